/*
 * Opens the info screen with the title and text a vibe_info push would carry, then checks its
 * submit button. The button must be visible and say "Contact us", and clicking it must start
 * ContactUsActivity.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.feedback.ContactUsActivity;
import com.miberen.local.video.pushnotifications.VibeInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The info page a vibe_info push opens shows its button's word, and the button opens Contact us. */
@RunWith(AppTestRunner.class)
public class VibeInfoTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void buttonSaysContactUsAndOpensIt() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VibeInfoActivity.class)
                .putExtra("content.title", "Poll results").putExtra("content.text", "See how your area voted");
        // setup runs the lifecycle through resume, so the button is laid out before isShown is
        // checked.
        VibeInfoActivity info = Robolectric.buildActivity(VibeInfoActivity.class, open).setup().get();
        TextView button = info.findViewById(R.id.submit_btn);
        assertEquals("Contact us", button.getText().toString());
        assertTrue(button.isShown());
        button.performClick();
        // getNextStartedActivity returns the launch the click made, read from this activity's
        // shadow.
        assertEquals(ContactUsActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
