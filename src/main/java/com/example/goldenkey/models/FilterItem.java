package com.example.goldenkey.models;

// The sort-option item (built by the app, not sent by the server).
public class FilterItem {
    private String id;
    private String title;
    private int check;

    public FilterItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
