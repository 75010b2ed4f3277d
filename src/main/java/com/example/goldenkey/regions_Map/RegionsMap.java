/*
 * Shows a map for the country given in the arguments, whose name becomes the toolbar title. The
 * fragment hosts a MapView and drives its lifecycle by hand. onCreateView inflates the binding and
 * runs initUI, which creates and starts the map and reads provider state. It then asks for
 * location permission when neither fine nor coarse is granted. The answer arrives in
 * onRequestPermissionsResult, which turns on the my-location layer if the map is ready. onMapReady
 * covers the opposite order by checking the permission itself.
 */
package com.example.goldenkey.regions_Map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.example.goldenkey.Main.BaseFragment;
import com.example.goldenkey.databinding.FragmentRegionsMapBinding;
import com.example.goldenkey.network.ConnectionDetection;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class RegionsMap extends BaseFragment implements RegionsMapContract.RegionsMapView, OnMapReadyCallback {

    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Context context;
    FragmentRegionsMapBinding binding;
    RegionsMapPresenter presenter;
    ConnectionDetection connectionDetection;
    /**
     * Filled from the arguments in onCreate; both stay null when no arguments were set.
     */
    String country_id, country_name;

    /**
     * Null until onMapReady runs, which is why the permission callback checks it before use.
     */
    GoogleMap googleMap;

    LocationManager locationManager;
    private boolean isGPSEnabled;
    private boolean isNetworkEnabled;

    /**
     * Request code that onRequestPermissionsResult matches to recognise this fragment's location
     * request.
     */
    static final int REQUEST_LOCATION = 1;
    double latti;
    double longi;

    public static final int LOCATION_UPDATE_MIN_DISTANCE = 10;
    public static final int LOCATION_UPDATE_MIN_TIME = 5000;

    /**
     * Packs the country id and name under the keys that onCreate reads back.
     */
    public static RegionsMap newInstance(String country_id, String country_name) {
        RegionsMap fragment = new RegionsMap();
        Bundle args = new Bundle();
        args.putString("countryId", country_id);
        args.putString("country_name", country_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            country_id = getArguments().getString("countryId");
            country_name = getArguments().getString("country_name");
        }
    }

    @Override
    public void onResume() {
        if (mListener != null) {
            mListener.setTitle(country_name);
            mListener.setBottomNavigation("home");
        }
        // This relies on onCreateView having built the presenter before the first resume.
        presenter.attachView(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The MapView was created and resumed by hand in initUI, so it is paused and destroyed
        // here along with the fragment's view.
        binding.mapView.onPause();
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegionsMapBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // initUI reaches binding.mapView, so it must follow the inflate.
        initUI();

        presenter = new RegionsMapPresenter(context, mListener);
        // The request is made only when both permissions are missing. With either one granted, the
        // map can already show location.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
        return rootView;
    }

    @Override
    public void initUI() {
        context = getContext();
        connectionDetection = new ConnectionDetection(context);
        activity = (AppCompatActivity) getActivity();
        fragmentManager = activity.getSupportFragmentManager();
        // Passing null restores no saved map state. onResume is called right away so the map
        // starts without waiting for the fragment's own onResume.
        binding.mapView.onCreate(null);
        binding.mapView.onResume();
        // The ready map is delivered later to onMapReady on this fragment.
        binding.mapView.getMapAsync(this);

        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        // Provider availability is read once, when the view is built.
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The location layer is enabled if either fine or coarse permission is granted.
        // setMyLocationEnabled throws a SecurityException without location permission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored after the superclass call.
        if (requestCode == REQUEST_LOCATION) {
            // The googleMap check covers an answer that arrives before onMapReady, which then
            // enables the layer itself.
            if (googleMap != null && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                googleMap.setMyLocationEnabled(true);
            }
            // This logs only when neither permission is granted and a rationale is due
            // for coarse location.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Log.d("ppppppppppppppp", "ooooooooo");

            }

        }
    }

    LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };


}
