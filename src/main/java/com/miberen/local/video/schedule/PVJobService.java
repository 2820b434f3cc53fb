/*
 * Runs as a scheduled background job that pulls pending notifications from three server feeds,
 * stores the new ones, posts them in the status bar, and now and then uploads queued ad-tracking
 * events. Each run starts a chain of fetches through PreferenceHanlder: the news reply triggers
 * the vibe request, the vibe reply triggers the nearby request, and only the nearby reply can fire
 * notifications, on an AsyncTask. The replies share state through instance fields: the per-group
 * presence flags, firenotification and the watermark latestTS. fireNotification then reads each
 * flagged group back from PreferencesDB and posts either an inbox summary or one custom-layout
 * notification per item. Group "4" items go to PopupNotificationService when popups are enabled.
 * Ad events are sent only when ten minutes have passed since the stored time of the last upload,
 * and the sent rows are deleted once the POST succeeds.
 */
package com.miberen.local.video.schedule;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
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
 * A JobService that also listens for PreferenceHanlder replies, so all three replies of a run come
 * back to onResponse on this same instance and see the flags set by earlier replies. A job run
 * leaves its network work in flight and reports itself finished at once.
 */
@Deprecated
public class PVJobService extends JobService implements PreferenceHanlder.PreferenceListner {

    private static final String TAG = PVJobService.class.getSimpleName();
    /**
     * Holds the queued AdTracking rows for the upload; pushTrackingData deletes the sent rows
     * through it after a successful POST.
     */
    private DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
    /**
     * Static and starting at 1. It is passed to setNumber on the built notifications and is not
     * changed in this class.
     */
    private static int count = 1;
    /**
     * Set to true by isPresentInDb whenever the incoming item matches a stored one by uid.
     */
    private boolean isNotifPresent = false;
    /**
     * Watermark read in pullNotifications and reused in the vibe and nearby URLs built in
     * onResponse, so all three requests of a run ask from the same point.
     */
    private String latestTS = null;
    /**
     * Assigned only on the pre-Jelly Bean path of loadSingleNotification; the other posting
     * methods use local managers of the same name.
     */
    private NotificationManager mNotificationManager;
    /**
     * Assigned in loadSingleNotification from a private preferences file named after Activity's
     * simple class name.
     */
    SharedPreferences prefs;
    /**
     * Tap action built in loadSingleNotification; the pre-Jelly Bean builder reads it from this
     * field inside the image callback, after the method has returned.
     */
    PendingIntent contentIntent1;
    /**
     * Becomes true when any of the three replies carries at least one item, and gates
     * fireNotification after the third reply.
     */
    boolean firenotification = false;

    /**
     * onResponse sets each flag to true when a reply holds an item of that group, and
     * fireNotification queries the database only for flagged groups. Group 0 can be flagged by any
     * of the three replies, the others only by their own feed.
     */
    boolean isGroupOnePresent = false;
    boolean isGroupTwoPresent = false;
    boolean isGroupThreePresent = false;
    boolean isGroupZeroPresent = false;
    /**
     * Channel used instead of the group channel whenever the item's alarm-sound value is not
     * exactly "on". On Android O and later, sound belongs to the channel rather than the
     * notification, so silent items need their own channel id.
     */
    private String showSilentChannelId = "222";

