// Stands in for the app's backend (stand-in server, not part of the app): posts, stories, videos and their feeds.
package localvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

/**
 * Posts (articles, photos, videos, audio, polls, jobs, events, questions, issues, stories and
 * chains) as the composer and upload jobs create them, and every feed that shows them: latest,
 * trending, by member, followed members or topics, location, distance, tag, genre, category,
 * keyword, chain, and the special lists (scripts, podcasts, live, jobs, issues, polls,
 * classifieds, outdoor ads, marketplace, headlines). Feeds page by the batch id the app sends
 * and filter by the parameters it sends (newstype, genre, language, channel, start and end date,
 * white and black lists, location). Also moderation, post status, hiding and stats.
 * <p>
 * Status of a post: 0 deleted, 1 rejected, 2 pending review (new posts), 3 private,
 * 4 duplicate, 93+ approved. Pending and approved posts are shown; the others only to their
 * author (except deleted ones).
 */
final class PostApi {

    static final int DELETED = 0;
    static final int REJECTED = 1;
    static final int PENDING = 2;
    static final int PRIVATE = 3;
    static final int DUPLICATE = 4;
    static final int APPROVED = 93;

    private static final Map<String, Integer> STATUS_WORDS = new HashMap<>();

    static {
        STATUS_WORDS.put("pending", PENDING);
        STATUS_WORDS.put("approve", APPROVED);
        STATUS_WORDS.put("approved", APPROVED);
        STATUS_WORDS.put("approveaslocal", 94);
        STATUS_WORDS.put("approveascommunity", 95);
        STATUS_WORDS.put("reject", REJECTED);
        STATUS_WORDS.put("rejected", REJECTED);
        STATUS_WORDS.put("private", PRIVATE);
        STATUS_WORDS.put("duplicate", DUPLICATE);
        STATUS_WORDS.put("deactivate", DELETED);
    }

    /** Genre ids the app's lists use. */
    static final int GENRE_IMPACT = 28;
    static final int GENRE_ISSUE = 29;
    static final int GENRE_JOB = 27;
    static final int GENRE_EVENT = 34;
    static final int GENRE_QUESTION = 35;
    static final int GENRE_CURRENT_AFFAIRS = 39;

    /** The community type of the place a feed's path names by {loctype}, in the app's numbering. */
    private static final Map<String, String> PLACE_TYPES = Map.of("country", "1", "state", "2", "district", "10",
            "mandal", "11", "location", "12", "city", "12");

    private PostApi() {
    }

    /** Which posts a feed holds, given the request. */
    interface Kind extends BiPredicate<JsonObject, Req> {
    }

