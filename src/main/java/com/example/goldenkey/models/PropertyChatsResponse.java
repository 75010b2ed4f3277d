/*
 * Holds a list that pairs each PropertyModel with an unseen count.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The "chats about my properties" response model.
public class PropertyChatsResponse {
    private ArrayList<PropertyChatsModel> payload;

    public ArrayList<PropertyChatsModel> getPayload() {
        return payload;
    }

    public static class PropertyChatsModel {
        /**
         * unseen is an int here, so it is 0 when never set, unlike the String unseen in
         * ChatUersModel, which is null.
         */
        private int unseen;
        private PropertyModel property;

        public int getUnseen() {
            return unseen;
        }

        public PropertyModel getProperty() {
            return property;
        }
    }
}
