/*
 * Gives typed access to the fragment_phone_verification layout: a header with a back button and
 * title, six digit EditTexts with their RelativeLayout containers, text labels, a login button and
 * a ProgressBar. inflate turns the layout resource into a view tree and hands the root to bind.
 * bind looks up twenty-one children by ID and only then builds the holder. Every field is final
 * and set once in the private constructor, so a binding is either complete or never created.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
    /**
     * This is the view getRoot returns. It is set from the view passed to bind, whose type is
     * fixed by the ScrollView cast there.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView back;

    /**
     * digit1 through digit6 are separate fields with no array grouping them, so code that needs
     * the whole entry must read the six fields itself, in order.
     */
    @NonNull
    public final EditText digit1;

    @NonNull
    public final EditText digit2;

    @NonNull
    public final EditText digit3;

    @NonNull
    public final EditText digit4;

    @NonNull
    public final EditText digit5;

    @NonNull
    public final EditText digit6;

    @NonNull
    public final RelativeLayout digits;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final Button login;

    /**
     * Unlike FragmentPaymentBinding, this progressBar is a real ProgressBar, so its visibility and
     * progress methods are available.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout rel2;

    @NonNull
    public final RelativeLayout rel3;

    @NonNull
    public final RelativeLayout rel4;

    @NonNull
    public final RelativeLayout rel5;

    @NonNull
    public final RelativeLayout rel6;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    /**
     * Takes the root plus the twenty-one children in declaration order. Because it is private,
     * bind is the only way to obtain an instance.
     */
    private FragmentPhoneVerificationBinding(@NonNull ScrollView rootView,
            @NonNull ImageView back, @NonNull EditText digit1, @NonNull EditText digit2,
            @NonNull EditText digit3, @NonNull EditText digit4, @NonNull EditText digit5,
            @NonNull EditText digit6, @NonNull RelativeLayout digits,
            @NonNull RelativeLayout header, @NonNull Button login,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rel1,
            @NonNull RelativeLayout rel2, @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4,
            @NonNull RelativeLayout rel5, @NonNull RelativeLayout rel6, @NonNull TextView title,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
        this.rootView = rootView;
        this.back = back;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
        this.digit5 = digit5;
        this.digit6 = digit6;
        this.digits = digits;
        this.header = header;
        this.login = login;
        this.progressBar = progressBar;
        this.rel1 = rel1;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.rel4 = rel4;
        this.rel5 = rel5;
        this.rel6 = rel6;
        this.title = title;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent, the root is detached and has
     * no parent-derived layout params.
     */
    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that container without
        // attaching it. Attaching afterwards through addView keeps root pointing at the layout's
        // top view, which bind needs. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing one by name.
        String missingId;
        // A failed lookup breaks out of this labelled block, skipping the return and landing on
        // the throw with missingId still holding the name just tried. Falling through to the
        // return means all twenty-one lookups succeeded.
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            // The six digit lookups run in numeric order, so if digit3 and digit5 are both absent,
            // the error names "digit3".
            missingId = "digit1";
            EditText digit1 = rootView.findViewById(R.id.digit1);
            if (digit1 == null) {
                break missingId;
            }

            missingId = "digit2";
            EditText digit2 = rootView.findViewById(R.id.digit2);
            if (digit2 == null) {
                break missingId;
            }

            missingId = "digit3";
            EditText digit3 = rootView.findViewById(R.id.digit3);
            if (digit3 == null) {
                break missingId;
            }

            missingId = "digit4";
            EditText digit4 = rootView.findViewById(R.id.digit4);
            if (digit4 == null) {
                break missingId;
            }

            missingId = "digit5";
            EditText digit5 = rootView.findViewById(R.id.digit5);
            if (digit5 == null) {
                break missingId;
            }

            missingId = "digit6";
            EditText digit6 = rootView.findViewById(R.id.digit6);
            if (digit6 == null) {
                break missingId;
            }

            missingId = "digits";
            RelativeLayout digits = rootView.findViewById(R.id.digits);
            if (digits == null) {
                break missingId;
            }

            missingId = "header";
            RelativeLayout header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            missingId = "login";
            Button login = rootView.findViewById(R.id.login);
            if (login == null) {
                break missingId;
            }

            missingId = "progressBar";
            // Each lookup's target type must match the view under that ID. If the layout held a
            // different widget type, the implicit cast in this assignment would throw
            // ClassCastException rather than the missing-view error.
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "rel1";
            RelativeLayout rel1 = rootView.findViewById(R.id.rel1);
            if (rel1 == null) {
                break missingId;
            }

            missingId = "rel2";
            RelativeLayout rel2 = rootView.findViewById(R.id.rel2);
            if (rel2 == null) {
                break missingId;
            }

            missingId = "rel3";
            RelativeLayout rel3 = rootView.findViewById(R.id.rel3);
            if (rel3 == null) {
                break missingId;
            }

            missingId = "rel4";
            RelativeLayout rel4 = rootView.findViewById(R.id.rel4);
            if (rel4 == null) {
                break missingId;
            }

            missingId = "rel5";
            RelativeLayout rel5 = rootView.findViewById(R.id.rel5);
            if (rel5 == null) {
                break missingId;
            }

            missingId = "rel6";
            RelativeLayout rel6 = rootView.findViewById(R.id.rel6);
            if (rel6 == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "txt1";
            TextView txt1 = rootView.findViewById(R.id.txt1);
            if (txt1 == null) {
                break missingId;
            }

            missingId = "txt2";
            TextView txt2 = rootView.findViewById(R.id.txt2);
            if (txt2 == null) {
                break missingId;
            }

            missingId = "txt3";
            TextView txt3 = rootView.findViewById(R.id.txt3);
            if (txt3 == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after every child is found, so a layout with
            // another top element type fails here, not in the lookups.
            return new FragmentPhoneVerificationBinding((ScrollView) rootView, back, digit1,
                    digit2, digit3, digit4, digit5, digit6, digits, header, login, progressBar,
                    rel1, rel2, rel3, rel4, rel5, rel6, title, txt1, txt2, txt3);
        }
        // The message uses the field name, such as "progressBar", rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
