/*
 * Tests the be-a-reporter web page's sign-up path against the stub server. signUp opens the page,
 * taps its footer and stores the resulting login request in the static login field. Each step then
 * signs a member in and answers that request with RESULT_OK. What happens next depends on the
 * member's role held on the server: either the registration page opens, or the page finishes with
 * a toast.
 */
package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabsWebViewActivity;
import com.miberen.local.video.home.views.main.viewholders.other.BeAReporterWebViewActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.utils.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * "be a reporter" asks a guest to sign up first; once signed in, a member who is not a reporter
 * goes on to the reporter registration page, and one who already is a reporter is told so.
 */
@RunWith(AppTestRunner.class)
public class BeAReporterTest {

    /** The sign-up request the page made last. */
    private static Intent login;

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void signUpLeadsToRegistration() throws Exception {
        // signUp must run before each receiveResult, because it refreshes the shared login request
        // that the result answers.
        BeAReporterWebViewActivity page = signUp();
        Backend.signIn("newreporter@example.org", "Leela");
        // The member is signed in before the result arrives, so the page sees a signed-in member
        // when it resumes.
        shadowOf(page).receiveResult(login, Activity.RESULT_OK, null);
        Intent registration = Backend.awaitStarted(page, CustomTabsWebViewActivity.class);
        assertNotNull("the registration page was not opened", registration);
        assertEquals(Util.getReporterRegistrationUrl(), registration.getStringExtra("link"));

        // a member the server already knows as a reporter
        String id = Backend.signIn("reporter@example.org", "Arun").getId();
        // Gives the member the reporter role on the server before a second page is opened.
        JsonObject role = new JsonObject();
        role.addProperty("id", id);
        role.addProperty("roleId", Util.ROLE_REPORTER);
        Backend.post("member/update", role);
        BeAReporterWebViewActivity again = signUp();
        Backend.signIn("reporter@example.org", "Arun");
        shadowOf(again).receiveResult(login, Activity.RESULT_OK, null);
        // A known reporter ends the page at once, with a toast containing "already".
        assertTrue(again.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already"));
    }

    private static BeAReporterWebViewActivity signUp() {
        BeAReporterWebViewActivity page = Robolectric.buildActivity(BeAReporterWebViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.share_footer_view).performClick();
        // Takes the next activity started for a result; the assertions require it to be the mobile
        // login in "signup" mode.
        login = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MobileLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("signup", login.getStringExtra("mobile.login.type"));
        return page;
    }
}
