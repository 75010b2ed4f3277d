/*
 * Lists selected facilities, each row showing a title and an image, and sends the facility whose
 * image is tapped to one of the property-form listeners. The four constructors share the same
 * setup and differ only in which listener field they fill. The type code picks which listener a
 * tap calls: 1 for the house form, 2 for the country-house form, 3 for the commercial form. A
 * caller must pass the type that matches the listener it gave, because the other listener fields
 * stay null. The click handler is set on each bind and captures that row's facility, so it reports
 * the item bound at that moment rather than looking one up by position.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.addcommercialproperty.AddCommercialPropertListener;
import com.example.goldenkey.addcountryhouseproperty.AddCountryHousePropertListener;
import com.example.goldenkey.addhouseproperty.AddHousePropertListener;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class FacilitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<FacilitiesResponse.FacilityModel> options;
    String lang;
    Typeface typeface;
    AddPropertyListener listener;
    AddHousePropertListener addHousePropertListener;
    AddCountryHousePropertListener addCountryHousePropertListener;
    PopupWindow popupWindow;
    /**
     * Form selector: 1 house, 2 country house, 3 commercial; any other value makes a tap call
     * nothing.
     */
    int type;
    AddCommercialPropertListener commercialPropertListener;
    ConnectionDetection connectionDetection;

    public FacilitiesAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddPropertyListener listener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.listener=listener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }
    public FacilitiesAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddCountryHousePropertListener addCountryHousePropertListener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.addCountryHousePropertListener=addCountryHousePropertListener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }
    public FacilitiesAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddCommercialPropertListener commercialPropertListener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.commercialPropertListener=commercialPropertListener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }

    public FacilitiesAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddHousePropertListener addHousePropertListener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.addHousePropertListener=addHousePropertListener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.facility_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Final so the click handler below can capture this row's facility.
        final FacilitiesResponse.FacilityModel facility = options.get(position);
        // A null entry skips setText, so the row keeps its old text, while the click handler below
        // is still set and would pass null.
        if(facility!=null)
        {
            ((MyViewHolder) holder).name.setText(facility.getTitle());
        }
        ((MyViewHolder) holder).minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks are independent ifs, but type holds one value, so at most one
                // listener is called per tap.
                if(type==1)
                {
                    addHousePropertListener.getHouseFacilities(facility);

                }
                if(type==2)
                {
                    addCountryHousePropertListener.getCountryHouseFacilities(facility);

                }
                if(type==3)
                {
                    commercialPropertListener.getCommercialFacilities(facility);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView name;
        private final ImageView minus;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name=(TextView)view.findViewById(R.id.name);
            name.setTypeface(typeface);
            // Only this image view gets a click handler; taps elsewhere on the row do nothing.
            minus=(ImageView) this.view.findViewById(R.id.image);

        }
    }
}
