/*
 * Drives the survey screens in Robolectric against the stub backend. The first test seeds a place
 * on the server and walks from the survey's place list through the gender choice into the
 * questionnaire. It then answers and submits, runs the queued form upload worker, and polls the
 * server's row for that place until its male sample count reads one. The map tests host the pin
 * sheet in a bare night-themed activity to check its suggestion rows, its submit callback and its
 * return after the activity is recreated. The last test feeds a two-photo picker result into the
 * form and checks how the photo list lays out.
 */
package com.miberen.local.video.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.Backend;
import com.miberen.local.video.Finger;
import com.miberen.local.video.R;
import com.miberen.local.video.StubBackend;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.survey.SurveyActivity;
import com.miberen.local.video.survey.SurveyGenderSelectionActivity;
import com.miberen.local.video.survey.SurveyMapBottomSheetDialog;
import com.miberen.local.video.survey.SurveyRegisterActivity;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The card banner's survey lists its places; a place's "start" leads
 * through the gender choice to the questionnaire, which shows the survey's questions, takes the answers
 * and closes with RESULT_OK; the stored form then reaches the server through the form upload worker. A place
 * added on the survey's map is reported to the surveyor as added. A sample's photos lie side by side, each with its
 * remove button.
 */
@RunWith(AppTestRunner.class)
public class SurveyTest {

