/*
 * Runs as a WorkManager job that pulls a member's notifications from three REST endpoints in turn,
 * stores new ones in PreferencesDB and posts them to the status bar. It also uploads queued
 * ad-tracking events in one batch. doWork starts pullNotifications, and the listener callback
 * onResponse moves a chain through request types 1, 2 and 3. Each step stores its results and
 * raises per-group flags; after the third step fireNotificationAsync calls fireNotification, which
 * reads each flagged group back from the database. A group with several items gets one inbox-style
 * summary, while single items get a type-specific target activity and a custom-layout notification
 * whose image loads asynchronously. The watermark, the group flags and firenotification are shared
 * state that the earlier steps fill and the later steps read.
 */
package com.miberen.local.video.schedule;

import android.annotation.TargetApi;
import android.app.Activity;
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
import android.net.Uri;
import android.os.AsyncTask;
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
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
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
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.other.WhiteListActivity;
import com.miberen.local.video.pagination.AdTracking;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.pushnotifications.MagazinesActivity;
import com.miberen.local.video.pushnotifications.NotificationID;
import com.miberen.local.video.pushnotifications.NotificationObj;
import com.miberen.local.video.pushnotifications.NotificationResponse;
import com.miberen.local.video.pushnotifications.PushNotification;
import com.miberen.local.video.pushnotifications.VibeInfoActivity;
import com.miberen.local.video.search.KeywordActivity;
import com.miberen.local.video.settings.UpdateActivity;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.PopupNotificationService;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.AutoPlayVideosActivity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Registering itself through setPreferenceListner(this) lets each PreferenceHanlder request report
 * back to onResponse or onErrorResponse. The type number set before the request tells onResponse
 * which step of the three-request chain has answered.
 */
public class PVWorkMangerService extends Worker implements PreferenceHanlder.PreferenceListner {

    private static final String TAG = PVWorkMangerService.class.getSimpleName();
    /**
     * Pending intent built in loadSingleNotification and read only by the image listener on the
     * pre-JELLY_BEAN path. It is a field so that the anonymous listener can reach it when its
     * callback runs.
     */
    PendingIntent contentIntent1;
    /**
     * Supplies the queued AdTracking rows that pushTrackingData uploads, and deletes them again
     * once the batch POST has succeeded.
     */
    private DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
    /**
     * Set to true by isPresentInDb when a stored notification with a matching uid is found. No
     * code here resets it to false, so after one hit it stays true for the rest of the worker's
     * life.
     */
    private boolean isNotifPresent = false;
    /**
     * Watermark read from PreferencesDB in pullNotifications, with spaces already replaced by %20.
     * onResponse reuses it for the second and third requests, so pullNotifications must have set
     * it before those requests are built.
     */
    private String latestTS = null;
    /**
     * Assigned only on the pre-JELLY_BEAN path of loadSingleNotification, where the image listener
     * reads it. The other posting methods declare local managers of the same name, which shadow
     * this field.
     */
    private NotificationManager mNotificationManager;
    /**
     * Becomes true when any of the three responses carries at least one notification. It is
     * checked only after the third response, to decide whether fireNotification runs at all.
     */
    boolean firenotification = false;
    /**
     * Each flag records that a response contained an item with group id "1", "2", "3" or "0".
     * Group 1 can only be raised by the first response, group 2 by the second and group 3 by the
     * third, while group 0 can be raised by any of them. fireNotification queries the database
     * only for groups whose flag is set.
     */
    boolean isGroupOnePresent = false, isGroupTwoPresent = false, isGroupThreePresent = false, isGroupZeroPresent = false;
    /**
     * Passed to setNumber on every builder. It is static, so all worker instances share it, and
     * the code here leaves it at 1.
     */
    private static int count = 1;
    /**
     * Ad ids of the records serialized by the latest createJsonArrayFromList call. The upload's
     * success callback deletes exactly these ids, so rows added to the database after
     * serialization stay for the next batch.
     */
    private ArrayList<String> requestedRecords;
    /**
     * Assigned in loadSingleNotification from the private preferences file named after Activity's
     * simple class name.
     */
    SharedPreferences prefs;
    /**
     * Channel id used whenever the sound flag is not "on". All silent notifications share this one
     * channel, while sounding ones use their group id as the channel id. Android keeps a channel's
     * sound once the channel exists, so a separate id is what lets the same group appear both with
     * and without sound.
     */
    private String showSilentChannelId = "222";

