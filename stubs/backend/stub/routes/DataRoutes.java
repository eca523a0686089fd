// A working stand-in for the data part's backend paths (the Retrofit services of
// vn.solbetor.androidx.data: trips and fares, favourite places, notifications, wallet balance, debt,
// top-up channels and cards, Napas / ZaloPay / MoMo top-up orders, manifests, and the maps service:
// place search, place detail, geocoding and directions), registered into the backend HTTP stand-in.
package backend.stub.routes;

import backend.stub.BackendRoutes;
import backend.stub.JsonStore;
import backend.stub.Router;
import backend.stub.StubRequest;
import backend.stub.StubResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Every answer is read from or written to the store (one app instance talks to one stand-in, so
 * the wallet and the lists below belong to the signed-in user of that app). Collections:
 * <ul>
 * <li>data.services: products/services (the app's Service: id, name, displayName, serviceId, active ...)</li>
 * <li>data.extraServices: extra services offered with a booking (the app's ExtraService), answered as the
 * fare setting's additionalServices</li>
 * <li>data.tariffs: one per service id (open_fare, per_km, optional taxi_brand_id / taxi_brand_name), used to
 * price direction-fares</li>
 * <li>data.orders: trip orders posted by the app (request_id = id, status, expired_at; the same trip posted
 * again while its order is CREATED is answered with that order and retry = true)</li>
 * <li>data.drivers: drivers by id (the app's DriverBooking)</li>
 * <li>data.trips: trip history (the app's History / TripHistoryResponse), newest first by created_at</li>
 * <li>data.notifications: the user's notifications, newest first by created_at</li>
 * <li>data.favoritePlaces: the user's favourite places (the app's FavoritePlace)</li>
 * <li>data.wallet: one document "wallet" (the app's Balance: credit, cash, coin ...)</li>
 * <li>data.debt: one document "debt" (the app's DebitInfo: amount, tripIds, failCards)</li>
 * <li>data.topups: top-up channels (the app's Topup: type, name, active, min, max, options)</li>
 * <li>data.cards: saved Napas cards (the app's Card: id = token id, scheme, number ...; "verify": true
 * makes a payment with it go through the card issuer's page first)</li>
 * <li>data.topupOrders: every top-up order (channel, amount, status PENDING / PAID)</li>
 * <li>data.ratings, data.profile (one document "profile"): what the user posted</li>
 * <li>data.manifests: manifests / adverts (the app's Manifest, optional zoneId and active)</li>
 * <li>data.manifestPredicates: when and where a manifest shows as an advert (the app's Predicate: manifestId,
 * zoneId, type, priority, endDate, endTime ...)</li>
 * <li>data.places: the place directory the maps service searches (the app's Place: placeId, name, address,
 * location{lat,lon})</li>
 * </ul>
 */
public class DataRoutes implements BackendRoutes {

    private static final String API = "api.rideapp.example";
    private static final String MAPS = "map.rideapp.example";

    private static final String SERVICES = "data.services";
    private static final String EXTRA_SERVICES = "data.extraServices";
    private static final String TARIFFS = "data.tariffs";
    private static final String ORDERS = "data.orders";
    private static final String DRIVERS = "data.drivers";
    private static final String TRIPS = "data.trips";
    private static final String NOTIFICATIONS = "data.notifications";
    private static final String FAVORITES = "data.favoritePlaces";
    private static final String WALLET = "data.wallet";
    private static final String DEBT = "data.debt";
    private static final String TOPUPS = "data.topups";
    private static final String CARDS = "data.cards";
    private static final String TOPUP_ORDERS = "data.topupOrders";
    private static final String RATINGS = "data.ratings";
    private static final String PROFILE = "data.profile";
    private static final String MANIFESTS = "data.manifests";
    private static final String MANIFEST_PREDICATES = "data.manifestPredicates";
    private static final String PLACES = "data.places";

    /** How long a posted trip order waits for a driver before it expires. */
    private static final long ORDER_TTL_MS = 60_000L;
    /** The farthest a geocoded point may be from a known place. */
    private static final double GEOCODE_RADIUS_M = 200.0;

    @Override
    public void register(Router r) {
        // ---- products, fares and trip orders (TripService)
        r.get(API, "/api/products/services", (req, store) -> store.list(SERVICES));

        r.get(API, "/api/trip/fare/settings", (req, store) -> {
            JsonObject setting = new JsonObject();
            JsonArray extras = new JsonArray();
            for (JsonObject extra : store.list(EXTRA_SERVICES)) {
                extras.add(extra);
            }
            setting.add("additionalServices", extras);
            return setting;
        });

        r.post(API, "/api/products/services/direction-fares", (req, store) -> directionFares(req, store));

        r.post(API, "/api/trip/orders", (req, store) -> {
            JsonObject order = req.jsonObject();
            // The same trip sent again while its order still waits for a driver makes no new order: the
            // waiting one is answered, to be retried when it expires.
            for (JsonObject open : store.find(ORDERS, o -> "CREATED".equals(str(o, "status"))
                    && java.util.Objects.equals(o.get("departure"), order.get("departure"))
                    && java.util.Objects.equals(o.get("destination"), order.get("destination"))
                    && num(o, "service_id") == num(order, "service_id"))) {
                return retryAnswer(open, true);
            }
            order.remove("request_id");
            order.addProperty("status", "CREATED");
            order.addProperty("expired_at", System.currentTimeMillis() + ORDER_TTL_MS);
            JsonObject stored = store.insert(ORDERS, order);
            return retryAnswer(stored, false);
        });

        r.put(API, "/api/trip/orders/{requestId}", (req, store) -> {
            JsonObject patch = new JsonObject();
            String status = str(req.jsonObject(), "status");
            patch.addProperty("status", status.isEmpty() ? "CANCELED" : status);
            if (store.update(ORDERS, req.param("requestId"), patch) == null) {
                return StubResponse.fail(404, "ORDER_NOT_FOUND", "order not found");
            }
            return true;
        });

        r.post(API, "/api/trip/orders/retry", (req, store) -> {
            String id = str(req.jsonObject(), "request_id");
            JsonObject order = id.isEmpty() ? null : store.get(ORDERS, id);
            if (order == null) {
                return StubResponse.fail(404, "ORDER_NOT_FOUND", "order not found");
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("status", "CREATED");
            patch.addProperty("expired_at", System.currentTimeMillis() + ORDER_TTL_MS);
            return retryAnswer(store.update(ORDERS, id, patch), true);
        });

        r.get(API, "/api/driver/{driverId}", (req, store) -> {
            JsonObject driver = store.get(DRIVERS, req.param("driverId"));
            return driver != null ? driver : StubResponse.fail(404, "DRIVER_NOT_FOUND", "driver not found");
        });

        r.get(API, "/api/trip/list_client", (req, store) ->
                page(req, newestFirst(store.list(TRIPS)), "trips"));

        r.get(API, "/api/trip/trip_detail", (req, store) -> {
            JsonObject trip = store.get(TRIPS, req.query("id") == null ? "" : req.query("id"));
            if (trip == null) {
                return StubResponse.fail(404, "TRIP_NOT_FOUND", "trip not found");
            }
            JsonObject answer = new JsonObject();   // TripHistoryResponse: the trip under "trip"
            answer.add("trip", trip);
            return answer;
        });

        // ---- the user (UserService)
        r.post(API, "/api/authenticate/logout", (req, store) -> true);

        r.post(API, "/api/user/check_account", (req, store) -> {
            JsonObject profile = store.get(PROFILE, "profile");
            return profile != null ? profile : StubResponse.fail(404, "ACCOUNT_NOT_FOUND", "account not found");
        });

        r.post(API, "/api/user/update_account", (req, store) -> {
            JsonObject patch = req.jsonObject();
            if (store.update(PROFILE, "profile", patch) == null) {
                store.put(PROFILE, "profile", patch);
            }
            return true;
        });

        r.post(API, "/api/user/add_rating", (req, store) -> {
            store.insert(RATINGS, req.jsonObject());
            return true;
        });

        r.get(API, "/api/notification/list_for_user", (req, store) ->
                page(req, newestFirst(store.list(NOTIFICATIONS)), "notifications"));

        // ---- favourite places
        r.get(API, "/api/favorite_place", (req, store) -> {
            List<JsonObject> places = store.list(FAVORITES);
            places.sort(Comparator.comparingLong(p -> num(p, "typeId")));
            return places;
        });

        r.post(API, "/api/favorite_place", (req, store) -> {
            JsonObject place = req.jsonObject();
            // A new place has id -1 in the app; the store gives it the next number.
            if (num(place, "id") <= 0) {
                place.remove("id");
            }
            place.addProperty("createdAt", System.currentTimeMillis());
            return store.insert(FAVORITES, place);
        });

        r.put(API, "/api/favorite_place/{id}", (req, store) -> {
            JsonObject patch = req.jsonObject();
            patch.remove("id");
            patch.remove("createdAt");
            JsonObject updated = store.update(FAVORITES, req.param("id"), patch);
            return updated != null ? updated : StubResponse.fail(404, "PLACE_NOT_FOUND", "place not found");
        });

        r.delete(API, "/api/favorite_place/{id}", (req, store) -> {
            if (!store.remove(FAVORITES, req.param("id"))) {
                return StubResponse.fail(404, "PLACE_NOT_FOUND", "place not found");
            }
            return true;
        });

        // ---- wallet, debt, top-up channels and cards
        r.get(API, "/api/balance/get", (req, store) -> wallet(store));

        r.get(API, "/api/user/debt_info", (req, store) -> debt(store));

        r.post(API, "/api/user/pay_debt", (req, store) -> {
            JsonObject body = req.jsonObject();
            JsonObject debt = debt(store);
            String cardId = str(body, "cardId");
            if (!cardId.isEmpty() && contains(debt.getAsJsonArray("failCards"), cardId)) {
                return StubResponse.fail(400, "PAYMENT_FAILED", "the card was refused");
            }
            JsonArray paid = body.has("tripIds") && body.get("tripIds").isJsonArray()
                    ? body.getAsJsonArray("tripIds") : new JsonArray();
            JsonArray left = new JsonArray();
            for (JsonElement trip : debt.getAsJsonArray("tripIds")) {
                if (!paid.contains(trip)) {
                    left.add(trip);
                }
            }
            JsonObject patch = new JsonObject();
            patch.add("tripIds", left);
            if (left.size() == 0) {
                patch.addProperty("amount", 0);
            }
            store.update(DEBT, "debt", patch);
            return true;
        });

        r.get(API, "/api/user/get_user_topup_info", (req, store) -> {
            List<JsonObject> topups = store.list(TOPUPS);
            topups.sort(Comparator.comparingLong(t -> num(t, "type")));
            return topups;
        });

        r.get(API, "/api/balance/napas/list_token", (req, store) -> store.list(CARDS));

        r.post(API, "/api/balance/napas/drop_token", (req, store) -> {
            if (!store.remove(CARDS, str(req.jsonObject(), "tokenId"))) {
                return StubResponse.fail(404, "CARD_NOT_FOUND", "card not found");
            }
            return true;
        });

        r.post(API, "/api/balance/napas/purchase_domestic_token", (req, store) -> napasTopup(req, store, "AtmCard"));
        r.post(API, "/api/balance/napas/purchase_international_token", (req, store) -> napasTopup(req, store, "CreditCard"));

        r.post(API, "/api/balance/zalopay/create_topup_order", (req, store) -> {
            JsonObject body = req.jsonObject();
            double amount = dbl(body, "amount");
            if (amount <= 0) {
                return StubResponse.fail(400, "INVALID_AMOUNT", "amount must be positive");
            }
            JsonObject order = topupOrder(store, "ZALOPAY", amount, "PENDING");
            String token = "zp-" + order.get("id").getAsString() + "-" + Long.toHexString(System.nanoTime());
            JsonObject patch = new JsonObject();
            patch.addProperty("zptranstoken", token);
            store.update(TOPUP_ORDERS, order.get("id").getAsString(), patch);
            JsonObject answer = new JsonObject();
            answer.addProperty("zptranstoken", token);
            return answer;
        });

        r.post(API, "/api/balance/momopay/create_topup_order", (req, store) -> {
            JsonObject body = req.jsonObject();
            double amount = dbl(body, "amount");
            if (amount <= 0 || str(body, "appData").isEmpty()) {
                return StubResponse.fail(400, "INVALID_ORDER", "amount and token are required");
            }
            JsonObject order = topupOrder(store, "MOMO", amount, "PAID");
            credit(store, amount);
            return order;
        });

        // ---- manifests (ManifestService)
        r.get(API, "/api/manifest/get", (req, store) -> {
            JsonObject manifest = store.get(MANIFESTS, req.query("id") == null ? "" : req.query("id"));
            return manifest != null ? manifest : StubResponse.fail(404, "MANIFEST_NOT_FOUND", "manifest not found");
        });

        r.get(API, "/api/manifest/now", (req, store) -> {
            String zone = req.query("zoneId");
            JsonArray manifests = new JsonArray();
            for (JsonObject manifest : store.list(MANIFESTS)) {
                boolean active = !manifest.has("active") || manifest.get("active").getAsBoolean();
                boolean inZone = zone == null || !manifest.has("zoneId") || str(manifest, "zoneId").equals(zone);
                if (active && inZone) {
                    manifests.add(manifest);
                }
            }
            JsonArray predicates = new JsonArray();
            for (JsonObject predicate : store.list(MANIFEST_PREDICATES)) {
                for (JsonElement manifest : manifests) {
                    if (num(manifest.getAsJsonObject(), "id") == num(predicate, "manifestId")) predicates.add(predicate);
                }
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("manifests", manifests);
            wrapper.add("manifestPredicates", predicates);
            return wrapper;
        });

        // ---- maps (MapsService)
        r.get(MAPS, "/api/placesearch", (req, store) -> {
            String query = req.query("query") == null ? "" : req.query("query").toLowerCase(Locale.ROOT).trim();
            double lat = parse(req.query("lat"));
            double lon = parse(req.query("lon"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject place : store.list(PLACES)) {
                String text = (str(place, "name") + " " + str(place, "address")).toLowerCase(Locale.ROOT);
                if (!query.isEmpty() && text.contains(query)) {
                    place.addProperty("distance", Math.round(Geo.distance(lat, lon, placeLat(place), placeLon(place))));
                    found.add(place);
                }
            }
            found.sort(Comparator.comparingLong(p -> num(p, "distance")));
            return found;
        });

        r.get(MAPS, "/api/placedetail", (req, store) -> {
            String placeId = req.query("placeid") == null ? "" : req.query("placeid");
            JsonObject place = store.findFirst(PLACES, "placeId", placeId);
            return place != null ? place : StubResponse.fail(404, "PLACE_NOT_FOUND", "place not found");
        });

        r.get(MAPS, "/api/geocode", (req, store) -> {
            double lat = parse(req.query("lat"));
            double lon = parse(req.query("lon"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject place : store.list(PLACES)) {
                double d = Geo.distance(lat, lon, placeLat(place), placeLon(place));
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
            if (nearest == null || best > GEOCODE_RADIUS_M) {
                return StubResponse.fail(404, "ADDRESS_NOT_FOUND", "no address near this point");
            }
            return nearest;
        });

        r.get(MAPS, "/api/directions", (req, store) -> {
            double[] from = Geo.latLng(req.query("origin"));
            double[] to = Geo.latLng(req.query("destination"));
            if (from == null || to == null) {
                return StubResponse.fail(400, "INVALID_POINTS", "origin and destination are lat,lng");
            }
            return route(from, to);
        });
    }

    // ---- fares

    private static Object directionFares(StubRequest req, JsonStore store) {
        JsonObject receipt = req.jsonObject();
        double[] from = {dbl(receipt, "start_lat"), dbl(receipt, "start_lon")};
        double[] to = {dbl(receipt, "end_lat"), dbl(receipt, "end_lon")};
        JsonObject route = route(from, to);
        double km = route.get("distance").getAsDouble() / 1000.0;
        long addition = num(receipt, "additionPrice");

        JsonObject fares = new JsonObject();
        JsonArray serviceIds = receipt.has("service_ids") && receipt.get("service_ids").isJsonArray()
                ? receipt.getAsJsonArray("service_ids") : new JsonArray();
        for (JsonElement serviceId : serviceIds) {
            JsonObject tariff = store.get(TARIFFS, serviceId.getAsString());
            if (tariff == null) {
                continue;
            }
            long origin = Math.round(dbl(tariff, "open_fare") + dbl(tariff, "per_km") * km);
            JsonObject fare = new JsonObject();
            fare.addProperty("serviceId", serviceId.getAsInt());
            fare.addProperty("origin_fare", origin);
            fare.addProperty("client_support_fare", 0);
            fare.addProperty("driver_support_fare", 0);
            fare.addProperty("total_fare", origin + addition);
            fare.addProperty("taxi_brand_id", num(tariff, "taxi_brand_id"));
            fare.addProperty("taxi_brand_name", str(tariff, "taxi_brand_name"));
            fare.add("additional_services", new JsonArray());
            JsonArray list = new JsonArray();
            list.add(fare);
            fares.add(serviceId.getAsString(), list);
        }
        JsonObject answer = new JsonObject();
        answer.add("direction_info", route);
        answer.add("service_fares", fares);
        return answer;
    }

    private static JsonObject retryAnswer(JsonObject order, boolean retry) {
        JsonObject answer = new JsonObject();
        answer.addProperty("request_id", order.get("id").getAsString());
        answer.addProperty("expired_at", num(order, "expired_at"));
        answer.addProperty("retry", retry);
        return answer;
    }

    // ---- wallet and top-up

    private static JsonObject wallet(JsonStore store) {
        JsonObject wallet = store.get(WALLET, "wallet");
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("credit", 0.0);
            wallet.addProperty("creditPending", "0");
            wallet.addProperty("hardCash", "0");
            wallet.addProperty("hardCashPending", "0");
            wallet.addProperty("cash", "0");
            wallet.addProperty("coin", "0");
            wallet = store.put(WALLET, "wallet", wallet);
        }
        return wallet;
    }

    private static void credit(JsonStore store, double amount) {
        JsonObject wallet = wallet(store);
        JsonObject patch = new JsonObject();
        patch.addProperty("credit", dbl(wallet, "credit") + amount);
        store.update(WALLET, "wallet", patch);
    }

    private static JsonObject debt(JsonStore store) {
        JsonObject debt = store.get(DEBT, "debt");
        if (debt == null) {
            debt = new JsonObject();
            debt.addProperty("amount", 0);
            debt.add("tripIds", new JsonArray());
            debt.add("failCards", new JsonArray());
            debt = store.put(DEBT, "debt", debt);
        }
        if (!debt.has("tripIds")) debt.add("tripIds", new JsonArray());
        if (!debt.has("failCards")) debt.add("failCards", new JsonArray());
        return debt;
    }

    private static JsonObject topupOrder(JsonStore store, String channel, double amount, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("channel", channel);
        order.addProperty("amount", amount);
        order.addProperty("status", status);
        order.addProperty("created_at", System.currentTimeMillis());
        return store.insert(TOPUP_ORDERS, order);
    }

    /**
     * Pays with a saved card (tokenId is its id). A card marked "verify" first goes through the
     * issuer's page: the answer carries its address and the order stays PENDING; any other card is
     * charged at once and the wallet credited.
     */
    private static Object napasTopup(StubRequest req, JsonStore store, String kind) {
        JsonObject body = req.jsonObject();
        double amount = dbl(body, "orderAmount");
        if (amount <= 0) {
            return StubResponse.fail(400, "INVALID_AMOUNT", "amount must be positive");
        }
        JsonObject card = store.get(CARDS, str(body, "tokenId"));
        if (card == null) {
            return StubResponse.fail(404, "CARD_NOT_FOUND", "card not found");
        }
        boolean verify = card.has("verify") && card.get("verify").getAsBoolean();
        JsonObject order = topupOrder(store, "NAPAS_" + kind, amount, verify ? "PENDING" : "PAID");
        String orderId = order.get("id").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("result", verify ? "PENDING" : "SUCCESS");
        result.addProperty("orderId", orderId);
        result.addProperty("transactionId", orderId);
        result.addProperty("cardScheme", kind);
        result.addProperty("clientIp", "");
        result.addProperty("dataKey", verify ? "dk-" + orderId : "");
        result.addProperty("napasKey", verify ? "nk-" + orderId : "");
        result.addProperty("redirectUrl", verify ? "https://" + API + "/api/balance/napas/verify?orderId=" + orderId : "");
        if (!verify) {
            credit(store, amount);
        }
        return result;
    }

    // ---- paging

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort(Comparator.comparingLong((JsonObject o) -> num(o, "created_at")).reversed());
        return items;
    }

    /** The page ("page" from 0, "size" items) of [items] under [key], with "more" when items remain. */
    private static JsonObject page(StubRequest req, List<JsonObject> items, String key) {
        int page = (int) Math.max(0, parse(req.query("page")));
        int size = (int) parse(req.query("size"));
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(items.size(), page * size);
        int to = Math.min(items.size(), from + size);
        JsonArray slice = new JsonArray();
        for (JsonObject item : items.subList(from, to)) {
            slice.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("more", to < items.size());
        answer.add(key, slice);
        return answer;
    }

    // ---- geometry

    private static JsonObject route(double[] from, double[] to) {
        // The route's polyline holds only the two end points, and its duration is the distance
        // divided by one fixed speed. A road directions service instead gives a route that follows
        // the streets between the points, with timing for that road route.
        double meters = Geo.distance(from[0], from[1], to[0], to[1]);
        JsonObject route = new JsonObject();
        route.addProperty("distance", Math.round(meters));
        route.addProperty("duration", Math.round(meters / Geo.SPEED_M_PER_S));
        route.addProperty("overviewPolyline", encodePolyline(new double[][]{from, to}));
        return route;
    }

    /** The encoded-polyline form (5 decimals, zig-zag, 5-bit chunks) of [points]. */
    private static String encodePolyline(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    private static double placeLat(JsonObject place) {
        JsonObject location = place.has("location") && place.get("location").isJsonObject() ? place.getAsJsonObject("location") : null;
        double lat = location != null ? dbl(location, "lat") : 0.0;
        return lat != 0.0 ? lat : dbl(place, "lat");
    }

    private static double placeLon(JsonObject place) {
        JsonObject location = place.has("location") && place.get("location").isJsonObject() ? place.getAsJsonObject("location") : null;
        double lon = location != null ? dbl(location, "lon") : 0.0;
        return lon != 0.0 ? lon : dbl(place, "lon");
    }

    // ---- JSON helpers

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (!element.isJsonNull() && element.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long num(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) return 0;
        try {
            return Math.round(value.getAsDouble());
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            return 0;
        }
    }

    private static double dbl(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || value.isJsonNull()) return 0.0;
        try {
            return value.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            return 0.0;
        }
    }

    private static double parse(String value) {
        if (value == null) return 0.0;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
