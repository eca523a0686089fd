// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): the in-memory
// state the routes answer from. JSON documents kept by collection name, each under an "id".
package backend.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Collections of JSON objects, in insertion order, keyed by their "id" field (compared as text).
 * Everything goes in and comes out as a copy, so callers never share a stored object. Thread-safe.
 */
public final class JsonStore {

    public static final String ID = "id";

    private final Gson gson;
    private final Map<String, LinkedHashMap<String, JsonObject>> collections = new LinkedHashMap<>();
    private long nextId = 1;

    JsonStore(Gson gson) {
        this.gson = gson;
    }

    /** The Gson the store maps objects with. */
    public Gson gson() {
        return gson;
    }

    /**
     * Adds [doc] (a JsonObject, a JSON text or any object Gson maps to an object). Without an "id"
     * it gets the next number. An existing document with the same id is replaced.
     */
    public synchronized JsonObject insert(String collection, Object doc) {
        JsonObject object = toObject(doc);
        if (!object.has(ID) || object.get(ID).isJsonNull()) {
            object.addProperty(ID, nextId++);
        } else {
            bumpPast(object.get(ID));
        }
        collection(collection).put(key(object.get(ID)), object);
        return object.deepCopy();
    }

    /** Stores [doc] under [id] (its "id" field is set to it), replacing what was there. */
    public synchronized JsonObject put(String collection, Object id, Object doc) {
        JsonObject object = toObject(doc);
        JsonElement idValue = id instanceof Number ? new JsonPrimitive((Number) id) : new JsonPrimitive(String.valueOf(id));
        object.add(ID, idValue);
        bumpPast(idValue);
        collection(collection).put(key(idValue), object);
        return object.deepCopy();
    }

    /** The document under [id], or null. */
    public synchronized JsonObject get(String collection, Object id) {
        JsonObject object = collection(collection).get(keyOf(id));
        return object == null ? null : object.deepCopy();
    }

    /** The document under [id] mapped to [type], or null. */
    public <T> T get(String collection, Object id, Class<T> type) {
        JsonObject object = get(collection, id);
        return object == null ? null : gson.fromJson(object, type);
    }

    /** Every document of the collection, oldest first. */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject object : collection(collection).values()) {
            out.add(object.deepCopy());
        }
        return out;
    }

    /** Every document of the collection mapped to [type], oldest first. */
    public <T> List<T> list(String collection, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject object : list(collection)) {
            out.add(gson.fromJson(object, type));
        }
        return out;
    }

    /** The documents [filter] accepts, oldest first. */
    public synchronized List<JsonObject> find(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject object : collection(collection).values()) {
            if (filter.test(object)) {
                out.add(object.deepCopy());
            }
        }
        return out;
    }

    /** The first document whose [field] has the same text as [value], or null. */
    public JsonObject findFirst(String collection, String field, Object value) {
        List<JsonObject> found = find(collection, o -> fieldEquals(o, field, value));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Sets the top-level fields of [patch] on the document under [id] (a JSON null removes the
     * field). Returns the updated document, or null when there is none.
     */
    public synchronized JsonObject update(String collection, Object id, Object patch) {
        JsonObject object = collection(collection).get(keyOf(id));
        if (object == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> entry : toObject(patch).entrySet()) {
            if (entry.getKey().equals(ID)) {
                continue;
            }
            if (entry.getValue().isJsonNull()) {
                object.remove(entry.getKey());
            } else {
                object.add(entry.getKey(), entry.getValue());
            }
        }
        return object.deepCopy();
    }

    /** Removes the document under [id]; false when there was none. */
    public synchronized boolean remove(String collection, Object id) {
        return collection(collection).remove(keyOf(id)) != null;
    }

    /** Empties one collection. */
    public synchronized void clear(String collection) {
        collections.remove(collection);
    }

    /** Empties the whole store. */
    public synchronized void clear() {
        collections.clear();
        nextId = 1;
    }

    /** True when [object]'s [field] has the same text as [value] (null matches a missing field). */
    public static boolean fieldEquals(JsonObject object, String field, Object value) {
        JsonElement element = object.get(field);
        if (element == null || element.isJsonNull()) {
            return value == null;
        }
        if (value == null) {
            return false;
        }
        String text = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        return text.equals(String.valueOf(value)) || numbersEqual(element, value);
    }

    private static boolean numbersEqual(JsonElement element, Object value) {
        if (!(value instanceof Number) || !element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            return false;
        }
        return element.getAsDouble() == ((Number) value).doubleValue();
    }

    private LinkedHashMap<String, JsonObject> collection(String name) {
        Objects.requireNonNull(name, "collection");
        return collections.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    private JsonObject toObject(Object doc) {
        JsonElement element;
        if (doc == null) {
            element = new JsonObject();
        } else if (doc instanceof JsonElement) {
            element = ((JsonElement) doc).deepCopy();
        } else if (doc instanceof String) {
            element = gson.fromJson((String) doc, JsonElement.class);
        } else {
            element = gson.toJsonTree(doc);
        }
        if (element == null || element.isJsonNull()) {
            return new JsonObject();
        }
        if (!element.isJsonObject()) {
            throw new IllegalArgumentException("not a JSON object: " + element);
        }
        return element.getAsJsonObject();
    }

    /** Ids given from outside must not be handed out again by insert. */
    private void bumpPast(JsonElement id) {
        if (id.isJsonPrimitive()) {
            try {
                long n = Long.parseLong(id.getAsString());
                if (n >= nextId) {
                    nextId = n + 1;
                }
            } catch (NumberFormatException ignored) {
                // A text id: the number sequence is unaffected.
            }
        }
    }

    private static String keyOf(Object id) {
        return id instanceof Number ? key(new JsonPrimitive((Number) id)) : String.valueOf(id);
    }

    private static String key(JsonElement id) {
        if (id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
            double d = id.getAsDouble();
            if (d == Math.rint(d) && !Double.isInfinite(d)) {
                return String.valueOf((long) d);
            }
        }
        return id.isJsonPrimitive() ? id.getAsString() : id.toString();
    }
}
