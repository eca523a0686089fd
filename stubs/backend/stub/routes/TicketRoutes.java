// A working stand-in for the ticket part's backend paths (vn.solbetor.androidx.ticket TicketService and
// ScanService on api-busline.example/api/): bus routes and their prices, departures, pickup offices, seat
// maps, booking, ticket detail and lists, checkout, change, cancel, payment fees and the promo code scan.
// Registered into the backend HTTP stand-in.
package backend.stub.routes;

import backend.stub.BackendRoutes;
import backend.stub.JsonStore;
import backend.stub.Router;
import backend.stub.StubException;
import backend.stub.StubRequest;
import backend.stub.StubResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Every answer is read from or written to the store. Collections (documents keyed by "id"):
 * <ul>
 * <li>ticket.routes: the bus routes in the app's Route shape (id, name, routeCode, originCode, originName,
 * destCode, destName, distance, duration in hours, price of one seat, kind); the route codes, the route
 * prices and the departures are read from them</li>
 * <li>ticket.schedules: departures (id = the coach's carBookingId, routeId, time "HH:mm", kind, wayId and
 * optionally departureDate "dd-MM-yyyy"; one without a date runs every day)</li>
 * <li>ticket.stops: pickup offices of a route (the app's RouteStop: routeId, officeId, name, address,
 * wayId ...)</li>
 * <li>ticket.seats: seats of a coach (carBookingId, id, chair, rowNo, columnNo, floorNo, discount); whether
 * a seat is taken is worked out from the tickets booked on that coach and date</li>
 * <li>ticket.tickets: the booked tickets (the app's BookTicket as posted, plus code, status, payment,
 * paymentMethod, deadlines and fees), keyed by their code</li>
 * <li>ticket.promotions: promotion codes (code, active, startDate, endDate in ms, priority, used)</li>
 * <li>ticket.paymentFees: fee rate per payment method (id = method, rate, e.g. 0.02 = 2%); defaults
 * below when absent</li>
 * </ul>
 * The wallet is the data part's one (collection data.wallet, document "wallet", field credit): a wallet
 * checkout takes the price from it.
 */
public class TicketRoutes implements BackendRoutes {

    private static final String HOST = "api-busline.example";
    private static final String BASE = "/api/buslines/futa";

    private static final String ROUTES = "ticket.routes";
    private static final String SCHEDULES = "ticket.schedules";
    private static final String STOPS = "ticket.stops";
    private static final String SEATS = "ticket.seats";
    private static final String TICKETS = "ticket.tickets";
    private static final String PROMOTIONS = "ticket.promotions";
    private static final String FEES = "ticket.paymentFees";
    private static final String WALLET = "data.wallet";

    /** TicketStatusTypeArgs of the app. */
    private static final int STATUS_CANCEL_BY_USER = 1;
    private static final int STATUS_CANCEL_BY_OPERATOR = 2;
    private static final int STATUS_BOOKING = 3;
    private static final int STATUS_PAYMENT_SUCCESS = 5;

    /** TicketErrorType of the app: the status of a refused checkout. */
    private static final int CHECKOUT_PAYMENT_METHOD_INVALID = -10001;
    private static final int CHECKOUT_MISSING_USER_ID = -10002;
    private static final int CHECKOUT_TICKET_INVALID = -10003;
    private static final int CHECKOUT_TICKET_PAY_BEFORE = -10004;
    private static final int CHECKOUT_TICKET_PAY_INVALID = -10005;
    private static final int CHECKOUT_TICKET_USE_BALANCE_INVALID = -10006;

    /** Payment methods (the app's Payment.paymentType()): 0 cash, 1 wallet, 3 Visa, 4 MasterCard, 5 ATM. */
    private static final int METHOD_CASH = 0;
    private static final int METHOD_WALLET = 1;

    /** Seats one booking may hold. */
    static final int MAX_SEATS_PER_BOOKING = 5;
    /** An unpaid ticket must be paid within this time. */
    static final long PAYMENT_WINDOW_MS = 30L * 60L * 1000L;
    /** Cancelling and changing close this long before departure. */
    static final long CANCEL_CLOSES_BEFORE_MS = 2L * 60L * 60L * 1000L;
    /** Fees in percent of the ticket price. */
    static final long CANCEL_FEE_PERCENT = 10;
    static final double CHANGE_FEE_SAME_ROUTE_PERCENT = 5;
    static final double CHANGE_FEE_OTHER_ROUTE_PERCENT = 10;

