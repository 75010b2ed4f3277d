/*
 * RecyclerView adapter that shows property types as a row of titles, where the item whose check
 * flag is 1 is the selected one, drawn in black, and all others are gray. A click clears every
 * flag, sets the clicked item's flag, redraws the changed rows and hands the chosen type to
 * whichever listener the constructor stored. There are two constructors, and each sets only one of
 * the two listener fields. The list is shared with the caller, so selection state lives in the
 * PropertyType objects themselves.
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

import com.example.goldenkey.R;
import com.example.goldenkey.countriesmap.CountriesMapContract;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.proprtytab.PropertiesTabContract;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class TypesHorizontal extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, so the check flags changed on click are visible to the caller through
     * the same objects.
     */
    ArrayList<PropertyTypeResponse.PropertyType> types;
    CountriesMapContract.CountriesMapView listener1;
    Context mContext;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    Typeface typeface;
    PropertiesTabContract.PropertiesTabView listener;
    String type = "";
    String lang;

    /**
     * Stores the map view as listener1 and leaves listener null, so clicks report only to the map
     * view.
     */
    public TypesHorizontal(Context context, ArrayList<PropertyTypeResponse.PropertyType> list, CountriesMapContract.CountriesMapView countriesMapView) {
        this.types = list;
        this.mContext = context;
        this.listener1 = countriesMapView;
        this.lang = SharedPrefManager.getInstance(context).getLang();
        this.typeface = LocaleManager.getTypeface(this.mContext);
    }

    /**
     * Stores the tab view as listener and leaves listener1 null, so clicks report only to the tab
     * view.
     */
    public TypesHorizontal(Context context, ArrayList<PropertyTypeResponse.PropertyType> list, PropertiesTabContract.PropertiesTabView propertiesTabView) {
        this.types = list;
        this.mContext = context;
        this.listener = propertiesTabView;
        this.lang = SharedPrefManager.getInstance(context).getLang();
        this.typeface = LocaleManager.getTypeface(this.mContext);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row is a MyViewHolder, which onBindViewHolder relies on when it casts the holder.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.type_horizontal_item, viewGroup, false));
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PropertyTypeResponse.PropertyType propertyType = this.types.get(i);
        // Rows are recycled, so a null title is written as empty text rather than left alone,
        // which would keep the previous item's title.
        if (propertyType.getTitle() != null) {
            ((MyViewHolder) viewHolder).name.setText(propertyType.getTitle());
        } else {
            ((MyViewHolder) viewHolder).name.setText("");
        }
        // Only a check value of exactly 1 is shown as selected; both branches set a color so a
        // recycled row never keeps a stale one.
        if (propertyType.getCheck() == 1) {
            ((MyViewHolder) viewHolder).name.setTextColor(this.mContext.getResources().getColor(R.color.black));
        } else {
            ((MyViewHolder) viewHolder).name.setTextColor(this.mContext.getResources().getColor(R.color.gray));
        }
    }

    public int getItemCount() {
        return this.types.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView name;

        public View view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            this.name = itemView.findViewById(R.id.name);
            this.name.setTypeface(TypesHorizontal.this.typeface);
            // The listener is attached once per holder and reads getLayoutPosition at click time,
            // so it stays correct after the holder is rebound to another item.
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Scans the whole list rather than tracking one index, so even several checked
                    // items are all cleared and at most one stays selected.
                    for (int i = 0; i < TypesHorizontal.this.types.size(); i++) {
                        if (TypesHorizontal.this.types.get(i).getCheck() == 1) {
                            TypesHorizontal.this.types.get(i).setCheck(0);
                            TypesHorizontal.this.notifyItemChanged(i);
                        }
                    }
                    // Marking happens after the clearing loop, so clicking an item that was
                    // already selected leaves it selected.
                    TypesHorizontal.this.types.get(MyViewHolder.this.getLayoutPosition()).setCheck(1);
                    TypesHorizontal.this.notifyItemChanged(MyViewHolder.this.getLayoutPosition());
                    // Both listeners are tested; with either constructor exactly one is non-null.
                    if (TypesHorizontal.this.listener1 != null) {
                        TypesHorizontal.this.listener1.getProperty_id(TypesHorizontal.this.types.get(MyViewHolder.this.getLayoutPosition()));
                    }
                    if (TypesHorizontal.this.listener != null) {
                        TypesHorizontal.this.listener.getProperty_id(TypesHorizontal.this.types.get(MyViewHolder.this.getLayoutPosition()));
                    }
                }
            });
        }
    }
}
