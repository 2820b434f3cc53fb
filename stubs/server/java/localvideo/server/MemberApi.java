// Stands in for the app's backend (stand-in server, not part of the app): members, devices, sign-in, follows.
package localvideo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Members and devices: device registration (which gives each new device a guest member),
 * profile reads and updates, sign-in by phone (one-time code printed to the log) and by Google
 * account, follows, blocks, profile views, the member's organization and live-stream URLs.
 */
final class MemberApi {

    /** How long a one-time code stays valid, and how many wrong tries it allows. */
    private static final long OTP_MILLIS = 10 * 60 * 1000L;
    private static final int OTP_TRIES = 5;

    /** Member fields that member/update may change. */
    private static final String[] EDITABLE = {"name", "handleName", "petName", "status", "location", "latitude",
            "longitude", "locationTypeId", "locationId", "expertLevel", "mobileNumber", "roleId", "orgId", "dob",
            "recentDonationDt", "gender", "email", "bloodGroup", "imageUrl", "deviceId", "summary", "anonymous"};

    private MemberApi() {
    }

    static void register(Router r, final Ctx c) {
        // ----- devices
        r.on("POST device/register/android/p2", q -> registerDevice(c, q));
        r.on("POST device/updateregistration\nPOST device/updatelocation\nPOST device/notificationsettings", q -> {
            JsonObject b = q.obj();
            String id = Json.str(b, "id", Json.str(b, "deviceId"));
            JsonObject d = c.store.get("devices", id);
            if (d == null && c.member(id) != null) {
                // the settings screen names the device by its member's id
                d = c.store.get("devices", Json.str(c.member(id), "deviceId"));
            }
            if (d == null) {
                return Reply.error(404, "unknown device " + id);
            }
            for (String k : b.keySet()) {
                if (!"id".equals(k) && !"deviceId".equals(k)) {
                    d.add(k, b.get(k));
                }
            }
            if (q.q("networktype") != null) {
                d.addProperty("networkType", q.q("networktype"));
            }
            if (q.q("imagequality") != null) {
                d.addProperty("imageQuality", q.q("imagequality"));
            }
            c.store.touch();
            return Json.obj("count", "1", "status", "success");
        });
        r.on("GET device/checkupdate", q -> {
            JsonObject u = Json.objOf(c.store.seed, "appUpdate");
            long latest = u == null ? 0 : Json.num(u, "version", 0);
            long mine = Json.toLong(q.q("version"), 0);
            JsonObject out = Json.obj("updateType", latest > mine ? Json.str(u, "updateType", "optional") : "none");
            if (latest > mine) {
                for (String k : new String[]{"title", "description", "imageUrl", "appUrl"}) {
                    out.addProperty(k, Json.str(u, k));
                }
            }
            return out;
        });

        // ----- sign-in
        r.on("POST member/requestotp", q -> {
            JsonObject b = q.obj();
            String mobile = digitsOnly(Json.str(b, "mobileNumber"));
            if (mobile == null || mobile.length() < 6) {
                return Reply.error(400, "mobileNumber is required");
            }
            String token = c.token();
            String code = c.digits(6);
            c.store.put("otps", token, Json.obj("token", token, "mobileNumber", mobile,
                    "countryCode", Json.str(b, "countryCode"), "deviceId", Json.str(b, "deviceId"), "code", code,
                    "expires", System.currentTimeMillis() + OTP_MILLIS, "tries", 0));
            StubServer.log("ONE-TIME CODE for " + mobile + ": " + code + " (token " + token + ")");
            return Json.obj("token", token, "status", "success");
        });
        r.on("POST member/phoneauth/validate", q -> {
            JsonObject b = q.obj();
            String token = Json.str(b, "token");
            JsonObject otp = c.store.get("otps", token);
            String mobile = digitsOnly(Json.str(b, "mobileNumber"));
            if (otp == null || System.currentTimeMillis() > Json.num(otp, "expires", 0)) {
                return Reply.error(401, "code expired or unknown, request a new one");
            }
            if (mobile != null && !mobile.equals(Json.str(otp, "mobileNumber"))) {
                return Reply.error(401, "code was sent to another number");
            }
            if (!Json.str(otp, "code").equals(Json.str(b, "pin"))) {
                long tries = Json.num(otp, "tries", 0) + 1;
                if (tries >= OTP_TRIES) {
                    c.store.remove("otps", token);
                } else {
                    otp.addProperty("tries", tries);
                    c.store.touch();
                }
                return Reply.error(401, "wrong code");
            }
            c.store.remove("otps", token);
            JsonObject m = signIn(c, "mobileNumber", Json.str(otp, "mobileNumber"),
                    Json.str(b, "deviceId", Json.str(otp, "deviceId")));
            return Json.pub(m);
        });
        r.on("POST auth/google2/mobile", q -> {
            JsonObject b = q.obj();
            String email = Json.str(b, "email");
            String uid = Json.str(b, "uid");
            if (email == null || uid == null) {
                return Reply.error(400, "uid and email are required");
            }
            JsonObject m = signIn(c, "email", email, Json.str(b, "deviceId"));
            if (Json.str(m, "name") == null) {
                m.addProperty("name", Json.str(b, "displayName"));
            }
            if (Json.str(m, "imageUrl") == null) {
                m.addProperty("imageUrl", Json.str(b, "imageUrl"));
            }
            Json.hidden(m).addProperty("googleUid", uid);
            return Json.pub(m);
        });
        r.on("GET member/mobilenumber/{mobile}", q -> {
            JsonObject m = findBy(c, "mobileNumber", digitsOnly(q.v("mobile")));
            return m == null ? Reply.error(404, "no member with that number") : Json.pub(m);
        });

        // ----- profile
        r.on("GET member/{memberId}", q -> {
            JsonObject m = c.member(q.v("memberId"));
            return m == null ? Reply.error(404, "unknown member") : Json.pub(m);
        });
        r.on("POST member/update", q -> {
            JsonObject b = q.obj();
            JsonObject m = c.member(Json.str(b, "id"));
            if (m == null) {
                return Reply.error(404, "unknown member");
            }
            String handle = Json.str(b, "handleName");
            if (handle != null && !handle.equals(Json.str(m, "handleName")) && handleTaken(c, handle, Json.str(m, "id"))) {
                return Reply.error(409, "handle name taken");
            }
            for (String k : EDITABLE) {
                if (b.has(k)) {
                    m.add(k, b.get(k));
                }
            }
            if ("appopen".equals(q.q("type"))) {
                Json.hidden(m).addProperty("lastOpen", Ctx.now());
            }
            c.store.touch();
            return Json.obj("count", "1", "status", "success");
        });
        r.on("GET member/{memberId}/verifyhandlename", q -> {
            String handle = q.q("keyword");
            boolean free = handle != null && handle.matches("[A-Za-z0-9_.]{3,30}") && !handleTaken(c, handle, q.v("memberId"));
            return Json.obj("status", free ? "1" : "0");
        });
        r.on("GET member/{memberId}/stats", q -> {
            String id = q.v("memberId");
            JsonObject m = c.member(id);
            int following = 0;
            int followers = 0;
            for (JsonObject f : c.store.all("follows")) {
                if (id.equals(Json.str(f, "memberId"))) {
                    following++;
                }
                if (isMemberFollow(f) && id.equals(Json.str(f, "refIds"))) {
                    followers++;
                }
            }
            int posts = 0;
            long views = 0;
            for (JsonObject p : c.store.all("posts")) {
                if (id.equals(Json.str(Json.hidden(p), "memberId")) && !Json.bool(p, "disabled")) {
                    posts++;
                    views += Json.num(p, "views", 0);
                }
            }
            int profileViews = m == null ? 0 : Json.arrOf(Json.hidden(m), "viewers").size();
            return Json.obj("followingCount", following, "followersCount", followers, "viewsCount", views,
                    "postsCount", posts, "profileViewsCount", profileViews);
        });
        r.on("GET member/{memberId}/view", q -> {
            JsonObject m = c.member(q.v("memberId"));
            String viewer = q.q("memberid");
            if (m != null && viewer != null && !viewer.equals(q.v("memberId"))) {
                JsonArray viewers = Json.arrOf(Json.hidden(m), "viewers");
                if (!Json.strings(viewers).contains(viewer)) {
                    viewers.add(viewer);
                    Json.hidden(m).add("viewers", viewers);
                    c.store.touch();
                }
            }
            return "1";
        });
        r.on("GET member/{memberId}/{kind:viewers|following|followers}/list", q -> {
            String id = q.v("memberId");
            List<JsonObject> people = new ArrayList<>();
            String kind = q.v("kind");
            if ("viewers".equals(kind)) {
                JsonObject m = c.member(id);
                List<String> ids = m == null ? new ArrayList<>() : Json.strings(Json.arrOf(Json.hidden(m), "viewers"));
                Collections.reverse(ids);
                for (String v : ids) {
                    people.add(follower(c, v));
                }
            } else {
                for (JsonObject f : c.store.all("follows")) {
                    if ("following".equals(kind) && id.equals(Json.str(f, "memberId")) && isMemberFollow(f)) {
                        people.add(follower(c, Json.str(f, "refIds")));
                    } else if ("followers".equals(kind) && isMemberFollow(f) && id.equals(Json.str(f, "refIds"))) {
                        people.add(follower(c, Json.str(f, "memberId")));
                    }
                }
            }
            JsonObject out = Ctx.listResponse("followers", people, q);
            out.add("viewers", out.get("followers"));
            return out;
        });
        r.on("GET member/{memberId}/follow/list", q -> Ctx.listResponse("follows", follows(c, q.v("memberId")), q));
        r.on("GET user/{deviceId}/devicetype/{type}/follows", q -> {
            JsonObject d = c.store.get("devices", q.v("deviceId"));
            JsonObject m = d == null ? null : Json.objOf(d, "member");
            JsonArray out = new JsonArray();
            if (m != null) {
                for (JsonObject f : follows(c, Json.str(m, "id"))) {
                    String type = Json.str(f, "communityTypeId");
                    out.add(Json.obj("id", Json.toLong(Json.str(f, "id"), 0),
                            "channelId", "4".equals(type) ? Json.toLong(Json.str(f, "refIds"), 0) : 0,
                            "followName", Json.str(f, "name"), "followType", type, "imageUri", Json.str(f, "imageUrl"),
                            "isDeleted", "0", "keyword", Json.str(f, "keywords"), "postId", 0, "query", Json.str(f, "refIds"),
                            "sourceType", Json.str(f, "followTypeId")));
                }
            }
            return Json.obj("follows", out);
        });
        r.on("POST member/{memberId}/follow", q -> {
            JsonObject b = q.obj();
            String memberId = Json.str(b, "memberId", q.v("memberId"));
            if (c.member(memberId) == null) {
                return Reply.error(404, "unknown member");
            }
            String refIds = Json.str(b, "refIds");
            String type = Json.str(b, "communityTypeId", "");
            for (JsonObject f : c.store.all("follows")) {
                if (memberId.equals(Json.str(f, "memberId")) && refIds != null && refIds.equals(Json.str(f, "refIds"))
                        && type.equals(Json.str(f, "communityTypeId", ""))) {
                    return Json.pub(f);
                }
            }
            JsonObject f = Json.obj("memberId", memberId, "refIds", refIds, "communityTypeId", type,
                    "name", Json.str(b, "name"), "imageUrl", Json.str(b, "imageUrl"), "anonymous", Json.bool(b, "anonymous"),
                    "notificationEnabled", !b.has("notificationEnabled") || Json.bool(b, "notificationEnabled"),
                    "followTypeId", Json.str(b, "followTypeId", "1"), "keywords", Json.str(b, "keywords"), "status", "1");
            JsonObject target = isMemberFollow(f) ? c.member(refIds) : null;
            if (target != null) {
                f.addProperty("roleId", Json.str(target, "roleId"));
                if (Json.str(f, "name") == null) {
                    f.addProperty("name", Json.str(target, "name"));
                }
                NotificationApi.notify(c, refIds, "follow", "New follower",
                        Json.str(c.member(memberId), "name", "Someone") + " started following you", memberId, null);
            }
            c.store.put("follows", f);
            return Json.pub(f);
        });
        r.on("GET member/{memberId}/id/{followId}/unfollow", q -> {
            JsonObject f = c.store.get("follows", q.v("followId"));
            if (f == null || !q.v("memberId").equals(Json.str(f, "memberId"))) {
                return Json.obj("count", "0");
            }
            c.store.remove("follows", q.v("followId"));
            return Json.obj("count", "1");
        });
        r.on("POST member/block", q -> {
            JsonObject b = q.obj();
            JsonObject m = c.member(Json.str(b, "memberId"));
            String other = Json.str(b, "blockedMemberId");
            if (m == null || other == null) {
                return Reply.error(404, "unknown member");
            }
            List<String> blocked = Json.strings(Json.arrOf(Json.hidden(m), "blocked"));
            blocked.remove(other);
            if (!b.has("blocked") || Json.bool(b, "blocked")) {
                blocked.add(other);
            }
            Json.hidden(m).add("blocked", Json.arr(blocked));
            c.store.touch();
            return Json.obj("count", "1");
        });

        // ----- organization, terms, live stream, people search, reporters
        r.on("GET member/{memberId}/org", q -> {
            JsonObject m = c.member(q.v("memberId"));
            JsonObject org = m == null ? null : organization(c, Json.str(m, "orgId"));
            return org == null ? Reply.error(404, "member has no organization") : org;
        });
        r.on("GET member/org/{orgId}", q -> {
            JsonObject org = organization(c, q.v("orgId"));
            return org == null ? Reply.error(404, "unknown organization") : org;
        });
        r.on("GET member/termsandconditions", q -> {
            JsonObject t = Json.objOf(c.store.seed, "termsAndConditions");
            return t == null ? Json.obj("text", "", "updatedTs", "0") : t;
        });
        r.on("GET member/{memberId}/addcustomlivestream", q -> {
            JsonObject m = c.member(q.v("memberId"));
            if (m == null || q.q("url") == null) {
                return Reply.error(400, "member and url are required");
            }
            Json.hidden(m).addProperty("customStreamUrl", q.q("url"));
            c.store.touch();
            return Json.obj("status", "success", "customUrl", q.q("url"));
        });
        r.on("GET member/{memberId}/getlivestreamurls", q -> {
            JsonObject m = c.member(q.v("memberId"));
            if (m == null) {
                return Reply.error(404, "unknown member");
            }
            // No streaming service stands behind this server: only a URL the member added is known.
            return Json.obj("streamingUrl", null, "playbackUrlHls", null, "playbackUrlMpeg", null,
                    "playbackUrlHds", null, "customUrl", Json.str(Json.hidden(m), "customStreamUrl"));
        });
        r.on("GET member/search/nearby/batch/{b}", q -> {
            String keyword = q.q("keyword");
            double lat = q.d("latitude");
            double lon = q.d("longitude");
            double radius = Double.isNaN(q.d("radius")) ? 50 : q.d("radius");
            List<JsonObject> people = new ArrayList<>();
            for (JsonObject m : c.store.all("members")) {
                if (Json.bool(m, "anonymous") || Json.str(m, "name") == null) {
                    continue;
                }
                if (keyword != null && !(Json.str(m, "name", "") + " " + Json.str(m, "handleName", ""))
                        .toLowerCase().contains(keyword.toLowerCase())) {
                    continue;
                }
                double mlat = Json.dbl(m, "latitude", Double.NaN);
                double mlon = Json.dbl(m, "longitude", Double.NaN);
                if (!Double.isNaN(lat) && !Double.isNaN(lon)
                        && (Double.isNaN(mlat) || Ctx.km(lat, lon, mlat, mlon) > radius)) {
                    continue;
                }
                people.add(Json.obj("userId", Json.str(m, "id"), "name", Json.str(m, "name"),
                        "imageUrl", Json.str(m, "imageUrl"), "status", Json.str(m, "status"), "location", Json.str(m, "location")));
            }
            return Ctx.listResponse("members", people, q);
        });
        r.on("GET reporter/reporters/list", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : c.store.all("members")) {
                if (Json.bool(m, "verified") || "reporter".equalsIgnoreCase(Json.str(m, "role"))) {
                    list.add(Json.obj("id", Json.str(m, "id"), "name", Json.str(m, "name"), "imageUrl", Json.str(m, "imageUrl"),
                            "locationId", Json.num(m, "locationId", 0), "locationTypeId", Json.num(m, "locationTypeId", 0)));
                }
            }
            return Json.obj("etag", String.valueOf(System.currentTimeMillis()), "list", list);
        });
    }

    /** Registers a device, or updates it when its id is known; a new device gets a guest member. */
    private static Object registerDevice(Ctx c, Req q) {
        JsonObject b = q.obj();
        String id = Json.str(b, "id");
        JsonObject d = c.store.get("devices", id);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("id", id != null && !"0".equals(id) ? id : c.store.newId());
            d.addProperty("installDate", Ctx.now());
            d.addProperty("deviceType", "2");
            d.addProperty("isActive", "1");
            d.addProperty("isNotificationEnabled", "1");
            d.addProperty("allUpdates", true);
            d.addProperty("breakingNews", true);
            d.addProperty("magazineNews", true);
            d.addProperty("localNews", true);
            d.addProperty("notificationCount", 1);
        }
        for (String k : b.keySet()) {
            if (!"id".equals(k) && !b.get(k).isJsonNull()) {
                d.add(k, b.get(k));
            }
        }
        String deviceId = Json.str(d, "id");
        JsonObject m = Json.objOf(d, "member") == null ? null : c.member(Json.str(Json.objOf(d, "member"), "id"));
        if (m == null) {
            m = Json.obj("status", null, "anonymous", false, "deviceId", deviceId, "roleId", "1", "orgId", "0",
                    "expertLevel", 0, "verified", false, "admin", false, "blocked", false, "typeId", "1", "sourceTypeId", "2");
            c.store.put("members", m);
            Json.hidden(m).addProperty("guest", true);
            Json.hidden(m).addProperty("created", Ctx.now());
        }
        d.add("member", Json.pub(m));
        c.store.put("devices", deviceId, d);
        return d.deepCopy();
    }

    /**
     * The member that signs in with the given key (mobile number or e-mail): an existing one,
     * else the device's guest member (which keeps its id), else a new member.
     */
    private static JsonObject signIn(Ctx c, String key, String value, String deviceId) {
        JsonObject m = findBy(c, key, value);
        if (m == null) {
            JsonObject d = c.store.get("devices", deviceId);
            JsonObject guest = d == null || Json.objOf(d, "member") == null ? null
                    : c.member(Json.str(Json.objOf(d, "member"), "id"));
            if (guest != null && Json.str(guest, "mobileNumber") == null && Json.str(guest, "email") == null) {
                m = guest;
            } else {
                m = c.store.put("members", Json.obj("anonymous", false, "roleId", "1", "orgId", "0", "expertLevel", 0,
                        "verified", false, "admin", false, "blocked", false, "typeId", "1", "sourceTypeId", "2"));
                Json.hidden(m).addProperty("created", Ctx.now());
            }
            m.addProperty(key, value);
        }
        Json.hidden(m).remove("guest");
        // Moderators are named in the seed data by mobile number or e-mail.
        if (Json.strings(Json.arrOf(c.store.seed, "moderators")).contains(value)) {
            m.addProperty("admin", true);
            m.addProperty("role", "monitor");
            m.addProperty("roleId", "46");
        }
        if (deviceId != null) {
            m.addProperty("deviceId", deviceId);
            JsonObject d = c.store.get("devices", deviceId);
            if (d != null) {
                d.add("member", Json.pub(m));
            }
        }
        c.store.touch();
        return m;
    }

    static JsonObject findBy(Ctx c, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject m : c.store.all("members")) {
            String v = Json.str(m, key);
            if (v != null && ("mobileNumber".equals(key) ? lastTen(value).equals(lastTen(digitsOnly(v))) : value.equalsIgnoreCase(v))) {
                return m;
            }
        }
        return null;
    }

    private static boolean handleTaken(Ctx c, String handle, String exceptId) {
        for (JsonObject m : c.store.all("members")) {
            if (handle.equalsIgnoreCase(Json.str(m, "handleName", "")) && !Json.str(m, "id").equals(exceptId)) {
                return true;
            }
        }
        return false;
    }

    /** Follows of a channel (4), a member (9, the app's built-in member type), or with no type are follows of a member. */
    static boolean isMemberFollow(JsonObject f) {
        String t = Json.str(f, "communityTypeId", "");
        return t.isEmpty() || "4".equals(t) || "9".equals(t) || "member".equalsIgnoreCase(t);
    }

    /** The ids of the members a member follows. */
    static List<String> followedMembers(Ctx c, String memberId) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : c.store.all("follows")) {
            if (memberId != null && memberId.equals(Json.str(f, "memberId")) && isMemberFollow(f)) {
                out.add(Json.str(f, "refIds"));
            }
        }
        return out;
    }

    static List<JsonObject> follows(Ctx c, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : c.store.all("follows")) {
            if (memberId != null && memberId.equals(Json.str(f, "memberId"))) {
                out.add(Json.pub(f));
            }
        }
        return out;
    }

    private static JsonObject follower(Ctx c, String memberId) {
        JsonObject m = c.member(memberId);
        return Json.obj("userId", memberId, "name", Json.str(m, "name"), "imageUrl", Json.str(m, "imageUrl"),
                "status", Json.str(m, "status"));
    }

    static JsonObject organization(Ctx c, String orgId) {
        for (JsonObject o : Ctx.objects(c.store.seedList("organizations"))) {
            if (orgId != null && orgId.equals(Json.str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** A phone number's last ten digits: the same phone whether the app sends it with its country code or without. */
    static String lastTen(String d) {
        return d == null || d.length() <= 10 ? d : d.substring(d.length() - 10);
    }

    static String digitsOnly(String s) {
        if (s == null) {
            return null;
        }
        String d = s.replaceAll("[^0-9]", "");
        return d.isEmpty() ? null : d;
    }
}
