/*
 * Groups the add-flat screen's two sides: a presenter whose one submit method takes every form
 * value, and a view that sets up its widgets, checks the form and is told of failure.
 */
package com.example.goldenkey.addFlatProperty;

import com.example.goldenkey.Main.MVPView;

import java.util.ArrayList;

/**
 * Pairs the presenter and view of the add-flat screen.
 */
interface AddFlatPropertyContract {
    interface AddFlatPropertyPresenter {
        /**
         * Takes 23 Strings in a row, so two swapped arguments still compile; callers must match
         * this order exactly.
         */
        void addFlatProperty(String type, String title, String description, String address, String district, String city, String mobile,
                             ArrayList<String> images, String waze, String area, String price, String years, String month, String parcentage,
                             String paymentType, String layout, String unit, String ac, String bage, String floor, String npf, String oupd,
                             String gas, String net, double latitude, double longitude, int floors, int units);
    }

    interface AddFlatPropertyView extends MVPView {
        void initFlatView();

        boolean validateFlat();

        void onFail();
    }
}
