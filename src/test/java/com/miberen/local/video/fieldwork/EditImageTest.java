/*
 * Tests the photo editor under Robolectric in two ways. In the first, the editor is reached from
 * HomeActivity with a picked picture and its save result is handed back to HomeActivity. In the
 * second, the editor is opened directly and then fed a camera photo across an activity recreation.
 * Pictures are written as PNG files into the app's external files directory, so the editor loads
 * real images of known shape. Intents carry each step: HomeActivity's started intent builds the
 * editor, and the editor's result intent goes back through receiveResult.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.photoeditor.EditImageActivity;
import com.miberen.local.video.photoeditor.photoeditormodule.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The photo editor: a picture picked from the Create tab's thumbnail row opens in it, and
 * "save" hands HomeActivity the saved picture in "file.path", which it reports as saved.
 */
@RunWith(AppTestRunner.class)
public class EditImageTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void pickedPictureIsSavedForHome() throws Exception {
        Backend.signInApp("Gopal");
        // A 120 by 90 bitmap, a 4:3 shape, is filled blue and written as PNG (quality 100 is
        // ignored, since PNG is lossless). The saved file's shape is later measured against it.
        File png = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "poster.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Backend.workManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the picker started by the thumbnail row (CreateOrEditVideosAdapter, request 23423) answers
        home.onActivityResult(23423, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent edit = Backend.awaitStarted(home, EditImageActivity.class);
        assertNotNull("the editor did not open", edit);

        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        PhotoEditorView canvas = editor.findViewById(R.id.photoEditorView);
        // The wait for a drawable on the canvas's source image shows the picture has loaded before
        // save is pressed.
        assertTrue("the picture is not shown", Backend.idleUntil(() -> canvas.getSource().getDrawable() != null));
        editor.findViewById(R.id.imgSave).performClick();
        // Save must finish the editor at once: isFinishing is checked with no idling in between,
        // and the result intent is read off the shadow.
        assertTrue(editor.isFinishing());
        Intent result = shadowOf(editor).getResultIntent();
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight and return no
        // bitmap, so the saved file's shape is read without loading its pixels.
        size.inJustDecodeBounds = true;
        // Worked number: 120 / 90 is 1.333, and the saved ratio must fall within 0.02 of it, so
        // between about 1.313 and 1.353.
        BitmapFactory.decodeFile(result.getStringExtra("file.path"), size);
        // the picture as shown, scaled to the screen: its 4:3 shape, not the whole editor area
        assertEquals(4.0 / 3, (double) size.outWidth / size.outHeight, 0.02);

        // The editor's result goes back to HomeActivity with the intent that started it, and the
        // latest toast must match the text exactly.
        shadowOf(home).receiveResult(edit, shadowOf(editor).getResultCode(), result);
        assertEquals("File saved successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoTakenWhileTheEditorIsRecreatedIsShown() throws Exception {
        // No sign-in or HomeActivity here; the editor's intent is built by hand with the picture's
        // file URI as a string under "file.path".
        File png = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "wide.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The 120 by 90 bitmap is left blank; only its wide shape matters, against the tall
            // photo that follows.
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // as HomeActivity opens the editor on a picked picture
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("file.path", Uri.fromFile(png).toString());
        ActivityController<EditImageActivity> screen = Robolectric.buildActivity(EditImageActivity.class, edit).setup();
        PhotoEditorView shown = screen.get().findViewById(R.id.photoEditorView);
        assertTrue("the picture is not shown", Backend.idleUntil(() -> shown.getSource().getDrawable() != null));
        screen.get().findViewById(R.id.imgCamera).performClick();
        // Backend.nextStarted returns the next intent the editor started. The camera intent's
        // EXTRA_OUTPUT URI is where the photo is written after recreation.
        Intent capture = Backend.nextStarted(screen.get());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the system recreates the editor while the camera app is in front
        screen.recreate();
        // The editor is fetched again from the controller because recreate replaced the instance
        // the camera intent came from.
        EditImageActivity editor = screen.get();
        try (OutputStream out = editor.getContentResolver().openOutputStream(
                (Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A 60 by 120 photo, taller than wide, is written to the URI the old instance chose,
            // so the new instance has to show a file it did not ask for itself.
            Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the editor has only the output URI to find the
        // photo by.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        // Height greater than width tells the tall photo apart from the wide picture already
        // shown, so the old drawable cannot satisfy the wait.
        PhotoEditorView canvas = editor.findViewById(R.id.photoEditorView);
        // the tall photo taken replaces the wide picture
        assertTrue("the photo taken is not shown", Backend.idleUntil(() -> canvas.getSource().getDrawable() != null
                && canvas.getSource().getDrawable().getIntrinsicHeight() > canvas.getSource().getDrawable().getIntrinsicWidth()));
    }
}
