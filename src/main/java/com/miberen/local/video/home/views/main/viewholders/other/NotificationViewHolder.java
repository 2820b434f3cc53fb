/*
 * Binds one push notification into a history list row and routes a tap to the screen that matches
 * the notification's type. The constructor binds views with ButterKnife and captures the title's
 * default colors. bind then fills the title, a date and time line, the optional image and the
 * video icon, and dims the title when the notification's uid appears in the comma-separated viewed
 * list stored in CountrySharedPreference. On a tap, bind's click handler checks the network,
 * notifies the list's OnNewsItemClickListener, and then either starts an activity with extras
 * chosen by type or builds a CommunityPost for Navigator. Any exception raised while handling the
 * tap is caught and logged.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.detailed.GenreDetailActivity;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.headlines.HeadlinesActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.map.NewsMapActivity;
import com.miberen.local.video.oldSdkPackage.AEDetailActivity;
import com.miberen.local.video.other.WhiteListActivity;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.pushnotifications.MagazinesActivity;
import com.miberen.local.video.pushnotifications.PushNotification;
import com.miberen.local.video.pushnotifications.VibeInfoActivity;
import com.miberen.local.video.search.KeywordActivity;
import com.miberen.local.video.settings.UpdateActivity;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.AutoPlayVideosActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = NotificationViewHolder.class.getSimpleName();
    private String pageName;
    private Activity activity;
    private OnNewsItemClickListener newsItemClickListener;
    /**
     * These colors are captured once so that a recycled holder can go back from the dimmed
     * "viewed" color to the original colors.
     */
    private ColorStateList defaultTitleColors;

    @BindView(R.id.more_options)
    public ImageButton moreOptionsView;

    @BindView(R.id.share)
    public ImageButton shareView;

    @BindView(R.id.imageLayout)
    public CardView imageLayoutView;

    @BindView(R.id.image)
    public ImageView imageView;

    @BindView(R.id.title)
    public TextView titleView;

    @BindView(R.id.genre)
    public TextView genreView;

    @BindView(R.id.video_icon)
    public ImageView videoIconView;

    /**
     * ButterKnife.bind must run before titleView is read below; otherwise the colors would be read
     * from an unbound field.
     */
    public NotificationViewHolder(View v, Activity activity, OnNewsItemClickListener newsItemClickListener, String pageName) {
        super(v);
        ButterKnife.bind(this, v);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.defaultTitleColors = titleView.getTextColors();
        videoIconView.setVisibility(View.GONE);
    }

    /**
     * Must be called for each item shown. The holder argument supplies the itemView that gets the
     * click listener. The position is passed through unchanged to the click listener.
     */
    public void bind(final Activity activity, final PushNotification notification, final NotificationViewHolder holder, final int position, int gridViewSpanCount) {
        // These are hidden before the null check, so they stay hidden even when binding stops
        // early.
        shareView.setVisibility(View.GONE);
        moreOptionsView.setVisibility(View.GONE);
        // Returning here leaves the text, image and click listener from any earlier binding of
        // this recycled holder in place.
        if (notification == null || holder == null) {
            return;
        }
        videoIconView.setVisibility(View.GONE);
        // Viewed uids are stored as one comma-separated string, so "a,b,c" becomes ["a","b","c"].
        // An empty or null value leaves the list empty, and no row is dimmed.
        String visitedUrls = CountrySharedPreference.getInstance().getViewedNotificationUidString();
        List<String> urlList = new ArrayList<>();
        if (!TextUtils.isEmpty(visitedUrls)) {
            urlList.addAll(Arrays.asList(visitedUrls.split(",")));
        }

        String title = notification.getContentTitle();
        String message = notification.getContentText();
        notification.getLanguage();

        // The icon is shown only when the news type id equals "98", ignoring case. It is reset to
        // hidden above so that recycled rows do not keep it.
        if (!TextUtils.isEmpty(notification.getNewsTypeId())&&"98".equalsIgnoreCase(notification.getNewsTypeId())) {
            videoIconView.setVisibility(View.VISIBLE);
        }

        // For "vibe_info" the row shows the content title. Every other type shows the content
        // text.
        message = !"vibe_info".equals(notification.getType())?message:title;
        titleView.setText(message);
        // The created timestamp string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and turned
        // into epoch milliseconds for both formatters on the next line.
        long when = Utils.toDate(notification.getCreatedTs(), "yyyy-MM-dd HH:mm:ss").toDate().getTime();
        // Produces "<date text>, <12-hour time>", both computed from the same millisecond value.
        genreView.setText(String.format("%s, %s", Utils.getNotificationInfoDate(when), Util.gettimein12hf(when)));
        setImageView(notification.getImageUri());
        // Viewed notifications get color l6. Others get the saved default colors back, which
        // recycled holders need.
        if (urlList.contains(notification.getUid())) {
            titleView.setTextColor(activity.getResources().getColor(R.color.l6));
        } else {
            titleView.setTextColor(defaultTitleColors);
        }
        AppContext.getInstance().setSemiBoldTitleFont(titleView, AppContext.getInstance().getAppLanguageId());

        // A new listener is set on each bind. It captures this binding's notification and
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Offline taps show a toast and return before the list listener is notified,
                    // so no click is recorded.
                    if (!Util.isConnectedToNetwork(activity)) {
                        showToastMsg(activity.getResources().getString(R.string.pushnotif_nonetwork));
                        return;
                    }

                    // The list listener always runs before any navigation, with a null second
                    // argument.
                    if (newsItemClickListener != null)
                        newsItemClickListener.onItemClicked(position, null);

                    String type = notification.getType();

                    // The three post-based types go to the else branch, which builds a
                    // CommunityPost. Every other type is matched by name below. An unmatched type
                    // opens nothing, but the listener has already been notified.
                    if (!(type.equals("direct")
                            || type.equals("indirect_postid")
                            || type.equals("indirect_title"))) {
                        if (type.equals("indirect_keyword")) {
                            String receivedKeyWord = notification.getIndirectMessage().getKeyWord();
                            String[] whiteList = notification.getIndirectMessage().getWhiteListPost();
                            String[] blackList = notification.getIndirectMessage().getBlackListPost();
                            // The keyword "collection" (any case) opens the white-list screen. Any
                            // other keyword opens a keyword search with type 1. Both screens
                            // receive the white and black post lists.
                            if ("collection".equalsIgnoreCase(receivedKeyWord)) {
                                Intent myIntent = new Intent(activity, WhiteListActivity.class);
                                myIntent.putExtra("key.title", notification.getContentText());
                                myIntent.putExtra("black.list", blackList);
                                myIntent.putExtra("white.list", whiteList);
                                myIntent.putExtra("header.title", true);
                                myIntent.putExtra("page.name", pageName);
                                myIntent.putExtra("source.page", pageName);
                                myIntent.putExtra("content.title", notification.getContentTitle());
                                myIntent.putExtra("content.text", notification.getContentText());
                                activity.startActivity(myIntent);
                                // The custom open/close animation is skipped on notch devices.
                                // Every branch that starts an activity repeats this check.
                                if (!Util.isNotchDevice(activity)) {
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            } else {
                                Intent keywordIntent = new Intent(activity, KeywordActivity.class);
                                keywordIntent.putExtra("key.title", notification.getContentText());
                                keywordIntent.putExtra("keyword", receivedKeyWord);
                                keywordIntent.putExtra("type", 1);
                                keywordIntent.putExtra("black.list", blackList);
                                keywordIntent.putExtra("white.list", whiteList);
                                keywordIntent.putExtra("header.title", true);
                                keywordIntent.putExtra("source.page", pageName);
                                keywordIntent.putExtra("content.title", notification.getContentTitle());
                                keywordIntent.putExtra("content.text", notification.getContentText());
                                activity.startActivity(keywordIntent);
                                if (!Util.isNotchDevice(activity)) {
                                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                                }
                            }
                        } else if (type.equals("indirect_magazine")) {
                            Intent magazineIntent = new Intent(activity, MagazinesActivity.class);
                            Gson gson = new Gson();
                            // The magazine screen gets the whole notification as a Gson JSON
                            // string under "extras". The update branch below puts the object
                            // itself.
                            String notificationObj = gson.toJson(notification);
                            magazineIntent.putExtra("extras", notificationObj);
                            // Long.parseLong throws NumberFormatException for a non-numeric uid.
                            // The outer catch logs it, and the screen is not opened because
                            // startActivity comes later.
                            magazineIntent.putExtra("notification.id", Long.parseLong(notification.getUid()));
                            magazineIntent.putExtra("imageUrl", notification.getImageUri());
                            magazineIntent.putExtra("page.name", pageName);
                            magazineIntent.putExtra("is.notification.history", "1");
                            magazineIntent.putExtra("source.page", pageName);
                            magazineIntent.putExtra("content.title", notification.getContentTitle());
                            magazineIntent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(magazineIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else if (type.equals("indirect_update")) {
                            // start update activity
                            Intent updateIntent = new Intent(activity, UpdateActivity.class);
                            updateIntent.putExtra("extras", notification);
                            updateIntent.putExtra("page.name", pageName);
                            updateIntent.putExtra("is.notification.history", "1");
                            updateIntent.putExtra("notification.id", Long.parseLong(notification.getUid()));
                            updateIntent.putExtra("source.page", pageName);
                            updateIntent.putExtra("content.title", notification.getContentTitle());
                            updateIntent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(updateIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }

                        } else if (type.equals("indirect_genreLevel1")) {
                            // start genre detail activity
                            Intent genreDetailIntent = new Intent(activity, GenreDetailActivity.class);
                            // The genre id comes from the indirect message's id, not from the
                            // notification's own id.
                            genreDetailIntent.putExtra("genreid", notification.getIndirectMessage().getId());
                            genreDetailIntent.putExtra("page.name", pageName);
                            genreDetailIntent.putExtra("notification.id", Long.parseLong(notification.getUid()));
                            genreDetailIntent.putExtra("is.notification.history", "1");
                            genreDetailIntent.putExtra("source.page", pageName);
                            genreDetailIntent.putExtra("content.title", notification.getContentTitle());
                            genreDetailIntent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(genreDetailIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else if (type.equals("indirect_photo")) {
                            // start photos full screen activity
                            Intent photosFullscreenIntent = new Intent(activity, PhotosFullscreenActivity.class);
                            photosFullscreenIntent.putExtra("page.name", pageName);
                            // The photo viewer opens at the first list entry and the first image.
                            photosFullscreenIntent.putExtra("position.in.list", 0);
                            photosFullscreenIntent.putExtra("image.position", 0);
                            photosFullscreenIntent.putExtra("notification.id", Long.parseLong(notification.getUid()));
                            photosFullscreenIntent.putExtra("post.id", notification.getIndirectMessage().getPostId());
                            photosFullscreenIntent.putExtra("language.id", notification.getLanguage());
                            photosFullscreenIntent.putExtra("text", notification.getContentText());
                            photosFullscreenIntent.putExtra("type", type);
                            photosFullscreenIntent.putExtra("is.notification.history", "1");
                            photosFullscreenIntent.putExtra("source.page", pageName);
                            photosFullscreenIntent.putExtra("content.title", notification.getContentTitle());
                            photosFullscreenIntent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(photosFullscreenIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else if (type.equals("vibe_post")) {
                            // Only the post id, taken from questionId, is set. Navigator receives
                            // the NOTIFICATION card type and the parsed uid.
                            CommunityPost vibePost = new CommunityPost();
                            vibePost.setPostId(notification.getQuestionId());
                            new Navigator(activity, vibePost, 0, pageName, null, CardType.NOTIFICATION, false, Long.parseLong(notification.getUid()),null,"list").setItemView(true).navigate();
                        } else if (type.equals("vibe_member")) {
                            Intent intent = UserProfileActivity.IntentBuilder.getBuilder().setMemberId(notification.getUserId()).build(activity);
                            intent.putExtra("is.notification.history", "1");
                            intent.putExtra("page.name", pageName);
                            intent.putExtra("source.page", pageName);
                            intent.putExtra("content.title", notification.getContentTitle());
                            intent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(intent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                            // Only the vibe_member, vibe_map and vibe_info branches refresh the
                            // notification count after opening their screen.
                            Utils.updateNotificationCount();
                        } else if (type.equals("vibe_map")) {
                            Intent loadNewMap = new Intent(activity, NewsMapActivity.class);
                            // Without a location, the map opens with only the history flag. The
                            // page name and the content extras are added only when a location
                            // exists.
                            if (notification.getLoc() != null) {
                                CommunityLocation communityLocation = new CommunityLocation();
                                // Coordinates are passed to CommunityLocation as strings made with
                                // String.valueOf.
                                communityLocation.setLatitude(String.valueOf(notification.getLoc().getLatitude()));
                                communityLocation.setLongitude(String.valueOf(notification.getLoc().getLongitude()));
                                communityLocation.setName(notification.getLoc().getName());
                                loadNewMap.putExtra("community.location.object", communityLocation);
                                loadNewMap.putExtra("page.name", pageName);
                                loadNewMap.putExtra("source.page", pageName);
                                loadNewMap.putExtra("content.title", notification.getContentTitle());
                                loadNewMap.putExtra("content.text", notification.getContentText());
                            }
                            loadNewMap.putExtra("is.notification.history", "1");
                            activity.startActivity(loadNewMap);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                            Utils.updateNotificationCount();
                        } else if (type.equals("vibe_info")) {
                            Intent infoVibeIntent = new Intent(activity, VibeInfoActivity.class);
                            // The question id identifies which info entry VibeInfoActivity shows.
                            infoVibeIntent.putExtra("question.info.id", notification.getQuestionId());
                            infoVibeIntent.putExtra("content.title", notification.getContentTitle());
                            infoVibeIntent.putExtra("content.text", notification.getContentText());
                            infoVibeIntent.putExtra("is.notification.history", "1");
                            infoVibeIntent.putExtra("page.name", pageName);
                            infoVibeIntent.putExtra("source.page", pageName);
                            infoVibeIntent.putExtra("content.title", notification.getContentTitle());
                            infoVibeIntent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(infoVibeIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                            Utils.updateNotificationCount();
                        } else if (type.equals("tag")) {
                            Intent intent = new Intent(activity, TagActivity.class);
                            // The tag, headlines, autoplay and template branches pass getId() as
                            // the notification id, unlike the earlier branches, which pass the
                            // parsed uid.
                            intent.putExtra("notification.id", notification.getId());
                            intent.putExtra("tag.id", notification.getQuestionId());
                            intent.putExtra("key.title", notification.getContentText());
                            intent.putExtra("source.page", pageName);
                            intent.putExtra("content.title", notification.getContentTitle());
                            intent.putExtra("content.text", notification.getContentText());
                            activity.startActivity(intent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else if (type.equals("headlines")) {
                            Intent i = new Intent(activity, HeadlinesActivity.class);
                            i.putExtra("notification.id", notification.getId());
                            i.putExtra("source.page", pageName);
                            i.putExtra("content.title", notification.getContentTitle());
                            i.putExtra("content.text", notification.getContentText());
                            activity.startActivity(i);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }

                        } else if (type.equals("webview")) {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            // The notification URL first passes through Utils.deriveWebviewUrl
                            // with a null second argument, and is then opened in a Chrome custom
                            // tab with WebviewFallback passed as the fallback.
                            CustomTabActivityHelper.openCustomTab(activity, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(notification.getUrl(), null)), new WebviewFallback());


                        } else if (type.equals("autoplay_video")) {
                            Intent autoplayIntent = new Intent(activity, AutoPlayVideosActivity.class);
                            autoplayIntent.putExtra("notification.id", notification.getId());
                            autoplayIntent.putExtra("content.title", notification.getContentTitle());
                            autoplayIntent.putExtra("content.text", notification.getContentText());
                            autoplayIntent.putExtra("source.page", pageName);
                            autoplayIntent.putExtra("post.id", notification.getQuestionId());
                            activity.startActivity(autoplayIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else if (type.equals("template")) {
                            Intent autoplayIntent = new Intent(activity, AEDetailActivity.class);
                            autoplayIntent.putExtra("notification.id", notification.getId());
                            autoplayIntent.putExtra("content.title", notification.getContentTitle());
                            autoplayIntent.putExtra("content.text", notification.getContentText());
                            // This branch alone uses the fixed source page "notification" instead
                            // of pageName.
                            autoplayIntent.putExtra("source.page", "notification");
                            autoplayIntent.putExtra("param_template_id", notification.getQuestionId());
                            activity.startActivity(autoplayIntent);
                            if (!Util.isNotchDevice(activity)) {
                                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        }
                    } else {
                        // An empty post is the default. For "indirect_title", and for "direct"
                        // without a direct message, this empty post is what reaches Navigator.
                        CommunityPost mPost = new CommunityPost();
                        if (type.equals("direct")) {
                            if (notification.getDirectMessage() != null) {
                                // Util builds the full post from the notification's direct
                                // message.
                                mPost = Util.getPostFromDirectNotification(notification);
                            }
                        } else if (type.equals("indirect_postid")) {
                            // "indirect_postid" needs a non-empty post id; otherwise the tap ends
                            // here without navigating.
                            if (notification.getIndirectMessage() != null && !TextUtils.isEmpty(notification.getIndirectMessage().getPostId())) {
                                mPost.setPostId(notification.getIndirectMessage().getPostId());
                                mPost.setImageUrl(notification.getImageUri());
                            } else {
                                return;
                            }
                        }

                        // The same Navigator call as vibe_post: list source, NOTIFICATION card
                        // type, and the parsed uid as the notification id.
                        new Navigator(activity, mPost, 0, pageName, null, CardType.NOTIFICATION, false, Long.parseLong(notification.getUid()),null,"list").setItemView(true).navigate();

                    }
                } catch (Exception e) {
                    // Every failure while handling the tap is only logged. The user sees no
                    // message, and any activity already started stays open.
                    Log.e(TAG, "Could not launch the notification detail page " + e);
                }
            }
        });
    }

    /**
     * Glide's clearMemory empties the app-wide memory cache, not just this row's image. It is
     * skipped when the context is not valid for Glide.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    /**
     * An empty URI cancels or clears any load into imageView and hides the card, so a recycled row
     * does not show a stale image. Otherwise the card is shown and the image loads with the list
     * placeholder options and the community error drawable. When the context is not valid for
     * Glide, the card stays visible but nothing loads.
     */
    public void setImageView(String mImageUri) {
        if (TextUtils.isEmpty(mImageUri)) {
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity).clear(imageView);
            }
            imageLayoutView.setVisibility(View.GONE);
        } else {
            imageLayoutView.setVisibility(View.VISIBLE);
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                        .load(mImageUri)
                        .error(R.drawable.placeholder_community_cards)
                        .into(imageView);


            }
        }


    }

    /**
     * Shows a short toast through ToastMaster, using the holder's activity as the context.
     */
    public void showToastMsg(String message) {
        ToastMaster.showToast(activity, message, Toast.LENGTH_SHORT);
    }
}
