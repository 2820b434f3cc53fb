package com.miberen.local.video.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.QuestionPublishedActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.videoupload.VideoUploadWorker;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The published screen, handed the post's trimmed video and its gallery photos as the composer
 * hands them over, queues the background upload; the upload sends the files' bytes to the server and
 * attaches them to the post (upload/files/list, then vposts/upsertvideo through the upload receiver
 * and vposts/upsertimages).
 */
@RunWith(AppTestRunner.class)
public class PublishUploadTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** A file of the given size with random bytes. */
    static File file(File dir, String name, int size) throws Exception {
        byte[] data = new byte[size];
        new Random(size).nextBytes(data);
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), data).toFile();
    }

    /** The post as the composer has it after publishing (the server's answer for it). */
    static CommunityPost publishedPost(Member me, String title) throws Exception {
        String id = Backend.textPost(me.getId(), title);
        return new Gson().fromJson(Backend.get("vposts/" + id + "?userid=" + me.getId()), CommunityPost.class);
    }

    /** Opens the published screen with the extras the composer passes on. */
    static void publish(CommunityPost post, String videoPath, ArrayList<String> images) {
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's androidx.startup provider, which Robolectric does not run, initialises WorkManager
        Backend.workManager();
        Intent done = new Intent(app, QuestionPublishedActivity.class).putExtra("post.id", post.getPostId())
                .putExtra("title", post.getTitle()).putExtra("post.object", post).putExtra("file.path", videoPath)
                .putStringArrayListExtra("local.images", images);
        Robolectric.buildActivity(QuestionPublishedActivity.class, done).setup();
    }

    @Test
    public void videoAndPhotosReachThePost() throws Exception {
        Member me = Backend.signIn("uploader36@example.org", "Kiran Babu");
        CommunityPost post = publishedPost(me, "Flower show opens at the park");
        Application app = RuntimeEnvironment.getApplication();
        File video = file(app.getExternalFilesDir("trimmed"), "show.mp4", 300_000);
        // gallery photos reach the composer as their media-store paths
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File photo1 = file(gallery, "flower1.jpg", 2_000);
        File photo2 = file(gallery, "flower2.jpg", 3_000);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo1.getPath());
        photos.add(photo2.getPath());
        byte[] videoBytes = Files.readAllBytes(video.toPath());

        publish(post, video.getPath(), photos);
        assertEquals(ListenableWorker.Result.success(), Backend.runQueued(VideoUploadWorker.class));

        JsonObject[] stored = new JsonObject[1];
        assertTrue("the media did not reach the post", Backend.idleUntil(() -> {
            try {
                stored[0] = Backend.get("vposts/" + post.getPostId() + "?userid=" + me.getId()).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return stored[0].has("videoUrl") && stored[0].has("imageUrlMedium")
                    && stored[0].getAsJsonArray("imageUrlMedium").size() == 2;
        }));
        // the receiver removes the uploaded local copy
        assertArrayEquals(videoBytes, Backend.bytes(stored[0].get("videoUrl").getAsString()));
        assertArrayEquals(Files.readAllBytes(photo1.toPath()),
                Backend.bytes(stored[0].getAsJsonArray("imageUrlMedium").get(0).getAsString()));
        assertArrayEquals(Files.readAllBytes(photo2.toPath()),
                Backend.bytes(stored[0].getAsJsonArray("imageUrlMedium").get(1).getAsString()));
    }

    /** A photo given as a web link is fetched by the server and reaches the post. */
    @Test
    public void photoLinkReachesThePost() throws Exception {
        Member me = Backend.signIn("linker36@example.org", "Kiran Babu");
        CommunityPost post = publishedPost(me, "Boat race on the backwaters");
        ArrayList<String> photos = new ArrayList<>();
        photos.add(Backend.picture());

        publish(post, null, photos);
        assertEquals(ListenableWorker.Result.success(), Backend.runQueued(VideoUploadWorker.class));
        // the other cases run the last queued upload, so this one is not left queued
        Backend.workManager().cancelAllWorkByTag(VideoUploadWorker.class.getName()).getResult().get();
        Backend.workManager().pruneWork().getResult().get();

        assertTrue("the linked photo did not reach the post", Backend.idleUntil(() -> {
            try {
                JsonObject stored = Backend.get("vposts/" + post.getPostId() + "?userid=" + me.getId()).getAsJsonObject();
                return stored.has("imageUrlMedium") && stored.getAsJsonArray("imageUrlMedium").size() == 1;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    /** Turning the phone on the published screen (the screen is made anew) queues no second upload. */
    @Test
    public void turningThePhoneQueuesNoSecondUpload() throws Exception {
        Member me = Backend.signIn("turner36@example.org", "Kiran Babu");
        CommunityPost post = publishedPost(me, "Rangoli contest at the temple");
        ArrayList<String> photos = new ArrayList<>();
        photos.add(file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "rangoli.jpg", 2_000).getPath());
        int before = Backend.workManager().getWorkInfosByTag(VideoUploadWorker.class.getName()).get().size();
        Intent done = new Intent(RuntimeEnvironment.getApplication(), QuestionPublishedActivity.class)
                .putExtra("post.id", post.getPostId()).putExtra("post.object", post).putStringArrayListExtra("local.images", photos);
        Robolectric.buildActivity(QuestionPublishedActivity.class, done).setup().recreate();
        assertEquals(before + 1, Backend.workManager().getWorkInfosByTag(VideoUploadWorker.class.getName()).get().size());
    }
}
