/*
 * Groups the add-commercial screen's two sides: the presenter submits the form and loads business
 * types, and the view sets up its widgets, checks the form, and receives either the loaded list or
 * a failure.
 */
package com.example.goldenkey.addcommercialproperty;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.FacilitiesResponse;

import java.util.ArrayList;

/**
 * Pairs the presenter and view of the add-commercial screen.
 */
interface AddCommercialPropertyContract {
    interface AddCommercialPropertyPresenter {
        /**
         * Unlike the flat form, zone and city travel as int ids here; the 16 leading Strings are
         * positional, so a swap compiles unnoticed.
         */
        void addCommercialProperty(String type, String title, String details, String rentype, String space,
                                   String areatype, String address, String electycypermonth, String waterpermonth, String pricepermeter,
                                   String paymentcount, String contractcount, String payperiod, String att_type, String authority, String businessType,
                                   double latitude, double longitude, int zoneId, int cityId, ArrayList<String> images, String path_Attatchment);

        /**
         * Loads the types of business.
         */
        void getFacilities();
    }

    interface AddCommercialPropertyView extends MVPView {
        void onFail();

        void initCommercialView();

        boolean validateCommercial();

        void onGetFacilitiesSuccess(ArrayList<FacilitiesResponse.FacilityModel> facilities);
    }
}
