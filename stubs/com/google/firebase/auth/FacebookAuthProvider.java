// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    /** The Facebook account is named by its access token. */
    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalArgumentException("Must specify an accessToken.");
        return new AuthCredential(PROVIDER_ID, accessToken, null);
    }
}
