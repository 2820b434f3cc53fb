/*
 * Checks that tapping a poll option sends the vote to the server and that a fresh render marks the
 * pick as the member's own. One member's poll is created through Backend, another member signs in,
 * and the author's profile is built with Robolectric. The test climbs from the "Partly" label to
 * the nearest ancestor containing a multipollPb bar and clicks it. It then polls the post, as read
 * for the signed-in member, until its "you" object records option "2", and finally rebuilds the
 * profile to read the card's text.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

/** Tapping an option on a poll card casts the vote on the server. */
@RunWith(AppTestRunner.class)
public class PollVoteTest {

    /**
     * Starts the backend once before the class's tests, which create posts and sign in through it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void voteOnPollCardReachesServer() throws Exception {
        String authorId = Backend.member("Lata").get("id").getAsString();
        // "Partly" is the second of the three options, which is why the server is expected to
        // record "2".
        String postId = Backend.pollPost(authorId, "Is the new road finished?", "Yes, fully", "Partly", "Not at all");
        // signInApp returns the signed-in member's id, later passed as userid to read that
        // member's vote.
        String me = Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("the poll card is not shown", Backend.idleUntil(() -> Backend.withText(root, "Partly") != null));

        // the option row holding "Partly": its bar takes the tap
        View row = Backend.withText(root, "Partly");
        View bar = null;
        // Climbs one parent at a time and searches each ancestor's subtree, stopping at the first
        // that holds a bar, so the bar found is the one closest to the label; the loop also stops
        // when the parent is no longer a ViewGroup.
        while (bar == null && row.getParent() instanceof ViewGroup) {
            row = (View) row.getParent();
            bar = row.findViewById(R.id.multipollPb);
        }
        assertNotNull(bar);
        bar.performClick();
        assertTrue("the vote did not reach the server", Backend.idleUntil(() -> {
            try {
                // A substring match on the JSON text of "you", so it passes only when "options"
                // holds the string "2", quoted, not a bare number.
                return Backend.get("vposts/" + postId + "?userid=" + me).getAsJsonObject()
                        .getAsJsonObject("you").toString().contains("\"options\":\"2\"");
            } catch (Exception e) {
                // Request errors are rethrown as AssertionError, an unchecked type, so the lambda
                // needs no throws clause.
                throw new AssertionError(e);
            }
        }));
        // the card as read again after the vote marks the pick as the member's own, not as a correct answer
        View again = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get().getWindow().getDecorView();
        // The rebuilt profile reads the poll again from the server, so "(You)" reflects the stored
        // vote rather than the tapped view's state.
        assertTrue("the voted card does not mark the pick as the member's", Backend.idleUntil(() -> Backend.texts(again).contains("(You)")));
        assertFalse("the voted card calls the pick correct", Backend.texts(again).contains("Correct"));
    }
}
