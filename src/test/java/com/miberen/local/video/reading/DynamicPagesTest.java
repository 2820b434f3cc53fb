/*
 * Tests two screens whose content the server defines, with posts seeded and Ravi signed in before
 * each screen is built. The "dynamictabs" route with "id=1" should show the tab label "Trending"
 * and fill the first tab with a text post. For a "list-small" card, a Navigator runs from a bare
 * host activity, the intent it started is captured, and DynamicListActivity is built from that
 * intent.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.navigation.issues.DynamicTabsActivity;
import com.miberen.local.video.other.DynamicListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Pages whose tabs or list the server defines (DynamicTabsActivity, DynamicListActivity). */
@RunWith(AppTestRunner.class)
public class DynamicPagesTest {

    /**
     * Runs once before any test in the class, so both tests share one stub server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** The "dynamictabs" route shows the server's tabs, the first one filled from its feed address. */
    @Test
    public void dynamicTabsShowServerTabs() throws Exception {
        String authorId = Backend.member("Latha").get("id").getAsString();
        Backend.textPost(authorId, "New bus route to the airport");
        Backend.signInApp("Ravi");

        Intent next = Backend.route("dynamictabs", "City", "id=1");
        assertEquals(DynamicTabsActivity.class.getName(), next.getComponent().getClassName());
        DynamicTabsActivity screen = Robolectric.buildActivity(DynamicTabsActivity.class, next).setup().get();
        View root = screen.getWindow().getDecorView();
        // The tab label is matched as an exact entry among the window's texts, while post titles
        // below are matched as substrings of the joined texts.
        assertTrue("the server's tabs are not shown", Backend.idleUntil(() ->
                Backend.texts(root).contains("Trending")));
        assertTrue("the first tab's feed is not shown", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("New bus route to the airport")));
    }

    /** A "list-small" card opens a list filled from the address the card carries. */
    @Test
    public void serverListShowsItsFeed() throws Exception {
        String authorId = Backend.member("Vikram").get("id").getAsString();
        Backend.typedPost(authorId, "Teachers wanted at the town school", "job");
        Backend.textPost(authorId, "Road closed for the marathon");
        Backend.signInApp("Ravi");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The card carries a jobs feed address with a {batchid} placeholder, so only the "job"
        // post should appear in the list; the unused arguments are null.
        new Navigator(host, "list-small", "Jobs near you", null, null,
                "https://api.example/pvrest-2/restapi/jobs/latest/batch/{batchid}", null, "explore", null, null, null).navigate();
        // navigate only starts the activity from the host, so the shadow's record of the started
        // intent is used to build the list screen separately.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicListActivity.class.getName(), next.getComponent().getClassName());
        DynamicListActivity screen = Robolectric.buildActivity(DynamicListActivity.class, next).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the list's item is not shown", Backend.idleUntil(() ->
                Backend.texts(root).toString().contains("Teachers wanted at the town school")));
        // This runs after the job has appeared, so an absent marathon post means it was filtered
        // out, not that it had not loaded yet.
        assertFalse("a post outside the list is shown", Backend.texts(root).toString().contains("Road closed for the marathon"));
    }
}
