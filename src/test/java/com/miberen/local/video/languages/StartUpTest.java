/*
 * Runs the first-launch path against the stub backend. The splash is driven in 100 ms steps of
 * main-looper time, and the permission request it makes is answered as granted until it starts the
 * language choice, which must offer nine languages. Choosing the first language then has to start
 * home. Along the way the test runs each service the app starts by hand and finally reads the stub
 * server's state file to find the device registered with language id 1.
 */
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
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.initial.InitialLanguageSelectionActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The splash starts up against the backend and sends a first-run user to pick languages;
 * the chosen language registers the device and leads home.
 */
@RunWith(AppTestRunner.class)
public class StartUpTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for both tests.
        StubBackend.start();
    }

    @Test
    public void firstRunGoesFromSplashToLanguageChoice() {
        InitialsScreensActivity splash = Robolectric.buildActivity(InitialsScreensActivity.class).setup().get();
        Intent next = null;
        // At most 100 rounds of 100 ms, so up to ten seconds of looper time, waiting for the
        // splash to start something.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            // Robolectric records a permission request as a started activity with this action. It
            // is answered and set aside, so the loop goes on waiting for the real next screen.
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the user allows what the splash asks for
                ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
                shadowOf(splash.getApplication()).grantPermissions(request.requestedPermissions);
                // new int[n] is all zeros, and 0 is PERMISSION_GRANTED for each permission asked
                // for.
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
        // The list must offer nine languages.
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(languages.findViewById(R.id.next_screen) != null);
    }

    @Test
    public void choosingALanguageRegistersTheDeviceAndGoesHome() throws Exception {
        InitialLanguageSelectionActivity languages =
                Robolectric.buildActivity(InitialLanguageSelectionActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.recyclerview);
        // Chooses the first language; its id is checked at the end.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // the list rebinds its rows on the next frame, which hands the choice to the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        languages.findViewById(R.id.next_screen).performClick();
        Intent next = null;
        // At most 100 rounds, each with real sleep and looper time.
        for (int i = 0; i < 100 && next == null; i++) {
            // real time for the service's AsyncTask and Volley, then the main looper; started services run
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent service;
            // The shadow application only records started services, so each one is drained and run
            // here.
            while ((service = shadowOf(languages.getApplication()).getNextStartedService()) != null) {
                // An intent with no component can't be turned into a class, so it is skipped.
                if (service.getComponent() == null) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>)
                        Class.forName(service.getComponent().getClassName());
                // The round number serves as the start id.
                Robolectric.buildService(cls, service).create().startCommand(0, i);
            }
            next = shadowOf(languages).getNextStartedActivity();
        }
        assertNotNull("the language screen went nowhere", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The device id kept in preferences must appear as a key in the stub server's devices
        // table.
        String deviceId = UserSharedPref.getInstance().getDeviceId();
        // The stub server keeps its tables in state.json, in the directory given by this system
        // property.
        File state = new File(System.getProperty("localvideo.server.dir"), "state.json");
        JsonObject devices = JsonParser.parseString(new String(Files.readAllBytes(state.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("tables").getAsJsonObject("devices");
        assertTrue("device " + deviceId + " not registered", devices.has(deviceId));
        // The first row chosen above must have been stored as language id 1.
        assertEquals("1", devices.getAsJsonObject(deviceId).get("languageId").getAsString());
    }
}
