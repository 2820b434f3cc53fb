package com.miberen.local.video.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.customviews.mobilelogincountrycode.IntlPhoneInput;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.ProfileEditActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A user signs in with the one-time code the server sends to the phone. */
@RunWith(AppTestRunner.class)
public class PhoneSignInTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() throws Exception {
        // the splash screen stores the network's country; the number is typed without a country code
        CountrySharedPreference.getInstance().putCountryCode("in");
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        // the dial code leads the country's name, which in some languages is too long to show whole
        IntlPhoneInput phone = login.findViewById(R.id.editMobileNumber);
        assertTrue("the dial code does not lead the country",
                ((android.widget.Spinner) phone.getChildAt(0)).getSelectedItem().toString().startsWith("+91 "));
        // Google sign-in opens the library's sign-in screen, which the manifest declares
        login.findViewById(R.id.btnGoogle).performClick();
        assertNotNull("Google sign-in opens no screen",
                login.getPackageManager().resolveActivity(shadowOf(login).getNextStartedActivity(), 0));
        shadowOf(Looper.getMainLooper()).idle(); // the buttons take the next tap after this frame
        signIn(login);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNotNull(UserSharedPref.getInstance().getMemberProfile());
        assertEquals("919876543210", UserSharedPref.getInstance().getMemberProfile().getMobileNumber());

        // Edit profile saves the number without its country code; signing in again is the same member
        String me = UserSharedPref.getInstance().getMemberProfile().getId();
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.profile_name)).setText("Ravi");
        edit.findViewById(R.id.save_profile_data).performClick();
        waitFor(edit::isFinishing);
        signIn(Robolectric.buildActivity(MobileLoginActivity.class).setup().get());
        assertEquals("signing in again made a new member", me, UserSharedPref.getInstance().getMemberProfile().getId());
    }

    private static void signIn(MobileLoginActivity login) throws Exception {
        IntlPhoneInput phone = login.findViewById(R.id.editMobileNumber);
        ((EditText) phone.getChildAt(1)).setText("9876543210");
        login.findViewById(R.id.send_otp).performClick();
        waitFor(() -> login.findViewById(R.id.enter_otp_layout).getVisibility() == View.VISIBLE);

        // the user reads the code from the SMS (the server keeps it in its store)
        String code = codeSentTo("919876543210");
        login.txtPinEntry.setText(code);
        waitFor(login::isFinishing);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // the app's requests run on Volley's threads in real time while the main looper idles
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String codeSentTo(String mobile) throws Exception {
        File state = new File(System.getProperty("localvideo.server.dir"), "state.json");
        for (int i = 0; i < 50; i++) {
            if (!state.isFile()) {
                Thread.sleep(100);
                continue;
            }
            JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(state.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("tables");
            JsonObject otps = tables.getAsJsonObject("otps");
            if (otps != null) {
                for (Map.Entry<String, com.google.gson.JsonElement> e : otps.entrySet()) {
                    JsonObject otp = e.getValue().getAsJsonObject();
                    if (mobile.equals(otp.get("mobileNumber").getAsString())) {
                        return otp.get("code").getAsString();
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no code was sent to " + mobile);
    }
}
