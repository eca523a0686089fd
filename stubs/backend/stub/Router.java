// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): the route
// table, method + host + path pattern -> handler.
package backend.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Routes by HTTP method, the *.example host the app addressed ("*" for any host) and a path
 * pattern whose {name} segments match any one segment (e.g. "/api/products/{group}/services").
 * Trailing slashes do not matter. When several routes match, the one with more literal segments
 * wins, then a named host over "*". Registering the same method, host and pattern twice is an
 * error, so two parts cannot silently answer one path.
 */
public final class Router {

    public static final String ANY_HOST = "*";

    private final List<Route> routes = new ArrayList<>();
    private final Set<String> hosts = new LinkedHashSet<>();
    private Consumer<String> onNewHost;

    Router() {
    }

    public Router get(String host, String path, RouteHandler handler) {
        return add("GET", host, path, handler);
    }

    public Router post(String host, String path, RouteHandler handler) {
        return add("POST", host, path, handler);
    }

    public Router put(String host, String path, RouteHandler handler) {
        return add("PUT", host, path, handler);
    }

    public Router delete(String host, String path, RouteHandler handler) {
        return add("DELETE", host, path, handler);
    }

    public Router patch(String host, String path, RouteHandler handler) {
        return add("PATCH", host, path, handler);
    }

    /** Adds a route; [host] is the *.example host as the code names it, or "*". */
    public Router add(String method, String host, String path, RouteHandler handler) {
        String normalizedHost = host.toLowerCase(Locale.ROOT);
        Route route = new Route(method.toUpperCase(Locale.ROOT), normalizedHost, segments(path), handler);
        Consumer<String> listener;
        synchronized (this) {
            for (Route existing : routes) {
                if (existing.method.equals(route.method) && existing.host.equals(route.host)
                        && existing.pattern.equals(route.pattern)) {
                    throw new IllegalStateException("route registered twice: " + route);
                }
            }
            routes.add(route);
            boolean added = !ANY_HOST.equals(normalizedHost) && hosts.add(normalizedHost);
            listener = added ? onNewHost : null;
        }
        if (listener != null) {
            listener.accept(normalizedHost);
        }
        return this;
    }

    /** The named hosts the routes use. */
    synchronized Set<String> hosts() {
        return new LinkedHashSet<>(hosts);
    }

    synchronized void onNewHost(Consumer<String> listener) {
        this.onNewHost = listener;
    }

    /** The best route for the request with its {name} values, or null. */
    synchronized Match match(String method, String host, String path) {
        List<String> actual = segments(path);
        Match best = null;
        for (Route route : routes) {
            if (!route.method.equals(method)) {
                continue;
            }
            if (!route.host.equals(ANY_HOST) && !route.host.equalsIgnoreCase(host)) {
                continue;
            }
            Map<String, String> params = route.bind(actual);
            if (params == null) {
                continue;
            }
            Match candidate = new Match(route, params);
            if (best == null || candidate.beats(best)) {
                best = candidate;
            }
        }
        return best;
    }

    /** Every route, as "METHOD host/pattern". */
    public synchronized List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route route : routes) {
            out.add(route.toString());
        }
        return out;
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    static final class Route {
        final String method;
        final String host;
        final List<String> pattern;
        final RouteHandler handler;
        final int literals;

        Route(String method, String host, List<String> pattern, RouteHandler handler) {
            this.method = method;
            this.host = host;
            this.pattern = pattern;
            this.handler = handler;
            int count = 0;
            for (String segment : pattern) {
                if (!isParam(segment)) {
                    count++;
                }
            }
            this.literals = count;
        }

        Map<String, String> bind(List<String> actual) {
            if (actual.size() != pattern.size()) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.size(); i++) {
                String expected = pattern.get(i);
                if (isParam(expected)) {
                    params.put(expected.substring(1, expected.length() - 1),
                            java.net.URLDecoder.decode(actual.get(i).replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8));
                } else if (!expected.equals(actual.get(i))) {
                    return null;
                }
            }
            return params;
        }

        private static boolean isParam(String segment) {
            return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
        }

        @Override
        public String toString() {
            return method + " " + host + "/" + String.join("/", pattern);
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> params;

        Match(Route route, Map<String, String> params) {
            this.route = route;
            this.params = params;
        }

        boolean beats(Match other) {
            if (route.literals != other.route.literals) {
                return route.literals > other.route.literals;
            }
            return !route.host.equals(ANY_HOST) && other.route.host.equals(ANY_HOST);
        }
    }
}
