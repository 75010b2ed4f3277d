/*
 * Holds the views of the propertymap_price layout: a RelativeLayout root, an inner RelativeLayout
 * named marker, and a price TextView. inflate builds the tree, and bind checks marker and then
 * price before creating the holder.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class PropertymapPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout marker;

  @NonNull
  public final TextView price;

  private PropertymapPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marker, @NonNull TextView price) {
    this.rootView = rootView;
    this.marker = marker;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertymapPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertymapPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than the
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.propertymap_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertymapPriceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.marker;
      RelativeLayout marker = rootView.findViewById(id);
      // findViewById searches rootView and its descendants, so a marker id placed on the root
      // itself would also satisfy this check.
      if (marker == null) {
        missingId = "marker";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      return new PropertymapPriceBinding((RelativeLayout) rootView, marker, price);
    }
    // Thrown as a NullPointerException; for example, a layout lacking R.id.price fails with
    // "Missing required view with ID: price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
