// Stands in for the app's backend (stand-in server, not part of the app): shared JSON helpers.
package localvideo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small JSON helpers over Gson's tree model, shared by all areas of the stand-in server.
 */
final class Json {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /** An object from alternating keys and values (values: JsonElement, String, Number, Boolean, Collection or null). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add(String.valueOf(keysAndValues[i]), el(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    static JsonArray arr(Collection<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) {
            a.add(el(v));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject asObj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject objOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arrOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray single = new JsonArray();
        single.add(e);
        return single;
    }

    /** A member as text: null for a missing or JSON-null member, the text of a primitive, else its JSON. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return "null".equals(s) ? null : s;
        }
        return e.toString();
    }

    static String str(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? fallback : s;
    }

    static long num(JsonObject o, String key, long fallback) {
        return toLong(str(o, key), fallback);
    }

    static double dbl(JsonObject o, String key, double fallback) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? fallback : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    static long toLong(String s, long fallback) {
        if (s == null) {
            return fallback;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e != null && !e.isJsonNull()) {
                out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }
        return out;
    }

    /** Copies every member of from into to (shallow), skipping JSON nulls when skipNulls is set. */
    static JsonObject merge(JsonObject to, JsonObject from, boolean skipNulls) {
        if (from != null) {
            for (java.util.Map.Entry<String, JsonElement> e : from.entrySet()) {
                if (skipNulls && (e.getValue() == null || e.getValue().isJsonNull())) {
                    continue;
                }
                to.add(e.getKey(), e.getValue());
            }
        }
        return to;
    }

    /** Internal, stored-only state of a record lives under this key and is never sent. */
    static final String HIDDEN = "_";

    /** The record's internal state object, created on first use. */
    static JsonObject hidden(JsonObject record) {
        JsonObject h = objOf(record, HIDDEN);
        if (h == null) {
            h = new JsonObject();
            record.add(HIDDEN, h);
        }
        return h;
    }

    /** A copy of the record as sent to the app: without its internal state. */
    static JsonObject pub(JsonObject record) {
        if (record == null) {
            return null;
        }
        JsonObject copy = record.deepCopy();
        copy.remove(HIDDEN);
        return copy;
    }
}
