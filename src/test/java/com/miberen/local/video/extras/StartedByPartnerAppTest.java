package com.miberen.local.video.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.home.initial.InitialLanguageSelectionActivity;
import com.miberen.local.video.languages.InitialsScreensActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Another app starts the app with a member identity; the splash shows that app's band, looks the
 * member up on the server and takes the member's organisation for redirects (the calling app's id when the
 * server does not know the member), then goes on with start-up.
 */
@RunWith(AppTestRunner.class)
public class StartedByPartnerAppTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void memberFromCallingAppSetsTheOrganisation() throws Exception {
        JsonObject member = Backend.member("Kiran");
        JsonObject update = new JsonObject();
        update.addProperty("id", member.get("id").getAsString());
        update.addProperty("orgId", "42");
        Backend.post("member/update", update);

        InitialsScreensActivity splash = start(member.get("id").getAsString());
        TextView band = splash.findViewById(R.id.org_band_name);
        assertEquals("Partner News", band.getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.org_band_layout).getVisibility());
        assertNotNull("start-up did not go on", Backend.awaitStarted(splash, InitialLanguageSelectionActivity.class));
        assertEquals(42, SessionCache.getInstance().getRedirectOrgId());

        // a member the server does not know: the calling app's id is used
        InitialsScreensActivity unknown = start("999999");
        assertNotNull("start-up did not go on", Backend.awaitStarted(unknown, InitialLanguageSelectionActivity.class));
        assertEquals(17, SessionCache.getInstance().getRedirectOrgId());
    }

    private static InitialsScreensActivity start(String memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitialsScreensActivity.class)
                .putExtra("source.app", "org.partner.news").putExtra("app.id", "17").putExtra("app.name", "Partner News")
                .putExtra("member.id", memberId).putExtra("login.type", 4);
        return Robolectric.buildActivity(InitialsScreensActivity.class, intent).setup().get();
    }
}
