/*
 * Holds a list of favourites; each Fav_Model pairs a property_id String with the full
 * PropertyModel, which can be parcelled on its own.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The favourites response model.
public class Fav_Response {
    private ArrayList<Fav_Model> payload;

    public ArrayList<Fav_Model> getPayload() {
        return payload;
    }

    public static class Fav_Model {
        private String property_id;
        private PropertyModel property;

        public String getProperty_id() {
            return property_id;
        }

        public PropertyModel getProperty() {
            return property;
        }
    }
}
