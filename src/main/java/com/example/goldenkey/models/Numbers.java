package com.example.goldenkey.models;

// The number-choice item (built by the app, not sent by the server).
public class Numbers {
    private String value;
    private boolean check;

    public Numbers() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
