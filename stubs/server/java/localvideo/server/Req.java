// Stands in for the app's backend (stand-in server, not part of the app): one incoming request.
package localvideo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the handlers see it: method, the path below the REST prefix, the values of the
 * path template's {names}, the query (raw strings as the app appends them, parsed leniently) and
 * the body.
 */
final class Req {

    final String method;
    final String path;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, String> query;
    final Headers headers;
    final byte[] body;
    /** Base URL of this server, ending in "/". */
    final String base;
    private JsonElement json;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body, String base) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
        this.base = base;
    }

    /** A path variable of the matched template. */
    String v(String name) {
        return vars.get(name);
    }

    /** A query parameter; null when absent, empty or the text "null". */
    String q(String name) {
        String s = query.get(name);
        return s == null || s.isEmpty() || "null".equals(s) || "undefined".equals(s) ? null : s;
    }

    String q(String name, String fallback) {
        String s = q(name);
        return s == null ? fallback : s;
    }

    /** A numeric query parameter, NaN when absent or not a number. */
    double d(String name) {
        String s = q(name);
        try {
            return s == null ? Double.NaN : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonElement json() {
        if (json == null) {
            json = Json.parse(bodyText());
        }
        return json;
    }

    /** The body as an object (an empty one when the body is not a JSON object). */
    JsonObject obj() {
        return Json.asObj(json());
    }

    String header(String name) {
        return headers == null ? null : headers.getFirst(name);
    }

    /**
     * Parses "a=1&b=2". The app appends parameter strings raw, so a pair may hold spaces or an
     * unencoded character; such values are kept as they are. The first non-empty value of a name
     * wins (the caller's own parameters come before the default ones).
     */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).trim();
            String val = eq < 0 ? "" : decode(pair.substring(eq + 1)).trim();
            String old = out.get(k);
            if (old == null || old.isEmpty()) {
                out.put(k, val);
            }
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }
}