    @Override
    public void register(Router r) {
        r.get(HOST, BASE + "/routes/codes", (req, store) -> routeCodes(store));
        r.get(HOST, BASE + "/routes/prices/{start}/{end}", (req, store) -> routesBetween(store, req.param("start"), req.param("end")));
        r.get(HOST, BASE + "/schedules/{start}/{end}", (req, store) -> {
            JsonArray result = new JsonArray();
            for (JsonObject route : routesBetween(store, req.param("start"), req.param("end"))) {
                for (JsonElement s : departures(store, integer(route, "id"), req.query("departureDate"))) {
                    result.add(s);
                }
            }
            return result;
        });
        r.get(HOST, BASE + "/drivers/tables/{routeId}", (req, store) ->
                departures(store, Integer.parseInt(req.param("routeId")), req.query("departureDate")));
        r.get(HOST, BASE + "/routes/stops/{routeId}", TicketRoutes::stops);
        r.get(HOST, BASE + "/seats/{routeId}/{carBookingId}", TicketRoutes::seats);
        r.post(HOST, BASE + "/ticket", TicketRoutes::book);
        r.get(HOST, BASE + "/ticket", TicketRoutes::tickets);
        r.get(HOST, BASE + "/ticket/{code}", (req, store) -> ticket(store, req.param("code")));
        r.put(HOST, BASE + "/ticket/{code}/status/{status}", TicketRoutes::changeStatus);
        r.post(HOST, BASE + "/ticket/checkout", TicketRoutes::checkout);
        r.post(HOST, BASE + "/ticket/change", TicketRoutes::change);
        r.get(HOST, BASE + "/prices", TicketRoutes::finalPrice);
        r.post(HOST, "/api/express/futa/tickets/promotion", TicketRoutes::scanPromotion);
    }

    /** GET routes/codes: one (origin, destination) pair per route. */
    static Object routeCodes(JsonStore store) {
        JsonArray result = new JsonArray();
        for (JsonObject route : store.list(ROUTES)) {
            JsonObject point = new JsonObject();
            point.addProperty("originCode", text(route, "originCode"));
            point.addProperty("originName", text(route, "originName"));
            point.addProperty("destCode", text(route, "destCode"));
            point.addProperty("destName", text(route, "destName"));
            result.add(point);
        }
        return result;
    }

    static List<JsonObject> routesBetween(JsonStore store, String origin, String dest) {
        return store.find(ROUTES, o -> text(o, "originCode").equals(origin) && text(o, "destCode").equals(dest));
    }

    /** The departures of a route on a date (or every day), by time, each with its route's fields. */
    static JsonArray departures(JsonStore store, int routeId, String date) {
        JsonObject route = store.get(ROUTES, routeId);
        List<JsonObject> list = store.find(SCHEDULES, o -> integer(o, "routeId") == routeId
                && (date == null || text(o, "departureDate").isEmpty() || text(o, "departureDate").equals(date)));
        list.sort(Comparator.comparing(o -> text(o, "time")));
        JsonArray result = new JsonArray();
        for (JsonObject s : list) {
            JsonObject departure = s.deepCopy();
            departure.addProperty("carBookingId", integer(s, "id"));
            if (route != null) {
                if (!departure.has("name")) departure.addProperty("name", text(route, "name"));
                if (!departure.has("price")) departure.add("price", route.get("price"));
                if (!departure.has("kind")) departure.addProperty("kind", text(route, "kind"));
            }
            result.add(departure);
        }
        return result;
    }

    /** GET routes/stops/{routeId}: the route's pickup offices, on the way asked when one is given. */
    static Object stops(StubRequest req, JsonStore store) {
        int routeId = Integer.parseInt(req.param("routeId"));
        String way = req.query("wayId");
        List<JsonObject> list = store.find(STOPS, o -> integer(o, "routeId") == routeId
                && (way == null || way.isEmpty() || "null".equals(way) || !o.has("wayId") || text(o, "wayId").equals(way)));
        list.sort(Comparator.comparingInt(o -> integer(o, "orderNumber")));
        return list;
    }

