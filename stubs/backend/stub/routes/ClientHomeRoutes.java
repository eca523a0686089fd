// A working stand-in for the backend paths of the client's passenger, wallet and account screens
// (OkHttp API.apis.* of client.facecar.com.services.apis on api.rides.example and apiv2.wallet.example:
// promotions, balance and transactions, manifest detail, driver rating, blocked and favourite
// drivers, wallet PIN, referral, top-up orders, cash-out channel), registered into the backend HTTP
// stand-in.
package backend.stub.routes;

import backend.stub.BackendRoutes;
import backend.stub.JsonStore;
import backend.stub.Router;
import backend.stub.StubRequest;
import backend.stub.StubResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every answer is read from or written to the store. Collections:
 * <ul>
 * <li>home.masterCodes, home.userCodes: promotion codes (id, code, active, expired, priority, endDate,
 * manifestId, promotionPredicateId)</li>
 * <li>home.promotionPredicates (the rules of a code, see models.promotion.PromotionPredicates) and
 * home.promotionModifiers (its discount)</li>
 * <li>home.promotionTokens: one per applied code (id = token, code); removed when cancelled</li>
 * <li>data.manifests (shared with the data part's routes): promotion and advert texts by id</li>
 * <li>data.wallet (shared with the data part's routes): the passenger's one wallet, document "wallet"</li>
 * <li>home.transactions: wallet transactions (id, transactionDate, amount, balanceType, ...)</li>
 * <li>data.ratings (shared with the data part's routes): driver ratings posted after a trip</li>
 * <li>home.blacklist, home.favoriteDrivers: drivers by id</li>
 * <li>home.account: document "pin" (pin, resetToken), "referral" (code, shareText, shareLink, description,
 * image), "cashout" (paymentId, paymentType), "username" (phone)</li>
 * <li>data.topups (shared with the data part's routes): the top-up channels (type 1 Napas, 2 ZaloPay,
 * 3 banking, 4 MoMo; name, active, min, max, options, iconURL)</li>
 * <li>home.appliedReferrals, home.topupOrders (ZaloPay orders wait unpaid for the ZaloPay app; a MoMo
 * order carries the token the MoMo app handed back and is paid into data.wallet's credit)</li>
 * </ul>
 */
public class ClientHomeRoutes implements BackendRoutes {

    private static final String HOST = "api.rides.example";
    private static final String WALLET_HOST = "apiv2.wallet.example";

    private static final String MASTER_CODES = "home.masterCodes";
    private static final String USER_CODES = "home.userCodes";
    private static final String PREDICATES = "home.promotionPredicates";
    private static final String MODIFIERS = "home.promotionModifiers";
    private static final String TOKENS = "home.promotionTokens";
    private static final String MANIFESTS = "data.manifests";
    private static final String WALLET = "data.wallet";
    private static final String TRANSACTIONS = "home.transactions";
    private static final String RATINGS = "data.ratings";
    private static final String BLACKLIST = "home.blacklist";
    private static final String FAVORITES = "home.favoriteDrivers";
    private static final String ACCOUNT = "home.account";
    private static final String REFERRALS = "home.appliedReferrals";
    private static final String TOPUP_ORDERS = "home.topupOrders";
    private static final String TOPUP_CHANNELS = "data.topups";

    private static final SecureRandom RANDOM = new SecureRandom();

    public ClientHomeRoutes() {
    }

    @Override
    public void register(Router r) {
        // ---- promotions
        r.get(HOST, "/api/promotion/list_promotion", (req, store) -> promotions(store, null));
        r.get(HOST, "/api/promotion/search", (req, store) -> promotions(store, req.query("code")));
        r.post(HOST, "/api/promotion/apply_code", (req, store) -> applyCode(req, store));
        r.post(HOST, "/api/promotion/cancel_promotion_token", (req, store) -> {
            String token = str(req.jsonObject(), "promotionToken");
            return !token.isEmpty() && store.remove(TOKENS, token);
        });

        // ---- manifest detail
        r.get(HOST, "/api/manifest/get", (req, store) -> {
            JsonObject manifest = store.get(MANIFESTS, req.query("id"));
            if (manifest == null) {
                return StubResponse.fail(404, "ManifestNotFoundException", "no manifest " + req.query("id"));
            }
            return manifest;
        });

        // ---- wallet
        r.get(HOST, "/api/balance/get", (req, store) -> wallet(store));
        r.get(HOST, "/api/balance/transactions", (req, store) -> transactions(req, store));
        r.get(HOST, "/api/user/get_transaction", (req, store) -> {
            JsonObject t = store.get(TRANSACTIONS, req.query("id"));
            return t != null ? t : StubResponse.fail(404, "TransactionNotFoundException", "no transaction " + req.query("id"));
        });
        // the top-up channels (the client's LinksApp: type, name, active, min, max, options, iconURL)
        r.get(HOST, "/api/user/get_user_topup_info", (req, store) -> {
            List<JsonObject> channels = store.list(TOPUP_CHANNELS);
            channels.sort((a, b) -> Long.compare(num(a, "type"), num(b, "type")));
            return channels;
        });
        r.post(HOST, "/api/balance/momopay/create_topup_order", (req, store) -> topupOrder(req, store, "momo"));
        r.post(HOST, "/api/balance/zalopay/create_topup_order", (req, store) -> topupOrder(req, store, "zalopay"));

        // ---- rating, blocked and favourite drivers
        r.post(HOST, "/api/user/add_rating", (req, store) -> {
            JsonObject rating = req.jsonObject();
            int stars = (int) num(rating, "rating");
            if (stars < 1 || stars > 5) {
                return StubResponse.fail(400, "InvalidRatingException", "rating must be 1 to 5");
            }
            rating.addProperty("createdAt", System.currentTimeMillis());
            return store.insert(RATINGS, rating);
        });
        r.post(HOST, "/api/user/add_driver_to_blacklist", (req, store) -> driverList(req, store, BLACKLIST, "userId", true));
        r.post(HOST, "/api/user/remove_driver_from_blacklist", (req, store) -> driverList(req, store, BLACKLIST, "userId", false));
        r.post(HOST, "/api/user/add_to_favorite", (req, store) -> driverList(req, store, FAVORITES, "driverId", true));
        r.post(HOST, "/api/user/remove_from_favorite", (req, store) -> driverList(req, store, FAVORITES, "driverId", false));

        // ---- wallet PIN
        r.post(HOST, "/api/user/set_pin", (req, store) -> {
            String pin = str(req.jsonObject(), "pin");
            if (!validPin(pin)) {
                return StubResponse.fail(400, "InvalidPinException", "the PIN is 6 digits");
            }
            JsonObject doc = pin(store);
            doc.addProperty("pin", pin);
            store.put(ACCOUNT, "pin", doc);
            return true;
        });
        r.get(HOST, "/api/user/check_pin", (req, store) -> !str(pin(store), "pin").isEmpty());
        r.post(HOST, "/api/user/reset_pin", (req, store) -> {
            // The reset code is handed out by the support staff; here it is kept in the store (and logged).
            JsonObject doc = pin(store);
            String token = String.format(Locale.ROOT, "%08d", RANDOM.nextInt(100_000_000));
            doc.addProperty("resetToken", token);
            store.put(ACCOUNT, "pin", doc);
            System.err.println("[backend-stub] PIN reset code: " + token);
            return true;
        });
        r.post(HOST, "/api/user/change_pin", (req, store) -> {
            JsonObject body = req.jsonObject();
            JsonObject doc = pin(store);
            String newPin = str(body, "newPin");
            if (!validPin(newPin)) {
                return StubResponse.fail(400, "InvalidPinException", "the PIN is 6 digits");
            }
            String oldPin = str(body, "oldPin");
            String resetToken = str(body, "resetToken");
            boolean allowed = !oldPin.isEmpty() ? oldPin.equals(str(doc, "pin"))
                    : !resetToken.isEmpty() && resetToken.equals(str(doc, "resetToken"));
            if (!allowed) {
                return StubResponse.fail(400, "PinNotMatchException", "the current PIN or the reset code is wrong");
            }
            doc.addProperty("pin", newPin);
            doc.remove("resetToken");
            store.put(ACCOUNT, "pin", doc);
            return true;
        });

        // ---- referral
        r.get(HOST, "/api/referral", (req, store) -> {
            JsonObject referral = store.get(ACCOUNT, "referral");
            if (referral == null) {
                String userId = req.query("userId") == null ? "" : req.query("userId");
                referral = new JsonObject();
                referral.addProperty("code", "R" + userId.toUpperCase(Locale.ROOT));
                referral.addProperty("shareText", "Join me with my code R" + userId.toUpperCase(Locale.ROOT));
                referral.addProperty("shareLink", "https://rides.example/invite/R" + userId.toUpperCase(Locale.ROOT));
                referral.addProperty("description", "Invite your friends");
                referral.addProperty("image", "");
                referral = store.put(ACCOUNT, "referral", referral);
            }
            return referral;
        });
        r.post(WALLET_HOST, "/promotion/applycode", (req, store) -> {
            JsonObject body = req.jsonObject();
            String code = str(body, "code");
            if (code.isEmpty()) {
                return StubResponse.fail(400, "InvalidCodeException", "no code");
            }
            if (!store.find(REFERRALS, o -> JsonStore.fieldEquals(o, "eventId", str(body, "eventId"))).isEmpty()) {
                return StubResponse.fail(400, "CodeAlreadyAppliedException", "a code was already entered");
            }
            JsonObject applied = new JsonObject();
            applied.addProperty("code", code);
            applied.addProperty("eventId", str(body, "eventId"));
            return store.insert(REFERRALS, applied);
        });

        // ---- account on the wallet host
        r.post(WALLET_HOST, "/user/change-username", (req, store) -> {
            JsonObject doc = new JsonObject();
            doc.addProperty("phone", str(req.jsonObject(), "phone"));
            store.put(ACCOUNT, "username", doc);
            return true;
        });
        r.post(WALLET_HOST, "/user/update-cashout-chanel", (req, store) -> {
            JsonObject body = req.jsonObject();
            if (!str(body, "pin").equals(str(pin(store), "pin"))) {
                return StubResponse.fail(400, "PinNotMatchException", "the PIN is wrong");
            }
            JsonObject doc = new JsonObject();
            doc.addProperty("paymentId", str(body, "paymentId"));
            doc.addProperty("paymentType", num(body, "paymentType"));
            store.put(ACCOUNT, "cashout", doc);
            return true;
        });
    }

    /**
     * Codes, with the predicates and manifests they name. A search keeps the codes equal to the
     * given text (any case).
     */
    private static JsonObject promotions(JsonStore store, String code) {
        JsonObject out = new JsonObject();
        JsonArray masters = codes(store, MASTER_CODES, code);
        JsonArray users = codes(store, USER_CODES, code);
        out.add("masterCodes", masters);
        out.add("userCodes", users);
        JsonArray predicates = new JsonArray();
        JsonArray manifests = new JsonArray();
        List<String> seenPredicates = new ArrayList<>();
        List<String> seenManifests = new ArrayList<>();
        for (JsonArray list : new JsonArray[]{masters, users}) {
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                String pid = str(c, "promotionPredicateId");
                if (!seenPredicates.contains(pid)) {
                    seenPredicates.add(pid);
                    JsonObject p = store.get(PREDICATES, pid);
                    if (p != null) predicates.add(p);
                }
                String mid = str(c, "manifestId");
                if (!seenManifests.contains(mid)) {
                    seenManifests.add(mid);
                    JsonObject m = store.get(MANIFESTS, mid);
                    if (m != null) manifests.add(m);
                }
            }
        }
        out.add("promotionPredicates", predicates);
        out.add("manifests", manifests);
        return out;
    }

    private static JsonArray codes(JsonStore store, String coll, String code) {
        JsonArray out = new JsonArray();
        for (JsonObject c : store.list(coll)) {
            if (code == null || str(c, "code").equalsIgnoreCase(code.trim())) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * An active, unexpired code gets a new token and the predicate and modifier that rule it.
     */
    private static Object applyCode(StubRequest req, JsonStore store) {
        String code = str(req.jsonObject(), "code");
        JsonObject found = null;
        for (String coll : new String[]{MASTER_CODES, USER_CODES}) {
            for (JsonObject c : store.list(coll)) {
                if (str(c, "code").equalsIgnoreCase(code)) {
                    found = c;
                }
            }
        }
        if (found == null) {
            return StubResponse.fail(400, "PromotionCodeNotFoundException", "no promotion code " + code);
        }
        if (!bool(found, "active") || bool(found, "expired")) {
            return StubResponse.fail(400, "PromotionCodeExpiredException", "the code " + code + " is no longer valid");
        }
        JsonObject predicate = store.get(PREDICATES, str(found, "promotionPredicateId"));
        if (predicate == null) {
            return StubResponse.fail(400, "PredicateNotFoundExeption", "the code has no rules");
        }
        JsonArray predicates = new JsonArray();
        predicates.add(predicate);
        JsonArray modifiers = new JsonArray();
        JsonObject modifier = store.get(MODIFIERS, str(predicate, "promotionModifierId"));
        if (modifier != null) {
            modifiers.add(modifier);
        }
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(System.nanoTime());
        JsonObject t = new JsonObject();
        t.addProperty("code", str(found, "code"));
        store.put(TOKENS, token, t);
        JsonObject out = new JsonObject();
        out.addProperty("promotionToken", token);
        out.add("promotionPredicates", predicates);
        out.add("promotionModifiers", modifiers);
        return out;
    }

    private static JsonObject wallet(JsonStore store) {
        JsonObject wallet = store.get(WALLET, "wallet");
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("credit", 0.0);
            wallet.addProperty("creditPending", 0.0);
            wallet = store.put(WALLET, "wallet", wallet);
        }
        if (!wallet.has("creditPending")) {
            wallet.addProperty("creditPending", 0.0);
        }
        return wallet;
    }

    /**
     * Newest first, within from..to (transactionDate) and of the asked balanceType; paged by page
     * and size, "more" telling whether another page follows.
     */
    private static JsonObject transactions(StubRequest req, JsonStore store) {
        long from = parse(req.query("from"), Long.MIN_VALUE);
        long to = parse(req.query("to"), Long.MAX_VALUE);
        long balanceType = parse(req.query("balanceType"), 0);
        int page = (int) Math.max(0, parse(req.query("page"), 0));
        int size = (int) parse(req.query("size"), 10);
        if (size <= 0) size = 10;
        List<JsonObject> items = store.find(TRANSACTIONS, o -> {
            long date = num(o, "transactionDate");
            return date >= from && date <= to && (balanceType == 0 || num(o, "balanceType") == balanceType);
        });
        items.sort((a, b) -> Long.compare(num(b, "transactionDate"), num(a, "transactionDate")));
        JsonArray list = new JsonArray();
        int start = Math.min(items.size(), page * size);
        int end = Math.min(items.size(), start + size);
        for (int i = start; i < end; i++) {
            list.add(items.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("transactions", list);
        out.addProperty("more", end < items.size());
        return out;
    }

    /**
     * Records the order. A ZaloPay order stays unpaid and carries the zptranstoken the app hands to
     * the ZaloPay SDK (the ZaloPay app pays it, or not). A MoMo order comes with the token the MoMo
     * app handed back (appData): it is paid and the wallet credited; without a token it is refused.
     */
    private static Object topupOrder(StubRequest req, JsonStore store, String channel) {
        JsonObject body = req.jsonObject();
        long amount = num(body, "amount");
        if (amount <= 0) {
            return StubResponse.fail(400, "INVALID_AMOUNT", "amount must be positive");
        }
        boolean momo = "momo".equals(channel);
        if (momo && str(body, "appData").isEmpty()) {
            return StubResponse.fail(400, "INVALID_ORDER", "no MoMo token");
        }
        body.addProperty("channel", channel);
        body.addProperty("status", momo ? "PAID" : "UNPAID");
        body.addProperty("createdAt", System.currentTimeMillis());
        if ("zalopay".equals(channel)) {
            body.addProperty("zptranstoken", Long.toHexString(RANDOM.nextLong()));
        }
        if (momo) {
            JsonObject patch = new JsonObject();
            patch.addProperty("credit", num(wallet(store), "credit") + amount);
            store.update(WALLET, "wallet", patch);
        }
        return store.insert(TOPUP_ORDERS, body);
    }

    private static Object driverList(StubRequest req, JsonStore store, String coll, String field, boolean add) {
        String driverId = str(req.jsonObject(), field);
        if (driverId.isEmpty() || "0".equals(driverId)) {
            return StubResponse.fail(400, "DriverNotFoundException", "no driver id");
        }
        if (add) {
            JsonObject d = new JsonObject();
            d.addProperty("driverId", driverId);
            d.addProperty("createdAt", System.currentTimeMillis());
            store.put(coll, driverId, d);
            return true;
        }
        return store.remove(coll, driverId);
    }

    private static JsonObject pin(JsonStore store) {
        JsonObject doc = store.get(ACCOUNT, "pin");
        return doc != null ? doc : new JsonObject();
    }

    private static boolean validPin(String pin) {
        return pin.matches("\\d{6}");
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()
                ? String.valueOf(e.getAsNumber().longValue()) : e.getAsString();
    }

    private static long num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return (long) e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static long parse(String value, long dflt) {
        if (value == null || value.isEmpty()) return dflt;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
