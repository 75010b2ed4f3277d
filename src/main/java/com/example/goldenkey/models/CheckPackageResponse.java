package com.example.goldenkey.models;

// The check-package response model; payload has the shape of a user package.
public class CheckPackageResponse {
    private boolean success;
    private String msg;
    private MyPackagesResponse.MyPackagesModel payload;

    public boolean isSuccess() {
        return success;
    }

    public MyPackagesResponse.MyPackagesModel getPayload() {
        return payload;
    }
}
