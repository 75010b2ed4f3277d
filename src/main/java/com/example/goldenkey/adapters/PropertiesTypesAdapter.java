/*
 * Lists property types by title in country_item rows and handles taps in one of two modes chosen
 * at construction. With type "2", a tap passes the row position to whichever tab listener the
 * constructor stored, so that screen can scroll to that type. Otherwise the tapped PropertyType
 * itself goes to the add-property listener. Each of the three constructors sets only one listener
 * field and leaves the others null, and the click handler checks each listener for null before
 * calling it.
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

import com.example.goldenkey.Properties.PropertiesListener;
import com.example.goldenkey.R;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.proprtytab.PropertiesTabListener;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class PropertiesTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<PropertyTypeResponse.PropertyType> countries;
    PopupWindow popupWindow;
    Context mContext;

    PropertiesListener propertiesListener;
    AddPropertyListener listener;
    PropertiesTabListener listener1;
    ConnectionDetection connectionDetection;
    String lang;
    Typeface typeface;
    /**
     * Defaults to the empty string, so with the constructor that never sets it, equals still gets
     * a non-null value and taps take the else branch.
     */
    String type = "";

    /**
     * Pairs a PropertiesListener with a type; pass "2" for scroll mode.
     */
    public PropertiesTypesAdapter(Context mContext, ArrayList<PropertyTypeResponse.PropertyType> countries, PropertiesListener listener, String type) {

        this.countries = countries;
        this.mContext = mContext;
        this.type = type;
        this.propertiesListener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
    }

    /**
     * Leaves type empty, so taps always take the getProperty branch.
     */
    public PropertiesTypesAdapter(Context mContext, ArrayList<PropertyTypeResponse.PropertyType> countries, AddPropertyListener listener) {

        this.countries = countries;
        this.mContext = mContext;
        this.listener = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
    }

    /**
     * Like the first constructor, but for the tab-screen listener.
     */
    public PropertiesTypesAdapter(Context mContext, ArrayList<PropertyTypeResponse.PropertyType> countries, PropertiesTabListener listener, String type) {

        this.countries = countries;
        this.mContext = mContext;
        this.type = type;
        this.listener1 = listener;
        this.lang = SharedPrefManager.getInstance(mContext).getLang();
        this.typeface = LocaleManager.getTypeface(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.country_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final PropertyTypeResponse.PropertyType country = countries.get(position);

        // A null title leaves the recycled row's earlier label in place.
        if (country.getTitle() != null) {

            ((MyViewHolder) holder).name.setText(country.getTitle());
        }
    }


    @Override
    public int getItemCount() {

        return countries.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final TextView name;

        public View view;


        public MyViewHolder(final View view) {
            super(view);
            this.view = view;

            name = (TextView) view.findViewById(R.id.name);
            // The typeface is set once per holder, so recycled rows keep it without being set
            // again at bind time.
            name.setTypeface(typeface);


            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Example: with type "2", tapping the fourth row calls scrollToType(3),
                    // because layout positions start at 0.
                    if (type.equals("2")) {
                        // Whichever of the two tab-screen listeners the constructor set gets it.
                        if (listener1 != null)
                            listener1.scrollToType(getLayoutPosition());
                        if (propertiesListener != null)
                            propertiesListener.scrollToType(getLayoutPosition());

                    } else {
                        // Because of the null check, a tap does nothing when type is not "2" and
                        // no add-property listener was given.
                        if (listener != null)
                            listener.getProperty(countries.get(getLayoutPosition()));
                    }


                }


            });
        }


    }


}