    /**
     * WorkManager creates a new worker through this constructor for each run, so every instance
     * field starts again from its initial value each time doWork is called.
     */
    public PVWorkMangerService(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Returns the system notification service and, on Android O and later, registers the channel
     * that NotificationUtils builds for the given id. Registering an id that already exists keeps
     * that channel's existing sound settings.
     */
    private NotificationManager createNotificationManager(String channelId) {
        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(NotificationUtils.getNotificationChannel(channelId,getApplicationContext()));
        }
        return mNotificationManager;
    }
    /**
     * Both branches return the same drawable, so every API level gets the same small icon.
     */
    private int getNotificationIcon() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.pnotification : R.drawable.pnotification;
    }
    /**
     * Looks the item up through PreferencesDB and counts it as present only when both uids are
     * non-null and equal, ignoring case. A stored row whose uid is null counts as absent, so
     * storeinDb stores the item again. As a side effect, a match sets isNotifPresent.
     */
    private boolean isPresentInDb(NotificationObj notifs) {
        NotificationObj notification = PreferencesDB.getInstance().getNotificationById(notifs);
        if (notification != null) {
            if (notification.getUid() != null && notifs.getUid() != null && notification.getUid().equalsIgnoreCase(notifs.getUid())) {
                isNotifPresent = true;
                return true;
            }
        }
        return false;
    }
    /**
     * Posts one notification of group "0" with the collapsed and expanded custom layouts. Text,
     * time and video-icon visibility are filled synchronously, and the image is then fetched by
     * Glide. The pending intent's request code is the number that loadSingleNotification took from
     * AppMetrics.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotification(String isAlarmSound, String contentText, String notificationType, int notifyId, Intent notificationIntent, NotificationObj notificationobj,String template) {
        try {

            // Posting time in 12-hour English form, so 3:05 in the afternoon becomes "03:05 PM".
            // It is written into the texttime view of the expanded layout.
            Calendar calNow = Calendar.getInstance();
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            String  time = simpleTimeFormat.format(calNow.getTime());
            RemoteViews customView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.customnotification);
            RemoteViews bigCustomView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.customnotification_expand);
            // With FLAG_CANCEL_CURRENT, any pending intent already registered under the same
            // request code with an equal intent is cancelled, and a new one carrying these extras
            // replaces it.
            int pendingIntentFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT, false);
            final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notifyId, notificationIntent,pendingIntentFlag);
            String groupId;
            // With the sound flag exactly "on", the notification uses the channel named by its
            // group id; for example, group "2" goes to channel "2". Any other value, including
            // null, puts it on the shared silent channel.
            if("on".equals(isAlarmSound)) {
                groupId=notificationobj.getGroupId();
            }else{
                groupId=showSilentChannelId;
            }
            // The channel is registered before the builder refers to it, because on Android O and
            // later a notification posted to a channel id that was never created is not shown.
            NotificationManager mNotificationManager = createNotificationManager(groupId,isAlarmSound);
            // The group key is the current time in milliseconds, so each notification from this
            // method forms its own group and is not bundled with the others.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), groupId)
                    .setSmallIcon(getNotificationIcon())
                    .setTicker(getApplicationContext().getString(R.string.public_vibe))
                    .setNumber(count)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(String.valueOf(new Date().getTime())).setContentIntent(contentIntent)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                    .setCustomContentView(customView)
                    .setCustomBigContentView(bigCustomView);

            builder.build().flags |= android.app.Notification.FLAG_AUTO_CANCEL;
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            // Setting the sound on the builder matters only below Android O; from O on, the
            // channel registered above decides the sound.
            if ("on".equalsIgnoreCase(isAlarmSound)) {
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSound(notificationSound);
            } else {
                builder.setSound(null);
            }
            // The Notification is built here, before the RemoteViews get their text and before the
            // image arrives. The Glide callbacks later change these same RemoteViews objects and
            // then post this already-built notification.
            final android.app.Notification notification = builder.build();
            // Taps on the thumbnail, the text and the time view all fire the same content intent
            // as a tap on the notification body.
            customView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            customView.setOnClickPendingIntent(R.id.text, contentIntent);
            bigCustomView.setOnClickPendingIntent(R.id.texttime, contentIntent);
            customView.setTextViewText(R.id.text, contentText);
            bigCustomView.setTextViewText(R.id.text, contentText);
            bigCustomView.setTextViewText(R.id.texttime, time);
            // The video icon is shown on both layouts only when the news type id equals the string
            // compared here; any other value, including null, hides it.
            if ("98".equalsIgnoreCase(notificationobj.getNewsTypeId())) {
                customView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                bigCustomView.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                customView.setViewVisibility(R.id.video_icon, View.GONE);
                bigCustomView.setViewVisibility(R.id.video_icon, View.GONE);
            }

            try {
                // Posting happens in onResourceReady, after the bitmap arrives, or in onLoadFailed
                // without the image.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(notificationobj.getImage())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // this is called when imageView is cleared on lifecycle call or for
                                // some other reason.
                                // if you are referencing the bitmap somewhere else too other than this imageView
                                // clear it here as you can no longer have the bitmap
                            }


                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // On success the thumbnail is shown in both layouts. The expanded
                                // big_picture view then gets the same bitmap and the time is
                                // hidden before the notification is posted.
                                customView.setImageViewBitmap(R.id.imagenotileft, resource);
                                bigCustomView.setImageViewBitmap(R.id.imagenotileft, resource);
                                customView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                bigCustomView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                final RemoteViews bigCustomViewFinal = bigCustomView;

                                final RemoteViews customViewFinal= customView;
                                // Both branches fill big_picture and post in the same way. The
                                // second branch runs below Android N for the remaining types, and
                                // it also hides the time in the collapsed layout, but only after
                                // notify has already been called.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || "indirect_magazine".equalsIgnoreCase(notificationType) || "vibe_post".equalsIgnoreCase(notificationType) || "vibe_member".equalsIgnoreCase(notificationType) ) {
                                    bigCustomViewFinal.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                    bigCustomViewFinal.setImageViewBitmap(R.id.big_picture, resource);
                                    bigCustomViewFinal.setViewVisibility(R.id.texttime, View.GONE);
                                    // The notification id is the uid parsed as an int, so posting
                                    // the same uid again replaces the earlier notification rather
                                    // than adding a second one.
                                    mNotificationManager.notify(Integer.parseInt(notificationobj.getUid()), notification);
                                }
                                else {

                                    bigCustomViewFinal.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                    bigCustomViewFinal.setImageViewBitmap(R.id.big_picture, resource);
                                    bigCustomViewFinal.setViewVisibility(R.id.texttime, View.GONE);
                                    mNotificationManager.notify(Integer.parseInt(notificationobj.getUid()), notification);
                                    customViewFinal.setViewVisibility(R.id.texttime, View.GONE);
                                }

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // When Glide reports a failure, the notification is posted without
                                // any bitmap, with the visibilities that were set before the load
                                // started.
                                mNotificationManager.notify(Integer.parseInt(notificationobj.getUid()), notification);
                            }
                        });


                // These visibilities are set right after the load is requested, in the same
                // RemoteViews objects the callbacks will post.
                customView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                customView.setViewVisibility(R.id.text, View.VISIBLE);


            } catch (Exception e) {
                // If starting the Glide request throws, the views fall back to the text-only look.
                // This branch has no notify call, so nothing is posted for the item.
                customView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                customView.setViewVisibility(R.id.text, View.VISIBLE);
                bigCustomView.setViewVisibility(R.id.texttime, View.VISIBLE);
                bigCustomView.setViewVisibility(R.id.big_picture, View.GONE);

                if ("98".equalsIgnoreCase(notificationobj.getNewsTypeId())) {
                    customView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    customView.setViewVisibility(R.id.video_icon, View.GONE);
                }
            }

        } catch (Exception e) {
                // Any other failure while preparing, for example a null notification object, is
                // printed and the item is dropped without a notification.
                e.printStackTrace();
        }
    }
    /**
     * Builds the summary for a group with several unseen items. The first item supplies the group
     * id, the headline text and the sound flag, and a tap opens HomeActivity with the group id as
     * an extra. fireNotification always passes at least two items. The first element is read again
     * outside the emptiness check, so an empty list would throw there.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotificationWithGrouping(int General_NOTIFY_ID, List<NotificationObj> unseenNotifications) {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.putExtra("notification.group.onclick", true);
        String type = "", groupName = "",group="";
        if (unseenNotifications != null && unseenNotifications.size() > 0) {
            group = unseenNotifications.get(0).getGroupId();
            // For a vibe_info item the title becomes the headline; for any other type the text
            // does. If the headline is empty, the latest_update string is used instead.
            if ("vibe_info".equals(unseenNotifications.get(0).getType())) {
                type = unseenNotifications.get(0).getTitle();
            } else {
                type = unseenNotifications.get(0).getText();
            }
            intent.putExtra("notification.group.type", group);
            // Group "1", "2" and "3" map to the must_read, vibe and nearby_news strings, which
            // become the summary title. Any other group leaves the title empty.
            if (group.equalsIgnoreCase("1")) {
                groupName = getApplicationContext().getResources().getString(R.string.must_read);
            } else if (group.equalsIgnoreCase("2")) {
                groupName = getApplicationContext().getResources().getString(R.string.vibe);
            } else if (group.equalsIgnoreCase("3")) {
                groupName = getApplicationContext().getResources().getString(R.string.nearby_news);
            }
        }
        // FLAG_UPDATE_CURRENT keeps an existing pending intent with the same request code and an
        // equal intent but replaces its extras. The request code is the fresh NotificationID value
        // that fireNotification passes in.
        int pendingIntentFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
        final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), General_NOTIFY_ID, intent, pendingIntentFlag);
        if (TextUtils.isEmpty(type)) {
            type = getApplicationContext().getResources().getString(R.string.latest_update);
        }
        String IsAlarmSound = "";
        // The sound flag comes only from the stored JSON of the first item. A missing or blank
        // flag leaves it empty, which later selects the silent channel.
        PushNotification pushNotification = new Gson().fromJson(unseenNotifications.get(0).getObj(), PushNotification.class);
        if (pushNotification != null && !TextUtils.isEmpty(pushNotification.getIsAlarmSound())) {
            IsAlarmSound = pushNotification.getIsAlarmSound();
        }
        // The final copies are needed because the anonymous listener below can only capture
        // effectively final values, and the sound flag and title are reassigned above.
        final String finalAlarm = IsAlarmSound;
        final String groupNameFinal = groupName;
        final String textFinal = type;
        // With an image address, the summary is posted from the image loader callbacks: with the
        // bitmap as large icon on success, and with none on failure. Without an address it is
        // posted at once.
        if (unseenNotifications.get(0) != null && unseenNotifications.get(0).getImage() != null) {
            ImageLoader.getInstance()
                    .loadImage(unseenNotifications.get(0).getImage(), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            loadNotificationToStatusBar(finalAlarm, null, unseenNotifications, groupNameFinal, textFinal, contentIntent);
                        }
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            loadNotificationToStatusBar(finalAlarm, loadedImage, unseenNotifications, groupNameFinal, textFinal, contentIntent);
                        }
                    });
        } else {
            loadNotificationToStatusBar(IsAlarmSound, null, unseenNotifications, groupName, type, contentIntent);
        }
    }
    /**
     * Turns one stored item into a visible notification. It parses the stored PushNotification
     * JSON, logs that the item was received, and then either starts a popup service for group "4"
     * or builds a type-specific activity intent and hands it to a posting method. If the JSON
     * parses to null, nothing happens.
     */
    private void loadSingleNotification(NotificationObj notifs){
        String title = "", text = "", type = "", imageUrl = "";
        PushNotification pushNotification = new Gson().fromJson(notifs.getObj(), PushNotification.class);
        String isAlarmSound = "";
        if (pushNotification != null) {
            // A title that is null, the literal text "null" or empty falls back to a fixed
            // constant. For vibe_info items this title also becomes the body text.
            if (pushNotification.getContentTitle() != null && !pushNotification.getContentTitle().equals("null") && !pushNotification.getContentTitle().isEmpty()) {
                title = pushNotification.getContentTitle();
            } else {
                title = NotificationConstatnts.NEWSDISTILL;
            }
            imageUrl = pushNotification.getImageUri();
            type = pushNotification.getType();
            if ("vibe_info".equals(pushNotification.getType())) {
                text = title;
            } else {
                text = pushNotification.getContentText();
            }
            isAlarmSound = pushNotification.getIsAlarmSound();


            // The analytics bundle is tagged with notification_source set to pull_notification
            // when a bundle exists. A null bundle is still passed to logEvent.
            Bundle params = AnalyticsUtil.getNotificationListenerBundle(pushNotification, getApplicationContext());
            if (params != null) {
                params.putString("notification_source", "pull_notification");
            }
            AnalyticsHelper.getInstance().logEvent("trk_notification_received", params);

            // group "4" notifications are shown as a popup window when enabled
            if (!TextUtils.isEmpty(pushNotification.getGroupId())
                    && pushNotification.getGroupId().equals("4")
                    && Util.isPopupNotificationEnabled()) {
                // Any popup window view that is still attached is removed first, so only one popup
                // shows at a time. PopupNotificationService is then started with the post id,
                // image and texts. Nothing goes to the status bar on this path. Any exception,
                // such as a missing indirect message or a uid that is not numeric, is printed and
                // the item is dropped.
                try {
                    WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    if (PopupNotificationService.windowView != null && PopupNotificationService.windowView.isAttachedToWindow() && wm != null) {
                        wm.removeView(PopupNotificationService.windowView);
                    }
                    AnalyticsHelper.getInstance().logEvent("trk_popup_notification_received", params);
                    Intent popupIntent = new Intent(getApplicationContext(), PopupNotificationService.class);
                    popupIntent.putExtra("source.page", "notification");
                    popupIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    popupIntent.putExtra("post.position.in.list", 0);
                    CommunityPost post = new CommunityPost();
                    post.setPostId(pushNotification.getIndirectMessage().getPostId());
                    post.setImageUrl(pushNotification.getImageUri());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("post.object", post);
                    popupIntent.putExtra("post.bundle", bundle);
                    popupIntent.putExtra("hide.header.footer", true);
                    popupIntent.putExtra("notification.id", Long.parseLong(pushNotification.getUid()));
                    popupIntent.putExtra("content.title", pushNotification.getContentTitle());
                    popupIntent.putExtra("content.text", pushNotification.getContentText());
                    if (pushNotification.getActivity() != null && !TextUtils.isEmpty(pushNotification.getActivity().getActivityName())) {
                        popupIntent.putExtra("activity.name", pushNotification.getActivity().getActivityName());
                    }
                    getApplicationContext().startService(popupIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The branch chain picks the activity and its extras from the type string. Almost
                // every branch adds notification.id as the uid parsed to a long. A type with no
                // branch leaves the intent null, and the method then ends without posting.
                Intent notificationIntent = null;
                String notificationAnalyticName = "news";
                // The AppMetrics number is the request code for the pending intents built below.
                // The magazine and update branches also pass it as NotifyId.
                int notificationNumber = AppMetrics.getInstance().getNotificationNumber();
                // A "direct" item that has a direct message opens NewsDetailActivity with a post
                // built from that message. The indirect_postid and indirect_title types, and
                // "direct" without a direct message, open StoriesRecyclerViewActivity with only
                // the post id taken from the indirect message.
                if (type.equals("direct") || type.equals("indirect_postid") || type.equals("indirect_title")) {
                    if (type.equals("direct") && pushNotification.getDirectMessage() != null) {
                        CommunityPost post = Util.getPostFromDirectNotification(pushNotification);
                        notificationIntent = new Intent(getApplicationContext(), NewsDetailActivity.class);
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                        notificationIntent.putExtra("post.position.in.list", 0);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("post.object", post);
                        notificationIntent.putExtra("post.bundle", bundle);
                        notificationIntent.putExtra("hide.header.footer", true);
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                        notificationIntent.putExtra("activity.name", pushNotification.getActivity() != null
                                && !TextUtils.isEmpty(pushNotification.getActivity().getActivityName())
                                ? pushNotification.getActivity().getActivityName() : null);
                        notificationAnalyticName = "news";
                    } else {
                        CommunityPost post = new CommunityPost();
                        post.setPostId(pushNotification.getIndirectMessage().getPostId());
                        notificationIntent = new Intent(getApplicationContext(), StoriesRecyclerViewActivity.class);
                        notificationIntent.putExtra("card.type", CardType.NOTIFICATION);
                        notificationIntent.putExtra("post.position.in.list", 0);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("post.object", post);
                        notificationIntent.putExtra("post.bundle", bundle);
                        notificationIntent.putExtra("hide.header.footer", true);
                        notificationIntent.putExtra("activity.name", pushNotification.getActivity() != null
                                && !TextUtils.isEmpty(pushNotification.getActivity().getActivityName())
                                ? pushNotification.getActivity().getActivityName() : null);
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                        notificationAnalyticName = "news";
                    }
                } else if (type.equals("indirect_keyword")) {
                    String keyword = pushNotification.getIndirectMessage().getKeyWord();
                    String[] whiteListable = pushNotification.getIndirectMessage().getWhiteListPost();
                    String[] blackListable = pushNotification.getIndirectMessage().getBlackListPost();
                    // More than one whitelisted post opens WhiteListActivity. One post, none, or a
                    // null list opens KeywordActivity, which gets the keyword only when it is
                    // non-empty. notification.id is put twice, and the later long value replaces
                    // the earlier string.
                    if (whiteListable != null && whiteListable.length > 1) {
                        notificationIntent = new Intent(getApplicationContext(), WhiteListActivity.class);
                        notificationIntent.putExtra("type", 1);
                        notificationIntent.putExtra("key.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("black.list", blackListable);
                        notificationIntent.putExtra("white.list", whiteListable);
                        notificationIntent.putExtra("notification.id", pushNotification.getUid());
                        notificationIntent.putExtra("header.title", true);
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    } else {
                        notificationIntent = new Intent(getApplicationContext(), KeywordActivity.class);
                        if (!TextUtils.isEmpty(keyword)) {
                            notificationIntent.putExtra("keyword", keyword);
                        }
                        notificationIntent.putExtra("type", 1);
                        notificationIntent.putExtra("key.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("black.list", blackListable);
                        notificationIntent.putExtra("notification.id", pushNotification.getUid());
                        notificationIntent.putExtra("white.list", whiteListable);
                        notificationIntent.putExtra("header.title", true);
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    }
                } else if (type.equals("indirect_magazine")) {
                    notificationIntent = new Intent(getApplicationContext(), MagazinesActivity.class);
                    notificationIntent.putExtra("NotifyId", notificationNumber);
                    notificationIntent.putExtra("extras", notifs.getObj());
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                } else if (type.equals("indirect_update")) {
                    notificationIntent = new Intent(getApplicationContext(), UpdateActivity.class);
                    notificationIntent.putExtra("extras", notifs.getObj());
                    notificationIntent.putExtra("NotifyId", notificationNumber);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                } else if (type.equals("indirect_genreLevel1")) {
                    // Only a non-empty indirect message id produces an intent; otherwise the
                    // intent stays null and nothing is posted. When the notification has no
                    // language, the stored language id is put afterwards and overrides the empty
                    // value.
                    if (!TextUtils.isEmpty(pushNotification.getIndirectMessage().getId())) {
                        notificationIntent = new Intent(getApplicationContext(), GenreDetailActivity.class);
                        notificationIntent.putExtra("genreid", pushNotification.getIndirectMessage().getId());
                        notificationIntent.putExtra("page.name", "genre");
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("post.id", pushNotification.getIndirectMessage().getPostId());
                        notificationIntent.putExtra("language.id", pushNotification.getLanguage());
                        if (TextUtils.isEmpty(pushNotification.getLanguage())) {
                            notificationIntent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                        }
                        notificationIntent.putExtra("type", pushNotification.getType());
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    }
                } else if (type.equals("indirect_photo")) {
                    // Opens the photo viewer at the first image of the post. As in the genre
                    // branch, an empty language is overridden afterwards with the stored language
                    // id.
                    notificationIntent = new Intent(getApplicationContext(), PhotosFullscreenActivity.class);
                    notificationIntent.putExtra("page.name", "notification");
                    notificationIntent.putExtra("position.in.list", 0);
                    notificationIntent.putExtra("image.position", 0);
                    notificationIntent.putExtra("post.id", pushNotification.getIndirectMessage().getPostId());
                    notificationIntent.putExtra("language.id", pushNotification.getLanguage());
                    notificationIntent.putExtra("text", pushNotification.getContentText());
                    notificationIntent.putExtra("type", type);
                    notificationIntent.putExtra("post.id", pushNotification.getIndirectMessage().getPostId());
                    if (TextUtils.isEmpty(pushNotification.getLanguage())) {
                        notificationIntent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                    }
                    notificationIntent.putExtra("push.notify.type", pushNotification.getType());
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                } else if (type.equals("vibe_post")) {
                    // Community post: the question id doubles as the post id, and the analytic
                    // name switches to community.
                    CommunityPost post = new CommunityPost();
                    post.setPostId(pushNotification.getQuestionId());
                    notificationIntent = new Intent(getApplicationContext(), NewsDetailActivity.class);
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    notificationIntent.putExtra("post.position.in.list", 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("post.object", post);
                    notificationIntent.putExtra("post.bundle", bundle);
                    notificationIntent.putExtra("hide.header.footer", true);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationAnalyticName = "community";
                } else if (type.equals("vibe_member")) {
                    // The profile intent comes from the activity's own builder, keyed by user id
                    // and uid, and the common notification extras are added on top.
                    notificationIntent = UserProfileActivity.IntentBuilder.getBuilder()
                            .setNotificationId(pushNotification.getUserId(), pushNotification.getUid())
                            .build(getApplicationContext());
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationAnalyticName = "community";
                } else if (type.equals("vibe_map")) {
                    notificationIntent = new Intent(getApplicationContext(), NewsMapActivity.class);
                    // The map opens even without a location, but then carries no extras at all,
                    // not even notification.id.
                    if (pushNotification.getLoc() != null) {
                        CommunityLocation location = new CommunityLocation();
                        location.setLatitude(String.valueOf(pushNotification.getLoc().getLatitude()));
                        location.setLongitude(String.valueOf(pushNotification.getLoc().getLongitude()));
                        location.setName(pushNotification.getLoc().getName());
                        notificationIntent.putExtra("community.location.object", location);
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    }
                } else if (type.equals("vibe_info")) {
                    notificationIntent = new Intent(getApplicationContext(), VibeInfoActivity.class);
                    notificationIntent.putExtra("question.info.id", pushNotification.getQuestionId());
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationAnalyticName = "community";
                } else if (type.equals("vibe_home")) {
                    notificationIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    // Like the map branch, HomeActivity opens in any case, but the location and
                    // notification extras are added only when the item has a location.
                    if (pushNotification.getLoc() != null) {
                        CommunityLocation location = new CommunityLocation();
                        location.setLatitude(String.valueOf(pushNotification.getLoc().getLatitude()));
                        location.setLongitude(String.valueOf(pushNotification.getLoc().getLongitude()));
                        location.setName(pushNotification.getLoc().getName());
                        notificationIntent.putExtra("community.location.object", location);
                        notificationIntent.putExtra("notification.home.onclick", true);
                        notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        notificationIntent.putExtra("source.page", "notification");
                        notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                        notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    }
                } else if (type.equals("wow_tab")) {
                    // This type and stories_tab below produce the same intent: HomeActivity with
                    // the stories tab selected.
                    notificationIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("tab.selection", "stories.tab");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationIntent.putExtra("source.page", "notification");
                } else if (type.equals("tag")) {
                    notificationIntent = new Intent(getApplicationContext(), TagActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("tag.id", pushNotification.getQuestionId());
                    notificationIntent.putExtra("key.title", pushNotification.getContentText());
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                } else if (type.equals("headlines")) {
                    notificationIntent = new Intent(getApplicationContext(), HeadlinesActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                } else if (type.equals("webview")) {
                    notificationIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                    notificationIntent.putExtra("link", pushNotification.getUrl());
                    notificationIntent.putExtra("key.title", pushNotification.getContentText());
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                } else if (type.equals("autoplay_video")) {
                    notificationIntent = new Intent(getApplicationContext(), AutoPlayVideosActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("post.id", pushNotification.getQuestionId());
                } else if (type.equals("template")) {
                    notificationIntent = new Intent(getApplicationContext(), AEDetailActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationIntent.putExtra("source.page", "notification");
                    notificationIntent.putExtra("param_template_id", pushNotification.getQuestionId());
                } else if (type.equals("stories_tab")) {
                    notificationIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("tab.selection", "stories.tab");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationIntent.putExtra("source.page", "notification");
                } else if (type.equals("reporter_tab")) {
                    notificationIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    notificationIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    notificationIntent.putExtra("tab.selection", "reporter.tab");
                    notificationIntent.putExtra("content.title", pushNotification.getContentTitle());
                    notificationIntent.putExtra("content.text", pushNotification.getContentText());
                    notificationIntent.putExtra("source.page", "notification");
                }
                if (notificationIntent == null) {
                    return;
                }

                if (notificationIntent != null) {
                    // The flags are set on the intent before it is wrapped, so they become part of
                    // the pending intent.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                int pendingIntentFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
                // This pending intent uses the same request code as the posting methods.
                // loadNotification's FLAG_CANCEL_CURRENT replaces it for an equal intent, while
                // the FLAG_UPDATE_CURRENT in loadSingleNotificationwithGrouping reuses it with new
                // extras.
                contentIntent1 = PendingIntent.getActivity(getApplicationContext(), notificationNumber, notificationIntent, pendingIntentFlag);
                prefs = getApplicationContext().getSharedPreferences(Activity.class.getSimpleName(), Context.MODE_PRIVATE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Any group other than "0" goes to the single grouped layout, and group "0"
                    // goes to loadNotification. In both cases the analytic name is passed as the
                    // last argument.
                    if(notifs!=null && !notifs.getGroupId().equalsIgnoreCase("0")){
                        loadSingleNotificationwithGrouping(isAlarmSound, text, type, notificationNumber, notificationIntent, notifs,notificationAnalyticName);
                    }else if(notifs!=null && notifs.getGroupId().equalsIgnoreCase("0")){
                        loadNotification(isAlarmSound, text, type, notificationNumber, notificationIntent, notifs,notificationAnalyticName);
                    }

                } else {
                    // Below JELLY_BEAN a plain notification with a large icon replaces the custom
                    // layouts. The image is loaded through an ImageView created only to drive the
                    // image loader.
                    mNotificationManager = createNotificationManager(pushNotification.getGroupId());

                    ImageView imageView = new ImageView(getApplicationContext());
                    final String finalIsAlarmSound = isAlarmSound;
                    final String finalTitle = title;
                    final String finalText = text;
                    ImageLoadingListener imageListener = new ImageLoadingListener() {
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            loadNotificationPreLollipop(null);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            loadNotificationPreLollipop(loadedImage);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            loadNotificationPreLollipop(null);
                        }

                        // A missing image falls back to the bundled drawable as large icon. Title
                        // and text fall back to the public_vibe string when Util.isImageExists
                        // rejects them. Exceptions are swallowed, so a failure leaves nothing
                        // posted.
                        private void loadNotificationPreLollipop(Bitmap loadedImage) {
                            try {
                                NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), pushNotification.getGroupId())
                                        .setLargeIcon(loadedImage == null ? BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                                R.drawable.notification_center_image) : loadedImage)
                                        .setSmallIcon(getNotificationIcon())
                                        .setContentTitle(Util.isImageExists(finalTitle) ? finalTitle : getApplicationContext().getString(R.string.public_vibe))
                                        .setNumber(count)
                                        .setAutoCancel(true)
                                        .setOngoing(false)
                                        .setContentText(Util.isImageExists(finalText) ? finalText : getApplicationContext().getString(R.string.public_vibe))
                                        .setContentIntent(contentIntent1);

                                if ("on".equalsIgnoreCase(finalIsAlarmSound)) {
                                    Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                    builder.setSound(notificationSound);
                                    builder.setPriority(NotificationCompat.PRIORITY_MAX);
                                } else {
                                    builder.setSound(null);
                                    builder.setPriority(NotificationCompat.PRIORITY_MAX);
                                }
                                Notification notification = builder.build();

                                // As in loadNotification, the uid parsed as an int is the
                                // notification id.
                                mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }

                    };
                    // Cancelled, failed and completed loads all reach loadNotificationPreLollipop,
                    // so the item is posted with or without the image; only the start callback
                    // does nothing.
                    Utils.getImageLoader(100, 100).displayImage(imageUrl, imageView, Utils.getDisplayImageOptions(), imageListener);
                }
            }
        }
    }
    /**
     * Posts one item from any group other than "0" using the custom layouts and a group key taken
     * from the group id. It notifies under Util.getInt of the group id instead of the uid.
     * loadNotificationToStatusBar notifies with Util.getInt of the group too, so a single item and
     * a summary for the same group string use the same id, and the later post replaces the earlier
     * one.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadSingleNotificationwithGrouping(String IsAlarmSound, String text, String type, int General_NOTIFY_ID, Intent intent, NotificationObj obj,String group) {

        try {
            Calendar calNow = Calendar.getInstance();
            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            String  time = simpleTimeFormat.format(calNow.getTime());

            RemoteViews customView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.customnotification);
            RemoteViews bigCustomView = new RemoteViews(getApplicationContext().getPackageName(),
                    R.layout.customnotification_expand);
            int pendingIntentFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
            final PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), General_NOTIFY_ID, intent,pendingIntentFlag);
            String groupId = obj.getGroupId();
            String groupName="";
            // Here "1", "2" and "3" map to the news, vibe and nearby strings, which differ from
            // the titles the summary path uses. Any other group gets an empty group key.
            if (groupId.equalsIgnoreCase("1")) {
                groupName = getApplicationContext().getResources().getString(R.string.news);
            } else if (groupId.equalsIgnoreCase("2")) {
                groupName = getApplicationContext().getResources().getString(R.string.vibe);
            } else if (groupId.equalsIgnoreCase("3")) {
                groupName = getApplicationContext().getResources().getString(R.string.nearby);
            }
            String showChannelId;
            // Same channel rule as loadNotification: exactly "on" uses the group id as the
            // channel, and anything else uses the shared silent channel.
            if("on".equals(IsAlarmSound)) {
                showChannelId=obj.getGroupId();
            }else{
                showChannelId=showSilentChannelId;
            }
            NotificationManager mNotificationManager = createNotificationManager(showChannelId,IsAlarmSound);
            NotificationCompat.Builder builderone = new NotificationCompat.Builder(getApplicationContext(), showChannelId)
                    .setSmallIcon(getNotificationIcon())
                    .setTicker(getApplicationContext().getString(R.string.public_vibe))
                    .setNumber(count)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setGroup(groupName).setContentIntent(contentIntent)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                    .setCustomContentView(customView)
                    .setCustomBigContentView(bigCustomView);

            // The bit is set on a Notification that is built and then discarded; auto-cancel for
            // the posted notification comes from setAutoCancel above.
            builderone.build().flags |= Notification.FLAG_AUTO_CANCEL;
            builderone.setPriority(NotificationCompat.PRIORITY_MAX);

            if ("on".equalsIgnoreCase(IsAlarmSound)) {
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builderone.setSound(notificationSound);
            } else {
                builderone.setSound(null);
            }
            // Built before the views are filled. The image callbacks below edit these same
            // RemoteViews objects and then post this notification.
            final Notification notification = builderone.build();
            customView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);

            customView.setOnClickPendingIntent(R.id.text, contentIntent);
            bigCustomView.setOnClickPendingIntent(R.id.texttime, contentIntent);
            customView.setTextViewText(R.id.text, text);
            bigCustomView.setTextViewText(R.id.text, text);
            bigCustomView.setTextViewText(R.id.texttime, time);

            if ("98".equalsIgnoreCase(obj.getNewsTypeId())) {
                customView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                bigCustomView.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {

                customView.setViewVisibility(R.id.video_icon, View.GONE);
                bigCustomView.setViewVisibility(R.id.video_icon, View.GONE);
            }

            try {

                // When the first load completes, the thumbnail is set on both layouts. Below
                // Android N, for types other than indirect_magazine, vibe_post and vibe_member,
                // the image is then loaded a second time and the post happens in that inner
                // callback. Otherwise big_picture is filled at once and posted.
                SimpleImageLoadingListener loadingListener = new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        customView.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        bigCustomView.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        customView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        bigCustomView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);


                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && !"indirect_magazine".equalsIgnoreCase(type) && !"vibe_post".equalsIgnoreCase(type) && !"vibe_member".equalsIgnoreCase(type) ) {
                            SimpleImageLoadingListener loadingListener = new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                    bigCustomView.setImageViewBitmap(R.id.big_picture, loadedImage);
                                    bigCustomView.setViewVisibility(R.id.big_picture, View.VISIBLE);

                                    // The post happens only after the second load has finished,
                                    // with big_picture filled from it.
                                    mNotificationManager.notify(Util.getInt(groupId), notification);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    super.onLoadingFailed(imageUri, view, failReason);

                                    // If the second load fails, the notification is posted without
                                    // a big picture.
                                    mNotificationManager.notify(Util.getInt(groupId), notification);
                                }
                            };
                            ImageLoader.getInstance().loadImage(obj.getImage(), loadingListener);
                            // This line runs as soon as the second load is requested, so on this
                            // path the time view stays visible, unlike the N-and-later path, which
                            // hides it.
                            bigCustomView.setViewVisibility(R.id.texttime, View.VISIBLE);

                        } else {

                            bigCustomView.setViewVisibility(R.id.big_picture, View.VISIBLE);
                            bigCustomView.setImageViewBitmap(R.id.big_picture, loadedImage);
                            bigCustomView.setViewVisibility(R.id.texttime, View.GONE);

                            mNotificationManager.notify(Util.getInt(groupId), notification);
                        }
                    }


                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);

                        // If the first load fails, the notification is posted with neither the
                        // thumbnail nor the big picture.
                        mNotificationManager.notify(Util.getInt(groupId), notification);
                    }
                };
                // First image load; whether and when the item gets posted depends only on the
                // callbacks above.
                ImageLoader.getInstance().loadImage(obj.getImage(), loadingListener);

                customView.setViewVisibility(R.id.text, View.VISIBLE);


            } catch (Exception e) {

                // If starting the image load throws, the layouts fall back to the text-only look
                // and nothing is posted for this item.
                customView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                customView.setViewVisibility(R.id.text, View.VISIBLE);
                bigCustomView.setViewVisibility(R.id.texttime, View.VISIBLE);
                bigCustomView.setViewVisibility(R.id.big_picture, View.GONE);

                if ("98".equalsIgnoreCase(obj.getNewsTypeId())) {
                    customView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                    bigCustomView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {

                    customView.setViewVisibility(R.id.video_icon, View.GONE);
                    bigCustomView.setViewVisibility(R.id.video_icon, View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts the chain only when notifications are switched on and both a member id and a stored
     * watermark exist. If any of these is missing, nothing is requested and the run posts nothing.
     * The watermark is URL-encoded only by replacing spaces, so "12 34" becomes "12%2034". Any
     * exception is swallowed.
     */
    private void pullNotifications() {
        try {
            if (CountrySharedPreference.getInstance().getIsNotificationON()) {
                if (!TextUtils.isEmpty(AppContext.getMemberId()) && !TextUtils.isEmpty(latestTS = PreferencesDB.getInstance().getLatestTS())) {
                    //creates url
                    latestTS = latestTS.replace(" ", "%20");
                    String url = "https://api.localfeed.example/pvrest-2/restapi/notifications/news/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=" + "bg_service" + "&deviceid=" + UserSharedPref.getInstance().getDeviceId();
                    PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                    // Type 1 marks this as the first step of the chain. onResponse reads the type
                    // to decide which group flag to set and which request comes next.
                    preferenceHanlder.setType(1);
                    preferenceHanlder.setPreferenceListner(this);
                    preferenceHanlder.setClassType(NotificationResponse.class);
                    preferenceHanlder.makePreferenceRequest(url);
                }
            }
        } catch (Exception ex) {
        }
    }
    /**
     * Runs the upload on a separate thread that doWork does not wait for. The job time is stored
     * as soon as pushTrackingData returns, which is after the request has been queued and not
     * after the server has answered.
     */
    private void startWorkOnNewThread(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                pushTrackingData();
                CountrySharedPreference.getInstance().putScheduledJobTime(System.currentTimeMillis());
            }
        }).start();
    }
    /**
     * Serializes every AdTracking row into one object. Null fields become JSONObject.NULL, so each
     * key is always present. For example, two rows produce {"list":[{…},{…}]}, and
     * requestedRecords then holds both ad ids. An empty list gives {"list":[]}.
     */
    public JSONObject createJsonArrayFromList(List<AdTracking> dataList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        requestedRecords = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            JSONObject trackingObject = new JSONObject();
            try {
                trackingObject.put("deviceType", dataList.get(i).getDeviceType() == null ? JSONObject.NULL : dataList.get(i).getDeviceType());
                trackingObject.put("eventType", dataList.get(i).getEventType() == null ? JSONObject.NULL : dataList.get(i).getEventType());
                trackingObject.put("channelId", dataList.get(i).getChannelId() == null ? JSONObject.NULL : dataList.get(i).getChannelId());
                trackingObject.put("genreId", dataList.get(i).getGenreId() == null ? JSONObject.NULL : dataList.get(i).getGenreId());
                trackingObject.put("userId", dataList.get(i).getUserId() == null ? JSONObject.NULL : dataList.get(i).getUserId());
                trackingObject.put("userLocation", dataList.get(i).getUserLocation() == null ? JSONObject.NULL : dataList.get(i).getUserLocation());
                trackingObject.put("adLocation", dataList.get(i).getAdLocation() == null ? JSONObject.NULL : dataList.get(i).getAdLocation());
                trackingObject.put("adTitle", dataList.get(i).getAdTitle() == null ? JSONObject.NULL : dataList.get(i).getAdTitle());
                trackingObject.put("adId", dataList.get(i).getAdId() == null ? JSONObject.NULL : dataList.get(i).getAdId());
                // adPrice is always sent as null, whatever the row holds.
                trackingObject.put("adPrice", JSONObject.NULL);
                trackingObject.put("adSize", dataList.get(i).getAdSize() == null ? JSONObject.NULL : dataList.get(i).getAdSize());
                trackingObject.put("adType", dataList.get(i).getAdType() == null ? JSONObject.NULL : dataList.get(i).getAdType());
                trackingObject.put("adNetwork", dataList.get(i).getNetworkType() == null ? JSONObject.NULL : dataList.get(i).getNetworkType());
                trackingObject.put("adRedirectLocation", dataList.get(i).getAdRedirectLocation() == null ? JSONObject.NULL : dataList.get(i).getAdRedirectLocation());
                trackingObject.put("adPlacementId", dataList.get(i).getAdPlacementId() == null ? JSONObject.NULL : dataList.get(i).getAdPlacementId());
                trackingObject.put("languageId",dataList.get(i).getLanguageId() == null ? JSONObject.NULL:dataList.get(i).getLanguageId());
                trackingObject.put("postId", dataList.get(i).getPostId() == null ? JSONObject.NULL : dataList.get(i).getPostId());
                // The ad id is recorded only after all puts for the row have succeeded. A row that
                // hits a JSONException is left out of both the batch and the deletion list, so it
                // stays in the database.
                requestedRecords.add(dataList.get(i).getAdId());
                jsonArray.put(trackingObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
            // The array is wrapped under the key "list" because the batch endpoint receives a
            // single JSON object.
            JSONObject trackingObject = new JSONObject();
            trackingObject.put("list", jsonArray);
        return trackingObject;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Pulling notifications is skipped entirely when the package named in this check is
        // installed on the device. The ad-tracking upload below does not depend on that check.
        if(!Util.appInstalledOrNot("com.newsdistill.mobile", getApplicationContext())){
            pullNotifications();
        }
        // The upload runs only when at least 600000 ms, ten minutes, have passed since the stored
        // job time. For example, a job time nine minutes ago gives 540000, so the upload is
        // skipped.
        if((System.currentTimeMillis()-CountrySharedPreference.getInstance().getScheduledJobTime())>=600000){
            startWorkOnNewThread();
        }
        // Indicate whether the task finished successfully with the Result
        return Result.success();
    }
    /**
     * Reads each flagged group back from the database, taking whatever PreferencesDB returns for
     * it. Groups 1 to 3 get one summary with a fresh NotificationID when they have more than one
     * item, and the plain single form when they have exactly one. Empty groups post nothing.
     */
    public void fireNotification() {
        List<NotificationObj> obj=new ArrayList<>();
        List<NotificationObj> obj1=new ArrayList<>();
        List<NotificationObj> obj2=new ArrayList<>();
        List<NotificationObj> obj3=new ArrayList<>();
        try{
            if(isGroupOnePresent){
                // The summary path requires at least two items, which this size check guarantees
                // before loadNotificationWithGrouping reads the first element.
                obj.addAll(PreferencesDB.getInstance().getNotificationsByGroup(1));
                if(obj.size()>1){
                    int General_NOTIFY_ID = NotificationID.getID();
                    loadNotificationWithGrouping(General_NOTIFY_ID,obj);
                }else if(obj.size()==1){
                    loadSingleNotification(obj.get(0));
                }
            }
            if(isGroupTwoPresent){
                obj1.addAll(PreferencesDB.getInstance().getNotificationsByGroup(2));
                if(obj1.size()>1){
                    int General_NOTIFY_ID = NotificationID.getID();
                    loadNotificationWithGrouping(General_NOTIFY_ID,obj1);
                }else if(obj1.size()==1){
                    loadSingleNotification(obj1.get(0));
                }
            }
            if(isGroupThreePresent){
                obj2.addAll(PreferencesDB.getInstance().getNotificationsByGroup(3));
                if(obj2.size()>1){
                    int General_NOTIFY_ID = NotificationID.getID();
                    loadNotificationWithGrouping(General_NOTIFY_ID,obj2);
                }else if(obj2.size()==1){
                    loadSingleNotification(obj2.get(0));
                }
            }
            // Group 0 is never summarized. Every item is posted on its own, so the two branches
            // behave the same for a single item.
            if(isGroupZeroPresent){
                obj3.addAll(PreferencesDB.getInstance().getNotificationsByGroup(0));
                if(obj3.size()==1){
                    loadSingleNotification(obj3.get(0));
                }else if(obj3.size()>1){
                    for (NotificationObj obje:obj3)
                        loadSingleNotification(obje);
                }

            }

        }catch(Exception e){
          // An exception in one group also stops the groups after it from being processed in this
          // run.
          e.printStackTrace();
        }
    }

    /**
     * Runs fireNotification in doInBackground, away from the callback thread that delivered the
     * third response. The other AsyncTask hooks have empty bodies.
     */
    private class fireNotificationAsync extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            fireNotification();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
    /**
     * Posts one inbox-style summary that lists each item's text as a numbered line. For example,
     * items A, B and C give the lines "1. A", "2. B" and "3. C", a summary line of "3" followed by
     * the latest_update string, and a content info of "3". The group name is both the title and
     * the group key.
     */
    public void loadNotificationToStatusBar(String IsAlarmSound,Bitmap bitmap,List<NotificationObj> notifications,String groupName,String title,PendingIntent pendingIntent){

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        String group = "";
        if (notifications != null && notifications.size() > 0) {
            group = notifications.get(0).getGroupId();
            int line = 0;
            for (NotificationObj notification : notifications) {
                line++;
                // The summary text and big title are set on every loop pass, but always to the
                // same values, because they depend only on the list size and the group name.
                inboxStyle.setSummaryText(notifications.size() + " " + getApplicationContext().getString(R.string.latest_update));
                inboxStyle.setBigContentTitle(groupName);
                inboxStyle.addLine(line + ". " + notification.getText());
            }
        }
        String showChannelId;
        // Exactly "on" puts the summary on the channel named by the first item's group id;
        // anything else puts it on the shared silent channel.
        if("on".equals(IsAlarmSound)) {
            showChannelId=group;
        }else{
            showChannelId=showSilentChannelId;
        }
        NotificationManager mNotificationManager = createNotificationManager(showChannelId, IsAlarmSound);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), showChannelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(bitmap)
                .setTicker(getApplicationContext().getString(R.string.public_vibe))
                .setNumber(count)
                .setContentInfo(String.valueOf(notifications.size()))
                .setAutoCancel(true)
                .setOngoing(false)
                .setGroup(groupName)
                .setContentText(title)
                .setContentTitle(groupName)
                .setContentIntent(pendingIntent)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        builder.setStyle(inboxStyle);
        builder.build().flags |= android.app.Notification.FLAG_AUTO_CANCEL;
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        if ("on".equalsIgnoreCase(IsAlarmSound)) {
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(notificationSound);
        } else {
            builder.setSound(null);
        }
        final Notification notification = builder.build();
        // The summary is posted only when the first item has a non-empty group id, under
        // Util.getInt of that id.
        if (!TextUtils.isEmpty(group)) {
            mNotificationManager.notify(Util.getInt(group), notification);
        }

    }

    /**
     * A failed request ends the chain: no further request is made and nothing fires in this run.
     * Items stored by earlier steps stay in the database.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Drives the three-step chain. Type 1 stores the first response, sets the group 1 and group 0
     * flags, and requests type 2. Type 2 does the same for group 2 and requests type 3. Type 3
     * does the same for group 3 and, if any response had items, starts fireNotificationAsync.
     */
    @Override
    public void onResponse(Object obj,int type) {
        // A null response stops the chain at this step, just as an error does.
        if (obj== null) {
            return;
        }
        if(type==1){
            try {
                NotificationResponse response = (NotificationResponse) obj;
                // Items are stored before the flags are set, so fireNotification can find them in
                // the database later.
                storeinDb(response);
                if(response.getNotifications().size()>0){
                    firenotification=true;
                }
                List<PushNotification> notifications = new ArrayList<>();
                notifications.addAll(response.getNotifications());
                for(PushNotification not:notifications){
                    if(not!=null && !TextUtils.isEmpty(not.getGroupId())){
                        if(not.getGroupId().equalsIgnoreCase("1")){
                            isGroupOnePresent=true;
                        }else if(not.getGroupId().equalsIgnoreCase("0")){
                            isGroupZeroPresent=true;
                        }
                    }
                }
                // The next request reuses the member id and the already-encoded watermark from
                // pullNotifications. The replace call then encodes any spaces in the rest of the
                // address.
                String url = "https://api.localfeed.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=" + "bg_service" + "&deviceid=" + UserSharedPref.getInstance().getDeviceId();
                url = url.replace(" ", "%20");
                PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                preferenceHanlder.setType(2);
                preferenceHanlder.setPreferenceListner(this);
                preferenceHanlder.setClassType(NotificationResponse.class);
                preferenceHanlder.makePreferenceRequest(url);
            } catch (Exception ex) {
                // Exceptions, including a non-numeric uid thrown from storeinDb, are reported to
                // Crashlytics and end the chain.
                FirebaseCrashlytics.getInstance().recordException(ex);
                Timber.e(ex, "Exception fetching labels specific to language");
            }
        }else if(type==2){
            try {
                NotificationResponse response = (NotificationResponse) obj;
                storeinDb(response);
                if(response.getNotifications().size()>0){
                    firenotification=true;
                }
                List<PushNotification> notifications = new ArrayList<>();
                notifications.addAll(response.getNotifications());
                for(PushNotification not:notifications){
                    if(not!=null && !TextUtils.isEmpty(not.getGroupId())){
                        if(not.getGroupId().equalsIgnoreCase("2")){
                            isGroupTwoPresent=true;
                        }else if(not.getGroupId().equalsIgnoreCase("0")){
                            isGroupZeroPresent=true;
                        }
                    }
                }
                String url = "https://api.localfeed.example/pvrest-2/restapi/notifications/nearby/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=" + "bg_service" + "&deviceid=" + UserSharedPref.getInstance().getDeviceId();
                url = url.replace(" ", "%20");
                PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                preferenceHanlder.setType(3);
                preferenceHanlder.setPreferenceListner(this);
                preferenceHanlder.setClassType(NotificationResponse.class);
                preferenceHanlder.makePreferenceRequest(url);
            } catch (Exception ex) {
                // As in step one, any exception here ends the chain before the third request is
                // made.
                Timber.e(ex, "Exception fetching labels specific to language");
            }
        }else if(type==3){
                // Last step of the chain. Unlike the first two steps, this code has no local try
                // block.
                NotificationResponse response = (NotificationResponse) obj;
                storeinDb(response);
                if(response.getNotifications().size()>0){
                    firenotification=true;
                }
                List<PushNotification> notifications = new ArrayList<>();
                notifications.addAll(response.getNotifications());
                for(PushNotification not:notifications){
                    if(not!=null && !TextUtils.isEmpty(not.getGroupId())){
                        if(not.getGroupId().equalsIgnoreCase("3")){
                            isGroupThreePresent=true;
                        }else if(not.getGroupId().equalsIgnoreCase("0")){
                            isGroupZeroPresent=true;
                        }
                    }
                }
                // firenotification is true if any of the three responses contained at least one
                // item, even if all of those items were already stored before.
                if(firenotification){
                    new PVWorkMangerService.fireNotificationAsync().execute();
                }
        }
    }
    
    /**
     * Sends the queued ad-tracking rows in one batch POST, but only if the database returns at
     * least one row. The rows are deleted by ad id only after the server answers with success.
     */
    public void pushTrackingData() {

        final ArrayList<AdTracking> list=detailedDBProvider.getList();
        if(!CollectionUtils.isEmpty(list)) {
            try {
                JSONObject jsonObject=createJsonArrayFromList(list);
                // The query string before Util.appendApiKey is "?version=86&devicetype=2", because
                // String.format with Locale.US renders the number in plain ASCII digits.
                String url = Util.appendApiKey("https://api.localfeed.example/ndadrest/restapi/tracking/batch/ad" + String.format(Locale.US, "?version=%d&devicetype=2", 86));
                Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Deletes the ids collected during serialization, so rows queued after the
                        // batch was built stay for the next upload.
                        detailedDBProvider.deleteAdTrackingRecords(requestedRecords);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On error nothing is deleted, so the same rows are sent again on the next
                        // upload.
                        FirebaseCrashlytics.getInstance().recordException(error);
                        Log.e(TAG, "Could not post ad events " + error);
                    }
                });

                // setting Retry policy request
                int defaultTimeout = 50000;
                // Each attempt waits up to 50000 ms, 50 seconds, and uses Volley's default retry
                // count and backoff multiplier.
                DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(defaultTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjectRequest.setRetryPolicy(defaultRetryPolicy);
                // The app-wide queue is reused, so no new dispatcher threads are started per upload.
                AppContext.getInstance().getRequestQueue().add(jsonObjectRequest);

            } catch (JSONException jsonException) {
                // If serialization fails, nothing is sent and the rows stay queued.
                jsonException.printStackTrace();
            }
        }

    }

    /**
     * Copies every PushNotification into a NotificationObj. The full item is kept as JSON in obj,
     * so loadSingleNotification can rebuild it later, and its fields are also copied into separate
     * columns. Only items that isPresentInDb does not find are stored.
     */
    public void storeinDb(NotificationResponse response){
        List<PushNotification> notifications = response.getNotifications();

        for (int i = 0; i < notifications.size(); i++) {
            Gson gson = new Gson();
            Type type = new TypeToken<PushNotification>() {
            }.getType();

            String result = gson.toJson(notifications.get(i), type);
            NotificationObj notifs = new NotificationObj();
            notifs.setObj(result);
            // The uid must be a decimal number. Otherwise parseLong throws, and the items after it
            // in the response are not stored.
            notifs.setId(Long.parseLong(notifications.get(i).getUid()));
            notifs.setTitle(notifications.get(i).getContentTitle());
            notifs.setType(notifications.get(i).getType());
            notifs.setText(notifications.get(i).getContentText());
            notifs.setImage(notifications.get(i).getImageUri());
            notifs.setGroupId(notifications.get(i).getGroupId());
            notifs.setUid(notifications.get(i).getUid());
            notifs.setCreatedTs(notifications.get(i).getCreatedTs());
            boolean isPresentInDb=isPresentInDb(notifs);
            if(!isPresentInDb){
                PreferencesDB.getInstance().storeNotifiInfo(notifs);
                // After each new insert, the unseen count from PreferencesDB is handed to
                // Utils.updateNotificationCount, so the count follows every stored item.
                Utils.updateNotificationCount(PreferencesDB.getInstance().getIsSeenCount());
            }

        }
    }

    /**
     * Registers the channel on Android O and later. With the flag exactly "on", the channel gets
     * the default notification sound. With anything else it comes from the helper for silent
     * channels, with its sound cleared.
     */
    private NotificationManager createNotificationManager(String channelId,String isAlarmSound) {
        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = null;
            if ("on".equals(isAlarmSound)) {
                mChannel = NotificationUtils.getNotificationChannel(channelId,getApplicationContext());
                Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mChannel.setSound(notificationSound, null);
            } else {
                mChannel = NotificationUtils.createNotiChannelDisableSound(channelId,getApplicationContext());
                mChannel.setSound(null, null);
            }
            try {
                // Registration failures are printed and the manager is still returned, so the
                // caller goes on to post.
                mNotificationManager.createNotificationChannel(mChannel);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return mNotificationManager;
    }
}
