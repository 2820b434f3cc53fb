package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.ViewGroup;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.thumbnailmaker.CustomUiActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 22: a thumbnail template from the server is rendered and saved as a JPEG for HomeActivity (26726). */
@RunWith(AppTestRunner.class)
public class ThumbnailTest {

    private static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        base = StubBackend.start();
    }

    /** Puts the template's layer file on the server and returns its address (the template's config URL). */
    private static String hostedTemplate() throws Exception {
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("lottie_test.json")) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                json.write(buffer, 0, n);
            }
        }
        String boundary = "----b" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(base + "pvrest-2/restapi/upload/files/list").openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"thumb.json\"\r\n"
                    + "Content-Type: application/json\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            json.writeTo(out);
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        }
        return answer.toString("UTF-8").split(";")[0].trim();
    }

    @Test
    public void templateIsRenderedAndSavedAsJpeg() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomUiActivity.class);
        start.putExtra("template_url", hostedTemplate());
        CustomUiActivity screen = Robolectric.buildActivity(CustomUiActivity.class, start).setup().get();
        ViewGroup canvas = screen.findViewById(R.id.customLayout);
        for (int i = 0; i < 100 && canvas.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the template was not rendered", canvas.getChildCount() > 0);

        screen.findViewById(R.id.saveImageBtn).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File jpeg = new File(shadowOf(screen).getResultIntent().getExtras().getString("file.path"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getAbsolutePath(), size);
        assertEquals(960, size.outWidth);
    }
}
