// A plain stand-in for the app's backend HTTP servers (the fixed *.example hosts): a small local
// HTTP server (JDK com.sun.net.httpserver) on the loopback interface, ephemeral ports. It keeps
// what is posted in a JSON store (JsonStore) and answers through the routes each part registers
// (stubs/backend/stub/routes/<Part>Routes.java, see BackendRoutes), in the envelope the app reads.
// The app's code reaches it through BackendStub.url(...), which rewrites *.example URLs while the
// system property "backend.stub" is set (start() sets it); without it every URL stays as written.
package backend.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One listener per host the routes name, so a request's host is known from the port it arrives on
 * and paths stay exactly as the app writes them (absolute Retrofit paths included). Hosts no route
 * names go to one more listener, as /{host}/{path}.
 */
public final class BackendStub {

    /** The setting: "host=base;host=base;*=base", written by start(), cleared by stop(). */
    public static final String PROPERTY = "backend.stub";

    /** Package scanned for the parts' BackendRoutes classes. */
    public static final String ROUTES_PACKAGE = "backend.stub.routes";

    private static final Gson GSON = new GsonBuilder().create();
    private static final Pattern URL = Pattern.compile("^([a-zA-Z][a-zA-Z0-9+.-]*)://([^/?#@]*@)?([^/?#:]+)(:\\d+)?(.*)$");
    private static final Object PROPERTY_LOCK = new Object();
    private static String parsedProperty;
    private static Map<String, String> parsedBases = Collections.emptyMap();

    private static BackendStub current;

    private static final Map<String, Integer> PORTS = new java.util.concurrent.ConcurrentHashMap<>();

    private final InetAddress loopback = InetAddress.getLoopbackAddress();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend-stub");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, HttpServer> servers = new LinkedHashMap<>();
    private final JsonStore store = new JsonStore(GSON);
    private final Router router = new Router();
    private final List<StubRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<String> unmatched = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean running;

    private BackendStub() {
    }

    /**
     * Starts a fresh stand-in (empty store, the parts' routes registered) and points the app's
     * *.example URLs at it. A running one is stopped first.
     */
    public static synchronized BackendStub start() throws IOException {
        if (current != null) {
            current.stop();
        }
        BackendStub stub = new BackendStub();
        stub.open(Router.ANY_HOST);
        for (BackendRoutes routes : findRoutes()) {
            routes.register(stub.router);
        }
        for (String host : stub.router.hosts()) {
            stub.open(host);
        }
        stub.router.onNewHost(host -> {
            try {
                stub.open(host);
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen for " + host, e);
            }
        });
        stub.running = true;
        current = stub;
        stub.publish();
        return stub;
    }

    /** The running stand-in, or null. */
    public static synchronized BackendStub current() {
        return current;
    }

    /**
     * [url] as the app should call it: a URL on a *.example host is moved to the stand-in while the
     * "backend.stub" setting is present; any other URL, or any URL without the setting, is
     * returned as it is.
     */
    public static String url(String url) {
        if (url == null) {
            return null;
        }
        Map<String, String> bases = bases();
        if (bases.isEmpty()) {
            return url;
        }
        Matcher m = URL.matcher(url);
        if (!m.matches()) {
            return url;
        }
        String host = m.group(3).toLowerCase(Locale.ROOT);
        if (!host.endsWith(".example")) {
            return url;
        }
        String rest = m.group(5);
        String base = bases.get(host);
        if (base != null) {
            return base + rest;
        }
        String fallback = bases.get(Router.ANY_HOST);
        return fallback == null ? url : fallback + "/" + host + rest;
    }

    /** The Gson the stand-in maps JSON with. */
    public static Gson gson() {
        return GSON;
    }

    /** The state the routes answer from. */
    public JsonStore store() {
        return store;
    }

    /** The route table; routes added after start() are answered at once. */
    public Router router() {
        return router;
    }

