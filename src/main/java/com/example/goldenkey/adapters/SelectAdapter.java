/*
 * Shows a list of choices on property forms and passes the tapped choice to a listener picked by a
 * type key. The choices are either plain strings or SelectModel items. Each constructor stores one
 * listener kind (general, land, country house, flat, house or commercial) together with the type
 * string. On a click, the type is compared against fixed keys, and the matching method is called
 * on the listener that key belongs to. Binding and counting use options_ whenever it is set, and
 * options otherwise.
 */
package com.example.goldenkey.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.R;
import com.example.goldenkey.addFlatProperty.AddFlatPropertListener;
import com.example.goldenkey.addcommercialproperty.AddCommercialPropertListener;
import com.example.goldenkey.addcountryhouseproperty.AddCountryHousePropertListener;
import com.example.goldenkey.addhouseproperty.AddHousePropertListener;
import com.example.goldenkey.addlandproperty.AddLandPropertListener;
import com.example.goldenkey.addproperty.AddPropertyListener;
import com.example.goldenkey.models.SelectModel;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * String choices, set by every constructor except the one taking SelectModel items.
     */
    ArrayList<String> options ;
    Context mContext ;
    PopupWindow popupWindow;
    /**
     * The key compared in the click handler to decide which listener method receives the tapped
     * choice; every key that has an effect appears there.
     */
    String type ;
    /**
     * Of these listener fields, only the one matching the constructor that was called is assigned;
     * the others stay null.
     */
    AddPropertyListener listener ;
    AddLandPropertListener addLandPropertListener ;
    AddCommercialPropertListener commercialListener ;
    AddCountryHousePropertListener addCountryHousePropertListener ;
    AddFlatPropertListener flatListener;
    AddHousePropertListener housePropertListener ;
    ConnectionDetection connectionDetection ;
    String lang;
    Typeface typeface;
    /**
     * SelectModel choices; when non-null they take precedence over options in both
     * onBindViewHolder and getItemCount.
     */
    ArrayList<SelectModel> options_ ;


    /**
     * Each constructor differs only in which listener field it fills, and all read the language
     * and typeface the same way.
     */
    public SelectAdapter(Context mContext, ArrayList<String> options , AddPropertyListener listener,  String type) {
        this.options = options;
        this.mContext = mContext;
        this.listener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    public SelectAdapter(Context mContext, ArrayList<String> options , AddLandPropertListener listener,  String type) {
        this.options = options;
        this.mContext = mContext;
        this.addLandPropertListener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    public SelectAdapter(Context mContext, ArrayList<String> options , AddCountryHousePropertListener listener,  String type) {
        this.options = options;
        this.mContext = mContext;
        this.addCountryHousePropertListener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    /**
     * Both list types erase to ArrayList, so without the extra String parameter this constructor
     * and the next would have the same erasure and could not both exist; the extra value itself is
     * not stored.
     */
    public SelectAdapter(Context mContext, ArrayList<String> options , AddFlatPropertListener listener, String type, String xx) {
        this.options = options;
        this.mContext = mContext;
        this.flatListener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    /**
     * The only constructor that sets options_; options stays null, so binding, counting and the
     * "buildingtype" click all go through options_.
     */
    public SelectAdapter(Context mContext, ArrayList<SelectModel> options_ , AddFlatPropertListener listener,  String type) {
        this.options_ = options_ ;
        this.mContext = mContext;
        this.flatListener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    public SelectAdapter(Context mContext, ArrayList<String> options , AddHousePropertListener listener,  String type) {
        this.options = options;
        this.mContext = mContext;
        this.housePropertListener = listener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    public SelectAdapter(Context mContext, ArrayList<String> options , AddCommercialPropertListener commercialListener,  String type) {
        this.options = options;
        this.mContext = mContext;
        this.commercialListener = commercialListener;
        lang = SharedPrefManager.getInstance(mContext).getLang();
        typeface = LocaleManager.getTypeface(mContext);
        this.type = type;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext()) ;
        View view = inflater.inflate(R.layout.country_item, parent , false);
        RecyclerView.ViewHolder cityL = new MyViewHolder(view);
        return cityL;
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // options_ is checked first, so an adapter built from SelectModel items never touches the
        // null string list.
        if (options_!=null)
        {
            SelectModel option = options_.get(position );
            if (option!=null)
            {
                ((MyViewHolder)holder).name.setText(option.getTitle());

            }

        }
        else
        {

            // For string choices, a null entry leaves the row's text as it was.
            String option = options.get(position );
            if (option!=null)
            {
                ((MyViewHolder)holder).name.setText(option);

            }

        }



    }

    @Override
    public int getItemCount() {
        // The count follows the same choice of list as binding, so positions passed to
        // onBindViewHolder stay within the list that is read.
        if (options_!=null)
        {
            return options_.size() ;

        }
        else
            return options.size();

    }

    public class MyViewHolder extends  RecyclerView.ViewHolder {
        public View view;
        private final TextView name;


        public MyViewHolder(View view) {

            super(view);
            this.view = view;
            name=(TextView) this.view.findViewById(R.id.name);
            // The typeface is set once per holder, not on every bind.
            name.setTypeface(typeface);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("oooooooo", String.valueOf(type));

                    // The keys are checked with separate if statements, not else-if, but all
                    // compare one type against distinct literals, so at most one branch runs per
                    // click. A key calls a method on the listener of one form; for example, "ac"
                    // goes to the flat listener and "ac_house" to the house listener.
                    if (type.equals("internet"))
                    {
                        // getLayoutPosition is read at click time, so a recycled row reports the
                        // choice it shows now.
                        flatListener.getinternet(options.get(getLayoutPosition()));


                    }
                    if (type.equals("ac"))
                    {
                        flatListener.getAc(options.get(getLayoutPosition()));


                    }
                    if (type.equals("cabletv"))
                    {
                        flatListener.getCableTv(options.get(getLayoutPosition()));


                    }
                    if (type.equals("balacone"))
                    {
                        flatListener.getBalacone(options.get(getLayoutPosition()));


                    }
                    if (type.equals("furniture"))
                    {
                        flatListener.getFurniture(options.get(getLayoutPosition()));


                    }
                    if (type.equals("renovation"))
                    {
                        flatListener.getRenovation(options.get(getLayoutPosition()));


                    }
                    // The only key that reads options_, so it belongs with the SelectModel
                    // constructor and passes the whole SelectModel rather than a string.
                    if (type.equals("buildingtype"))
                    {
                        flatListener.getBuildingType(options_.get(getLayoutPosition()));


                    }
                    // Keys ending in "_commercial" go to the commercial listener.
                    if (type.equals("renovation_commercial"))
                    {
                        commercialListener.getRenovation(options.get(getLayoutPosition()));


                    }
                    if (type.equals("water_commercial"))
                    {
                        commercialListener.getWater(options.get(getLayoutPosition()));


                    }
                    if (type.equals("sewerage_commercial"))
                    {
                        commercialListener.getSewerage(options.get(getLayoutPosition()));


                    }
                    if (type.equals("parking_commercial"))
                    {
                        commercialListener.getParking(options.get(getLayoutPosition()));


                    }
                    if (type.equals("electric_commercial"))
                    {
                        commercialListener.getElectric(options.get(getLayoutPosition()));


                    }
                    // Keys ending in "_house" go to the house listener.
                    if (type.equals("furniture_house"))
                    {
                        housePropertListener.getFurniture(options.get(getLayoutPosition()));


                    }
                    if (type.equals("renovation_house"))
                    {
                        housePropertListener.getRenovation(options.get(getLayoutPosition()));


                    }
                    if (type.equals("ac_house"))
                    {
                        housePropertListener.getAc(options.get(getLayoutPosition()));


                    }
                    // The remaining keys go to the country house listener. Some of them, such as
                    // "parking", "sauna" and "hammam", have no suffix, so "parking" reaches the
                    // country house listener while "parking_commercial" reaches the commercial
                    // one.
                    if (type.equals("kitchen_country"))
                    {
                        addCountryHousePropertListener.getKitchen(options.get(getLayoutPosition()));


                    }
                    if (type.equals("parking"))
                    {
                        addCountryHousePropertListener.getParking(options.get(getLayoutPosition()));


                    }
                    if (type.equals("summerkitchen_country"))
                    {
                        addCountryHousePropertListener.getSummerKitchen(options.get(getLayoutPosition()));


                    }
                    if (type.equals("pool_country"))
                    {
                        addCountryHousePropertListener.getPool(options.get(getLayoutPosition()));


                    }
                    if (type.equals("winter_pool_country"))
                    {

                        addCountryHousePropertListener.getWinterpool(options.get(getLayoutPosition()));


                    }
                    if (type.equals("sauna"))
                    {
                        addCountryHousePropertListener.getSauna(options.get(getLayoutPosition()));


                    }
                    if (type.equals("hammam"))
                    {
                        addCountryHousePropertListener.getHammam(options.get(getLayoutPosition()));


                    }


                }
            });


        }
    }
}
