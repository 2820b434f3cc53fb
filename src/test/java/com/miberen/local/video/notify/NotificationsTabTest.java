package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;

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
        Backend.post("member/" + ravi + "/follow", follow);

        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.bottomNavigationView.findViewById(R.id.action_notifications).performClick();
        View[] row = new View[1];
        assertTrue("the follow is not in the notifications tab", Backend.idleUntil(
                () -> (row[0] = Backend.withText(home.getWindow().getDecorView(), "Ravi started following you")) != null));

        View item = row[0];
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Intent next = Backend.awaitStarted(home, UserProfileActivity.class);
        assertNotNull("the tap opened no profile", next);
        assertEquals(ravi, next.getStringExtra("member.id"));
    }
}
