/*
 * Contract between the hotel form and its presenter: the view validates its own fields and is told
 * when a submission fails, and the presenter sends the listing.
 */
package com.example.goldenkey.addhotelproperty;

import com.example.goldenkey.Main.MVPView;

import java.util.ArrayList;

interface AddHotelPropertyContract {
    interface AddHotelPropertyPresenter {
        /**
         * Takes the shared listing fields plus phone, star count and integer price bounds;
         * hotel_stars is only sent when property_type_id is "6".
         */
        void addHotelProperty(String user_id,
                              String title,
                              String region_desc,
                              String region_id,
                              String property_type_id,
                              String traffic_desc,
                              String purpose,
                              ArrayList<String> images,
                              String phone,
                              double latitude,
                              double longitude,
                              int basement,
                              int type_room,
                                    int hotel_stars,
                              int min_price,
                              int max_price);
    }

    interface AddHotelPropertyView extends MVPView {

        void onFail();
        boolean validateHotel();

    }
}
