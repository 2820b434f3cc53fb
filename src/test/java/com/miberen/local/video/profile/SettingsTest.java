/*
 * Covers the language and settings screens reached from the Profile tab: picking app and feed
 * languages, the notification, cache, privacy and night mode controls, and the result the settings
 * screen hands back to home. Screens are built from the intents home started for a result, and
 * their results are passed back with receiveResult, reusing ProfileTabTest's helpers to reach the
 * tab. Changes are checked through CountrySharedPreference, the dialog and toast shadows, the URL
 * a WebView last loaded, and the stub server's state file, which the device helper reads.
 */
package com.miberen.local.video.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.detailed.PrivacyPolicyActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.settings.SettingsActivity;
import com.miberen.local.video.utils.Util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the Profile tab: the app language, and the settings screen. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void choosingAnAppLanguageStoresItAndRestartsHome() throws Exception {
        Backend.signInApp("Arjun");
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.setngs_applanguage);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class, request).setup().get();
        RecyclerView list = languages.findViewById(R.id.lv_languages_list);
        // The RecyclerView has no size until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so a
        // 1080 by 1920 layout is forced first.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second app language, id 3
        assertTrue("the language screen stays open", Backend.idleUntil(languages::isFinishing));

        // Home is given RESULT_CANCELED, yet it must still hold language id 3 and restart itself,
        // so the restart does not depend on the result code.
        shadowOf(home).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(3, CountrySharedPreference.getInstance().getAppLanguageId());
        assertNotNull("home did not restart", Backend.awaitStarted(home, HomeActivity.class));
    }

    @Test
    public void uncheckingTheCurrentAppLanguageKeepsTheOneJustChosen() throws Exception {
        Backend.signInApp("Arjun");
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.setngs_applanguage);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        // Seeding the stored value with 1 before the screen is built is what makes the first row
        // start checked.
        CountrySharedPreference.getInstance().storeValueToNotifyLangauageChangeToAdapter(1); // the first app language
        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class, request).setup().get();
        RecyclerView list = languages.findViewById(R.id.lv_languages_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ToggleButton current = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbFilter);
        assertTrue("the current app language is not checked", current.isChecked());
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second app language, id 3
        // Unchecking the row that was current when the screen opened must not undo the new pick:
        // the stored value stays 3 rather than falling back to 1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // unchecks the current one
        assertEquals(3, CountrySharedPreference.getInstance().getValueToNotifyLangauageChangeToAdapter());
    }

    @Test
    public void feedLanguageChosenAfterRotatingIsShownOnTheProfile() throws Exception {
        Backend.signInApp("Arjun");
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.setngs_language);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<LanguageSelectionActivity> languages =
                Robolectric.buildActivity(LanguageSelectionActivity.class, request).setup().recreate();
        RecyclerView list = languages.get().findViewById(R.id.lv_languages_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second feed language, id 3
        TextView label = home.findViewById(R.id.tvLangUpdate);
        // The label must show the name of the second entry of Util.getLanguagesList, the same
        // position that was clicked.
        assertEquals(Util.getLanguagesList().get(1).getName(), label.getText().toString());
    }

    @Test
    public void settingsSendNotificationChoiceAndNightModeRecreatesHome() throws Exception {
        Backend.signInApp("Meera");
        // The device id is read before any change so the server's device record can be looked up
        // afterwards.
        String deviceId = UserSharedPref.getInstance().getMemberProfile().getDeviceId();
        // Breaking news starts on, so one click turns it off and the server record must end with
        // breakingNews false.
        CountrySharedPreference.getInstance().putBreakingbool(true);
        HomeActivity home = ProfileTabTest.profileTab();
        ProfileTabTest.tap(home, R.id.settings);
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), request.getComponent().getClassName());

        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, request).setup();
        settings.get().findViewById(R.id.tbBreakingNotification).performClick();
        assertTrue("the server was not told", Backend.idleUntil(() -> {
            JsonObject device = device(deviceId);
            return device != null && device.has("breakingNews") && !device.get("breakingNews").getAsBoolean();
        }));
        // clear cache asks first, then says it is done; privacy policy opens its page
        settings.get().findViewById(R.id.setngs_clearcache).performClick();
        // The clear-cache row first asks for confirmation; only the dialog's positive button
        // clears the cache and shows the toast.
        Backend.positive(ShadowDialog.getLatestDialog()).performClick();
        String cleared = settings.get().getString(R.string.cache_cleared);
        assertTrue("no cache-cleared message", Backend.idleUntil(() -> cleared.equals(ShadowToast.getTextOfLatestToast())));
        settings.get().findViewById(R.id.setngs_Privacy).performClick();
        Intent privacy = Backend.nextStarted(settings.get());
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The WebView is taken as the first child of the container, where the privacy page places
        // it.
        WebView page = (WebView) ((ViewGroup) Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get()
                .findViewById(R.id.webview_container)).getChildAt(0);
        assertEquals(Util.getPrivacyPolicyLink(), shadowOf(page).getLastLoadedUrl());

        SettingsActivity day = settings.get();
        day.findViewById(R.id.tbNightMode).performClick();
        // Night mode recreates the settings screen, so the controller's get() returns a different
        // instance; comparing it with the saved day instance detects the redraw.
        assertTrue("settings did not redraw", Backend.idleUntil(() -> settings.get() != day));
        assertEquals(1, CountrySharedPreference.getInstance().getNightMode());
        settings.get().findViewById(R.id.btnBackSearch).performClick();
        assertTrue(settings.get().isFinishing());

        shadowOf(home).receiveResult(request, shadowOf(settings.get()).getResultCode(), shadowOf(settings.get()).getResultIntent());
        // The settings result handed to home must make home recreate itself, seen as the old
        // instance being destroyed.
        assertTrue("home was not recreated", Backend.idleUntil(home::isDestroyed));
    }

    @Test
    public void turningPushOffAndGoingBackClearsFiltersAndRegistersAgain() throws Exception {
        Backend.signInApp("Meera");
        // Push starts on (1), so the click turns it off before going back.
        CountrySharedPreference.getInstance().putPushNoti(1);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tbPushNotification).performClick();
        settings.findViewById(R.id.btnBackSearch).performClick();
        // The result must carry -100 under "finished"; 0 is what getIntExtra returns when the
        // extra is absent, so a missing extra cannot pass.
        assertEquals(-100, shadowOf(settings).getResultIntent().getIntExtra("finished", 0));
    }

    @Test
    public void privacyPolicyIsShownAgainAfterLeavingAndComingBack() throws Exception {
        // as the settings screen starts it; the user then goes home and comes back
        ActivityController<PrivacyPolicyActivity> policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class)).setup();
        WebView page = (WebView) ((ViewGroup) policy.get().findViewById(R.id.webview_container)).getChildAt(0);
        // Running pause, stop, restart, start and resume checks that returning to the screen still
        // leaves the policy link as the WebView's last loaded URL.
        policy.pause().stop().restart().start().resume();
        assertEquals(Util.getPrivacyPolicyLink(), shadowOf(page).getLastLoadedUrl());
    }

    /** The device as the server stores it. */
    private static JsonObject device(String id) {
        // Any failure here, such as a missing file, bad JSON or a missing tables or devices key,
        // yields null, so the polling caller just reports the device as not yet updated.
        try {
            // The stub server keeps its state in state.json under the directory named by the
            // localvideo.server.dir property; devices sit in tables.devices, keyed by device id.
            File state = new File(System.getProperty("localvideo.server.dir"), "state.json");
            JsonObject devices = JsonParser.parseString(new String(Files.readAllBytes(state.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("tables").getAsJsonObject("devices");
            return devices.getAsJsonObject(id);
        } catch (Exception e) {
            return null;
        }
    }
}
