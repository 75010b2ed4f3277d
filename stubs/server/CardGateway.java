// Stand-in for the app's backend: the card acquirer that decides whether a charge goes through.
package server;

/** Decides one card charge. BackendServer.cardGateway holds the one in use; its default declines every charge. */
public interface CardGateway {
    /** pan: the card number, expiry: MMYY, amount: the sum in the charge currency. True = paid. */
    boolean charge(String pan, String expiry, String amount);
}
