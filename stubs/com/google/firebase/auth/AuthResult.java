// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
