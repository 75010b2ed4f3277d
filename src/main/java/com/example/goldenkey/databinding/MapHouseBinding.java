/*
 * Gives typed access to the views of the map_house layout so callers skip repeated findViewById
 * lookups. Both inflate overloads build the tree from R.layout.map_house and pass its root to
 * bind. bind resolves fifteen child views by id and hands them to the private constructor. bind
 * can also be called on a tree that is already inflated. Every field is final and assigned once,
 * so the binding keeps the references found at bind time even if the tree is later changed.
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
 * The public fields cannot be null once built. The only constructor is private and is called only
 * from bind, which throws before construction if any lookup returns null.
 */
public final class MapHouseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which declares RelativeLayout rather than View so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addres;

  @NonNull
  public final TextView bathrooms;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView image;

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

  /**
   * The field is named timeRel but its resource id is time_rel. When it is missing, bind reports
   * the field name, not the resource name.
   */
  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final TextView title;

  private MapHouseBinding(@NonNull RelativeLayout rootView, @NonNull TextView addres,
      @NonNull TextView bathrooms, @NonNull LinearLayout details, @NonNull ImageView icon,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView image, @NonNull ImageView marker, @NonNull TextView price,
      @NonNull TextView rooms, @NonNull TextView sqm, @NonNull TextView time,
      @NonNull RelativeLayout timeRel, @NonNull TextView title) {
    this.rootView = rootView;
    this.addres = addres;
    this.bathrooms = bathrooms;
    this.details = details;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.image = image;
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

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
   * any container. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static MapHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, then adds the root by
   * hand when asked. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static MapHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order and stops at the first absent one, so only one missing id is
   * reported even when several are absent. For example, a tree lacking both bathrooms and sqm
   * throws "Missing required view with ID: bathrooms". The root must be a RelativeLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static MapHouseBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing from the layout.
    String missingId;
    // A failed lookup breaks out of this labeled block with missingId still naming that view. The
    // block ends in a return, so control reaches the throw below only through a break.
    missingId: {
      missingId = "addres";
      TextView addres = rootView.findViewById(R.id.addres);
      if (addres == null) {
        break missingId;
      }

      missingId = "bathrooms";
      TextView bathrooms = rootView.findViewById(R.id.bathrooms);
      if (bathrooms == null) {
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

      missingId = "icon3";
      ImageView icon3 = rootView.findViewById(R.id.icon3);
      if (icon3 == null) {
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
      RelativeLayout timeRel = rootView.findViewById(R.id.time_rel);
      if (timeRel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, in the same order as the
      // constructor parameters.
      return new MapHouseBinding((RelativeLayout) rootView, addres, bathrooms, details, icon,
          icon1, icon2, icon3, image, marker, price, rooms, sqm, time, timeRel, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
