/*
 * Binds the fragment_policy layout, a LinearLayout tree containing two header containers, a back
 * ImageView, a logo, a title and a body text view. inflate creates the tree from the resource and
 * passes its root to bind. bind resolves six children by ID and then builds an immutable holder,
 * and getRoot returns the whole tree.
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

public final class FragmentPolicyBinding implements ViewBinding {
    /**
     * The layout's top element must be a LinearLayout, because bind casts to it after the lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RelativeLayout header1;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txt;

    private FragmentPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout header, @NonNull RelativeLayout header1,
            @NonNull ImageView logo, @NonNull TextView title, @NonNull TextView txt) {
        this.rootView = rootView;
        this.back = back;
        this.header = header;
        this.header1 = header1;
        this.logo = logo;
        this.title = title;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching is done by addView below, so bind
        // receives the layout's top view whether or not the caller attaches, and attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing one by name.
        String missingId;
        // Any null lookup breaks out to the throw with missingId naming the field just tried. Only
        // when all six succeed does control reach the return.
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "header";
            RelativeLayout header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            // header and header1 are distinct IDs, so a layout with only the first of them passes
            // the header lookup and then fails here with "header1".
            missingId = "header1";
            RelativeLayout header1 = rootView.findViewById(R.id.header1);
            if (header1 == null) {
                break missingId;
            }

            missingId = "logo";
            ImageView logo = rootView.findViewById(R.id.logo);
            if (logo == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "txt";
            TextView txt = rootView.findViewById(R.id.txt);
            if (txt == null) {
                break missingId;
            }

            // The cast is unchecked, so a layout whose root is not a LinearLayout throws
            // ClassCastException here, after all six children were found.
            return new FragmentPolicyBinding((LinearLayout) rootView, back, header, header1, logo,
                    title, txt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
