/*
 * Opens the home screen's notifications tab against the stub backend and checks what it lists,
 * what its rows open and how it asks the server. Rows are found by their text with
 * Backend.withText inside Backend.idleUntil polls, because loading is asynchronous. The location
 * test records every finished request URL through the shared request queue. The Personal-tab test
 * seeds PreferencesDB directly with notifications in the stored shape, then hosts the tab's
 * fragment in home.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.navigation.notifications.tabs.NotificationVibeFragment;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.pushnotifications.NotificationObj;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The home screen's notifications tab lists what happened to the member; a tap opens it. */
@RunWith(AppTestRunner.class)
public class NotificationsTabTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void tabListsNewFollowerAndTapOpensTheirProfile() throws Exception {
        String me = Backend.signInApp("Asha");
        String ravi = Backend.member("Ravi").get("id").getAsString();
        JsonObject follow = new JsonObject();
        follow.addProperty("refIds", me);
        // Posting refIds=me to Ravi's follow endpoint makes Ravi a follower of the signed-in
        // member.
        Backend.post("member/" + ravi + "/follow", follow);

        // Called before home is built, as in every test here; only its side effect is needed.
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.bottomNavigationView.findViewById(R.id.action_notifications).performClick();
        // A one-slot array lets the lambda record the row it found, since a lambda can capture
        // only effectively final locals.
        View[] row = new View[1];
        assertTrue("the follow is not in the notifications tab", Backend.idleUntil(
                () -> (row[0] = Backend.withText(home.getWindow().getDecorView(), "Ravi started following you")) != null));

        View item = row[0];
        // Climbs from the text view up to the list's direct child, so the click goes to the whole
        // item rather than the inner text.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent next = Backend.awaitStarted(home, UserProfileActivity.class);
        assertNotNull("the tap opened no profile", next);
        // The profile opened must be Ravi's, passed as member.id.
        assertEquals(ravi, next.getStringExtra("member.id"));
    }

    @Test
    public void tabAsksForNotificationsAtThePhonesPlace() throws Exception {
        Backend.signInApp("Kiran");
        // Set before home is built so the tab's first request can read the place.
        LocationResults.getInstance().update(17.385, 78.486);
        List<String> asked = new CopyOnWriteArrayList<>();
        // Records the URL of each request the queue finishes, whoever sent it.
        AppContext.getInstance().getRequestQueue().addRequestFinishedListener(request -> asked.add(request.getUrl()));

        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.bottomNavigationView.findViewById(R.id.action_notifications).performClick();
        assertTrue("the tab asked for no notifications", Backend.idleUntil(
                () -> asked.stream().anyMatch(url -> url.contains("/notifications/"))));
        // Only the first notifications request is checked; later ones might be built differently.
        String first = asked.stream().filter(url -> url.contains("/notifications/")).findFirst().get();
        // The URL itself is the failure message, so a miss shows what was sent.
        assertTrue(first, first.contains("latitude=17.385") && first.contains("longitude=78.486"));
    }

    @Test
    public void personalTabShowsOnlyStoredCommunityNotifications() throws Exception {
        Backend.signInApp("Meena");
        // as the pull stores them: a news one (group 1) and a community one (group 2)
        for (String[] n : new String[][]{{"71", "1", "Bus stand road repaired"}, {"72", "2", "Gopi started following you"}}) {
            NotificationObj stored = new NotificationObj();
            stored.setId(Long.parseLong(n[0]));
            stored.setUid(n[0]);
            stored.setGroupId(n[1]);
            stored.setCreatedTs("2024-01-01 00:00:00");
            // The stored JSON holds the text and group the tab renders; the outer uid, group and
            // time mirror it.
            stored.setObj("{\"uid\":\"" + n[0] + "\",\"groupId\":\"" + n[1] + "\","
                    + "\"contentText\":\"" + n[2] + "\",\"createdTs\":\"2024-01-01 00:00:00\"}");
            PreferencesDB.getInstance().storeNotifiInfo(stored);
        }

        // the Personal tab's page, hosted in the home screen as the notifications pages are
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NotificationVibeFragment personal = NotificationVibeFragment.newInstance();
        // commitNow attaches the fragment synchronously, so getView is available when polling
        // starts.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, personal).commitNow();
        assertTrue("the community notification is not in the Personal tab", Backend.idleUntil(
                () -> Backend.withText(personal.getView(), "Gopi started following you") != null));
        // Checked once, after the community row appeared, so absence is judged on a loaded list.
        assertNull("a news notification is in the Personal tab", Backend.withText(personal.getView(), "Bus stand road repaired"));
    }
}
