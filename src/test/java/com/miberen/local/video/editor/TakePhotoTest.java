/*
 * Starts RecorderActivity with photo-mode extras, answers the image-capture intent it launches
 * with a prepared picture, and checks the picture path it finishes with.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.oldSdkPackage.RecorderActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** "Take photo" opens the camera and hands the picture back as HomeActivity reads it (code 3). */
@RunWith(AppTestRunner.class)
public class TakePhotoTest {

    @Test
    public void cameraPictureComesBackAsPicturePath() throws Exception {
        File taken = EditFromGalleryTest.picture("camera.png");
        Intent start = new Intent(Intent.ACTION_MAIN).setClassName(
                "com.miberen.local.video", RecorderActivity.class.getName());
        // With these two extras set, setup alone must make the recorder start an image-capture
        // intent for result.
        start.putExtra("default_open_photo_mode", true);
        start.putExtra("edit_camera_way", true);
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class, start).setup().get();
        Intent camera = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the camera app hands back its own picture
        shadowOf(recorder).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(taken)));

        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        String path = shadowOf(recorder).getResultIntent().getStringExtra("intent_key_picture_path");
        // Only the byte count is compared, so any file at the returned path with the same length
        // as the taken picture passes.
        assertEquals(taken.length(), new File(path).length());
    }
}
