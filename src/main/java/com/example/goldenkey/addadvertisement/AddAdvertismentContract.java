/*
 * Pairs the advertisement form view with its presenter: the view validates input and receives
 * success messages, and the presenter creates an ad, edits its text, or edits it along with new
 * images.
 */
package com.example.goldenkey.addadvertisement;

import com.example.goldenkey.Main.MVPView;

import java.util.ArrayList;

public interface AddAdvertismentContract {

    interface AddAdvertismentView extends MVPView {

        void onAddAdvertisementSuccess(String msg);

        void validateGeneralData();
    }

    interface AddAdvertismentPresenter {
        void addAdvertisement(String name, String mobile, String email, String desc, ArrayList<String> images);
        void editAdvertisement(String id,String name, String mobile, String email, String desc);
        void editAdvertisementImages(String id,String name, String mobile, String email, String desc, ArrayList<String> images);
    }
}
