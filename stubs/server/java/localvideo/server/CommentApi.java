// Stands in for the app's backend (stand-in server, not part of the app): comments, reactions and poll answers.
package localvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Comments (answers) on posts, reactions on posts and comments (one per member; a request
 * without a type takes the member's reaction back), and poll and rating answers. Each changes
 * what later feeds, stats and post reads return.
 */
final class CommentApi {

    private CommentApi() {
    }

    static void register(Router r, final Ctx c) {
        r.on("GET answers/latest/post/{postId}/batch/{b}", q -> {
            String viewer = q.q("userid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : newestFirst(c)) {
                if (q.v("postId").equals(Json.str(a, "postId")) && visible(c, a, viewer)) {
                    list.add(view(c, a, viewer));
                }
            }
            return Ctx.listResponse("answers", Ctx.page(list, q.v("b"), Ctx.pageSize(q), true));
        });
        r.on("GET answers/user/{memberId}/batch/{b}", q -> {
            // the app's only caller is the member's own list (MemberCommentsActivity), which names no viewer:
            // then the viewer is the member, who also sees the comments they sent anonymously
            String viewer = q.q("userid", q.v("memberId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : newestFirst(c)) {
                JsonObject h = Json.hidden(a);
                if (q.v("memberId").equals(Json.str(h, "memberId")) && visible(c, a, viewer)
                        && (!Json.bool(h, "anonymous") || q.v("memberId").equals(viewer))) {
                    list.add(view(c, a, viewer));
                }
            }
            return Ctx.listResponse("answers", Ctx.page(list, q.v("b"), Ctx.pageSize(q), true));
        });
        r.on("POST answers/upsertanswer", q -> {
            JsonObject b = q.obj();
            String userId = Json.str(b, "userId");
            JsonObject post = c.store.get("posts", Json.str(b, "postId"));
            JsonObject author = c.member(userId);
            if (post == null || author == null) {
                return Reply.error(404, "unknown post or member");
            }
            if (Json.bool(author, "blocked")) {
                return Reply.error(403, "member is blocked");
            }
            JsonObject a = c.store.get("answers", Json.str(b, "answerId"));
            if (a != null && !userId.equals(Json.str(Json.hidden(a), "memberId"))) {
                return Reply.error(403, "not the author");
            }
            boolean created = a == null;
            if (created) {
                String id = c.store.newId();
                a = Json.obj("answerId", id, "postId", Json.str(post, "postId"), "publishedDate", Ctx.now(),
                        "views", "0", "answers", "0", "hideTime", false);
                Json.hidden(a).addProperty("memberId", userId);
                c.store.put("answers", id, a);
            }
            a.addProperty("comment", Json.str(b, "comment"));
            a.addProperty("question", Json.str(post, "title", Json.str(post, "description")));
            a.addProperty("answerTypeId", (int) Json.num(b, "answerTypeId", 99));
            a.addProperty("newsTypeId", q.q("newstypeid", Json.str(post, "newsTypeId")));
            a.addProperty("languageId", Json.str(b, "languageId"));
            a.addProperty("actualLanguageId", Json.str(b, "languageId"));
            JsonArray images = new JsonArray();
            for (String u : Json.strings(Json.arrOf(b, "images"))) {
                images.add(UploadApi.normalizeUrl(c, u));
            }
            a.add("images", images);
            Json.hidden(a).addProperty("anonymous", Json.bool(b, "anonymous"));
            c.store.touch();
            JsonObject v = view(c, a, userId);
            if (created) {
                NotificationApi.notify(c, PostApi.owner(post), "comment", "New comment",
                        (Json.bool(b, "anonymous") ? "Someone" : Json.str(author, "name", "Someone")) + ": "
                                + Json.str(b, "comment", ""), userId, PostApi.view(c, post, null));
            }
            return Json.obj("message", "success", "answer", v);
        });
        r.on("POST answers/toggleanswer", q -> {
            JsonObject b = q.obj();
            JsonObject a = c.store.get("answers", Json.str(b, "answerId"));
            if (a == null) {
                return Reply.error(404, "no such comment");
            }
            String userId = Json.str(b, "userId");
            JsonObject post = c.store.get("posts", Json.str(a, "postId"));
            boolean mine = userId != null && userId.equals(Json.str(Json.hidden(a), "memberId"));
            boolean postOwner = post != null && userId != null && userId.equals(PostApi.owner(post));
            if (!mine && !postOwner && !PostApi.isModerator(c, userId)) {
                return Reply.error(403, "not allowed");
            }
            Json.hidden(a).addProperty("deleted", !Json.bool(Json.hidden(a), "deleted"));
            c.store.touch();
            return Json.obj("count", "1");
        });
        r.on("POST vposts/react", q -> {
            JsonObject b = q.obj();
            JsonObject p = c.store.get("posts", Json.str(b, "postId"));
            String who = Json.str(b, "reactedUserId");
            if (p == null || who == null) {
                return Reply.error(404, "unknown post or member");
            }
            boolean added = react(Json.hidden(p), who, Json.str(b, "type"));
            c.store.touch();
            if (added) {
                NotificationApi.notify(c, PostApi.owner(p), "reaction", "New reaction",
                        (Json.bool(b, "anonymous") ? "Someone" : Json.str(b, "reactedUserName", "Someone")) + " reacted to your post",
                        who, PostApi.view(c, p, null));
            }
            return Json.obj("id", Json.str(p, "postId"), "userId", who, "type", Json.str(b, "type"),
                    "reactions", reactionCounts(Json.objOf(Json.hidden(p), "reactions")));
        });
        r.on("POST answers/react", q -> {
            JsonObject b = q.obj();
            JsonObject a = c.store.get("answers", Json.str(b, "answerId"));
            String who = Json.str(b, "reactedUserId");
            if (a == null || who == null) {
                return Reply.error(404, "unknown comment or member");
            }
            react(Json.hidden(a), who, Json.str(b, "type"));
            c.store.touch();
            return Json.obj("id", Json.str(a, "answerId"), "userId", who, "type", Json.str(b, "type"),
                    "reactions", reactionCounts(Json.objOf(Json.hidden(a), "reactions")));
        });
        r.on("POST answers/answerpoll", q -> {
            JsonObject b = q.obj();
            JsonObject p = c.store.get("posts", Json.str(b, "postId"));
            String who = Json.str(b, "userId");
            if (p == null || who == null) {
                return Reply.error(404, "unknown post or member");
            }
            JsonObject h = Json.hidden(p);
            if (Json.str(b, "rating") != null) {
                double rating = Json.dbl(b, "rating", 0);
                if (rating < 0 || rating > 5) {
                    return Reply.error(400, "rating out of range");
                }
                JsonObject ratings = Json.objOf(h, "ratings") == null ? new JsonObject() : Json.objOf(h, "ratings");
                ratings.addProperty(who, rating);
                h.add("ratings", ratings);
            } else {
                String options = Json.str(b, "options");
                if (options == null) {
                    return Reply.error(400, "options or rating required");
                }
                options = options.replace("[", "").replace("]", "").replace("\"", "").replace(" ", "");
                for (String o : options.split(",")) {
                    boolean known = false;
                    for (JsonObject opt : Ctx.objects(Json.arrOf(p, "options"))) {
                        known |= o.equals(Json.str(opt, "id"));
                    }
                    if (!known) {
                        return Reply.error(400, "unknown option " + o);
                    }
                }
                JsonObject polls = Json.objOf(h, "polls") == null ? new JsonObject() : Json.objOf(h, "polls");
                polls.addProperty(who, options);
                h.add("polls", polls);
            }
            c.store.touch();
            JsonObject v = PostApi.view(c, p, who);
            JsonObject rating = Json.objOf(v, "overallRating");
            int total = Json.objOf(h, "polls") == null ? Json.objOf(h, "ratings") == null ? 0 : Json.objOf(h, "ratings").size()
                    : Json.objOf(h, "polls").size();
            return Json.obj("options", v.get("options"), "rating", rating, "totalCount", total,
                    "vibe", Json.str(p, "postId"), "status", "success");
        });
        r.on("POST answers/stats", q -> {
            String viewer = Json.str(q.obj(), "memberId");
            JsonArray out = new JsonArray();
            for (String id : Json.strings(Json.arrOf(q.obj(), "items"))) {
                JsonObject a = c.store.get("answers", id);
                if (a != null) {
                    JsonObject v = view(c, a, viewer);
                    out.add(Json.obj("answerId", id, "stats", Json.obj("answerId", id, "views", Json.str(a, "views", "0"),
                            "answers", "0", "shares", "0", "you", v.get("you"), "reactions", v.get("reactions"))));
                }
            }
            return Json.obj("answers", out);
        });
    }

    /** Sets (or, with no type, takes back) a member's reaction; true when a reaction was added. */
    private static boolean react(JsonObject hidden, String who, String type) {
        JsonObject reactions = Json.objOf(hidden, "reactions") == null ? new JsonObject() : Json.objOf(hidden, "reactions");
        boolean added = false;
        if (type == null || type.isEmpty() || "0".equals(type) || "-1".equals(type)) {
            reactions.remove(who);
        } else {
            added = !reactions.has(who);
            reactions.addProperty(who, type);
        }
        hidden.add("reactions", reactions);
        return added;
    }

    /** [{type, count}] from a map of member id to reaction type. */
    static JsonArray reactionCounts(JsonObject reactions) {
        Map<Integer, Integer> counts = new TreeMap<>();
        if (reactions != null) {
            for (Map.Entry<String, JsonElement> e : reactions.entrySet()) {
                int type = (int) Json.toLong(e.getValue().getAsString(), 0);
                counts.put(type, counts.getOrDefault(type, 0) + 1);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            out.add(Json.obj("type", e.getKey(), "count", e.getValue()));
        }
        return out;
    }

    private static List<JsonObject> newestFirst(Ctx c) {
        List<JsonObject> list = c.store.all("answers");
        list.sort((a, b) -> Long.compare(Json.num(b, "answerId", 0), Json.num(a, "answerId", 0)));
        return list;
    }

    private static boolean visible(Ctx c, JsonObject a, String viewer) {
        JsonObject h = Json.hidden(a);
        if (Json.bool(h, "deleted")) {
            return false;
        }
        return viewer == null || !c.blockedBy(viewer).contains(Json.str(h, "memberId"));
    }

    static JsonObject view(Ctx c, JsonObject a, String viewer) {
        JsonObject o = Json.pub(a);
        JsonObject h = Json.hidden(a);
        o.add("who", c.who(Json.str(h, "memberId"), Json.bool(h, "anonymous")));
        JsonObject reactions = Json.objOf(h, "reactions");
        JsonArray counts = reactionCounts(reactions);
        // none yet: like and unlike at 0, the entries the app's like button counts on (as Util.setArticleReactions)
        o.add("reactions", counts.size() > 0 ? counts : Json.arr(Json.obj("type", 1, "count", 0), Json.obj("type", 2, "count", 0)));
        JsonObject you = new JsonObject();
        if (viewer != null && reactions != null && reactions.has(viewer)) {
            you.addProperty("reaction", Json.str(reactions, viewer));
        }
        o.add("you", you);
        return o;
    }
}
