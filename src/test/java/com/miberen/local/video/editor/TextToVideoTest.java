/*
 * Checks AETextActivity, opened through onAEText from a plain activity with request code 5. Typed
 * text must be rejected when empty and otherwise returned within the layer's character limit, and
 * speech results must be joined to the typed text after a space.
 */
package com.miberen.local.video.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.AETextActivity;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

/** "Text to video" takes the user's text and returns it as HomeActivity reads it (code 5). */
@RunWith(AppTestRunner.class)
public class TextToVideoTest {

    @Test
    public void typedTextComesBackWithinTheLayerLimits() {
        AETextLayerInfo layer = new AETextLayerInfo();
        // The limit is 20 characters on 2 lines; the text typed below has three lines and 40
        // characters, 16 + 1 + 12 + 1 + 10.
        layer.setMaxNum(20);
        layer.setLineNum(2);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AETextActivity.onAEText(home, layer, "", 0, null, 5, 1);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);

        AETextActivity screen = Robolectric.buildActivity(AETextActivity.class, started.intent).setup().get();
        EditText input = screen.findViewById(R.id.etEditPic);
        // Clicking confirm with nothing typed must leave the screen open.
        screen.findViewById(R.id.btnRight).performClick();
        assertTrue("empty text must not be accepted", !screen.isFinishing());

        input.setText("Rain in the city\nroads closed\nthird line");
        screen.findViewById(R.id.btnRight).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        String text = AETextActivity.getAEText(result).getText();
        // Only the first 16 characters and the overall bound are checked, so how the rest is
        // trimmed to fit is left open.
        assertEquals("Rain in the city", text.substring(0, 16));
        assertTrue("text beyond the limit was kept: " + text, text.length() <= 20);
    }

    @Test
    public void spokenWordsFollowTheTextAfterASpace() {
        AETextLayerInfo layer = new AETextLayerInfo();
        layer.setMaxNum(40);
        layer.setLineNum(2);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AETextActivity.onAEText(home, layer, "", 0, null, 5, 1);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        AETextActivity screen = Robolectric.buildActivity(AETextActivity.class, intent).setup().get();
        EditText input = screen.findViewById(R.id.etEditPic);
        input.setText("Rally on Monday");
        // The cursor is placed at the end, where the spoken words are then inserted.
        input.setSelection(input.length());
        screen.findViewById(R.id.input_audio).performClick();
        Intent speech = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The recognizer's answer carries its matches in EXTRA_RESULTS, here a single phrase.
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("from 6 am"))));
        // Joined with one space, 15 + 1 + 9 gives 25 characters, inside the limit of 40.
        assertEquals("Rally on Monday from 6 am", input.getText().toString());
    }
}
