/*
 * Creates a news post for a signed-in member through the stub server's vposts/upsert call, then
 * reads it back into a CommunityPost as a card holds it. That object goes to the composer under
 * "post.question.info". The test waits for the title field to fill, changes the title, picks the
 * news time and publishes. It then checks that the published screen reports the original post id
 * and that the server's copy has the new title, so the edit updates that post rather than creating
 * another.
 */
package com.miberen.local.video.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.QuestionPublishedActivity;
import com.miberen.local.video.member.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * "edit post" on the member's own card opens the composer with the post; it loads the
 * post from the server, and publishing the changed title updates that same post.
 */
@RunWith(AppTestRunner.class)
public class EditPostTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void editedTitleUpdatesTheSamePost() throws Exception {
        // The returned member's id is used for userId in the upsert body and in every read-back
        // query.
        Member me = Backend.signIn("editor38@example.org", "Meena Das");
        JsonObject body = new JsonObject();
        body.addProperty("userId", me.getId());
        body.addProperty("title", "Market closed for the festival week");
        body.addProperty("description", "All shops in the main market stay shut until Monday.");
        body.addProperty("postType", "news");
        body.addProperty("location", "Vijayawada");
        body.addProperty("latitude", 16.5);
        body.addProperty("longitude", 80.6);
        // The body carries no postId; the server's response names the new one, which is reused for
        // all later reads and compared with what publishing reports.
        String postId = JsonParser.parseString(Backend.call("POST", "vposts/upsert", body.toString()))
                .getAsJsonObject().get("postId").getAsString();
        CommunityPost card = new Gson().fromJson(Backend.call("GET",
                "vposts/" + postId + "?userid=" + me.getId(), null), CommunityPost.class);

        // as the card's overflow menu opens it
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PostComposingActivity.class)
                .putExtra("post.question.info", card);
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, edit).setup().get();
        EditText title = composer.findViewById(R.id.title);
        // nextStarted is called on each check and its result dropped; the check passes once the
        // title field begins with the loaded post's title.
        assertTrue("the post was not loaded", Backend.idleUntil(() -> {
            Backend.nextStarted(composer);
            return title.getText().toString().startsWith("Market closed");
        }));

        String changed = "Market reopens early after the festival";
        title.setText(changed);
        // The news time is picked in its dialog before publishing, as ComposeSupport does it.
        ComposeSupport.pickActualTime(composer);
        composer.findViewById(R.id.publish).performClick();
        Intent published = Backend.awaitStarted(composer, QuestionPublishedActivity.class);
        assertNotNull("the edit was not published", published);
        // The same id under "post.id" shows the composer updated the loaded post instead of making
        // a new one.
        assertEquals(postId, published.getStringExtra("post.id"));

        JsonObject stored = JsonParser.parseString(Backend.call("GET",
                "vposts/" + postId + "?userid=" + me.getId(), null)).getAsJsonObject();
        // Read back with the same query as before; only the title is compared, against the changed
        // text.
        assertEquals(changed, stored.get("title").getAsString());
    }
}
