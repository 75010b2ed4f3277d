/*
 * Lists facility options as tappable text rows and passes the tapped option to a property form's
 * listener. Three constructors differ only in which listener they store. The type code picks the
 * call on a tap: 1 house, 2 country house, 3 commercial, so the type must match the constructor
 * used, because the other listener fields stay null. Each holder sets its click handler once, when
 * it is created, and looks the option up by layout position at tap time, so the list must stay in
 * step with what the adapter has been told.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class FacilitiesDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<FacilitiesResponse.FacilityModel> options;
    String lang;
    Typeface typeface;
    AddPropertyListener listener;
    PopupWindow popupWindow;
    /**
     * Form selector: 1 house, 2 country house, 3 commercial; with any other value a tap only
     * writes the log line.
     */
    int type;
    AddCommercialPropertListener commercialPropertListener;
    AddHousePropertListener addHousePropertListener;
    AddCountryHousePropertListener addCountryHousePropertListener;
    ConnectionDetection connectionDetection;

    public FacilitiesDynamicAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddHousePropertListener addHousePropertListener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.addHousePropertListener=addHousePropertListener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }

    public FacilitiesDynamicAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddCommercialPropertListener commercialPropertListener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.commercialPropertListener=commercialPropertListener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }
    public FacilitiesDynamicAdapter(Context mContext, ArrayList<FacilitiesResponse.FacilityModel> options, AddCountryHousePropertListener addCountryHousePropertListener,int type) {
        this.options = options;
        this.mContext = mContext;
        this.addCountryHousePropertListener=addCountryHousePropertListener;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the country_item row layout, whose text view with id name holds the title.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        FacilitiesResponse.FacilityModel country = options.get(position);
        // A null entry skips setText, so a recycled row keeps the title it showed before.
        if(country!=null)
        {
            ((MyViewHolder) holder).name.setText(country.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView name;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name=(TextView)view.findViewById(R.id.name);
            name.setTypeface(typeface);
            // Set once per holder rather than per bind; the option is looked up when the tap
            // happens, so a recycled row reports its current item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writes the type code to the debug log on every tap, before any dispatch.
                    Log.d("oooooooo",String.valueOf(type));
                    if(type==1)
                    {
                        // With an unchanged list, tapping row 3 passes options.get(3); if the
                        // holder has no position, getLayoutPosition returns -1 and get throws.
                        addHousePropertListener.getHouseFacilities(options.get(getLayoutPosition()));
                    }
                    if(type==2)
                    {
                        addCountryHousePropertListener.getCountryHouseFacilities(options.get(getLayoutPosition()));
                    }
                    if(type==3)
                    {
                        commercialPropertListener.getCommercialFacilities(options.get(getLayoutPosition()));
                    }
                }
            });

        }
    }
}
