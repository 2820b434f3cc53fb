/*
 * Tests the moderation bottom sheet on a member's profile against the stub server. Each test
 * creates a text post by an author, signs a member in and opens that author's profile. overflowRow
 * taps the card's overflow button and finds a sheet row by its string resource. click climbs from
 * a row's label to the list row and calls performItemClick. sheet looks the sheet up by its
 * fragment tag and returns null unless it is showing. Results are read from the server or from the
 * latest dialog found through ShadowDialog.
 */
package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.newsCardBottomSheet.NewsCardBottomSheetItemModel;
import com.miberen.local.video.profile.user.UserProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A moderator opens "manage post" from a card's overflow menu and moves the post to another
 * genre; the server then holds the post in that genre. Other members get no "manage" row.
 */
@RunWith(AppTestRunner.class)
public class ModeratePostTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void moderatorChangesGenre() throws Exception {
        String authorId = Backend.member("Bhavna").get("id").getAsString();
        String postId = Backend.textPost(authorId, "Water supply cut on Tuesday");
        Backend.signInApp("Ravi");
        // For a member without moderator rights, overflowRow finds no row with the manage label
        // and returns null.
        assertNull("a plain member is offered to manage the post", overflowRow(profile(authorId), R.string.newscardbottomsheetmanage));

        Backend.signIn("moderator@example.org", "Mala");
        UserProfileActivity screen = profile(authorId);
        View manage = overflowRow(screen, R.string.newscardbottomsheetmanage);
        click(manage);
        // Polls until the sheet is showing and has switched to the list containing the
        // change_genre row.
        assertTrue("the manage sheet is not shown", Backend.idleUntil(() -> sheet(screen) != null
                && Backend.withText(sheet(screen).findViewById(R.id.list_items), screen.getString(R.string.change_genre)) != null));
        click(Backend.withText(sheet(screen).findViewById(R.id.list_items), screen.getString(R.string.change_genre)));

        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the genre input raised by the change_genre row; "2" is entered and
        // confirmed.
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_input)).setText("2");
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the server until the post's genreId is "2"; a failed request counts as not moved
        // yet.
        assertTrue("the post did not move to the genre", Backend.idleUntil(() -> {
            try {
                return "2".equals(Backend.get("vposts/" + postId).getAsJsonObject().get("genreId").getAsString());
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void textRankForNewsSliderDoesNotCrash() throws Exception {
        String authorId = Backend.member("Kiran").get("id").getAsString();
        Backend.textPost(authorId, "Market closed on Sunday");
        Backend.signIn("moderator@example.org", "Mala");
        UserProfileActivity screen = profile(authorId);
        click(overflowRow(screen, R.string.newscardbottomsheetmanage));
        assertTrue("the manage sheet is not shown", Backend.idleUntil(() -> sheetRow(screen, R.string.enter_status) != null));
        click(sheetRow(screen, R.string.enter_status));
        // Choosing enter_status replaces the rows, and the approve row marks that the status list
        // has loaded.
        assertTrue("the status sheet is not shown", Backend.idleUntil(() -> sheetRow(screen, R.string.approve) != null));
        // the row is below the sheet's fold, so it is picked by its place in the list
        ListView rows = sheet(screen).findViewById(R.id.list_items);
        // Matches rows by their item model's text instead of their views. performItemClick gets a
        // null view, and if nothing matches, nothing is clicked.
        for (int i = 0; i < rows.getCount(); i++) {
            if (screen.getString(R.string.tag_to_news_slider).equals(((NewsCardBottomSheetItemModel) rows.getItemAtPosition(i)).getText())) {
                rows.performItemClick(null, i, i);
                break;
            }
        }

        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.enter_rank)).setText("top");
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void manageSheetSurvivesRecreation() throws Exception {
        String authorId = Backend.member("Leela").get("id").getAsString();
        Backend.textPost(authorId, "Library opens late");
        Backend.signIn("moderator@example.org", "Mala");
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("member.id", authorId)).setup();
        click(overflowRow(controller.get(), R.string.newscardbottomsheetmanage));
        assertTrue("the manage sheet is not shown", Backend.idleUntil(() -> sheetRow(controller.get(), R.string.change_genre) != null));

        // recreate replaces the activity, so the lambda below calls controller.get() each time to
        // reach the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the manage sheet is not shown again", Backend.idleUntil(() -> sheet(controller.get()) != null));
    }

    /**
     * Returns null while the sheet is not showing, which lets idleUntil polls call it before the
     * sheet appears.
     */
    private static View sheetRow(UserProfileActivity screen, int label) {
        Dialog sheet = sheet(screen);
        return sheet == null ? null : Backend.withText(sheet.findViewById(R.id.list_items), screen.getString(label));
    }

    /**
     * Waits for the card's overflow button, opens the sheet, and returns the row labelled with the
     * given string, or null when the sheet has no such row.
     */
    private static View overflowRow(UserProfileActivity screen, int label) throws Exception {
        View root = screen.getWindow().getDecorView();
        assertTrue("the card is not shown", Backend.idleUntil(() -> Backend.shown(root, R.id.more_options) != null));
        Backend.shown(root, R.id.more_options).performClick();
        Backend.idleUntil(() -> sheet(screen) != null);
        return Backend.withText(sheet(screen).findViewById(R.id.list_items), screen.getString(label));
    }

    private static void click(View label) {
        View row = label;
        // Climbs until the parent is the ListView, so the position comes from the row itself; the
        // item id passed is 0.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView rows = (ListView) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
    }

    private static UserProfileActivity profile(String memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("member.id", memberId);
        // Each call builds a new profile activity for the given member through setup(), so the
        // currently signed-in member decides which sheet rows are offered.
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
    }

    private static Dialog sheet(UserProfileActivity screen) {
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment");
        // Yields null when the fragment is absent, has no dialog yet, or its dialog is not
        // showing.
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }
}
