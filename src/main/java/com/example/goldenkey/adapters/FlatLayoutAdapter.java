/*
 * Shows a list of SelectModel options as single-line text rows and reports a tapped option back
 * through AddFlatPropertListener.getFlatLayout. The constructor reads the saved language and a
 * locale typeface once. Each view holder applies that typeface when it is created, and
 * onBindViewHolder only swaps the title text, so rows reuse both the font and the click handler
 * across recycling.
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
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class FlatLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied: the caller's list backs getItemCount and the click lookup, so
     * changes to it show only after the caller notifies this adapter.
     */
    ArrayList<SelectModel> options;
    AddFlatPropertListener listener;
    Context mContext;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;


    public FlatLayoutAdapter(Context mContext, ArrayList<SelectModel> options, AddFlatPropertListener listener) {
        this.options = options;
        this.mContext = mContext;
        this.listener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_item, parent, false);
        final RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null title clears the text, so a recycled row does not keep whatever text its
        // TextView last held.
        String options1 = options.get(position).getTitle();
        if (options1 != null) {
            ((MyViewHolder) holder).name.setText(options1);
        } else {
            ((MyViewHolder) holder).name.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return options.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        public View view;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.name);
            name.setTypeface(typeface);
            // The listener is set once per holder, not per bind. It looks up the item from
            // getLayoutPosition at tap time, so a recycled row reports its current option rather
            // than the one it first showed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.getFlatLayout(options.get(getLayoutPosition()));

                }
            });

        }
    }

}
