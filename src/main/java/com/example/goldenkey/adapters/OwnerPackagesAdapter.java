/*
 * Shows purchasable packages from a PackagesResponse list as owner_package_item cards with a
 * title, a text line and an ad count, and handles the buy button. The buy listener is installed at
 * bind time and checks login state in SharedPrefManager when tapped. If the user is logged in, the
 * bound package goes to the PackagesListener. Otherwise the MainActivity is asked to show its
 * login popup.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.models.PackagesResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.packages.PackagesListener;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class OwnerPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<PackagesResponse.PackagesModel> adss;
    PopupWindow popupWindow;
    Context mContext;
    PackagesListener listener;

    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;

    /**
     * Used only to open the login popup when a buy tap happens while the user is logged out.
     */
    MainActivity mListener;


    public OwnerPackagesAdapter(Context mContext, ArrayList<PackagesResponse.PackagesModel> adss, PackagesListener listener, MainActivity mainActivity) {

        this.adss = adss;
        this.mContext = mContext;
        this.listener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
        this.mListener = mainActivity;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.owner_package_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Final so that the buy listener set below can capture this row's package; each rebind
        // replaces the listener with one for the newly bound item.
        final PackagesResponse.PackagesModel ads = adss.get(position);


        // Each field is set only when it is non-null, so a null field leaves the recycled card's
        // earlier text in place.
        if (ads.getTitle() != null) {

            ((MyViewHolder) holder).title.setText(ads.getTitle());

        }

        if (ads.getPrice() != null) {

            ((MyViewHolder) holder).price.setText(ads.getDiscription());
        }


        // The label is the no_of_ads string, a space and then the count; for example, a count of 5
        // gives the label followed by " 5".
        if (ads.getNo_ads_month() != null) {

            ((MyViewHolder) holder).num.setText(mContext.getResources().getString(R.string.no_of_ads) + " " + ads.getNo_ads_month());
        }


        ((MyViewHolder) holder).buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on each tap rather than at bind time, so logging in while the
                // list is on screen takes effect without a rebind.
                if (SharedPrefManager.getInstance(mContext).isLoggedIn()) {
                    listener.getpackage(ads);
                } else {
                    mListener.showLoginPopUp();
                }
            }
        });
    }


    @Override
    public int getItemCount() {

        return adss.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView title, price, num;

        public View view;
        Button buy;
        RecyclerView recycler;

        public MyViewHolder(final View view) {
            super(view);
            this.view = view;

            // Each view is looked up once per holder and reused across the rebinds of recycled
            // cards.
            title = (TextView) view.findViewById(R.id.title);
            price = (TextView) this.view.findViewById(R.id.price);
            recycler = (RecyclerView) this.view.findViewById(R.id.recycler);
            num = (TextView) this.view.findViewById(R.id.num);
            buy = (Button) this.view.findViewById(R.id.buy);


        }


    }


}
