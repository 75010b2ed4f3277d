/*
 * Exposes the eleven required child views of the map_hotel layout, and its RelativeLayout root, as
 * final typed fields. The inflate overloads build the tree from that resource and hand it to bind,
 * which also accepts a tree created elsewhere. bind resolves the ids in alphabetical order of
 * field name. It builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first view missing.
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

public final class MapHotelBinding implements ViewBinding {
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
  public final ImageView image;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after every lookup succeeded, so no field is ever null. Parameter order
   * must match that call.
   */
  private MapHotelBinding(@NonNull RelativeLayout rootView, @NonNull TextView addres,
      @NonNull LinearLayout details, @NonNull ImageView icon, @NonNull ImageView icon1,
      @NonNull ImageView image, @NonNull ImageView marker, @NonNull TextView phone,
      @NonNull TextView price, @NonNull TextView time, @NonNull RelativeLayout timeRel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addres = addres;
    this.details = details;
    this.icon = icon;
    this.icon1 = icon1;
    this.image = image;
    this.marker = marker;
    this.phone = phone;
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

  @NonNull
  public static MapHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no container layout parameters; attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the optional addView below does the attaching, while
    // parent still supplies layout parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.map_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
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

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "marker";
      ImageView marker = rootView.findViewById(R.id.marker);
      if (marker == null) {
        break missingId;
      }

      // If both phone and title are absent, the message names phone, since it is checked first.
      missingId = "phone";
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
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
      // The id time_rel is reported by its field name, as "Missing required view with ID:
      // timeRel".
      RelativeLayout timeRel = rootView.findViewById(R.id.time_rel);
      if (timeRel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new MapHotelBinding((RelativeLayout) rootView, addres, details, icon, icon1, image,
          marker, phone, price, time, timeRel, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
