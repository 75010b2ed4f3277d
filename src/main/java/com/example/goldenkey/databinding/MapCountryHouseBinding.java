/*
 * Maps the map_country_house layout onto fifteen typed view fields plus its RelativeLayout root.
 * Control runs from either inflate overload, through LayoutInflater, into bind. bind can also be
 * called directly with a tree built elsewhere. bind resolves each id in turn and constructs the
 * binding only when all fifteen are found; the first miss ends in a NullPointerException. Each
 * field is final and non-null once the binding exists.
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

public final class MapCountryHouseBinding implements ViewBinding {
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
  public final ImageView icon3;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView livingrooms;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final TextView sqm;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned a view. The parameter order
   * must match the argument list at the end of bind.
   */
  private MapCountryHouseBinding(@NonNull RelativeLayout rootView, @NonNull TextView addres,
      @NonNull LinearLayout details, @NonNull ImageView icon, @NonNull ImageView icon1,
      @NonNull ImageView icon3, @NonNull ImageView icon5, @NonNull ImageView image,
      @NonNull TextView livingrooms, @NonNull ImageView marker, @NonNull TextView price,
      @NonNull TextView rooms, @NonNull TextView sqm, @NonNull TextView time,
      @NonNull RelativeLayout timeRel, @NonNull TextView title) {
    this.rootView = rootView;
    this.addres = addres;
    this.details = details;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon3 = icon3;
    this.icon5 = icon5;
    this.image = image;
    this.livingrooms = livingrooms;
    this.marker = marker;
    this.price = price;
    this.rooms = rooms;
    this.sqm = sqm;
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
  public static MapCountryHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and no container layout parameters are applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCountryHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added by addView only when asked. parent therefore
    // still shapes the root's layout parameters either way, and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.map_country_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCountryHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      // The ids are checked in alphabetical order of field name, so with both rooms and title
      // absent the exception names rooms.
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

      missingId = "icon3";
      ImageView icon3 = rootView.findViewById(R.id.icon3);
      if (icon3 == null) {
        break missingId;
      }

      missingId = "icon5";
      ImageView icon5 = rootView.findViewById(R.id.icon5);
      if (icon5 == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // Field name and resource id match here, so the message reads "Missing required view with
      // ID: livingrooms".
      missingId = "livingrooms";
      TextView livingrooms = rootView.findViewById(R.id.livingrooms);
      if (livingrooms == null) {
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

      missingId = "rooms";
      TextView rooms = rootView.findViewById(R.id.rooms);
      if (rooms == null) {
        break missingId;
      }

      missingId = "sqm";
      TextView sqm = rootView.findViewById(R.id.sqm);
      if (sqm == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "timeRel";
      // Resource id time_rel is stored as timeRel, and that camel-case name is what a failed
      // lookup reports.
      RelativeLayout timeRel = rootView.findViewById(R.id.time_rel);
      if (timeRel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast makes a RelativeLayout root a precondition of bind; any other root type throws
      // ClassCastException here.
      return new MapCountryHouseBinding((RelativeLayout) rootView, addres, details, icon, icon1,
          icon3, icon5, image, livingrooms, marker, price, rooms, sqm, time, timeRel, title);
    }
    // Only a break reaches this line, carrying the name assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
