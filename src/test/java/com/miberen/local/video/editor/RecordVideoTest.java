/*
 * Drives the recording flow and the recorder's template list under Robolectric. The first two
 * tests start the recorder through BaseSdkEntry.record with request code 4 from a plain activity.
 * They then answer the camera intent it launches by hand and read the result the recorder finishes
 * with. The other three tests serve a template list from a local HttpServer bound to a free
 * loopback port, show RecorderTempFragment through showTemplates, and tap the first entry with
 * getPosition(0). They alternate real sleeps with draining the main looper, so background
 * downloads and the callbacks they post both get to run.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.fragment.RecorderTempFragment;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.publik.AbstractRecordActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** "Record video" films with the camera and hands the clip back as HomeActivity reads it (code 4). */
@RunWith(AppTestRunner.class)
public class RecordVideoTest {

    @Test
    public void recordedClipComesBackAsVideoPath() throws Exception {
        // what the camera app wrote: an MP4 header box followed by data
        File clip = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "camera.mp4");
        // The file gets a 24-byte header and then 4096 zero bytes, 4120 bytes in all, which is the
        // length the file at the returned path must have at the end.
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
            out.write(new byte[4096]);
        }
        // A plain Activity serves as the caller, because the test reads only the intent started
        // from it and that intent's request code.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The assertion below requires record to start its activity for result with exactly the
        // code passed here.
        BaseSdkEntry.record(home, 4);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(4, started.requestCode);

        // The recorder is built from the very intent the caller started, so whatever extras record
        // put on it reach the recorder.
        AbstractRecordActivity recorder =
                Robolectric.buildActivity(AbstractRecordActivity.class, started.intent).setup().get();
        Intent camera = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // receiveResult delivers the camera's answer to the recorder as if the camera app had
        // returned, here with a file URI pointing at the prepared clip.
        shadowOf(recorder).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));

        assertTrue(recorder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        String path = shadowOf(recorder).getResultIntent().getStringExtra("intent_key_video_path");
        // The returned path must start with BaseSdkEntry.getSavePath(), and the next check
        // requires the file there to hold the clip's 4120 bytes.
        assertTrue(path.startsWith(BaseSdkEntry.getSavePath()));
        assertEquals(clip.length(), new File(path).length());
    }

    @Test
    public void clipCutOffWhileCopyingIsNotHandedBack() throws Exception {
        // the camera app hands back its take by address, and reading it stops after 4 KB
        Uri take = Uri.parse("content://media/external/video/media/7");
        // registerInputStream makes the content resolver return this stream for the take's URI, so
        // reads 1 to 4096 yield zero bytes and read 4097 throws IOException.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(take,
                new InputStream() {
                    private int mRead;

                    @Override
                    public int read() throws IOException {
                        if (mRead++ < 4096) {
                            return 0;
                        }
                        throw new IOException("the take is no longer there");
                    }
                });
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BaseSdkEntry.record(home, 4);
        AbstractRecordActivity recorder = Robolectric.buildActivity(AbstractRecordActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        Intent camera = shadowOf(recorder).getNextStartedActivityForResult().intent;
        shadowOf(recorder).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(take));

        assertTrue(recorder.isFinishing());
        // The recorder still finishes, but with RESULT_CANCELED rather than RESULT_OK, once
        // copying the take has failed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recorder).getResultCode());
    }

    @Test
    public void cutOutTemplateThatCannotBeReadIsNotRetriedForever() throws Exception {
        // the editor's resource server lists one cut-out template whose package the app lacks
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same one-entry list whose file field is relative, so any request the
        // fragment makes to this server is answered with this JSON.
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"data\":[{\"name\":\"Cut-out\",\"file\":\"segmentation/none.zip\",\"updatetime\":\"1\"}]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            FragmentActivity recorder = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The fragment gets the server's root URL with the port it was given and the category
            // segmentation.
            RecorderTempFragment templates = RecorderTempFragment.newInstance(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/", "segmentation");
            showTemplates(recorder, templates);
            // getPosition(0) acts as a tap on the first listed template.
            templates.getPosition(0);
            // Five rounds of a 200 ms sleep plus a looper drain, about one second, give background
            // work time to post its results and let them run.
            for (int i = 0; i < 5; i++) {
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(200);
            // After a further 200 ms the main looper must have nothing queued; a template fetched
            // again and again would keep posting work and keep it busy.
            assertTrue("the template is still being fetched again and again", shadowOf(Looper.getMainLooper()).isIdle());
        } finally {
            // stop(0) closes the server without waiting, in finally, so a failed assertion still
            // releases the port.
            server.stop(0);
        }
    }

    @Test
    public void templateWhosePackageCannotBeReadCanBeFetchedAgain() throws Exception {
        // the editor's resource server lists one template whose package is no zip
        AtomicInteger fetches = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // create has already bound port 0 to a free port, so getAddress reports the real port
        // before start, and the root can be written into the listing.
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            boolean zip = exchange.getRequestURI().getPath().endsWith(".zip");
            if (zip) {
                fetches.incrementAndGet();
            }
            // Package requests get a plain text body that is not a zip; every other request gets a
            // list whose file is the absolute URL of broken.zip.
            byte[] body = (zip ? "not a zip" : "{\"code\":0,\"data\":[{\"name\":\"Broken\",\"file\":\"" + root
                    + "broken.zip\",\"updatetime\":\"1\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // The reported network is set to Wi-Fi before the fragment starts.
            Backend.onlineOnWifi(RuntimeEnvironment.getApplication());
            FragmentActivity recorder = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RecorderTempFragment templates = RecorderTempFragment.newInstance(root, "recorder");
            showTemplates(recorder, templates);
            // Each tap waits up to 100 rounds of 50 ms until the count reaches the tap number,
            // then sleeps 300 ms and drains again, so the failure is handled before the next tap.
            for (int tap = 1; tap <= 2; tap++) {
                templates.getPosition(0);
                for (int i = 0; i < 100 && fetches.get() < tap; i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly two fetches means one per tap: the first failure did not leave the template
            // treated as fetched, and nothing retried on its own to add a third.
            assertEquals("a second tap did not fetch the template again", 2, fetches.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void templateDownloadFailingAfterTheListClosedDoesNotCrash() throws Exception {
        // the editor's resource server lists one template whose download breaks off once the list is closed
        CountDownLatch closed = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith(".zip")) {
                try {
                    // The handler thread waits up to 10 seconds for the latch, then closes the
                    // exchange without sending headers, so the download breaks off.
                    closed.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                exchange.close();
                return;
            }
            byte[] body = ("{\"code\":0,\"data\":[{\"name\":\"Lost\",\"file\":\"" + root
                    + "lost.zip\",\"updatetime\":\"1\"}]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Backend.onlineOnWifi(RuntimeEnvironment.getApplication());
            ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
            RecorderTempFragment templates = RecorderTempFragment.newInstance(root, "recorder");
            showTemplates(screen.get(), templates);
            templates.getPosition(0);
            // The activity is paused, stopped and destroyed while the download is still held, and
            // only then is the server let go.
            screen.pause().stop().destroy();
            // Releasing the latch lets the download fail; the test has no assertion and passes as
            // long as running the resulting callbacks in the loop below throws nothing.
            closed.countDown();
            // the failed download is reported to the closed list
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
    }

    /** Shows the template list on the screen and waits until the server's templates are listed. */
    private static void showTemplates(FragmentActivity screen, RecorderTempFragment templates) throws InterruptedException {
        // commitNow attaches the fragment to the content view at once, so its RecyclerView can be
        // looked up on the next line.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, templates).commitNow();
        RecyclerView list = screen.findViewById(R.id.rv_data);
        // Polls for at most 100 rounds of 50 ms, about five seconds, and returns without failing
        // if the list is still empty, so any later step that needs an entry fails instead.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
