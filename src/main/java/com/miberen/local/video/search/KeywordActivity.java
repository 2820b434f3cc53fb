/*
 * Shows a feed of posts that match a keyword, as a SimpleRecyclerViewActivity subclass that
 * supplies page settings and feed URLs. BuildParcelData reads the keyword, title, type, filter
 * lists and analytics text from the launching intent. Both URL builders then turn these fields
 * into query parameters, and type picks the notification search or the topic search endpoint. If
 * the intent carries a notification id, that notification is cancelled, logged and marked seen.
 * Going back returns to the home screen's stories tab when the page was opened from a comment, a
 * notification or an unknown source.
 */
package com.miberen.local.video.search;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class KeywordActivity extends SimpleRecyclerViewActivity {

    private static final String TAG = KeywordActivity.class.getSimpleName();

    /**
     * The filter lists joined with commas. They stay null when the intent has no array or an empty
     * one, and are then left out of the query.
     */
    String blackList, whiteList, keyword;
    /**
     * 1 selects notification search. Any other value, including 0 when the extra is absent,
     * selects topic search.
     */
    int type;
    private String contentTitle, contentText;

    /**
     * Set from the "header.title" extra. When true, the title view gets a smaller regular font.
     */
    boolean headerTitle = false;
    String sourcePage;
    public static final String PAGE_NAME = "indirect_keyword";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only takes effect if headerTitle is already true when super.onCreate returns.
        // Otherwise the title keeps its default size and font.
        if (headerTitle) {
            titleView.setTextSize(13);
            titleView.setTypeface(TypefaceUtils.getFontRegular(this, "2"));
        }
    }

    /**
     * Reads the search parameters from the intent extras and, when opened from a notification,
     * cancels it and marks it as seen.
     */
    @Override
    public void BuildParcelData(Intent intent) {
        Bundle mBundle = intent.getExtras();
        if (mBundle != null) {
            keyword = mBundle.getString("keyword");
            title = mBundle.getString("key.title");
            headerTitle = getIntent().getBooleanExtra("header.title", false);
            sourcePage = mBundle.getString("source.page");
            type = mBundle.getInt("type");
            contentTitle = mBundle.getString("content.title");
            contentText = mBundle.getString("content.text");

            String[] whitelistarr = mBundle.getStringArray("white.list");
            String[] blacklistarr = mBundle.getStringArray("black.list");

            // A null or empty array leaves the field null; for example {"a","b"} becomes "a,b".
            if (whitelistarr != null && whitelistarr.length >= 1) {
                whiteList = TextUtils.join(",", whitelistarr);
            }
            if (blacklistarr != null && blacklistarr.length >= 1) {
                blackList = TextUtils.join(",", blacklistarr);
            }
            try {
                // 0 is the default and means no notification. A nonzero id cancels the
                // notification, logs "trk_notification_click" with the id as text, and marks it
                // seen in PreferencesDB. Any exception here is swallowed, and by then the other
                // extras have already been read.
                long notification_uid = mBundle.getLong("notification.id", 0L);
                if (notification_uid != 0) {
                    cancelNotification(notification_uid);
                    Bundle bundle = new Bundle();
                    bundle.putString("notif_uid", String.valueOf(notification_uid));
                    AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
                    PreferencesDB prefdb = new PreferencesDB();
                    prefdb.updateNotifIsseen(notification_uid);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * The long id is cast to int for NotificationManager.cancel, so only its low 32 bits are used;
     * for example 4294967297L becomes 1. Failures are printed, not rethrown.
     */
    private void cancelNotification(long notification_uid) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        try {
            notificationManager.cancel((int) notification_uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getCardType() {
        // Card type passed to the base class for this feed.
        return "small";
    }

    /**
     * Return the content for your actionbar header
     */
    @Override
    public String getHeaderTitle() {
        return title;
    }

    /**
     * Return the mainfeed url associated with this activity
     */
    @Override
    public String getMainFeedUrl(String nextBatchId) {
        // The inherited mainFeedQParams list is rebuilt on every call, so parameters from an
        // earlier call do not carry over. The etag comes from the inherited etagOfMainFeed field.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("keyword", keyword));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        // Each filter is added only when non-empty. The keys differ in case: "whitelist" and
        // "blackList".
        if (!TextUtils.isEmpty(whiteList)) {
            mainFeedQParams.add(Util.getNameValuePair("whitelist", whiteList));
        }
        if (!TextUtils.isEmpty(blackList)) {
            mainFeedQParams.add(Util.getNameValuePair("blackList", blackList));
        }

        // type == 1 searches notifications, else topics
        if (type == 1) {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/posts/notificationsearch/batch/";
        } else {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/posts/searchtopic/batch/";
        }

        // Util.buildUrl combines the chosen endpoint, the batch id and the parameter list.
        return Util.buildUrl(mainFeedUrl, nextBatchId, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        // Same parameters as getMainFeedUrl, except the etag comes from the caller. This also
        // overwrites the shared mainFeedQParams and mainFeedUrl fields that getMainFeedUrl sets.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("keyword", keyword));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (!TextUtils.isEmpty(whiteList)) {
            mainFeedQParams.add(Util.getNameValuePair("whitelist", whiteList));
        }
        if (!TextUtils.isEmpty(blackList)) {
            mainFeedQParams.add(Util.getNameValuePair("blackList", blackList));
        }

        if (type == 1) {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/posts/notificationsearch/batch/";
        } else {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/posts/searchtopic/batch/";
        }
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // sourcePage is matched ignoring case, so "Notification" also matches. The home intent
        // clears the task, and finish below runs in every case.
        if (!TextUtils.isEmpty(sourcePage)
                && (sourcePage.equalsIgnoreCase("write_comment") || sourcePage.equalsIgnoreCase("notification") || sourcePage.equalsIgnoreCase("unknown"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        // The custom transition is applied only on devices without a notch.
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any click that reaches this handler acts as a back press after the base handling.
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // If unregister throws, for example because this object is not registered on the otto bus,
        // the exception is swallowed so super.onDestroy still runs.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    /**
     * Triggered through the event bus whenever a post is updated elsewhere.
     *
     * @param me Event from the event bus.
     */
    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent me) {
        // Passes the changed post to the base class's updatePost.
        super.updatePost(me);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Logs the screen view with the title and origin of this page.
     */
    @Override
    public void onResume() {
        // Logs a screen view on every resume. The name comes from Utils.getScreenName using the
        // page name and the notification content text. The title goes under "dim1" and the source
        // page under "origin".
        super.onResume();
        Bundle customData = new Bundle();
        customData.putString("dim1", title);
        customData.putString("origin", sourcePage);

        String pageName = Utils.getScreenName(getPageName(), contentTitle, contentText, null, null);
        AnalyticsHelper.getInstance().logScreenView(pageName, customData);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
