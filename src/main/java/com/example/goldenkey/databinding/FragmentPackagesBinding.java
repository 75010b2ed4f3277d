/*
 * Binds the fragment_packages layout to typed fields. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind finds the RecyclerView and the Button and wraps
 * them, together with the root, in an immutable holder. Callers reach the list and the button
 * through the public fields and the whole tree through getRoot.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentPackagesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerowner;

    @NonNull
    public final Button upgrade;

    private FragmentPackagesBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerowner, @NonNull Button upgrade) {
        this.rootView = rootView;
        this.recyclerowner = recyclerowner;
        this.upgrade = upgrade;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // is left to the step below. That way bind always receives the layout's own top view.
        // Passing true for attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackagesBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing one by name.
        String missingId;
        missingId: {
            missingId = "recyclerowner";
            RecyclerView recyclerowner = rootView.findViewById(R.id.recyclerowner);
            if (recyclerowner == null) {
                break missingId;
            }

            missingId = "upgrade";
            Button upgrade = rootView.findViewById(R.id.upgrade);
            if (upgrade == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so the layout's top element must be a
            // RelativeLayout.
            return new FragmentPackagesBinding((RelativeLayout) rootView, recyclerowner, upgrade);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
