/*
 * Wraps the recycler_hotel layout, which has a phone text view and lacks the room, living-room and
 * area fields that the other card layouts carry. inflate produces the tree and calls bind. bind
 * resolves every child by resource ID and returns a holder only when all of them are present;
 * otherwise it throws, naming the first one missing. The holder exposes the card through getRoot
 * and each child through a public final field, so views are looked up once per holder.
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

public final class RecyclerHotelBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the given root, so a layout whose root is of another type cannot
   * be bound.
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
  public final ImageView icon1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView invisible;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rel;

  @NonNull
  public final RelativeLayout sep;

  @NonNull
  public final ImageView share;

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
   * Private; bind is the only caller and passes views in the order it looked them up, each already
   * checked for null.
   */
  private RecyclerHotelBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull TextView desc, @NonNull ImageView edit, @NonNull ImageView fav,
      @NonNull ImageView icon1, @NonNull ImageView image, @NonNull TextView invisible,
      @NonNull TextView phone, @NonNull TextView price, @NonNull LinearLayout rel,
      @NonNull RelativeLayout sep, @NonNull ImageView share, @NonNull TextView time,
      @NonNull RelativeLayout timeRel, @NonNull TextView title, @NonNull TextView view,
      @NonNull ImageView viewIcon, @NonNull RelativeLayout viewRel) {
    this.rootView = rootView;
    this.delete = delete;
    this.desc = desc;
    this.edit = edit;
    this.fav = fav;
    this.icon1 = icon1;
    this.image = image;
    this.invisible = invisible;
    this.phone = phone;
    this.price = price;
    this.rel = rel;
    this.sep = sep;
    this.share = share;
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
  public static RecyclerHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent only shapes the root's layout params; attaching
    // happens below. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.recycler_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHotelBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if it is missing.
    String missingId;
    // Lookups stop at the first null and jump to the throw; only full success returns from inside
    // the block. With phone and title both missing, only phone is reported, since it is checked
    // first.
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

      missingId = "rel";
      LinearLayout rel = rootView.findViewById(R.id.rel);
      if (rel == null) {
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

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "timeRel";
      // Looked up by time_rel but reported as timeRel if absent, because the error string holds
      // the field name.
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

      // The cast to CardView throws ClassCastException if the root is some other view type, even
      // when all children were found.
      return new RecyclerHotelBinding((CardView) rootView, delete, desc, edit, fav, icon1, image,
          invisible, phone, price, rel, sep, share, time, timeRel, title, view, viewIcon, viewRel);
    }
    // The message carries the last name set; for example, a missing view_rel gives "Missing
    // required view with ID: viewRel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
