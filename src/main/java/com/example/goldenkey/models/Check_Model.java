package com.example.goldenkey.models;

// The forget-password / send-OTP response: CheckModel's shape, plus the code that sendotp sent.
public class Check_Model extends CheckModel {
    private String code;

    public String getCode() {
        return code;
    }
}
