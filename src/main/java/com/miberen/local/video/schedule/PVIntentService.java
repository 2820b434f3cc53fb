/*
 * Polls a notification backend, stores new items, then posts status-bar notifications, and
 * separately uploads pending ad-tracking records. When the service handles an intent,
 * pullNotifications asks for the news list (request type 1). Each response in onResponse stores
 * its items and chains the next request: type 2 for vibe, then type 3 for nearby. The group flags,
 * firenotification, latestTS, lat and longi carry state across these callbacks. After the third
 * response, fireNotification reads the stored items back by group and posts either one inbox
 * summary or a rich single notification, whose tap target is chosen by the item's type.
 * pushTrackingData posts the stored ad records as one JSON batch and deletes the sent ids when the
 * server answers.
 */
package com.miberen.local.video.schedule;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.IntentService;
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
import com.miberen.local.video.location.LocationResults;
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
 * IntentService whose onHandleIntent starts both the notification poll and the ad-tracking upload.
 * It implements PreferenceHanlder.PreferenceListner so that each PreferenceHanlder request it
 * starts reports back through onResponse, tagged with the type number set on that request.
 */
@Deprecated
public class PVIntentService extends IntentService implements PreferenceHanlder.PreferenceListner {

    /**
     * Passed to setNumber in every builder. It is private and is only read in this class, so every
     * notification carries the same number.
     */
    private static int count = 1;
    private static final String TAG = PVIntentService.class.getSimpleName();
    /**
     * Source of the pending AdTracking records for pushTrackingData, and the store from which sent
     * records are deleted after a successful upload.
     */
    private DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
    /**
     * Only assigned in the pre-Jelly Bean path of loadSingleNotification, where its image listener
     * reads it. Other methods declare locals with the same name that hide this field.
     */
    private NotificationManager mNotificationManager;
    /**
     * Rebuilt on each createJsonArrayFromList call with the adIds of that batch. pushTrackingData
     * copies the reference straight after building the batch, so its delete callback targets the
     * ids it actually sent.
     */
    private ArrayList<String> requestedRecords;
    /**
     * Set to true by isPresentInDb when an incoming item matches a stored one.
     */
    private boolean isNotifPresent = false;
    /**
     * Watermark sent as the watermark query parameter of all three poll URLs. It is null when
     * nothing is stored, and Java string concatenation then writes the text "null" into the URL.
     */
    private String latestTS = null;
    /**
     * Becomes true when any of the three poll responses has at least one item. The type 3 branch
     * of onResponse reads it to decide whether to post anything.
     */
    boolean firenotification = false;
    /**
     * Tap intent of the single notification being built. It is kept in a field so the pre-Jelly
     * Bean image listener in loadSingleNotification can read it later.
     */
    PendingIntent contentIntent1;
    SharedPreferences prefs;
    /**
     * Set in onResponse when a response holds items of group 1, 2, 3 or 0. fireNotification reads
     * these flags to decide which stored groups to load and post.
     */
    boolean isGroupOnePresent = false;
    boolean isGroupTwoPresent = false;
    boolean isGroupThreePresent = false;
    boolean isGroupZeroPresent = false;
    /**
     * Filled by pullNotifications and reused by the type 2 and type 3 URLs in onResponse. If
     * neither location source has a value, the parameter goes out empty.
     */
    String lat = "";
    String longi = "";
    /**
     * Channel id used whenever an item's sound flag is not "on", so silent notifications share one
     * channel that createNotificationManager sets up without sound.
     */
    private String showSilentChannelId = "222";

    /**
     * IntentService uses this name for its worker thread.
     */
    public PVIntentService() {
        super("PVIntentService");
    }