    /** Every request received so far, oldest first. */
    public List<StubRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests no route answered, as "METHOD host/path". */
    public List<String> unmatched() {
        synchronized (unmatched) {
            return new ArrayList<>(unmatched);
        }
    }

    /** Forgets the received requests (the store is kept). */
    public void clearRequests() {
        requests.clear();
        unmatched.clear();
    }

    /** The base the app's URLs on [host] are moved to. */
    public String baseUrl(String host) {
        synchronized (servers) {
            HttpServer server = servers.get(host.toLowerCase(Locale.ROOT));
            if (server != null) {
                return base(server);
            }
            return base(servers.get(Router.ANY_HOST)) + "/" + host.toLowerCase(Locale.ROOT);
        }
    }

    /** Stops listening and removes the setting; the app's URLs go back to the given hosts. */
    public void stop() {
        synchronized (BackendStub.class) {
            running = false;
            synchronized (servers) {
                for (HttpServer server : servers.values()) {
                    server.stop(0);
                }
                servers.clear();
            }
            executor.shutdownNow();
            if (current == this) {
                current = null;
                synchronized (PROPERTY_LOCK) {
                    System.clearProperty(PROPERTY);
                }
            }
        }
    }

    /** Runs the stand-in alone until killed, printing the setting for another JVM (-D...). */
    public static void main(String[] args) throws Exception {
        BackendStub stub = start();
        System.out.println("-D" + PROPERTY + "=" + System.getProperty(PROPERTY));
        for (String route : stub.router.describe()) {
            System.out.println(route);
        }
        Thread.currentThread().join();
    }

    // ---- listeners ----

