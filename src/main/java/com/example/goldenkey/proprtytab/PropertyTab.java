/*
 * Shows the properties of one region either as a paged list or as price markers on a Google map,
 * with a search popup that sets filters and a sort order. onCreateView builds the screen and asks
 * PropertiesTabPresenter for the first page through update(). The presenter answers through
 * onGetPropertiesSuccess or onFail, and these hand the merged list to setView, which draws it for
 * the current view mode. The shared fields page, all_pages and processing drive paging: each
 * non-empty answer advances page, and the list's scroll listener asks for more until page passes
 * all_pages. In map mode each property gets a price marker at once, while MyAsyncTask downloads
 * its image and adds a hidden detail card marker whose tag is offset by the list size, so a click
 * on either kind of marker can be told apart.
 */
package com.example.goldenkey.proprtytab;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.activities.MainActivity;
import com.example.goldenkey.adapters.FilterAdapter;
import com.example.goldenkey.adapters.Numbers_Adapter2;
import com.example.goldenkey.adapters.PropertiesAdapter;
import com.example.goldenkey.adapters.PropertiesTypesAdapter;
import com.example.goldenkey.adapters.TypesHorizontal;
import com.example.goldenkey.databinding.FragmentPropertyTabBinding;
import com.example.goldenkey.favouriets.Fav;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.FilterItem;
import com.example.goldenkey.models.Numbers;
import com.example.goldenkey.models.PropertyModel;
import com.example.goldenkey.models.PropertyResponse;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.Config;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.example.goldenkey.viewCommercial.ViewCommercial;
import com.example.goldenkey.viewcountryhouse.ViewCountryHouse;
import com.example.goldenkey.viewflat.ViewFlat;
import com.example.goldenkey.viewhotel.ViewHotel;
import com.example.goldenkey.viewhouse.ViewHouse;
import com.example.goldenkey.viewland.ViewLand;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.slider.RangeSlider;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the presenter's view callbacks, the adapters' listener callbacks for type, sort,
 * rooms and bathrooms choices, and the map-ready callback. It must be created through newInstance
 * with a region model, because onMapReady parses the region's coordinates.
 */
public class PropertyTab extends BaseFragment implements PropertiesTabContract.PropertiesTabView, PropertiesTabListener, OnMapReadyCallback {
    /**
     * Created in onCreateView after initUI has run, so context is already set when the presenter
     * receives it.
     */
    PropertiesTabPresenter presenter;
    Context context;
    FragmentManager fragmentManager;
    AppCompatActivity activity;
    ConnectionDetection connectionDetection;
    /**
     * List adapter. setView builds a new one whenever it runs with page 1 and otherwise only
     * notifies the existing one.
     */
    PropertiesAdapter houseGasAdapter;
    /**
     * Properties shown now. The first page replaces the list, later pages are appended to it, and
     * filter changes swap in a fresh empty list. MyAsyncTask compares its own list against this
     * reference.
     */
    ArrayList<PropertyModel> propertiesModels;
    /**
     * Type filter sent with every request. It is set from the arguments, a chosen type or the bar,
     * and the popup's all and reset buttons clear it to an empty string.
     */
    String type_id;
    View view;
    FragmentPropertyTabBinding binding;

    PopupWindow popupWindow;
    /**
     * The five sort options shown in the popup, with ids "1" to "5".
     */
    ArrayList<FilterItem> items;

    CardView property_type_recycler_rel;
    TextView property_type_txt;
    /**
     * Page count from the last non-empty answer. It starts at 0, so scrolling loads nothing before
     * the first answer: page 1 <= 0 is false.
     */
    int all_pages = 0;

    /**
     * Type list from the arguments. Its check flags mark the chosen type in the horizontal bar.
     */
    ArrayList<PropertyTypeResponse.PropertyType> types;

    /**
     * Room counts 1 to 7 offered in the popup.
     */
    ArrayList<Numbers> rooms_list;
    TypesHorizontal mAdapter1;

    /**
     * Bathroom counts 1 to 6 offered in the popup.
     */
    ArrayList<Numbers> bathrooms1;

    /**
     * These popup views are assigned only while showSearchPop builds the popup. scrollToType later
     * changes their visibility.
     */
    TextView txt3;
    RecyclerView recycler_rooms;

    LinearLayout rel;

    TextView txt4;
    RecyclerView recycler_bathrooms;
    LinearLayout rel1;

    /**
     * Region filter. onCreate takes it from the region model, and search() can replace it.
     */
    String region_id;
    /**
     * Sort id sent to the presenter. It stays null until the search button copies filter_id into
     * it or sort() is called.
     */
    String sort;
    /**
     * 1 means map mode and any other value means list mode. The value is also saved in
     * SharedPrefManager.
     */
    int view_type;
    RelativeLayout view1, mapView;
    GoogleMap googleMap;

    /**
     * Position sent with each request for distance sorting. It is copied from latti and longi only
     * when the search button is pressed, or set by sort().
     */
    double loc_lat, loc_long;

    static final int REQUEST_LOCATION = 1;
    /**
     * Minimum distance in metres and minimum time in milliseconds between location updates, both
     * passed to requestLocationUpdates.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;

    /**
     * Hidden detail card markers that MyAsyncTask adds. viewPopupDetails searches this list by
     * tag.
     */
    ArrayList<Marker> mMarkerArray = new ArrayList<>();


    LocationManager locationManager;

    /**
     * Provider states read once in initUI. getLocation uses these snapshots, so a provider
     * switched on later is not seen until initUI runs again.
     */
    private boolean isGPSEnabled;
    private boolean isNetworkEnabled;
    /**
     * Search text of the last popup search. Scroll paging and type changes send it again.
     */
    String search_txt = "";
    /**
     * Owner kind filter: "" for all, "owner", or "realstate".
     */
    String user_type = "";
    /**
     * "rent" or "sale", lowercased from the checked radio button's label, or empty when none is
     * chosen.
     */
    String rent_sale = "";
    /**
     * Title of the type chosen in the popup's dropdown. It is shown again the next time the popup
     * opens.
     */
    String property_type = "";
    /**
     * Price bounds as whole-number strings taken from the slider. An empty string means the bound
     * is not set.
     */
    String max_price = "";
    String min_price = "";
    String rooms = "";
    String bathrooms = "";

    /**
     * Last known device position from getLocation. Both values stay 0 until a position is found.
     */
    double longi, latti;


    /**
     * Detail card shown at the moment. It is hidden on a map tap or before another card is shown.
     */
    Marker details_popup;

    /**
     * Index of the type chosen in the popup. It decides whether the room and bathroom pickers are
     * shown.
     */
    int pos;

