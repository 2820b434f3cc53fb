/*
 * Builds the photos screen's tabs from the supported-language list and logs a screen view on each
 * resume. getDefaultTabs maps each language key from Util.getSupportedLangsForTrailers to a photos
 * tab. When that list is null or empty, it falls back to the single all-photos tab.
 */
package com.miberen.local.video.photos;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PhotosActivity extends SimpleTabActivity {

    private static final String TAG = PhotosActivity.class.getSimpleName();
    public static final String PAGE_NAME = "photos";

    /**
     * Keeps the order of the language list and adds one tab per matching key. Unknown keys are
     * skipped and repeated keys give repeated tabs. For example, ["tollywood", "x", "bollywood"]
     * yields TOLLYWOOD_PHOTOS then BOLLYWOOD_PHOTOS, and a list made only of unknown keys yields
     * no tabs.
     */
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> tabEnums = new ArrayList<>();
        List<String> langsList = new ArrayList<>();
        String[] langsForTrailers = Util.getSupportedLangsForTrailers();
        // "all" is the fallback key, so the screen still has at least the general photos tab when
        // no languages are configured.
        if (langsForTrailers == null || langsForTrailers.length == 0) {
            langsList.add("all");
        } else {
            langsList.addAll(Arrays.asList(langsForTrailers));
        }
        Iterator<String> iterator = langsList.iterator();
        while (iterator.hasNext()) {
            String lang = iterator.next();
            switch (lang) {
                case "all":
                    tabEnums.add(TabEnum.PHOTOS);
                    break;
                case "tollywood":
                    tabEnums.add(TabEnum.TOLLYWOOD_PHOTOS);
                    break;
                case "kollywood":
                    tabEnums.add(TabEnum.KOLLYWOOD_PHOTOS);
                    break;
                case "mollywood":
                    tabEnums.add(TabEnum.MOLLYWOOD_PHOTOS);
                    break;
                case "bollywood":
                    tabEnums.add(TabEnum.BOLLYWOOD_PHOTOS);
                    break;
                case "sandalwood":
                    tabEnums.add(TabEnum.SANDALWOOD_PHOTOS);
                    break;
                case "hollywood":
                    tabEnums.add(TabEnum.HOLLYWOOD_PHOTOS);
                    break;
                case "bengali":
                    tabEnums.add(TabEnum.BENGALI_PHOTOS);
                    break;
                case "gujarati":
                    tabEnums.add(TabEnum.GUJARATI_PHOTOS);
                    break;
                case "marathi":
                    tabEnums.add(TabEnum.MARATHI_PHOTOS);
                    break;
            }
        }

        return tabEnums;
    }

    /**
     * Logs the view on every resume, including returns from other screens, not only on first
     * creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Returns the string resource id that the tab activity uses as the screen title.
     */
    @Override
    public int getHeaderTitle() {
        return R.string.tab_photos;
    }
}
