/*
 * Holds typed references to the children of an inflated recycler_land layout, whose root is a
 * CardView. Either inflate overload produces the root view and passes it to bind. bind checks the
 * 20 required ids one by one and builds the object through the private constructor only if all
 * exist. As a result, a binding never exists with a null field, and its references stay fixed for
 * its lifetime.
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
public final class RecyclerLandBinding implements ViewBinding {
    /**
     * Private root reference typed as CardView. It is filled by the cast in bind and returned
     * unchanged by getRoot.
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
    public final ImageView icon2;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView invisible;

    @NonNull
    public final TextView landkind;

    @NonNull
    public final TextView landsize;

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
     * Unreachable from outside the class. Every argument reaching it has already passed the null
     * checks in bind.
     */
    private RecyclerLandBinding(@NonNull CardView rootView, @NonNull ImageView delete,
                                @NonNull TextView desc, @NonNull ImageView edit, @NonNull ImageView fav,
                                @NonNull ImageView icon1, @NonNull ImageView icon2,
                                @NonNull ImageView image, @NonNull TextView invisible,
                                @NonNull TextView landkind, @NonNull TextView landsize,
                                @NonNull TextView price, @NonNull LinearLayout rel,
                                @NonNull RelativeLayout sep, @NonNull ImageView share,
                                @NonNull TextView time, @NonNull RelativeLayout timeRel,
                                @NonNull TextView title, @NonNull TextView view,
                                @NonNull ImageView viewIcon, @NonNull RelativeLayout viewRel) {
        this.rootView = rootView;
        this.delete = delete;
        this.desc = desc;
        this.edit = edit;
        this.fav = fav;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.image = image;
        this.invisible = invisible;
        this.landkind = landkind;
        this.landsize = landsize;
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

    /**
     * Returns CardView instead of the interface's View, so no cast is needed to use the card's own
     * methods on the root.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The root therefore has no container LayoutParams until the caller
     * adds it somewhere with its own.
     */
    @NonNull
    public static RecyclerLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if given, supplies LayoutParams through the inflater call but is never attached
     * there. Adding happens separately, and only when attachToParent is true, which therefore
     * requires a non-null parent.
     */
    @NonNull
    public static RecyclerLandBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_land, parent, false);
        // This runs before bind, so a bind failure still leaves the root attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in declaration order and stops at the first one not found under
     * rootView. Success also depends on rootView being a CardView; otherwise the cast in the
     * return throws ClassCastException once all lookups pass.
     */
    @NonNull
    public static RecyclerLandBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // A break from any check below skips the return and lands on the throw, with missingId
        // already naming the failed field.
        missingId: {
            missingId = "delete";
            // The lookup includes rootView itself. A view with this id but of a type other than
            // ImageView throws ClassCastException at this assignment rather than reaching the null
            // check.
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

            // Checked after invisible and before landsize. If both landkind and landsize are
            // absent, only "landkind" is reported.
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
            // The message uses the field name, so a missing view_icon id shows up as "viewIcon".
            ImageView viewIcon = rootView.findViewById(R.id.view_icon);
            if (viewIcon == null) {
                break missingId;
            }

            missingId = "viewRel";
            RelativeLayout viewRel = rootView.findViewById(R.id.view_rel);
            if (viewRel == null) {
                break missingId;
            }

            return new RecyclerLandBinding((CardView) rootView, delete, desc, edit, fav, icon1, icon2,
                    image, invisible, landkind, landsize, price, rel, sep, share, time, timeRel, title,
                    view, viewIcon, viewRel);
        }
        // Only reachable by break. A layout missing just the price view ends here with "Missing
        // required view with ID: price".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
