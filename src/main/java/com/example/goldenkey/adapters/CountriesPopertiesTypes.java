/*
 * Shows a list of property types as single-text rows and reports the tapped one to the
 * countries-map view. The constructor reads the saved language and the locale typeface once. Each
 * new holder applies that typeface and wires a click handler, and binding only fills in the title.
 * A tap looks its item up by the row's layout position in the same list the adapter counts, so
 * that list must not change unless the adapter is told, or a tap can report a different item or go
 * out of range.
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
import com.example.goldenkey.countriesmap.CountriesMapContract;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class CountriesPopertiesTypes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Held by reference, not copied; getItemCount, binding and the click lookup all read this same
     * list.
     */
    ArrayList<PropertyTypeResponse.PropertyType> types;
    String lang;
    Typeface typeface;
    /**
     * May be null; a tap then makes no call.
     */
    CountriesMapContract.CountriesMapView listener;
    PopupWindow popupWindow;
    String type="";
    ConnectionDetection connectionDetection;

    public CountriesPopertiesTypes(Context mContext, ArrayList<PropertyTypeResponse.PropertyType> types,  CountriesMapContract.CountriesMapView listener) {
        this.types = types;
        this.mContext = mContext;
        this.listener=listener;
        // Read once here, so a language change made later is not seen by an adapter that already
        // exists.
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final PropertyTypeResponse.PropertyType type = types.get(position);
        // A null title clears the text, so a recycled row does not keep the text it last showed.
        if(type.getTitle()!=null)
        {
            ((MyViewHolder) holder).name.setText(type.getTitle());
        }
        else
        {
            ((MyViewHolder) holder).name.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView name;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name=(TextView)view.findViewById(R.id.name);
            // Set when the holder is created rather than on each bind, because a recycled holder
            // keeps its typeface.
            name.setTypeface(typeface);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null)
                    {
                        // getLayoutPosition gives the row's current place in the laid-out list;
                        // with an unchanged list, tapping row 2 passes types.get(2).
                        listener.getPropertyType(types.get(getLayoutPosition()));
                    }

                }
            });

        }
    }
}
