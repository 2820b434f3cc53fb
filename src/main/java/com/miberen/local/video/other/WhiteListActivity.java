/*
 * Turns the launch extras into the id filters and title that WhiteListFeedActivity sends with each
 * feed request and shows in its header. When a valid "test.series" JSON arrives, testSeriesStats
 * becomes the switch for the rest of the class: getCardType picks full cards, onPollParticipation
 * moves the answered quiz between the correct, wrong and pending lists, and onBackPressed returns
 * the changed stats. Opening from a notification also clears that notification, marks it seen and
 * logs the click. Other clicks and back navigation follow the parent.
 */
package com.miberen.local.video.other;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.TestSeriesStats;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

/**
 * Feed of a fixed set of posts: the ids in "white.list" (String[]) minus "black.list", loaded
 * from vposts/latest with the whitelist parameter. Opened by "collection" pushes and
 * notifications (title in "key.title"), and by a test series' correct/wrong/pending counts, which
 * also pass the stats JSON in "test.series": answering a pending quiz here moves its id to
 * correct or wrong, and the updated stats go back in "test.series.obj".
 */
public class WhiteListActivity extends WhiteListFeedActivity {

    public static final String PAGE_NAME = "whitelist";

    /**
     * Read only in onResume, where they feed the screen name sent to analytics.
     */
    private String contentTitle;
    private String contentText;
    /**
     * False unless the "header.title" extra is true; when true, onCreate shrinks the title to 13
     * and sets the regular font.
     */
    private boolean headerTitle;
    /**
     * Null unless "test.series" parsed; every test-series branch in this class checks it first.
     */
    private TestSeriesStats testSeriesStats;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleView is checked for null before it is restyled, so a missing title view leaves the
        // default style in place.
        if (headerTitle && titleView != null) {
            titleView.setTextSize(13);
            titleView.setTypeface(TypefaceUtils.getFontRegular(this, "2"));
        }
    }

    @Override
    public void BuildParcelData(Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras every field keeps its default: whiteList stays unset and testSeriesStats
        // null, so the screen acts as a plain list with small cards.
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
        // Missing or empty arrays leave the field untouched; {"12","34"} becomes "12,34", the form
        // the feed URL expects.
        if (white != null && white.length > 0) {
            whiteList = TextUtils.join(",", white);
        }
        if (black != null && black.length > 0) {
            blackList = TextUtils.join(",", black);
        }
        String stats = extras.getString("test.series");
        if (!TextUtils.isEmpty(stats)) {
            // Malformed JSON drops the test series entirely (null stats), so no quiz tracking
            // happens and no result is returned on back.
            try {
                testSeriesStats = new Gson().fromJson(stats, TestSeriesStats.class);
            } catch (Exception e) {
                testSeriesStats = null;
            }
        }
        // Zero is the default and means the screen was not opened from a notification. Failures
        // while clearing or counting are only logged, and the click event is still sent.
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

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * A test series' quizzes are answered here, which needs the full poll cards; other lists use
     * small cards.
     */
    @Override
    public String getCardType() {
        // "default" only while stats parsed; otherwise the parent's "small".
        return testSeriesStats != null ? "default" : super.getCardType();
    }

    /**
     * Same rule as TestSeriesActivity: the option flagged as the answer makes the quiz correct,
     * any other wrong; either way it leaves pending.
     */
    @Override
    public void onPollParticipation(String optionId, CommunityPost post) {
        // Any missing piece leaves the stats unchanged.
        if (testSeriesStats == null || post == null || optionId == null || CollectionUtils.isEmpty(post.getOptions())) {
            return;
        }
        // Example: options A (the answer) and B; choosing B leaves correct false, so the post id
        // goes to wrong, is removed from correct and from pending. Answering again with A moves it
        // back, as each branch clears the other list.
        boolean correct = false;
        for (Option option : post.getOptions()) {
            if (optionId.equals(option.getId()) && option.isAnswer()) {
                correct = true;
                break;
            }
        }
        if (correct) {
            // Each list is checked on its own, so a null list is simply skipped while the others
            // still update.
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
        // setResult comes before super.onBackPressed because the parent calls finish, and a result
        // set later would not reach the caller.
        if (testSeriesStats != null) {
            Intent data = new Intent();
            data.putExtra("test.series.obj", new Gson().toJson(testSeriesStats));
            setResult(Activity.RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Overridden here with @Subscribe because Otto looks for the annotation on the registered
        // class itself, not its superclasses.
        super.updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // dim1 carries the title and origin the source page; either may be null if the extras
        // lacked them.
        Bundle customData = new Bundle();
        customData.putString("dim1", title);
        customData.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(
                Utils.getScreenName(getPageName(), contentTitle, contentText, null, null), customData);
    }
}
