/*
 * Callbacks through which another part of the app hands the shared listing fields to a hotel form
 * and asks that form to check its own fields before submitting.
 */
package com.example.goldenkey.addhotelproperty;

import java.util.ArrayList;

public interface AddHotelPropertListener {
    void listenToAddHotelProperty(String user_id,
                                 String title,
                                 String region_desc,
                                 String region_id,
                                 String property_type_id,
                                 String traffic_desc,
                                 String purpose,
                                 ArrayList<String> images,
                                 double latitude,
                                 double longitude,
                                 int basement,
                                 int type_room);
    /**
     * Returns true only when the implementer's own fields pass its checks.
     */
    boolean listenToValidateHotlel();

}
