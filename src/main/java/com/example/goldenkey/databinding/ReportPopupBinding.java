/*
 * Binds the seven required children of an inflated report_popup layout to typed fields under a
 * RelativeLayout root. Callers reach it through inflate, which hands the root to bind. bind checks
 * each id in turn and builds the object through the private constructor only when all are found.
 * Because of that ordering, a binding never exists with a null field. A missing child instead
 * surfaces as a NullPointerException naming its field.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

@SuppressWarnings("NullableProblems")
public final class ReportPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final CardView descriptionrel;

    @NonNull
    public final ImageView icon21;

    @NonNull
    public final EditText message;

    @NonNull
    public final RelativeLayout out;

    @NonNull
    public final RelativeLayout reportRel;

    @NonNull
    public final Button save;

    /**
     * Private. bind is the only caller, and it passes views it has already checked for null.
     */
    private ReportPopupBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
                               @NonNull CardView descriptionrel, @NonNull ImageView icon21,
                               @NonNull EditText message, @NonNull RelativeLayout out,
                               @NonNull RelativeLayout reportRel, @NonNull Button save) {
        this.rootView = rootView;
        this.card = card;
        this.descriptionrel = descriptionrel;
        this.icon21 = icon21;
        this.message = message;
        this.out = out;
        this.reportRel = reportRel;
        this.save = save;
    }

    /**
     * Covariant override that returns the root as a RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build LayoutParams from it without
     * attaching. The addView below attaches only on request and needs parent non-null in that
     * case.
     */
    @NonNull
    public static ReportPopupBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first of card, descriptionrel, icon21, message, out, reportRel and save that is
     * not found. Passing a root that is not a RelativeLayout fails at the final cast after all
     * lookups succeed.
     */
    @NonNull
    public static ReportPopupBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        missingId: {
            missingId = "card";
            CardView card = rootView.findViewById(R.id.card);
            if (card == null) {
                break missingId;
            }

            missingId = "descriptionrel";
            // Looked up as a CardView. A view with this id of any other class throws
            // ClassCastException here rather than being reported as missing.
            CardView descriptionrel = rootView.findViewById(R.id.descriptionrel);
            if (descriptionrel == null) {
                break missingId;
            }

            missingId = "icon21";
            ImageView icon21 = rootView.findViewById(R.id.icon21);
            if (icon21 == null) {
                break missingId;
            }

            missingId = "message";
            // The id must resolve to an EditText or a subclass of it. A plain TextView with this
            // id fails at this assignment.
            EditText message = rootView.findViewById(R.id.message);
            if (message == null) {
                break missingId;
            }

            missingId = "out";
            RelativeLayout out = rootView.findViewById(R.id.out);
            if (out == null) {
                break missingId;
            }

            missingId = "reportRel";
            RelativeLayout reportRel = rootView.findViewById(R.id.report_rel);
            if (reportRel == null) {
                break missingId;
            }

            missingId = "save";
            Button save = rootView.findViewById(R.id.save);
            if (save == null) {
                break missingId;
            }

            return new ReportPopupBinding((RelativeLayout) rootView, card, descriptionrel, icon21,
                    message, out, reportRel, save);
        }
        // Only a break reaches this line. For example, a layout whose save button is absent ends
        // here with "Missing required view with ID: save".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
