// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
// Accounts are made by the first sign-in with a credential (phone: a code issued by
// PhoneAuthProvider; Google/Facebook: the token; custom token: its "uid" claim, or the token
// itself when it is not a JWT); e-mail/password sign-in only finds accounts that have that login.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private static final String UID_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Accounts and the signed-in user live only in this process's memory, so a restart forgets
     * both, unlike the library, which keeps the user on the device and the accounts on the server.
     */
    private final List<FirebaseUser> accounts = new ArrayList<>();
    private FirebaseUser currentUser;
    private String languageCode;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized void setLanguageCode(String code) {
        languageCode = code;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            synchronized (this) {
                FirebaseUser user;
                if (credential instanceof PhoneAuthCredential) {
                    String number = PhoneAuthProvider.verify((PhoneAuthCredential) credential);
                    user = find(PhoneAuthProvider.PROVIDER_ID, number);
                    if (user == null) link(user = newAccount(null), credential);
                } else {
                    // A Facebook credential's identity is its access token, so a fresh token for
                    // the same person finds no account and makes a new one, where the library
                    // resolves the provider's user id.
                    user = find(credential.provider, credential.identity);
                    if (credential.provider.equals(EmailAuthProvider.PROVIDER_ID)) {
                        if (user == null) throw new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
                        if (!user.providers.get(EmailAuthProvider.PROVIDER_ID).secret.equals(credential.secret))
                            throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.");
                    } else if (user == null) {
                        link(user = newAccount(null), credential);
                    }
                }
                return signedIn(user);
            }
        } catch (FirebaseAuthException e) {
            return failed(e);
        }
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) return failed(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token is empty."));
        JSONObject claims = AuthCredential.claims(token);
        // A token that is not JWT-shaped is taken as the uid itself, and no signature is checked;
        // the library has the server reject tokens not signed for the project.
        String uid = claims != null ? claims.optString("uid", "") : token;
        if (uid.isEmpty()) return failed(new FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token has no uid."));
        synchronized (this) {
            FirebaseUser user = null;
            for (FirebaseUser a : accounts) {
                if (a.uid.equals(uid)) user = a;
            }
            if (user == null) user = newAccount(uid);
            String phone = claims != null ? claims.optString("phone_number", "") : "";
            if (!phone.isEmpty()) user.phoneNumber = phone;
            return signedIn(user);
        }
    }

    // ---- accounts ----

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return done(new AuthResult(user));
    }

    private FirebaseUser newAccount(String uid) {
        if (uid == null) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 28; i++) b.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            uid = b.toString();
        }
        FirebaseUser user = new FirebaseUser(this, uid);
        accounts.add(user);
        return user;
    }

    private FirebaseUser find(String providerId, String identity) {
        for (FirebaseUser a : accounts) {
            FirebaseUser.Provider p = a.providers.get(providerId);
            if (p != null && p.identity.equals(identity)) return a;
        }
        return null;
    }

    /** Adds the credential's login to the account (the phone one once its code is checked). */
    synchronized void link(FirebaseUser user, AuthCredential credential) throws FirebaseAuthException {
        String identity = credential instanceof PhoneAuthCredential
                ? PhoneAuthProvider.verify((PhoneAuthCredential) credential) : credential.identity;
        if (user.providers.containsKey(credential.provider))
            throw new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED", "User has already been linked to the given provider.");
        FirebaseUser owner = find(credential.provider, identity);
        if (owner != null && owner != user)
            throw new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account.");
        FirebaseUser.Provider p = new FirebaseUser.Provider(credential.provider, identity);
        p.secret = credential.secret;
        p.displayName = credential.displayName;
        p.email = credential.email;
        p.photoUrl = credential.photoUrl;
        if (credential instanceof PhoneAuthCredential) {
            p.phoneNumber = identity;
            user.phoneNumber = identity;
        }
        user.providers.put(credential.provider, p);
        if (user.displayName == null) user.displayName = p.displayName;
        if (user.email == null) user.email = p.email;
        if (user.photoUrl == null) user.photoUrl = p.photoUrl;
    }

    static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}
