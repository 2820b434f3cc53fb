/*
 * Covers downloading a video by link in two ways. The first test hosts bytes on the stub backend
 * and types the returned address into DownloadVideoActivity. It then watches started services
 * until a DownloadFileIntentService intent appears, runs that service itself with the same intent
 * and compares the saved file to the source. The second test skips the screen: it serves the bytes
 * from a local HttpServer without a length header and builds the service intent by hand with the
 * same extras.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoplay.DownloadVideoActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A pasted video link is resolved by the server and the video is downloaded into the app's folder. */
@RunWith(AppTestRunner.class)
public class DownloadFromLinkTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** Puts a file on the server (as someone who shares a video link did) and returns its address. */
    private static String hosted(byte[] data) throws Exception {
        // The upload's answer is split at the first semicolon and trimmed, and only that first
        // part is used as the address.
        return Backend.upload("shared.mp4", "video/mp4", data).split(";")[0].trim();
    }

    @Test
    public void linkedVideoIsDownloaded() throws Exception {
        byte[] video = new byte[20000];
        for (int i = 0; i < video.length; i++) {
            // Each byte is i*31 cut to 8 bits, so content varies by position and a dropped or
            // shifted chunk fails the array comparison; for example i=9 gives 279, stored as 23.
            video[i] = (byte) (i * 31);
        }
        String link = hosted(video);

        DownloadVideoActivity screen = Robolectric.buildActivity(DownloadVideoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.videoLinkET)).setText(link);
        screen.findViewById(R.id.downloadBtn).performClick();
        Intent download = null;
        for (int i = 0; i < 100 && download == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // getNextStartedService removes the oldest recorded start from the application's
            // queue, so other services started along the way are passed over until the download's
            // component turns up.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null && started.getComponent() != null
                    && DownloadFileIntentService.class.getName().equals(started.getComponent().getClassName())) {
                download = started;
            }
        }
        assertNotNull("no download started", download);
        assertEquals(link, download.getStringExtra("video.link"));
        assertTrue(screen.isFinishing());

        File out = new File(download.getStringExtra("video.file.directory"), download.getStringExtra("video.end.path"));
        // Robolectric only records service starts, so the service is created and given its start
        // command explicitly, with the intent the screen built.
        Robolectric.buildService(DownloadFileIntentService.class, download).create().startCommand(0, 1);
        // Waiting ends once the file reaches the source's 20000 bytes or after 100 rounds; the
        // array comparison then catches a short or wrong file.
        for (int i = 0; i < 100 && out.length() < video.length; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertArrayEquals(video, Files.readAllBytes(out.toPath()));
    }

    /** A video sent without its length (chunked, as many servers stream) is still saved whole. */
    @Test
    public void videoOfUnknownLengthIsDownloaded() throws Exception {
        byte[] video = new byte[20000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        // Port 0 lets the system pick a free port, read back later through getAddress, and the
        // server listens on loopback only.
        HttpServer streaming = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        streaming.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 0); // 0: no Content-Length, the body goes out chunked
            try (OutputStream body = ex.getResponseBody()) {
                body.write(video);
            }
        });
        streaming.start();
        try {
            File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
            Intent download = new Intent(RuntimeEnvironment.getApplication(), DownloadFileIntentService.class)
                    .putExtra("video.link", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                            + streaming.getAddress().getPort() + "/streamed.mp4")
                    .putExtra("video.file.directory", dir.getPath())
                    .putExtra("video.end.path", "streamed.mp4")
                    .putExtra("video.file.name", "streamed.mp4");
            File out = new File(dir, "streamed.mp4");
            Robolectric.buildService(DownloadFileIntentService.class, download).create().startCommand(0, 1);
            for (int i = 0; i < 100 && out.length() < video.length; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertTrue("the video was not saved", out.exists());
            assertArrayEquals(video, Files.readAllBytes(out.toPath()));
        } finally {
            // Stopping in finally frees the port and the server's thread even when an assertion
            // fails.
            streaming.stop(0);
        }
    }
}
