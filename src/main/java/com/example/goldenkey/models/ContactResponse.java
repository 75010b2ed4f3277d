/*
 * Wraps one ContactModel of seven String fields under payload; the classes expose getters only, so
 * the values are read-only here.
 */
package com.example.goldenkey.models;

// The contact-details response model.
public class ContactResponse {
    private ContactModel payload;

    public ContactModel getPayload() {
        return payload;
    }

    public static class ContactModel {
        private String phone;
        private String email;
        private String facebook;
        private String twitter;
        private String instagram;
        private String website;
        /**
         * whatsapp is a separate String from phone; neither is derived from the other.
         */
        private String whatsapp;

        /**
         * Each getter returns null for a field never filled, so callers must check before use.
         */
        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getWebsite() {
            return website;
        }

        public String getWhatsapp() {
            return whatsapp;
        }
    }
}
