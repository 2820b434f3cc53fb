/*
 * Exercises HomeActivity's Content tab against the stub server, which is started once for the
 * class. The contentTab helper builds HomeActivity, opens Content from the bottom navigation, then
 * clicks each given tab title in order, waiting until each title is on screen. The saved-video
 * test places a file in the device folder the tab lists and follows play to the full-screen
 * player. The reviewer tests make the signed-in member a PV-team member before HomeActivity is
 * built and seed a pending post on the server. They then drive the status dialog and check the
 * server's approved list, the toasts shown, or that the edit sheet survives a save and restore.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * HomeActivity's Content tab: a video saved on the device is listed and "play" opens it full
 * screen; a PV-team member's Review tab lists the pending post and the status dialog approves it.
 */
@RunWith(AppTestRunner.class)
public class ContentTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** HomeActivity with the Content tab chosen from the bottom navigation, then the named tab chosen. */
    private static HomeActivity contentTab(int... tabTitles) throws Exception {
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.bottomNavigationView.findViewById(R.id.action_content).performClick();
        View root = home.getWindow().getDecorView();
        // Titles are clicked in the order given: (tab_review, tab_pending) opens Review and then
        // its Pending tab. The click goes to the parent view of the matched label.
        for (int title : tabTitles) {
            String text = home.getString(title);
            assertTrue("no tab " + text, Backend.idleUntil(() -> Backend.withText(root, text) != null));
            ((View) Backend.withText(root, text).getParent()).performClick();
        }
        return home;
    }

    @Test
    public void savedVideoIsListedAndPlays() throws Exception {
        Backend.signInApp("Naveen");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The folder on external storage that the Content tab reads saved videos from.
        File folder = new File(Environment.getExternalStorageDirectory(),
                "Android/media/com.miberen.local.video/LocalReporter/LocalStar Videos");
        // mkdirs returns false when the folder already exists, so isDirectory accepts one left by
        // an earlier run.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        // 4096 zero bytes: only the file's registered metadata is read by the list, not its
        // content.
        File video = Files.write(new File(folder, "rally.mp4").toPath(), new byte[4096]).toFile();
        // Registers a duration of 75000 ms for the file; 75 seconds shows as 01:15, the text the
        // list is searched for.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");

        HomeActivity home = contentTab(R.string.saved_videos);
        View root = home.getWindow().getDecorView();
        assertTrue("the saved video is not listed", Backend.idleUntil(() -> Backend.withText(root, "01:15") != null));
        ((View) Backend.withText(root, "01:15").getParent()).findViewById(R.id.image).performClick();
        // Clicking the thumbnail opens a dialog whose list holds the actions; item 0 is taken as
        // play.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvContent);
        menu.performItemClick(null, 0, 0);
        Intent play = Backend.awaitStarted(home, FullscreenVideoActivity.class);
        assertNotNull("play did not open the video", play);
        // The player is handed the file's absolute path as video.url.
        assertEquals(video.getAbsolutePath(), play.getStringExtra("video.url"));
    }

    @Test
    public void reviewerApprovesPendingPost() throws Exception {
        Member me = Backend.signIn("reviewer43@example.org", "Sunita Rao");
        // The role is set on the signed-in member, and the profile is stored before HomeActivity
        // is built, so the Review tab is offered.
        me.setRoleId(Util.ROLE_PV_TEAM);
        UserSharedPref.getInstance().putMemberProfile(me);
        JsonObject post = new JsonObject();
        post.addProperty("userId", me.getId());
        post.addProperty("title", "Water tanker schedule for ward 9");
        post.addProperty("description", "Water tanker schedule for ward 9");
        post.addProperty("postType", "1");
        JsonObject out = Backend.post("vposts/upsert", post).getAsJsonObject();
        // The upsert answer may carry the post under "post" or at the top level; both shapes give
        // postId.
        String postId = (out.has("post") ? out.getAsJsonObject("post") : out).get("postId").getAsString();

        HomeActivity home = contentTab(R.string.tab_review, R.string.tab_pending);
        View root = home.getWindow().getDecorView();
        assertTrue("the pending post is not listed", Backend.idleUntil(
                () -> Backend.withText(root, "Water tanker schedule for ward 9") != null));
        // Opens the status dialog for the first shown card. Idling the main looper afterwards lets
        // the dialog appear before it is searched.
        Backend.shown(root, R.id.status_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // issue_2_btn chooses the status, and BtnColorPickerOk submits it.
        dialog.findViewById(R.id.issue_2_btn).performClick();
        dialog.findViewById(R.id.BtnColorPickerOk).performClick();
        // approved() fetches the member's approved posts and looks for the id as a substring of
        // the JSON text.
        assertTrue("the post was not approved", Backend.idleUntil(() -> approved(me.getId()).contains(postId)));
        // The thank-you toast must follow a successful submit.
        assertTrue("no thank-you message", Backend.idleUntil(
                () -> ShadowToast.showedToast(home.getString(R.string.report_feedback_name))));
    }

    @Test
    public void reviewerIsNotThankedWhenServerIsUnreachable() throws Exception {
        Member me = Backend.signIn("reviewer44@example.org", "Kiran Das");
        me.setRoleId(Util.ROLE_PV_TEAM);
        UserSharedPref.getInstance().putMemberProfile(me);
        JsonObject post = new JsonObject();
        post.addProperty("userId", me.getId());
        post.addProperty("title", "Street lights out on Canal Road");
        post.addProperty("description", "Street lights out on Canal Road");
        post.addProperty("postType", "1");
        Backend.post("vposts/upsert", post);

        HomeActivity home = contentTab(R.string.tab_review, R.string.tab_pending);
        View root = home.getWindow().getDecorView();
        assertTrue("the pending post is not listed", Backend.idleUntil(
                () -> Backend.withText(root, "Street lights out on Canal Road") != null));
        Backend.shown(root, R.id.status_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.issue_2_btn).performClick();
        List<String> answered = new CopyOnWriteArrayList<>();
        // Records the URL of every request the queue finishes, failed ones included; the
        // copy-on-write list can be added to while the wait reads it.
        AppContext.getInstance().getRequestQueue().addRequestFinishedListener(r -> answered.add(r.getUrl()));
        // the server can't be reached when the reviewer submits
        String base = System.getProperty(ApiHosts.PROPERTY);
        // Points the API host property at port 1 of the local host so the submit cannot reach a
        // server.
        System.setProperty(ApiHosts.PROPERTY, "http://127.0.0.1:1/");
        try {
            dialog.findViewById(R.id.BtnColorPickerOk).performClick();
            // Waits until the approve request has finished, here with a failure, before the
            // property is put back.
            assertTrue("the status was not sent", Backend.idleUntil(() -> answered.toString().contains("/approve")));
        } finally {
            // Restored even if the wait fails, so later tests reach the stub server again.
            System.setProperty(ApiHosts.PROPERTY, base);
        }
        // The failure toast must appear, and the thank-you toast must not.
        assertTrue("the failure is not shown", Backend.idleUntil(
                () -> ShadowToast.showedToast(home.getString(R.string.details_notsubmit))));
        assertFalse("a failed status change was reported as sent",
                ShadowToast.showedToast(home.getString(R.string.report_feedback_name)));
    }

    /** The edit sheet of a pending video is brought back when the screen is restored. */
    @Test
    public void videoEditSheetIsRestored() throws Exception {
        Member me = Backend.signIn("reviewer43v@example.org", "Farid Khan");
        me.setRoleId(Util.ROLE_PV_TEAM);
        UserSharedPref.getInstance().putMemberProfile(me);
        JsonObject post = new JsonObject();
        post.addProperty("userId", me.getId());
        post.addProperty("title", "Drain cleaning on Station Road");
        JsonArray videos = new JsonArray();
        // The post carries an uploaded video, so it is listed as a pending video with an edit
        // button.
        videos.add(Backend.upload("drain.mp4", "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        post.add("videos", videos);
        Backend.post("vposts/upsert", post);

        HomeActivity home = contentTab(R.string.tab_review, R.string.tab_pending);
        View root = home.getWindow().getDecorView();
        assertTrue("the pending video is not listed", Backend.idleUntil(
                () -> Backend.withText(root, "Drain cleaning on Station Road") != null));
        View card = Backend.withText(root, "Drain cleaning on Station Road");
        // Climbs from the title text to the nearest ancestor whose subtree contains the edit
        // button, which is the post's card.
        while (card.findViewById(R.id.btn_edit_post) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(R.id.btn_edit_post).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Bundle saved = new Bundle();
        // Saves HomeActivity's state into a bundle, as the system does before recreating an
        // activity; a new instance is then set up from that bundle.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, saved);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup(saved).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The sheet is found by the tag it is shown under; a non-null fragment means restoring
        // recreated it.
        assertNotNull("the edit sheet was not restored",
                again.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment"));
    }

    /**
     * Wraps checked exceptions in IllegalStateException, so it can be called inside the wait's
     * lambda, which cannot throw them.
     */
    private static String approved(String memberId) {
        try {
            return Backend.get("publisherdashboard/latest/batch/0?status=approved&userid=" + memberId).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
