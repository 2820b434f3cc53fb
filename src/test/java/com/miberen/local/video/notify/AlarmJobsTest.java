/*
 * Checks the alarms that the splash schedules. Before each test the splash is opened and left to
 * settle, and the alarms are found in the shadow AlarmManager by the receiver class in their saved
 * intents. Each test then fires a receiver by hand and checks the local databases or the stub
 * server. The failure tests first seed a label and a follow. They then point the API host property
 * at a refused port or at a throwaway HTTP server that answers with empty lists, restore it
 * afterwards, and expect the seeded rows to survive.
 */
package com.miberen.local.video.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.alarms.AlarmNotification;
import com.miberen.local.video.analytics.EventsBatchUploadService;
import com.miberen.local.video.analytics.EventsUploadReceiver;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.FollowsDatabaseConnection;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.appdb.NesDistillDB;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.core.FollowBean;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.myfeeds.Label;
import com.miberen.local.video.pushnotifications.NotificationObj;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/**
 * The system alarms the splash sets: the app-event upload (events the app logs go to the server;
 * the alarm stops once nothing is left), and the nightly cache maintenance (cached search labels
 * are replaced by the server's; labels and follows stay while the server can't be reached or
 * answers with none).
 */
@RunWith(AppTestRunner.class)
public class AlarmJobsTest {

