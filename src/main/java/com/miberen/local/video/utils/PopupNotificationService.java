/*
 * Draws a post preview card as a full-screen overlay above other apps when started with intent
 * extras. onStartCommand acts only on Android M and later with a non-null intent and overlay
 * permission; it reads the post from "post.bundle" and the text from "content.text", inflates the
 * popup layout and adds it through WindowManager. Tapping the card opens
 * StoriesRecyclerViewActivity for the post and the close button dismisses the overlay; both then
 * stop the service, and onDestroy removes any overlay still attached. The current overlay lives in
 * the static windowView, shared across starts.
 */
package com.miberen.local.video.utils;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;

public class PopupNotificationService extends Service {
    /**
     * Rebuilt on each start; its window type depends on the Android version.
     */
    WindowManager.LayoutParams params;
    private WindowManager windowManager;
    /**
     * Static so a later start can find and remove the overlay added by an earlier one; set to null
     * once that view is removed.
     */
    public static View windowView;

    public PopupNotificationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reached after stopSelf from either button; the overlay is removed only if still
        // attached, so a view the click handlers already removed is not removed twice.
        if (windowManager != null && windowView != null && windowView.isAttachedToWindow()) {
            windowManager.removeView(windowView);
            windowView = null;
            windowManager = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Below Android M, without overlay permission, or with a null intent, nothing is drawn and
        // the service keeps running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (intent != null) {
                if (Settings.canDrawOverlays(this)) {
                    Bundle bundle = intent.getBundleExtra("post.bundle");
                    CommunityPost post = null; // show specific card
                    if (bundle != null)
                        post = (CommunityPost) bundle.getParcelable("post.object");
                    // Shown as the card's title; "content.title" is only forwarded to the
                    // activity.
                    String contentText = intent.getStringExtra("content.text");
                    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    if (layoutInflater != null) {
                        // Each start inflates a new view and overwrites the static windowView. An
                        // overlay that is already attached is removed first.
                        if (windowView != null && windowView.isAttachedToWindow()) {
                            windowManager.removeView(windowView);
                        }
                        windowView = layoutInflater.inflate(R.layout.notification_popup, null);
                        ImageView imageView = windowView.findViewById(R.id.notification_image);
                        TextView title = windowView.findViewById(R.id.notification_title);
                        ImageView closeButton = windowView.findViewById(R.id.close_notification);
                        TextView showMore = windowView.findViewById(R.id.open_notification);
                        CardView cardView = windowView.findViewById(R.id.card_notification);

                        final CommunityPost finalPost = post;
                        // Removes the overlay and opens the post. NEW_TASK is needed because this
                        // starts from a service context. The service is then stopped.
                        cardView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle analyticsBundle = new Bundle();
                                analyticsBundle.putString("notif_uid", intent.getStringExtra("notification.id"));
                                AnalyticsHelper.getInstance().logEvent("trk_popup_notification_click", analyticsBundle);
                                // Removes the overlay that holds the clicked card, if it is
                                // still attached.
                                View clickedRoot = view.getRootView();
                                if (clickedRoot.isAttachedToWindow()) {
                                    windowManager.removeView(clickedRoot);
                                }
                                if (clickedRoot == windowView) {
                                    windowView = null;
                                }
                                Intent activityIntent = new Intent(PopupNotificationService.this, StoriesRecyclerViewActivity.class);
                                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activityIntent.putExtra("source.page", "notification");
                                activityIntent.putExtra("card.type", CardType.NOTIFICATION.toString());
                                activityIntent.putExtra("post.position.in.list", 0);
                                // The post, null when no bundle was given, is wrapped under the
                                // same keys the service read, so the activity unpacks it the same
                                // way.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("post.object", finalPost);
                                activityIntent.putExtra("post.bundle", bundle);
                                activityIntent.putExtra("hide.header.footer", true);
                                activityIntent.putExtra("notification.id", intent.getLongExtra("notification.id", 0));
                                String title = intent.getStringExtra("content.title");
                                String text = intent.getStringExtra("content.text");
                                String innerActivity = intent.getStringExtra("activity.name");
                                activityIntent.putExtra("content.title", title);
                                activityIntent.putExtra("content.text", text);
                                activityIntent.putExtra("activity.name", innerActivity);
                                startActivity(activityIntent);
                                stopSelf();
                            }
                        });
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes whatever windowView holds now, which after a later start
                                // is the newest overlay; the attachment check keeps removeView
                                // from throwing on a detached view.
                                if (windowView != null && (windowView.getRootView() != null || windowView.getParent() != null)
                                        && windowManager != null && windowView.isAttachedToWindow()) {
                                    windowManager.removeView(windowView);
                                    windowView = null;
                                }
                                // Stops the service even when nothing was removed.
                                stopSelf();
                            }
                        });
                        if (post != null) {
                            // Without a post the image view keeps its layout content; a failed
                            // load shows logo_header.
                            Glide.with(this).load(post.getImageUrl()).error(R.drawable.logo_header).into(imageView);
                        }
                        title.setText(contentText);
                        // From Android O an app overlay must use TYPE_APPLICATION_OVERLAY;
                        // TYPE_PHONE is used on earlier versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //Windows over apps
                            params = new WindowManager.LayoutParams(
                                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, PixelFormat.TRANSPARENT);
                        } else {
                            // Before Android O the card gets a white background and a 4 px corner
                            // radius.
                            cardView.setBackgroundColor(Color.WHITE);
                            cardView.setRadius(4);
                            params = new WindowManager.LayoutParams(
                                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PHONE,
                                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, PixelFormat.TRANSLUCENT);
                        }
                        params.gravity = Gravity.CENTER;
                        // horizontalMargin is a fraction of the screen width.
                        params.horizontalMargin = 0.2f;
                        windowManager.addView(windowView, params);
                    }
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null intent that the check above skips.
        return Service.START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only by starting it.
        return null;
    }
}
