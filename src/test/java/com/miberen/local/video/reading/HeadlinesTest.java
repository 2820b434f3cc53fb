/*
 * Seeds a text post and opens the headlines screen with a bare intent, as the feed card does. Once
 * the title shows, it climbs from the view with that text to the enclosing card and clicks the
 * card. It then expects a NewsDetailActivity to be started.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.headlines.HeadlinesActivity;
import com.miberen.local.video.other.NewsDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The headlines page, opened from its feed card. */
@RunWith(AppTestRunner.class)
public class HeadlinesTest {

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void headlinesCardOpensLatestHeadlines() throws Exception {
        String authorId = Backend.member("Nisha").get("id").getAsString();
        Backend.textPost(authorId, "Metro line extended to the airport");
        Backend.signInApp("Ravi");

        // as HeadlinesViewHolder builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeadlinesActivity.class);
        HeadlinesActivity screen = Robolectric.buildActivity(HeadlinesActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the headline is not shown", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Metro line extended to the airport")));
        // a headline opens its post
        View row = Backend.withText(root, "Metro line extended to the airport");
        // Walks up the parents until a view with the card id; if no ancestor has that id, the walk
        // ends in an exception instead of a click.
        while (row.getId() != com.miberen.local.video.R.id.card) {
            row = (View) row.getParent();
        }
        row.performClick();
        // A null here means no start of NewsDetailActivity was seen after the click.
        assertNotNull("the headline does not open its post", Backend.awaitStarted(screen, NewsDetailActivity.class));
    }
}
