/*
 * Tests drafts in VideoEditActivity. The first case opens the editor on one generated picture,
 * presses the drafts text, and polls VEAPI's draft list until one entry appears. It then opens
 * DraftListActivity, lays out the list so a row exists, presses that row's edit button, and
 * exports from the editor started with the returned intent. The second case drops the draft table
 * under the editor so saving fails, then checks that a failure toast appears and that leaving asks
 * again instead of closing.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.editsdk.database.StoreData;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.pro.api.VEAPI;
import com.miberen.local.video.videoeditsdk.DraftListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An edit kept as a draft is listed under "drafts", opens in the editor again and exports. */
@RunWith(AppTestRunner.class)
public class DraftsTest {

    /** Opens the editor on one picture, as the gallery pick does. */
    private static VideoEditActivity openEditor(String picture) throws Exception {
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(
                EditFromGalleryTest.picture(picture).getAbsolutePath()));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The editor started from the host is never run itself; its intent is taken from the
        // host's shadow and used to build the editor directly.
        VideoEditActivity.editMedia(home, paths, 102);
        return Robolectric.buildActivity(VideoEditActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void savedDraftIsListedAndExportsFromTheEditor() throws Exception {
        VideoEditActivity editor = openEditor("draft.png");
        EditFromGalleryTest.findText(editor.getWindow().getDecorView(), editor.getString(R.string.drafts))
                .performClick();
        int before = -1;
        // The count is polled up to 50 times, with the looper advanced 100 ms each round, because
        // the save may finish later; starting before at -1 makes sure the list is read at least
        // once.
        for (int i = 0; i < 50 && before < 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            before = VEAPI.getInstance().getDraftList(RuntimeEnvironment.getApplication()).size();
        }
        assertEquals(1, before);

        DraftListActivity drafts = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) below would be null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, drafts.findViewById(R.id.no_drafts_text).getVisibility());
        list.getChildAt(0).findViewById(R.id.btnEdit).performClick();
        Intent reopen = shadowOf(drafts).getNextStartedActivityForResult().intent;
        assertNotNull(reopen);

        VideoEditActivity again = Robolectric.buildActivity(VideoEditActivity.class, reopen).setup().get();
        EditFromGalleryTest.export(again);
        EditFromGalleryTest.assertExported(again);
    }

    @Test
    public void leavingWithADraftThatCannotBeSavedKeepsTheEdits() throws Exception {
        VideoEditActivity editor = openEditor("unsaved.png");
        // the draft store's table is gone, so no draft can be written
        VEAPI.getInstance().getDraftList(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("editsdk.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("DROP TABLE storeList");
        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        String failed = editor.getString(R.string.export_failed);
        // The toast check's outcome is kept rather than asserted at once, so the table is
        // recreated and the database closed even when no toast appears.
        boolean shown = Backend.idleUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // the store outlives the test in this JVM, so its table is put back for the other case
        StoreData.createTable(db);
        db.close();
        assertTrue("no failure shown", shown);
        // the edits are still unsaved: leaving asks again instead of closing
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
    }
}