    /**
     * Returns the system NotificationManager. On Android O and later it first registers the
     * channel that NotificationUtils builds for channelId. Only the pre-Jelly Bean path calls this
     * overload; the two-argument one further down also sets up the channel sound.
     */
    private NotificationManager createNotificationManager(String channelId) {
        NotificationManager notificationManager = null;
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = NotificationUtils.getNotificationChannel(channelId, this.getApplicationContext());

            notificationManager.createNotificationChannel(notificationChannel);
        }
        return notificationManager;
    }

    /**
     * The Lollipop branch is empty, so the same drawable is returned on every API level.
     */
    private int getNotificationIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        }
        return R.drawable.pnotification;
    }

    /**
     * Looks up the stored record that PreferencesDB matches for this notification. It reports a
     * duplicate only when both uids are non-null and equal ignoring case; for example, a stored
     * uid "105" and an incoming "105" give true, so storeinDb skips the item. A null stored record
     * or a null uid gives false, and the item is stored.
     */
    private boolean isPresentInDb(NotificationObj notification) {
        NotificationObj preferencesNotifObj = PreferencesDB.getInstance().getNotificationById(notification);


        if (preferencesNotifObj != null && preferencesNotifObj.getUid() != null && notification.getUid() != null) {
            if (preferencesNotifObj.getUid().equalsIgnoreCase(notification.getUid())) {
                isNotifPresent = true;
                return true;
            }
        }

        return false;

    }

    /**
     * Builds a custom-layout notification for a group "0" item and posts it from the Glide image
     * callback, using the item's uid as the notification id. Posting the same uid again replaces
     * the earlier notification. The key parameter receives the category name from
     * loadSingleNotification.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotification(String isAlarmSound, String message, String notificationType, int notificationNumber, Intent intent, NotificationObj model, String key) {
        try {
            String createdTime = "";

            // Time shown in the expanded view, in English 12-hour form: 14:05 becomes "02:05 PM".
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdfDate = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

            createdTime = sdfDate.format(calendar.getTime());


            RemoteViews contentView;
            RemoteViews notificationexpand;
            // The collapsed and expanded layouts are kept as locals so that the image callbacks
            // below can still change them after the notification object has been built.
            contentView = new RemoteViews(getPackageName(), R.layout.customnotification);
            notificationexpand = new RemoteViews(getPackageName(), R.layout.customnotification_expand);

            // FLAG_CANCEL_CURRENT drops any existing PendingIntent with the same request code
            // (notificationNumber), so the new intent's extras are the ones delivered. The flags
            // then go through Util.addMutablePropertyToPendingIntent with false.
            int intentFlags = PendingIntent.FLAG_CANCEL_CURRENT;
            intentFlags = Util.addMutablePropertyToPendingIntent(intentFlags, false);
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationNumber, intent, intentFlags);

            String channelId = ("on".equals(isAlarmSound)) ? model.getGroupId() : showSilentChannelId;

            // The two-argument overload sets the channel's sound to match isAlarmSound.
            NotificationManager mNotificationManager = createNotificationManager(channelId, isAlarmSound);

            NotificationCompat.Builder builder = null;
            // The group key is the current time in milliseconds, so each notification built here
            // lands in its own group and is not bundled with earlier ones.
            builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(getNotificationIcon())
                    .setTicker(getString(R.string.public_vibe))
                    .setNumber(count)
                    .setAutoCancel(true).setOngoing(false)
                    .setGroup(String.valueOf(new Date().getTime())).setContentIntent(contentIntent).setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(notificationexpand);


            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            if ("on".equalsIgnoreCase(isAlarmSound)) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            } else {
                builder.setSound(null);

            }

            // Built once here and captured by the Glide callbacks, which post it when the image
            // arrives or fails.
            final Notification finalNotification = builder.build();

            // Taps on the image, the text and the time all open the same contentIntent.
            contentView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            contentView.setOnClickPendingIntent(R.id.text, contentIntent);
            notificationexpand.setOnClickPendingIntent(R.id.texttime, contentIntent);
            contentView.setTextViewText(R.id.text, message);
            notificationexpand.setTextViewText(R.id.text, message);
            notificationexpand.setTextViewText(R.id.texttime, createdTime);


            // A newsTypeId of "98" shows the video icon on both layouts; any other value hides it.
            if ("98".equalsIgnoreCase(model.getNewsTypeId())) {
                contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                notificationexpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                contentView.setViewVisibility(R.id.video_icon, View.GONE);
                notificationexpand.setViewVisibility(R.id.video_icon, View.GONE);
            }

            try {
                if (Utils.isValidContextForGlide(this)) {
                    // The notification is posted from onResourceReady, or without the image from
                    // onLoadFailed. When the context check fails nothing is posted.
                    Glide.with(this)
                            .asBitmap()
                            .load(model.getImage())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {

                                    contentView.setImageViewBitmap(R.id.imagenotileft, resource);
                                    notificationexpand.setImageViewBitmap(R.id.imagenotileft, resource);
                                    contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                    notificationexpand.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                                    // Below Android N, for any type except indirect_magazine,
                                    // vibe_post and vibe_member, the image also fills the
                                    // big_picture slot before posting. Otherwise, big_picture is
                                    // filled, the expanded time view is hidden, and its text is
                                    // replaced by the message.
                                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N &&
                                            (!"indirect_magazine".equalsIgnoreCase(notificationType) &&
                                            !"vibe_post".equalsIgnoreCase(notificationType) &&
                                            !"vibe_member".equalsIgnoreCase(notificationType))) {


                                        notificationexpand.setImageViewBitmap(R.id.big_picture, resource);
                                        notificationexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);

                                        // The notification id is the uid parsed as an int, so a
                                        // newer post for the same uid replaces the older one.
                                        mNotificationManager.notify(Integer.parseInt(model.getUid()), finalNotification);
                                        // This runs after notify, so the posted notification has
                                        // already been handed off when the change is made.
                                        contentView.setViewVisibility(R.id.texttime, View.GONE);
                                    } else {
                                        notificationexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);

                                        notificationexpand.setImageViewBitmap(R.id.big_picture, resource);
                                        notificationexpand.setViewVisibility(R.id.texttime, View.GONE);
                                        notificationexpand.setTextViewText(R.id.texttime, message);
                                        mNotificationManager.notify(Integer.parseInt(model.getUid()), finalNotification);
                                    }
                                }

                                // When the image cannot be loaded, the notification is still
                                // posted, without a picture.
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    mNotificationManager.notify(Integer.parseInt(model.getUid()), finalNotification);
                                }

                                // Nothing to release: the bitmap was only copied into the
                                // RemoteViews.
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });


                }
                // These run right after the load request is issued, usually before either callback
                // fires.
                contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                contentView.setViewVisibility(R.id.text, View.VISIBLE);

            } catch (Exception e) {
                // If starting the image load throws, the views fall back to a text-only layout.
                // Nothing calls notify in this branch, so no notification is posted.
                contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                contentView.setViewVisibility(R.id.text, View.VISIBLE);
                notificationexpand.setViewVisibility(R.id.texttime, View.VISIBLE);
                notificationexpand.setViewVisibility(R.id.big_picture, View.GONE);
                if ("98".equalsIgnoreCase(model.getNewsTypeId())) {
                    contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    contentView.setViewVisibility(R.id.video_icon, View.GONE);
                }
            }
        }catch (Exception e){
            // Any failure while building the views or the builder is printed and the item is
            // dropped.
            e.printStackTrace();
        }
    }




    /**
     * Posts one inbox-style summary for a group that has several stored items. The first item
     * supplies the group id, the message, the image and the sound flag. Group "1" gets the
     * must_read title, "2" vibe and "3" nearby_news; any other id leaves the title empty. A tap
     * opens HomeActivity with the group id in notification.group.type.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadNotificationWithGrouping(int notificationNumber, List<NotificationObj> notificationList) {
        String contentTitle = "";
        String key = "";

        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this request code but replaces
        // its extras with this intent's.
        int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;


        Intent i = new Intent(this, HomeActivity.class);
        i.putExtra("notification.group.onclick",true);

        String message = "";
        if (notificationList!=null && notificationList.size() >0) {

            key = notificationList.get(0).getGroupId();
            message = notificationList.get(0).getText();
            i.putExtra("notification.group.type",key);

            if (key.equalsIgnoreCase("1")) {
                contentTitle = getResources().getString(R.string.must_read);

            }else if (key.equalsIgnoreCase("2")) {
                contentTitle = getResources().getString(R.string.vibe);
            }else if(key.equalsIgnoreCase("3")){
                contentTitle = getResources().getString(R.string.nearby_news);
            }
        }

        intentFlags = Util.addMutablePropertyToPendingIntent(intentFlags, false);
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationNumber, i, intentFlags);

        // An empty first-item text falls back to the latest_update string.
        if (TextUtils.isEmpty(message)) {
            message = getResources().getString(R.string.latest_update);
        }

        // The sound flag is read from the first item's stored JSON. If it is missing, isAlarmSound
        // stays "" and the summary goes to the silent channel.
        PushNotification pushNotificationModel = new Gson().fromJson(notificationList.get(0).getObj(), PushNotification.class);
        String isAlarmSound = "";
        if (pushNotificationModel != null && !TextUtils.isEmpty(pushNotificationModel.getIsAlarmSound())) {
            isAlarmSound = pushNotificationModel.getIsAlarmSound();
        }

        if (notificationList.get(0) != null && notificationList.get(0).getImage() != null) {


            // isAlarmSound, contentTitle and message are reassigned above, so they are not
            // effectively final. The anonymous listener can only capture these final copies.
            final String finalAlarm = isAlarmSound;
            final String finalContentTitle = contentTitle;
            final String finalMessage = message;
            // Universal Image Loader fetches the first item's image asynchronously. Both the
            // success and the failure callback post the summary, with or without the large icon.
            ImageLoader.getInstance().loadImage(notificationList.get(0).getImage(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    loadNotificationToStatusBar(finalAlarm, loadedImage, notificationList, finalContentTitle, finalMessage, contentIntent);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    loadNotificationToStatusBar(finalAlarm, null, notificationList, finalContentTitle, finalMessage, contentIntent);
                }
            });
        } else {
            // With no image URL, the summary is posted at once with no large icon.
            loadNotificationToStatusBar(isAlarmSound, null, notificationList, contentTitle, message, contentIntent);

        }
    }

    /**
     * Turns one stored item back into a PushNotification from its JSON and shows it. If parsing
     * gives null, nothing happens. Group "4", when popups are enabled, is handed to
     * PopupNotificationService. Any other item gets a tap intent chosen by its type and is posted
     * through loadSingleNotificationwithGrouping, or through loadNotification for group "0".
     */
    private void loadSingleNotification(NotificationObj model) {
        PushNotification pushNotificationModel = new Gson().fromJson(model.getObj(), PushNotification.class);
        // Changed to "community" by the vibe branches and passed on as the last argument to the
        // posting methods.
        String categoryName = "news";
        if (pushNotificationModel != null) {
            String groupId = pushNotificationModel.getGroupId();
            String contentTitle = "";

            // A missing, empty or literal "null" title falls back to
            // NotificationConstatnts.NEWSDISTILL.
            if (pushNotificationModel.getContentTitle() != null && !pushNotificationModel.getContentTitle().equals("null") && !pushNotificationModel.getContentTitle().isEmpty()) {
                contentTitle = pushNotificationModel.getContentTitle();
            } else {
                contentTitle = NotificationConstatnts.NEWSDISTILL;
            }

            String imageUrl = pushNotificationModel.getImageUri();
            String notificationType = pushNotificationModel.getType();

            String message = "";
            // vibe_info items show their title as the body; every other type shows the content
            // text.
            if ("vibe_info".equals(notificationType)) {
                message = contentTitle;
            } else {
                message = pushNotificationModel.getContentText();
            }

            String isAlarmSound = pushNotificationModel.getIsAlarmSound();
            // Only group "4" with the popup setting on takes the popup path. Every other item
            // becomes a normal notification.
            if (!TextUtils.isEmpty(pushNotificationModel.getGroupId()) && pushNotificationModel.getGroupId().equals("4") && Util.isPopupNotificationEnabled()) {
                //show popup view

                //get window manager
                try {
                    WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    // A popup window that is still attached is removed before the new one starts,
                    // so only one popup is on screen.
                    if (PopupNotificationService.windowView != null && PopupNotificationService.windowView.isAttachedToWindow() && null != windowManager) {
                        windowManager.removeView(PopupNotificationService.windowView);
                    }


                    // Records that a popup notification arrived, with the bundle AnalyticsUtil
                    // builds from the payload.
                    Bundle b = AnalyticsUtil.getNotificationListenerBundle(pushNotificationModel,getApplicationContext());
                    AnalyticsHelper.getInstance().logEvent("trk_popup_notification_received", b);

                    Intent intent = new Intent(this, PopupNotificationService.class);
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    intent.putExtra("post.position.in.list", 0);

                    CommunityPost model1 = new CommunityPost();
                    model1.setPostId(pushNotificationModel.getIndirectMessage().getPostId());
                    model1.setImageUrl(pushNotificationModel.getImageUri());

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("post.object", model1);
                    intent.putExtra("post.bundle", bundle);

                    intent.putExtra("hide.header.footer", true);
                    intent.putExtra("notification.id", Long.parseLong(pushNotificationModel.getUid()));
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    if (pushNotificationModel.getActivity() != null && !TextUtils.isEmpty(pushNotificationModel.getActivity().getActivityName())) {
                        intent.putExtra("activity.name", pushNotificationModel.getActivity().getActivityName());
                    }

                    // The popup service receives the post, the titles and the optional activity
                    // name as extras.
                    startService(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //show normal notification
                int notificationNumber = AppMetrics.getInstance().getNotificationNumber();

                Intent intent = null;
                // The type must be non-null, since the checks call equals on it. Each branch
                // matches one exact, case-sensitive type string.
                if (notificationType.equals("direct") ||
                        notificationType.equals("indirect_postid") ||
                        notificationType.equals("indirect_title")) {

                    // These three types open the stories list with a CommunityPost that carries
                    // only the post id, wrapped in a Bundle under post.bundle.
                    CommunityPost model1 = new CommunityPost();
                    model1.setPostId(pushNotificationModel.getIndirectMessage().getPostId());
                    intent = new Intent(this, StoriesRecyclerViewActivity.class);
                    // card.type is stored here as the enum value, but as its string in the popup
                    // and vibe_post branches, so code reading the extra has to handle both forms.
                    intent.putExtra("card.type", CardType.NOTIFICATION);
                    intent.putExtra("post.position.in.list", 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("post.object", model1);
                    intent.putExtra("post.bundle", bundle);

                    categoryName = "news";
                    intent.putExtra("hide.header.footer", true);
                    intent.putExtra("activity.name", (pushNotificationModel.getActivity() != null && !TextUtils.isEmpty(pushNotificationModel.getActivity().getActivityName())) ? pushNotificationModel.getActivity().getActivityName() : null);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());


                } else if (notificationType.equals("indirect_keyword")) {

                    String name = pushNotificationModel.getIndirectMessage().getKeyWord();
                    String[] whiteListPost = pushNotificationModel.getIndirectMessage().getWhiteListPost();
                    String[] blackListPost = pushNotificationModel.getIndirectMessage().getBlackListPost();

                    // More than one whitelisted post opens WhiteListActivity; a null list or a
                    // list with zero or one entry opens KeywordActivity. For example, ["a","b"]
                    // goes to the whitelist screen and ["a"] to the keyword screen.
                    if (whiteListPost != null && whiteListPost.length > 1) {
                        intent = new Intent(this, WhiteListActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("key.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("black.list", blackListPost);
                        intent.putExtra("notification.id", pushNotificationModel.getUid());
                        intent.putExtra("white.list", whiteListPost);
                        intent.putExtra("header.title", true);
                        intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("content.text", pushNotificationModel.getContentText());
                    } else {
                        intent = new Intent(this, KeywordActivity.class);
                        if (!TextUtils.isEmpty(name)) {
                            intent.putExtra("keyword", name);
                        }
                        intent.putExtra("type", 1);

                        intent.putExtra("key.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("black.list", blackListPost);
                        intent.putExtra("white.list", whiteListPost);
                        intent.putExtra("notification.id", pushNotificationModel.getUid());
                        intent.putExtra("header.title", true);
                        intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("content.text", pushNotificationModel.getContentText());
                    }

                } else if (notificationType.equals("indirect_magazine")) {
                    intent = new Intent(this, MagazinesActivity.class);
                    // NotifyId carries the request code used for this notification, and extras
                    // carries the raw stored JSON for the magazine screen to parse.
                    intent.putExtra("NotifyId", notificationNumber);
                    intent.putExtra("extras", model.getObj());
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                } else if (notificationType
                        .equals("indirect_update")) {
                    intent = new Intent(this, UpdateActivity.class);
                    intent.putExtra("extras", model.getObj());
                    intent.putExtra("NotifyId", notificationNumber);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                } else if (notificationType
                        .equals("indirect_genreLevel1")) {

                    if (!TextUtils.isEmpty(pushNotificationModel.getIndirectMessage().getId())) {
                        intent = new Intent(this, GenreDetailActivity.class);
                        intent.putExtra("genreid", pushNotificationModel.getIndirectMessage().getId());
                        intent.putExtra("page.name", "genre");
                        intent.putExtra("post.id", pushNotificationModel.getIndirectMessage().getPostId());
                        // The payload language is used when present. If it is empty, the same key
                        // is overwritten with the stored language id.
                        intent.putExtra("language.id", pushNotificationModel.getLanguage());
                        if (TextUtils.isEmpty(pushNotificationModel.getLanguage())) {
                            intent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                        }
                        intent.putExtra("type", pushNotificationModel.getType());
                        intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("content.text", pushNotificationModel.getContentText());
                    }
                } else if (notificationType.equals("indirect_photo")) {
                    intent = new Intent(this, PhotosFullscreenActivity.class);
                    intent.putExtra("page.name", "notification");
                    intent.putExtra("position.in.list", 0);
                    intent.putExtra("image.position", 0);
                    intent.putExtra("language.id", pushNotificationModel.getLanguage());
                    intent.putExtra("text", pushNotificationModel.getContentText());
                    intent.putExtra("type", notificationType);
                    intent.putExtra("post.id", pushNotificationModel.getIndirectMessage().getPostId());
                    if (TextUtils.isEmpty(pushNotificationModel.getLanguage())) {
                        intent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
                    }
                    intent.putExtra("push.notify.type", pushNotificationModel.getType());
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                } else if (notificationType.equals("vibe_post")) {

                    CommunityPost model1 = new CommunityPost();
                    // vibe_post uses the question id as the post id of the detail screen.
                    model1.setPostId(pushNotificationModel.getQuestionId());

                    intent = new Intent(this, NewsDetailActivity.class);
                    intent.putExtra("card.type", CardType.NOTIFICATION.toString());
                    intent.putExtra("post.position.in.list", 0);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("post.object", model1);
                    intent.putExtra("post.bundle", bundle);

                    intent.putExtra("hide.header.footer", true);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    categoryName = "community";
                } else if (notificationType.equals("vibe_member")) {

                    final String notifyId = pushNotificationModel.getUid();
                    // UserProfileActivity's builder creates the intent from the user id and the
                    // notification uid; the shared extras are added on top.
                    intent = UserProfileActivity.IntentBuilder.getBuilder()
                            .setNotificationId(pushNotificationModel.getUserId(), notifyId).build(this);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());

                    categoryName = "community";
                } else if (notificationType.equals("vibe_map")) {
                    intent = new Intent(this, NewsMapActivity.class);

                    // vibe_map always creates the intent, but the location and the tracking extras
                    // are added only when the payload has a location.
                    if (pushNotificationModel.getLoc() != null) {
                        CommunityLocation communityLocation = new CommunityLocation();
                        communityLocation.setLatitude(String.valueOf(pushNotificationModel.getLoc().getLatitude()));
                        communityLocation.setLongitude(String.valueOf(pushNotificationModel.getLoc().getLongitude()));
                        communityLocation.setName(pushNotificationModel.getLoc().getName());
                        intent.putExtra("community.location.object", communityLocation);

                        intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("content.text", pushNotificationModel.getContentText());

                    }
                } else if (notificationType.equals("vibe_info")) {
                    // The title and text extras are put twice in this branch with the same values.
                    intent = new Intent(this, VibeInfoActivity.class);
                    intent.putExtra("question.info.id", pushNotificationModel.getQuestionId());
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    categoryName = "community";
                } else if (notificationType.equals("vibe_home")) {
                    intent = new Intent(this, HomeActivity.class);
                    // As with vibe_map, the location and home-click extras are added only when a
                    // location is present.
                    if (pushNotificationModel.getLoc() != null) {
                        CommunityLocation communityLocation = new CommunityLocation();
                        communityLocation.setLatitude(String.valueOf(pushNotificationModel.getLoc().getLatitude()));
                        communityLocation.setLongitude(String.valueOf(pushNotificationModel.getLoc().getLongitude()));
                        communityLocation.setName(pushNotificationModel.getLoc().getName());
                        intent.putExtra("community.location.object", communityLocation);

                        intent.putExtra("notification.home.onclick", true);
                        intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                        intent.putExtra("source.page", "notification");
                        intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                        intent.putExtra("content.text", pushNotificationModel.getContentText());



                    }
                } else if (notificationType.equals("wow_tab")) {

                    // wow_tab opens HomeActivity on the stories tab, the same tab stories_tab
                    // selects.
                    intent = new Intent(getApplicationContext(), HomeActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("tab.selection", "stories.tab");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    intent.putExtra("source.page", "notification");

                } else if (notificationType.equals("tag")) {

                    intent = new Intent(getApplicationContext(), TagActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("tag.id", pushNotificationModel.getQuestionId());
                    intent.putExtra("key.title", pushNotificationModel.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                } else if (notificationType.equals("headlines")) {

                    intent = new Intent(this, HeadlinesActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());

                } else if (notificationType.equals("webview")) {

                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("link", pushNotificationModel.getUrl());
                    intent.putExtra("key.title", pushNotificationModel.getContentText());
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());

                } else if (notificationType.equals("autoplay_video")) {

                    intent = new Intent(this, AutoPlayVideosActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("post.id", pushNotificationModel.getQuestionId());

                } else if (notificationType.equals("template")) {
                    intent = new Intent(this, AEDetailActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    intent.putExtra("source.page", "notification");
                    intent.putExtra("param_template_id", pushNotificationModel.getQuestionId());

                } else if (notificationType.equals("stories_tab")) {

                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("tab.selection", "stories.tab");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    intent.putExtra("source.page", "notification");
                } else if (notificationType.equals("reporter_tab")) {

                    intent = new Intent(this, HomeActivity.class);
                    intent.putExtra("notification.id", Long.parseLong(model.getUid()));
                    intent.putExtra("tab.selection", "reporter.tab");
                    intent.putExtra("content.title", pushNotificationModel.getContentTitle());
                    intent.putExtra("content.text", pushNotificationModel.getContentText());
                    intent.putExtra("source.page", "notification");
                }

                // An unknown type, or a genre item without an id, leaves intent null, and nothing
                // is posted.
                if (intent == null)
                    return;

                if (intent != null) {
                    // setFlags replaces any flags set earlier, including any set by
                    // UserProfileActivity's builder.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }

                int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                intentFlags = Util.addMutablePropertyToPendingIntent(intentFlags, false);
                // Stored in the field so the pre-Jelly Bean listener below can use it as the
                // content intent.
                contentIntent1 = PendingIntent.getActivity(getApplicationContext(), notificationNumber, intent, intentFlags);

                prefs = getSharedPreferences(Activity.class.getSimpleName(), Context.MODE_PRIVATE);

                // On Jelly Bean and later, non-"0" groups go to the grouped single builder and
                // group "0" to loadNotification. Both post from an image callback.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

                    if (model != null && !model.getGroupId().equalsIgnoreCase("0")) {

                        loadSingleNotificationwithGrouping(isAlarmSound, message, notificationType, notificationNumber, intent, model, categoryName);
                    } else if (model != null && model.getGroupId().equalsIgnoreCase("0")) {


                        loadNotification(isAlarmSound, message, notificationType, notificationNumber, intent, model, categoryName);
                    }


                } else {
                    String notificationTitle = "";
                    String notificationText = "";

                    // The pre-Jelly Bean path builds a standard notification with a large icon,
                    // using the payload's group id as the channel.
                    mNotificationManager = createNotificationManager(pushNotificationModel.getGroupId());
                    notificationTitle = contentTitle;
                    notificationText = message;

                    final String finalNotificationtitle = notificationTitle;
                    final String finalNotificationDescription = notificationText;

                    // All three end states (failed, complete, cancelled) post the notification;
                    // only a successful load supplies the downloaded bitmap as the icon.
                    ImageLoadingListener loadingListener = new ImageLoadingListener() {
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

                        // Builds and posts the plain notification. A null icon is replaced by the
                        // bundled notification_center_image, and empty text falls back to
                        // public_vibe. Any exception is swallowed, so the item is then silently
                        // skipped.
                        private void loadNotificationPreLollipop(Bitmap icon) {

                            try {
                                NotificationCompat.Builder mBuilder = null;


                                mBuilder = new NotificationCompat.Builder(getApplicationContext(), groupId)
                                        .setLargeIcon(icon == null ? BitmapFactory.decodeResource(getResources(), R.drawable.notification_center_image) : icon)
                                        .setSmallIcon(getNotificationIcon())
                                        .setContentTitle(Util.isImageExists(finalNotificationtitle) ? finalNotificationtitle : getString(R.string.public_vibe))
                                        .setNumber(count)
                                        .setAutoCancel(true)
                                        .setOngoing(false)
                                        .setContentText(Util.isImageExists(finalNotificationDescription) ? finalNotificationDescription : getString(R.string.public_vibe))
                                        .setContentIntent(contentIntent1);
                                // Both branches use PRIORITY_MAX; only the sound differs.
                                if ("on".equalsIgnoreCase(isAlarmSound)) {
                                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                                } else {
                                    mBuilder.setSound(null);
                                    mBuilder.setPriority(Notification.PRIORITY_MAX);
                                }
                                Notification notification = mBuilder.build();
                                // Uses the uid parsed as an int as the id, so reposting the same
                                // uid replaces the earlier notification.
                                mNotificationManager.notify(Integer.parseInt(pushNotificationModel.getUid()), notification);
                            } catch (Exception e) {
                            }
                        }
                    };

                    // The loader is configured for 100 by 100 images. displayImage needs a target
                    // view, so a throwaway ImageView on the application context is used only to
                    // receive the load.
                    float width = 100f;
                    float height = 100f;


                    ImageLoader imageLoader = Utils.getImageLoader(width, height);


                    ImageView imageView = new ImageView(getApplicationContext());

                    imageLoader.displayImage(imageUrl, imageView, Utils.getDisplayImageOptions(), loadingListener);

                }
            }
        }
    }


    /**
     * Builds the same custom-layout notification as loadNotification for a single item in groups
     * other than "0". It differs in using the group's title as the group key and the group id (via
     * Util.getInt) as the notification id, so a newer single item in the same group replaces the
     * earlier one. Group "1" gets the news title, "2" vibe, "3" nearby; other ids use an empty
     * group key. The key parameter is the notification type.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void loadSingleNotificationwithGrouping(String isAlarmSound, String message, String key, int notificationNumber, Intent intent, NotificationObj model, String categoryName) {
        try {
            String contentTitle = "";
            String createdTime = "";

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdfDate = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

            createdTime = sdfDate.format(calendar.getTime());

            RemoteViews contentView;
            RemoteViews notificationexpand;
            contentView = new RemoteViews(getPackageName(), R.layout.customnotification);
            notificationexpand = new RemoteViews(getPackageName(), R.layout.customnotification_expand);

            // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for notificationNumber and
            // refreshes its extras.
            int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            intentFlags = Util.addMutablePropertyToPendingIntent(intentFlags, false);
            PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationNumber, intent, intentFlags);

            String groupId = model.getGroupId();
            if (groupId.equalsIgnoreCase("1")) {
                contentTitle = getResources().getString(R.string.news);
            } else if (groupId.equalsIgnoreCase("2")) {
                contentTitle = getResources().getString(R.string.vibe);
            } else if (groupId.equalsIgnoreCase("3")) {
                contentTitle = getResources().getString(R.string.nearby);
            }

            // Same channel choice as loadNotification: exact "on" selects the group channel,
            // anything else the silent one.
            String channelId = ("on".equals(isAlarmSound)) ? model.getGroupId() : showSilentChannelId;
            NotificationManager mNotificationManager = createNotificationManager(channelId, isAlarmSound);

            final NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                    .setSmallIcon(getNotificationIcon())
                    .setTicker(getString(R.string.public_vibe))
                    .setNumber(count)
                    .setAutoCancel(true).setOngoing(false).setGroup(contentTitle).setContentIntent(contentIntent).setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(notificationexpand);

            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            if ("on".equalsIgnoreCase(isAlarmSound)) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            } else {
                builder.setSound(null);

            }

            final Notification finalNotification = builder.build();

            contentView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
            contentView.setOnClickPendingIntent(R.id.text, contentIntent);
            notificationexpand.setOnClickPendingIntent(R.id.texttime, contentIntent);
            contentView.setTextViewText(R.id.text, message);
            notificationexpand.setTextViewText(R.id.text, message);
            notificationexpand.setTextViewText(R.id.texttime, createdTime);


            // Same video-icon rule as loadNotification: "98" shows it and any other value hides
            // it.
            if ("98".equalsIgnoreCase(model.getNewsTypeId())) {
                contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                notificationexpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
            } else {
                contentView.setViewVisibility(R.id.video_icon, View.GONE);
                notificationexpand.setViewVisibility(R.id.video_icon, View.GONE);
            }

            try {


                ImageLoader imageLoader = null;

                imageLoader = ImageLoader.getInstance();
                // Universal Image Loader fetches the item image. Every completion or failure path
                // below ends in a notify call.
                imageLoader.loadImage(model.getImage(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        contentView.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        notificationexpand.setImageViewBitmap(R.id.imagenotileft, loadedImage);
                        contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        notificationexpand.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                        // Below Android N, for any type except indirect_magazine, vibe_post and
                        // vibe_member, the image is requested a second time to fill big_picture,
                        // and posting waits for that second load. Otherwise, big_picture is filled
                        // from the first bitmap and the notification is posted right away.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N &&
                                (!"indirect_magazine".equalsIgnoreCase(key) &&
                                        !"vibe_post".equalsIgnoreCase(key) &&
                                        !"vibe_member".equalsIgnoreCase(key))) {


                            ImageLoader.getInstance().loadImage(model.getImage(), new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    notificationexpand.setImageViewBitmap(R.id.big_picture, loadedImage);
                                    notificationexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
                                    mNotificationManager.notify(Util.getInt(groupId), finalNotification);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    // If the second load fails, the notification still goes out,
                                    // with the small image only.
                                    super.onLoadingFailed(imageUri, view, failReason);
                                    mNotificationManager.notify(Util.getInt(groupId), finalNotification);
                                }

                            });
                            // This runs when the second load is started, usually before it
                            // completes.
                            notificationexpand.setViewVisibility(R.id.texttime, View.VISIBLE);
                        } else {
                            notificationexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
                            notificationexpand.setImageViewBitmap(R.id.big_picture, loadedImage);
                            notificationexpand.setViewVisibility(R.id.texttime, View.GONE);
                            mNotificationManager.notify(Util.getInt(groupId), finalNotification);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // If the first load fails, the notification is posted without any image.
                        super.onLoadingFailed(imageUri, view, failReason);
                        mNotificationManager.notify(Util.getInt(groupId), finalNotification);
                    }
                });
                contentView.setViewVisibility(R.id.text, View.VISIBLE);


            } catch (Exception e) {
                // If starting the load throws, the views fall back to text only and nothing is
                // posted.
                contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
                contentView.setViewVisibility(R.id.text, View.VISIBLE);
                notificationexpand.setViewVisibility(R.id.texttime, View.VISIBLE);
                notificationexpand.setViewVisibility(R.id.big_picture, View.GONE);
                if ("98".equalsIgnoreCase(model.getNewsTypeId())) {
                    contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
                    notificationexpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
                } else {
                    contentView.setViewVisibility(R.id.video_icon, View.GONE);
                    notificationexpand.setViewVisibility(R.id.video_icon, View.GONE);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts the three-step poll, but only when the notification setting is on. It reads the
     * watermark, picks a location, and sends the news request tagged type 1, whose response leads
     * to the vibe and nearby requests in onResponse. Exceptions are swallowed, so a failure here
     * means no poll at all.
     */
    private void pullNotifications() {
        try {
            if (CountrySharedPreference.getInstance().getIsNotificationON()) {
                latestTS = PreferencesDB.getInstance().getLatestTS();
                if (!TextUtils.isEmpty(latestTS)) {
                    // Only spaces in the watermark are escaped here, because this URL is not
                    // escaped as a whole, unlike the type 2 and type 3 URLs.
                    latestTS = latestTS.replace(" ", "%20");
                } else {
                    latestTS = null;
                }

                // The current LocationResults values are used first; the member profile's stored
                // coordinates are the fallback, when a profile exists.
                if (!TextUtils.isEmpty(LocationResults.getInstance().getLatitude()) && LocationResults.getInstance().getLatitude() != null) {
                    lat = LocationResults.getInstance().getLatitude();
                } else {
                    if (UserSharedPref.getInstance().getMemberProfile() != null) {
                        lat = UserSharedPref.getInstance().getMemberProfile().getLatitude();
                    }

                }

                if (!TextUtils.isEmpty(LocationResults.getInstance().getLongitude()) && LocationResults.getInstance().getLongitude() != null) {
                    longi = LocationResults.getInstance().getLongitude();
                } else {
                    if (UserSharedPref.getInstance().getMemberProfile() != null) {
                        longi = UserSharedPref.getInstance().getMemberProfile().getLongitude();
                    }
                }

                // Besides the member id, watermark, language, device id and default params, the
                // coordinates are added as the last query parameters.
                String URL = "https://api.localnews.example/pvrest-2/restapi/notifications/news/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=bg_service&deviceid=" + UserSharedPref.getInstance().getDeviceId() + "&" + Util.getDefaultParamsOld()+ "&latitude=" +
                        lat + "&longitude=" + longi;
                PreferenceHanlder manager = new PreferenceHanlder();
                // The type number tells onResponse which step of the chain this response belongs
                // to.
                manager.setType(1);// 1 Notification News
                manager.setPreferenceListner(this);
                manager.setClassType(NotificationResponse.class);
                manager.makePreferenceRequest(URL);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Handles the three chained poll responses. Each one stores its items, raises the matching
     * group flags, and sends the next request. After type 3, notifications are posted if any step
     * returned items. A null response ends the chain there, and nothing is posted for that poll.
     */
    @Override
    public void onResponse(Object object, int type) {

        if(object == null)  return;
        if (type == 1) {
            try {
                NotificationResponse response = (NotificationResponse) object;
                // Items are stored before posting because fireNotification reads them back from
                // PreferencesDB by group rather than using this response directly.
                storeinDb(response);
                if (response.getNotifications().size() > 0) {
                    firenotification = true;
                }

                List<PushNotification> vibens = new ArrayList<>();
                vibens.addAll(response.getNotifications());

                // In the news response only groups "1" and "0" raise flags; items of other groups
                // are stored but do not trigger posting.
                for (final PushNotification pushNotification : vibens) {
                    if (pushNotification != null && !TextUtils.isEmpty(pushNotification.getGroupId())) {
                        if (pushNotification.getGroupId().equalsIgnoreCase("1")) {
                            isGroupOnePresent = true;
                        } else if (pushNotification.getGroupId().equalsIgnoreCase("0")) {
                            isGroupZeroPresent = true;
                        }
                    }
                }


                // The vibe request reuses the watermark and coordinates chosen in
                // pullNotifications.
                String URL = "https://api.localnews.example/pvrest-2/restapi/notifications/vibe/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=bg_service&deviceid=" + UserSharedPref.getInstance().getDeviceId() + "&" + Util.getDefaultParamsOld() +
                        "&latitude=" + lat +
                        "&longitude=" + longi;

                // Unlike the type 1 URL, this one has every space escaped, including any in the
                // default params.
                URL = URL.replace(" ", "%20");
                PreferenceHanlder manager = new PreferenceHanlder();
                manager.setType(2);
                manager.setPreferenceListner(this);
                manager.setClassType(NotificationResponse.class);
                manager.makePreferenceRequest(URL);

            } catch (Exception ex) {
                Timber.e(ex, "Exception fetching labels specific to language");
            }

        } else if (type == 2) {

            try {
                NotificationResponse response = (NotificationResponse) object;
                storeinDb(response);

                if (response.getNotifications().size() > 0) {
                    firenotification = true;
                }

                List<PushNotification> vibens = new ArrayList<>();
                vibens.addAll(response.getNotifications());

                for (final PushNotification pushNotification : vibens) {
                    if (pushNotification != null && !TextUtils.isEmpty(pushNotification.getGroupId())) {
                        // The vibe response raises only the group "2" and group "0" flags.
                        if (pushNotification.getGroupId().equalsIgnoreCase("2")) {
                            isGroupTwoPresent = true;

                        } else if (pushNotification.getGroupId().equalsIgnoreCase("0")) {
                            isGroupZeroPresent = true;
                        }
                    }
                }
                String URL = "https://api.localnews.example/pvrest-2/restapi/notifications/nearby/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=bg_service&deviceid=" + UserSharedPref.getInstance().getDeviceId() + "&" + Util.getDefaultParamsOld() +
                        "&latitude=" + lat +
                        "&longitude=" + longi;

                URL = URL.replace(" ", "%20");
                PreferenceHanlder manager = new PreferenceHanlder();
                manager.setType(3);
                manager.setPreferenceListner(this);
                manager.setClassType(NotificationResponse.class);
                manager.makePreferenceRequest(URL);

            } catch (Exception ex) {
                Timber.e(ex, "Exception fetching labels specific to language");
            }
        } else if (type == 3) {
            // The type 3 branch has no local catch, so a response without a list throws out of
            // onResponse.
            NotificationResponse response = (NotificationResponse) object;
            storeinDb(response);
            if (response.getNotifications().size() > 0) {
                firenotification = true;
            }

            List<PushNotification> vibens = new ArrayList<>();
            vibens.addAll(response.getNotifications());

            for (final PushNotification pushNotification : vibens) {
                if (pushNotification != null && !TextUtils.isEmpty(pushNotification.getGroupId())) {
                    if (pushNotification.getGroupId().equalsIgnoreCase("3")) {
                        isGroupThreePresent = true;

                    } else if (pushNotification.getGroupId().equalsIgnoreCase("0")) {
                        isGroupZeroPresent = true;
                    }
                }
            }

            // Posting waits for all three responses, and then runs on an AsyncTask.
            if (firenotification) {
                new fireNotificationAsync().execute();
            }
        }
    }

    /**
     * Errors are ignored. Because posting only starts in the type 3 branch, a failed step leaves
     * items stored so far unposted.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    /**
     * Uploads every pending AdTracking record as one JSON batch and deletes the sent ids when the
     * server responds. With no records, nothing is sent.
     */
    public void pushTrackingData() {

        ArrayList<AdTracking> requstObj1 = detailedDBProvider.getList();
        JSONObject jsonPushTrackingData = null;
        if (!CollectionUtils.isEmpty(requstObj1)) {
            try {
                jsonPushTrackingData = createJsonArrayFromList(requstObj1);
                // Copies the field reference so this request deletes the ids of its own batch,
                // even if another call rebuilds requestedRecords before the response arrives.
                final ArrayList<String> sentRecords = requestedRecords;
                String baseUrlAds = "https://api.localnews.example/ndadrest/restapi/tracking/batch/ad";
                // Adds the version and devicetype query parameters, then the API key via
                // Util.appendApiKey.
                baseUrlAds = baseUrlAds + String.format(Locale.US, "?version=%d&devicetype=2", 86);
                baseUrlAds = Util.appendApiKey(baseUrlAds);
                Request<JSONObject> jAdsrequest = null;
                jAdsrequest = new JsonObjectRequest(Request.Method.POST,
                        baseUrlAds, jsonPushTrackingData,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                // sentRecords holds the adIds collected by
                                // createJsonArrayFromList for this batch.
                                detailedDBProvider.deleteAdTrackingRecords(sentRecords);

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the records stay stored, so a later call sends them again.
                        Log.e(TAG, "Could not post ad events " + error);
                    }
                });

                // Volley allows 50000 ms for the first try and one retry. With a multiplier of 1.0
                // the retry timeout grows to 50000 + 50000 × 1.0 = 100000 ms.
                jAdsrequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));


                // The app-wide queue is reused, so no new dispatcher threads are started per batch.
                AppContext.getInstance().getRequestQueue().add(jAdsrequest);


            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Builds {"list": [...]} with one object per record. A null field becomes JSONObject.NULL, and
     * adPrice is always NULL. It also replaces requestedRecords with the adIds of the records it
     * added. If one record's puts throw, that record is left out of both the JSON array and the id
     * list, and the loop continues.
     */
    public JSONObject createJsonArrayFromList(List<AdTracking> list) throws JSONException {

        //Construction of main request Object
        JSONArray jsonArray = null;
        jsonArray = new JSONArray();
        JSONObject adTrackingReq = new JSONObject();

        requestedRecords = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //Construction of individual object
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("deviceType", list.get(i).getDeviceType() == null ? JSONObject.NULL : list.get(i).getDeviceType());
                jsonObject.put("eventType", list.get(i).getEventType() == null ? JSONObject.NULL : list.get(i).getEventType());
                jsonObject.put("channelId", list.get(i).getChannelId() == null ? JSONObject.NULL : list.get(i).getChannelId());
                jsonObject.put("genreId", list.get(i).getGenreId() == null ? JSONObject.NULL : list.get(i).getGenreId());
                jsonObject.put("userId", list.get(i).getUserId() == null ? JSONObject.NULL : list.get(i).getUserId());
                jsonObject.put("userLocation", list.get(i).getUserLocation() == null ? JSONObject.NULL : list.get(i).getUserLocation());
                jsonObject.put("adLocation", list.get(i).getAdLocation() == null ? JSONObject.NULL : list.get(i).getAdLocation());
                jsonObject.put("adTitle", list.get(i).getAdTitle() == null ? JSONObject.NULL : list.get(i).getAdTitle());
                jsonObject.put("adId", list.get(i).getAdId() == null ? JSONObject.NULL : list.get(i).getAdId());
                jsonObject.put("adPrice", JSONObject.NULL);
                jsonObject.put("adSize", list.get(i).getAdSize() == null ? JSONObject.NULL : list.get(i).getAdSize());
                jsonObject.put("adType", list.get(i).getAdType() == null ? JSONObject.NULL : list.get(i).getAdType());
                jsonObject.put("adNetwork", list.get(i).getNetworkType() == null ? JSONObject.NULL : list.get(i).getNetworkType());
                jsonObject.put("adRedirectLocation", list.get(i).getAdRedirectLocation() == null ? JSONObject.NULL : list.get(i).getAdRedirectLocation());
                jsonObject.put("adPlacementId", list.get(i).getAdPlacementId() == null ? JSONObject.NULL : list.get(i).getAdPlacementId());
                jsonObject.put("languageId", list.get(i).getLanguageId() == null ? JSONObject.NULL : list.get(i).getLanguageId());
                jsonObject.put("postId", list.get(i).getPostId() == null ? JSONObject.NULL : list.get(i).getPostId());
                // The id is added only after all of this record's puts have succeeded, so the
                // delete list matches the records actually sent.
                requestedRecords.add(list.get(i).getAdId());
                jsonArray.put(jsonObject);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // The array goes under the single key list, the only field of the request body.
        adTrackingReq.put("list", jsonArray);


        return adTrackingReq;
    }

    /**
     * Runs fireNotification in doInBackground on AsyncTask's worker thread; the other callbacks do
     * nothing.
     */
    private class fireNotificationAsync extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            /*
             * here we are executing notification code in Background thread
             */
            fireNotification();
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Posts notifications for each group flagged by the poll, reading all stored items of that
     * group. For groups 1, 2 and 3, more than one item yields one inbox summary with a new
     * NotificationID, exactly one yields a single notification, and none yields nothing. For
     * example, three stored group 2 items give one summary with three lines.
     */
    public void fireNotification() {

        List<NotificationObj> groupone_must_read = new ArrayList<>();
        List<NotificationObj> group_TWO = new ArrayList<>();
        List<NotificationObj> grouptwo_three = new ArrayList<>();
        List<NotificationObj> group_ZERO = new ArrayList<>();


        if (isGroupOnePresent) {
            groupone_must_read.addAll(PreferencesDB.getInstance().getNotificationsByGroup(1));

            if (groupone_must_read.size() > 1) {
                loadNotificationWithGrouping(NotificationID.getID(), groupone_must_read);
            } else if (groupone_must_read.size() == 1) {
                loadSingleNotification((NotificationObj) groupone_must_read.get(0));
            }
        }
        if (isGroupTwoPresent) {
            group_TWO.addAll(PreferencesDB.getInstance().getNotificationsByGroup(2));
            if (group_TWO.size() > 1) {
                loadNotificationWithGrouping(NotificationID.getID(), group_TWO);
            } else if (group_TWO.size() == 1) {
                loadSingleNotification((NotificationObj) group_TWO.get(0));
            }
        }
        if (isGroupThreePresent) {
            grouptwo_three.addAll(PreferencesDB.getInstance().getNotificationsByGroup(3));

            if (grouptwo_three.size() > 1) {
                loadNotificationWithGrouping(NotificationID.getID(), grouptwo_three);
            } else if (grouptwo_three.size() == 1) {
                loadSingleNotification((NotificationObj) grouptwo_three.get(0));
            }
        }
        if (isGroupZeroPresent) {
            group_ZERO.addAll(PreferencesDB.getInstance().getNotificationsByGroup(0));
            // Group 0 is never summarised: whether there is one item or several, each is posted on
            // its own through loadSingleNotification.
            if (group_ZERO.size() == 1) {
                loadSingleNotification((NotificationObj) group_ZERO.get(0));
            } else if (group_ZERO.size() > 1) {
                for (final NotificationObj model : group_ZERO) {
                    loadSingleNotification(model);
                }
            }
        }
    }

    /**
     * Builds and posts an inbox-style summary. It has one line per item, numbered from 1 (such as
     * "1. text"), and a summary like "3 " followed by the latest_update string for three items.
     * The id comes from the first item's group id via Util.getInt, so a newer summary for the same
     * group replaces the older one. An empty group id means nothing is posted.
     */
    public void loadNotificationToStatusBar(String isAlarmSound, Bitmap icon, List<NotificationObj> notificationNewsList, String contentTitle, String message, PendingIntent contentIntent) {
        NotificationCompat.Builder builder = null;

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        String groupId = "";
        if (notificationNewsList!=null &&notificationNewsList.size() > 0) {
            groupId = notificationNewsList.get(0).getGroupId();
            // This count exists only inside the if block, so setNumber below reads the static
            // field, not the loop count.
            int count = 0;
            for (NotificationObj pushNotificationModel : notificationNewsList) {
                count++;

                // The summary and title get the same values on every pass; only addLine differs
                // per item.
                inboxStyle.setSummaryText(notificationNewsList.size() + " " + getString(R.string.latest_update));
                inboxStyle.setBigContentTitle(contentTitle);
                inboxStyle.addLine(count + ". " + pushNotificationModel.getText());
            }

        }

        // Exact "on" selects the group id as the channel, so a list without items, or a sound flag
        // other than "on", uses the silent channel.
        String channelId = ("on".equals(isAlarmSound)) ? groupId : showSilentChannelId;
        NotificationManager mNotifyManager = createNotificationManager(channelId, isAlarmSound);
        builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(icon)
                .setTicker(getString(R.string.public_vibe))
                .setNumber(count)
                .setContentInfo(String.valueOf(notificationNewsList.size()))
                .setAutoCancel(true)
                .setOngoing(false)
                .setGroup(contentTitle)
                .setContentText(message)
                .setContentTitle(contentTitle)
                .setContentIntent(contentIntent).setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
        ;
        builder.setStyle(inboxStyle);


        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        builder.setPriority(NotificationCompat.PRIORITY_MAX);

        if ("on".equalsIgnoreCase(isAlarmSound)) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else {
            builder.setSound(null);

        }

        Notification finalNotification = builder.build();

        // No group id means no notification id can be formed, so nothing is posted.
        if (!TextUtils.isEmpty(groupId))
            mNotifyManager.notify(Util.getInt(groupId), finalNotification);
    }

    /**
     * On Android O and later the service is promoted to the foreground, with id 2, before any work
     * starts. pushTrackingData only queues its Volley request, so that upload finishes after this
     * method returns. stopForeground(true) then removes the service's own notification.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationUtils.getNotification(this);
            startForeground(2, notification);

        }
        pullNotifications();
        pushTrackingData();
        stopForeground(true);
    }

    /**
     * Stores each item of a poll response unless isPresentInDb finds it already stored. The item
     * is saved as a NotificationObj holding its Gson JSON plus copied fields, and the unseen count
     * is refreshed after each new store. A uid that is not numeric throws at the parse and stops
     * the loop, and later items are not stored.
     */
    public void storeinDb(NotificationResponse response) {
        List<PushNotification> vibens = response.getNotifications();

        for (int i = 0; i < vibens.size(); i++) {
            Gson gson = new Gson();
            // The TypeToken gives Gson the exact PushNotification type to serialise; the JSON is
            // what loadSingleNotification and loadNotificationWithGrouping parse back.
            Type type = new TypeToken<PushNotification>() {
            }.getType();
            String json = gson.toJson(vibens.get(i), type);
            NotificationObj notification = new NotificationObj();
            notification.setObj(json);
            // The uid parsed as a long becomes the record id, and it is also kept as a string for
            // the duplicate check.
            notification.setId(Long.parseLong(vibens.get(i).getUid()));
            notification.setTitle(vibens.get(i).getContentTitle());
            notification.setType(vibens.get(i).getType());
            notification.setText(vibens.get(i).getContentText());
            notification.setImage(vibens.get(i).getImageUri());
            notification.setGroupId(vibens.get(i).getGroupId());
            notification.setUid(vibens.get(i).getUid());
            notification.setCreatedTs(vibens.get(i).getCreatedTs());
            if (!isPresentInDb(notification)) {
                PreferencesDB.getInstance().storeNotifiInfo(notification);
                Utils.updateNotificationCount(PreferencesDB.getInstance().getIsSeenCount());
            }
        }
    }

    /**
     * Returns the system NotificationManager. On Android O and later it first registers a channel
     * whose sound matches isAlarmSound: exact "on" gives the default notification ringtone, and
     * anything else a silent channel from NotificationUtils. Android keeps a channel's sound from
     * its first creation, so later calls with the same id keep the earlier setting.
     */
    private NotificationManager createNotificationManager(String channelId, String isAlarmSound) {
        NotificationManager mNotificationManager = null;

        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel;
            if ("on".equals(isAlarmSound)) {
                notificationChannel = NotificationUtils.getNotificationChannel(channelId, this.getApplicationContext());
                notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
            } else {
                notificationChannel = NotificationUtils.createNotiChannelDisableSound(channelId, this.getApplicationContext());
                notificationChannel.setSound(null, null);
            }

            // A failure while registering the channel is printed, and the manager is still
            // returned, so the caller goes ahead and posts.
            try {
                mNotificationManager.createNotificationChannel(notificationChannel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mNotificationManager;
    }


}
