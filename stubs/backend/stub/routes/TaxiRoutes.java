// A working stand-in for the taxi part's backend paths (station operators: pickup stations, check-in and
// check-out, the station driver queue and its priorities, join requests, invitations, nearby drivers,
// driver search, taxi orders and trip assignment), registered into the backend HTTP stand-in.
package backend.stub.routes;

import backend.stub.BackendRoutes;
import backend.stub.JsonStore;
import backend.stub.Router;
import backend.stub.StubRequest;
import backend.stub.StubResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every answer is read from or written to the store. Collections (documents keyed by "id"):
 * <ul>
 * <li>taxi.stations: pickup stations (the app's Station: id, name, address{lat,lon,address}, max_ready,
 * max_queue, max_active_operator, active, org_id ...)</li>
 * <li>taxi.users: operators by user id (the app's OperatorInfo: id, full_name, phone, permissions,
 * pickup_station ...); check-in and check-out keep pickup_station</li>
 * <li>taxi.checkins: one per check-in (id, active, user, user_id, pickup_station_id, image, address,
 * client_time)</li>
 * <li>taxi.queue: the station queues in the app's AvailableDriver shape (queue_id = id, user_id,
 * pickup_station_id, status READY or WAITING, full_name, phone, vehicle_plate, location{lat,lon} ...)</li>
 * <li>taxi.registrations: drivers asking to join a queue (the app's RegistrationRequest plus
 * pickup_station_id, status INIT / APPROVE / REJECT / TIMEOUT and optionally user_id)</li>
 * <li>taxi.drivers: the driver directory in the app's NearbyDriver shape (id, fullName, phone,
 * vehiclePlate, service, services, location{lat,lon}, organizationId, driver_status (10 online) ...), read
 * by the nearby and search paths</li>
 * <li>taxi.invitations, taxi.orders, taxi.trips: what the operator posted</li>
 * <li>taxi.cancelReasons: reasons for denying a join request (id, description)</li>
 * </ul>
 */
public class TaxiRoutes implements BackendRoutes {

    private static final String HOST = "api.ridehail.example";

    private static final String STATIONS = "taxi.stations";
    private static final String USERS = "taxi.users";
    private static final String CHECKINS = "taxi.checkins";
    private static final String QUEUE = "taxi.queue";
    private static final String REGISTRATIONS = "taxi.registrations";
    private static final String DRIVERS = "taxi.drivers";
    private static final String INVITATIONS = "taxi.invitations";
    private static final String ORDERS = "taxi.orders";
    private static final String TRIPS = "taxi.trips";
    private static final String CANCEL_REASONS = "taxi.cancelReasons";

    @Override
    public void register(Router r) {
        // ---- pickup stations and operator sessions
        r.get(HOST, "/taxi/pickup-stations", (req, store) -> {
            String active = req.query("active");
            return store.find(STATIONS, s -> active == null || bool(s, "active") == Boolean.parseBoolean(active));
        });

        r.get(HOST, "/taxi/pickup-stations/{stationId}/check-in", (req, store) ->
                store.find(CHECKINS, c -> JsonStore.fieldEquals(c, "pickup_station_id", req.param("stationId"))
                        && bool(c, "active")));

        r.post(HOST, "/taxi/users/{userId}/check-in", (req, store) -> {
            JsonObject body = req.jsonObject();
            long userId = Long.parseLong(req.param("userId"));
            long stationId = num(body, "pickup_station_id");
            JsonObject station = store.get(STATIONS, stationId);
            if (station == null || !bool(station, "active")) {
                return StubResponse.fail(404, "STATION_NOT_FOUND", "Điểm đón không tồn tại");
            }
            List<JsonObject> active = activeCheckIns(store, stationId);
            boolean already = active.stream().anyMatch(c -> num(c, "user_id") == userId);
            long max = num(station, "max_active_operator");
            if (!already && max > 0 && active.size() >= max) {
                return StubResponse.fail(400, "STATION_FULL", "Điểm đón đã đủ điều phối viên");
            }
            JsonObject user = store.get(USERS, userId);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", userId);
            }
            user.add("pickup_station", station);
            store.put(USERS, userId, user);
            if (!already) {
                JsonObject checkIn = body.deepCopy();
                checkIn.addProperty("user_id", userId);
                checkIn.addProperty("pickup_station_id", stationId);
                checkIn.addProperty("active", true);
                checkIn.add("user", user);
                store.insert(CHECKINS, checkIn);
            }
            return true;
        });

