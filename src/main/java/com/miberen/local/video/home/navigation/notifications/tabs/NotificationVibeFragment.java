/*
 * Supplies the vibe tab of the notifications screen on top of the shared notification list
 * fragment, keeping its lifecycle, location lookup and feed loading. It replaces the page name and
 * the offline store, and marks itself as an offline feed. It builds the same vibe endpoint path as
 * the parent, so its requests differ from the parent's only by the pagename value.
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

public class NotificationVibeFragment extends NotificationRecyclerViewFragment {

    /**
     * Sent as the pagename query parameter through getPageName.
     */
    public static final String PAGE_NAME = "notifications_vibe";

    private static final String TAG = NotificationVibeFragment.class.getSimpleName();

    public static NotificationVibeFragment newInstance() {
        NotificationVibeFragment fragment = new NotificationVibeFragment();
        return fragment;
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isOfflineFeed() {
        return true;
    }

    @Override
    public void addOfflineDataToMasterList() {
        // Reads the vibe offline store. Records whose JSON throws while parsing or parses to null
        // are skipped, and the rest are appended to masterList in stored order.
        List<NotificationObj> offlineData = PreferencesDB.getInstance().getOfflineVibeNotifications();
        if (!CollectionUtils.isEmpty(offlineData)) {
            for (NotificationObj rec : offlineData) {
                try {
                    PushNotification element = new Gson().fromJson(rec.getObj(), PushNotification.class);
                    if (element != null)
                        masterList.add(element);
                } catch (Exception ex) {
                    // consume
                }
            }
        }
    }

    @Override
    public String getMainFeedUrl(String batch) {
        // The parameter list is rebuilt on each call so pairs never accumulate, and mainFeedUrl
        // keeps only the base path without the batch.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        String block = "https://api.service.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedUrl = block;
        return Util.buildUrl(block, batch, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batch) {
        // Uses the caller's etag rather than the stored etagOfMainFeed; otherwise identical to
        // getMainFeedUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        String block = "https://api.service.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedUrl = block;
        return Util.buildUrl(block, batch, mainFeedQParams);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }


}
