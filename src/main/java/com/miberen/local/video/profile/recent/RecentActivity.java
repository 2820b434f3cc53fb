/*
 * Lists recently viewed articles from the local database as an offline feed, capped at the first
 * 100 entries. Post changes published on the Otto bus update matching cards, and each resume logs
 * a screen view under the "recent" page name.
 */
package com.miberen.local.video.profile.recent;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.squareup.otto.Subscribe;

import java.util.List;

public class RecentActivity extends SimpleRecyclerViewActivity {

    public static final String PAGE_NAME        = "recent";

    private static final String TAG = RecentActivity.class.getSimpleName();

    @Override
    public String getHeaderTitle() {
        return getString(R.string.recent);
    }

    @Override
    public List<Object> getOfflineData() {
        // A list longer than 100 is cut to its first 100 entries, so 130 recent articles yield
        // indices 0 to 99 as a view backed by the same list; shorter, empty or null results are
        // returned unchanged.
        List<Object> recentPostSummaryTuples = (new DetailedDBProvider()).getRecentViewArticleData();
        if (!CollectionUtils.isEmpty(recentPostSummaryTuples)) {
        if (recentPostSummaryTuples.size()>100)
            return recentPostSummaryTuples.subList(0,100);
        }
        return recentPostSummaryTuples;
    }

    @Override
    public boolean isOfflineFeed() {
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering is guarded because Otto throws for an object it does not hold, and
            // super.onDestroy must still run.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            //Ignore
        }
        super.onDestroy();
    }

    @Subscribe
    @Override
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,null);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
