/*
 * Starts CreateAssetsActivity with the extras the ad-type adapter would pass, feeds it a picture
 * through the chooser's result, presses upload and waits for the screen to finish. The stub
 * backend is started once for the whole class. Success is measured by counting files under the
 * server's folder whose size equals the picture's size, before and after the upload.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.profile.CreateAssetsActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** "Create ads" → bug ad: the picked picture is uploaded to the server and the screen closes. */
@RunWith(AppTestRunner.class)
public class CreateAdAssetTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** Bytes of all files the server keeps that are as long as length. */
    private static long storedOfLength(long length) throws Exception {
        // Files.walk holds directory handles until its stream is closed, hence the
        // try-with-resources; the root folder comes from the localvideo.server.dir system
        // property.
        try (Stream<Path> files = Files.walk(Paths.get(System.getProperty("localvideo.server.dir")))) {
            // The result is a count of matching files: two stored copies of a 3000-byte picture
            // give 2, and any unrelated file of that size counts too.
            return files.filter(p -> p.toFile().isFile() && p.toFile().length() == length).count();
        }
    }

    @Test
    public void bugAdPictureIsUploaded() throws Exception {
        File png = EditFromGalleryTest.picture("bug_ad.png");
        long before = storedOfLength(png.length());
        // as CreateAdsTypeAdapter starts it for "Bug Ad"
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateAssetsActivity.class);
        start.putExtra("api.url", "https://api.service.example/pvrest-2/restapi/upload/sticker?memberid=");
        start.putExtra("ad_type", "Create Bug Ad");
        CreateAssetsActivity screen = Robolectric.buildActivity(CreateAssetsActivity.class, start).setup().get();

        screen.findViewById(R.id.pick_image).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        screen.findViewById(R.id.btnUpload).performClick();
        // Each round advances the main looper by 100 ms and sleeps 20 ms of real time, for at most
        // 100 rounds, ending early once the screen is finishing.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertTrue("the upload did not finish", screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(before + 1, storedOfLength(png.length()));
    }
}
