/*
 * Holds a list of ads under payload; each AdsModel is getter-only and Serializable, so a whole ad
 * can pass through Java serialization.
 */
package com.example.goldenkey.models;

import java.io.Serializable;
import java.util.ArrayList;

// The advertisements response model.
public class AdsResponse {
    private ArrayList<AdsModel> payload;

    public ArrayList<AdsModel> getPayload() {
        return payload;
    }

    public static class AdsModel implements Serializable {
        /**
         * A fixed version id keeps serialized ads readable after compatible edits; change it when
         * the fields change incompatibly.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String email;
        private String url;
        /**
         * A single String, not a list; any splitting into several images is left to the caller.
         */
        private String images;
        private String paid;
        private String price;
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getUrl() {
            return url;
        }

        public String getImages() {
            return images;
        }

        public String getPaid() {
            return paid;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }
    }
}
