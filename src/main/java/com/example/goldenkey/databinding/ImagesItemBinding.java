/*
 * Binds the images_item layout in the same way as the images_item2 binding, with the same field
 * names and types: a RelativeLayout root, an ImageView field named close and a
 * Rounded_image_corners field named image. Inflation delegates to bind, and bind either fills both
 * fields or throws.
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

public final class ImagesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Rounded_image_corners image;

  private ImagesItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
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
  public static ImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; it is attached to afterwards by addView, and that call
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both IDs must be found under rootView, checked in the order close, image; rootView itself must
   * be a RelativeLayout.
   */
  @NonNull
  public static ImagesItemBinding bind(@NonNull View rootView) {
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

      return new ImagesItemBinding((RelativeLayout) rootView, close, image);
    }
    // Example: if close is absent, image is never searched for and the message ends with "close".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
