// Stand-in for the Google Maps SDK class com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the camera, the markers and the listeners of one MapView. No tiles are drawn: the view
 * shows a plain colour for the map type. Positions use a fixed scale of 360 / (256 * 2^zoom)
 * degrees per dp around the camera target, for latitude and longitude alike. Each marker is an
 * ImageView child of the MapView with its icon, its bottom centre on the marker's spot.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private LatLngBounds targetBounds;
    private int mapType;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(MapView view) {
        this.view = view;
        setMapType(MAP_TYPE_NORMAL);
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        final Marker marker = new Marker(options, icon);
        icon.setOnClickListener(v -> onMarkerTapped(marker));
        markers.put(marker, icon);
        view.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeMarkers();
        return marker;
    }

    public void clear() {
        for (ImageView icon : markers.values()) {
            view.removeView(icon);
        }
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
    }

    /** Moves at once; there is no animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        targetBounds = bounds;
        setCamera(target, zoom);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.setBackgroundColor(type == MAP_TYPE_SATELLITE ? 0xFF3B4A3A : 0xFFE8E4DA);
    }

    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    /** No location layer is drawn. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(target, degreesPerPixel(), view.getWidth(), view.getHeight());
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    void placeMarkers() {
        Projection projection = getProjection();
        for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) {
            ImageView icon = entry.getValue();
            Point spot = projection.toScreenLocation(entry.getKey().getPosition());
            icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int left = spot.x - icon.getMeasuredWidth() / 2;
            icon.layout(left, spot.y - icon.getMeasuredHeight(), left + icon.getMeasuredWidth(), spot.y);
        }
    }

    /** A drag by (dx, dy) pixels moves the map with the finger. */
    void panBy(float dx, float dy) {
        double d = degreesPerPixel();
        setCamera(new LatLng(target.latitude + dy * d, target.longitude - dx * d), zoom);
    }

    void onMapTapped(Point point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(getProjection().fromScreenLocation(point));
        }
    }

    /** Unless the listener returns true, the camera centres on the marker, as by default. */
    private void onMarkerTapped(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            setCamera(marker.getPosition(), zoom);
        }
    }

    private double degreesPerPixel() {
        return 360.0 / (256.0 * Math.pow(2, zoom) * view.getResources().getDisplayMetrics().density);
    }

    private void setCamera(LatLng newTarget, float newZoom) {
        double lat = newTarget.latitude;
        double lng = newTarget.longitude;
        if (targetBounds != null) {
            lat = Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, lat));
            lng = Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, lng));
        }
        target = new LatLng(Math.max(-85, Math.min(85, lat)), lng);
        zoom = Math.max(2, Math.min(21, newZoom));
        placeMarkers();
        view.invalidate();
    }
}
