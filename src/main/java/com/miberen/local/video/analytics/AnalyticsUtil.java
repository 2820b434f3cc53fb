/*
 * Static helpers that build the analytics Bundles used across the app. AnalyticsHelper merges
 * getMemberBundle and getDefaultBundle into every event and screen view. The other builders
 * produce per-event fields under keys such as ad_id, action, origin and post_id, which are the
 * keys the ad logger reads. getEventName builds the "trk_" names. getAppState reports whether this
 * package is running in the foreground. adTrackingClick reports an ad click by queuing a Volley
 * GET request on AppContext's request queue.
 */
package com.miberen.local.video.analytics;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.pagination.AdTracking;
import com.miberen.local.video.photos.PhotoPost;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pushnotifications.PushNotification;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class AnalyticsUtil {
    public static final String TAG = AnalyticsUtil.class.getSimpleName();

    /**
     * A null tracking object gives null rather than an empty bundle.
     */
    public static Bundle getAdLogEventBundle(AdTracking adTracking, String action) {
        if (adTracking == null)
            return null;
        Bundle bundle = new Bundle();
        bundle.putString("ad_id", adTracking.getAdId());
        bundle.putString("action", action);
        bundle.putString("ad_placement", adTracking.getAdPlacementId());
        bundle.putString("ad_mediation", adTracking.getNetworkType());
        return bundle;
    }

    public static Bundle getAdLogEventBundle(String id, String name, int event, String placement, String action, String origin, int language, String tracking) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_id", id);
        bundle.putString("action", action);
        bundle.putString("ad_placement", placement);
        // The event int is stored under "ad_mediation" as decimal text, so 3 becomes "3". language
        // is stored as text under "ad_position", not under "language".
        bundle.putString("ad_mediation", Integer.toString(event));
        bundle.putString("ad_position", Integer.toString(language));
        bundle.putString("origin", origin);
        bundle.putString("tracking_id",tracking);

        return bundle;
    }

    /**
     * member_id and device_id are always put, even if null. The three location keys are added only
     * when a community location is stored.
     */
    public static Bundle getMemberBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("member_id", AppContext.getUserId_2());
        bundle.putString("device_id", UserSharedPref.getInstance().getDeviceId());
        CommunityLocation locobj = UserSharedPref.getInstance().getCommunityLocation();
        if (locobj != null) {
            bundle.putString("member_location", locobj.getName());
            bundle.putString("member_lat", locobj.getLatitude());
            bundle.putString("member_lon", locobj.getLongitude());

        }
        return bundle;
    }

    /**
     * This is merged last into every event by AnalyticsHelper, so its keys win over the caller's.
     * "language" is stored as an int, while every other value is a string.
     */
    public static Bundle getDefaultBundle() {
        Bundle bundle = new Bundle();
        try {
            bundle.putString("platform", "android");
            bundle.putInt("language", CountrySharedPreference.getInstance().getLanguageId());
            // The timestamp is the current UTC time in milliseconds, written as decimal text.
            bundle.putString("timestamp", "" + Util.getCurrentUTCTime().getMillis());
            bundle.putString("seq_number", "");
            bundle.putString("network_type", Util.getNetworkValue());
            bundle.putString("app_id", "25");
            CommunityLocation locationObj = UserSharedPref.getInstance().getCommunityLocation();
            if (locationObj != null) {
                bundle.putString("location_id", locationObj.getId());
                bundle.putString("location_type_id", locationObj.getCommunityTypeId());
                bundle.putString("district_id", locationObj.getDistrictId());
                bundle.putString("state_id", locationObj.getStateId());
            }
        }
        catch (Exception e) {
            Log.e(TAG,"Failed to get default bundle"+e);
        }

        return bundle;
    }

    /**
     * Prefixes the name: "post" gives "trk_post". The two-argument form adds the suffix after an
     * underscore, so ("post", "share") gives "trk_post_share".
     */
    public static String getEventName(String name) {
        return "trk_" + name;
    }

    public static String getEventName(String name, String suffix) {
        return getEventName(name) + "_" + suffix;
    }

    public static Bundle getLocationBundle(String latitude, String longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        return bundle;
    }

    public static Bundle getMusicBundle(String id, String name, String origin, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("id", id);
        bundle.putString("name", name);
        if (!TextUtils.isEmpty(action))
            bundle.putString("action", action);

        return bundle;
    }

    /**
     * A null notification gives null. app_state comes from getAppState, so context must be
     * non-null.
     */
    public static Bundle getNotificationListenerBundle(PushNotification pushNotification, Context context) {
        if(pushNotification == null)
            return null;
        Bundle bundle = new Bundle();
        bundle.putString("language", pushNotification.getLanguage());
        bundle.putString("notif_uid", pushNotification.getUid());
        bundle.putString("notif_type", pushNotification.getType());
        bundle.putString("notif_text", pushNotification.getContentText());
        bundle.putString("notif_group_id", pushNotification.getGroupId());
        bundle.putString("page_name","status_bar");
        bundle.putString("app_state",String.valueOf(getAppState(context)));
        return bundle;
    }
    public static Bundle getPhotoBundle(PhotoPost photoPost,String origin,String action) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", photoPost.getPostId());
        bundle.putString("post_title", photoPost.getTitle());
        bundle.putString("origin", origin);
        bundle.putString("action",action);
        return bundle;
    }

    public static Bundle getPostBundle(String id, String origin, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", id);
        bundle.putString("origin", origin);
        bundle.putString("action", action);
        return bundle;
    }

    /**
     * A null post gives a bundle with only origin, plus action when that is non-empty.
     * post_is_direct is "1" or "0", and the channel keys are set only when getWho() is non-null.
     */
    public static Bundle getPostBundle(CommunityPost post, String origin, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        if (post != null) {
            bundle.putString("post_id", post.getPostId());
            bundle.putString("post_title", post.getTitle());
            bundle.putString("post_genre", post.getGenreName());
            bundle.putString("post_genre_id", Integer.toString(post.getGenreId()));
            bundle.putString("post_is_direct", (post.isDirectLink() ? "1" : "0"));
            if (post.getWho() != null) {
                bundle.putString("post_channel_id", post.getWho().getId());
                bundle.putString("post_channel", post.getWho().getName());
            }
        }

        if (!TextUtils.isEmpty(action))
            bundle.putString("action", action);

        return bundle;
    }

    public static Bundle getProfileBundle(String id, String name, String origin, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("id", id);
        bundle.putString("name", name);
        if (!TextUtils.isEmpty(action))
            bundle.putString("action", action);

        return bundle;
    }

    /**
     * post must be non-null. Unlike getPostBundle, this stores post_genre_id as an int and does
     * not set post_channel_id.
     */
    public static Bundle getPublisherBundle(CommunityPost post) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", post.getPostId());
        bundle.putString("post_title", post.getTitle());
        bundle.putString("post_genre", post.getGenreName());
        bundle.putInt("post_genre_id", post.getGenreId());
        if (post.getWho() != null)
            bundle.putString("post_channel", post.getWho().getName());

        return bundle;
    }

    /**
     * The result starts as "notRunning" and becomes "foreground" when a process listing this
     * package has foreground importance, else "background" when such a process has any other
     * importance. Below API 21, or with no process list, it stays "notRunning". context must be
     * non-null.
     */
    private static String getAppState(Context context){
        ActivityManager activityManager =  (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        String state = "notRunning";
        if( Build.VERSION.SDK_INT >= 21){

            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();

            if(processes != null && processes.size() > 0)
            {
                for(ActivityManager.RunningAppProcessInfo process : processes)
                {
                    if( process != null && process.pkgList != null) {
                        for (String activeProcess : process.pkgList) {
                            if (activeProcess.equals(context.getPackageName())) {
                                // A foreground match always wins over the others. With processes
                                // [background, foreground] the result is "foreground". With
                                // [foreground, background] the second process cannot lower it back
                                // to "background".
                                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    state = "foreground";
                                } else if (!"foreground".equals(state)) {
                                    state = "background";
                                }
                            }
                        }
                    }
                }
            }

        }
        return state;

    }
    /**
     * share_type must be non-null. "community" and "communityanswer" are matched ignoring case,
     * and any other value gives "news_answer".
     */
    public static Bundle getShareBundle(String id,String share_type,int sharing_type) {
        Bundle bundle = new Bundle();
        bundle.putString("post_id", id);
        if(share_type.equalsIgnoreCase("community")){
            bundle.putString("share","community_question");
        }
        else if(share_type.equalsIgnoreCase("communityanswer")){
            bundle.putString("share","community_answer");
        }
        else bundle.putString("share","news_answer");
        // Only 0 to 3 are mapped. Any other sharing_type leaves the "sharing_type" key out.
        switch (sharing_type) {
            case 0:
                bundle.putString("sharing_type","whatsapp");
                break;
            case 1:
                bundle.putString("sharing_type","facebook");
                break;
            case 2:
                bundle.putString("sharing_type","community");
                break;
            case 3:
                bundle.putString("sharing_type","other");
                break;
        }

        return bundle;
    }
    public static Bundle getTagBundle(String id, String name, String origin, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("id", id);
        bundle.putString("name", name);
        if (!TextUtils.isEmpty(action))
            bundle.putString("action", action);

        return bundle;
    }

    public static Bundle getVideoBundle(String id, String name, String origin, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", origin);
        bundle.putString("post_id", id);
        bundle.putString("post_title", name);
        if (!TextUtils.isEmpty(action))
            bundle.putString("action", action);

        return bundle;
    }

    /**
     * A null or empty tracking string sends nothing.
     */
    public static void adTrackingClick(String ad_tracking,String eventAction){


        if(TextUtils.isEmpty(ad_tracking))
            return;

        try {

            long mCurrentTimeMillis = System.currentTimeMillis();
            // ad_tracking is appended directly after the path, so it must carry its own query
            // start. startts and endts are both formatted from the same instant.
            String url = Util.appendApiKey("https://api.newsapp.example/ndadrest/restapi/tracking/ad" + ad_tracking + "&userid=" + AppContext.getUserId_2() + "&eventname=" + "ad_click" + "&pagename=" + eventAction + "&startts=" + Util.longToDateString(mCurrentTimeMillis) + "&endts=" + Util.longToDateString(mCurrentTimeMillis) + "&" + Util.getDefaultParamsOld());
            // The request uses Volley's default GET method. Neither the reply nor an error is
            // read.
            StringRequest request = new StringRequest( url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
          AppContext.getInstance().addToRequestQueue(request);
        }catch (Exception e){
            Log.e(TAG, "invokeTrackingClick Exception", e);
        }

    }




}
