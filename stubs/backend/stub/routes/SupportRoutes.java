// Part of the backend HTTP stand-in (a plain stand-in for the app's backend servers): the support
// paths (vn.solbetor.androidx.support SupportService): create a support request, reply to it, mark
// its comments read. Like the real backend, it keeps the requests and their comments where the
// app reads them: the Firestore collection "SupportQuestion" and its "Comment" subcollections
// (here the in-memory Firestore stand-in of this process), and keeps what was posted in the store.
package backend.stub.routes;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.stub.BackendRoutes;
import backend.stub.JsonStore;
import backend.stub.Router;
import backend.stub.StubException;
import backend.stub.StubRequest;
import backend.stub.StubResponse;

public class SupportRoutes implements BackendRoutes {

    /** The host SupportNetworkModule (and the data part's CommonNetworkModule) address. */
    static final String HOST = "api.rideapp.example";

    /** Firestore collections the app reads (SupportGoogleService). */
    static final String SUPPORT = "SupportQuestion";
    static final String SUPPORT_ANSWER = "Comment";

    /** Store collections: what was posted. */
    static final String FEEDBACKS = "support.feedbacks";
    static final String COMMENTS = "support.comments";

    /** Request status as the app shows it (args/BindingsAdapterKt.statusOfSupport): 0 in process. */
    static final int STATUS_IN_PROCESS = 0;

    @Override
    public void register(Router router) {
        router.post(HOST, "/api/support/feedbacks", SupportRoutes::createRequest);
        router.post(HOST, "/api/support/feedbacks/{id}/comments", SupportRoutes::reply);
        router.put(HOST, "/api/support/feedbacks/{requirementSupportId}/comments/status",
                SupportRoutes::changeStatusOfComments);
    }

    /** POST support/feedbacks: a new request (title, content, topic, images, the user). */
    static Object createRequest(StubRequest request, JsonStore store) {
        JsonObject body = request.jsonObject();
        String title = text(body, "title");
        String content = text(body, "content");
        if (title.isEmpty() || content.isEmpty()) {
            return StubResponse.fail(400, "INVALID_REQUEST", "Tiêu đề và nội dung không được để trống");
        }
        long now = System.currentTimeMillis();
        JsonObject feedback = body.deepCopy();
        feedback.remove(JsonStore.ID);
        feedback.addProperty("title", title);
        feedback.addProperty("content", content);
        feedback.addProperty("status", STATUS_IN_PROCESS);
        feedback.addProperty("read", 1);
        feedback.addProperty("numberOfUnread", 0);
        feedback.addProperty("isSupporter", 0);
        feedback.add("lastComment", null);
        if (!feedback.has("images") || !feedback.get("images").isJsonArray()) {
            feedback.add("images", new JsonArray());
        }
        if (!feedback.has("createdAt") || feedback.get("createdAt").isJsonNull()) {
            feedback.addProperty("createdAt", now);
        }
        feedback.addProperty("updatedAt", now);
        // The store numbers the request; Firestore keeps it under that number as its id.
        JsonObject stored = store.insert(FEEDBACKS, feedback);
        String id = stored.get(JsonStore.ID).getAsString();
        stored.addProperty(JsonStore.ID, id);
        store.put(FEEDBACKS, id, stored);
        question(id).set(toMap(stored));
        return stored;
    }

    /** POST support/feedbacks/{id}/comments: the user's reply, added to the conversation. */
    static Object reply(StubRequest request, JsonStore store) {
        String id = request.param("id");
        Map<String, Object> question = read(question(id));
        if (question == null) {
            throw new StubException(404, "NOT_FOUND", "Không tìm thấy yêu cầu hỗ trợ " + id);
        }
        JsonObject body = request.jsonObject();
        String content = text(body, "content");
        if (content.isEmpty()) {
            return StubResponse.fail(400, "INVALID_REQUEST", "Nội dung không được để trống");
        }
        long now = System.currentTimeMillis();
        JsonObject comment = body.deepCopy();
        comment.remove(JsonStore.ID);
        comment.addProperty("content", content);
        comment.addProperty("supportCategoryId", String.valueOf(question.get("supportCategoryId")));
        if (!comment.has("isSupporter") || comment.get("isSupporter").isJsonNull()) {
            comment.addProperty("isSupporter", 0);
        }
        // The writer has read what they wrote.
        comment.addProperty("read", 1);
        if (!comment.has("createdAt") || comment.get("createdAt").isJsonNull()) {
            comment.addProperty("createdAt", now);
        }
        JsonObject stored = store.insert(COMMENTS, comment);
        String commentId = stored.get(JsonStore.ID).getAsString();
        stored.addProperty(JsonStore.ID, commentId);
        stored.addProperty("requirementSupportId", id);
        store.put(COMMENTS, commentId, stored);

        Map<String, Object> commentDoc = toMap(stored);
        commentDoc.remove("requirementSupportId");
        question(id).collection(SUPPORT_ANSWER).document(commentId).set(commentDoc);

        Map<String, Object> patch = new LinkedHashMap<>();
        patch.put("lastComment", commentDoc);
        patch.put("updatedAt", now);
        patch.put("numberOfUnread", countUnread(id, question));
        question(id).set(patch, SetOptions.merge());
        store.update(FEEDBACKS, id, patchJson(patch));
        return stored;
    }

