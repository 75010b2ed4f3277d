package com.example.goldenkey.models;

// The currency-conversion response model.
public class CurrencyResponse {
    private String payload;

    public String getPayload() {
        return payload;
    }
}
