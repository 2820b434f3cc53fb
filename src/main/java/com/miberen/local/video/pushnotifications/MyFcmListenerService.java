/*
 * Turns Firebase data messages into Android notifications and keeps the device's push token
 * registered with the backend. onMessageReceived reads the JSON string under the "message" key,
 * parses it with Gson into a PushNotification and hands it to sendNotification. sendNotification
 * records the message in PreferencesDB, builds a tap intent for its type, and then posts one of
 * three kinds: a single custom-layout notification, a per-group notification, or an inbox-style
 * summary of unseen items. Images load asynchronously, so most notify calls run inside
 * image-loader callbacks. onNewToken saves the token in shared preferences and posts it to the
 * server with Volley.
 */
package com.miberen.local.video.pushnotifications;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.constants.NotificationConstatnts;
import com.miberen.local.video.detailed.GenreDetailActivity;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.detailed.WebViewActivity;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.headlines.HeadlinesActivity;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.map.NewsMapActivity;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.other.WhiteListActivity;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.search.KeywordActivity;
import com.miberen.local.video.settings.UpdateActivity;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.PopupNotificationService;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.AutoPlayVideosActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One service instance can handle many messages. Fields such as isNotifPresent, contentIntent1,
 * mNotificationManager and preferencesDB therefore carry values from one sendNotification call
 * into the next. They are overwritten on the paths that use them rather than cleared between
 * messages.
 */
public class MyFcmListenerService extends FirebaseMessagingService {
    public static final String TAG = "MyFcmListenerService";
    /**
     * Passed to setNumber on every builder. The locals named count in storeNotifDB and
     * loadNotificationToStatusBar shadow it inside their blocks and leave this field unchanged.
     */
    private static int count = 1;
    /**
     * Assigned only on the pre-Jelly-Bean path and read by that path's image listener. The other
     * notification methods declare their own final local of the same name.
     */
    private NotificationManager mNotificationManager;
    SharedPreferences prefs;
    /**
     * Holds the tap PendingIntent built in sendNotification. The pre-Jelly-Bean listener's
     * anonymous class reads it once the image loader reports back.
     */
    PendingIntent contentIntent1;
    private Bitmap bitmap1;
    /**
     * Result of the most recent storeNotifDB call. sendNotification reads it after its type switch
     * and posts nothing when the message's uid is already stored.
     */
    private boolean isNotifPresent = false;
    /**
     * Assigned at the start of onMessageReceived. storeNotifDB, isPresentInDb and the lookups in
     * sendNotification all dereference it, so they must run only after that assignment.
     */
    private PreferencesDB preferencesDB;
    private WindowManager windowManager;
    private View windowView;
    WindowManager.LayoutParams params;
    private String regCodeTohandleErrorResponseCase;
    /**
     * Channel id used whenever the sound flag is not "on". On API 26+, calling
     * createNotificationChannel again with an existing id does not change that channel's sound.
     * Sounded and silent posts therefore need different ids.
     */
    private String showSilentChannelId = "222";

    /**
     * Returns the system NotificationManager and, on API 26+, first registers a channel with the
     * given id. When soundOnOff is "on", the channel from NotificationUtils.getNotificationChannel
     * gets the default notification sound. Any other value, including null, gets the channel from
     * createNotiChannelDisableSound with its sound cleared. A failure during registration is
     * printed and the manager is still returned, so callers always receive a manager to notify
     * with.
     */
    private NotificationManager createNotificationManager(String id, String soundOnOff) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = null;
            if ("on".equals(soundOnOff)) {
                channel = NotificationUtils.getNotificationChannel(id, getApplicationContext());
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
            } else {
                channel = NotificationUtils.createNotiChannelDisableSound(id, getApplicationContext());
                channel.setSound(null, null);
            }


