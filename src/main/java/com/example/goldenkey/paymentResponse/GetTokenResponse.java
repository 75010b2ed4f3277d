/*
 * Parses the payment gateway's card-token answer: data.token holds the token, and errorMessage
 * holds the gateway's error text, if any.
 */
package com.example.goldenkey.paymentResponse;

// The card-token response model of the payment gateway.
public class GetTokenResponse {
    private Data data;
    private String errorMessage;

    public Data getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
