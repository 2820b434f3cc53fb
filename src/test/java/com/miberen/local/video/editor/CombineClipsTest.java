/*
 * Calls SdkEntry.splice from a bare host activity with two generated PNG files and takes the
 * intent it starts for a result. It then launches VideoEditActivity with that intent. The shared
 * helpers in EditFromGalleryTest press export, wait, and check that the editor finished with
 * RESULT_OK and a non-empty file.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.litesdk.api.SdkEntry;
import com.miberen.local.video.pro.VideoEditActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The clips picked for "Multiple videos" are spliced into one exported video (code 102). */
@RunWith(AppTestRunner.class)
public class CombineClipsTest {

    @Test
    public void splicesTwoPicturesIntoOneVideo() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                EditFromGalleryTest.picture("clip1.png").getAbsolutePath(),
                EditFromGalleryTest.picture("clip2.png").getAbsolutePath()));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SdkEntry.splice(home, paths, 102);
        // The started entry also carries its request code, which must be the 102 passed to splice.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(102, started.requestCode);
        Intent start = started.intent;

        VideoEditActivity editor = Robolectric.buildActivity(VideoEditActivity.class, start).setup().get();
        EditFromGalleryTest.export(editor);
        EditFromGalleryTest.assertExported(editor);
    }
}