    /**
     * Next page to request. When it is 1, the next answer replaces the list instead of being
     * appended to it.
     */
    int page = 1;
    /**
     * Set to 1 while a paging or search request is in flight. Each answer or failure sets it back
     * to 0; until then it stops the scroll listener from sending the same request again.
     */
    int processing = 0;


    /**
     * Room and bathroom counts chosen in the popup. search() stores them in rooms and bathrooms.
     */
    String roms_number = "";
    String bathrooms_number = "";

    /**
     * Id of the sort option chosen in the popup. The search button copies it into sort.
     */
    String filter_id;


    String lang;
    Typeface typeface;


    /**
     * Shared by the card builder in onPostExecute. addresses holds the result of the most recent
     * lookup.
     */
    Geocoder geocoder;
    List<Address> addresses;

    /**
     * Region model from the arguments. onMapReady and zoomOnMap parse its coordinates.
     */
    Country_Response.Countries_Model countries_model;

    /**
     * Packs the region model, its title, a type id and the type list. onCreate reads back
     * "region_id", "types" and "type_id".
     */
    public static PropertyTab newInstance(Country_Response.Countries_Model region, String regionTitle, String typeId, ArrayList<PropertyTypeResponse.PropertyType> types) {

        PropertyTab fragment = new PropertyTab();
        Bundle args = new Bundle();
        args.putParcelable("region_id", region);
        args.putString("region", regionTitle);
        args.putString("type_id", typeId);
        args.putParcelableArrayList("types", types);
        fragment.setArguments(args);
        return fragment;
    }


    public PropertyTab() {
        // Required empty public constructor
    }


    /**
     * page goes back to 1 so the next request starts a fresh list.
     */
    @Override
    public void onResume() {
        // The MapView's lifecycle calls are passed on so that the map follows the fragment.
        binding.map.onResume();
        page = 1;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        binding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        binding.map.onPause();
        // page is reset on pause as well, so the first request after coming back replaces the list
        // instead of appending to it.
        page = 1;
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        binding.map.onLowMemory();
        super.onLowMemory();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // The region model is stored under "region_id". Its id becomes the region filter, and
            // a missing model leaves region_id null.
            countries_model = getArguments().getParcelable("region_id");
            if (countries_model != null) {
                region_id = countries_model.getId();
            }

            types = getArguments().getParcelableArrayList("types");
            type_id = getArguments().getString("type_id");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // view must be set before initUI runs, because initUI looks up view1 and mapView inside
        // it.
        binding = FragmentPropertyTabBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        initUI();
        // mListener comes from BaseFragment. The presenter reports back through this fragment's
        // view callbacks.
        presenter = new PropertiesTabPresenter(context, mListener, this);


        // The screen starts in map layout. setView below switches to list layout when view_type is
        // not 1.
        if (binding != null) {
            binding.view1.setVisibility(View.GONE);
            binding.mapView.setVisibility(View.VISIBLE);
        }

        // The MapView receives onCreate and onResume here by hand. getMapAsync later calls
        // onMapReady, which stores googleMap; until then setView adds no markers.
        binding.map.onCreate(null);
        binding.map.onResume();
        binding.map.getMapAsync(this);

        view_type = SharedPrefManager.getInstance(context).getViewType();

        // Every type's check flag is cleared before the horizontal bar adapter receives the list.
        if (types != null && types.size() > 0) {
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setCheck(0);
            }
            mAdapter1 = new TypesHorizontal(context, types, this);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.recycler1.setLayoutManager(layoutManager1);
            binding.recycler1.setAdapter(mAdapter1);

        }


        // initUI has just set propertiesModels to a new empty list, so creating the view always
        // asks for the first page.
        if (propertiesModels != null && propertiesModels.size() == 0) {
            update(search_txt);
        }

        // The empty list is drawn first. This shows the empty state in list mode and builds the
        // adapter, since page is still 1.
        setView(propertiesModels);

