/*
 * Binds the package_desc_item layout, a RelativeLayout root carrying one ImageView and one
 * TextView, to a small immutable holder. inflate produces the tree and delegates to bind, which
 * checks the icon first and then the text. When both are absent, the exception names only icon1.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class PackageDescItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView text;

  private PackageDescItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was checked and cast in bind, typed narrower than View
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PackageDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDescItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        missingId = "icon1";
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      return new PackageDescItemBinding((RelativeLayout) rootView, icon1, text);
    }
    // Reached only through a break; for example, a layout whose TextView lacks R.id.text yields
    // "Missing required view with ID: text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
