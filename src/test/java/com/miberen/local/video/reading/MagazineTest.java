/*
 * Builds the JSON of an "indirect_magazine" push whose whitelist holds one post id, and passes it
 * as the "extras" string of the intent. The test then opens the magazine screen with that intent.
 * It checks that the whitelisted post is listed and that a second post by the same author is not.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.pushnotifications.MagazinesActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A magazine push opens the magazine with the posts the push names. */
@RunWith(AppTestRunner.class)
public class MagazineTest {

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void magazinePushListsItsPosts() throws Exception {
        String authorId = Backend.member("Deepa").get("id").getAsString();
        // textPost returns the new post's id, which becomes the only entry of the whitelist.
        String picked = Backend.textPost(authorId, "Morning news: lake restoration begins");
        Backend.textPost(authorId, "Evening traffic update");
        Backend.signInApp("Ravi");

        // The whitelist goes into indirectMessage next to magazineType "morning", and that object
        // goes into the push payload below.
        JsonArray white = new JsonArray();
        white.add(picked);
        JsonObject indirect = new JsonObject();
        indirect.addProperty("magazineType", "morning");
        indirect.add("whiteListPost", white);
        JsonObject push = new JsonObject();
        push.addProperty("type", "indirect_magazine");
        push.addProperty("contentTitle", "Morning magazine");
        push.addProperty("contentText", "Today's picks");
        push.add("indirectMessage", indirect);
        // as MyFcmListenerService builds it for an "indirect_magazine" push
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagazinesActivity.class)
                .putExtra("NotifyId", 7).putExtra("extras", push.toString()).putExtra("notification.id", 7L)
                .putExtra("content.title", "Morning magazine").putExtra("source.page", "notification");
        // The whole push reaches the screen only as the JSON text under "extras"; the other extras
        // copy the notification's id and title.
        MagazinesActivity screen = Robolectric.buildActivity(MagazinesActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the magazine's post is not shown", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Morning news: lake restoration begins")));
        // This runs after the picked post has appeared, so an absent evening post shows the
        // whitelist filtered it out.
        assertFalse("a post outside the magazine is shown", Backend.texts(root).toString().contains("Evening traffic update"));
    }
}
