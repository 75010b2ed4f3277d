/*
 * Collects typed references to the six required children of an inflated searchpopup2 layout,
 * including a RecyclerView and two CardViews, under a RelativeLayout root. Either inflate overload
 * creates the root and passes it to bind. bind verifies each id before calling the private
 * constructor, so any binding it returns has no null fields. A missing child raises a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

@SuppressWarnings("NullableProblems")
public final class Searchpopup2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout out;

    @NonNull
    public final TextView propertyType;

    @NonNull
    public final RecyclerView propertyTypeRecycler;

    @NonNull
    public final CardView propertyTypeRecyclerRel;

    @NonNull
    public final CardView typeRel;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private Searchpopup2Binding(@NonNull RelativeLayout rootView, @NonNull CardView card,
                                @NonNull RelativeLayout out, @NonNull TextView propertyType,
                                @NonNull RecyclerView propertyTypeRecycler,
                                @NonNull CardView propertyTypeRecyclerRel, @NonNull CardView typeRel) {
        this.rootView = rootView;
        this.card = card;
        this.out = out;
        this.propertyType = propertyType;
        this.propertyTypeRecycler = propertyTypeRecycler;
        this.propertyTypeRecyclerRel = propertyTypeRecyclerRel;
        this.typeRel = typeRel;
    }

    /**
     * Hands back the root typed as RelativeLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Searchpopup2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides LayoutParams during inflation without attaching. Attachment happens only
     * through the addView below, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static Searchpopup2Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.searchpopup2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up card, out, propertyType, propertyTypeRecycler, propertyTypeRecyclerRel and typeRel
     * in that order. A root that is not a RelativeLayout fails at the cast after every lookup
     * succeeds.
     */
    @NonNull
    public static Searchpopup2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "card";
            CardView card = rootView.findViewById(R.id.card);
            if (card == null) {
                break missingId;
            }

            missingId = "out";
            RelativeLayout out = rootView.findViewById(R.id.out);
            if (out == null) {
                break missingId;
            }

            missingId = "propertyType";
            TextView propertyType = rootView.findViewById(R.id.property_type);
            if (propertyType == null) {
                break missingId;
            }

            missingId = "propertyTypeRecycler";
            // The id must resolve to a RecyclerView. Any other view class here throws
            // ClassCastException instead of being reported as missing.
            RecyclerView propertyTypeRecycler = rootView.findViewById(R.id.property_type_recycler);
            if (propertyTypeRecycler == null) {
                break missingId;
            }

            missingId = "propertyTypeRecyclerRel";
            // The reported name is the camelCase field, so a missing property_type_recycler_rel
            // appears as "propertyTypeRecyclerRel".
            CardView propertyTypeRecyclerRel = rootView.findViewById(R.id.property_type_recycler_rel);
            if (propertyTypeRecyclerRel == null) {
                break missingId;
            }

            missingId = "typeRel";
            CardView typeRel = rootView.findViewById(R.id.type_rel);
            if (typeRel == null) {
                break missingId;
            }

            return new Searchpopup2Binding((RelativeLayout) rootView, card, out, propertyType,
                    propertyTypeRecycler, propertyTypeRecyclerRel, typeRel);
        }
        // Reachable only by break. If typeRel is the sole absent view, the message reads "Missing
        // required view with ID: typeRel".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
