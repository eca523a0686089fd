// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): what a route
// answers. The usual answer is the envelope the app's response classes read
// (shared BaseResponse, client Response): {"status", "success", "message", "errorCode", "data"}.
package backend.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class StubResponse {

    final int httpCode;
    /** The body, or null for none. */
    final JsonElement body;

    private StubResponse(int httpCode, JsonElement body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    /** HTTP 200 with {"status":200,"success":true,"message":"","errorCode":"","data":data}. */
    public static StubResponse ok(Object data) {
        return new StubResponse(200, envelope(200, true, "", "", data));
    }

    /** HTTP 200 with an envelope whose message is set (e.g. the text the app shows). */
    public static StubResponse ok(Object data, String message) {
        return new StubResponse(200, envelope(200, true, "", message, data));
    }

    /**
     * A refusal the app reads from the envelope: HTTP 200, status [status] (not 200, so
     * isSuccess() is false), success false, with [errorCode] and [message].
     */
    public static StubResponse fail(int status, String errorCode, String message) {
        return new StubResponse(200, envelope(status, false, errorCode, message, null));
    }

    /**
     * An HTTP error [httpCode] whose body is the envelope with that status, [errorCode] and
     * [message] (OkHttp callers and ErrorHandling read "message" from it).
     */
    public static StubResponse httpError(int httpCode, String errorCode, String message) {
        return new StubResponse(httpCode, envelope(httpCode, false, errorCode, message, null));
    }

    /** [httpCode] with [json] as the whole body, no envelope (null: no body). */
    public static StubResponse raw(int httpCode, Object json) {
        return new StubResponse(httpCode, json == null ? null : BackendStub.gson().toJsonTree(json));
    }

    /** The envelope as a JSON object. */
    public static JsonObject envelope(int status, boolean success, String errorCode, String message, Object data) {
        Gson gson = BackendStub.gson();
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("success", success);
        object.addProperty("message", message == null ? "" : message);
        object.addProperty("errorCode", errorCode == null ? "" : errorCode);
        object.add("data", data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return object;
    }

    public int httpCode() { return httpCode; }

    public JsonElement body() { return body; }
}
