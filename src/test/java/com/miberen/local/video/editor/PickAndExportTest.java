/*
 * Exercises the oldSdkPackage VideoEditActivity and its album, plus one failure case of the pro
 * editor. The first test puts a fake clip into a MediaStore provider backed by a MatrixCursor and
 * starts HomeActivity. It hands HomeActivity a recording result, then follows the album and the
 * editor that each step starts, until Save finishes and the toast names the exported file. The
 * other cases check that a deleted clip leaves the editor open with RESULT_CANCELED, that a picked
 * clip survives recreation, and that the trim screen is started for a result. Before each test the
 * shared media folder is made to exist.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.litesdk.api.SdkEntry;
import com.miberen.local.video.oldSdkPackage.VideoEditActivity;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.publik.SelectMediaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/**
 * HomeActivity opens the album after a recording (with startActivity, so no result comes back
 * to it); the album hands the picked clip to the editor, whose export lands in the saved-videos folder.
 * Pictures are decoded as on a phone, so the clip is no picture. The trim screen is started for its
 * caller's result.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickAndExportTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Before
    public void sharedMediaFolder() {
        // a device's shared storage has it; the app keeps its saved videos under it
        File media = new File(Environment.getExternalStorageDirectory(), "Android/media");
        // mkdirs returns false when the folder already exists, so isDirectory keeps repeated runs
        // passing while the assertion still fails if neither holds.
        assertTrue(media.mkdirs() || media.isDirectory());
    }

    /** An MP4 file as the camera writes it: a header box followed by data. */
    private static File clip(String name) throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // The 16 leading bytes are followed by 8192 zero bytes, so every clip is 8208 bytes
            // long; the export checks compare sizes against this length.
            out.write(new byte[]{0, 0, 0, 16, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0});
            out.write(new byte[8192]);
        }
        return clip;
    }

    @Test
    public void recordedClipIsPickedEditedAndExported() throws Exception {
        // the clip the recorder saved and put into the device's media store: a 3 s MP4
        File clip = clip("VID_1.mp4");
        // The 3000 ms duration is registered with the shadow retriever for this path and also put
        // in the store row; the test later looks for it as the album cell text 0:03.
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        MatrixCursor store = new MatrixCursor(new String[]{"_id", "_data", "date_modified", "duration"});
        // date_modified is given in seconds, so the millisecond lastModified value is divided by
        // 1000.
        store.addRow(new Object[]{1L, clip.getAbsolutePath(), clip.lastModified() / 1000, 3000L});
        // Registering under MediaStore.AUTHORITY makes media-store queries in this test answer
        // with these rows, whatever uri or selection they use.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreRows(store));

        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BaseSdkEntry.record(home, 4);
        Intent recorder = shadowOf(home).getNextStartedActivityForResult().intent;
        // The recorder is never run; its result goes straight to HomeActivity, carrying the clip's
        // path under intent_key_video_path.
        shadowOf(home).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().putExtra("intent_key_video_path", clip.getAbsolutePath()));
        Intent album = Backend.awaitStarted(home, SelectMediaActivity.class);
        assertNotNull("HomeActivity did not open the album", album);

        SelectMediaActivity picker = Robolectric.buildActivity(SelectMediaActivity.class, album).setup().get();
        Backend.nextStarted(picker);
        // A one-element array lets the lambda hand the found cell out, since locals captured by a
        // lambda must be effectively final.
        View[] cell = new View[1];
        assertTrue("the album does not list the clip", Backend.idleUntil(() ->
                (cell[0] = Backend.withText(picker.getWindow().getDecorView(), "0:03")) != null));
        ((View) cell[0].getParent()).performClick();
        Backend.withText(picker.getWindow().getDecorView(), picker.getString(android.R.string.ok)).performClick();
        Intent edit = Backend.awaitStarted(picker, VideoEditActivity.class);
        assertNotNull("the album did not open the editor", edit);

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, edit).setup().get();
        Backend.withText(editor.getWindow().getDecorView(), editor.getString(R.string.save)).performClick();
        assertTrue("the export did not end", Backend.idleUntil(editor::isFinishing));
        // the user is told where the exported video is: the folder the Saved videos tab lists
        File exported = new File(ShadowToast.getTextOfLatestToast());
        assertNotEquals(clip, exported);
        assertEquals(new File(Utils.getAppRootDirectory(null, "LocalStar Videos")), exported.getParentFile());
        assertEquals(clip.length(), exported.length());
    }

    @Test
    public void anExportThatCannotBeWrittenHandsNothingBack() throws Exception {
        File clip = clip("VID_2.mp4");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SdkEntry.splice(home, new ArrayList<>(Collections.singletonList(clip.getAbsolutePath())), 102);
        Intent start = shadowOf(home).getNextStartedActivityForResult().intent;
        // The fully qualified name is needed because the import binds VideoEditActivity to the
        // oldSdkPackage class.
        com.miberen.local.video.pro.VideoEditActivity editor =
                Robolectric.buildActivity(com.miberen.local.video.pro.VideoEditActivity.class, start).setup().get();
        // the clip is gone from the device before the user exports
        assertTrue(clip.delete());
        Backend.withText(editor.getWindow().getDecorView(), editor.getString(R.string.veliteuisdk_export)).performClick();
        String failed = editor.getString(R.string.export_failed);
        assertTrue("no failure shown", Backend.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        // the editor stays open and has no result, so HomeActivity's code 102 branch tracks nothing
        assertFalse(editor.isFinishing());
        // RESULT_CANCELED is what an activity reports when it sets no other result, so any success
        // code set before the failure would fail this check.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }

    @Test
    public void aPickedClipStaysInTheEditorWhenThePhoneTurns() throws Exception {
        File clip = clip("VID_3.mp4");
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        com.miberen.local.video.oldSdkPackage.SdkEntry.selectMedia(home, 102, "createVideo");
        Intent start = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<VideoEditActivity> controller = Robolectric.buildActivity(VideoEditActivity.class, start).setup();
        Intent pick = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        shadowOf(controller.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // Any visible text containing " - " is taken as the sign that the clip has loaded, so the
        // recreation below happens only after loading.
        assertTrue("the picked clip is not loaded", Backend.idleUntil(() ->
                Backend.texts(controller.get().getWindow().getDecorView()).stream().anyMatch(t -> t.contains(" - "))));
        // the phone turns: the editor is made again and still holds the clip, so Save exports it
        VideoEditActivity editor = controller.recreate().get();
        Backend.withText(editor.getWindow().getDecorView(), editor.getString(R.string.save)).performClick();
        assertTrue("the export did not end", Backend.idleUntil(editor::isFinishing));
        assertEquals(clip.length(), new File(ShadowToast.getTextOfLatestToast()).length());
    }

    @Test
    public void trimScreenIsStartedForTheCallersResult() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the way the trim screen is started is checked, with request code 103 and the old
        // editor class; the screen itself is never run.
        com.miberen.local.video.oldSdkPackage.SdkEntry.videoTrim(caller, 1, 103);
        org.robolectric.shadows.ShadowActivity.IntentForResult start = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("the trim screen was started with no result to hand back", start);
        assertEquals(103, start.requestCode);
        assertEquals(VideoEditActivity.class.getName(), start.intent.getComponent().getClassName());
    }

    /** The device's media store as the album reads it: the given rows. */
    private static final class MediaStoreRows extends ContentProvider {
        private final Cursor mRows;

        MediaStoreRows(Cursor rows) {
            mRows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns this one cursor, whatever its uri, projection, selection or
            // order.
            return mRows;
        }

        @Override
        public String getType(Uri uri) {
            // getType, insert, delete and update return null or 0 and change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
