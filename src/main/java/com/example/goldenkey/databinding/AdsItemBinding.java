/*
 * Binds each inflated ads_item layout to nine typed views: desc and title text, three images, a
 * card, a pay button and the share controls. inflate always inflates without attaching and adds
 * the root to the parent only when the flag asks for it. bind then looks up the views in declared
 * order and throws a NullPointerException naming the first field not found. A binding that is
 * returned therefore has every field set.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class AdsItemBinding implements ViewBinding {
  /**
   * Root of one inflated item, returned by getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imagesRel;

  @NonNull
  public final Button pay;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareRel;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView title;

  private AdsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ImageView edit, @NonNull ImageView image, @NonNull CardView imagesRel,
      @NonNull Button pay, @NonNull ImageView shareImage, @NonNull RelativeLayout shareRel,
      @NonNull TextView shareTxt, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.edit = edit;
    this.image = image;
    this.imagesRel = imagesRel;
    this.pay = pay;
    this.shareImage = shareImage;
    this.shareRel = shareRel;
    this.shareTxt = shareTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root; true would return the
    // parent, which bind would then search and cast. A given parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.ads_item, parent, false);
    // The flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view, so a failed lookup reports it.
    int id;
    String missingId;
    // Any failed lookup breaks to the throw, skipping the constructor.
    missingId: {
      id = R.id.desc;
      missingId = "desc";
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      missingId = "edit";
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The message uses the field name, so a missing images_rel view is reported as "imagesRel".
      id = R.id.images_rel;
      missingId = "imagesRel";
      CardView imagesRel = rootView.findViewById(id);
      if (imagesRel == null) {
        break missingId;
      }

      id = R.id.pay;
      missingId = "pay";
      // The lookup result is cast to Button, so a view of another class with this id throws
      // ClassCastException.
      Button pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.share_image;
      missingId = "shareImage";
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_rel;
      missingId = "shareRel";
      RelativeLayout shareRel = rootView.findViewById(id);
      if (shareRel == null) {
        break missingId;
      }

      id = R.id.share_txt;
      missingId = "shareTxt";
      TextView shareTxt = rootView.findViewById(id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new AdsItemBinding((RelativeLayout) rootView, desc, edit, image, imagesRel, pay,
          shareImage, shareRel, shareTxt, title);
    }
    // Only the first missing view in lookup order is named: desc absent together with title gives
    // "desc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
