/*
 * Walks one surveyor through the ID card flow under Robolectric. A remote config flag is set,
 * SurveyActivity's card icon opens the register form, and the form gets its photo through a
 * gallery pick and then the crop screen. Submitting opens the preview and stores the card in
 * CountrySharedPreference. Every screen is built from the intent its predecessor started, and
 * results go back to the form with receiveResult in the order it asks for them: pick, then crop.
 * The config map is cleared after each test.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.PhoneDevices;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.imagecropper.CropImageActivity;
import com.miberen.local.video.imagecropper.CropImageView;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.survey.IdCardPreviewActivity;
import com.miberen.local.video.survey.IdCardRegisterActivity;
import com.miberen.local.video.survey.SurveyActivity;
import com.miberen.local.video.survey.model.IdCardModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The surveyor ID card: the survey's card icon, for an active survey, opens the register form; its
 * photo comes from the gallery through the crop screen; submitting stores the card and shows it, and
 * the icon then opens the kept card.
 */
@RunWith(AppTestRunner.class)
public class IdCardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @After
    public void forgetConfigs() {
        // RemoteConfigHelper is a shared instance that outlives the test, so its map is set back
        // to null to drop the flag set here.
        RemoteConfigHelper.getInstance().setConfigMap(null);
    }

    @Test
    public void registeredCardIsStoredAndShown() throws Exception {
        Backend.signInApp("Surveyor Kavya");
        HashMap<String, String> configs = new HashMap<>();
        configs.put("0~~is.id_card.enabled", "true");
        // Config values are strings. The map is set before SurveyActivity is built, so the survey
        // can read the flag during setup.
        RemoteConfigHelper.getInstance().setConfigMap(configs);
        // a gallery app is installed: the form's gallery choice is offered to it
        PhoneDevices.install(RuntimeEnvironment.getApplication());

        Intent start = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class).putExtra("id", "1")
                .putExtra("key.title", "City Services Survey").putExtra("source.page", "card_banner");
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, start).setup().get();
        // Backend.shown finds the card icon in the window; its click must start
        // IdCardRegisterActivity.
        Backend.shown(survey.getWindow().getDecorView(), R.id.id_card_icon).performClick();
        Intent registerIntent = Backend.awaitStarted(survey, IdCardRegisterActivity.class);
        assertNotNull("the ID card form did not open", registerIntent);

        CountrySharedPreference.getInstance().putNightMode(1); // the night theme the app starts in
        // The night mode is stored before the form is built, so setup styles the form and its
        // dropdown under it.
        IdCardRegisterActivity form = Robolectric.buildActivity(IdCardRegisterActivity.class, registerIntent).setup().get();
        ((TextView) form.findViewById(R.id.enter_name_edit_text)).setText("Kavya Reddy");
        AutoCompleteTextView bloodGroup = form.findViewById(R.id.enter_blood_group_edit_text);
        bloodGroup.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's first row is inflated without a parent to read its text colour. A
        // luminance below 0.5 means a dark colour, which stays readable on a white list.
        TextView group = bloodGroup.getAdapter().getView(0, null, null).findViewById(R.id.item_text);
        assertTrue("a blood group does not read on its white list", Color.luminance(group.getCurrentTextColor()) < 0.5f);
        // Position 4 is selected and committed with performCompletion. The preview and the stored
        // card below both expect that entry to read O+.
        bloodGroup.setListSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        bloodGroup.performCompletion();
        form.findViewById(R.id.profile_image_change).performClick();
        // Position 1 in the chooser's list is the gallery choice. After the permission request, it
        // must lead to an ACTION_PICK intent.
        android.app.Dialog chooser = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) chooser).getListView().performItemClick(null, 1, 1);
        Intent pick = Backend.nextStarted(form); // after the storage permission request
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 120 by 90 PNG in the form's cache directory is returned as the picked data, as a file
        // URI.
        File photo = new File(form.getCacheDir(), "gallery_photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = Backend.nextStarted(form);
        // The crop intent is explicit, so its component's class name identifies CropImageActivity.
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        CropImageView cropView = cropper.get().findViewById(R.id.cropImageView);
        // A non-null cropped image is the sign that the picked photo has loaded into the crop
        // view.
        assertTrue("the picked photo did not load", Backend.idleUntil(() -> cropView.getCroppedImage() != null));
        // the crop shapes are one choice: picking Rectangle unticks Square
        RadioButton square = cropper.get().findViewById(R.id.squareCrop);
        cropper.get().findViewById(R.id.rectangleCrop).performClick();
        assertFalse("both crop shapes are ticked", square.isChecked());
        // Square is ticked again before cropping. clickMenuItem(1) fires the menu item with id 1
        // and must report it handled, and the crop screen must then have set RESULT_OK.
        square.performClick();
        assertTrue(shadowOf(cropper.get()).clickMenuItem(1));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        // The crop's result intent goes back to the form with the crop intent as the request it
        // answers.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());

        form.findViewById(R.id.submit_layout).performClick();
        Intent previewIntent = Backend.awaitStarted(form, IdCardPreviewActivity.class);
        assertNotNull("the form did not open the card", previewIntent);
        Activity preview = Robolectric.buildActivity(IdCardPreviewActivity.class, previewIntent).setup().get();
        // The preview must show the typed name, and the blood group behind the fixed "Blood Group
        // : " label.
        assertEquals("Kavya Reddy", ((TextView) preview.findViewById(R.id.name)).getText().toString());
        assertEquals("Blood Group : O+", ((TextView) preview.findViewById(R.id.blood_group)).getText().toString());

        IdCardModel stored = CountrySharedPreference.getInstance().getIdCardData();
        assertEquals("Kavya Reddy", stored.getName());
        assertEquals("O+", stored.getBloodGroup());
        // File.length returns 0 for a missing file as well as an empty one, so the check fails if
        // the stored path points at nothing.
        assertTrue("the cropped photo is not kept", new File(stored.getPicturePath()).length() > 0);
        // with a card kept, the survey's icon opens the card itself
        survey.findViewById(R.id.id_card_icon).performClick();
        // The same survey activity is reused. With a card stored, its icon must start the preview
        // directly, carrying the card under "id.card.obj".
        Intent again = Backend.awaitStarted(survey, IdCardPreviewActivity.class);
        assertEquals("Kavya Reddy", ((IdCardModel) again.getParcelableExtra("id.card.obj")).getName());
    }
}
