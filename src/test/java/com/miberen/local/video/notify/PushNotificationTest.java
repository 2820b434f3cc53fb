package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.pushnotifications.MyFcmListenerService;
import com.miberen.local.video.settings.UpdateActivity;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 78: a pushed message becomes a status-bar notification whose tap opens the screen its type names. */
@RunWith(AppTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void updateMessagePostsNotificationThatOpensUpdateScreen() throws Exception {
        String image = Backend.picture();
        RemoteMessage message = new RemoteMessage.Builder("com.miberen.local.video@fcm.googleapis.com")
                .addData("message", "{\"type\":\"indirect_update\",\"contentTitle\":\"New version\","
                        + "\"contentText\":\"Update now\",\"groupId\":\"0\",\"uid\":\"4321\",\"imageUri\":\"" + image + "\",\"createdTs\":\"2026-12-01 10:00:00\"}")
                .build();
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // the notification is posted once its picture has loaded
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            posted = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, posted.size());
        assertNotNull(posted.get(0).contentIntent);
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(UpdateActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(4321L, tap.getLongExtra("notification.id", 0));
    }
}
