/*
 * Shows one post next to the chain it belongs to, each as a profile card with a name, a thumbnail
 * and an optional play badge, and lets the user open either card, continue the chain, open its
 * trace screen or share. On create it fetches the post by id and, when a distinct chain id is
 * present, the chain post as well. Both requests answer through onResponse, where the type tag (0
 * for the post, 1002 for the chain) decides which card is filled. Sharing runs through sharePost;
 * for downloadable videos it may start a download service, and a finished download reaches the
 * receiver registered between onResume and onPause, which then shares the saved file. The fetched
 * post and chain fields are read by the card, continue and share paths, and each path falls back
 * from one to the other.
 */
package com.miberen.local.video.home.common.activities;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.ShareChain;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the inherited id and chainId fields. When onCreate finds no distinct chain id it sets
 * chainId to id, so the trace and template screens then receive the post's own id as the chain id.
 */
public class ChainsDetailActivity extends DefaultTabActivity implements ResponseHandler.ResponseHandlerListener {


    /**
     * Returned by getPageName and passed as the origin page to the photo viewer and to Navigator.
     */
    public static final String PAGE_NAME = "chain_detail";
    /**
     * Request code used when sharePost asks for external storage write permission.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 113;
    private static final String TAG = ChainsDetailActivity.class.getSimpleName();
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.share)
    ImageButton shareButton;
    @BindView(R.id.profile1_layout)
    LinearLayout profile1Layout;
    @BindView(R.id.profile1_image)
    CustomCircularImageView profile1ImageView;
    @BindView(R.id.profile1_playButton)
    ImageView profile1PlayButton;
    @BindView(R.id.profile1_name)
    TextView profile1Name;
    @BindView(R.id.profile1_hint)
    TextView profile1Hint;
    @BindView(R.id.profile1_video_layout)
    FrameLayout profile1VideoLayout;
    @BindView(R.id.profile2_layout)
    LinearLayout profile2Layout;
    @BindView(R.id.profile2_image)
    CustomCircularImageView profile2ImageView;
    @BindView(R.id.profile2_playButton)
    ImageView profile2PlayButton;
    @BindView(R.id.profile2_name)
    TextView profile2Name;
    @BindView(R.id.profile2_hint)
    TextView profile2Hint;
    @BindView(R.id.dotted_view)
    View dottedView;
    @BindView(R.id.continue_chain)
    LinearLayout continueChainButton;
    @BindView(R.id.profile2_video_layout)
    FrameLayout profile2VideoLayout;
    /**
     * Set only by a type 0 response and null until one arrives; it stays null when the request was
     * skipped for being offline or having no id.
     */
    CommunityPost post;
    /**
     * Set only by a type 1002 response, so it stays null when no distinct chain id exists and
     * getChainDetails is never called.
     */
    CommunityPost chain;
    /**
     * Handles the "DownloadFileService" broadcast and passes its extras to ShareUtils to share the
     * downloaded video. The extra keys match the ones downloadVideoAndShare puts on the download
     * service intent. It only receives while registered, which is between onResume and onPause.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String fileDirectory = intent.getStringExtra("video.file.directory");

            String videoName = intent.getStringExtra("video.file.name");

            String pvLink = intent.getStringExtra("share.pvlink");

            String postId = intent.getStringExtra("post.id");

            String chainId = intent.getStringExtra("chain.id");

            // A missing "is.chain" extra counts as false.
            boolean chain = intent.getBooleanExtra("is.chain",false);

            String shareTitle = intent.getStringExtra("key.title");

            try {
                // The coordinator view is passed in, presumably so ShareUtils can anchor its own
                // feedback to it.
                ShareUtils shareUtils = new ShareUtils(fileDirectory, videoName, pvLink, postId, ChainsDetailActivity.this, findViewById(R.id.coordinator),
                        chain,chainId,shareTitle);
                shareUtils.share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @OnClick(R.id.back)
    public void backButtonClick() {
        onBackPressed();
    }

    /**
     * A tap on the chain title opens TraceDetailActivity. It passes the story and chain flags, the
     * post id as parent and the current chainId. Notch devices skip the custom transition.
     */
    @OnClick(R.id.title)
    public void traceLayout() {
        Intent i = new Intent(this, TraceDetailActivity.class);
        i.putExtra("is.story", true);
        i.putExtra("is.chain", true);
        i.putExtra("parent.id", id);
        i.putExtra("chain.id", chainId);
        startActivity(i);
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Opens the template picker so the user can add a new post to this chain.
     */
    @OnClick(R.id.continue_chain)
    public void continueWithChain() {
        loadChains();
    }

    @OnClick(R.id.share)
    public void share() {
        sharePost();
    }

    /**
     * CHAIN_HOME is always the first tab. The all-posts and trace tabs are added only when chainId
     * is non-empty and differs from id. For example, id "A" with chainId "B" gives three tabs,
     * while chainId "" or "A" gives only CHAIN_HOME.
     */
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> defaultTabs = new ArrayList<>();
        defaultTabs.add(TabEnum.CHAIN_HOME);


        if (!TextUtils.isEmpty(chainId) && !chainId.equals(id)) {
            defaultTabs.add(TabEnum.CHAIN_ALL_POSTS);
            defaultTabs.add(TabEnum.CHAIN_TRACE);

        }


        return defaultTabs;
    }

