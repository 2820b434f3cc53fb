/*
 * Runs a reporter's analytics flow under Robolectric against the stub backend. Each test signs in
 * a member, gives it the reporter role and one text post, then opens HomeActivity's analytics tab
 * and waits for the post's title. The first test follows that title from the overview to the "view
 * all" list, through its date-range dialogs, and into VideoDetailActivity. Each next screen is
 * built from the intent the previous one started. The second test recreates HomeActivity and
 * checks that the tab still finds the post.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.creator_analytics.views.PerformingContentListActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.VideoDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * A reporter's Analytics tab (creator stats feed on its own host) lists the reporter's best
 * post; "view all" opens the performing-content list and a post there opens its detail page.
 */
@RunWith(AppTestRunner.class)
public class CreatorAnalyticsTest {

    /**
     * Runs once before any test in the class, so the stub server is up before either test signs in
     * or posts.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void topPostLeadsToItsDetails() throws Exception {
        Member me = Backend.signIn("reporter44@example.org", "Imran Khan");
        // The profile is stored with the reporter role before HomeActivity is built below, so the
        // activity finds that profile when it sets up.
        me.setRoleId(Util.ROLE_REPORTER);
        UserSharedPref.getInstance().putMemberProfile(me);
        String title = "Night market reopens after repairs";
        // The title is the text every later screen is searched for, so one variable feeds each
        // lookup.
        Backend.textPost(me.getId(), title);

        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicking the menu item's view, as a user would, runs the bottom navigation's listener to
        // switch tabs.
        home.bottomNavigationView.findViewById(R.id.action_analytics).performClick();
        View root = home.getWindow().getDecorView();
        // Backend.idleUntil yields a boolean, so each wait on server-loaded data sits inside
        // assertTrue with a message naming what never appeared.
        assertTrue("the top post is not shown", Backend.idleUntil(() -> Backend.withText(root, title) != null));
        assertTrue("no low performing card", Backend.idleUntil(
                () -> Backend.withText(root, home.getString(R.string.low_performing_content)) != null));
        // This check does not wait: it runs after both cards have appeared, when the overview is
        // already laid out, and asserts that the views caption is absent.
        assertNull("the overview captions a views count it does not show",
                Backend.withText(root, home.getString(R.string.creator_views)));
        // Backend.shown finds the view with this id in the window. Its click must start
        // PerformingContentListActivity, and awaitStarted returns that intent (or null) instead of
        // launching it.
        Backend.shown(root, R.id.clickable_view).performClick();
        Intent all = Backend.awaitStarted(home, PerformingContentListActivity.class);
        assertNotNull("view all did not open the list", all);

        // The list screen is built from the captured intent, so it gets whatever extras the
        // overview put in it.
        Activity list = Robolectric.buildActivity(PerformingContentListActivity.class, all).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue("the list does not show the post", Backend.idleUntil(() -> Backend.withText(listRoot, title) != null));

        // the custom range's calendar reads across its dialog (it opened squeezed to its buttons' width)
        list.findViewById(R.id.date_dropdown).performClick();
        // The main looper is idled after each click so the dialog fragment's transaction commits;
        // findFragmentByTag would return null before that.
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = ((PerformingContentListActivity) list).getSupportFragmentManager();
        ListView ranges = ((DialogFragment) fragments.findFragmentByTag("date_range_dialog")).getDialog().findViewById(R.id.list_items);
        // Position and id 4 pick the fifth range entry. The next lookup expects that choice to
        // have opened a second dialog tagged "date".
        ranges.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        View calendar = ((DialogFragment) fragments.findFragmentByTag("date")).getDialog().findViewById(R.id.calendar_view);
        // Worked number: with a decor view 1080 pixels wide, the calendar must be wider than 810
        // (1080 * 3 / 4 in integer arithmetic). The message reports the calendar's actual width.
        assertTrue("the calendar is squeezed: " + calendar.getWidth(), calendar.getWidth() > listRoot.getWidth() * 3 / 4);
        // The matched text view may carry no listener itself, so the loop climbs parents until it
        // reaches the one that does. It relies on such an ancestor existing.
        View row = Backend.withText(listRoot, title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = Backend.awaitStarted(list, VideoDetailActivity.class);
        assertNotNull("the post did not open", detail);

        Activity page = Robolectric.buildActivity(VideoDetailActivity.class, detail).setup().get();
        assertTrue("the detail page does not show the post", Backend.idleUntil(
                () -> Backend.withText(page.getWindow().getDecorView(), title) != null));

        // a post still in review (as the member's own new post is) opens with its title too
        CommunityPost inReview = detail.getParcelableExtra("post.object");
        // The intent's parcelled post is read back, given status 2, and put back into the same
        // intent. The second detail page therefore differs from the first only in that status.
        inReview.setStatus(2);
        Activity pending = Robolectric.buildActivity(VideoDetailActivity.class, detail.putExtra("post.object", inReview)).setup().get();
        // No wait here: the title must be on screen straight after setup.
        assertNotNull("the detail page of a post in review is blank", Backend.withText(pending.getWindow().getDecorView(), title));
    }

    @Test
    public void overviewSurvivesRecreation() throws Exception {
        Member me = Backend.signIn("reporter44b@example.org", "Imran Khan");
        me.setRoleId(Util.ROLE_REPORTER);
        UserSharedPref.getInstance().putMemberProfile(me);
        String title = "Bus depot gets new shelters";
        Backend.textPost(me.getId(), title);

        Backend.workManager();
        // The controller is kept rather than the activity, because recreate replaces the instance;
        // every lookup after it goes through controller.get() to reach the new one.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().bottomNavigationView.findViewById(R.id.action_analytics).performClick();
        assertTrue("the top post is not shown", Backend.idleUntil(
                () -> Backend.withText(controller.get().getWindow().getDecorView(), title) != null));
        // a configuration change (rotation, theme) rebuilds the tab while the posts are still held
        controller.recreate();
        // Leaving the tab and coming back (Home, then Analytics) makes the new activity build the
        // analytics view again, which must still find the post.
        controller.get().bottomNavigationView.findViewById(R.id.action_home).performClick();
        controller.get().bottomNavigationView.findViewById(R.id.action_analytics).performClick();
        assertTrue("the top post is gone after recreation", Backend.idleUntil(
                () -> Backend.withText(controller.get().getWindow().getDecorView(), title) != null));
    }
}
