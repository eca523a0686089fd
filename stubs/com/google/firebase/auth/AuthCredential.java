// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;

/** Who the credential names (identity) within its provider, with the profile it brings. */
public class AuthCredential {
    final String provider;
    final String identity;
    final String secret;
    String displayName;
    String email;
    Uri photoUrl;

    AuthCredential(String provider, String identity, String secret) {
        this.provider = provider;
        this.identity = identity;
        this.secret = secret;
    }

    public String getProvider() {
        return provider;
    }

    /** The payload of a JWT-shaped token, or null when the token has no readable payload. */
    static JSONObject claims(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length < 2) return null;
        try {
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
