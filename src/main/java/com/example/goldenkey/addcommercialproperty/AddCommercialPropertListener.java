/*
 * Callback contract for the commercial-property form: separate methods receive each chosen option
 * as a string, one reports whether the form is valid, one receives the complete listing with
 * coordinates and a price range, and one receives a chosen facility.
 */
package com.example.goldenkey.addcommercialproperty;

import com.example.goldenkey.models.FacilitiesResponse;

import java.util.ArrayList;

public interface AddCommercialPropertListener {
    void getRenovation(String str);
    void getWater(String str);

    void getSewerage(String str);

    void getParking(String str);

    void getElectric(String str);

    boolean listenToValidateCommercial();

    void listenToAddCommercialProperty(String title, String date, String price, String location, String adType,
                                       String offerType, String city, String comment, ArrayList<String> arrayList, double lat,
                                       double lng, int price_from, int price_to);

    void getCommercialFacilities(FacilitiesResponse.FacilityModel model);

}