    /** GET seats/{routeId}/{carBookingId}: the coach's seats; those in a live ticket of that date are taken. */
    static Object seats(StubRequest req, JsonStore store) {
        String coach = req.param("carBookingId");
        String date = req.query("departureDate");
        Set<Integer> taken = takenSeats(store, coach, date);
        JsonArray result = new JsonArray();
        for (JsonObject seat : store.find(SEATS, o -> text(o, "carBookingId").equals(coach))) {
            JsonObject s = seat.deepCopy();
            s.remove("carBookingId");
            s.addProperty("bookStatus", taken.contains(integer(seat, "id")) ? 1 : 0);
            result.add(s);
        }
        return result;
    }

    static Set<Integer> takenSeats(JsonStore store, String coach, String date) {
        Set<Integer> taken = new HashSet<>();
        for (JsonObject t : store.find(TICKETS, o -> text(o, "CarBookingId").equals(coach)
                && (date == null || text(o, "DepartureDate").equals(date)) && !isCancelled(o))) {
            JsonElement ids = t.get("SeatIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) taken.add(id.getAsInt());
            }
        }
        return taken;
    }

    /** POST ticket: books the seats picked on a departure; the seats must be free. */
    static Object book(StubRequest req, JsonStore store) {
        JsonObject body = req.jsonObject();
        JsonArray seatIds = body.has("SeatIds") && body.get("SeatIds").isJsonArray() ? body.getAsJsonArray("SeatIds") : new JsonArray();
        if (seatIds.size() == 0) {
            return StubResponse.fail(400, "NO_SEAT", "Please select a seat");
        }
        if (seatIds.size() > MAX_SEATS_PER_BOOKING) {
            return StubResponse.fail(400, "TOO_MANY_SEATS", "One booking holds at most " + MAX_SEATS_PER_BOOKING + " seats");
        }
        String coach = text(body, "CarBookingId");
        String date = text(body, "DepartureDate");
        if (coach.isEmpty() || date.isEmpty() || text(body, "DepartureTime").isEmpty()) {
            return StubResponse.fail(400, "MISSING_TRIP", "The departure is missing");
        }
        Set<Integer> taken = takenSeats(store, coach, date);
        for (JsonElement id : seatIds) {
            if (taken.contains(id.getAsInt())) {
                return StubResponse.fail(409, "SEAT_TAKEN", "A selected seat was just booked by someone else");
            }
        }
        long now = System.currentTimeMillis();
        long departure = departureTime(date, text(body, "DepartureTime"), now);
        JsonObject ticket = body.deepCopy();
        ticket.remove("currCalendar");
        String code = "BT" + (100000 + store.list(TICKETS).size() + 1);
        ticket.addProperty("code", code);
        ticket.addProperty("id", code);
        ticket.addProperty("status", STATUS_BOOKING);
        ticket.addProperty("payment", false);
        ticket.addProperty("createdAt", now);
        ticket.addProperty("TimeExpiredPayment", now + PAYMENT_WINDOW_MS);
        ticket.addProperty("TimeAcceptCancel", departure - CANCEL_CLOSES_BEFORE_MS);
        ticket.addProperty("TimeIgnoreCancel", departure);
        ticket.addProperty("TimeAcceptChange", departure - CANCEL_CLOSES_BEFORE_MS);
        ticket.addProperty("FeeCancel", CANCEL_FEE_PERCENT);
        ticket.addProperty("ChangeFeeSameRoute", CHANGE_FEE_SAME_ROUTE_PERCENT);
        ticket.addProperty("ChangeFeeDiffRoute", CHANGE_FEE_OTHER_ROUTE_PERCENT);
        double hours = body.has("Duration") ? body.get("Duration").getAsDouble() : 0;
        ticket.addProperty("timeEstimation", departure + (long) (hours * 60 * 60 * 1000));
        return store.put(TICKETS, code, ticket);
    }

    static JsonObject ticket(JsonStore store, String code) {
        JsonObject ticket = store.get(TICKETS, code);
        if (ticket == null) {
            throw new StubException(404, "TICKET_NOT_FOUND", "Ticket " + code + " was not found");
        }
        return ticket;
    }

