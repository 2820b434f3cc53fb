/*
 * Starts the stub server once for the class, then in each test seeds a member, and in two tests
 * that member's posts, through Backend. It signs a different user into the app and opens a profile
 * screen from the intent the app builds. Each test then polls with Backend.idleUntil until the
 * screen's rendered text holds the expected name or post title. Seeding comes before the screen is
 * built, so the server already holds the data when the screen is set up.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.navigation.profile.ProfileActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A member's profile page shows the member and the member's posts. */
@RunWith(AppTestRunner.class)
public class ProfileViewTest {

    /**
     * Runs once before any test in the class, so the three tests share one start of the stub
     * server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void profileShowsMemberAndPosts() throws Exception {
        // The new member's id is read from the "id" field of the returned JSON object and is what
        // the intent later carries as "member.id".
        String authorId = Backend.member("Meena Reporter").get("id").getAsString();
        Backend.textPost(authorId, "Flooded underpass on the ring road");
        // Signing in a different user means the author's page is opened by someone other than the
        // author.
        Backend.signInApp("Ravi");

        // as a comment avatar or author name tap builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        // setup() runs the activity through create, start and resume, so the screen has started
        // its work before the polling begins.
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        assertTrue("the member's name is not shown",
                Backend.idleUntil(() -> Backend.texts(screen.getWindow().getDecorView()).contains("Meena Reporter")));
        // The post check calls toString() on the collected texts first, so the title is matched as
        // a substring of the whole rendered text rather than against a single entry.
        assertTrue("the member's post is not listed", Backend.idleUntil(() -> Backend.texts(
                screen.getWindow().getDecorView()).toString().contains("Flooded underpass on the ring road")));
    }

    @Test
    public void postWithSizedPngPictureIsListed() throws Exception {
        String authorId = Backend.member("Sunil").get("id").getAsString();
        JsonObject post = new JsonObject(); // its picture's name carries its size before ".png"
        post.addProperty("userId", authorId);
        post.addProperty("title", "New market complex opens");
        // The post is built by hand rather than with Backend.textPost so that it can carry an
        // images array; its single picture URL is the case under test.
        post.add("images", new JsonArray());
        post.getAsJsonArray("images").add("https://images.example/market_640x360.png");
        // The upsert reply's postId is fed straight into the approve route, so the post is
        // approved before the viewer signs in and the screen opens.
        Backend.get("vposts/" + Backend.post("vposts/upsert", post).getAsJsonObject().get("postId").getAsString() + "/approve");
        Backend.signInApp("Ravi");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        // Only the title is asserted, so the test passes as long as the card for the picture post
        // renders its title.
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        assertTrue("the member's post is not listed", Backend.idleUntil(() -> Backend.texts(
                screen.getWindow().getDecorView()).toString().contains("New market complex opens")));
    }

    @Test
    public void memberPageShowsShortName() throws Exception {
        // A name of just two letters is the case under test.
        String id = Backend.member("Al").get("id").getAsString();
        Backend.signInApp("Ravi");

        // as Navigator opens a "member" card
        Intent intent = ProfileActivity.IntentBuilder.getBuilder().setMemberId(id).setPageName("explore")
                .build(RuntimeEnvironment.getApplication());
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertTrue("a two-letter name is not shown",
                Backend.idleUntil(() -> Backend.texts(screen.getWindow().getDecorView()).contains("Al")));
    }
}
