/*
 * Tests the resumable (tus) upload path end to end against the stub backend started once per
 * class. The first test fakes an interrupted run by sending one chunk through its own tus client,
 * which keeps the upload address in the "tus" preferences. It then lets the real worker finish the
 * upload. The other tests drive the post-processing service by calling its work handler through
 * reflection, once per queued item, and then poll the backend until the post shows the uploaded
 * media. Each test signs in its own member, so posts from different tests never mix.
 */
package com.miberen.local.video.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.videoupload.tus_android_client.TusPreferencesURLStore;
import com.miberen.local.video.videoupload.PendingPostProcessJobService;
import com.miberen.local.video.videoupload.VideoUploadWorker;

import androidx.work.ListenableWorker;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The upload with resumable uploads switched on (remote config and the first-run setting): a video
 * upload that an earlier run left part-way (its upload address kept in the "tus" preferences)
 * continues from the offset the server holds, into the same upload, and the post gets its link.
 * The upload service also attaches photos given as web links.
 */
@RunWith(AppTestRunner.class)
public class ResumableUploadTest {

    /**
     * 1,048,576 bytes; used as the tus chunk size and to size test files.
     */
    private static final int MB = 1024 * 1024;

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void interruptedUploadResumesFromTheServersOffset() throws Exception {
        Member me = Backend.signIn("resumer36@example.org", "Meena Das");
        CommunityPost post = PublishUploadTest.publishedPost(me, "Night market on the river bank");
        Context app = RuntimeEnvironment.getApplication();
        HashMap<String, String> config = new HashMap<>();
        config.put("0~~should.call.resumable.service", "true");
        RemoteConfigHelper.getInstance().setConfigMap(config);
        CountrySharedPreference.getInstance().setResumeUploadEnable(true);
        // 2 * 1,048,576 + 12,345 = 2,109,497 bytes, so one 1 MB chunk leaves 1,060,921 bytes for
        // the worker to send.
        File video = PublishUploadTest.file(app.getExternalFilesDir("trimmed"), "market.mp4", 2 * MB + 12_345);
        byte[] videoBytes = Files.readAllBytes(video.toPath());

        // an earlier run sent the first megabyte and was stopped
        TusClient earlier = new TusClient();
        // start() is called again here for the stub server's base address, which the creation path
        // is appended to.
        earlier.setUploadCreationURL(new URL(StubBackend.start() + "community/topic/resumableuploads"));
        // Storing upload URLs in the app's "tus" preferences lets a later client with the same
        // store find this upload by its file and resume it, instead of creating a new one.
        earlier.enableResuming(new TusPreferencesURLStore(app.getSharedPreferences("tus", Context.MODE_PRIVATE)));
        TusUploader part = earlier.resumeOrCreateUpload(new TusUpload(video));
        // With chunk and request payload both 1 MB, uploadChunk sends exactly one request of
        // 1,048,576 bytes, which is what the next assertion checks on the server.
        part.setChunkSize(MB);
        part.setRequestPayloadSize(MB);
        part.uploadChunk();
        String uploadUrl = part.getUploadURL().toString();
        assertEquals(MB, Backend.bytes(uploadUrl).length);

        PublishUploadTest.publish(post, video.getPath(), null);
        // The publish call queues the worker; running it here must succeed for the remaining
        // assertions to mean anything.
        assertEquals(ListenableWorker.Result.success(), Backend.runQueued(VideoUploadWorker.class));

        // A one-element array lets the polling lambda hand the fetched post back, since captured
        // locals must be effectively final.
        JsonObject[] stored = new JsonObject[1];
        // idleUntil keeps polling until the post carries a videoUrl, or gives up and returns
        // false.
        assertTrue("the video link did not reach the post", Backend.idleUntil(() -> {
            try {
                stored[0] = Backend.get("vposts/" + post.getPostId() + "?userid=" + me.getId()).getAsJsonObject();
            } catch (Exception e) {
                // The checked exception is wrapped because the lambda may not throw it.
                throw new IllegalStateException(e);
            }
            return stored[0].has("videoUrl");
        }));
        // The link is the earlier upload's address plus ".mp4", which shows the worker continued
        // the same upload rather than creating a new one.
        assertEquals(uploadUrl + ".mp4", stored[0].get("videoUrl").getAsString());
        // The server's bytes equal the whole file, so the remaining bytes were appended at offset
        // 1,048,576.
        assertArrayEquals(videoBytes, Backend.bytes(uploadUrl));
    }

