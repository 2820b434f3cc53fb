/*
 * Supplies the news tab of the notifications screen by specializing the shared notification list
 * fragment. It keeps that parent's lifecycle, location lookup and feed loading, but swaps in the
 * news page name, the news endpoint path and the news offline store. The parent calls back into
 * the URL builders and the offline loader. Both URL builders read the latitude and longitude the
 * parent resolved in onCreateView.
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

public class NotificationNewsFragment extends NotificationRecyclerViewFragment {

    /**
     * Sent as the pagename query parameter by both URL builders through getPageName.
     */
    public static final String PAGE_NAME = "notifications_news";

    private static final String TAG = NotificationNewsFragment.class.getSimpleName();

    public static NotificationNewsFragment newInstance() {
        NotificationNewsFragment fragment = new NotificationNewsFragment();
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
    public void addOfflineDataToMasterList() {
        // Each offline record holds a JSON string, which is parsed into a PushNotification and
        // appended to the inherited masterList in stored order. A record that throws while parsing
        // is skipped silently, so one bad entry does not drop the rest. A null parse result, as
        // Gson gives for null input, is not added.
        List<NotificationObj> offlineData = PreferencesDB.getInstance().getOfflineNewsNotifications();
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
        // The query parameter list is rebuilt on every call, so pairs from earlier calls never
        // pile up. Only the news path segment differs from the parent's URL.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        String block = "https://api.service.example/pvrest-2/restapi/notifications/news/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedUrl = block;
        return Util.buildUrl(block, batch, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batch) {
        // Same as getMainFeedUrl, except the etag comes from the caller rather than the stored
        // etagOfMainFeed.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("latitude", latitude));
        mainFeedQParams.add(Util.getNameValuePair("longitude", longitude));
        String block = "https://api.service.example/pvrest-2/restapi/notifications/news/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedUrl = block;
        return Util.buildUrl(block, batch, mainFeedQParams);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

}
