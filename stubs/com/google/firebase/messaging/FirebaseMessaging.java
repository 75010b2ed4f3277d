// Stand-in for the Firebase Cloud Messaging class com.google.firebase.messaging.FirebaseMessaging.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * A push-service stand-in: the token is a random id made once on the device and kept in the
 * shared preferences "push_token" (in memory only if FirebaseApp was not initialized).
 */
public class FirebaseMessaging {

    private static final String PREFS = "push_token";
    private static final String KEY = "token";
    private static FirebaseMessaging instance;
    private String memoryToken;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized Task<String> getToken() {
        SharedPreferences prefs = null;
        try {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (IllegalStateException notInitialized) {
            // falls back to a token kept in memory
        }
        String token = prefs != null ? prefs.getString(KEY, null) : memoryToken;
        if (token == null) {
            token = UUID.randomUUID().toString();
            if (prefs != null) {
                prefs.edit().putString(KEY, token).apply();
            } else {
                memoryToken = token;
            }
        }
        return Tasks.forResult(token);
    }
}
