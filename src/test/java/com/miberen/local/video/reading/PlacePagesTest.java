/*
 * Checks that three place-based routes each open the right screen and list only the matching
 * posts. Each test seeds the server through Backend with posts by one member and signs in as
 * another. Where distance matters, it sets the device position in LocationResults. It then asks
 * Backend.route for the next Intent, builds that activity with Robolectric and polls with
 * Backend.idleUntil until the list or the view tree shows what is expected. placedPost creates and
 * approves a geolocated post, optionally as a "locad" post carrying an outdoor-ad property, and
 * properties reads the OOHProperty titles out of a screen's list. The log-in type in
 * UserSharedPref is shared between tests; hoardingWithSizedPngPictureShows saves and restores it
 * around its route call.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.OOHProperty;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.timeline.ClassifiedsActivity;
import com.miberen.local.video.timeline.NearbyCommunityActivity;
import com.miberen.local.video.timeline.NearbyOOHActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Classifieds, nearby community news and outdoor ad properties, by their routes. */
@RunWith(AppTestRunner.class)
public class PlacePagesTest {

    /**
     * Runs once before any test in the class, since every test posts to the backend and resolves
     * routes through it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** The "classifieds" route lists classified ads only. */
    @Test
    public void classifiedsRouteListsAds() throws Exception {
        // The author is a member distinct from the one signed in below, so every listed post is
        // someone else's.
        String authorId = Backend.member("Ramesh").get("id").getAsString();
        // Only this post gets the "classifieds" type; the plain text post made next is the one
        // that must stay out of the list.
        Backend.typedPost(authorId, "Used bicycle for sale", "classifieds");
        Backend.textPost(authorId, "Flower show at the park");
        Backend.signInApp("Ravi");

        // The third argument carries route parameters as key=value text; the test checks only
        // which activity the returned Intent targets.
        Intent next = Backend.route("classifieds", "Classifieds", "imageurl=https://images.example/ads.png");
        assertEquals(ClassifiedsActivity.class.getName(), next.getComponent().getClassName());
        ClassifiedsActivity screen = Robolectric.buildActivity(ClassifiedsActivity.class, next).setup().get();
        // Polls because the list fills after an asynchronous load; titles is the helper shared
        // with VideoFeedsTest.
        assertTrue("the ad is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(screen.masterList).contains("Used bicycle for sale")));
        // Checked only after the ad has appeared, so the list has loaded and a missing text post
        // means it was filtered out, not still loading.
        assertFalse("another post is listed", VideoFeedsTest.titles(screen.masterList).contains("Flower show at the park"));
    }

    /** The "nearby" route lists the posts made near the device, not far away. */
    @Test
    public void nearbyRouteListsNearbyPosts() throws Exception {
        String authorId = Backend.member("Pooja").get("id").getAsString();
        // The first post sits 0.01 degree of longitude from the device position set below (78.50
        // against 78.49); the second is about 4.8 degrees east (83.32), so only the first should
        // count as nearby.
        placedPost(authorId, "Water tank cleaning in Secunderabad", 17.44, 78.50, null);
        placedPost(authorId, "Beach clean-up in Visakhapatnam", 17.72, 83.32, null);
        Backend.signInApp("Ravi");
        // Set before the route is taken and the screen built.
        LocationResults.getInstance().update(17.44, 78.49);

        Intent next = Backend.route("nearby", "Nearby", "subtitle=Around you");
        assertEquals(NearbyCommunityActivity.class.getName(), next.getComponent().getClassName());
        NearbyCommunityActivity screen = Robolectric.buildActivity(NearbyCommunityActivity.class, next).setup().get();
        assertTrue("the nearby post is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(screen.masterList).contains("Water tank cleaning in Secunderabad")));
        assertFalse("a far post is listed", VideoFeedsTest.titles(screen.masterList).contains("Beach clean-up in Visakhapatnam"));
        // collapsed, the header shows the title alone: the place block slides under its foot
        ((AppBarLayout) screen.findViewById(R.id.appbar)).setExpanded(false, false);
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this holds
        // once the collapsed bar hides the subtitle.
        assertTrue("the place shows under the collapsed title", Backend.idleUntil(() ->
                !screen.findViewById(R.id.subtitle).getGlobalVisibleRect(new Rect())));
    }

    /** "locad" asks for the outdoor-ad sign-in first; once signed in so, it lists nearby hoardings. */
    @Test
    public void locadRouteNeedsItsSignInThenListsHoardings() throws Exception {
        String authorId = Backend.member("Arjun").get("id").getAsString();
        // Address and coordinates for the outdoor-ad property; placedPost attaches it as
        // "oohProperty" and marks the post "locad".
        JsonObject hoarding = new JsonObject();
        hoarding.addProperty("address", "Clock Tower junction");
        hoarding.addProperty("latitude", 17.45);
        hoarding.addProperty("longitude", 78.50);
        placedPost(authorId, "Hoarding at Clock Tower", 17.45, 78.50, hoarding);
        Backend.signInApp("Ravi");
        LocationResults.getInstance().update(17.44, 78.49);

        // Before the matching log-in type is stored, the route leads to the mobile login screen,
        // and its "mobile.login.type" extra names the route that asked; a null third argument
        // passes no parameters.
        Intent login = Backend.route("locad", "Hoardings", null);
        assertEquals(MobileLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("locad", login.getStringExtra("mobile.login.type"));

        // With log-in type 4 stored, the same route call now resolves to NearbyOOHActivity; the
        // value stays in UserSharedPref after this test.
        UserSharedPref.getInstance().putUserLogInType(4);
        Intent next = Backend.route("locad", "Hoardings", null);
        assertEquals(NearbyOOHActivity.class.getName(), next.getComponent().getClassName());
        NearbyOOHActivity screen = Robolectric.buildActivity(NearbyOOHActivity.class, next).setup().get();
        // properties counts only OOHProperty items, so this passes only if the hoarding is listed
        // as a property.
        assertTrue("the hoarding is not listed", Backend.idleUntil(() ->
                properties(screen.masterList).contains("Hoarding at Clock Tower")));
        // A second check on the rendered views, since an item being in masterList does not prove
        // its card shows any text.
        assertTrue("the hoarding's card is blank", Backend.idleUntil(() ->
                Backend.texts(screen.getWindow().getDecorView()).contains("Hoarding at Clock Tower")));
        // the card has no header text: its distance sits beside the author's picture, not over it
        assertTrue("the distance is drawn over the author's picture", Backend.idleUntil(() -> {
            View distance = Backend.shown(screen.getWindow().getDecorView(), R.id.distance_text_view);
            // The null check lets the poll retry until the card is laid out; a left edge at or
            // right of the picture's right edge, within the same parent, means the two do not
            // overlap horizontally.
            return distance != null && distance.getLeft() >= ((View) distance.getParent()).findViewById(R.id.author_imageview).getRight();
        }));
    }

    /** A hoarding whose picture's name carries its size before a ".png" still lists its card. */
    @Test
    public void hoardingWithSizedPngPictureShows() throws Exception {
        String authorId = Backend.member("Kiran").get("id").getAsString();
        // Built by hand instead of with placedPost because this post also needs an "images" array;
        // its outdoor-ad property is an empty object.
        JsonObject b = new JsonObject();
        b.addProperty("userId", authorId);
        b.addProperty("title", "Hoarding at the bus depot");
        b.addProperty("latitude", 17.45);
        b.addProperty("longitude", 78.50);
        b.addProperty("postType", "locad");
        b.add("oohProperty", new JsonObject());
        b.add("images", new com.google.gson.JsonArray());
        // The file name holds the size, 640x480, just before ".png".
        b.getAsJsonArray("images").add("https://images.example/depot_640x480.png");
        // The postId returned by the upsert goes straight into the approve path.
        Backend.get("vposts/" + Backend.post("vposts/upsert", b).getAsJsonObject().get("postId").getAsString() + "/approve");
        Backend.signInApp("Ravi");
        LocationResults.getInstance().update(17.44, 78.49);
        // Saved so it can be put back once the route is resolved; the Intent is already in hand,
        // so building the screen afterwards does not depend on the log-in type.
        int loginType = UserSharedPref.getInstance().getLogInType();
        UserSharedPref.getInstance().putUserLogInType(4);
        Intent next = Backend.route("locad", "Hoardings", null);
        UserSharedPref.getInstance().putUserLogInType(loginType); // as the other cases expect it

        NearbyOOHActivity screen = Robolectric.buildActivity(NearbyOOHActivity.class, next).setup().get();
        assertTrue("the hoarding's card is not shown", Backend.idleUntil(() ->
                Backend.texts(screen.getWindow().getDecorView()).contains("Hoarding at the bus depot")));
    }

    /**
     * With a null ooh the post is a plain geolocated post; otherwise it becomes a "locad" post
     * carrying ooh. Either way, the postId from the upsert is then passed to the approve path.
     */
    private static void placedPost(String authorId, String title, double lat, double lon, JsonObject ooh) throws Exception {
        JsonObject b = new JsonObject();
        b.addProperty("userId", authorId);
        b.addProperty("title", title);
        b.addProperty("latitude", lat);
        b.addProperty("longitude", lon);
        if (ooh != null) {
            b.addProperty("postType", "locad");
            b.add("oohProperty", ooh);
        }
        String id = Backend.post("vposts/upsert", b).getAsJsonObject().get("postId").getAsString();
        Backend.get("vposts/" + id + "/approve");
    }

    /**
     * Walks a copy of the list, so the loop never iterates the screen's own list; a null list
     * yields an empty result, and items of other types are skipped.
     */
    private static List<String> properties(List<Object> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items == null ? new ArrayList<>() : new ArrayList<>(items)) {
            if (o instanceof OOHProperty) {
                out.add(((OOHProperty) o).getTitle());
            }
        }
        return out;
    }
}
