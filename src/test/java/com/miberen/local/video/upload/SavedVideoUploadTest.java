package com.miberen.local.video.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.pro.api.SdkEntry;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.videoupload.SavedVideoUploadService;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A video the editor exports is handed back to HomeActivity (code 102), which keeps it as a
 * saved video and queues its upload; the upload sends the file's bytes to the server and publishes
 * it as the member's post (upload/files/list, then vposts/upsert through the upload receiver; or, with resumable
 * uploads on, a tus upload and vposts/upsertvideo).
 */
@RunWith(AppTestRunner.class)
@Config(shadows = Backend.JobWork.class)
public class SavedVideoUploadTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @After
    public void forgetConfigs() {
        RemoteConfigHelper.getInstance().setConfigMap(null);
    }

    /** HomeActivity given back the editor's exported video, as after "Create video". */
    static HomeActivity videoSaved(File video, String title) {
        // the manifest's androidx.startup provider, which Robolectric does not run, initialises WorkManager
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SdkEntry.selectMedia(home, 102, "createVideo");
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("edit_result", video.getPath()).putExtra("key.title", title));
        return home;
    }

    /** The work queued for the saved-video upload, or null. */
    static Intent queuedSavedVideoWork() {
        Intent work = null;
        for (Intent queued : Backend.JobWork.WORK) {
            if (queued.getComponent() != null
                    && SavedVideoUploadService.class.getName().equals(queued.getComponent().getClassName())) {
                work = queued;
            }
        }
        return work;
    }

    /** Runs the queued saved-video work as the system runs a JobIntentService's work item. */
    static void runQueuedSavedVideoWork() throws Exception {
        Intent work = queuedSavedVideoWork();
        assertNotNull("no saved-video upload was queued", work);
        Backend.JobWork.WORK.clear();
        // the main thread keeps running meanwhile, as on a device
        Future<Object> run = Backend.handleWork(work);
        Backend.idleUntil(run::isDone);
        run.get(1, TimeUnit.MINUTES);
    }

    /** The member's post with the given title, once the server has it with a video, else null. */
    static JsonObject videoPost(Member me, String title) {
        try {
            for (JsonElement p : Backend.get("vposts/latest/user/" + me.getId() + "/batch/0?userid=" + me.getId())
                    .getAsJsonObject().getAsJsonArray("posts")) {
                if (title.equals(p.getAsJsonObject().get("title").getAsString()) && p.getAsJsonObject().has("videoUrl")) {
                    return p.getAsJsonObject();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void savedVideoIsUploadedAsThePost() throws Exception {
        Member me = Backend.signIn("saver37@example.org", "Lakshmi Devi");
        File video = PublishUploadTest.file(RuntimeEnvironment.getApplication().getExternalFilesDir("export"),
                "festival.mp4", 400_000);
        byte[] videoBytes = Files.readAllBytes(video.toPath());

        videoSaved(video, "Temple festival procession");
        runQueuedSavedVideoWork();

        assertTrue("the saved video was not published", Backend.idleUntil(
                () -> videoPost(me, "Temple festival procession") != null));
        assertArrayEquals(videoBytes, Backend.bytes(videoPost(me, "Temple festival procession")
                .get("videoUrl").getAsString()));
        assertTrue("the saved video is still pending", Backend.idleUntil(
                () -> NavDBProvider.getInstance().getNextPendingVideos().isEmpty()));
    }

    @Test
    public void savedVideoIsPublishedOverResumableUpload() throws Exception {
        Member me = Backend.signIn("resume37@example.org", "Ramesh Babu");
        // resumable uploads, as the server's remote configs switch them on (the first run enables them in the app)
        HashMap<String, String> configs = new HashMap<>();
        configs.put("0~~should.call.resumable.service", "true");
        RemoteConfigHelper.getInstance().setConfigMap(configs);
        File video = PublishUploadTest.file(RuntimeEnvironment.getApplication().getExternalFilesDir("export"),
                "market.mp4", 300_000);
        byte[] videoBytes = Files.readAllBytes(video.toPath());

        videoSaved(video, "Market day");
        runQueuedSavedVideoWork();

        JsonObject[] post = new JsonObject[1];
        assertTrue("the resumably uploaded video was not published", Backend.idleUntil(() -> {
            try {
                for (JsonElement p : Backend.get("vposts/latest/user/" + me.getId() + "/batch/0?userid=" + me.getId())
                        .getAsJsonObject().getAsJsonArray("posts")) {
                    post[0] = p.getAsJsonObject().has("videoUrl") ? p.getAsJsonObject() : post[0];
                }
                return post[0] != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertArrayEquals(videoBytes, Backend.bytes(post[0].get("videoUrl").getAsString()));
    }

    @Test
    public void videoSavedOfflineIsUploadedOnTheNextStart() throws Exception {
        Member me = Backend.signIn("offline37@example.org", "Suresh Naidu");
        File video = PublishUploadTest.file(RuntimeEnvironment.getApplication().getExternalFilesDir("export"),
                "rally.mp4", 250_000);
        byte[] videoBytes = Files.readAllBytes(video.toPath());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        shadowOf(connectivity).setActiveNetworkInfo(null);
        videoSaved(video, "Rally at the town hall");
        assertNull("an upload was queued while offline", queuedSavedVideoWork());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        Robolectric.buildActivity(HomeActivity.class).setup();
        runQueuedSavedVideoWork();
        assertTrue("the saved video was not published on the next start", Backend.idleUntil(
                () -> videoPost(me, "Rally at the town hall") != null));
        assertArrayEquals(videoBytes, Backend.bytes(videoPost(me, "Rally at the town hall")
                .get("videoUrl").getAsString()));
    }
}
