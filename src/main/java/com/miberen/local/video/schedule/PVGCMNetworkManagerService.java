/*
 * Runs as a scheduled GCM task that fetches notifications from three REST endpoints, stores the
 * new ones, posts them to the status bar, and uploads queued ad-tracking records. onRunTask starts
 * the chain in pullNotifications with a type 1 request. Each onResponse step stores its items,
 * sets the group-present flags and firenotification, then requests the next endpoint (types 2 and
 * 3). After the third step, fireNotificationAsync reads the stored items per group and posts
 * either an inbox summary or single notifications, with each item's type choosing the activity it
 * opens. pushTrackingData runs alongside this and deletes the rows it sent, using the ids that
 * createJsonArrayFromList stores in requestedRecords.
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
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
 * Acts as the listener for every PreferenceHanlder request it starts, and the int type passed to
 * onResponse tells it which step of the fetch chain has answered. All per-run state is kept in
 * instance fields that the chained callbacks share, so one instance has to handle a whole run.
 */
@Deprecated
public class PVGCMNetworkManagerService extends GcmTaskService implements  PreferenceHanlder.PreferenceListner {
	private static final String TAG = PVGCMNetworkManagerService.class.getSimpleName();
	/**
	 * Supplies the queued AdTracking rows and deletes them once the batch upload succeeds.
	 */
	private DetailedDBProvider detailedDBProvider = new DetailedDBProvider();
	SharedPreferences prefs;
	private NotificationManager mNotificationManager;
	private boolean isNotifPresent = false;
	/**
	 * The stored watermark with spaces turned into %20. pullNotifications sets it, and the vibe
	 * and nearby URLs reuse it, so all three requests share one watermark. When nothing is stored
	 * it is null, and string concatenation then writes the text "null" into the query.
	 */
	private String latestTS = null;
	/**
	 * Passed to setNumber on every builder. Nothing in this class changes it, so each notification
	 * gets the badge number 1.
	 */
	private static int count = 1;
	/**
	 * Kept as a field because the pre-JellyBean listener in loadSingleNotification is an anonymous
	 * class that posts with it after the image load ends.
	 */
	PendingIntent contentIntent1;
	/**
	 * Holds the ad ids of the records put into the last JSON batch. pushTrackingData copies the
	 * reference right after building the batch, so its success callback deletes exactly those
	 * rows.
	 */
	private ArrayList<String> requestedRecords;

	/**
	 * Becomes true when any of the three responses carries at least one item. It is checked only
	 * after the third response.
	 */
	boolean firenotification = false;

	/**
	 * Each flag is set in onResponse when an item with that group id arrives. Group "0" can be
	 * flagged by any of the three responses, while groups "1", "2" and "3" are each flagged only
	 * by their own step.
	 */
	boolean isGroupOnePresent = false;
	boolean isGroupTwoPresent = false;
	boolean isGroupThreePresent = false;
	boolean isGroupZeroPresent = false;
	private String showSilentChannelId = "222";

