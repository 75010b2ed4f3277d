/*
 * Lists images as thumbnails, each with a close button whose tap reports an index to an
 * AddAdvertisementListener. Glide loads each entry center-cropped into the row's image and falls
 * back to the splash logo drawable when loading fails. The holder caches the image and close
 * views. Binding loads the picture and sets a fresh close listener that captures the bound
 * position.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.R;
import com.example.goldenkey.addadvertisement.AddAdvertisementListener;
import com.example.goldenkey.network.ConnectionDetection;

import java.util.ArrayList;

public class ImagesAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Entries are whatever Glide is asked to load; the list is the caller's own, read by position
     * in binding and by size in getItemCount.
     */
    private ArrayList<String> dishes;
    PopupWindow popupWindow;
    AddAdvertisementListener fragment;
    ConnectionDetection connectionDetection;
    AppCompatActivity activity1;


    public ImagesAdsAdapter(Context mContext, ArrayList<String> dishes, AddAdvertisementListener fragment) {
        this.dishes = dishes;
        this.mContext = mContext;
        this.fragment = fragment;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.images_item2, parent, false);
        final RecyclerView.ViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        connectionDetection = new ConnectionDetection(mContext);
        Glide.with(mContext).load(dishes.get(position)).apply(new RequestOptions().centerCrop()
                .error(mContext.getResources().getDrawable(R.drawable.splashlogo))).into(((MyViewHolder) holder).image);

        ((MyViewHolder) holder).close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty-string entry reports -1 instead of its index; for example, tapping
                // close on entry 2 reports 2 unless that entry is "", in which case it reports -1.
                if (dishes.get(position).equals("")) {
                    fragment.getPosition(-1);
                } else {
                    fragment.getPosition(position);
                }
            }
        });
        connectionDetection = new ConnectionDetection(mContext);
    }


    @Override
    public int getItemCount() {
        return dishes.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final ImageView close;
        public View view;

        public MyViewHolder(View view) {
            super(view);
            this.view = view;

            image = view.findViewById(R.id.image);

            close = this.view.findViewById(R.id.close);

            // Casting the context means this adapter must be built with an AppCompatActivity,
            // otherwise creating any holder throws ClassCastException.
            activity1 = (AppCompatActivity) mContext;
        }
    }

}
