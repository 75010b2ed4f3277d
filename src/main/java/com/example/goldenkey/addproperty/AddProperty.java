/*
 * Builds a property listing from a form: the presenter loads countries and property types, the
 * chosen country recentres and fences a Google map, and the chosen type swaps a type-specific
 * child fragment into the additional container and keeps that child's listener. The user fixes the
 * location by panning the map under a fixed pin and attaches up to eight images. On save,
 * validateGeneralData checks the shared fields in a fixed order and hands them to the listener of
 * the chosen type. A type must be chosen before saving, because the per-type listener fields start
 * null and only getProperty assigns them.
 */
package com.example.goldenkey.addproperty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.CountriesAdapter;
import com.example.goldenkey.adapters.Images_Adapter;
import com.example.goldenkey.adapters.PropertiesTypesAdapter;
import com.example.goldenkey.addFlatProperty.AddFlatPropertListener;
import com.example.goldenkey.addFlatProperty.AddFlatProperty;
import com.example.goldenkey.addcommercialproperty.AddCommercialPropertListener;
import com.example.goldenkey.addcommercialproperty.AddCommercialProperty;
import com.example.goldenkey.addcountryhouseproperty.AddCountryHousePropertListener;
import com.example.goldenkey.addcountryhouseproperty.AddCountryHouseProperty;
import com.example.goldenkey.addhotelproperty.AddHotelPropertListener;
import com.example.goldenkey.addhotelproperty.AddHotelProperty;
import com.example.goldenkey.addhouseproperty.AddHousePropertListener;
import com.example.goldenkey.addhouseproperty.AddHouseProperty;
import com.example.goldenkey.addlandproperty.AddLandPropertListener;
import com.example.goldenkey.addlandproperty.AddLandProperty;
import com.example.goldenkey.databinding.FragmentAddPropertyBinding;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.RealPathUtil;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Serves three roles at once: the presenter's view, the callback target handed as this to the list
 * adapters and child forms, and the map-ready callback. All three roles read and write the same
 * fields below.
 */
public class AddProperty extends BaseFragment implements   AddPropertyContract.AddPropertyView,AddPropertyListener ,OnMapReadyCallback {


    /**
     * One listener per child form, each filled by getProperty from the child it creates. Each
     * stays null until its type is picked, and types 5 and 6 share the hotel one.
     */
    AddFlatPropertListener addFlatPropertListener;
    AddLandPropertListener addLandPropertListener;
    AddHousePropertListener addHousePropertListener;
    AddCommercialPropertListener addCommercialPropertListener;
    AddHotelPropertListener addHotelPropertListener;
    AddCountryHousePropertListener addCountryHousePropertyListener;

    /**
     * Set in initUI from onCreateView and used throughout, so no callback here may run before the
     * view is created.
     */
    Context context;
    AppCompatActivity activity;
    String lang;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManger;
    Typeface typeface;
    FragmentAddPropertyBinding binding;
    ArrayList<Country_Response.Countries_Model> countries_models;
    AddPropertyPresenter presenter;

    ArrayList<PropertyTypeResponse.PropertyType> propertyTypes;
    /**
     * Both hold ids as strings; type_id is compared against "1" to "7" to choose both the child
     * form and the dispatch branch on save.
     */
    String country_id;
    String type_id;
    String realPathimg = "null";
    /**
     * rentOrSale keeps the checked radio button's label, while the _en and _ru pair hold fixed
     * English and Russian forms derived from it for titles and the request.
     */
    String rentOrSale;
    String rentOrSale_en;
    String rentOrSale_ru;

   int position;
    private Uri selectedImage;
    /**
     * File paths of picked images, capped at eight by onActivityResult and shrunk by getPosition.
     */
    ArrayList<String> images;
    /**
     * Request code for the image picker. It has the same value as REQUEST_LOCATION without
     * clashing, because picker results arrive in onActivityResult and permission results arrive in
     * onRequestPermissionsResult.
     */
    private static int RESULT_LOAD_IMG = 1;
    /**
     * Contact flags sent with the listing: 1 when the matching checkbox is checked, 0 otherwise.
     */
    int allow_phone = 1;
    int allow_chat = 1;
    ConnectionDetection connectionDetection;
    GoogleMap googleMap;
    static final int REQUEST_LOCATION = 1;
    PopupWindow popupWindow;

