/*
 * Nests the user's packages one level down, under payload.packages; each entry reuses
 * PropertyModel.Type_of_Business for its details, so only title_en and title_ru are available
 * about the package itself.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The user-packages response model.
public class MyPackagesResponse {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private ArrayList<MyPackagesModel> packages;

        public ArrayList<MyPackagesModel> getPackages() {
            return packages;
        }
    }

    public static class MyPackagesModel {
        private PropertyModel.Type_of_Business package_details;
        private String expire_date;
        /**
         * used_ads and total_ads are Strings: compared as text, "3" sorts after "10", so parse
         * both before comparing or subtracting.
         */
        private String used_ads;
        private String total_ads;

        public PropertyModel.Type_of_Business getPackage_details() {
            return package_details;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public String getUsed_ads() {
            return used_ads;
        }

        public String getTotal_ads() {
            return total_ads;
        }
    }
}
