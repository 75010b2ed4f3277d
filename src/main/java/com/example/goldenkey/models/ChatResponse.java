package com.example.goldenkey.models;

import java.util.ArrayList;

// The chat messages response model.
public class ChatResponse {
    private ArrayList<ChatModel> payload;

    public ArrayList<ChatModel> getPayload() {
        return payload;
    }
}
