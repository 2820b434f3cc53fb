// Stands in for the app's backend (stand-in server, not part of the app): one answer.
package localvideo.server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An answer with a status, headers and a body. Handlers return a JsonElement for a plain JSON
 * answer and a Reply for anything else.
 */
final class Reply {

    final int status;
    final String contentType;
    final byte[] body;
    final java.io.File file;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body, java.io.File file) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.file = file;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8",
                Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
    }

    static Reply text(int status, String body) {
        return new Reply(status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8), null);
    }

    static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body, null);
    }

    static Reply empty(int status) {
        return new Reply(status, null, new byte[0], null);
    }

    static Reply file(java.io.File file, String contentType) {
        return new Reply(200, contentType, null, file);
    }

    /** A JSON error answer: Volley hands it to the caller's error listener. */
    static Reply error(int status, String message) {
        return json(status, Json.obj("status", "failure", "message", message, "errorMessage", message));
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
