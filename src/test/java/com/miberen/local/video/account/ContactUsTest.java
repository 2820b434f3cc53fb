/*
 * Fills in the feedback form, clicks submit, then runs the main looper until the activity
 * finishes, and finally polls the stub server's state file for the sent comment. The @BeforeClass
 * start sets the localvideo.server.dir property that the test reads afterwards.
 */
package com.miberen.local.video.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.feedback.ContactUsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A user sends the feedback form and the message reaches the server. */
@RunWith(AppTestRunner.class)
public class ContactUsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void sentFeedbackReachesTheServer() throws Exception {
        ContactUsActivity form = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.first_name)).setText("Asha");
        ((EditText) form.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.comments)).setText("Export stops at 90 percent");
        form.findViewById(R.id.submit_btn).performClick();
        // Up to 200 rounds, about 10 seconds of real sleep: each sleep gives other threads real
        // time, while idleFor advances the looper's clock by 100 ms and runs the main-thread tasks
        // due by then.
        for (int i = 0; i < 200 && !form.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the form did not close after sending", form.isFinishing());

        File state = new File(System.getProperty("localvideo.server.dir"), "state.json");
        // The file may not yet hold the message when the form closes, so poll up to 50 times at
        // 100 ms.
        for (int i = 0; i < 50 && !stored(state); i++) {
            Thread.sleep(100);
        }
        assertTrue("the server has no such feedback", stored(state));
    }

    /**
     * A missing state file counts as not stored; a plain text search is enough to match the
     * message.
     */
    private static boolean stored(File state) throws Exception {
        return state.isFile() && new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8)
                .contains("Export stops at 90 percent");
    }
}
