package com.miberen.local.video.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.QuestionPublishedActivity;
import com.miberen.local.video.member.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Text shared from another app (ACTION_SEND text/plain) opens the composer with the text
 * as the post's description; published without a post type, the server keeps that text.
 */
@RunWith(AppTestRunner.class)
public class SharedTextTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void sharedTextBecomesThePublishedDescription() throws Exception {
        Member me = Backend.signIn("sharer40@example.org", "Ravi Kumar");
        String shared = "Water supply will be cut on Sunday in the old town wards.";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared)
                .setClassName("com.miberen.local.video", PostComposingActivity.class.getName());
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, send).setup().get();
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);
        assertEquals(shared, ((EditText) composer.findViewById(R.id.description)).getText().toString());

        ComposeSupport.pickActualTime(composer);
        composer.findViewById(R.id.publish).performClick();
        Intent published = Backend.awaitStarted(composer, QuestionPublishedActivity.class);
        assertNotNull("the shared text was not published", published);

        JsonObject stored = JsonParser.parseString(Backend.call("GET",
                "vposts/" + published.getStringExtra("post.id") + "?userid=" + me.getId(), null)).getAsJsonObject();
        assertEquals(shared, stored.get("description").getAsString());
    }
}
