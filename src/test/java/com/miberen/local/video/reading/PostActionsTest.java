/*
 * Exercises a video card's share and download actions, and the "hide post" entry of a card's
 * overflow sheet. The video test seeds a post with a picture and runs AppOpenService so the app
 * fetches its remote configs. It then grants storage permission and drives the share dialog twice:
 * item 1 shares the picture and the link, while item 0 downloads the video. The downloaded file is
 * found by searching external storage and is compared byte for byte with the video the server
 * serves; the snackbar's Share action then opens the share sheet. Last, the test binds a
 * BasicCardViewHolder directly to a hand-built CommunityPost to check its share text. The helpers
 * find a snackbar's Share action, build a member's profile, fetch the overflow sheet's dialog and
 * search a directory tree for a file.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.alarms.AppOpenService;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.views.interleave.viewholders.BasicCardViewHolder;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.Util;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing and downloading a post's video, and the post overflow menu. */
@RunWith(AppTestRunner.class)
public class PostActionsTest {

    /**
     * Starts the backend once before the class's tests, which create posts and sign in through it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** "download and share" on a video card stores the video, then offers it to share; cards share the post's link. */
    @Test
    public void videoCardDownloadsAndShares() throws Exception {
        String authorId = Backend.member("Anand").get("id").getAsString();
        String postId = Backend.videoPost(authorId, "Kite festival on the beach");
        // the video's picture, as the upload adds it to the post
        JsonObject thumb = new JsonObject();
        thumb.addProperty("postId", postId);
        thumb.addProperty("userId", authorId);
        thumb.add("images", new JsonArray());
        thumb.getAsJsonArray("images").add(Backend.picture());
        // Attaches the picture to the existing post through the upsertimages path, keyed by postId
        // and userId.
        Backend.post("vposts/upsertimages", thumb);
        Backend.signInApp("Ravi");
        // the remote configs the app takes from the server when it opens (the share logo among them)
        Robolectric.buildService(AppOpenService.class, new Intent()).create().startCommand(0, 1);
        // The service fetches its configs asynchronously, so this polls until the share image part
        // is non-empty before any share is tried.
        assertTrue("no share logo is configured", Backend.idleUntil(() -> !Util.getShareImagePart().isEmpty()));
        // The download writes to external storage, so the permission is granted on the test
        // application first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "Android/media").mkdirs(); // as on a device
        UserProfileActivity screen = profile(authorId);
        View root = screen.getWindow().getDecorView();
        // The card's share button appearing shows that the video card has rendered.
        assertTrue("the video card is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.post_shareing) != null));

        // 68: "Share link" shares the post's picture, framed with the share logo, and its link
        Backend.shown(root, R.id.post_shareing).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // A one-element array lets the lambda hand the started Intent out, since a lambda can
        // capture only effectively final locals.
        Intent[] linkShare = new Intent[1];
        assertTrue("Share link shares nothing", Backend.idleUntil(() ->
                (linkShare[0] = shadowOf(screen).getNextStartedActivity()) != null));
        // The started Intent wraps the actual send Intent in its EXTRA_INTENT extra.
        Intent linkSend = linkShare[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull("no picture shared", linkSend.getParcelableExtra(Intent.EXTRA_STREAM));
        // Decodes the image the share wrote under the cache's images/image.jpg; a width of 8
        // matches the uploaded picture, so the image kept its size.
        assertEquals("the shared picture is not the post's picture at its size (8 px wide)", 8,
                BitmapFactory.decodeFile(new File(screen.getCacheDir(), "images/image.jpg").getPath()).getWidth());
        assertTrue("no link to the post", linkSend.getStringExtra(Intent.EXTRA_TEXT).contains(postId));

        Backend.shown(root, R.id.post_shareing).performClick();
        // Keeps the last AlertDialog among all dialogs shown so far, since the first share left
        // one behind; the toast text in the message explains a missing dialog.
        AlertDialog choices = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            choices = d instanceof AlertDialog ? (AlertDialog) d : choices;
        }
        assertNotNull("no share choices; toast: " + ShadowToast.getTextOfLatestToast(), choices);
        // Item 0 downloads the video; item 1 was the link share above.
        choices.getListView().performItemClick(null, 0, 0);
        // the card's own share label reads "Share" too: the snackbar's action is the one meant
        assertTrue("the video is not saved", Backend.idleUntil(() -> snackbarShare(root, screen) != null));
        // 69: the file holds the post's video as the server serves it
        String link = Backend.get("vposts/" + postId).getAsJsonObject().get("link").getAsString();
        // Searches the whole external storage tree, so the test does not depend on which folder
        // the download picks; only the file name, built from postId, is fixed.
        File file = findFile(Environment.getExternalStorageDirectory(), "PV_VIDEO_" + postId + ".mp4");
        assertNotNull("no downloaded file", file);
        // Backend.bytes fetches the video from the post's "link", so the saved file must equal
        // what the server serves.
        assertArrayEquals(Backend.bytes(link), Files.readAllBytes(file.toPath()));

        // 68: the snackbar's share opens the share sheet with the video and the post's link
        snackbarShare(root, screen).performClick();
        // Unlike the link share, the snackbar's action is expected to start the chooser itself,
        // hence the ACTION_CHOOSER check.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull("no video attached", send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue("no link to the post", send.getStringExtra(Intent.EXTRA_TEXT).contains(postId));

        // an untitled video-type card of an interleaved feed shares the post's link, not its picture's
        CommunityPost untitled = new CommunityPost();
        untitled.setPostId(postId);
        // The post gets type id "98", no title, a picture and a PV link; the share text must carry
        // the PV link set below.
        untitled.setNewsTypeId("98");
        untitled.setImageUrl(Backend.picture());
        untitled.setPVLink("https://share.example/p/" + postId);
        BasicCardViewHolder card = new BasicCardViewHolder(LayoutInflater.from(screen)
                .inflate(R.layout.interleave_feed_item, null), screen, "news-home", null, "home");
        // postObj is set directly because no adapter binds this holder.
        card.postObj = untitled;
        card.shareArticle(0);
        Intent[] cardShare = new Intent[1];
        assertTrue("the card shares nothing", Backend.idleUntil(() ->
                (cardShare[0] = shadowOf(screen).getNextStartedActivity()) != null));
        String text = ((Intent) cardShare[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://share.example/p/" + postId));
    }

    /** "hide post" in a card's overflow menu takes the post off the screen. */
    @Test
    public void overflowHidesPost() throws Exception {
        String authorId = Backend.member("Bhavna").get("id").getAsString();
        Backend.textPost(authorId, "Ration shop timings changed");
        Backend.signInApp("Ravi");
        UserProfileActivity screen = profile(authorId);
        View root = screen.getWindow().getDecorView();
        assertTrue("the card is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.more_options) != null));

        Backend.shown(root, R.id.more_options).performClick();
        // If the sheet never appears, the next line fails on a null dialog.
        Backend.idleUntil(() -> sheet(screen) != null);
        ListView rows = sheet(screen).findViewById(R.id.list_items);
        // The row is found by its string resource, and performItemClick needs both the row view
        // and its position in the list.
        View hide = Backend.withText(rows, screen.getString(R.string.newscardbottomsheethidepost));
        rows.performItemClick(hide, rows.getPositionForView(hide), 0);
        // Passes once the title text is gone from the whole view tree.
        assertTrue("the card is still shown", Backend.idleUntil(() ->
                !Backend.texts(root).contains("Ration shop timings changed")));
    }

    /** The "Share" action of a snackbar shown under the given view, or null. */
    private static View snackbarShare(View view, UserProfileActivity screen) {
        // A depth-first search where only a SnackbarContentLayout is searched for the Share label;
        // children are visited in order, and the first match is returned.
        if (view instanceof com.google.android.material.snackbar.SnackbarContentLayout) {
            return Backend.withText(view, screen.getString(R.string.share));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = snackbarShare(group.getChildAt(i), screen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds the given member's profile through its "member.id" extra and takes the activity
     * through create, start and resume.
     */
    private static UserProfileActivity profile(String memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", memberId);
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
    }

    private static Dialog sheet(UserProfileActivity screen) {
        // The overflow sheet is found by its fragment tag; null is returned until that fragment is
        // added.
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        return f == null ? null : f.getDialog();
    }

    private static File findFile(File dir, String name) {
        // listFiles returns null for a path it cannot list, which is treated as empty; the search
        // is depth-first and returns the first match in listing order.
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            File found = f.isDirectory() ? findFile(f, name) : name.equals(f.getName()) ? f : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