    /**
     * Pin location stored by getAddress. validateGeneralData treats 0.0 in either coordinate as no
     * location chosen, so a point exactly on the equator or the prime meridian also counts as
     * unset.
     */
    double latti = 0.0;
    double longi = 0.0;
    /**
     * Device position from the last known fix read in getLocation; it stays 0.0 while no fix has
     * been found.
     */
    double current_latti=0.0,current_longi=0.0;
    /**
     * Marker image laid over the centre of the map; getAddress reads the map point under its
     * bottom edge.
     */
    ImageView dropPinView;

    Geocoder geocoder;
    List<Address> addresses;
    String property_title;
    String property_title_ru;

    /**
     * Centre of the selected country, parsed from its lat_loc and long_loc strings. onMapReady
     * uses it instead of the device position only when both values are non-zero.
     */
    double lat_country = 0.0;
    double lang_country=0.0;

    /**
     * Forwards the pause to the MapView, as MapView requires, and removes the location listener
     * that onResume registers, so no updates are delivered while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
        locationManager.removeUpdates(mLocationListener);
    }

    /**
     * Provider states read in onResume; getLocation uses them without reading them again.
     */
    private boolean isGPSEnabled;

    private boolean isNetworkEnabled;

    LocationManager locationManager;
    /**
     * Minimum distance in metres and minimum interval in milliseconds between updates, as
     * requestLocationUpdates reads them.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    public static AddProperty newInstance(String param1, String param2) {

        AddProperty fragment = new AddProperty();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Attaches the presenter, resumes the map and reads which providers are on. The network
     * provider is preferred over GPS, and with neither on the host is asked to show its location
     * alert.
     */
    @Override
    public void onResume() {
        if (mListener != null) {

            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("add");
        }
        presenter.attachView(this);

        binding.mapView.onResume();
        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Because the map is requested again here, onMapReady can run on every resume and recentre
        // the camera each time.
        binding.mapView.getMapAsync(this);

        // Updates are requested only when at least one location permission is held; with neither
        // held, nothing is registered and no alert is shown.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            if (isNetworkEnabled) {

                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);


            } else if (isGPSEnabled) {

                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);




            } else {


                if (mListener != null) {
                    mListener.showLocationAlert();
                }

            }
        }

        super.onResume();
    }

    /**
     * Detaches the presenter, destroys the MapView and removes the location listener before the
     * fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        binding.mapView.onDestroy();
        locationManager.removeUpdates(mLocationListener);
        super.onDestroy();
    }

    public AddProperty() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddPropertyBinding.inflate(inflater,container,false);
        // Must run before the presenter is built and before the connectivity check, because it
        // sets context, connectionDetection and locationManager.
        initUI();
        presenter = new AddPropertyPresenter(context,mListener);
        // When offline nothing is requested, so the country and type rows never receive the click
        // handlers that the success callbacks attach.
        if (connectionDetection.isConnected()){
            presenter.getCountries();
            presenter.getPropertyTypes();
        }
        // The back key pops the activity's fragment back stack. A key listener on the root view
        // only receives keys while that view has focus.
        binding.getRoot() .setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {

                    fragmentManager.popBackStack();

                    return true;
                }
                return false;
            }
        } );
        // Permission is requested only when both fine and coarse location are denied; the answer
        // arrives in onRequestPermissionsResult under REQUEST_LOCATION.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);

        }
        // MapView needs its lifecycle forwarded. Calling onCreate with no saved state and then
        // onResume lets getMapAsync deliver the map to onMapReady.
        binding.mapView.onCreate(null);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(this);
        dropPinView = new ImageView(getContext());
        dropPinView.setImageResource(R.drawable.marker);
        // The pin is 80 by 80 raw pixels, centred on the map. The 12 dp bottom margin is converted
        // to pixels using screen density, for example 24 pixels at density 2.0; for a centred
        // FrameLayout child, a bottom margin moves the child up by that amount.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(80,
                80, Gravity.CENTER);
        float height = 12 * getResources().getDisplayMetrics().density;
        params.bottomMargin = (int)height;
        dropPinView.setLayoutParams(params);
        binding.mapView.addView(dropPinView);
        // Closing the map panel commits the pin position: getAddress stores the coordinates that
        // lie under the pin.
        binding.getaddress.setOnClickListener(view -> {
            binding.mapRel.setVisibility(View.GONE);
            getAddress();
        });
        binding.addtoMapRel.setOnClickListener(view -> {
            binding.mapRel.setVisibility(View.VISIBLE);
            if (mListener!=null){
                mListener.hideKeyboard();
            }
        });
        binding.imagesRel.setOnClickListener(view -> {
            upload();


        });


        return binding.getRoot();
    }

    /**
     * With a non-empty list, the country saved in SharedPrefManager is preselected, the list is
     * bound and the country row toggles it. With a null or empty list the row only shows a
     * message.
     */
    @Override
    public void onGetCountriesSuccess(ArrayList<Country_Response.Countries_Model> countries_models) {
        if (countries_models!=null&&countries_models.size()>0){
            if (SharedPrefManager.getInstance(context).getCountry()!=null){
                // This first pass labels the row with getTitle. The second pass below matches the
                // same id and overwrites the label with getTitle_en, so the English title is what
                // ends up shown.
                for (int i=0;i<countries_models.size();i++){
                    if (countries_models.get(i).getId().equals(SharedPrefManager.getInstance(context).getCountry())){
                        country_id = countries_models.get(i).getId();
                        binding.country.setText(countries_models.get(i).getTitle());

                    }
                }
            }

            this.countries_models = countries_models;
            CountriesAdapter countriesAdapter = new CountriesAdapter(context,countries_models,this);
            LinearLayoutManager layoutManager= new LinearLayoutManager(context);
            binding.countryRecycler.setLayoutManager(layoutManager);
            binding.countryRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.countryRecycler.setAdapter(countriesAdapter);
            if (SharedPrefManager.getInstance(context).getCountry() != null) {
                // Preselection also sets the map centre; Double.parseDouble throws when lat_loc or
                // long_loc is missing or not numeric.
                for (int i = 0; i <this.countries_models.size(); i++) {
                    if (SharedPrefManager.getInstance(context).getCountry().equals(this.countries_models.get(i).getId())) {
                        binding.country.setText(countries_models.get(i).getTitle_en());
                        country_id = this.countries_models.get(i).getId();
                        lat_country = Double.parseDouble(this.countries_models.get(i).getLat_loc());
                        lang_country=Double.parseDouble(this.countries_models.get(i).getLong_loc());
                        // If the map is not ready yet, only the centre is stored here, and
                        // onMapReady applies it once the map arrives.
                        if (googleMap!=null) {
                            LatLng latLng = new LatLng(lat_country, lang_country);
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            // Limits the camera target to a box 7.2 degrees on each side of the
                            // centre. For example, a centre of 40, 50 allows latitudes 32.8 to
                            // 47.2 and longitudes 42.8 to 57.2. The float 7.2f widens to a double
                            // of about 7.1999998.
                            builder.include(new LatLng(lat_country-7.2f, lang_country-7.2f));
                            builder.include(new LatLng(lat_country+7.2f, lang_country+7.2f));
                            LatLngBounds bounds = builder.build();
                            googleMap.setLatLngBoundsForCameraTarget(bounds);
                        }
                    }
                }

            }
            // Opening the country list also closes the region and type lists.
            binding.countryRel.setOnClickListener(view -> {
                if (binding.countryRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.countryRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.countryRecyclerRel.setVisibility(View.VISIBLE);
                    binding.regionRecyclerRel.setVisibility(View.GONE);
                    binding.propertyTypeRecyclerRel.setVisibility(View.GONE);
                }
            });
        }else {
            binding.countryRel.setOnClickListener(view -> {
                if (mListener!=null){
                    mListener.showMessage(getResources().getString(R.string.no_country_availale));
                }
            });
        }

    }

    /**
     * Binds the type list and the type row's toggle. With a null or empty list the row gets no
     * click handler, so no type can be picked and saving never gets past the type check.
     */
    @Override
    public void onGetPropertyTypesSuccess(ArrayList<PropertyTypeResponse.PropertyType> propertyTypesList) {
        if (propertyTypesList!=null&&propertyTypesList.size()>0){
            PropertiesTypesAdapter propertiesTypesAdapter =new PropertiesTypesAdapter(context,propertyTypesList,this);
            LinearLayoutManager layoutManager= new LinearLayoutManager(context);
            binding.propertyTypeRecycler.setLayoutManager(layoutManager);
            binding.propertyTypeRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.propertyTypeRecycler.setAdapter(propertiesTypesAdapter);
            binding.typeRel.setOnClickListener(view -> {
                binding.propertyType.setError(null);
                if (binding.propertyTypeRecyclerRel.getVisibility()==View.VISIBLE){
                    binding.propertyTypeRecyclerRel.setVisibility(View.GONE);
                }else {
                    binding.regionRecyclerRel.setVisibility(View.GONE);
                    binding.countryRecyclerRel.setVisibility(View.GONE);
                    binding.propertyTypeRecyclerRel.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Runs the checks in this order and stops at the first failure: country, map location, price,
     * images, type, then sale or rent. A failed field gets an empty error marker and focus, plus a
     * scroll to it on Android 10 and later, since scrollToDescendant needs API 29.
     */
    @Override
    public void validateGeneralData() {
        if (mListener!=null){
            mListener.hideKeyboard();
        }
        if (country_id==null||country_id.equals("")){
            binding.countryTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(binding.countryTxt);
            }
            binding.countryTxt.requestFocus();
        }else {
            binding.countryTxt.setError(null);
            binding.countryTxt.clearFocus();
            if (latti == 0.0 || longi == 0.0)
                {
                if (mListener!=null){
                    mListener.showMessage(getResources().getString(R.string.pleaseselect_your_property_location));
                }
            }else {
                // Types 5 and 6 have no price field, because getProperty hides it for them, so the
                // price check is skipped.
                if (type_id!=null&&(type_id.equals("5")||type_id.equals("6"))){

                }else {
                    if (binding.price.getText().toString()==null||binding.price.getText().toString().equals("")){
                        binding.priceTxt.setError("");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.scroll.scrollToDescendant(binding.priceTxt);
                        }
                        binding.priceTxt.requestFocus();
                        return;

                    }else {
                        binding.priceTxt.setError(null);
                        binding.priceTxt.clearFocus();
                    }
                }
                // At least one image is required; onActivityResult is what fills this list.
                if (images==null||images.size()<1){
                        binding.imagesTxt.setError("");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        binding.scroll.scrollToDescendant(binding.imagesTxt);
                    }
                        binding.imagesTxt.requestFocus();
                    }else {
                        binding.imagesTxt.setError(null);
                        binding.imagesTxt.requestFocus();
                    if (type_id==null||type_id.equals("")){
                        binding.propertyTxt.setError("");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.scroll.scrollToDescendant(binding.propertyTxt);
                        }
                        binding.propertyTxt.requestFocus();
                    }else {
                        // Sale or rent is only asked for types other than 5 and 6, since
                        // getProperty hides the radio group for those two.
                        if (!type_id.equals("5")&&!type_id.equals("6")){
                        binding.propertyTxt.setError(null);
                        if (binding.saleOrRentButton.getCheckedRadioButtonId()== -1){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            binding.scroll.scrollToDescendant(binding.saleOrRentButton);
                        }
                        binding.saleOrRentButton.requestFocus();
                        return;
                    }else {
                        // The checked button is matched by its label in either language: "Rent" or
                        // "Аренда" gives the rent pair, and any other label gives the sale pair.
                        RadioButton choice = binding.getRoot().findViewById(binding.saleOrRentButton.getCheckedRadioButtonId());
                        rentOrSale = choice.getText().toString();
                        if (rentOrSale.equals("Rent")||rentOrSale.equals("Аренда")){
                            rentOrSale_en = "Rent";
                            rentOrSale_ru = "Аренда";
                        }else {
                            rentOrSale_en = "Sale";
                            rentOrSale_ru = "Продажа";
                        }
                    }}
                        // Recomputed from the checkboxes on each save that gets this far.
                        if (binding.chat.isChecked()){

                            allow_chat = 1;
                        }else {
                            allow_chat = 0;
                        }
                        if (binding.phone.isChecked()){
                            allow_phone = 1;
                        }else {
                            allow_phone = 0 ;
                        }
                        // Each branch builds a bilingual title and asks its child form to validate
                        // its own fields. Only if that passes does it disable save and pass
                        // everything on, with the English mode lowercased. For example, type 1
                        // with Rent gives "Flat For Rent" and mode "rent". An id outside 1 to 7
                        // matches no branch, and nothing is sent.
                        if (type_id.equals("1")){
                            property_title = "Flat For "+rentOrSale_en;
                            property_title_ru = "Квартира для "+rentOrSale_ru;


                            if (addFlatPropertListener.listenToValidateFlat()){
                                // Save stays disabled until setButtonEnabled(true) turns it back
                                // on; taps in the meantime do nothing.
                                binding.save.setEnabled(false);
                                addFlatPropertListener.listenToAddFlatProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id,binding.price.getText().toString(),rentOrSale_en.toLowerCase(),images,latti,longi,allow_phone,allow_chat);
                            }
                        }
                        if (type_id.equals("2")){
                            property_title = "Land For "+rentOrSale_en;
                            property_title_ru = "Земельный участок для "+rentOrSale_ru;


                            if (addLandPropertListener.listenToValidateLand()){
                                binding.save.setEnabled(false);
                                addLandPropertListener.listenToAddLandProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id,binding.price.getText().toString(),rentOrSale_en.toLowerCase(),images,latti,longi,allow_phone,allow_chat);
                            }
                        }
                        if (type_id.equals("3")){
                            property_title = "House For "+rentOrSale_en;
                            property_title_ru = "Дом для  "+rentOrSale_ru;


                            if (addHousePropertListener.listenToValidateHouse()){
                                binding.save.setEnabled(false);
                                addHousePropertListener.listenToAddHouseProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id,binding.price.getText().toString(),rentOrSale_en.toLowerCase(),images,latti,longi,allow_phone,allow_chat);
                            }
                        }
                        if (type_id.equals("4")){
                            property_title = "Country House For "+rentOrSale_en;
                            property_title_ru = "Дача для  "+rentOrSale_ru;


                            if (addCountryHousePropertyListener.listenToValidateCountryHouse()){
                                binding.save.setEnabled(false);
                                addCountryHousePropertyListener.listenToAddCountryHouseProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id,binding.price.getText().toString(),rentOrSale_en.toLowerCase(),images,latti,longi,allow_phone,allow_chat);
                            }
                        }
                        if (type_id.equals("7")){
                            property_title = "Commercial For "+rentOrSale_en;
                            property_title_ru = "Коммерческие для  "+rentOrSale_ru;


                            if (addCommercialPropertListener.listenToValidateCommercial()){
                                binding.save.setEnabled(false);
                                // Unlike the other types, the commercial call also receives the
                                // lowercased Russian mode.
                                addCommercialPropertListener.listenToAddCommercialProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id,binding.price.getText().toString(),rentOrSale_en.toLowerCase(),rentOrSale_ru.toLowerCase(),images,latti,longi,allow_phone,allow_chat);
                            }
                        }
                        // Hostel and hotel go through the same hotel listener and differ only in
                        // the title and type_id. The mode is passed without lowercasing.
                        if (type_id.equals("5")){
                            property_title = "Hostel";
                            property_title_ru = "Хостел";


                            if (addHotelPropertListener.listenToValidateHotlel()){
                                binding.save.setEnabled(false);
                                addHotelPropertListener.listenToAddHotelProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id, binding.price.getText().toString(),rentOrSale_en,images,latti,longi,allow_phone,allow_chat);
                            }
                        }
                        if (type_id.equals("6")){
                            property_title = "Hotel";
                            property_title_ru = "Гостиница";


                            if (addHotelPropertListener.listenToValidateHotlel()){
                                binding.save.setEnabled(false);
                                addHotelPropertListener.listenToAddHotelProperty(country_id,property_title,property_title_ru,binding.description.getText().toString(),type_id,binding.price.getText().toString(),rentOrSale_en,images,latti,longi,allow_phone,allow_chat);
                            }
                        }

                    }
                }
            }

        }
    }


    /**
     * The only method in this class that turns save back on after a dispatch has disabled it.
     */
    @Override
    public void setButtonEnabled(boolean b) {
        binding.save.setEnabled(b);
    }


    /**
     * Sets the shared context, managers and empty lists, and wires save to validateGeneralData on
     * every tap.
     */
    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity)getActivity();
        // fragmentManager is the activity's manager, used by the back key; childFragmentManger
        // hosts the per-type forms in the additional container.
        fragmentManager = activity.getSupportFragmentManager();
        childFragmentManger = getChildFragmentManager();
        typeface = LocaleManager.getTypeface(context);
        images = new ArrayList<>();

        countries_models = new ArrayList<>();
        propertyTypes= new ArrayList<>();
        lang = LocaleManager.getLang(context);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);


        binding.save.setOnClickListener(view -> {

            validateGeneralData();

        });
    }

    /**
     * Applies a country picked from the list: stores its id and centre, recentres and fences the
     * map if it is ready, clears the error and closes the list. The label here uses getTitle,
     * whereas the preselection in onGetCountriesSuccess ends on getTitle_en.
     */
    @Override
    public void getCountry(Country_Response.Countries_Model countries_model) {
        country_id = countries_model.getId();
        lat_country = Double.parseDouble(countries_model.getLat_loc());
        lang_country=Double.parseDouble(countries_model.getLong_loc());
        if (googleMap!=null) {
            LatLng latLng = new LatLng(lat_country, lang_country);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(new LatLng(lat_country-7.2f, lang_country-7.2f));
            builder.include(new LatLng(lat_country+7.2f, lang_country+7.2f));
            LatLngBounds bounds = builder.build();
            googleMap.setLatLngBoundsForCameraTarget(bounds);
        }
        binding.countryTxt.setError(null);

        binding.country.setText(countries_model.getTitle());
        binding.countryRecyclerRel.setVisibility(View.GONE);
    }


    /**
     * Switches the form to the picked type. Each id shows or hides the price and sale-or-rent
     * controls and replaces the child fragment in the additional container, keeping that child's
     * listener for validateGeneralData. Types 5 and 6 build one hotel form that receives type_id;
     * any other id only updates the label.
     */
    @Override
    public void getProperty(PropertyTypeResponse.PropertyType propertyType) {
        type_id = propertyType.getId();
        binding.propertyTxt.setError(null);
        binding.propertyTypeRecyclerRel.setVisibility(View.GONE);
        binding.propertyType.setText(propertyType.getTitle());
        if (type_id.equals("1")) {

            binding.priceRel1.setVisibility(View.VISIBLE);
            binding.priceTxt.setVisibility(View.VISIBLE);
            AddFlatProperty addFlatProperty = AddFlatProperty.newInstance(this,binding.getRoot());
            // Each replace is added to the child back stack under "xyz", so switching types
            // several times stacks several entries there.
            childFragmentManger.beginTransaction().replace(R.id.additional, addFlatProperty).addToBackStack("xyz").commit();
            addFlatPropertListener = addFlatProperty.getListener();
            binding.saleOrRentButton.setVisibility(View.VISIBLE);
        }
        if (type_id.equals("2")) {
            binding.priceRel1.setVisibility(View.VISIBLE);
            binding.priceTxt.setVisibility(View.VISIBLE);
            AddLandProperty addLandProperty = AddLandProperty.newInstance(this,binding.getRoot());
            childFragmentManger.beginTransaction().replace(R.id.additional, addLandProperty).addToBackStack("xyz").commit();
            addLandPropertListener = addLandProperty.getListener();
            binding.saleOrRentButton.setVisibility(View.VISIBLE);
        }
        if (type_id.equals("4")) {
            binding.priceRel1.setVisibility(View.VISIBLE);
            binding.priceTxt.setVisibility(View.VISIBLE);
            AddCountryHouseProperty addCountryHouseProperty = AddCountryHouseProperty.newInstance(this,binding.getRoot());
            childFragmentManger.beginTransaction().replace(R.id.additional, addCountryHouseProperty).addToBackStack("xyz").commit();
            addCountryHousePropertyListener = addCountryHouseProperty.getListener();
            binding.saleOrRentButton.setVisibility(View.VISIBLE);
        }
        if(type_id.equals("5")||type_id.equals("6")){
            binding.priceRel1.setVisibility(View.GONE);
            binding.priceTxt.setVisibility(View.GONE);
            AddHotelProperty addHotelProperty = AddHotelProperty.newInstance(this,binding.getRoot(),type_id);
            childFragmentManger.beginTransaction().replace(R.id.additional, addHotelProperty).addToBackStack("xyz").commit();
            addHotelPropertListener = addHotelProperty.getListener();
            binding.saleOrRentButton.setVisibility(View.GONE);
        }
        if (type_id.equals("7")) {
            binding.priceRel1.setVisibility(View.VISIBLE);
            binding.priceTxt.setVisibility(View.VISIBLE);
            AddCommercialProperty addCommercialProperty= AddCommercialProperty.newInstance(this,binding.getRoot());
            childFragmentManger.beginTransaction().replace(R.id.additional, addCommercialProperty).addToBackStack("xyz").commit();
            addCommercialPropertListener = addCommercialProperty.getListener();
            binding.saleOrRentButton.setVisibility(View.VISIBLE);
        }
        if (type_id.equals("3")) {
            binding.priceRel1.setVisibility(View.VISIBLE);
            binding.priceTxt.setVisibility(View.VISIBLE);
            AddHouseProperty addHouseProperty = AddHouseProperty.newInstance(this,binding.getRoot());
            childFragmentManger.beginTransaction().replace(R.id.additional, addHouseProperty).addToBackStack("xyz").commit();
            addHousePropertListener = addHouseProperty.getListener();
            binding.saleOrRentButton.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Without storage permission, request code 2000 is used, and onRequestPermissionsResult opens
     * the picker once it is granted. From Android 13 that permission is never granted and the
     * picker needs none, so it opens directly. Multiple selection is allowed, so results may come
     * back as ClipData.
     */
    public void upload() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2000);
        } else {
            Intent i = new
                    Intent();
            i.setType("image/*");
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            i.setAction((Intent.ACTION_GET_CONTENT));
            startActivityForResult(i, RESULT_LOAD_IMG);
        }
    }

    /**
     * Adds picked images while keeping the list at eight or fewer. A single pick arrives in
     * getData and is added only if fewer than eight are held. A multiple pick arrives as ClipData
     * and is added all or nothing. Each change rebuilds the adapter and hides the empty
     * placeholder once any image exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the list and the error marker untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        binding.images.setError(null);
        if (requestCode == RESULT_LOAD_IMG ) {
            if (data.getClipData() == null) {
                if (data.getData() != null) {

                    this.realPathimg = RealPathUtil.getRealPath(context, data.getData());
                    Log.d("SIZE", images.size() + "");
                    // For example, with 7 images held the pick is added to make 8; with 8 held,
                    // the toast shows and nothing is added.
                    if (images.size() < 8) {
                        images.add(realPathimg);
                        Images_Adapter images_adapter = new Images_Adapter(context, images, this);
                        LinearLayoutManager linearLayoutManager = null;
                        // This horizontal list is laid out reversed only for Arabic.
                        if ("ar".equals(lang)) {
                            linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true);
                        } else {
                            linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                        }
                        binding.imagesRecycler.setLayoutManager(linearLayoutManager);
                        binding.imagesRecycler.setAdapter(images_adapter);
                    } else {
                        Toast.makeText(context, activity.getResources().getString(R.string.add8image), Toast.LENGTH_SHORT).show();
                    }
                    if (images.size() > 0) {
                        binding.images.setVisibility(View.GONE);
                    } else {
                        binding.images.setVisibility(View.VISIBLE);
                    }
                }
            } else {

                Log.e("++data", data.getClipData().getItemCount() + "");
                // A selection of more than 8 is refused outright. Otherwise it must fit alongside
                // what is already held: 5 held plus 3 picked makes 8 and all are added, while 5
                // plus 4 would make 9 and none are added.
                if (data.getClipData().getItemCount() > 8) {
                    Toast.makeText(context, activity.getResources().getString(R.string.add8image), Toast.LENGTH_SHORT).show();
                } else {
                    if ((images.size() + data.getClipData().getItemCount()) <= 8) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            // RealPathUtil turns each ClipData item's URI into a file path before
                            // it is stored.
                            this.realPathimg = RealPathUtil.getRealPath(context, data.getClipData().getItemAt(i).getUri());
                            images.add(realPathimg);
                        }
                        Log.d("SIZE", images.size() + "");
                        Images_Adapter images_adapter = new Images_Adapter(context, images, this);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                        binding.imagesRecycler.setLayoutManager(linearLayoutManager);
                        binding.imagesRecycler.setAdapter(images_adapter);
                    } else {
                        Toast.makeText(context, activity.getResources().getString(R.string.add8image), Toast.LENGTH_SHORT).show();
                    }
                    if (images.size() > 0) {
                        binding.images.setVisibility(View.GONE);
                    } else {
                        binding.images.setVisibility(View.VISIBLE);
                    }

                }
            }
        }
    }

    /**
     * Removes the image at the given index and rebuilds the adapter. The index must lie within the
     * list, or remove throws IndexOutOfBoundsException.
     */
    @Override
    public void getPosition(int position) {
        this.position = position;
        images.remove(position);
        Images_Adapter images_adapter = new Images_Adapter(context, images, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.imagesRecycler.setLayoutManager(linearLayoutManager);
        binding.imagesRecycler.setAdapter(images_adapter);
        if (images.size() > 0) {
            binding.images.setVisibility(View.GONE);
        } else {
            binding.images.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Checks the actual permission state again instead of reading grantResults, so the outcome
     * matches what the system holds once the dialog closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_LOCATION: {

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)

                {
                    // With location allowed, requesting the map again lets onMapReady turn on the
                    // my-location layer.
                    binding.mapView.getMapAsync(this);

                } else {

                    // Calling the override below also shows the host's location alert.
                    if ( shouldShowRequestPermissionRationale( Manifest.permission.ACCESS_COARSE_LOCATION )) {

                        Log.d("ppppppppppppppp","ooooooooo");
                    }
                }
                break;
            }

            // When storage access is granted, this opens the same multi-select image picker as
            // upload; a denial does nothing.
            case 2000: {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent i = new
                            Intent();
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    i.setAction((Intent.ACTION_GET_CONTENT)
                    );
                    startActivityForResult(i, RESULT_LOAD_IMG);
                }
                return;
            }


        }

    }

    /**
     * Every call shows the host's location alert through mListener, then returns the framework's
     * answer unchanged.
     */
    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        if (mListener != null) {

            mListener.showLocationAlert();
        }

        return super.shouldShowRequestPermissionRationale(permission);

    }

    /**
     * Reads the map coordinate under the pin tip, which is the bottom centre of dropPinView. For
     * example, left 300, width 80 and bottom 600 give the screen point 340, 600. The coordinates
     * are stored before geocoding, so latti and longi change even when the geocoder fails; the
     * text fields are set only when an address comes back.
     */
    public  void getAddress(){
        try{
            // While the map is not ready, googleMap is null; the resulting exception is caught
            // below and latti and longi stay unchanged.
            LatLng centerLatLng = googleMap.getProjection().fromScreenLocation(new Point(dropPinView.getLeft() + (dropPinView.getWidth()/2),
                    dropPinView.getBottom()));
            latti = centerLatLng.latitude;
            longi = centerLatLng.longitude;
            geocoder = new Geocoder(getContext(), Locale.getDefault());
            // getFromLocation can throw IOException when geocoding is unavailable, and the catch
            // below logs it. The address found is only written to the log.
            addresses = geocoder.getFromLocation(latti, longi, 1);
            if(addresses != null && addresses.size() > 0 ) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getCountryName();
                StringTokenizer tokens = new StringTokenizer(address, ",");
                if (tokens.hasMoreTokens()) {
                    tokens.nextToken().trim();

                }
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                Log.d("address","Your address is: " + state + " "+ city);
                binding.latti.setText(String.valueOf(latti));
                binding.longi.setText(String.valueOf(longi));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs each time getMapAsync delivers the map and keeps it in googleMap for the other methods.
     * With a location permission and a connection, it turns on the my-location layer and centres
     * on the selected country, fenced as in getCountry, or else on the device's last known fix.
     * Without a permission, it only sets the map type.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap =googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {

            if(connectionDetection.isConnected()) {
                MapsInitializer.initialize(context);
                googleMap.setMyLocationEnabled(true);
                if (lang_country!=0.0&&lat_country!=0.0){
                    if (googleMap!=null) {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat_country, lang_country), 12.0f));
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        builder.include(new LatLng(lat_country-7.2f, lang_country-7.2f));
                        builder.include(new LatLng(lat_country+7.2f, lang_country+7.2f));
                        LatLngBounds bounds = builder.build();
                        googleMap.setLatLngBoundsForCameraTarget(bounds);
                    }
                }else {
                    // getLocation fills current_latti and current_longi from the last known fix.
                    // If none is found they keep their previous values, initially 0.0, and the
                    // camera moves there.
                    getLocation();
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(current_latti,current_longi), 12.0f));
                }

            }
            else {
               Toast.makeText(getContext(), activity.getResources().getString(R.string.connection), Toast.LENGTH_LONG).show();
            }

        }

    }
    /**
     * Prefers the network provider over GPS, using the flags that onResume set. It registers for
     * updates and reads the last known fix of that provider.
     */
    @SuppressLint("MissingPermission")
    void getLocation (){
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {


            if (isNetworkEnabled) {

                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);




                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        current_latti = location.getLatitude();
                        current_longi = location.getLongitude();
                        Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));

                    } else {
                        Log.e("Maps fragment", "Unable to find current location.");

                    }
                } catch (Exception e) {

                    Log.d("kk", e.getMessage());
                }
            } else if (isGPSEnabled) {

                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_UPDATE_MIN_TIME,
                        LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);



                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                    if (location != null) {
                        current_latti = location.getLatitude();
                        current_longi = location.getLongitude();
                        Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));

                    } else {
                        Log.e("Maps fragment", "Unable to find current location.");
                    }
                } catch (Exception e) {
                    Log.d("kk", e.getMessage());
                }
            }
        }
    }


    /**
     * Checks the rooms field inside the current child form and flags it when empty, so both
     * R.id.rooms and R.id.roomsflat must exist in that form's layout. Returns true only when rooms
     * has text.
     */
    @Override
    public boolean scrolltorooms() {
        TextView roomsTxt = binding.additional.findViewById(R.id.rooms);
        EditText rooms = binding.additional.findViewById(R.id.roomsflat);
        if (rooms.getText().toString()==null||rooms.getText().toString().equals("")){
            roomsTxt.setError("");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.scroll.scrollToDescendant(roomsTxt);
            }
            return false;
        }else {
            roomsTxt.setError(null);
            return true;
        }

    }
    /**
     * Every callback is empty, so registered updates change no state; positions come only from
     * getLastKnownLocation in getLocation.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
}
