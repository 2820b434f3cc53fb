/*
 * Builds the two composers with ACTION_SEND intents, as a share from another app reaches them,
 * each aimed at its activity by class name. The text test checks that the shared text fills the
 * description, publishes once the news time is picked, and reads the post back to find the same
 * description. The picture test writes a small PNG under the app's external files directory and
 * points the API host property at an unreachable address while submitting. It then expects the
 * failure toast and an enabled submit button. The property is restored in a finally block so later
 * requests reach the stub server again.
 */
package com.miberen.local.video.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.PostQuestionActivity;
import com.miberen.local.video.community.question.QuestionPublishedActivity;
import com.miberen.local.video.member.Member;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Text shared from another app (ACTION_SEND text/plain) opens the composer with the text
 * as the post's description; published without a post type, the server keeps that text.
 * A shared picture whose upload fails is reported, and the post can be sent again.
 */
@RunWith(AppTestRunner.class)
public class SharedTextTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void sharedTextBecomesThePublishedDescription() throws Exception {
        // The member's id is needed later to read the published post back.
        Member me = Backend.signIn("sharer40@example.org", "Ravi Kumar");
        String shared = "Water supply will be cut on Sunday in the old town wards.";
        // The class name targets the composer directly, so this test does not check which activity
        // the system would choose for text/plain.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shared)
                .setClassName("com.miberen.local.video", PostComposingActivity.class.getName());
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, send).setup().get();
        // Any activities the composer started while opening are taken off the queue before the
        // checks.
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);
        // The shared text must fill the description field, not the title.
        assertEquals(shared, ((EditText) composer.findViewById(R.id.description)).getText().toString());

        ComposeSupport.pickActualTime(composer);
        composer.findViewById(R.id.publish).performClick();
        Intent published = Backend.awaitStarted(composer, QuestionPublishedActivity.class);
        assertNotNull("the shared text was not published", published);

        // The stored post is read back by the id the published screen reports, with the member's
        // id as userid.
        JsonObject stored = JsonParser.parseString(Backend.call("GET",
                "vposts/" + published.getStringExtra("post.id") + "?userid=" + me.getId(), null)).getAsJsonObject();
        assertEquals(shared, stored.get("description").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSharedPictureThatFailsToUploadCanBeSentAgain() throws Exception {
        Backend.signIn("sharer41@example.org", "Lata Devi");
        // An 8 by 8 RGB picture in the app's external files directory, passed on as a file Uri
        // under EXTRA_STREAM.
        File picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "shared.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture))
                .setClassName("com.miberen.local.video", PostQuestionActivity.class.getName());
        // Native graphics mode, set on this test, lets the activity's bitmap work use real
        // graphics code on the written PNG.
        PostQuestionActivity composer = Robolectric.buildActivity(PostQuestionActivity.class, send).setup().get();
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);
        View submit = composer.findViewById(R.id.submit_btn);
        // Enabled before submitting, so the final check shows the button returns to that state
        // after the failure.
        assertTrue("the shared picture cannot be posted", submit.isEnabled());

        // the server cannot be reached while the picture goes up
        String server = System.getProperty(ApiHosts.PROPERTY);
        // Requests to port 1 on this host are the unreachable server for the upload.
        System.setProperty(ApiHosts.PROPERTY, "http://127.0.0.1:1/");
        try {
            submit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // posted without a place
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
            // The failure must appear as the toast text "Failed to post".
            assertTrue("the failure was not shown", Backend.idleUntil(() -> "Failed to post".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Restored in finally, even when the assertion above fails, so later requests go to
            // the stub server again.
            System.setProperty(ApiHosts.PROPERTY, server);
        }
        // The button must be enabled again after the failure, so the member can send the post
        // again.
        assertTrue("the post cannot be sent again", submit.isEnabled());
    }
}
