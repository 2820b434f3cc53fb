package com.miberen.local.video.alarms;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.android.volley.VolleyError;
import com.miberen.local.video.appdb.BaseNewsDataBaseConnection;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.FollowsDatabaseConnection;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.core.FollowInfo;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.myfeeds.LableData;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.volleyrequest.DetailResponse1;

import java.util.Arrays;

/**
 * IntentService that prunes old cached rows and then, when online, refetches the labels and
 * follows it holds. It is also the listener that replaces them with the refetched data.
 */
public class DatabaseFunction extends IntentService  implements PreferenceHanlder.PreferenceListner, DetailResponse1.TrendingListener {
    private NavDBProvider navDBProvider;
    private FollowsDatabaseConnection followsDatabaseConnection;
    private static final String TAG = DatabaseFunction.class.getSimpleName();
    /**
     * Providers are created once per service instance, before any intent is handled.
     */
    public DatabaseFunction(){
        super("database deltion");
        navDBProvider = new NavDBProvider();
        followsDatabaseConnection = FollowsDatabaseConnection.getInstance();
    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // On Android O and later the work runs in the foreground under notification id 3. The
        // stopForeground call at the end removes it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            startForeground(3,NotificationUtils.getNotification(this));
        }
        // The prunes are independent, but one exception skips every delete after it in this block.
        // The refetch below still runs.
        try {
            DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
            detailedDBProvider.deletePreviousRecords("more_newst","date1");
            PreferencesDB.getInstance().deletepastNotificaons();
            BaseNewsDataBaseConnection.getInstance().deletePreviousRecords("light_weight_table","inserted_date");
            detailedDBProvider.deletePreviousRecords("more_trending","published_date");
            BaseNewsDataBaseConnection.getInstance().deleteMoreThenThreeDaysRecords("home_news");
            BaseNewsDataBaseConnection.getInstance().deleteMoreThenThreeDaysRecords("home_breaking_news");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Refetch cached labels and follows only when they exist locally
            if(Util.isConnectedToNetwork(getApplicationContext())){
                // Local labels are kept until the type-16 callback in onResponse(Object, int)
                // replaces them with a non-empty reply, so a failed request or an empty answer
                // leaves them in place.
                if(navDBProvider.getLabelsCount()>0){
                    String searchLables = "https://api.newsapp.example/pvrest-2/restapi/labels/mainsearch?" + Util.getDefaultParamsOld();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    // Type 16 is passed back to onResponse(Object, int) and selects the label
                    // branch there.
                    preferenceHanlder.setType(16);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(LableData.class);
                    preferenceHanlder.makePreferenceRequest(searchLables);
                }

                // Follows are likewise replaced only by a non-empty reply. Type 18 routes the
                // reply to the three-argument onResponse.
                if(followsDatabaseConnection.getFollowChannelsList().size() > 0){


                    DetailResponse1 requester = new DetailResponse1();
                    requester.setType(18);
                    requester.setTrendingListner(this);
                    requester.setaClass(FollowInfo.class);
                    String getFollow = "https://api.newsapp.example/pvrest-2/restapi/user/" + UserSharedPref.getInstance().getDeviceId() + "/devicetype/2/follows?" + Util.getDefaultParamsOld();
                    requester.makeServerRequest(getFollow);

                }
            }
        }catch (Exception e){
            Log.e(TAG, "onHandleIntent "+e );
        }

        // Reached even if both blocks threw, since their exceptions are caught above.
        stopForeground(true);
    }

    @Override
    public void onResponse(Object object, int type) {
        // Only type 16 is handled. An empty or missing label array keeps the cached labels.
        if(type == 16) {
            try {
                LableData collectionLableData = (LableData) object;
                if (collectionLableData.getLabels().length > 0) {
                    navDBProvider.deleteLabels();
                    navDBProvider.storeLablesinDB(Arrays.asList(collectionLableData.getLabels()));
                }
            }catch (Exception e){
                Log.e(TAG, "Exception handling in onResponse "+e );
            }
        }
    }

    @Override
    public void onResponse(Object object, int type, String servertype) {
        // Only type 18 is handled. A null reply or an empty follow array keeps the cached follows.
        if(type==18){
            try {
                FollowInfo followInfo = (FollowInfo) object;
                if(followInfo!=null && followInfo.getFollows().length>0){
                    followsDatabaseConnection.delAllFollows();
                    followsDatabaseConnection.insert("follows", Arrays.asList(followInfo.getFollows()));
                }
            }catch (Exception e){
                Log.e(TAG, "Exception in onResponse "+e );
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
