package com.example.goldenkey.models;

// The chat-list entry model (one conversation with another user).
public class ChatUersModel {
    private String from;
    private String unseen;
    private User user;

    public String getFrom() {
        return from;
    }

    public String getUnseen() {
        return unseen;
    }

    public User getUser() {
        return user;
    }
}