    private void open(String host) throws IOException {
        synchronized (servers) {
            if (servers.containsKey(host)) {
                return;
            }
            // A host keeps its port from one start to the next in this process: the app builds some
            // of its HTTP clients once per process, with the base URL of the first start.
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress(loopback, PORTS.getOrDefault(host, 0)), 0);
            } catch (java.net.BindException taken) {
                server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
            }
            PORTS.put(host, server.getAddress().getPort());
            server.createContext("/", exchange -> handle(host, exchange));
            server.setExecutor(executor);
            server.start();
            servers.put(host, server);
        }
        if (running) {
            publish();
        }
    }

    private String base(HttpServer server) {
        String address = loopback.getHostAddress();
        if (loopback instanceof Inet6Address) {
            int scope = address.indexOf('%');
            address = "[" + (scope < 0 ? address : address.substring(0, scope)) + "]";
        }
        return "http://" + address + ":" + server.getAddress().getPort();
    }

    /** Writes the setting from the listeners. */
    private void publish() {
        StringBuilder value = new StringBuilder();
        synchronized (servers) {
            for (Map.Entry<String, HttpServer> entry : servers.entrySet()) {
                if (value.length() > 0) {
                    value.append(';');
                }
                value.append(entry.getKey()).append('=').append(base(entry.getValue()));
            }
        }
        synchronized (PROPERTY_LOCK) {
            System.setProperty(PROPERTY, value.toString());
        }
    }

    private static Map<String, String> bases() {
        String value;
        synchronized (PROPERTY_LOCK) {
            value = System.getProperty(PROPERTY);
            if (value == null || value.trim().isEmpty()) {
                return Collections.emptyMap();
            }
            if (value.equals(parsedProperty)) {
                return parsedBases;
            }
        }
        Map<String, String> bases = new LinkedHashMap<>();
        for (String entry : value.split(";")) {
            int eq = entry.indexOf('=');
            if (eq > 0) {
                String base = entry.substring(eq + 1).trim();
                while (base.endsWith("/")) {
                    base = base.substring(0, base.length() - 1);
                }
                bases.put(entry.substring(0, eq).trim().toLowerCase(Locale.ROOT), base);
            }
        }
        synchronized (PROPERTY_LOCK) {
            parsedProperty = value;
            parsedBases = bases;
        }
        return bases;
    }

    // ---- requests ----

    private void handle(String listenerHost, HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getRawPath();
            String host = listenerHost;
            if (Router.ANY_HOST.equals(listenerHost)) {
                List<String> segments = Router.segments(path);
                if (!segments.isEmpty() && segments.get(0).contains(".")) {
                    host = segments.get(0).toLowerCase(Locale.ROOT);
                    path = path.substring(path.indexOf(segments.get(0)) + segments.get(0).length());
                } else {
                    host = "";
                }
                if (path.isEmpty()) {
                    path = "/";
                }
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (!header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
                }
            }
            String body = readBody(exchange.getRequestBody());
            StubRequest request = new StubRequest(method, host, decodePath(path), Collections.emptyMap(),
                    StubRequest.parseForm(exchange.getRequestURI().getRawQuery()), headers, body, GSON);
            requests.add(request);
            respond(exchange, answer(request, path));
        } catch (Throwable t) {
            respond(exchange, StubResponse.httpError(500, "STUB_ERROR", String.valueOf(t)));
        } finally {
            exchange.close();
        }
    }

    private StubResponse answer(StubRequest request, String rawPath) {
        Router.Match match = router.match(request.method(), request.host(), rawPath);
        if (match == null) {
            String what = request.method() + " " + request.host() + request.path();
            unmatched.add(what);
            System.err.println("[backend-stub] no route: " + what);
            return StubResponse.httpError(404, "NOT_FOUND", "no stand-in route for " + what);
        }
        try {
            Object result = match.route.handler.handle(request.withPathParams(match.params), store);
            return result instanceof StubResponse ? (StubResponse) result : StubResponse.ok(result);
        } catch (StubException e) {
            return e.response;
        } catch (Exception e) {
            System.err.println("[backend-stub] " + match.route + " failed: " + e);
            return StubResponse.httpError(500, "STUB_ERROR", String.valueOf(e));
        }
    }

    private static void respond(HttpExchange exchange, StubResponse response) throws IOException {
        if (response.body == null) {
            exchange.sendResponseHeaders(response.httpCode, -1);
            return;
        }
        byte[] bytes = GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.httpCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    private static String decodePath(String rawPath) {
        return URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- the parts' routes ----

    /** Instances of every BackendRoutes class in ROUTES_PACKAGE, in class-name order. */
    private static List<BackendRoutes> findRoutes() throws IOException {
        ClassLoader loader = BackendStub.class.getClassLoader();
        String folder = ROUTES_PACKAGE.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> places = loader.getResources(folder);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if ("file".equals(place.getProtocol())) {
                File[] files = new File(URLDecoder.decode(place.getPath(), StandardCharsets.UTF_8)).listFiles();
                if (files != null) {
                    for (File file : files) {
                        addClassName(names, file.getName());
                    }
                }
            } else if ("jar".equals(place.getProtocol())) {
                URLConnection connection = place.openConnection();
                // Uncached, so closing this jar leaves the class loader's own copy open.
                connection.setUseCaches(false);
                if (connection instanceof JarURLConnection) {
                    try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                        for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                            String entry = entries.nextElement().getName();
                            if (entry.startsWith(folder + "/") && entry.indexOf('/', folder.length() + 1) < 0) {
                                addClassName(names, entry.substring(folder.length() + 1));
                            }
                        }
                    }
                }
            }
        }
        List<BackendRoutes> found = new ArrayList<>();
        for (String name : names) {
            Class<?> type;
            try {
                type = Class.forName(ROUTES_PACKAGE + "." + name, true, loader);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (!BackendRoutes.class.isAssignableFrom(type) || type.isInterface()
                    || Modifier.isAbstract(type.getModifiers()) || !Modifier.isPublic(type.getModifiers())) {
                continue;
            }
            try {
                found.add((BackendRoutes) type.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
        return found;
    }

    private static void addClassName(TreeSet<String> names, String fileName) {
        if (fileName.endsWith(".class") && fileName.indexOf('$') < 0) {
            names.add(fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
