// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

import android.net.Uri;

import org.json.JSONObject;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    /** The Google account is the ID token's "sub" claim (the whole token when it has none). */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        String token = idToken != null ? idToken : accessToken;
        if (token == null || token.isEmpty()) throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        JSONObject claims = AuthCredential.claims(idToken);
        String sub = claims != null ? claims.optString("sub", "") : "";
        AuthCredential c = new AuthCredential(PROVIDER_ID, sub.isEmpty() ? token : sub, null);
        if (claims != null) {
            c.displayName = claims.optString("name", null);
            c.email = claims.optString("email", null);
            String picture = claims.optString("picture", null);
            c.photoUrl = picture != null ? Uri.parse(picture) : null;
        }
        return c;
    }
}
