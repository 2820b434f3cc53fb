package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.TagActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 50: a topic (tag) page lists the posts tagged with that topic and not others. */
@RunWith(AppTestRunner.class)
public class TagPageTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void tagPageListsTaggedPosts() throws Exception {
        String authorId = Backend.member("Joseph").get("id").getAsString();
        Backend.taggedPost(authorId, "Heavy rain floods the old town", "7001", "Monsoon");
        Backend.textPost(authorId, "Cricket final tickets on sale");
        Backend.signInApp("Ravi");

        // as a tag chip on a post card builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagActivity.class)
                .putExtra("tag.id", "7001").putExtra("key.title", "Monsoon");
        TagActivity screen = Robolectric.buildActivity(TagActivity.class, intent).setup().get();
        // the page shows a grid of thumbnails: the titles are in the list it shows
        assertTrue("the tagged post is not listed", Backend.idleUntil(() ->
                titles(screen).contains("Heavy rain floods the old town")));
        assertFalse("an untagged post is listed", titles(screen).contains("Cricket final tickets on sale"));
        // a tap on the post's tile opens the post
        assertTrue("the tile is not shown", Backend.idleUntil(() ->
                Backend.withText(screen.getWindow().getDecorView(), "Heavy rain floods the old town") != null));
        ((View) Backend.withText(screen.getWindow().getDecorView(), "Heavy rain floods the old town").getParent()).performClick();
        assertNotNull("the tile opens nothing", Backend.nextStarted(screen));
    }

    private static List<String> titles(TagActivity screen) {
        List<String> out = new ArrayList<>();
        if (screen.masterList != null) {
            for (Object o : screen.masterList) {
                if (o instanceof CommunityPost) {
                    out.add(((CommunityPost) o).getTitle());
                }
            }
        }
        return out;
    }
}
