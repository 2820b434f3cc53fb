/*
 * Single entry point that sends app analytics events and screen views to several loggers. logEvent
 * merges the caller's fields with member and default fields, then passes the event name through
 * Util.eventReplaceAll. It routes "trk_ad" to the ad logger, plus a per-call tracker when the
 * bundle carries a tracking_id, and sends other names to GoogleEventsLogger. Every event then also
 * goes to the Firebase and Facebook loggers, and to PVEventsLogger only for names in a fixed list.
 * logScreenView applies the same merge and sends only to GoogleScreenViewLogger.
 */
package com.miberen.local.video.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class AnalyticsHelper {
    private static final String TAG = AnalyticsHelper.class.getSimpleName();
    private static AnalyticsHelper mInstance = null;

    /**
     * The loggers are fetched when the instance is constructed, so the first getInstance call also
     * creates AdEventsLogger and its shared tracker.
     */
    private AdEventsLogger adEventsLogger = AdEventsLogger.getInstance();
    private GoogleEventsLogger googleEventsLogger = GoogleEventsLogger.getInstance();
    private GoogleScreenViewLogger googleScreenViewLogger = GoogleScreenViewLogger.getInstance();
    private FaceBookEventsLogger faceBookEventsLogger = FaceBookEventsLogger.getInstance();
    private FireBaseEventsLogger fireBaseEventsLogger = FireBaseEventsLogger.getInstance();
    private PVEventsLogger pvEventsLogger = PVEventsLogger.getInstance();

    private AnalyticsHelper() {
    }

    public static AnalyticsHelper getInstance() {
        if (mInstance == null)
            mInstance = new AnalyticsHelper();
        return mInstance;
    }
    /**
     * This is only called after logEvent has checked that tracking_id is non-empty. It builds a
     * new tracker for that id on every call and sends only dimensions 1 to 4. Any exception is
     * swallowed.
     */
    private void logExternalAdEvent(String event, Bundle bundle){
        if(bundle == null)
            return;
        try{
            bundle = Util.removeEmptyParams(bundle);
            if(bundle == null)
                return;
            Tracker tracker = GoogleAnalytics.getInstance(AppContext.getInstance()).newTracker(bundle.getString("tracking_id"));
            String mAction = "unknown";
            if (bundle.containsKey("action")) {
                mAction = bundle.getString("action");
            }
            HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                    .setLabel(event)
                    .setCategory("ad")
                    .setAction(mAction)
                    .setCustomDimension(1, bundle.getString("ad_id"))
                    .setCustomDimension(2, bundle.getString("ad_mediation"))
                    .setCustomDimension(3, bundle.getString("ad_placement"))
                    .setCustomDimension(4, bundle.getString("action"));
            tracker.send(eventBuilder.build());
        }catch (Exception e){}

    }
    /**
     * Does nothing for a null or empty id list. Otherwise bundle must be non-null. Each tracking
     * id gets its own tracker and one screen view whose screen name and campaign URL both come
     * from "post_link", or are null when that key is absent.
     */
    public void logPublisherScreenView(String screenName,Bundle bundle,Activity context,List<String> trackingIdList){
        if(!CollectionUtils.isEmpty(trackingIdList)){
            String url = null;
            if(bundle.containsKey("post_link")){
                url = bundle.getString("post_link");
            }
            for(String trakingId: trackingIdList){
               Tracker tracker = GoogleAnalytics.getInstance(context).newTracker(trakingId);
              tracker.setScreenName(url);
                tracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(url).build());
            }

        }

    }

    private boolean shouldPushToPv(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }
        // Names are compared ignoring case, after Util.eventReplaceAll has been applied. The last
        // three entries are built names, such as "trk_video_usage_type".
        return eventName.equalsIgnoreCase("trk_notification_received")
                || eventName.equalsIgnoreCase("trk_post")
                || eventName.equalsIgnoreCase("trk_tag")
                || eventName.equalsIgnoreCase("trk_profile")
                || eventName.equalsIgnoreCase("trk_music")
                || eventName.equalsIgnoreCase("trk_post_completed")
                || eventName.equalsIgnoreCase("trk_video_completed")
                || eventName.equalsIgnoreCase("trk_notification_click")
                || eventName.equalsIgnoreCase("trk_app_launch")
                || eventName.equalsIgnoreCase("trk_donor_search_call")
                || eventName.equalsIgnoreCase("trk_donor_search_message")
                || eventName.equalsIgnoreCase("trk_share_post")
                || eventName.equalsIgnoreCase("trk_ad_postId")
                || eventName.equalsIgnoreCase("trk_notification_received")
                || eventName.equalsIgnoreCase("trk_ad")
                || eventName.equalsIgnoreCase("trk_deep_link")
                || eventName.equalsIgnoreCase("trk_location")
                || eventName.equalsIgnoreCase(AnalyticsUtil.getEventName("video_usage_type"))
                || eventName.equalsIgnoreCase(AnalyticsUtil.getEventName("lr_saved_video"))
                || eventName.equalsIgnoreCase(AnalyticsUtil.getEventName("lr_share_saved_video"));


    }

    public void logEvent(String event, Bundle bundle) {
        // If Util.removeEmptyParams returns null, the merge starts from an empty bundle.
        Bundle saveableBundle = Util.removeEmptyParams(bundle);
        if(saveableBundle == null) {
            saveableBundle = new Bundle();
        }
        Bundle memberBundle = AnalyticsUtil.getMemberBundle();
        if(memberBundle != null) {
            saveableBundle.putAll(memberBundle);
        }
        // The default fields are added last, so they overwrite any equal keys from the caller or
        // the member bundle. For example, a caller's "language" is replaced by the int from
        // CountrySharedPreference, which AdEventsLogger reads with getInt.
        Bundle defaultBundle = AnalyticsUtil.getDefaultBundle();
        if(defaultBundle != null){
            saveableBundle.putAll(defaultBundle);
        }
        String _e = Util.eventReplaceAll(event);
        bundle = saveableBundle;

        // The exact name "trk_ad" goes to the ad logger and, when tracking_id is set, also to the
        // external tracker. Every other name goes to GoogleEventsLogger.
        if ("trk_ad".equals(_e)) {
            adEventsLogger.logEvent(_e, bundle);

            if(!TextUtils.isEmpty(bundle.getString("tracking_id")))
                logExternalAdEvent(_e,bundle);

        } else
            googleEventsLogger.logEvent(_e, bundle);

        // These two loggers receive every event, whichever branch was taken above.
        fireBaseEventsLogger.logEvent(_e, bundle);
        faceBookEventsLogger.logEvent(_e, bundle);
        if (shouldPushToPv(_e)) {
            pvEventsLogger.logEvent(_e, bundle);
        }
    }

    public void logScreenView(String event, Bundle bundle) {
        Bundle saveableBundle = Util.removeEmptyParams(bundle);
        if(saveableBundle == null) {
            saveableBundle = new Bundle();
        }

        Bundle memberBundle = AnalyticsUtil.getMemberBundle();

        if(memberBundle != null) {
            saveableBundle.putAll(memberBundle);
        }
        Bundle defaultBundle = AnalyticsUtil.getDefaultBundle();
        if(defaultBundle != null){
            saveableBundle.putAll(defaultBundle);
        }
        String _e = Util.eventReplaceAll(event);
        bundle = saveableBundle;


        googleScreenViewLogger.logScreenView(_e, bundle);
    }
}
