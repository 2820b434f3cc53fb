/*
 * Feeds the all-notifications tab of a notification list built by the parent class. For offline
 * display it parses stored notification JSON with Gson into PushNotification objects and appends
 * them to the shared master list. The two URL methods build the same member batch endpoint with
 * etag, page name and location parameters. Both write the shared mainFeedQParams and mainFeedUrl
 * fields before passing them to Util.buildUrl.
 */
package com.miberen.local.video.home.navigation.notifications.tabs;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.pushnotifications.NotificationObj;
import com.miberen.local.video.pushnotifications.PushNotification;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class NotificationAllFragment extends NotificationRecyclerViewFragment {

    private static final String TAG = NotificationAllFragment.class.getSimpleName();
    public static final String PAGE_NAME = "notifications_news";

    public static NotificationAllFragment newInstance() {
        return new NotificationAllFragment();
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public boolean isOfflineFeed() {
        // False marks this tab as a network feed rather than an offline one.
        return false;
    }

    @Override
    public void addOfflineDataToMasterList() {
        List<NotificationObj> notificationObjList = PreferencesDB.getInstance().getOfflineNotifications();

        // A null or empty stored list adds nothing.
        if (!CollectionUtils.isEmpty(notificationObjList)) {
            for (NotificationObj notificationObj : notificationObjList) {
                try {
                    // A new Gson is created for each entry. A parse that returns null or throws
                    // skips only that entry, so one bad record does not stop the rest.
                    PushNotification notificationContent = new Gson().fromJson(notificationObj.getObj(), PushNotification.class);
                    if (notificationContent != null) {
                        masterList.add(notificationContent);
                    }
                } catch (Exception e) {
                    // entries that cannot be parsed are skipped
                }
            }
        }
    }

    @Override
    public String getMainFeedUrl(String contentType) {
        // The parameter list is rebuilt on each call instead of appended to, so parameters never
        // pile up across requests.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "/batch/";
        // contentType goes to Util.buildUrl in the slot where the pull-to-refresh variant passes
        // the batch id.
        return Util.buildUrl(mainFeedUrl, contentType, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        // Uses the same endpoint and parameters as the main feed, but with the caller's etag in
        // place of etagOfMainFeed.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
