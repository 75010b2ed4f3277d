/*
 * Shows each string of a list as the text of one package_desc_item row, without click handling;
 * the row count is the list size.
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
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class Package_Desc_Recycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes the caller makes appear after a notify call.
     */
    ArrayList<String> adss;
    PopupWindow popupWindow;
    Context mContext;

    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;


    public Package_Desc_Recycler(Context mContext, ArrayList<String> adss) {

        this.adss = adss;
        this.mContext = mContext;
        // Language and typeface are read once, at construction.
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.package_desc_item, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Sets the row text straight from the list entry; a null entry shows as empty text, because
     * TextView treats null as an empty string.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        ((MyViewHolder) holder).txt.setText(adss.get(position));


    }


    @Override
    public int getItemCount() {

        return adss.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView txt;

        public View view;


        public MyViewHolder(final View view) {
            super(view);
            this.view = view;

            // Looked up once per holder and reused each time the row is rebound.
            txt = (TextView) view.findViewById(R.id.text);


        }


    }


}
