/*
 * Shows property listings for one region as a pager of PropertyTab pages, one per property type,
 * and keeps the user's search, sort and region choices in its own fields so it can push them to
 * every page. onCreate reads the region and types from the arguments, and onCreateView builds the
 * UI through initUI. When online, onCreateView either builds the tabs from the passed types or
 * asks the presenter for them, which then calls back into onGetPropertiesTypesSuccess and setTabs.
 * Three popups (search, sort and country) share the single popupWindow field and the activity's
 * background view, and the adapters inside them report picks back through the PropertiesListener
 * methods. Once a location permission is granted, getLocation stores the last known coordinates in
 * latti and longi for the nearest-first sort.
 */
package com.example.goldenkey.Properties;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.CountriesAdapter;
import com.example.goldenkey.adapters.FilterAdapter;
import com.example.goldenkey.adapters.PropertiesTypesAdapter;
import com.example.goldenkey.adapters.PropertyTypesTabsAdapter;
import com.example.goldenkey.databinding.FragmentPropertiesBinding;
import com.example.goldenkey.favouriets.Fav;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.FilterItem;
import com.example.goldenkey.models.Numbers;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.proprtytab.PropertyTab;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view (PropertiesContract.PropertiesView) and as the callback target
 * for the countries, filter and property-type adapters (PropertiesListener).
 */
public class Properties extends BaseFragment implements PropertiesContract.PropertiesView , PropertiesListener {
    /**
     * Created in onCreateView, attached in onResume and detached in onDestroy, so it exists before
     * the first onResume runs.
     */
    PropertiesPresenter presenter;
    /**
     * Starts as an empty list in initUI and is replaced by onGetCountriesSuccess; showCountriesPop
     * hands whatever it holds at that moment to CountriesAdapter.
     */
    ArrayList<Country_Response.Countries_Model>countries;
    /**
     * Comes either from the fragment arguments or from the presenter; scrollToType and the
     * tab-selection loop in setTabs index into it, and it is handed on to every PropertyTab and to
     * a new instance on a country change.
     */
    ArrayList<PropertyTypeResponse.PropertyType> types ;
    ArrayList<PropertyModel> propertiesModels;
    /**
     * Reversed copy filled by setTabs; the search, reset and sort loops use its size as the number
     * of pages to ask tab_adapter for.
     */
    ArrayList<PropertyTypeResponse.PropertyType> propertiesTypes;
    /**
     * The five sort entries built in initUI and shown by FilterAdapter in the search popup; the
     * choice comes back through getFilter.
     */
    ArrayList<FilterItem> items;
    Context context;
    AppCompatActivity activity;
    ConnectionDetection connectionDetection ;
    /**
     * Parceled under the key "region_id" even though it is the whole country model; it is passed
     * to each PropertyTab, and region_id is read from it.
     */
    Country_Response.Countries_Model countries_model;
    Typeface typeface;
    /**
     * Search state: an empty string means no constraint. These fields outlive each popup, so
     * reopening the search popup restores the last choices, and only the reset button clears them
     * together.
     */
    String region_id , region_name , user_type ="" ,rent_sale ="", min_price ="", max_price ="" ,
            type, roms_number ="", bathrooms_number ="", filter_id, property_type="", lang;
    /**
     * Every popup method replaces this reference, so handlers that call popupWindow.dismiss act on
     * whichever popup was shown most recently.
     */
    PopupWindow popupWindow;
    PropertyTypesTabsAdapter tab_adapter;
    FragmentManager fragmentManager, fragmentManager2;
    /**
     * pos is the property-type index last reported by scrollToType. view_type is persisted in
     * SharedPrefManager: 1 shows the list icon, satellite and current-location buttons, and any
     * other value shows only the map icon.
     */
    int pos ,view_type;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    static final int REQUEST_LOCATION = 1;
    LocationManager locationManager;
    /**
     * Filled only by getLocation from the last known location. Both stay 0.0 until a fix is found,
     * and the nearest sort is skipped while either one is 0.0.
     */
    double latti, longi;
    // flag for GPS status
    private boolean isGPSEnabled;

    // flag for network status
    private boolean isNetworkEnabled;

    // The minimum distance to change Updates in meters
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10; // 10 meters