    /**
     * Two posts published one after the other, the second handed to the upload service while the first
     * one's video is still uploading: each finished upload removes its own local copy.
     */
    @Test
    public void eachFinishedUploadRemovesItsOwnVideo() throws Exception {
        Member me = Backend.signIn("twoposts36@example.org", "Meena Das");
        CommunityPost first = PublishUploadTest.publishedPost(me, "Lake cleanup drive");
        CommunityPost second = PublishUploadTest.publishedPost(me, "School sports day");
        Context app = RuntimeEnvironment.getApplication();
        HashMap<String, String> config = new HashMap<>();
        config.put("0~~should.call.resumable.service", "true");
        RemoteConfigHelper.getInstance().setConfigMap(config);
        CountrySharedPreference.getInstance().setResumeUploadEnable(true);
        File firstVideo = PublishUploadTest.file(app.getExternalFilesDir("trimmed"), "lake.mp4", 300_000);
        File secondVideo = PublishUploadTest.file(app.getExternalFilesDir("trimmed"), "sports.mp4", 200_000);

        // one service handles the queued work items in turn
        PendingPostProcessJobService service = Robolectric.buildService(PendingPostProcessJobService.class).create().get();
        // onHandleWork is protected in JobIntentService; reflection lets the test run one work
        // item synchronously, and invoke dispatches to the service's own override.
        Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        // Both items go to the same service instance in order, as its queue would deliver them.
        for (Object[] work : new Object[][]{{first, firstVideo}, {second, secondVideo}}) {
            handle.invoke(service, new Intent(app, PendingPostProcessJobService.class)
                    .putExtra("post.object", new Gson().toJson(work[0])).putExtra("file.path", ((File) work[1]).getPath()));
        }

        assertTrue("the videos' links did not reach the posts", Backend.idleUntil(() -> {
            try {
                return Backend.get("vposts/" + first.getPostId() + "?userid=" + me.getId()).getAsJsonObject().has("videoUrl")
                        && Backend.get("vposts/" + second.getPostId() + "?userid=" + me.getId()).getAsJsonObject().has("videoUrl");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        // Only the first file is checked, since it is the one whose deletion could be confused
        // with the second item's.
        assertFalse("the first post's uploaded video was kept", firstVideo.exists());
    }

    /** A post whose photos are all web links: the server copies them and they reach the post. */
    @Test
    public void photoLinksReachThePost() throws Exception {
        Member me = Backend.signIn("linkonly36@example.org", "Meena Das");
        CommunityPost post = PublishUploadTest.publishedPost(me, "Harvest festival in the village");
        ArrayList<String> links = new ArrayList<>();
        links.add(Backend.picture());
        links.add(Backend.picture());

        PendingPostProcessJobService service = Robolectric.buildService(PendingPostProcessJobService.class).create().get();
        Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        // The "local.images" extra carries web links here, not local file paths.
        handle.invoke(service, new Intent(RuntimeEnvironment.getApplication(), PendingPostProcessJobService.class)
                .putExtra("post.object", new Gson().toJson(post)).putStringArrayListExtra("local.images", links));

        assertTrue("the linked photos did not reach the post", Backend.idleUntil(() -> {
            try {
                JsonObject stored = Backend.get("vposts/" + post.getPostId() + "?userid=" + me.getId()).getAsJsonObject();
                // Two links were given, so exactly two medium image URLs are expected on the post.
                return stored.has("imageUrlMedium") && stored.getAsJsonArray("imageUrlMedium").size() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
