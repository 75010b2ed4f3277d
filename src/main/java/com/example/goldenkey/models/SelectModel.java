package com.example.goldenkey.models;

// The option item (shown title + English value; built by the app).
public class SelectModel {
    private String title;
    private String value;

    public SelectModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
