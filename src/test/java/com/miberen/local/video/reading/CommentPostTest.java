/*
 * Seeds a text post and a comment by another member on the stub server, then opens the post's
 * comments screen twice. With no member stored, a sent comment must appear and its options must
 * open; signed in, the other member's comment must be listed, a new comment must reach the server
 * and a like on it must be recorded. The signed-out pass comes first because signInApp stores a
 * member for the rest of the test. Server-side checks read the member's answers back from batch 0.
 */
package com.miberen.local.video.reading;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.answer.CommentsDisplayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The comments screen of a post shows others' comments, a comment sent there is stored and can be liked. */
@RunWith(AppTestRunner.class)
public class CommentPostTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void commentsScreenShowsAndSendsComments() throws Exception {
        // The seeded comment is written straight to the server as Asha, so the screen has a
        // comment it did not send itself.
        JsonObject author = Backend.member("Asha");
        String authorId = author.get("id").getAsString();
        String postId = Backend.textPost(authorId, "Road repair near the market");
        JsonObject comment = new JsonObject();
        comment.addProperty("postId", postId);
        comment.addProperty("userId", authorId);
        comment.addProperty("comment", "Work starts on Monday");
        comment.addProperty("answerTypeId", 99);
        Backend.post("answers/upsertanswer?newstypeid=95", comment);

        // before any member is stored (signed out), a comment sent there offers its options
        CommentsDisplayActivity guest = Robolectric.buildActivity(CommentsDisplayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentsDisplayActivity.class)
                        .putExtra("post.question.id", postId)).setup().get();
        ((EditText) guest.findViewById(R.id.commentEditText)).setText("Is the market open?");
        // The sent text must appear in the list, then the row's more-options button must add a
        // fragment, which is taken as the options being shown.
        guest.findViewById(R.id.postComment).performClick();
        assertTrue("the sent comment is not shown", Backend.idleUntil(() ->
                Backend.withText(guest.getWindow().getDecorView(), "Is the market open?") != null));
        View guestRow = Backend.withText(guest.getWindow().getDecorView(), "Is the market open?");
        // Parents are climbed from the text view until the one whose parent is the RecyclerView,
        // so the view reached is the whole row and more_options is looked up inside that comment
        // only.
        while (!(guestRow.getParent() instanceof RecyclerView)) {
            guestRow = (View) guestRow.getParent();
        }
        Backend.shown(guestRow, R.id.more_options).performClick();
        assertTrue("the comment's options are not shown",
                Backend.idleUntil(() -> !guest.getSupportFragmentManager().getFragments().isEmpty()));
        // The guest screen is finished so only the signed-in screen stays active for the rest of
        // the test.
        guest.finish();

        String me = Backend.signInApp("Ravi");

        // as the comment button on a post card builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsDisplayActivity.class)
                .putExtra("post.question.id", postId)
                .putExtra("post.question.title", "Road repair near the market");
        // Built with the id and title extras a post card supplies.
        CommentsDisplayActivity screen = Robolectric.buildActivity(CommentsDisplayActivity.class, intent).setup().get();
        assertTrue("the other member's comment is not shown",
                Backend.idleUntil(() -> Backend.texts(screen.getWindow().getDecorView()).contains("Work starts on Monday")));

        ((EditText) screen.findViewById(R.id.commentEditText)).setText("Thanks for the news");
        screen.findViewById(R.id.postComment).performClick();
        assertTrue("the sent comment did not reach the server", Backend.idleUntil(() -> {
            // Any failure of the read is rethrown as an AssertionError, so a broken request fails
            // the test instead of counting as not yet stored.
            try {
                JsonArray mine = Backend.get("answers/user/" + me + "/batch/0?userid=" + me).getAsJsonObject()
                        .getAsJsonArray("answers");
                // Both the text and the post id must appear in the member's answers, showing the
                // comment was stored against this post.
                return mine.toString().contains("Thanks for the news") && mine.toString().contains(postId);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        // the first like on the sent comment, which has no reactions yet
        assertTrue("the sent comment is not shown", Backend.idleUntil(() ->
                Backend.withText(screen.getWindow().getDecorView(), "Thanks for the news") != null));
        View row = Backend.withText(screen.getWindow().getDecorView(), "Thanks for the news");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // like_txt is looked up inside the sent comment's row, which has no reactions yet, so this
        // click is its first like.
        Backend.shown(row, R.id.like_txt).performClick();
        assertTrue("the like did not reach the server", Backend.idleUntil(() -> {
            try {
                JsonArray mine = Backend.get("answers/user/" + me + "/batch/0?userid=" + me).getAsJsonObject()
                        .getAsJsonArray("answers");
                // The first answer in the member's batch must now have a reaction in its "you"
                // object.
                return mine.get(0).getAsJsonObject().getAsJsonObject("you").has("reaction");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }
}
