/*
 * Exercises the thumbnail editor, the photo search screens and the template list under
 * Robolectric, against a stub server started once for the class. Each test builds an activity from
 * an intent and advances the main looper until asynchronous loading finishes. It does this either
 * by idling in short steps or through Backend.idleUntil. The test then clicks views and checks the
 * activity's result, the intent it started, or what the server holds. Templates are uploaded to
 * the stub server first, and the address from the upload reply reaches the editor through the
 * "template_url" extra.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.Finger;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.oldSdkPackage.musiclibrary.PhotoSearchActivity;
import com.miberen.local.video.thumbnailmaker.CustomUiActivity;
import com.miberen.local.video.thumbnailmaker.ThumbnailListActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The thumbnail list offers the server's templates by group, and a thumbnail template from the server is
 * rendered and saved as a JPEG for HomeActivity (26726); a template's picture may be replaced by a photo searched online.
 * A photo search made while the last one still loads shows its own photos only.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailTest {

    /**
     * Runs once before any test, because every test here uploads, signs in or posts through the
     * stub server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    /** Puts the template's layer file on the server and returns its address (the template's config URL). */
    private static String hostedTemplate() throws Exception {
        // Reads the whole asset into memory in 4096-byte chunks, since the upload takes a byte
        // array.
        ByteArrayOutputStream json = new ByteArrayOutputStream();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("lottie_test.json")) {
            byte[] buffer = new byte[4096];
            // The loop ends when read returns -1 at end of stream (or 0), so only the bytes
            // actually read are written each pass.
            for (int n; (n = in.read(buffer)) > 0; ) {
                json.write(buffer, 0, n);
            }
        }
        // The upload reply is split on ';' and only its first part, trimmed, is kept as the
        // address; a reply such as "addr ; extra" yields "addr".
        return Backend.upload("thumb.json", "application/json", json.toByteArray()).split(";")[0].trim();
    }

    @Test
    public void templateIsRenderedAndSavedAsJpeg() throws Exception {
        // The editor learns which template to load only from this extra, so the uploaded address
        // must be in place before the activity is built.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomUiActivity.class);
        start.putExtra("template_url", hostedTemplate());
        CustomUiActivity screen = Backend.setup(Robolectric.buildActivity(CustomUiActivity.class, start)).get();
        ViewGroup canvas = screen.findViewById(R.id.customLayout);
        // Polls at most 100 times, each pass advancing the looper clock by 100 ms and sleeping 20
        // ms for background threads. That allows about 10 s of looper time before giving up, and a
        // first child view in the canvas marks the template as drawn.
        for (int i = 0; i < 100 && canvas.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the template was not rendered", canvas.getChildCount() > 0);
        // the canvas is seen whole above the bottom panel (the replaceable items) that lies over its foot
        View preview = screen.findViewById(R.id.previewLayout);
        View panels = screen.findViewById(R.id.bottom_panels);
        // The canvas's bottom edge is the preview's top plus the canvas's top plus its height
        // scaled by scaleY. For example 0 + 10 + 1000 × 0.8 = 810 must not exceed the panel's top.
        // Waiting for a non-zero panel height keeps the check from passing against an unmeasured
        // layout.
        assertTrue("the canvas's foot lies under the bottom panel", Backend.idleUntil(() -> panels.getHeight() > 0
                && preview.getTop() + canvas.getTop() + canvas.getHeight() * canvas.getScaleY() <= panels.getTop()));

        // Saving runs asynchronously and ends by finishing the screen, so the same bounded poll
        // waits for isFinishing instead of for child views.
        screen.findViewById(R.id.saveImageBtn).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The saved file's path comes back in the result's "file.path" extra; the file is decoded
        // and checked for both size and content.
        File jpeg = new File(shadowOf(screen).getResultIntent().getExtras().getString("file.path"));
        Bitmap picture = BitmapFactory.decodeFile(jpeg.getAbsolutePath());
        assertEquals(960, picture.getWidth());
        // the square template's blue background fills the picture above its title
        assertEquals("the saved picture is blank", 0xFF3949AB, picture.getPixel(480, 100));
    }

    @Test
    public void customTextRemovedWithADoubleTapTakesOnlyItself() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomUiActivity.class);
        start.putExtra("template_url", hostedTemplate());
        CustomUiActivity screen = Backend.setup(Robolectric.buildActivity(CustomUiActivity.class, start)).get();
        ViewGroup canvas = screen.findViewById(R.id.customLayout);
        assertTrue("the template was not rendered", Backend.idleUntil(() -> canvas.getChildCount() > 0));
        // Two clicks add "Custom Text 1" and then "Custom Text 2"; idling 500 ms after each lets
        // both the strip and the canvas pick up the new item.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.addCustomViewsBtn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        RecyclerView strip = screen.findViewById(R.id.replaceItemsRV);
        View row = Backend.withText(strip, "Custom Text 1");
        // Climbs from the matched text view to the strip's direct child, so the lookup below finds
        // the remove control of that row and not of another.
        while (row.getParent() != strip) {
            row = (View) row.getParent();
        }
        View remove = row.findViewById(R.id.showHideText);
        // Two clicks in a row form the double tap. The assertions then demand that only the first
        // text leaves the canvas, while the second stays in both the strip and the canvas.
        remove.performClick();
        remove.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(Backend.withText(canvas, "Custom Text 1"));
        assertNotNull("the next custom text left the strip", Backend.withText(strip, "Custom Text 2"));
        assertNotNull(Backend.withText(canvas, "Custom Text 2"));
    }

    @Test
    public void pictureIsSearchedOnline() throws Exception {
        // a template whose picture the user replaces
        String layers = "{\"aspectratio\": \"1\", \"layers\": [{\"orderseq\": 1, \"views\": [{\"orderseq\": 1, \"id\": 1003,"
                + " \"viewId\": 1003, \"type\": \"image\", \"label\": \"Picture\", \"isrepl\": true, \"vX\": \"0\","
                + " \"vY\": \"0\", \"vW\": \"1\", \"vH\": \"1\"}]}]}";
        // The inline layers hold one replaceable image covering the whole canvas (origin 0,0, size
        // 1 by 1). They are uploaded and addressed the same way as hostedTemplate's file.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CustomUiActivity.class).putExtra("template_url",
                Backend.upload("picture.json", "application/json", layers.getBytes("UTF-8")).split(";")[0].trim());
        CustomUiActivity screen = Backend.setup(Robolectric.buildActivity(CustomUiActivity.class, start)).get();
        View root = screen.getWindow().getDecorView();
        // The picture view appears only after the template loads, so the test polls for it before
        // clicking.
        assertTrue("the picture is not offered", Backend.idleUntil(() -> Backend.shown(root, R.id.image) != null));
        Backend.shown(root, R.id.image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the picture opens a dialog of picture sources, and the most recent dialog is
        // taken as that one.
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View online = Backend.withText(choices, "Search photos");
        assertNotNull("the choices offer no online search", online);
        assertTrue(Finger.tap(online, false));
        // Passes once the screen starts the marketplace photo search activity.
        assertNotNull(Backend.awaitStarted(screen, MarketplacePhotosActivity.class));
    }

    @Test
    public void savedPhotoPickedOnTheSearchScreenIsHandedBack() throws Exception {
        // a photo kept in the app's own files, picked as the saved photos tab picks one
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "saved.jpg");
        // The three bytes are arbitrary; only a real file with an absolute path is needed for the
        // selection.
        try (FileOutputStream out = new FileOutputStream(saved)) {
            out.write(new byte[] {1, 2, 3});
        }
        MarketplacePhotosActivity screen = Backend.setup(Robolectric.buildActivity(MarketplacePhotosActivity.class)).get();
        // Marks the file as picked at index 0, which makes the selection count view offer a
        // download.
        screen.updateMultipleImageCount(0, saved.getAbsolutePath(), true);
        // Clicking the count opens a dialog whose "Download" row is expected to finish the screen
        // with the picks.
        screen.findViewById(R.id.selectedImagesCount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Finger.tap(Backend.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Download"), false));
        assertTrue("no result was handed back", Backend.idleUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The handed-back list must equal exactly the single picked path, so a missing or
        // duplicated entry fails.
        assertEquals(Arrays.asList(saved.getAbsolutePath()),
                shadowOf(screen).getResultIntent().getStringArrayListExtra("is.search.image.online.path"));
    }

    /** A photo of the online photo search by the given member; returns the post's id. */
    private static String photoPost(String memberId, String title) throws Exception {
        // Builds the upsert body for a photo post, then approves the new post through the stub
        // server before returning its id.
        JsonObject photo = new JsonObject();
        photo.addProperty("userId", memberId);
        photo.addProperty("title", title);
        photo.addProperty("postType", "photo");
        String id = Backend.post("vposts/upsert", photo).getAsJsonObject().get("postId").getAsString();
        Backend.get("vposts/" + id + "/approve");
        return id;
    }

    @Test
    public void aSearchMadeWhileTheLastOneLoadsIsShown() throws Exception {
        String owner = Backend.signInApp("Photo Desk");
        // Only the second post's id is kept; the first exists so that a result left over from the
        // "temple" search would be seen.
        photoPost(owner, "Temple lamps at night");
        String boat = photoPost(owner, "Boat race on the river");
        PhotoSearchActivity search = Backend.setup(Robolectric.buildActivity(PhotoSearchActivity.class)).get();
        EditText field = search.findViewById(R.id.tags_search);
        field.setText("temple");
        // The first search is sent without idling, so its answer is still pending when the second
        // one goes out.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the user changes the words before the first answer has come
        field.setText("boat");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Streams over a copy of masterList, so each poll reads a snapshot; polling ends once a
        // CommunityPost with the boat post's id is present.
        assertTrue("the second search was not made", Backend.idleUntil(() -> new ArrayList<>(search.masterList).stream()
                .anyMatch(o -> o instanceof CommunityPost && boat.equals(((CommunityPost) o).getPostId()))));
        // Exactly one entry is allowed: a late "temple" answer added to the list would raise the
        // size to 2.
        assertEquals("the first search's photo is shown too", 1, search.masterList.size());
    }

    @Test
    public void thumbnailListOffersTheServersTemplates() throws Exception {
        // Signs in and grants storage permissions before the list screen is built, so both are in
        // place when it starts.
        Backend.signIn("poster22@example.org", "Anil Kumar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the Create grid's "Create thumbnail" opens it; its first tab holds the landscape templates
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ThumbnailListActivity.class)
                .putExtra("source.page", "create_tab");
        // Built with plain setup() instead of Backend.setup, then polled until the template titled
        // "Wide Headline" is listed.
        ThumbnailListActivity list = Robolectric.buildActivity(ThumbnailListActivity.class, start).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("no landscape template is listed", Backend.idleUntil(() -> Backend.withText(root, "Wide Headline") != null));
        View card = Backend.withText(root, "Wide Headline");
        // Climbs to the card whose parent is a RecyclerView, so the thumbnail lookup below stays
        // inside that one card.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        Backend.shown(card, R.id.thumbnailImage).performClick();
        Intent editor = Backend.awaitStarted(list, CustomUiActivity.class);
        assertNotNull("the template did not open", editor);
        // Downloads the address the editor was started with and requires a "layers" key, the same
        // shape as the templates uploaded in the tests above.
        assertTrue(new String(Backend.bytes(editor.getStringExtra("template_url")), "UTF-8").contains("\"layers\""));
    }
}
