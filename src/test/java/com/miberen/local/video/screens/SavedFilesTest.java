/*
 * Checks the saved-files screens against real files on Robolectric's external storage. Tests grant
 * storage permissions, write files into the folder from Utils.getAppRootDirectory, register each
 * clip's duration with ShadowMediaMetadataRetriever, and host SavedVideosFragment in a bare
 * AppCompatActivity. The playback test taps a tile, picks the dialog menu's first item and checks
 * the full-screen player's video URI, while the tab test counts adapter items for each tab flag.
 * The audio test calls AndroidAudioRecorder's play step and reads the file back through the
 * content URI it hands to the player.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.home.others.AndroidAudioRecorder;
import com.miberen.local.video.home.common.fragments.SavedVideosFragment;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A video saved on the device plays full screen from the saved-files tab; an audio post kept on the
 * device opens in the phone's player.
 */
@RunWith(AppTestRunner.class)
public class SavedFilesTest {

    @Test
    public void savedVideoPlaysFullScreen() throws Exception {
        // Granted on the application's shadow before the fragment exists, so its storage checks
        // pass without any permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Creates the shared media folder on the test storage before the app's root directory is
        // resolved.
        new File(Environment.getExternalStorageDirectory(), "Android/media").mkdirs();
        File clip = new File(Utils.getAppRootDirectory(null, "LocalStar Videos"), "market-day.mp4");
        // The test never decodes the file's bytes; the duration the fragment sees comes from
        // metadata registered for this exact absolute path, 12000 ms here, which is a 12-second
        // clip.
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // what the platform's decoder would read from the file
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // a download still being written has no duration yet (the download service writes into this folder)
        File partial = new File(clip.getParentFile(), "downloading.mp4");
        Files.write(partial.toPath(), new byte[] {0});
        partial.setLastModified(clip.lastModified() - 60000); // older: the clip stays the first tile

        // A bare AppCompatActivity hosts the fragment, so only the fragment's own code runs;
        // commitNow attaches it before the first poll.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SavedVideosFragment.newInstance(false)).commitNow();
        View root = host.getWindow().getDecorView();
        // The list may fill after the fragment attaches, so the test polls until some shown view
        // has the image id; the first one found is then tapped.
        assertTrue("the saved video is not listed", Backend.idleUntil(() -> Backend.shown(root, R.id.image) != null));
        Backend.shown(root, R.id.image).performClick();
        // Tapping the tile opens a dialog whose list holds the actions, and the latest dialog is
        // the one just opened.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvContent);
        // performItemClick needs a view for the clicked position, so the adapter builds the view
        // for position 0.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);

        // Gives the intent started for the player, or null if none was started, which the next
        // assertion reports.
        Intent next = Backend.awaitStarted(host, FullscreenVideoActivity.class);
        assertNotNull("the menu's first item did not open the player", next);
        FullscreenVideoActivity player = Robolectric.buildActivity(FullscreenVideoActivity.class, next).setup().get();
        VideoView video = player.findViewById(R.id.video_tumbnail);
        // The player must load the saved file itself, as a file URI built from the clip's path.
        assertEquals(android.net.Uri.fromFile(clip).toString(), shadowOf(video).getVideoURIString());
    }

    /** An audio post kept on the phone opens in the phone's player, which is let read the file. */
    @Test
    public void audioPostFileOpensInPlayer() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // App-specific external storage needs no storage permission, so this test grants none.
        File audio = new File(host.getExternalFilesDir(null), "talk.3gp");
        Files.write(audio.toPath(), new byte[] {1, 2, 3});
        // setRequestCode is set on the builder before audioPlay starts the viewing intent on the
        // host.
        AndroidAudioRecorder.with(host).setFilePath(audio.getPath()).setRequestCode(1).audioPlay();
        Intent play = shadowOf(host).getNextStartedActivity();
        assertNotNull("the player was not opened", play);
        // a file:// address handed to another app throws on Android 7 and later
        assertEquals("content", play.getData().getScheme());
        assertTrue("the player may not read the file", (play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the three bytes back through the host's content resolver shows that the content
        // URI resolves to the written file.
        assertArrayEquals(new byte[] {1, 2, 3}, host.getContentResolver().openInputStream(play.getData()).readAllBytes());
    }

    /** The saved-videos tab lists the saved videos and the thumbnails tab the saved pictures, not both. */
    @Test
    public void eachTabListsItsOwnFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File(Environment.getExternalStorageDirectory(), "Android/media").mkdirs();
        File clip = new File(Utils.getAppRootDirectory(null, "LocalStar Videos"), "boat-race.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        // A picture with the clip's base name goes into the same folder, so both tabs scan a
        // folder holding one file of each kind.
        Files.copy(new File("stubs/server/data/pictures/aries.png").toPath(),
                new File(clip.getParentFile(), "boat-race.png").toPath(), StandardCopyOption.REPLACE_EXISTING);

        // Each tab must count exactly one tile: the video tab only the mp4, the thumbnails tab
        // only the png.
        assertEquals("tiles on the saved-videos tab", 1, tiles(false));
        assertEquals("tiles on the thumbnails tab", 1, tiles(true));
    }

    /**
     * Builds a fresh host on each call, so the two tab counts come from separate fragment
     * instances over the same folder.
     */
    private static int tiles(boolean thumbnails) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SavedVideosFragment.newInstance(thumbnails)).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The adapter is set only once the list is built; counting before that would call
        // getItemCount on a null adapter.
        assertTrue("nothing is listed", Backend.idleUntil(() -> list.getAdapter() != null));
        return list.getAdapter().getItemCount();
    }
}