        r.post(HOST, "/taxi/users/{userId}/check-out", (req, store) -> {
            JsonObject body = req.jsonObject();
            long userId = Long.parseLong(req.param("userId"));
            long stationId = num(body, "pickup_station_id");
            List<JsonObject> mine = store.find(CHECKINS, c -> num(c, "user_id") == userId && bool(c, "active")
                    && (stationId == 0 || num(c, "pickup_station_id") == stationId));
            if (mine.isEmpty()) {
                return StubResponse.fail(400, "NOT_CHECKED_IN", "Chưa vào ca tại điểm đón này");
            }
            for (JsonObject c : mine) {
                JsonObject patch = new JsonObject();
                patch.addProperty("active", false);
                patch.add("check_out", body);
                store.update(CHECKINS, c.get("id").getAsString(), patch);
            }
            JsonObject patch = new JsonObject();
            patch.add("pickup_station", JsonNull.INSTANCE);
            store.update(USERS, userId, patch);
            return true;
        });

        r.get(HOST, "/taxi/users/{userId}", (req, store) -> operator(store, req.param("userId")));
        r.get(HOST, "/taxi/users/v2/{userId}", (req, store) -> operator(store, req.param("userId")));

        // ---- the station queue
        r.get(HOST, "/taxi/pickup-stations/{stationId}/drivers", (req, store) -> {
            List<JsonObject> queue = store.find(QUEUE, d -> JsonStore.fieldEquals(d, "pickup_station_id", req.param("stationId")));
            queue.sort(Comparator.comparingLong(d -> num(d, "queue_id")));
            return queue;
        });

        r.delete(HOST, "/taxi/pickup-stations/{stationId}/drivers/{driverId}", (req, store) -> {
            List<JsonObject> found = store.find(QUEUE, d -> JsonStore.fieldEquals(d, "pickup_station_id", req.param("stationId"))
                    && JsonStore.fieldEquals(d, "user_id", req.param("driverId")));
            if (found.isEmpty()) {
                return StubResponse.fail(404, "NOT_IN_QUEUE", "Tài xế không có trong hàng");
            }
            for (JsonObject d : found) {
                store.remove(QUEUE, d.get("id").getAsString());
            }
            return true;
        });

        // "UP" moves a waiting driver into the ready group, while the station has a ready slot left.
        r.put(HOST, "/taxi/operators/{stationId}/priorities", (req, store) -> {
            JsonObject body = req.jsonObject();
            long stationId = Long.parseLong(req.param("stationId"));
            JsonObject entry = store.findFirst(QUEUE, "queue_id", num(body, "queue_id"));
            if (entry == null || num(entry, "pickup_station_id") != stationId) {
                return StubResponse.fail(404, "NOT_IN_QUEUE", "Tài xế không có trong hàng");
            }
            if (!"UP".equals(str(body, "type"))) {
                return StubResponse.fail(400, "UNKNOWN_TYPE", "Loại ưu tiên không hợp lệ");
            }
            if (!"WAITING".equals(str(entry, "status"))) {
                return StubResponse.fail(400, "NOT_WAITING", "Tài xế không ở hàng chờ");
            }
            JsonObject station = store.get(STATIONS, stationId);
            long maxReady = station == null ? 0 : num(station, "max_ready");
            long ready = store.find(QUEUE, d -> num(d, "pickup_station_id") == stationId
                    && "READY".equals(str(d, "status"))).size();
            if (maxReady > 0 && ready >= maxReady) {
                return StubResponse.fail(400, "READY_FULL", "Hàng sẵn sàng đã đầy");
            }
            JsonObject patch = new JsonObject();
            patch.addProperty("status", "READY");
            patch.addProperty("coordinator_id", num(body, "coordinator_id"));
            return store.update(QUEUE, entry.get("id").getAsString(), patch);
        });

        // ---- join requests
        r.get(HOST, "/taxi/operators/{stationId}/registrations", (req, store) -> {
            String status = req.query("status") == null ? "INIT" : req.query("status");
            return store.find(REGISTRATIONS, g -> JsonStore.fieldEquals(g, "pickup_station_id", req.param("stationId"))
                    && status.equals(str(g, "status")));
        });

