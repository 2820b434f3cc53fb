/*
 * Binds one post in a chain list to a card showing a thumbnail, the author's name and picture, a
 * status label and a link count, and wires the card's share, profile, report and open actions.
 * bind fills the views through helper methods, and each helper runs in its own try block so one
 * failing helper does not stop the others. A share tap goes through shareArticle, which either
 * hands off to other share helpers or, for video posts, goes on to shareVideoPopup and then to
 * downloadVideoAndShare or shareLink. All of these read postObj, which bind sets. The parentId and
 * chainId given to the constructor decide the label text and whether the link count is shown.
 */
package com.miberen.local.video.oldSdkPackage.adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.ShareChain;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.adapters.ViewHolderData;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.miberen.local.video.other.ReportArticalDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Holds the views of one chain card. Every value the click handlers need is captured when bind
 * runs, so a recycled holder acts on the post it was last bound to.
 */
public class ChainsRecyclerViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ChainsRecyclerViewHolder";
    /**
     * Request code passed to Utils.requestStoragePermission when a video share finds the
     * write-storage permission missing or no network.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    @BindView(R.id.image_view)
    @Nullable
    public RoundedImageView videoThumbnailView;
    @BindView(R.id.chain_link_count)
    @Nullable
    public TextView chainLinkCountTextView;
    @BindView(R.id.label)
    @Nullable
    public TextView labelTwoTextView;
    @BindView(R.id.profile_pic)
    @Nullable
    public ImageView profileImageView;
    @BindView(R.id.share_icon)
    @Nullable
    public ImageView shareView;
    @BindView(R.id.profile_name)
    @Nullable
    public TextView profileNameTextView;
    @BindView(R.id.view_layout)
    LinearLayout viewLayout;
    @BindView(R.id.links)
    @Nullable
    public LinearLayout linksView;
    @BindView(R.id.more_options)
    @Nullable
    public ImageView moreOptions;
    @BindView(R.id.previewFrame)
    @Nullable
    RelativeLayout videoViewLayout;

    @BindView(R.id.imgPlayBtn)
    @Nullable
    public ImageView videoPlayButton;
    public OnNewsItemClickListener newsItemClickListener;
    public Activity activity;
    public OnItemClickListener mOnItemClickListener;
    /**
     * The post from the latest bind call. The share helpers read it when a tap happens later, not
     * at bind time.
     */
    private CommunityPost postObj;
    public String pageName;
    public String screenLocation;

    /**
     * Stays null when the constructor gets no ViewHolderData. The equals checks in setLabel and
     * updateLinksCount then just never match.
     */
    private String parentId;
    private String chainId;
    /**
     * Set to true by the share tap and cleared by shareArticle, so each tap lets shareArticle run
     * its share logic only once.
     */
    private boolean shareDialogOpen;


    /**
     * ButterKnife.bind fills the annotated view fields, so it must run before any method here
     * touches a view.
     */
    public ChainsRecyclerViewHolder(View view, Activity activity,
                                    String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, ViewHolderData viewHolderData) {
        super(view);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, view);
        this.screenLocation = screenLocation;

        if (viewHolderData != null) {
            this.parentId = viewHolderData.getParentId();
            this.chainId = viewHolderData.getChainId();
        }
    }


    /**
     * The activity argument is used only for the WhatsApp check below, and the helpers use the
     * activity field from the constructor. The holder argument is not read. Position is captured
     * by the click handlers, and screenWidth is passed on to setOnClickListeners.
     */
    public void bind(Activity activity, CommunityPost postObj, ChainsRecyclerViewHolder holder, final int position, int screenWidth, int screenHeight) {
        final CommunityPost communityPost = postObj;
        this.postObj = communityPost;


        // Only the first item hides viewLayout; every other item shows it.
        if (position == 0) {
            viewLayout.setVisibility(View.GONE);
        } else {
            viewLayout.setVisibility(View.VISIBLE);
        }

        // The installed-package check only chooses the share icon. The share action itself is the
        // same either way.
        boolean isAppInstalled = Util.appInstalledOrNot("com.whatsapp", activity);

        if (shareView != null) {
            if (isAppInstalled) {
                shareView.setImageResource(R.drawable.ic_wow_whatsapp_share);
            } else {
                shareView.setImageResource(R.drawable.ic_wow_card_share_new);
            }
        }

        // An exception in one helper is printed and skipped, so a card can end up partly bound,
        // for example with a title but no link count.
        try {
            bindImageView(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            displayTitle(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            setOnClickListeners(communityPost, position, screenWidth);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            updateLinksCount(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setLabel runs after displayTitle and writes to the same labelTwoTextView, so its text or
        // visibility replaces the genre name displayTitle put there.
        try {
            setLabel(communityPost);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks the first image from Util.getImagesForLargeCard and falls back to getImageUrl when
     * that list is empty. When both are empty, the thumbnail's visibility and play button are left
     * as a recycled card had them.
     */
    private void bindImageView(CommunityPost postObj) {
        final CommunityPost communityPost = postObj;

        String imageUrl = null;
        List<String> imageList = Util.getImagesForLargeCard(communityPost);
        if (!CollectionUtils.isEmpty(imageList)) {
            imageUrl = imageList.get(0);
        } else {
            imageUrl = communityPost.getImageUrl();
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            videoThumbnailView.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_community_cards_dark_mode)
                    .error(R.drawable.placeholder_community_cards_dark_mode).into(videoThumbnailView);

            // Only posts with news type "98" change the play button: it shows unless the video
            // type is "0". Other types leave the button as it was.
            if ("98".equalsIgnoreCase(communityPost.getNewsTypeId())) {

                if (videoThumbnailView != null) {
                    videoPlayButton.setVisibility(View.GONE);
                    if ("0".equals(communityPost.getVideoTypeId())) {
                        videoPlayButton.setVisibility(View.GONE);
                    } else {
                        videoPlayButton.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }


    /**
     * Fills the genre label, the author name and the author picture. An anonymous author hides
     * both name and picture. A missing name hides only the name. A missing picture URL shows the
     * default image.
     */
    private void displayTitle(CommunityPost communityPost) {
        final CommunityPost communityPosts = communityPost;

        String profileName = null;
        String imageUrl = null;
        boolean isAnonymous = false;
        String genreName = null;

        if (communityPosts != null) {
            if (communityPosts.getWho() != null) {
                profileName = communityPosts.getWho().getName();
                imageUrl = communityPosts.getWho().getImageUrl();
                isAnonymous = communityPosts.getWho().isAnonymous();
                communityPosts.getWho().isVerified();
            }
            communityPosts.getTitle();
            communityPosts.getNewsTypeId();
            Util.resolveLanguageId(String.valueOf(communityPosts.getLanguageId()), String.valueOf(communityPosts.getActualLanguageId()));
            genreName = communityPosts.getGenreName();
            communityPosts.getSimpleDescription();

            if (!TextUtils.isEmpty(genreName)) {
                labelTwoTextView.setText(genreName);
                labelTwoTextView.setVisibility(View.VISIBLE);
            } else {
                labelTwoTextView.setVisibility(View.GONE);
            }

        }

        if (TextUtils.isEmpty(profileName) || isAnonymous) {
            profileNameTextView.setVisibility(View.GONE);
        } else {
            profileNameTextView.setText(profileName.trim());
            profileNameTextView.setVisibility(View.VISIBLE);
        }


        if (isAnonymous) {
            profileImageView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(imageUrl)) {
                profileImageView.setImageResource(R.drawable.default_profile_image);
                profileImageView.setVisibility(View.VISIBLE);
            } else {
                // When the context fails the Glide check, no image is loaded and the view keeps
                // its previous image and visibility.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity)
                            .load(imageUrl)
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(profileImageView);
                    profileImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Scans the services the system reports as running and matches on class name.
     * downloadVideoAndShare uses it from its background thread so it does not start a second
     * download of a file already being fetched.
     */
    private boolean isDownloadServiceRunning() {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matched by the class name of the download service class.
            if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a postId equal to chainId gives "Created", one equal to parentId gives
     * "Continuing...", and any other non-empty id gives "Accepted". If chainId and parentId are
     * the same, "Created" wins because it is checked first. An empty postId hides the label.
     */
    private void setLabel(CommunityPost communityPost) {
        if (communityPost == null) {
            return;
        }
        String postId = communityPost.getPostId();
        String labelTwo = null;
        if (!TextUtils.isEmpty(postId)) {
            if (postId.equals(chainId)) {
                labelTwo = "Created";
            } else if (postId.equals(parentId)) {
                labelTwo = "Continuing...";
            } else {
                labelTwo = "Accepted";
            }
        }
        if (!TextUtils.isEmpty(labelTwo)) {
            labelTwoTextView.setText(labelTwo);
            labelTwoTextView.setVisibility(View.VISIBLE);
        } else {
            labelTwoTextView.setVisibility(View.GONE);
        }
    }


    /**
     * Each bind replaces all five listeners, so they always hold the post and position of the
     * latest bind. The third parameter is not used inside.
     */
    private void setOnClickListeners(final CommunityPost communityPost, final int position, int screenHeight) {
        final CommunityPost communityPosts = communityPost;

        // The flag is raised just before the call because shareArticle refuses to share unless it
        // is set, and shareArticle then lowers it.
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialogOpen = true;
                shareArticle(position);
            }
        });
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startUserProfileActivity(activity, communityPosts);
            }
        });
        profileNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.startUserProfileActivity(activity, communityPosts);
            }
        });
        moreOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The analytics event is logged before the report dialog opens, tagged with the
                // page this list belongs to.
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                AnalyticsHelper.getInstance().logEvent("trk_post_report", bundle);

                String postId;
                String userName;
                String newsIndicator;

                // Empty id, author name or news type is passed to ReportArticalDialog as null
                // rather than as an empty string.
                if (!TextUtils.isEmpty(communityPosts.getPostId())) {
                    postId = communityPosts.getPostId();
                } else {
                    postId = null;
                }

                if (communityPosts.getWho() != null && !TextUtils.isEmpty(communityPosts.getWho().getName())) {
                    userName = communityPosts.getWho().getName();
                } else {
                    userName = null;
                }

                if (!TextUtils.isEmpty(communityPosts.getNewsTypeId())) {
                    newsIndicator = communityPosts.getNewsTypeId();
                } else {
                    newsIndicator = null;
                }


                final DialogFragment newFragment = new ReportArticalDialog(postId, userName, newsIndicator);
                FragmentManager fm = activity.getFragmentManager();
                // The arguments Bundle is empty. The dialog's data arrives only through its
                // constructor.
                Bundle args = new Bundle();
                newFragment.setArguments(args);
                newFragment.show(fm, "Sample Fragment");


            }
        });
        // The list listener is told about the tap first, with a null second argument. Then the
        // post opens either in the fullscreen photo viewer at image 0, or through Navigator as a
        // CHAINS card.
        videoViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }

                if(communityPosts != null && com.miberen.local.video.utils.Utils.isPhotoView(communityPosts.getNewsTypeId(), communityPosts.getTitle())) {
                    Intent j = new Intent(activity, PhotosFullscreenActivity.class);
                    j.putExtra("page.name", pageName);
                    j.putExtra("type", "list");
                    j.putExtra("post.object", communityPosts);
                    j.putExtra("position.in.list", position);
                    j.putExtra("image.position", 0);
                    activity.startActivity(j);
                } else {
                    new Navigator(activity, communityPosts, position, pageName, screenLocation, CardType.CHAINS, false, 0L, null, "list").navigate();
                }
            }
        });
    }

    /**
     * Runs only when postObj is set, the network is up and the share flag is raised; otherwise it
     * shows the connect-to-network toast. Type "98" posts with an .mp4 link go to the video path.
     * Other "98" posts and other types go to NewsShareOthers or to Navigator. Direct-link posts
     * that are not type "98" use Utils.shareIsDirectPostLink.
     */
    private void shareArticle(int position) {
        try {
            if ((postObj != null) && Util.isConnectedToNetwork(activity) && shareDialogOpen) {
                shareDialogOpen = false;
                Util.sendShareEvent(postObj, pageName);
                if ("98".equalsIgnoreCase(postObj.getNewsTypeId())) {
                    if (!TextUtils.isEmpty(postObj.getLink()) && postObj.getLink().endsWith(".mp4")) {
                        // A link that starts with "/storage" is a device path rather than a URL,
                        // so it gets the cannot-share message instead of a download.
                        if (postObj.getLink().startsWith("/storage")) {
                            Toast.makeText(activity, activity.getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        } else {
                            if (Util.isConnectedToNetwork(activity) && Utils.checkPermissionWriteExternalStorage(activity)) {
                                shareVideoPopup();
                            } else {
                                // Reached when either the network or the write permission is
                                // missing; the network message is shown only without a network.
                                Utils.requestStoragePermission(activity, REQUEST_EXTERNAL_STORAGE);
                                if (!Util.isConnectedToNetwork(activity)) {
                                    Toast.makeText(activity, activity.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    } else {
                        // Posts with no title, or with news type "96", are shared directly through
                        // NewsShareOthers. Posts that have a title open through Navigator with its
                        // trailing true flag and setItemView(true).
                        if (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId())) {
                            String title;
                            if (!TextUtils.isEmpty(postObj.getTitle())) {
                                title = postObj.getTitle();
                            } else {
                                title = null;
                            }
                            String postId;
                            String image;
                            String link = null;
                            if (!TextUtils.isEmpty(postObj.getPostId())) {
                                postId = postObj.getPostId();
                            } else {
                                postId = null;
                            }
                            List<String> imageList = Util.getImagesForLargeCard(postObj);
                            if (!CollectionUtils.isEmpty(imageList)) {
                                image = imageList.get(0);
                            } else {
                                image = null;
                            }

                            NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
                            // For these video-type posts the link argument is null, and the first
                            // large-card image fills both the image slot and the fifth slot, which
                            // in the branch below carries the PV link.
                            newsShareOthers.execute(title, link, image, postId, image, String.valueOf(postObj.getStatus()));
                        } else {
                            new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true).setItemView(true).navigate();
                        }
                    }
                } else if (postObj != null && postObj.isDirectLink()) {
                    Utils.shareIsDirectPostLink(activity, postObj);
                } else {
                    // Same choice as above for other post types, except that here the post's link
                    // and its PV link are passed to NewsShareOthers.
                    if (TextUtils.isEmpty(postObj.getTitle()) || "96".equals(postObj.getNewsTypeId())) {
                        String title;
                        if (!TextUtils.isEmpty(postObj.getTitle())) {
                            title = postObj.getTitle();
                        } else {
                            title = null;
                        }
                        String postId;
                        String image;
                        String pvLink;
                        String link = postObj.getLink();
                        if (!TextUtils.isEmpty(postObj.getPostId())) {
                            postId = postObj.getPostId();
                        } else {
                            postId = null;
                        }
                        List<String> imageList = Util.getImagesForLargeCard(postObj);
                        if (!CollectionUtils.isEmpty(imageList)) {
                            image = imageList.get(0);
                        } else {
                            image = null;
                        }

                        if (!TextUtils.isEmpty(postObj.getPVLink())) {
                            pvLink = postObj.getPVLink();
                        } else {
                            pvLink = null;
                        }
                        NewsShareOthers newsShareOthers = new NewsShareOthers(activity, true);
                        newsShareOthers.execute(title, link, image, postId, pvLink, String.valueOf(postObj.getStatus()));
                    } else {
                        new Navigator(activity, postObj, position, pageName, screenLocation, CardType.BASIC, false, 0, null, "list", true).setItemView(true).navigate();
                    }
                }
            } else {
                // Reached whenever any of the three conditions fails, including a lowered flag or
                // a null postObj, so the toast always speaks of the network.
                showToastMsg(activity.getResources().getString(R.string.please_connect_to_network));
            }
        } catch (Exception e) {
            // Any exception in the share paths is only logged. The user sees no message for it.
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * Shares the chain rather than a video file. The image is the first large-card image, or the
     * post's image URL when that is empty, and ShareChain gets the title, image, post id and chain
     * id.
     */
    private void shareLink() {
        if (postObj == null || activity == null) {
            return;
        }

        String image = null;
        List<String> imageList = Util.getImagesForLargeCard(postObj);
        if (!CollectionUtils.isEmpty(imageList)) {
            image = imageList.get(0);
        }

        if (TextUtils.isEmpty(image)) {
            image = postObj.getImageUrl();
        }
        ShareChain newsShareOthers = new ShareChain(activity);
        newsShareOthers.execute(postObj.getTitle(), image, postObj.getPostId(), postObj.getChainId());
    }

    /**
     * The count is hidden when it is empty or "0", and on the chain's own post or its parent post.
     * Otherwise a count such as "1500" is parsed and shown through Util.shortCount. A null postId
     * or a non-numeric count throws here, and bind's try block catches it.
     */
    private void updateLinksCount(CommunityPost communityPost) {
        if (communityPost == null) {
            return;
        }
        String postId = communityPost.getPostId();
        String linkCounts = communityPost.getLinks();
        if (TextUtils.isEmpty(linkCounts) || "0".equals(linkCounts) || postId.equals(chainId) || postId.equals(parentId)) {
            linksView.setVisibility(View.GONE);
        } else {
            chainLinkCountTextView.setText(Util.shortCount(Integer.parseInt(linkCounts)));
            linksView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Requires postObj to be set. When the file is missing, DownloadFileIntentService is started
     * to download it. When the file exists, a background thread compares sizes and shares the file
     * or starts the download again.
     */
    void downloadVideoAndShare(File fileDirectory, String fileName, File file) {

        final String ownVideoCheck;
        // The title doubles as the display name of the downloaded file, with "Video" used when the
        // post has none.
        if (!TextUtils.isEmpty(postObj.getTitle())) {
            ownVideoCheck = postObj.getTitle();
        } else {
            ownVideoCheck = "Video";
        }
        if (!file.exists()) {
            Intent intent = new Intent(activity, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", fileDirectory.getAbsolutePath());
            intent.putExtra("video.end.path", fileName);
            intent.putExtra("video.file.name", ownVideoCheck);
            intent.putExtra("video.link", postObj.getLink());
            intent.putExtra("share.pvlink", postObj.getPVLink());
            intent.putExtra("post.id", postObj.getPostId());

            // Intent extras keep one value per key, so this true is replaced a few lines below by
            // post.isChain().
            intent.putExtra("is.chain", true);
            intent.putExtra("chain.id", postObj.getChainId());
            intent.putExtra("key.title", postObj.getTitle());
            intent.putExtra("is.chain", postObj.isChain());

            Util.startService(activity, intent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            // The file exists locally: share it if its size matches the remote one, otherwise download again
            final CommunityPost post = postObj;
            // The HTTP request runs off the main thread, since Android forbids network calls on
            // the UI thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File fileCheck = new File(fileDirectory, fileName);
                        // Sizes are compared in whole kilobytes using integer division. For
                        // example, a 5,242,880-byte local file and a Content-Length of 5,242,880
                        // both give 5120, so the file is shared. A partly downloaded file gives a
                        // smaller number and is fetched again.
                        Long local_file_length = fileCheck.length() / 1024;

                        URL url = null;
                        url = new URL(post.getLink());

                        // FirebasePerfUrlConnection.instrument wraps the connection so Firebase
                        // Performance Monitoring records the request. The connection is used only
                        // to read the Content-Length header.
                        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

                        // getContentLength returns -1 when the server gives no length. -1 / 1024
                        // is 0 in integer arithmetic, so only a local file under 1 KB would then
                        // count as equal.
                        int file_size = urlConnection.getContentLength() / 1024;
                        urlConnection.disconnect();

                        if (file_size == local_file_length) {
                            Utils.shareVideo(activity, fileDirectory.getAbsolutePath(), fileName, post.getPVLink(), post.getPostId());
                        } else {

                            // While a download is already running, nothing is started and the user
                            // is not told. The running service is left to finish.
                            if (isDownloadServiceRunning()) {
                                Log.e("Service running", "Wait download in progress");
                            } else {
                                Intent intent = new Intent(activity, DownloadFileIntentService.class);
                                intent.putExtra("video.file.directory", fileDirectory.getAbsolutePath());
                                intent.putExtra("video.end.path", fileName);
                                intent.putExtra("video.file.name", ownVideoCheck);
                                intent.putExtra("video.link", post.getLink());
                                intent.putExtra("share.pvlink", post.getPVLink());
                                intent.putExtra("post.id", post.getPostId());

                                intent.putExtra("is.chain", true);
                                intent.putExtra("chain.id", post.getChainId());
                                intent.putExtra("key.title", post.getTitle());
                                // A second put for the same key replaces the first, so the service
                                // receives post.isChain().
                                intent.putExtra("is.chain", post.isChain());
                                Util.startService(activity, intent);
                                Log.e("Service started", "Downloading file");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * On Android 11 (API 30, R) and above, the file goes in the app's "Download Videos" root
     * directory, and an empty path shows an error and stops. Older versions use
     * LocalReporter/Videos under external storage. For example, postId "123" gives
     * PV_VIDEO_123.mp4 in that directory.
     */
    public void shareVideoPopup() {
        File path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String videoPath = com.miberen.local.video.utils.Utils.getAppRootDirectory(activity, "Download Videos");
            if (TextUtils.isEmpty(videoPath)) {
                Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            path = new File(videoPath);
        } else {
            path = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "LocalReporter"
                    + File.separator + "Videos");
        }

        final File fileDirectory = path;
        final String fileName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
        final File file = new File(path, fileName);
        // An existing file skips the dialog and goes straight to the size check in
        // downloadVideoAndShare.
        if (file.exists()) {
            downloadVideoAndShare(fileDirectory, fileName, file);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);

            builder.setItems(new String[]{activity.getString(R.string.download_and_share),
                    activity.getString(R.string.share_link)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin", pageName);
                    // The value of which follows the order of the item array: 0 is
                    // download-and-share, 1 is share-link.
                    if (which == 0) {
                        downloadVideoAndShare(fileDirectory, fileName, file);
                    } else if (which == 1) {
                        shareLink();
                    }
                }
            });

            final AlertDialog alertDialog = builder.create();
            // Fonts are set in onShow because the list rows are created only once the dialog is
            // shown. A missing row makes setFontRegular throw, which is caught and printed.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Routes through ToastMaster with a short duration, and is used only for the
     * connect-to-network message in shareArticle.
     */
    public void showToastMsg(String snackBarMsg) {
        ToastMaster.showToast(activity, snackBarMsg, Toast.LENGTH_SHORT);
    }
}
