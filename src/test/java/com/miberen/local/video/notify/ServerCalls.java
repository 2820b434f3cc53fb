package com.miberen.local.video.notify;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/** Makes things happen on the stand-in backend through its own API, as other members' apps would. */
final class ServerCalls {

    private ServerCalls() {
    }

    /** A new device registration; returns the member the server made for it. */
    static JsonObject newMember(String base) throws Exception {
        return post(base, "device/register/android/p2", new JsonObject()).getAsJsonObject("member");
    }

    /** Member a posts; member b reacts to it, so that the server notifies a. Returns the post id. */
    static String reactionTo(String base, String a, String b, String bName) throws Exception {
        JsonObject post = new JsonObject();
        post.addProperty("userId", a);
        post.addProperty("title", "Road works on main street");
        post.addProperty("postType", "question");
        String postId = post(base, "vposts/upsert", post).get("postId").getAsString();
        JsonObject react = new JsonObject();
        react.addProperty("postId", postId);
        react.addProperty("reactedUserId", b);
        react.addProperty("reactedUserName", bName);
        react.addProperty("type", "1");
        post(base, "vposts/react", react);
        return postId;
    }

    /** Uploads a small PNG picture as the app's uploads do; returns the address the server serves it at. */
    static String picture(String base) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String boundary = "b" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(base + "pvrest-2/restapi/upload/files/list").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"p.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }

    static JsonObject post(String base, String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "pvrest-2/restapi/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
