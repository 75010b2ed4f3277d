/*
 * Shows countries as text markers on a map for the selected property type, with a horizontal list
 * for switching types. Loading is driven by a connectivity receiver registered in onStart. Once
 * connected, it asks the presenter for countries and property types, and for the package status of
 * a logged-in user who did not come from signup. The presenter's callbacks draw the markers, build
 * the type list and refresh the drawer. Tapping a marker saves that country and opens its property
 * tabs, passing on the shared type and types fields. MapView lifecycle calls are forwarded from
 * the fragment's own.
 */
package com.example.goldenkey.countriesmap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.R;
import com.example.goldenkey.adapters.TypesHorizontal;
import com.example.goldenkey.databinding.FragmentCountriesMapBinding;
import com.example.goldenkey.models.Country_Response;
import com.example.goldenkey.models.PropertyTypeResponse;
import com.example.goldenkey.network.ConnectionDetection;
import com.example.goldenkey.proprtytab.PropertyTab;
import com.example.goldenkey.utli.LocaleManager;
import com.example.goldenkey.utli.SharedPrefManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class Countries_Map extends BaseFragment implements CountriesMapContract.CountriesMapView, OnMapReadyCallback {
    FragmentCountriesMapBinding binding;

    @Override
    public void onStart() {
        // Registered here and removed in onStop, so the receiver lives only while the fragment is
        // started; activity is set in initUI, which onCreateView runs before this.
        activity.registerReceiver(broadCastReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        super.onStart();
    }

    @Override
    public void onResume() {
        // The host may be absent, so the stored project title and the "home" bottom navigation are
        // applied only when it exists.
        if (mListener != null) {
            mListener.setTitle(SharedPrefManager.getInstance(context).getProjectTitle());
            mListener.setBottomNavigation("home");
        }
        // MapView needs each lifecycle call forwarded, here and in onPause, onDestroy and
        // onLowMemory.
        binding.mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops any updates that getLocation requested on this manager.
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
        binding.mapView.onDestroy();
        // presenter is created in onCreateView, so this relies on the view having been created.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // the receiver is registered on the activity in onStart
        activity.unregisterReceiver(broadCastReceiver);

        super.onStop();
    }

    @Override
    public void onLowMemory() {
        binding.mapView.onLowMemory();
        super.onLowMemory();
    }

    FragmentManager fragmentManager;
    CountriesMapPresenter presenter;
    ArrayList<Country_Response.Countries_Model> countries;
    GoogleMap googleMap;
    Context context;
    /**
     * Request code matched again in onRequestPermissionsResult.
     */
    static final int REQUEST_LOCATION = 1;
    /**
     * Provider states are read once in initUI, and getLocation uses these snapshots, so a provider
     * switched on later is not seen until the view is recreated.
     */
    private boolean isGPSEnabled;
    private boolean isNetworkEnabled;
    PopupWindow popupWindow;
    TypesHorizontal mAdapter1;
    /**
     * Passed to requestLocationUpdates as at least 10 meters and 5000 milliseconds between
     * updates.
     */
    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;
    /**
     * Current property type id sent with each country request. It starts as "1", but onCreate
     * overwrites it with the "type" argument whenever arguments exist, which is null for the
     * signup-only factory.
     */
    String type = "1";
    /**
     * Property types, replaced by each successful type request and passed on to PropertyTab; their
     * check flags mark the single selected type.
     */
    ArrayList<PropertyTypeResponse.PropertyType> types;
    Typeface typeface;
    LocationManager locationManager;
    /**
     * Non-empty only through the signup factory, and then the package check is skipped.
     */
    String signup;
    BroadcastReceiver broadCastReceiver;

    ConnectionDetection connectionDetection;

    AppCompatActivity activity;

    public Countries_Map() {
    }

    /**
     * Opens the map on a given type id together with an already known type list.
     */
    public static Countries_Map newInstance(String id, ArrayList<PropertyTypeResponse.PropertyType> types) {

        Countries_Map fragment = new Countries_Map();
        Bundle args = new Bundle();
        args.putString("type", id);
        args.putParcelableArrayList("types", types);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Opens the map after signup; no "type" argument is set, so type ends up null.
     */
    public static Countries_Map newInstance(String signup) {

        Countries_Map fragment = new Countries_Map();
        Bundle args = new Bundle();
        args.putString("signup", signup);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
            types = getArguments().getParcelableArrayList("types");
            signup = getArguments().getString("signup");


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentCountriesMapBinding.inflate(inflater, container, false);
        initUI();
        // initUI must run first, because it sets context, which the presenter keeps.
        presenter = new CountriesMapPresenter(context, mListener, this);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asked only when neither location permission is held; the answer arrives in
            // onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
        // Fires on connectivity changes while the fragment is started and loads data only when a
        // connection is present; in the shown code this receiver starts the first country and type
        // requests.
        broadCastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (connectionDetection.isConnected()) {
                    // Resumes the map and requests it again, so onMapReady re-applies the map type
                    // and camera.
                    binding.mapView.onResume();
                    binding.mapView.getMapAsync(Countries_Map.this::onMapReady);
                    presenter.getCountries(type);
                    presenter.getPropertiesType();
                    if (SharedPrefManager.getInstance(context).isLoggedIn()) {
                        // Package status is checked only for a logged-in user when no signup
                        // argument was given.
                        if (signup == null || signup.equals("")) {
                            presenter.checkUserPackage();

                        }
                    }

                }
            }
        };
        binding.satellite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateMapStyle();
            }
        });
        binding.currentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location button does nothing until the type list has loaded with at least
                // one entry.
                if (types != null && types.size() > 0) {
                    getLocation();
                }
            }
        });
        return binding.getRoot();


    }

    /**
     * Toggles between normal and satellite and stores "1" or "2", so onMapReady restores the same
     * type next time; the button icon is swapped to match. Does nothing before the map is ready.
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


    public void zoomOnMap() {
        // zoom to the last country in the list
        if (countries != null && countries.size() > 0) {


            // Coordinates are stored as strings and parsed here; the camera animates to zoom level
            // 10 and needs googleMap to be ready.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(countries.get(countries.size() - 1).getLat_loc()), Double.parseDouble(countries.get(countries.size() - 1).getLong_loc())), 10));
        }


    }

    @Override
    public void onGetPropertiesTypesSuccess(ArrayList<PropertyTypeResponse.PropertyType> data) {
        this.types = new ArrayList<>();
        this.types = data;
        // Expects a non-empty list. The current type, or the first if none matches, is marked
        // selected, matching the single selection kept by getPropertyType.
        int selected = 0;
        // The last match wins. For example, type "3" at index 2 selects index 2, and a null type
        // matches nothing, leaving index 0.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getId().equals(type)) {
                selected = i;
            }
        }
        types.get(selected).setCheck(1);
        mAdapter1 = new TypesHorizontal(context, types, this);
        // Shows the types as a single horizontal row.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recycler.setLayoutManager(horizontalLayoutManager);
        binding.recycler.setAdapter(mAdapter1);
    }

    @Override
    public void initUI() {

        // Runs from onCreateView after binding is inflated, so the map view exists; the context
        // and activity set here are used by the presenter, the receiver and the lifecycle methods.
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();


        fragmentManager = activity.getSupportFragmentManager();

        binding.mapView.onCreate(null);
        binding.mapView.onResume();// needed to get the map to display immediately
        // onMapReady receives the map later; until then googleMap is null.
        binding.mapView.getMapAsync(this);


        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);


        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        typeface = LocaleManager.getTypeface(context);
    }


    @Override
    public void onGetCountriesSuccess(ArrayList<Country_Response.Countries_Model> data) {
        // Old markers are removed first, so switching type shows only the new countries; a null or
        // empty list leaves the map empty and countries unchanged.
        if (googleMap != null)
            googleMap.clear();


        if (data != null && data.size() > 0) {
            this.countries = data;
            // Each country gets its own icon: the item layout is inflated with its title, measured
            // at its natural size, laid out and drawn onto a bitmap of that size.
            for (int i = 0; i < data.size(); i++) {

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View customMarkerView = inflater.inflate(R.layout.countries_map_item, null);

                TextView name = customMarkerView.findViewById(R.id.name);

                name.setText(data.get(i).getTitle());
                name.setTypeface(typeface);

                // render the marker layout into a bitmap for the marker icon
                customMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
                customMarkerView.buildDrawingCache();
                Bitmap returnedBitmap = Bitmap.createBitmap(customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                Drawable drawable = customMarkerView.getBackground();
                if (drawable != null)
                    drawable.draw(canvas);
                customMarkerView.draw(canvas);

                try {
                    // Coordinates arrive as strings; a value that fails to parse throws and is
                    // swallowed, so that country simply gets no marker.
                    LatLng latLng = new LatLng(Double.parseDouble(data.get(i).getLat_loc()), Double.parseDouble(data.get(i).getLong_loc()));
                    // The tag is the country's index in data, which the click listener uses to
                    // find the country again.
                    googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(returnedBitmap))).setTag(i);
                    // Set again on every pass; the last listener set is the one used, and it reads
                    // from the same data list.
                    googleMap.setOnMarkerClickListener(
                            new GoogleMap.OnMarkerClickListener() {
                                public boolean onMarkerClick(Marker marker) {

                                    if (mListener != null) {
                                        int i = (int) marker.getTag();
                                        // Saves the tapped country's id, then opens its property
                                        // tabs with the current type and type list.
                                        SharedPrefManager.getInstance(context).saveCountry(data.get(i).getId());
                                        PropertyTab fragment = PropertyTab.newInstance(data.get(i), data.get(i).getTitle(), type, types);
                                        if (mListener != null)
                                            mListener.replaceFragment(fragment);


                                    }
                                    // Returning false also keeps the map's default marker
                                    // handling.
                                    return false;
                                }
                            });
                } catch (Exception e) {

                }
            }
        }


    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Zoom gestures are turned off, and the camera below starts at zoom 5.
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        // Stored style "1" means a normal map plus the raw style JSON; any other stored value
        // gives satellite, matching the values updateMapStyle writes.
        if (SharedPrefManager.getInstance(context).getMapStyle().equals("1")) {
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            //styling
            this.googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json));
        } else {
            this.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

        }
googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
        new LatLng(41.277491, 65.585262), 5));
        // Both corners share latitude 41.277491, so the camera target is limited to that latitude
        // between longitudes 61.585262 and 69.585262, with the start point 65.585262 at their
        // midpoint.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(41.277491, 69.585262));
        builder.include(new LatLng(41.277491, 61.585262));
        googleMap.setLatLngBoundsForCameraTarget(builder.build());
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        }



    }

    /**
     * Last coordinates read by getLocation.
     */
    double latti;
    double longi;
    /**
     * Listener passed to requestLocationUpdates; its callbacks do nothing, so only
     * getLastKnownLocation moves the camera.
     */
    LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    /**
     * Prefers the network provider and falls back to GPS only when network was off at initUI; with
     * neither provider or no permission, it does nothing. It registers for updates, then animates
     * to zoom 8 on the last known fix, logging when there is none.
     */
    public void getLocation() {

        if (context != null) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            LOCATION_UPDATE_MIN_TIME,
                            LOCATION_UPDATE_MIN_DISTANCE,
                            mLocationListener);
                    // Exceptions from reading the location or moving the camera are only logged.
                    try {
                        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latti = location.getLatitude();
                            longi = location.getLongitude();
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latti, longi), 8));
                            Log.e("Maps Fragment", "Location is: " + String.valueOf(latti) + ", " + String.valueOf(longi));
                        } else {
                            Log.e("Maps fragment", "Unable to find current location.");
                        }
                    } catch (Exception e) {
                        Log.d("kk", e.getMessage());
                    }
                } else if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            LOCATION_UPDATE_MIN_TIME,
                            LOCATION_UPDATE_MIN_DISTANCE,
                            mLocationListener);
                    try {
                        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latti = location.getLatitude();
                            longi = location.getLongitude();
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latti, longi), 8));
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

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION:
                // When both permissions are still missing, the result is only logged.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        Log.d("ppppppppppppppp", "ooooooooo");
                    }
                } else {
                    // With a permission granted, the map is requested again so onMapReady runs
                    // once more.
                    binding.mapView.getMapAsync(this::onMapReady);
                }
                break;
        }

    }

    @Override
    public void getProperty_id(PropertyTypeResponse.PropertyType fragment) {

        // Keeps type in step with the request, so later marker taps pass the new type on.
        type = fragment.getId();
        presenter.getCountries(fragment.getId());

    }

    @Override
    public void getPackage(boolean b) {
        // The flag is ignored; the host just rebuilds its drawer, which the presenter has also
        // done through MainActivity.
        if (mListener != null) {
            mListener.setDrawer();

        }

    }

    @Override
    public void getPropertyType(PropertyTypeResponse.PropertyType type) {


        this.type = type.getId();

        // Closes any open popup and hides the keyboard before reloading.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (mListener != null) {
            mListener.hideKeyboard();
        }
        // Single selection: every flag is cleared and only the matching id is set, then the list
        // is redrawn and countries are reloaded for that type.
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setCheck(0);
            if (types.get(i).getId().equals(type.getId())) {
                types.get(i).setCheck(1);


            }
        }
        if (mAdapter1 != null)
            mAdapter1.notifyDataSetChanged();
        presenter.getCountries(type.getId());
    }
}
