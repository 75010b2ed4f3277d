/*
 * Gives typed access to the thirteen child views of the map_land layout, plus its RelativeLayout
 * root. Both inflate overloads create the tree from R.layout.map_land and delegate to bind, which
 * finds each view by id and passes them all to the private constructor. Callers that inflate the
 * layout themselves can call bind directly. The fields are final, so they keep the views found at
 * bind time.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

/**
 * The constructor is private and called only from bind after every lookup succeeds, so no instance
 * exists with a null field.
 */
public final class MapLandBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addres;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView landkind;

  @NonNull
  public final TextView landsize;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Looked up with R.id.time_rel, while a missing-view error reports the field name timeRel.
   */
  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final TextView title;

  private MapLandBinding(@NonNull RelativeLayout rootView, @NonNull TextView addres,
      @NonNull LinearLayout details, @NonNull ImageView icon, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView image, @NonNull TextView landkind,
      @NonNull TextView landsize, @NonNull ImageView marker, @NonNull TextView price,
      @NonNull TextView time, @NonNull RelativeLayout timeRel, @NonNull TextView title) {
    this.rootView = rootView;
    this.addres = addres;
    this.details = details;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.image = image;
    this.landkind = landkind;
    this.landsize = landsize;
    this.marker = marker;
    this.price = price;
    this.time = time;
    this.timeRel = timeRel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static MapLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then calls parent.addView itself when attachToParent is true. A
   * true flag therefore requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static MapLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and throws on the first one missing. If landkind and title
   * were both absent, the message would name only landkind, because landkind is checked earlier.
   * Each typed assignment also throws ClassCastException if the view with that id has an
   * incompatible class.
   */
  @NonNull
  public static MapLandBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    // Every lookup sets missingId before trying, so a break always carries the name of the view
    // that just failed.
    missingId: {
      missingId = "addres";
      TextView addres = rootView.findViewById(R.id.addres);
      if (addres == null) {
        break missingId;
      }

      missingId = "details";
      LinearLayout details = rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "icon1";
      ImageView icon1 = rootView.findViewById(R.id.icon1);
      if (icon1 == null) {
        break missingId;
      }

      missingId = "icon2";
      ImageView icon2 = rootView.findViewById(R.id.icon2);
      if (icon2 == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "landkind";
      TextView landkind = rootView.findViewById(R.id.landkind);
      if (landkind == null) {
        break missingId;
      }

      missingId = "landsize";
      TextView landsize = rootView.findViewById(R.id.landsize);
      if (landsize == null) {
        break missingId;
      }

      missingId = "marker";
      ImageView marker = rootView.findViewById(R.id.marker);
      if (marker == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "timeRel";
      RelativeLayout timeRel = rootView.findViewById(R.id.time_rel);
      if (timeRel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout.
      return new MapLandBinding((RelativeLayout) rootView, addres, details, icon, icon1, icon2,
          image, landkind, landsize, marker, price, time, timeRel, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