        r.post(HOST, "/taxi/operators/registrations", (req, store) -> {
            JsonArray updates = req.json().isJsonArray() ? req.json().getAsJsonArray() : new JsonArray();
            JsonArray statuses = new JsonArray();
            for (JsonElement element : updates) {
                JsonObject update = element.getAsJsonObject();
                long id = num(update, "id");
                String wanted = str(update, "status");
                JsonObject registration = store.get(REGISTRATIONS, id);
                JsonObject status = new JsonObject();
                status.addProperty("id", id);
                if (registration == null) {
                    status.addProperty("status", "REJECT");
                    status.addProperty("description", "Not found");
                } else if (!"INIT".equals(str(registration, "status"))) {
                    // Already handled, or timed out before the operator answered.
                    boolean timedOut = "TIMEOUT".equals(str(registration, "status"));
                    status.addProperty("status", timedOut ? "REJECT" : str(registration, "status"));
                    status.addProperty("description", timedOut ? "Timeout" : "");
                } else {
                    JsonObject patch = new JsonObject();
                    patch.addProperty("status", wanted);
                    if (update.has("description")) patch.add("description", update.get("description"));
                    if (update.has("cancellation_reason_id")) patch.add("cancellation_reason_id", update.get("cancellation_reason_id"));
                    store.update(REGISTRATIONS, id, patch);
                    if ("APPROVE".equals(wanted)) {
                        queueEntryFrom(registration, store);
                    }
                    status.addProperty("status", wanted);
                    status.addProperty("description", str(update, "description"));
                }
                statuses.add(status);
            }
            JsonObject result = new JsonObject();
            result.add("statuses", statuses);
            return result;
        });

        r.get(HOST, "/api/master-configs/Driver/CancellationReasons/{id}", (req, store) -> store.list(CANCEL_REASONS));

        // ---- drivers around and driver search
        r.post(HOST, "/taxi/operators/invitations", (req, store) -> {
            JsonObject invitation = req.jsonObject();
            long userId = num(invitation, "user_id");
            if (store.get(DRIVERS, userId) == null && store.findFirst(QUEUE, "user_id", userId) == null) {
                return StubResponse.fail(404, "DRIVER_NOT_FOUND", "Không tìm thấy tài xế");
            }
            return store.insert(INVITATIONS, invitation);
        });

        r.get(HOST, "/taxi/drivers/nearby", (req, store) -> {
            double[] origin = Geo.latLng(req.query("origin"));
            double radius = req.query("radius") == null ? Double.MAX_VALUE : Double.parseDouble(req.query("radius"));
            Set<Long> services = services(req.query("service"));
            String brand = req.query("brandId");
            int size = req.query("size") == null ? 100 : Integer.parseInt(req.query("size"));
            int page = req.query("page") == null ? 0 : Integer.parseInt(req.query("page"));
            List<JsonObject> around = new ArrayList<>();
            for (JsonObject d : store.list(DRIVERS)) {
                JsonObject location = d.has("location") && d.get("location").isJsonObject() ? d.getAsJsonObject("location") : null;
                if (location == null || origin == null) continue;
                double distance = Geo.distance(origin[0], origin[1], num(location, "lat", 0d), num(location, "lon", 0d));
                if (distance > radius) continue;
                if (!services.isEmpty() && !offersAny(d, services)) continue;
                if (brand != null && !JsonStore.fieldEquals(d, "organizationId", brand)) continue;
                d.addProperty("originDistance", distance);
                around.add(d);
            }
            around.sort(Comparator.comparingDouble(d -> d.get("originDistance").getAsDouble()));
            int from = Math.min(page * size, around.size());
            return around.subList(from, Math.min(from + size, around.size()));
        });

