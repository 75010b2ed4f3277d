/*
 * Shows the region titles from a country response as a RecyclerView list, one country_item row per
 * region. Language and typeface come from the app settings when the adapter is built. Each row
 * holds one TextView. Its typeface is set once when the holder is created, and its text is set on
 * bind when the region has a title.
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
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class RegionssAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * Held by reference; getItemCount and each bind read the caller's list directly.
     */
    ArrayList<Country_Response.Regions_Model> regions ;
    Context mContext ;
    PopupWindow popupWindow;
    AddPropertyListener listener ;
    ConnectionDetection connectionDetection ;
    String lang;
    Typeface typeface;


    /**
     * The listener is only stored here; language and typeface are read once, and every holder
     * created later uses the same typeface field.
     */
    public RegionssAdapter(Context mContext,  ArrayList<Country_Response.Regions_Model> regions, AddPropertyListener listener) {
        this.regions = regions;
        this.mContext = mContext;
        this.listener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()) ;
        View view = inflater.inflate(R.layout.country_item, parent , false);
        RecyclerView.ViewHolder cityL = new MyViewHolder(view);
        return cityL;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        Country_Response.Regions_Model region = regions.get(position);
        // A region without a title is skipped, so its row's text is not touched on bind.
        if (region.getTitle()!=null)
        {
            ((MyViewHolder)holder).name.setText(region.getTitle());

        }

    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder {
        public View view;
        private final TextView name;


        public MyViewHolder(View view) {

            super(view);
            this.view = view;
            name=(TextView) this.view.findViewById(R.id.name);
            // The typeface is applied in the holder constructor rather than in bind, so each view
            // gets it once however often it is recycled.
            name.setTypeface(typeface);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


        }
    }
}
