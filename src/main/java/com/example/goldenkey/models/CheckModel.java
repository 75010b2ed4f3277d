package com.example.goldenkey.models;

// The generic "message + status" response model (also parsed from error bodies).
public class CheckModel {
    private String msg;
    private int statusCode;

    public String getMsg() {
        return msg;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
