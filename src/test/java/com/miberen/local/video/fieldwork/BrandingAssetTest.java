/*
 * Checks that a picture picked on the asset screen, opened as for a medium watermark, is uploaded
 * and saved as the member's medium watermark. The test writes a file of random bytes, answers the
 * screen's picker with it and presses upload. It then waits for the screen to finish with
 * RESULT_OK and compares the bytes behind the stored watermark with the file.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.profile.CreateAssetsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The asset screen opened from "branding" for a medium watermark: the picked picture is
 * uploaded and becomes the member's watermark, which the recording and editor screens then show.
 */
@RunWith(AppTestRunner.class)
public class BrandingAssetTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void uploadedWatermarkBecomesTheMembers() throws Exception {
        Backend.signInApp("Studio Nine");
        byte[] logo = new byte[3000];
        // A fixed seed gives the same 3000 bytes on every run, so the byte comparison is
        // repeatable.
        new Random(9).nextBytes(logo);
        File png = Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "logo.png").toPath(), logo).toFile();
        // as CreateBrandingTypeAdapter starts it for the medium watermark
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateAssetsActivity.class)
                .putExtra("ad_type", "Create Watermark").putExtra("watermark.type", "Medium Create Watermark");
        CreateAssetsActivity screen = Robolectric.buildActivity(CreateAssetsActivity.class, start).setup().get();

        screen.findViewById(R.id.pick_image).performClick();
        // The intent that pick_image started for a result; answering it with the file's URI acts
        // as the member's choice.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        screen.findViewById(R.id.btnUpload).performClick();
        assertTrue("the upload did not finish", Backend.idleUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String watermark = UserSharedPref.getInstance().getMemberMediumWatermark();
        // The stored watermark is a reference that Backend.bytes resolves to content; equality
        // shows the upload kept the file unchanged.
        assertArrayEquals(logo, Backend.bytes(watermark));
    }
}
