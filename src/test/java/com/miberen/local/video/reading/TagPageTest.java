/*
 * Four UI tests of topic screens against the stub server. The first seeds a tagged and an untagged
 * post, opens TagActivity with the tag's id and title, reads the loaded posts from the activity's
 * masterList through titles, and taps the tagged tile. The two share tests tap the page's share
 * control, wait for the sheet fragment tagged "share", tap one of its app images, and wait for an
 * outgoing intent. The last drives the topic search's mic: it takes the permission step off the
 * queue, picks a language from a popup, and feeds a recogniser result back.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.home.AllTopicsSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A topic (tag) page lists the posts tagged with that topic and not others; the tag search lists the tags
 * for the words said to its mic.
 */
@RunWith(AppTestRunner.class)
public class TagPageTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void tagPageListsTaggedPosts() throws Exception {
        String authorId = Backend.member("Joseph").get("id").getAsString();
        // The tag id and name given to taggedPost are the same ones the intent below carries, so
        // the page opens on the topic this post was given.
        Backend.taggedPost(authorId, "Heavy rain floods the old town", "7001", "Monsoon");
        Backend.textPost(authorId, "Cricket final tickets on sale");
        Backend.signInApp("Ravi");

        // as a tag chip on a post card builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class)
                .putExtra("tag.id", "7001").putExtra("key.title", "Monsoon");
        TagActivity screen = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
        // the page shows a grid of thumbnails: the titles are in the list it shows
        assertTrue("the tagged post is not listed", Backend.idleUntil(() ->
                titles(screen).contains("Heavy rain floods the old town")));
        // Checked once after the tagged post has appeared, so the list has loaded by the time the
        // untagged title is looked for.
        assertFalse("an untagged post is listed", titles(screen).contains("Cricket final tickets on sale"));
        // a tap on the post's tile opens the post
        assertTrue("the tile is not shown", Backend.idleUntil(() ->
                Backend.withText(screen.getWindow().getDecorView(), "Heavy rain floods the old town") != null));
        ((View) Backend.withText(screen.getWindow().getDecorView(), "Heavy rain floods the old town").getParent()).performClick();
        // Only that some activity was started is checked, not which one.
        assertNotNull("the tile opens nothing", Backend.nextStarted(screen));
    }

    @Test
    public void sharedTagLinkKeepsTheWholeTitle() throws Exception {
        // No posts are seeded, because the share check only looks at the title the intent carries.
        Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class)
                .putExtra("tag.id", "7002").putExtra("key.title", "Local Elections");
        TagActivity screen = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
        screen.findViewById(R.id.share).performClick();
        // A one-element array lets the lambda, which can only use effectively final locals, hand
        // back the fragment it found.
        android.app.DialogFragment[] sheet = new android.app.DialogFragment[1];
        // This sheet is the platform android.app.DialogFragment, found in the activity's framework
        // fragment manager, not in a support manager.
        assertTrue("the share sheet is not shown", Backend.idleUntil(() -> (sheet[0] =
                (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("share")) != null));
        sheet[0].getDialog().findViewById(R.id.whatsapp_image).performClick();
        Intent[] send = new Intent[1];
        assertTrue("the tag is not shared", Backend.idleUntil(() -> (send[0] = Backend.nextStarted(screen)) != null));
        // The two-word title must reach the shared text with its space percent-encoded, as
        // &title=Local%20Elections. The assertion message is the shared text itself, so a failure
        // prints it.
        assertTrue(send[0].getStringExtra(Intent.EXTRA_TEXT), send[0].getStringExtra(Intent.EXTRA_TEXT).contains("&title=Local%20Elections"));
    }

    @Test
    public void appImageOnShareSheetSharesTheTag() throws Exception {
        Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class)
                .putExtra("tag.id", "7003").putExtra("key.title", "Water Supply");
        TagActivity screen = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
        screen.findViewById(R.id.share).performClick();
        android.app.DialogFragment[] sheet = new android.app.DialogFragment[1];
        assertTrue("the share sheet is not shown", Backend.idleUntil(() -> (sheet[0] =
                (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("share")) != null));
        android.app.Dialog dialog = sheet[0].getDialog();
        // A different share target from the previous test; besides an intent being started, the
        // sheet must also be dismissed.
        dialog.findViewById(R.id.miberen_image).performClick();
        assertTrue("the tag is not shared", Backend.idleUntil(() -> Backend.nextStarted(screen) != null));
        // dialog was captured before the tap, so isShowing reports on the same dialog the click
        // came from.
        assertFalse("the share sheet stays open", dialog.isShowing());
    }

    @Test
    public void spokenSearchListsMatchingTags() throws Exception {
        // Built with no intent and without a sign-in or seeded posts.
        AllTopicsSearchActivity search = Robolectric.buildActivity(AllTopicsSearchActivity.class).setup().get();
        search.findViewById(R.id.input_audio).performClick();
        // Taking this started intent off the queue means the later nextStarted call returns the
        // speech request that follows the language choice.
        Backend.nextStarted(search); // the microphone is allowed
        // The language is chosen from the latest popup window the app showed, by the view whose
        // text is English.
        Backend.withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "English")
                .performClick();
        // the phone's speech recogniser hears two words
        shadowOf(search).receiveResult(Backend.nextStarted(search), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("local elections"))));
        // The recogniser result holds one lower-case string, and the tag must be listed under its
        // own capitalised name.
        assertTrue("the tag for the words said is not listed", Backend.idleUntil(() ->
                Backend.texts(search.findViewById(R.id.recycler_view)).contains("Local Elections")));
    }

    /**
     * Collects the titles of the CommunityPost entries in the activity's masterList and skips any
     * other kind of entry. It returns an empty list while masterList is still null, so idleUntil
     * can keep polling without a NullPointerException.
     */
    private static List<String> titles(TagActivity screen) {
        List<String> out = new ArrayList<>();
        if (screen.masterList != null) {
            for (Object o : screen.masterList) {
                if (o instanceof CommunityPost) {
                    out.add(((CommunityPost) o).getTitle());
                }
            }
        }
        return out;
    }
}
