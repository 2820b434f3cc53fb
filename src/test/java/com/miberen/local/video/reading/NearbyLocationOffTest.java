package com.miberen.local.video.reading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.PhoneDevices;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.timeline.NearbyCommunityActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The nearby page with the phone's location off: the splash asked for a fix then; once Allow's "turn on location"
 * dialog turns it on, the phone answers that request, so the nearby page lists the posts around the phone.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = {PhoneDevices.FusedLocation.class, PhoneDevices.LocationSettings.class,
        PhoneDevices.IntentSenders.class})
public class NearbyLocationOffTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void nearbyPageListsPostsOnceLocationIsTurnedOn() throws Exception {
        JsonObject post = new JsonObject();
        post.addProperty("userId", Backend.member("Pooja").get("id").getAsString());
        post.addProperty("title", "Water tank cleaning in Ameerpet");
        post.addProperty("latitude", 17.44);
        post.addProperty("longitude", 78.50);
        String id = Backend.post("vposts/upsert", post).getAsJsonObject().get("postId").getAsString();
        Backend.get("vposts/" + id + "/approve");
        Backend.signInApp("Ravi");
        Application app = RuntimeEnvironment.getApplication();
        // the app starts afresh, as in a new process: no request or fix kept from another test
        ReflectionHelpers.setStaticField(LocationRefreshHandler.class, "instance", null);
        ReflectionHelpers.setStaticField(LocationResults.class, "instance", null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        PhoneDevices.install(app);
        PhoneDevices.option("--location-off", "17.44,78.49");
        LocationRefreshHandler.getInstance(app).getCurrentLocation(); // the splash's request

        NearbyCommunityActivity screen = Robolectric.buildActivity(NearbyCommunityActivity.class,
                Backend.route("nearby", "Nearby", "subtitle=Around you")).setup().get();
        screen.findViewById(R.id.enable_button).performClick(); // Allow: Play services' "turn on location" dialog opens
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult dialog = shadowOf(screen).getNextStartedActivityForResult();
        PhoneDevices.turnLocation(true); // the dialog's OK
        shadowOf(screen).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        assertTrue("the nearby post is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(screen.masterList).contains("Water tank cleaning in Ameerpet")));
    }
}
