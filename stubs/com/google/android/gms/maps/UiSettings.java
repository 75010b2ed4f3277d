// Stand-in for the Google Maps SDK class com.google.android.gms.maps.UiSettings.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** Nothing to do: this map pans with a drag but has no zoom gestures. */
    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
