/*
 * Drives DeepLinkActivity under Robolectric with ACTION_VIEW intents and checks which screen it
 * starts next, against a stub server started once for the class. Both tests initialise FirebaseApp
 * and store a language id before building the activity, because setup() runs its create, start and
 * resume steps at once. The helper opened advances the main looper in real time until the link
 * screen starts another activity or its rounds run out. The post test then builds the started
 * screens from the captured intents, checks that they show the post, and checks the referral the
 * server stored.
 */
package com.miberen.local.video.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;


import com.google.firebase.FirebaseApp;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.ChainsDetailActivity;
import com.miberen.local.video.other.DeepLinkActivity;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * An incoming link is looked up on the server; a post's link opens the post with the link's referrer
 * passed on, and one it cannot place opens the home screen.
 */
@RunWith(AppTestRunner.class)
public class DeepLinkTest {

    /**
     * Starts the stub server once, before any test in the class, so both tests reach the same
     * instance.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void aLinkTheServerCannotPlaceOpensHome() throws Exception {
        // on a device Firebase's own start-up provider does this before any screen opens
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Set before the activity is built: a value stored after setup() would come too late for
        // its create, start and resume steps.
        CountrySharedPreference.getInstance().putLanguageId(1);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/page/about"));
        // setup() starts the link screen at once; the helper opened then waits for the screen it
        // hands off to.
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        Intent next = opened(link);
        // A null here means opened used up all its rounds without the link screen starting
        // anything.
        assertNotNull("the link opened nothing", next);
        // the server knows no screen for this page, so the app lands on its home screen
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The link screen must be finishing, not left behind under the home screen.
        assertTrue(link.isFinishing());
    }

    @Test
    public void aPostLinkOpensThePostAndKeepsItsReferrer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        CountrySharedPreference.getInstance().putLanguageId(1);
        // The new member's id is both the link's invitedby referrer and the referrerId the stored
        // referral must carry.
        String author = Backend.member("Kiran").get("id").getAsString();
        // The returned post id goes into both the link's path and its chainid parameter.
        String postId = Backend.textPost(author, "Flood waters recede");
        // a shared post's link, as ShareChain builds it, with the sharer as referrer
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.sharehub.example/branch/" + postId
                + "?chainid=" + postId + "&invitedby=" + author + "&utm_source=whatsapp"));
        // The manifest's routing is checked apart from the direct build below: the package manager
        // must pick DeepLinkActivity for this host and path.
        android.content.pm.ResolveInfo opener = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertTrue("the app does not open its own share link", opener != null
                && DeepLinkActivity.class.getName().equals(opener.activityInfo.name));
        DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        Intent next = opened(link);
        assertNotNull("the link opened nothing", next);
        assertEquals(ChainsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The chain screen gets the post id under the extra key "id".
        assertEquals(postId, next.getStringExtra("id"));
        // Built from the very intent the link screen started, so it sees the same extras.
        TextView title = Robolectric.buildActivity(ChainsDetailActivity.class, next).setup().get().findViewById(R.id.title);
        assertTrue("the chain page does not show the post's title", Backend.idleUntil(() ->
                title.isShown() && "Flood waters recede".equals(String.valueOf(title.getText()))));
        assertTrue("the link's referrer did not reach the server", Backend.idleUntil(() -> {
            try {
                // The has() check skips stored referrals without utmSource before getAsString is
                // called on that field.
                return Backend.stored("referrals").stream().anyMatch(r -> r.has("utmSource")
                        && author.equals(r.get("referrerId").getAsString()) && "whatsapp".equals(r.get("utmSource").getAsString()));
            } catch (Exception e) {
                // stored throws a checked exception the lambda cannot throw, so it is rethrown as
                // an AssertionError that fails the test.
                throw new AssertionError(e);
            }
        }));

        // the post's web link, as NewsDetailFragment and NewsShareOthers build it, opens the post itself
        next = opened(Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://share.localvideo.example/n/index.php?id=" + postId + "&utm_source=share&utm_medium=localreporter")))
                .setup().get());
        // The second link form carries the post id as the id query parameter of a web page.
        assertNotNull("the post's link opened nothing", next);
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the whole post as a parcelable under "post.object", not just its
        // id.
        assertEquals(postId, next.<CommunityPost>getParcelableExtra("post.object").getPostId());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        // The title may appear in any view under the window, since the check reads every text in
        // the decor view.
        assertTrue("the post is not shown", Backend.idleUntil(() ->
                Backend.texts(detail.getWindow().getDecorView()).contains("Flood waters recede")));
    }

    /** Lets the link screen look its link up; returns the screen it then started, or null. */
    private static Intent opened(DeepLinkActivity link) throws Exception {
        // Each round sleeps 50 ms of real time so request threads can answer, then advances the
        // main looper by 100 ms to run what they posted; 200 rounds bound the wait to about ten
        // seconds plus the looper's work.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent from the shadow's queue, so only the first
            // call after a start returns it.
            next = shadowOf(link).getNextStartedActivity();
        }
        // Null when the link screen started nothing within the bound.
        return next;
    }
}
