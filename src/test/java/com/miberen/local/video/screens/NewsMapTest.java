/*
 * Three tests of the news map screen that do not use the stub server. The first opens
 * NewsMapActivity with a CommunityLocation extra and checks the shown place name, and that the
 * main layout is as tall as its parent. The other two tap the issue text view and build
 * IssueTextActivity from the intent the map started for a result. They leave it by submit or by
 * Back and hand its result code and intent back to the map through receiveResult, after which the
 * map's issue text view must show what was typed.
 */
package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.map.IssueTextActivity;
import com.miberen.local.video.map.NewsMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Map of local news: a map card's place opens the map screen named after that place. (The map
 * itself, and the items it loads, need Google Play services, which the test host lacks.)
 */
@RunWith(AppTestRunner.class)
public class NewsMapTest {

    @Test
    public void mapCardOpensTheMapAtItsPlace() {
        // the intent MapPointViewHolder builds for the card's location
        CommunityLocation place = new CommunityLocation();
        // The coordinates are passed to the setters as strings.
        place.setLatitude("17.385");
        place.setLongitude("78.4867");
        place.setName("Charminar");
        // The place goes in as one extra under "community.location.object", which putExtra accepts
        // only because CommunityLocation is Serializable or Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsMapActivity.class)
                .putExtra("community.location.object", place);
        NewsMapActivity map = Robolectric.buildActivity(NewsMapActivity.class, intent).setup().get();
        assertEquals("Charminar", ((TextView) map.findViewById(R.id.locationName)).getText().toString());
        View container = map.findViewById(R.id.main_layout);
        // Equal heights of main_layout and its parent after setup() mean the map container fills
        // the space it is given.
        assertEquals("the map does not fill the screen", ((View) container.getParent()).getHeight(), container.getHeight());
    }

    @Test
    public void issueTextIsTypedAndComesBack() {
        NewsMapActivity map = Robolectric.buildActivity(NewsMapActivity.class).setup().get();
        map.findViewById(R.id.issue_txt_data).performClick();
        // The recorded start keeps the intent together with its request code, and the same intent
        // is handed back to receiveResult so the map matches the reply to its request.
        ShadowActivity.IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
        IssueTextActivity issue = Robolectric.buildActivity(IssueTextActivity.class, started.intent).setup().get();
        ((EditText) issue.findViewById(R.id.post_text)).setText("Streetlight broken near the bus stop");
        issue.findViewById(R.id.submit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // taps are taken again once this one is handled

        // Robolectric does not pass results between activities by itself, so the result code and
        // data are read from the issue screen's shadow and delivered to the map by hand.
        assertEquals(Activity.RESULT_OK, shadowOf(issue).getResultCode());
        shadowOf(map).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(issue).getResultIntent());
        assertEquals("Streetlight broken near the bus stop", ((TextView) map.findViewById(R.id.issue_txt_data)).getText().toString());
    }

    @Test
    public void issueTextOpenedAgainKeepsWhatWasTyped() {
        NewsMapActivity map = Robolectric.buildActivity(NewsMapActivity.class).setup().get();
        // The first of two rounds types text and leaves with Back, and the second reopens the
        // screen and leaves with Back without typing, so the text must survive going out to the
        // map and back in again.
        for (int i = 0; i < 2; i++) {
            map.findViewById(R.id.issue_txt_data).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // taps are taken again once this one is handled
            ShadowActivity.IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
            IssueTextActivity issue = Robolectric.buildActivity(IssueTextActivity.class, started.intent).setup().get();
            if (i == 0) {
                ((EditText) issue.findViewById(R.id.post_text)).setText("Drain overflowing on Main Road");
            }
            // Whatever result code and intent onBackPressed sets are forwarded to the map
            // unchanged.
            issue.onBackPressed();
            shadowOf(map).receiveResult(started.intent, shadowOf(issue).getResultCode(), shadowOf(issue).getResultIntent());
        }
        // After the second round the map must still show the text typed in the first.
        assertEquals("Drain overflowing on Main Road", ((TextView) map.findViewById(R.id.issue_txt_data)).getText().toString());
    }
}
