/*
 * Holds a list of FacilityModel id-title pairs under payload.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The facilities / types-of-business response model.
public class FacilitiesResponse {
    private ArrayList<FacilityModel> payload;

    public ArrayList<FacilityModel> getPayload() {
        return payload;
    }

    /**
     * Unlike the getter-only models, it has a public no-arg constructor and setters, so code can
     * build or edit entries itself; id is a String.
     */
    public static class FacilityModel {
        private String id;
        private String title;

        public FacilityModel() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