    /**
     * finish comes first and the transition is overridden right after it, so the closing animation
     * applies to this exit. Notch devices keep the default animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    /**
     * The theme is picked from the night-mode preference, where 0 means the day theme. It is set
     * before super.onCreate and setContentView because a theme applied after the views are
     * inflated does not restyle them.
     */
    @Override
    public void onCreate() {

        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate();
        setContentView(R.layout.activity_chains_detail);
        ButterKnife.bind(this);

        // With a distinct chain id, both the chain and the post are fetched and both cards plus
        // the dotted connector are shown. Otherwise only the post is fetched, the second card and
        // connector are hidden, and chainId is aligned to id.
        if (!TextUtils.isEmpty(chainId) && !chainId.equals(id)) {
            getChainDetails(chainId);
            getPostDetails(id);
            profile2Layout.setVisibility(View.VISIBLE);
            dottedView.setVisibility(View.VISIBLE);
        } else {
            chainId = id;
            getPostDetails(id);
            profile2Layout.setVisibility(View.GONE);
            dottedView.setVisibility(View.GONE);
        }

    }

    /**
     * onPause has usually unregistered the receiver already, and a second unregisterReceiver call
     * throws IllegalArgumentException, which the catch absorbs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != broadcastReceiver) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only a failed post request (type 0) is handled, and it still shows the first card, which
     * keeps whatever the layout holds. A failed chain request (1002) leaves the second card as it
     * is.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (type == 0) {
            appendCreatorProfile();
        }
    }

    /**
     * Unregistering here limits the share receiver to the foreground, so a download that finishes
     * while the screen is paused is not shared by this activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (null != broadcastReceiver) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by the type tag set on the request: 1002 fills the chain card and 0 fills the post
     * card. The two responses may arrive in either order. A response that is null keeps any
     * earlier value. A cast or view failure is caught and printed so the screen stays open.
     */
    @Override
    public void onResponse(Object object, int type) {
        try {
            if (type == 1002) {

                if (null != object)
                    chain = (CommunityPost) object;

                if (null != chain) {
                    appendCreatorProfile(chain);
                }
            } else if (type == 0) {

                if (null != object)
                    post = (CommunityPost) object;

                if (null != post) {
                    appendUserProfile(post);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as not exported, with only the "DownloadFileService" action, and paired with the
     * unregister in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
    }

    public void showToastMsg(String shareFailed) {

        ToastMaster.showToast(this, shareFailed, Toast.LENGTH_SHORT);

    }

    /**
     * Fills the second card from the chain post. The chain's title always overwrites the shared
     * title view, or hides it when empty, even if the post's title was shown first. The card and
     * the dotted connector are made visible even when the name and thumbnail are missing.
     */
    private void appendCreatorProfile(CommunityPost creator) {
        String text = creator.getTitle();
        if (!TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(text);
        } else {
            titleView.setVisibility(View.GONE);
        }

        Who who = creator.getWho();
        String name = null;
        if (null != who) {
            name = who.getName();
        }
        if (!TextUtils.isEmpty(name)) {
            profile2Name.setText(name);
            profile2Name.setVisibility(View.VISIBLE);
        } else {
            profile2Name.setVisibility(View.GONE);
        }
        appendCreatorProfileVideo(creator);

        profile2Layout.setVisibility(View.VISIBLE);

        dottedView.setVisibility(View.VISIBLE);
    }

    private void appendCreatorProfileVideo(final CommunityPost post) {

        // The thumbnail is the first large-card image, falling back to the post's image URL. With
        // neither, the default profile image is used, and Glide shows the dark placeholder while
        // loading or on error.
        List<String> videoImages = Util.getImagesForLargeCard(post);

        String postImageUrl;

        if (!CollectionUtils.isEmpty(videoImages)) {
            postImageUrl = videoImages.get(0);
        } else {
            postImageUrl = post.getImageUrl();
        }

        if (!TextUtils.isEmpty(postImageUrl)) {
            Glide.with(this)
                    .load(postImageUrl).placeholder(R.drawable.placeholder_community_cards_dark_mode)
                    .error(R.drawable.placeholder_community_cards_dark_mode)
                    .into(profile2ImageView);

        } else {
            profile2ImageView.setImageResource(R.drawable.default_profile_image);
        }

        // The play badge is changed only for news type "98". It is hidden when the video type id
        // is "0" and shown for any other value, including null. For other news types the layout's
        // own visibility stays.
        if ("98".equalsIgnoreCase(post.getNewsTypeId())) {
            if (profile2ImageView != null) {
                profile2PlayButton.setVisibility(View.GONE);
                if ("0".equals(post.getVideoTypeId())) {
                    profile2PlayButton.setVisibility(View.GONE);
                } else {
                    profile2PlayButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // A tap opens the full-screen photo viewer at position 0 when Utils.isPhotoView accepts
        // the post's type and title. Otherwise Navigator opens it as a CHAINS card from position 0
        // in "list" mode.
        profile2VideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != post && Utils.isPhotoView(post.getNewsTypeId(), post.getTitle())) {
                    Intent intent = new Intent(ChainsDetailActivity.this, PhotosFullscreenActivity.class);
                    intent.putExtra("page.name", getPageName());
                    intent.putExtra("type", "list");
                    intent.putExtra("post.object", post);
                    intent.putExtra("position.in.list", 0);
                    intent.putExtra("image.position", 0);
                    startActivity(intent);
                } else {
                    Navigator navigator = new Navigator(ChainsDetailActivity.this,
                            post,
                            0,
                            getPageName(),
                            null,
                            CardType.CHAINS,
                            false,
                            0,
                            null,
                            "list");
                    navigator.navigate();
                }
            }
        });
    }

    /**
     * Called only for a failed post request; it reveals the first card without filling its name or
     * image.
     */
    private void appendCreatorProfile() {

        profile1Layout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the first card from the post. The title view is set only while it is GONE, so a chain
     * title already shown wins over the post's. The share button is made visible only here, once
     * the post has loaded.
     */
    private void appendUserProfile(final CommunityPost creator) {


        if (titleView.getVisibility() == View.GONE) {

            String text = creator.getTitle();

            if (!TextUtils.isEmpty(text)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(text);
            }

        }

        Who who = creator.getWho();
        String name = null;
        if (null != who) {
            name = who.getName();
        }
        if (!TextUtils.isEmpty(name)) {
            profile1Name.setText(name);
            profile1Name.setVisibility(View.VISIBLE);
        } else {
            profile1Name.setVisibility(View.GONE);
        }

        appendUserProfileVideo(creator);

        profile1Layout.setVisibility(View.VISIBLE);

        shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors appendCreatorProfileVideo but targets the first card's image, badge and click area.
     * It follows the same thumbnail fallback, badge rule for type "98" and photo-or-navigate
     * choice on tap.
     */
    private void appendUserProfileVideo(final CommunityPost post) {

        List<String> videoImages = Util.getImagesForLargeCard(post);

        String postImageUrl;

        if (!CollectionUtils.isEmpty(videoImages)) {
            postImageUrl = videoImages.get(0);
        } else {
            postImageUrl = post.getImageUrl();
        }

        if (!TextUtils.isEmpty(postImageUrl)) {
            Glide.with(this)
                    .load(postImageUrl).placeholder(R.drawable.placeholder_community_cards_dark_mode)
                    .error(R.drawable.placeholder_community_cards_dark_mode)
                    .into(profile1ImageView);

        } else {
            profile1ImageView.setImageResource(R.drawable.default_profile_image);
        }

        if ("98".equalsIgnoreCase(post.getNewsTypeId())) {
            if (profile1ImageView != null) {
                profile1PlayButton.setVisibility(View.GONE);
                if ("0".equals(post.getVideoTypeId())) {
                    profile1PlayButton.setVisibility(View.GONE);
                } else {
                    profile1PlayButton.setVisibility(View.VISIBLE);
                }
            }
        }

        profile1VideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != post && Utils.isPhotoView(post.getNewsTypeId(), post.getTitle())) {
                    Intent intent = new Intent(ChainsDetailActivity.this, PhotosFullscreenActivity.class);
                    intent.putExtra("page.name", getPageName());
                    intent.putExtra("type", "list");
                    intent.putExtra("post.object", post);
                    intent.putExtra("position.in.list", 0);
                    intent.putExtra("image.position", 0);
                    startActivity(intent);
                } else {
                    Navigator navigator = new Navigator(ChainsDetailActivity.this,
                            post,
                            0,
                            getPageName(),
                            null,
                            CardType.CHAINS,
                            false,
                            0,
                            null,
                            "list");
                    navigator.navigate();
                }
            }
        });

    }

