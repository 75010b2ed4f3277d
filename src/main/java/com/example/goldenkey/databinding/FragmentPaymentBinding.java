/*
 * Wraps the fragment_payment layout in one object whose public final fields point at each child.
 * The layout is a ScrollView tree of card-entry fields, month and year labels, a loader overlay
 * and a pay button. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves twenty child views by resource ID and constructs the holder only when all of them
 * are present. The holder keeps no state beyond these references.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

public final class FragmentPaymentBinding implements ViewBinding {
    /**
     * This is the view getRoot returns. bind fills it by casting the scanned root, so the layout's
     * top element must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText cardNumber;

    @NonNull
    public final RelativeLayout cardRel;

    @NonNull
    public final ScrollView container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final RelativeLayout loader;

    @NonNull
    public final TextView loaderTxt;

    @NonNull
    public final TextView month;

    @NonNull
    public final RelativeLayout monthRel;

    @NonNull
    public final EditText name;

    @NonNull
    public final EditText pass;

    @NonNull
    public final RelativeLayout passRel;

    @NonNull
    public final Button pay;

    @NonNull
    public final RelativeLayout phoneRel;

    /**
     * Declared as an ImageView, so only ImageView methods apply to it, unlike the ProgressBar of
     * the same name in FragmentPhoneVerificationBinding.
     */
    @NonNull
    public final ImageView progressBar;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView year;

    @NonNull
    public final RelativeLayout yearRel;

    /**
     * The constructor is private, so instances come only from bind, and only after every lookup
     * has returned non-null.
     */
    private FragmentPaymentBinding(@NonNull ScrollView rootView, @NonNull EditText cardNumber,
            @NonNull RelativeLayout cardRel, @NonNull ScrollView container,
            @NonNull ImageView image, @NonNull ImageView image1, @NonNull RelativeLayout loader,
            @NonNull TextView loaderTxt, @NonNull TextView month,
            @NonNull RelativeLayout monthRel, @NonNull EditText name, @NonNull EditText pass,
            @NonNull RelativeLayout passRel, @NonNull Button pay,
            @NonNull RelativeLayout phoneRel, @NonNull ImageView progressBar,
            @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
            @NonNull TextView year, @NonNull RelativeLayout yearRel) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.cardRel = cardRel;
        this.container = container;
        this.image = image;
        this.image1 = image1;
        this.loader = loader;
        this.loaderTxt = loaderTxt;
        this.month = month;
        this.monthRel = monthRel;
        this.name = name;
        this.pass = pass;
        this.passRel = passRel;
        this.pay = pay;
        this.phoneRel = phoneRel;
        this.progressBar = progressBar;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.year = year;
        this.yearRel = yearRel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here; addView below does it instead, so root is always the
        // layout's own top view, which bind expects. A true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentBinding bind(@NonNull View rootView) {
        // Looks up each required view in order and reports the first missing one by name.
        String missingId;
        // The labelled block lets each failed lookup jump past the return straight to the throw,
        // carrying the name last stored in missingId. Reaching the return means all twenty views
        // were found.
        missingId: {
            // The stored string is the camelCase field name, not the resource ID, so a missing
            // card_number view is reported as "cardNumber".
            missingId = "cardNumber";
            EditText cardNumber = rootView.findViewById(R.id.card_number);
            if (cardNumber == null) {
                break missingId;
            }

            missingId = "cardRel";
            RelativeLayout cardRel = rootView.findViewById(R.id.card_rel);
            if (cardRel == null) {
                break missingId;
            }

            missingId = "container";
            // findViewById also checks rootView itself, so if the root carries the container ID,
            // this field and getRoot return the same ScrollView.
            ScrollView container = rootView.findViewById(R.id.container);
            if (container == null) {
                break missingId;
            }

            missingId = "image";
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                break missingId;
            }

            missingId = "image1";
            ImageView image1 = rootView.findViewById(R.id.image1);
            if (image1 == null) {
                break missingId;
            }

            missingId = "loader";
            RelativeLayout loader = rootView.findViewById(R.id.loader);
            if (loader == null) {
                break missingId;
            }

            missingId = "loaderTxt";
            TextView loaderTxt = rootView.findViewById(R.id.loader_txt);
            if (loaderTxt == null) {
                break missingId;
            }

            missingId = "month";
            TextView month = rootView.findViewById(R.id.month);
            if (month == null) {
                break missingId;
            }

            missingId = "monthRel";
            RelativeLayout monthRel = rootView.findViewById(R.id.month_rel);
            if (monthRel == null) {
                break missingId;
            }

            missingId = "name";
            EditText name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "pass";
            EditText pass = rootView.findViewById(R.id.pass);
            if (pass == null) {
                break missingId;
            }

            missingId = "passRel";
            RelativeLayout passRel = rootView.findViewById(R.id.pass_rel);
            if (passRel == null) {
                break missingId;
            }

            missingId = "pay";
            Button pay = rootView.findViewById(R.id.pay);
            if (pay == null) {
                break missingId;
            }

            missingId = "phoneRel";
            RelativeLayout phoneRel = rootView.findViewById(R.id.phone_rel);
            if (phoneRel == null) {
                break missingId;
            }

            missingId = "progressBar";
            // The lookup's target type is ImageView, so the view under this ID must be an
            // ImageView or a subclass; otherwise the assignment fails with a ClassCastException.
            ImageView progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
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

            missingId = "year";
            TextView year = rootView.findViewById(R.id.year);
            if (year == null) {
                break missingId;
            }

            missingId = "yearRel";
            RelativeLayout yearRel = rootView.findViewById(R.id.year_rel);
            if (yearRel == null) {
                break missingId;
            }

            // Because lookups run in field order, only the first absent view is named: if both pay
            // and year were missing, the message would read "Missing required view with ID: pay".
            return new FragmentPaymentBinding((ScrollView) rootView, cardNumber, cardRel, container,
                    image, image1, loader, loaderTxt, month, monthRel, name, pass, passRel, pay,
                    phoneRel, progressBar, txt1, txt2, txt3, year, yearRel);
        }
        // A layout that lacks a required ID raises a NullPointerException, and control reaches
        // this line only through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
