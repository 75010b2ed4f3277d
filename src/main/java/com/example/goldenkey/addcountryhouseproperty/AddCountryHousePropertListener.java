/*
 * Callbacks a country house form uses to hand its values to the implementer: one submits the core
 * listing fields with images, coordinates, zone and city, one runs validation and returns its
 * result, and the rest each pass a single chosen facility, amenity count or renovation selection.
 */
package com.example.goldenkey.addcountryhouseproperty;

import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.models.SelectModel;

import java.util.ArrayList;

public interface AddCountryHousePropertListener {
    void listenToAddCountryHouseProperty(String type , String title , String desc ,
                                    String subtype,String roomsCount, String houseSpace
            , String address, ArrayList<String> images, double latitude, double longitude, int zoneId, int cityId);

    boolean listenToValidateCountryHouse();



    void getCountryHouseFacilities(FacilitiesResponse.FacilityModel facilityModel);

    void getHammam(String hammamNum );
    void getSauna(String saunaNum );
    void getPool(String poolNum );
    void getWinterpool(String winterpool);
    void getKitchen(String kitchenNum);
    void getSummerKitchen(String summerkitchen);
    void getParking(String parking);

    void getCountryHouseRenovation(SelectModel renovation);
}