    /**
     * Set before each test and shared by the helpers below.
     */
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Before
    public void openApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Readied before the splash starts.
        Backend.workManager();
        InitialsScreensActivity splash = Robolectric.buildActivity(InitialsScreensActivity.class).setup().get();
        // Waits until the splash has nothing more pending and the nightly alarm is scheduled, so
        // every test begins with the alarms in place.
        Backend.idleUntil(() -> Backend.nextStarted(splash) == null && alarmFor(AlarmNotification.class) != null);
    }

    @Test
    public void launchEventIsUploadedAndAlarmStopsWhenNothingIsLeft() throws Exception {
        ScheduledAlarm alarm = alarmFor(EventsUploadReceiver.class);
        assertNotNull("no event upload alarm", alarm);
        // Fires the receiver with exactly the intent that the alarm would deliver.
        new EventsUploadReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        // The receiver only hands work to the upload service, so that work is run here.
        uploadQueuedEvents();
        // Polls the server's stored events for an appevents entry named trk_app_launch.
        assertTrue("the launch event did not reach the server", Backend.idleUntil(() -> {
            try {
                for (JsonObject e : Backend.stored("events")) {
                    if ("appevents".equals(e.get("kind").getAsString()) && e.has("eventName")
                            && "trk_app_launch".equals(e.get("eventName").getAsString())) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                // Lookup failures are rethrown as AssertionError, because the condition lambda
                // can't throw checked exceptions.
                throw new AssertionError(e);
            }
        }));
        // the next alarm finds nothing left to send and stops itself
        assertTrue("sent events were kept", Backend.idleUntil(() -> new DetailedDBProvider().eventsDataList().isEmpty()));
        new EventsUploadReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        uploadQueuedEvents();
        // With nothing left to send, the receiver must have cancelled its own alarm.
        assertNull("the upload alarm still runs", alarmFor(EventsUploadReceiver.class));
    }

    @Test
    public void nightlyAlarmReplacesCachedLabelsWithServers() throws Exception {
        // The id 999 label is absent from the server's answer, so it must be gone after the
        // refresh.
        Label stale = new Label();
        stale.setId("999");
        stale.setLabel("Old label");
        new NavDBProvider().storeLablesinDB(Collections.singletonList(stale));
        ScheduledAlarm alarm = alarmFor(AlarmNotification.class);
        // The nightly alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);

        new AlarmNotification().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        // Politics comes from the server's label list, which shows the refresh was stored.
        assertTrue("the server's labels were not stored", Backend.idleUntil(() -> labels().contains("Politics")));
        assertTrue(!labels().contains("Old label"));
    }

    @Test
    public void nightlyAlarmKeepsLabelsAndFollowsWhenServerIsUnreachable() throws Exception {
        // Nothing listens on port 1 on loopback, so every request fails.
        nightlyAlarmKeepsLabelsAndFollowsWithServerAt("http://127.0.0.1:1/");
    }

    @Test
    public void nightlyAlarmKeepsLabelsAndFollowsWhenServerAnswersNone() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the host URL.
        HttpServer none = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        none.createContext("/", x -> {
            // The same body answers every path: empty label and follow lists.
            byte[] body = "{\"labels\":[],\"follows\":[]}".getBytes("UTF-8");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        none.start();
        try {
            nightlyAlarmKeepsLabelsAndFollowsWithServerAt("http://127.0.0.1:" + none.getAddress().getPort() + "/");
        } finally {
            // A delay of 0 stops the server at once.
            none.stop(0);
        }
    }

    /**
     * Seeds one label, one channel and one follow of that channel, then fires the nightly alarm
     * with requests going to the given server. It waits for the label and follow requests to
     * finish and checks that neither cached row was lost.
     */
    private void nightlyAlarmKeepsLabelsAndFollowsWithServerAt(String server) throws Exception {
        Label cached = new Label();
        cached.setId("999");
        cached.setLabel("Old label");
        new NavDBProvider().storeLablesinDB(Collections.singletonList(cached));
        ContentValues channel = new ContentValues();
        // The follow below refers to this channel id.
        channel.put("channelId", 77);
        channel.put("name", "City Talkies");
        NesDistillDB.getDB().insert("channel", null, channel);
        FollowBean follow = new FollowBean();
        follow.setId(1);
        follow.setChannelId(77);
        follow.setFollowType("channel");
        FollowsDatabaseConnection.getInstance().insert("follows", Collections.singletonList(follow));
        // The count before the alarm, compared with the count after it.
        int follows = FollowsDatabaseConnection.getInstance().getFollowChannelsList().size();
        List<String> answered = new CopyOnWriteArrayList<>();
        // Records the URL of each Volley request as it finishes, so the wait ends once both the
        // label and the follow requests are done, whether they were answered or failed.
        AppContext.getInstance().getRequestQueue().addRequestFinishedListener(r -> answered.add(r.getUrl()));

        // the nightly alarm goes off while the server can't be reached or has none to give
        String base = System.getProperty(ApiHosts.PROPERTY);
        // The alarm's requests go to the given server.
        System.setProperty(ApiHosts.PROPERTY, server);
        try {
            new AlarmNotification().onReceive(app, new Intent(app, AlarmNotification.class));
            assertTrue("labels and follows were not asked for", Backend.idleUntil(
                    () -> answered.toString().contains("/labels/") && answered.toString().contains("/follows")));
        } finally {
            // Restored even when the wait fails.
            System.setProperty(ApiHosts.PROPERTY, base);
        }
        // The follow count must be the same as before the alarm.
        assertEquals("the cached follow was lost", follows, FollowsDatabaseConnection.getInstance().getFollowChannelsList().size());
        assertTrue("the cached label was lost", labels().contains("Old label"));
    }

    @Test
    public void nightlyAlarmDropsNotificationsOlderThanTwoWeeks() throws Exception {
        PreferencesDB.getInstance().storeNotifiInfo(notification("1", "Festival schedule"));
        PreferencesDB.getInstance().storeNotifiInfo(notification("2", "Ravi started following you"));
        // the first one reached the device three weeks ago
        ContentValues threeWeeksAgo = new ContentValues();
        // 21 × 24 × 3600 × 1000 = 1,814,400,000 ms, which backdates the notification to three
        // weeks ago.
        threeWeeksAgo.put("time", System.currentTimeMillis() - 21L * 24 * 3600 * 1000);
        // Only uid 1 is backdated, leaving one notification older than two weeks and one fresh.
        NesDistillDB.getDB().update("notifications", threeWeeksAgo, "uid=?", new String[]{"1"});

        // the nightly alarm goes off
        new AlarmNotification().onReceive(app, new Intent(app, AlarmNotification.class));
        // Polled because the alarm's cleanup runs asynchronously.
        assertTrue("the three-week-old notification was kept",
                Backend.idleUntil(() -> !notificationTitles().contains("Festival schedule")));
        assertTrue("the new notification was dropped", notificationTitles().contains("Ravi started following you"));
    }

    /**
     * A minimal notification whose id and uid both come from the same string.
     */
    private static NotificationObj notification(String uid, String title) {
        NotificationObj n = new NotificationObj();
        n.setId(Long.parseLong(uid));
        n.setUid(uid);
        n.setTitle(title);
        n.setType("indirect_update");
        n.setGroupId("0");
        n.setCreatedTs("2024-01-01 00:00:00");
        return n;
    }

    /**
     * Reads back the titles of the notifications currently stored.
     */
    private static List<String> notificationTitles() {
        List<String> titles = new ArrayList<>();
        for (NotificationObj n : PreferencesDB.getInstance().getNotifications()) {
            titles.add(n.getTitle());
        }
        return titles;
    }

    /**
     * Reads back the names of the cached search labels.
     */
    private static List<String> labels() {
        List<String> names = new ArrayList<>();
        for (Label l : new NavDBProvider().getSearchLabelsList()) {
            names.add(l.getLabel());
        }
        return names;
    }

    /**
     * Alarms whose saved intent has no component are skipped; the result is null when no alarm
     * matches the receiver.
     */
    private ScheduledAlarm alarmFor(Class<?> receiver) {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getComponent() != null && receiver.getName().equals(i.getComponent().getClassName())) {
                return a;
            }
        }
        return null;
    }

    /** Runs the work queued for the upload service as the system's job scheduler hands it over. */
    private static void uploadQueuedEvents() throws Exception {
        // handleWork returns a Future, and get() rethrows any failure from the work once it is
        // done.
        Future<Object> run = Backend.handleWork(new Intent(RuntimeEnvironment.getApplication(), EventsBatchUploadService.class));
        Backend.idleUntil(run::isDone);
        run.get();
    }
}
