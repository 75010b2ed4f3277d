/*
 * Wraps a single TitleModel settings object from the server. All of its strings and its integer
 * payment are read-only through getters, and the fee text comes in two language variants, fee_en
 * and fee_ru.
 */
package com.example.goldenkey.models;

// The project-title (app settings) response model.
public class TitleResponse {
    private TitleModel payload;

    public TitleModel getPayload() {
        return payload;
    }

    public static class TitleModel {
        private String title;
        private String company_name;
        private String android_version;
        private String instagram;
        private int payment;
        /**
         * The two fee texts are separate fields, so the caller picks fee_en or fee_ru itself.
         */
        private String fee_en;
        private String fee_ru;

        public String getTitle() {
            return title;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getAndroid_version() {
            return android_version;
        }

        public String getInstagram() {
            return instagram;
        }

        public int getPayment() {
            return payment;
        }

        public String getFee_en() {
            return fee_en;
        }

        public String getFee_ru() {
            return fee_ru;
        }
    }
}
