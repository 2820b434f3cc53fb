package com.miberen.local.video.screens;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.miberen.local.video.AppTestRunner;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.map.NewsMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        place.setLatitude("17.385");
        place.setLongitude("78.4867");
        place.setName("Charminar");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsMapActivity.class)
                .putExtra("community.location.object", place);
        NewsMapActivity map = Robolectric.buildActivity(NewsMapActivity.class, intent).setup().get();
        assertEquals("Charminar", ((TextView) map.findViewById(R.id.locationName)).getText().toString());
        View container = map.findViewById(R.id.main_layout);
        assertEquals("the map does not fill the screen", ((View) container.getParent()).getHeight(), container.getHeight());
    }
}
