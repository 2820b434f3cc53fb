/*
 * Walks a signed-in member from the pre-recording form to the recording screen and on to the post
 * composer, against the stub backend. The recording screen must show the form's title and the
 * member's name. A finished file handed to onVideoTaken must reach the composer with its path,
 * title and text, and the recording screen must close.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.community.question.VideoPreRecordingActivity;
import com.miberen.local.video.community.question.video.VideoRecordingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The recording screen: opened from the pre-recording form with its title and text, it shows
 * them with the reporter over the camera, and a finished recording goes to the post composer with them.
 */
@RunWith(AppTestRunner.class)
public class VideoRecordingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class.
        StubBackend.start();
    }

    @Test
    public void formTextsFramesTheRecordingAndReachTheComposer() throws Exception {
        Backend.signInApp("Farah Siddiqui");
        VideoPreRecordingActivity form = Robolectric.buildActivity(VideoPreRecordingActivity.class).setup().get();
        // Waits until the form has no further started activity pending before typing into it.
        Backend.idleUntil(() -> Backend.nextStarted(form) == null);
        ((EditText) form.findViewById(R.id.title)).setText("Lake bund breach ");
        ((EditText) form.findViewById(R.id.description)).setText("Water entered forty homes overnight.");
        form.findViewById(R.id.shoot_layout).performClick();
        // without a place a member may go on without one
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the dialog's negative button, the form goes on to the recording screen.
        Intent record = Backend.awaitStarted(form, VideoRecordingActivity.class);
        assertNotNull("the recording screen did not open", record);

        // Built from the started intent, so the form's title and text come with it.
        VideoRecordingActivity screen = Robolectric.buildActivity(VideoRecordingActivity.class, record).setup().get();
        List<String> shown = Backend.texts(screen.getWindow().getDecorView());
        // The title was typed with a trailing space but is expected without one, so it is trimmed
        // on the way.
        assertTrue(shown.toString(), shown.contains("Lake bund breach"));
        assertTrue(shown.toString(), shown.contains("Farah Siddiqui"));

        // the camera view reports the finished recording
        File video = Files.write(new File(screen.getFilesDir(), "take1.mp4").toPath(), new byte[2048]).toFile();
        // The file written just above is handed over as the camera's finished recording.
        screen.onVideoTaken(video);
        Intent compose = Backend.awaitStarted(screen, PostComposingActivity.class);
        assertNotNull("the recording did not go to the composer", compose);
        assertEquals(video.getAbsolutePath(), compose.getStringExtra("file.path"));
        // Here too the trimmed title is expected.
        assertEquals("Lake bund breach", compose.getStringExtra("key.title"));
        assertEquals("Water entered forty homes overnight.", compose.getStringExtra("description"));
        // The recording screen closes itself once it has handed off to the composer.
        assertTrue(screen.isFinishing());
    }
}
