/*
 * Builds the update screen with the extras a notification tap would carry and checks two things.
 * First, during setup it asks the store to show this app's own listing, launched for a result.
 * Second, once that result comes back cancelled, it starts home and finishes itself. The stub
 * backend is started once for the class before the test runs.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.settings.UpdateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The update screen an update notification opens sends the user to the store and then home. */
@RunWith(AppTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void updateScreenOpensStoreThenReturnsHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent fromNotification = new Intent(app, UpdateActivity.class).putExtra("notification.id", 4321L)
                .putExtra("content.title", "New version").putExtra("content.text", "Update now");
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, fromNotification).setup().get();
        // getNextStartedActivityForResult only sees launches made with startActivityForResult, so
        // the store must be opened that way, and within setup, for this to be non-null.
        Intent store = shadowOf(update).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // A cancelled result with no data is what backing out of the store looks like; the screen
        // must still go on to home.
        shadowOf(update).receiveResult(store, Activity.RESULT_CANCELED, null);
        Intent home = shadowOf(update).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(update.isFinishing());
    }
}
