// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): one request
// as a route handler sees it.
package backend.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Method, the original host (e.g. api.rides.example) and path, the values of the route's {name}
 * segments, the query, the headers (names in lower case) and the body text.
 */
public final class StubRequest {

    private final String method;
    private final String host;
    private final String path;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final Map<String, String> headers;
    private final String body;
    private final Gson gson;

    StubRequest(String method, String host, String path, Map<String, String> pathParams,
                Map<String, String> query, Map<String, String> headers, String body, Gson gson) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.pathParams = Collections.unmodifiableMap(pathParams);
        this.query = Collections.unmodifiableMap(query);
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body == null ? "" : body;
        this.gson = gson;
    }

    StubRequest withPathParams(Map<String, String> params) {
        return new StubRequest(method, host, path, params, query, headers, body, gson);
    }

    public String method() { return method; }

    /** The *.example host the app addressed ("" when it is not known). */
    public String host() { return host; }

    /** The path the app asked for, without the query. */
    public String path() { return path; }

    public Map<String, String> pathParams() { return pathParams; }

    /** The value of the route's {name} segment, or null. */
    public String param(String name) { return pathParams.get(name); }

    public Map<String, String> query() { return query; }

    /** The first value of a query parameter, or null. */
    public String query(String name) { return query.get(name); }

    public Map<String, String> headers() { return headers; }

    /** A header's first value (name in any case), or null. */
    public String header(String name) { return headers.get(name.toLowerCase(java.util.Locale.ROOT)); }

    /** The body as sent ("" when there is none). */
    public String body() { return body; }

    /** The body as JSON: JsonNull when empty, a JSON text parsed, a form body as an object of its fields. */
    public JsonElement json() {
        if (body.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        String type = header("content-type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject object = new JsonObject();
            for (Map.Entry<String, String> field : parseForm(body).entrySet()) {
                object.addProperty(field.getKey(), field.getValue());
            }
            return object;
        }
        return JsonParser.parseString(body);
    }

    /** The body as a JSON object; an empty object when the body is empty or not an object. */
    public JsonObject jsonObject() {
        JsonElement element = json();
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The body mapped to [type] with the stand-in's Gson. */
    public <T> T bodyAs(Type type) {
        return gson.fromJson(json(), type);
    }

    @Override
    public String toString() {
        return method + " " + host + path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body);
    }

    /** Decodes a query or form text (a=1&b=2) into its fields, first value kept. */
    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(name, value);
        }
        return out;
    }
}
