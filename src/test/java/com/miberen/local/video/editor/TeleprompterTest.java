/*
 * Exercises the teleprompter screens under Robolectric against a stub backend started once for the
 * class. Two tests go through the server. In the first, a script written in PostComposingActivity
 * must be stored as a post, then listed, laid out and playable from
 * TeleprompterScriptsListActivity. In the second, a script with an uploaded png picture must still
 * be listed. The other two tests stay on the device: they check that EditTeleprompterActivity
 * refuses to play short scripts and plays a long one in TeleprompterPlayActivity, whose settings
 * button opens SettingsActivity.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.teleprompter.EditTeleprompterActivity;
import com.miberen.local.video.teleprompter.SettingsActivity;
import com.miberen.local.video.teleprompter.TeleprompterPlayActivity;
import com.miberen.local.video.teleprompter.TeleprompterScriptsListActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A new teleprompter script is typed in and played on the scrolling screen, whose settings
 * button opens the teleprompter's settings.
 */
@RunWith(AppTestRunner.class)
public class TeleprompterTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once for the whole class, before any test.
        StubBackend.start();
    }

    /** "Write script": the composer (which hides the news-time picker for scripts) posts the script. */
    @Test
    public void writtenScriptIsPosted() throws Exception {
        Backend.signInApp("Kiran");
        // post.type is set to teleprompterscript, the same type string typedPost uses in the next
        // test.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PostComposingActivity.class)
                .putExtra("post.type", "teleprompterscript");
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, intent).setup().get();
        String title = "Bridge opening tonight";
        ((TextView) composer.findViewById(R.id.title)).setText(title);
        String text = "Good evening. Today the new bridge opened.";
        ((TextView) composer.findViewById(R.id.description)).setText(text);
        composer.findViewById(R.id.publish).performClick();
        // Polls until a stored post has this exact title; a failing lookup is rethrown as
        // AssertionError, so it fails the test at once instead of being polled again.
        assertTrue("the script was not posted", Backend.idleUntil(() -> {
            try {
                return Backend.stored("posts").stream().anyMatch(p -> p.has("title") && title.equals(p.get("title").getAsString()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        // the script's card shows the script and offers to play it in the teleprompter, below the script,
        // its label in line with the title
        TeleprompterScriptsListActivity list = Robolectric.buildActivity(TeleprompterScriptsListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the script is not listed", Backend.idleUntil(() -> Backend.withText(root, title) != null));
        assertNotNull("the card does not show the script", Backend.withText(root, text));
        // getLocationInWindow fills each array with x and then y in window coordinates.
        int[] script = new int[2];
        int[] play = new int[2];
        TextView titleView = (TextView) Backend.withText(root, title);
        TextView playView = (TextView) Backend.withText(root, list.getString(R.string.label_play_in_teleprompter));
        titleView.getLocationInWindow(script);
        playView.getLocationInWindow(play);
        // A smaller y for the title means the title sits higher on the card than the play label.
        assertTrue("the play button sits above the script", script[1] < play[1]);
        // Adding each view's total left padding compares where the text itself starts rather than
        // the views' edges, so both texts must start at the same x.
        assertEquals("the title and the play label are not in line",
                script[0] + titleView.getTotalPaddingLeft(), play[0] + playView.getTotalPaddingLeft());
        // Clicking create_voice_over on the card must start TeleprompterPlayActivity.
        Backend.shown(root, R.id.create_voice_over).performClick();
        assertNotNull("the card did not open the teleprompter", Backend.awaitStarted(list, TeleprompterPlayActivity.class));
    }

    /** A script with a png picture whose name carries its size ("..._640x480.png") is listed. */
    @Test
    public void scriptWithSizedPngPictureIsListed() throws Exception {
        String me = Backend.signInApp("Meena");
        String title = "Market prices this week";
        String id = Backend.typedPost(me, title, "teleprompterscript");
        // A real 64 by 48 png is encoded in memory, so the 640x480 size appears only in the upload
        // name.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        JsonArray images = new JsonArray();
        images.add(Backend.upload("market_640x480.png", "image/png", png.toByteArray()));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("postId", id);
        pictures.addProperty("userId", me);
        pictures.add("images", images);
        // The upload result goes into the images array that upsertimages attaches to the post
        // identified by postId and userId.
        Backend.post("vposts/upsertimages", pictures);

        TeleprompterScriptsListActivity list = Robolectric.buildActivity(TeleprompterScriptsListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the script is not listed", Backend.idleUntil(() -> Backend.withText(root, title) != null));
    }

    @Test
    public void typedScriptIsPlayed() {
        EditTeleprompterActivity edit = Robolectric.buildActivity(EditTeleprompterActivity.class).setup().get();
        EditText script = edit.findViewById(R.id.description);
        // At five characters the script is below the limit named in the assertion message, so
        // clicking publish must start nothing.
        script.setText("Short");
        edit.findViewById(R.id.publish_layout).performClick();
        assertNull("a script under 10 characters must not be played", shadowOf(edit).getNextStartedActivity());

        String text = "Good evening, here is tonight's news from the city.";
        script.setText(text);
        // With a long enough script, the continue control is enabled.
        assertTrue(edit.findViewById(R.id.continue_layout).isEnabled());
        // Drains the main looper before the second click, so anything the text change posted has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.publish_layout).performClick();
        Intent play = shadowOf(edit).getNextStartedActivity();
        assertEquals(TeleprompterPlayActivity.class.getName(), play.getComponent().getClassName());

        // The player is built from the intent the editor started, so the text it shows came
        // through that intent.
        TeleprompterPlayActivity player = Robolectric.buildActivity(TeleprompterPlayActivity.class, play).setup().get();
        assertEquals(text, ((TextView) player.findViewById(R.id.play_script)).getText().toString());

        player.findViewById(R.id.scroll_settings).performClick();
        // The settings button starts an activity for result, and SettingsActivity is built from
        // that intent.
        Intent open = shadowOf(player).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the settings screen shows no settings",
                Backend.withText(settings.getWindow().getDecorView(), "Scroll speed"));
    }

    @Test
    public void scriptCutUnder10CharactersIsNotPlayed() {
        EditTeleprompterActivity edit = Robolectric.buildActivity(EditTeleprompterActivity.class).setup().get();
        EditText script = edit.findViewById(R.id.description);
        script.setText("Good evening, here is tonight's news from the city.");
        // Replacing a long text with an 8-character one checks that publish reads the current
        // text, not a length seen earlier.
        script.setText("Good eve");
        edit.findViewById(R.id.publish_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the older, longer script was played", shadowOf(edit).getNextStartedActivity());
    }
}
