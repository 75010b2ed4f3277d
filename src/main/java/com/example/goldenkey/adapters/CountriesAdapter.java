/*
 * Shows country titles in a RecyclerView and reports the tapped country to whichever listener the
 * adapter was built with. Each of the two constructors sets one listener type and leaves the other
 * null, and the row click calls every listener that is non-null. The country list is held by
 * reference, and the item at the row's current position at click time is the one passed on.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Properties.PropertiesListener;
import com.example.goldenkey.R;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<Country_Response.Countries_Model> countries ;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    AddPropertyListener listener ;
    PropertiesListener propertiesListener ;
    String lang ;
    Typeface typeface;

    /**
     * Used by the add-property screen, so clicks go to getCountry.
     */
    public CountriesAdapter(Context mContext, ArrayList<Country_Response.Countries_Model> countries, AddPropertyListener listener) {
        this.countries = countries;
        this.mContext = mContext ;
        this.listener = listener ;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
    }

    /**
     * Used by the properties screen, so clicks go to onCountriesItemClicked.
     */
    public CountriesAdapter(Context mContext, ArrayList<Country_Response.Countries_Model> countries, PropertiesListener listener) {
        this.countries = countries;
        this.mContext = mContext ;
        this.propertiesListener = listener ;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Country_Response.Countries_Model countries_model = countries.get(position);
        // The name is set only for a non-null title.
        if (countries_model.getTitle() != null){
            ((MyViewHolder)holder).name.setText(countries_model.getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView ;

            name = (TextView) view.findViewById(R.id.name);
            // The locale typeface is applied once when the holder is created, since it does not
            // change per row.
            name.setTypeface(typeface);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // getLayoutPosition is read at click time, so the reported country matches
                        // what the row shows now.
                        listener.getCountry(countries.get(getLayoutPosition()));
                    }
                    if (propertiesListener != null){
                        propertiesListener.onCountriesItemClicked(countries.get(getLayoutPosition()));
                    }
                }
            });

        }
    }
}
