package com.miberen.local.video.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.feed.BucketNumActivity;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.home.views.main.viewholders.other.CustomTopicsRecyclerViewHolder;
import com.miberen.local.video.home.views.main.viewholders.post.NearByNewsItemViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A card's "more sources" row opens the list of the other posts in the story's bucket; feed cards build. */
@RunWith(AppTestRunner.class)
public class MoreSourcesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void moreSourcesRowOpensTheBucket() throws Exception {
        String authorId = Backend.member("Kiran").get("id").getAsString();
        String story = Backend.textPost(authorId, "Flyover opens to traffic");
        String otherId = Backend.member("Meena").get("id").getAsString();
        String source = Backend.textPost(otherId, "New flyover now open for cars");
        JsonObject move = new JsonObject();
        move.addProperty("postId", source);
        move.addProperty("newBucketNum", story);
        JsonArray posts = new JsonArray();
        posts.add(move);
        JsonObject body = new JsonObject();
        body.add("posts", posts);
        Backend.post("newsfeed/updatepost", body);
        Backend.signInApp("Ravi");

        // the intent the card's more-sources row builds (the row shows only when the remote
        // config turns duplicate posts on)
        Intent next = new Intent(RuntimeEnvironment.getApplication(), BucketNumActivity.class)
                .putExtra("bucket.number", story).putExtra("key.title", "Flyover opens to traffic")
                .putExtra("type", true).putExtra("source.page", "news-home");
        BucketNumActivity bucket = Robolectric.buildActivity(BucketNumActivity.class, next).setup().get();
        assertTrue("the bucket list does not show the other source", Backend.idleUntil(() ->
                Backend.texts(bucket.getWindow().getDecorView()).contains("New flyover now open for cars")));

        // a feed's custom-topics card (its row: title and a sideways list) sets up its list
        View row = LayoutInflater.from(bucket).inflate(R.layout.classifieds_recycler_view_holder, null);
        assertNotNull(new CustomTopicsRecyclerViewHolder(row, bucket, "news-home").mRecylerView.getLayoutManager());
        // and a map-point card (news type 87) builds its holder
        assertNotNull(new MainFeedRecyclerViewAdapter(bucket, new java.util.ArrayList<>(), "news-home", null)
                .onCreateViewHolder(new FrameLayout(bucket), MainFeedRecyclerViewAdapter.TYPE_MAP_POINT));
        // a nearby-news list (card mode "nearbynews") builds nearby-news rows
        java.util.List<Object> nearby = new java.util.ArrayList<>();
        nearby.add(new CommunityPost());
        MainFeedRecyclerViewAdapter nearbyNews = new MainFeedRecyclerViewAdapter(bucket, nearby, "news-home", null);
        nearbyNews.setCardType("nearbynews");
        assertTrue(nearbyNews.onCreateViewHolder(new FrameLayout(bucket), nearbyNews.getItemViewType(0))
                instanceof NearByNewsItemViewHolder);
    }
}
