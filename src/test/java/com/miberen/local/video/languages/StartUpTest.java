package com.miberen.local.video.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.home.initial.InitialLanguageSelectionActivity;

import java.time.Duration;

import localvideo.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Job 1 and 3: the splash starts up against the backend and sends a first-run user to pick languages. */
@RunWith(AppTestRunner.class)
public class StartUpTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("localvideo.server.dir", "target/test-server-" + System.nanoTime());
        server = new StubServer();
        server.start(0);
        System.setProperty("localvideo.api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("localvideo.api.base");
    }

    @Test
    public void firstRunGoesFromSplashToLanguageChoice() {
        InitialsScreensActivity splash = Robolectric.buildActivity(InitialsScreensActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the user allows what the splash asks for
                ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
                shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                next = null;
            }
        }
        assertNotNull("the splash went nowhere", next);
        assertEquals(InitialLanguageSelectionActivity.class.getName(), next.getComponent().getClassName());

        InitialLanguageSelectionActivity languages =
                Robolectric.buildActivity(InitialLanguageSelectionActivity.class, next).setup().get();
        RecyclerView list = languages.findViewById(R.id.recyclerview);
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(languages.findViewById(R.id.next_screen) != null);
    }
}