    /** PUT support/feedbacks/{id}/comments/status: {"data":[comments]} take the read state sent. */
    static Object changeStatusOfComments(StubRequest request, JsonStore store) {
        String id = request.param("requirementSupportId");
        Map<String, Object> question = read(question(id));
        if (question == null) {
            throw new StubException(404, "NOT_FOUND", "Không tìm thấy yêu cầu hỗ trợ " + id);
        }
        JsonObject body = request.jsonObject();
        JsonElement data = body.get("data");
        int changed = 0;
        if (data != null && data.isJsonArray()) {
            CollectionReference comments = question(id).collection(SUPPORT_ANSWER);
            for (JsonElement element : data.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject sent = element.getAsJsonObject();
                String commentId = text(sent, JsonStore.ID);
                if (commentId.isEmpty() || read(comments.document(commentId)) == null) {
                    continue;
                }
                int read = sent.has("read") && !sent.get("read").isJsonNull() ? sent.get("read").getAsInt() : 1;
                Map<String, Object> patch = new LinkedHashMap<>();
                patch.put("read", (long) read);
                comments.document(commentId).set(patch, SetOptions.merge());
                store.update(COMMENTS, commentId, patchJson(patch));
                changed++;
            }
        }
        if (changed > 0) {
            Map<String, Object> patch = new LinkedHashMap<>();
            patch.put("numberOfUnread", countUnread(id, question));
            question(id).set(patch, SetOptions.merge());
            store.update(FEEDBACKS, id, patchJson(patch));
        }
        return null;
    }

    // ---- helpers ----

    static DocumentReference question(String id) {
        return FirebaseFirestore.getInstance().collection(SUPPORT).document(id);
    }

    /** The document's fields, or null when it does not exist (the stand-in answers at once). */
    static Map<String, Object> read(DocumentReference reference) {
        Task<DocumentSnapshot> task = reference.get();
        if (!task.isComplete() || !task.isSuccessful()) {
            return null;
        }
        DocumentSnapshot snapshot = task.getResult();
        return snapshot != null && snapshot.exists() ? snapshot.getData() : null;
    }

    /** Comments of the request that the person who asked has not read: those others wrote. */
    static long countUnread(String id, Map<String, Object> question) {
        Object owner = question.get("createdBy");
        Task<QuerySnapshot> task = question(id).collection(SUPPORT_ANSWER).get();
        if (!task.isComplete() || !task.isSuccessful() || task.getResult() == null) {
            return 0;
        }
        long unread = 0;
        for (QueryDocumentSnapshot comment : task.getResult()) {
            Map<String, Object> fields = comment.getData();
            boolean fromOther = isOne(fields.get("isSupporter")) || !sameNumber(fields.get("createdBy"), owner);
            if (fromOther && !isOne(fields.get("read"))) {
                unread++;
            }
        }
        return unread;
    }

    static boolean isOne(Object value) {
        return value instanceof Number && ((Number) value).doubleValue() == 1d;
    }

    static boolean sameNumber(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    static String text(JsonObject object, String field) {
        JsonElement element = object.get(field);
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return "";
        }
        return element.getAsString().trim();
    }

    static JsonObject patchJson(Map<String, Object> patch) {
        return backend.stub.BackendStub.gson().toJsonTree(patch).getAsJsonObject();
    }

    /** JSON to Firestore values: objects to maps, arrays to lists, whole numbers to Long. */
    static Map<String, Object> toMap(JsonObject object) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            out.put(entry.getKey(), toValue(entry.getValue()));
        }
        return out;
    }

    static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return toMap(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double d = primitive.getAsDouble();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) {
                return primitive.getAsLong();
            }
            return d;
        }
        return primitive.getAsString();
    }
}
