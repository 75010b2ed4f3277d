/*
 * Holds the list of ChatUersModel entries under payload, read through one getter.
 */
package com.example.goldenkey.models;

import java.util.ArrayList;

// The chat-list response model.
public class ChatsUserResponse {
    private ArrayList<ChatUersModel> payload;

    public ArrayList<ChatUersModel> getPayload() {
        return payload;
    }
}
