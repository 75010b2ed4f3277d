/*
 * Callbacks for a flat listing form: pickers report choices as SelectModel or String values,
 * listenToAddFlatProperty carries the whole form, and listenToValidateFlat returns a boolean
 * check.
 */
package com.example.goldenkey.addFlatProperty;

import com.example.goldenkey.models.SelectModel;

import java.util.ArrayList;

public interface AddFlatPropertListener {

    void getBuildingType(SelectModel model );


    void getOption(SelectModel model);

    void getFlatLayout(SelectModel model );

    void getAc(String value);

    void getFurniture(String value);

    void getRenovation(String value);

    void getCableTv(String value);

    void getBalacone(String value);

    void getinternet(String internet);

    /**
     * Coordinates are doubles and floor counts are ints; every other field, and each image entry,
     * is a String.
     */
    void listenToAddFlatProperty(String titlettxt, String title, String desc, String location, String area,
                                 String price, String buildYear,
                                 ArrayList<String> images, double latitude, double longitude, int floor, int total_floor);

    boolean listenToValidateFlat();
}
