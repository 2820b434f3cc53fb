/*
 * Seeds each personal list the way the app fills it: a server comment, a saved post in
 * DetailedDBProvider, recent views through Utils, and an offline draft in NavDBProvider. It then
 * taps the matching Profile-tab row and builds whatever screen that row started. Rows are tapped
 * through ProfileTabTest helpers, and each opened screen is searched by its full text dump. The
 * second test checks ordering in Recent from that same dump.
 */
package com.miberen.local.video.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.OfflinePost;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.profile.recent.RecentActivity;
import com.miberen.local.video.utils.Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The Profile tab's saved, recent, drafts and comments rows list what the member kept there. */
@RunWith(AppTestRunner.class)
public class PersonalListsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void personalListsShowTheMembersPosts() throws Exception {
        String authorId = Backend.member("Gopal").get("id").getAsString();
        String savedId = Backend.textPost(authorId, "Bridge closed for repairs");
        String seenId = Backend.textPost(authorId, "New bus route to the airport");
        // signInApp returns the member id used as the comment's userId; the posts were made
        // earlier by another member.
        String me = Backend.signInApp("Ravi");
        JsonObject comment = new JsonObject();
        comment.addProperty("postId", seenId);
        comment.addProperty("userId", me);
        comment.addProperty("comment", "Good news for commuters");
        comment.addProperty("answerTypeId", 99);
        // as the comments screen sends it for a member who has not given a name
        comment.addProperty("anonymous", true);
        Backend.post("answers/upsertanswer?newstypeid=95", comment);
        // as a card's "save" and an opened post keep them
        new DetailedDBProvider().storePocketsData(savedId, post(savedId));
        Utils.saveArticleForRecentView(post(seenId));
        // as the composer keeps a post made offline
        OfflinePost draft = new OfflinePost();
        draft.setId("draft-1");
        draft.setTitle("Drainage overflow on 5th street");
        draft.setDescription("Drainage overflow on 5th street");
        new NavDBProvider().saveCommunityPost(draft);

        // profileTab gives a home screen already on the Profile tab.
        HomeActivity home = ProfileTabTest.profileTab();
        opens(home, R.id.your_saved, "Bridge closed for repairs");
        opens(home, R.id.your_recent, "New bus route to the airport");
        opens(home, R.id.your_drafts, "Drainage overflow on 5th street");
        opens(home, R.id.your_comments, "Good news for commuters");
    }

    @Test
    public void anArticleViewedAgainComesFirstInRecent() throws Exception {
        String authorId = Backend.member("Gopal").get("id").getAsString();
        String againId = Backend.textPost(authorId, "Ward meeting on Friday");
        String otherId = Backend.textPost(authorId, "Park renamed after a poet");
        Backend.signInApp("Ravi");
        // created_at counts whole seconds
        Utils.saveArticleForRecentView(post(againId));
        // Waits over a second so each save lands in a later whole second; the third save of
        // againId is then strictly newer than otherId.
        Thread.sleep(1100);
        Utils.saveArticleForRecentView(post(otherId));
        Thread.sleep(1100);
        Utils.saveArticleForRecentView(post(againId));

        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.your_recent);
        // nextStarted gives the intent the row launched, which is passed to the screen built
        // below.
        Intent next = Backend.nextStarted(home);
        Activity screen = Robolectric.buildActivity(RecentActivity.class, next).setup().get();
        assertTrue("Recent does not list both", Backend.idleUntil(() -> {
            String texts = Backend.texts(screen.getWindow().getDecorView()).toString();
            return texts.contains("Park renamed after a poet") && texts.contains("Ward meeting on Friday");
        }));
        String texts = Backend.texts(screen.getWindow().getDecorView()).toString();
        // Order is read from positions in the text dump: the lower index is shown first.
        assertTrue("the article viewed again is not first: " + texts,
                texts.indexOf("Ward meeting on Friday") < texts.indexOf("Park renamed after a poet"));
    }

    private static CommunityPost post(String id) throws Exception {
        // Gson maps the server's JSON post onto CommunityPost.
        return new Gson().fromJson(Backend.get("vposts/" + id), CommunityPost.class);
    }

    /** Taps the row and checks that the screen it opens shows the text. */
    @SuppressWarnings("unchecked")
    private static void opens(HomeActivity home, int row, String text) throws Exception {
        ProfileTabTest.tap(home, row);
        Intent next = Backend.nextStarted(home);
        assertNotNull("the row opened nothing", next);
        // The screen is built from the started intent's class name, so one helper serves all four
        // rows whatever each opens; the cast is the unchecked part.
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                next.getComponent().getClassName()), next).setup().get();
        // The failure message names the screen, showing which row failed.
        assertTrue(screen.getClass().getSimpleName() + " does not show " + text, Backend.idleUntil(() ->
                Backend.texts(screen.getWindow().getDecorView()).toString().contains(text)));
    }
}
