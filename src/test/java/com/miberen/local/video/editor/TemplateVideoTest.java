/*
 * Follows one template from the Create tab of HomeActivity to a saved video that the stub backend
 * tracks, with native graphics so that drawn pixels can be read. The test registers a device,
 * signs in, and finds the Breaking News tile by scrolling. It checks that the tile and the detail
 * cover show the template's picture, answers AEDetailActivity's picker with a local picture, and
 * saves in AEPreviewActivity. It then hands each finished screen's result back to its caller by
 * hand, because Robolectric does not route results between separately built activities.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.oldSdkPackage.AEPreviewActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A template tapped in the Create tab is downloaded from the server, filled with the user's picture,
 * exported, and HomeActivity (request 700) tracks the saved video with the server.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateVideoTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void templateFromCreateTabBecomesATrackedVideo() throws Exception {
        // a registered device (as DeviceRegistrationService keeps it) with a signed-in member
        UserSharedPref.getInstance().putDeviceProfile(new Gson().fromJson(
                Backend.post("device/register/android/p2", new JsonObject()), DeviceProfile.class));
        Backend.signIn("maker@example.org", "Template Maker");
        // grantPermissions makes the checks for these two storage permissions succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the host reports its network as a device on Wi-Fi does (the editor's downloads check it)
        Backend.onlineOnWifi(RuntimeEnvironment.getApplication());
        // the manifest's androidx.startup provider, which Robolectric does not run, initialises WorkManager
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View[] card = new View[1];
        RecyclerView tab = (RecyclerView) Backend.shown(home.getWindow().getDecorView(), R.id.recyclerView);
        // Each poll looks for the title and then scrolls down by half the list's height, bringing
        // lower tiles into view until one matches; card is an array so the lambda can store the
        // found view.
        boolean found = Backend.idleUntil(() -> {
            card[0] = Backend.withText(tab, "Breaking News");
            tab.scrollBy(0, tab.getHeight() / 2);
            return card[0] != null;
        });
        assertTrue("no template in the Create tab: " + Backend.texts(home.getWindow().getDecorView()), found);
        View item = card[0];
        // The title is a text view inside the tile, so the walk goes up through the parents to the
        // first view with a click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        // the tile shows the template's picture (the seed's red block for Breaking News) from the server
        ImageView tile = item.findViewById(R.id.image_view);
        // Passes once the tile holds a BitmapDrawable whose centre pixel is exactly that opaque
        // colour.
        assertTrue("the template's tile shows no picture", Backend.idleUntil(() -> tile.getDrawable() instanceof BitmapDrawable
                && centre(((BitmapDrawable) tile.getDrawable()).getBitmap()) == 0xFFD32F2F));
        item.performClick();
        ShadowActivity.IntentForResult open = shadowOf(home).getNextStartedActivityForResult();
        // HomeActivity must start the detail screen for result with request code 700.
        assertEquals(700, open.requestCode);

        AEDetailActivity detail = Robolectric.buildActivity(AEDetailActivity.class, open.intent).setup().get();
        // its cover (a Fresco view) shows the template's picture from the server once it has faded in
        View cover = Backend.shown(detail.getWindow().getDecorView(), R.id.ivItemImage);
        // The cover is drawn into an offscreen bitmap of its own size on every poll, because its
        // picture appears only after loading and fading in.
        Bitmap drawn = Bitmap.createBitmap(cover.getWidth(), cover.getHeight(), Bitmap.Config.ARGB_8888);
        assertTrue("the template's cover shows no picture", Backend.idleUntil(() -> {
            cover.draw(new Canvas(drawn));
            return centre(drawn) == 0xFFD32F2F;
        }));
        Backend.shown(detail.getWindow().getDecorView(), R.id.use_template).performClick();
        // After use_template, the detail screen must start an activity for result; the latest
        // toast text is added to the failure message.
        assertTrue("the template package was not read: " + ShadowToast.getTextOfLatestToast(),
                Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivityForResult() != null));
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The picker's answer is a file URI to a local picture.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(EditFromGalleryTest.picture("template.png"))));
        assertTrue(Backend.idleUntil(() -> shadowOf(detail).peekNextStartedActivityForResult() != null));
        Intent filling = shadowOf(detail).getNextStartedActivityForResult().intent;

        AEPreviewActivity preview = Robolectric.buildActivity(AEPreviewActivity.class, filling).setup().get();
        // setCallingActivity lets the preview, built separately, see detail as its caller.
        shadowOf(preview).setCallingActivity(detail.getComponentName());
        assertNotNull("the package's text is not offered", Backend.withText(preview.getWindow().getDecorView(),
                "Your headline"));
        Backend.withText(preview.getWindow().getDecorView(), preview.getString(R.string.save)).performClick();
        assertTrue("the export did not finish", Backend.idleUntil(preview::isFinishing));
        // The preview's result code and intent are handed to detail as the answer to the filling
        // request.
        shadowOf(detail).receiveResult(filling, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertTrue(detail.isFinishing());
        String saved = shadowOf(detail).getResultIntent().getStringExtra("edit_result");
        assertTrue("no exported file " + saved, new File(saved).length() > 0);

        // The same relay passes detail's result to home under the request that opened detail.
        shadowOf(home).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        String device = UserSharedPref.getInstance().getDeviceId();
        JsonArray[] tracked = new JsonArray[1];
        // Polls the device's recent posts until the list has an entry; the first entry must name
        // the exported file.
        assertTrue("the saved video was not tracked", Backend.idleUntil(() -> {
            try {
                tracked[0] = Backend.get("vposts/localreporter/" + device + "/recentposts").getAsJsonObject()
                        .getAsJsonArray("list");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return tracked[0].size() > 0;
        }));
        assertEquals(saved, tracked[0].get(0).getAsJsonObject().get("filePath").getAsString());
    }

    /**
     * Reads the pixel at integer half width and half height; a 64 by 48 bitmap gives (32, 24).
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
