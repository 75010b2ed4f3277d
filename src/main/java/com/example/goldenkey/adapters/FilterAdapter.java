/*
 * Shows a row of filter options, each inflated from one layout, and highlights the single item
 * whose check value is 1. Clicking an item hands it to whichever listener the constructor
 * received, then marks that item alone as checked and rebinds every row so the highlight moves.
 * The two constructors differ only in listener type, so exactly one of listener and listener1 is
 * set.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Properties.PropertiesListener;
import com.example.goldenkey.R;
import com.example.goldenkey.models.FilterItem;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.proprtytab.PropertiesTabListener;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<FilterItem> items;
    String type = "";
    PropertiesListener listener;
    PropertiesTabListener listener1;
    String lang;
    Typeface typeface;
    ConnectionDetection connectionDetection;
    PopupWindow popupWindow;

    /**
     * Used by screens that implement PropertiesListener; listener1 stays null.
     */
    public FilterAdapter(Context mContext, ArrayList<FilterItem> items, PropertiesListener listener) {
        this.items = items;
        this.mContext = mContext;
        this.type = "";
        this.listener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
    }

    /**
     * Used by tab screens that implement PropertiesTabListener; listener stays null.
     */
    public FilterAdapter(Context mContext, ArrayList<FilterItem> items, PropertiesTabListener listener) {
        this.items = items;
        this.mContext = mContext;
        this.type = "";
        this.listener1 = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //Create view holder and inflate its xml layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.f, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterItem item = items.get(position);
        if (items.get(position).getTitle() != null) {
            ((MyViewHolder) holder).name.setText(item.getTitle());
        } else {
            ((MyViewHolder) holder).name.setText("");
        }
        ((MyViewHolder) holder).name.setTypeface(typeface);
        // A check of 1 gives the rounded background with white text; anything else removes the
        // background and uses the basic color.
        if (items.get(position).getCheck()==1) {
            ((MyViewHolder) holder).back.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_corners_5));
            ((MyViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            ((MyViewHolder) holder).back.setBackground(null);
            ((MyViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.basic_color));


        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View view;
        private final TextView name;
        RelativeLayout back;

        public MyViewHolder(final View itemView) {
            super(itemView);

            //Initialize view holder
            this.view = itemView;
            back = itemView.findViewById(R.id.back);
            name = view.findViewById(R.id.name);

            name.setTypeface(typeface);

            //on item click, notify the listeners and mark only this item as checked
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listeners are called before the check values change, so they receive the
                    // item while it still holds its old check state.
                    if (listener != null) {
                        listener.getFilter(items.get(getLayoutPosition()));

                    }
                    if (listener1 != null) {
                        listener1.getFilter(items.get(getLayoutPosition()));

                    }
                    // Clears every item and sets only the clicked one; for example, clicking
                    // position 1 of three items leaves checks 0, 1, 0.
                    for (int i = 0; i < items.size(); i++) {
                        (items.get(i)).setCheck(0);

                        if (i == getLayoutPosition()) {
                            (items.get(i)).setCheck(1);

                        }
                    }

                    // Rebinds all rows so the previously highlighted item loses its background as
                    // well.
                    notifyDataSetChanged();


                }
            });
        }

    }

}
