/*
 * Tests the polls screen against the stub server. The poll helper creates and approves a Yes/No
 * poll tied to one place id. One test stores the member's place directly and checks which polls
 * the list shows. Two tests go through pollsFeedOfMemberAt, which changes the member's place on
 * the server and lets the app fetch it, then return the address the screen would request. The last
 * test opens a group page for an id the phone has not listed.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.FetchCommunityLocation;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.group.CommunityPollsActivity;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The community polls page lists the polls of the member's place. */
@RunWith(AppTestRunner.class)
public class CommunityPollsTest {

    /**
     * Runs once before any test in the class; every test here posts to or reads from this stub
     * server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void pollsRouteListsPollsOfMyPlace() throws Exception {
        String authorId = Backend.member("Sunita").get("id").getAsString();
        // The two polls are tied to different place ids, 9101 and 7011, and only 9101 matches the
        // place stored below.
        poll(authorId, "Should the market open on Sundays?", "9101");
        poll(authorId, "New bus depot at the harbour?", "7011");
        Backend.signInApp("Ravi");
        CommunityLocation place = new CommunityLocation();
        place.setId("9101");
        place.setCommunityTypeId("12");
        place.setName("Begumpet");
        // The screen opened next is expected to list only polls of this stored place (id 9101), so
        // the 7011 poll must stay out.
        UserSharedPref.getInstance().putCommunityLocation(place);

        Intent next = Backend.route("polls", "Polls", null);
        assertEquals(CommunityPollsActivity.class.getName(), next.getComponent().getClassName());
        CommunityPollsActivity screen = Robolectric.buildActivity(CommunityPollsActivity.class, next).setup().get();
        // idleUntil keeps running pending work until the poll shows, so the negative check below
        // runs only after the list has loaded.
        assertTrue("the poll of my place is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(screen.masterList).contains("Should the market open on Sundays?")));
        assertFalse("a poll of another place is listed", VideoFeedsTest.titles(screen.masterList)
                .contains("New bus depot at the harbour?"));
    }

    /** A member whose place is a district (Hyderabad): the page asks for that district's polls. */
    @Test
    public void pollsPageOfADistrictAsksForItsPolls() throws Exception {
        // A location id of 501 is expected to make the request address use the district path.
        String feed = pollsFeedOfMemberAt("501");
        assertTrue(feed, feed.contains("polls/latest/district/501/"));
    }

    /** A member placed in a constituency (Secunderabad), typed as a mandal (the level under a district): its polls. */
    @Test
    public void pollsPageOfAConstituencyAsksForItsPolls() throws Exception {
        // Id 7001 is expected to give the mandal path, even though the place is a constituency.
        String feed = pollsFeedOfMemberAt("7001");
        assertTrue(feed, feed.contains("polls/latest/mandal/7001/"));
    }

    /** A card names a group this phone has not listed (id 999): its page closes instead of crashing. */
    @Test
    public void pageOfAnUnlistedGroupCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityGroupActivity.class)
                .putExtra("selected.group.id", "999");
        // isFinishing is true only if the activity called finish while it was being set up for the
        // unknown id 999.
        assertTrue(Backend.setup(Robolectric.buildActivity(CommunityGroupActivity.class, intent)).get().isFinishing());
    }

    /**
     * Signs Meena in, moves her to locationId on the server, stores the server's copy of her
     * profile, lets the app fetch her place, and waits until the stored place has that id; only
     * then does it open the screen and read the address for page "0".
     */
    private static String pollsFeedOfMemberAt(String locationId) throws Exception {
        String id = Backend.signInApp("Meena");
        JsonObject home = new JsonObject();
        home.addProperty("id", id);
        home.addProperty("locationId", locationId);
        // The server update must come before the profile is fetched, so the profile stored locally
        // already carries the new locationId.
        Backend.post("member/update", home);
        UserSharedPref.getInstance().putMemberProfile(new Gson().fromJson(Backend.get("member/" + id), Member.class));
        // as HomeActivity keeps the member's place
        new FetchCommunityLocation().updateCommunityLocation();
        // Both checks are needed because the stored place can be null or still hold an older place
        // while the fetch is running.
        assertTrue(Backend.idleUntil(() -> UserSharedPref.getInstance().getCommunityLocation() != null
                && locationId.equals(UserSharedPref.getInstance().getCommunityLocation().getId())));

        CommunityPollsActivity screen = Robolectric.buildActivity(CommunityPollsActivity.class,
                Backend.route("polls", "Polls", null)).setup().get();
        // Tests check only a substring of this address, so the other parts of the address do not
        // matter to them.
        return screen.getPullToRequestUrl("0", null);
    }

    /**
     * Builds the poll body: author id, title, the options Yes and No, and a locations array that
     * holds one object with the given place id.
     */
    private static void poll(String authorId, String title, String placeId) throws Exception {
        JsonArray options = new JsonArray();
        options.add("Yes");
        options.add("No");
        JsonObject place = new JsonObject();
        place.addProperty("id", placeId);
        JsonArray places = new JsonArray();
        places.add(place);
        JsonObject b = new JsonObject();
        b.addProperty("userId", authorId);
        b.addProperty("title", title);
        b.add("options", options);
        b.add("locations", places);
        // upsert is expected to answer with an object carrying postId; that id is then passed to
        // the approve address, which the listing test depends on.
        String id = Backend.post("vposts/upsert", b).getAsJsonObject().get("postId").getAsString();
        Backend.get("vposts/" + id + "/approve");
    }
}