	/**
	 * Single-argument overload, used only by the pre-JellyBean path. On Android O and later it
	 * registers the channel that NotificationUtils builds for channelId, and on older versions it
	 * only returns the system service.
	 */
	private NotificationManager createNotificationManager(String channelId) {
		NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			NotificationChannel channel = NotificationUtils.getNotificationChannel(channelId, getApplicationContext());
			notificationManager.createNotificationChannel(channel);

		}
		return notificationManager;

	}

	/**
	 * Returns the same drawable on every Android version.
	 */
	private int getNotificationIcon() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		}
		return R.drawable.pnotification;
	}


	/**
	 * Counts an item as stored only when the row found for it and the item itself both have a uid
	 * and the two match case-insensitively. For example, a stored uid "17" matches an incoming
	 * "17", but a null uid on either side counts as not present, so such an item is stored again.
	 */
	private boolean isPresentInDb(NotificationObj mObj) {

		NotificationObj noti = PreferencesDB.getInstance().getNotificationById(mObj);
		if(noti!=null && noti.getUid()!=null && mObj.getUid()!=null && noti.getUid().equalsIgnoreCase(mObj.getUid())) {
			isNotifPresent = true;
			return true;
		}

		return false;
	}

	/**
	 * Posts a standalone notification with custom collapsed and expanded layouts. It is posted
	 * from the Glide image callback, under the item's uid as an int. If the image fails to load,
	 * it is posted without the image.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void loadNotification(String alarm, String message, String type,
								  int notificationNumber, Intent resultIntent, NotificationObj notifs, String groupName)
	{
		try
		{
			// Formats the current time in 12-hour English form, so 14:05 becomes "02:05 PM". The
			// result is shown in the expanded layout's texttime view.
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", java.util.Locale.ENGLISH);
			String fomattedCurTime = sdf.format(cal.getTime());

			final RemoteViews contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.customnotification);
			final RemoteViews contentViewexpand = new RemoteViews(getApplicationContext().getPackageName(), R.layout.customnotification_expand);
			int immutabilityFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
			// notificationNumber serves as the request code. Because of FLAG_UPDATE_CURRENT, a
			// later PendingIntent with the same request code and an equivalent intent replaces the
			// extras of this one.
			PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationNumber, resultIntent, immutabilityFlag);

			// Notifications without sound go to the silent channel
			String channelId = "222";
			if ("on".equals(alarm))
				channelId = notifs.getGroupId();
			// The two-argument overload registers the channel with the default sound when alarm is
			// "on" and without sound otherwise.
			NotificationManager mNotificationManager = createNotificationManager(channelId, alarm);

			// The group key is the current time in milliseconds, so each notification built here
			// gets its own key and is not bundled with the others.
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
					.setSmallIcon(getNotificationIcon())
					.setTicker(getApplicationContext().getString(R.string.public_vibe))
					.setNumber(count)
					.setAutoCancel(true)
					.setOngoing(false)
					.setGroup(String.valueOf(new Date().getTime()))
					.setContentIntent(contentIntent)
					.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
					.setCustomContentView(contentView)
					.setCustomBigContentView(contentViewexpand);


			mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
			// Priority affects versions before O. On O and later, the importance of the registered
			// channel controls how the notification is shown.
			mBuilder.setPriority(Notification.PRIORITY_MAX);

			if ("on".equalsIgnoreCase(alarm))
				mBuilder.setSound(RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			else
				mBuilder.setSound(null);



			// Built once at this point. The callbacks below change the RemoteViews that the
			// builder was given and then post this same object.
			final Notification notification = mBuilder.build();
			contentView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
			contentView.setOnClickPendingIntent(R.id.text, contentIntent);
			contentViewexpand.setOnClickPendingIntent(R.id.texttime, contentIntent);
			contentView.setTextViewText(R.id.text, message);

			contentViewexpand.setTextViewText(R.id.text, message);
			contentViewexpand.setTextViewText(R.id.texttime, fomattedCurTime);

			// The video_icon view is shown in both layouts only when the news type id is "98", and
			// hidden for any other value.
			if("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
				contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
				contentViewexpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
			}else {
				contentView.setViewVisibility(R.id.video_icon, View.GONE);
				contentViewexpand.setViewVisibility(R.id.video_icon, View.GONE);
			}

			try
			{

				// Glide loads the image asynchronously, so the notification is posted only from
				// these callbacks, under Integer.parseInt of the uid. For example, a uid of "1234"
				// posts as id 1234, and a later item with the same uid replaces it.
				CustomTarget target = Glide.with(getApplicationContext())
						.asBitmap()
						.load(notifs.getImage())
						.into(new CustomTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								contentView.setImageViewBitmap(R.id.imagenotileft, resource);
								contentViewexpand.setImageViewBitmap(R.id.imagenotileft, resource);
								contentView.setViewVisibility(R.id.imagenotileft,
										View.VISIBLE);
								contentViewexpand.setViewVisibility(R.id.imagenotileft,
										View.VISIBLE);
								// Both branches put the bitmap into big_picture and hide texttime
								// in the expanded view before posting. They differ only in the
								// extra collapsed-view change made after notify in the first
								// branch, which applies below API 24 for types other than the
								// three named.
								if(Build.VERSION.SDK_INT<24 && !("indirect_magazine".equalsIgnoreCase(type) || "vibe_post".equalsIgnoreCase(type) || "vibe_member".equalsIgnoreCase(type)) ){
									contentViewexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
									contentViewexpand.setImageViewBitmap(R.id.big_picture, resource);
									contentViewexpand.setViewVisibility(R.id.texttime, View.GONE);
									mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
									contentView.setViewVisibility(R.id.texttime, View.GONE);
								}else {
									contentViewexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
									contentViewexpand.setImageViewBitmap(R.id.big_picture, resource);
									contentViewexpand.setViewVisibility(R.id.texttime, View.GONE);
									mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
								}
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errorDrawable) {
								// When the image fails, the notification is posted without it: the
								// text and click targets are set, but no bitmap.
								mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
							}

							@Override
							public void onLoadCleared(@Nullable Drawable placeholder) {

							}
						});

				// Runs as soon as the load is queued, which is normally before either callback
				// fires.
				contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
				contentView.setViewVisibility(R.id.text, View.VISIBLE);
			}catch(Exception e)
			{
				// Reached only if starting the Glide load throws. The views are reset to a
				// text-only layout, but no notify call happens on this path.
				contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
				contentView.setViewVisibility(R.id.text, View.VISIBLE);

				contentViewexpand.setViewVisibility(R.id.texttime, View.VISIBLE);
				contentViewexpand.setViewVisibility(R.id.big_picture, View.GONE);

				if("98".equalsIgnoreCase(notifs.getNewsTypeId()))
					contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
				else
					contentView.setViewVisibility(R.id.video_icon, View.GONE);

			}


		}catch(Exception e)
		{
			e.printStackTrace();
		}



	}

	/**
	 * Posts one inbox-style summary for a group that has more than one stored item. Tapping it
	 * opens HomeActivity with the group type in the extras. The first item's title (for vibe_info)
	 * or text becomes the summary line, its stored JSON decides the sound, and its image becomes
	 * the large icon. The work is then handed to loadNotificationToStatusBar once the image load
	 * ends.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void loadNotificationWithGrouping(final int notificationNumber, final List<NotificationObj> unseenNotificationList)
	{
		Intent resultIntent = new Intent(this, HomeActivity.class);
		resultIntent.putExtra("notification.group.onclick", true);


		String groupName = "";
		String message = "";
		if(unseenNotificationList!=null && unseenNotificationList.size()>0){
			// The group id of the first item stands for the whole list and goes into the intent as
			// notification.group.type.
			String type = unseenNotificationList.get(0).getGroupId();
			if("vibe_info".equals(unseenNotificationList.get(0).getType())) {
				message = unseenNotificationList.get(0).getTitle();
			}else {
				message = unseenNotificationList.get(0).getText();
			}
			resultIntent.putExtra("notification.group.type",type);
			// Maps "1", "2" and "3" to their display strings. For example, "2" gives the vibe
			// string, and any other id leaves the group name empty.
			if(type.equalsIgnoreCase("1")){
				groupName = getResources().getString(R.string.must_read);
			}else if(type.equalsIgnoreCase("2")){
				groupName = getResources().getString(R.string.vibe);
			}else if(type.equalsIgnoreCase("3")){
				groupName = getResources().getString(R.string.nearby_news);
			}
		}

		int immutabilityFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
		// Uses the running notification number from AppMetrics as the request code, so summaries
		// built with different numbers keep separate PendingIntents.
		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationNumber, resultIntent, immutabilityFlag);

		if(TextUtils.isEmpty(message)) { message = getResources().getString(R.string.latest_update); }

		// The first element is read here without the guard used above. Callers must therefore pass
		// a non-empty list, and fireNotification passes only lists with more than one item.
		NotificationObj notificationObj = unseenNotificationList.get(0);
		Gson gson = new Gson();
		// Gson returns null when the stored JSON is null or empty, and in that case alarm stays ""
		// and the silent channel is used.
		PushNotification notif = gson.fromJson(notificationObj.getObj(), PushNotification.class);

		String alarm = "";

		if(notif!=null && !TextUtils.isEmpty(notif.getIsAlarmSound())){
			alarm = notif.getIsAlarmSound() ;
		}

		if(unseenNotificationList.get(0)!=null && unseenNotificationList.get(0).getImage()!=null){
			// These copies are effectively final, so the anonymous listener can capture them.
			String finalAlarm = alarm;
			String finalGroupName = groupName;
			String finalMessage = message;
			ImageLoader.getInstance().loadImage(unseenNotificationList.get(0).getImage(), new SimpleImageLoadingListener() {
				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					// The loaded bitmap becomes the summary's large icon. The failure callback
					// below passes null, so the summary is still posted without an icon.
					loadNotificationToStatusBar(finalAlarm,loadedImage,unseenNotificationList, finalGroupName, finalMessage,contentIntent);

				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason){
					loadNotificationToStatusBar(finalAlarm,null,unseenNotificationList, finalGroupName, finalMessage,contentIntent);
				}
			});
		}else{
			loadNotificationToStatusBar(alarm,null,unseenNotificationList, groupName, message,contentIntent);
		}


	}
	/**
	 * Decodes the stored JSON of one item and either hands it to the popup service or builds the
	 * activity intent for its type and posts it. On JellyBean and later, posting goes through
	 * loadSingleNotificationwithGrouping for group ids other than "0" and through loadNotification
	 * for "0". On older versions, a plain notification is built after the image loads.
	 */
	private void loadSingleNotification(NotificationObj notifs)
	{

		PushNotification notif = new Gson().fromJson(notifs.getObj(), PushNotification.class);
		if (notif != null) {
			String groupId = notif.getGroupId();

			String message = notif.getContentTitle();
			// Falls back to the constant when the content title is null, empty or the literal text
			// "null". The result is the popup title and, for vibe_info, also the displayed text.
			if (message == null || message.equals("null") || message.isEmpty()) {
				message = NotificationConstatnts.NEWSDISTILL;
			}

			// Despite its name, this holds the image URI, and only the pre-JellyBean image loader
			// reads it.
			String messageBody = notif.getImageUri();
			String category = "";
			String type = notif.getType();


			String title ;
			// For vibe_info the text shown is the title, and for every other type it is the
			// content text.
			if("vibe_info".equals(type)) {
				title = message;
			}else {
				title = notif.getContentText();
			}

			String alarm = notif.getIsAlarmSound();

			// Group "4" goes to the popup overlay instead of the status bar, but only while Util
			// reports popups as enabled.
			if (!TextUtils.isEmpty(notif.getGroupId()) && notif.getGroupId().equals("4") && Util.isPopupNotificationEnabled()) {
				try {
					final WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
					// Removes any overlay still attached, so the new popup replaces the old one
					// instead of stacking on top of it.
					if (PopupNotificationService.windowView != null && PopupNotificationService.windowView.isAttachedToWindow() && wm != null) {
						wm.removeView(PopupNotificationService.windowView);
					}

					Bundle bundle = AnalyticsUtil.getNotificationListenerBundle(notif, getApplicationContext());
					AnalyticsHelper.getInstance().logEvent("trk_popup_notification_received", bundle);

					Intent intent = new Intent(this, PopupNotificationService.class);
					intent.putExtra("source.page", "notification");
					intent.putExtra("card.type", CardType.NOTIFICATION.toString());
					intent.putExtra("post.position.in.list", 0);

					CommunityPost post = new CommunityPost();
					// Needs a non-null indirect message. If it is null, the exception is caught
					// below and the method returns without showing anything.
					post.setPostId(notif.getIndirectMessage().getPostId());
					String postImageUrl = notif.getImageUri();
					post.setImageUrl(postImageUrl);

					Bundle postBundle = new Bundle();
					postBundle.putParcelable("post.object", post);
					intent.putExtra("post.bundle", postBundle);
					intent.putExtra("hide.header.footer", true);

					// The uid must parse as a long, or the catch below swallows the failure and
					// the popup is not started.
					intent.putExtra("notification.id", Long.parseLong(notif.getUid()));
					intent.putExtra("content.title", notif.getContentTitle());
					intent.putExtra("content.text", notif.getContentText());
					if (notif.getActivity() != null && !TextUtils.isEmpty(notif.getActivity().getActivityName())) {
						intent.putExtra("activity.name", notif.getActivity().getActivityName());
					}
					startService(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The popup path never falls through to the status-bar code below.
				return;
			} else {


				Intent resultIntent = null;
				// Used both as the PendingIntent request code and as the NotifyId extra for the
				// magazine and update screens.
				int countNew = AppMetrics.getInstance().getNotificationNumber();

				// Chooses the target screen by type. type is dereferenced here, so a null type
				// throws out of this method, and an unknown type leaves resultIntent null.
				if (type.equals("direct") || type.equals("indirect_postid") || type.equals("indirect_title")) {
					category = "news";
					// Only a direct message opens the news detail screen. Any indirect type, or a
					// direct type without a direct message, opens the stories list built from the
					// indirect message's post id.
					if (type.equals("direct") && notif.getDirectMessage() != null) {
						CommunityPost finalPostObject = Util.getPostFromDirectNotification(notif);
						resultIntent = new Intent(this, NewsDetailActivity.class);
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
						resultIntent.putExtra("post.position.in.list", 0);
						Bundle bundle = new Bundle();
						bundle.putParcelable("post.object", finalPostObject);
						resultIntent.putExtra("post.bundle", bundle);
						resultIntent.putExtra("hide.header.footer", true);
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());
						resultIntent.putExtra("activity.name", ((notif.getActivity()!= null && !TextUtils.isEmpty(notif.getActivity().getActivityName())) ? notif.getActivity().getActivityName() : null));

					} else {
						CommunityPost post = new CommunityPost();
						post.setPostId(notif.getIndirectMessage().getPostId());
						resultIntent = new Intent(this, StoriesRecyclerViewActivity.class);
						resultIntent.putExtra("card.type", CardType.NOTIFICATION);
						resultIntent.putExtra("post.position.in.list", 0);
						Bundle bundle = new Bundle();
						bundle.putParcelable("post.object", post);
						resultIntent.putExtra("post.bundle", bundle);
						resultIntent.putExtra("hide.header.footer", true);
						resultIntent.putExtra("activity.name", ((notif.getActivity()!= null && !TextUtils.isEmpty(notif.getActivity().getActivityName())) ? notif.getActivity().getActivityName() : null));
						resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());
					}
				} else if (type.equals("indirect_keyword")) {

					category = "news";

					String keyword = notif.getIndirectMessage().getKeyWord();
					String whiteList[] = notif.getIndirectMessage().getWhiteListPost();
					String blackList[] = notif.getIndirectMessage().getBlackListPost();

					// More than one white-listed post opens WhiteListActivity, while one entry or
					// none opens KeywordActivity. For example, an array of length 1 takes the
					// keyword path.
					if (whiteList != null && whiteList.length > 1) {
						resultIntent = new Intent(this, WhiteListActivity.class);
						resultIntent.putExtra("type", 1);
						resultIntent.putExtra("key.title", notif.getContentTitle());
						resultIntent.putExtra("black.list", blackList);
						// This String value is replaced a few lines below, because a second
						// putExtra with the same key, notification.id, stores the long uid over
						// it.
						resultIntent.putExtra("notification.id", notif.getUid());
						resultIntent.putExtra("white.list", whiteList);
						resultIntent.putExtra("header.title", true);
						resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());
					} else {
						resultIntent = new Intent(this, KeywordActivity.class);
						if (!TextUtils.isEmpty(keyword)) {
							resultIntent.putExtra("keyword", keyword);
						}
						resultIntent.putExtra("type", 1);
						resultIntent.putExtra("key.title", notif.getContentTitle());
						resultIntent.putExtra("black.list", blackList);
						resultIntent.putExtra("notification.id", notif.getUid());
						resultIntent.putExtra("white.list", whiteList);
						resultIntent.putExtra("header.title", true);
						resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());
					}
				} else if (type.equals("indirect_magazine")) {
					category = "news";
					resultIntent = new Intent(this, MagazinesActivity.class);
					resultIntent.putExtra("NotifyId", countNew);
					resultIntent.putExtra("extras", notifs.getObj());
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
				} else if (type.equals("indirect_update")) {
					category = "news";
					resultIntent = new Intent(this, UpdateActivity.class);
					resultIntent.putExtra("extras", notifs.getObj());
					resultIntent.putExtra("NotifyId", countNew);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
				} else if (type.equals("indirect_genreLevel1")) {
					category = "news";
					// Without a genre id, no intent is built, and the method returns below without
					// posting.
					if (!TextUtils.isEmpty(notif.getIndirectMessage().getId())) {
						resultIntent = new Intent(this, GenreDetailActivity.class);
						resultIntent.putExtra("genreid", notif.getIndirectMessage().getId());
						resultIntent.putExtra("page.name", "genre");
						resultIntent.putExtra("post.id", notif.getIndirectMessage().getPostId());
						resultIntent.putExtra("language.id", notif.getLanguage());
						// When the notification carries no language, the language id saved in
						// preferences overwrites the null put above.
						if (TextUtils.isEmpty(notif.getLanguage())) {
							resultIntent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
						}
						resultIntent.putExtra("type", notif.getType());
						resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());
					}
				} else if (type.equals("indirect_photo")) {
					category = "news";
					resultIntent = new Intent(this, PhotosFullscreenActivity.class);
					resultIntent.putExtra("page.name", "notification");
					resultIntent.putExtra("position.in.list", 0);
					resultIntent.putExtra("image.position", 0);
					resultIntent.putExtra("post.id", notif.getIndirectMessage().getPostId());
					resultIntent.putExtra("language.id", notif.getLanguage());
					resultIntent.putExtra("text", notif.getContentText());

					resultIntent.putExtra("type", type);
					resultIntent.putExtra("post.id", notif.getIndirectMessage().getPostId());
					if (TextUtils.isEmpty(notif.getLanguage())) {
						resultIntent.putExtra("language.id", String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
					}
					resultIntent.putExtra("push.notify.type", notif.getType());

					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
				} else if (type.equals("vibe_post")) {
					category = "community";
					CommunityPost post = new CommunityPost();

					post.setPostId(notif.getQuestionId());
					resultIntent = new Intent(this, StoriesRecyclerViewActivity.class);
					resultIntent.putExtra("card.type",CardType.NOTIFICATION.toString());
					resultIntent.putExtra("post.position.in.list", 0);
					Bundle bundle = new Bundle();
					bundle.putParcelable("post.object", post);
					resultIntent.putExtra("post.bundle", bundle);
					resultIntent.putExtra("hide.header.footer", true);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");

				} else if (type.equals("vibe_member")) {
					category = "community";
					resultIntent = UserProfileActivity.IntentBuilder.getBuilder()
							.setNotificationId(notif.getUserId(), notif.getUid()).build(this);

					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());

				} else if (type.equals("vibe_map")) {
					resultIntent = new Intent(this, NewsMapActivity.class);

					// Location extras are added only when a location is present. Without one, the
					// map screen opens with no extras.
					if (notif.getLoc() != null) {

						CommunityLocation communityLocation = new CommunityLocation();
						communityLocation.setLatitude(String.valueOf(notif.getLoc().getLatitude()));
						communityLocation.setLongitude(String.valueOf(notif.getLoc().getLongitude()));
						communityLocation.setName(notif.getLoc().getName());

						resultIntent.putExtra("community.location.object", communityLocation);

						resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());

					}
				} else if (type.equals("vibe_info")) {
					category = "community";
					resultIntent = new Intent(this, VibeInfoActivity.class);

					resultIntent.putExtra("question.info.id", notif.getQuestionId());
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());

				} else if (type.equals("vibe_home")) {

					resultIntent = new Intent(this, HomeActivity.class);

					// Without a location, HomeActivity opens with no extras, and
					// notification.home.onclick is then absent too.
					if (notif.getLoc() != null) {

						CommunityLocation communityLocation = new CommunityLocation();
						communityLocation.setLatitude(String.valueOf(notif.getLoc().getLatitude()));
						communityLocation.setLongitude(String.valueOf(notif.getLoc().getLongitude()));
						communityLocation.setName(notif.getLoc().getName());

						resultIntent.putExtra("community.location.object", communityLocation);
						resultIntent.putExtra("notification.home.onclick", true);
						resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
						resultIntent.putExtra("source.page", "notification");
						resultIntent.putExtra("content.title", notif.getContentTitle());
						resultIntent.putExtra("content.text", notif.getContentText());
					}
				} else if (type.equals("wow_tab")) {

					resultIntent = new Intent(getApplicationContext(), HomeActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));

					resultIntent.putExtra("tab.selection", "trends.tab");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
					resultIntent.putExtra("source.page", "notification");

				} else if (type.equals("tag")) {

					resultIntent = new Intent(getApplicationContext(), TagActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("tag.id", notif.getQuestionId());
					resultIntent.putExtra("key.title", notif.getContentText());

					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());

				} else if (type.equals("headlines")) {

					resultIntent = new Intent(this, HeadlinesActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));

					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());

				} else if (type.equals("webview")) {
					resultIntent = new Intent(this, WebViewActivity.class);
					resultIntent.putExtra("link", notif.getUrl());
					resultIntent.putExtra("key.title", notif.getContentText());
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());

				} else if (type.equals("autoplay_video")) {

					resultIntent = new Intent(this, AutoPlayVideosActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("post.id", notif.getQuestionId());

				} else if (type.equals("template")) {

					resultIntent = new Intent(this, AEDetailActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
					resultIntent.putExtra("source.page", "notification");
					resultIntent.putExtra("param_template_id",notif.getQuestionId());

				} else if (type.equals("stories_tab")) {

					resultIntent = new Intent(this, HomeActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("tab.selection", "stories.tab");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
					resultIntent.putExtra("source.page", "notification");

				} else if (type.equals("reporter_tab")) {

					resultIntent = new Intent(this, HomeActivity.class);
					resultIntent.putExtra("notification.id", Long.parseLong(notifs.getUid()));
					resultIntent.putExtra("tab.selection", "reporter.tab");
					resultIntent.putExtra("content.title", notif.getContentTitle());
					resultIntent.putExtra("content.text", notif.getContentText());
					resultIntent.putExtra("source.page", "notification");

				}

				// A null intent means an unknown type or missing data, and nothing is posted.
				if (resultIntent == null)
					return;

				if (resultIntent != null) {
					// The flags are set before the PendingIntent wraps the intent, so they apply
					// when the notification is tapped.
					resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}

				int immutabilityFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
				// FLAG_UPDATE_CURRENT with countNew as the request code means a later item with
				// the same number and an equivalent intent updates these extras.
				contentIntent1 = PendingIntent.getActivity(getApplicationContext(), countNew, resultIntent, immutabilityFlag);

				prefs = getSharedPreferences(Activity.class.getSimpleName(), MODE_PRIVATE);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

					// getGroupId is dereferenced here, so the stored item must have a group id.
					// Group "0" gets a standalone notification with its own group key, and every
					// other id shares a per-group slot.
					if (notifs != null && !notifs.getGroupId().equalsIgnoreCase("0")) {
						loadSingleNotificationwithGrouping(alarm, title, type, countNew, resultIntent, notifs, category);
					} else if (notifs != null && notifs.getGroupId().equalsIgnoreCase("0")) {
						loadNotification(alarm, title, type, countNew, resultIntent, notifs, category);
					}

				} else {
					// Below JellyBean there is no custom layout. The image is loaded first, and a
					// plain title and text notification is then posted from the listener.
					mNotificationManager = createNotificationManager(notif.getGroupId());
					ImageView streamImage = new ImageView(getApplicationContext());
					final String contentTitle = message;

					ImageLoadingListener listener = new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						// A null bitmap falls back to the bundled image. The title and the text
						// each fall back to the public_vibe string when Util.isImageExists rejects
						// them.
						private void loadNotificationPreLollipop(Bitmap smallIconBitmap) {
							try {
								NotificationCompat.Builder mBuilder =
										new NotificationCompat.Builder(getApplicationContext(), groupId)
												.setLargeIcon(smallIconBitmap == null ? BitmapFactory.decodeResource(getResources(),
														R.drawable.notification_center_image) : smallIconBitmap)
												.setSmallIcon(getNotificationIcon())
												.setContentTitle(Util.isImageExists(contentTitle) ? contentTitle : getString(R.string.public_vibe))
												.setNumber(count)
												.setOngoing(false)
												.setAutoCancel(true)
												.setContentText(Util.isImageExists(title) ? title : getString(R.string.public_vibe))
												.setContentIntent(contentIntent1);

								if ("on".equalsIgnoreCase(alarm)) {
									mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
									mBuilder.setPriority(Notification.PRIORITY_MAX);
								} else {
									mBuilder.setSound(null);
									mBuilder.setPriority(Notification.PRIORITY_MAX);
								}

								final Notification notification = mBuilder.build();
								// Posts under the uid parsed as an int. Any exception, including a
								// parse failure, is swallowed, and then nothing is shown.
								mNotificationManager.notify(Integer.parseInt(notifs.getUid()), notification);
							} catch (Exception e) {

							}
						}

						@Override
						public void onLoadingComplete(String imageUri, View view,
											  Bitmap loadedImage) {
							loadNotificationPreLollipop(loadedImage);

						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
							loadNotificationPreLollipop(null);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
											FailReason failReason){
							loadNotificationPreLollipop(null);
						}
					};
					// The loader needs a target view to bind to, so a detached ImageView serves as
					// a holder. The result only reaches the listener.
					Utils.getImageLoader(100, 100).displayImage(messageBody, streamImage,
											Utils.getDisplayImageOptions(), listener);
				}
			}
		}
	}

	/**
	 * Posts one item through the custom layouts, like loadNotification, but with a group key taken
	 * from the group's display string. Its id depends only on the group id, so a newer item from
	 * the same group replaces the older one, and the summary from loadNotificationToStatusBar uses
	 * the same id for that group.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void loadSingleNotificationwithGrouping(String alarm, String message, final String type,
													int notificationNumber, Intent resultIntent, NotificationObj notifs, String category)
	{
		try
		{
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", java.util.Locale.ENGLISH);
			String fomattedCurTime = sdf.format(cal.getTime());

			final RemoteViews contentView = new RemoteViews(getApplicationContext().getPackageName(), R.layout.customnotification);
			final RemoteViews contentViewexpand = new RemoteViews(getApplicationContext().getPackageName(), R.layout.customnotification_expand);
			int immutabilityFlag = Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT, false);
			PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), notificationNumber, resultIntent, immutabilityFlag);

			String groupName = notifs.getGroupId();
			String groupids = "";

			// Group "1" maps to the news string here, not to the must_read string used by the
			// summary. Ids other than "1" to "3" leave the group key empty.
			if(groupName.equalsIgnoreCase("1")){
				groupids = getApplicationContext().getResources().getString(R.string.news);
			}else if(groupName.equalsIgnoreCase("2")){
				groupids = getApplicationContext().getResources().getString(R.string.vibe);
			}else if(groupName.equalsIgnoreCase("3")){
				groupids = getApplicationContext().getResources().getString(R.string.nearby);
			}

			String channelId = "222";
			if("on".equals(alarm))
				channelId = notifs.getGroupId();
			NotificationManager mNotificationManager = createNotificationManager(channelId, alarm);

			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
					.setSmallIcon(getNotificationIcon())
					.setTicker(getApplicationContext().getString(R.string.public_vibe))
					.setNumber(count)
					.setAutoCancel(true)
					.setOngoing(false)
					.setGroup(groupids)
					.setContentIntent(contentIntent)
					.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent))
					.setCustomContentView(contentView)
					.setCustomBigContentView(contentViewexpand);

			mBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
			mBuilder.setPriority(Notification.PRIORITY_MAX);

			if ("on".equalsIgnoreCase(alarm))
				mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			else
				mBuilder.setSound(null);

			final Notification notification = mBuilder.build();
			contentView.setOnClickPendingIntent(R.id.imagenotileft, contentIntent);
			contentView.setOnClickPendingIntent(R.id.text, contentIntent);
			contentViewexpand.setOnClickPendingIntent(R.id.texttime, contentIntent);
			contentView.setTextViewText(R.id.text, message);

			contentViewexpand.setTextViewText(R.id.text, message);
			contentViewexpand.setTextViewText(R.id.texttime, fomattedCurTime);

			if("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
				contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
				contentViewexpand.setViewVisibility(R.id.video_icon, View.VISIBLE);

			}else {
				contentView.setViewVisibility(R.id.video_icon, View.GONE);
				contentViewexpand.setViewVisibility(R.id.video_icon, View.GONE);

			}

			try
			{
				// On API 24 and later, and for the three named types, the notification is posted
				// as soon as the image arrives, with the image as the big picture. Otherwise the
				// same image is loaded a second time before posting.
				ImageLoader.getInstance().loadImage(notifs.getImage(), new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view,
												  Bitmap loadedImage) {
						contentView.setImageViewBitmap(R.id.imagenotileft, loadedImage);
						contentViewexpand.setImageViewBitmap(R.id.imagenotileft, loadedImage);

						contentView.setViewVisibility(R.id.imagenotileft,
								View.VISIBLE);
						contentViewexpand.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
						if(Build.VERSION.SDK_INT>=24 || ("indirect_magazine".equalsIgnoreCase(type) || "vibe_post".equalsIgnoreCase(type) || "vibe_member".equalsIgnoreCase(type)) ){
							contentViewexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
							contentViewexpand.setImageViewBitmap(R.id.big_picture, loadedImage);
							contentViewexpand.setViewVisibility(R.id.texttime, View.GONE);
							mNotificationManager.notify(Util.getInt(groupName), notification);
						}else {
							// Posts after the second load whether it succeeds or fails, and puts
							// the bitmap into big_picture only on success.
							ImageLoader.getInstance().loadImage(notifs.getImage(), new SimpleImageLoadingListener() {
								@Override
								public void onLoadingComplete(String imageUri, View view,
															  Bitmap loadedImage) {
									contentViewexpand.setViewVisibility(R.id.big_picture, View.VISIBLE);
									contentViewexpand.setImageViewBitmap(R.id.big_picture, loadedImage);
									mNotificationManager.notify(Util.getInt(groupName), notification);
								}

								@Override
								public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
									super.onLoadingFailed(imageUri, view, failReason);
									mNotificationManager.notify(Util.getInt(groupName), notification);
								}
							});


							// Runs right after the second load is queued, so texttime is visible
							// again before that callback posts.
							contentViewexpand.setViewVisibility(R.id.texttime, View.VISIBLE);
						}
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						super.onLoadingFailed(imageUri, view, failReason);
						// If the first load fails, the notification is still posted, with text
						// only.
						mNotificationManager.notify(Util.getInt(groupName),notification);
					}
				});
				contentView.setViewVisibility(R.id.text, View.VISIBLE);
			}catch(Exception e){
				// Reached only if starting the load throws. The views are reset to a text-only
				// layout, but nothing is posted on this path.
				contentView.setViewVisibility(R.id.imagenotileft, View.VISIBLE);
				contentView.setViewVisibility(R.id.text, View.VISIBLE);

				contentViewexpand.setViewVisibility(R.id.texttime, View.VISIBLE);
				contentViewexpand.setViewVisibility(R.id.big_picture, View.GONE);
				if("98".equalsIgnoreCase(notifs.getNewsTypeId())) {
					contentView.setViewVisibility(R.id.video_icon, View.VISIBLE);
					contentViewexpand.setViewVisibility(R.id.video_icon, View.VISIBLE);
				}else {
					contentView.setViewVisibility(R.id.video_icon, View.GONE);
					contentViewexpand.setViewVisibility(R.id.video_icon, View.GONE);
				}
			}


		}catch(Exception e)
		{
			e.printStackTrace();
		}



	}

	/**
	 * Starts the fetch chain with the news request, but only while notifications are switched on.
	 * A stored watermark of "x y" is sent as "x%20y", while an empty one leaves latestTS null. The
	 * response arrives in onResponse with type 1. Any exception is swallowed, so onRunTask still
	 * goes on to upload tracking data.
	 */
	private void pullNotifications()
	{
		try{

			boolean isOn = CountrySharedPreference.getInstance().getIsNotificationON();
			if(isOn) {
				String watermarkTimestamp = PreferencesDB.getInstance().getLatestTS();
				if(!TextUtils.isEmpty(watermarkTimestamp)) latestTS = watermarkTimestamp.replace(" ", "%20");
				else{
					watermarkTimestamp = null;
					latestTS = watermarkTimestamp;
				}
				final String newsUrl = "https://api.localnews.example/pvrest-2/restapi/notifications/news/member/" + AppContext.getMemberId() + "?watermark=" + latestTS + "&language=" + CountrySharedPreference.getInstance().getLanguageId() + "&pagename=bg_service&deviceid=" + UserSharedPref.getInstance().getDeviceId();
				PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
				preferenceHanlder.setType(1);
				preferenceHanlder.setPreferenceListner(this);
				preferenceHanlder.setClassType(NotificationResponse.class);

				// setType(1) is what routes this response to the first branch of onResponse.
				preferenceHanlder.makePreferenceRequest(newsUrl);
			}
		}catch(Exception e)
		{
		}
	}

		/**
		 * Builds {"list":[...]} with one JSON object per tracking record, writing JSON null for
		 * every missing field and always for adPrice. It also resets requestedRecords and adds
		 * each record's ad id, which may be null, after that record's fields have all been put. A
		 * record whose put throws is left out of both the array and the id list. For example,
		 * three records give a list of three objects and three ids.
		 */
		public JSONObject createJsonArrayFromList(List<AdTracking> tracking) throws JSONException {
		JSONArray jArray = new JSONArray();

		// Replaced on every call, so the field only ever holds the ids of the latest batch.
		requestedRecords = new ArrayList<>();

		for(int i=0;i<tracking.size();i++){
			JSONObject object = new JSONObject();
		try{
			object.put("deviceType", ((tracking.get(i).getDeviceType()) == null ?
					JSONObject.NULL : tracking.get(i).getDeviceType()));
			object.put("eventType", ((tracking.get(i).getEventType()) == null ?
					JSONObject.NULL : tracking.get(i).getEventType()));
			object.put("channelId", ((tracking.get(i).getChannelId()) == null ?
					JSONObject.NULL : tracking.get(i).getChannelId()));
			object.put("genreId", ((tracking.get(i).getGenreId()) == null ?
					JSONObject.NULL : tracking.get(i).getGenreId()));
			object.put("userId", ((tracking.get(i).getUserId()) == null ?
					JSONObject.NULL : tracking.get(i).getUserId()));
			object.put("userLocation", ((tracking.get(i).getUserLocation() == null ?
					JSONObject.NULL : tracking.get(i).getUserLocation())));
			object.put("adLocation", ((tracking.get(i).getAdLocation()==null?
					JSONObject.NULL : tracking.get(i).getAdLocation())));
			object.put("adTitle", (tracking.get(i).getAdTitle()==null?
					JSONObject.NULL : tracking.get(i).getAdTitle()));
			object.put("adId", (tracking.get(i).getAdId()==null?
					JSONObject.NULL : tracking.get(i).getAdId()));
			object.put("adPrice", (JSONObject.NULL));
			object.put("adSize", (tracking.get(i).getAdSize()==null?
					JSONObject.NULL : tracking.get(i).getAdSize()));
			object.put("adType", (tracking.get(i).getAdType()==null?
					JSONObject.NULL : tracking.get(i).getAdType()));

			object.put("adNetwork", (tracking.get(i).getNetworkType()==null?
					JSONObject.NULL : tracking.get(i).getNetworkType()));

			object.put("adRedirectLocation", (tracking.get(i).getAdRedirectLocation()==null?
					JSONObject.NULL : tracking.get(i).getAdRedirectLocation()));
			object.put("adPlacementId", (tracking.get(i).getAdPlacementId()==null?
					JSONObject.NULL : tracking.get(i).getAdPlacementId()));
			object.put("languageId", (tracking.get(i).getLanguageId()==null?
					JSONObject.NULL : tracking.get(i).getLanguageId()));
			object.put("postId", (tracking.get(i).getPostId()==null?
					JSONObject.NULL : tracking.get(i).getPostId()));

			requestedRecords.add(tracking.get(i).getAdId());

			jArray.put(object);
		}catch (JSONException e){
			e.printStackTrace();
		}
		}

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("list", jArray);
		return jsonObject;
	}

	/**
	 * Posts everything stored for each flagged group. For groups "1" to "3", more than one stored
	 * item gives one inbox summary and exactly one gives a single notification. Group "0" items
	 * are always posted one by one, so the size==1 and size>1 branches below behave the same. It
	 * runs on the AsyncTask background thread.
	 */
	public void fireNotification(){

		List<NotificationObj> listOne = new ArrayList<>();
		List<NotificationObj> listTwo = new ArrayList<>();
		List<NotificationObj> listThree = new ArrayList<>();
		List<NotificationObj> listZero = new ArrayList<>();

			if(isGroupOnePresent){

				listOne.addAll(PreferencesDB.getInstance().getNotificationsByGroup(1));
				if(listOne.size()>1){
					loadNotificationWithGrouping(AppMetrics.getInstance().getNotificationNumber(),listOne);
				}else if(listOne.size()==1){
					loadSingleNotification(listOne.get(0));
				}
			}

			if(isGroupTwoPresent){

				listTwo.addAll(PreferencesDB.getInstance().getNotificationsByGroup(2));
				if(listTwo.size()>1){
					loadNotificationWithGrouping(AppMetrics.getInstance().getNotificationNumber(),listTwo);
				}else if(listTwo.size()==1){
					loadSingleNotification(listTwo.get(0));
				}
			}
			if(isGroupThreePresent){

				listThree.addAll(PreferencesDB.getInstance().getNotificationsByGroup(3));
				if(listThree.size() > 1){
					loadNotificationWithGrouping(AppMetrics.getInstance().getNotificationNumber(),listThree);
				}else if(listThree.size()==1){
					loadSingleNotification(listThree.get(0));
				}
			}

			if(isGroupZeroPresent){
				listZero.addAll(PreferencesDB.getInstance().getNotificationsByGroup(0));
				if(listZero.size() == 1){
					loadSingleNotification(listZero.get(0));
				}else if(listZero.size() > 1){
					for (NotificationObj nobj:listZero) {
						loadSingleNotification(nobj);
					}
				}
			}

	}

	/**
	 * Builds the inbox summary with one numbered line per item. For example, three items give the
	 * lines "1. …", "2. …" and "3. …" and the summary "3 " followed by the latest_update string.
	 * The channel is "222" unless alarm is exactly "on", in which case it is the group id. The
	 * notification is posted under Util.getInt of the first item's group id, and only when that id
	 * is non-empty.
	 */
	public void loadNotificationToStatusBar(String alarm, Bitmap bitmap, List<NotificationObj> list, String groupName, String message, PendingIntent resultPendingIntent) {

		NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
		String groupId = "";
		if(list != null && list.size() > 0){
			groupId = list.get(0).getGroupId();
			int i=0;
			for (NotificationObj nobj : list) {
				i++;
				// The summary and the big title are written on every pass with the same values, so
				// only the numbered lines accumulate.
				inboxStyle.setSummaryText(list.size() + " " + getString(R.string.latest_update));
				inboxStyle.setBigContentTitle(groupName);
				inboxStyle.addLine(i + ". " + nobj.getText());
			}
		}

		String channelId = "222";
		if("on".equals(alarm))
			channelId = groupId;

		NotificationManager mNotificationManager = createNotificationManager(channelId, alarm);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId)
				.setSmallIcon(getNotificationIcon())
				.setLargeIcon(bitmap)
				.setTicker(getString(R.string.public_vibe))
				.setNumber(count)
				.setContentInfo(String.valueOf(list.size()))
				.setAutoCancel(true)
				.setOngoing(false)
				.setGroup(groupName)
				.setContentText(message)
				.setContentTitle(groupName)
				.setContentIntent(resultPendingIntent)
				.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));

		mBuilder.setStyle(inboxStyle);

		Notification notification = mBuilder.build();
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		mBuilder.setPriority(Notification.PRIORITY_MAX);

		if ("on".equalsIgnoreCase(alarm))
			mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		else
			mBuilder.setSound(null);

		// The posted object comes from this second build, which carries the priority and sound set
		// after the first. Auto-cancel still applies because of setAutoCancel(true).
		notification = mBuilder.build();

		if (!TextUtils.isEmpty(groupId)) {
			mNotificationManager.notify(Util.getInt(groupId), notification);
		}
	}

	/**
	 * Drives the three-step chain. Type 1 (news) requests type 2 (vibe), type 2 requests type 3
	 * (nearby), and type 3 fires the notifications if any step returned items. Each step stores
	 * its items and sets the flags for its own group and for group "0". A null response ends the
	 * chain there, so no notifications are fired for that run.
	 */
	@Override
	public void onResponse(Object object, final int type) {
		if(object == null){
			return;
		}
		if(type==1)
		{
			try
			{
				NotificationResponse notificationResponse = (NotificationResponse)object;
				storeinDb(notificationResponse);

				// A null notification list throws here, and the catch below logs it and ends the
				// chain.
				if(notificationResponse.getNotifications().size()>0){
					firenotification = true;
				}

				List<PushNotification> notificationObj = new ArrayList<>();
				notificationObj.addAll(notificationResponse.getNotifications());
				for (PushNotification ntificationObj:notificationObj) {
					if(ntificationObj!=null && !TextUtils.isEmpty(ntificationObj.getGroupId())) {
						if (ntificationObj.getGroupId().equalsIgnoreCase("1")) {
							isGroupOnePresent = true;
						} else if (ntificationObj.getGroupId().equalsIgnoreCase("0")) {
							isGroupZeroPresent = true;
						}
					}
				}

				String newsUrl = "https://api.localnews.example/pvrest-2/restapi/notifications/vibe/member/"+ AppContext.getMemberId() +"?watermark="+ latestTS + "&language="+ CountrySharedPreference.getInstance().getLanguageId() +"&pagename=bg_service&deviceid="+ UserSharedPref.getInstance().getDeviceId();
				// Encodes any spaces left in the URL, for example from the member id or device id,
				// since latestTS is already encoded.
				newsUrl = newsUrl.replace(" ", "%20");
				PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
				preferenceHanlder.setType(2);
				preferenceHanlder.setPreferenceListner(this);
				preferenceHanlder.setClassType(NotificationResponse.class);
				preferenceHanlder.makePreferenceRequest(newsUrl);
			}catch (Exception e)
			{
				Timber.e(e,"Exception fetching labels specific to language");
			}
		}else if(type==2)
		{
			try
			{
				NotificationResponse notificationResponse =  (NotificationResponse)object;
				storeinDb(notificationResponse);
				if(notificationResponse.getNotifications().size()>0){
					firenotification = true;
				}
				List<PushNotification> notifications = new ArrayList<>();
				notifications.addAll(notificationResponse.getNotifications());
				for (PushNotification nobj:notifications) {
					if(nobj!=null && !TextUtils.isEmpty(nobj.getGroupId())) {
						if (nobj.getGroupId().equalsIgnoreCase("2")) {
							isGroupTwoPresent = true;
						} else if (nobj.getGroupId().equalsIgnoreCase("0")) {
							isGroupZeroPresent = true;
						}
					}
				}
				String newsUrl = "https://api.localnews.example/pvrest-2/restapi/notifications/nearby/member/"+ AppContext.getMemberId() +"?watermark="+ latestTS + "&language="+ CountrySharedPreference.getInstance().getLanguageId() +"&pagename=bg_service&deviceid="+ UserSharedPref.getInstance().getDeviceId();
				newsUrl = newsUrl.replace(" ", "%20");
				PreferenceHanlder preferenceHanlder = new PreferenceHanlder();
				preferenceHanlder.setType(3);
				preferenceHanlder.setPreferenceListner(this);
				preferenceHanlder.setClassType(NotificationResponse.class);
				preferenceHanlder.makePreferenceRequest(newsUrl);
			}catch (Exception e)
			{
				Timber.e(e,"Exception fetching labels specific to language");
			}
		}else if(type==3){

			// Unlike the first two steps, this step has no try, so a failure here propagates out
			// of onResponse.
			NotificationResponse notificationResponse = (NotificationResponse)object;
			storeinDb(notificationResponse);
			if(notificationResponse.getNotifications().size()>0){
				firenotification = true;
			}

			List<PushNotification> notificationObjs = new ArrayList<>();
			notificationObjs.addAll(notificationResponse.getNotifications());
			for (PushNotification ntificationObj:notificationObjs) {
				if(ntificationObj!=null && !TextUtils.isEmpty(ntificationObj.getGroupId())) {
					if (ntificationObj.getGroupId().equalsIgnoreCase("3")) {
						isGroupThreePresent = true;
					} else if (ntificationObj.getGroupId().equalsIgnoreCase("0")) {
						isGroupZeroPresent = true;
					}
				}
			}

			if(firenotification){
				// Posting runs off the main thread because fireNotification reads the database and
				// builds notifications.
				new fireNotificationAsync().execute();
			}
		}
	}

	/**
	 * Both calls only queue asynchronous work, so the task reports 0, which is GcmNetworkManager's
	 * success code, before any response arrives.
	 */
	@Override
	public int onRunTask(TaskParams taskParams) {
		pullNotifications();

		pushTrackingData();
		return 0;
	}

	/**
	 * Sends every queued ad-tracking row in one POST and deletes those rows only on success. On an
	 * error the rows stay queued for the next run. An empty or null list returns without a
	 * request.
	 */
	public void pushTrackingData(){

			ArrayList<AdTracking> adTrack = detailedDBProvider.getList();

			if (CollectionUtils.isEmpty(adTrack)) return;

			JSONObject jsonObject = null;
			try {
				jsonObject = createJsonArrayFromList(adTrack);
				// Taken right after building the batch, so this callback deletes the ids it sent
				// even if a later run replaces requestedRecords.
				final ArrayList<String> sentRecords = requestedRecords;
			
			final String url = Util.appendApiKey("https://api.localnews.example/ndadrest/restapi/tracking/batch/ad" + String.format(Locale.US, "?version=%d&devicetype=2", 86));
			JsonObjectRequest jsonArrayRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
				@Override
				public void onResponse(JSONObject response) {
					detailedDBProvider.deleteAdTrackingRecords(sentRecords);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					Log.e(TAG, "Could not post ad events " + error);
				}
			});
			// Sets a 50000 ms initial timeout, with Volley's default retry count and backoff
			// multiplier.
			jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
					50000,
					DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
					DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

			// The app-wide queue is reused, so no new dispatcher threads are started per run.
			RequestQueue requestQueue = AppContext.getInstance().getRequestQueue();
			requestQueue.add(jsonArrayRequest);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}



	/**
	 * Saves each item as a NotificationObj that holds its full JSON plus the fields used for
	 * display and grouping. Items whose uid is already stored are skipped. After each insert, the
	 * unseen count is read back and pushed through Utils.updateNotificationCount. A uid that does
	 * not parse as a long throws NumberFormatException and stops the loop, and the items before it
	 * stay stored.
	 */
	public void storeinDb(NotificationResponse response){
		List<PushNotification> notificationResponses = response.getNotifications();
		for(int i=0;i<notificationResponses.size();i++){

			Gson gson = new Gson();
			Type typeObject = new TypeToken<PushNotification>() {}.getType();
			// The full JSON is kept so that later steps can decode the PushNotification again with
			// every field.
			String jsonInString = gson.toJson(notificationResponses.get(i), typeObject);

			NotificationObj mNobj = new NotificationObj();
			mNobj.setObj(jsonInString);
			mNobj.setId(Long.parseLong(notificationResponses.get(i).getUid()));
			mNobj.setTitle(notificationResponses.get(i).getContentTitle());
			mNobj.setType(notificationResponses.get(i).getType());
			mNobj.setText(notificationResponses.get(i).getContentText());
			mNobj.setImage(notificationResponses.get(i).getImageUri());
			mNobj.setGroupId(notificationResponses.get(i).getGroupId());
			mNobj.setUid(notificationResponses.get(i).getUid());
			mNobj.setCreatedTs(notificationResponses.get(i).getCreatedTs());
			if(!isPresentInDb(mNobj)) {
				PreferencesDB.getInstance().storeNotifiInfo(mNobj);
				int countValue = PreferencesDB.getInstance().getIsSeenCount();
				Utils.updateNotificationCount(countValue);
			}

		}
	}

	/**
	 * Does nothing, so a failed request ends the chain. No later endpoint is called, and nothing
	 * is fired for that run.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {

	}
	/**
	 * Runs fireNotification on a background thread. The returned string and the empty callbacks
	 * carry no data.
	 */
	private class fireNotificationAsync extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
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
	 * On Android O and later, this picks the sound channel when alarm is "on" and the silent
	 * channel otherwise, sets the sound to match, and registers the channel while logging any
	 * error. Android keeps the sound of a channel that already exists, so setSound only takes
	 * effect the first time an id is registered. Below O it only returns the system service.
	 */
	private NotificationManager createNotificationManager(String id, String alarm){
		NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = null;
			if("on".equals(alarm)) {
				channel = NotificationUtils.getNotificationChannel(id, getApplicationContext());
				channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null);
			}else {
				channel = NotificationUtils.createNotiChannelDisableSound(id, getApplicationContext());
				channel.setSound(null, null);
			}
			try {

				mNotificationManager.createNotificationChannel(channel);
			}catch(Exception e){
				e.printStackTrace();
			}
		}

		return mNotificationManager;

	}
}
