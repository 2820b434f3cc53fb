/*
 * Drives the two background pull paths against the stub backend: the WorkManager worker, called
 * directly through doWork, and the older network-manager task run through onRunTask. Each test
 * first seeds server data (follows, posts), stores an old notification locally, and in the first
 * test one local ad-tracking record. It then runs the job and polls with Backend.idleUntil until
 * the status bar, the local ad store and the server's stored events show the results. The stored
 * notifications are shared through PreferencesDB, so the second test clears them before it ends.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.gcm.TaskParams;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.pushnotifications.NotificationObj;
import com.miberen.local.video.schedule.PVGCMNetworkManagerService;
import com.miberen.local.video.schedule.PVWorkMangerService;

import java.util.Collections;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The periodic background worker pulls the member's new notifications into the store and the
 * status bar, and sends the stored ad-tracking records to the server.
 */
@RunWith(AppTestRunner.class)
public class NotificationPullWorkerTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void workerPullsNewFollowerAndFlushesAdTracking() throws Exception {
        // signInApp returns the signed-in member's id; it is used as refIds so that Ravi follows
        // Asha, which yields "Ravi started following you".
        String me = Backend.signInApp("Asha");
        String ravi = Backend.member("Ravi").get("id").getAsString();
        JsonObject follow = new JsonObject();
        follow.addProperty("refIds", me);
        Backend.post("member/" + ravi + "/follow", follow);
        // an earlier notification on the device gives the pull its watermark
        NotificationObj old = new NotificationObj();
        old.setId(1);
        old.setUid("1");
        old.setTitle("Welcome");
        old.setType("indirect_update");
        old.setGroupId("0");
        old.setCreatedTs("2020-01-01 00:00:00");
        PreferencesDB.getInstance().storeNotifiInfo(old);
        DetailedDBProvider ads = new DetailedDBProvider();
        // One positional ad-tracking record whose ad id is "ad-77"; that id is what the server's
        // events are searched for below.
        ads.storeAdTrackingData("android", "impression", "5", "1", "feed", "Shoes", "ad-77", null, "small",
                "banner", null, null, "admob", null, "p1", null, null);

        // the periodic request as WorkManager runs it when due: the worker with its parameters
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl work = Backend.workManager();
        // Empty input data and no tags, with an inline executor so nothing goes to a thread pool;
        // the task executor and worker factory come from the stub's WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, work.getWorkTaskExecutor(),
                work.getConfiguration().getWorkerFactory(), null, null);
        // doWork runs synchronously here, but success alone does not mean posting and uploading
        // are done, hence the polling that follows.
        assertEquals(ListenableWorker.Result.success(), new PVWorkMangerService(app, params).doWork());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is matched by the content.text its tap intent carries, so the check
        // does not depend on the id it was posted under.
        assertTrue("the pulled notification is not in the status bar", Backend.idleUntil(() -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (n.contentIntent != null && "Ravi started following you".equals(
                        shadowOf(n.contentIntent).getSavedIntent().getStringExtra("content.text"))) {
                    return true;
                }
            }
            return false;
        }));
        // An empty local ad list counts as sent only if the server also holds the event, which the
        // loop below confirms, so a plain deletion would not pass.
        assertTrue("the ad record was not sent", Backend.idleUntil(() -> ads.getList().isEmpty()));
        boolean sent = false;
        for (JsonObject e : Backend.stored("events")) {
            // |= keeps sent true once any stored event is an ad event with id "ad-77"; e.get(...)
            // assumes each event has both fields.
            sent |= "ad".equals(e.get("kind").getAsString()) && "ad-77".equals(e.get("adId").getAsString());
        }
        assertTrue("the server has no ad event", sent);
    }

    /** The older network-manager task, when two groups each get a summary in one pull. */
    @Test
    public void eachGroupSummaryOpensItsOwnGroup() throws Exception {
        String me = Backend.signInApp("Lata");
        String ravi = Backend.member("Ravi").get("id").getAsString();
        JsonObject follow = new JsonObject();
        follow.addProperty("refIds", me);
        Backend.post("member/" + ravi + "/follow", follow);
        // Ravi and Gopi both follow Lata, giving two new followers; the same body is reused before
        // refIds is changed.
        Backend.post("member/" + Backend.member("Gopi").get("id").getAsString() + "/follow", follow);
        follow.addProperty("refIds", ravi);
        // Lata follows Ravi, so his two posts below reach her as news.
        Backend.post("member/" + me + "/follow", follow);
        Backend.textPost(ravi, "Temple fair tonight");
        Backend.textPost(ravi, "Roads closed for the fair");
        NotificationObj old = new NotificationObj();
        old.setId(1);
        old.setUid("1");
        old.setType("indirect_update");
        old.setGroupId("0");
        old.setCreatedTs("2020-01-01 00:00:00");
        PreferencesDB.getInstance().storeNotifiInfo(old);

        // two new posts (news, group 1) and two new followers (vibe, group 2) arrive in one run
        Robolectric.buildService(PVGCMNetworkManagerService.class).create().get().onRunTask(new TaskParams("pull", new Bundle()));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The summaries are looked up by ids 1 and 2, the same numbers as their groups, which the
        // loop below relies on when it parses the group string into an id.
        assertTrue("the group summaries were not posted", Backend.idleUntil(
                () -> shadowOf(manager).getNotification(1) != null && shadowOf(manager).getNotification(2) != null));
        for (String group : new String[]{"1", "2"}) {
            // Each summary's tap intent must carry its own group as notification.group.type, so
            // the two summaries do not open the same place.
            assertEquals(group, shadowOf(shadowOf(manager).getNotification(Integer.parseInt(group)).contentIntent)
                    .getSavedIntent().getStringExtra("notification.group.type"));
        }
        // the other case reads the stored notifications, so these are not left behind
        PreferencesDB.getInstance().clearAllNotifications();
    }
}