    static void register(Router r, final Ctx c) {
        Kind all = (p, q) -> true;
        Kind video = (p, q) -> "98".equals(Json.str(p, "newsTypeId"));
        Kind author = (p, q) -> q.v("memberId").equals(owner(p));
        Kind chain = (p, q) -> Json.bool(p, "chain");
        Kind keyword = (p, q) -> matchesKeyword(p, q.q("keyword", q.q("expression")));
        Kind location = (p, q) -> inPlace(c, p, q);
        Kind tagged = (p, q) -> {
            String id = q.q("tagid", q.q("id"));
            return id == null || hasTag(p, id);
        };

        // ----- posts/*
        feed(r, c, "GET posts/latest/batch/{b}\nGET posts/persistent/batch/{b}", all, false);
        feed(r, c, "GET posts/trending/batch/{b}", all, true);
        feed(r, c, "GET posts/latest/videos/batch/{b}", video, false);
        feed(r, c, "GET posts/nyml/user/{memberId}/batch/{b}", (p, q) -> !q.v("memberId").equals(owner(p)), false);
        feed(r, c, "GET posts/level2/{labelId}/batch/{b}", (p, q) -> q.v("labelId").equals(String.valueOf(Json.num(p, "categoryId", -1)))
                || hasTag(p, q.v("labelId")), false);
        feed(r, c, "GET posts/search/batch/{b}\nGET posts/advancedsearch/batch/{b}\nGET|POST posts/searchtopic/batch/{b}"
                + "\nGET posts/notificationsearch/batch/{b}", keyword, false);
        feed(r, c, "POST search/imagefeed", (p, q) -> "96".equals(Json.str(p, "newsTypeId"))
                && matchesKeyword(p, Json.str(q.obj(), "expression")), false);
        // A magazine holds the posts its push names (whitelist), or else those marked as magazine posts.
        feed(r, c, "GET posts/magazine/{magazineType}", (p, q) -> q.q("whitelist") != null || Json.bool(p, "magazine"), false);

        // ----- stories/*
        feed(r, c, "GET stories/mainfeed/batch/{b}\nGET stories/wow/batch/{b}\nGET stories/latest/batch/{b}"
                + "\nGET stories/interleavelist/batch/{b}\nGET stories/interleavelist2/batch/{b}", all, false);
        feed(r, c, "GET stories/interleaveslider/batch/{b}\nGET stories/trendingtopics/batch/{b}", all, true);
        feed(r, c, "GET stories/chainfeed/batch/{b}", chain, false);
        feed(r, c, "GET stories/latest/following/{memberId}/batch/{b}", (p, q) -> {
            String list = q.q("list");
            List<String> ids = list != null ? Arrays.asList(list.split(",")) : MemberApi.followedMembers(c, q.v("memberId"));
            return ids.contains(owner(p));
        }, false);
        feed(r, c, "GET stories/latest/followingtopics/{memberId}/batch/{b}\nGET stories/pvtopics/member/{memberId}/batch/{b}"
                + "\nGET vposts/pvtopics/member/{memberId}/batch/{b}", (p, q) -> followsTopicOf(c, q.v("memberId"), p), false);
        feed(r, c, "GET vposts/trendingpvtopics/member/{memberId}/batch/{b}", (p, q) -> followsTopicOf(c, q.v("memberId"), p), true);
        feed(r, c, "GET stories/latest/{loctype:country|state|district|mandal|location|city}/{id}/batch/{b}", location, false);
        feed(r, c, "GET stories/nearby/batch/{b}\nGET stories/nearbycommunity/batch/{b}", (p, q) -> near(p, q), false);
        feed(r, c, "GET stories/tagged/batch/{b}\nGET vposts/tagged/batch/{b}", tagged, false);
        feed(r, c, "GET stories/latest/user/{memberId}/batch/{b}", author, false);
        feed(r, c, "GET stories/latest/music/{musicId}/batch/{b}", (p, q) -> q.v("musicId").equals(Json.str(Json.hidden(p), "musicId")), false);
        feed(r, c, "GET stories/personalizedfeed/{memberId}/batch/{b}", (p, q) -> !q.v("memberId").equals(owner(p)), true);
        feed(r, c, "GET stories/chain/{chainId}/batch/{b}", (p, q) -> q.v("chainId").equals(Json.str(p, "chainId"))
                || q.v("chainId").equals(Json.str(p, "postId")), false);
        feed(r, c, "GET stories/parent/{parentId}/batch/{b}", (p, q) -> q.v("parentId").equals(Json.str(Json.hidden(p), "parentId")), false);
        feed(r, c, "GET stories/trace/{parentId}/batch/{b}", (p, q) -> lineage(c, q.v("parentId")).contains(Json.str(p, "postId")), false);
        feed(r, c, "GET stories/trendingprofiles/batch/{b}", (p, q) -> isTopOfAuthor(c, p), true);

        // ----- vposts/* feeds
        feed(r, c, "GET vposts/latest/batch/{b}\nGET vposts/interleavelist/batch/{b}", all, false);
        feed(r, c, "GET vposts/interleaveslider/batch/{b}\nGET vposts/toppicks/batch/{b}", all, true);
        feed(r, c, "GET vposts/topcurrentaffairs/batch/{b}", (p, q) -> Json.num(p, "genreId", 0) == GENRE_CURRENT_AFFAIRS, true);
        feed(r, c, "GET vposts/latest/{loctype:country|state|district|mandal|location|city}/{id}/batch/{b}", location, false);
        feed(r, c, "GET vposts/nearby/batch/{b}\nGET vposts/nearby/batch/batch/{b}\nGET vposts/nearby/{x}/batch/{b}", (p, q) -> near(p, q), false);
        feed(r, c, "GET vposts/latest/user/{memberId}/batch/{b}", author, false);
        feed(r, c, "GET vposts/ourscripts/batch/{b}\nGET vposts/teleprompter/batch/{b}", (p, q) -> isType(p, "teleprompter", "script", "teleprompterscript", "voiceoverscript"), false);
        feed(r, c, "GET vposts/ourpodcast/batch/{b}", (p, q) -> "89".equals(Json.str(p, "newsTypeId")), false);
        feed(r, c, "GET vposts/videos/batch/{b}", (p, q) -> "98".equals(Json.str(p, "newsTypeId"))
                && (q.q("postid") == null || !q.q("postid").equals(Json.str(p, "postId"))), false);
        feed(r, c, "GET vposts/livechannels/batch/{b}", (p, q) -> Json.bool(p, "live"), false);
        feed(r, c, "GET locationfeed/{loctype:state|country|district|mandal|city}/{id}/batch/{b}", location, false);

        // ----- lists by kind
        feed(r, c, "GET issues/latest/batch/{b}\nGET issues/latest/{loctype:state|district}/{id}/batch/{b}",
                (p, q) -> Json.num(p, "genreId", 0) == GENRE_ISSUE && inPlace(c, p, q), false);
        feed(r, c, "GET issues/trending/batch/{b}\nGET issues/trending/{loctype:state}/{id}/batch/{b}",
                (p, q) -> Json.num(p, "genreId", 0) == GENRE_ISSUE && inPlace(c, p, q), true);
        feed(r, c, "GET impact/latest/batch/{b}\nGET impact/latest/{loctype:state}/{id}/batch/{b}",
                (p, q) -> Json.num(p, "genreId", 0) == GENRE_IMPACT && inPlace(c, p, q), false);
        feed(r, c, "GET jobs/latest/batch/{b}\nGET jobs/latest/{loctype:state|district}/{id}/batch/{b}",
                (p, q) -> Json.num(p, "genreId", 0) == GENRE_JOB && inPlace(c, p, q), false);
        feed(r, c, "GET jobs/{type}/batch/{b}", (p, q) -> Json.num(p, "genreId", 0) == GENRE_JOB
                && ("all".equals(q.v("type")) || "latest".equals(q.v("type")) || hasTag(p, q.v("type"))
                || q.v("type").equalsIgnoreCase(Json.str(p, "jobName", ""))), false);
        feed(r, c, "GET polls/latest/batch/{b}", (p, q) -> isPoll(p), false);
        feed(r, c, "GET polls/latest/{loctype:country|state|district|mandal|location}/{id}/batch/{b}",
                (p, q) -> isPoll(p) && location.test(p, q), false);
        feed(r, c, "GET polls/latest/nearby\nGET polls/latest/nearby/batch/{b}", (p, q) -> isPoll(p) && near(p, q), false);
        feed(r, c, "GET ads/classifieds/batch/{b}", (p, q) -> isType(p, "classifieds"), false);
        feed(r, c, "GET locad/member/{memberId}/batch/{b}", (p, q) -> isType(p, "locad") && q.v("memberId").equals(owner(p)), false);
        feed(r, c, "GET marketplace/latestphotos/batch/{b}", (p, q) -> "96".equals(Json.str(p, "newsTypeId")), false);
        feed(r, c, "GET marketplace/taggedphotos/batch/{b}", (p, q) -> "96".equals(Json.str(p, "newsTypeId")) && tagged.test(p, q), false);
        r.on("GET publisherdashboard/latest/batch/{b}", q -> {
            String viewer = q.q("userid", q.q("channel"));
            String status = q.q("status");
            return feedResponse(c, q, (p, x) -> (viewer == null || viewer.equals(owner(p)) || isModerator(c, viewer))
                    && statusMatches(p, status), false, true);
        });
        r.on("GET vposts/target/user/{memberId}/batch/{b}", q -> {
            String me = q.v("memberId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newestFirst(c)) {
                List<String> targets = Json.strings(Json.arrOf(Json.hidden(p), "targets"));
                if (statusOf(p) != DELETED && (targets.contains(me) || me.equals(owner(p)) && !targets.isEmpty())) {
                    list.add(view(c, p, me));
                }
            }
            return feedBody(Ctx.page(list, q.v("b"), Ctx.pageSize(q), true), false);
        });
        r.on("GET locad/nearbyproperties/batch/{b}", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newestFirst(c)) {
                if (isType(p, "locad") && visibleTo(c, p, q.q("userid")) && near(p, q)) {
                    JsonObject prop = Json.objOf(p, "oohProperty") == null ? new JsonObject() : Json.objOf(p, "oohProperty").deepCopy();
                    prop.addProperty("id", Json.str(prop, "id", Json.str(p, "postId")));
                    prop.addProperty("title", Json.str(p, "title"));
                    prop.addProperty("description", Json.str(p, "description"));
                    prop.addProperty("publishedDate", Json.str(p, "publishedDate"));
                    prop.addProperty("profileImageUrl", Json.str(author(c, p), "imageUrl"));
                    prop.add("originalImages", Json.arrOf(p, "imageUrlLarge"));
                    prop.addProperty("__seq", Json.str(p, "postId"));
                    list.add(prop);
                }
            }
            return Ctx.listResponse("list", Ctx.page(list, q.v("b"), Ctx.pageSize(q), true));
        });
        r.on("GET locad/verifyproperty/{propertyId}", q -> {
            // A property can take a new photo post unless one is still waiting for review.
            boolean known = false;
            for (JsonObject p : c.store.all("posts")) {
                JsonObject prop = Json.objOf(p, "oohProperty");
                if (prop != null && q.v("propertyId").equals(Json.str(prop, "id", Json.str(p, "postId"))) && statusOf(p) != DELETED) {
                    known = true;
                    if (statusOf(p) == PENDING) {
                        return Json.obj("status", "pending review");
                    }
                }
            }
            return Json.obj("status", known ? "available" : "not found");
        });
        r.on("GET headlines/latest/batch/{b}\nGET headlines/top", q -> {
            JsonObject out = feedResponse(c, q, (p, x) -> Json.str(p, "title") != null, "headlines/top".equals(q.path), true);
            JsonArray items = new JsonArray();
            for (JsonElement e : Json.arrOf(out, "posts")) {
                JsonObject p = e.getAsJsonObject();
                items.add(Json.obj("postId", Json.str(p, "postId"), "title", Json.str(p, "title"), "who", p.get("who"),
                        "typeId", Json.str(p, "newsTypeId"), "publishedDate", Json.str(p, "publishedDate"), "location", p.get("location"),
                        "languageId", Json.str(p, "languageId"), "actualLanguageId", Json.str(p, "actualLanguageId"),
                        "label", Json.str(p, "genreName"), "imageUrlSmall", p.get("imageUrlSmall"),
                        "imageUrlMedium", p.get("imageUrlMedium"), "imageUrlLarge", p.get("imageUrlLarge"),
                        // the route a headline opens: its post's page
                        "activityName", "news_detail", "activityParams", "postid=" + Json.str(p, "postId")));
            }
            out.add("posts", items);
            out.addProperty("latestBatchId", items.size() > 0 ? Json.str(items.get(0).getAsJsonObject(), "postId") : "0");
            return out;
        });

        // ----- one post
        r.on("GET vposts/{postId}\nGET posts/{postId}\nGET posts/{postId}/photos", q -> {
            JsonObject p = c.store.get("posts", q.v("postId"));
            String viewer = q.q("userid", q.q("memberid"));
            if (p == null || statusOf(p) == DELETED || !visibleTo(c, p, viewer) && !q.v("postId").equals(Json.str(p, "postId"))) {
                return Reply.error(404, "no such post");
            }
            if (viewer == null || !viewer.equals(owner(p))) {
                p.addProperty("views", String.valueOf(Json.num(p, "views", 0) + 1));
                c.store.touch();
            }
            return view(c, p, viewer);
        });
        r.on("GET posts/{postId}/hide", q -> {
            JsonObject p = c.store.get("posts", q.v("postId"));
            String viewer = q.q("userid");
            if (p == null) {
                return Reply.error(404, "no such post");
            }
            // The card menu's hide names no member (the app then hides the post on the device
            // itself): it is only counted.
            if (viewer == null) {
                Json.hidden(p).addProperty("anonymousHides", Json.num(Json.hidden(p), "anonymousHides", 0) + 1);
            } else {
                addTo(Json.hidden(p), "hiddenBy", viewer);
            }
            c.store.touch();
            return Json.obj("count", "1");
        });

        // ----- writing
        r.on("POST vposts/upsert", q -> upsert(c, q.obj(), q));
        r.on("POST vposts/upsertvideo\nPOST vposts/upsertaudio\nPOST vposts/upsertimages", q -> {
            JsonObject b = q.obj();
            JsonObject p = c.store.get("posts", Json.str(b, "postId"));
            if (p == null) {
                // an upsert creates the post that does not exist yet (a saved video's resumable upload)
                Object made = upsert(c, b, q);
                if (made instanceof Reply) {
                    return made;
                }
                p = c.store.get("posts", Json.str((JsonObject) made, "postId"));
            }
            if (!mayEdit(c, p, Json.str(b, "userId"), Json.str(b, "originalMemberId"))) {
                return Reply.error(403, "not the author");
            }
            JsonArray images = normalizeAll(c, Json.arrOf(b, "images"));
            if (images.size() > 0) {
                setImages(p, images);
            }
            if (q.path.endsWith("upsertvideo")) {
                String link = UploadApi.normalizeUrl(c, Json.str(b, "link"));
                if (link == null && Json.arrOf(b, "audios").size() > 0) {
                    link = UploadApi.normalizeUrl(c, Json.arrOf(b, "audios").get(0).getAsString());
                }
                if (link != null) {
                    setVideo(p, link);
                }
            } else if (q.path.endsWith("upsertaudio")) {
                JsonArray audios = normalizeAll(c, Json.arrOf(b, "audios"));
                if (audios.size() > 0) {
                    p.addProperty("link", audios.get(0).getAsString());
                    if (!"98".equals(Json.str(p, "newsTypeId"))) {
                        p.addProperty("newsTypeId", "89");
                    }
                }
            }
            if (Json.str(b, "newsTypeId") != null && !q.path.endsWith("upsertimages")) {
                p.addProperty("newsTypeId", Json.str(b, "newsTypeId"));
            }
            Json.hidden(p).remove("failed");
            c.store.touch();
            return q.path.endsWith("upsertimages") ? Json.obj("count", "1") : view(c, p, owner(p));
        });
        r.on("POST vposts/togglepost", q -> {
            JsonObject b = q.obj();
            JsonObject p = c.store.get("posts", Json.str(b, "postId"));
            if (p == null) {
                return Reply.error(404, "no such post");
            }
            if (!mayEdit(c, p, Json.str(b, "userId"), null)) {
                return Reply.error(403, "not the author");
            }
            p.addProperty("status", DELETED);
            p.addProperty("disabled", true);
            c.store.touch();
            return Json.obj("count", "1");
        });
        r.on("GET vposts/{postId}/failed", q -> {
            JsonObject p = c.store.get("posts", q.v("postId"));
            if (p == null) {
                return Reply.error(404, "no such post");
            }
            Json.hidden(p).addProperty("failed", q.q("reason", "failed"));
            c.store.touch();
            return Json.obj("count", "1");
        });
        r.on("GET|POST vposts/{postId}/{status}", q -> {
            JsonObject p = c.store.get("posts", q.v("postId"));
            Integer status = STATUS_WORDS.get(q.v("status").toLowerCase(Locale.US));
            if (p == null || status == null) {
                return Reply.error(404, "no such post or status");
            }
            String who = q.q("userid");
            if ("deactivate".equals(q.v("status"))) {
                // A script marked as read leaves the reader's list only.
                if (who != null) {
                    addTo(Json.hidden(p), "hiddenBy", who);
                } else {
                    p.addProperty("status", DELETED);
                }
            } else {
                if (who != null && !isModerator(c, who)) {
                    return Reply.error(403, "not a moderator");
                }
                p.addProperty("status", status);
                p.addProperty("disabled", status <= REJECTED);
            }
            c.store.touch();
            return Json.obj("count", "1", "status", "success");
        });
        r.on("POST vposts/localreporter/trackpost", q -> {
            JsonObject b = q.obj();
            b.addProperty("createdTs", System.currentTimeMillis());
            c.store.put("trackedposts", b);
            return Json.obj("count", "1");
        });
        r.on("GET vposts/localreporter/{deviceId}/recentposts", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : c.store.all("trackedposts")) {
                if (q.v("deviceId").equals(Json.str(t, "deviceId"))) {
                    list.add(Json.obj("filePath", Json.str(t, "link"), "memberId", Json.str(t, "userId"),
                            "postId", Json.str(t, "postId"), "createdTs", Json.num(t, "createdTs", 0),
                            "newsTypeId", Json.num(t, "newsTypeId", 0), "postTypeId", Json.num(t, "postType", 0)));
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", list);
        });
        r.on("GET vposts/localreporter/{memberId}/plan", q -> plan(c, q.v("memberId")));
        r.on("POST monitor/postanswer", q -> {
            JsonObject b = q.obj();
            JsonObject p = c.store.get("posts", Json.str(b, "postId"));
            if (p == null) {
                return Reply.error(404, "no such post");
            }
            if (!isModerator(c, Json.str(b, "monitorId"))) {
                return Reply.error(403, "not a moderator");
            }
            for (String k : new String[]{"title", "genreId", "categoryId", "languageId"}) {
                if (Json.str(b, k) != null) {
                    p.addProperty(k, Json.str(b, k));
                }
            }
            if (Json.bool(b, "clearImages")) {
                setImages(p, new JsonArray());
            }
            if (b.has("approved")) {
                p.addProperty("status", Json.bool(b, "approved") ? APPROVED : PENDING);
            }
            if (Json.bool(b, "disabled") || Json.bool(b, "hidePostFromOthers")) {
                p.addProperty("status", Json.bool(b, "disabled") ? REJECTED : PRIVATE);
                p.addProperty("disabled", Json.bool(b, "disabled"));
            }
            if (Json.bool(b, "blocked")) {
                JsonObject owner = c.member(owner(p));
                if (owner != null) {
                    owner.addProperty("blocked", true);
                    owner.addProperty("blockedStatusId", "1");
                }
            }
            Json.hidden(p).addProperty("moderationReason", Json.str(b, "reason"));
            c.store.touch();
            return Json.obj("id", Json.str(p, "postId"), "message", "success");
        });
        r.on("GET monitor/unblockuser", q -> {
            JsonObject m = c.member(q.q("memberid"));
            if (m == null || !isModerator(c, q.q("userid"))) {
                return Reply.error(403, "unknown member or not a moderator");
            }
            m.addProperty("blocked", false);
            m.addProperty("blockedStatusId", (String) null);
            c.store.touch();
            return Json.obj("id", Json.str(m, "id"), "message", "success");
        });
        r.on("POST newsfeed/updatepost", q -> {
            int n = 0;
            for (JsonObject u : Ctx.objects(Json.arrOf(q.obj(), "posts"))) {
                JsonObject p = c.store.get("posts", Json.str(u, "postId"));
                if (p == null) {
                    continue;
                }
                if (Json.str(u, "newBucketNum") != null) {
                    p.addProperty("bucketNum", Json.str(u, "newBucketNum"));
                }
                if (Json.bool(u, "isDisabled")) {
                    p.addProperty("disabled", true);
                    p.addProperty("status", REJECTED);
                }
                if (Json.str(u, "newRank") != null) {
                    Json.hidden(p).addProperty("rank", Json.num(u, "newRank", 0));
                }
                if (Json.bool(u, "reset")) {
                    Json.hidden(p).remove("rank");
                }
                n++;
            }
            c.store.touch();
            return Json.obj("count", String.valueOf(n));
        });
        r.on("POST tags/upsert", q -> {
            JsonObject b = q.obj();
            JsonObject p = c.store.get("posts", Json.str(b, "postId"));
            if (p == null) {
                return Reply.error(404, "no such post");
            }
            JsonArray tags = Json.arrOf(p, "tags");
            for (String t : Json.strings(Json.arrOf(b, "tags"))) {
                if (!hasTag(p, t)) {
                    tags.add(Json.obj("id", t, "labelName", t));
                }
            }
            p.add("tags", tags);
            if (Json.str(b, "postRank") != null) {
                Json.hidden(p).addProperty("rank", Json.num(b, "postRank", 0));
            }
            c.store.touch();
            return Json.obj("count", "1");
        });

        // ----- stats after each feed
        r.on("POST vposts/stats", q -> {
            String viewer = Json.str(q.obj(), "memberId");
            JsonArray out = new JsonArray();
            for (String id : Json.strings(Json.arrOf(q.obj(), "items"))) {
                JsonObject p = c.store.get("posts", id);
                if (p != null) {
                    out.add(Json.obj("postId", id, "stats", view(c, p, viewer).get("stats")));
                }
            }
            return Json.obj("posts", out);
        });
        r.on("POST vposts/dupitems", q -> {
            JsonArray out = new JsonArray();
            for (String bucket : Json.strings(Json.arrOf(q.obj(), "bucketNumbers"))) {
                JsonArray items = new JsonArray();
                for (JsonObject p : newestFirst(c)) {
                    if (bucket.equals(Json.str(p, "bucketNum")) && !bucket.equals(Json.str(p, "postId")) && statusOf(p) >= PENDING) {
                        items.add(Json.obj("postId", Json.str(p, "postId"), "title", Json.str(p, "title"),
                                "who", author(c, p), "publishedDate", Json.str(p, "publishedDate")));
                    }
                }
                out.add(Json.obj("bucketNum", bucket, "bucketItems", items));
            }
            return Json.obj("bucketsResponse", out);
        });
    }

    // =====================================================================================
    // Creating and changing posts

    /** vposts/upsert: a new post, or a change to the author's existing post. */
    static Object upsert(Ctx c, JsonObject b, Req q) {
        String userId = Json.str(b, "userId");
        String original = Json.str(b, "originalMemberId", userId);
        JsonObject p = c.store.get("posts", Json.str(b, "postId"));
        if (p != null && !mayEdit(c, p, userId, original)) {
            return Reply.error(403, "not the author");
        }
        if (p == null) {
            if (userId == null || c.member(userId) == null) {
                return Reply.error(400, "unknown userId");
            }
            JsonObject author = c.member(userId);
            if (Json.bool(author, "blocked")) {
                return Reply.error(403, "member is blocked");
            }
            String id = c.store.newId();
            p = Json.obj("postId", id, "id", id, "bucketNum", id, "publishedDate", Ctx.now(), "status", PENDING,
                    "views", "0", "answers", "0", "shares", "0", "disabled", false, "languageId", 0, "actualLanguageId", 0);
            Json.hidden(p).addProperty("memberId", userId);
            Json.hidden(p).addProperty("originalMemberId", original);
            Json.hidden(p).addProperty("created", System.currentTimeMillis());
            c.store.put("posts", id, p);
        }
        JsonObject h = Json.hidden(p);
        String postType = Json.str(b, "postType", Json.str(h, "postType"));
        h.addProperty("postType", postType);
        copy(b, p, "title", "description", "link", "accessType", "templateId", "chainId", "contactName", "contactNumber",
                "contactEmail", "eventStartTs", "eventEndTs", "actualTime", "startTs", "companyName", "jobName",
                "jobQualification", "jobSalary", "oohProperty", "videoDuration", "taggedLocation");
        // the description as detail and script screens read it (DescriptionElementsP): one text element;
        // cards (a script's too) read it as simpleDescription
        JsonArray splits = new JsonArray();
        if (Json.str(p, "description") != null) {
            splits.add(Json.obj("elementType", "TEXTVIEW", "data", Json.str(p, "description")));
        }
        p.add("descriptionElements", Json.obj("splits", splits));
        p.addProperty("simpleDescription", Json.str(p, "description"));
        if (Json.str(b, "contactNumber") != null) {
            p.addProperty("phone", Json.str(b, "contactNumber"));
        }
        if (b.has("languageId")) {
            p.addProperty("languageId", Json.num(b, "languageId", 0));
            p.addProperty("actualLanguageId", Json.num(b, "languageId", 0));
        }
        for (String k : new String[]{"story", "chain", "anonymous"}) {
            if (b.has(k)) {
                h.addProperty(k, Json.bool(b, k));
            }
        }
        p.addProperty("chain", Json.bool(h, "chain"));
        for (String k : new String[]{"parentId", "musicId", "masterPostId", "radius", "locationId", "locationTypeId"}) {
            if (Json.str(b, k) != null) {
                h.addProperty(k, Json.str(b, k));
            }
        }
        if (Json.str(b, "masterPostId") != null) {
            p.addProperty("masterPostId", Json.str(b, "masterPostId"));
        }
        if (Json.bool(b, "chain") && Json.str(p, "chainId") == null) {
            JsonObject parent = c.store.get("posts", Json.str(h, "parentId"));
            p.addProperty("chainId", parent != null && Json.str(parent, "chainId") != null
                    ? Json.str(parent, "chainId") : Json.str(p, "postId"));
        }
        // Personal messages: posts sent to members.
        for (String k : new String[]{"targetUsersId", "targetUserIds", "targetUserId", "targetUsers"}) {
            if (Json.str(b, k) != null) {
                JsonArray targets = new JsonArray();
                for (String t : Json.str(b, k).replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                    if (!t.trim().isEmpty()) {
                        targets.add(t.trim());
                    }
                }
                h.add("targets", targets);
            }
        }
        // Media
        JsonArray images = normalizeAll(c, Json.arrOf(b, "images"));
        if (b.has("images")) {
            setImages(p, images);
        }
        JsonArray videos = normalizeAll(c, Json.arrOf(b, "videos"));
        JsonArray audios = normalizeAll(c, Json.arrOf(b, "audios"));
        if (videos.size() > 0) {
            setVideo(p, videos.get(0).getAsString());
        } else if (audios.size() > 0) {
            p.addProperty("link", audios.get(0).getAsString());
        } else if (Json.str(b, "link") != null) {
            p.addProperty("link", UploadApi.normalizeUrl(c, Json.str(b, "link")));
        }
        // Location
        if (Json.str(b, "location") != null || b.has("latitude")) {
            p.add("location", Json.obj("name", Json.str(b, "location"), "latitude", Json.dbl(b, "latitude", 0),
                    "longitude", Json.dbl(b, "longitude", 0)));
        }
        if (b.has("locations")) {
            h.add("locations", Json.arrOf(b, "locations"));
            JsonObject first = Ctx.objects(Json.arrOf(b, "locations")).isEmpty() ? null : Ctx.objects(Json.arrOf(b, "locations")).get(0);
            if (first != null && Json.objOf(p, "location") == null) {
                p.add("location", Json.obj("name", Json.str(first, "name"), "latitude", Json.dbl(first, "latitude", 0),
                        "longitude", Json.dbl(first, "longitude", 0)));
            }
        }
        if (Json.objOf(b, "oohProperty") != null && Json.objOf(p, "location") == null) {
            JsonObject o = Json.objOf(b, "oohProperty");
            p.add("location", Json.obj("name", Json.str(o, "address"), "latitude", Json.dbl(o, "latitude", 0),
                    "longitude", Json.dbl(o, "longitude", 0)));
        }
        // Tags, genre and category
        if (b.has("tags")) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : Ctx.objects(Json.arrOf(b, "tags"))) {
                String type = Json.str(t, "communityTypeId", "");
                String tid = Json.str(t, "communityId", Json.str(t, "id"));
                if ("3".equals(type) || "genre".equalsIgnoreCase(type)) {
                    p.addProperty("genreId", Json.num(t, "communityId", 0));
                    p.addProperty("genreName", Json.str(t, "labelName"));
                    p.addProperty("label", Json.str(t, "labelName"));
                }
                tags.add(Json.obj("id", tid, "labelName", Json.str(t, "labelName"), "imageUrl", Json.str(t, "imageUrl"),
                        "communityTypeId", type));
            }
            p.add("tags", tags);
        }
        if (Json.str(b, "categories") != null) {
            p.addProperty("categoryId", Json.num(b, "categories", 0));
        }
        if (Json.str(b, "genreId") != null) {
            p.addProperty("genreId", Json.num(b, "genreId", 0));
        }
        applyPostType(c, p, postType, videos.size() > 0, audios.size() > 0);
        // Poll options
        if (b.has("options")) {
            JsonArray options = new JsonArray();
            int n = 1;
            for (JsonElement e : Json.arrOf(b, "options")) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : Json.obj("name", e.getAsString());
                options.add(Json.obj("id", Json.str(o, "id", String.valueOf(n)), "name", Json.str(o, "name"),
                        "imageUrl", Json.str(o, "imageUrl"), "count", 0, "result", 0, "totalCount", 0, "answer", Json.bool(o, "answer")));
                n++;
            }
            p.add("options", options);
            if (options.size() > 0 && !isPoll(p)) {
                p.addProperty("newsTypeId", options.size() == 2 ? "92" : "93");
            }
        }
        c.store.touch();
        JsonObject fresh = view(c, p, owner(p));
        if (isNew(p)) {
            Json.hidden(p).addProperty("announced", true);
            for (JsonObject f : c.store.all("follows")) {
                if (MemberApi.isMemberFollow(f) && owner(p).equals(Json.str(f, "refIds"))
                        && Json.hidden(p).get("targets") == null && !Json.bool(Json.hidden(p), "anonymous")) {
                    NotificationApi.notify(c, Json.str(f, "memberId"), "post",
                            Json.str(c.member(owner(p)), "name", "Someone") + " posted",
                            Json.str(p, "title", Json.str(p, "description", "")), owner(p), fresh);
                }
            }
            for (String t : Json.strings(Json.arrOf(Json.hidden(p), "targets"))) {
                NotificationApi.notify(c, t, "message", "New message",
                        Json.str(p, "description", Json.str(p, "title", "")), owner(p), fresh);
            }
        }
        return fresh;
    }

    private static boolean isNew(JsonObject p) {
        return !Json.bool(Json.hidden(p), "announced");
    }

    /** newsTypeId and genre from the composer's post type (and the media it carries). */
    private static void applyPostType(Ctx c, JsonObject p, String postType, boolean hasVideo, boolean hasAudio) {
        String t = postType == null ? "" : postType.toLowerCase(Locale.US);
        String newsType;
        switch (t) {
            case "video":
            case "saved_video":
                newsType = "98";
                break;
            case "photo":
                newsType = "96";
                break;
            case "audio":
            case "podcast":
                newsType = "89";
                break;
            default:
                newsType = hasVideo ? "98" : hasAudio ? "89"
                        : Json.str(p, "title") == null && Json.arrOf(p, "imageUrlLarge").size() > 0 ? "96" : "99";
        }
        if (hasVideo) {
            newsType = "98";
        }
        p.addProperty("newsTypeId", newsType);
        int genre = -1;
        switch (t) {
            case "job":
                genre = GENRE_JOB;
                break;
            case "event":
                genre = GENRE_EVENT;
                break;
            case "question":
                genre = GENRE_QUESTION;
                break;
            case "issue":
                genre = GENRE_ISSUE;
                break;
            case "impact":
                genre = GENRE_IMPACT;
                break;
            case "ca":
                genre = GENRE_CURRENT_AFFAIRS;
                break;
            default:
                break;
        }
        if (genre > 0) {
            p.addProperty("genreId", genre);
            for (JsonObject g : Ctx.objects(c.store.seedList("genres"))) {
                if (String.valueOf(genre).equals(Json.str(g, "id"))) {
                    p.addProperty("genreName", Json.str(g, "name"));
                }
            }
        }
    }

    private static void setImages(JsonObject p, JsonArray images) {
        p.add("imageUrlSmall", images.deepCopy());
        p.add("imageUrlMedium", images.deepCopy());
        p.add("imageUrlLarge", images.deepCopy());
        p.add("thumbnails", images.deepCopy());
        p.addProperty("imageUrl", images.size() > 0 ? images.get(0).getAsString() : null);
    }

    /** A video link: 99 for YouTube, 98 for a file the app plays itself, 0 while still on the device. */
    private static void setVideo(JsonObject p, String link) {
        p.addProperty("link", link);
        p.addProperty("videoUrl", link);
        p.addProperty("newsTypeId", "98");
        String lower = link.toLowerCase(Locale.US);
        p.addProperty("videoTypeId", lower.contains("youtube.com") || lower.contains("youtu.be") ? "99"
                : lower.startsWith("http") ? "98" : "0");
    }

    private static JsonArray normalizeAll(Ctx c, JsonArray urls) {
        JsonArray out = new JsonArray();
        for (String u : Json.strings(urls)) {
            if (!u.trim().isEmpty()) {
                out.add(UploadApi.normalizeUrl(c, u.trim()));
            }
        }
        return out;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) {
                to.add(k, from.get(k));
            }
        }
    }

    static String owner(JsonObject p) {
        return Json.str(Json.hidden(p), "memberId", "");
    }

    /** The post's author as posts show it (a stored post holds only the member's id). */
    static JsonObject author(Ctx c, JsonObject p) {
        return c.who(owner(p), Json.bool(Json.hidden(p), "anonymous"));
    }

    static int statusOf(JsonObject p) {
        return (int) Json.num(p, "status", PENDING);
    }

    static boolean isModerator(Ctx c, String memberId) {
        JsonObject m = c.member(memberId);
        return m != null && (Json.bool(m, "admin") || "monitor".equalsIgnoreCase(Json.str(m, "role", "")));
    }

    private static boolean mayEdit(Ctx c, JsonObject p, String userId, String originalId) {
        String o = owner(p);
        return o.equals(userId) || o.equals(originalId) || originalId != null
                && originalId.equals(Json.str(Json.hidden(p), "originalMemberId")) || isModerator(c, userId);
    }

    // =====================================================================================
    // Reading

    /** The post as the viewer sees it: fresh author, counts, reactions, poll results and own answers. */
    static JsonObject view(Ctx c, JsonObject p, String viewer) {
        JsonObject o = Json.pub(p);
        JsonObject h = Json.hidden(p);
        o.add("who", author(c, p));
        JsonObject reactions = Json.objOf(h, "reactions");
        JsonArray counts = CommentApi.reactionCounts(reactions);
        o.add("reactions", counts);
        JsonObject you = new JsonObject();
        if (viewer != null && reactions != null && reactions.has(viewer)) {
            you.addProperty("reaction", Json.str(reactions, viewer));
        }
        JsonObject polls = Json.objOf(h, "polls");
        JsonArray options = new JsonArray();
        int voters = polls == null ? 0 : polls.size();
        String mine = viewer != null && polls != null ? Json.str(polls, viewer) : null;
        for (JsonObject opt : Ctx.objects(Json.arrOf(p, "options"))) {
            JsonObject v = opt.deepCopy();
            int n = 0;
            if (polls != null) {
                for (Map.Entry<String, JsonElement> e : polls.entrySet()) {
                    if (Arrays.asList(e.getValue().getAsString().split(",")).contains(Json.str(opt, "id"))) {
                        n++;
                    }
                }
            }
            v.addProperty("count", n);
            v.addProperty("totalCount", voters);
            v.addProperty("result", voters == 0 ? 0 : Math.round(n * 100f / voters));
            options.add(v);
        }
        if (mine != null) {
            you.addProperty("options", mine);
        }
        o.add("options", options);
        JsonObject ratings = Json.objOf(h, "ratings");
        JsonObject rating = Json.obj("overallRating", 0.0, "count", 0);
        if (ratings != null && ratings.size() > 0) {
            double sum = 0;
            for (Map.Entry<String, JsonElement> e : ratings.entrySet()) {
                sum += e.getValue().getAsDouble();
            }
            rating = Json.obj("overallRating", sum / ratings.size(), "count", ratings.size());
            if (viewer != null && ratings.has(viewer)) {
                you.addProperty("rating", Json.str(ratings, viewer));
            }
        }
        o.add("overallRating", rating);
        o.add("you", you);
        int answers = 0;
        for (JsonObject a : c.store.all("answers")) {
            if (Json.str(p, "postId").equals(Json.str(a, "postId")) && !Json.bool(Json.hidden(a), "deleted")) {
                answers++;
            }
        }
        o.addProperty("answers", String.valueOf(answers));
        o.addProperty("resolved", Json.bool(p, "resolved"));
        o.add("stats", Json.obj("postId", Json.str(p, "postId"), "views", Json.str(p, "views", "0"),
                "answers", String.valueOf(answers), "shares", Json.str(p, "shares", "0"), "you", you.deepCopy(),
                "reactions", counts.deepCopy(), "options", options.deepCopy(), "rating", rating.deepCopy(),
                "resolved", Json.bool(p, "resolved")));
        return o;
    }

    /** Whether the viewer may see the post in a feed. */
    static boolean visibleTo(Ctx c, JsonObject p, String viewer) {
        int status = statusOf(p);
        boolean mine = viewer != null && viewer.equals(owner(p));
        if (status == DELETED) {
            return false;
        }
        if (mine) {
            return true;
        }
        JsonObject h = Json.hidden(p);
        if (status < PENDING || status == PRIVATE || status == DUPLICATE || Json.bool(p, "disabled")
                || h.get("failed") != null || Json.arrOf(h, "targets").size() > 0) {
            return false;
        }
        String link = Json.str(p, "link");
        if ("98".equals(Json.str(p, "newsTypeId")) && (link == null || !link.startsWith("http"))) {
            return false;
        }
        if (viewer != null && (Json.strings(Json.arrOf(h, "hiddenBy")).contains(viewer)
                || c.blockedBy(viewer).contains(owner(p)))) {
            return false;
        }
        JsonObject author = c.member(owner(p));
        return author == null || !Json.bool(author, "blocked");
    }

    private static List<JsonObject> newestFirst(Ctx c) {
        List<JsonObject> list = c.store.all("posts");
        list.sort((a, b) -> Long.compare(Json.num(b, "postId", 0), Json.num(a, "postId", 0)));
        return list;
    }

    /** Registers a feed: posts of the kind that pass the request's filters, newest (or most popular) first. */
    private static void feed(Router r, Ctx c, String templates, Kind kind, boolean trending) {
        r.on(templates, q -> feedResponse(c, q, kind, trending, false));
    }

    static JsonObject feedResponse(Ctx c, Req q, Kind kind, boolean trending, boolean allStatuses) {
        String viewer = q.q("userid", q.q("memberid"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : newestFirst(c)) {
            boolean ok = allStatuses ? statusOf(p) != DELETED : visibleTo(c, p, viewer);
            if (ok && kind.test(p, q) && filters(c, p, q)) {
                list.add(view(c, p, viewer));
            }
        }
        if (trending) {
            list.sort((a, b) -> Double.compare(score(b), score(a)));
        }
        String batch = q.v("b") != null ? q.v("b") : q.q("batchid");
        if ("POST".equals(q.method) && Json.objOf(q.obj(), "nextBatch") != null) {
            batch = Json.str(Json.objOf(q.obj(), "nextBatch"), "id");
        }
        Ctx.Page page = Ctx.page(list, batch, Ctx.pageSize(q), !trending);
        boolean buckets = q.path.startsWith("posts/") || q.path.startsWith("ads/classifieds");
        return feedBody(page, buckets);
    }

    static JsonObject feedBody(Ctx.Page page, boolean buckets) {
        JsonObject out = new JsonObject();
        JsonArray posts = page.array();
        out.addProperty("etag", String.valueOf(System.currentTimeMillis()));
        out.addProperty("nextBatchId", page.next);
        out.addProperty("latestBatchId", posts.size() > 0 ? Json.str(posts.get(0).getAsJsonObject(), "postId") : "0");
        out.add("posts", posts);
        out.add("nextBatch", Json.obj("id", page.next == null ? "" : page.next, "seqId", 0, "rank", "0"));
        if (buckets) {
            JsonArray bs = new JsonArray();
            for (JsonElement e : posts) {
                bs.add(Json.obj("bucketNum", Json.str(e.getAsJsonObject(), "bucketNum"), "postCount", 1, "posts", Json.arr(e)));
            }
            out.add("buckets", bs);
        }
        return out;
    }

    private static double score(JsonObject v) {
        double s = Json.num(v, "views", 0) + 2 * Json.num(v, "answers", 0) + 2 * Json.num(v, "shares", 0);
        for (JsonObject r : Ctx.objects(Json.arrOf(v, "reactions"))) {
            s += 3 * Json.num(r, "count", 0);
        }
        return s;
    }

    /** The filters every feed takes from its parameters. */
    private static boolean filters(Ctx c, JsonObject p, Req q) {
        String newstype = q.q("newstype");
        if (newstype != null) {
            Set<String> types = new HashSet<>();
            for (String t : newstype.split(",")) {
                types.add(newsTypeId(t.trim()));
            }
            if (!types.contains(Json.str(p, "newsTypeId"))) {
                return false;
            }
        }
        String genre = q.q("genre");
        // Level2GenreActivity's page (pagename level2_genre) names a level-2 genre: the post's category
        String genreKey = "level2_genre".equals(q.q("pagename")) ? "categoryId" : "genreId";
        if (genre != null && !"0".equals(genre)
                && !Arrays.asList(genre.split(",")).contains(String.valueOf(Json.num(p, genreKey, 0))) && !hasTag(p, genre)) {
            return false;
        }
        String language = q.q("language");
        long lang = Json.num(p, "languageId", 0);
        if (language != null && lang != 0 && !"0".equals(language)
                && !Arrays.asList(language.split(",")).contains(String.valueOf(lang))) {
            return false;
        }
        String channel = q.q("channel");
        if (channel != null && !"0".equals(channel) && !channel.equals(owner(p))) {
            return false;
        }
        long created = Ctx.parseDate(Json.str(p, "publishedDate"));
        long start = Ctx.parseDate(q.q("startdt"));
        long end = Ctx.parseDate(q.q("enddt"));
        if (start > 0 && created < start || end > 0 && created > end) {
            return false;
        }
        String white = q.q("whitelist");
        if (white != null && !Arrays.asList(white.split(",")).contains(Json.str(p, "postId"))) {
            return false;
        }
        String black = q.q("blacklist", q.q("blackList"));
        return black == null || !Arrays.asList(black.split(",")).contains(Json.str(p, "postId"));
    }

    private static String newsTypeId(String word) {
        switch (word) {
            case "video":
                return "98";
            case "article":
                return "99";
            case "photo":
                return "96";
            case "gif":
                return "97";
            case "audio":
                return "89";
            default:
                return word;
        }
    }

    static boolean matchesKeyword(JsonObject p, String keyword) {
        if (keyword == null) {
            return true;
        }
        StringBuilder text = new StringBuilder();
        text.append(Json.str(p, "title", "")).append(' ').append(Json.str(p, "description", "")).append(' ')
                .append(Json.str(p, "genreName", "")).append(' ');
        for (JsonObject t : Ctx.objects(Json.arrOf(p, "tags"))) {
            text.append(Json.str(t, "labelName", "")).append(' ');
        }
        JsonObject loc = Json.objOf(p, "location");
        text.append(Json.str(loc, "name", ""));
        String all = text.toString().toLowerCase(Locale.ROOT);
        for (String word : keyword.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
            if (!word.isEmpty() && !all.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static boolean hasTag(JsonObject p, String id) {
        if (id == null) {
            return false;
        }
        for (JsonObject t : Ctx.objects(Json.arrOf(p, "tags"))) {
            if (id.equals(Json.str(t, "id")) || id.equalsIgnoreCase(Json.str(t, "labelName", ""))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isType(JsonObject p, String... types) {
        String t = Json.str(Json.hidden(p), "postType", "");
        for (String s : types) {
            if (s.equalsIgnoreCase(t)) {
                return true;
            }
        }
        return false;
    }

    static boolean isPoll(JsonObject p) {
        String t = Json.str(p, "newsTypeId", "");
        return "91".equals(t) || "92".equals(t) || "93".equals(t) || "94".equals(t);
    }

    private static boolean statusMatches(JsonObject p, String word) {
        if (word == null) {
            return true;
        }
        int s = statusOf(p);
        switch (word) {
            case "approved":
                return s > DUPLICATE;
            case "pending":
                return s >= PENDING && s <= DUPLICATE;
            case "rejected":
                return s == REJECTED;
            default:
                return true;
        }
    }

    /** A post is in the place a feed's path names ({loctype}/{id}): a seed place of another type (mandal/501) is not that place. */
    private static boolean inPlace(Ctx c, JsonObject p, Req q) {
        JsonObject place = MiscApi.location(c, q.v("id"));
        String type = q.v("loctype") == null ? null : PLACE_TYPES.get(q.v("loctype"));
        return (place == null || type == null || type.equals(Json.str(place, "communityTypeId"))) && inLocation(c, p, q.v("id"));
    }

    /** A post is in a location when one of its locations (or its tagged place), or their mandal, constituency, district or state, has that id. */
    private static boolean inLocation(Ctx c, JsonObject p, String id) {
        if (id == null) {
            return true;
        }
        JsonObject h = Json.hidden(p);
        if (id.equals(Json.str(h, "locationId"))) {
            return true;
        }
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject l : Ctx.objects(Json.arrOf(h, "locations"))) {
            if (id.equals(Json.str(l, "id"))) {
                return true;
            }
            JsonObject known = MiscApi.location(c, Json.str(l, "id"));
            if (known != null) {
                places.add(known);
            }
        }
        JsonObject loc = Json.objOf(p, "location");
        if (places.isEmpty() && loc != null) {
            // placed by its coordinates only: in the seed place nearest to them, as the issues dashboard counts it
            JsonObject near = MiscApi.nearest(c, Json.dbl(loc, "latitude", Double.NaN), Json.dbl(loc, "longitude", Double.NaN));
            if (near != null) {
                places.add(near);
            }
        }
        // a place lies in its mandal, constituency, district and state
        for (JsonObject place : places) {
            for (String k : new String[]{"id", "mandalId", "constituencyId", "districtId", "stateId"}) {
                if (id.equals(Json.str(place, k))) {
                    return true;
                }
            }
        }
        return hasTag(p, id);
    }

    /** Within radius km (default 50) of latitude/longitude; without them every post is near. */
    private static boolean near(JsonObject p, Req q) {
        double lat = q.d("latitude");
        double lon = q.d("longitude");
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            lat = q.d("currentlatitude");
            lon = q.d("currentlongitude");
        }
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return true;
        }
        double radius = Double.isNaN(q.d("radius")) ? 50 : q.d("radius");
        JsonObject loc = Json.objOf(p, "location");
        if (loc == null || Json.dbl(loc, "latitude", 0) == 0 && Json.dbl(loc, "longitude", 0) == 0) {
            return false;
        }
        return Ctx.km(lat, lon, Json.dbl(loc, "latitude", 0), Json.dbl(loc, "longitude", 0)) <= radius;
    }

    /** Whether the member follows a genre, topic, keyword, category or place the post carries. */
    private static boolean followsTopicOf(Ctx c, String memberId, JsonObject p) {
        for (JsonObject f : c.store.all("follows")) {
            if (!memberId.equals(Json.str(f, "memberId")) || MemberApi.isMemberFollow(f)) {
                continue;
            }
            String ref = Json.str(f, "refIds", "");
            for (String id : ref.split(",")) {
                if (id.equals(String.valueOf(Json.num(p, "genreId", -1))) || id.equals(String.valueOf(Json.num(p, "categoryId", -1)))
                        || hasTag(p, id) || locationIds(p).contains(id)) {
                    return true;
                }
            }
            String keywords = Json.str(f, "keywords");
            if (keywords != null && matchesKeyword(p, keywords)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> locationIds(JsonObject p) {
        Set<String> ids = new HashSet<>();
        for (JsonObject l : Ctx.objects(Json.arrOf(Json.hidden(p), "locations"))) {
            ids.add(Json.str(l, "id"));
        }
        return ids;
    }

    /** The post and its ancestors (parentId upwards). */
    private static Set<String> lineage(Ctx c, String postId) {
        Set<String> ids = new HashSet<>();
        JsonObject p = c.store.get("posts", postId);
        while (p != null && ids.add(Json.str(p, "postId"))) {
            p = c.store.get("posts", Json.str(Json.hidden(p), "parentId"));
        }
        return ids;
    }

    /** Whether the post is its author's most viewed one (one card per profile). */
    private static boolean isTopOfAuthor(Ctx c, JsonObject p) {
        for (JsonObject o : c.store.all("posts")) {
            if (o != p && owner(o).equals(owner(p)) && statusOf(o) >= PENDING
                    && (Json.num(o, "views", 0) > Json.num(p, "views", 0)
                    || Json.num(o, "views", 0) == Json.num(p, "views", 0) && Json.num(o, "postId", 0) > Json.num(p, "postId", 0))) {
                return false;
            }
        }
        return true;
    }

    /** A local reporter's plan: the plan bought (sales orders) and the videos posted in its periods. */
    private static JsonObject plan(Ctx c, String memberId) {
        JsonObject order = null;
        for (JsonObject o : c.store.all("orders")) {
            if (memberId.equals(Json.str(o, "memberId")) && "paid".equals(Json.str(Json.hidden(o), "state"))) {
                order = o;
            }
        }
        long now = System.currentTimeMillis();
        int day = 0;
        int week = 0;
        int month = 0;
        int total = 0;
        for (JsonObject p : c.store.all("posts")) {
            if (memberId.equals(owner(p)) && "98".equals(Json.str(p, "newsTypeId")) && statusOf(p) != DELETED) {
                long age = now - Ctx.parseDate(Json.str(p, "publishedDate"));
                total++;
                day += age < 86400000L ? 1 : 0;
                week += age < 7 * 86400000L ? 1 : 0;
                month += age < 30 * 86400000L ? 1 : 0;
            }
        }
        JsonObject plan = null;
        for (JsonObject pl : Ctx.objects(c.store.seedList("plans"))) {
            if (order != null && Json.str(order, "planId", "").equals(Json.str(pl, "id"))) {
                plan = pl;
            }
        }
        long limit = plan == null ? Json.num(c.store.seed, "freeVideoLimit", 0) : Json.num(plan, "videoLimit", 0);
        return Json.obj("planName", plan == null ? "Free" : Json.str(plan, "name"), "planId", plan == null ? 0 : Json.num(plan, "id", 0),
                "videoCount", total, "balance", Math.max(0, limit - month), "day1Count", day, "week1Count", week,
                "month1Count", month, "startDate", order == null ? null : Json.str(Json.hidden(order), "paidTs"),
                "endDate", order == null ? null : Json.str(Json.hidden(order), "endTs"));
    }

    static void addTo(JsonObject o, String key, String value) {
        List<String> values = Json.strings(Json.arrOf(o, key));
        if (!values.contains(value)) {
            values.add(value);
        }
        o.add(key, Json.arr(values));
    }
}