            try {
                notificationManager.createNotificationChannel(channel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return notificationManager;
    }


    /**
     * Returns the same drawable on every API level.
     */
    private int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.pnotification;
        }
        return R.drawable.pnotification;
    }

    /**
     * A message counts as a duplicate only when three things hold: a stored record is found for
     * it, both records have a uid, and the two uids match ignoring case. A missing record, or a
     * null uid on either side, counts as new.
     */
    private boolean isPresentInDb(NotificationObj receivedObj) {
        NotificationObj dbObj = preferencesDB.getNotificationById(receivedObj);
        return dbObj != null && dbObj.getUid() != null && receivedObj.getUid() != null && dbObj.getUid().equalsIgnoreCase(receivedObj.getUid());
    }

    /**
     * Posts one notification with custom collapsed and expanded RemoteViews; sendNotification uses
     * it for messages whose group id is "0". The views receive the title, the time and the video
     * icon state first. The notify call happens later in the Glide callback, with the image when
     * it loads and without it when it fails. The notification id is the uid parsed as an int, so a
     * later message with the same uid replaces this one. A non-numeric uid throws inside the
     * callback, which prints the error and posts nothing.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotification(final String is_alarm_sound, String contentTitle,
                                  String type,
                                  int notifyID,
                                  final Intent intent,
                                  final NotificationObj notification, String notify_type) {
        try {
            Calendar currentTime = Calendar.getInstance();
            // Formats as a 12-hour clock, for example "03:07 PM". Locale.ENGLISH keeps the AM/PM
            // marker in English whatever the device locale is.
            String strTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(currentTime.getTime());


            final RemoteViews notificationTitleView = new RemoteViews(this.getPackageName(), R.layout.customnotification);

            final RemoteViews notificationBoldView = new RemoteViews(this.getPackageName(), R.layout.customnotification_expand);

            // Starts from FLAG_CANCEL_CURRENT and passes it through
            // Util.addMutablePropertyToPendingIntent. With cancel-current, an existing
            // PendingIntent with the same request code and an equal intent is cancelled and
            // replaced. An older notification's tap target stops working only when notifyID and
            // the intent both match.
            int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT, false);

            final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notifyID, intent, flag);

            // Channel choice: a null sound flag, or any value other than "on", uses
            // showSilentChannelId; only "on" uses the message's group id. For example, flag "on"
            // with group "0" creates channel "0" and posts on it. The builder below repeats this
            // expression, and the two must stay equal, or the notification would target a channel
            // this call did not create.
            final NotificationManager mNotificationManager = createNotificationManager((is_alarm_sound == null) ? showSilentChannelId : "on".equals(is_alarm_sound) ? notification.getGroupId() : showSilentChannelId, is_alarm_sound);

            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), (is_alarm_sound == null) ? showSilentChannelId : "on".equals(is_alarm_sound) ? notification.getGroupId() : showSilentChannelId).setSmallIcon(getNotificationIcon())
                    .setTicker(getString(R.string.public_vibe)).setNumber(count)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(String.valueOf(new Date().getTime()))
                    .setContentIntent(contentIntent).setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent)).setCustomContentView(notificationTitleView).setCustomBigContentView(notificationBoldView);


            mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;

            // The builder's sound only takes effect below API 26; from API 26 the channel's sound
            // setting decides.
            if ("on".equalsIgnoreCase(is_alarm_sound)) {
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                mBuilder.setSound(null);
            }
            // Built before the views below are filled in. The calls that follow, and the image
            // callback, act on the same RemoteViews objects that were handed to the builder.
            final Notification notificationObj = mBuilder.build();
            // Clicks on the left image, the collapsed text and the expanded time view open
            // contentIntent, the same target as the notification body.
            notificationTitleView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            notificationTitleView.setOnClickPendingIntent(R.id.text, contentIntent);

            notificationBoldView.setOnClickPendingIntent(R.id.texttime, contentIntent);

            notificationTitleView.setTextViewText(R.id.text, contentTitle);
            notificationBoldView.setTextViewText(R.id.text, contentTitle);
            notificationBoldView.setTextViewText(R.id.texttime, strTime);

            // A news type id of "98" shows the video icon in both layouts. Any other value,
            // including null, hides it.
            if ("98".equalsIgnoreCase(notification.getNewsTypeId())) {
                notificationTitleView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                notificationBoldView.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                notificationTitleView.setViewVisibility(R.id.video_icon, View.GONE);
                notificationBoldView.setViewVisibility(R.id.video_icon, View.GONE);
            }
            try {
                // The notification is posted from onResourceReady, or from onLoadFailed without
                // the image. When the context fails this check, this method makes no notify call.
                if (Utils.isValidContextForGlide(getApplicationContext()))
                    Glide.with(getApplicationContext()).asBitmap().load(notification.getImage()).into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            try {

                                notificationTitleView.setImageViewBitmap(R.id.imagenotileft, bitmap);
                                notificationBoldView.setImageViewBitmap(R.id.imagenotileft, bitmap);
                                notificationTitleView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                notificationBoldView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                // Two branches: below API 24, any type other than
                                // indirect_magazine, vibe_post and vibe_member takes the first.
                                // From API 24, and for those three types on any level, the second
                                // runs. Both show the bitmap as the big picture and notify with
                                // the uid-based id. The first hides the collapsed time view after
                                // notifying. The second hides the expanded time view and swaps its
                                // text for the title before notifying.
                                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N && !"indirect_magazine".equalsIgnoreCase(type) && !"vibe_post".equalsIgnoreCase(type) && !"vibe_member".equalsIgnoreCase(type)) {
                                    notificationBoldView.setImageViewBitmap(R.id.big_picture, bitmap);
                                    notificationBoldView.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                    mNotificationManager.notify(Integer.parseInt(notification.getUid()), notificationObj);
                                    notificationTitleView.setViewVisibility(R.id.texttime, View.GONE);
                                } else {
                                    notificationBoldView.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                    notificationBoldView.setImageViewBitmap(R.id.big_picture, bitmap);
                                    notificationBoldView.setViewVisibility(R.id.texttime, View.GONE);
                                    notificationBoldView.setTextViewText(R.id.texttime, contentTitle);
                                    mNotificationManager.notify(Integer.parseInt(notification.getUid()), notificationObj);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            try {
                                // A failed image load still posts, using the text-only layouts
                                // prepared before the load was requested.
                                mNotificationManager.notify(Integer.parseInt(notification.getUid()), notificationObj);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

                // After the load has been requested, the collapsed image and text views are made
                // visible.
                notificationTitleView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                notificationTitleView.setViewVisibility(R.id.text, View.VISIBLE);
            } catch (Exception e) {
                notificationTitleView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                notificationTitleView.setViewVisibility(R.id.text, View.VISIBLE);
                notificationBoldView.setViewVisibility(R.id.texttime, View.VISIBLE);
                notificationBoldView.setViewVisibility(R.id.big_picture, View.GONE);
                if ("98".equalsIgnoreCase(notification.getNewsTypeId())) {
                    notificationTitleView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    notificationTitleView.setViewVisibility(R.id.video_icon, View.GONE);
                }
            }
        } catch (Exception e) {
            // Any other failure while building the views or the notification is printed, and
            // nothing is posted.
            e.printStackTrace();
        }
    }

    /**
     * Posts one summary for several unseen notifications of a group. The tap opens HomeActivity
     * with the group-click flag and group type extras, not the per-type intent passed in. The
     * title comes from the first list entry: its title for vibe_info, its text otherwise, and the
     * latest_update string when that is empty. Group ids "1", "2" and "3" map to the must_read,
     * vibe and nearby_news strings; any other id leaves the group name empty. Both image outcomes
     * hand off to loadNotificationToStatusBar.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotificationWithGrouping(final String showSound, final String contentTitle, String type, int notifyID, final Intent intent, PushNotification pushNotification, String notify_type, final List<NotificationObj> unseenNotificationObjList) {

        String notiTitle = "";
        String notiGroupName = "";

        Intent pushIntent = new Intent(this, HomeActivity.class);

        pushIntent.putExtra("notification.group.onclick", true);
        if (unseenNotificationObjList != null && unseenNotificationObjList.size() > 0) {
            // The first entry's group id drives the group type extra, the group name and, later,
            // the channel and notification id of the summary.
            String notiType = unseenNotificationObjList.get(0).getGroupId();
            if ("vibe_info".equals(type)) {
                notiTitle = unseenNotificationObjList.get(0).getTitle();
            } else {
                notiTitle = unseenNotificationObjList.get(0).getText();
            }

            pushIntent.putExtra("notification.group.type", notiType);
            if (notiType.equalsIgnoreCase("1")) {
                notiGroupName = getResources().getString(R.string.must_read);
            } else if (notiType.equalsIgnoreCase("2")) {
                notiGroupName = getResources().getString(R.string.vibe);
            } else if (notiType.equalsIgnoreCase("3")) {
                notiGroupName = getResources().getString(R.string.nearby_news);
            }
        }
        int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT, false);
        final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notifyID, pushIntent, flag);

        if (android.text.TextUtils.isEmpty(notiTitle)) {
            notiTitle = getResources().getString(R.string.latest_update);
        }
        // Copied into final locals because the anonymous listener below can only capture
        // effectively final variables, and notiTitle and notiGroupName are reassigned above.
        final String finalNotiGroupName = notiGroupName;
        final String finalNotiTitle = notiTitle;
        // With no push object or no image URI, the summary is posted at once without a large icon.
        if (pushNotification != null && pushNotification.getImageUri() != null)
            ImageLoader.getInstance().loadImage(pushNotification.getImageUri(), new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    loadNotificationToStatusBar(showSound, loadedImage, unseenNotificationObjList, finalNotiGroupName, finalNotiTitle, contentIntent);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    loadNotificationToStatusBar(showSound, null, unseenNotificationObjList, finalNotiGroupName, finalNotiTitle, contentIntent);
                }
            });
        else
            loadNotificationToStatusBar(showSound, null, unseenNotificationObjList, finalNotiGroupName, finalNotiTitle, contentIntent);


    }

    /**
     * Posts a notification for a non-zero group that has at most one unseen record, using the same
     * custom layouts as loadNotification. It differs in four ways. The group key is a per-group
     * string: news, vibe or nearby for ids "1", "2" and "3", empty otherwise. The priority is max.
     * The PendingIntent uses FLAG_UPDATE_CURRENT. The notification id is Util.getInt of the group
     * id. Because loadNotificationToStatusBar notifies with that same id, a later summary for this
     * group replaces this notification in place.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadSingleNotificationwithGrouping(String is_alarm_sound, String contentTitle,
                                                    String type,
                                                    int notifyID,
                                                    final Intent intent,
                                                    final NotificationObj notification, String notify_type) {
        try {
            Calendar currentTime = Calendar.getInstance();
            String strTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(currentTime.getTime());


            final RemoteViews notificationTitleView = new RemoteViews(this.getPackageName(), R.layout.customnotification);

            final RemoteViews notificationBoldView = new RemoteViews(this.getPackageName(), R.layout.customnotification_expand);

            // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
            // with this intent's, instead of cancelling it.
            int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);

            final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notifyID, intent, flag);


            String notiTitle = "";

            String notiType = notification.getGroupId();
            if (notiType.equalsIgnoreCase("1")) {
                notiTitle = getResources().getString(R.string.news);
            } else if (notiType.equalsIgnoreCase("2")) {
                notiTitle = getResources().getString(R.string.vibe);
            } else if (notiType.equalsIgnoreCase("3")) {
                notiTitle = getResources().getString(R.string.nearby);
            }
            // Only "on" picks the group id as the channel; a null flag reaches the silent channel
            // through the same test, because "on".equals(null) is false.
            final NotificationManager mNotificationManager = createNotificationManager(("on".equals(is_alarm_sound)) ? notification.getGroupId() : showSilentChannelId, is_alarm_sound);
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), ("on".equals(is_alarm_sound)) ? notification.getGroupId() : showSilentChannelId)
                    .setSmallIcon(getNotificationIcon())
                    .setTicker(getString(R.string.public_vibe)).setNumber(count)
                    .setAutoCancel(true).setOngoing(false).setGroup(notiTitle)
                    .setContentIntent(contentIntent).setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent)).setCustomContentView(notificationTitleView).setCustomBigContentView(notificationBoldView);


            mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);


            if ("on".equalsIgnoreCase(is_alarm_sound)) {
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                mBuilder.setSound(null);
            }


            final Notification notificationObj = mBuilder.build();
            notificationTitleView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            notificationTitleView.setOnClickPendingIntent(R.id.text, contentIntent);
            notificationBoldView.setOnClickPendingIntent(R.id.texttime, contentIntent);

            notificationTitleView.setTextViewText(R.id.text, contentTitle);
            notificationBoldView.setTextViewText(R.id.text, contentTitle);
            notificationBoldView.setTextViewText(R.id.texttime, strTime);

            if ("98".equalsIgnoreCase(notification.getNewsTypeId())) {
                notificationTitleView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                notificationBoldView.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                notificationTitleView.setViewVisibility(R.id.video_icon, View.GONE);
                notificationBoldView.setViewVisibility(R.id.video_icon, View.GONE);
            }
            try {
                // Universal Image Loader reports to one of the two callbacks below. Both post, so
                // a failed load still shows the text-only layouts.
                ImageLoader.getInstance().loadImage(notification.getImage(), new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        notificationTitleView.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        notificationBoldView.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        notificationTitleView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        notificationBoldView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        // Same API-level and type split as in loadNotification. Here both branches
                        // hide the expanded time view: the first after notifying, the second
                        // before.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N && !"indirect_magazine".equalsIgnoreCase(type) && !"vibe_post".equalsIgnoreCase(type) && !"vibe_member".equalsIgnoreCase(type)) {
                            notificationBoldView.setImageViewBitmap(R.id.big_picture, loadedImage);
                            notificationBoldView.setViewVisibility(R.id.big_picture, View.VISIBLE);
                            mNotificationManager.notify(Util.getInt(notification.getGroupId()), notificationObj);
                            notificationBoldView.setViewVisibility(R.id.texttime, View.GONE);
                        } else {
                            notificationBoldView.setViewVisibility(R.id.big_picture, View.VISIBLE);
                            notificationBoldView.setImageViewBitmap(R.id.big_picture, loadedImage);
                            notificationBoldView.setViewVisibility(R.id.texttime, View.GONE);
                            mNotificationManager.notify(Util.getInt(notification.getGroupId()), notificationObj);
                        }

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        mNotificationManager.notify(Util.getInt(notification.getGroupId()), notificationObj);
                    }
                });


                notificationTitleView.setViewVisibility(R.id.text, View.VISIBLE);
            } catch (Exception e) {
                // If requesting the image throws, both layouts fall back to the text-only state
                // and no notify call follows.
                notificationTitleView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                notificationTitleView.setViewVisibility(R.id.text, View.VISIBLE);
                notificationBoldView.setViewVisibility(R.id.texttime, View.VISIBLE);
                notificationBoldView.setViewVisibility(R.id.big_picture, View.GONE);
                if ("98".equalsIgnoreCase(notification.getNewsTypeId())) {
                    notificationTitleView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                    notificationBoldView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    notificationTitleView.setViewVisibility(R.id.video_icon, View.GONE);
                    notificationBoldView.setViewVisibility(R.id.video_icon, View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs trk_new_token_failed with the device id, uid and token. Its only caller is the error
     * listener in executeRequest.
     */
    private void logTokenFailedEvent(String userId, String token, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        bundle.putString("uid", uid);
        bundle.putString("token", token);
        AnalyticsHelper.getInstance().logEvent("trk_new_token_failed", bundle);
    }

    /**
     * onNewToken calls this for every token, empty ones included, because the call sits outside
     * the emptiness check there.
     */
    private void logTokenReceivedEvent(String token) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        AnalyticsHelper.getInstance().logEvent("trk_new_token_received", bundle);
    }

    /**
     * Carries the same id, uid and token keys as the failed event.
     */
    private void logTokenUpdatedEvent(String userId, String token, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        bundle.putString("uid", uid);
        bundle.putString("token", token);
        AnalyticsHelper.getInstance().logEvent("trk_new_token_updated", bundle);
    }

    /**
     * Central dispatcher for a received message. It parses the payload, copies its fields into a
     * NotificationObj, and takes one of two routes. Group "4" with popups enabled goes to
     * PopupNotificationService. Every other message gets a tap intent built for its type, with the
     * message stored first. Unknown types, and indirect_genreLevel1 without an id, leave the
     * intent null and end the call. Otherwise the PendingIntent is built, and unless the uid is
     * already stored, one of three methods posts the message, chosen by its group and unseen
     * count.
     */
    private void sendNotification(String messageString, long notification_id) {
        Gson gson = new Gson();
        PushNotification pushNotification = gson.fromJson(messageString, PushNotification.class);

        NotificationObj msg = new NotificationObj();
        // The raw JSON is kept on the record alongside the copied fields.
        msg.setObj(messageString);

        msg.setId(notification_id);
        msg.setTitle(pushNotification.getContentTitle());
        msg.setType(pushNotification.getType());
        msg.setText(pushNotification.getContentText());
        msg.setImage(pushNotification.getImageUri());
        msg.setGroupId(pushNotification.getGroupId());
        msg.setUid(pushNotification.getUid());

        msg.setCreatedTs(pushNotification.getCreatedTs());
        msg.setNewsTypeId(pushNotification.getNewsTypeId());
        // Used as the request code of every PendingIntent built for this message, and passed as
        // the NotifyId extra to the magazine and update screens.
        int notifyID = AppMetrics.getInstance().getNotificationNumber();
        if (messageString != null && (!messageString.isEmpty())) {

            // The title falls back to NotificationConstatnts.NEWSDISTILL when it is null, empty,
            // or the literal text "null". For example, a title of "null" shows the fallback.
            String contentTitleMsg = (pushNotification.getContentTitle() != null && (!pushNotification.getContentTitle().equals("null")) && !pushNotification.getContentTitle().isEmpty()) ? pushNotification.getContentTitle() : (String) NotificationConstatnts.NEWSDISTILL;

            final String bodyImage = pushNotification.getImageUri();
            String type = pushNotification.getType();

            // For vibe_info the title also serves as the text shown in the notification; other
            // types show the content text.
            String contentTextMsg = "vibe_info".equals(type) ? contentTitleMsg : pushNotification.getContentText();
            Intent intent = null;
            String is_alarm_sound = pushNotification.getIsAlarmSound();
            String notify_type = "news";
            // Null when the payload has no activity object or its name is empty. The value is
            // passed on as the activity.name extra.
            String activityName = pushNotification.getActivity() == null || TextUtils.isEmpty(pushNotification.getActivity().getActivityName()) ? null : pushNotification.getActivity().getActivityName();
            // Group "4" with popups enabled skips the database and the notification shade. Any
            // popup view still attached is removed first, the receipt is logged, and
            // PopupNotificationService is started with the post id, image and texts. When popups
            // are disabled, group "4" falls through to the type switch like any other group.
            if ("4".equals(pushNotification.getGroupId()) && Util.isPopupNotificationEnabled()) {
                WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                if (PopupNotificationService.windowView != null && PopupNotificationService.windowView.isAttachedToWindow() && windowManager != null) {
                    windowManager.removeView(PopupNotificationService.windowView);
                }
                Bundle bunle = AnalyticsUtil.getNotificationListenerBundle(pushNotification, getApplicationContext());
                AnalyticsHelper.getInstance().logEvent("trk_popup_notification_received", bunle);
                Intent intent1 = new Intent(this, PopupNotificationService.class);
                intent1.putExtra("source.page", "notification");
                intent1.putExtra("card.type", CardType.NOTIFICATION.toString());
                intent1.putExtra("post.position.in.list", 0);
                CommunityPost post = new CommunityPost();
                // A payload without an indirect message throws here; the catch in
                // onMessageReceived prints it and nothing is shown.
                post.setPostId(pushNotification.getIndirectMessage().getPostId());
                post.setImageUrl(pushNotification.getImageUri());

                Bundle bundle = new Bundle();
                bundle.putParcelable("post.object", post);

                intent1.putExtra("post.bundle", bundle);
                intent1.putExtra("hide.header.footer", true);
                intent1.putExtra("notification.id", notification_id);
                intent1.putExtra("content.title", pushNotification.getContentTitle());
                intent1.putExtra("content.text", pushNotification.getContentText());
                intent1.putExtra("activity.name", activityName);
                startService(intent1);

            } else {
                // Each branch below builds the intent for one type and calls storeNotifDB, which
                // also sets isNotifPresent for the check after the switch. A type matching no
                // branch stores nothing.
                if (type.equals("direct") ||
                        type.equals("indirect_postid") ||
                        type.equals("indirect_title")

                ) {
                    storeNotifDB(msg);
                    CommunityPost post = new CommunityPost();
                    // A direct message whose direct payload is null falls to the else branch and
                    // is handled like the indirect types, reading its post id from the indirect
                    // message.
                    if (type.equals("direct") && pushNotification.getDirectMessage() != null) {
                        post = Util.getPostFromDirectNotification(pushNotification);
                        intent = new Intent(this, NewsDetailActivity.class);
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("card.type", CardType.NOTIFICATION.toString());
                        intent.putExtra("post.position.in.list", 0);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("post.object", post);
                        intent.putExtra("post.bundle", bundle);
                        intent.putExtra("hide.header.footer", true);
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("activity.name", activityName);

                    } else {

                        post.setPostId(pushNotification.getIndirectMessage().getPostId());
                        post.setImageUrl(pushNotification.getImageUri());

                        intent = new Intent(this, StoriesRecyclerViewActivity.class);
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("card.type", CardType.NOTIFICATION.toString());
                        intent.putExtra("post.position.in.list", 0);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("post.object", post);
                        intent.putExtra("post.bundle", bundle);
                        intent.putExtra("hide.header.footer", true);
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("activity.name", activityName);

                    }
                    notify_type = "news";
                } else if (type.equals("indirect_keyword")) {


                    String keyWord = pushNotification.getIndirectMessage().getKeyWord();
                    String whiteList[] = pushNotification.getIndirectMessage().getWhiteListPost();
                    String blackList[] = pushNotification.getIndirectMessage().getBlackListPost();
                    // More than one white-listed post opens WhiteListActivity. A list with zero or
                    // one entries, or no list at all, opens KeywordActivity; for example, a white
                    // list holding one id goes to KeywordActivity with the keyword.
                    if (whiteList != null && whiteList.length > 1) {
                        intent = new Intent(this, WhiteListActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("key.title", pushNotification.getContentTitle());
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("black.list", blackList);
                        intent.putExtra("white.list", whiteList);
                        intent.putExtra("header.title", true);
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("activity.name", activityName);
                    } else {
                        intent = new Intent(this, KeywordActivity.class);
                        if (!TextUtils.isEmpty(keyWord)) {
                            intent.putExtra("keyword", keyWord);
                        }
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("type", 1);
                        intent.putExtra("key.title", pushNotification.getContentTitle());
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("page.name", "whitelist");
                        intent.putExtra("header.title", true);
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("activity.name", activityName);
                    }


                    storeNotifDB(msg);
                    notify_type = "news";

                } else if (type.equals("indirect_magazine")) {

                    intent = new Intent(this, MagazinesActivity.class);
                    intent.putExtra("NotifyId", notifyID);
                    intent.putExtra("extras", messageString);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    storeNotifDB(msg);
                    notify_type = "news";

                } else if (type.equals("indirect_update")) {

                    intent = new Intent(this, UpdateActivity.class);
                    intent.putExtra("extras", messageString);
                    intent.putExtra("NotifyId", notifyID);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    storeNotifDB(msg);
                    notify_type = "news";
                } else if (type.equals("indirect_genreLevel1")) {

                    // Without a genre id, no intent is built and nothing is stored, so the call
                    // ends at the null check after the switch.
                    if (!TextUtils.isEmpty(pushNotification.getIndirectMessage().getId())) {
                        intent = new Intent(this, GenreDetailActivity.class);
                        intent.putExtra("genreid", pushNotification.getIndirectMessage().getId());
                        intent.putExtra("page.name", "genre");
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("post.id", pushNotification.getIndirectMessage().getPostId());
                        intent.putExtra("language.id", pushNotification.getLanguage());
                        // An empty payload language is replaced by the language id from
                        // CountrySharedPreference, overwriting the extra put just above.
                        if (TextUtils.isEmpty(pushNotification.getLanguage())) {
                            intent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                        }
                        intent.putExtra("type", pushNotification.getType());
                        intent.putExtra("content.title", pushNotification.getContentText());
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("activity.name", activityName);
                        storeNotifDB(msg);
                        notify_type = "news";
                    }
                } else if (type.equals("indirect_photo")) {
                    intent = new Intent(this, PhotosFullscreenActivity.class);
                    intent.putExtra("page.name", "notification");
                    intent.putExtra("position.in.list", 0);
                    intent.putExtra("image.position", 0);
                    intent.putExtra("post.id", pushNotification.getIndirectMessage().getPostId());
                    intent.putExtra("language.id", pushNotification.getLanguage());
                    intent.putExtra("text", pushNotification.getContentText());
                    intent.putExtra("type", type);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("post.id", pushNotification.getIndirectMessage().getPostId());
                    intent.putExtra("language.id", pushNotification.getLanguage());
                    if (TextUtils.isEmpty(pushNotification.getLanguage())) {
                        intent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                    }
                    intent.putExtra("push.notify.type", pushNotification.getType());
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    storeNotifDB(msg);
                    notify_type = "news";

                } else if (type.equals("vibe_post")) {
                    CommunityPost post = new CommunityPost();
                    // For vibe_post, the post id is taken from the question id field.
                    post.setPostId(pushNotification.getQuestionId());
                    intent = new Intent(this, StoriesRecyclerViewActivity.class);
                    intent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    intent.putExtra("post.position.in.list", 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("post.object", post);
                    intent.putExtra("post.bundle", bundle);
                    intent.putExtra("hide.header.footer", true);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    storeNotifDB(msg);
                    notify_type = "community";

                } else if (type.equals("vibe_member")) {

                    // The profile intent comes from UserProfileActivity's builder, given the user
                    // id and uid; the group type extra is added on top.
                    intent = UserProfileActivity.IntentBuilder.getBuilder().setNotificationId(pushNotification.getUserId(), pushNotification.getUid()).build(this);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("notification.group.type", pushNotification.getGroupId());

                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    storeNotifDB(msg);
                    notify_type = "community";

                } else if (type.equals("vibe_map")) {
                    intent = new Intent(this, NewsMapActivity.class);
                    // Without a location, the map intent carries no extras, only the flags added
                    // after the switch.
                    if (pushNotification.getLoc() != null) {
                        CommunityLocation loc = new CommunityLocation();
                        loc.setLatitude(String.valueOf(pushNotification.getLoc().getLatitude()));
                        loc.setLongitude(String.valueOf(pushNotification.getLoc().getLongitude()));
                        loc.setName(pushNotification.getLoc().getName());
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("community.location.object", loc);
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("activity.name", activityName);
                    }
                    storeNotifDB(msg);
                    notify_type = "news";
                } else if (type.equals("vibe_info")) {

                    intent = new Intent(this, VibeInfoActivity.class);
                    intent.putExtra("question.info.id", pushNotification.getQuestionId());
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    storeNotifDB(msg);
                    notify_type = "community";

                } else if (type.equals("vibe_home")) {

                    intent = new Intent(this, HomeActivity.class);
                    // Without a location, HomeActivity opens with none of the notification extras.
                    if (pushNotification.getLoc() != null) {
                        CommunityLocation loc = new CommunityLocation();
                        loc.setLatitude(String.valueOf(pushNotification.getLoc().getLatitude()));
                        loc.setLongitude(String.valueOf(pushNotification.getLoc().getLongitude()));
                        loc.setName(pushNotification.getLoc().getName());
                        intent.putExtra("notification.id", notification_id);
                        intent.putExtra("notification.home.onclick", true);
                        intent.putExtra("content.title", pushNotification.getContentTitle());
                        intent.putExtra("content.text", pushNotification.getContentText());
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("activity.name", activityName);
                        intent.putExtra("community.location.object", loc);
                    }

                    storeNotifDB(msg);
                    notify_type = "news";
                } else if (type.equals("wow_tab")) {

                    // wow_tab and stories_tab build the same intent, both selecting the stories
                    // tab.
                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("tab.selection", "stories.tab");
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    storeNotifDB(msg);
                    notify_type = "news";

                } else if (type.equals("stories_tab")) {

                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("tab.selection", "stories.tab");
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    storeNotifDB(msg);
                    notify_type = "news";
                } else if (type.equals("reporter_tab")) {

                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("tab.selection", "reporter.tab");

                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");

                    storeNotifDB(msg);
                    notify_type = "news";

                } else if (type.equals("tag")) {
                    intent = new Intent(this, TagActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("tag.id", pushNotification.getQuestionId());
                    intent.putExtra("key.title", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("activity.name", activityName);
                    notify_type = "news";
                    storeNotifDB(msg);
                } else if (type.equals("headlines")) {
                    intent = new Intent(this, HeadlinesActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("activity.name", activityName);
                    notify_type = "news";
                    storeNotifDB(msg);
                } else if (type.equals("webview")) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("link", pushNotification.getUrl());
                    intent.putExtra("key.title", pushNotification.getContentText());
                    intent.putExtra("activity.name", activityName);
                    notify_type = "news";
                    storeNotifDB(msg);
                } else if (type.equals("autoplay_video")) {
                    intent = new Intent(this, AutoPlayVideosActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("post.id", pushNotification.getQuestionId());
                    intent.putExtra("activity.name", activityName);
                    notify_type = "news";
                    storeNotifDB(msg);
                } else if (type.equals("template")) {
                    intent = new Intent(this, AEDetailActivity.class);
                    intent.putExtra("notification.id", notification_id);
                    intent.putExtra("content.title", pushNotification.getContentTitle());
                    intent.putExtra("content.text", pushNotification.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("param_template_id", pushNotification.getQuestionId());
                    intent.putExtra("activity.name", activityName);
                    notify_type = "news";
                    storeNotifDB(msg);
                }
                if (intent == null) return;
                if (intent != null) {
                    // CLEAR_TOP and CLEAR_TASK are set on the intent here, before it is wrapped in
                    // the PendingIntent below.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT, false);
                contentIntent1 = PendingIntent.getActivity(getApplicationContext(), notifyID, intent, flag);

                prefs = getSharedPreferences(android.app.Activity.class.getSimpleName(), Context.MODE_PRIVATE);

                // A uid already in the database marks a duplicate, and nothing is posted. The
                // value comes from the storeNotifDB call in the matching branch above.
                if (!isNotifPresent) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        List<NotificationObj> unseenNotificationObjList = new ArrayList<>();
                        // Group "0" is posted without grouping. Other groups fetch their unseen
                        // records; storeNotifDB has already run, so the current message is in the
                        // database when this query runs.
                        if (!(msg.getGroupId().equalsIgnoreCase("0"))) {
                            List<NotificationObj> unseenNotificationList = PreferencesDB.getInstance().getNotificationByGroupAndUnSeen(msg.getGroupId());
                            // A group with a single unseen record copies nothing, so the list
                            // stays empty and that group goes to the single-notification path.
                            if (unseenNotificationList != null && unseenNotificationList.size() > 1) {
                                // keep at most five unseen notifications of this group
                                for (NotificationObj notificationObj : unseenNotificationList) {
                                    // Checked before each add. For example, with seven unseen
                                    // records the sixth pass finds five already held and stops.
                                    if (unseenNotificationObjList.size() > 4) {
                                        break;
                                    }
                                    unseenNotificationObjList.add(notificationObj);
                                }

                            }
                        }

                        // Two or more unseen records post an inbox summary. A non-zero group with
                        // fewer posts a single grouped notification, and group "0" posts a
                        // standalone one. Both single paths reread this message from the database
                        // and post nothing if it is not found.
                        if (unseenNotificationObjList != null && unseenNotificationObjList.size() > 1) {
                            loadNotificationWithGrouping(is_alarm_sound, contentTextMsg, type, notifyID, intent, pushNotification, notify_type, unseenNotificationObjList);
                        } else if (!(msg.getGroupId().equalsIgnoreCase("0"))) {
                            NotificationObj dbObj = preferencesDB.getNotificationById(msg);
                            if (dbObj != null) {
                                loadSingleNotificationwithGrouping(is_alarm_sound, contentTextMsg, type, notifyID, intent, dbObj, notify_type);
                            }
                        } else {
                            NotificationObj dbObj = preferencesDB.getNotificationById(msg);
                            if (dbObj != null) {
                                loadNotification(is_alarm_sound, contentTextMsg, type, notifyID, intent, dbObj, notify_type);
                            }

                        }


                    } else {
                        // Below Jelly Bean the custom layouts are not used. A plain notification
                        // is built from the title, the text and a large icon once the image loader
                        // reports back.
                        mNotificationManager = createNotificationManager(msg.getGroupId());
                        // The ImageView exists only as the display target that displayImage
                        // requires.
                        ImageView imageView = new ImageView(getApplicationContext());

                        ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {

                            // Posts on every outcome. A loaded bitmap becomes the large icon; a
                            // failed or cancelled load uses the notification_center_image
                            // drawable. The title and text fall back to the public_vibe string
                            // when Util.isImageExists rejects them.
                            private void loadNotificationPreLollipop(Bitmap bitMap) {
                                try {
                                    NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), pushNotification.getGroupId())
                                            .setLargeIcon((bitMap == null) ? BitmapFactory.decodeResource(getResources(), R.drawable.notification_center_image) : bitMap)
                                            .setSmallIcon(getNotificationIcon())
                                            .setContentTitle((Util.isImageExists(contentTitleMsg)) ? contentTitleMsg : getString(R.string.public_vibe))
                                            .setNumber(count)
                                            .setAutoCancel(true)
                                            .setOngoing(false)
                                            .setContentText((Util.isImageExists(contentTextMsg)) ? contentTextMsg : getString(R.string.public_vibe))
                                            .setContentIntent(contentIntent1);

                                    // The silent branch also raises the priority to max; the
                                    // sounded branch keeps the default priority.
                                    if ("on".equalsIgnoreCase(is_alarm_sound)) {
                                        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                    } else {
                                        builder.setSound(null);
                                        builder.setPriority(NotificationCompat.PRIORITY_MAX);

                                    }
                                    Notification notification = builder.build();
                                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                                    // Uses the uid as the id, as loadNotification does. A parse
                                    // failure is caught and swallowed, and nothing is posted.
                                    mNotificationManager.notify(Integer.parseInt(pushNotification.getUid()), notification);
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                loadNotificationPreLollipop(null);

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                loadNotificationPreLollipop(loadedImage);
                            }


                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                loadNotificationPreLollipop(null);

                            }
                        };

                        // Loads bodyImage into the throwaway view through the loader from
                        // Utils.getImageLoader(100.0F, 100.0F) with the shared display options.
                        // The listener above is notified when the load finishes.
                        Utils.getImageLoader(100.0F, 100.0F).displayImage(bodyImage, imageView, Utils.getDisplayImageOptions(), imageLoadingListener);
                    }
                }
            }

        }
    }


    /**
     * Stores msg only when isPresentInDb finds no matching uid, then refreshes the badge with the
     * value returned by getIsSeenCount. It sets isNotifPresent as a side effect, and
     * sendNotification reads that field after its type switch. Every branch that builds an intent
     * must therefore call this, or the check would see the previous message's result.
     */
    private void storeNotifDB(NotificationObj msg) {

        isNotifPresent = isPresentInDb(msg);
        if (!isNotifPresent) {
            preferencesDB.storeNotifiInfo(msg);
            int count = preferencesDB.getIsSeenCount();
            Utils.updateNotificationCount(count);
        }
    }

    /**
     * Empty tokens are ignored. commit writes synchronously, unlike apply, so the token is written
     * before updateDeviceRegistrationId runs.
     */
    private void storeRegistrationId(String regId) {
        if (TextUtils.isEmpty(regId))
            return;

        SharedPreferences prefs = getSharedPreferences("gcm",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("reg_id", regId);
        editor.putInt("app_version", 86);
        editor.commit();
    }


    /**
     * The id is the first non-empty of three: the device profile id, the member profile's device
     * id, then AppContext.getMemberDeviceId(). The uid comes only from the device profile and may stay
     * null.
     */
    private void updateDeviceRegistrationId(String android_registration_id) {
        JSONObject jsonObjSendMetric = new JSONObject();
        try {

            String id = null;
            String uid = null;
            DeviceProfile deviceProfile = UserSharedPref.getInstance().getDeviceProfile();
            if (deviceProfile != null) {
                id = deviceProfile.getId();
                uid = deviceProfile.getUid();
            }
            if (TextUtils.isEmpty(id)) {
                Member memberProfile = UserSharedPref.getInstance().getMemberProfile();
                if (memberProfile != null) {
                    id = memberProfile.getDeviceId();
                }
            }
            if (TextUtils.isEmpty(id)) {
                id = AppContext.getMemberDeviceId();
            }
            jsonObjSendMetric.put("id", id);
            // Per JSONObject.put, a null uid removes the key rather than storing null.
            jsonObjSendMetric.put("uid", uid);
            jsonObjSendMetric.put("registrationCode", android_registration_id);
            // The request is only queued here, and the updated event is logged right after,
            // whatever the server later answers.
            executeRequest(jsonObjSendMetric);
            logTokenUpdatedEvent(id, android_registration_id, uid);
        } catch (Exception e) {
            // A JSONException, or a failure in the profile lookups, skips both the request and the
            // updated event.
            Log.e(TAG, "Could not add few fields for registration " + e);
        }
    }

    /**
     * Sends the body to the device update endpoint. Because a JSON body is given, Volley's
     * JsonObjectRequest uses POST. The success response is ignored; an error logs
     * trk_new_token_failed with the fields read back from the body. The request is added to the
     * app-wide queue held by AppContext.
     */
    public void executeRequest(final JSONObject jsonObject) {
        // The endpoint receives the default query parameters from Util.getDefaultParamsOld, and
        // Util.appendApiKey then adds the API key.
        String url = Util.appendApiKey("https://api.localnews.example/pvrest-2/restapi/device/updateregistration?" + Util.getDefaultParamsOld());
        final JsonObjectRequest postRequest = new JsonObjectRequest(url, jsonObject,
                response -> {

                },
                error -> {
                    // uid may have been left out, so it is read with optString and may be null.
                    try {
                        // id and registrationCode are read with getString, which throws
                        // JSONException when a key is absent; that exception is caught and
                        // printed, and no failed event is logged.
                        logTokenFailedEvent(jsonObject.getString("id"), jsonObject.getString("registrationCode"), jsonObject.optString("uid", null));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
        AppContext.getInstance().addToRequestQueue(postRequest);
    }

    /**
     * Builds and posts an inbox-style summary. Each list entry becomes a numbered line, and the
     * big title is the group name. The summary text is the list size followed by the latest_update
     * string; three entries, for example, give "3" plus that string and lines starting "1. ", "2.
     * " and "3. ". With sound on, the first entry's group id is the channel; otherwise the silent
     * channel is used. Nothing is posted when the list is empty or its first group id is empty.
     */
    public void loadNotificationToStatusBar(String isSoundON, Bitmap bitmap,
                                            List<NotificationObj> unseenNotificationObjList,
                                            String notiGroupName, String notiText, PendingIntent contentIntent) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        String notiType = "";
        // Sets a title for the Inbox style big view
        if (unseenNotificationObjList != null && unseenNotificationObjList.size() > 0) {
            notiType = unseenNotificationObjList.get(0).getGroupId();

            int count = 0;
            for (NotificationObj msg : unseenNotificationObjList) {
                ++count;
                inboxStyle.setSummaryText(unseenNotificationObjList.size() + " " + getString(R.string.latest_update));
                inboxStyle.setBigContentTitle(notiGroupName);
                inboxStyle.addLine(count + ". " + msg.getText());
            }
        }
        // is_alarm_sound here holds a channel id: the group id when sound is on, otherwise
        // showSilentChannelId. It is used for both the channel registration and the builder.
        String is_alarm_sound = "on".equals(isSoundON) ? notiType : showSilentChannelId;
        final NotificationManager mNotificationManager = createNotificationManager(is_alarm_sound, isSoundON);
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), is_alarm_sound).setSmallIcon(getNotificationIcon())
                .setLargeIcon(bitmap)
                .setTicker(getString(R.string.public_vibe)).setNumber(count)
                .setContentInfo(String.valueOf(unseenNotificationObjList.size()))
                .setAutoCancel(true).setOngoing(false)
                .setGroup(notiGroupName)
                .setContentText(notiText)
                .setContentTitle(notiGroupName)
                .setContentIntent(contentIntent)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

        mBuilder.setStyle(inboxStyle);
        mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        if ("on".equalsIgnoreCase(isSoundON)) {
            mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else {
            mBuilder.setSound(null);
        }

        final Notification notificationObj = mBuilder.build();

        if (!TextUtils.isEmpty(notiType))
            mNotificationManager.notify(Util.getInt(notiType), notificationObj);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the superclass teardown, the overlay view held in the fields is removed when both
        // the window manager and the view are set.
        if (windowManager != null && windowView != null) {
            windowManager.removeView(windowView);
        }
    }

    /**
     * Entry point for each data message. preferencesDB is fetched first, because storeNotifDB and
     * the database lookups further down depend on it. Only a non-empty "message" value is parsed.
     * A null type, or one that Utils.isTypeExists rejects, is dropped without logging. Any
     * exception anywhere in handling is printed and the message is skipped.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            preferencesDB = PreferencesDB.getInstance();
            if (remoteMessage != null) {
                Map<String, String> data = remoteMessage.getData();
                if (data != null && (!data.isEmpty())) {
                    String msgtext = data.get("message");
                    if (msgtext != null && !msgtext.isEmpty()) {
                        if (data.get("message") != null) {

                            Gson gson = new Gson();
                            PushNotification pushNotification = gson.fromJson(msgtext, PushNotification.class);
                            String type = pushNotification.getType();
                            if (type != null && Utils.isTypeExists(type)) {
                                Bundle notificationListenerBundle = AnalyticsUtil.getNotificationListenerBundle(pushNotification, getApplicationContext());

                                AnalyticsHelper.getInstance().logEvent("trk_notification_received", notificationListenerBundle);
                                // The uid is parsed as a long after the received event is logged.
                                // A missing or non-numeric uid therefore leaves the receipt
                                // logged, while the throw is caught below and nothing is shown.
                                sendNotification(msgtext, Long.parseLong(pushNotification.getUid()));
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with each new FCM token. A non-empty token is saved locally and then sent to the
     * server; the received event is logged either way. Exceptions are printed so that a failure
     * here does not leave this method.
     */
    @Override
    public void onNewToken(String registrationCode) {
        super.onNewToken(registrationCode);
        try {
            this.regCodeTohandleErrorResponseCase = registrationCode;
            Log.e("on new Token", "token received");
            if (!TextUtils.isEmpty(registrationCode)) {
                storeRegistrationId(registrationCode);
                updateDeviceRegistrationId(registrationCode);
            }
            logTokenReceivedEvent(registrationCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-argument form used on the pre-Jelly-Bean path. It registers the channel from
     * NotificationUtils.getNotificationChannel without changing its sound, only on API 26+, and
     * skips registration when that call returns null. Registration errors are printed and the
     * manager is still returned.
     */
    private NotificationManager createNotificationManager(String id) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationUtils.getNotificationChannel(id, getApplicationContext());
            if (channel != null) {
                try {
                    notificationManager.createNotificationChannel(channel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return notificationManager;
    }
}
