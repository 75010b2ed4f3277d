/*
 * Binds the map_popup layout, exposing its RelativeLayout root, a Google Maps MapView and a
 * RelativeLayout named out. inflate builds the tree and delegates to bind, which finds both
 * children by id and constructs the binding only if both exist.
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

public final class MapPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Maps SDK MapView expects its host to forward lifecycle calls such as onCreate and
   * onResume. The binding only locates the view and does none of that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout out;

  private MapPopupBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView,
      @NonNull RelativeLayout out) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.out = out;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static MapPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks mapView first, then out, and throws a NullPointerException naming the first absent one.
   * Cast to RelativeLayout throws if the root has another type.
   */
  @NonNull
  public static MapPopupBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    missingId: {
      missingId = "mapView";
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      missingId = "out";
      RelativeLayout out = rootView.findViewById(R.id.out);
      if (out == null) {
        break missingId;
      }

      return new MapPopupBinding((RelativeLayout) rootView, mapView, out);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
