/*
 * Holds helpers that the other editor tests reuse, plus one test of the select-media path. picture
 * writes a 64x48 red PNG into the app's external files folder, and findText searches a view tree
 * depth-first for a shown text. export presses the export text and steps the looper until the
 * editor finishes, and assertExported checks the finish, RESULT_OK and a non-empty file under
 * edit_result. The test calls SdkEntry.selectMedia from a bare host, answers the editor's content
 * request with the PNG, waits for the export text, exports, and checks the saved video's width and
 * height.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.PhoneDevices;
import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.manager.VideoMetadataRetriever;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.pro.api.SdkEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The Create tab's "Create video" row picks a picture, edits it and hands the exported video back. */
@RunWith(AppTestRunner.class)
public class EditFromGalleryTest {

    /** A small real picture as a user would pick it. */
    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // The 64x48 size is what the test below expects back as the exported video's width and
        // height.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The first text view under root showing text. */
    static TextView findText(View root, String text) {
        // contentEquals compares the String with any CharSequence, so styled or spannable text
        // matches as well.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in order and recursively, so the first match in depth-first
            // order wins; null means no view in the tree shows the text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Gives the editor's worker threads real time to run. */
    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to the caller instead of
            // swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    /** Presses export on the editor and waits for it to finish. */
    static void export(Activity editor) {
        TextView export = findText(editor.getWindow().getDecorView(), editor.getString(R.string.veliteuisdk_export));
        assertNotNull("no export button", export);
        export.performClick();
        // At most 100 rounds of 100 ms looper time plus a real 20 ms sleep, ending early once the
        // editor is finishing; callers then assert that it did.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    /** Checks the result HomeActivity reads for codes 102/700: RESULT_OK with a real file in "edit_result". */
    static void assertExported(Activity editor) {
        assertTrue("the editor did not finish", editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        String path = result.getStringExtra("edit_result");
        assertNotNull(path);
        // File.length() is 0 for a missing file as well as an empty one, so this single check
        // covers both.
        assertTrue("no exported file " + path, new File(path).length() > 0);
    }

    @Test
    @Config(shadows = PhoneDevices.VideoFacts.class)
    public void picksAPictureAndExportsAVideo() throws Exception {
        File png = picture("gallery.png");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SdkEntry.selectMedia(home, 102, "createVideo");
        Intent start = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(VideoEditActivity.class.getName(), start.getComponent().getClassName());

        ActivityController<VideoEditActivity> controller = Robolectric.buildActivity(VideoEditActivity.class, start);
        VideoEditActivity editor = controller.setup().get();
        // The editor asks for content as soon as it is set up, and that request is answered with
        // the PNG as if it had been picked from the gallery.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The export text is searched for up to 50 rounds, so export is pressed only once the
        // editor shows it.
        for (int i = 0; i < 50 && findText(editor.getWindow().getDecorView(),
                editor.getString(R.string.veliteuisdk_export)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        export(editor);
        assertExported(editor);
        assertEquals("createVideo", shadowOf(editor).getResultIntent().getStringExtra("post.type"));
        // HomeActivity reads the video's size for its "saved" notification: the picture's, as a video
        VideoMetadataRetriever saved = new VideoMetadataRetriever();
        saved.setDataSource(shadowOf(editor).getResultIntent().getStringExtra("edit_result"));
        assertEquals("64", saved.extractMetadata(VideoMetadataRetriever.METADATA_KEY_WIDTH));
        assertEquals("48", saved.extractMetadata(VideoMetadataRetriever.METADATA_KEY_HEIGHT));
    }
}
