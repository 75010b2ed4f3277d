package com.example.goldenkey.models;

// Stands in for the missing currency-conversion response model.
public class CurrencyResponse {
    private String payload;

    public String getPayload() {
        return payload;
    }
}
