/*
 * Five tests drive the composer and the screens it opens under Robolectric, against one stub
 * server started for the class. The publishing test goes through the title's voice input, the time
 * picker, the place prompt and the map's result, then checks the post on the server and in
 * MemberPostsActivity's list. The other tests cover the place search's type label, the genre list
 * once AppOpenService has loaded the remote configs, the link extractor's progress ending when the
 * site is down, and the year kept by a scheduled start. Configs are cleared after each test so
 * that a loaded genre list does not carry into the next one.
 */
package com.miberen.local.video.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.alarms.AppOpenService;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.GenresListActivity;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.QuestionPublishedActivity;
import com.miberen.local.video.location.PvLocationSearchActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.profile.questions.MemberPostsActivity;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.utils.Util;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in member with a basic profile writes a news post in the composer (opened as the
 * post-type list opens it), picks a place, publishes; the server stores it and the member's own
 * posts screen ("your posts") lists it. The composer's genre picker offers the genres the server's
 * configs allow. Its place search names each place's type.
 */
@RunWith(AppTestRunner.class)
public class PostComposingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @After
    public void forgetConfigs() {
        // The genre test loads configs through AppOpenService. Clearing the map here keeps other
        // tests free of them, whatever order JUnit runs the tests in.
        RemoteConfigHelper.getInstance().setConfigMap(null);
    }

    @Test
    public void newsPostIsPublishedAndListedInMyPosts() throws Exception {
        Member me = Backend.signIn("reporter34@example.org", "Asha Rao");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostComposingActivity.class)
                .putExtra("post.type", "news");
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, open).setup().get();
        // The condition holds once nextStarted returns null; the result is not asserted, so a
        // composer that starts nothing on opening passes at once.
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);

        // the title's mic offers the languages by name; a pick starts speech recognition
        composer.findViewById(R.id.title_audio).performClick();
        Backend.nextStarted(composer); // the microphone is allowed
        // The language list shows in a popup window, read as the latest one the application's
        // shadow has seen.
        View languages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View urdu = Backend.withText(languages, "Urdu");
        assertNotNull("the language popup names no language", urdu);
        urdu.performClick();
        // Picking a language starts speech recognition with that language's tag, here "ur-IN" for
        // Urdu.
        Intent speech = Backend.nextStarted(composer);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals("ur-IN", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String title = "Bridge over the canal reopens today";
        ((EditText) composer.findViewById(R.id.title)).setText(title);
        ((EditText) composer.findViewById(R.id.description)).setText("Traffic resumes after three months of repairs.");
        ComposeSupport.pickActualTime(composer);

        // without a place the composer offers the map; the member picks one there
        composer.findViewById(R.id.publish).performClick();
        // The first publish has no place yet, so after idling it must show a prompt instead of
        // publishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("no location prompt", ask != null && ask.isShowing());
        // The positive button accepts the offer of the map, which starts the map screen whose
        // intent is taken next.
        Backend.positive(ask).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent map = Backend.nextStarted(composer);
        assertNotNull(map);
        // The map's reply is delivered to the composer as the result of that intent; latitude and
        // longitude go in as strings, and the name is later compared with the stored location's
        // name.
        shadowOf(composer).receiveResult(map, Activity.RESULT_OK, new Intent()
                .putExtra("latitude", "17.385").putExtra("longitude", "78.486").putExtra("name", "Hyderabad"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With a place set, this second publish goes through to the published screen.
        composer.findViewById(R.id.publish).performClick();
        Intent published = Backend.awaitStarted(composer, QuestionPublishedActivity.class);
        assertNotNull("the post was not published", published);
        // The new post's id comes from the "post.id" extra and keys the read-back below.
        String postId = published.getStringExtra("post.id");
        assertEquals(title, published.getStringExtra("title"));

        JsonObject stored = JsonParser.parseString(Backend.call("GET",
                "vposts/" + postId + "?userid=" + me.getId(), null)).getAsJsonObject();
        assertEquals(title, stored.get("title").getAsString());
        // The stored location is a nested object whose name must equal the name the map result
        // gave.
        assertEquals("Hyderabad", stored.getAsJsonObject("location").get("name").getAsString());

        // Built only after the post is stored, so its list can hold the new post.
        MemberPostsActivity mine = Robolectric.buildActivity(MemberPostsActivity.class).setup().get();
        assertTrue("the new post is not among my posts", Backend.idleUntil(() -> {
            // masterList is copied before it is iterated, and a null list counts as empty, since
            // it may still be unset or changing while the check runs.
            for (Object item : mine.masterList == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(mine.masterList)) {
                if (item instanceof CommunityPost && postId.equals(((CommunityPost) item).getPostId())) {
                    // A post with the right id but another title counts as failing; any other item
                    // is skipped.
                    return title.equals(((CommunityPost) item).getTitle());
                }
            }
            return false;
        }));
    }

    @Test
    public void placeSearchNamesThePlaceType() throws Exception {
        // as the composer's place row opens it: a constituency's row says what kind of place it is
        PvLocationSearchActivity search = Robolectric.buildActivity(PvLocationSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.locationName)).setText("Secunderabad");
        // Typing the name starts the search; the check passes once any text under the window reads
        // "Mandal", the type expected for this place.
        View root = search.getWindow().getDecorView();
        assertTrue("the place's row names no type", Backend.idleUntil(() -> Backend.texts(root).contains("Mandal")));
    }

    @Test
    public void genrePickerOffersTheGenres() throws Exception {
        Backend.signIn("reporter34g@example.org", "Ravi Teja");
        // the remote configs the app takes from the server when it opens, which name the genres a member may post in
        Robolectric.buildService(AppOpenService.class, new Intent()).create().startCommand(0, 1);
        // The genre screen is opened only after Util reports a non-empty genre list from the
        // loaded configs.
        assertTrue("no genres are configured", Backend.idleUntil(() -> !Util.getHyperlocalCommunityGenres().isEmpty()));

        // as the composer's genre row opens it
        GenresListActivity genres = Robolectric.buildActivity(GenresListActivity.class).setup().get();
        View root = genres.getWindow().getDecorView();
        // "Politics" is a genre the configs must offer; any view under the window showing that
        // text passes.
        assertTrue("the genres are not offered", Backend.idleUntil(() -> Backend.withText(root, "Politics") != null));
    }

    @Test
    public void linkThatFailedToLoadCanBeExtractedAgain() throws Exception {
        Backend.signIn("reporter34k@example.org", "Kiran Rao");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostComposingActivity.class)
                .putExtra("post.type", "link");
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, open).setup().get();
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);

        // the linked site is down (nothing answers on its port); each tap on extract has to end
        int port;
        // Port 0 lets the system pick a free port; the socket is closed at once, so the link
        // points at a port where nothing now listens.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ((EditText) composer.findViewById(R.id.link_extract_et)).setText("http://127.0.0.1:" + port + "/story");
        View progress = composer.findViewById(R.id.location_progress);
        // Two taps show that the first failure does not leave the extract button stuck: each tap's
        // progress view must end up GONE.
        for (int tap = 1; tap <= 2; tap++) {
            composer.findViewById(R.id.txt_extract_link).performClick();
            assertTrue("extract tap " + tap + " never ends", Backend.idleUntil(() -> progress.getVisibility() == View.GONE));
        }
    }

    @Test
    public void scheduledStartKeepsThePickedYear() throws Exception {
        Backend.signIn("reporter34s@example.org", "Meena Das");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostComposingActivity.class)
                .putExtra("post.type", "news");
        PostComposingActivity composer = Robolectric.buildActivity(PostComposingActivity.class, open).setup().get();
        Backend.idleUntil(() -> Backend.nextStarted(composer) == null);

        // the member schedules the video for 15 January of next year, then picks the time
        int nextYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        // Tapping the start-time field opens a DatePickerDialog, taken as the latest dialog.
        composer.findViewById(R.id.video_start_time).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 0 is January; next year keeps the date later than today.
        date.updateDate(nextYear, 0, 15);
        // Accepting the date opens the time dialog, which becomes the latest dialog after idling
        // and is accepted with its preset time.
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        String start = String.valueOf(((android.widget.TextView) composer.findViewById(R.id.video_start_time)).getText());
        // The field must begin with the picked date in year-month-day form and a space; with next
        // year Y that is "Y-01-15 ", so a wrong year fails.
        assertTrue(start, start.startsWith(nextYear + "-01-15 "));
    }
}
