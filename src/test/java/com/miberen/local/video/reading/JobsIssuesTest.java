/*
 * Tests the jobs and local issues screens reached by their routes, reading what each tab has
 * loaded through two helpers. tab finds the first fragment of the given class among the activity's
 * fragments, and feed returns that fragment's masterList, or null while the tab does not exist
 * yet. One test hides the network before the screen is built, restores it, and calls
 * loadInitialMainFeed again by hand. The issues test also follows the district's issues count into
 * the district's list.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.navigation.issues.IssuesActivity;
import com.miberen.local.video.home.navigation.issues.LocalIssuesFeedFragment;
import com.miberen.local.video.home.navigation.jobs.AllJobsFragment;
import com.miberen.local.video.home.navigation.jobs.JobsActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The jobs listings and the local issues screen, reached by their server routes. */
@RunWith(AppTestRunner.class)
public class JobsIssuesTest {

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** The "jobs" route lists job posts, not other posts. */
    @Test
    public void jobsRouteListsJobs() throws Exception {
        String authorId = Backend.member("Kavya").get("id").getAsString();
        // One post typed "job" and one plain text post are seeded; only the job may appear in the
        // jobs tab.
        Backend.typedPost(authorId, "Clerk vacancies at the district court", "job");
        Backend.textPost(authorId, "Bridge repairs start today");
        Backend.signInApp("Ravi");

        Intent next = Backend.route("jobs", "Jobs", null);
        assertEquals(JobsActivity.class.getName(), next.getComponent().getClassName());
        JobsActivity screen = Robolectric.buildActivity(JobsActivity.class, next).setup().get();
        assertTrue("the job is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(feed(screen, AllJobsFragment.class)).contains("Clerk vacancies at the district court")));
        assertFalse("another post is listed", VideoFeedsTest.titles(feed(screen, AllJobsFragment.class)).contains("Bridge repairs start today"));
    }

    /** A jobs list first asked for offline loads when asked again once the phone is online. */
    @Test
    public void jobsAskedForOfflineLoadOnceOnline() throws Exception {
        String authorId = Backend.member("Farhan").get("id").getAsString();
        Backend.typedPost(authorId, "Nurse posts at the town hospital", "job");
        Backend.signInApp("Ravi");
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network info is kept so the same value can be restored after the offline
        // load.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network info, the app sees the phone as offline when the screen first
        // loads.
        shadowOf(network).setActiveNetworkInfo(null);
        JobsActivity screen = Robolectric.buildActivity(JobsActivity.class, Backend.route("jobs", "Jobs", null)).setup().get();
        // Waits only for the tab to exist, not for any content, since the first load happens
        // offline.
        assertTrue("the jobs tab is not shown", Backend.idleUntil(() -> tab(screen, AllJobsFragment.class) != null));

        shadowOf(network).setActiveNetworkInfo(online);
        // The reload is called by hand after the network comes back; the job must then arrive
        // without rebuilding the screen.
        tab(screen, AllJobsFragment.class).loadInitialMainFeed();
        assertTrue("the job is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(feed(screen, AllJobsFragment.class)).contains("Nurse posts at the town hospital")));
    }

    /** The "issues" route opens the issues screen, whose local tab lists reported issues only. */
    @Test
    public void issuesRouteListsIssues() throws Exception {
        String authorId = Backend.member("Imran").get("id").getAsString();
        JsonObject issue = new JsonObject(); // reported in Hyderabad, as the composer sends the place
        issue.addProperty("userId", authorId);
        issue.addProperty("title", "Broken street lights on the main road");
        issue.addProperty("postType", "issue");
        // The dashboard check below expects these coordinates to be counted under the district
        // shown as "Hyderabad".
        issue.addProperty("latitude", 17.385);
        issue.addProperty("longitude", 78.4867);
        // The upsert's postId is approved right away, like the posts the other helpers create.
        Backend.get("vposts/" + Backend.post("vposts/upsert", issue).getAsJsonObject().get("postId").getAsString() + "/approve");
        Backend.textPost(authorId, "Library opens a reading room");
        Backend.signInApp("Ravi");

        Intent next = Backend.route("issues", "Issues", null);
        assertEquals(IssuesActivity.class.getName(), next.getComponent().getClassName());
        IssuesActivity screen = Robolectric.buildActivity(IssuesActivity.class, next).setup().get();
        assertTrue("the issue is not listed", Backend.idleUntil(() ->
                VideoFeedsTest.titles(feed(screen, LocalIssuesFeedFragment.class)).contains("Broken street lights on the main road")));
        assertFalse("another post is listed", VideoFeedsTest.titles(feed(screen, LocalIssuesFeedFragment.class))
                .contains("Library opens a reading room"));
        // The district name must appear as an exact text entry on the dashboard.
        assertTrue("the dashboard does not count the issue under its district", Backend.idleUntil(() ->
                Backend.texts(screen.getWindow().getDecorView()).contains("Hyderabad")));
        // the district's issues count opens the district's issues, which hold the issue it counted
        Backend.shown(screen.getWindow().getDecorView(), com.miberen.local.video.R.id.issues_count).performClick();
        // awaitStarted gives the intent that was started, and the district list is built from it
        // like any other screen.
        Intent district = Backend.awaitStarted(screen, com.miberen.local.video.detailed.LocationGenreActivity.class);
        android.app.Activity list = Robolectric.buildActivity(com.miberen.local.video.detailed.LocationGenreActivity.class, district).setup().get();
        assertTrue("the district's issues do not hold the issue", Backend.idleUntil(() ->
                Backend.texts(list.getWindow().getDecorView()).toString().contains("Broken street lights on the main road")));
    }

    /** The list of the given tab's feed, once the tab exists. */
    private static List<Object> feed(FragmentActivity screen, Class<? extends DefaultRecyclerViewFragment> tab) {
        // Returns null while the tab has not been added, so callers can retry inside idleUntil.
        DefaultRecyclerViewFragment f = tab(screen, tab);
        return f == null ? null : f.masterList;
    }

    /** The given tab's fragment, once it exists. */
    private static DefaultRecyclerViewFragment tab(FragmentActivity screen, Class<? extends DefaultRecyclerViewFragment> tab) {
        // Only fragments held directly by the activity's fragment manager are searched, and the
        // first instance of the class wins.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return (DefaultRecyclerViewFragment) f;
            }
        }
        return null;
    }
}
