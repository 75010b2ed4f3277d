/*
 * Callbacks for a house listing form. One submits the shared listing fields and one asks whether
 * the form is valid. Each of the rest takes one value (a SelectModel, a status string or a
 * facility) and hands it to the implementer.
 */
package com.example.goldenkey.addhouseproperty;

import com.example.goldenkey.models.FacilitiesResponse;
import com.example.goldenkey.models.SelectModel;

import java.util.ArrayList;

public interface AddHousePropertListener {
     void listenToAddHouseProperty(String user_id,
                                         String title,
                                         String region_desc,
                                         String region_id,
                                         String property_type_id,
                                         String traffic_desc,
                                         String purpose,
                                         ArrayList<String> images,
                                         double latitude,
                                         double longitude,
                                         int number_yard,
                                         int houses_facade);
     boolean listenToValidateHouse();
     /**
      * Despite the get prefix, these take a value and return nothing, so they deliver a choice to
      * the implementer rather than fetch one.
      */
     void getTypeOfHouse(SelectModel type);
     void getHouseConstruction(SelectModel type);
     void getHouseCondition(SelectModel type);
     void getHouseHeater(SelectModel type);
     void getHouseElectric(SelectModel type);
     void getHouseWater(SelectModel type);
     void getHouseSeweage(SelectModel type);
     void getHouseGas(SelectModel type);
     void getFurniture(String status);
     void getAc(String status);
     void getRenovation(String status);
     void getHouseFacilities(FacilitiesResponse.FacilityModel type);

}