    /**
     * GET ticket?userId&type&page&pageSize: the user's tickets, type 2 the ones still to travel (not
     * cancelled, departure ahead), type 1 the others; nearest departure first for type 2, latest first
     * for type 1.
     */
    static Object tickets(StubRequest req, JsonStore store) {
        String userId = req.query("userId");
        int type = parseInt(req.query("type"), 1);
        int page = Math.max(parseInt(req.query("page"), 1), 1);
        int size = Math.max(parseInt(req.query("pageSize"), 10), 1);
        long now = System.currentTimeMillis();
        List<JsonObject> list = store.find(TICKETS, o -> (userId == null || userId.isEmpty() || text(o, "CustId").equals(userId))
                && ((type == 2) == (!isCancelled(o) && departureOf(o, now) > now)));
        Comparator<JsonObject> byDeparture = Comparator.comparingLong(o -> departureOf(o, now));
        list.sort(type == 2 ? byDeparture : byDeparture.reversed());
        JsonObject result = new JsonObject();
        int total = list.size();
        result.addProperty("totalPage", (total + size - 1) / size);
        result.addProperty("pageSize", size);
        result.addProperty("currentPage", page);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(total, page * size); i++) data.add(list.get(i));
        result.add("data", data);
        return result;
    }

    /** PUT ticket/{code}/status/{status}?userId: the user cancels (status 1) before the deadline. */
    static Object changeStatus(StubRequest req, JsonStore store) {
        JsonObject ticket = ticket(store, req.param("code"));
        int status = parseInt(req.param("status"), -1);
        if (status != STATUS_CANCEL_BY_USER) {
            return StubResponse.fail(400, "STATUS_NOT_ALLOWED", "Only a cancellation can be asked for");
        }
        if (isCancelled(ticket)) {
            return StubResponse.fail(400, "ALREADY_CANCELLED", "The ticket is already cancelled");
        }
        if (System.currentTimeMillis() >= longOf(ticket, "TimeAcceptCancel")) {
            return StubResponse.fail(400, "CANCEL_CLOSED", "The ticket can no longer be cancelled");
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("status", status);
        // A paid ticket is refunded to the wallet, less the cancellation fee.
        if (ticket.has("payment") && ticket.get("payment").getAsBoolean() && integer(ticket, "paymentMethod") == METHOD_WALLET) {
            double price = doubleOf(ticket, "Price");
            credit(store, price - price * longOf(ticket, "FeeCancel") / 100.0);
        }
        return store.update(TICKETS, ticket.get("id").getAsString(), patch);
    }

    /** POST ticket/checkout: pays the tickets, by wallet or card now, in cash later at the office. */
    static Object checkout(StubRequest req, JsonStore store) {
        JsonObject body = req.jsonObject();
        int method = integer(body, "method");
        if (longOf(body, "userId") <= 0) {
            return StubResponse.fail(CHECKOUT_MISSING_USER_ID, "MISSING_USER_ID", "The user is unknown");
        }
        List<JsonObject> tickets = new ArrayList<>();
        JsonArray codes = body.has("ticketCodes") && body.get("ticketCodes").isJsonArray() ? body.getAsJsonArray("ticketCodes") : new JsonArray();
        if (codes.size() == 0) {
            return StubResponse.fail(CHECKOUT_TICKET_INVALID, "MISSING_TICKET", "No ticket to pay");
        }
        double total = 0;
        for (JsonElement code : codes) {
            JsonObject t = store.get(TICKETS, code.getAsString());
            if (t == null) return StubResponse.fail(CHECKOUT_TICKET_INVALID, "TICKET_NOT_FOUND", "Ticket " + code.getAsString() + " was not found");
            if (t.has("payment") && t.get("payment").getAsBoolean()) return StubResponse.fail(CHECKOUT_TICKET_PAY_BEFORE, "ALREADY_PAID", "Ticket " + code.getAsString() + " is already paid");
            if (isCancelled(t)) return StubResponse.fail(CHECKOUT_TICKET_PAY_INVALID, "TICKET_CANCELLED", "Ticket " + code.getAsString() + " is cancelled");
            tickets.add(t);
            total += doubleOf(t, "Price");
        }
        Double rate = feeRate(store, method);
        if (rate == null) {
            return StubResponse.fail(CHECKOUT_PAYMENT_METHOD_INVALID, "METHOD_INVALID", "This payment method is not available");
        }
        double toPay = total + Math.round(total * rate);
        if (method == METHOD_WALLET) {
            double credit = doubleOf(wallet(store), "credit");
            if (credit < toPay) {
                return StubResponse.fail(CHECKOUT_TICKET_USE_BALANCE_INVALID, "BALANCE_NOT_ENOUGH", "The wallet balance is not enough");
            }
            credit(store, -toPay);
        }
        for (JsonObject t : tickets) {
            JsonObject patch = new JsonObject();
            patch.addProperty("paymentMethod", method);
            patch.addProperty("description", text(body, "description"));
            double price = doubleOf(t, "Price");
            patch.addProperty("card_fee", (double) Math.round(price * rate));
            patch.addProperty("total_price", price + Math.round(price * rate));
            // Cash is paid at the office: the ticket stays booked and unpaid until then.
            if (method != METHOD_CASH) {
                patch.addProperty("payment", true);
                patch.addProperty("status", STATUS_PAYMENT_SUCCESS);
            }
            store.update(TICKETS, t.get("id").getAsString(), patch);
        }
        return true;
    }

    /**
     * POST ticket/change: the newly booked ticket replaces the old one; the change fee of the old ticket
     * and any price difference are paid with the method given, and the old ticket is cancelled.
     */
    static Object change(StubRequest req, JsonStore store) {
        JsonObject body = req.jsonObject();
        JsonObject old = store.get(TICKETS, text(body, "oldCode"));
        JsonObject fresh = store.get(TICKETS, text(body, "newCode"));
        if (old == null || fresh == null) {
            return StubResponse.fail(CHECKOUT_TICKET_INVALID, "TICKET_NOT_FOUND", "The ticket to change was not found");
        }
        if (isCancelled(old)) {
            return StubResponse.fail(CHECKOUT_TICKET_PAY_INVALID, "TICKET_CANCELLED", "The old ticket is cancelled");
        }
        if (System.currentTimeMillis() >= longOf(old, "TimeAcceptChange")) {
            return StubResponse.fail(CHECKOUT_TICKET_INVALID, "CHANGE_CLOSED", "The ticket can no longer be changed");
        }
        int method = integer(body, "method");
        double oldPrice = doubleOf(old, "Price");
        boolean sameRoute = integer(old, "RouteId") == integer(fresh, "RouteId");
        double feePercent = sameRoute ? doubleOf(old, "ChangeFeeSameRoute") : doubleOf(old, "ChangeFeeDiffRoute");
        double toPay = oldPrice * feePercent / 100 + Math.max(doubleOf(fresh, "Price") - oldPrice, 0);
        if (method == METHOD_WALLET) {
            if (doubleOf(wallet(store), "credit") < toPay) {
                return StubResponse.fail(CHECKOUT_TICKET_USE_BALANCE_INVALID, "BALANCE_NOT_ENOUGH", "The wallet balance is not enough");
            }
            credit(store, -toPay);
        }
        JsonObject cancel = new JsonObject();
        cancel.addProperty("status", STATUS_CANCEL_BY_USER);
        cancel.addProperty("newCode", text(fresh, "code"));
        store.update(TICKETS, old.get("id").getAsString(), cancel);
        JsonObject paid = new JsonObject();
        boolean oldPaid = old.has("payment") && old.get("payment").getAsBoolean();
        paid.addProperty("payment", oldPaid || method != METHOD_CASH);
        paid.addProperty("status", oldPaid || method != METHOD_CASH ? STATUS_PAYMENT_SUCCESS : STATUS_BOOKING);
        paid.addProperty("paymentMethod", method);
        paid.addProperty("oldCode", text(old, "code"));
        store.update(TICKETS, fresh.get("id").getAsString(), paid);
        return true;
    }

    /** GET prices?price&payment_method: the fee of the method on that price and the total. */
    static Object finalPrice(StubRequest req, JsonStore store) {
        long price = Long.parseLong(req.query("price"));
        int method = parseInt(req.query("payment_method"), METHOD_CASH);
        Double rate = feeRate(store, method);
        if (rate == null) {
            return StubResponse.fail(CHECKOUT_PAYMENT_METHOD_INVALID, "METHOD_INVALID", "This payment method is not available");
        }
        long fee = Math.round(price * rate);
        JsonObject result = new JsonObject();
        result.addProperty("amount", (double) price);
        result.addProperty("fee", (double) fee);
        result.addProperty("total_amount", (double) (price + fee));
        result.addProperty("payment_method", method);
        return result;
    }

    /** POST express/futa/tickets/promotion (form field barcode): a live, unused code is granted once. */
    static Object scanPromotion(StubRequest req, JsonStore store) {
        String barcode = text(req.jsonObject(), "barcode").trim();
        JsonObject promotion = barcode.isEmpty() ? null : store.findFirst(PROMOTIONS, "code", barcode);
        if (promotion == null) {
            return StubResponse.fail(404, "PROMOTION_NOT_FOUND", "This code is not a valid promotion");
        }
        long now = System.currentTimeMillis();
        boolean active = !promotion.has("active") || promotion.get("active").getAsBoolean();
        boolean expired = promotion.has("endDate") && longOf(promotion, "endDate") > 0 && longOf(promotion, "endDate") < now;
        boolean notStarted = promotion.has("startDate") && longOf(promotion, "startDate") > now;
        if (!active || expired || notStarted) {
            return StubResponse.fail(400, "PROMOTION_EXPIRED", "This promotion is not available");
        }
        if (promotion.has("used") && promotion.get("used").getAsBoolean()) {
            return StubResponse.fail(409, "PROMOTION_USED", "This promotion was already used");
        }
        JsonObject patch = new JsonObject();
        patch.addProperty("used", true);
        JsonObject updated = store.update(PROMOTIONS, promotion.get("id").getAsString(), patch);
        updated.addProperty("expired", false);
        return updated;
    }

    /* ---------------------------------------------------------------- helpers */

    /** The fee rate of a method: the stored one, else 0 for cash and wallet, 2% for Visa/MasterCard, 1.1% for ATM. */
    static Double feeRate(JsonStore store, int method) {
        JsonObject fee = store.get(FEES, method);
        if (fee != null) return fee.has("rate") ? fee.get("rate").getAsDouble() : 0.0;
        switch (method) {
            case METHOD_CASH:
            case METHOD_WALLET:
                return 0.0;
            case 3:
            case 4:
                return 0.02;
            case 5:
                return 0.011;
            default:
                return null;
        }
    }

    static JsonObject wallet(JsonStore store) {
        JsonObject wallet = store.get(WALLET, "wallet");
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("credit", 0.0);
            wallet = store.put(WALLET, "wallet", wallet);
        }
        return wallet;
    }

    static void credit(JsonStore store, double amount) {
        JsonObject patch = new JsonObject();
        patch.addProperty("credit", doubleOf(wallet(store), "credit") + amount);
        store.update(WALLET, "wallet", patch);
    }

    static boolean isCancelled(JsonObject ticket) {
        int status = integer(ticket, "status");
        return status == STATUS_CANCEL_BY_USER || status == STATUS_CANCEL_BY_OPERATOR;
    }

    static long departureOf(JsonObject ticket, long fallback) {
        return departureTime(text(ticket, "DepartureDate"), text(ticket, "DepartureTime"), fallback);
    }

    /** "dd-MM-yyyy" and "HH:mm" in this machine's time zone, as the app shows them. */
    static long departureTime(String date, String time, long fallback) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH);
            format.setLenient(false);
            return format.parse(date + " " + (time.isEmpty() ? "00:00" : time)).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    /** A field as text, whichever way the app cased it (BookTicket posts "Price", reads "price" too). */
    static String text(JsonObject o, String field) {
        JsonElement e = field(o, field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String field) {
        JsonElement e = field(o, field);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static long longOf(JsonObject o, String field) {
        JsonElement e = field(o, field);
        try {
            return e == null || e.isJsonNull() ? 0L : e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    static double doubleOf(JsonObject o, String field) {
        JsonElement e = field(o, field);
        try {
            return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0.0;
        }
    }

    private static JsonElement field(JsonObject o, String field) {
        if (o.has(field)) return o.get(field);
        String other = Character.isUpperCase(field.charAt(0))
                ? Character.toLowerCase(field.charAt(0)) + field.substring(1)
                : Character.toUpperCase(field.charAt(0)) + field.substring(1);
        return o.get(other);
    }

    static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
