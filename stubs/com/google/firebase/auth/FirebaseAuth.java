// Stand-in for the Firebase Authentication class com.google.firebase.auth.FirebaseAuth.
package com.google.firebase.auth;

/** The code only declares a field of this type. */
public class FirebaseAuth {

    private FirebaseAuth() {
    }
}