    // The minimum time between updates in milliseconds
    public static final int LOCATION_UPDATE_MIN_TIME = 5000; // 5 seconds
    /**
     * These search-popup views are assigned each time showSearchPop inflates its layout, so they
     * refer to the most recently built search popup; scrollToType toggles them.
     */
    TextView property_type_txt;
    CardView property_type_recycler_rel;
    FragmentPropertiesBinding binding;
    /**
     * Room counts "1" to "7" and bathroom counts "1" to "6", rebuilt in initUI.
     */
    ArrayList<Numbers> rooms_list, bathrooms ;
    RecyclerView recycler_rooms, recycler_bathrooms;
    TextView txt3, txt4;
    LinearLayout rel , rel1;

    /**
     * Packs the country model, its title, the preselected type id and the type list into arguments
     * for onCreate. Passing a non-empty types list lets the new instance build its tabs without a
     * network request.
     */
    public static Properties newInstance(Country_Response.Countries_Model region_id, String region_name, String type , ArrayList<PropertyTypeResponse.PropertyType> types) {
        Properties fragment = new Properties();
        Bundle args = new Bundle();
        args.putParcelable("region_id", region_id);
        args.putString("region_name", region_name);
        args.putString("type", type);
        args.putParcelableArrayList("types", types);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments back. region_id is set only when a country model was passed; otherwise
     * it stays null and that null is what search sends to the tabs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!= null){
            countries_model = getArguments().getParcelable("region_id");
            if (countries_model!=null){
                region_id = countries_model.getId();
            }
            region_name = getArguments().getString("region_name");
            type = getArguments().getString("type");
            types =  getArguments().getParcelableArrayList("types");
        }
    }


    /**
     * Sets the toolbar title to the region name and calls setBottomNavigation(null) on the host.
     * It attaches the presenter created in onCreateView, which runs before onResume.
     */
    @Override
    public void onResume() {
        if (mListener !=null){
            mListener.setTitle(region_name);
            mListener.setBottomNavigation(null);
        }
        presenter.attachView(this);
        super.onResume();
    }

    /**
     * Detaches the presenter and unregisters the listener that getLocation may have registered.
     * locationManager is set in initUI, so it is null only if no view was ever created.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        if (locationManager != null){
            locationManager.removeUpdates(mLocationListener);
        }
        super.onDestroy();
    }

    /**
     * Sets up the whole screen: binding first, then initUI, then the presenter and data loading,
     * then the view-type buttons, and finally the location permission.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        binding = FragmentPropertiesBinding.inflate(inflater, container,false);
        // Must run after the binding is inflated, because it attaches listeners to binding views.
        // It also sets context and connectionDetection, which the next lines use.
        initUI();
        presenter = new PropertiesPresenter(context, mListener,this );
        // When offline, neither types nor countries are requested; only a message is shown, and
        // the pager stays empty.
        if (connectionDetection.isConnected()){
            // Types arrive here pre-filled when this instance was created by
            // onCountriesItemClicked, so only the countries are fetched.
            if (types != null && types.size() > 0){
                setTabs(types);
            }else {
                presenter.getPropertiesType();
            }
            presenter.getCountries();
        }else {
            if (mListener !=null){
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
        // Restores the last chosen view type. Any stored value other than 1 falls into the second
        // branch.
        view_type = SharedPrefManager.getInstance(context).getViewType();
        if (view_type == 1){
            binding.listicon.setVisibility(View.VISIBLE);
            binding.currentLocation.setVisibility(View.VISIBLE);
            binding.mapicon.setVisibility(View.GONE);
            binding.satellite.setVisibility(View.VISIBLE);
        }else {
            binding.mapicon.setVisibility(View.VISIBLE);
            binding.currentLocation.setVisibility(View.GONE);
            binding.listicon.setVisibility(View.GONE);
            binding.satellite.setVisibility(View.GONE);

        }
        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPop();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPop();
            }
        });
        binding.currentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks each page to locate itself. Indexing tab_adapter by types.size() needs the
                // adapter to hold at least that many pages.
                for (int i = 0 ; types != null && i <types.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.getLocation();
                }
            }
        });
        binding.listicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Persists view type 2 so the next onCreateView starts with the same buttons, then
                // pushes the new type to every page.
                view_type = 2;
                SharedPrefManager.getInstance(context).setViewType(view_type);
                binding.satellite.setVisibility(View.GONE);
                binding.listicon.setVisibility(View.GONE);
                binding.mapicon.setVisibility(View.VISIBLE);
                binding.currentLocation.setVisibility(View.GONE);
                for (int i = 0 ; types != null && i <types.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.getViewType(view_type);
                }
            }
        });
        binding.mapicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the list-icon handler: stores view type 1, swaps the visible buttons
                // and informs every page.
                view_type = 1;
                SharedPrefManager.getInstance(context).setViewType(view_type);
                binding.listicon.setVisibility(View.VISIBLE);
                binding.mapicon.setVisibility(View.GONE);
                binding.satellite.setVisibility(View.VISIBLE);
                binding.currentLocation.setVisibility(View.VISIBLE);
                for (int i = 0 ; types != null && i <types.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.getViewType(view_type);
                }
            }
        });
        binding.satellite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each page switches its own map style; nothing is stored here, so the choice is
                // not persisted.
                if (types != null && types.size() > 0){
                    for (int i = 0 ; i < types.size() ; i++){
                        PropertyTab tab = (PropertyTab) tab_adapter.getItem(i);
                        tab.updateMapStyle();
                    }
                }

            }
        });
        // Asks only when neither location permission is held. The location fix is taken in
        // onRequestPermissionsResult under REQUEST_LOCATION; when a permission is already granted,
        // getLocation is called here directly.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permissions, REQUEST_LOCATION);
        } else {
            getLocation();
        }
        return binding.getRoot();
    }

    /**
     * Needs the fragment to be attached, since activity and context are read here and every popup
     * uses them later. tab_adapter is created only when null, so a fragment instance that gets a
     * new view keeps its pages, and setTabs then adds only the missing ones.
     */
    @Override
    public void initUI() {
        activity = (AppCompatActivity) getActivity();
        context =  getContext();
        connectionDetection = new ConnectionDetection(context);
        fragmentManager =  activity.getSupportFragmentManager();
        fragmentManager2 =  getChildFragmentManager();
        if (tab_adapter == null){
            tab_adapter = new PropertyTypesTabsAdapter(fragmentManager2);
        }
        countries = new ArrayList<>();
        propertiesModels = new ArrayList<>();
        propertiesTypes= new ArrayList<>();
        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);
        // The GPS and network provider flags are read once here; getLocation uses these stored
        // values, so a provider switched on later is only seen after initUI runs again.
        locationManager = (LocationManager) activity
                .getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        binding.country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountriesPop();
            }
        });
        // Opens favourites only for a logged-in user; otherwise it asks the host to show its login
        // popup.
        binding.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPrefManager.getInstance(context).isLoggedIn()){
                    Fav fav = new Fav();
                    if (mListener !=null){
                        mListener.replaceFragment(fav);
                    }
                }else {
                    if (mListener != null){
                        mListener.showLoginPopUp();
                    }
                }
            }
        });
        // The sort entries get ids "1" to "5", with the first one checked. filter_id starts at "1"
        // to match, and both are reset every time the view is rebuilt.
        items = new ArrayList<>();
        FilterItem item1 = new FilterItem();
        item1.setTitle(context.getResources().getString(R.string.atoz));
        item1.setCheck(1);
        item1.setId("1");
        FilterItem item2 = new FilterItem();
        item2.setTitle(context.getResources().getString(R.string.ztoa));
        item2.setCheck(0);
        item2.setId("2");
        FilterItem item3 = new FilterItem();
        item3.setTitle(context.getResources().getString(R.string.lowprice));
        item3.setCheck(0);
        item3.setId("3");
        FilterItem item4 = new FilterItem();
        item4.setTitle(context.getResources().getString(R.string.highprice));
        item4.setCheck(0);
        item4.setId("4");
        FilterItem item5 = new FilterItem();
        item5.setTitle(context.getResources().getString(R.string.nearst));
        item5.setCheck(0);
        item5.setId("5");
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        filter_id = "1";

        // DecimalFormat("0") prints whole numbers, so i = 0 gives "1" and i = 6 gives "7".
        rooms_list = new ArrayList<>();
        for (int i = 0 ; i < 7 ; i++){
            Numbers item = new Numbers();
            DecimalFormat df = new DecimalFormat("0");
            item.setValue(df.format(i+1));
            rooms_list.add(item);
        }
        bathrooms = new ArrayList<>();
        for (int i = 0 ; i < 6 ; i++){
            Numbers item = new Numbers();
            DecimalFormat df = new DecimalFormat("0");
            item.setValue(df.format(i+1));
            bathrooms.add(item);
        }

    }


    /**
     * Replaces the whole list. onSelectCountry guards against both a null list and an empty one
     * before opening the popup.
     */
    @Override
    public void onGetCountriesSuccess(ArrayList<Country_Response.Countries_Model> countries) {
        this.countries = countries;
    }

    /**
     * Empties propertiesTypes so setTabs starts its reversed copy afresh, then builds tabs only
     * for a non-empty list.
     */
    @Override
    public void onGetPropertiesTypesSuccess(ArrayList<PropertyTypeResponse.PropertyType> types) {
        propertiesTypes = new ArrayList<>();
        this.types = new ArrayList<>() ;
        this.types = types;
        if (this.types != null && types.size() > 0){
            setTabs(types);
        }
    }


    /**
     * Fills the pager, connects the tab strip to it and selects the tab whose type id equals type,
     * or the first tab when no type was given.
     */
    @Override
    public void setTabs(ArrayList<PropertyTypeResponse.PropertyType> types) {
        // propertiesTypes gets the types in reverse order, so [A, B, C] becomes [C, B, A], and
        // each gets its tab in that order; a kept adapter already holds them. The tab-selection
        // loop below still indexes the original types list, and later loops use propertiesTypes
        // only for its size.
        for (int i = types.size() - 1 ; i > -1 ; i--){
            propertiesTypes.add(types.get(i));
            // Example: an adapter kept from an earlier view with 3 pages and 3 types sees sizes 1,
            // 2 and 3, none of them above 3, so nothing is added. Each new page gets its own type
            // id plus the full types list.
            if (tab_adapter.getCount() < propertiesTypes.size())
                tab_adapter.addFragment(PropertyTab.newInstance(countries_model, region_name, types.get(i).getId(), types));
        }
        // The adapter must be on the pager before setupWithViewPager so the tab strip has pages to
        // mirror.
        setupViewPager(binding.pager);
        binding.tabDots.setupWithViewPager(binding.pager);
        // 0 is View.LAYOUT_DIRECTION_LTR, so the tab dots run left to right whatever the locale's
        // direction.
        binding.tabDots.setLayoutDirection(0);
        // The matching select is posted so it runs after the current UI pass, when the tabs just
        // created by setupWithViewPager are in place.
        if (type !=null){
            if (types != null && types.size() > 0){
                for (int i = 0 ; i < types.size() ; i++){
                    if ( type.equals(types.get(i).getId())){
                        TabLayout.Tab tab = binding.tabDots.getTabAt(i);
                        binding.tabDots.post(new Runnable() {
                            @Override
                            public void run() {
                                tab.select();
                            }
                        });
                    }
                }
            }

        }else {
            // With no preselected type, the first tab is selected at once; this assumes at least
            // one tab exists.
            binding.tabDots.getTabAt(0).select();
        }

        binding.tabDots.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Applies the tab font to the tab views present at this moment, then sets the adapter on
     * binding.pager.
     */
    private void setupViewPager(ViewPager viewPager) {
        changeTabsFont();
        binding.pager.setAdapter(tab_adapter);
    }

    /**
     * Opens the country popup only when the country list has loaded; otherwise it shows a message
     * through the host.
     */
    @Override
    public void onSelectCountry() {
        if (countries !=null && countries.size() > 0){
            showCountriesPop();
        }else {
            if (mListener !=null){
                mListener.showMessage(getResources().getString(R.string.no_country_availale));
            }
        }
    }

    /**
     * Builds a full-screen, focusable search popup each time and restores the stored criteria into
     * it. Its buttons write the criteria back into the fragment's fields and push them to every
     * page.
     */
    @Override
    public void showSearchPop() {
        // The activity's background view is made visible while the popup is open; the dismiss
        // listener set at the end hides it again.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout background = (RelativeLayout) activity.findViewById(R.id.background);

        background.setVisibility(View.VISIBLE);
        final View customView = inflater.inflate(R.layout.searchpopup, null);
        popupWindow =  new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        RelativeLayout out = customView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // The slider runs from 0 to 1000 in steps of 50, and its top value 1000 stands for 100000
        // both on screen and in max_price.
        RangeSlider slider = (RangeSlider) customView.findViewById(R.id.slider) ;
        slider.setValues(0.0f,1000.0f);
        slider.setStepSize(50f);

        TextView min_price_txt , max_price_txt ;
        max_price_txt= customView.findViewById(R.id.max);
        min_price_txt = customView.findViewById(R.id.min);
        slider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {
                // Thumbs are rounded to whole numbers. Example: stopping at [150, 1000] gives
                // min_price "150" and max_price "100000".
                List<Float> values = slider.getValues();
                min_price = String.valueOf(Math.round(values.get(0)));
                min_price_txt.setText(min_price +" "+getResources().getString(R.string.coin));
                max_price = String.valueOf( Math.round(values.get(1)));
                if (Math.round(values.get(1)) == 1000){
                    max_price_txt.setText("100000"+" "+getResources().getString(R.string.coin));
                    max_price ="100000";
                }else {
                    max_price_txt.setText(max_price +" "+getResources().getString(R.string.coin));
                }

            }
        });

        // Restores the slider from the stored strings. This case handles a minimum only: the upper
        // thumb goes to 1000 and the label shows 100000.
        if (min_price !=null && !min_price.equals("") && max_price.equals("")){
            slider.setValues(Float.parseFloat(min_price),1000.0f);
            min_price_txt.setText(min_price+" "+getResources().getString(R.string.coin));
            max_price_txt.setText("100000"+" "+getResources().getString(R.string.coin));
        }
        // Case with a maximum only: the lower thumb goes to 0 and the stored maximum is parsed for
        // the upper thumb.
        if (min_price.equals("") && !max_price.equals("")){
            slider.setValues(0.0f,Float.parseFloat(max_price));
            min_price_txt.setText("0.0"+" "+getResources().getString(R.string.coin));
            if (max_price.equals(1000)){
                max_price_txt.setText("100000"+" "+getResources().getString(R.string.coin));
                max_price ="100000";
            }else {
                max_price_txt.setText(max_price+" "+getResources().getString(R.string.coin));
            }
        }
        // Case with both bounds: a stored "100000" is mapped back to the slider's 1000, and any
        // other value is parsed as it stands.
        if (!min_price.equals("") && !max_price.equals("")){
            slider.setValues(Float.parseFloat(min_price), max_price.equals("100000") ? 1000.0f : Float.parseFloat(max_price));
            min_price_txt.setText(min_price+" "+getResources().getString(R.string.coin));
            if (max_price.equals(1000)){
                max_price_txt.setText("100000"+" "+getResources().getString(R.string.coin));
                max_price ="100000";
            }else {
                max_price_txt.setText(max_price+" "+getResources().getString(R.string.coin));
            }
        }

        // Horizontal list of the sort entries; a tap reaches getFilter, which only records the id
        // for later use.
        RecyclerView recycler = (RecyclerView) customView.findViewById(R.id.filter_recycler);
        FilterAdapter adapter = new FilterAdapter(context, items, this);
        recycler.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(adapter);

        CardView type_rel = (CardView) customView.findViewById(R.id.type_rel) ;
        // Kept in a field so scrollToType can collapse the type list once a type is picked.
        property_type_recycler_rel =(CardView) customView.findViewById(R.id.property_type_recycler_rel);
        property_type_txt = customView.findViewById(R.id.property_type);
        property_type_txt.setText(property_type);
        RecyclerView property_type_recycler = (RecyclerView) customView.findViewById(R.id.property_type_recycler);
        // Lists the types; a pick calls scrollToType with the row index, which then indexes types.
        PropertiesTypesAdapter adapter1 = new PropertiesTypesAdapter(this.context, types, this,"2");
        property_type_recycler.setLayoutManager(new LinearLayoutManager(context));
        property_type_recycler.setItemAnimator(new DefaultItemAnimator());
        property_type_recycler.setAdapter(adapter1);
        type_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (property_type_recycler_rel.getVisibility() == View.VISIBLE){
                    property_type_recycler_rel.setVisibility(View.GONE);
                }else {
                    property_type_recycler_rel.setVisibility(View.VISIBLE);
                }
            }
        });

        RelativeLayout realesate = customView.findViewById(R.id.realestate_rel);
        TextView realesate_txt = customView.findViewById(R.id.realstate_txt);
        RelativeLayout owner = customView.findViewById(R.id.owner_rel);
        TextView owner_txt = customView.findViewById(R.id.owner_txt);
        RelativeLayout all = customView.findViewById(R.id.all_rel);
        TextView all_txt = customView.findViewById(R.id.all_txt);

        RadioGroup rentandsale = customView.findViewById(R.id.saleorrent);

        // Restores the seller choice: "" selects All, "owner" selects Owner, and any other value
        // selects Real estate.
        if (user_type.equals("")) {
            all.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
            all_txt.setTextColor(getResources().getColor(R.color.white));
            realesate.setBackground(null);
            realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
            owner.setBackground(null);
            owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
        } else if (user_type.equals("owner")) {
            owner.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
            owner_txt.setTextColor(getResources().getColor(R.color.white));
            all.setBackground(null);
            all_txt.setTextColor(getResources().getColor(R.color.basic_color));
            realesate.setBackground(null);
            realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
        } else {
            realesate.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
            realesate_txt.setTextColor(getResources().getColor(R.color.white));
            owner.setBackground(null);
            owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
            all.setBackground(null);
            all_txt.setTextColor(getResources().getColor(R.color.basic_color));
        }
        realesate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_type = "realstate";
                realesate.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                realesate_txt.setTextColor(getResources().getColor(R.color.white));
                owner.setBackground(null);
                owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
                all.setBackground(null);
                all_txt.setTextColor(getResources().getColor(R.color.basic_color));
            }
        });
        EditText txt= (EditText) customView.findViewById(R.id.search_txt);
        txt.setTypeface(typeface);
        owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_type = "owner";
                owner.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                owner_txt.setTextColor(getResources().getColor(R.color.white));
                all.setBackground(null);
                all_txt.setTextColor(getResources().getColor(R.color.basic_color));
                realesate.setBackground(null);
                realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
            }
        });

        // Besides clearing user_type, this sets type to a single space, not to empty; type is
        // later handed to newInstance when the country changes.
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_type = "";
                type = " ";
                all.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                all_txt.setTextColor(getResources().getColor(R.color.white));
                realesate.setBackground(null);
                realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
                owner.setBackground(null);
                owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
            }
        });


        RelativeLayout reset = customView.findViewById(R.id.reset_search);
        // Clears every criterion and resets the slider, then sends an empty search and a re-sort
        // with the current filter_id to every page. The search text is still read from the field
        // and is not cleared.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rentandsale.clearCheck();
                rent_sale = "";
                type = "";
                user_type = "";
                min_price = "";
                max_price = "";
                roms_number = "";
                bathrooms_number = "";
                slider.setValues(0.0f,1000.0f);
                all.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                all_txt.setTextColor(getResources().getColor(R.color.white));
                realesate.setBackground(null);
                realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
                owner.setBackground(null);
                owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
                popupWindow.dismiss();
                // Search runs on all pages before any sort, because the second loop starts only
                // after the first one ends.
                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.search(user_type, rent_sale ,min_price, max_price,region_id ,roms_number,bathrooms_number , txt.getText().toString());
                }
                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.sort(filter_id, 0.0, 0.0);
                }
            }
        });
        // Restores the radio choice by child position: index 1 for "rent" and index 0 for "sale".
        // It matches only because rent_sale is stored as the lower-cased button text.
        if (rent_sale.equals("rent")) {
            RadioButton radioButton = (RadioButton) rentandsale.getChildAt(1);
            radioButton.setChecked(true);
        } else if (rent_sale.equals("sale")){
            RadioButton radioButton = (RadioButton) rentandsale.getChildAt(0);
            radioButton.setChecked(true);
        }else {
            rentandsale.clearCheck();
        }

        ((RadioButton)rentandsale.getChildAt(0)).setTypeface(typeface);
        ((RadioButton)rentandsale.getChildAt(1)).setTypeface(typeface);

        Button search_btn = customView.findViewById(R.id.search);
        // Dismisses first, then reads the checked radio button. With nothing checked, rent_sale
        // keeps its earlier value, so a cleared choice does not erase it.
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (rentandsale.getCheckedRadioButtonId() != -1){
                    RadioButton rentandsale_btn = (RadioButton) customView.findViewById(rentandsale.getCheckedRadioButtonId());
                    rent_sale = rentandsale_btn.getText().toString().toLowerCase();
                }
                // Every page gets the same criteria, including the free text from the search
                // field.
                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.search(user_type, rent_sale ,min_price, max_price,region_id ,roms_number,bathrooms_number , txt.getText().toString());
                }
                // Reselects the tab at the last picked type index; any failure, such as getTabAt
                // returning null for an index past the last tab, is swallowed.
                try {
                    binding.tabDots.getTabAt(pos).select();
                }catch (Exception e){

                }

            }
        });

        TextView txt5 = customView.findViewById(R.id.txt5);
        TextView txt6 = customView.findViewById(R.id.txt6);

        txt5.setTypeface(typeface);
        txt6.setTypeface(typeface);
        txt3 = customView.findViewById(R.id.txt3);
        rel = customView.findViewById(R.id.rel);
        recycler_rooms = customView.findViewById(R.id.recycler_rooms);
        txt3.setTypeface(typeface);

        txt4 = customView.findViewById(R.id.txt4);
        rel1 = customView.findViewById(R.id.rel1);
        recycler_bathrooms = customView.findViewById(R.id.recycler_bathrooms);
        txt4.setTypeface(typeface);

        // When a type was picked earlier, indexes 0, 2 and 3 show both the rooms and bathrooms
        // sections. Other indexes hide only the rooms section, keep bathrooms visible and clear
        // both counts.
        if (property_type != null && !property_type.equals("")){
            if (pos == 0 || pos == 2 || pos ==3){
                rel.setVisibility(View.VISIBLE);
                txt3.setVisibility(View.VISIBLE);
                rel1.setVisibility(View.VISIBLE);
                txt4.setVisibility(View.VISIBLE);
            }else {
                rel.setVisibility(View.GONE);
                txt3.setVisibility(View.GONE);
                rel1.setVisibility(View.VISIBLE);
                txt4.setVisibility(View.VISIBLE);
                roms_number = "";
                bathrooms_number = "";
            }
        }

        background.setVisibility(View.VISIBLE);
        popupWindow.setAnimationStyle( R.style.popup_window_animation_phone );
        // Centred over this fragment's root. The dismiss listener hides the shared background view
        // whichever way the popup closes.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Sort menu: each option closes the popup and sends a fixed sort code to every page. These
     * codes are passed straight to PropertyTab.sort, and filter_id is not changed here.
     */
    @Override
    public void showFilterPop() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout background = (RelativeLayout) activity.findViewById(R.id.background);
        background.setVisibility(View.VISIBLE);
        final View customView = inflater.inflate(R.layout.filterpopup, null);
        popupWindow =  new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        RelativeLayout out = customView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        TextView atoz = customView.findViewById(R.id.atoz);
        atoz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Code "1" with zero coordinates; "2", "3" and "5" below follow the same pattern.
                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.sort("1", 0.0 , 0.0);
                }

            }
        });

        TextView lowprice = customView.findViewById(R.id.lowprice);
        lowprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.sort("2", 0.0 , 0.0);
                }
            }
        });

        TextView highprice = customView.findViewById(R.id.highprice);
        highprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.sort("3", 0.0 , 0.0);
                }
            }
        });

        TextView nearest = customView.findViewById(R.id.nearest);
        nearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // Nearest-first needs a known position. While latti or longi is still 0.0, the
                // popup just closes and no page is re-sorted.
                if (latti != 0.0 && longi != 0.0){
                    for (int i = 0 ; i <propertiesTypes.size() ; i++){
                        PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                        propertyTab.sort("4", latti , longi);
                    }
                }
            }
        });

        TextView latest = customView.findViewById(R.id.latest);
        latest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                for (int i = 0 ; i <propertiesTypes.size() ; i++){
                    PropertyTab propertyTab = (PropertyTab) tab_adapter.getItem(i);
                    propertyTab.sort("5", 0.0 , 0.0);
                }
            }
        });



        background.setVisibility(View.VISIBLE);
        popupWindow.setAnimationStyle( R.style.popup_window_animation_phone );
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Lists the loaded countries. A tap reaches onCountriesItemClicked, while the apply button
     * only dismisses the popup.
     */
    @Override
    public void showCountriesPop() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout background = (RelativeLayout) activity.findViewById(R.id.background);
        background.setVisibility(View.VISIBLE);
        final View customView = inflater.inflate(R.layout.countriespop, null);
        popupWindow =  new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        RelativeLayout out = customView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        RecyclerView recyclerView = customView.findViewById(R.id.recycler);
        CountriesAdapter adapter = new CountriesAdapter(context, countries, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        TextView title = customView.findViewById(R.id.title);
        Button btn=(Button) customView.findViewById(R.id.apply);
        title.setTypeface(typeface);
        btn.setTypeface(typeface);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        background.setVisibility(View.VISIBLE);
        popupWindow.setAnimationStyle( R.style.popup_window_animation_phone );

        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Dismisses the country popup, clears the whole back stack of the activity's fragment manager
     * and shows a new instance for the chosen country. It reuses the current type and the loaded
     * types list, so that instance skips the types request; nothing happens without a host
     * listener.
     */
    @Override
    public void onCountriesItemClicked(Country_Response.Countries_Model country) {
        if (popupWindow!= null){
            popupWindow.dismiss();
        }
        if (mListener !=null){
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Properties properties = Properties.newInstance(country, country.getTitle(), type , types);
            mListener.replaceFragment(properties);
        }
    }

    /**
     * Records the chosen sort id; the reset button's re-sort reads it.
     */
    @Override
    public void getFilter(FilterItem item) {
        filter_id =item.getId();
    }

    /**
     * Stores the room count picked in the search popup; the next search sends it to every page.
     */
    @Override
    public void getooms(String roms_number) {
        this.roms_number = roms_number;

    }

    /**
     * Stores the bathroom count picked in the search popup, sent with the next search.
     */
    @Override
    public void getBathrooms(String bathrooms_number) {
        this.bathrooms_number = bathrooms_number;
    }


    /**
     * Called with a row index of the type list shown in the search popup. Indexes 0, 2 and 3 show
     * the rooms and bathrooms sections; any other index hides both and clears both counts. rel,
     * txt3, rel1 and txt4 are assigned by showSearchPop, so this depends on that popup having been
     * built.
     */
    @Override
    public void scrollToType(int view) {
        pos = view;
        if (pos == 0 || pos == 2  || pos ==3){
            rel.setVisibility(View.VISIBLE);
            txt3.setVisibility(View.VISIBLE);
            rel1.setVisibility(View.VISIBLE);
            txt4.setVisibility(View.VISIBLE);
        }else {
            rel.setVisibility(View.GONE);
            txt3.setVisibility(View.GONE);
            rel1.setVisibility(View.GONE);
            txt4.setVisibility(View.GONE);
            roms_number = "";
            bathrooms_number = "";
        }
       // Collapses the type list and shows the picked type's title; types.get(view) uses the same
       // order as the list PropertiesTypesAdapter was given.
       if (property_type_recycler_rel != null){
           property_type_recycler_rel.setVisibility(View.GONE);
           property_type_txt.setText(types.get(view).getTitle());
           property_type = types.get(view).getTitle();
       }
    }

    /**
     * Walks the tab strip, the TabLayout's first child, and each tab view's direct children,
     * applying the locale typeface to every TextView it finds.
     */
    private void changeTabsFont() {

        ViewGroup vg = (ViewGroup) binding.tabDots.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Checks the current grant state instead of grantResults, so either location permission is
     * enough to call getLocation. When both are denied, the only effect is a log entry if a
     * rationale should be shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getLocation();
            }else {
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Log.d("ppppppppppppppp", "ooooooooo");
                }
            }
        }
    }

    /**
     * Registered by getLocation. The first non-null fix unregisters it; the fix itself is not
     * stored, because latti and longi come only from getLastKnownLocation.
     */
    LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            if (location != null) {
                locationManager.removeUpdates(mLocationListener);
            }
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {

        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {

        }

        @Override
        public void onStatusChanged(@NonNull String provider, int status, @Nullable Bundle extras) {

        }
    };

    /**
     * Prefers the network provider and falls back to GPS, using the provider flags read in initUI;
     * with neither enabled, nothing happens. Updates are requested every 5 seconds or 10 meters,
     * and the last known position is copied into latti and longi; a null position leaves them as
     * they were.
     */
    @SuppressLint("MissingPermission")
    void getLocation() {
        // The permission check here is why the MissingPermission lint warning is suppressed on
        // this method.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                try{
                    // Reads the cached position straight away instead of waiting for the listener;
                    // a null result only logs a message.
                    Location location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latti = location.getLatitude();
                        longi = location.getLongitude();
                        Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                    } else {
                        Log.e("Maps fragment", "Unable to find current location.");
                    }
                }catch (Exception e){
                    Log.d("kk", e.getMessage());
                }
            } else if (isGPSEnabled) {
                // GPS branch, reached only when the network provider was off at initUI time; it
                // mirrors the network branch.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                try{
                    Location location = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latti = location.getLatitude();
                        longi = location.getLongitude();
                        Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                    } else {
                        Log.e("Maps fragment", "Unable to find current location.");
                    }
                }catch (Exception e){
                    Log.d("kk", e.getMessage());
                }
            }

        }
    }

}
