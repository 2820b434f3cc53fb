/*
 * Hosts the notification screen as a tab activity: the base class takes the header title string
 * and the tab list from the overrides below, with the vibe tab first and the news tab second, and
 * each resume logs a screen view under the notification page name.
 */
package com.miberen.local.video.home.navigation.notifications;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.photos.PhotosActivity;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends SimpleTabActivity {
    private static final String TAG = PhotosActivity.class.getSimpleName();
    public static final String PAGE_NAME = "notification";

    @Override
    public int getHeaderTitle() {
        return R.string.txtnotification;
    }

    @Override
    public List<Object> getDefaultTabs() {
        List<Object> tabItems = new ArrayList<>();
        tabItems.add(TabEnum.NOTIFICATION_VIBE);
        tabItems.add(TabEnum.NOTIFICATION_NEWS);
        return tabItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from another screen counts as a new screen view.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
