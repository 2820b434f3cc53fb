/*
 * Tests the genre and level-2 genre screens against the stub. Posts are seeded with genrePost,
 * categoryPost or a raw upsert plus approve. The screens are built from intents that copy a
 * route's extras, or from Backend.route. Two tests need the labels the app stores at start-up:
 * labelsFetchedAtStartUp signs in, starts LabelsDBservice and waits until community labels are
 * stored, so titles can come from them. One more test opens a genre page with an empty id and
 * checks that no Follow button is visible.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.detailed.GenreDetailActivity;
import com.miberen.local.video.detailed.Level2GenreActivity;
import com.miberen.local.video.labels.LabelsDBservice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A genre page and a level-2 genre page list the posts of that genre and not those of another. */
@RunWith(AppTestRunner.class)
public class GenrePageTest {

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void genrePageListsGenrePosts() throws Exception {
        String authorId = Backend.member("Farida").get("id").getAsString();
        // Genre 2 is the one the page opens, and the genre 1 post is the one that must stay out.
        Backend.genrePost(authorId, "Council vote on the new budget", "2");
        Backend.genrePost(authorId, "Temple fair this weekend", "1");
        Backend.signInApp("Ravi");

        // as the "genre" route (id=2) builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenreDetailActivity.class)
                .putExtra("id", "2").putExtra("key.title", "Politics");
        // The page is opened with id "2" and the title "Politics".
        GenreDetailActivity screen = Robolectric.buildActivity(GenreDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the genre's post is not listed", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Council vote on the new budget")));
        // This runs after the genre 2 post has appeared, so the list has loaded when the genre 1
        // post is checked.
        assertFalse("another genre's post is listed", Backend.texts(root).toString().contains("Temple fair this weekend"));
    }

    /** A genre post whose pictures are PNGs named with their size ("_640x480.png") is listed with its gallery. */
    @Test
    public void genrePageListsAPostWithPngPictures() throws Exception {
        String authorId = Backend.member("Farida").get("id").getAsString();
        JsonArray images = new JsonArray();
        // Both picture addresses end in "_640x480.png"; the test only checks the title is listed,
        // so handling these pictures must not stop the card from showing.
        images.add("https://images.example/rally_640x480.png");
        images.add("https://images.example/crowd_640x480.png");
        JsonObject b = new JsonObject();
        b.addProperty("userId", authorId);
        b.addProperty("title", "Rally at the clock tower");
        b.addProperty("genreId", "2");
        b.addProperty("postType", "1");
        b.add("images", images);
        // Upserts the post and approves it in one line; genreId "2" matches the page opened below.
        Backend.get("vposts/" + Backend.post("vposts/upsert", b).getAsJsonObject().get("postId").getAsString() + "/approve");
        Backend.signInApp("Ravi");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenreDetailActivity.class)
                .putExtra("id", "2").putExtra("key.title", "Politics");
        GenreDetailActivity screen = Robolectric.buildActivity(GenreDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the post with PNG pictures is not listed", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Rally at the clock tower")));
    }

    /** A genre notification opens the page by the genre's id only; it is titled by the labels start-up fetched. */
    @Test
    public void genrePageFromNotificationIsTitledByItsGenre() throws Exception {
        // The labels must be stored before the screen is built, because this intent carries only
        // "genreid" and no title.
        Application app = labelsFetchedAtStartUp();
        Intent intent = new Intent(app, GenreDetailActivity.class).putExtra("genreid", "2");
        GenreDetailActivity screen = Robolectric.buildActivity(GenreDetailActivity.class, intent).setup().get();
        // "Politics" must appear as an exact text entry, and here it can only come from the stored
        // label for genre 2.
        assertTrue("not titled Politics", Backend.texts(screen.getWindow().getDecorView()).contains("Politics"));
    }

    /** A genre page opened with an empty id has nothing to follow: no Follow button shows. */
    @Test
    public void genrePageWithoutIdShowsNoFollowButton() throws Exception {
        Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenreDetailActivity.class)
                .putExtra("id", "").putExtra("key.title", "Politics");
        GenreDetailActivity screen = Robolectric.buildActivity(GenreDetailActivity.class, intent).setup().get();
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // parent also passes.
        assertFalse("a Follow button shows", screen.findViewById(R.id.follow_btn).isShown());
    }

    @Test
    public void level2GenrePageListsItsPosts() throws Exception {
        String authorId = Backend.member("Farida").get("id").getAsString();
        // Categories 101 and 102 are seeded; the route below opens 101, so the 102 post must stay
        // out.
        Backend.categoryPost(authorId, "Polling booths announced", "101");
        Backend.categoryPost(authorId, "New ration card rules", "102");
        Backend.signInApp("Ravi");

        Intent intent = Backend.route("l2genre", "Elections", "id=101");
        Level2GenreActivity screen = Robolectric.buildActivity(Level2GenreActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the level-2 genre's post is not listed", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Polling booths announced")));
        assertFalse("another level-2 genre's post is listed", Backend.texts(root).toString().contains("New ration card rules"));
        // The author's name must appear as an exact text entry, not just inside a longer text.
        assertTrue("the post's author is not named", Backend.texts(root).contains("Farida"));
    }

    /** A level-2 genre route that names no title: the page is titled by the level-2 genre's label. */
    @Test
    public void level2GenrePageIsTitledByItsLabel() throws Exception {
        labelsFetchedAtStartUp();
        // The route names no title (null) and only "id=101", so "Elections" must come from the
        // stored labels.
        Level2GenreActivity screen = Robolectric.buildActivity(Level2GenreActivity.class,
                Backend.route("l2genre", null, "id=101")).setup().get();
        assertTrue("not titled Elections", Backend.texts(screen.getWindow().getDecorView()).contains("Elections"));
    }

    /** A signed-in member's app after start-up fetched the labels (the language screen starts it on the first run). */
    private static Application labelsFetchedAtStartUp() throws Exception {
        Backend.signInApp("Ravi");
        Application app = RuntimeEnvironment.getApplication();
        // Starts the labels service on the application directly; the wait below is what shows the
        // service ran and stored labels.
        app.startService(new Intent(app, LabelsDBservice.class));
        assertTrue("start-up stored no labels", Backend.idleUntil(() ->
                !LabelsDatabase.getInstance().getCommunityLabelsInfoList().isEmpty()));
        return app;
    }
}
