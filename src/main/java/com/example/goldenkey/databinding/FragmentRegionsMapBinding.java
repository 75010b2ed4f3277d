/*
 * Binds the fragment_regions_map layout, whose RelativeLayout root contains a single Maps SDK
 * MapView. inflate builds the layout and passes it to bind, which checks that the MapView exists
 * before wrapping both views in the binding.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.google.android.gms.maps.MapView;

public final class FragmentRegionsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the field of the same name elsewhere, this mapView really is a MapView; its lifecycle
   * calls still have to be forwarded by the owner.
   */
  @NonNull
  public final MapView mapView;

  private FragmentRegionsMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regions_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionsMapBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String viewName;
    missingId: {
      // There is only one lookup, so any failure names "mapView".
      id = R.id.mapView;
      viewName = "mapView";
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentRegionsMapBinding((RelativeLayout) rootView, mapView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
