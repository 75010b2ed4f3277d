/*
 * Holds a list of notifications under payload, each with id, message, created_at and type as
 * Strings exposed by getters alone.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The notifications response model.
public class NotificationsResponse {
    private ArrayList<NotificationModel> payload;

    public ArrayList<NotificationModel> getPayload() {
        return payload;
    }

    public static class NotificationModel {
        private String id;
        private String message;
        private String created_at;
        /**
         * type is plain text here; any branching on it happens in the reader.
         */
        private String type;

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getType() {
            return type;
        }
    }
}
