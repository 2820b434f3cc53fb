/*
 * Keeps an ongoing notification that shows one news article at a time, taken from batches fetched
 * from a REST endpoint. onCreate registers three broadcast receivers and a preference listener,
 * then calls fetchLatestNews. The network reply reaches onResponse, which stores the bucket list
 * and the next batch id and calls showNotification for the current position. Tapping refresh in
 * the notification sends ACTION_REFRESH, which either shows the next article or fetches another
 * batch, and a language change restarts from the first batch. The receivers and callbacks all read
 * and change the shared nextBatchId, position, refreshArticlesList and checkTimeStampDiff, and
 * onDestroy undoes every registration that onCreate makes.
 */
package com.miberen.local.video.newsticker;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.android.volley.VolleyError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.filters.FilterData;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.settings.SettingsActivity;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends IntentService but does no work on its worker thread; everything runs in onCreate, the
 * receivers and the network callbacks.
 */
public class NewsTickerService extends IntentService implements
        ResponseHandler.ResponseHandlerListener {

    private static final String TAG = NewsTickerService.class.getSimpleName();

    /**
     * Used both as the action of the refresh button's broadcast and as the filter of
     * RefreshActionReceiver, so the two must stay equal.
     */
    private static final String ACTION_REFRESH = "refresh.news";

    /**
     * Filter action for StopServiceReceiver; a broadcast with this action cancels the notification
     * and stops the service.
     */
    private static final String ACTION_STOP_SERVICE = "stop.pushTrackingData";

    /**
     * Id under which the article notification is posted and reposted; it differs from the id 11
     * used for the placeholder in onCreate.
     */
    private static final int NOTIFICATION_ID = 34567;

    /**
     * The post currently on screen, set in showNotification and read by the image loading
     * listener.
     */
    private CommunityPost postBucketMode;

    /**
     * Every URL built by fetchLatestNews is appended here and never removed in this class.
     */
    private List<String> latestUrls = new ArrayList<String>();

    /**
     * Batch cursor placed in the request path; "0" asks for the first batch, each response
     * replaces it, and an empty or "null" value blocks further requests.
     */
    private String nextBatchId = "0";

    private RefreshActionReceiver refreshAcionReceiver;

    private StopServiceReceiver stopServiceReceiver;

    private MessageReceiver mMessageReceiver;

    /**
     * Index into refreshArticlesList of the article being shown; it also travels to the detail
     * screen.
     */
    private int position = 0;

    private List<BucketModel> refreshArticlesList;

    /**
     * Time of the previous refresh tap; null until the first tap, so that tap counts as zero
     * hours.
     */
    private Calendar checkTimeStampDiff = null;

    int langid = -1;

    private SharedPreferences.OnSharedPreferenceChangeListener sharedPrefChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            // Only a change of the language key matters; the cursor and position go back to the
            // start before refetching.
            if (CountrySharedPreference.LANG_ID.equalsIgnoreCase(key)) {
                nextBatchId = "0";
                position = 0;
                if (refreshArticlesList != null)
                    refreshArticlesList.clear();
                refreshNews();
            }
        }
    };

    public NewsTickerService(String name) {
        super(name);
    }

    public NewsTickerService() {
        // The platform creates services through this no-argument constructor; the name labels the
        // IntentService worker thread.
        super("news_ticker_service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    /**
     * returns the resource id of the icon you want to show in the notification
     */
    private int getNotificationIcon() {
        // From Lollipop on, a different drawable is used as the small icon.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.pnotification : R.drawable.notification_center_image;
    }

    private String getParameters() {
        // Builds the query string from the stored filter preferences; fetchLatestNews appends it
        // to the request URL.
        FilterData filterData = Utils.getFilterData(FilterSharedPreferences.getInstance());

        String params = Util.getParams(filterData.getCountryIdPref(),
                filterData.getChannelIdPref(),
                filterData.getLanguageIdPref(),
                3,
                filterData.getDate());
        return params;
    }


    /**
     * returns the view to show in the notification
     */
    private RemoteViews getSingleArticleView(CommunityPost post) {
        // The same view sets the title; refresh button and layout send the refresh broadcast,
        // image and title open the detail screen, and the settings panel opens settings.
        RemoteViews remoteViews = new RemoteViews(getPackageName(),
                R.layout.notification_news_ticker);
        remoteViews.setTextViewText(R.id.title, post.getTitle());
        Intent intent = new Intent(ACTION_REFRESH);
        Intent settingsIntent = new Intent(this, SettingsActivity.class);
        // A fresh action makes this intent unequal to earlier ones, so each call gets its own
        // PendingIntent instead of reusing older extras.
        settingsIntent.setAction(Long.toString(System.currentTimeMillis()));
        settingsIntent.putExtra("page.name", "sticky.notify");
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);


        Intent stopIntent = new Intent(ACTION_STOP_SERVICE);
        Intent detailIntent = new Intent(this, NewsDetailActivity.class);
        detailIntent.setAction(Long.toString(System.currentTimeMillis()));
        detailIntent.putExtra("source.page", "sticky.notification");
        detailIntent.putExtra("card.type", CardType.OTHER);
        // The whole list plus the index let the detail screen open on the article shown, e.g.
        // position 2 of a five-bucket list.
        detailIntent.putExtra("post.position.in.list", position);
        detailIntent.putExtra("persistent.notification", "persistent_notification");
        detailIntent.putParcelableArrayListExtra("buckets", (ArrayList<? extends Parcelable>) refreshArticlesList);
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras, such as
        // the current position and list.
        int combinedIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;

        combinedIntentFlags = Util.addMutablePropertyToPendingIntent(combinedIntentFlags, false);

        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(this, 0,
                intent, combinedIntentFlags);

        PendingIntent.getBroadcast(this, 0,
                stopIntent, combinedIntentFlags);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0,
                detailIntent, combinedIntentFlags);

        PendingIntent settingsPendingIntent = PendingIntent.getActivity(
                NewsTickerService.this, NOTIFICATION_ID, settingsIntent, combinedIntentFlags);

        remoteViews.setOnClickPendingIntent(R.id.refresh_layout,
                refreshPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.refresh, refreshPendingIntent);

        remoteViews.setOnClickPendingIntent(R.id.image_group,
                resultPendingIntent);

        remoteViews.setOnClickPendingIntent(R.id.settingspanel,
                settingsPendingIntent);

        remoteViews.setOnClickPendingIntent(R.id.title,
                resultPendingIntent);


        return remoteViews;
    }

    /**
     * Resets the position and clears the list but keeps nextBatchId, so callers that want the
     * first batch set it to "0" beforehand; otherwise the next batch is fetched.
     */
    private void refreshNews() {
        position = 0;
        if (refreshArticlesList != null)
            refreshArticlesList.clear();
        fetchLatestNews();
    }

    private void showNotification(List<BucketModel> articlesList, final int position) {
        // Empty lists and out-of-range positions leave the current notification unchanged.
        if (articlesList == null || articlesList.size() == 0)
            return;
        if (position < 0 || position >= articlesList.size())
            return;

        final NotificationManager notificationManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int combinedIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;

        combinedIntentFlags = Util.addMutablePropertyToPendingIntent(combinedIntentFlags, false);

        PendingIntent contentPendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, new Intent(this, NewsDetailActivity.class), combinedIntentFlags);

        // prepare notification.
        postBucketMode = articlesList.get(position).getPostBuckets().get(0);
        // Only the first post of the bucket at this position is displayed.
        final RemoteViews remoteViews = getSingleArticleView(postBucketMode);


        // Before Android O the channel id stays empty, since channels do not exist there.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationUtils.createNotificationChannel(notificationManager);
        }
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);

        // One RemoteViews serves both the collapsed and the expanded layout, so a bitmap set later
        // shows in both.
        mBuilder.setSmallIcon(getNotificationIcon()).setContent(remoteViews).setCustomBigContentView(remoteViews)
                .setContentIntent(contentPendingIntent)
                .setOngoing(true);

        final Notification notification;

        // Releases before Jelly Bean lack build() and use getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = mBuilder.build();
        } else {
            notification = mBuilder.getNotification();
        }

        // The image loads asynchronously while the notification is posted below without it. Both
        // callbacks repost with startForeground under the same id on Android O and later; on
        // older releases completion reposts through the notification manager. Because the
        // notification shares this RemoteViews object, that repost carries the bitmap.
        if (!TextUtils.isEmpty(postBucketMode.getImageUrl())) {
            ImageLoader.getInstance().loadImage(postBucketMode.getImageUrl(),
                    new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForeground(NOTIFICATION_ID, notification);
                            }
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap bitmap) {
                            Bitmap roundedBitmap = ImageHelper.getRoundedCornerBitmap(bitmap, 15);
                            remoteViews.setImageViewBitmap(R.id.image, roundedBitmap);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                startForeground(NOTIFICATION_ID, notification);
                            } else {
                                notificationManager.notify(NOTIFICATION_ID, notification);
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }

                    });
        }
        // These flags are set on the same object before its first post, so the user cannot swipe
        // the notification away.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        // First post, without the image; the listener above reposts once loading finishes.
        notificationManager.notify(NOTIFICATION_ID, notification);

    }

    private void showToast(final String message) {
        // Toasts must be shown on the main thread, so the message is posted to the main looper
        // whatever thread calls this.
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes this id, leaves foreground state with its notification removed, cancels every
     * notification of the app, and stops the service; any exception is swallowed.
     */
    public void cancelNotification(Context ctx, int notifyId) {
        try {
            NotificationManager nMgr = (NotificationManager) ctx
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            nMgr.cancel(notifyId);
            stopForeground(true);
            nMgr.cancelAll();
            stopSelf();

        } catch (Exception e) {

        }
    }

    /**
     * fetches the latest news from the server
     */
    public void fetchLatestNews() {
        try {
            // The path carries the batch cursor and the query carries the user id, latestbatch=0
            // and the filter parameters.
            String url = "https://api.app-backend.example/pvrest-2/restapi/posts/persistent/batch/"+nextBatchId+"?userid="+ AppContext.getUserId_2()+"&latestbatch=0&"+getParameters();

            ResponseHandler handler = new ResponseHandler(this);
            handler.setClazz(BucketResponse.class);
            handler.setListener(this);
            // The type set here comes back as the type argument of the callbacks; onResponse does
            // not check it.
            handler.setType(12);


            // ArrayList.add returns true for every call, duplicates included, so whether a request
            // runs depends only on connectivity and the cursor.
            boolean canStartTasking = latestUrls.add(url);
            if (canStartTasking) {
                if (Util.isConnectedToNetwork(this)) {
                    // A cursor that is empty or reads "null" after trimming, in any case, means no
                    // more batches; no request is made and the current notification remains.
                    if (!TextUtils.isEmpty(nextBatchId) && !nextBatchId.trim().toLowerCase().equals("null")) {
                        handler.makeRequest(url);
                    }
                } else {
                    // Offline, only a toast is shown and the state stays as it was.
                    showToast(getString(R.string.please_connect_to_network));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception making the rest " + e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();


        try {
            // Firebase is initialised from the app's resources; a failure is logged and the
            // service carries on.
            FirebaseOptions firebaseOptions = FirebaseOptions.fromResource(this);
            FirebaseApp.initializeApp(this, firebaseOptions);
        }catch (Exception e) {
            Log.e(TAG, "Exception firebase intialization " + e);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the service briefly runs in the foreground with a placeholder
            // notification under id 11.
            startForeground(11, NotificationUtils.getNotification(this));
        }


        refreshAcionReceiver = new RefreshActionReceiver();
        stopServiceReceiver = new StopServiceReceiver();
        mMessageReceiver = new MessageReceiver();
        registerReceiver(refreshAcionReceiver, new IntentFilter(
                ACTION_REFRESH));
        registerReceiver(stopServiceReceiver, new IntentFilter(ACTION_STOP_SERVICE));

        registerReceiver(mMessageReceiver, new IntentFilter(
                "refresh.language"));
        CountrySharedPreference.getInstance().getPreferences()
                .registerOnSharedPreferenceChangeListener(sharedPrefChangeListener);
        // The fetch is asynchronous, so the article notification is posted later from onResponse.
        fetchLatestNews();
        // Drops the placeholder from onCreate and removes its notification.
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        if (refreshAcionReceiver != null) {
            unregisterReceiver(refreshAcionReceiver);
        }
        if (stopServiceReceiver != null) {
            unregisterReceiver(stopServiceReceiver);
        }
        if (mMessageReceiver != null) {
            unregisterReceiver(mMessageReceiver);
        }
        // Must mirror the registration in onCreate, otherwise the preference store keeps a
        // listener into a destroyed service.
        CountrySharedPreference.getInstance().getPreferences()
                .unregisterOnSharedPreferenceChangeListener(sharedPrefChangeListener);
        super.onDestroy();

    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {

    }

    @Override
    public void onResponse(Object data, int type) {
        BucketResponse responseData = (BucketResponse) data;
        // A null reply leaves the cursor, the list and the notification as they were.
        if (responseData == null)
            return;
        // The cursor is updated even when the reply holds no buckets.
        nextBatchId = responseData.getNextBatchId();


        refreshArticlesList = responseData.getBuckets();
        if (refreshArticlesList != null
                && CountrySharedPreference.getInstance().getPersistentNotification() == 1) {
            showNotification(refreshArticlesList, position);
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            try {
                intent.getAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // No call to super, so the IntentService queue never receives intents; START_NOT_STICKY
        // keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    private class StopServiceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Passes 0 to the preference helper before cancelling, so that onResponse and the
                // refresh receiver stop reposting once it reads that preference as 0.
                CountrySharedPreference.getInstance().checkPersistentNotification(0);
                if (context != null) {
                    cancelNotification(context, NOTIFICATION_ID);
                }
            } catch (Exception e) {


            }
        }
    }

    public class RefreshActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            Calendar currentTimestamp = Calendar.getInstance();


            long timeDifference = 0;
            int hourDifference = 0;

            if (checkTimeStampDiff != null) {
                timeDifference = currentTimestamp.getTimeInMillis() - checkTimeStampDiff.getTimeInMillis();
                // Integer division truncates: a 90-minute gap gives 1 and only advances, while 2
                // hours 5 minutes gives 2 and restarts from the first batch.
                hourDifference = (int) (timeDifference / DateUtils.HOUR_IN_MILLIS);
            }



            // Updated on every tap, so the gap is measured between consecutive taps, not from the
            // first fetch.
            checkTimeStampDiff = currentTimestamp;
            // after more than an hour since the last refresh, start over from the first batch
            if (hourDifference > 1) {
                nextBatchId = "0";
                refreshNews();
            }else {
                // Advances even when the preference is off; with five articles, going from 4 to 5
                // fails the size check and refreshNews loads the next batch from position 0.
                position = position + 1;
                if (CountrySharedPreference.getInstance().getPersistentNotification() == 1) {
                    if (refreshArticlesList != null && position < refreshArticlesList.size()) {
                        showNotification(refreshArticlesList, position);
                    } else {
                        refreshNews();
                    }
                }
            }



        }
    }

    private class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The language id defaults to -1 when the extra is missing.
            langid = intent.getIntExtra("ticker.lang.id", -1);
            // The new language starts from its first batch; refreshNews resets the position and
            // clears the list before fetching.
            nextBatchId = "0";
            refreshNews();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Only defers to the superclass; removing the app's task does not stop the service here.
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