        // The scroll listener API needs Android 6.0 (API 23). On older versions the list never
        // loads further pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Loads the next page when the list is scrolled near its end
            binding.recycler.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(binding.recycler.getLayoutManager());
                    int totalItemCount = layoutManager.getItemCount();
                    // Example: with 20 items loaded and position 15 as the last visible one, 15 +
                    // 5 = 20 >= 20, so the next page is requested.
                    boolean lastItem = (layoutManager.findLastVisibleItemPosition() + 5) >= totalItemCount;
                    if (totalItemCount > 0 && lastItem) {
                        // processing blocks a second request while one is in flight, and page <=
                        // all_pages stops loading after the last page.
                        if (processing != 1) {
                            if (page <= all_pages) {

                                update(search_txt);

                                // Offline, update sends nothing, so no answer will clear it.
                                processing = connectionDetection.isConnected() ? 1 : 0;
                            }

                        }
                    }
                }
            });
        }



        // Sort options for the popup. The first is checked, which matches the default filter_id
        // below.
        items = new ArrayList<>();
        FilterItem item = new FilterItem();
        item.setTitle(context.getResources().getString(R.string.atoz));
        item.setCheck(1);
        item.setId("1");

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


        items.add(item);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);

        // filter_id starts as the first option, but sort stays null until the search button copies
        // filter_id into it.
        filter_id = "1";


        // Room choices 1 to 7. DecimalFormat("0") writes each one as a whole number, so index 0
        // gives "1".
        rooms_list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Numbers bodyTypes2 = new Numbers();
            DecimalFormat precision = new DecimalFormat("0");
            bodyTypes2.setValue(precision.format(i + 1));
            rooms_list.add(bodyTypes2);
        }

        // Bathroom choices 1 to 6, built the same way.
        bathrooms1 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            Numbers bodyTypes2 = new Numbers();
            DecimalFormat precision = new DecimalFormat("0");
            bodyTypes2.setValue(precision.format(i + 1));
            bathrooms1.add(bodyTypes2);
        }

        // The view mode is read again from preferences. 1 shows the list, location and satellite
        // buttons; any other value shows only the map button.
        view_type = SharedPrefManager.getInstance(context).getViewType();


        if (view_type == 1) {
            binding.listicon.setVisibility(View.VISIBLE);
            binding.currentLocation.setVisibility(View.VISIBLE);
            binding.mapicon.setVisibility(View.GONE);
            binding.satellite.setVisibility(View.VISIBLE);

        } else {
            binding.mapicon.setVisibility(View.VISIBLE);
            binding.currentLocation.setVisibility(View.GONE);
            binding.listicon.setVisibility(View.GONE);
            binding.satellite.setVisibility(View.GONE);
        }


        // Opens the search popup. No request is sent until its search or reset button is pressed.
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPop();
            }
        });
        binding.favIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Favourites open only for a logged-in user. Otherwise the host is asked to show
                // the login popup, and a null mListener does nothing.
                if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                    Fav currentFragment = new Fav();
                    if (mListener != null) {
                        mListener.replaceFragment(currentFragment);
                    }
                } else {
                    if (mListener != null) {
                        mListener.showLoginPopUp();
                    }
                }
            }
        });


        // Moves the camera to the last known device position and keeps it for the nearest sort.
        binding.currentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLocation();
            }
        });

        // Switches to list mode and saves the choice. The list already held is drawn again without
        // a new request.
        binding.listicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_type = 2;
                SharedPrefManager.getInstance(context).setViewType(2);
                binding.satellite.setVisibility(View.GONE);
                binding.listicon.setVisibility(View.GONE);
                binding.mapicon.setVisibility(View.VISIBLE);
                binding.currentLocation.setVisibility(View.GONE);
                getViewType(view_type);
            }
        });

        // Switches to map mode and saves the choice. Markers are rebuilt from the list already
        // held.
        binding.mapicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_type = 1;
                SharedPrefManager.getInstance(context).setViewType(1);
                binding.listicon.setVisibility(View.VISIBLE);
                binding.mapicon.setVisibility(View.GONE);
                binding.satellite.setVisibility(View.VISIBLE);
                binding.currentLocation.setVisibility(View.VISIBLE);
                getViewType(view_type);
            }
        });

        binding.satellite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The map type toggles only when the type list from the arguments is non-empty.
                if (types != null && types.size() > 0) {
                    updateMapStyle();

                }
            }
        });


        return view;
    }

    /**
     * Toggles between the satellite and normal map types. It saves "1" for normal or "2" for
     * satellite, the values onMapReady reads back, and swaps the button icon to match. It does
     * nothing before the map is ready.
     */
    public void updateMapStyle() {


        if (googleMap != null) {
            if (googleMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                SharedPrefManager.getInstance(context).setMapStyle("1");
                binding.satellite.setImageDrawable(context.getResources().getDrawable(R.drawable.layer_icon));
            } else {
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                SharedPrefManager.getInstance(context).setMapStyle("2");
                binding.satellite.setImageDrawable(context.getResources().getDrawable(R.drawable.layer_white));

            }
        }
    }


    /**
     * Answer from the presenter. pages is the count that the scroll listener compares page
     * against.
     */
    @Override
    public void onGetPropertiesSuccess(PropertyResponse response, int pages) {

        processing = 0;


        // On page 1 the payload list itself becomes propertiesModels and the card array is reset.
        // Later pages are appended item by item to the existing list.
        if (page == 1) {
            propertiesModels = new ArrayList<>();
            propertiesModels = response.getPayload();
            mMarkerArray = new ArrayList<>();

        } else {
            for (int i = 0; i < response.getPayload().size(); i++) {
                propertiesModels.add(response.getPayload().get(i));
            }
        }


        // The page counter and all_pages change only when the merged list is non-empty; an empty
        // first page shows the empty state. Example: a first page returning pages = 3 sets page to
        // 2 and all_pages to 3, so scrolling can still load pages 2 and 3.
        if (response != null && propertiesModels != null && propertiesModels.size() > 0) {
            setView(propertiesModels);
            page++;
            all_pages = pages;

        } else if (page == 1) {
            setView(propertiesModels);
        }

    }


    /**
     * Draws list2 in the current mode and makes it propertiesModels. Map mode clears the map and
     * adds one price marker per property, starting a card download for each; list mode shows the
     * count or the empty state. When page is 1 a new list adapter is built, otherwise the existing
     * one is notified, so callers must run it before they advance page.
     */
    public void setView(ArrayList<PropertyModel> list2) {
        if (view_type == 1) {

            if (googleMap != null) {
                googleMap.clear();
            }
            if (binding != null) {
                binding.view1.setVisibility(View.GONE);
                binding.mapView.setVisibility(View.VISIBLE);
            }


            // An empty or null list leaves the map cleared, with no markers.
            if (list2 != null && list2.size() > 0) {
                for (int i = 0; i < list2.size(); i++) {


                    // Each price marker is a layout turned into a bitmap. The layout is inflated,
                    // measured at its natural size, laid out, and drawn with its background onto
                    // an ARGB_8888 bitmap that becomes the marker icon.
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View viewu = inflater.inflate(R.layout.propertymap_price, null);
                    TextView price = viewu.findViewById(R.id.price);
                    // Types "5" and "6" show the first advanced detail's minimum price, and
                    // without advanced details their label keeps the layout's own text. All other
                    // types show the property price with the currency string.
                    if (list2.get(i).getType_id().equals("5") || list2.get(i).getType_id().equals("6")) {
                        if (list2.get(i).getAdvanced_details() != null && list2.get(i).getAdvanced_details().size() > 0) {
                            price.setText(list2.get(i).getAdvanced_details().get(0).getMin_price() + " " + getResources().getString(R.string.coin));
                        }
                    } else {
                        price.setText(list2.get(i).getPrice() + " " + context.getResources().getString(R.string.coin));
                    }
                    viewu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    viewu.layout(0, 0, viewu.getMeasuredWidth(), viewu.getMeasuredHeight());
                    viewu.buildDrawingCache();
                    Bitmap returnedBitmap = Bitmap.createBitmap(viewu.getMeasuredWidth(),
                            viewu.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(returnedBitmap);
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    Drawable bgDrawable = viewu.getBackground();
                    if (bgDrawable != null)
                        bgDrawable.draw(canvas);
                    viewu.draw(canvas);

                    try {
                        // Coordinates are parsed from text. A value that does not parse, or a map
                        // that is not ready yet, throws here, and the catch skips this property's
                        // marker and its card download.
                        LatLng loc = new LatLng(Double.parseDouble(list2.get(i).getLat_loc()), Double.parseDouble(list2.get(i).getLong_loc()));
                        Marker marker = googleMap.addMarker(new MarkerOptions()
                                .position(loc)
                                .icon(BitmapDescriptorFactory.fromBitmap(returnedBitmap)));

                        // A price marker's tag is its list index, from 0 to size - 1.
                        marker.setTag(i);

                        // The download receives the image URL, built from Config.baseurl and the
                        // first image's path, plus the index as text.
                        if (propertiesModels != null && propertiesModels.size() >= i) {
                            new PropertyTab.MyAsyncTask()
                                    .execute(Config.baseurl + list2.get(i).getImages().get(0).getImage(), String.valueOf(i));
                        }

                        // Both listeners are set again on every pass of the loop. The last one set
                        // stays, and each reads list2 from this call.
                        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                if (details_popup != null) {
                                    details_popup.setVisible(false);

                                }
                            }
                        });


                        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(@NonNull Marker marker) {

                                if (marker != null) {

                                    // Detail markers are tagged after the price markers, so the offset gives the property index
                                    if ((int) marker.getTag() >= propertiesModels.size()) {
                                        // Example: with 10 properties, a card tagged 13 gives pos
                                        // 3 and opens property 3's detail screen.
                                        int pos = (int) marker.getTag() - propertiesModels.size();
                                        // Type "2" opens ViewLand, "3" ViewHouse, "4"
                                        // ViewCountryHouse, "7" ViewCommercial, "1" ViewFlat, and
                                        // "5" or "6" ViewHotel; any other id opens nothing. The
                                        // screen is added over R.id.container and put on the back
                                        // stack.
                                        if (list2.get(pos) != null && list2.get(pos).getType_id().equals("2")) {
                                            ViewLand fragement = ViewLand.newInstance(list2.get(pos));
                                            fragmentManager.beginTransaction().add(R.id.container, fragement).addToBackStack("xyz").commit();
                                        }
                                        if (list2.get(pos) != null && list2.get(pos).getType_id().equals("3")) {
                                            ViewHouse fragement = ViewHouse.newInstance(list2.get(pos));
                                            fragmentManager.beginTransaction().add(R.id.container, fragement).addToBackStack("xyz").commit();
                                        }

                                        if (list2.get(pos) != null && list2.get(pos).getType_id().equals("4")) {
                                            ViewCountryHouse fragement = ViewCountryHouse.newInstance(list2.get(pos));
                                            fragmentManager.beginTransaction().add(R.id.container, fragement).addToBackStack("xyz").commit();
                                        }

                                        if (list2.get(pos) != null && list2.get(pos).getType_id().equals("7")) {
                                            ViewCommercial fragement = ViewCommercial.newInstance(list2.get(pos));
                                            fragmentManager.beginTransaction().add(R.id.container, fragement).addToBackStack("xyz").commit();
                                        }
                                        if (list2.get(pos) != null && list2.get(pos).getType_id().equals("1")) {
                                            ViewFlat fragement = ViewFlat.newInstance(list2.get(pos));
                                            fragmentManager.beginTransaction().add(R.id.container, fragement).addToBackStack("xyz").commit();
                                        }

                                        if (list2.get(pos) != null && (list2.get(pos).getType_id().equals("5") || list2.get(pos).getType_id().equals("6"))) {
                                            ViewHotel fragement = ViewHotel.newInstance(list2.get(pos));
                                            fragmentManager.beginTransaction().add(R.id.container, fragement).addToBackStack("xyz").commit();
                                        }

                                    } else {
                                        // A click on a price marker shows that property's hidden
                                        // card instead of opening a screen.
                                        int pos = (int) marker.getTag();
                                        PropertyModel model = list2.get(pos);
                                        viewPopupDetails(pos, model);
                                    }

                                }

                                // Returning false keeps the map's default marker-click behaviour.
                                return false;
                            }
                        });


                    } catch (Exception ignored) {
                    }


                    // After the last marker is added, the camera jumps to that property at zoom
                    // 12. It does not move when the latitude text equals the longitude text, when
                    // the map is not ready yet, or when the coordinates do not parse.
                    if (i == (list2.size() - 1) && googleMap != null) {
                        try {
                            LatLng loc = new LatLng(Double.parseDouble(list2.get(i).getLat_loc()), Double.parseDouble(list2.get(i).getLong_loc()));
                            Log.d("pppppppppppppp",list2.get(i).getLat_loc()+"/"+list2.get(i).getLong_loc());
                            if (list2.get(i).getLat_loc() != null && !list2.get(i).getLat_loc().equals(list2.get(i).getLong_loc())) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 12));
                            }
                        } catch (Exception ignored) {
                        }
                    }

                }


            }


        } else {
            // List mode. view1 and mapView were found in initUI.
            if (view1 != null) {
                view1.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.GONE);
                if (list2 != null && list2.size() > 0) {
                    binding.no.setVisibility(View.VISIBLE);
                    // Example: 12 properties show "12" followed by the propertiesnum text.
                    binding.no.setText(String.valueOf(list2.size()) + " " + getResources().getString(R.string.propertiesnum));
                    binding.image.setVisibility(View.GONE);
                    binding.text.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.VISIBLE);
                } else {

                    binding.no.setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.recycler.setVisibility(View.GONE);

                }


            }
        }
        // The drawn list becomes the shared list. MyAsyncTask tasks started for an older list see
        // the change and add no card.
        propertiesModels = list2;


        // page still holds the number of the page just drawn, because onGetPropertiesSuccess
        // advances it only after setView returns.
        if (page == 1) {
            houseGasAdapter = new PropertiesAdapter(context, list2, (MainActivity) activity, null, binding.getRoot());
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(layoutManager2);
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(houseGasAdapter);
        } else {
            if (houseGasAdapter != null) {
                houseGasAdapter.notifyDataSetChanged();

            }
        }


    }


    /**
     * Any failure empties the data list and clears the in-flight flag. In map mode it clears the
     * map; in list mode it shows the message in the empty state.
     */
    @Override
    public void onFail(String message) {

        // Clearing processing lets the scroll listener try again later.
        processing = 0;


        propertiesModels = new ArrayList<>();
        if (view_type == 1) {

            if (googleMap != null) {
                googleMap.clear();
            }

        } else {
            binding.no.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            binding.text.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
            binding.text.setText(message);
        }


    }

    /**
     * Hides the card shown before, then shows the card of the property at pos: cards are added as
     * their photos arrive, in any order, so it is found by its tag. Nothing is shown while that
     * card has not been added.
     */
    @Override
    public void viewPopupDetails(int pos, PropertyModel model) {

        if (details_popup != null) details_popup.setVisible(false);
        for (Marker card : mMarkerArray) {
            if ((int) card.getTag() == pos + propertiesModels.size()) {
                details_popup = card;
                details_popup.setVisible(true);
            }
        }


    }


    /**
     * Sets the shared context, activity, fragment manager and an empty list. view must already be
     * set, since view1 and mapView are looked up in it. The hosting activity must be an
     * AppCompatActivity.
     */
    @Override
    public void initUI() {


        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        propertiesModels = new ArrayList<>();

        view1 = (RelativeLayout) view.findViewById(R.id.view1);
        mapView = (RelativeLayout) view.findViewById(R.id.mapView);

        typeface = LocaleManager.getTypeface(context);
        lang = LocaleManager.getLang(context);

        // The location manager is kept for getLocation and for the listener that removes updates.
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


    }

    /**
     * Sends every filter field, the sort id and position, and the current page to the presenter;
     * txt is the search text. When offline, the host shows the connection message and no request
     * is made.
     */
    public void update(String txt) {
        if (connectionDetection.isConnected()) {
            presenter.getProperties(region_id, type_id, sort, loc_lat, loc_long, min_price, max_price, user_type, rent_sale, rooms, bathrooms, page, txt);
        } else {
            if (mListener != null) {
                mListener.showMessage(getResources().getString(R.string.connection));
            }
        }
    }


    /**
     * Changes the mode and draws the list already held again. No request is made.
     */
    public void getViewType(int type) {
        view_type = type;

        setView(propertiesModels);


    }


    /**
     * Stores the sort id and position, then asks again with empty search text. page is left as it
     * is.
     */
    public void sort(String sort, double loc_lat, double loc_long) {
        this.sort = sort;
        this.loc_lat = loc_lat;
        this.loc_long = loc_long;
        if (connectionDetection != null) {
            update("");

        }

    }

    /**
     * Stores the filters and asks again with txt. Callers that want a fresh list set page to 1 and
     * replace the lists before calling.
     */
    public void search(String user_type, String rent_sale, String min_price, String max_price, String region_id, String rooms, String bathrooms, String txt) {


        this.user_type = user_type;
        this.rent_sale = rent_sale;
        this.region_id = region_id;
        this.max_price = max_price;
        this.min_price = min_price;
        this.rooms = rooms;
        this.bathrooms = bathrooms;
        if (connectionDetection != null) {
            update(txt);
            processing = connectionDetection.isConnected() ? 1 : 0;

        }


    }


    /**
     * Animates the camera to the region centre at zoom 10. The map must already be ready.
     */
    public void zoomOnMap() {
        if (countries_model != null) {
            LatLng loc = new LatLng(Double.parseDouble(countries_model.getLat_loc()), Double.parseDouble(countries_model.getLong_loc()));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 10));
        }
    }


    /**
     * Stores the map and applies the saved type: "1" gives the normal map with the raw style
     * style_json2, and any other saved value gives satellite. The my-location layer is switched on
     * only when both fine and coarse location permissions are granted.
     */
    @Override
    public void onMapReady(GoogleMap googleMap1) {

        googleMap = googleMap1;
        if (SharedPrefManager.getInstance(context).getMapStyle().equals("1")) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json2));
        } else {
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
        googleMap.setMyLocationEnabled(false);


        // The camera goes to the region centre only while no property is loaded. This way it does
        // not undo setView's move to the last property.
        LatLng loc2 = new LatLng(Double.parseDouble(countries_model.getLat_loc()), Double.parseDouble(countries_model.getLong_loc()));
        if (propertiesModels == null || propertiesModels.size() <= 0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc2, 10));
        }

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);

        }
    }


    /**
     * Needs fine or coarse location permission. It prefers the network provider and uses GPS only
     * when network is off. Updates are requested at least 5000 ms and 10 m apart and
     * mLocationListener stops them at the first fix. The camera moves to the last known position
     * at zoom 18, which is kept in latti and longi; without one, only a log line is written.
     */
    public void getLocation() {

        if (context != null) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, LOCATION_UPDATE_MIN_TIME,
                            LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);

                    try {
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latti = location.getLatitude();
                            longi = location.getLongitude();
                            CameraUpdate temp = CameraUpdateFactory
                                    .newLatLngZoom(
                                            new LatLng(location.getLatitude(), location.getLongitude()),
                                            18);
                            googleMap.animateCamera(temp);
                            Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                        } else {
                            Log.e("Maps fragment", "Unable to find current location.");
                        }
                    } catch (Exception p) {
                        Log.d("kk", p.getMessage());
                    }
                } else if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            LOCATION_UPDATE_MIN_TIME, LOCATION_UPDATE_MIN_DISTANCE, mLocationListener);
                    try {
                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latti = location.getLatitude();
                            longi = location.getLongitude();
                            CameraUpdate temp = CameraUpdateFactory
                                    .newLatLngZoom(
                                            new LatLng(location.getLatitude(), location.getLongitude()),
                                            18);
                            googleMap.animateCamera(temp);
                            Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                        } else {
                            Log.e("Maps fragment", "Unable to find current location.");
                        }
                    } catch (Exception p) {
                        Log.d("kk", p.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Applies a type chosen through the listener. It starts a fresh first-page request with the
     * type id and the current search text.
     */
    @Override
    public void getProperty_id(PropertyTypeResponse.PropertyType type) {
        type_id = type.getId();
        page = 1;
        propertiesModels = new ArrayList<PropertyModel>();
        mMarkerArray = new ArrayList<Marker>();
        update(search_txt);
    }


    /**
     * Builds a full-screen popup that restores the current filters: price slider, sort options,
     * type dropdown, owner kind, rent or sale, rooms and bathrooms. Each choice changes its field
     * at once, but only the search or reset button sends a request. The activity's background
     * overlay is shown while the popup is open and hidden again when it is dismissed.
     */
    @Override
    public void showSearchPop() {


        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout background = activity.findViewById(R.id.background);
        background.setVisibility(View.VISIBLE);

        View customView = inflater.inflate(R.layout.searchpopup, null);


        // The popup is created focusable, so it receives touches and key presses while it is open.
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // Tapping out closes the popup without searching and without undoing choices already made.
        RelativeLayout out = customView.findViewById(R.id.out);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        RangeSlider slider = customView.findViewById(R.id.slider);

        // The thumbs start at 0 and 1000 with a step of 50. A filter restored below moves them.
        slider.setValues((float) 0, (float) 1000);
        slider.setStepSize((float) 50);

        TextView max_price_txt = customView.findViewById(R.id.max);
        TextView min_price_txt = customView.findViewById(R.id.min);


        slider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {


                List<Float> sliderValue = slider.getValues();
                // Example: thumbs at 150 and 600 give min_price "150" and max_price "600". A top
                // thumb at 1000 sends "100000" instead.
                min_price = String.valueOf(Math.round(sliderValue.get(0)));
                min_price_txt.setText(min_price + " " + getResources().getString(R.string.coin));


                max_price = String.valueOf(Math.round(sliderValue.get(1)));
                // The slider's top value stands for the highest price
                if (Math.round(sliderValue.get(1)) == 1000) {
                    max_price_txt.setText("100000" + " " + getResources().getString(R.string.coin));
                    max_price = "100000";
                } else {
                    max_price_txt.setText(max_price + " " + getResources().getString(R.string.coin));
                }


            }


        });


        // Restores the thumbs from an earlier search. A minimum with no maximum puts the top thumb
        // at 1000 and shows 100000.
        if (min_price != null && !min_price.equals("") && max_price.equals("")) {
            slider.setValues(Float.parseFloat(min_price), (float) 1000);
            min_price_txt.setText(min_price + " " + getResources().getString(R.string.coin));
            max_price_txt.setText("100000" + " " + getResources().getString(R.string.coin));
        }

        // A maximum alone is capped at 1000 for the slider, because a saved "100000" lies past the
        // slider's top. The label still shows the saved value.
        if (min_price.equals("") && !max_price.equals("")) {
            slider.setValues((float) 0, Math.min(1000f, Float.parseFloat(max_price)));
            min_price_txt.setText("0.0" + " " + getResources().getString(R.string.coin));
            if (max_price.equals(1000)) {
                max_price_txt.setText("100000" + " " + getResources().getString(R.string.coin));
                max_price = "100000";
            } else {
                max_price_txt.setText(max_price + " " + getResources().getString(R.string.coin));
            }


        }

        // When both bounds are set, the thumbs go to the minimum and to the capped maximum.
        if (!min_price.equals("") && !max_price.equals("")) {
            slider.setValues(Float.parseFloat(min_price), Math.min(1000f, Float.parseFloat(max_price)));
            min_price_txt.setText(min_price + " " + getResources().getString(R.string.coin));
            if (max_price.equals(1000)) {
                max_price_txt.setText("100000" + " " + getResources().getString(R.string.coin));
                max_price = "100000";
            } else {
                max_price_txt.setText(max_price + " " + getResources().getString(R.string.coin));
            }


        }


        RecyclerView recycler = customView
                .findViewById(R.id.filter_recycler);


        // Sort options. getFilter receives the chosen item and only stores its id.
        FilterAdapter mAdapter = new FilterAdapter(context, items, this);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler.setLayoutManager(layoutManager1);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);


        CardView type_rel = customView.findViewById(R.id.type_rel);
        property_type_recycler_rel = customView.findViewById(R.id.property_type_recycler_rel);
        property_type_txt = customView.findViewById(R.id.property_type);
        // Shows the type chosen earlier in the popup. It stays empty until scrollToType sets
        // property_type.
        property_type_txt.setText(property_type);
        RecyclerView recycler2 = customView
                .findViewById(R.id.property_type_recycler);


        PropertiesTypesAdapter mAdapter2 = new PropertiesTypesAdapter(context, types, this, "2");


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        recycler2.setLayoutManager(layoutManager2);
        recycler2.setItemAnimator(new DefaultItemAnimator());
        recycler2.setAdapter(mAdapter2);

        // Opens or closes the type dropdown.
        type_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (property_type_recycler_rel.getVisibility() == View.VISIBLE) {
                    property_type_recycler_rel.setVisibility(View.GONE);
                } else {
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


        RadioGroup radioGroup = customView.findViewById(R.id.saleorrent);

        // Highlights the owner kind saved earlier. An empty value marks all, "owner" marks the
        // owner option, and any other value marks the real-estate option.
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
            public void onClick(View v) {
                // Only the field and the highlight change here. The request waits for the search
                // button.
                user_type = "realstate";
                realesate.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                realesate_txt.setTextColor(getResources().getColor(R.color.white));
                owner.setBackground(null);
                owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
                all.setBackground(null);
                all_txt.setTextColor(getResources().getColor(R.color.basic_color));

            }
        });


        EditText search = customView.findViewById(R.id.search_txt);
        search.setTypeface(typeface);

        owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_type = "owner";

                owner.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                owner_txt.setTextColor(getResources().getColor(R.color.white));
                all.setBackground(null);
                all_txt.setTextColor(getResources().getColor(R.color.basic_color));
                realesate.setBackground(null);
                realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));

            }
        });

        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All also clears the type filter and unchecks every type in the horizontal bar.
                user_type = "";
                type_id = "";

                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setCheck(0);
                }
                if (mAdapter1 != null) {
                    mAdapter1.notifyDataSetChanged();
                }
                all.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                all_txt.setTextColor(getResources().getColor(R.color.white));
                realesate.setBackground(null);
                realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
                owner.setBackground(null);
                owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
            }
        });


        RelativeLayout reset = customView.findViewById(R.id.reset_search);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears every popup filter, empties the list and the card array, closes the
                // popup and searches again at once. The typed search text is still sent, and the
                // sort id is kept.
                radioGroup.clearCheck();

                rent_sale = "";
                type_id = "";
                page = 1;

                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setCheck(0);
                }
                if (mAdapter1 != null) {
                    mAdapter1.notifyDataSetChanged();
                }
                user_type = "";
                min_price = "";
                max_price = "";
                roms_number = "";
                bathrooms_number = "";
                propertiesModels = new ArrayList<>();
                mMarkerArray = new ArrayList<>();

                slider.setValues((float) 0, (float) 1000);
                all.setBackground(getResources().getDrawable(R.drawable.rounded_corners_5));
                all_txt.setTextColor(getResources().getColor(R.color.white));
                realesate.setBackground(null);
                realesate_txt.setTextColor(getResources().getColor(R.color.basic_color));
                owner.setBackground(null);
                owner_txt.setTextColor(getResources().getColor(R.color.basic_color));
                popupWindow.dismiss();
                search(user_type, rent_sale, min_price, max_price, region_id, roms_number, bathrooms_number, search.getText().toString());
            }
        });


        // Restores rent or sale: child 1 stands for rent and child 0 for sale. Only the exact
        // values "rent" and "sale", lowercased from the button labels at search time, are
        // recognised.
        if (rent_sale.equals("rent")) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(1);
            radioButton.setChecked(true);
        } else if (rent_sale.equals("sale")) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
            radioButton.setChecked(true);
        } else {
            radioGroup.clearCheck();
        }


        RadioButton radioButton1 = (RadioButton) radioGroup.getChildAt(0);
        radioButton1.setTypeface(typeface);

        RadioButton radioButton2 = (RadioButton) radioGroup.getChildAt(1);
        radioButton2.setTypeface(typeface);

        Button btn = customView.findViewById(R.id.search);
        // Applies the popup. It starts a fresh first page and takes rent or sale from the checked
        // button, the search text, the chosen sort and the last located position, then sends the
        // search.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();


                page = 1;
                propertiesModels = new ArrayList<>();
                mMarkerArray = new ArrayList<>();

                int selectedId1 = radioGroup.getCheckedRadioButtonId();

                // With no button checked, rent_sale keeps its earlier value.
                if (selectedId1 != -1) {
                    RadioButton radioSexButton = (RadioButton) customView.findViewById(selectedId1);
                    rent_sale = radioSexButton.getText().toString().toLowerCase();

                }


                search_txt = search.getText().toString();
                // The chosen sort; "nearest" measures from the last located position.
                sort = filter_id;
                loc_lat = latti;
                loc_long = longi;
                // Typing search text with no type chosen in the popup drops the type filter.
                if (search.getText().toString() != null && !search.getText().toString().equals("")) {
                    if (property_type_txt.getText().toString().equals("")) {
                        type_id = "";

                    }
                }

                search(user_type, rent_sale, min_price, max_price, region_id, roms_number, bathrooms_number, search_txt);


                // After the search, the bar's check flags follow type_id, so the bar marks the
                // type that was searched for.
                for (int i = 0; i < types.size(); i++) {
                    types.get(i).setCheck(0);
                    if (types.get(i).getId().equals(type_id)) {
                        types.get(i).setCheck(1);
                    }
                    if (mAdapter1 != null) {
                        mAdapter1.notifyDataSetChanged();

                    }

                }


            }
        });


        TextView txt5 = customView.findViewById(R.id.txt5);
        TextView txt6 = customView.findViewById(R.id.txt6);
        txt5.setTypeface(typeface);
        txt6.setTypeface(typeface);

        txt3 = customView.findViewById(R.id.txt3);

        rel = customView
                .findViewById(R.id.rel);

        recycler_rooms = customView
                .findViewById(R.id.recycler_rooms);
        txt3.setTypeface(typeface);

        // Room and bathroom pickers. The chosen counts come back through getooms and getBathrooms.
        Numbers_Adapter2 roomsAdapter = new Numbers_Adapter2(context, rooms_list, this, "rooms");
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler_rooms.setLayoutManager(layoutManager3);
        recycler_rooms.setItemAnimator(new DefaultItemAnimator());
        recycler_rooms.setAdapter(roomsAdapter);


        txt4 = customView.findViewById(R.id.txt4);

        rel1 = customView
                .findViewById(R.id.rel1);

        recycler_bathrooms = customView
                .findViewById(R.id.recycler_bathrooms);
        txt4.setTypeface(typeface);


        Numbers_Adapter2 bathroomsAdapter = new Numbers_Adapter2(context, bathrooms1, this, "bathrooms");
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler_bathrooms.setLayoutManager(layoutManager4);
        recycler_bathrooms.setItemAnimator(new DefaultItemAnimator());
        recycler_bathrooms.setAdapter(bathroomsAdapter);


        // Once a type has been chosen, the room and bathroom pickers show only for type positions
        // 0, 2 and 3. For any other position they are hidden and their counts cleared.
        if (property_type != null && !property_type.equals("")) {
            if (pos == 0 || pos == 2 || pos == 3) {
                rel.setVisibility(View.VISIBLE);
                txt3.setVisibility(View.VISIBLE);
                rel1.setVisibility(View.VISIBLE);
                txt4.setVisibility(View.VISIBLE);
            } else {
                rel.setVisibility(View.GONE);
                txt3.setVisibility(View.GONE);
                rel1.setVisibility(View.GONE);
                txt4.setVisibility(View.GONE);
                roms_number = "";
                bathrooms_number = "";
            }

        }


        background.setVisibility(View.VISIBLE);

        popupWindow.setAnimationStyle(R.style.popup_window_animation_phone);
        // Shown centred over the fragment's root view, with the popup animation style.
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Stores the chosen room count. search() sends it as rooms on the next search.
     */
    @Override
    public void getooms(String num) {
        roms_number = num;
    }

    /**
     * Stores the chosen bathroom count. search() sends it as bathrooms on the next search.
     */
    @Override
    public void getBathrooms(String num2) {
        bathrooms_number = num2;

    }

    /**
     * Stores the sort option id. It takes effect when the search button copies it into sort.
     */
    @Override
    public void getFilter(FilterItem item) {
        filter_id = item.getId();
    }


    /**
     * Applies the type at pos: only that type is checked, type_id is set, and page and both lists
     * are reset. The room and bathroom pickers follow the same position rule as in showSearchPop.
     * No request is sent here. It uses rel, txt3, rel1 and txt4, which only showSearchPop assigns.
     */
    @Override
    public void scrollToType(int pos) {
        this.pos = pos;

        for (int i = 0; i < types.size(); i++) {
            types.get(i).setCheck(0);
        }

        types.get(this.pos).setCheck(1);

        if (mAdapter1 != null) {
            mAdapter1.notifyDataSetChanged();
        }


        type_id = types.get(pos).getId();
        page = 1;

        propertiesModels = new ArrayList<PropertyModel>();
        mMarkerArray = new ArrayList<Marker>();


        if (pos == 0 || pos == 2 || pos == 3) {
            rel.setVisibility(View.VISIBLE);
            txt3.setVisibility(View.VISIBLE);
            rel1.setVisibility(View.VISIBLE);
            txt4.setVisibility(View.VISIBLE);
        } else {
            rel.setVisibility(View.GONE);
            txt3.setVisibility(View.GONE);
            rel1.setVisibility(View.GONE);
            txt4.setVisibility(View.GONE);
            roms_number = "";
            bathrooms_number = "";
        }


        // Runs only once the popup has been built. It closes the dropdown and shows the type's
        // title, which the popup shows again the next time it opens.
        if (property_type_recycler_rel != null) {

            property_type_recycler_rel.setVisibility(View.GONE);
            property_type_txt.setText(types.get(pos).getTitle());
            property_type = types.get(pos).getTitle();
        }


    }


    /**
     * Stops updates after the first non-null fix. The fix itself is not stored, so getLocation's
     * camera move relies on the last known location alone.
     */
    LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                locationManager.removeUpdates(mLocationListener);


            }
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


    /**
     * Downloads one property's image in the background, then builds that property's hidden detail
     * card marker on the UI thread. It is run with the image URL and the property's index as text.
     */
    private class MyAsyncTask extends AsyncTask<String, Void, Bitmap> {
        PropertyModel model;
        int pos;
        // The list being drawn when the download starts; a new search or first page replaces it.
        final ArrayList<PropertyModel> list = propertiesModels;

        @Override
        protected Bitmap doInBackground(String... params) {
            // The index comes as text in the second parameter and points into the list kept when
            // the task was created.
            pos = Integer.parseInt(params[1]);

            // The index belongs to the list kept at the start, so model is that property.
            if (list != null && list.size() > pos) {
                model = list.get(pos);

                try {
                    // A failed download returns null, and the card is still built without an
                    // image. An index outside the list leaves model null, so no card is built.
                    URL url = new URL(params[0]);

                    HttpURLConnection connection = null;
                    connection = (HttpURLConnection) url.openConnection();


                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    return myBitmap;
                } catch (IOException e) {

                    return null;
                }
            } else {
                return null;
            }
        }

        /**
         * Builds the hidden detail card marker for one property once its image download has
         * finished. The card layout follows the type id: "2" land, "1" flat, "7" commercial, "3"
         * house, "4" country house, "5" or "6" hotel. Any other id leaves viewu null, and no card
         * is built.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A card of a list that has since been replaced is not added.
            if (model != null && list == propertiesModels) {

                // A local, so the card's type does not replace the type filter update() sends.
                String type_id = model.getType_id();

                LayoutInflater inflater = null;
                View viewu = null;
                if (type_id.equals("2")) {
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewu = inflater.inflate(R.layout.map_land, null);
                    TextView landkind = viewu.findViewById(R.id.landkind);
                    TextView landsize = viewu.findViewById(R.id.landsize);

                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        landkind.setText(model.getAdvanced_details().get(0).getKind());
                        landsize.setText(model.getAdvanced_details().get(0).getSize() + " " + context.getResources().getString(R.string.sqft));
                    }
                } else if (type_id.equals("1")) {
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewu = inflater.inflate(R.layout.map_flat, null);
                    TextView rooms = viewu.findViewById(R.id.rooms);
                    TextView bathrooms = viewu.findViewById(R.id.bathrooms);
                    TextView sqm = viewu.findViewById(R.id.sqm);


                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        rooms.setText(model.getAdvanced_details().get(0).getRooms());
                        bathrooms.setText(model.getAdvanced_details().get(0).getBathrooms());
                        sqm.setText(model.getAdvanced_details().get(0).getSq_m() + " " + context.getResources().getString(R.string.sqft));

                    }
                } else if (type_id.equals("7")) {
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewu = inflater.inflate(R.layout.map_commercial, null);
                    TextView floor = viewu.findViewById(R.id.floor);

                    TextView sqm = viewu.findViewById(R.id.sqm);

                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        floor.setText(model.getAdvanced_details().get(0).getFloor());
                        sqm.setText(model.getAdvanced_details().get(0).getSize() + " " + context.getResources().getString(R.string.sqft));
                    }
                } else if (type_id.equals("3")) {
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewu = inflater.inflate(R.layout.map_house, null);
                    TextView rooms = viewu.findViewById(R.id.rooms);
                    TextView bathrooms = viewu.findViewById(R.id.bathrooms);
                    TextView sqm = viewu.findViewById(R.id.sqm);


                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        rooms.setText(model.getAdvanced_details().get(0).getRooms());
                        bathrooms.setText(model.getAdvanced_details().get(0).getBathrooms());
                        sqm.setText(model.getAdvanced_details().get(0).getSq_m() + " " + context.getResources().getString(R.string.sqft));

                    }

                } else if (type_id.equals("4")) {
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewu = inflater.inflate(R.layout.map_country_house, null);
                    TextView rooms = viewu.findViewById(R.id.rooms);
                    // The country house card shows bed rooms in the first field and living rooms
                    // in the second.
                    TextView bathrooms = viewu.findViewById(R.id.livingrooms);
                    TextView sqm = viewu.findViewById(R.id.sqm);


                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        rooms.setText(model.getAdvanced_details().get(0).getBed_rooms());
                        bathrooms.setText(model.getAdvanced_details().get(0).getLving_Rooms());
                        sqm.setText(model.getAdvanced_details().get(0).getSq_m() + " " + context.getResources().getString(R.string.sqft));

                    }
                } else if (type_id.equals("5") || type_id.equals("6")) {
                    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    viewu = inflater.inflate(R.layout.map_hotel, null);
                    TextView phone = viewu.findViewById(R.id.phone);

                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        phone.setText(model.getAdvanced_details().get(0).getNumber());
                    }
                }
                if (viewu == null)
                    return;


                // Fields shared by every card: the price, following the same rule as the price
                // marker, the creation time and the title.
                TextView price = viewu.findViewById(R.id.price);
                if (type_id.equals("5") || type_id.equals("6")) {
                    if (model.getAdvanced_details() != null && model.getAdvanced_details().size() > 0) {
                        price.setText(model.getAdvanced_details().get(0).getMin_price() + " " + context.getResources().getString(R.string.coin));
                    }
                } else {
                    price.setText(model.getPrice() + " " + context.getResources().getString(R.string.coin));
                }
                TextView time = viewu.findViewById(R.id.time);


                time.setText(model.getCreated_at());

                TextView title = viewu.findViewById(R.id.title);
                title.setText(model.getTitle());

                TextView address = (TextView) viewu.findViewById(R.id.addres);
                // Everything from here on, including adding the marker, happens only for a
                // latitude above 0. A property with a null, zero or negative latitude gets no
                // card.
                if (model.getLat_loc() != null && Double.parseDouble(model.getLat_loc()) > 0) {
                    geocoder = new Geocoder(context, Locale.getDefault());
                    try {
                        // Reverse-geocodes to at most one address on the UI thread. The first
                        // address line fills the card.
                        addresses = geocoder.getFromLocation(Double.parseDouble(model.getLat_loc()), Double.parseDouble(model.getLong_loc()), 1);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (addresses != null && addresses.size() > 0) {
                        address.setText(addresses.get(0).getAddressLine(0));
                    }


                    ImageView image = (ImageView) viewu.findViewById(R.id.image);
                    image.setImageBitmap(bitmap);

                    // The card is turned into a bitmap the same way as the price markers.
                    viewu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    viewu.layout(0, 0, viewu.getMeasuredWidth(), viewu.getMeasuredHeight());
                    viewu.buildDrawingCache();
                    Bitmap returnedBitmap = Bitmap.createBitmap(viewu.getMeasuredWidth(),
                            viewu.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(returnedBitmap);
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    Drawable bgDrawable = viewu.getBackground();
                    if (bgDrawable != null) {
                        bgDrawable.draw(canvas);
                    }
                    viewu.draw(canvas);

                    try {
                        LatLng loc = new LatLng(Double.parseDouble(model.getLat_loc()), Double.parseDouble(model.getLong_loc()));
                        Marker mark = googleMap.addMarker(new MarkerOptions()
                                .position(loc)
                                .icon(BitmapDescriptorFactory.fromBitmap(returnedBitmap)));
                        // Hidden detail marker, tagged past the price markers' range
                        mark.setTag(pos + propertiesModels.size());
                        // The card starts hidden. viewPopupDetails shows it when its price marker
                        // is clicked.
                        mark.setVisible(false);

                        // viewPopupDetails finds the card in this list by its tag.
                        mMarkerArray.add(mark);

                    } catch (Exception ignored) {

                    }
                }

            }
        }
    }


}