    private void getChainDetails(String chainID) {

        // With an empty id or no network, the request is skipped without feedback and the second
        // card keeps its layout state.
        if (TextUtils.isEmpty(chainID) || !Util.isConnectedToNetwork(this)) {
            return;
        }

        // The member id is sent as the "userid" query parameter, so the response can reflect the
        // current user.
        List pairs = new ArrayList<>();

        pairs.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        String url = Util.buildUrl("https://api.videoapp.example/rest-2/restapi/vposts/" + chainID, pairs);

        ResponseHandler handler = new ResponseHandler(this);
        handler.setClazz(CommunityPost.class);
        handler.setListener(this);
        // Type 1002 is the tag onResponse uses to treat the result as the chain.
        handler.setType(1002);
        handler.setFindStats(true);
        handler.makeRequest(url);
    }

    /**
     * Same request as getChainDetails but tagged 0, so onResponse stores the result as the post
     * and fills the first card. It is skipped without feedback on an empty id or with no network.
     */
    private void getPostDetails(String postID) {
        if (TextUtils.isEmpty(postID) || !Util.isConnectedToNetwork(this)) {
            return;
        }
        List pairs = new ArrayList<>();
        pairs.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        String url = Util.buildUrl("https://api.videoapp.example/rest-2/restapi/vposts/" + postID, pairs);
        ResponseHandler handler = new ResponseHandler(this);
        handler.setClazz(CommunityPost.class);
        handler.setListener(this);
        handler.setType(0);
        handler.setFindStats(true);
        handler.makeRequest(url);
    }

