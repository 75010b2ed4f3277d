/*
 * Wraps the recycler_country_house layout. inflate builds the view tree and passes its root to
 * bind. bind looks up each child view by resource ID and either stores them all in one immutable
 * holder or throws, naming the first one that is absent. Callers then reach the card through
 * getRoot and its parts through the public final fields, so the tree is searched once when the
 * holder is built rather than on each access. The constructor is private, so bind is the only way
 * to get an instance, and every instance it returns has each field set to a found view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class RecyclerCountryHouseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView invisible;

  @NonNull
  public final TextView livingrooms;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final TextView rooms;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sqm;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeRel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final RelativeLayout viewRel;

  /**
   * Private so that bind, which has already checked each view for null, is the only caller; the
   * arguments follow the order of the lookups in bind.
   */
  private RecyclerCountryHouseBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull TextView desc, @NonNull ImageView edit, @NonNull ImageView fav,
      @NonNull ImageView icon1, @NonNull ImageView icon3, @NonNull ImageView icon5,
      @NonNull ImageView image, @NonNull TextView invisible, @NonNull TextView livingrooms,
      @NonNull TextView price, @NonNull LinearLayout rel, @NonNull TextView rooms,
      @NonNull RelativeLayout sep, @NonNull ImageView share, @NonNull TextView sqm,
      @NonNull TextView time, @NonNull RelativeLayout timeRel, @NonNull TextView title,
      @NonNull TextView view, @NonNull ImageView viewIcon, @NonNull RelativeLayout viewRel) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.edit = edit;
    this.fav = fav;
    this.icon1 = icon1;
    this.icon3 = icon3;
    this.icon5 = icon5;
    this.image = image;
    this.invisible = invisible;
    this.livingrooms = livingrooms;
    this.price = price;
    this.rel = rel;
    this.rooms = rooms;
    this.sep = sep;
    this.share = share;
    this.sqm = sqm;
    this.time = time;
    this.timeRel = timeRel;
    this.title = title;
    this.view = view;
    this.viewIcon = viewIcon;
    this.viewRel = viewRel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerCountryHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no layout params for the root from a
    // container and nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCountryHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params for the
    // root, and attaching is done by hand below. When attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_country_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout that lacks any expected ID fails
    // here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static RecyclerCountryHouseBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if it is missing.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw, and full success returns
    // from inside it, so control reaches the throw only when a view is missing. Lookups run in
    // field order and stop at the first null: if both desc and price are absent, only desc is
    // reported.
    missingId: {
      missingId = "delete";
      ImageView delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        break missingId;
      }

      missingId = "desc";
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "edit";
      ImageView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "fav";
      ImageView fav = rootView.findViewById(R.id.fav);
      if (fav == null) {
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

      missingId = "invisible";
      TextView invisible = rootView.findViewById(R.id.invisible);
      if (invisible == null) {
        break missingId;
      }

      missingId = "livingrooms";
      TextView livingrooms = rootView.findViewById(R.id.livingrooms);
      if (livingrooms == null) {
        break missingId;
      }

      missingId = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingId = "rel";
      LinearLayout rel = rootView.findViewById(R.id.rel);
      if (rel == null) {
        break missingId;
      }

      missingId = "rooms";
      TextView rooms = rootView.findViewById(R.id.rooms);
      if (rooms == null) {
        break missingId;
      }

      missingId = "sep";
      RelativeLayout sep = rootView.findViewById(R.id.sep);
      if (sep == null) {
        break missingId;
      }

      missingId = "share";
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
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
      // Looked up by time_rel but recorded as timeRel, so the error message gives the field name,
      // not the ID as written in the layout.
      RelativeLayout timeRel = rootView.findViewById(R.id.time_rel);
      if (timeRel == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "view";
      TextView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewIcon";
      ImageView viewIcon = rootView.findViewById(R.id.view_icon);
      if (viewIcon == null) {
        break missingId;
      }

      missingId = "viewRel";
      RelativeLayout viewRel = rootView.findViewById(R.id.view_rel);
      if (viewRel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView, even when every
      // child view was found.
      return new RecyclerCountryHouseBinding((CardView) rootView, delete, desc, edit, fav, icon1,
          icon3, icon5, image, invisible, livingrooms, price, rel, rooms, sep, share, sqm, time,
          timeRel, title, view, viewIcon, viewRel);
    }
    // Uses the last name assigned before the break; for example, a missing view_icon gives
    // "Missing required view with ID: viewIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
