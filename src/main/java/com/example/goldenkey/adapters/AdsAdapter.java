/*
 * Binds a list of advertisements into RecyclerView rows built from ads_item. Each bind shows or
 * hides the title, link text, share row, pay button and image according to the ad's fields, and
 * sets click handlers that open the ad URL, share it, or replace the container with the edit or
 * payment fragment. A non-null type switches the list into owner mode, which shows edit and allows
 * pay. The list is held by reference, so getItemCount follows whatever the caller's list holds.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.goldenkey.R;
import com.example.goldenkey.addadvertisement.AddAdvertisement;
import com.example.goldenkey.models.AdsResponse;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.payment.Payment;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

/**
 * Clicks open fragments in R.id.container of the hosting activity, so that activity must have such
 * a container.
 */
public class AdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ArrayList<AdsResponse.AdsModel> adss ;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    String lang ;
    Typeface typeface;
    /**
     * Null means a plain listing, and any non-null value turns on the owner's edit and pay
     * controls.
     */
    String type ;
    FragmentManager fragmentManager;
    AppCompatActivity activity;

    public AdsAdapter(Context mContext, ArrayList<AdsResponse.AdsModel> adss, String type) {
        this.adss = adss;
        this.mContext = mContext ;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.type = type ;
        // The context must be an AppCompatActivity, or this cast throws; its fragment manager is
        // used to open the edit and payment screens.
        activity = (AppCompatActivity)mContext;
        fragmentManager = activity.getSupportFragmentManager();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ads_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdsResponse.AdsModel ads = adss.get(position);

        // Rows are recycled, so the title is hidden for a null or empty name instead of keeping
        // the previous row's text.
        if(ads.getName() != null && ads.getName().length() > 0){
            ((MyViewHolder)holder).title.setText(ads.getName());
            ((MyViewHolder)holder).title.setVisibility(View.VISIBLE);
        }else{
            ((MyViewHolder)holder).title.setVisibility(View.GONE);
        }
        ((MyViewHolder)holder).desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Any exception, such as no app able to handle the link or a null URL, is
                    // caught and the tap does nothing.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(ads.getUrl()));
                    mContext.startActivity(i);

                } catch (Exception e) {
                }
            }
        });
        ((MyViewHolder)holder).image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(ads.getUrl()));
                    mContext.startActivity(i);

                } catch (Exception e) {
                }
            }
        });

        // Edit is made visible only when the adapter was built with a non-null type.
        if (type != null){
            ((MyViewHolder)holder).edit.setVisibility(View.VISIBLE);
        }

        ((MyViewHolder)holder).edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAdvertisement addAdvertisement = AddAdvertisement.newInstance(ads) ;
                // Added to the back stack so back returns from the edit form to this list.
                fragmentManager.beginTransaction().replace(R.id.container, addAdvertisement).addToBackStack("xyz").commit();
            }
        });

        // Pay appears only for the owner's ad when paid is "0", price is non-null and not "0", and
        // status is "1", and is hidden otherwise, since rows are recycled. Status must be non-null
        // once the earlier checks pass.
        if (type!=null && ads.getPaid() != null && ads.getPaid().equals("0") && ads.getPrice()!=null && !ads.getPrice().equals("0") && ads.getStatus().equals("1")){

            ((MyViewHolder)holder).pay.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolder)holder).pay.setVisibility(View.GONE);
        }

        ((MyViewHolder)holder).pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment screen gets the ad id, the kind "ad" and the ad's price, and the
                // last two arguments are null for an ad.
                Payment payment = Payment.newInstance(ads.getId(),"ad",ads.getPrice(),null,null);
                fragmentManager.beginTransaction().replace(R.id.container, payment).addToBackStack("xyz").commit();
            }
        });

        // The share row and link text both depend on a non-null, non-empty URL, since both act on
        // that URL.
        if (ads.getUrl() != null && !ads.getUrl().equals("")){
            ((MyViewHolder)holder).share_rel.setVisibility(View.VISIBLE);
            ((MyViewHolder)holder).desc.setVisibility(View.VISIBLE);
        }else{
            ((MyViewHolder)holder).share_rel.setVisibility(View.GONE);
            ((MyViewHolder)holder).desc.setVisibility(View.GONE);
        }

        ((MyViewHolder)holder).share_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                // A plain-text send intent carries the URL, and the chooser lets the user pick the
                // target app.
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                sendIntent.putExtra(Intent.EXTRA_TEXT, ads.getUrl());
                mContext.startActivity(Intent.createChooser(sendIntent, "Share URL"));
            }
        });

        if(ads.getImages() != null && !ads.getImages().equals("")){
            // Image paths are relative and joined to Config.baseurl; a failed load shows the
            // splash logo.
            Glide.with(mContext).load(Config.baseurl + ads.getImages()).apply(new RequestOptions().error(mContext.getResources().getDrawable(R.drawable.splashlogo))).into(((MyViewHolder) holder).image);
        }else{
            // Clearing cancels any load still pending for this recycled view, so an old ad's image
            // cannot arrive later into this row.
            Glide.with(mContext).clear(((MyViewHolder) holder).image);
            ((MyViewHolder) holder).image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return adss.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        Button pay ;
        public View view;
        private final TextView title;
        private final TextView desc;
        private final TextView name;
        private final TextView share_txt;

        RelativeLayout share_rel ;
        private final ImageView image;
        private final ImageView edit;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView ;
            desc = (TextView) view.findViewById(R.id.desc);
            title = (TextView) view.findViewById(R.id.title);
            name = (TextView) view.findViewById(R.id.name);
            share_txt = (TextView) view.findViewById(R.id.share_txt);
            share_rel = (RelativeLayout) view.findViewById(R.id.share_rel);
            image = (ImageView) view.findViewById(R.id.image);
            pay = (Button) view.findViewById(R.id.pay);
            edit = (ImageView) view.findViewById(R.id.edit);
            // Both labels are static, so they are underlined once per holder instead of on every
            // bind.
            SpannableString content = new SpannableString(mContext.getResources().getString(R.string.share));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            share_txt.setText(content);

            SpannableString content2 = new SpannableString(mContext.getResources().getString(R.string.relatedLinkToShare));
            content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
            desc.setText(content2);

        }
    }
}
