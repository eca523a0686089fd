/*
 * Helpers for JSON responses. One checks a "status" field with org.json. The others parse text
 * into objects with a freshly built Gson, on which registerTypeAdapter installs two adapters:
 * boolean fields accept true/false, numbers or strings, and Date fields are read from numeric
 * timestamps.
 */
package client.facecar.com.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JsonUtils {


    /**
     * Returns true only when "status" exists, is not null and equals 200. Malformed JSON, or a
     * status that cannot be read as an int, is logged and gives false.
     */
    public static boolean checkStatusResponse(String responseBody) {
        boolean result = false;
        try {
            JSONObject myJson = new JSONObject(responseBody);
            if (!myJson.isNull("status")) {
                int status = myJson.getInt("status");
                if (status == 200)
                    result = true;
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
        return result;
    }

    /**
     * The caller's Type must describe the list, and T is not checked against it. The lenient
     * reader accepts some non-standard JSON that strict parsing rejects.
     */
    public static <T> ArrayList<T> parseJsonToArrayObject(Type typeOfFile, String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        registerTypeAdapter(gsonBuilder);
        Gson gsonR = gsonBuilder.create();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gsonR.fromJson(reader, typeOfFile);
    }

    /**
     * Same steps as parseJsonToArrayObject, but for any target type; a new Gson is built on every
     * call.
     */
    public static <T> T parseJsonToObject(Type typeOfFile, String json) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        registerTypeAdapter(gsonBuilder);
        Gson gsonR = gsonBuilder.create();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gsonR.fromJson(reader, typeOfFile);
    }

    /**
     * Dates must be JSON numbers; a string or an object makes getAsJsonPrimitive or getAsLong
     * throw while parsing.
     */
    public static void registerTypeAdapter(GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> new Date(json.getAsJsonPrimitive().getAsLong()));
    }

    /**
     * Writes real JSON booleans, so a value read from 1 is written back as true, not as a number.
     */
    private static final TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            // 1 or 5 gives true and 0 gives false. "TRUE" gives true but "yes" gives false,
            // because parseBoolean accepts only "true" in any case. 1.5 fails in nextInt, and
            // arrays or objects reach the exception.
            JsonToken peek = in.peek();
            switch (peek) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NULL:
                    in.nextNull();
                    return null;
                case NUMBER:
                    return in.nextInt() != 0;
                case STRING:
                    return Boolean.parseBoolean(in.nextString());
                default:
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
        }
    };
}
