// Stands in for the app's backend (stand-in server, not part of the app): shared state and rules.
package localvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What every area of the server shares: the store, the base URL, dates in the backend's format,
 * members as posts and comments show them ("who"), and paging by batch id.
 */
final class Ctx {

    static final int PAGE = 10;

    final Store store;
    final String base;
    final SecureRandom random = new SecureRandom();

    Ctx(Store store, String base) {
        this.store = store;
        this.base = base;
    }

    /** Now in the backend's date format: UTC "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return date(System.currentTimeMillis());
    }

    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /**
     * Milliseconds of a date the app sends: "yyyyMMddHHmmss" (startdt/enddt), "yyyy-MM-dd HH:mm:ss",
     * "yyyy-MM-dd" or epoch milliseconds; -1 when unreadable.
     */
    static long parseDate(String s) {
        if (s == null || s.isEmpty()) {
            return -1;
        }
        String[] patterns = {"yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy", "yyyyMMdd"};
        for (String p : patterns) {
            if (s.length() != p.length()) {
                continue;
            }
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        long n = Json.toLong(s, -1);
        return n > 100000000000L ? n : -1;
    }

    /** A stored member, or null. */
    JsonObject member(String id) {
        return store.get("members", id);
    }

    /** The member as posts and comments show their author; anonymous hides name and picture. */
    JsonObject who(String memberId, boolean anonymous) {
        JsonObject m = member(memberId);
        JsonObject who = new JsonObject();
        who.addProperty("id", memberId);
        if (m != null && !anonymous) {
            who.addProperty("name", Json.str(m, "name"));
            who.addProperty("imageUrl", Json.str(m, "imageUrl"));
            who.addProperty("role", Json.str(m, "role"));
            who.addProperty("roleId", Json.str(m, "roleId"));
            who.addProperty("status", Json.str(m, "status"));
            who.addProperty("verified", Json.bool(m, "verified"));
        } else {
            who.addProperty("name", anonymous ? "Anonymous" : null);
        }
        who.addProperty("anonymous", anonymous);
        return who;
    }

    /** Members the viewer has blocked (and, while blocked, does not see). */
    List<String> blockedBy(String viewer) {
        List<String> out = new ArrayList<>();
        JsonObject m = member(viewer);
        if (m != null) {
            out.addAll(Json.strings(Json.arrOf(Json.hidden(m), "blocked")));
        }
        return out;
    }

    /** A random one-time code of the given number of digits. */
    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** The URL under which the server serves a stored file. */
    String fileUrl(String id, String name) {
        return base + "files/" + id + "/" + name;
    }

    /**
     * One page of a list that is already in feed order. Batch id "0" (or none) is the first page;
     * a later batch id is the id of the last item already shown (items page by their id (post, answer or own id), which
     * only grows), or, for lists not ordered by id, "p<offset>". nextBatchId is null on the last
     * page, which is how the app knows to stop.
     */
    static Page page(List<JsonObject> items, String batchId, int size, boolean byId) {
        int start = 0;
        if (batchId != null && !batchId.isEmpty() && !"0".equals(batchId) && !"null".equals(batchId)) {
            if (batchId.startsWith("p")) {
                start = (int) Json.toLong(batchId.substring(1), 0);
            } else if (byId) {
                long after = Json.toLong(batchId, Long.MAX_VALUE);
                start = items.size();
                for (int i = 0; i < items.size(); i++) {
                    if (Json.toLong(seq(items.get(i)), 0) < after) {
                        start = i;
                        break;
                    }
                }
            } else {
                start = (int) Json.toLong(batchId, 0);
            }
        }
        start = Math.max(0, Math.min(start, items.size()));
        int end = Math.min(items.size(), start + Math.max(1, size));
        Page p = new Page();
        p.items = new ArrayList<>(items.subList(start, end));
        if (end < items.size()) {
            if (byId && end > 0) {
                p.next = seq(items.get(end - 1));
            } else {
                p.next = "p" + end;
            }
        }
        return p;
    }

    /** The id an item pages by: its post, answer or own id. */
    static String seq(JsonObject o) {
        String s = Json.str(o, "__seq");
        if (s == null) {
            s = Json.str(o, "postId");
        }
        if (s == null) {
            s = Json.str(o, "answerId");
        }
        return s == null ? Json.str(o, "id") : s;
    }

    /** One page of items and the batch id of the next page (null when none). */
    static final class Page {
        List<JsonObject> items;
        String next;

        JsonArray array() {
            JsonArray a = new JsonArray();
            for (JsonObject o : items) {
                JsonObject c = o.deepCopy();
                c.remove("__seq");
                a.add(c);
            }
            return a;
        }
    }

    /** The page size the caller asked for (requestcount / limit), else the default. */
    static int pageSize(Req r) {
        long n = Json.toLong(r.q("requestcount", r.q("limit")), PAGE);
        return (int) Math.max(1, Math.min(100, n));
    }

    /** A list response: {etag, nextBatchId, <key>: items}. */
    static JsonObject listResponse(String key, Page p) {
        JsonObject o = new JsonObject();
        o.addProperty("etag", String.valueOf(System.currentTimeMillis()));
        o.addProperty("nextBatchId", p.next);
        o.add(key, p.array());
        return o;
    }

    static JsonObject listResponse(String key, List<JsonObject> items, Req r) {
        return listResponse(key, page(items, r.v("b") != null ? r.v("b") : r.q("batchid"), pageSize(r), false));
    }

    static JsonArray pubAll(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(Json.pub(o));
        }
        return a;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (e != null && e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Distance in km between two points. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