    /**
     * Runs once before any test in the class, because every test here reaches the server through
     * the Backend helpers.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StubBackend.start();
    }

    @Test
    public void sampleIsTakenAndUploaded() throws Exception {
        // Signs in first, since the survey screens and the upload worker act on behalf of the
        // signed-in user.
        Backend.signInApp("Surveyor Anitha");
        // Readied before any screen opens, well ahead of the form upload worker that is run
        // through Backend at the end.
        Backend.workManager();
        // Granted up front so that no permission prompt stops the flow partway.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Sets the device's fix a few kilometres from the seeded place: 0.03 degrees of latitude
        // and 0.02 of longitude apart.
        LocationResults.getInstance().update(17.44, 78.50);
        // Seeds one place for survey 1 with a target of ten samples; the id in the server's answer
        // is kept so the place's row can be found after upload.
        JsonObject place = new JsonObject();
        place.addProperty("labelName", "Bowenpally Market");
        place.addProperty("constId", "7001");
        place.addProperty("latitude", "17.47");
        place.addProperty("longitude", "78.48");
        place.addProperty("sampleSizePerLocation", "10");
        String placeId = Backend.post("cm/upsertconst/sublocations?surveyid=1", place).getAsJsonObject().get("id").getAsString();

        // as ExploreViewPagerAdapter starts it for a "survey" banner
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SurveyActivity.class).putExtra("id", "1")
                .putExtra("key.title", "City Services Survey").putExtra("source.page", "card_banner");
        // setup() takes the activity through create, start and resume, so its place list starts
        // loading at once.
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, start).setup().get();
        View root = survey.getWindow().getDecorView();
        // The list fills asynchronously, so the test waits for the seeded label rather than
        // checking at once.
        assertTrue("the place is not listed", Backend.idleUntil(() -> Backend.withText(root, "Bowenpally Market") != null));
        Backend.shown(root, R.id.start_survey_bt).performClick();
        // Yields the intent that the survey screen starts for the gender choice, or null when none
        // comes.
        Intent gender = Backend.awaitStarted(survey, SurveyGenderSelectionActivity.class);
        assertNotNull("the gender choice did not open", gender);

        // Built from the very intent the survey screen started, so every extra it carries reaches
        // the gender screen.
        Activity choice = Robolectric.buildActivity(SurveyGenderSelectionActivity.class, gender).setup().get();
        choice.findViewById(R.id.male_start_survey_bt).performClick();
        // The male button starts the questionnaire directly, so the next started activity can be
        // read without waiting.
        Intent register = shadowOf(choice).getNextStartedActivity();
        assertEquals(SurveyRegisterActivity.class.getName(), register.getComponent().getClassName());

        // Built from the intent the gender choice started.
        SurveyRegisterActivity form = Robolectric.buildActivity(SurveyRegisterActivity.class, register).setup().get();
        View page = form.getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.enter_name_edit_text)).setText("Lakshmi");
        // one tap on a choice field shows its choices
        AutoCompleteTextView language = form.findViewById(R.id.enter_language_edit_text);
        // The tap has to be handled for the popup check to mean anything.
        assertTrue(Finger.tap(language, false));
        // The popup is posted to the main looper, so the looper is idled before isPopupShowing is
        // asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a tap on Language shows no choices", language.isPopupShowing());
        // typing part of an answer offers the choice that matches it
        AutoCompleteTextView age = form.findViewById(R.id.enter_age_edit_text);
        // Typing 26 filters the age ranges. Filtering runs asynchronously, so the adapter count is
        // polled until exactly one range is left.
        age.setText("26");
        assertTrue(Backend.idleUntil(() -> age.getAdapter().getCount() == 1));
        // The only match, 26-35, is the range that holds 26; its text is read from a freshly built
        // row view for position 0.
        assertEquals("26-35", ((TextView) age.getAdapter().getView(0, null, null).findViewById(R.id.item_text)).getText().toString());
        // The full range is then entered as the answer itself.
        age.setText("26-35");
        ((TextView) form.findViewById(R.id.enter_language_edit_text)).setText("Telugu");
        ((TextView) form.findViewById(R.id.enter_occupation_edit_text)).setText("Farmer");
        // "2 to 6" is one of the question's answers, so seeing it shows that the questions have
        // loaded.
        form.findViewById(R.id.start_survey_layout).performClick();
        assertTrue("the questions are not shown", Backend.idleUntil(() -> Backend.withText(page, "2 to 6") != null));
        // getLocationInWindow fills x at index 0 and y at index 1. The question's y must be the
        // smaller value, which puts it higher on the screen.
        int[] question = new int[2];
        int[] answer = new int[2];
        Backend.withText(page, "How many hours a day do you get piped water?").getLocationInWindow(question);
        Backend.withText(page, "2 to 6").getLocationInWindow(answer);
        assertTrue("the answers sit above their question", question[1] < answer[1]);
        // Picks two answers and then submits.
        Backend.withText(page, "2 to 6").performClick();
        Backend.withText(page, "Yes").performClick();
        form.findViewById(R.id.submit).performClick();
        // Submitting finishes the form with RESULT_OK; the upload happens afterwards, on its own.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Runs the queued upload worker directly and expects success; the server side is checked
        // next.
        assertEquals(androidx.work.ListenableWorker.Result.success(),
                Backend.runQueued(com.miberen.local.video.survey.worker.TrackSurveyFormUploadWorker.class));
        // The one-slot array lets the lambda keep the last row it read.
        JsonObject[] row = new JsonObject[1];
        assertTrue("the sample did not reach the server", Backend.idleUntil(() -> {
            // The row may be missing or not yet updated, and both a null row and a count other
            // than one keep the polling going.
            row[0] = SurveyWork.place(placeId);
            return row[0] != null && row[0].get("maleSamplesCollected").getAsInt() == 1;
        }));
    }

    @Test
    public void placeAddedOnTheMapIsReportedAdded() throws Exception {
        Backend.signInApp("Surveyor Kavya");
        // the map's pin sheet, as SurveyMapActivity opens it for the picked place (in the night theme the app starts in)
        ActivityController<AppCompatActivity> mapScreen = Robolectric.buildActivity(AppCompatActivity.class);
        mapScreen.get().setTheme(R.style.AppMainThemeNight);
        AppCompatActivity map = mapScreen.setup().get();
        boolean[] added = new boolean[1];
        // The callback records what the sheet reports, so the test can read it after submitting.
        SurveyMapBottomSheetDialog sheet = new SurveyMapBottomSheetDialog(map, isAdded -> added[0] = isAdded);
        // The address carries only the pin's coordinates; it goes to the sheet in its arguments
        // together with the place name and the survey id.
        Address address = new Address(Locale.US);
        address.setLatitude(17.70);
        address.setLongitude(78.60);
        Bundle arguments = new Bundle();
        arguments.putString("location.name", "Medchal Bus Stand");
        arguments.putParcelable("address.Obj", address);
        arguments.putString("survey_id", "1");
        sheet.setArguments(arguments);
        // commitNow adds the sheet synchronously, so getDialog already returns its dialog on the
        // next line.
        map.getSupportFragmentManager().beginTransaction().add(sheet, "FragmentCluster").commitNow();
        // a constituency suggestion is a finger-sized row whose text reads on the list's white background
        AutoCompleteTextView constituency = sheet.getDialog().findViewById(R.id.enter_constituency_edit_text);
        // The adapter is only checked once it exists, before row 0 is asked for.
        assertTrue(Backend.idleUntil(() -> constituency.getAdapter() != null));
        TextView row = constituency.getAdapter().getView(0, null, null).findViewById(R.id.item_text);
        // Measure specs of 0 are UNSPECIFIED, which lets the row take its natural height.
        row.measure(0, 0);
        // 48 dp converted to pixels: at density 1.0 the row needs 48 px, at density 2.0 it needs
        // 96 px.
        assertTrue("a constituency row is too low to tap", row.getMeasuredHeight() >= 48 * map.getResources().getDisplayMetrics().density);
        // A luminance under 0.5 means dark text, which reads on the list's white background.
        assertTrue("a constituency's name does not read on white", Color.luminance(row.getCurrentTextColor()) < 0.5f);
        // what its submit button sends once the constituency, radius and sample size are chosen
        JSONObject place = new JSONObject().put("id", JSONObject.NULL).put("constId", "7001")
                .put("labelName", "Medchal Bus Stand").put("latitude", 17.70).put("longitude", 78.60)
                .put("disabled", false).put("allowedRadiusKM", "1").put("sampleSizePerLocation", "10");
        // Calls submit directly with this payload, without going through the form's fields.
        sheet.submitAddLocationFormData(place);
        // The flag changes only when the callback reports true.
        assertTrue("the added place is not reported as added", Backend.idleUntil(() -> added[0]));
    }

    @Test
    public void mapPinSheetComesBackAfterRotation() throws Exception {
        Backend.signInApp("Surveyor Kavya");
        ActivityController<AppCompatActivity> mapScreen = Robolectric.buildActivity(AppCompatActivity.class);
        mapScreen.get().setTheme(R.style.AppMainThemeNight);
        AppCompatActivity map = mapScreen.setup().get();
        // The callback is ignored, because only the sheet's return after recreation is checked.
        SurveyMapBottomSheetDialog sheet = new SurveyMapBottomSheetDialog(map, isAdded -> { });
        Bundle arguments = new Bundle();
        arguments.putString("location.name", "Medchal Bus Stand");
        // An empty address is enough, since only the name is checked after the turn.
        arguments.putParcelable("address.Obj", new Address(Locale.US));
        arguments.putString("survey_id", "1");
        sheet.setArguments(arguments);
        // The tag is how the sheet is found again once the activity is recreated.
        map.getSupportFragmentManager().beginTransaction().add(sheet, "FragmentCluster").commitNow();
        // the phone turns: the map screen and its sheet are made anew
        AppCompatActivity turned = mapScreen.recreate().get();
        // Idling lets the restored dialog show before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The restored sheet is a new instance, found by its tag.
        SurveyMapBottomSheetDialog again = (SurveyMapBottomSheetDialog) turned.getSupportFragmentManager().findFragmentByTag("FragmentCluster");
        assertNotNull("the sheet did not come back", again);
        TextView name = again.getDialog().findViewById(R.id.enter_location_name_edit_text);
        // The name field must be filled again from the arguments that survived the recreation.
        assertEquals("Medchal Bus Stand", name.getText().toString());
    }

    @Test
    public void samplePhotosLieSideBySide() throws Exception {
        // a survey that takes two photos a sample, as the gender choice opens its form
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SurveyRegisterActivity.class)
                .putExtra("upload.media", true).putExtra("media.files.count", 2);
        // Opened straight into photo mode, asking for two files.
        SurveyRegisterActivity form = Robolectric.buildActivity(SurveyRegisterActivity.class, start).setup().get();
        // Opens the picker choice dialog just as a tap on the empty area does; its first item is
        // then clicked.
        form.emptyViewLayoutClicked();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Two URIs in one ClipData, the way a multi-select picker returns them: the first through
        // newRawUri, the second through addItem.
        ClipData picked = ClipData.newRawUri("", Uri.parse("file:///sdcard/DCIM/a.jpg"));
        picked.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/b.jpg")));
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the result against the intent the form actually started, so the request codes
        // match.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, result);
        RecyclerView photos = form.findViewById(R.id.recyclerview);
        // Both photos must be laid out, and the second one's right edge must sit within the list's
        // width, meaning neither is pushed off the screen.
        assertTrue("the second photo lies off the screen", Backend.idleUntil(() -> photos.getChildCount() == 2
                && photos.getChildAt(1).getRight() <= photos.getWidth()));
        // A null drawable would leave the remove button blank.
        assertNotNull("a photo's remove button shows nothing",
                ((ImageView) photos.getChildAt(1).findViewById(R.id.close_button)).getDrawable());
    }
}
