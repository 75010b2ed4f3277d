/*
 * Wraps an inflated recycler_house layout and exposes each required child as a typed final field,
 * so callers reach the views without repeated lookups. Both inflate overloads lead into bind. bind
 * resolves every child id under the given root and only then calls the private constructor. If any
 * child is absent, bind throws before an object exists, so every constructed binding holds its
 * CardView root plus all 22 child references. Nothing changes after construction.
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

@SuppressWarnings("NullableProblems")
public final class RecyclerHouseBinding implements ViewBinding {
    /**
     * Kept private and typed as CardView. bind fills it by casting the root, and getRoot hands it
     * back with that narrower type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView bathrooms;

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
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView invisible;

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
     * Private, so an instance can only come from bind, directly or through inflate, which has
     * already checked every argument for null.
     */
    private RecyclerHouseBinding(@NonNull CardView rootView, @NonNull TextView bathrooms,
                                 @NonNull ImageView delete, @NonNull TextView desc, @NonNull ImageView edit,
                                 @NonNull ImageView fav, @NonNull ImageView icon1, @NonNull ImageView icon2,
                                 @NonNull ImageView icon3, @NonNull ImageView image,
                                 @NonNull TextView invisible, @NonNull TextView price,
                                 @NonNull LinearLayout rel, @NonNull TextView rooms,
                                 @NonNull RelativeLayout sep, @NonNull ImageView share,
                                 @NonNull TextView sqm, @NonNull TextView time,
                                 @NonNull RelativeLayout timeRel, @NonNull TextView title,
                                 @NonNull TextView view, @NonNull ImageView viewIcon,
                                 @NonNull RelativeLayout viewRel) {
        this.rootView = rootView;
        this.bathrooms = bathrooms;
        this.delete = delete;
        this.desc = desc;
        this.edit = edit;
        this.fav = fav;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.image = image;
        this.invisible = invisible;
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

    /**
     * Narrows ViewBinding.getRoot's return type to CardView, so callers can use card-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater gives the root no LayoutParams from a container. Whoever
     * adds it somewhere later has to supply them.
     */
    @NonNull
    public static RecyclerHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so it only shapes the root's
     * LayoutParams. Attaching is done below, and only when attachToParent is true. A true flag
     * needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static RecyclerHouseBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_house, parent, false);
        // Attaching happens before bind. If bind then throws for a missing child, the root has
        // already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child id in a fixed order and returns a binding only when all are found.
     * Otherwise it throws NullPointerException naming the first missing field. The root must also
     * be a CardView, or the final cast fails with ClassCastException after every lookup has
     * succeeded.
     */
    @NonNull
    public static RecyclerHouseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw below, carrying the
        // name set just before it. The return inside the block is the only normal exit.
        missingId: {
            missingId = "bathrooms";
            // findViewById also matches rootView itself and returns the first hit in its subtree.
            // A view that has the id but is not a TextView fails right here with
            // ClassCastException.
            TextView bathrooms = rootView.findViewById(R.id.bathrooms);
            if (bathrooms == null) {
                break missingId;
            }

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

            missingId = "invisible";
            TextView invisible = rootView.findViewById(R.id.invisible);
            if (invisible == null) {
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
            // The reported name is the camelCase field name, not the resource name: a missing
            // time_rel view yields "timeRel".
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

            return new RecyclerHouseBinding((CardView) rootView, bathrooms, delete, desc, edit, fav,
                    icon1, icon2, icon3, image, invisible, price, rel, rooms, sep, share, sqm, time,
                    timeRel, title, view, viewIcon, viewRel);
        }
        // Reached only through a break, so missingId is always one of the names set above. For
        // example, a layout lacking only the sqm view gives "Missing required view with ID: sqm".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
