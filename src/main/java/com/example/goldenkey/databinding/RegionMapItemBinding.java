/*
 * Gives typed access to the four required children of an inflated region_map_item layout, whose
 * root is a RelativeLayout. inflate produces the root and passes it to bind, which looks up each
 * id and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent field.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

@SuppressWarnings("NullableProblems")
public final class RegionMapItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout marker;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView regionName;

    private RegionMapItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
                                 @NonNull RelativeLayout marker, @NonNull TextView name,
                                 @NonNull TextView regionName) {
        this.rootView = rootView;
        this.card = card;
        this.marker = marker;
        this.name = name;
        this.regionName = regionName;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's LayoutParams during inflation. It receives the root via
     * addView only when attachToParent is true, which then requires parent to be non-null.
     */
    @NonNull
    public static RegionMapItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.region_map_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks card, marker, name and regionName in that order. If marker and name are both absent,
     * the message names "marker". The root must be a RelativeLayout, or the cast in the return
     * throws ClassCastException.
     */
    @NonNull
    public static RegionMapItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "card";
            CardView card = rootView.findViewById(R.id.card);
            if (card == null) {
                break missingId;
            }

            missingId = "marker";
            RelativeLayout marker = rootView.findViewById(R.id.marker);
            if (marker == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "regionName";
            // The field name regionName, not the resource name region_name, is what a failure
            // reports.
            TextView regionName = rootView.findViewById(R.id.region_name);
            if (regionName == null) {
                break missingId;
            }

            return new RegionMapItemBinding((RelativeLayout) rootView, card, marker, name, regionName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
