/*
 * Binds the images_item2 layout, a RelativeLayout root with two children: an ImageView field named
 * close and a Rounded_image_corners field named image. The inflate overloads inflate the layout
 * and delegate to bind, which returns an instance only when both views are found.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;
import com.example.goldenkey.utli.Rounded_image_corners;

public final class ImagesItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Rounded_image_corners image;

  private ImagesItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull Rounded_image_corners image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; inflation itself never attaches, so bind
   * always receives the layout root.
   */
  @NonNull
  public static ImagesItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.images_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up close, then image; the first one that isn't found is named in the
   * NullPointerException. A root that isn't a RelativeLayout fails at the cast.
   */
  @NonNull
  public static ImagesItem2Binding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingName;
    missingId: {
      missingName = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingName = "image";
      Rounded_image_corners image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      return new ImagesItem2Binding((RelativeLayout) rootView, close, image);
    }
    // For example, a layout without an image view gives "Missing required view with ID: image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
