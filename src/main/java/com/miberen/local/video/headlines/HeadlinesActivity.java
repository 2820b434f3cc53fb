/*
 * Shows the headlines feed inside the recycler-view screen inherited from
 * SimpleRecyclerViewActivity. It supplies the feed URL, page name, response type and empty-list
 * text that the base class asks for. When the screen opens from a notification, onCreate cancels
 * that notification, logs the click and marks it as seen. onBackPressed then sends the user to the
 * home screen's stories tab instead of just closing. onResume logs a screen view built from the
 * title, text and source page in the launch intent. New headline items can be offered through an
 * updates button, and tapping it inserts them at the top of the list.
 */
package com.miberen.local.video.headlines;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.HeadlineItem;
import com.miberen.local.video.community.model.HeadlinesResponse;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HeadlinesActivity extends SimpleRecyclerViewActivity {
    public static final String PAGE_NAME = "headlines";
    private static final String TAG = HeadlinesActivity.class.getSimpleName();
    private long notificationId;
    private String sourcePage;
    private String contentTitle;
    private String contentText;
    private PreferencesDB preferencesDB;
    private boolean isServiceStartedByThisActivity = false;

    @Override
    public int getNoPostText() {
        return R.string.no_comments_found;
    }

    @Override
    public String getMainFeedUrl(String dataPathSegment) {
        // Builds a fresh query list on each call from the stored main-feed etag, the page name and
        // the member id. It also stores the base URL in mainFeedUrl, which getPullToRequestUrl
        // checks before building anything.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));


        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/headlines/latest/batch/";

        return Util.buildUrl(mainFeedUrl, dataPathSegment, mainFeedQParams);
    }


    @Override
    public String getPageName() {
        return PAGE_NAME;
    }


    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        // Returns null until getMainFeedUrl has set mainFeedUrl, so a pull-to-refresh before the
        // first feed load builds no request. After that it builds the same query with the given
        // etag and uses batchId as the path segment.
        if (TextUtils.isEmpty(mainFeedUrl)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/headlines/latest/batch/";

        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public Class getResponseType() {
        return HeadlinesResponse.class;
    }

    @Override
    public void startHeadlineRefreshService() {
        String latestBatchId = getLatestBatchIdOfMainFeed();
        if (TextUtils.isEmpty(latestBatchId)) {
            return;
        }
    }

    private void cancelNotification(long notificationId) {
        // The id is stored as a long, but cancel takes an int, so the cast keeps only the low 32
        // bits. Any exception is printed and ignored.
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            notificationManager.cancel((int) notificationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A nonzero id means the screen was opened from a notification. In that case back starts
        // HomeActivity on the stories tab, with flags that clear the activities above it.
        if (notificationId != 0) {
            Intent i = new Intent(this, HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("tab.selection", "stories.tab");
            this.setResult(RESULT_OK, i);
            startActivity(i);
            super.onBackPressed();
        } else {
            // Normal back: finish and play the custom transition, except on notch devices, which
            // keep the default animation.
            finish();
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A night mode of 0 selects the day background; any other value selects the night
        // background.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.day_bg_two));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.night_bg_two));
        }

        preferencesDB = PreferencesDB.getInstance();
        if (getIntent() !=null) {
            // The default of 0 is the marker for "not opened from a notification", and both
            // onCreate and onBackPressed test for it.
            notificationId = getIntent().getLongExtra("notification.id", 0);
            if (notificationId != 0) {
                // Cancels the notification, logs the click with the id as a string, and marks the
                // stored notification as seen.
                cancelNotification(notificationId);
                Bundle bundle = new Bundle();
                bundle.putString("notif_uid", String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
                preferencesDB.updateNotifIsseen(notificationId);
            }
            contentTitle = getIntent().getStringExtra("content.title");
            contentText = getIntent().getStringExtra("content.text");
            sourcePage = getIntent().getStringExtra("source.page");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle b = new Bundle();
        // The origin is null when the launch intent carried no source page.
        b.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, contentTitle, contentText, null, null), b);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.support_us);
    }

    /**
     * Does nothing for a null or empty list and creates the adapter if there is none yet. Items
     * are inserted at the front in their given order, so [a, b] placed ahead of [x] gives [a, b,
     * x]. It then notifies that range, scrolls to the top, hides the updates button and resets its
     * text.
     */
    private void updateRecyclerView(final List<HeadlineItem> headlineItems) {
        if (CollectionUtils.isEmpty(headlineItems)) return;

        if (mAdapter == null) {
            mAdapter = getAdapter();
        }

        int index = 0;
        for (HeadlineItem item : headlineItems) {
            masterList.add(index,item);
            index++;
        }
        mAdapter.notifyItemRangeInserted(0, headlineItems.size());

        mRecyclerView.scrollToPosition(0);

        if (scrolltotop.getVisibility() == View.VISIBLE) {
            scrolltotop.setVisibility(View.GONE);
            scrolltotop.setText(getText(R.string.move_to_top));
        }
    }

    private void displayLatestUpdates(final List<HeadlineItem> headlineItems) {
        // The label uses the singular only for exactly one item: 1 gives "1 New Update" and 3
        // gives "3 New Updates". The listener captures this list, so a later call replaces it and
        // only the newest list gets inserted.
        scrolltotop.setText(headlineItems.size() + " New " + ((headlineItems.size() > 1) ? "Updates" : "Update"));
        scrolltotop.setVisibility(View.VISIBLE);
        scrolltotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                updateRecyclerView(headlineItems);
            }
        });
    }

}
