/*
 * Renders one post card on the publisher dashboard and wires its buttons. The constructor binds
 * the views and picks a theme. `bind` then takes the first post of a bucket and runs the title,
 * profile, image, status, video and click-listener steps in turn. The post, the video link and the
 * downloaded flag are kept in fields, and the click listeners read them later. Admin or PV-team
 * users see admin status labels and may open the status dialog or edit the post. Video posts with
 * an `.mp4` link get download, share and full-screen playback controls, keyed to a local file
 * named from the link's hash.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Location;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.other.PublishDashBoardStatusDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublisherDashboardCardViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "PublisherDashboardCardViewHolder";
    public Activity activity;
    @BindView(R.id.image)
    public ImageView imageView;
    @BindView(R.id.video_icon)
    public ImageView videoIconView;
    @BindView(R.id.title)
    public TextView titleView;
    @BindView(R.id.profile_name)
    public TextView profileNameView;
    @BindView(R.id.profile_role)
    public TextView profileRoleNameView;
    @BindView(R.id.profile_location)
    public TextView profileLocationNameView;
    @BindView(R.id.btn_edit_post)
    public Button btnEditPost;
    @BindView(R.id.status_button)
    public Button statusButtonView;
    @BindView(R.id.imageLayout)
    public CardView imageLayoutView;
    @BindView(R.id.video_down_layout)
    public FrameLayout videoDownLayoutView;
    @BindView(R.id.video_state)
    public ImageView videoStateButtonView;
    @BindView(R.id.video_progress_bar)
    public CircleProgressBarView circleProgressBarView;
    @BindView(R.id.post_whatsapp_sharing)
    public ImageView shareViewIcon;
    /**
     * Set by `bind` to the holder it is passed.
     */
    public PublisherDashboardCardViewHolder viewHolder;
    /**
     * Holds the first post of the last non-empty bucket bound here; an empty or null bucket leaves
     * the previous post in place.
     */
    private CommunityPost postObj;
    public String pageName;
    public OnNewsItemClickListener newsItemClickListener;
    /**
     * Written only for downloadable video posts, so it can still hold an earlier bind's link when
     * a non-video post is bound.
     */
    private String videoLink;
    public String screenLocation;
    private int resourceId;
    /**
     * Read when the download-state button is tapped; a file that finishes downloading later is not
     * reflected until the next bind.
     */
    private boolean isDownloaded = false;

    public PublisherDashboardCardViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String location) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, itemView);
        this.screenLocation = location;

        // A night-mode setting of 0 selects the day theme; any other value selects the night
        // theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }

    }

    /**
     * A null post leaves both the status button and the edit button as they were.
     */
    private void buttonStatus(CommunityPost postObj) {
        if (postObj != null) {
            String userPostStatus = Util.getUserPostStatus(postObj.getStatus());
            // Admin and PV-team users get the admin label for the same code, which replaces the
            // user label.
            if (Util.isAdmin() || Util.amIPVTeam()) {
                userPostStatus = Util.getAdminPostStatus(postObj.getStatus());
            }
            // The label is compared to "0" ignoring case and hides the button when it matches. Any
            // other label is shown, coloured by the raw code: 95 gives green, 92 orange, 2 blue,
            // and 50 red.
            if (!userPostStatus.equalsIgnoreCase("0")) {
                statusButtonView.setVisibility(View.VISIBLE);
                statusButtonView.setText(userPostStatus);
                // Background colour depends on the post status code
                if (postObj.getStatus() >= 93) {
                    statusButtonView.setBackground(activity.getResources().getDrawable(R.drawable.green_background));
                } else if (postObj.getStatus() == 92 || postObj.getStatus() == 91) {
                    statusButtonView.setBackground(activity.getResources().getDrawable(R.drawable.orange_background));
                } else if (postObj.getStatus() == 1 || postObj.getStatus() == 2) {
                    statusButtonView.setBackground(activity.getResources().getDrawable(R.drawable.blue_background));
                } else {
                    statusButtonView.setBackground(activity.getResources().getDrawable(R.drawable.red_background));
                }
            } else {
                statusButtonView.setVisibility(View.GONE);
            }
            // The edit button is hidden for status 1 with news type "98" and shown for every
            // other post.
            if (postObj.getStatus() == 1 && "98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                btnEditPost.setVisibility(View.GONE);
            } else {
                btnEditPost.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns without touching any view when the bucket is null or has no posts, so a recycled
     * holder keeps its old content. Only element 0 of the bucket is shown. It is cast to
     * `CommunityPost`, so a bucket holding another type would throw `ClassCastException`.
     */
    public void bind(Activity activity, BucketModel bucket, PublisherDashboardCardViewHolder publisherDashboardCardViewHolder, final int position, int cardPosition, int scrollDir) {
        if (bucket == null || CollectionUtils.isEmpty(bucket.getPostBuckets())) {
            return;
        }
        CommunityPost postObj = (CommunityPost) bucket.getPostBuckets().get(0);
        this.postObj = postObj;
        this.viewHolder = publisherDashboardCardViewHolder;
        // The resolved language id only picks the title font.
        String publishedLanguageId = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
        displayTitleView(postObj.getTitle(), publishedLanguageId);
        displayProfileNameAndLocationName(postObj);
        setImageView(postObj);
        buttonStatus(postObj);
        videoDownload(postObj);
        setOnClickListeners(postObj, position);
    }

    /**
     * The name row is hidden when the post has no author or the author's name is empty. The second
     * row joins the relative publish time, which is blank when `isHideTime` is set, and the
     * location name, using the bullet string padded with spaces.
     */
    public void displayProfileNameAndLocationName(CommunityPost postObj) {
        Who who = postObj.getWho();
        String name = who != null && !TextUtils.isEmpty(who.getName()) ? who.getName() : "";
        profileNameView.setText(name);
        // Visibility is read back from the view's text, so it matches exactly what was set.
        profileNameView.setVisibility(TextUtils.isEmpty(profileNameView.getText()) ? View.GONE : View.VISIBLE);

        Location location = postObj.getLocation();
        String locationName = location != null && !TextUtils.isEmpty(location.getName()) ? location.getName() : "";
        String profileLocationName = Util.getDelimitedString(new String[]{!postObj.isHideTime() ? Util.twoDatesBetweenTime(postObj.getPublishedDate(), activity) : "", locationName}, " " + activity.getString(R.string.bullet) + " ");
        profileLocationNameView.setText(profileLocationName);
        profileLocationNameView.setVisibility(!TextUtils.isEmpty(profileLocationNameView.getText()) ? View.VISIBLE : View.GONE);
    }

    /**
     * The font is applied per language before the text is set; an empty or null title hides the
     * view.
     */
    public void displayTitleView(String title, String publishedLanguageId) {
        if (!TextUtils.isEmpty(title)) {
            AppContext.getInstance().setSemiBoldTitleFont(titleView, publishedLanguageId);
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * The video icon is hidden first so a recycled card does not keep it. The loading task
     * receives the icon together with the news and video type ids. Only the first image from
     * `getImagesForLargeCard` is loaded.
     */
    public void setImageView(CommunityPost postObj) {
        videoIconView.setVisibility(View.GONE);
        List<String> itemImages = Util.getImagesForLargeCard(postObj);
        if (CollectionUtils.isEmpty(itemImages)) {
            imageLayoutView.setVisibility(View.GONE);
        } else {
            imageLayoutView.setVisibility(View.VISIBLE);
            String imagePath = itemImages.get(0);
            ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(imagePath, imageView, videoIconView, postObj.getNewsTypeId(), postObj.getVideoTypeId());
            new ImageLoadingTask(activity).execute(params);
        }
    }

    /**
     * The bundle carries the page name as "origin" and is logged with the status and edit taps.
     */
    public void setOnClickListeners(CommunityPost postObj, final int position) {
        final Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A post with status 1 only shows a toast. The listener and navigation are
                // skipped.
                if (postObj != null && postObj.getStatus() == 1) {
                    Toast.makeText(activity, activity.getString(R.string.post_uploaded), Toast.LENGTH_SHORT).show();
                    return;
                }
                OnNewsItemClickListener listener = newsItemClickListener;
                if (listener != null) {
                    listener.onItemClicked(position, null);
                }

                // Navigation runs after the listener callback, always as a small card opened from
                // a list.
                Navigator navigator = new Navigator(activity, postObj, position, pageName, screenLocation, CardType.SMALLCARD, false, 0L, null, "list");
                navigator.setItemView(true).navigate();
            }
        });

        statusButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the admin check and the PV-team check must fail before the refusal dialog
                // appears.
                if (!Util.isAdmin() && !Util.amIPVTeam()) {
                    SysAlertDialog.showAutoHideDialog(activity, "Sorry, you are not an Admin", "Only admins can review the posts", Toast.LENGTH_LONG);
                    return;
                }

                AnalyticsHelper.getInstance().logEvent("trk_post_report", bundle);
                // When the post id is empty the dialog is built with a null id.
                String pid = null;
                if (!TextUtils.isEmpty(postObj.getPostId())) {
                    pid = postObj.getPostId();
                }

                DialogFragment publisherDashBoardStatusDialog = new PublishDashBoardStatusDialog(pid);
                FragmentManager fragmentManager = activity.getFragmentManager();
                // This local bundle shadows the analytics bundle. The dialog gets empty arguments,
                // and its post id arrives through the constructor.
                Bundle bundle = new Bundle();
                publisherDashBoardStatusDialog.setArguments(bundle);
                publisherDashBoardStatusDialog.show(fragmentManager, "Sample Fragment");
            }
        });

        btnEditPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isAdmin() && !Util.amIPVTeam()) {
                    SysAlertDialog.showAutoHideDialog(activity, "Sorry, you are not an Admin", "Only admins can review the posts", Toast.LENGTH_LONG);
                    return;
                }

                AnalyticsHelper.getInstance().logEvent("trk_post_report", bundle);
                String pid = null;
                if (!TextUtils.isEmpty(postObj.getPostId())) {
                    pid = postObj.getPostId();
                }

                // News type "98" opens an in-place bottom sheet, which requires the activity to be
                // an `AppCompatActivity` or the cast throws. Any other type opens
                // `PostComposingActivity` with the post as an extra.
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    PostEditBottomSheet editPostDialog = new PostEditBottomSheet(postObj, activity);
                    editPostDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
                } else {
                    Intent intent = new Intent(activity, PostComposingActivity.class);
                    intent.putExtra("post.question.info", postObj);
                    activity.startActivity(intent);
                }
            }
        });

    }

    /**
     * Clears Glide's whole in-memory cache, not just this card's images, and only when the context
     * passes the Glide validity check.
     */
    public void onViewDetachedFromWindow() {
        if (com.miberen.local.video.utils.Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    /**
     * The download layout, share icon and video-icon listener are reset before the checks, so
     * non-video posts show none of them. The controls are set up only when all four hold: news
     * type "98", video type "98", a link ending in ".mp4", and a status other than 1.
     */
    private void videoDownload(final CommunityPost obj) {
        videoDownLayoutView.setVisibility(View.GONE);
        shareViewIcon.setVisibility(View.GONE);
        videoIconView.setOnClickListener(null);
        if (obj == null || TextUtils.isEmpty(obj.getLink())) {
            return;
        }
        boolean isVideoPost = "98".equalsIgnoreCase(obj.getVideoTypeId());
        if ("98".equalsIgnoreCase(obj.getNewsTypeId()) && isVideoPost && obj.getLink().endsWith(".mp4") && obj.getStatus() != 1) {
            if (!TextUtils.isEmpty(obj.getLink())) {
                videoLink = obj.getLink();
            }
            // The file name is the link's `hashCode` plus ".mp4", so a link hashing to -123 gives
            // "-123.mp4". The same link always maps to the same file, which lets the existence
            // check find an earlier download.
            String linkImageOrVideoName = videoLink.hashCode() + ".mp4";
            final String directory = PathUtils.getVideosStoragePath();
            final String endPath = linkImageOrVideoName;
            // This path is the storage directory, a slash and `endPath`, so it names the same file
            // the download service is given.
            final String locFilePath = PathUtils.getVideosStoragePath() + "/" + videoLink.hashCode() + ".mp4";

            File file = new File(locFilePath);
            // The file is only checked at bind time. isDownloaded follows the file's presence at
            // this bind.
            if (file.exists()) {
                isDownloaded = true;
                shareViewIcon.setVisibility(View.VISIBLE);
                videoDownLayoutView.setVisibility(View.GONE);
            } else {
                isDownloaded = false;
                videoDownLayoutView.setVisibility(View.VISIBLE);
            }
            // Each tap starts a new background thread for sharing. Exceptions from it are only
            // printed.
            shareViewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Utils.shareVideo(activity, directory, endPath, obj.getPVLink(), obj.getPostId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();

                }
            });

            // If the file existed at bind time, a tap returns its path in a one-element list under
            // "is.search.image.online.path" as `RESULT_OK` and finishes the activity. Otherwise
            // the tap starts a download.
            videoStateButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isDownloaded) {
                        ArrayList<String> pickedPaths = new ArrayList<>();
                        pickedPaths.add(locFilePath);
                        Intent data = new Intent();
                        data.putStringArrayListExtra("is.search.image.online.path", pickedPaths);
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    } else {
                        downloadVideoFromLink(new File(directory), videoLink, endPath, locFilePath);
                    }
                }
            });
            // Copying the field pins this bind's link, so later binds that overwrite `videoLink`
            // do not change what this listener plays.
            final String finalVideoLink = videoLink;
            videoIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(activity, FullscreenVideoActivity.class);
                        intent.putExtra("video.type", "98");
                        intent.putExtra("video.url", finalVideoLink);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Does nothing when the file already exists. Otherwise it hands the service the directory, the
     * link and `endPath`, which is passed as both end path and file name, and shows a progress
     * toast.
     */
    private void downloadVideoAndShare(File directory, File locFile, String endPath, final String link) {
        if (!locFile.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", directory.getAbsolutePath());
            intent.putExtra("video.end.path", endPath);
            intent.putExtra("video.file.name", endPath);
            intent.putExtra("video.link", link);
            intent.putExtra("download_video_from_link", true);
            intent.putExtra("download_use_video_from_link", true);
            Util.startService(activity, intent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wraps the path in a `File` and delegates; the existence check and service start happen in
     * `downloadVideoAndShare`.
     */
    void downloadVideoFromLink(File directory, String link, String endPath, String locFilePath) {
        downloadVideoAndShare(directory, new File(locFilePath), endPath, link);
    }

    /**
     * Intentionally empty; recycling needs no cleanup here.
     */
    public void onViewRecycled() {

    }
}
