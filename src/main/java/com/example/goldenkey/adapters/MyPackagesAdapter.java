/*
 * Displays the user's packages, one row per MyPackagesModel, with the package title, expiry date
 * and used and total ad counts. The title language is fixed when the adapter is built: the stored
 * language is read once, and "en" picks the English title while any other value picks the Russian
 * one. The holder looks up its four text views once, and binding only fills them from the model at
 * that position.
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
import com.example.goldenkey.models.MyPackagesResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class MyPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, held by reference; rows are bound by index and the count comes from its
     * size.
     */
    ArrayList<MyPackagesResponse.MyPackagesModel> adss;
    Context mContext;
    PopupWindow popupWindow;
    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;


    public MyPackagesAdapter(Context mContext, ArrayList<MyPackagesResponse.MyPackagesModel> adss) {
        this.adss = adss;
        this.mContext = mContext;
        // Read only here, so a language change after construction takes effect only when a new
        // adapter is created.
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.package_item, parent, false);
        final RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyPackagesResponse.MyPackagesModel ads1 = adss.get(position);
        // A missing package_details object blanks the title. With details present and lang "en"
        // the row shows getTitle_en, and with lang "ru" or any other code it shows getTitle_ru.
        if (ads1.getPackage_details() != null) {
            if (lang.equals("en")) {
                ((MyViewHolder) holder).name.setText(ads1.getPackage_details().getTitle_en());
            } else {
                ((MyViewHolder) holder).name.setText(ads1.getPackage_details().getTitle_ru());

            }
        } else {
            ((MyViewHolder) holder).name.setText("");
        }

        // Each field is set only when non-null. A null field clears the recycled view's
        // previous text.
        if (ads1.getExpire_date() != null) {
            ((MyViewHolder) holder).expire.setText(ads1.getExpire_date());
        } else {
            ((MyViewHolder) holder).expire.setText("");
        }

        if (ads1.getUsed_ads() != null) {
            ((MyViewHolder) holder).used.setText(ads1.getUsed_ads());
        } else {
            ((MyViewHolder) holder).used.setText("");
        }

        if (ads1.getTotal_ads() != null) {
            ((MyViewHolder) holder).total.setText(ads1.getTotal_ads());
        } else {
            ((MyViewHolder) holder).total.setText("");
        }


    }


    @Override
    public int getItemCount() {
        return adss.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView expire;
        private final TextView total;
        private final TextView used;
        public View view;

        /**
         * The four ids must exist in package_item, since the setText calls in onBindViewHolder use
         * these lookups directly.
         */
        public MyViewHolder(View view) {
            super(view);
            this.view = view;
            name = view.findViewById(R.id.packagename);
            expire = this.view.findViewById(R.id.expire_date);
            used = this.view.findViewById(R.id.used_ads);
            total = this.view.findViewById(R.id.total_ads);
        }
    }

}
