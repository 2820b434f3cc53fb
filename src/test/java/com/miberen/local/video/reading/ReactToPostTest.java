/*
 * Seeds an author with one text post, signs in a viewer, opens the author's profile and taps the
 * like control on the post's card. It then polls the server's copy of the post, fetched with the
 * viewer's id, until its JSON shows the reaction, and finally checks that the card shows the liked
 * state.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.profile.user.UserProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Liking a post on its feed card records the reaction on the server. */
@RunWith(AppTestRunner.class)
public class ReactToPostTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void likeOnCardReachesServer() throws Exception {
        String authorId = Backend.member("Sunita").get("id").getAsString();
        String postId = Backend.textPost(authorId, "New bus stop opened");
        // The viewer's id is kept because the server is later asked for the post as this user sees
        // it.
        String me = Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waiting for the like control also waits for the post card to load; the control is looked
        // up again below because the lambda only returns a boolean.
        assertTrue("the post card is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.like_post) != null));

        View like = Backend.shown(root, R.id.like_post);
        assertNotNull(like);
        like.performClick();
        // Backend.get throws a checked exception that the lambda cannot pass on, so it is wrapped
        // in an AssertionError and fails the test instead of being swallowed.
        assertTrue("the like did not reach the server", Backend.idleUntil(() -> {
            try {
                String post = Backend.get("vposts/" + postId + "?userid=" + me).toString();
                // The match is on raw JSON text, so it depends on the field being written as
                // "reaction":"1", with no spaces and with the value as a string.
                return post.contains("\"reaction\":\"1\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // Checked once, without waiting, after the server has already recorded the like.
        assertTrue("the card does not show the like", Backend.shown(root, R.id.liked_status) != null);
    }
}
