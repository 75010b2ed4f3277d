/*
 * MVP contract for submitting land: the presenter takes every form field plus land kind and size
 * strings, while the view builds the kind picker, validates input, and restores the form through
 * onFail after a rejected request.
 */
package com.example.goldenkey.addlandproperty;

import com.example.goldenkey.Main.MVPView;

import java.util.ArrayList;

public interface AddLandPropertyContract {
    interface AddLandPropertyPresenter{
        void addLandProperty(String countryId, String title, String description, String stateId, String cityId, String areaId, String propertyPurpose,
                             ArrayList<String> images, String kindOfLand, String landSize, double latitude, double longitude, int numberOfRooms,int floorNum);
    }
    interface AddLandPropertyView extends MVPView {
        void initLandView();
        boolean validateLand();
        void onFail();

    }
}
