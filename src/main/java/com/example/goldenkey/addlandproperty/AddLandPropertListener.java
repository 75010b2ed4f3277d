/*
 * Callbacks between the land form fragment and its host: a land kind picked from the option list,
 * a validation request, and a submission carrying the shared property fields.
 */
package com.example.goldenkey.addlandproperty;

import com.example.goldenkey.models.SelectModel;

import java.util.ArrayList;

public interface AddLandPropertListener {

    void getLandKind(SelectModel model);
    boolean listenToValidateLand();
    void listenToAddLandProperty(String countryId,String title,String description,String stateId,String cityId,String areaId,String propertyPurpose,
                                 ArrayList<String> images, double latitude, double longitude, int numberOfRooms,int floorNum);

}
