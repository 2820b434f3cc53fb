/*
 * Runs a vertically paged feed of story posts on top of DefaultRecyclerViewFragment, and plays the
 * video of whichever page the layout manager selects. It supplies the parent with request URLs,
 * paging and ad numbers, an offline cache and a post filter. onCreateView binds the views, builds
 * the list and adapter, starts the first load, registers on the event bus and prepares camera
 * data; onActivityCreated then wires the floating action buttons. The active player lives in the
 * single mExoPlayerView field, which playVideo, releaseVideo and the pause, resume, hide and
 * destroy hooks release or pause. The shoot, upload and template buttons lead into the recording
 * SDK, the media picker and the templates screen, and each post view and completion is logged to
 * analytics.
 */
package com.miberen.local.video.home.common.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.home.AllTopicsDetailPageActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.oldSdkPackage.RecordMVActivity;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.adapter.StoryRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.layoutmanager.LinearManager;
import com.miberen.local.video.oldSdkPackage.listener.OnViewPagerListener;
import com.miberen.local.video.vesdk.api.manager.CameraConfiguration;
import com.miberen.local.video.oldSdkPackage.manager.VEOSDBuilder;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdPlaybackControlView;
import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.CameraWatermarkBuilder;
import com.miberen.local.video.oldSdkPackage.videoeditor.widgets.authpack;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoeditsdk.dialog.ConfigData;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class BottomTabNewsFragment extends DefaultRecyclerViewFragment {

    @BindView(R.id.shoot)
    @Nullable
    FloatingActionButton shootActionButton;

    @BindView(R.id.template)
    @Nullable
    FloatingActionButton templateActionButton;

    @BindView(R.id.upload)
    @Nullable
    FloatingActionButton uploadActionButton;

    @BindView(R.id.menu_labels_right)
    @Nullable
    FloatingActionMenu menuLabelsRight;

    @BindView(R.id.create_chain)
    @Nullable
    FloatingActionButton createChain;

    /**
     * Read by getItemCount and setRecyclerViewLayoutManager, and by playVideo and releaseVideo,
     * which look up attached children by index.
     */
    @BindView(R.id.recyclerView)
    @Nullable
    public RecyclerView mRecyclerView;

    /**
     * Hidden by clearNoPostViews, which null-checks it because the binding is optional.
     */
    @BindView(R.id.follows_not_found)
    @Nullable
    public LinearLayout followsEmptyLayoutView;

    /**
     * Given a click listener in onCreateView that opens the all-topics screen.
     */
    @BindView(R.id.redirection_layout)
    @Nullable
    public RelativeLayout followsRedirectionLayoutView;

    @BindView(R.id.search)
    @Nullable
    public ImageView searchFeed;

    /**
     * Action waiting on camera permission; set by checkCameraPermission, cleared once it runs, and
     * left stored while a permission request is outstanding.
     */
    private Runnable mRunnableCheckCamera;
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2020;
    /**
     * Player of the currently selected page; released and nulled before a new page starts playing.
     */
    private RdExoPlayerView mExoPlayerView;
    /**
     * Adapter position last reported by onPageSelected, returned as getLastVisibleItemPosition;
     * stays 0 until a page is selected.
     */
    private int flipPosition;
    /**
     * Created lazily by initAndGetConfigData; its fields feed every setting in initCameraConfig.
     */
    private ConfigData configData;
    /**
     * Floating menus whose buttons onActivityCreated reveals on staggered delays.
     */
    private List<FloatingActionMenu> menus = new ArrayList<>();

    /**
     * new Handler() binds to the Looper of the thread that builds the fragment; it posts the
     * delayed menu reveals.
     */
    private Handler mUiHandler = new Handler();
    /**
     * Byte package handed to the camera builder's setPack; filled in onCreateView before any
     * camera launch.
     */
    private byte[] authpackArr = null;
    /**
     * Request code for the recording activity; EDIT_REQUEST_CODE is used for the story media
     * picker.
     */
    public static final int REQUESTCODE_FOR_VIDEO = 4020;
    public static final int EDIT_REQUEST_CODE = 102;

    public static final String PAGE_NAME = "news";

    /**
     * Theme style resource chosen in onCreateView from the night-mode preference.
     */
    private int mode;

    /**
     * On API 23 and above the camera permission is checked at runtime: when granted, r runs at
     * once and is cleared; otherwise a request is made and r stays stored. Below API 23
     * permissions come with the install, so r runs directly.
     */
    private void checkCameraPermission(Runnable r) {
        mRunnableCheckCamera = r;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
            List<String> permissionNeeded = new ArrayList<>();

            if (cameraPermission != PackageManager.PERMISSION_GRANTED)
                permissionNeeded.add(Manifest.permission.CAMERA);

            if (!permissionNeeded.isEmpty()) {
                // Requested through the activity, so the platform delivers the answer to the
                // activity's onRequestPermissionsResult, tagged with
                // REQUEST_CODE_CAMERA_PERMISSIONS.
                getActivity().requestPermissions(permissionNeeded.toArray(new String[permissionNeeded.size()]), REQUEST_CODE_CAMERA_PERMISSIONS);
            } else {
                if (mRunnableCheckCamera != null) {
                    mRunnableCheckCamera.run();
                    mRunnableCheckCamera = null;
                }
            }

        } else {
            if (r != null) {
                r.run();
                mRunnableCheckCamera = null;
            }
        }
    }

    /**
     * Returns one shared ConfigData, creating it on the first call, so every camera launch reads
     * the same settings object.
     */
    private ConfigData initAndGetConfigData() {
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        menus.add(menuLabelsRight);
        // All buttons share one listener that dispatches on the clicked view's id.
        shootActionButton.setOnClickListener(clickListener);
        uploadActionButton.setOnClickListener(clickListener);
        templateActionButton.setOnClickListener(clickListener);


        createChain.setOnClickListener(clickListener);

        // The first menu button appears after 400 ms and each further menu 150 ms later; three
        // menus would show at 400, 550 and 700 ms.
        int delay = 400;

        for (final FloatingActionMenu menu : menus) {
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    menu.showMenuButton(true);
                }
            }, delay);
            delay += 150;
        }

    }

    /**
     * Each handled id starts its action and then closes the menu with animation; ids with no case
     * fall through with no action.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

            switch (id) {
                case R.id.shoot:
                    // 3 is passed through initCameraConfig to setCameraUIType.
                    openVideoCamera(3);
                    menuLabelsRight.close(true);

                    break;
                case R.id.upload:
                    uploadVideo();
                    menuLabelsRight.close(true);
                    break;
                case R.id.template:
                    loadTemplates();
                    menuLabelsRight.close(true);
                    break;


            }
        }

    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Needs configData to be non-null, which onCreateView ensures through initAndGetConfigData.
     * Most values come from configData; audio is never muted and the header trailer time is fixed
     * at 2.
     */
    private void initCameraConfig(int cameraUIType) {
        CameraConfiguration.Builder builder = new CameraConfiguration.Builder();

        CameraConfiguration.Builder newbuilder = builder.setVideoMinTime(configData.cameraMinTime)//Set shortest video recording time
                .setVideoMaxTime(configData.cameraMaxTime)//Set maximum video recording time
                .useMultiShoot(configData.useMultiShoot)//Whether to enable multi segment video recording
                .setCameraUIType(cameraUIType)//Set camera style
                .setSingleCameraSaveToAlbum(configData.isSaveToAlbum)//Set whether the single click camera video is saved to the album
                .setAudioMute(false)//setAudioMute
                .enableFaceu(configData.isDefaultFace)//setFaceu
                .setPack(authpackArr)//Set faceu package
                .setDefaultRearCamera(configData.isDefaultRearCamera)//Set default rear lens
                .enableAlbum(configData.enableAlbum)//Set album function
                .useCustomAlbum(configData.useCustomAlbum)//Choose to use built in Album interface or custom interface
                .hideMV(configData.hideMV)//Choose whether to display Mv
                .hidePhoto(configData.hidePhoto)//Choose whether to display photos
                .hideRec(configData.hideRec)//Choose whether to display records
                .setCameraMVMinTime(configData.cameraMVMinTime)
                .setCameraMVMaxTime(configData.cameraMVMaxTime)
                .enableWatermark(configData.enableCameraWatermark)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.end, configData.cameraWatermarkEnd)
                .enableAntiChange(configData.enableAntiChange)//Anti change
                .enableFrontMirror(configData.enableFrontMirror)//Image mirroring


                //Set camera direction screen recording direction
                .setOrientation(configData.mRecordOrientation)
                .enablePlayMusic(configData.enablePlayMusic)
                .enableBeauty(configData.enableBeauty);

        newbuilder.setFilterUrl("");
        // The configuration is registered with the SDK service here, which is why openVideoCamera
        // calls this before it starts RecordMVActivity.
        SdkEntry.getSdkService().initConfiguration(builder.get());
    }

    /**
     * Opens TemplatesActivity in story mode; the custom slide and scale transition is applied only
     * on devices without a notch.
     */
    private void loadTemplates() {
        Intent intent = new Intent(getActivity(), TemplatesActivity.class);
        intent.putExtra("is.story", true);
        getActivity().startActivity(intent);
        if (!Util.isNotchDevice(getActivity())) {
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Everything in the runnable runs only once checkCameraPermission lets it run, either at once
     * or later from the stored runnable.
     */
    private void openVideoCamera(final int screenType) {

        checkCameraPermission(new Runnable() {
            @Override
            public void run() {
                SdkEntry.registerOSDBuilder(CameraWatermarkBuilder.class);
                CameraWatermarkBuilder.setText("");
                initCameraConfig(screenType);
                Intent intent = new Intent(getActivity(), RecordMVActivity.class);
                if (getActivity() instanceof Activity) {
                    // Started from the activity, so the result comes back to the activity under
                    // REQUESTCODE_FOR_VIDEO.
                    getActivity().startActivityForResult(intent, REQUESTCODE_FOR_VIDEO);
                } else {
                    getActivity().startActivity(intent);
                }

            }
        });
    }

    @Override
    public String getCardType() {
        return "story";
    }


    @Override
    public String getMainFeedUrl(String lastId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/stories/wow/batch/";

        if ("0".equals(lastId)) {
            mainFeedQParams.add(Util.getNameValuePair("requestcount",
                    Integer.toString(SessionCache.getInstance().getForyouRequestCount())));
        }

        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(mainFeedUrl, lastId, mainFeedQParams);
    }

    @Override
    public   String getPageName(){
        return "news";
    }

    @Override
    public String getPullToRequestUrl(String etag, String lastId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/stories/wow/batch/";

        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("ispulltorefresh", "true"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(mainFeedUrl, lastId, mainFeedQParams);
    }

    @Override
    public PostResponse getOfflineData() {
        Gson gson = new Gson();
        return gson.fromJson(CommunitySharedPref.getInstance().getLatestNewsOfflineData(),
                PostResponse.class);
    }

    @Override
    public void saveOfflineData(PostResponse response) {
        Gson gson = new Gson();
        String data = gson.toJson(response);
        CommunitySharedPref.getInstance().putLatestNewsOfflineData(data);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    @Override
    public void setNoPostsHint() {
        noPostsData.setText(R.string.chains_not_found);
    }

    @Override
    public void clearNoPostViews() {
        if (followsEmptyLayoutView != null)
            followsEmptyLayoutView.setVisibility(View.GONE);
    }

    @Override
    public void displayFollowButton() {
        if (followsEmptyLayoutView != null)
            followsEmptyLayoutView.getVisibility();
    }

    @Override
    public String getHeaderFeedUrl(String lastId) {
        return null;
    }

    @Override
    public String getAlternateFeedList1Url(String lastId) {
        alternateFeedList1QParams = new ArrayList<>();
        alternateFeedList1Url = "https://api.feedservice.example/pvrest-2/restapi/stories/interleavelist/batch/";

        alternateFeedList1QParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList1Url, lastId, alternateFeedList1QParams);
    }

    @Override
    public String getAlternateFeedList2Url(String lastId) {
        alternateFeedList2QParams = new ArrayList<>();
        alternateFeedList2Url = "https://api.feedservice.example/pvrest-2/restapi/stories/interleavelist2/batch/";

        alternateFeedList2QParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList2Url, lastId, alternateFeedList2QParams);
    }

    /**
     * The fixed numbers returned below are passed unchanged to the parent's paging and ad logic.
     */
    @Override
    public int getAdPlacement() {
        return 9;
    }

    @Override
    public int getInterleaveFeedList1Interval() {
        return Util.getNewsInterleaveFeedInterval();
    }

    @Override
    public int getItemCount() {
        return mRecyclerView.getLayoutManager().getItemCount();
    }

    @Override
    public int getLastVisibleItemPosition() {
        return flipPosition;
    }

    @Override
    public int getLayoutThreshold() {
        return 5;
    }

    @Override
    public int getAdInterval() {
        return Util.getDefaultListViewAdInterval();
    }

    @Override
    public int getAlternateFeedListItemsPerBatch() {
        return 1;
    }

    @Override
    public int getAlternateFeedList2ItemsPerBatch() {
        return 1;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return true;
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public int getAdStartPosition() {
        return 2;
    }

    @Override
    public void stopPlayer() {
        if (mExoPlayerView != null) {
            mExoPlayerView.releasePlayers();
        }
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public void setRecyclerViewLayoutManager() {
        LinearManager manageringPlay = new LinearManager(getActivity(), RecyclerView.VERTICAL, false);
        manageringPlay.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Passes the child index among attached views (0 when moving forward, 1 when
                // moving back), not an adapter position; releaseVideo maps the child to its
                // adapter position.
                releaseVideo(isNext ? 0 : 1);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                flipPosition = position;
                // Pull-to-refresh works only on the first page, so on later pages a downward swipe
                // moves between pages instead of refreshing.
                if (position == 0) {
                    verticleSwipeRefreshLayout.setEnabled(true);
                } else {
                    verticleSwipeRefreshLayout.setEnabled(false);
                }
                if (!getActivity().isFinishing()) {
                    // Child index 0 is where the view is looked up; position picks the adapter
                    // item to play.
                    playVideo(0, position);
                }
            }
        });
        mRecyclerView.setLayoutManager(manageringPlay);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    /**
     * Shows an INVISIBLE layout at once; a VISIBLE or GONE layout goes through the fade in
     * hideOptionsLayout, which ends INVISIBLE.
     */
    public void toggleOptions(View optionsLayout) {
        if (optionsLayout.getVisibility() == View.INVISIBLE) {
            optionsLayout.setVisibility(View.VISIBLE);
        } else {
            hideOptionsLayout(optionsLayout);
        }
    }

    public void hideOptionsLayout(final View layout) {
        // Fades from opaque to transparent over 300 ms. Visibility changes only in onAnimationEnd,
        // so toggleOptions still sees the layout as visible until the fade ends.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);

        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do Nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do Nothing
            }
        });
        layout.startAnimation(anim);
    }

    @Override
    public boolean isValidPost(CommunityPost post) {
        if (post == null) {
            return false;
        }

        if (!Utils.isVideo(post)) {
            return true;
        }

        if (TextUtils.isEmpty(post.getLink())
                || !post.getLink().toLowerCase().startsWith("http"))
            return false;

        return true;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.search)
    public void loadSearchFeed() {
        Intent intent = new Intent(getActivity(), AllTopicsDetailPageActivity.class);
        getActivity().startActivity(intent);
        if (!Util.isNotchDevice(getActivity())) {
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }

    }

    /**
     * position is a child index for getChildAt and index is an adapter position. The previous
     * player is released first, so the field only ever points at the newest page's player.
     */
    private void playVideo(int position, final int index) {
        try {
            if (mExoPlayerView != null) {
                mExoPlayerView.releasePlayers();
                mExoPlayerView = null;
            }

            if (getActivity().isFinishing() || mAdapter.getItem(index) == null) {
                return;
            }

            // Items that are not CommunityPost, or posts without a link, leave the page with no
            // player.
            CommunityPost post = mAdapter.getItem(index) instanceof CommunityPost
                    ? (CommunityPost) mAdapter.getItem(index) : null;
            if (post == null || TextUtils.isEmpty(post.getLink())) {
                return;
            }

            final String postId = post.getPostId();
            final String postTitle = post.getTitle();
            View cellView = mRecyclerView.getChildAt(position);
            // Wraps the already attached child in a new holder only to reach its player, options,
            // progress and thumbnail views.
            final StoryRecyclerViewHolder viewHolder = new StoryRecyclerViewHolder(cellView, getActivity());
            String videoUrl = Util.getVideoUrl(post);
            viewHolder.mExoPlayerView.setUrl(videoUrl);
            viewHolder.mExoPlayerView.startPlayer();
            // Kept transparent so the thumbnail stays in view until the ready state sets alpha
            // back to 1.
            viewHolder.mExoPlayerView.setAlpha(0f);

            // Stored so the pause, resume, release and destroy hooks can reach this player.
            mExoPlayerView = viewHolder.mExoPlayerView;

            // When the playback controls become visible, the options layout is toggled; hiding the
            // controls only logs.
            viewHolder.mExoPlayerView.setControllerVisibilityListener(new RdPlaybackControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                    if (visibility == View.GONE) {
                        Log.e("Stories frag", "Controls visibility Gone");

                    } else if (visibility == View.VISIBLE) {
                        Log.e("Stories frag", "Controls visibility Visible");
                        toggleOptions(viewHolder.options);
                    }
                }
            });

            // The view event is logged as soon as playback is set up, before the player reports
            // any state.
            trackPost(post, "view");

            // State 3 applies mute, hides the spinner and thumbnail and shows the player; 2 shows
            // the spinner; 1 hides it and lets the screen sleep; 4 hides it and logs completion.
            viewHolder.mExoPlayerView.setPlayerStateListener(new RdExoPlayerView.ExoPlayerPlayState() {
                @Override
                public void playerPlayState(int playState) {
                    if (playState == 3) {
                        // Volume is set to 0 only when the session mute flag is set; otherwise
                        // only the icon changes and the volume is left as is.
                        if (SessionCache.getInstance().isMuteVideo()) {
                            mExoPlayerView.getPlayer().setVolume(0f);
                            viewHolder.volumeMuteUnmute.setImageResource(R.drawable.ic_stories_mute);
                        } else {
                            viewHolder.volumeMuteUnmute.setImageResource(R.drawable.ic_stories_unmute);
                        }
                        viewHolder.progressBar.setVisibility(View.GONE);
                        viewHolder.mExoPlayerView.setAlpha(1f);
                        viewHolder.mExoPlayerView.setKeepScreenOn(true);
                        viewHolder.videoThumbnailView.setVisibility(View.GONE);
                    } else if (playState == 2) {
                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                        viewHolder.mExoPlayerView.setKeepScreenOn(true);
                    } else if (playState == 1) {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        viewHolder.mExoPlayerView.setKeepScreenOn(false);
                    } else if (playState == 4) {
                        viewHolder.progressBar.setVisibility(View.GONE);
                        trackVideoCompleted(postId, postTitle);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player in the RecyclerView child at index and logs a completed view for that
     * item. index is the child index; the adapter position is taken from that child. The current
     * mExoPlayerView is always dropped first. The child is wrapped in a new
     * StoryRecyclerViewHolder only to reach its player. Nothing past that happens unless the
     * adapter card type is "story".
     */
    private void releaseVideo(int index) {
        try {
            if (mExoPlayerView != null) {
                mExoPlayerView.releasePlayers();
                mExoPlayerView = null;
            }

            View cellView = mRecyclerView.getChildAt(index);
            // A missing child maps to NO_POSITION, and the method then returns without touching
            // the adapter.
            int position = cellView != null ? mRecyclerView.getChildAdapterPosition(cellView) : RecyclerView.NO_POSITION;
            if (!"story".equals(mAdapter.getCardType()) || position == RecyclerView.NO_POSITION || mAdapter.getItem(position) == null) {
                return;
            }

            CommunityPost post = mAdapter.getItem(position) instanceof CommunityPost
                    ? (CommunityPost) mAdapter.getItem(position) : null;
            if (post != null && Util.isVideo(post)) {
                if (cellView != null) {
                    StoryRecyclerViewHolder viewHolder = new StoryRecyclerViewHolder(cellView, getActivity());
                    if (viewHolder.mExoPlayerView != null) {
                        viewHolder.mExoPlayerView.releasePlayers();
                    }
                }
                sendViewCompletedEvent(post);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void sendEvent(CommunityPost post, String eventName) {
        if (post == null) {
            return;
        }

        try {
            Bundle bundle = AnalyticsUtil.getPostBundle(post, getPageName(), eventName);
            bundle.putString("post_link", post.getLink());

            AnalyticsHelper.getInstance().logEvent("trk_post", bundle);
            AnalyticsHelper.getInstance().logScreenView(
                    Utils.getScreenName(getPageName(), null, null,
                            post.getTitle(), post.getPostId()), bundle);
            AnalyticsHelper.getInstance().logPublisherScreenView(getPageName(), bundle,
                    getActivity(), post.getAnalyticsIdList());
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Logs trk_post_completed with a bundle tagged with the "view" event name; releaseVideo calls
     * it whenever a video page is released.
     */
    private void sendViewCompletedEvent(CommunityPost post) {
        if (post == null) {
            return;
        }

        try {
            Bundle bundle = AnalyticsUtil.getPostBundle(post, getPageName(), "view");
            AnalyticsHelper.getInstance().logEvent("trk_post_completed", bundle);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Posts with a news type id are also saved to recent views before the analytics event is sent.
     */
    private void trackPost(CommunityPost post, String eventName) {
        if (post == null) {
            return;
        }

        if (!TextUtils.isEmpty(post.getNewsTypeId())) {
            Utils.saveArticleForRecentView(post);
        }

        sendEvent(post, eventName);
    }

    /**
     * Track post if the video has progressed completely
     */
    private void trackVideoCompleted(String postId, String postTitle) {
        // Without a post id no completion event is logged.
        if (TextUtils.isEmpty(postId)) {
            return;
        }

        try {
            Bundle postBundle = AnalyticsUtil.getVideoBundle(postId, postTitle,
                    getPageName(), "view");
            AnalyticsHelper.getInstance().logEvent("trk_video_completed", postBundle);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Needs storage permission; without it a request is made with code 12345. The SDK is
     * initialized through the application on first use, then the story media picker opens with
     * EDIT_REQUEST_CODE.
     */
    private void uploadVideo() {
        if (Utils.checkPermissionStorage(getActivity())) {
            if (!SdkEntry.isInitialized()) {
                ((AppContext) getActivity().getApplication()).initializeSdk();
            }
            SdkEntry.selectStoryMedia(getActivity(),
                    EDIT_REQUEST_CODE);
        } else {
            Utils.reqPermissionStorage(getActivity(), 12345);
        }
    }

    /**
     * Order matters: empty views are hidden, the master list cleared and paging reset, both
     * interleave lists emptied, and only then is page "0" requested, which adds the requestcount
     * parameter.
     */
    private void refreshFeed() {
        clearNoPostViews();
        clearMasterList();
        resetData();

        if (alternateFeedList1 != null) {
            alternateFeedList1.clear();
        }

        if (alternateFeedList2 != null) {
            alternateFeedList2.clear();
        }

        refillMainFeed("0");
    }

    @Override
    public void onDestroyView() {
        if (mExoPlayerView != null) {
            mExoPlayerView.releasePlayers();
            mExoPlayerView = null;
        }

        if (mRecyclerView != null) {
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                releaseVideo(i);
            }
        }

        super.onDestroyView();
    }

    /**
     * Repeats the player release done in onDestroyView. The child loop runs only while the view
     * still exists, so children released in onDestroyView are not released again.
     */
    @Override
    public void onDestroy() {
        if (mExoPlayerView != null) {
            mExoPlayerView.releasePlayers();
            mExoPlayerView = null;
        }

        if (mRecyclerView != null && getView() != null) {
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                releaseVideo(i);
            }
        }

        super.onDestroy();
    }

    /**
     * True while onHiddenChanged reports the fragment as hidden; onResume checks it so a hidden
     * tab does not resume its player.
     */
    boolean hiddenState = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        try {
            if (hidden) {
                hiddenState = true;
                BusHandler.getInstance().getBus().unregister(this);
                if (mExoPlayerView != null) {
                    mExoPlayerView.onPause();
                }
            } else {
                hiddenState = false;
                BusHandler.getInstance().getBus().register(this);
                if (mExoPlayerView != null) {
                    mExoPlayerView.onResume();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mExoPlayerView != null) {
            mExoPlayerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes only when the fragment is not hidden, so bringing the activity back does not
        // start playback in a hidden tab.
        if (!hiddenState && mExoPlayerView != null) {
            mExoPlayerView.onResume();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_tab_news, container, false);
        // Preference value 0 selects the day theme; any other value selects night.
        if(CountrySharedPreference.getInstance().getNightMode()==0){
            mode = R.style.AppMainTheme;

        }else{
            mode = R.style.AppMainThemeNight;

        }

        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);

        // Filled here so initCameraConfig has the package ready when the camera opens.
        authpackArr = authpack.A();
        // Creates configData now, because initCameraConfig reads its fields without a null check.
        initAndGetConfigData();

        followsRedirectionLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is a field from the parent class, cast to Activity to start the screen
                // and set the transition.
                Intent intent = new Intent(context, AllTopicsDetailPageActivity.class);
                ((Activity) context).startActivity(intent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });
        return view;
    }

}
