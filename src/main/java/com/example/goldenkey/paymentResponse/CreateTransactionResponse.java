/*
 * Parses the payment gateway's create-transaction answer: data.id holds the transaction id, and
 * errorMessage holds the gateway's error text, if any.
 */
package com.example.goldenkey.paymentResponse;

// The create-transaction response model of the payment gateway.
public class CreateTransactionResponse {
    private Data data;
    private String errorMessage;

    public Data getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
