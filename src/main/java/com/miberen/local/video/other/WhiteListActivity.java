package com.miberen.local.video.other;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.TestSeriesStats;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Feed of a fixed set of posts: the ids in "white.list" (String[]) minus "black.list", loaded
 * from vposts/latest with the whitelist parameter. Opened by "collection" pushes and
 * notifications (title in "key.title"), and by a test series' correct/wrong/pending counts, which
 * also pass the stats JSON in "test.series": answering a pending quiz here moves its id to
 * correct or wrong, and the updated stats go back in "test.series.obj".
 */
public class WhiteListActivity extends SimpleRecyclerViewActivity {

    public static final String PAGE_NAME = "whitelist";
    private static final String LATEST_URL = "https://api.feedhost.example/pvrest-2/restapi/vposts/latest/batch/";

    private String whiteList;
    private String blackList;
    private String sourcePage;
    private String contentTitle;
    private String contentText;
    private boolean headerTitle;
    private TestSeriesStats testSeriesStats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (headerTitle && titleView != null) {
            titleView.setTextSize(13);
            titleView.setTypeface(TypefaceUtils.getFontRegular(this, "2"));
        }
    }

    @Override
    public void BuildParcelData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        title = extras.getString("key.title");
        sourcePage = extras.getString("source.page");
        headerTitle = extras.getBoolean("header.title", false);
        contentTitle = extras.getString("content.title");
        contentText = extras.getString("content.text");
        String[] white = extras.getStringArray("white.list");
        String[] black = extras.getStringArray("black.list");
        if (white != null && white.length > 0) {
            whiteList = TextUtils.join(",", white);
        }
        if (black != null && black.length > 0) {
            blackList = TextUtils.join(",", black);
        }
        String stats = extras.getString("test.series");
        if (!TextUtils.isEmpty(stats)) {
            try {
                testSeriesStats = new Gson().fromJson(stats, TestSeriesStats.class);
            } catch (Exception e) {
                testSeriesStats = null;
            }
        }
        long notificationId = extras.getLong("notification.id", 0L);
        if (notificationId != 0) {
            try {
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.cancel((int) notificationId);
                PreferencesDB.getInstance().updateNotifIsseen(notificationId);
                Utils.updateNotificationCount(PreferencesDB.getInstance().getIsSeenCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            bundle.putString("notif_uid", String.valueOf(notificationId));
            AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
        }
    }

    private String buildUrl(String etag, String batchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("whitelist", whiteList));
        if (!TextUtils.isEmpty(blackList)) {
            mainFeedQParams.add(Util.getNameValuePair("blackList", blackList));
        }
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = LATEST_URL;
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public String getMainFeedUrl(String nextBatchId) {
        return buildUrl(etagOfMainFeed, nextBatchId);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        return buildUrl(etag, batchId);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getHeaderTitle() {
        return title;
    }

    /**
     * Same rule as TestSeriesActivity: the option flagged as the answer makes the quiz correct,
     * any other wrong; either way it leaves pending.
     */
    @Override
    public void onPollParticipation(String optionId, CommunityPost post) {
        if (testSeriesStats == null || post == null || optionId == null || CollectionUtils.isEmpty(post.getOptions())) {
            return;
        }
        boolean correct = false;
        for (Option option : post.getOptions()) {
            if (optionId.equals(option.getId()) && option.isAnswer()) {
                correct = true;
                break;
            }
        }
        if (correct) {
            if (testSeriesStats.getCorrect() != null) {
                testSeriesStats.getCorrect().add(post.getPostId());
            }
            if (testSeriesStats.getWrong() != null) {
                testSeriesStats.getWrong().remove(post.getPostId());
            }
        } else {
            if (testSeriesStats.getWrong() != null) {
                testSeriesStats.getWrong().add(post.getPostId());
            }
            if (testSeriesStats.getCorrect() != null) {
                testSeriesStats.getCorrect().remove(post.getPostId());
            }
        }
        if (testSeriesStats.getPending() != null) {
            testSeriesStats.getPending().remove(post.getPostId());
        }
    }

    @Override
    public void onBackPressed() {
        if (testSeriesStats != null) {
            Intent data = new Intent();
            data.putExtra("test.series.obj", new Gson().toJson(testSeriesStats));
            setResult(Activity.RESULT_OK, data);
        }
        if (!TextUtils.isEmpty(sourcePage) && (sourcePage.equalsIgnoreCase("notification")
                || sourcePage.equalsIgnoreCase("unknown"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        onBackPressed();
    }

    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        super.updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle customData = new Bundle();
        customData.putString("dim1", title);
        customData.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(
                Utils.getScreenName(getPageName(), contentTitle, contentText, null, null), customData);
    }

    @Override
    public void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
