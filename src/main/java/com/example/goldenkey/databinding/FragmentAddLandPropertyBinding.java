/*
 * Binds the views of the fragment_add_land_property layout into one object with typed final fields
 * for a RecyclerView, an EditText named sqmland and the cards, layouts and labels around them.
 * Both inflate overloads build the view tree from the layout and pass it to bind. bind finds all
 * eleven child views by ID before calling the private constructor, so no instance exists with a
 * missing view. getRoot returns the ScrollView at the top of the tree.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentAddLandPropertyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ScrollView, so a root view of any other
     * class fails with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Only the view reference is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView kindLandRecycler;

    @NonNull
    public final CardView kindLandRecyclerRel;

    @NonNull
    public final CardView kindLandRel;

    @NonNull
    public final TextView kindland;

    @NonNull
    public final TextView landKindTxt;

    @NonNull
    public final LinearLayout landRel;

    /**
     * If the root itself has the scroll ID, findViewById returns the root, and this field and
     * rootView refer to one object.
     */
    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final CardView sqmLandRel;

    @NonNull
    public final EditText sqmland;

    @NonNull
    public final TextView sqmlandtxt;

    @NonNull
    public final TextView sqmtxt;

    /**
     * Reachable only from bind, after each of the eleven lookups has returned a view.
     */
    private FragmentAddLandPropertyBinding(@NonNull ScrollView rootView, @NonNull RecyclerView kindLandRecycler,
            @NonNull CardView kindLandRecyclerRel, @NonNull CardView kindLandRel, @NonNull TextView kindland,
            @NonNull TextView landKindTxt, @NonNull LinearLayout landRel, @NonNull ScrollView scroll,
            @NonNull CardView sqmLandRel, @NonNull EditText sqmland, @NonNull TextView sqmlandtxt,
            @NonNull TextView sqmtxt) {
        this.rootView = rootView;
        this.kindLandRecycler = kindLandRecycler;
        this.kindLandRecyclerRel = kindLandRecyclerRel;
        this.kindLandRel = kindLandRel;
        this.kindland = kindland;
        this.landKindTxt = landKindTxt;
        this.landRel = landRel;
        this.scroll = scroll;
        this.sqmLandRel = sqmLandRel;
        this.sqmland = sqmland;
        this.sqmlandtxt = sqmlandtxt;
        this.sqmtxt = sqmtxt;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no container-derived layout
     * parameters.
     */
    @NonNull
    public static FragmentAddLandPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used to create the root's layout parameters even when attachToParent is false.
     * When it is true, the root is attached by addView, which throws a NullPointerException if
     * parent is null.
     */
    @NonNull
    public static FragmentAddLandPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_land_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A view that exists under an expected ID but has a different class throws a
     * ClassCastException at its assignment rather than taking the missing-view path.
     */
    @NonNull
    public static FragmentAddLandPropertyBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its field name.
        int id;
        String missingId;
        // Each step records id and missingId before calling findViewById, so breaking out of the
        // block leaves the failed view's name behind. If kindland and sqmland are both absent,
        // kindland is reported because it is checked first.
        missingId: {
            id = R.id.kindLand_Recycler;
            missingId = "kindLandRecycler";
            RecyclerView kindLandRecycler = rootView.findViewById(id);
            if (kindLandRecycler == null) {
                break missingId;
            }

            id = R.id.kindLand_Recycler_rel;
            missingId = "kindLandRecyclerRel";
            CardView kindLandRecyclerRel = rootView.findViewById(id);
            if (kindLandRecyclerRel == null) {
                break missingId;
            }

            id = R.id.kindLand_rel;
            missingId = "kindLandRel";
            CardView kindLandRel = rootView.findViewById(id);
            if (kindLandRel == null) {
                break missingId;
            }

            id = R.id.kindland;
            missingId = "kindland";
            TextView kindland = rootView.findViewById(id);
            if (kindland == null) {
                break missingId;
            }

            id = R.id.landKindTxt;
            missingId = "landKindTxt";
            TextView landKindTxt = rootView.findViewById(id);
            if (landKindTxt == null) {
                break missingId;
            }

            id = R.id.land_rel;
            missingId = "landRel";
            LinearLayout landRel = rootView.findViewById(id);
            if (landRel == null) {
                break missingId;
            }

            id = R.id.scroll;
            missingId = "scroll";
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.sqm_Land_rel;
            missingId = "sqmLandRel";
            CardView sqmLandRel = rootView.findViewById(id);
            if (sqmLandRel == null) {
                break missingId;
            }

            id = R.id.sqmland;
            missingId = "sqmland";
            EditText sqmland = rootView.findViewById(id);
            if (sqmland == null) {
                break missingId;
            }

            id = R.id.sqmlandtxt;
            missingId = "sqmlandtxt";
            TextView sqmlandtxt = rootView.findViewById(id);
            if (sqmlandtxt == null) {
                break missingId;
            }

            // The resource ID ends in an underscore while the reported name does not, so an error
            // naming sqmtxt refers to R.id.sqmtxt_.
            id = R.id.sqmtxt_;
            missingId = "sqmtxt";
            TextView sqmtxt = rootView.findViewById(id);
            if (sqmtxt == null) {
                break missingId;
            }

            // Only reached after every lookup above has produced a non-null view.
            return new FragmentAddLandPropertyBinding((ScrollView) rootView, kindLandRecycler, kindLandRecyclerRel,
                    kindLandRel, kindland, landKindTxt, landRel, scroll, sqmLandRel, sqmland, sqmlandtxt,
                    sqmtxt);
        }
        // The message uses the field name, so a missing R.id.kindLand_Recycler is reported as
        // "kindLandRecycler".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
