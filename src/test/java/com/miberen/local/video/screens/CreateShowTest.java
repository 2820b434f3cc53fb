/*
 * The first test signs in a host, fills and submits CreateShowActivity, and waits for the form to
 * finish with an OK result. It then reads the host's rooms from the server to find the show and
 * opens LiveShowsListActivity to compare where its title and pager sit on screen. The second test
 * creates a show through the server, opens its card's share sheet, recreates the activity, and
 * uses the restored sheet to share. It then checks that the outgoing text carries the show's join
 * link.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.liveshows.activites.CreateShowActivity;
import com.miberen.local.video.liveshows.activites.LiveShowsListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A host creates a live show, which then stands in the host's list of shows, under the list's title. */
@RunWith(AppTestRunner.class)
public class CreateShowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void createdShowIsListed() throws Exception {
        // creating a show needs a mobile or Google sign-in
        String me = Backend.signIn("ravi@example.com", "Ravi").getId();
        // the intent the show list's "create" button builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateShowActivity.class);
        CreateShowActivity form = Robolectric.buildActivity(CreateShowActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.show_name_edit_text)).setText("Ward meeting live");
        ((EditText) form.findViewById(R.id.starts_from_edit_text)).setText("2030-01-05 18:00");
        ((EditText) form.findViewById(R.id.ends_at_edit_text)).setText("2030-01-05 19:30");
        // The start and end are typed as year-month-day hour:minute text, with the end after the
        // start, before the create tap.
        form.findViewById(R.id.createBtn).performClick();
        // isFinishing is polled as a method reference; saving must both finish the form and, as
        // checked next, leave an OK result code.
        assertTrue("the form did not close after saving", Backend.idleUntil(form::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The host's shows are read from the server's member rooms route using the signed-in id,
        // so this check does not depend on the list screen.
        String shows = Backend.get("conference/member/" + me + "/rooms").toString();
        assertTrue("the show is not in the host's list", shows.contains("Ward meeting live"));
        // the list of shows heads its pages with its title and tabs
        LiveShowsListActivity list = Robolectric.buildActivity(LiveShowsListActivity.class).setup().get();
        // Pending main-looper work is run so that layout finishes before positions are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] title = new int[2];
        int[] pages = new int[2];
        // getLocationOnScreen fills an [x, y] pair, so index 1 is the y coordinate; a smaller y
        // for the title means it sits above the pager.
        list.findViewById(R.id.title).getLocationOnScreen(title);
        list.findViewById(R.id.pager).getLocationOnScreen(pages);
        assertTrue("the list's title is not above its shows", title[1] < pages[1]);
    }

    @Test
    public void shareSheetStaysWhenTheScreenTurns() throws Exception {
        // The show is created directly through the upsertroom route with the host's id as
        // memberId, and the id it returns is what the shared link must contain.
        JsonObject show = new JsonObject();
        show.addProperty("memberId", Backend.signIn("meena@example.com", "Meena").getId());
        show.addProperty("name", "Market day live");
        show.addProperty("startTime", "2030-02-01 10:00");
        show.addProperty("endTime", "2030-02-01 11:00");
        String id = Backend.post("conference/upsertroom", show).getAsJsonObject().get("id").getAsString();
        ActivityController<LiveShowsListActivity> controller = Robolectric.buildActivity(LiveShowsListActivity.class).setup();
        View list = controller.get().getWindow().getDecorView();
        assertTrue("the show's card is not shown", Backend.idleUntil(() -> Backend.shown(list, R.id.share) != null));
        Backend.shown(list, R.id.share).performClick();
        // The looper is drained so the share sheet's fragment is committed before the activity is
        // rebuilt.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys and rebuilds the activity as a configuration change does, and
        // controller.get() then returns the new instance, so every later lookup goes through it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by its "eTag" tag in the rebuilt activity's support fragment manager,
        // so it must have been restored across the rebuild.
        DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("eTag");
        sheet.getDialog().findViewById(R.id.share_layout).performClick();
        Intent[] shared = new Intent[1];
        assertTrue("nothing is shared", Backend.idleUntil(() -> (shared[0] = Backend.nextStarted(controller.get())) != null));
        // The shared text must hold "/join/" followed by the id the server gave the show.
        assertTrue("the show's link is not shared", shared[0].getStringExtra(Intent.EXTRA_TEXT).contains("/join/" + id));
    }
}
