/*
 * Exposes the twenty child views of the recycler_commercial layout, whose root is a CardView, as
 * public final fields. They include image views such as delete, edit, fav and share, text views
 * such as title, price, sqm and floor, and several layout containers. inflate creates the tree
 * and, if asked, attaches it; bind then resolves each child by id in the order the fields are
 * declared. The holder is built only when all twenty lookups succeed. Adding a view therefore
 * needs a new field, constructor parameter, assignment and bind step together.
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

public final class RecyclerCommercialBinding implements ViewBinding {
  /**
   * The CardView passed to bind; it is also the object getRoot returns.
   */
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
  public final TextView floor;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView image;

  /**
   * Bound like any other TextView despite its name; bind checks only that the id exists, not the
   * view's visibility.
   */
  @NonNull
  public final TextView invisible;

  @NonNull
  public final TextView price;

  /**
   * The only LinearLayout child; every other container here is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rel;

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

  /**
   * Holds the TextView under R.id.view; viewIcon and viewRel are separate lookups of view_icon and
   * view_rel.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final RelativeLayout viewRel;

  /**
   * Takes the root plus all twenty children in field-declaration order. bind must pass them in the
   * same order, because many parameters share a type and a swap would still compile.
   */
  private RecyclerCommercialBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull TextView desc, @NonNull ImageView edit, @NonNull ImageView fav,
      @NonNull TextView floor, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView image, @NonNull TextView invisible, @NonNull TextView price,
      @NonNull LinearLayout rel, @NonNull RelativeLayout sep, @NonNull ImageView share,
      @NonNull TextView sqm, @NonNull TextView time, @NonNull RelativeLayout timeRel,
      @NonNull TextView title, @NonNull TextView view, @NonNull ImageView viewIcon,
      @NonNull RelativeLayout viewRel) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.edit = edit;
    this.fav = fav;
    this.floor = floor;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.image = image;
    this.invisible = invisible;
    this.price = price;
    this.rel = rel;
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
  public static RecyclerCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the CardView root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_commercial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerCommercialBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup leaves the remaining checks unrun; if both time and title are missing, the
    // message names time because it is checked first.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        missingId = "delete";
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        missingId = "edit";
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = rootView.findViewById(id);
      if (fav == null) {
        missingId = "fav";
        break missingId;
      }

      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        missingId = "floor";
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        missingId = "icon1";
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        missingId = "icon2";
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        missingId = "image";
        break missingId;
      }

      // Each lookup also casts to the declared type, so a view with the right id but a different
      // widget class throws ClassCastException instead of reaching the missing-id path.
      id = R.id.invisible;
      TextView invisible = rootView.findViewById(id);
      if (invisible == null) {
        missingId = "invisible";
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        missingId = "price";
        break missingId;
      }

      id = R.id.rel;
      LinearLayout rel = rootView.findViewById(id);
      if (rel == null) {
        missingId = "rel";
        break missingId;
      }

      id = R.id.sep;
      RelativeLayout sep = rootView.findViewById(id);
      if (sep == null) {
        missingId = "sep";
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        missingId = "share";
        break missingId;
      }

      id = R.id.sqm;
      TextView sqm = rootView.findViewById(id);
      if (sqm == null) {
        missingId = "sqm";
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        missingId = "time";
        break missingId;
      }

      // Resource names with underscores are reported in camel case: a missing R.id.time_rel gives
      // "Missing required view with ID: timeRel".
      id = R.id.time_rel;
      RelativeLayout timeRel = rootView.findViewById(id);
      if (timeRel == null) {
        missingId = "timeRel";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      id = R.id.view_icon;
      ImageView viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        missingId = "viewIcon";
        break missingId;
      }

      id = R.id.view_rel;
      RelativeLayout viewRel = rootView.findViewById(id);
      if (viewRel == null) {
        missingId = "viewRel";
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; for example, swapping
      // icon1 and icon2 would compile but bind each field to the other view.
      return new RecyclerCommercialBinding((CardView) rootView, delete, desc, edit, fav, floor,
          icon1, icon2, image, invisible, price, rel, sep, share, sqm, time, timeRel, title, view,
          viewIcon, viewRel);
    }
    // Reached only via break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
