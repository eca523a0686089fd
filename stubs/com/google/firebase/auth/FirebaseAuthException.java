// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/** errorCode is one of the library's codes, e.g. ERROR_INVALID_VERIFICATION_CODE, ERROR_CREDENTIAL_ALREADY_IN_USE. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
