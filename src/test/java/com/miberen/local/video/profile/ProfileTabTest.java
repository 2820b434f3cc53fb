/*
 * Opens HomeActivity on its Profile tab and works through the tab's rows against the stub backend:
 * logging out offline and online, the export switches and compression choices that depend on the
 * member's role, and sharing the app and inviting through WhatsApp. profileTab and tap are
 * package-level helpers that ProfileEditTest and SettingsTest also use to reach the tab the same
 * way. Outcomes are checked through the shared preference singletons, the intents home starts, the
 * dialogs it shows and the server.
 */
package com.miberen.local.video.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.ComponentName;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.constants.LoginType;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** HomeActivity's Profile tab: log out, video export switches, share and invite. */
@RunWith(AppTestRunner.class)
public class ProfileTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** HomeActivity with the Profile tab chosen from the bottom navigation, as the user does. */
    static HomeActivity profileTab() throws Exception {
        // the manifest's androidx.startup provider, which Robolectric does not run, initialises WorkManager
        Backend.workManager();
        // After WorkManager is set up, setup creates, starts and resumes the activity before the
        // navigation item is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The click goes through the same listener as a user's tap; the tab counts as open once
        // the settings row is shown.
        home.bottomNavigationView.findViewById(R.id.action_profile).performClick();
        assertTrue("the Profile tab is not shown", Backend.idleUntil(
                () -> Backend.shown(home.getWindow().getDecorView(), R.id.settings) != null));
        return home;
    }

    /** Taps a row of the Profile tab. */
    static void tap(HomeActivity home, int id) {
        // A null row fails with the resource entry name in the message, which is easier to read
        // than the numeric id.
        View row = Backend.shown(home.getWindow().getDecorView(), id);
        assertNotNull("row not shown: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), row);
        row.performClick();
    }

    @Test
    public void logoutSignsOutAndRestartsTheApp() throws Exception {
        Backend.signIn("asha@example.com", "Asha");
        HomeActivity home = profileTab();
        // offline the member stays signed in
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline; the original value was kept so it
        // can be restored below.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(home, R.id.logout);
        Backend.positive(ShadowDialog.getLatestDialog()).performClick();
        // With no network, confirming logout must leave the login type unchanged and the activity
        // open.
        assertEquals(LoginType.GOOGLE, UserSharedPref.getInstance().getLogInType());
        assertFalse(home.isFinishing());

        shadowOf(network).setActiveNetworkInfo(online);
        tap(home, R.id.logout);
        Backend.positive(ShadowDialog.getLatestDialog()).performClick();
        // Once online again, confirming logout must start the first-run screens, reset the login
        // type to guest and finish home.
        Intent next = Backend.awaitStarted(home, InitialsScreensActivity.class);
        assertNotNull("the app did not restart", next);
        // Masking the flags with FLAG_ACTIVITY_CLEAR_TASK isolates that bit, so other flags on the
        // intent don't affect the comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals(LoginType.GUEST, UserSharedPref.getInstance().getLogInType());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exportSwitchesFollowTheRole() throws Exception {
        Member member = Backend.signIn("priya@example.com", "Priya");
        // The role, the cached small watermark and the enabled watermark setting are all stored
        // before the tab is built, so the tab reads them when it lays out.
        member.setRoleId(Util.ROLE_PREMIUM_BASIC);
        UserSharedPref.getInstance().putMemberProfile(member);
        UserSharedPref.getInstance().putMemberSmallWatermark("https://cdn.example/wm.png");
        CountrySharedPreference.getInstance().setEnableWatermark(1);
        HomeActivity home = profileTab();
        View root = home.getWindow().getDecorView();
        assertNotNull("no upload switches for a premium member", Backend.shown(root, R.id.video_upload_control));
        SwitchCompat watermark = (SwitchCompat) Backend.shown(root, R.id.watermark_switch);
        assertTrue(watermark.isChecked());
        // Turning the checked switch off must write 0 to the watermark setting and also drop the
        // cached small watermark URL.
        watermark.performClick();
        assertEquals(0, CountrySharedPreference.getInstance().getEnableWatermark());
        assertNull("the cached watermark is kept", UserSharedPref.getInstance().getMemberSmallWatermark());
        tap(home, R.id.compression_quality_layout);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 2 of the dialog's list is clicked; the stored quality must become 2 and the row
        // must show the medium quality label, so list position, stored value and label line up.
        qualities.performItemClick(qualities.getChildAt(2), 2, 2);
        assertEquals(2, CountrySharedPreference.getInstance().getVideoCompressionQuality());
        assertNotNull(Backend.withText(root, home.getString(R.string.medium_quality_video)));
        // the image duration offers its choices, the stored one shown, and keeps the one picked
        Spinner duration = (Spinner) Backend.shown(root, R.id.image_duration_spinner);
        // The spinner offers five durations with "3 seconds" preselected; the choice of position 0
        // is stored asynchronously, hence the poll.
        assertEquals(5, duration.getCount());
        assertEquals("3 seconds", duration.getSelectedItem());
        duration.setSelection(0);
        assertTrue(Backend.idleUntil(() -> CountrySharedPreference.getInstance().getImgDurationCheckedPos() == 0));

        // a plain member has neither the watermark nor the upload switches
        member.setRoleId("1");
        UserSharedPref.getInstance().putMemberProfile(member);
        HomeActivity plain = profileTab();
        assertNull(Backend.shown(plain.getWindow().getDecorView(), R.id.watermark_switch));
        assertNull(Backend.shown(plain.getWindow().getDecorView(), R.id.video_upload_control));
    }

    @Test
    public void shareAppSendsTheServersLinkAndInviteGoesToWhatsapp() throws Exception {
        String me = Backend.signInApp("Kavya");
        HomeActivity home = profileTab();
        tap(home, R.id.share_app);
        Intent[] chooser = new Intent[1];
        // The share sheet is a chooser whose wrapped ACTION_SEND intent sits in EXTRA_INTENT; the
        // one-element array lets the lambda hand back the intent it found.
        assertTrue("no share chooser", Backend.idleUntil(() -> (chooser[0] = Backend.nextStarted(home)) != null));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        String link = text.substring(text.lastIndexOf('\n') + 1).trim();
        assertTrue(text, link.contains("/l/"));
        com.google.gson.JsonObject resolve = new com.google.gson.JsonObject();
        resolve.addProperty("sourceLink", link);
        // The server must resolve the shared link back to data that contains the member's id.
        assertTrue("the link does not name the member",
                Backend.post("utils/resolvelink", resolve).toString().contains(me));

        // WhatsApp is installed: the invite sheet's WhatsApp row shares the invitation there
        ActivityInfo whatsapp = new ActivityInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.name = "com.whatsapp.ContactPicker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(whatsapp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName(whatsapp.packageName, whatsapp.name), sendFilter());
        tap(home, R.id.inviteFriend_layout);
        assertTrue("no invite sheet", Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp_layout) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp_layout).performClick();
        Intent[] shared = new Intent[1];
        assertTrue("nothing sent to WhatsApp", Backend.idleUntil(() -> (shared[0] = Backend.nextStarted(home)) != null));
        // The shared intent must target the com.whatsapp package, carry the invitation deep link
        // in its text, and leave the invite sheet closed.
        assertEquals("com.whatsapp", shared[0].getPackage());
        assertTrue(shared[0].getStringExtra(Intent.EXTRA_TEXT).contains(Util.getInvitationDeepLink()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Matches what a plain-text share resolves against: ACTION_SEND, the DEFAULT category that
     * implicit activity starts require, and the text/plain type.
     */
    private static IntentFilter sendFilter() throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        return filter;
    }
}
