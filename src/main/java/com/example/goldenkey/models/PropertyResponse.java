/*
 * Carries a list of PropertyModel entries in payload and an integer max_number_of_pages; there are
 * no setters, only getters.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The property list response model.
public class PropertyResponse {
    private ArrayList<PropertyModel> payload;
    private int max_number_of_pages;

    public ArrayList<PropertyModel> getPayload() {
        return payload;
    }

    public int getMax_number_of_pages() {
        return max_number_of_pages;
    }
}
