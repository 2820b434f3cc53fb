/*
 * Two tests of the video screens plus a shared titles helper. The first parses a server post into
 * CommunityPost with Gson and lets Navigator start the next activity from a bare host activity. It
 * builds StoriesRecyclerViewActivity from that intent, checks that the list starts with the tapped
 * post and later gains the other one, then scrolls to the second story. The second opens the
 * "videos" route through Backend.route and reads the list of the screen's first fragment. Both
 * read lists through titles, which flattens bucket entries into their posts' titles.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.videoplay.AutoPlayVideoFragment;
import com.miberen.local.video.videoplay.AutoPlayVideosActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The vertical video stories player and the auto-play video list. */
@RunWith(AppTestRunner.class)
public class VideoFeedsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** Tapping a video card opens the stories player on it, followed by the other stories. */
    @Test
    public void videoCardOpensStoriesPlayer() throws Exception {
        String authorId = Backend.member("Meena").get("id").getAsString();
        String tapped = Backend.videoPost(authorId, "Boat race on the river");
        Backend.videoPost(authorId, "Night market opens");
        Backend.signInApp("Ravi");
        // The post is read back from the server and parsed into the app's own model, so Navigator
        // works on the server's fields for it.
        CommunityPost post = new Gson().fromJson(Backend.get("vposts/" + tapped), CommunityPost.class);

        // A plain Activity is enough as host, since only the intent it is asked to start is
        // inspected.
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // Navigator gets the post with "home" and "feed" as page names and zero, null or false for
        // the rest; the intent it starts is recorded on the host's shadow.
        new Navigator(feed, post, 0, "home", "feed", null, false, 0, null, null).navigate();
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(StoriesRecyclerViewActivity.class.getName(), next.getComponent().getClassName());
        StoriesRecyclerViewActivity player = Robolectric.buildActivity(StoriesRecyclerViewActivity.class, next).setup().get();
        // Index 0 must be the tapped post at once, before any waiting, while the other story
        // arrives later and is polled for.
        assertEquals("Boat race on the river", titles(player.masterList).get(0));
        assertTrue("the next stories are not loaded", Backend.idleUntil(() ->
                titles(player.masterList).contains("Night market opens")));

        // on the next story, the strip beside Back shows nothing of the story before it
        RecyclerView stories = player.findViewById(R.id.recyclerView);
        stories.scrollToPosition(1);
        // After the scroll, the holder at adapter position 0 must be either gone from the
        // RecyclerView or wholly off screen; getGlobalVisibleRect returns false when no part of
        // the view is visible.
        assertTrue("the strip beside Back shows the story before", Backend.idleUntil(() -> {
            RecyclerView.ViewHolder before = stories.findViewHolderForAdapterPosition(0);
            return before == null || !before.itemView.getGlobalVisibleRect(new Rect());
        }));
    }

    /** The "videos" route lists the video posts, not the text ones. */
    @Test
    public void videosRouteListsVideos() throws Exception {
        String authorId = Backend.member("Suresh").get("id").getAsString();
        Backend.videoPost(authorId, "Festival lights in the square");
        Backend.textPost(authorId, "Power cut notice for Monday");
        Backend.signInApp("Ravi");

        // Backend.route returns the intent started for the route name and title, which must target
        // AutoPlayVideosActivity.
        Intent next = Backend.route("videos", "Videos", null);
        assertEquals(AutoPlayVideosActivity.class.getName(), next.getComponent().getClassName());
        AutoPlayVideosActivity screen = Robolectric.buildActivity(AutoPlayVideosActivity.class, next).setup().get();
        // The list is taken as the first fragment in the support manager; the cast fails the test
        // if another fragment comes first.
        AutoPlayVideoFragment list = (AutoPlayVideoFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue("the video is not listed", Backend.idleUntil(() ->
                titles(list.masterList).contains("Festival lights in the square")));
        // Checked once after the video has appeared, so the list has loaded.
        assertFalse("a text post is listed", titles(list.masterList).contains("Power cut notice for Monday"));
    }

    /** The titles of the posts in a feed's list, those in buckets included. */
    static List<String> titles(List<?> items) {
        List<String> out = new ArrayList<>();
        // items is copied before the loop, so the loop reads a snapshot that the screen cannot
        // change while idleUntil polls; a null list yields no titles.
        for (Object o : items == null ? new ArrayList<>() : new ArrayList<>(items)) {
            if (o instanceof CommunityPost) {
                out.add(((CommunityPost) o).getTitle());
            } else if (o instanceof BucketModel && ((BucketModel) o).getPostBuckets() != null) {
                // Bucket entries recurse into their posts, so nested buckets are flattened in
                // order; a bucket whose post list is null adds nothing.
                out.addAll(titles(new ArrayList<>(((BucketModel) o).getPostBuckets())));
            }
        }
        return out;
    }
}