    /**
     * Scans the running services for DownloadFileIntentService by class name. It returns false
     * when none match, including when the list is empty.
     */
    private boolean isDownloadServiceRunning() {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the template picker with the same chain extras as the trace screen, plus the post's
     * title as external text. The title falls back to the chain's title when the post is missing
     * or has an empty title; when both are empty the extra is null or empty.
     */
    private void loadChains() {
        Intent i = new Intent(this, TemplatesActivity.class);
        i.putExtra("is.story", true);
        i.putExtra("is.chain", true);
        i.putExtra("parent.id", id);
        i.putExtra("chain.id", chainId);

        String link = null;
        if (null != post) {
            link = post.getTitle();
        }

        if (TextUtils.isEmpty(link) && null != chain) {
            link = chain.getTitle();
        }

        i.putExtra("param_external_text", link);

        startActivity(i);
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    private void sharePost() {

        // The fetched post is shared, with the chain as a fallback. When neither has loaded, or
        // the device is offline, only the connect-to-network toast is shown.
        CommunityPost currentPost = post;

        if (null == currentPost) {
            currentPost = chain;
        }

        try {
            if (currentPost != null && Util.isConnectedToNetwork(this)) {
                // For news type "98", a link ending in ".mp4" goes to the download-or-link dialog.
                // Otherwise a post with a title that is not type "96" goes to Navigator, and the
                // rest are shared through NewsShareOthers.
                if (("98".equalsIgnoreCase(currentPost.getNewsTypeId()))) {
                    if (!TextUtils.isEmpty(currentPost.getLink()) && currentPost.getLink().endsWith(".mp4")) {

                        // A link under "/storage" can be shared only by a professional role;
                        // anyone else gets the cannot-share toast.
                        if (!currentPost.getLink().startsWith("/storage") || Utils.isRoleIdProfessional()) {
                            // The video popup needs both network and write permission. Without
                            // either, permission is requested; offline users also get a toast, and
                            // the tap ends without sharing.
                            if (Util.isConnectedToNetwork(this) && com.miberen.local.video.vesdk.publik.utils.Utils.checkPermissionWriteExternalStorage(this)) {
                                shareVideoPopup(currentPost);
                            } else {
                                com.miberen.local.video.vesdk.publik.utils.Utils.requestStoragePermission(this, REQUEST_EXTERNAL_STORAGE);
                                if (!Util.isConnectedToNetwork(this)) {
                                    Toast.makeText(this, getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        }
                    } else if (!TextUtils.isEmpty(currentPost.getTitle()) && !"96".equals(currentPost.getNewsTypeId())) {

                        // Opens the post as a BASIC card with the extra true flag and
                        // setItemView(true), unlike the CHAINS cards opened by profile taps.
                        Navigator navigator = new Navigator(ChainsDetailActivity.this,
                                currentPost,
                                0,
                                getPageName(),
                                null,
                                CardType.BASIC,
                                false,
                                0,
                                null,
                                "list",
                                true);

                        navigator.setItemView(true);
                        navigator.navigate();

                    } else {
                        // Builds the six-entry argument array: title, link, first image, post id,
                        // preview link and status. In this branch the link slot stays null.
                        String chainUrl = null;
                        String postId = null;
                        String photoUrl = null;
                        String pvLink = null;

                        if (!TextUtils.isEmpty(currentPost.getTitle())) {
                            chainUrl = currentPost.getTitle();
                        }
                        if (!TextUtils.isEmpty(currentPost.getPostId())) {
                            postId = currentPost.getPostId();
                        }

                        List<String> images = Util.getImagesForLargeCard(currentPost);

                        if (!CollectionUtils.isEmpty(images)) {
                            photoUrl = images.get(0);
                            // Here the preview link reuses the first large-card image, so both are
                            // null when the post has no images.
                            pvLink = photoUrl;
                        }


                        NewsShareOthers newsShareOthers = new NewsShareOthers(ChainsDetailActivity.this, true);
                        newsShareOthers.execute(new String[]{chainUrl, null, photoUrl, postId, pvLink, String.valueOf(currentPost.getStatus())});
                    }
                } else if (currentPost != null && currentPost.isDirectLink()) {
                    // Direct-link posts are shared by their link through the SDK helper, ahead of
                    // the title check below.
                    com.miberen.local.video.vesdk.publik.utils.Utils.shareIsDirectPostLink(this, currentPost);
                } else if (!TextUtils.isEmpty(currentPost.getTitle()) && !"96".equals(currentPost.getNewsTypeId())) {

                    // Same Navigator path as the type "98" branch: a non-empty title and a news
                    // type other than "96".
                    Navigator navigator = new Navigator(ChainsDetailActivity.this,
                            currentPost,
                            0,
                            getPageName(),
                            null,
                            CardType.BASIC,
                            false,
                            0,
                            null,
                            "list",
                            true);

                    navigator.setItemView(true);
                    navigator.navigate();

                } else {
                    // Unlike the type "98" fallback, this one passes the post's link and takes the
                    // preview link from getPVLink rather than from the first image.
                    String chainUrl = null;
                    String postId = null;
                    String photoUrl = null;
                    String pvLink = null;

                    if (!TextUtils.isEmpty(currentPost.getTitle())) {
                        chainUrl = currentPost.getTitle();
                    }
                    if (!TextUtils.isEmpty(currentPost.getPostId())) {
                        postId = currentPost.getPostId();
                    }

                    List<String> images = Util.getImagesForLargeCard(currentPost);

                    if (!CollectionUtils.isEmpty(images)) {
                        photoUrl = images.get(0);
                    }
                    if (!TextUtils.isEmpty(currentPost.getPVLink())) {
                        pvLink = currentPost.getPVLink();
                    }

                    NewsShareOthers newsShareOthers = new NewsShareOthers(ChainsDetailActivity.this, true);
                    newsShareOthers.execute(new String[]{chainUrl, currentPost.getLink(), photoUrl, postId, pvLink, String.valueOf(currentPost.getStatus())});
                }
            } else {
                // Shown when there is no post or chain to share as well as when offline. Any
                // exception in the share path is only logged.
                showToastMsg(getResources().getString(R.string.please_connect_to_network));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }


    /**
     * Chooses the local file for the video: on Android 11 (API 30) and later, the app's "Download
     * Videos" root directory; before that, a fixed folder under external storage. If the newer
     * path cannot be resolved, an error toast ends the method.
     */
    public void shareVideoPopup(final CommunityPost post) {

        File appShareableDirectory = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String videoFilesDirectory = Utils.getAppRootDirectory(ChainsDetailActivity.this, "Download Videos");
            if (TextUtils.isEmpty(videoFilesDirectory)) {
                Toast.makeText(this, getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                return;
            }
            appShareableDirectory = new File(videoFilesDirectory);
        } else {
            String externalStorageDir = Environment.getExternalStorageDirectory().toString();
            appShareableDirectory = new File(externalStorageDir + File.separator + "LocalReporter" + File.separator + "Videos");
        }

        final File directory = appShareableDirectory;

        // The file name depends only on the post id, so post "123" always maps to PV_VIDEO_123.mp4
        // and later taps find the same file.
        final String title = "PV_VIDEO_" + post.getPostId() + ".mp4";

        final File destFile = new File(directory, title);

        // An existing file skips the dialog and goes straight to the size check in
        // downloadVideoAndShare.
        if (destFile.exists()) {
            downloadVideoAndShare(directory, title, destFile, post);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ChainsDetailActivity.this, R.style.AppCompatAlertDialogStyle);

            // The item order fixes the indices the switch tests: 0 downloads the video and shares
            // it, and 1 shares only the link.
            builder.setItems(new CharSequence[]
                            {getString(R.string.download_and_share), getString(R.string.share_link)},
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle = new Bundle();
                            bundle.putString("origin", getPageName());
                            switch (which) {
                                /*
                                 * Here 0 indicates of download and share option
                                 */
                                case 0: {
                                    downloadVideoAndShare(directory, title, destFile, post);
                                    break;
                                }
                                /*
                                 * Here 1 indicates of share link option
                                 */
                                case 1: {
                                    shareLink(post);
                                    break;
                                }

                            }
                        }
                    });

            final AlertDialog alertDialog = builder.create();
            // The font is applied on show because the list rows exist only once the dialog is
            // displayed; if a row is missing, the exception is printed and the default font stays.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0), ChainsDetailActivity.this);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1), ChainsDetailActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            alertDialog.show();
        }
    }


    /**
     * Shares the chain link without the video file. The post's title serves as the share URL, and
     * the image is the first large-card image or else the post image URL. A null post does
     * nothing.
     */
    private void shareLink(CommunityPost communityPost) {

        if (null != communityPost) {

            String shareChainUrl = null, shareChainImageUrl = null;

            shareChainUrl = communityPost.getTitle();

            List<String> images = Util.getImagesForLargeCard(communityPost);

            if (!CollectionUtils.isEmpty(images)) {
                shareChainImageUrl = images.get(0);
            }
            if (TextUtils.isEmpty(shareChainImageUrl)) {
                shareChainImageUrl = communityPost.getImageUrl();
            }
            ShareChain shareChain = new ShareChain(ChainsDetailActivity.this);
            shareChain.execute(new String[]{shareChainUrl, shareChainImageUrl, communityPost.getPostId(), communityPost.getChainId()});
        }
    }

    void downloadVideoAndShare(final File directory, final String title, final File file, final CommunityPost post) {

        // The human-readable name for the download, which falls back to "Video" when the title is
        // empty.
        String shareTitle = (!TextUtils.isEmpty(post.getTitle()) ? post.getTitle() : "Video");

        // With no local file, DownloadFileIntentService is started with the target folder, file
        // name, source link and share metadata, and a progress toast is shown; sharing then
        // depends on the completion broadcast.
        if (!file.exists()) {
            Intent intent = new Intent(this, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", directory.getAbsolutePath());
            intent.putExtra("video.end.path", title);
            intent.putExtra("video.file.name", shareTitle);
            intent.putExtra("video.link", post.getLink());
            intent.putExtra("share.pvlink", post.getPVLink());
            intent.putExtra("post.id", post.getPostId());
            intent.putExtra("is.chain",true);
            intent.putExtra("chain.id",post.getChainId());
            intent.putExtra("key.title", post.getTitle());
            Util.startService(this, intent);

            Toast.makeText(this, getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        } else {
            // The size check opens an HTTP connection, which Android does not allow on the main
            // thread, so it runs on a new background thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        File file = new File(directory, title);

                        // Both sizes are compared in whole kilobytes using integer division, so
                        // byte counts in the same 1024-byte block count as equal.
                        long size = file.length() / 1024;

                        URL url = new URL(post.getLink());

                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        int contentLength;
                        try {
                            // The connection is disconnected in finally whether or not reading the
                            // length throws; any exception ends the thread after printing it.
                            contentLength = connection.getContentLength();
                        } finally {
                            connection.disconnect();
                        }

                        // The cached file is shared only when its size matches the remote video
                        if (contentLength / 1024 == size) {

                            // For example, a local 5,242,880-byte file gives 5120 KB, and a remote
                            // length of 5,242,880 also gives 5120, so the cached file is shared
                            // from this background thread. A 5,240,000-byte partial file gives
                            // 5117 and does not match.
                            com.miberen.local.video.vesdk.publik.utils.Utils.shareVideo(ChainsDetailActivity.this, directory.getAbsolutePath(), title,
                                    post.getPVLink(), post.getPostId());

                        } else if (isDownloadServiceRunning()) {
                            // Only logs, so this tap neither shares nor starts a second download
                            // while one is already running.
                            Log.e("Service running", "Wait download in progress");
                        } else {
                            // On a size mismatch with no download running, the same download
                            // intent as in the first branch is sent again, here from the
                            // background thread.
                            Intent intent = new Intent(ChainsDetailActivity.this, DownloadFileIntentService.class);
                            intent.putExtra("video.file.directory", directory.getAbsolutePath());
                            intent.putExtra("video.end.path", title);
                            intent.putExtra("video.file.name", shareTitle);
                            intent.putExtra("video.link", post.getLink());
                            intent.putExtra("share.pvlink", post.getPVLink());
                            intent.putExtra("post.id", post.getPostId());
                            intent.putExtra("is.chain", true);
                            intent.putExtra("chain.id", post.getChainId());
                            intent.putExtra("key.title", post.getTitle());
                            Util.startService(ChainsDetailActivity.this, intent);

                            Log.e("Service started", "Downloading file");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * The page name that this screen passes as the origin when it opens other screens.
     */
    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

}
