/*
 * Taps the follow button on another member's profile and checks the server's following list
 * through follows after each tap. The first tap must add Kiran to Ravi's follows and activate the
 * button. The second tap comes only after the app holds the follow's id and the main looper has
 * moved on one second; it must remove the follow and deactivate the button.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.profile.user.UserProfileActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Follow and unfollow a member from the profile page; the server's follow list follows suit. */
@RunWith(AppTestRunner.class)
public class FollowMemberTest {

    /**
     * Runs once before any test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void followThenUnfollowMember() throws Exception {
        String authorId = Backend.member("Kiran").get("id").getAsString();
        String me = Backend.signInApp("Ravi");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", authorId);
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        View follow = screen.findViewById(R.id.follow_btn);
        // The button is only checked once it is visible, because the profile loads asynchronously.
        assertTrue("no follow button", Backend.idleUntil(() -> follow.getVisibility() == View.VISIBLE));

        follow.performClick();
        // The button's activated state is checked only after the server shows the follow.
        assertTrue("the follow did not reach the server", Backend.idleUntil(() -> follows(me, authorId)));
        assertTrue(follow.isActivated());

        // once the app holds the follow's id (the unfollow names it), a moment later (the button
        // ignores a second tap within the same frame)
        assertTrue(Backend.idleUntil(() -> LabelHelper.getFollowingId(authorId, CommunityTypeEnum.MEMBER) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        follow.performClick();
        assertTrue("the unfollow did not reach the server", Backend.idleUntil(() -> !follows(me, authorId)));
        assertFalse(follow.isActivated());
    }

    /**
     * Looks for the other id wrapped in quotes in the JSON text, so a longer id that merely
     * contains it does not count. Checked exceptions from Backend.get are rethrown as
     * AssertionError, which needs no throws clause, so the helper can be used inside the idleUntil
     * lambdas.
     */
    private static boolean follows(String me, String other) {
        try {
            return Backend.get("member/" + me + "/following/list").toString().contains("\"" + other + "\"");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
