// Working stand-in for the Firebase Auth library (not the vendor's code): accounts and the signed-in user in memory.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseUser implements UserInfo {
    /** One linked sign-in method of the account. */
    static final class Provider implements UserInfo {
        final String providerId;
        final String identity;
        String secret;
        String displayName;
        String email;
        Uri photoUrl;
        String phoneNumber;

        Provider(String providerId, String identity) {
            this.providerId = providerId;
            this.identity = identity;
        }

        /**
         * For a Facebook login this returns the access token that named it, where the library
         * gives the provider's user id.
         */
        @Override public String getUid() { return identity; }
        @Override public String getProviderId() { return providerId; }
        @Override public String getDisplayName() { return displayName; }
        @Override public Uri getPhotoUrl() { return photoUrl; }
        @Override public String getEmail() { return email; }
        @Override public String getPhoneNumber() { return phoneNumber; }
    }

    private final FirebaseAuth auth;
    final String uid;
    final long created = System.currentTimeMillis();
    String displayName;
    String email;
    Uri photoUrl;
    String phoneNumber;
    final Map<String, Provider> providers = new LinkedHashMap<>();

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    @Override public String getUid() { return uid; }
    @Override public String getProviderId() { return "firebase"; }
    @Override public String getDisplayName() { return displayName; }
    @Override public Uri getPhotoUrl() { return photoUrl; }
    @Override public String getEmail() { return email; }
    @Override public String getPhoneNumber() { return phoneNumber; }

    /** The account itself ("firebase") followed by each linked provider. */
    public List<? extends UserInfo> getProviderData() {
        synchronized (auth) {
            List<UserInfo> out = new ArrayList<>();
            out.add(this);
            out.addAll(providers.values());
            return out;
        }
    }

    public FirebaseUserMetadata getMetadata() {
        return new FirebaseUserMetadata(created);
    }

    /** The last token made and its expiry; kept until it expires or a refresh is forced. */
    private String idToken;
    private long idTokenExpiry;

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            long now = System.currentTimeMillis() / 1000;
            if (!forceRefresh && idToken != null && now < idTokenExpiry && idToken.equals(tokenAt(idTokenExpiry - 3600))) {
                return FirebaseAuth.done(new GetTokenResult(idToken));
            }
            idToken = tokenAt(now);
            idTokenExpiry = now + 3600;
            return FirebaseAuth.done(new GetTokenResult(idToken));
        } catch (Exception e) {
            return FirebaseAuth.failed(e);
        }
    }

    /** A token issued at {@code now}; the claims follow the account as it is now (e.g. a changed phone). */
    private String tokenAt(long now) throws Exception {
        JSONObject payload = new JSONObject()
                .put("user_id", uid).put("sub", uid).put("iat", now).put("exp", now + 3600)
                .put("phone_number", phoneNumber != null ? phoneNumber : JSONObject.NULL);
        // The token is unsigned (alg none, empty signature part), unlike the library's ID tokens,
        // which the server signs and backends verify.
        return b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload.toString()) + ".";
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        try {
            auth.link(this, credential);
            return FirebaseAuth.done(new AuthResult(this));
        } catch (FirebaseAuthException e) {
            return FirebaseAuth.failed(e);
        }
    }

    public Task<AuthResult> unlink(String providerId) {
        synchronized (auth) {
            if (providers.remove(providerId) == null) {
                return FirebaseAuth.failed(new FirebaseAuthException("ERROR_NO_SUCH_PROVIDER", "User was not linked to an account with the given provider."));
            }
            if (providerId.equals(PhoneAuthProvider.PROVIDER_ID)) phoneNumber = null;
            return FirebaseAuth.done(new AuthResult(this));
        }
    }

    public Task<Void> updatePhoneNumber(PhoneAuthCredential credential) {
        try {
            synchronized (auth) {
                providers.remove(PhoneAuthProvider.PROVIDER_ID);
                phoneNumber = null;
                auth.link(this, credential);
            }
            return FirebaseAuth.done(null);
        } catch (FirebaseAuthException e) {
            return FirebaseAuth.failed(e);
        }
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (auth) {
            // Only a photo is applied; the library also applies a requested display name.
            if (request.photoUri != null) photoUrl = request.photoUri;
        }
        return FirebaseAuth.done(null);
    }
}
