/*
 * Declares empty view and presenter contracts for the map screen.
 */
package com.example.goldenkey.regions_Map;

import com.example.goldenkey.Main.MVPView;

public interface RegionsMapContract {
    interface RegionsMapView extends MVPView {
    }

    interface RegionsMapPresenter {
    }
}
