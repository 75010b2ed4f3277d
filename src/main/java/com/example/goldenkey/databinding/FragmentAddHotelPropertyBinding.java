/*
 * Binds the views of the fragment_add_hotel_property layout into one object whose public final
 * fields give typed access to a rating bar, two price EditTexts, a phone EditText and the cards,
 * layouts and labels around them. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind looks up all sixteen child views by ID and calls the private
 * constructor only after every lookup succeeds, so an instance never holds a null view. getRoot
 * returns the ScrollView at the top of that tree.
 */
package com.example.goldenkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.example.goldenkey.R;

/**
 * Instances never change: the constructor sets each field once, and bind has already rejected any
 * absent view before that happens.
 */
public final class FragmentAddHotelPropertyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the view it receives to ScrollView, so a layout
     * whose root is another type fails there with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RatingBar addRate;

    @NonNull
    public final LinearLayout hotelRel;

    @NonNull
    public final EditText maxPrice;

    @NonNull
    public final EditText minPrice;

    @NonNull
    public final EditText phone;

    @NonNull
    public final CardView phoneRel;

    @NonNull
    public final TextView phoneTxt;

    @NonNull
    public final CardView priceRel;

    @NonNull
    public final CardView priceRel1;

    @NonNull
    public final RelativeLayout priceRel2;

    @NonNull
    public final TextView priceTx;

    @NonNull
    public final TextView priceTx1;

    @NonNull
    public final TextView priceTxt;

    @NonNull
    public final TextView priceTxt1;

    @NonNull
    public final RelativeLayout rateRel;

    /**
     * Found by ID like the other children. findViewById also checks the view it is called on, so
     * if the root itself carries this ID, scroll and rootView are the same object.
     */
    @NonNull
    public final ScrollView scroll;

    /**
     * Private so that only bind can build an instance, and only once every lookup has succeeded.
     * The arguments arrive in the same order as the fields.
     */
    private FragmentAddHotelPropertyBinding(@NonNull ScrollView rootView, @NonNull RatingBar addRate,
            @NonNull LinearLayout hotelRel, @NonNull EditText maxPrice, @NonNull EditText minPrice,
            @NonNull EditText phone, @NonNull CardView phoneRel, @NonNull TextView phoneTxt,
            @NonNull CardView priceRel, @NonNull CardView priceRel1, @NonNull RelativeLayout priceRel2,
            @NonNull TextView priceTx, @NonNull TextView priceTx1, @NonNull TextView priceTxt,
            @NonNull TextView priceTxt1, @NonNull RelativeLayout rateRel, @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.addRate = addRate;
        this.hotelRel = hotelRel;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.phone = phone;
        this.phoneRel = phoneRel;
        this.phoneTxt = phoneTxt;
        this.priceRel = priceRel;
        this.priceRel1 = priceRel1;
        this.priceRel2 = priceRel2;
        this.priceTx = priceTx;
        this.priceTx1 = priceTx1;
        this.priceTxt = priceTxt;
        this.priceTxt1 = priceTxt1;
        this.rateRel = rateRel;
        this.scroll = scroll;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentAddHotelPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is passed to the inflater even when not attaching, so the root's layout parameters
     * can be created for that parent type. Attaching is then done here with addView. With
     * attachToParent true and a null parent, parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentAddHotelPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_hotel_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is typed by the variable it is assigned to. A view found under the right ID but
     * of a different class therefore fails with a ClassCastException instead of being reported as
     * missing.
     */
    @NonNull
    public static FragmentAddHotelPropertyBinding bind(@NonNull View rootView) {
        // Look up each required child view; the first one missing is reported by its field name.
        int id;
        String missingId;
        // Each step sets id and missingId before searching, so a break leaves missingId naming the
        // view that failed. The order of the steps decides which name is reported when several are
        // absent; for example, addRate wins over phone.
        missingId: {
            id = R.id.add_rate;
            missingId = "addRate";
            RatingBar addRate = rootView.findViewById(id);
            if (addRate == null) {
                break missingId;
            }

            id = R.id.hotel_rel;
            missingId = "hotelRel";
            LinearLayout hotelRel = rootView.findViewById(id);
            if (hotelRel == null) {
                break missingId;
            }

            id = R.id.max_price;
            missingId = "maxPrice";
            EditText maxPrice = rootView.findViewById(id);
            if (maxPrice == null) {
                break missingId;
            }

            id = R.id.min_price;
            missingId = "minPrice";
            EditText minPrice = rootView.findViewById(id);
            if (minPrice == null) {
                break missingId;
            }

            id = R.id.phone;
            missingId = "phone";
            EditText phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_rel;
            missingId = "phoneRel";
            CardView phoneRel = rootView.findViewById(id);
            if (phoneRel == null) {
                break missingId;
            }

            id = R.id.phone_txt;
            missingId = "phoneTxt";
            TextView phoneTxt = rootView.findViewById(id);
            if (phoneTxt == null) {
                break missingId;
            }

            id = R.id.price_rel;
            missingId = "priceRel";
            CardView priceRel = rootView.findViewById(id);
            if (priceRel == null) {
                break missingId;
            }

            id = R.id.price_rel1;
            missingId = "priceRel1";
            CardView priceRel1 = rootView.findViewById(id);
            if (priceRel1 == null) {
                break missingId;
            }

            id = R.id.price_rel2;
            missingId = "priceRel2";
            RelativeLayout priceRel2 = rootView.findViewById(id);
            if (priceRel2 == null) {
                break missingId;
            }

            id = R.id.price_tx;
            missingId = "priceTx";
            TextView priceTx = rootView.findViewById(id);
            if (priceTx == null) {
                break missingId;
            }

            id = R.id.price_tx1;
            missingId = "priceTx1";
            TextView priceTx1 = rootView.findViewById(id);
            if (priceTx1 == null) {
                break missingId;
            }

            id = R.id.price_txt;
            missingId = "priceTxt";
            TextView priceTxt = rootView.findViewById(id);
            if (priceTxt == null) {
                break missingId;
            }

            id = R.id.price_txt1;
            missingId = "priceTxt1";
            TextView priceTxt1 = rootView.findViewById(id);
            if (priceTxt1 == null) {
                break missingId;
            }

            id = R.id.rate_rel;
            missingId = "rateRel";
            RelativeLayout rateRel = rootView.findViewById(id);
            if (rateRel == null) {
                break missingId;
            }

            id = R.id.scroll;
            missingId = "scroll";
            ScrollView scroll = rootView.findViewById(id);
            if (scroll == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views.
            return new FragmentAddHotelPropertyBinding((ScrollView) rootView, addRate, hotelRel, maxPrice,
                    minPrice, phone, phoneRel, phoneTxt, priceRel, priceRel1, priceRel2, priceTx, priceTx1,
                    priceTxt, priceTxt1, rateRel, scroll);
        }
        // The message carries the field name, not the resource name; a missing add_rate view gives
        // "Missing required view with ID: addRate".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
