/*
 * Shows a read-only list of business types, one text row each, with no click handling. The
 * constructor reads the saved language once. Binding shows the Russian title when that language is
 * "ru" and the English title otherwise, so any other language code falls back to English.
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
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class FacilitiesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<PropertyModel.Type_of_Business> options;
    String lang;
    Typeface typeface;
    PopupWindow popupWindow;
    int type;
    ConnectionDetection connectionDetection;

    public FacilitiesAdapter2(Context mContext, ArrayList<PropertyModel.Type_of_Business> options) {
        this.options = options;
        this.mContext = mContext;
        lang= SharedPrefManager.getInstance(mContext).getLang();
        typeface= LocaleManager.getTypeface(mContext);
        this.type=type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.facility_item2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final PropertyModel.Type_of_Business facility = options.get(position);
        // A null entry skips setText, so a recycled row keeps the text it showed before.
        if(facility!=null)
        {
            // Called on lang itself, so lang must be non-null when rows are bound; it is read once
            // in the constructor and not refreshed.
            if(lang.equals("ru"))
            {
                ((MyViewHolder) holder).name.setText(facility.getTitle_ru());
            }
            else
            {
                ((MyViewHolder) holder).name.setText(facility.getTitle_en());
            }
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
            // Set once per holder, since a recycled holder keeps its typeface.
            name.setTypeface(typeface);
        }
    }
}
