// A working stand-in for the client app's own backend paths (OkHttp API.apis.* of
// client.facecar.com.services.apis on api.rides.example: sign-in config, SMS code request and
// check, phone/account checks, account create/update, referral-code check, user lookup, logout,
// the search for drivers to send a booking to), registered into the backend HTTP stand-in.
package backend.stub.routes;

import backend.stub.BackendRoutes;
import backend.stub.JsonStore;
import backend.stub.Router;
import backend.stub.StubRequest;
import backend.stub.StubResponse;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every answer is read from or written to the store. Collections:
 * <ul>
 * <li>client.masterConfig: one document "config" ({"authenticate": {"defaultService": 0 Firebase | 1 backend code}});
 * written with defaultService 0 on the first read when nobody seeded it</li>
 * <li>client.smsSessions: one per code request (id = sessionId, phoneNumber, code, requestedAt, expiresAt,
 * attempts, verified). The code is also logged on stderr ("[backend-stub] sms code for ...")</li>
 * <li>users (shared name, the client's routes own it): accounts by user id (id, firebaseId, phone, fullName,
 * nickname, email, avatarUrl, zoneId, deviceToken, appVersion, isDriver, active, referralCode,
 * referredBy, created)</li>
 * <li>data.drivers (shared with the data part's routes, which answer one driver by id): the drivers a
 * booking may be sent to (the app's DriverBooking: id, firebaseId, fullName, location{lat,lon}, priority,
 * cash, coin, vehicle{availableServices: the bit mask of service ids it carries, ...})</li>
 * <li>home.favoriteDrivers (the wallet/home routes keep it): the passenger's favourite drivers by id</li>
 * </ul>
 * Error codes are the ones the app's LoginViewModel and CreateAccountActivity read.
 */
public class ClientRoutes implements BackendRoutes {

    private static final String HOST = "api.rides.example";

    private static final String MASTER_CONFIG = "client.masterConfig";
    private static final String SMS_SESSIONS = "client.smsSessions";
    private static final String USERS = "users";
    private static final String DRIVERS = "data.drivers";
    private static final String FAVORITE_DRIVERS = "home.favoriteDrivers";

    /** A code is valid this long after it was sent. */
    private static final long CODE_TTL_MS = 5 * 60_000L;
    /** A number may ask for a new code only this long after the last one. */
    private static final long RESEND_WAIT_MS = 30_000L;
    /** Wrong codes allowed on one session. */
    private static final int MAX_ATTEMPTS = 5;

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r) {
        // ---- sign-in (LoginViewModel: master_config chooses Firebase phone auth or the backend code)
        r.get(HOST, "/api/authenticate/master_config", (req, store) -> masterConfig(store));

        r.post(HOST, "/api/authenticate/request_code", ClientRoutes::requestCode);

        r.post(HOST, "/api/authenticate/verify_code", ClientRoutes::verifyCode);

        r.post(HOST, "/api/authenticate/logout", (req, store) -> true);

        // ---- accounts
        r.post(HOST, "/api/user/check_phone", (req, store) -> {
            JsonObject body = req.jsonObject();
            JsonObject user = findUser(store, str(body, "firebaseId"), localPhone(str(body, "phoneNumber")));
            if (user == null) {
                return StubResponse.fail(404, "UserNotFoundException", "no account with this phone number");
            }
            return user;
        });

        r.post(HOST, "/api/user/check_account", (req, store) -> {
            JsonObject body = req.jsonObject();
            JsonObject user = findUser(store, str(body, "firebaseId"), localPhone(str(body, "phoneNumber")));
            // No account yet: the check itself succeeds with no "user" (the app then asks to register).
            JsonObject data = new JsonObject();
            if (user != null) {
                data.add("user", user);
            }
            return data;
        });

        r.post(HOST, "/api/user/create_account", ClientRoutes::createAccount);

        r.post(HOST, "/api/user/update_account", (req, store) -> {
            JsonObject body = req.jsonObject();
            JsonObject user = findUser(store, str(body, "firebaseId"), localPhone(str(body, "phoneNumber")));
            if (user == null) {
                return StubResponse.fail(404, "UserNotFoundException", "no account to update");
            }
            return store.update(USERS, user.get(JsonStore.ID).getAsString(), profilePatch(body));
        });

        r.post(HOST, "/api/user/check_referral_code", (req, store) -> {
            String code = str(req.jsonObject(), "referralCode");
            JsonObject data = new JsonObject();
            data.addProperty("valid", !code.isEmpty() && referrer(store, code) != null);
            return data;
        });

        // ---- rides (HomeVM.getListDriverForBooking: drivers to send a booking to, nearest first)
        r.get(HOST, "/api/user/search_driver_v2", ClientRoutes::searchDrivers);

        r.get(HOST, "/api/user/check_info", (req, store) -> {
            String phone = localPhone(req.query("phoneNumber"));
            JsonObject user = phone.isEmpty() ? null : findUser(store, "", phone);
            if (user == null) {
                return StubResponse.fail(404, "UserNotFoundException", "no account with this phone number");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", user.get(JsonStore.ID).getAsString());
            data.addProperty("firebaseId", str(user, "firebaseId"));
            data.addProperty("fullName", str(user, "fullName"));
            data.addProperty("avatar", str(user, "avatarUrl"));
            data.addProperty("phone", str(user, "phone"));
            return data;
        });
    }

    // ---- handlers

    private static JsonObject masterConfig(JsonStore store) {
        JsonObject config = store.get(MASTER_CONFIG, "config");
        if (config == null) {
            config = new JsonObject();
            JsonObject auth = new JsonObject();
            auth.addProperty("defaultService", 0);
            config.add("authenticate", auth);
            config = store.put(MASTER_CONFIG, "config", config);
        }
        return config;
    }

    private static Object requestCode(StubRequest req, JsonStore store) {
        JsonObject body = req.jsonObject();
        String phone = localPhone(str(body, "phoneNumber"));
        if (!phone.matches("0[0-9]{9,10}")) {
            return StubResponse.fail(400, "InvalidPhoneNumberFormatException", "invalid phone number");
        }
        long now = System.currentTimeMillis();
        for (JsonObject s : store.find(SMS_SESSIONS, o -> JsonStore.fieldEquals(o, "phoneNumber", phone))) {
            if (now - s.get("requestedAt").getAsLong() < RESEND_WAIT_MS) {
                return StubResponse.fail(429, "MustWaitBeforeRequestAnotherVerifyCodeException",
                        "wait before asking for another code");
            }
        }
        String sessionId = token(16);
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        JsonObject session = new JsonObject();
        session.addProperty("phoneNumber", phone);
        session.addProperty("deviceId", str(body, "deviceId"));
        session.addProperty("code", code);
        session.addProperty("requestedAt", now);
        session.addProperty("expiresAt", now + CODE_TTL_MS);
        session.addProperty("attempts", 0);
        session.addProperty("verified", false);
        store.put(SMS_SESSIONS, sessionId, session);
        System.err.println("[backend-stub] sms code for " + phone + ": " + code + " (session " + sessionId + ")");

        JsonObject data = new JsonObject();
        data.addProperty("sessionId", sessionId);
        // The next request for this number goes through the backend code again.
        data.addProperty("nextService", 1);
        return data;
    }

    private static Object verifyCode(StubRequest req, JsonStore store) {
        JsonObject body = req.jsonObject();
        String sessionId = str(body, "sessionId");
        JsonObject session = sessionId.isEmpty() ? null : store.get(SMS_SESSIONS, sessionId);
        if (session == null || session.get("verified").getAsBoolean()) {
            return StubResponse.fail(400, "InvalidVerifyCodeToVerifyAuthenticateException", "unknown session");
        }
        if (System.currentTimeMillis() > session.get("expiresAt").getAsLong()) {
            return StubResponse.fail(400, "VerifyCodeTimeOutException", "the code has expired");
        }
        int attempts = session.get("attempts").getAsInt();
        if (attempts >= MAX_ATTEMPTS) {
            return StubResponse.fail(400, "ReachMaxAttemptVerifyAuthenticateException", "too many wrong codes");
        }
        if (!session.get("code").getAsString().equals(str(body, "verifyCode"))) {
            JsonObject patch = new JsonObject();
            patch.addProperty("attempts", attempts + 1);
            store.update(SMS_SESSIONS, sessionId, patch);
            return StubResponse.fail(400, "InvalidVerifyCodeToVerifyAuthenticateException", "wrong code");
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("verified", true);
        store.update(SMS_SESSIONS, sessionId, patch);

        String phone = session.get("phoneNumber").getAsString();
        JsonObject user = findUser(store, "", phone);
        String uid = user != null && !str(user, "firebaseId").isEmpty()
                ? str(user, "firebaseId") : "phone-" + phone;
        JsonObject data = new JsonObject();
        data.addProperty("customToken", customToken(uid, phone));
        return data;
    }

    private static Object createAccount(StubRequest req, JsonStore store) {
        JsonObject body = req.jsonObject();
        String firebaseId = str(body, "firebaseId");
        String phone = localPhone(str(body, "phoneNumber"));
        if (firebaseId.isEmpty() || phone.isEmpty()) {
            return StubResponse.fail(400, "InvalidParameterException", "firebaseId and phoneNumber are required");
        }
        String referral = str(body, "referralCode");
        JsonObject referrer = referral.isEmpty() ? null : referrer(store, referral);
        if (!referral.isEmpty() && referrer == null) {
            return StubResponse.fail(500, "InvalidReferralCodeException", "unknown referral code");
        }
        JsonObject existing = findUser(store, firebaseId, phone);
        if (existing != null) {
            return store.update(USERS, existing.get(JsonStore.ID).getAsString(), profilePatch(body));
        }
        JsonObject user = profilePatch(body);
        user.addProperty("firebaseId", firebaseId);
        user.addProperty("phone", phone);
        user.addProperty("isDriver", body.has("isDriver") && body.get("isDriver").getAsBoolean());
        user.addProperty("active", true);
        user.addProperty("created", System.currentTimeMillis());
        user.addProperty("referralCode", token(6).toUpperCase(Locale.ROOT));
        if (referrer != null) {
            user.addProperty("referredBy", referrer.get(JsonStore.ID).getAsString());
        }
        return store.insert(USERS, user);
    }

    /**
     * Drivers within {@code distance} km of {@code origin} ("lat,lon") whose vehicle carries {@code service}
     * (a bit of vehicle.availableServices), only favourites when {@code isFavorite}; nearest first, then
     * {@code page} of {@code size}.
     */
    private static Object searchDrivers(StubRequest req, JsonStore store) {
        double[] origin = Geo.latLng(req.query("origin"));
        if (origin == null) {
            return StubResponse.fail(400, "InvalidParameterException", "origin is lat,lon");
        }
        double radiusMetres = number(req.query("distance"), 10) * 1000;
        long service = (long) number(req.query("service"), 0);
        boolean favoritesOnly = Boolean.parseBoolean(req.query("isFavorite"));
        int page = (int) number(req.query("page"), 0);
        int size = (int) number(req.query("size"), 10);

        Map<JsonObject, Double> metresAway = new LinkedHashMap<>();
        for (JsonObject driver : store.list(DRIVERS)) {
            JsonObject vehicle = driver.has("vehicle") && driver.get("vehicle").isJsonObject()
                    ? driver.getAsJsonObject("vehicle") : null;
            long services = vehicle == null || !vehicle.has("availableServices") ? 0 : vehicle.get("availableServices").getAsLong();
            if ((services & service) == 0) {
                continue;
            }
            if (favoritesOnly && store.get(FAVORITE_DRIVERS, driver.get(JsonStore.ID).getAsString()) == null) {
                continue;
            }
            JsonObject at = driver.has("location") && driver.get("location").isJsonObject() ? driver.getAsJsonObject("location") : null;
            double metres = at == null ? Double.MAX_VALUE
                    : Geo.distance(origin[0], origin[1], at.get("lat").getAsDouble(), at.get("lon").getAsDouble());
            if (metres <= radiusMetres) {
                metresAway.put(driver, metres);
            }
        }
        List<JsonObject> found = new ArrayList<>(metresAway.keySet());
        found.sort(Comparator.comparingDouble(metresAway::get));
        int from = Math.min(page * size, found.size());
        return new ArrayList<>(found.subList(from, Math.min(from + size, found.size())));
    }

    // ---- helpers

    private static double number(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The profile fields the app posts (null or absent fields are left as they are). */
    private static JsonObject profilePatch(JsonObject body) {
        JsonObject patch = new JsonObject();
        for (String key : new String[]{"fullName", "nickname", "email", "avatarUrl", "zoneId", "deviceToken", "appVersion"}) {
            JsonElement value = body.get(key);
            if (value != null && !value.isJsonNull()) {
                patch.add(key, value);
            }
        }
        return patch;
    }

    private static JsonObject findUser(JsonStore store, String firebaseId, String phone) {
        if (firebaseId != null && !firebaseId.isEmpty()) {
            JsonObject byId = store.findFirst(USERS, "firebaseId", firebaseId);
            if (byId != null) {
                return byId;
            }
        }
        if (phone != null && !phone.isEmpty()) {
            return store.findFirst(USERS, "phone", phone);
        }
        return null;
    }

    private static JsonObject referrer(JsonStore store, String code) {
        List<JsonObject> found = store.find(USERS,
                o -> code.equalsIgnoreCase(str(o, "referralCode")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** "+84 912-345-678" / "84912345678" / "0912345678" -> "0912345678". */
    private static String localPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("84") && digits.length() > 10) {
            digits = "0" + digits.substring(2);
        }
        return digits;
    }

    /** An unsigned JWT whose payload names the uid and the account's phone number (what the Auth stand-in reads). */
    private static String customToken(String uid, String phone) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", uid);
        // E.164, as the account the backend keeps for this uid holds it ("0912345678" -> "+84912345678").
        payload.addProperty("phone_number", phone.startsWith("0") ? "+84" + phone.substring(1) : phone);
        payload.addProperty("iat", System.currentTimeMillis() / 1000);
        return b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String token(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return b.toString();
    }

    private static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
