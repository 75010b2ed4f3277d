/*
 * Lists SelectModel options by title in country_item rows and, on a tap, hands the chosen option
 * to one of several add-property screen listeners. Each constructor stores one listener of its own
 * type together with an int type, and the click handler uses type to pick the callback. The
 * pairing therefore matters: type 1 needs the flat constructor, types 2 to 9 the house
 * constructor, 11 the country-house constructor and 13 the land constructor. Language and typeface
 * are read once at construction, and the typeface is set on the label of each row.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.addFlatProperty.AddFlatPropertListener;
import com.example.goldenkey.addcountryhouseproperty.AddCountryHousePropertListener;
import com.example.goldenkey.addhouseproperty.AddHousePropertListener;
import com.example.goldenkey.addlandproperty.AddLandPropertListener;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, and its positions index both binding and tap lookups.
     */
    ArrayList<SelectModel> options;
    PopupWindow popupWindow;
    Context mContext;
    AddPropertyListener listener;
    AddFlatPropertListener flatListener;
    AddHousePropertListener housePropertListener;
    String lang;
    Typeface typeface;
    /**
     * Picks which listener method a tap calls; the mapping is in the click handler.
     */
    int type;
    AddCountryHousePropertListener addCountryHousePropertListener;
    AddLandPropertListener addLandPropertListener;

    ConnectionDetection connectionDetection;

    public OptionsAdapter(Context mContext, ArrayList<SelectModel> options, AddPropertyListener listener, int type) {

        this.options = options;
        this.mContext = mContext;
        this.listener = listener;
        // Read once here, so a language change made later is not seen by an adapter that already
        // exists.
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.type = type;
    }

    /**
     * Pair with type 13, the only value sent to the land listener.
     */
    public OptionsAdapter(Context mContext, ArrayList<SelectModel> options, AddLandPropertListener listener, int type) {

        this.options = options;
        this.mContext = mContext;
        this.addLandPropertListener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.type = type;
    }

    /**
     * Pair with type 11, which calls the country-house renovation callback.
     */
    public OptionsAdapter(Context mContext, ArrayList<SelectModel> options, AddCountryHousePropertListener listener, int type) {

        this.options = options;
        this.mContext = mContext;
        this.addCountryHousePropertListener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.type = type;
    }

    /**
     * Pair with type 1, which calls the flat option callback.
     */
    public OptionsAdapter(Context mContext, ArrayList<SelectModel> options, AddFlatPropertListener listener, int type) {

        this.options = options;
        this.mContext = mContext;
        this.flatListener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.type = type;
    }

    /**
     * Pair with types 2 to 9, each of which calls a different house-detail method.
     */
    public OptionsAdapter(Context mContext, ArrayList<SelectModel> options, AddHousePropertListener listener, int type) {

        this.options = options;
        this.mContext = mContext;
        this.housePropertListener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.type = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // A null title skips setText, so the recycled row keeps its earlier label.
        final String country = options.get(position).getTitle();

        if (country != null) {

            ((MyViewHolder) holder).name.setText(country);
        }
    }


    @Override
    public int getItemCount() {

        return options.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView name;

        public View view;


        public MyViewHolder(final View view) {
            super(view);
            this.view = view;

            name = (TextView) view.findViewById(R.id.name);
            // The typeface is set once, when the holder is created, so recycled rows keep it
            // without being set again at bind time.
            name.setTypeface(typeface);


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // type decides which listener callback receives the chosen option
                    if (type == 1)
                        flatListener.getOption(options.get(getLayoutPosition()));

                    // The checks are separate ifs rather than else-if, but type holds a single
                    // value, so at most one branch runs. Types 2 to 9 all use
                    // housePropertListener, which only the house constructor sets.
                    if (type == 2)
                        housePropertListener.getTypeOfHouse(options.get(getLayoutPosition()));

                    if (type == 3)
                        housePropertListener.getHouseCondition(options.get(getLayoutPosition()));

                    if (type == 4)
                        housePropertListener.getHouseConstruction(options.get(getLayoutPosition()));
                    if (type == 5)
                        housePropertListener.getHouseSeweage(options.get(getLayoutPosition()));

                    if (type == 6)
                        housePropertListener.getHouseWater(options.get(getLayoutPosition()));
                    if (type == 7)
                        housePropertListener.getHouseElectric(options.get(getLayoutPosition()));
                    if (type == 8)
                        housePropertListener.getHouseGas(options.get(getLayoutPosition()));
                    if (type == 9)
                        housePropertListener.getHouseHeater(options.get(getLayoutPosition()));
                    // Types 11 and 13 go to the country-house and land listeners. A value with no
                    // branch, such as 10 or 12, calls nothing.
                    if (type == 11)
                        addCountryHousePropertListener.getCountryHouseRenovation(options.get(getLayoutPosition()));
                    if (type == 13)
                        addLandPropertListener.getLandKind(options.get(getLayoutPosition()));


                }


            });
        }


    }


}
