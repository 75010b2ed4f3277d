package com.example.goldenkey.models;

// The unread-messages count response model.
public class Unread_Messages_Response {
    private int payload;

    public int getPayload() {
        return payload;
    }
}
