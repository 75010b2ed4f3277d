/*
 * Wraps one AboutModel under payload; both classes expose getters only, so nothing here changes a
 * response once read.
 */
package com.example.goldenkey.models;

// The about / terms / privacy response model.
public class AboutResponse {
    private AboutModel payload;

    public AboutModel getPayload() {
        return payload;
    }

    /**
     * All six values are Strings that no code in this class sets, so each getter returns null
     * unless they are filled from outside its methods.
     */
    public static class AboutModel {
        private String body;
        private String screencapture;
        private String video;
        private String email;
        private String facebook;
        private String instagram;

        public String getBody() {
            return body;
        }

        public String getScreencapture() {
            return screencapture;
        }

        public String getVideo() {
            return video;
        }

        public String getEmail() {
            return email;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getInstagram() {
            return instagram;
        }
    }
}
