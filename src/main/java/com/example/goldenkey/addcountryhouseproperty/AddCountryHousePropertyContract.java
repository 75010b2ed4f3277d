/*
 * Pairs the country house presenter and view interfaces. The presenter submits a listing built
 * from form strings, facility ids, coordinates, zone and city, and fetches facilities for a given
 * index. The view answers either with onFail or with the facility list together with the same
 * index it was requested for.
 */
package com.example.goldenkey.addcountryhouseproperty;

import com.example.goldenkey.Main.MVPView;
import com.example.goldenkey.models.FacilitiesResponse;

import java.util.ArrayList;

/**
 * Package-private, so only types in this package can implement or reference it.
 */
interface AddCountryHousePropertyContract {
    interface AddCountryHousePropertyPresenter {
        void addCountryHouseProperty(String type , String title , String desc ,
                                     String subtype,String roomsCount, String houseSpace
                , String address, ArrayList<String> picturePaths, String wcCount,String floorsCount ,String gardenSpace
                , String priceType,String phone,String age_of_property,String dressCount,String balconiesCount,String saloon
                , String hallsCount,String air,String type_of_property,
                                     ArrayList<Integer> facilityIds, double latitude, double longitude, int zoneId, int cityId );

        void getFacilities(String index);
    }

    interface AddCountryHousePropertyView extends MVPView {
        void initCountryHouseView();

        boolean validateCountryHouse();


        void onFail();

        void onGetFacilitiesSuccess(ArrayList<FacilitiesResponse.FacilityModel> facilityModels,String index);

    }
}
