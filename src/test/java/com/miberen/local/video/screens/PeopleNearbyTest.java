package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.search.CommunityPeopleGroupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Job 60: the "people" page lists the members living near the user. */
@RunWith(AppTestRunner.class)
public class PeopleNearbyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void peoplePageListsNearbyMembers() throws Exception {
        JsonObject near = Backend.member("Kamala");
        JsonObject home = new JsonObject();
        home.addProperty("id", near.get("id").getAsString());
        home.addProperty("latitude", "17.3850");
        home.addProperty("longitude", "78.4867");
        Backend.post("member/update", home);
        Backend.signInApp("Ravi");
        // the phone's last position, as the location service stores it
        LocationResults.getInstance().update(17.3900, 78.4800);

        Intent next = Backend.route("people", "People", null);
        assertEquals(CommunityPeopleGroupActivity.class.getName(), next.getComponent().getClassName());
        CommunityPeopleGroupActivity page = Robolectric.buildActivity(CommunityPeopleGroupActivity.class, next).setup().get();
        assertTrue("the nearby member is not listed", Backend.idleUntil(() ->
                Backend.texts(page.getWindow().getDecorView()).contains("Kamala")));
    }
}
