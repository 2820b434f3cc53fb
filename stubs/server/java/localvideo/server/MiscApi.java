// Stands in for the app's backend (stand-in server, not part of the app): labels, templates, places and other stored data.
package localvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everything else the app reads and writes: remote configs, labels, genres, categories,
 * templates, stickers, tags and topics, music and marketplace lists, places (the seed's
 * locations, nearest-place lookups), issue dashboards, promotions, plans and orders (a payment
 * is only confirmed by a valid payment signature, never by the server alone), live shows,
 * surveys and their samples, deep links, rating pop-ups, feedback, explore tabs, horoscope,
 * test series, event tracking and the creator-stats service.
 */
final class MiscApi {

    private MiscApi() {
    }

    static void register(Router r, final Ctx c) {
        labels(r, c);
        places(r, c);
        commerce(r, c);
        liveShows(r, c);
        surveys(r, c);
        utils(r, c);
        creatorStats(r, c);
    }

    private static JsonObject etagged(String key, JsonElement items) {
        return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "nextBatchId", null, key, items);
    }

    // =====================================================================================
    // Configs, labels, genres, templates, tags, music

    private static void labels(Router r, final Ctx c) {
        r.on("GET configs", q -> {
            String lang = q.q("language", "0");
            JsonArray out = new JsonArray();
            for (JsonObject o : Ctx.objects(c.store.seedList("configs"))) {
                String l = Json.str(o, "language", "0");
                if ("0".equals(l) || l.equals(lang)) {
                    // the app looks its configs up as "<language>~~<name>" (RemoteConfigHelper)
                    o.addProperty("key", l + "~~" + Json.str(o, "key"));
                    // a seed picture in a value ("<background>~pictures/<name>", the share logo) goes with this server's address
                    JsonObject v = Json.objOf(o, "value");
                    if (v != null && Json.str(v, "value", "").contains("~pictures/")) {
                        v.addProperty("value", Json.str(v, "value").replace("~pictures/", "~" + c.base + "pictures/"));
                    }
                    out.add(o);
                }
            }
            return Json.obj("configs", out);
        });
        r.on("GET labels/{languageId}", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : Ctx.objects(c.store.seedList("labels"))) {
                String l = Json.str(o, "languageId");
                if (l == null || l.equals(q.v("languageId"))) {
                    // the app keys labels by language (LabelCache: "<languageId>~~<type>~~<id>"): one for all goes out as the asked one's
                    o.addProperty("languageId", q.v("languageId"));
                    out.add(o);
                }
            }
            return etagged("list", out);
        });
        r.on("GET labels/mainsearch", q -> Json.obj("etag", String.valueOf(System.currentTimeMillis()), "labels", c.store.seedList("searchLabels")));
        r.on("GET labels/organizations", q -> {
            String keyword = q.q("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject o : Ctx.objects(c.store.seedList("organizations"))) {
                if (keyword == null || Json.str(o, "name", "").toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    out.add(o);
                }
            }
            return etagged("list", out);
        });
        r.on("GET labels/functions", q -> Json.obj("etag", String.valueOf(System.currentTimeMillis()), "items", c.store.seedList("functions")));
        r.on("GET labels/memberroles", q -> c.store.seedList("memberRoles"));
        r.on("GET labels/bloodgroups", q -> c.store.seedList("bloodGroups"));
        r.on("GET labels/customgenres", q -> etagged("list", c.store.seedList("genres")));
        r.on("GET dimlabels/genres", q -> Json.obj("etag", String.valueOf(System.currentTimeMillis()), "items", c.store.seedList("genres")));
        r.on("GET dimlabels/categories", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : Ctx.objects(c.store.seedList("categories"))) {
                if (q.q("genre") == null || q.q("genre").equals(Json.str(o, "parentId"))) {
                    out.add(o);
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "items", out);
        });
        r.on("GET dimlabels/genre", q -> {
            // The genres a channel (member) has posted in.
            String channel = q.q("channel");
            JsonArray out = new JsonArray();
            for (JsonObject g : Ctx.objects(c.store.seedList("genres"))) {
                for (JsonObject p : c.store.all("posts")) {
                    if (PostApi.owner(p).equals(channel) && Json.str(g, "id").equals(String.valueOf(Json.num(p, "genreId", -1)))
                            && PostApi.statusOf(p) >= PostApi.PENDING) {
                        out.add(Json.obj("id", Json.str(g, "id"), "label", Json.str(g, "name"), "altLabel", Json.str(g, "name"),
                                "imageUri", Json.str(g, "imageUrl")));
                        break;
                    }
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "items", out);
        });
        r.on("GET dimlabels/stickers", q -> Json.obj("etag", String.valueOf(System.currentTimeMillis()), "items", c.store.seedList("stickers")));
        r.on("POST dimlabels/templates\nGET dimlabels/templates", q -> templates(c, q));
        r.on("GET templates/{name}", q -> {
            java.io.File f = new java.io.File(new java.io.File(c.store.seedDir, "templates"), q.v("name"));
            return f.isFile() && !q.v("name").contains("..") ? Reply.file(f, "application/zip")
                    : Reply.error(404, "no such template package");
        });
        r.on("POST dimlabels/upsertvideoframegrabs", q -> {
            JsonObject b = q.obj();
            b.addProperty("receivedTs", Ctx.now());
            c.store.put("framegrabs", b);
            return Json.obj("count", "1");
        });
        r.on("GET v3/search/tags/autocomplete/{keyword}", q -> etagged("list", Json.arr(tags(c, q.v("keyword")))));
        r.on("GET tags/search/{keyword}", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : tags(c, q.v("keyword"))) {
                out.add(Json.obj("id", Json.str(t, "id"), "communityTypeId", Json.str(t, "communityTypeId"),
                        "communityId", Json.str(t, "communityId"), "labelName", Json.str(t, "labelName"),
                        "altLabelName", Json.str(t, "altLabelName")));
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", out);
        });
        r.on("GET tags/testseries", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : Ctx.objects(c.store.seedList("testSeries"))) {
                t.addProperty("count", testSeriesPosts(c, Json.str(t, "id")).size());
                list.add(t);
            }
            return Ctx.listResponse("list", list, q);
        });
        r.on("GET vposts/testseriessummary", q -> {
            String member = q.q("userid");
            JsonArray total = new JsonArray();
            JsonArray correct = new JsonArray();
            JsonArray wrong = new JsonArray();
            JsonArray pending = new JsonArray();
            for (JsonObject p : testSeriesPosts(c, q.q("tagid"))) {
                String id = Json.str(p, "postId");
                total.add(id);
                JsonObject polls = Json.objOf(Json.hidden(p), "polls");
                String mine = member == null || polls == null ? null : Json.str(polls, member);
                if (mine == null) {
                    pending.add(id);
                    continue;
                }
                boolean right = true;
                for (JsonObject o : Ctx.objects(Json.arrOf(p, "options"))) {
                    boolean chosen = Arrays.asList(mine.split(",")).contains(Json.str(o, "id"));
                    right &= chosen == Json.bool(o, "answer");
                }
                (right ? correct : wrong).add(id);
            }
            return Json.obj("total", total, "correct", correct, "wrong", wrong, "pending", pending);
        });
        r.on("GET vposts/cleartestseries", q -> {
            int n = 0;
            for (JsonObject p : testSeriesPosts(c, q.q("tagid"))) {
                JsonObject polls = Json.objOf(Json.hidden(p), "polls");
                if (polls != null && q.q("userid") != null && polls.remove(q.q("userid")) != null) {
                    n++;
                }
            }
            c.store.touch();
            return Json.obj("count", String.valueOf(n));
        });
        r.on("GET stories/populartags", q -> {
            Map<String, JsonObject> topics = new LinkedHashMap<>();
            for (JsonObject p : c.store.all("posts")) {
                if (PostApi.statusOf(p) < PostApi.PENDING || q.q("genre") != null && !q.q("genre").equals(String.valueOf(Json.num(p, "genreId", 0)))) {
                    continue;
                }
                for (JsonObject t : Ctx.objects(Json.arrOf(p, "tags"))) {
                    String id = Json.str(t, "id");
                    if (id == null || "3".equals(Json.str(t, "communityTypeId"))) {
                        continue;
                    }
                    JsonObject topic = topics.computeIfAbsent(id, k -> Json.obj("id", k, "name", Json.str(t, "labelName"),
                            "communityTypeId", Json.str(t, "communityTypeId"), "communityId", k, "posts", 0, "views", 0));
                    topic.addProperty("posts", Json.num(topic, "posts", 0) + 1);
                    topic.addProperty("views", Json.num(topic, "views", 0) + Json.num(p, "views", 0));
                }
            }
            List<JsonObject> list = new ArrayList<>(topics.values());
            list.sort(Comparator.comparingLong((JsonObject t) -> Json.num(t, "posts", 0)).reversed());
            return Ctx.listResponse("topics", list, q);
        });
        r.on("GET stories/mastertopic/{id}/topics/batch/{b}", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : Ctx.objects(c.store.seedList("topics"))) {
                if (q.v("id").equals(Json.str(t, "parentCommunityId"))) {
                    t.addProperty("posts", postsTagged(c, Json.str(t, "id"), Json.str(t, "keyword")));
                    list.add(t);
                }
            }
            return Ctx.listResponse("topics", list, q);
        });
        r.on("GET stories/mastertopics", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : Ctx.objects(c.store.seedList("masterTopics"))) {
                out.add(Json.obj("id", Json.str(m, "id"), "name", Json.str(m, "name"), "communityTypeId", "40",
                        "communityId", Json.str(m, "id")));
            }
            return Json.obj("topics", out);
        });
        r.on("GET music/{kind:categories|soundcategories}", q -> etagged("list",
                c.store.seedList("categories".equals(q.v("kind")) ? "musicCategories" : "soundCategories")));
        r.on("GET marketplace/{kind:videocategories|photocategories}", q -> etagged("list",
                c.store.seedList("videocategories".equals(q.v("kind")) ? "videoCategories" : "photoCategories")));
        r.on("GET music/category/{groupId}/list/batch/{b}", q -> Ctx.listResponse("list", byField(c, "music", "categoryId", q.v("groupId")), q));
        r.on("GET marketplace/{kind:photocategory|videocategory}/{groupId}/list/batch/{b}",
                q -> Ctx.listResponse("list", byField(c, "marketplaceItems", "categoryId", q.v("groupId")), q));
        r.on("GET music/{musicId}", q -> {
            for (JsonObject m : Ctx.objects(c.store.seedList("music"))) {
                if (q.v("musicId").equals(Json.str(m, "id"))) {
                    return Json.obj("id", Json.str(m, "id"), "name", Json.str(m, "name"), "imageUrl", Json.str(m, "imageUrl"),
                            "summary", Json.str(m, "description"));
                }
            }
            return Reply.error(404, "no such music");
        });
        r.on("POST search/musicsearchfeed", q -> {
            String expression = Json.str(q.obj(), "expression");
            JsonArray out = new JsonArray();
            for (JsonObject m : Ctx.objects(c.store.seedList("music"))) {
                if (expression == null || Json.str(m, "name", "").toLowerCase(Locale.ROOT).contains(expression.toLowerCase(Locale.ROOT))) {
                    out.add(Json.obj("id", Json.str(m, "id"), "labelName", Json.str(m, "name"), "audioUrl", Json.str(m, "audioUrl")));
                }
            }
            return Json.obj("posts", out);
        });
        r.on("GET posts/horoscope", q -> {
            JsonArray signs = c.store.seedList("horoscope");
            for (JsonObject s : Ctx.objects(signs)) {
                seedAddress(c, s, "imageUrl");
            }
            return Json.obj("successMsg", "success", "noDataMsg", null, "errorMsg", null,
                    "etag", String.valueOf(System.currentTimeMillis()), "items", signs);
        });
        r.on("GET pictures/{name}", q -> {
            java.io.File f = new java.io.File(new java.io.File(c.store.seedDir, "pictures"), q.v("name"));
            return f.isFile() && !q.v("name").contains("..") ? Reply.file(f, "image/png")
                    : Reply.error(404, "no such picture");
        });
    }

    /**
     * A seed entry's file named relatively (a picture in data/pictures, a template package or layout in
     * data/templates) is sent as the full address this server serves it at.
     */
    private static void seedAddress(Ctx c, JsonObject o, String key) {
        String file = Json.str(o, key);
        if (file != null && !file.contains("://")) {
            o.addProperty(key, c.base + file);
        }
    }

    /**
     * Template groups holding templates of the asked types (and group), paged by group: the
     * request body's id (or nextBatch.id) is the index of the first group to send.
     */
    private static JsonObject templates(Ctx c, Req q) {
        List<String> types = q.q("type") == null ? null : Arrays.asList(q.q("type").split(","));
        String group = q.q("group");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : Ctx.objects(c.store.seedList("templateGroups"))) {
            // ThumbnailFeedFragment names its group ("landscape"), other callers give its id
            if (group != null && !group.equals(Json.str(g, "id")) && !group.equals(Json.str(g, "name"))) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonObject t : Ctx.objects(Json.arrOf(g, "list"))) {
                if (types == null || types.contains(Json.str(t, "type"))) {
                    t.addProperty("templateGroupId", Json.num(g, "id", 0));
                    t.addProperty("templateGroupName", Json.str(g, "name"));
                    seedAddress(c, t, "templateUrl");
                    seedAddress(c, t, "configFileUrl");
                    seedAddress(c, t, "imageUrl");
                    list.add(t);
                }
            }
            if (list.size() > 0) {
                groups.add(Json.obj("id", Json.str(g, "id"), "name", Json.str(g, "name"), "imageUrl", Json.str(g, "imageUrl"), "list", list));
            }
        }
        JsonObject b = q.obj();
        String from = Json.objOf(b, "nextBatch") != null ? Json.str(Json.objOf(b, "nextBatch"), "id") : Json.str(b, "id");
        Ctx.Page page = Ctx.page(groups, from, Ctx.pageSize(q), false);
        return Json.obj("etag", String.valueOf(System.currentTimeMillis()),
                "nextBatch", Json.obj("id", page.next == null ? "" : page.next, "seqId", "0", "rank", "0"), "list", page.array());
    }

    /** Tags whose name starts with (or contains) the keyword: the seed's topics and genres and the tags posts carry. */
    private static List<JsonObject> tags(Ctx c, String keyword) {
        String k = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject t : Ctx.objects(c.store.seedList("topics"))) {
            candidates.add(Json.obj("id", Json.str(t, "id"), "communityTypeId", Json.str(t, "communityTypeId"),
                    "communityId", Json.str(t, "communityId"), "labelName", Json.str(t, "name")));
        }
        for (JsonObject g : Ctx.objects(c.store.seedList("labels"))) {
            candidates.add(Json.obj("id", Json.str(g, "id"), "communityTypeId", Json.str(g, "communityTypeId"),
                    "communityId", Json.str(g, "id"), "labelName", Json.str(g, "name")));
        }
        for (JsonObject p : c.store.all("posts")) {
            for (JsonObject t : Ctx.objects(Json.arrOf(p, "tags"))) {
                candidates.add(Json.obj("id", Json.str(t, "id"), "communityTypeId", Json.str(t, "communityTypeId"),
                        "communityId", Json.str(t, "id"), "labelName", Json.str(t, "labelName")));
            }
        }
        for (JsonObject t : candidates) {
            String name = Json.str(t, "labelName", "").toLowerCase(Locale.ROOT);
            if (name.contains(k) && Json.str(t, "id") != null) {
                t.addProperty("altLabelName", Json.str(t, "labelName"));
                t.addProperty("isDisabled", 0);
                t.addProperty("tagStatus", "1");
                out.putIfAbsent(Json.str(t, "communityTypeId") + ":" + Json.str(t, "id"), t);
            }
        }
        List<JsonObject> list = new ArrayList<>(out.values());
        list.sort(Comparator.comparing((JsonObject t) -> !Json.str(t, "labelName", "").toLowerCase(Locale.ROOT).startsWith(k)));
        return list;
    }

    private static int postsTagged(Ctx c, String id, String keyword) {
        int n = 0;
        for (JsonObject p : c.store.all("posts")) {
            if (PostApi.statusOf(p) >= PostApi.PENDING && (PostApi.hasTag(p, id) || keyword != null && PostApi.matchesKeyword(p, keyword))) {
                n++;
            }
        }
        return n;
    }

    private static List<JsonObject> testSeriesPosts(Ctx c, String tagId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : c.store.all("posts")) {
            if (tagId != null && PostApi.isPoll(p) && PostApi.hasTag(p, tagId) && PostApi.statusOf(p) >= PostApi.PENDING) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<JsonObject> byField(Ctx c, String seedList, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Ctx.objects(c.store.seedList(seedList))) {
            if (value.equals(Json.str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    // =====================================================================================
    // Places

    private static void places(Router r, final Ctx c) {
        r.on("GET community/locations", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
                out.add(label(c, l));
            }
            return etagged("list", out);
        });
        r.on("GET community/reporter/{memberId}/locations", q -> {
            JsonObject m = c.member(q.v("memberId"));
            JsonArray out = new JsonArray();
            String locationId = Json.str(m, "locationId");
            for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
                if (locationId != null && (locationId.equals(Json.str(l, "id")) || locationId.equals(Json.str(l, "parentId")))) {
                    out.add(label(c, l));
                }
            }
            return etagged("list", out);
        });
        r.on("GET community/location/{locationId}", q -> {
            JsonObject l = location(c, q.v("locationId"));
            return l == null ? Reply.error(404, "no such location") : communityLocation(l);
        });
        r.on("GET community/latlong", q -> {
            JsonObject l = location(c, q.q("locationid"));
            return l == null ? Reply.error(404, "no such location") : communityLocation(l);
        });
        r.on("POST community/location", q -> {
            JsonObject b = q.obj();
            double lat = Json.dbl(b, "latitude", Double.NaN);
            double lon = Json.dbl(b, "longitude", Double.NaN);
            JsonObject current = Json.objOf(b, "currentLocation") != null ? Json.objOf(b, "currentLocation") : Json.objOf(b, "memberLocation");
            if (Double.isNaN(lat) && current != null) {
                lat = Json.dbl(current, "latitude", Double.NaN);
                lon = Json.dbl(current, "longitude", Double.NaN);
            }
            JsonObject l = nearest(c, lat, lon);
            return l == null ? Reply.error(404, "no location near that point") : communityLocation(l);
        });
        r.on("GET community/nearbylocation", q -> {
            JsonObject l = nearest(c, q.d("currentlatitude"), q.d("currentlongitude"));
            return l == null ? Reply.error(404, "no location near that point") : communityLocation(l);
        });
        r.on("GET community/nearbycommunities", q -> {
            double lat = q.d("latitude");
            double lon = q.d("longitude");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
                if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
                    l.addProperty("__d", Ctx.km(lat, lon, Json.dbl(l, "latitude", 0), Json.dbl(l, "longitude", 0)));
                }
                list.add(l);
            }
            list.sort(Comparator.comparingDouble(l -> Json.dbl(l, "__d", 0)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : list) {
                out.add(communityLocation(l));
            }
            return Ctx.listResponse("list", out, q);
        });
        r.on("GET community/{memberId}/recentlist", q -> {
            // Places the member has posted from, most recent first.
            Map<String, JsonObject> places = new LinkedHashMap<>();
            List<JsonObject> posts = c.store.all("posts");
            java.util.Collections.reverse(posts);
            for (JsonObject p : posts) {
                if (!q.v("memberId").equals(PostApi.owner(p))) {
                    continue;
                }
                for (JsonObject l : Ctx.objects(Json.arrOf(Json.hidden(p), "locations"))) {
                    JsonObject known = location(c, Json.str(l, "id"));
                    if (known != null) {
                        places.putIfAbsent(Json.str(known, "id"), communityLocation(known));
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", Json.arr(new ArrayList<>(places.values())));
            return out;
        });
        r.on("GET community/district/{districtId}/constituencies", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
                if (Json.str(l, "constituencyId") != null && Json.str(l, "mandalId") == null && q.v("districtId").equals(Json.str(l, "districtId"))) {
                    out.add(communityLocation(l));
                }
            }
            return Ctx.listResponse("list", out, q);
        });
        r.on("GET community/constituency/{constituencyId}/mandals", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
                if (Json.str(l, "mandalId") != null && q.v("constituencyId").equals(Json.str(l, "constituencyId"))) {
                    JsonObject m = communityLocation(l);
                    m.addProperty("constituencyId", Json.str(l, "constituencyId"));
                    m.addProperty("constituencyName", Json.str(l, "constituencyName"));
                    m.addProperty("englishName", Json.str(l, "name"));
                    out.add(m);
                }
            }
            return Ctx.listResponse("list", out, q);
        });
        r.on("GET locationfeed/search/{query}", q -> {
            String k = q.v("query").toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
                if (Json.str(l, "name", "").toLowerCase(Locale.ROOT).contains(k)) {
                    out.add(Json.obj("id", Json.str(l, "id"), "locationId", Json.str(l, "id"), "locationName", Json.str(l, "name"),
                            "altLocationName", Json.str(l, "name"), "languageId", null, "lattitude", Json.str(l, "latitude"),
                            "longitude", Json.str(l, "longitude"), "tableId", Json.str(l, "communityTypeId")));
                }
            }
            return Json.obj("locations", out);
        });
        r.on("GET weather/currentconditions", q -> Reply.error(503, "no weather service behind this server"));
        r.on("GET issues/dashboard", q -> {
            Map<String, JsonObject> byDistrict = new LinkedHashMap<>();
            long start = Ctx.parseDate(q.q("startdt"));
            long end = Ctx.parseDate(q.q("enddt"));
            for (JsonObject p : c.store.all("posts")) {
                long t = Ctx.parseDate(Json.str(p, "publishedDate"));
                if (Json.num(p, "genreId", 0) != PostApi.GENRE_ISSUE || PostApi.statusOf(p) < PostApi.PENDING
                        || start > 0 && t < start || end > 0 && t > end) {
                    continue;
                }
                JsonObject district = null;
                for (JsonObject l : Ctx.objects(Json.arrOf(Json.hidden(p), "locations"))) {
                    JsonObject known = location(c, Json.str(l, "id"));
                    if (known != null && Json.str(known, "districtId") != null) {
                        district = location(c, Json.str(known, "districtId"));
                    }
                }
                if (district == null) {
                    JsonObject loc = Json.objOf(p, "location");
                    JsonObject near = loc == null ? null : nearest(c, Json.dbl(loc, "latitude", Double.NaN), Json.dbl(loc, "longitude", Double.NaN));
                    district = near == null || Json.str(near, "districtId") == null ? null : location(c, Json.str(near, "districtId"));
                }
                if (district == null) {
                    continue;
                }
                JsonObject d = byDistrict.computeIfAbsent(Json.str(district, "id"), k -> Json.obj("districtId", k,
                        "districtName", null, "stateId", null, "stateName", null, "count", 0, "tickets", 0, "responses", 0,
                        "local", false, "list", new JsonArray()));
                d.addProperty("districtName", Json.str(district, "name"));
                d.addProperty("stateId", Json.str(district, "stateId"));
                d.addProperty("stateName", Json.str(district, "stateName"));
                d.addProperty("count", Json.num(d, "count", 0) + 1);
                d.addProperty("tickets", Json.num(d, "tickets", 0) + 1);
                if (Json.bool(p, "resolved")) {
                    d.addProperty("responses", Json.num(d, "responses", 0) + 1);
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", Json.arr(new ArrayList<>(byDistrict.values())));
        });
    }

    static JsonObject location(Ctx c, String id) {
        for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
            if (id != null && id.equals(Json.str(l, "id"))) {
                return l;
            }
        }
        return null;
    }

    /** The most precise seed place nearest to a point (mandals first, then districts, ...). */
    static JsonObject nearest(Ctx c, double lat, double lon) {
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            return null;
        }
        JsonObject best = null;
        double bestScore = Double.MAX_VALUE;
        for (JsonObject l : Ctx.objects(c.store.seedList("locations"))) {
            double d = Ctx.km(lat, lon, Json.dbl(l, "latitude", 0), Json.dbl(l, "longitude", 0));
            double radius = Json.dbl(l, "radius", 1000);
            if (d <= radius && radius < bestScore) {
                best = l;
                bestScore = radius;
            }
        }
        return best;
    }

    private static JsonObject communityLocation(JsonObject l) {
        return Json.obj("id", Json.str(l, "id"), "communityTypeId", Json.str(l, "communityTypeId"), "name", Json.str(l, "name"),
                "longitude", Json.str(l, "longitude"), "latitude", Json.str(l, "latitude"), "mandalId", Json.str(l, "mandalId"),
                "mandalName", Json.str(l, "mandalName"), "districtId", Json.str(l, "districtId"), "districtName", Json.str(l, "districtName"),
                "stateId", Json.str(l, "stateId"), "stateName", Json.str(l, "stateName"), "imageUrl", Json.str(l, "imageUrl"),
                "radius", Json.str(l, "radius"), "homeTabId", Json.str(l, "homeTabId"), "message", null);
    }

    private static JsonObject label(Ctx c, JsonObject l) {
        JsonObject parent = location(c, Json.str(l, "parentId"));
        return Json.obj("id", Json.str(l, "id"), "communityTypeId", Json.str(l, "communityTypeId"), "locationName", Json.str(l, "name"),
                "parentId", Json.str(l, "parentId"), "parentCommunityTypeId", Json.str(l, "parentCommunityTypeId"),
                "longitude", Json.str(l, "longitude"), "latitude", Json.str(l, "latitude"),
                "parentName", Json.str(parent, "name"), "parentLongitude", Json.str(parent, "longitude"),
                "parentLatitude", Json.str(parent, "latitude"));
    }

    // =====================================================================================
    // Promotions, plans, orders

    private static void commerce(Router r, final Ctx c) {
        r.on("GET promos/list\nGET promos/payulist", q -> {
            String list = q.path.endsWith("payulist") ? "payu" : "promos";
            JsonArray out = new JsonArray();
            for (JsonObject p : Ctx.objects(c.store.seedList("promos"))) {
                if (list.equals(Json.str(p, "list", "promos"))) {
                    out.add(p);
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", out);
        });
        r.on("POST promos/refer", q -> {
            JsonObject b = q.obj();
            b.addProperty("receivedTs", Ctx.now());
            c.store.put("referrals", b);
            return Json.obj("count", "1");
        });
        r.on("GET sales/premiumplans", q -> Json.obj("plans", c.store.seedList("plans")));
        r.on("POST sales/requestorder", q -> {
            JsonObject b = q.obj();
            JsonObject price = price(c, Json.str(b, "planId"), Json.num(b, "durationTypeId", 0));
            if (price == null || c.member(Json.str(b, "memberId")) == null) {
                return Reply.error(400, "unknown plan, duration or member");
            }
            long amount = Math.round(Json.dbl(price, "amount", 0) * 100);
            if (Json.num(b, "amount", -1) != amount) {
                return Reply.error(400, "amount does not match the plan price " + amount);
            }
            String id = "order_" + c.token().substring(0, 14);
            JsonObject order = Json.obj("id", id, "planId", Json.num(b, "planId", 0), "durationTypeId", Json.num(b, "durationTypeId", 0),
                    "amount", String.valueOf(amount), "currency", Json.str(price, "currency", "INR"), "paymentCapture", true,
                    "receiptId", "rcpt_" + c.store.newId(), "memberId", Json.str(b, "memberId"), "deviceId", Json.str(b, "deviceId"),
                    "isSubscription", Json.bool(b, "isSubscription"));
            Json.hidden(order).addProperty("state", "created");
            Json.hidden(order).addProperty("createdTs", Ctx.now());
            c.store.put("orders", id, order);
            // the order is kept in the smallest unit; the app reads its amount in the plan's unit (and multiplies by 100)
            JsonObject answer = Json.pub(order);
            answer.addProperty("amount", Json.str(price, "amount"));
            return answer;
        });
        r.on("POST sales/upsertorder", q -> {
            JsonObject b = q.obj();
            JsonObject order = c.store.get("orders", Json.str(b, "orderId"));
            if (order == null) {
                return Reply.error(404, "unknown order");
            }
            JsonObject h = Json.hidden(order);
            h.addProperty("paymentId", Json.str(b, "paymentId"));
            h.addProperty("signature", Json.str(b, "signature"));
            // The payment provider signs "orderId|paymentId" with the merchant's secret; only a
            // matching signature confirms the payment. Without the secret it stays unconfirmed.
            String secret = System.getProperty("localvideo.server.paymentSecret");
            boolean valid = secret != null && Json.str(b, "paymentId") != null && Json.str(b, "signature") != null
                    && hmacHex(secret, Json.str(order, "id") + "|" + Json.str(b, "paymentId")).equalsIgnoreCase(Json.str(b, "signature"));
            if (valid) {
                h.addProperty("state", "paid");
                h.addProperty("paidTs", Ctx.now());
                long days = Json.num(order, "durationTypeId", 1) == 1 ? 30 : Json.num(order, "durationTypeId", 1) == 2 ? 365 : 36500;
                h.addProperty("endTs", Ctx.date(System.currentTimeMillis() + days * 86400000L));
            } else {
                h.addProperty("state", "unconfirmed");
            }
            c.store.touch();
            return valid ? Json.obj("title", "Payment received", "description", "Your plan is active.")
                    : Json.obj("title", "Payment not confirmed", "description",
                    "The payment could not be verified yet. Your plan starts once it is confirmed.");
        });
        r.on("POST sales/failedpayment", q -> {
            JsonObject b = q.obj();
            JsonObject order = c.store.get("orders", Json.str(b, "orderId"));
            if (order != null) {
                Json.hidden(order).addProperty("state", "failed");
                c.store.touch();
            }
            return Json.obj("count", order == null ? "0" : "1");
        });
    }

    private static JsonObject price(Ctx c, String planId, long durationTypeId) {
        for (JsonObject p : Ctx.objects(c.store.seedList("plans"))) {
            if (planId != null && planId.equals(Json.str(p, "id"))) {
                for (String k : new String[]{"monthly", "yearly", "lifetime"}) {
                    JsonObject d = Json.objOf(p, k);
                    if (d != null && Json.num(d, "durationTypeId", -1) == durationTypeId) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    static String hmacHex(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // =====================================================================================
    // Live shows

    private static void liveShows(Router r, final Ctx c) {
        if (c.store.table("rooms").isEmpty()) {
            for (JsonObject room : Ctx.objects(c.store.seedList("liveShows"))) {
                c.store.put("rooms", room);
            }
        }
        r.on("POST conference/join", q -> {
            JsonObject b = q.obj();
            JsonObject room = c.store.get("rooms", Json.str(b, "roomId"));
            String member = Json.str(b, "memberId");
            JsonObject out = Json.obj("roomId", Json.str(b, "roomId"), "memberId", member, "streamId", null, "errorCode", null, "errorMessage", null);
            String error = room == null || Json.bool(room, "disabled") ? "Show not found"
                    : !mayJoin(room, member) ? "You are not invited to this show"
                    : Json.num(room, "participantCount", 0) >= Json.num(room, "maxParticipants", Long.MAX_VALUE) ? "The show is full" : null;
            if (error != null) {
                out.addProperty("errorCode", "1");
                out.addProperty("errorMessage", error);
                return out;
            }
            List<String> joined = Json.strings(Json.arrOf(Json.hidden(room), "joined"));
            if (!joined.contains(member)) {
                joined.add(member);
                Json.hidden(room).add("joined", Json.arr(joined));
                room.addProperty("participantCount", joined.size());
            }
            room.addProperty("joinCount", Json.num(room, "joinCount", 0) + 1);
            c.store.touch();
            out.addProperty("streamId", Json.str(room, "id") + "_" + member);
            return out;
        });
        // Create a show (new id, the sender hosts it) or edit one of the host's own shows.
        r.on("POST conference/upsertroom", q -> {
            JsonObject b = q.obj();
            String member = Json.str(b, "memberId");
            if (member == null || Json.str(b, "name") == null) {
                return Reply.error(400, "memberId and name are needed");
            }
            JsonObject room = Json.str(b, "id") == null ? null : c.store.get("rooms", Json.str(b, "id"));
            if (Json.str(b, "id") != null && (room == null || !member.equals(Json.str(room, "memberId")))) {
                return Reply.error(403, "not the host");
            }
            if (room == null) {
                room = c.store.put("rooms", Json.obj("memberId", member, "participantCount", 0, "joinCount", 0));
            }
            for (String k : new String[] {"name", "startTime", "endTime", "whiteList"}) {
                room.addProperty(k, Json.str(b, k, "whiteList".equals(k) ? "" : null));
            }
            c.store.touch();
            return Json.obj("id", Json.str(room, "id"), "message", "success");
        });
        r.on("POST conference/deleteroom", q -> {
            JsonObject b = q.obj();
            JsonObject room = c.store.get("rooms", Json.str(b, "id"));
            if (room == null || !Json.str(room, "memberId", "").equals(Json.str(b, "memberId"))) {
                return Reply.error(403, "not the host");
            }
            room.addProperty("disabled", true);
            c.store.touch();
            return Json.obj("count", "1");
        });
        r.on("POST conference/addparticipant", q -> {
            JsonObject b = q.obj();
            JsonObject room = c.store.get("rooms", Json.str(b, "id"));
            if (room == null || !Json.str(room, "memberId", "").equals(Json.str(b, "memberId"))) {
                return Reply.error(403, "not the host");
            }
            List<String> white = new ArrayList<>(Arrays.asList(Json.str(room, "whiteList", "").split(",")));
            for (String m : Json.str(b, "whiteList", "").split(",")) {
                if (!m.trim().isEmpty() && !white.contains(m.trim())) {
                    white.add(m.trim());
                }
            }
            white.remove("");
            room.addProperty("whiteList", String.join(",", white));
            c.store.touch();
            return Json.obj("count", "1");
        });
        r.on("GET conference/member/{memberId}/{kind:allrooms|rooms}", q -> {
            String me = q.v("memberId");
            JsonArray out = new JsonArray();
            for (JsonObject room : c.store.all("rooms")) {
                boolean mine = me.equals(Json.str(room, "memberId"));
                if (!Json.bool(room, "disabled") && ("rooms".equals(q.v("kind")) ? mine : mine || mayJoin(room, me))) {
                    JsonObject v = Json.pub(room);
                    JsonObject host = c.member(Json.str(room, "memberId"));
                    v.addProperty("memberName", Json.str(host, "name"));
                    v.addProperty("memberImageUrl", Json.str(host, "imageUrl"));
                    out.add(v);
                }
            }
            return Json.obj("list", out);
        });
        r.on("GET conference/vodlist/{show}/batch/{b}", q -> {
            String id = q.v("show").replace("_mergedstream", "");
            JsonObject room = c.store.get("rooms", id);
            List<JsonObject> recordings = room == null ? new ArrayList<>() : Ctx.objects(Json.arrOf(Json.hidden(room), "recordings"));
            return Ctx.listResponse("list", recordings, q);
        });
    }

    private static boolean mayJoin(JsonObject room, String member) {
        String white = Json.str(room, "whiteList", "");
        return white.isEmpty() || Arrays.asList(white.split(",")).contains(member) || Json.str(room, "memberId", "").equals(member);
    }

    // =====================================================================================
    // Surveys

    private static void surveys(Router r, final Ctx c) {
        r.on("GET cm/publicpulsecommunitylist", q -> Json.obj("etag", String.valueOf(System.currentTimeMillis()), "nextBatchId", null,
                "list", c.store.seedList("publicPulseCommunities"), "businessTypes", c.store.seedList("publicPulseCommunities")));
        r.on("GET cm/publicpulseoccupationlist", q -> Json.obj("businessTypes", c.store.seedList("occupations")));
        r.on("GET politicalvibe/surveys/{surveyId}", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : Ctx.objects(c.store.seedList("surveys"))) {
                if (q.v("surveyId").equals(Json.str(s, "id"))) {
                    out.add(s);
                }
            }
            return Json.obj("list", out);
        });
        r.on("GET politicalvibe/surveys/{surveyId}/questions", q -> {
            for (JsonObject s : Ctx.objects(c.store.seedList("surveys"))) {
                if (q.v("surveyId").equals(Json.str(s, "id")) && s.has("questions")) {
                    return Json.obj("questions", s.get("questions"));
                }
            }
            return Json.obj("questions", new JsonArray());
        });
        r.on("POST cm/upsertconst/sublocations", q -> {
            JsonObject b = q.obj();
            String survey = q.q("surveyid");
            // SurveyMapBottomSheetDialog counts a numeric status above 0 as added
            if (survey == null || Json.str(b, "labelName") == null) {
                return Json.obj("status", 0);
            }
            JsonObject sub = c.store.get("sublocations", Json.str(b, "id"));
            if (sub == null) {
                sub = new JsonObject();
            }
            Json.merge(sub, b, true);
            sub.addProperty("surveyId", survey);
            c.store.put("sublocations", sub);
            return Json.obj("status", 1, "id", Json.str(sub, "id"));
        });
        r.on("POST politicalvibe/deletesublocation", q -> {
            JsonObject sub = c.store.remove("sublocations", Json.str(q.obj(), "id"));
            return Json.obj("count", sub == null ? "0" : "1");
        });
        r.on("GET cm/surveylocations/list/batch/{b}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : subLocations(c, q.q("surveyid"))) {
                JsonObject mandal = location(c, Json.str(s, "mandalId"));
                JsonObject cons = location(c, Json.str(s, "constId"));
                out.add(Json.obj("surveyId", Json.str(s, "surveyId"), "surveySubLocId", Json.str(s, "id"),
                        "subLocationName", Json.str(s, "labelName"), "latitude", Json.str(s, "latitude"), "longitude", Json.str(s, "longitude"),
                        "disabled", Json.bool(s, "disabled"), "mandalId", Json.str(s, "mandalId"), "mandal", Json.str(mandal, "name"),
                        "constId", Json.str(s, "constId"), "constituencyName", Json.str(cons, "name"),
                        "districtId", Json.str(cons, "districtId"), "districtName", Json.str(cons, "districtName"),
                        "stateId", Json.str(cons, "stateId"), "stateName", Json.str(cons, "stateName"),
                        "allowedRadiusKM", Json.str(s, "allowedRadiusKM"), "sampleSizePerLocation", Json.str(s, "sampleSizePerLocation"),
                        "isEditable", true));
            }
            Ctx.Page page = Ctx.page(out, q.v("b"), (int) Json.toLong(q.q("limit"), 500), false);
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "nextBatchId", page.next, "response", page.array());
        });
        r.on("GET v3/pulse/sublocations", q -> {
            double lat = q.d("currentlatitude");
            double lon = q.d("currentlongitude");
            String reporter = q.q("userid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : subLocations(c, q.q("surveyid"))) {
                if (Json.bool(s, "disabled")) {
                    continue;
                }
                JsonObject cons = location(c, Json.str(s, "constId"));
                double d = Double.isNaN(lat) ? 0 : Ctx.km(lat, lon, Json.dbl(s, "latitude", 0), Json.dbl(s, "longitude", 0));
                int collected = 0;
                int[] byGender = new int[3];
                for (JsonObject sample : c.store.all("samples")) {
                    if (Json.str(s, "id").equals(Json.str(sample, "subLocationId")) && (reporter == null || reporter.equals(Json.str(sample, "userId")))) {
                        collected++;
                        byGender[(int) Math.max(0, Math.min(2, Json.num(sample, "gender", 0)))]++;
                    }
                }
                // the survey's rules for a location: female share of the samples, questions to answer, recording, media
                JsonObject survey = new JsonObject();
                for (JsonObject o : Ctx.objects(c.store.seedList("surveys"))) {
                    survey = Json.str(s, "surveyId", "").equals(Json.str(o, "id")) ? o : survey;
                }
                long size = Json.num(s, "sampleSizePerLocation", 0);
                long female = (long) Math.ceil(size * Json.dbl(survey, "femalePct", 0) / 100);
                int questions = Json.arrOf(survey, "questions").size();
                out.add(Json.obj("subLocationId", Json.str(s, "id"), "subLocationName", Json.str(s, "labelName"),
                        "districtName", Json.str(cons, "districtName"), "constituencyName", Json.str(cons, "name"),
                        "constituencyId", Json.str(s, "constId"), "stateId", Json.str(cons, "stateId"), "stateName", Json.str(cons, "stateName"),
                        "enabled", true, "distance", d, "sampleSize", collected, "latitude", Json.dbl(s, "latitude", 0),
                        "longitude", Json.dbl(s, "longitude", 0), "sampleSizePerLocation", size,
                        "surveyId", Json.str(s, "surveyId"), "maleSamplesCollected", byGender[1], "femaleSampleSCollected", byGender[2],
                        "minMaleSamplesToBeCollected", size - female, "minFemaleSamplesToBeCollected", female,
                        "minQuestionsToAnswer", (long) Math.ceil(questions * Json.dbl(survey, "minQuestionsToAnswerPct", 0) / 100),
                        "audioRecordingEnabled", Json.bool(survey, "shouldRecord"), "maxRecordDuration", Json.num(survey, "recordDuration", 0),
                        "communityInputEnabled", Json.bool(survey, "communityInputEnabled"), "uploadMedia", Json.bool(survey, "mediaUpload"),
                        "mediaFilesCount", Json.num(survey, "mediaFilesCount", 0)));
            }
            out.sort(Comparator.comparingDouble(o -> Json.dbl(o, "distance", 0)));
            return Ctx.listResponse("locations", out, q);
        });
        r.on("GET politicalvibe/survey/reporterstatus\nGET political/survey/reporterstatus", q -> {
            int n = 0;
            for (JsonObject s : c.store.all("samples")) {
                if (Json.str(s, "surveyId", "").equals(q.q("surveyid")) && Json.str(s, "userId", "").equals(q.q("userid"))) {
                    n++;
                }
            }
            boolean open = false;
            for (JsonObject s : Ctx.objects(c.store.seedList("surveys"))) {
                open |= Json.str(s, "id").equals(q.q("surveyid")) && Json.bool(s, "active");
            }
            return Json.obj("status", open ? 1 : 0, "message", open ? n + " samples collected" : "survey closed");
        });
        r.on("POST vposts/upsertpublicpulsesample", q -> {
            JsonObject b = q.obj();
            JsonObject s = b.deepCopy();
            String id = Json.str(b, "sampleId", Json.str(b, "id"));
            s.addProperty("id", id != null ? id : c.store.newId());
            s.addProperty("receivedTs", Ctx.now());
            if (Json.str(s, "surveyId") == null) {
                s.addProperty("surveyId", q.q("surveyid"));
            }
            c.store.put("samples", s);
            return Json.obj("count", "1", "id", Json.str(s, "id"), "sampleId", Json.str(s, "id"));
        });
        r.on("POST vposts/upsertpublicpulseaudiourl\nPOST pulse/upsertpulseimageurl\nPOST pulse/upsertpulsevideourl", q -> {
            JsonObject b = q.obj();
            JsonObject s = c.store.get("samples", Json.str(b, "sampleId"));
            if (s == null) {
                s = c.store.put("samples", Json.obj("id", Json.str(b, "sampleId"), "surveyId", Json.str(b, "surveyId")));
            }
            for (String k : new String[]{"audioUrl", "videoUrl"}) {
                if (Json.str(b, k) != null) {
                    s.addProperty(k, UploadApi.normalizeUrl(c, Json.str(b, k)));
                }
            }
            if (b.has("imageUrls")) {
                s.add("imageUrls", Json.arrOf(b, "imageUrls"));
            }
            c.store.touch();
            return Json.obj("count", "1");
        });
    }

    private static List<JsonObject> subLocations(Ctx c, String surveyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : c.store.all("sublocations")) {
            if (surveyId == null || surveyId.equals(Json.str(s, "surveyId"))) {
                out.add(s);
            }
        }
        return out;
    }

    // =====================================================================================
    // Deep links, pop-ups, feedback, explore, tracking

    /**
     * Where short links live: the app's own link host (the one its branch links use), which the app's manifest
     * claims, so a shared short link opens the app; this server also answers them under its own base.
     */
    static final String LINK_HOST = "https://links.service.example/";

    private static void utils(Router r, final Ctx c) {
        r.on("POST utils/deeplink", q -> {
            String url = Json.str(q.obj(), "url");
            if (url == null) {
                return Reply.error(400, "url is required");
            }
            for (JsonObject l : c.store.all("deeplinks")) {
                if (url.equals(Json.str(l, "url"))) {
                    return Json.obj("deeplink", LINK_HOST + "l/" + Json.str(l, "id"));
                }
            }
            JsonObject l = c.store.put("deeplinks", Json.obj("url", url, "createdTs", Ctx.now()));
            return Json.obj("deeplink", LINK_HOST + "l/" + Json.str(l, "id"));
        });
        r.on("GET l/{id}", q -> {
            JsonObject l = c.store.get("deeplinks", q.v("id"));
            return l == null ? Reply.error(404, "no such link") : Reply.empty(302).header("Location", Json.str(l, "url"));
        });
        r.on("POST utils/resolvelink", q -> {
            String link = Json.str(q.obj(), "sourceLink");
            return Json.obj("resolvedLink", resolve(c, link));
        });
        r.on("GET utils/activity", q -> {
            String link = resolve(c, q.q("url"));
            JsonObject out = Json.obj("webUrl", link);
            // a post's link: ShareChain's /branch/<id>, or the web link the other share paths build (n/index.php?id=<id>)
            java.util.regex.Matcher m = link == null ? null
                    : java.util.regex.Pattern.compile("/branch/([0-9]+)|/n/index\\.php\\?id=([0-9]+)").matcher(link);
            // the link's query (referrer, campaign) goes on in the params, as DeepLinkActivity reads them
            String query = link == null || !link.contains("?") ? null : link.substring(link.indexOf('?') + 1);
            out.addProperty("activityParams", query);
            String post = m != null && m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
            if (post != null && c.store.get("posts", post) != null) {
                // a chain's link (ShareChain's /branch/<id>?chainid=...) opens as Navigator's "branch" route, a post's
                // web link (n/index.php?id=<id>) as its "news_detail" route, which opens the post
                out.addProperty("activityName", m.group(1) != null ? "branch" : "news_detail");
                out.addProperty("activityParams", "id=" + post + (query == null ? "" : "&" + query));
                out.addProperty("activityAPIUrl", "https://api.example/pvrest-2/restapi/vposts/" + post);
                out.addProperty("activityTitle", Json.str(c.store.get("posts", post), "title"));
            }
            return out;
        });
        r.on("GET companyinfo/localreporter/popup\nGET companyinfo/android/popup", q -> {
            String device = q.q("deviceid");
            for (JsonObject p : Ctx.objects(c.store.seedList("popups"))) {
                boolean answered = false;
                for (JsonObject a : c.store.all("popupactions")) {
                    answered |= Json.str(p, "id").equals(Json.str(a, "popupid")) && Json.str(a, "deviceid", "").equals(device)
                            && !"cancel".equals(Json.str(a, "actiontype"));
                }
                if (!answered) {
                    return p;
                }
            }
            return Json.obj("id", null);
        });
        r.on("GET companyinfo/localreporter/popup/action", q -> {
            c.store.put("popupactions", Json.obj("deviceid", q.q("deviceid"), "popupid", q.q("popupid"),
                    "actiontype", q.q("actiontype"), "ts", Ctx.now()));
            return Json.obj("count", "1");
        });
        r.on("POST companyinfo/feedback/add\nPOST companyinfo/contact/add\nPOST companyinfo/reportbug", q -> {
            JsonObject b = q.obj();
            b.addProperty("kind", q.path.split("/")[1]);
            b.addProperty("receivedTs", Ctx.now());
            if (q.q("title") != null) {
                b.addProperty("title", q.q("title"));
            }
            c.store.put("feedback", b);
            return Json.obj("count", "1", "id", Json.str(b, "id"));
        });
        r.on("GET explore/tabs", q -> Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", c.store.seedList("exploreTabs")));
        r.on("GET explore/dynamictabs", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : Ctx.objects(c.store.seedList("dynamicTabs"))) {
                if (q.q("id") == null || q.q("id").equals(Json.str(t, "group", q.q("id")))) {
                    out.add(t);
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", out);
        });
        r.on("GET explore/cardexplorelist", q -> {
            JsonObject o = Json.objOf(c.store.seed, "cardExplore") == null ? new JsonObject() : Json.objOf(c.store.seed, "cardExplore").deepCopy();
            for (JsonObject banner : Ctx.objects(Json.arrOf(o, "list"))) {
                seedAddress(c, banner, "imageUrl");
            }
            o.addProperty("etag", String.valueOf(System.currentTimeMillis()));
            return o;
        });
        r.on("GET tracking/{what}", q -> {
            c.store.put("events", Json.obj("kind", q.v("what"), "query", Json.el(q.query), "ts", Ctx.now()));
            return "1";
        });
        r.on("POST tracking/batch/{what}", q -> {
            int n = 0;
            for (JsonObject e : Ctx.objects(Json.arrOf(q.obj(), "list"))) {
                e.addProperty("kind", q.v("what"));
                e.addProperty("receivedTs", Ctx.now());
                c.store.put("events", e);
                n++;
            }
            return Json.obj("count", n > 0 ? "1" : "0", "received", n);
        });
    }

    /** Follows this server's own short links (on the link host or its base); other links come back unchanged. */
    private static String resolve(Ctx c, String link) {
        for (String prefix : new String[]{LINK_HOST + "l/", c.base + "l/"}) {
            if (link != null && link.startsWith(prefix)) {
                JsonObject l = c.store.get("deeplinks", link.substring(prefix.length()));
                return l == null ? link : Json.str(l, "url");
            }
        }
        return link;
    }

    // =====================================================================================
    // Creator stats (its own service, no REST prefix)

    private static void creatorStats(Router r, final Ctx c) {
        r.on("POST creatorstats/feed", q -> {
            JsonObject b = q.obj();
            JsonObject filters = Json.objOf(Json.objOf(b, "filters"), "content");
            List<String> channels = Json.strings(Json.arrOf(filters, "channelIds"));
            long[] range = range(Json.objOf(b, "dateRange"));
            JsonObject sortBy = Json.objOf(b, "sortBy");
            boolean asc = "ASC".equalsIgnoreCase(Json.str(sortBy, "order"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : c.store.all("posts")) {
                long t = Ctx.parseDate(Json.str(p, "publishedDate"));
                if ((channels.isEmpty() || channels.contains(PostApi.owner(p))) && PostApi.statusOf(p) != PostApi.DELETED
                        && t >= range[0] && t <= range[1]) {
                    JsonObject v = PostApi.view(c, p, PostApi.owner(p));
                    // watch time as the stats service reports it: each view counted as the whole video
                    Json.objOf(v, "stats").addProperty("watchedMins", Json.num(v, "views", 0) * Json.dbl(p, "videoDuration", 0) / 60);
                    list.add(v);
                }
            }
            list.sort(Comparator.comparingLong(p -> (asc ? 1 : -1) * Json.num(p, "views", 0)));
            JsonObject next = Json.objOf(b, "nextBatch");
            int pg = next == null ? 0 : (int) Json.num(next, "pgNo", 0);
            int size = next == null ? Ctx.PAGE : (int) Json.num(next, "limit", Ctx.PAGE);
            size = Math.max(1, size);
            if (pg * size >= list.size() && pg > 0) {
                return Reply.empty(204);
            }
            Ctx.Page page = Ctx.page(list, "p" + pg * size, size, false);
            return Json.obj("success", true, "response", Json.obj("ab", new JsonObject(), "posts", page.array(), "timeTakenMS", null,
                    "nextBatch", Json.obj("markers", null, "pgNo", pg + 1, "time", System.currentTimeMillis(), "limit", size)));
        });
        r.on("POST creatorstats/summary", q -> {
            JsonObject b = q.obj();
            String creator = Json.str(b, "creatorId");
            JsonObject m = c.member(creator);
            if (m == null) {
                return Json.obj("success", false);
            }
            long[] range = range(Json.objOf(b, "dateRange"));
            long views = 0;
            long likes = 0;
            long comments = 0;
            long shares = 0;
            int posts = 0;
            long duration = 0;
            for (JsonObject p : c.store.all("posts")) {
                long t = Ctx.parseDate(Json.str(p, "publishedDate"));
                if (!creator.equals(PostApi.owner(p)) || PostApi.statusOf(p) == PostApi.DELETED || t < range[0] || t > range[1]) {
                    continue;
                }
                JsonObject v = PostApi.view(c, p, creator);
                posts++;
                views += Json.num(v, "views", 0);
                shares += Json.num(v, "shares", 0);
                comments += Json.num(v, "answers", 0);
                duration += (long) Json.dbl(p, "videoDuration", 0);
                for (JsonObject rc : Ctx.objects(Json.arrOf(v, "reactions"))) {
                    likes += Json.num(rc, "count", 0);
                }
            }
            int followers = 0;
            for (JsonObject f : c.store.all("follows")) {
                if (MemberApi.isMemberFollow(f) && creator.equals(Json.str(f, "refIds"))) {
                    followers++;
                }
            }
            JsonObject place = location(c, Json.str(m, "locationId"));
            JsonObject details = Json.obj("id", creator, "name", Json.str(m, "name"), "image_url", Json.str(m, "imageUrl"),
                    "role_id", Json.str(m, "roleId"), "function_id", null, "creatorLocation", place == null ? null
                            : Json.obj("stateId", Json.str(place, "stateId"), "stateName", Json.str(place, "stateName"),
                            "districtId", Json.str(place, "districtId"), "districtName", Json.str(place, "districtName"),
                            "constituencyId", Json.str(place, "constituencyId"), "constituencyName", Json.str(place, "constituencyName")));
            JsonObject stats = Json.obj("posts", posts, "views", views, "likes", likes, "comments", comments, "shares", shares,
                    "followers", followers, "video_plays", views, "video_duration", duration,
                    "score", views + 3.0 * likes + 2.0 * comments + 2.0 * shares, "revenue", null);
            return Json.obj("success", true, "response", Json.obj("creatorSummary", Json.obj("creatorId", creator,
                    "creatorDetails", details, "creatorStats", stats, "creatorRanks", ranks(c, creator, place, range))));
        });
    }

    /** The creator's rank by views among creators of the same district and state. */
    private static JsonObject ranks(Ctx c, String creator, JsonObject place, long[] range) {
        if (place == null) {
            return null;
        }
        Map<String, Long> views = new LinkedHashMap<>();
        for (JsonObject p : c.store.all("posts")) {
            long t = Ctx.parseDate(Json.str(p, "publishedDate"));
            if (PostApi.statusOf(p) != PostApi.DELETED && t >= range[0] && t <= range[1]) {
                views.merge(PostApi.owner(p), Json.num(p, "views", 0), Long::sum);
            }
        }
        views.putIfAbsent(creator, 0L);
        int district = 1;
        int state = 1;
        long mine = views.get(creator);
        for (Map.Entry<String, Long> e : views.entrySet()) {
            JsonObject m = c.member(e.getKey());
            JsonObject other = m == null ? null : location(c, Json.str(m, "locationId"));
            if (other == null || e.getValue() <= mine || e.getKey().equals(creator)) {
                continue;
            }
            if (Json.str(place, "districtId", "").equals(Json.str(other, "districtId"))) {
                district++;
            }
            if (Json.str(place, "stateId", "").equals(Json.str(other, "stateId"))) {
                state++;
            }
        }
        return Json.obj("districtRank", district, "stateRank", state);
    }

    /** [from, to] in milliseconds of a {from, to} date range; open ends when missing. */
    private static long[] range(JsonObject r) {
        long from = Ctx.parseDate(Json.str(r, "from"));
        long to = Ctx.parseDate(Json.str(r, "to"));
        if (to > 0 && Json.str(r, "to", "").length() <= 10) {
            to += 86400000L - 1;
        }
        return new long[]{from > 0 ? from : Long.MIN_VALUE, to > 0 ? to : Long.MAX_VALUE};
    }
}
