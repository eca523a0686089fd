// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty())
            throw new IllegalArgumentException("Email and password must not be empty.");
        AuthCredential c = new AuthCredential(PROVIDER_ID, email.toLowerCase(java.util.Locale.ROOT), password);
        c.email = email;
        return c;
    }
}
