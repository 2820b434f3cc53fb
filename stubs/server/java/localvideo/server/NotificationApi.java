// Stands in for the app's backend (stand-in server, not part of the app): notifications and messages.
package localvideo.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Notifications the server makes when something happens to a member (a follower, a reaction or
 * comment on their post, a new post by someone they follow), the tabs and background polls that
 * read them, and the member's conversations (personal messages are posts sent to a member).
 */
final class NotificationApi {

    private NotificationApi() {
    }

    /**
     * Stores a notification for a member. tab: "vibe" (activity on the member's posts and
     * profile), "news" (posts by people they follow) or "nearby".
     */
    static void notify(Ctx c, String memberId, String kind, String title, String text, String actorId, JsonObject post) {
        if (memberId == null || memberId.equals(actorId)) {
            return;
        }
        String id = c.store.newId();
        String tab = "post".equals(kind) ? "news" : "vibe";
        // The app groups notifications by number: "1" news, "2" vibe, "3" nearby ("0" ungrouped).
        String group = "post".equals(kind) ? "1" : "2";
        JsonObject n = Json.obj("id", Long.parseLong(id), "uid", id, "memberId", memberId, "userId", actorId,
                "type", post != null ? "vibe_post" : "vibe_member", "kind", kind, "contentTitle", title, "contentText", text,
                "createdTs", Ctx.now(), "groupId", group);
        if (post != null) {
            n.addProperty("questionId", Json.str(post, "postId"));
            n.addProperty("newsTypeId", Json.str(post, "newsTypeId"));
            List<String> images = Json.strings(Json.arrOf(post, "imageUrlSmall"));
            n.addProperty("imageUri", images.isEmpty() ? Json.str(post, "imageUrl") : images.get(0));
        } else {
            JsonObject actor = c.member(actorId);
            n.addProperty("imageUri", Json.str(actor, "imageUrl"));
        }
        Json.hidden(n).addProperty("tab", tab);
        c.store.put("notifications", id, n);
    }

    static void register(Router r, final Ctx c) {
        r.on("GET notifications/{tab:vibe|news|nearby}/member/{memberId}/batch/{b}", q -> {
            List<JsonObject> list = forMember(c, q.v("memberId"), q.v("tab"), null);
            return Ctx.listResponse("notifications", list, q);
        });
        r.on("GET notifications/{tab:vibe|news|nearby}/member/{memberId}", q -> {
            List<JsonObject> list = forMember(c, q.v("memberId"), q.v("tab"), q.q("watermark"));
            JsonObject out = Ctx.listResponse("notifications", list, q);
            out.addProperty("nextBatchId", (String) null);
            return out;
        });
        r.on("GET notifications/components", q -> {
            // Auto-start settings screens per phone maker come from the seed data.
            String maker = q.q("manufacturer", "").toLowerCase();
            for (JsonObject o : Ctx.objects(c.store.seedList("autostart"))) {
                if (maker.contains(Json.str(o, "manufacturer", "?").toLowerCase())) {
                    return o;
                }
            }
            return Json.obj("manufacturer", maker, "components", Json.arr());
        });
        r.on("GET messages/conversations/member/{memberId}/batch/{b}", q -> {
            String me = q.v("memberId");
            Map<String, JsonObject> conv = new LinkedHashMap<>();
            List<JsonObject> posts = new ArrayList<>(c.store.all("posts"));
            java.util.Collections.reverse(posts);
            for (JsonObject p : posts) {
                List<String> targets = Json.strings(Json.arrOf(Json.hidden(p), "targets"));
                String author = Json.str(Json.hidden(p), "memberId");
                String other = targets.contains(me) ? author : me.equals(author) && !targets.isEmpty() ? targets.get(0) : null;
                if (other != null && !conv.containsKey(other)) {
                    conv.put(other, Json.obj("id", other, "who", c.who(other, false)));
                }
            }
            List<JsonObject> sent = new ArrayList<>(c.store.all("messages"));
            java.util.Collections.reverse(sent);
            for (JsonObject m : sent) {
                String from = Json.str(Json.objOf(m, "who"), "id");
                String other = me.equals(from) ? Json.str(m, "toId") : me.equals(Json.str(m, "toId")) ? from : null;
                if (other != null && !conv.containsKey(other)) {
                    conv.put(other, Json.obj("id", other, "who", c.who(other, false)));
                }
            }
            return Ctx.listResponse("conversations", new ArrayList<>(conv.values()), q);
        });
        // One-to-one thread between userid and whoid: pages newest first, each page oldest first.
        r.on("GET messages/conversation/batch/{b}", q -> {
            String id = conversationId(q.q("userid"), q.q("whoid"));
            List<JsonObject> thread = new ArrayList<>();
            for (JsonObject m : c.store.all("messages")) {
                if (id.equals(Json.str(m, "conversationId"))) {
                    thread.add(0, m);
                }
            }
            Ctx.Page page = Ctx.page(thread, q.v("b"), Ctx.pageSize(q), false);
            java.util.Collections.reverse(page.items);
            JsonObject out = Ctx.listResponse("messages", page);
            out.addProperty("conversationId", id);
            return out;
        });
        r.on("POST messages/send", q -> {
            JsonObject b = q.obj();
            String from = Json.str(b, "fromId");
            String to = Json.str(b, "toId");
            if (from == null || to == null || Json.str(b, "message") == null) {
                return Reply.error(400, "fromId, toId and message are needed");
            }
            String id = conversationId(from, to);
            c.store.put("messages", Json.obj("conversationId", id, "who", c.who(from, false), "toId", to,
                    "message", Json.str(b, "message"), "updatedTs", Ctx.now()));
            return Json.obj("conversationId", id, "message", "success");
        });
    }

    /** The same id for both members of a thread, whichever of them asks. */
    private static String conversationId(String a, String b) {
        return a == null || b == null ? "" : a.compareTo(b) < 0 ? a + "-" + b : b + "-" + a;
    }

    /** A member's notifications of one tab, newest first, after the watermark date if given. */
    private static List<JsonObject> forMember(Ctx c, String memberId, String tab, String watermark) {
        long after = Ctx.parseDate(watermark);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : c.store.all("notifications")) {
            if (!memberId.equals(Json.str(n, "memberId"))) {
                continue;
            }
            String t = Json.str(Json.hidden(n), "tab");
            if (!"vibe".equals(tab) && !tab.equals(t)) {
                continue;
            }
            if (after > 0 && Ctx.parseDate(Json.str(n, "createdTs")) <= after) {
                continue;
            }
            out.add(0, Json.pub(n));
        }
        return out;
    }
}
