package com.miberen.local.video.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import com.google.firebase.FirebaseApp;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.DeepLinkActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 14: an incoming link is looked up on the server; one it cannot place opens the home screen. */
@RunWith(AppTestRunner.class)
public class DeepLinkTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void aLinkTheServerCannotPlaceOpensHome() throws Exception {
        // on a device Firebase's own start-up provider does this before any screen opens
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        CountrySharedPreference.getInstance().putLanguageId(1);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/page/about"));
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(link).getNextStartedActivity();
        }
        assertNotNull("the link opened nothing", next);
        // the server knows no screen for this page, so the app lands on its home screen
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(link.isFinishing());
    }
}