        r.get(HOST, "/taxi/operators/search-driver", (req, store) -> {
            String phone = req.query("phone") == null ? "" : req.query("phone");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : store.list(DRIVERS)) {
                if (phone.isEmpty() || !str(d, "phone").contains(phone)) continue;
                found.add(availableDriverFrom(d));
            }
            return found;
        });

        // ---- bookings made by the operator
        r.post(HOST, "/taxi/orders", (req, store) -> store.insert(ORDERS, req.jsonObject()));

        r.post(HOST, "/taxi/operators/{operatorId}/trips", (req, store) -> {
            JsonObject assign = req.jsonObject();
            long driverId = num(assign, "driver_id");
            List<JsonObject> queued = store.find(QUEUE, d -> num(d, "user_id") == driverId
                    && (!assign.has("pickup_station_id") || assign.get("pickup_station_id").isJsonNull()
                    || num(d, "pickup_station_id") == num(assign, "pickup_station_id")));
            if (driverId > 0 && queued.isEmpty() && store.get(DRIVERS, driverId) == null) {
                return StubResponse.fail(404, "DRIVER_NOT_FOUND", "Không tìm thấy tài xế");
            }
            // The assigned driver leaves the station queue.
            for (JsonObject d : queued) {
                store.remove(QUEUE, d.get("id").getAsString());
            }
            JsonObject trip = assign.deepCopy();
            trip.addProperty("operator_id", Long.parseLong(req.param("operatorId")));
            trip = store.insert(TRIPS, trip);
            String id = trip.get("id").getAsString();
            JsonObject assigned = new JsonObject();
            assigned.addProperty("trip_id", "taxi-trip-" + id);
            assigned.addProperty("trip_code", "TX" + id);
            double fare = num(assign, "fare", 0d);
            assigned.addProperty("trip_fare", fare);
            assigned.addProperty("price", fare + num(assign, "addition_price", 0d) + num(assign, "tip", 0d));
            // The straight way from departure to destination; a trip with no destination (lat 0) has none yet.
            JsonObject from = assign.getAsJsonObject("departure");
            JsonObject to = assign.getAsJsonObject("destination");
            double meters = to == null || num(to, "lat", 0d) == 0 ? 0 : Geo.distance(num(from, "lat", 0d), num(from, "lon", 0d),
                    num(to, "lat", 0d), num(to, "lon", 0d));
            assigned.addProperty("distance", Math.round(meters));
            assigned.addProperty("duration", Math.round(meters / Geo.SPEED_M_PER_S));
            JsonObject patch = assigned.deepCopy();
            store.update(TRIPS, id, patch);
            return assigned;
        });
    }

    // ---- helpers

    private static Object operator(JsonStore store, String userId) {
        JsonObject user = store.get(USERS, userId);
        if (user == null) {
            return StubResponse.fail(404, "USER_NOT_FOUND", "Không tìm thấy người dùng");
        }
        return user;
    }

    private static List<JsonObject> activeCheckIns(JsonStore store, long stationId) {
        return store.find(CHECKINS, c -> num(c, "pickup_station_id") == stationId && bool(c, "active"));
    }

    /** A join request that was approved, as a waiting entry of the station queue. */
    private static JsonObject queueEntryFrom(JsonObject registration, JsonStore store) {
        JsonObject entry = new JsonObject();
        long userId = num(registration, "user_id");
        JsonObject driver = userId > 0 ? store.get(DRIVERS, userId) : null;
        if (driver != null) {
            entry = availableDriverFrom(driver);
        }
        entry.addProperty("user_id", userId);
        entry.addProperty("firebase_id", str(registration, "user_firebase_id"));
        entry.addProperty("full_name", str(registration, "user_full_name"));
        entry.addProperty("avatar_url", str(registration, "user_avatar"));
        entry.addProperty("phone", str(registration, "user_phone"));
        entry.addProperty("vehicle_plate", str(registration, "vehicle_plate"));
        entry.addProperty("vehicle_name", str(registration, "vehicle_market_name"));
        entry.addProperty("service_id", num(registration, "service_id"));
        entry.addProperty("pickup_station_id", num(registration, "pickup_station_id"));
        entry.addProperty("status", "WAITING");
        entry.remove("id");
        JsonObject stored = store.insert(QUEUE, entry);
        // queue_id is the store id, so the app's queue order is the order of arrival.
        JsonObject patch = new JsonObject();
        patch.addProperty("queue_id", stored.get("id").getAsLong());
        return store.update(QUEUE, stored.get("id").getAsString(), patch);
    }

    /** A directory driver (NearbyDriver shape) in the AvailableDriver shape the search answers with. */
    private static JsonObject availableDriverFrom(JsonObject d) {
        JsonObject a = new JsonObject();
        a.addProperty("user_id", num(d, "id"));
        a.addProperty("firebase_id", str(d, "firebaseId"));
        a.addProperty("full_name", str(d, "fullName"));
        a.addProperty("avatar_url", str(d, "avatarUrl"));
        a.addProperty("vehicle_name", str(d, "vehicleName"));
        a.addProperty("vehicle_plate", str(d, "vehiclePlate"));
        a.addProperty("vehicle_type", num(d, "vehicleType"));
        a.addProperty("service_id", num(d, "service"));
        a.addProperty("phone", str(d, "phone"));
        a.addProperty("is_favorite", bool(d, "is_favorite"));
        a.addProperty("organizationId", num(d, "organizationId"));
        a.addProperty("driver_status", num(d, "driver_status"));
        if (d.has("services")) a.add("services", d.get("services"));
        if (d.has("location")) a.add("location", d.get("location"));
        return a;
    }

    private static boolean offersAny(JsonObject driver, Set<Long> services) {
        if (services.contains(num(driver, "service"))) return true;
        if (driver.has("services") && driver.get("services").isJsonArray()) {
            for (JsonElement s : driver.getAsJsonArray("services")) {
                if (services.contains(s.getAsLong())) return true;
            }
        }
        return false;
    }

    /** "32, 64" or "32,64" or "32" -> {32, 64}. */
    private static Set<Long> services(String text) {
        Set<Long> out = new HashSet<>();
        if (text == null) return out;
        for (String part : text.split(",")) {
            String p = part.trim();
            if (!p.isEmpty()) out.add(Long.parseLong(p));
        }
        return out;
    }

    private static long num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return (long) e.getAsDouble();
        }
    }

    private static double num(JsonObject o, String field, double fallback) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return fallback;
        return e.getAsDouble();
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }
}
