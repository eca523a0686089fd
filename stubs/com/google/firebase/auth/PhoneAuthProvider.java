// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
// verifyPhoneNumber issues a 6-digit code for the number (no SMS is sent): read it with
// PhoneAuthProvider.lastCode() or codeFor(number); it is also logged under the tag "PhoneAuthProvider".
package com.google.firebase.auth;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.FirebaseException;
import com.google.firebase.standin.Mapper;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    private static final PhoneAuthProvider instance = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** verification id -> {phone number, code}. */
    private static final Map<String, String[]> sessions = new HashMap<>();
    private static String lastCode;

    public static class ForceResendingToken {
        ForceResendingToken() {}
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(String verificationId) {
        }
    }

    public static PhoneAuthProvider getInstance() {
        return instance;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        String number = normalize(phoneNumber);
        if (number == null) {
            Mapper.post(() -> callbacks.onVerificationFailed(new FirebaseAuthException("ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect: " + phoneNumber)));
            return;
        }
        String id = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        synchronized (sessions) {
            sessions.put(id, new String[]{number, code});
            lastCode = code;
        }
        Log.i("PhoneAuthProvider", "verification code for " + number + ": " + code);
        Mapper.post(() -> callbacks.onCodeSent(id, new ForceResendingToken()));
        new android.os.Handler(android.os.Looper.getMainLooper())
                .postDelayed(() -> callbacks.onCodeAutoRetrievalTimeOut(id), unit.toMillis(timeout));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty() || smsCode == null || smsCode.isEmpty())
            throw new IllegalArgumentException("Cannot create PhoneAuthCredential without a verification id and a code.");
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The code issued by the latest verifyPhoneNumber call (null before any). */
    public static String lastCode() {
        synchronized (sessions) {
            return lastCode;
        }
    }

    /** The latest code issued for this number (any format; compared by digits), or null. */
    public static String codeFor(String phoneNumber) {
        String number = normalize(phoneNumber);
        String code = null;
        synchronized (sessions) {
            for (String[] s : sessions.values()) {
                if (s[0].equals(number)) code = s[1];
            }
        }
        return code;
    }

    /** The verified number the credential proves, or throws the error the library would give. */
    static String verify(PhoneAuthCredential credential) throws FirebaseAuthException {
        String[] session;
        synchronized (sessions) {
            session = sessions.get(credential.verificationId);
        }
        if (session == null) throw new FirebaseAuthException("ERROR_INVALID_VERIFICATION_ID", "The verification ID is invalid.");
        if (!session[1].equals(credential.getSmsCode()))
            throw new FirebaseAuthException("ERROR_INVALID_VERIFICATION_CODE", "The SMS verification code is invalid.");
        return session[0];
    }

    /** "+<digits>" (spaces, dashes and brackets dropped), or null when it is not a phone number. */
    static String normalize(String phoneNumber) {
        if (phoneNumber == null) return null;
        String digits = phoneNumber.replaceAll("[\\s\\-().]", "");
        if (digits.startsWith("+")) digits = digits.substring(1);
        if (!digits.matches("[0-9]{6,15}")) return null;
        return "+" + digits;
    }
}
