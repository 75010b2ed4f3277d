/*
 * Carries a success flag, a message and a payload that joins the User with its token; success is a
 * primitive boolean, so it reads false when never set.
 */
package com.example.goldenkey.models;

// The login / register / update-user response model.
public class LoginResponse {
    private boolean success;
    private String msg;
    private Payload payload;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private User user;
        private String token;

        public User getUser() {
            return user;
        }

        public String getToken() {
            return token;
        }
    }
}
