/*
 * Carries the server's msg and a payload holding only an id; when no payload was set, getPayload
 * returns null.
 */
package com.example.goldenkey.models;

// The buy-package response model.
public class BuyPackageResponse {
    private String msg;
    private Payload payload;

    public String getMsg() {
        return msg;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private String id;

        public String getId() {
            return id;
        }
    }
}
