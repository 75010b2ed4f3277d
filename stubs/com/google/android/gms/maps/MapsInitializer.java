// Stand-in for the Google Maps SDK class com.google.android.gms.maps.MapsInitializer.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /** Nothing to set up here; answers 0, the success code. */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
