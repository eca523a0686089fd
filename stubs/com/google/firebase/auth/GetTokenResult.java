// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    /** An unsigned JWT ("alg":"none") whose payload carries user_id/sub, phone_number, iat and exp. */
    public String getToken() {
        return token;
    }
}