    /**
     * Returns the system NotificationManager, first registering the channel from NotificationUtils
     * on Android O and later, where a notification can only be posted to a channel that exists.
     * Only the pre-Jelly Bean path of loadSingleNotification uses this one-argument form; the
     * other posting methods use the overload that also sets the channel sound.
     */
    private NotificationManager createNotificationManager(String notificationChannelId){
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationUtils.getNotificationChannel(notificationChannelId, getApplicationContext()));
        }
        return notificationManager;
    }

    /**
     * Small icon for every notification built here; the result is the same drawable on all API
     * levels.
     */
    private int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        return R.drawable.pnotification;
    }

    /**
     * Looks the item up in PreferencesDB and reports a duplicate only when the stored and incoming
     * uids are both non-null and equal, ignoring case. A stored match with a null uid on either
     * side counts as new. storeinDb relies on this to skip items already saved, so fetching the
     * same watermark twice does not store or count them twice.
     */
    private boolean isPresentInDb(NotificationObj notificationObj) {
        // if it is already present
        NotificationObj temp = PreferencesDB.getInstance().getNotificationById(notificationObj);
        if (temp != null) {
            if (temp.getUid() != null) {
                if (notificationObj.getUid() != null) {
                    if (temp.getUid().equalsIgnoreCase(notificationObj.getUid())) {
                        isNotifPresent = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Posts one status-bar notification for a group "0" item with custom collapsed and expanded
     * layouts. It is posted from the image callback, without the image when it fails to load, so
     * only when the Glide context check fails is nothing posted.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotification(String isAlarmSound, String text, String type, int NotifyId, Intent resultIntent, final NotificationObj notifs, String channelId) {
        try {

            // Clock text for the expanded layout, in English 12-hour form; for example, a post at
            // 14:05 shows "02:05 PM".
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            String timeText = simpleDateFormat.format(calendar.getTime());
            final RemoteViews remoteViews = new RemoteViews(getPackageName(),
                    R.layout.customnotification);

            final RemoteViews remoteViewsExpand = new RemoteViews(getPackageName(),
                    R.layout.customnotification_expand);
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent that matches this request code
            // and intent before creating this one, so a tap never delivers stale extras.
            int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_CANCEL_CURRENT, false);
            final PendingIntent contentIntent = PendingIntent.getActivity(
                    this.getApplicationContext(),
                    NotifyId,
                    resultIntent, flag);
            final NotificationManager mNotificationManager;
            // Group 0 items normally post on their group's channel. Any alarm-sound value other
            // than exactly "on", including null or "ON", moves them to the silent channel.
            String notificationChannelId = notifs.getGroupId();
            if (!"on".equals(isAlarmSound)) {
                notificationChannelId = showSilentChannelId;
            }
            mNotificationManager = createNotificationManager(notificationChannelId, isAlarmSound);
            // The group key is the current time in milliseconds, so each group 0 item built at a
            // different millisecond forms its own group and is not bundled with the others.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(getApplicationContext(), notificationChannelId)
                            .setSmallIcon(getNotificationIcon())
                            .setTicker(getString(R.string.public_vibe))
                            .setNumber(count)
                            .setAutoCancel(true)
                            .setOngoing(false)
                            .setGroup(String.valueOf(( new Date() ).getTime()))
                            .setContentIntent(contentIntent)
                            .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViewsExpand);

            // Priority and sound are set after this first build, so they reach only the
            // Notification built again below, which is the one the callbacks post.
            Notification notificationNotLollipop = builder.build();
            notificationNotLollipop.flags |= Notification.FLAG_AUTO_CANCEL;
            builder.setPriority(Notification.PRIORITY_MAX);

            // Here "on" is matched in any case and sets the default notification sound; otherwise
            // the sound is null. On Android O and later, the sound of the channel chosen above
            // applies instead.
            if ("on".equalsIgnoreCase(isAlarmSound)) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                builder.setSound(null);
            }
            final Notification notification = builder.build();
            // Taps on the thumbnail, on the collapsed text and on the expanded time label all open
            // the same PendingIntent as the notification body.
            remoteViews.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            remoteViews.setOnClickPendingIntent(R.id.text, contentIntent);
            remoteViewsExpand.setOnClickPendingIntent(R.id.texttime, contentIntent);

            remoteViews.setTextViewText(R.id.text, text);
            remoteViewsExpand.setTextViewText(R.id.text, text);
            remoteViewsExpand.setTextViewText(R.id.texttime, timeText);

            // A news type id of "98" shows the video badge in both layouts; any other value,
            // including null, hides it.
            if ("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
                remoteViews.setViewVisibility(R.id.video_icon, View.VISIBLE);
                remoteViewsExpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.video_icon, View.GONE);
                remoteViewsExpand.setViewVisibility(R.id.video_icon, View.GONE);
            }

            try {
                if (Utils.isValidContextForGlide(this)) {
                    // The bitmap goes to a CustomTarget, so the result lands in the callbacks
                    // below rather than in a view, and the item is posted only from those
                    // callbacks.
                    Glide.with(this)
                            .asBitmap()
                            .load(notifs.getImage())
                            .into(new CustomTarget<Bitmap>(){
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The loaded bitmap fills the thumbnail in both layouts before
                                    // the branch below decides how the big picture and time labels
                                    // are shown.
                                    remoteViews.setImageViewBitmap(R.id.imagenotileft, resource);
                                    remoteViewsExpand.setImageViewBitmap(R.id.imagenotileft, resource);

                                    remoteViews.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                    remoteViewsExpand.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                    // Below Android N, for any type other than magazine, vibe post
                                    // or vibe member, the big picture is set and the collapsed
                                    // time label is hidden, but only after notify has been called.
                                    // On N and later, or for those three types, the expanded time
                                    // label is hidden before posting.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && !"indirect_magazine".equalsIgnoreCase(type)
                                            && !"vibe_post".equalsIgnoreCase(type) && !"vibe_member".equalsIgnoreCase(type)) {
                                        remoteViewsExpand.setImageViewBitmap(R.id.big_picture, resource);
                                        remoteViewsExpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                        // The notification id is the item's uid parsed as an int,
                                        // so a later post with the same uid replaces this one; for
                                        // example, uid "12345" gives id 12345. A non-numeric or
                                        // out-of-range uid throws inside this callback.
                                        mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
                                        remoteViews.setViewVisibility(R.id.texttime, View.GONE);
                                    } else {
                                        remoteViewsExpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                        remoteViewsExpand.setImageViewBitmap(R.id.big_picture, resource);
                                        remoteViewsExpand.setViewVisibility(R.id.texttime, View.GONE);
                                        mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // A failed image still posts the notification, with the
                                    // layouts as filled so far and no bitmap.
                                    mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                // These calls run as soon as the Glide request is queued, before either callback
                // fires.
                remoteViews.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.text, View.VISIBLE);
            } catch (Exception e) {
                // If starting the load throws, the layouts fall back to a text-only look with the
                // time shown and the big picture hidden; this path makes no notify call.
                remoteViews.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.text, View.VISIBLE);
                remoteViewsExpand.setViewVisibility(R.id.texttime, View.VISIBLE);
                remoteViewsExpand.setViewVisibility(R.id.big_picture, View.GONE);

                if ("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
                    remoteViews.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.video_icon, View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tap intent and texts for an inbox summary of several items of one group, then
     * fetches the first item's image and hands everything to loadNotificationToStatusBar. The list
     * must not be empty, since the first item is read outside the null check; fireNotification
     * only calls this with more than one item. A tap opens HomeActivity with the group-click flag
     * and the group id as extras.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotificationWithGrouping(int NotifyId, final List<NotificationObj> unseenNotificationList) {

        Intent resultIntent = new Intent(this, HomeActivity.class);
        resultIntent.putExtra("notification.group.onclick", true);
        String groupName = "";
        String text = "";
        String isAlarmSound = "";
        if (unseenNotificationList != null && unseenNotificationList.size() > 0) {
            // The first item stands for the whole group: its group id picks the title, its text
            // (or its title for vibe_info) becomes the collapsed line, and its image becomes the
            // large icon.
            String type = unseenNotificationList.get(0).getGroupId();

            if ("vibe_info".equals(unseenNotificationList.get(0).getType())) {
                text = unseenNotificationList.get(0).getTitle();
            } else {
                text = unseenNotificationList.get(0).getText();
            }

            resultIntent.putExtra("notification.group.type", type);
            // Groups "1", "2" and "3" map to their string resources; any other id leaves the title
            // empty.
            if (type.equalsIgnoreCase("1")) {
                groupName = getResources().getString(R.string.must_read);
            } else if (type.equalsIgnoreCase("2")) {
                groupName = getResources().getString(R.string.vibe);
            } else if (type.equalsIgnoreCase("3")) {
                groupName = getResources().getString(R.string.nearby_news);
            }
        }

        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this request code and replaces
        // its extras with these.
        int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
        final PendingIntent contentIntent2 = PendingIntent.getActivity(
                this.getApplicationContext(),
                NotifyId,
                resultIntent, flag);

        // Falls back to the generic latest-update string when the first item has no text.
        if (TextUtils.isEmpty(text)) {
            text = getResources().getString(R.string.latest_update);
        }

        // Alarm sound is taken only from the first item's stored JSON; a missing or empty value
        // leaves it "", which later selects the silent channel.
        PushNotification obj = new Gson().fromJson(unseenNotificationList.get(0).getObj(), PushNotification.class);

        if (obj != null && !TextUtils.isEmpty(obj.getIsAlarmSound())) {
            isAlarmSound = obj.getIsAlarmSound();
        }

        String finalText = text;

        String finalIsAlarmSound = isAlarmSound;
        String finalGroupName = groupName;
        // With an image URI, posting waits for Universal Image Loader: completion posts with the
        // bitmap and failure posts without one. A cancelled load posts nothing, since only those
        // two callbacks are overridden. Without a URI the summary posts at once.
        if (unseenNotificationList.get(0) != null && unseenNotificationList.get(0).getImage() != null) {
            ImageLoader.getInstance().loadImage(unseenNotificationList.get(0).getImage(),
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            loadNotificationToStatusBar(finalIsAlarmSound, loadedImage, unseenNotificationList, finalGroupName, finalText, contentIntent2);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            loadNotificationToStatusBar(finalIsAlarmSound, null, unseenNotificationList, finalGroupName, finalText, contentIntent2);
                        }
                    });
        } else {
            loadNotificationToStatusBar(finalIsAlarmSound, null, unseenNotificationList, finalGroupName, finalText, contentIntent2);
        }
    }

    /**
     * Turns one stored item into a popup or a status-bar notification. It rebuilds the
     * PushNotification from the stored JSON, picks a target screen from the item's type, wraps it
     * in a PendingIntent, and then hands off by group and API level: group 0 to loadNotification,
     * other groups to loadSingleNotificationwithGrouping, and pre-Jelly Bean devices to a plain
     * builder inside an image callback. A null parse result, or a type with no target, posts
     * nothing.
     */
    private void loadSingleNotification(NotificationObj notifs) {
        PushNotification fromJson = new Gson().fromJson(notifs.getObj(), PushNotification.class);
        if (fromJson != null) {
            String notificationGroupID = fromJson.getGroupId();
            // Title falls back to the NEWSDISTILL constant when the content title is null, empty
            // or the literal text "null".
            String notificationTitle = null != fromJson.getContentTitle() &&
                    !fromJson.getContentTitle().equals("null") && !fromJson.getContentTitle().isEmpty() ?
                    fromJson.getContentTitle() :
                    NotificationConstatnts.NEWSDISTILL;
            String imageurl = fromJson.getImageUri();
            String type = fromJson.getType();
            // vibe_info items show their title as the body text; all other types show the content
            // text.
            String text = "vibe_info".equals(type) ? notificationTitle : fromJson.getContentText();
            String isAlarmSound = fromJson.getIsAlarmSound();


            Intent resultIntent = null;
            String channel_id = "";
            // Group "4" with popups enabled skips the status bar. Any popup window still attached
            // is removed first, so only one is on screen; then PopupNotificationService starts
            // with the post and notification extras, and the method returns.
            if (!TextUtils.isEmpty(fromJson.getGroupId()) && fromJson.getGroupId().equals("4") && Util.isPopupNotificationEnabled()) {
                try {
                    WindowManager mWindowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
                    if (PopupNotificationService.windowView != null && PopupNotificationService.windowView.isAttachedToWindow() && mWindowManager != null) {
                        mWindowManager.removeView(PopupNotificationService.windowView);
                    }

                    // The received event is logged before the intent is built, so it is recorded
                    // even when a later step throws and the popup is dropped.
                    Bundle bNotificationListener = AnalyticsUtil.getNotificationListenerBundle(fromJson, getApplicationContext());

                    AnalyticsHelper.getInstance().logEvent("trk_popup_notification_received", bNotificationListener);
                    Intent popupIntent = new Intent(this, PopupNotificationService.class);
                    popupIntent.putExtra("source.page", "notification");
                    popupIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    popupIntent.putExtra("post.position.in.list", 0);
                    CommunityPost communityPost = new CommunityPost();
                    // Needs an indirect message; a null one throws here, and the catch below drops
                    // the popup.
                    communityPost.setPostId(fromJson.getIndirectMessage().getPostId());
                    communityPost.setImageUrl(fromJson.getImageUri());
                    Bundle postBundle = new Bundle();
                    postBundle.putParcelable("post.object", communityPost);
                    popupIntent.putExtra("post.bundle", postBundle);
                    popupIntent.putExtra("hide.header.footer", true);
                    // notification.id is passed as a long, so a non-numeric uid throws
                    // NumberFormatException and no popup is shown.
                    popupIntent.putExtra("notification.id", Long.parseLong(fromJson.getUid()));
                    popupIntent.putExtra("content.title", fromJson.getContentTitle());
                    popupIntent.putExtra("content.text", fromJson.getContentText());
                    if (fromJson.getActivity() != null && !TextUtils.isEmpty(fromJson.getActivity().getActivityName())) {
                        popupIntent.putExtra("activity.name", fromJson.getActivity().getActivityName());
                    }
                    startService(popupIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else {
                // Request code for this item's PendingIntent, taken from AppMetrics; the magazine
                // and update screens also receive it as NotifyId.
                int NotifyId = AppMetrics.getInstance().getNotificationNumber();
                // Types are matched exactly and case-sensitively, and each branch builds the
                // intent for one target screen. A type not listed leaves resultIntent null, and a
                // null type throws here.
                if (type.equals("direct") || type.equals("indirect_postid") || type.equals("indirect_title")) {
                    // A direct type with a direct payload opens the post detail screen built from
                    // that payload. A direct type without one, and both indirect types, open the
                    // stories list at the indirect message's post id.
                    if (type.equals("direct") && fromJson.getDirectMessage() != null) {
                        CommunityPost communityPost = Util.getPostFromDirectNotification(fromJson);
                        resultIntent = new Intent(this, NewsDetailActivity.class);
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                        resultIntent.putExtra("post.position.in.list", 0);
                        Bundle postBundle = new Bundle();
                        postBundle.putParcelable("post.object", communityPost);
                        resultIntent.putExtra("post.bundle", postBundle);
                        resultIntent.putExtra("hide.header.footer", true);
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());
                        resultIntent.putExtra("activity.name", fromJson.getActivity() != null
                                && !TextUtils.isEmpty(fromJson.getActivity().getActivityName()) ? fromJson.getActivity().getActivityName() : null);
                    } else {
                        CommunityPost communityPost = new CommunityPost();
                        communityPost.setPostId(fromJson.getIndirectMessage().getPostId());
                        resultIntent = new Intent(this, StoriesRecyclerViewActivity.class);
                        // card.type is put here as the enum value itself, while the other branches
                        // put its string form.
                        resultIntent.putExtra("card.type", CardType.NOTIFICATION);
                        resultIntent.putExtra("post.position.in.list", 0);
                        Bundle postBundle = new Bundle();
                        postBundle.putParcelable("post.object", communityPost);
                        resultIntent.putExtra("post.bundle", postBundle);
                        resultIntent.putExtra("hide.header.footer", true);
                        resultIntent.putExtra("activity.name", fromJson.getActivity() != null
                                && !TextUtils.isEmpty(fromJson.getActivity().getActivityName()) ? fromJson.getActivity().getActivityName() : null);
                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());
                    }
                    // News-like types set channel_id to "news" and community types set
                    // "community"; later types leave it empty.
                    channel_id = "news";
                } else if (type.equals("indirect_keyword")) {
                    String keyword = fromJson.getIndirectMessage().getKeyWord();
                    String[] whiteList = fromJson.getIndirectMessage().getWhiteListPost();
                    String[] blackList = fromJson.getIndirectMessage().getBlackListPost();

                    // More than one whitelisted post opens WhiteListActivity; for example, a white
                    // list of two ids goes there. One id, none or a null list opens
                    // KeywordActivity, which also gets the keyword when it has one. Both screens
                    // receive the black and white lists.
                    if (whiteList != null && whiteList.length > 1) {
                        resultIntent = new Intent(this, WhiteListActivity.class);
                        resultIntent.putExtra("type", 1);
                        resultIntent.putExtra("key.title", fromJson.getContentTitle());
                        resultIntent.putExtra("black.list", blackList);
                        resultIntent.putExtra("white.list", whiteList);
                        // notification.id is first put as the uid string, and the long put below
                        // under the same key replaces it, so the receiver reads a long.
                        resultIntent.putExtra("notification.id", fromJson.getUid());
                        resultIntent.putExtra("header.title", true);
                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());

                    } else {
                        resultIntent = new Intent(this, KeywordActivity.class);
                        if (!TextUtils.isEmpty(keyword)) {
                            resultIntent.putExtra("keyword", keyword);
                        }
                        resultIntent.putExtra("type", 1);
                        resultIntent.putExtra("key.title", fromJson.getContentTitle());
                        resultIntent.putExtra("black.list", blackList);
                        resultIntent.putExtra("notification.id", fromJson.getUid());
                        resultIntent.putExtra("white.list", whiteList);
                        resultIntent.putExtra("header.title", true);
                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());
                    }
                    channel_id = "news";
                } else if (type.equals("indirect_magazine")) {
                    resultIntent = new Intent(this, MagazinesActivity.class);
                    // Magazine and update screens receive the raw stored JSON under "extras"
                    // together with the request code.
                    resultIntent.putExtra("NotifyId", NotifyId);
                    resultIntent.putExtra("extras", notifs.getObj());
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    channel_id = "news";
                } else if (type.equals("indirect_update")) {
                    resultIntent = new Intent(this, UpdateActivity.class);
                    resultIntent.putExtra("extras", notifs.getObj());
                    resultIntent.putExtra("NotifyId", NotifyId);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    channel_id = "news";
                } else if (type.equals("indirect_genreLevel1")) {
                    // Without a genre id no intent is built, so the null check below drops the
                    // item.
                    resultIntent = !TextUtils.isEmpty(fromJson.getIndirectMessage().getId()) ? new Intent(this, GenreDetailActivity.class) : null;
                    if (resultIntent != null) {
                        resultIntent.putExtra("genreid", fromJson.getIndirectMessage().getId());
                        resultIntent.putExtra("page.name", "genre");
                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("post.id", fromJson.getIndirectMessage().getPostId());
                        // language.id comes from the payload; when that is empty, the put below
                        // overwrites it with the user's language id from CountrySharedPreference.
                        resultIntent.putExtra("language.id", fromJson.getLanguage());
                        if (TextUtils.isEmpty(fromJson.getLanguage())) {
                            resultIntent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                        }
                        resultIntent.putExtra("type", fromJson.getType());
                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());
                    }
                    channel_id = "news";
                } else if (type.equals("indirect_photo")) {
                    // Opens the fullscreen photo viewer at the first image of the indirect
                    // message's post, with the same language fallback as the genre branch.
                    resultIntent = new Intent(this, PhotosFullscreenActivity.class);
                    resultIntent.putExtra("page.name", "notification");
                    resultIntent.putExtra("position.in.list", 0);
                    resultIntent.putExtra("image.position", 0);
                    resultIntent.putExtra("post.id", fromJson.getIndirectMessage().getPostId());
                    resultIntent.putExtra("language.id", fromJson.getLanguage());
                    resultIntent.putExtra("text", fromJson.getContentText());
                    resultIntent.putExtra("type", type);
                    resultIntent.putExtra("post.id", fromJson.getIndirectMessage().getPostId());
                    if (TextUtils.isEmpty(fromJson.getLanguage())) {
                        resultIntent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                    }
                    resultIntent.putExtra("push.notify.type", fromJson.getType());
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    channel_id = "news";

                } else if (type.equals("vibe_post")) {
                    // Community post notifications carry the post id in the question id field.
                    CommunityPost communityPost = new CommunityPost();
                    communityPost.setPostId(fromJson.getQuestionId());
                    resultIntent = new Intent(this, NewsDetailActivity.class);
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    resultIntent.putExtra("post.position.in.list", 0);
                    Bundle postBundle = new Bundle();
                    postBundle.putParcelable("post.object", communityPost);
                    resultIntent.putExtra("post.bundle", postBundle);
                    resultIntent.putExtra("hide.header.footer", true);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    channel_id = "community";
                } else if (type.equals("vibe_member")) {
                    // The profile intent comes from UserProfileActivity's builder, given the user
                    // id and the uid; the tracking extras are added on top.
                    resultIntent = UserProfileActivity.IntentBuilder.getBuilder().setNotificationId(fromJson.getUserId(),
                            fromJson.getUid()).build(PVJobService.this);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    channel_id = "community";
                } else if (type.equals("vibe_map")) {
                    // The map screen always opens, but the location and tracking extras are
                    // attached only when the payload has a location; vibe_home below works the
                    // same way with HomeActivity.
                    resultIntent = new Intent(this, NewsMapActivity.class);
                    if (null != fromJson.getLoc()) {
                        CommunityLocation communityLocation = new CommunityLocation();
                        communityLocation.setLatitude(String.valueOf(fromJson.getLoc().getLatitude()));
                        communityLocation.setLongitude(String.valueOf(fromJson.getLoc().getLongitude()));
                        communityLocation.setName(fromJson.getLoc().getName());
                        resultIntent.putExtra("community.location.object", communityLocation);

                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());
                    }
                } else if (type.equals("vibe_info")) {
                    resultIntent = new Intent(this, VibeInfoActivity.class);
                    resultIntent.putExtra("question.info.id", fromJson.getQuestionId());
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    channel_id = "community";
                } else if (type.equals("vibe_home")) {
                    resultIntent = new Intent(this, HomeActivity.class);
                    if (null != fromJson.getLoc()) {
                        CommunityLocation communityLocation = new CommunityLocation();
                        communityLocation.setLatitude(String.valueOf(fromJson.getLoc().getLatitude()));
                        communityLocation.setLongitude(String.valueOf(fromJson.getLoc().getLongitude()));
                        communityLocation.setName(fromJson.getLoc().getName());
                        resultIntent.putExtra("community.location.object", communityLocation);
                        resultIntent.putExtra("notification.home.onclick", true);
                        resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                        resultIntent.putExtra("source.page", "notification");
                        resultIntent.putExtra("content.title", fromJson.getContentTitle());
                        resultIntent.putExtra("content.text", fromJson.getContentText());
                    }
                } else if (type.equals("wow_tab")) {
                    // Opens HomeActivity on the stories tab, as stories_tab does below;
                    // reporter_tab selects the reporter tab instead.
                    resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("tab.selection", "stories.tab");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    resultIntent.putExtra("source.page", "notification");
                } else if (type.equals("tag")) {
                    resultIntent = new Intent(getApplicationContext(), TagActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    // The tag id comes from the question id field, and the content text doubles as
                    // the screen title.
                    resultIntent.putExtra("tag.id", fromJson.getQuestionId());
                    resultIntent.putExtra("key.title", fromJson.getContentText());
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                } else if (type.equals("headlines")) {
                    resultIntent = new Intent(this, HeadlinesActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                } else if (type.equals("webview")) {
                    resultIntent = new Intent(this, WebViewActivity.class);
                    // WebViewActivity gets the payload URL as link and the content text as its
                    // title.
                    resultIntent.putExtra("link", fromJson.getUrl());
                    resultIntent.putExtra("key.title", fromJson.getContentText());
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                } else if (type.equals("autoplay_video")) {
                    resultIntent = new Intent(this, AutoPlayVideosActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    resultIntent.putExtra("source.page", "notification");
                    // post.id comes from the question id field, as param_template_id does in the
                    // template branch.
                    resultIntent.putExtra("post.id", fromJson.getQuestionId());
                } else if (type.equals("template")) {
                    resultIntent = new Intent(this, AEDetailActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    resultIntent.putExtra("source.page", "notification");
                    resultIntent.putExtra("param_template_id", fromJson.getQuestionId());
                } else if (type.equals("stories_tab")) {
                    resultIntent = new Intent(this, HomeActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("tab.selection", "stories.tab");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    resultIntent.putExtra("source.page", "notification");
                } else if (type.equals("reporter_tab")) {
                    resultIntent = new Intent(this, HomeActivity.class);
                    resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
                    resultIntent.putExtra("tab.selection", "reporter.tab");
                    resultIntent.putExtra("content.title", fromJson.getContentTitle());
                    resultIntent.putExtra("content.text", fromJson.getContentText());
                    resultIntent.putExtra("source.page", "notification");
                }
                // Unknown types, and genre items without an id, end here without posting anything.
                if (resultIntent == null) {
                    return;
                }
                int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
                if (resultIntent != null) {
                    // setFlags replaces any flags the intent builders set, leaving exactly
                    // CLEAR_TOP and CLEAR_TASK.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                // Stored in a field for the pre-Jelly Bean path; the Jelly Bean paths build their
                // own PendingIntent from the same intent and request code.
                contentIntent1 = PendingIntent.getActivity(
                        this.getApplicationContext(),
                        NotifyId,
                        resultIntent, flag);

                prefs = getSharedPreferences(Activity.class.getSimpleName(), Context.MODE_PRIVATE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    // Group "0" items each get a separate custom notification; other groups go to
                    // the single grouped form, whose notification id is the group id.
                    if (notifs != null && !notifs.getGroupId().equalsIgnoreCase("0")) {
                        loadSingleNotificationwithGrouping(isAlarmSound, text, type, NotifyId, resultIntent, notifs, channel_id);
                    } else if (notifs != null && notifs.getGroupId().equalsIgnoreCase("0")) {
                        loadNotification(isAlarmSound, text, type, NotifyId, resultIntent, notifs, channel_id);
                    }
                } else {
                    // Pre-Jelly Bean path: the channel id is the payload's group id, and the item
                    // is posted only after the image attempt ends.
                    mNotificationManager = createNotificationManager(fromJson.getGroupId());
                    // The ImageView only gives displayImage a target; the bitmap reaches the
                    // notification through the listener.
                    ImageView imageView1 = new ImageView(getApplicationContext());
                    ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            loadNotificationPreLollipop(null);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                            loadNotificationPreLollipop(bitmap);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            loadNotificationPreLollipop(null);
                        }

                        // Builds a standard notification with the bitmap as large icon, or a
                        // bundled drawable when the load failed or was cancelled. Title and text
                        // are used only when Util.isImageExists accepts them; otherwise the
                        // public_vibe string takes their place. Any exception is swallowed, so a
                        // non-numeric uid simply posts nothing.
                        private void loadNotificationPreLollipop(Bitmap bitmap) {
                            try {
                                NotificationCompat.Builder builder1 =
                                        new NotificationCompat.Builder(getApplicationContext(), notificationGroupID)
                                                .setLargeIcon(
                                                        bitmap == null ? BitmapFactory.decodeResource(getResources(),
                                                                R.drawable.notification_center_image) : bitmap)
                                                .setSmallIcon(getNotificationIcon())
                                                .setContentTitle(Util.isImageExists(notificationTitle) ? notificationTitle : getString(R.string.public_vibe))
                                                .setNumber(count)
                                                .setAutoCancel(true)
                                                .setOngoing(false)
                                                .setContentText(Util.isImageExists(text) ? text : getString(R.string.public_vibe))
                                                .setContentIntent(contentIntent1);
                                // Both branches set maximum priority; only the sound differs.
                                if ("on".equalsIgnoreCase(isAlarmSound)) {
                                    builder1.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                    builder1.setPriority(Notification.PRIORITY_MAX);
                                } else {
                                    builder1.setSound(null);
                                    builder1.setPriority(Notification.PRIORITY_MAX);
                                }


                                final Notification notification = builder1.build();
                                mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);

                            } catch (Exception ignored) {
                            }
                        }

                    };

                    // Loads at 100 by 100 through the loader from Utils; every listener outcome
                    // except the start posts the notification.
                    Utils.getImageLoader(100, 100).
                            displayImage(imageurl, imageView1, Utils.getDisplayImageOptions(), imageLoadingListener);
                }
            }
        }

    }

    /**
     * Posts one item of a group other than 0 with the same custom layouts as loadNotification, but
     * fetches images with Universal Image Loader instead of Glide. Its notification id is the
     * group id through Util.getInt, so a newer single item of the same group replaces the earlier
     * one on screen. The group key is the group's display name.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadSingleNotificationwithGrouping(String isAlarmSound, String text, final String type, int notifyId, Intent resultIntent, final NotificationObj notifs, String channelId) {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
            String timeText = simpleDateFormat.format(calendar.getTime());
            final RemoteViews remoteViews = new RemoteViews(getPackageName(),
                    R.layout.customnotification);

            final RemoteViews remoteViewsExpand = new RemoteViews(getPackageName(),
                    R.layout.customnotification_expand);
            // FLAG_UPDATE_CURRENT updates the extras of an existing PendingIntent with this
            // request code, where the group 0 path cancels it instead.
            int flag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
            final PendingIntent contentIntent = PendingIntent.getActivity(
                    this.getApplicationContext(),
                    notifyId,
                    resultIntent, flag);
            String groupId = notifs.getGroupId();
            String groupName = "";
            // Display names here are news, vibe and nearby; any other group id gives an empty
            // group key.
            if (groupId.equalsIgnoreCase("1")) {
                groupName = getResources().getString(R.string.news);
            } else if (groupId.equalsIgnoreCase("2")) {
                groupName = getResources().getString(R.string.vibe);
            } else if (groupId.equalsIgnoreCase("3")) {
                groupName = getResources().getString(R.string.nearby);
            }

            final NotificationManager mNotificationManager;
            String notificationChannelId = groupId;
            if (!"on".equals(isAlarmSound)) {
                notificationChannelId = showSilentChannelId;
            }
            mNotificationManager = createNotificationManager(notificationChannelId, isAlarmSound);
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(getApplicationContext(), notificationChannelId)
                            .setSmallIcon(getNotificationIcon())
                            .setTicker(getString(R.string.public_vibe))
                            .setNumber(count)
                            .setAutoCancel(true)
                            .setOngoing(false)
                            .setGroup(groupName)
                            .setContentIntent(contentIntent)
                            .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                            .setCustomContentView(remoteViews)
                            .setCustomBigContentView(remoteViewsExpand);

            Notification notificationNotLollipop = builder.build();
            notificationNotLollipop.flags |= Notification.FLAG_AUTO_CANCEL;
            builder.setPriority(Notification.PRIORITY_MAX);

            if ("on".equalsIgnoreCase(isAlarmSound)) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                builder.setSound(null);
            }
            final Notification notification = builder.build();
            remoteViews.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            remoteViews.setOnClickPendingIntent(R.id.text, contentIntent);
            remoteViewsExpand.setOnClickPendingIntent(R.id.texttime, contentIntent);

            remoteViews.setTextViewText(R.id.text, text);
            remoteViewsExpand.setTextViewText(R.id.text, text);
            remoteViewsExpand.setTextViewText(R.id.texttime, timeText);
            if ("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
                remoteViews.setViewVisibility(R.id.video_icon, View.VISIBLE);
                remoteViewsExpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.video_icon, View.GONE);
                remoteViewsExpand.setViewVisibility(R.id.video_icon, View.GONE);
            }

            try {
                // The item is posted only from the loader callbacks; a cancelled load posts
                // nothing.
                ImageLoader.getInstance().loadImage(notifs.getImage(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        remoteViews.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        remoteViewsExpand.setImageViewBitmap(R.id.imagenotileft, loadedImage);

                        remoteViews.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        remoteViewsExpand.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        // Below Android N, for types other than magazine, vibe post and vibe
                        // member, the same URI is loaded a second time, and that nested callback
                        // sets the big picture and posts, with the expanded time label left
                        // visible. Otherwise the big picture comes from the first bitmap, the
                        // expanded time label is hidden and the item posts at once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && !"indirect_magazine".equalsIgnoreCase(type)
                                && !"vibe_post".equalsIgnoreCase(type) && !"vibe_member".equalsIgnoreCase(type)) {
                            ImageLoader.getInstance().loadImage(notifs.getImage(), new SimpleImageLoadingListener() {

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    remoteViewsExpand.setImageViewBitmap(R.id.big_picture, loadedImage);
                                    remoteViewsExpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                    mNotificationManager.notify(Util.getInt(groupId), notification);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    // A nested failure still posts, with the thumbnail already set
                                    // from the first load.
                                    super.onLoadingFailed(imageUri, view, failReason);
                                    mNotificationManager.notify(Util.getInt(groupId), notification);
                                }
                            });

                            remoteViewsExpand.setViewVisibility(R.id.texttime, View.VISIBLE);
                        } else {
                            remoteViewsExpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
                            remoteViewsExpand.setImageViewBitmap(R.id.big_picture, loadedImage);
                            remoteViewsExpand.setViewVisibility(R.id.texttime, View.GONE);
                            mNotificationManager.notify(Util.getInt(groupId), notification);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        mNotificationManager.notify(Util.getInt(groupId), notification);
                    }
                });

                // Runs as soon as the load is queued, before any callback.
                remoteViews.setViewVisibility(R.id.text, View.VISIBLE);
            } catch (Exception e) {
                // If starting the load throws, both layouts fall back to text with the time shown
                // and no big picture; this path makes no notify call.
                remoteViews.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.text, View.VISIBLE);
                remoteViewsExpand.setViewVisibility(R.id.texttime, View.VISIBLE);
                remoteViewsExpand.setViewVisibility(R.id.big_picture, View.GONE);

                if ("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
                    remoteViews.setViewVisibility(R.id.video_icon, View.VISIBLE);
                    remoteViewsExpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.video_icon, View.GONE);
                    remoteViewsExpand.setViewVisibility(R.id.video_icon, View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a run's fetch chain with the news feed request (type 1), but only when notifications
     * are enabled in CountrySharedPreference. The watermark comes from PreferencesDB with spaces
     * encoded as %20. An empty watermark becomes null, which string concatenation writes into the
     * URL as "null". The reply arrives in onResponse, and any exception here ends the run without
     * a fetch.
     */
    private void pullNotifications() {
        try {
            if (CountrySharedPreference.getInstance().getIsNotificationON()) {
                latestTS = PreferencesDB.getInstance().getLatestTS();
                if (!TextUtils.isEmpty(latestTS))
                    latestTS = latestTS.replace(" ", "%20");
                else latestTS = null;

                // The member id goes into the path; watermark, language, page name and device id
                // go into the query.
                String bgNotifyUrl = "https://api.newsfeed.example/pvrest-2/restapi/notifications/news/member/"
                        + AppContext.getMemberId() + "?watermark=" + latestTS + "&language="
                        + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=" + "bg_service"
                        + "&deviceid=" + UserSharedPref.getInstance().getDeviceId();

                // Each request gets a fresh PreferenceHanlder tagged with its type. The tag comes
                // back as the second argument of onResponse and selects the next step of the
                // chain.
                PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                preferenceHanlder.setType(1);
                preferenceHanlder.setPreferenceListner(this);
                preferenceHanlder.setClassType(NotificationResponse.class);
                preferenceHanlder.makePreferenceRequest(bgNotifyUrl);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Runs fireNotification off the main thread; the hook methods are empty, and nothing reads the
     * result string.
     */
    private class fireNotificationAsync extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            fireNotification();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String str) {

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


    /**
     * Starts the notification fetch on every run, and the ad upload only when at least 600000 ms
     * (ten minutes) have passed since the time stored after the last upload. For example, a time
     * stored at 12:00:00 allows an upload on a run at 12:10:00 but not at 12:09:59. Returning
     * false tells JobScheduler the job is already done, while the queued requests and the thread
     * carry on in the process.
     */
    @Override
    public boolean onStartJob(JobParameters params) {

        pullNotifications();
        if ((System.currentTimeMillis() - CountrySharedPreference.getInstance().getScheduledJobTime()) >= 10 * 60 * 1000) {
            startWorkOnNewThread(params);
        }
        return false;
    }


    /**
     * Calls jobFinished asking for a reschedule and returns true, which also asks JobScheduler to
     * reschedule.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        jobFinished(params, true);
        return true;
    }

    /**
     * Moves the database read and the upload off the main thread. The stored time is updated as
     * soon as the request is queued, not when it succeeds, so a failed upload still waits ten
     * minutes before the next try.
     */
    private void startWorkOnNewThread(final JobParameters jobParameters) {
        new Thread(new Runnable() {
            public void run() {
                PVJobService.this.pushTrackingData();
                CountrySharedPreference.getInstance().putScheduledJobTime(System.currentTimeMillis());
            }
        }).start();
    }

    /**
     * Sends every queued AdTracking row as one JSON POST and deletes the sent rows only after a
     * successful reply; on an error the rows stay for a later run. An empty or null list sends
     * nothing.
     */
    public void pushTrackingData() {
        ArrayList<AdTracking> list = detailedDBProvider.getList();
        if (!CollectionUtils.isEmpty(list)) {
            try {
                JSONObject jsonObject = createJsonArrayFromList(list);
                String url = "";

                // The fixed version and device-type numbers are formatted with Locale.US, so the
                // digits stay ASCII; Util then appends the API key.
                url = "https://api.newsfeed.example/ndadrest/restapi/tracking/batch/ad" + String.format(Locale.US, "?version=%d&devicetype=%d", 86, 2);
                url = Util.appendApiKey(url);

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Deletes by the ad ids collected in requestedRecords while the
                                // body was built.
                                detailedDBProvider.deleteAdTrackingRecords(requestedRecords);
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Could not post ad events " + error);
                    }
                });
                // The first attempt times out after 50 s, and the single retry, with multiplier
                // 1.0, gets that timeout doubled to 100 s.
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(50000, 1, 1.0f);
                jsonObjectRequest.setRetryPolicy(retryPolicy);
                // The app-wide queue is reused, so no new dispatcher threads are started per upload.
                AppContext.getInstance().getRequestQueue().add(jsonObjectRequest);

            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Ad ids from the latest body built by createJsonArrayFromList; the success callback in
     * pushTrackingData reads whatever the field holds when the reply arrives.
     */
    private ArrayList<String> requestedRecords;

    /**
     * Maps each AdTracking to a JSON object with fixed keys, writing JSONObject.NULL for null
     * fields and always for adPrice, and wraps the array under the key "list". adNetwork is filled
     * from the network type. requestedRecords is reset and gets the ad id of each row that was put
     * in the array, in list order; for three rows, the body holds three objects and
     * requestedRecords holds three ids.
     */
    public JSONObject createJsonArrayFromList(List<AdTracking> trackingDataList) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        requestedRecords = new ArrayList<>();
        for (int i = 0; i < trackingDataList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("deviceType", trackingDataList.get(i).getDeviceType() == null ? JSONObject.NULL : trackingDataList.get(i).getDeviceType());
                object.put("eventType", trackingDataList.get(i).getEventType() == null ? JSONObject.NULL : trackingDataList.get(i).getEventType());
                object.put("channelId", trackingDataList.get(i).getChannelId() == null ? JSONObject.NULL : trackingDataList.get(i).getChannelId());
                object.put("genreId", trackingDataList.get(i).getGenreId() == null ? JSONObject.NULL : trackingDataList.get(i).getGenreId());
                object.put("userId", trackingDataList.get(i).getUserId() == null ? JSONObject.NULL : trackingDataList.get(i).getUserId());
                object.put("userLocation", trackingDataList.get(i).getUserLocation() == null ? JSONObject.NULL : trackingDataList.get(i).getUserLocation());
                object.put("adLocation", trackingDataList.get(i).getAdLocation() == null ? JSONObject.NULL : trackingDataList.get(i).getAdLocation());
                object.put("adTitle", trackingDataList.get(i).getAdTitle() == null ? JSONObject.NULL : trackingDataList.get(i).getAdTitle());
                object.put("adId", trackingDataList.get(i).getAdId() == null ? JSONObject.NULL : trackingDataList.get(i).getAdId());
                object.put("adPrice", JSONObject.NULL);
                object.put("adSize", trackingDataList.get(i).getAdSize() == null ? JSONObject.NULL : trackingDataList.get(i).getAdSize());
                object.put("adType", trackingDataList.get(i).getAdType() == null ? JSONObject.NULL : trackingDataList.get(i).getAdType());
                object.put("adNetwork", trackingDataList.get(i).getNetworkType() == null ? JSONObject.NULL : trackingDataList.get(i).getNetworkType());
                object.put("adRedirectLocation", trackingDataList.get(i).getAdRedirectLocation() == null ? JSONObject.NULL : trackingDataList.get(i).getAdRedirectLocation());
                object.put("adPlacementId", trackingDataList.get(i).getAdPlacementId() == null ? JSONObject.NULL : trackingDataList.get(i).getAdPlacementId());
                object.put("languageId", trackingDataList.get(i).getLanguageId() == null ? JSONObject.NULL : trackingDataList.get(i).getLanguageId());
                object.put("postId", trackingDataList.get(i).getPostId() == null ? JSONObject.NULL : trackingDataList.get(i).getPostId());

                // Added only after every put has succeeded, so a row whose put throws is left out
                // of both the body and the deletion list.
                requestedRecords.add(trackingDataList.get(i).getAdId());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject list = new JSONObject();
        list.put("list", jsonArray);
        return list;
    }

    /**
     * Reads back each flagged group from PreferencesDB and posts it. For groups 1, 2 and 3, more
     * than one item yields one inbox summary with a fresh NotificationID, and exactly one item
     * yields a single notification; group 0 items are always posted one by one. An empty group
     * posts nothing. For example, two group 1 items and three group 0 items give one summary plus
     * three separate notifications.
     */
    public void fireNotification() {
        List<NotificationObj> unseenNotificationList = new ArrayList<>();
        List<NotificationObj> unseenNotificationList1 = new ArrayList<>();
        List<NotificationObj> unseenNotificationList2 = new ArrayList<>();
        List<NotificationObj> unseenNotificationList3 = new ArrayList<>();

        //get the Notifcations from DB
        if (isGroupOnePresent == true) {
            unseenNotificationList.addAll(PreferencesDB.getInstance().getNotificationsByGroup(1));
            if (unseenNotificationList.size() > 1) {
                loadNotificationWithGrouping(NotificationID.getID(), unseenNotificationList);
            } else if (unseenNotificationList.size() == 1) {
                NotificationObj notificationObj = unseenNotificationList.get(0);
                loadSingleNotification(notificationObj);
            }
        }
        if (isGroupTwoPresent == true) {
            unseenNotificationList1.addAll(PreferencesDB.getInstance().getNotificationsByGroup(2));
            if (unseenNotificationList1.size() > 1) {
                loadNotificationWithGrouping(NotificationID.getID(), unseenNotificationList1);
            } else if (unseenNotificationList1.size() == 1) {
                NotificationObj notificationObj1 = unseenNotificationList1.get(0);
                loadSingleNotification(notificationObj1);
            }
        }
        if (isGroupThreePresent == true) {
            unseenNotificationList2.addAll(PreferencesDB.getInstance().getNotificationsByGroup(3));
            if (unseenNotificationList2.size() > 1) {
                loadNotificationWithGrouping(NotificationID.getID(), unseenNotificationList2);
            } else if (unseenNotificationList2.size() == 1) {
                NotificationObj notificationObj2 = unseenNotificationList2.get(0);
                loadSingleNotification(notificationObj2);
            }
        }
        if (isGroupZeroPresent == true) {
            unseenNotificationList3.addAll(PreferencesDB.getInstance().getNotificationsByGroup(0));
            if (unseenNotificationList3.size() == 1) {
                NotificationObj notificationObj3 = unseenNotificationList3.get(0);
                loadSingleNotification(notificationObj3);
            } else if (unseenNotificationList3.size() > 1) {
                for (NotificationObj notif : unseenNotificationList3) {
                    loadSingleNotification(notif);
                }
            }
        }
    }

    /**
     * Posts the inbox summary for one group: one numbered line per item, the item count plus the
     * latest-update string as summary text, and the group name as title and group key. The id is
     * the first item's group id through Util.getInt, so each new summary for a group replaces the
     * last one, and an empty group id posts nothing. For three items the lines read "1. …" to "3.
     * …" and the content info is "3"; a null image leaves no large icon.
     */
    public void loadNotificationToStatusBar(String isAlarmSound, Bitmap loadedImage, List<NotificationObj> unseenNotificationList, String groupName, String finalText, final PendingIntent contentIntent) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        String groupId = "";
        if (unseenNotificationList != null && unseenNotificationList.size() > 0) {
            groupId = unseenNotificationList.get(0).getGroupId();
            // Numbers the lines only. It is scoped to the if block, so setNumber below reads the
            // static count field.
            int count = 0;
            for (NotificationObj obj : unseenNotificationList) {
                count++;
                // Summary and title are set on every pass with the same values; only addLine adds
                // to the style.
                inboxStyle.setSummaryText(unseenNotificationList.size() + " " + getString(R.string.latest_update));
                inboxStyle.setBigContentTitle(groupName);
                inboxStyle.addLine(count + ". " + obj.getText());
            }
        }
        final NotificationManager mNotificationManager;
        String notificationChannelId = groupId;
        // As in the other posting methods, only the exact value "on" keeps the group channel;
        // anything else uses the silent channel.
        if (!"on".equals(isAlarmSound)) {
            notificationChannelId = showSilentChannelId;
        }
        mNotificationManager = createNotificationManager(notificationChannelId, isAlarmSound);
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(getApplicationContext(), notificationChannelId)
                        .setSmallIcon(getNotificationIcon())
                        .setLargeIcon(loadedImage)
                        .setTicker(getString(R.string.public_vibe))
                        .setNumber(count)
                        .setContentInfo(String.valueOf(unseenNotificationList.size()))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .setGroup(groupName)
                        .setContentText(finalText)
                        .setContentTitle(groupName)
                        .setContentIntent(contentIntent)
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        builder.setStyle(inboxStyle);

        Notification notificationNotLollipop = builder.build();
        notificationNotLollipop.flags |= Notification.FLAG_AUTO_CANCEL;
        // Priority and sound are set after the first build, so only the second build below carries
        // them and is posted.
        builder.setPriority(Notification.PRIORITY_MAX);

        if ("on".equalsIgnoreCase(isAlarmSound)) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else {
            builder.setSound(null);
        }
        final Notification notification = builder.build();

        if (!TextUtils.isEmpty(groupId)) {
            mNotificationManager.notify(Util.getInt(groupId), notification);
        }
    }


    /**
     * Handles a run's three replies in order. Type 1 (news) and type 2 (vibe) store their items,
     * mark the groups that appeared and request the next feed. Type 3 (nearby) stores, marks and,
     * if any of the three replies had items, runs fireNotification in the background. A null
     * response ends the chain at that step, as does an exception in step 1 or 2, which is logged.
     */
    @Override
    public void onResponse(Object response, int type) {
        if (response == null) return;
        if (type == 1) {
            try {
                NotificationResponse notificationRes = (NotificationResponse) response;
                // Items are stored before the flags are set, so fireNotification finds them in the
                // database.
                storeinDb(notificationRes);
                // A non-empty reply sets the run-wide flag; an empty reply never clears it.
                if (notificationRes.getNotifications().size() > 0)
                    firenotification = true;
                List<PushNotification> notificationList = new ArrayList<>();
                notificationList.addAll(notificationRes.getNotifications());
                for (PushNotification pushNotification : notificationList) {
                    if (pushNotification != null) {
                        if (!TextUtils.isEmpty(pushNotification.getGroupId())) {
                            if (pushNotification.getGroupId().equalsIgnoreCase("1")) {
                                isGroupOnePresent = true;
                            } else if (pushNotification.getGroupId().equalsIgnoreCase("0")) {
                                isGroupZeroPresent = true;
                            }
                        }
                    }
                }
                // The vibe request reuses the same watermark, and spaces are encoded again across
                // the whole URL.
                String url = "https://api.newsfeed.example/pvrest-2/restapi/notifications/vibe/member/"
                        + AppContext.getMemberId() + "?watermark=" + latestTS + "&language="
                        + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=" + "bg_service"
                        + "&deviceid=" + UserSharedPref.getInstance().getDeviceId();
                url = url.replace(" ", "%20");

                PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                preferenceHanlder.setType(2);
                preferenceHanlder.setPreferenceListner(this);
                preferenceHanlder.setClassType(NotificationResponse.class);
                preferenceHanlder.makePreferenceRequest(url);
            } catch (Exception e) {
                Timber.e(e, "Exception fetching labels specific to language");
            }
        } else if (type == 2) {
            try {
                NotificationResponse notificationRes = (NotificationResponse) response;
                storeinDb(notificationRes);
                if (notificationRes.getNotifications().size() > 0)
                    firenotification = true;

                List<PushNotification> notificationList = new ArrayList<>();
                notificationList.addAll(notificationRes.getNotifications());
                for (PushNotification pushNotification : notificationList) {
                    if (pushNotification != null) {
                        if (!TextUtils.isEmpty(pushNotification.getGroupId())) {
                            if (pushNotification.getGroupId().equalsIgnoreCase("2")) {
                                isGroupTwoPresent = true;
                            } else if (pushNotification.getGroupId().equalsIgnoreCase("0")) {
                                isGroupZeroPresent = true;
                            }
                        }
                    }
                }
                // The nearby request follows the same pattern and is tagged type 3, the last step
                // of the chain.
                String url = "https://api.newsfeed.example/pvrest-2/restapi/notifications/nearby/member/"
                        + AppContext.getMemberId() + "?watermark=" + latestTS + "&language="
                        + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=" + "bg_service"
                        + "&deviceid=" + UserSharedPref.getInstance().getDeviceId();
                url = url.replace(" ", "%20");

                PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
                preferenceHanlder.setType(3);
                preferenceHanlder.setPreferenceListner(this);
                preferenceHanlder.setClassType(NotificationResponse.class);
                preferenceHanlder.makePreferenceRequest(url);

            } catch (Exception e) {
                Timber.e(e, "Exception fetching labels specific to language");
            }
        } else if (type == 3) {
            // Unlike steps 1 and 2, this step has no try block; an exception from storeinDb or a
            // null list reaches the caller of onResponse.
            NotificationResponse notificationRes = (NotificationResponse) response;
            storeinDb(notificationRes);
            if (notificationRes.getNotifications().size() > 0)
                firenotification = true;

            List<PushNotification> notificationList = new ArrayList<>();
            notificationList.addAll(notificationRes.getNotifications());
            for (PushNotification pushNotification : notificationList) {
                if (pushNotification != null) {
                    if (!TextUtils.isEmpty(pushNotification.getGroupId())) {
                        if (pushNotification.getGroupId().equalsIgnoreCase("3")) {
                            isGroupThreePresent = true;
                        } else if (pushNotification.getGroupId().equalsIgnoreCase("0")) {
                            isGroupZeroPresent = true;
                        }
                    }
                }
            }
            // Fires only after the third reply, so when an earlier step stops the chain, nothing
            // is posted in this run even though some items may already be stored.
            if (firenotification) {
                fireNotificationAsync fireNotificationAsync = new fireNotificationAsync();
                fireNotificationAsync.execute();
            }
        }

    }

    /**
     * Converts each PushNotification to a NotificationObj that keeps the full JSON in obj plus the
     * fields used for display and grouping, and saves it only when isPresentInDb finds no entry
     * with the same uid. After each new save, the badge is updated with PreferencesDB's unseen
     * count. The id is the uid parsed as a long, so uid "1024" gives id 1024, while a non-numeric
     * uid throws and stops the loop at that item.
     */
    public void storeinDb(NotificationResponse notificationRes) {
        List<PushNotification> notificationList = notificationRes.getNotifications();
        for (int i = 0; i < notificationList.size(); i++) {
            Gson gson = new Gson();
            Type type = new TypeToken<PushNotification>() {
            }.getType();
            String json = gson.toJson(notificationList.get(i), type);

            NotificationObj notifsobj = new NotificationObj();
            notifsobj.setObj(json);
            notifsobj.setId(Long.parseLong(notificationList.get(i).getUid()));
            notifsobj.setTitle(notificationList.get(i).getContentTitle());
            notifsobj.setType(notificationList.get(i).getType());
            notifsobj.setText(notificationList.get(i).getContentText());
            notifsobj.setImage(notificationList.get(i).getImageUri());
            notifsobj.setGroupId(notificationList.get(i).getGroupId());
            notifsobj.setUid(notificationList.get(i).getUid());
            notifsobj.setCreatedTs(notificationList.get(i).getCreatedTs());
            if (!isPresentInDb(notifsobj)) {
                PreferencesDB.getInstance().storeNotifiInfo(notifsobj);
                Utils.updateNotificationCount(PreferencesDB.getInstance().getIsSeenCount());
            }
        }
    }

    /**
     * Request errors are ignored, so a failed request ends the fetch chain for this run with
     * nothing fired.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Two-argument form used by the posting methods. On Android O and later it registers the
     * channel with the default notification sound when alarmSound is exactly "on", or a
     * sound-disabled channel from NotificationUtils otherwise. Errors while registering are
     * printed and the manager is still returned, so posting is attempted anyway.
     */
    private NotificationManager createNotificationManager(String channelId, String alarmSound) {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notiChannel;
            if ("on".equals(alarmSound)) {
                notiChannel = NotificationUtils.getNotificationChannel(channelId, getApplicationContext());
                notiChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
            } else {
                notiChannel = NotificationUtils.createNotiChannelDisableSound(channelId, getApplicationContext());
                notiChannel.setSound(null, null);
            }
            try {
                notificationManager.createNotificationChannel(notiChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return notificationManager;
    }

}
