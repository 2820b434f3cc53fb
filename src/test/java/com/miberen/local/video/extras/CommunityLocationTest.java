package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.FetchCommunityLocation;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The member's community location is fetched from the server (community/location/) and kept on
 * the device, as the home screen and the sign-in do at start; when the member's location changes, the new
 * one replaces it.
 */
@RunWith(AppTestRunner.class)
public class CommunityLocationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void memberLocationIsFetchedAndFollowsAMove() throws Exception {
        String id = Backend.signInApp("Ramesh");
        moveTo(id, "36");
        new FetchCommunityLocation().updateCommunityLocation();
        assertTrue("the location was not stored", Backend.idleUntil(() -> "36".equals(stored().getId())));
        assertEquals("Telangana", stored().getName());

        moveTo(id, "28");
        new FetchCommunityLocation().updateCommunityLocation();
        assertTrue("the new location was not stored", Backend.idleUntil(() -> "28".equals(stored().getId())));
        assertEquals("Andhra Pradesh", stored().getName());
    }

    private static CommunityLocation stored() {
        CommunityLocation l = UserSharedPref.getInstance().getCommunityLocation();
        return l == null ? new CommunityLocation() : l;
    }

    /** The member picks a place: the server keeps it and the app keeps the member's new profile. */
    private static void moveTo(String memberId, String locationId) throws Exception {
        JsonObject update = new JsonObject();
        update.addProperty("id", memberId);
        update.addProperty("locationId", locationId);
        Backend.post("member/update", update);
        UserSharedPref.getInstance().putMemberProfile(new Gson().fromJson(Backend.get("member/" + memberId), Member.class));
    }
}
