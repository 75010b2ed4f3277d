package com.example.goldenkey.paymentResponse;

// The pay / check-transaction response model of the payment gateway.
public class PayResponse {
    private String data;
    private String errorMessage;

    public String getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
