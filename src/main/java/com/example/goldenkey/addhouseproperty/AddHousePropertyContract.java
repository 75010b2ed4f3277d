/*
 * Groups the add-house screen's two sides: the presenter submits the form and fetches facilities
 * for a given id, and the view sets up its widgets, checks the form, and receives that list or a
 * failure.
 */
package com.example.goldenkey.addhouseproperty;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.FacilitiesResponse;

import java.util.ArrayList;

/**
 * Pairs the presenter and view of the add-house screen.
 */
interface AddHousePropertyContract {
    interface AddHousePropertyPresenter {
        /**
         * Services go as Integer ids, not Strings; maxPrice comes before minPrice, and all 25
         * Strings are positional, so swapping two still compiles.
         */
        void addHouseProperty(String user_id, String title, String region_desc, String traffic_desc, String property_type_id,
                              String region_id, String purpose, ArrayList<String> images, String wayArea, String bedrooms,
                              String bathrooms, String numFloors, String elevators, String streetWidth, String houseSize,
                              String notes, String buildingAge, String videoUrl, String maxPrice, String minPrice,
                              String facadeWidth, String po_box, String houseFurniture, String housesAccessories,
                              String houseHeater, String condition, ArrayList<Integer> services_id,
                              double latitude, double longitude, int houses_number, int houses_facade);

        /**
         * The id is handed back unchanged with the result.
         */
        void getFacilities(String id);
    }

    interface AddHousePropertyView extends MVPView {
        void onFail();

        void initHouseView();

        boolean validateHouse();

        /**
         * The id lets the view match a returned list to the request that asked for it.
         */
        void onGetFacilitiesSuccess(ArrayList<FacilitiesResponse.FacilityModel> facilities, String id);
    }
}
