/*
 * Follows one quiz from creation to the series counters. The test makes a quiz post, tags it with
 * the series id, opens the series through the testseries route and waits for a pending count of
 * one. Tapping pending starts the list activity, where tapping the option's poll bar casts a vote.
 * The list's result is then handed back to the series activity by hand, after which pending must
 * read 0 and correct 1.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.navigation.ca.TestSeriesActivity;
import com.miberen.local.video.other.WhiteListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A quiz answered in the test series' pending list leaves pending on the series page, counted right when right. */
@RunWith(AppTestRunner.class)
public class TestSeriesListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class; the test creates its own author, quiz and sign-in on this
        // backend.
        StubBackend.start();
    }

    @Test
    public void answeredQuizLeavesPending() throws Exception {
        String authorId = Backend.member("Sunita").get("id").getAsString();
        // The returned post id is what the tag request below attaches the series tag to.
        String postId = Backend.quizPost(authorId, "Where is the national museum?", "Delhi", "Delhi", "Mumbai", "Chennai");
        JsonObject tagging = new JsonObject();
        tagging.addProperty("postId", postId);
        JsonArray tags = new JsonArray();
        tags.add("caweek");
        tagging.add("tags", tags);
        // Tags the post with the same id the route later passes as id=caweek, so the series opened
        // below can find this quiz.
        Backend.post("tags/upsert", tagging);
        Backend.signInApp("Ravi");

        Intent open = Backend.route("testseries", "Weekly quiz", "id=caweek");
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class, open).setup().get();
        TextView pending = series.findViewById(R.id.pending_count);
        assertTrue("the series shows no pending quiz", Backend.idleUntil(() -> "1".contentEquals(pending.getText())));
        series.findViewById(R.id.pending_layout).performClick();
        Intent next = Backend.awaitStarted(series, WhiteListActivity.class);
        assertNotNull("pending opened no list", next);

        WhiteListActivity list = Robolectric.buildActivity(WhiteListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the pending quiz is not listed", Backend.idleUntil(() -> Backend.withText(root, "Delhi") != null));
        View row = Backend.withText(root, "Delhi");
        View bar = null;
        // Climbs from the option's text until an ancestor holds a poll bar, which is the bar of
        // the card showing this option.
        while (bar == null && row.getParent() instanceof ViewGroup) {
            row = (View) row.getParent();
            bar = row.findViewById(R.id.multipollPb);
        }
        bar.performClick();
        // With a single vote cast, the chosen option's share reads 100%.
        assertTrue("the card does not show the vote", Backend.idleUntil(() -> Backend.texts(root).contains("100%")));
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not pass a finished activity's result back to the activity that started
        // it, so the test delivers it to the series by hand, with the original intent.
        shadowOf(series).receiveResult(next, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("the series still counts the quiz as pending", "0", pending.getText().toString());
        TextView correct = series.findViewById(R.id.correct_count);
        assertEquals("the correct answer is not counted as right", "1", correct.getText().toString());
    }
}
