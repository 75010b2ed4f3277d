/*
 * Holds the package catalogue under payload; each PackagesModel keeps id, title, discription,
 * price, no_ads_month and payment as Strings behind getters.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The packages catalogue response model.
public class PackagesResponse {
    private ArrayList<PackagesModel> payload;

    public ArrayList<PackagesModel> getPayload() {
        return payload;
    }

    public static class PackagesModel {
        private String id;
        private String title;
        private String discription;
        /**
         * price and no_ads_month are Strings, so arithmetic or sorting needs parsing first; as
         * text, "9" sorts after "10".
         */
        private String price;
        private String no_ads_month;
        private String payment;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDiscription() {
            return discription;
        }

        public String getPrice() {
            return price;
        }

        public String getNo_ads_month() {
            return no_ads_month;
        }

        public String getPayment() {
            return payment;
        }
    }
}
