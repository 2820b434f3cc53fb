/*
 * Simulates home receiving a saved video from the thumbnail step and waits for the rating dialog
 * the server drives. It then submits a low rating with a comment. Two private helpers scan the
 * stub server's stored "feedback" and "popupactions" records; both return false while nothing
 * matches, so Backend.idleUntil keeps polling. Any error is rethrown as an AssertionError so the
 * lambdas need no checked exceptions.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.CreateOrEditVideosAdapter;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.rating.AppRatingDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * After a video is saved, home asks the server for its rating pop-up; a low rating with a
 * comment goes to the server as feedback, and the pop-up's negative action is reported.
 */
@RunWith(AppTestRunner.class)
public class RateAppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void lowRatingAfterSavingVideoIsSentAsFeedback() throws Exception {
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File video = new File(home.getCacheDir(), "saved.mp4");
        // 64 zero bytes are enough for the saved file to exist at the path handed to home.
        Files.write(video.toPath(), new byte[64]);
        // the thumbnail step of a video edit hands the saved file back to home
        home.onActivityResult(CreateOrEditVideosAdapter.REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT, Activity.RESULT_OK,
                new Intent().putExtra("file.path", video.getPath()));
        // The dialog is looked up as ShadowDialog's latest, so any other dialog shown later would
        // hide it.
        assertTrue("no rating pop-up", Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AppRatingDialog));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(Backend.withText(popup.getWindow().getDecorView(), "Do you like the app?"));

        ((RatingBar) popup.findViewById(R.id.comment_rating_bar)).setRating(2);
        ((EditText) popup.findViewById(R.id.rating_comment)).setText("Export is slow");
        popup.findViewById(R.id.submitText).performClick();
        // The rating is compared as the string "2" because the helper reads overall with
        // getAsString.
        assertTrue("the feedback did not reach the server", Backend.idleUntil(() -> feedback("Export is slow", "2")));
        // the pop-up's negative action ("Later") is reported, not its "yes"
        assertTrue("the low rating was not reported as the negative action", Backend.idleUntil(() -> popupAction("cancel")));
    }

    /**
     * Only the first stored action carrying actiontype is compared; later actions are ignored, and
     * none at all gives false so polling continues.
     */
    private static boolean popupAction(String actionType) {
        try {
            for (JsonObject a : Backend.stored("popupactions")) {
                if (a.has("actiontype")) {
                    return actionType.equals(a.get("actiontype").getAsString());
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first feedback whose comments match decides the result; a different overall returns
     * false instead of searching further.
     */
    private static boolean feedback(String comments, String overall) {
        try {
            for (JsonObject f : Backend.stored("feedback")) {
                if (f.has("comments") && comments.equals(f.get("comments").getAsString())) {
                    return overall.equals(f.get("overall").getAsString());
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
