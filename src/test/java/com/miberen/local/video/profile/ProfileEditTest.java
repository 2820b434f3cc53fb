/*
 * Drives the profile editing screens as a user would, against a stub backend started once per
 * class, and checks both what the server stores and what the screens show. Each test signs a
 * member in first and then builds each screen from the intent the previous screen started, so the
 * flow follows the app's own navigation: the Profile tab starts the editor, and the editor starts
 * the blood group picker. Results are handed back by hand with receiveResult. A save counts as
 * done once the screen finishes, and the member record is then read back from the server.
 */
package com.miberen.local.video.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.profile.user.BloodGroupSearchActivity;
import com.miberen.local.video.profile.user.HandleNameSearchActivity;
import com.miberen.local.video.utils.BasicProfileEditActivity;
import com.miberen.local.video.utils.Util;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Editing the profile from the Profile tab, and the posting gate's basic profile step. */
@RunWith(AppTestRunner.class)
public class ProfileEditTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend is started before any test runs, and every test relies on it for sign-in,
        // updates and reads of stored members.
        StubBackend.start();
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheTab() throws Exception {
        String me = Backend.signInApp("Ravi");
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.profile_edit_change);
        // Robolectric does not launch the editor by itself, so the intent the tab started for a
        // result is taken and the editor is built from it, getting exactly the extras the tab
        // supplied.
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();

        // the blood group comes from its picker
        screen.findViewById(R.id.profile_blood_group).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        BloodGroupSearchActivity picker = Robolectric.buildActivity(BloodGroupSearchActivity.class, pick).setup().get();
        ListView groups = picker.findViewById(R.id.blood_group_list);
        // The picker's list is filled asynchronously, so the test waits for a non-empty adapter
        // before clicking; with an empty list there would be no row 0 to click.
        assertTrue("no blood groups listed", Backend.idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getCount() > 0));
        groups.performItemClick(groups.getAdapter().getView(0, null, groups), 0, 0);
        // The picker's result code and intent are delivered to the editor against the same request
        // intent, because results do not travel between separately built activities.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        ((EditText) screen.findViewById(R.id.profile_name)).setText("Ravi Kumar");
        screen.findViewById(R.id.save_profile_data).performClick();
        assertTrue("the editor stays open", Backend.idleUntil(screen::isFinishing));
        JsonObject stored = Backend.get("member/" + me).getAsJsonObject();
        assertEquals("Ravi Kumar", stored.get("name").getAsString());
        // Clicking list position 0 in the picker is expected to store bloodGroup as the string
        // "1".
        assertEquals("1", stored.get("bloodGroup").getAsString());

        // Passing the editor's result back to the tab is what lets it refresh; the check below
        // polls until the new name appears anywhere in the tab's view tree.
        shadowOf(home).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue("the tab shows the old name", Backend.idleUntil(
                () -> Backend.texts(home.getWindow().getDecorView()).contains("Ravi Kumar")));
    }

    @Test
    public void mobileNumberWithNineOneInsideIsKept() throws Exception {
        String me = Backend.signInApp("Gita");
        JsonObject phone = new JsonObject();
        phone.addProperty("id", me);
        // The digits contain "91" away from the start (4477 91 234567), and the test requires the
        // number to come back from the server unchanged after a save that only edits the name.
        phone.addProperty("mobileNumber", "447791234567");
        Backend.post("member/update", phone);
        // The same number is written into the cached member profile, so the server and the local
        // copy agree before the editor opens.
        Member member = UserSharedPref.getInstance().getMemberProfile();
        member.setMobileNumber("447791234567");
        UserSharedPref.getInstance().putMemberProfile(member);
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.profile_edit_change);
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        ProfileEditActivity screen = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup().get();

        ((EditText) screen.findViewById(R.id.profile_name)).setText("Gita Rao");
        screen.findViewById(R.id.save_profile_data).performClick();
        assertTrue("the editor stays open", Backend.idleUntil(screen::isFinishing));
        JsonObject stored = Backend.get("member/" + me).getAsJsonObject();
        assertEquals("447791234567", stored.get("mobileNumber").getAsString());
    }

    @Test
    public void handleNameIsTakenOnlyWhenFree() throws Exception {
        JsonObject taken = new JsonObject();
        // Another member is given the handle first, so "ravi_k" is already in use when Ravi checks
        // it.
        taken.addProperty("id", Backend.member("Ravi Two").get("id").getAsString());
        taken.addProperty("handleName", "ravi_k");
        Backend.post("member/update", taken);
        Backend.signInApp("Ravi");
        // as the editor's handle row builds it
        HandleNameSearchActivity picker = Robolectric.buildActivity(HandleNameSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HandleNameSearchActivity.class)).setup().get();
        EditText handle = picker.findViewById(R.id.et_handle_name_search);
        TextView answer = picker.findViewById(R.id.tv_no_postData);
        handle.setText("ravi_k");
        picker.findViewById(R.id.save_button).performClick();
        // A taken handle must show the "not available" message and leave the picker open; only a
        // free one finishes it and returns the handle under the "name" extra.
        assertTrue("a taken handle is not refused", Backend.idleUntil(() -> answer.isShown()
                && answer.getText().toString().contains("not available")));
        assertFalse(picker.isFinishing());

        handle.setText("ravi_k2");
        picker.findViewById(R.id.save_button).performClick();
        assertTrue("a free handle is not taken", Backend.idleUntil(picker::isFinishing));
        assertEquals("ravi_k2", shadowOf(picker).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void basicProfileStepSavesNameAndPhoto() throws Exception {
        String me = Backend.signInApp("Sita");
        // The freshly signed-in member starts without a basic profile, the state in which this
        // step is shown.
        assertFalse(Util.hasBasicProfile());
        // as a create row builds it for a member without a photo
        Activity create = Robolectric.buildActivity(Activity.class).setup().get();
        BasicProfileEditActivity screen = Robolectric.buildActivity(BasicProfileEditActivity.class,
                new Intent(create, BasicProfileEditActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText name = (EditText) Backend.withText(root, "Sita");
        name.setText("Sita Devi");

        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(3).performClick(); // the photo, under the back button, title and hint
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A real 40 by 40 RGB PNG is written to the cache directory, so the screen gets an actual
        // image file behind the returned Uri.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Save is found by its visible text, as the form's views are reached by text and child
        // position rather than by ids.
        Backend.withText(root, "Save").performClick();
        assertTrue("the step stays open", Backend.idleUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject stored = Backend.get("member/" + me).getAsJsonObject();
        assertEquals("Sita Devi", stored.get("name").getAsString());
        // The photo counts as saved only if the member record has an imageUrl that is present and
        // not JSON null.
        assertTrue(stored.has("imageUrl") && !stored.get("imageUrl").isJsonNull());
        // After saving, the member must satisfy hasBasicProfile, the opposite of the check made
        // before the step.
        assertTrue("the gate still asks for a profile", Util.hasBasicProfile());
    }
}
