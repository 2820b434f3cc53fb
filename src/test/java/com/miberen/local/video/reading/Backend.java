package com.miberen.local.video.reading;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the reading/social job tests: talks to the stand-in server over HTTP as other
 * members would (to create the data a screen reads, and to read back what the app stored), and
 * reads the texts a screen shows.
 */
final class Backend {

    private Backend() {
    }

    /** GET of a server path (no REST prefix), parsed as JSON. */
    static JsonElement get(String path) throws Exception {
        return call("GET", path, null);
    }

    /** POST of a JSON body to a server path (no REST prefix), parsed as JSON. */
    static JsonElement post(String path, JsonObject body) throws Exception {
        return call("POST", path, body);
    }

    private static JsonElement call(String method, String path, JsonObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(StubBackend.start() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = http.getResponseCode();
        InputStream in = code < 400 ? http.getInputStream() : http.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        String text = bytes.toString("UTF-8");
        if (code >= 400) {
            throw new AssertionError(method + " " + path + " -> " + code + " " + text);
        }
        return JsonParser.parseString(text);
    }

    /** A new member (a registered device's member) with the given name; returns the member. */
    static JsonObject member(String name) throws Exception {
        JsonObject device = post("device/register/android/p2", new JsonObject()).getAsJsonObject();
        JsonObject m = device.getAsJsonObject("member");
        JsonObject update = new JsonObject();
        update.addProperty("id", m.get("id").getAsString());
        update.addProperty("name", name);
        post("member/update", update);
        m.addProperty("name", name);
        return m;
    }

    /** Signs the app in as a new member with the given name, as after a sign-in; returns its id. */
    static String signInApp(String name) throws Exception {
        JsonObject m = member(name);
        UserSharedPref.getInstance().putMemberProfile(new Gson().fromJson(m, Member.class));
        return m.get("id").getAsString();
    }

    /** A text post by the given member; returns the post's id. */
    static String textPost(String memberId, String title) throws Exception {
        return post(memberId, title, new JsonObject());
    }

    /** A poll by the given member with the given option names; returns the post's id. */
    static String pollPost(String memberId, String title, String... options) throws Exception {
        JsonObject b = new JsonObject();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String o : options) {
            list.add(o);
        }
        b.add("options", list);
        return post(memberId, title, b);
    }

    /** A text post by the given member in the given genre; returns the post's id. */
    static String genrePost(String memberId, String title, String genreId) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("genreId", genreId);
        return post(memberId, title, b);
    }

    /** A text post by the given member tagged with a topic (id, name); returns the post's id. */
    static String taggedPost(String memberId, String title, String tagId, String tagName) throws Exception {
        JsonObject tag = new JsonObject();
        tag.addProperty("communityTypeId", "14");
        tag.addProperty("communityId", tagId);
        tag.addProperty("labelName", tagName);
        com.google.gson.JsonArray tags = new com.google.gson.JsonArray();
        tags.add(tag);
        JsonObject b = new JsonObject();
        b.add("tags", tags);
        return post(memberId, title, b);
    }

    private static String post(String memberId, String title, JsonObject b) throws Exception {
        b.addProperty("userId", memberId);
        b.addProperty("title", title);
        b.addProperty("description", title);
        b.addProperty("postType", "1");
        JsonObject out = post("vposts/upsert", b).getAsJsonObject();
        JsonObject post = out.has("post") ? out.getAsJsonObject("post") : out;
        String id = post.get("postId").getAsString();
        get("vposts/" + id + "/approve");
        return id;
    }

    /**
     * Lets the main looper run in 100 ms steps until the condition holds or about 10 s pass; each
     * step also waits 50 ms of real time, so background threads (Volley) get to work.
     */
    static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return condition.getAsBoolean();
    }

    /** The first shown view with the given id under a view, or null. */
    static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view under a view whose text is the given text, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of all TextViews under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText() != null) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
