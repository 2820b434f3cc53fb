/*
 * Feeds hand-built FCM messages straight into MyFcmListenerService.onMessageReceived and checks
 * what comes out. Normally the result is a status-bar notification whose tap intent targets the
 * screen named by the message type. When remote config enables popups and overlays are allowed, it
 * is instead a popup window whose card opens the post. The message payload is a JSON string under
 * the "message" key; its uid is what the tests look up as the notification id. Remote config is a
 * shared singleton, so it is reset after every test.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.Finger;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.pushnotifications.MyFcmListenerService;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.settings.UpdateActivity;
import com.miberen.local.video.utils.PopupNotificationService;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * A pushed message becomes a status-bar notification whose tap opens the screen its type names, or, in the
 * popup group, a popup over the screen whose card opens the post.
 */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @After
    public void forgetConfigs() {
        // Only the popup test sets configs, but clearing after every test keeps its popup flag
        // from leaking into the others.
        RemoteConfigHelper.getInstance().setConfigMap(null);
    }

    @Test
    public void updateMessagePostsNotificationThatOpensUpdateScreen() throws Exception {
        // Backend.picture gives a URL the stub serves, so the picture load can succeed.
        String image = Backend.picture();
        // The data's uid 4321 is later expected both as the tap intent's notification.id and, in
        // the next test, as the posted id.
        RemoteMessage message = new RemoteMessage.Builder("com.miberen.local.video@fcm.googleapis.com")
                .addData("message", "{\"type\":\"indirect_update\",\"contentTitle\":\"New version\","
                        + "\"contentText\":\"Update now\",\"groupId\":\"0\",\"uid\":\"4321\",\"imageUri\":\"" + image + "\",\"createdTs\":\"2026-12-01 10:00:00\"}")
                .build();
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // the notification is posted once its picture has loaded
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // At most 100 rounds, each advancing the main looper 100 ms of simulated time and sleeping
        // 20 ms of real time, so a picture loaded off the main thread has up to about 2 real
        // seconds to arrive.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            posted = shadowOf(manager).getAllNotifications();
        }
        // Exactly one notification: the picture must not cause a second post.
        assertEquals(1, posted.size());
        assertNotNull(posted.get(0).contentIntent);
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(UpdateActivity.class.getName(), tap.getComponent().getClassName());
        // getLongExtra falls back to 0, so a missing extra fails against 4321.
        assertEquals(4321L, tap.getLongExtra("notification.id", 0));
    }

    @Test
    public void messageWithoutPicturePostsNotification() throws Exception {
        RemoteMessage message = new RemoteMessage.Builder("com.miberen.local.video@fcm.googleapis.com")
                .addData("message", "{\"type\":\"indirect_update\",\"contentTitle\":\"New version\","
                        + "\"contentText\":\"Update now\",\"groupId\":\"0\",\"uid\":\"4323\",\"createdTs\":\"2026-12-01 10:00:00\"}")
                .build();
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Without imageUri there is nothing to wait for, but posting may still be asynchronous,
        // hence the poll on id 4323.
        assertTrue("the message without a picture is not in the status bar",
                Backend.idleUntil(() -> shadowOf(manager).getNotification(4323) != null));
    }

    @Test
    public void popupMessageShowsPostWhoseCardOpensIt() throws Exception {
        String postId = Backend.textPost(Backend.member("Reporter Ravi").get("id").getAsString(), "Rain floods Ameerpet market");
        HashMap<String, String> configs = new HashMap<>();
        // The remote-config entry that enables popups; forgetConfigs removes it after the test.
        configs.put("0~~is.popup,notification.enabled", "true");
        RemoteConfigHelper.getInstance().setConfigMap(configs);
        // Grants the overlay permission so the popup window may be added.
        ShadowSettings.setCanDrawOverlays(true);
        RemoteMessage message = new RemoteMessage.Builder("com.miberen.local.video@fcm.googleapis.com")
                .addData("message", "{\"type\":\"indirect_postid\",\"contentTitle\":\"Local Video\","
                        + "\"contentText\":\"Rain floods Ameerpet market\",\"groupId\":\"4\",\"uid\":\"4322\",\"imageUri\":\""
                        + Backend.picture() + "\",\"createdTs\":\"2026-12-01 10:00:00\",\"indirectMessage\":{\"postId\":\"" + postId + "\"}}")
                .build();
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message);
        // windowView is a static field on the service, so it is read directly; isShown also
        // requires it to be attached and visible.
        assertTrue("no popup shown", Backend.idleUntil(() -> PopupNotificationService.windowView != null
                && PopupNotificationService.windowView.isShown()));

        // the user taps the post's title on the popup
        View title = Backend.withText(PopupNotificationService.windowView, "Rain floods Ameerpet market");
        assertNotNull(title);
        // The tap must report success before any started activity is looked for.
        assertTrue(Finger.tap(title, false));
        // Idling runs the click's posted work; the application is asked for the started activity
        // because the popup is not an activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the popup's card opened nothing", opened);
        assertEquals(StoriesRecyclerViewActivity.class.getName(), opened.getComponent().getClassName());
        // The post arrives as a Parcelable inside the post.bundle extra; its id must match the one
        // created above.
        CommunityPost post = opened.getBundleExtra("post.bundle").getParcelable("post.object");
        assertEquals(postId, post.getPostId());
    }
}
