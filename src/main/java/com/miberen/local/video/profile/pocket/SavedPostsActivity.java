/*
 * Lists the posts the user has saved, read from the local database rather than the network, since
 * it reports itself as an offline feed. At most the first 100 stored posts are handed back. Each
 * PostInfoChangedEvent on the shared Otto bus refreshes the matching card, and every resume logs a
 * screen view under the "saved" page name.
 */
package com.miberen.local.video.profile.pocket;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.profile.recent.RecentActivity;
import com.squareup.otto.Subscribe;

import java.util.List;

public class SavedPostsActivity extends SimpleRecyclerViewActivity {

    public static final String PAGE_NAME        = "saved";

    private static final String TAG = RecentActivity.class.getSimpleName();

    @Override
    public String getHeaderTitle() {
        return getString(R.string.saved);
    }

    @Override
    public List<Object> getOfflineData() {
        // Only lists with more than 100 entries are cut: 250 saved posts yield entries 0 to 99 as
        // a subList view of the same list, while 100 or fewer, an empty list or null come back as
        // is.
        List<Object> savedPostSummaryTuples = (new DetailedDBProvider()).getSavedPosts();
        if (!CollectionUtils.isEmpty(savedPostSummaryTuples)) {
            if (savedPostSummaryTuples.size()>100)
                return savedPostSummaryTuples.subList(0,100);
        }
        return savedPostSummaryTuples;
    }

    @Override
    public boolean isOfflineFeed() {
        return true;
    }

    @Override
    public void onDestroy() {
        try {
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
    public int getNoPostText() {
        return R.string.no_saved_posts;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
