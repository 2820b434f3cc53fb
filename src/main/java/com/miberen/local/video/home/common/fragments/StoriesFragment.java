/*
 * Shows a vertically paged feed of short story videos in one of several tabs and supplies the
 * endpoints, paging hooks, ad settings and offline cache that the parent recycler-view fragment
 * uses to fetch and lay out posts. PAGE_NAME holds the current tab. Tab clicks change it and call
 * refreshFeed, and every URL builder reads it to choose an endpoint and query parameters. The
 * paging layout manager drives playback: onPageSelected calls playVideo and onPageRelease calls
 * releaseVideo, while mExoPlayerView keeps the one active player that the lifecycle callbacks
 * pause, resume or release. A floating action menu starts camera recording, upload, templates or
 * chain creation, and the camera path waits on a permission check that keeps the pending action
 * until the answer arrives.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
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
import com.skydoves.elasticviews.ElasticAnimation;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class StoriesFragment extends DefaultRecyclerViewFragment {

    /**
     * Request code passed to startActivityForResult when the recording screen opens;
     * onActivityResult here only forwards to the superclass.
     */
    public static final int REQUESTCODE_FOR_VIDEO = 4020;

    /**
     * Request code passed to SdkEntry.selectStoryMedia by uploadVideo when the media picker opens.
     */
    public static final int EDIT_REQUEST_CODE = 102;
    /**
     * Compared in onRequestPermissionsResult so only the camera answer runs the pending camera
     * action; the storage request in uploadVideo uses 12345 instead.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2020;
    /**
     * Key of the current tab, matched case-insensitively against "foryou", "popular" and "chains";
     * any other value falls through to the following endpoints in getMainFeedUrl and
     * getPullToRequestUrl. It is also sent as the pagename query parameter and in every analytics
     * bundle.
     */
    public String PAGE_NAME = "foryou";
    @BindView(R.id.recyclerView)
    @Nullable
    public RecyclerView mRecyclerView;
    @BindView(R.id.follows_not_found)
    @Nullable
    public LinearLayout followsEmptyLayoutView;
    @BindView(R.id.redirection_layout)
    @Nullable
    public RelativeLayout followsRedirectionLayoutView;
    @BindView(R.id.search)
    @Nullable
    public ImageView searchFeed;
    /**
     * Floating menu holding the four create actions; onViewCreated hides it without animation and
     * onActivityCreated reveals it after a delay.
     */
    @BindView(R.id.menu_labels_right)
    @Nullable
    FloatingActionMenu menuLabelsRight;
    @BindView(R.id.shoot)
    @Nullable
    FloatingActionButton shootActionButton;
    @BindView(R.id.upload)
    @Nullable
    FloatingActionButton uploadActionButton;
    @BindView(R.id.template)
    @Nullable
    FloatingActionButton templateActionButton;
    @BindView(R.id.create_chain)
    @Nullable
    FloatingActionButton createChain;
    @BindView(R.id.following)
    @Nullable
    TextView followingFeed;
    @BindView(R.id.for_you)
    @Nullable
    TextView forYouFeed;
    @BindView(R.id.chains)
    @Nullable
    TextView chainsFeed;
    @BindView(R.id.chains_separator)
    @Nullable
    View chainsSeparator;
    /**
     * Set by onHiddenChanged so that onResume does not restart playback while the fragment is
     * hidden.
     */
    boolean hiddenState = false;
    private int mode;
    private int flipPosition;
    /**
     * Menus revealed one after another in onActivityCreated; cleared in onDestroyView together
     * with their pending reveal runnables.
     */
    private List<FloatingActionMenu> menus = new ArrayList<>();
    /**
     * Delayed menu reveals are posted here and removed in onDestroyView, so none run after the
     * view is gone.
     */
    private Handler mUiHandler = new Handler();
    /**
     * Bytes loaded in onCreateView and handed to the camera configuration through setPack.
     */
    private byte[] authpackArr = null;
    /**
     * Created lazily by initAndGetConfigData in onCreateView; initCameraConfig reads its fields
     * without a null check, so that call must come first.
     */
    private ConfigData configData;
    /**
     * The one player currently playing. playVideo replaces it after releasing the old one;
     * releaseVideo, onDestroy and onDestroyView release and clear it, while stopPlayer releases it
     * but keeps the reference.
     */
    private RdExoPlayerView mExoPlayerView;
    private Runnable mRunnableCheckCamera;
    /**
     * Shared by the four menu buttons; it dispatches on the view id and closes the menu with
     * animation after each action. Shoot opens the camera with UI type 3.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shoot:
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
                case R.id.create_chain:
                    createChain();
                    menuLabelsRight.close(true);
                    break;
            }
        }
    };

    /**
     * The action is stored in mRunnableCheckCamera before any request, so it can still be reached
     * once the permission answer arrives. It is cleared once the answer has been handled. The
     * request goes through this fragment, so the result reaches this fragment's
     * onRequestPermissionsResult. Below API 23 the camera permission is granted at install time,
     * so the action runs at once.
     */
    private void checkCameraPermission(final Runnable action) {
        mRunnableCheckCamera = action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int camera = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
            // Only the missing permissions go into the list, so when camera access is already held
            // the list stays empty and the action runs at once instead of raising a request.
            List<String> requestList = new ArrayList<>();
            if (camera != PackageManager.PERMISSION_GRANTED) {
                requestList.add(Manifest.permission.CAMERA);
            }
            if (!requestList.isEmpty()) {
                requestPermissions(requestList.toArray(new String[requestList.size()]), REQUEST_CODE_CAMERA_PERMISSIONS);
            } else {
                // The action is cleared after it runs so that a later permission result cannot run
                // it a second time.
                if (mRunnableCheckCamera != null) {
                    mRunnableCheckCamera.run();
                    mRunnableCheckCamera = null;
                }
            }
        } else {
            if (action != null) {
                action.run();
                mRunnableCheckCamera = null;
            }
        }
    }

    /**
     * Opens the templates screen with both "is.story" and "is.chain" set, while loadTemplates sets
     * only "is.story". The custom transition is skipped on devices that Util.isNotchDevice reports
     * as notched.
     */
    private void createChain() {
        Intent intent = new Intent(getActivity(), TemplatesActivity.class);
        intent.putExtra("is.story", true);
        intent.putExtra("is.chain", true);
        getActivity().startActivity(intent);
        if (!Util.isNotchDevice(getActivity()))
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Picks the opposite endpoint to getFollowingUrl: with followed topics the main feed uses the
     * followingtopics path and this list uses the following path, and without topics the two swap.
     * Both append the member id and "/batch/".
     */
    private String getAlternateFollowingUrl() {
        String alternateFollowingUrl;
        if (hasFollowingTopics()) {
            alternateFollowingUrl = "https://api.feeds.example/pvrest-2/restapi/stories/latest/following/";
        } else {
            alternateFollowingUrl = "https://api.feeds.example/pvrest-2/restapi/stories/latest/followingtopics/";
        }
        return alternateFollowingUrl + UserSharedPref.getInstance().getMemberId() + "/batch/";
    }

    /**
     * Joins the ref ids of each follow entry stored under listId with commas; entries with ref ids
     * "a" and "b" give "a,b", and no entries give an empty string, which the caller then skips.
     */
    private String getFollowingData(String listId) {
        List<FollowResponse> mFollowings = LabelsDatabase.getInstance().getFollowingList(listId);
        StringBuilder builder = new StringBuilder();
        for(FollowResponse followResponse : mFollowings) {
            if(builder.length() > 0) {
                builder.append(",");
            }
            builder.append(followResponse.getRefIds());
        }
        return builder.toString();
    }

    /**
     * Besides returning the endpoint, this may add a "list" parameter to mainFeedQParams, so the
     * caller must create that list fresh before calling, as getMainFeedUrl and getPullToRequestUrl
     * both do.
     */
    private String getFollowingUrl() {
        String followingUrl;
        if (hasFollowingTopics()) {
            // Followed topics are sent along only within five minutes of the last follow.
            // Minutes.minutesBetween counts whole minutes, so a follow 5 min 59 s ago still counts
            // as 5 and is included, while one 6 minutes ago is not.
            String followedTs = AppMetrics.getInstance().getLastFollowedTs();
            if(followedTs != null) {
                DateTime followedTime = Util.toDate(followedTs, "yyyyMMddHHmmss");
                DateTime currTime = DateTime.now();
                Minutes minutes = Minutes.minutesBetween(followedTime, currTime);
                if(minutes.getMinutes() <= 5) {
                    String followingList = getFollowingData("14");
                    if(!TextUtils.isEmpty(followingList))
                        mainFeedQParams.add(Util.getNameValuePair("list", followingList));
                }
            }
            followingUrl = "https://api.feeds.example/pvrest-2/restapi/stories/latest/followingtopics/";
        } else {
            followingUrl = "https://api.feeds.example/pvrest-2/restapi/stories/latest/following/";
        }
        return followingUrl + UserSharedPref.getInstance().getMemberId() + "/batch/";
    }

    /**
     * Reads the follow list stored under the same id "14" that getFollowingUrl passes to
     * getFollowingData; CollectionUtils.isEmpty treats a null list as empty, so null and empty
     * both give false.
     */
    private boolean hasFollowingTopics() {
        List<FollowResponse> mFollowingsList = LabelsDatabase.getInstance().getFollowingList("14");
        return !CollectionUtils.isEmpty(mFollowingsList);
    }

    /**
     * Returns the cached ConfigData, creating it only on the first call.
     */
    private ConfigData initAndGetConfigData() {
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    /**
     * Copies the cached ConfigData into a CameraConfiguration builder, with a fixed 2.0 trailer
     * time for the header and the configured one for the end, and hands the result to the SDK
     * service. It must run before RecordMVActivity starts, which openVideoCamera ensures.
     */
    private void initCameraConfig(int cameraType) {
        CameraConfiguration.Builder cameraConfigBuilder = new CameraConfiguration.Builder()
                .setVideoMinTime(configData.cameraMinTime) // 每段最小拍摄时长配置
                .setVideoMaxTime(configData.cameraMaxTime) // 每段最大拍摄时长配置
                .useMultiShoot(configData.useMultiShoot) // 是否支持多段拍摄
                .setCameraUIType(cameraType)
                .setSingleCameraSaveToAlbum(configData.isSaveToAlbum) // 录制完成后是否保存到相册
                .setAudioMute(false) // 是否静音状态下录制
                .enableFaceu(configData.isDefaultFace) // 是否默认开启人脸识别
                .setPack(authpackArr)
                .setDefaultRearCamera(configData.isDefaultRearCamera)
                .enableAlbum(configData.enableAlbum)
                .useCustomAlbum(configData.useCustomAlbum)
                .hideMV(configData.hideMV)
                .hidePhoto(configData.hidePhoto)
                .hideRec(configData.hideRec)
                .setCameraMVMinTime(configData.cameraMVMinTime)
                .setCameraMVMaxTime(configData.cameraMVMaxTime)
                .enableWatermark(configData.enableCameraWatermark)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.header, 2.0f)
                .setCameraTrailerTime(VEOSDBuilder.OSDState.end, configData.cameraWatermarkEnd)
                .enableAntiChange(configData.enableAntiChange)
                .enableFrontMirror(configData.enableFrontMirror) // 前置摄像头镜像
                .setOrientation(configData.mRecordOrientation)
                .enablePlayMusic(configData.enablePlayMusic) // 播放背景音乐功能高级开关
                .enableBeauty(configData.enableBeauty); // 美颜功能高级开关
        boolean enableNewApi = configData.enableNewApi;
        String mFilterUrl = "";
        cameraConfigBuilder.setFilterUrl(mFilterUrl);

        SdkEntry.getSdkService().initConfiguration(cameraConfigBuilder.get());// 初始化拍摄配置到sdk服务中
    }

    private void loadTemplates() {
        Intent intent = new Intent(getActivity(), TemplatesActivity.class);
        intent.putExtra("is.story", true);
        getActivity().startActivity(intent);
        if (!Util.isNotchDevice(getActivity()))
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Scrolls smoothly to the item after position when the adapter holds more than position items;
     * with 10 items and position 3 it scrolls to item 4.
     */
    private void moveToNextVideo(int position) {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            if (mRecyclerView.getAdapter().getItemCount() > position)
                mRecyclerView.smoothScrollToPosition(position + 1);
        }
    }

    /**
     * The recording steps are wrapped in a Runnable so they run only once camera permission is
     * held, either at once or later from onRequestPermissionsResult. The watermark builder is
     * registered and the camera configured before the recording screen starts, since that screen
     * uses them.
     */
    private void openVideoCamera(final int screenType) {
        checkCameraPermission(new Runnable() {
            @Override
            public void run() {
                SdkEntry.registerOSDBuilder(CameraWatermarkBuilder.class);
                CameraWatermarkBuilder.setText("");

                initCameraConfig(screenType);
                // 开启拍摄界面
                Intent recordIntent = new Intent(getActivity(), RecordMVActivity.class);
                if (getActivity() instanceof Activity) {
                    getActivity().startActivityForResult(recordIntent, REQUESTCODE_FOR_VIDEO);
                } else {
                    getActivity().startActivity(recordIntent);
                }
            }
        });
    }

    /**
     * type is the index of a child among the RecyclerView's attached views, while position is the
     * adapter position used to fetch the post. The previous player is released first so that only
     * one video plays at a time; posts that are not CommunityPost instances or have an empty link
     * are skipped.
     */
    private void playVideo(int type, final int position) {
        try {
            if (mExoPlayerView != null) {
                mExoPlayerView.releasePlayers();
                mExoPlayerView = null;
            }

            if (getActivity().isFinishing() || mAdapter.getItem(position) == null)
                return;
            CommunityPost post = null;
            Object mPost = mAdapter.getItem(position);
            if (mPost instanceof CommunityPost) {
                post = ((CommunityPost) mPost);
            }
            if (post != null && !TextUtils.isEmpty(post.getLink())) {
                final String postId = post.getPostId();
                final String postTitle = post.getTitle();
                // A fresh StoryRecyclerViewHolder wraps the attached child only to reach its
                // player, progress bar, mute icon, thumbnail and options views.
                View view = mRecyclerView.getChildAt(type);
                StoryRecyclerViewHolder viewHolder = new StoryRecyclerViewHolder(view, getActivity());
                String videoUrl = Util.getVideoUrl(post);
                viewHolder.mExoPlayerView.setUrl(videoUrl);
                viewHolder.mExoPlayerView.startPlayer();
                // The player starts fully transparent so the thumbnail stays in view until the
                // ready state sets alpha to 1 and hides the thumbnail.
                viewHolder.mExoPlayerView.setAlpha(0.0f);
                mExoPlayerView = viewHolder.mExoPlayerView;
                // Each time the controller appears, the session-wide toggle flag flips and the
                // options layout follows it, so successive taps alternate showing and hiding the
                // options across all videos.
                viewHolder.mExoPlayerView.setControllerVisibilityListener(new RdPlaybackControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int visibility) {
                        switch (visibility) {
                            case View.GONE:
                                break;
                            case View.VISIBLE:
                                boolean isToggleOptions = SessionCache.getInstance().isToggleOptions();
                                SessionCache.getInstance().setToggleOptions(!isToggleOptions);
                                toggleOptions(viewHolder.options, !isToggleOptions);
                                break;
                        }
                    }
                });
                trackPost(post, "view");
                // The screen is kept on only while buffering or ready; the idle state turns it
                // off, and the ended state logs the completion.
                viewHolder.mExoPlayerView.setPlayerStateListener(new RdExoPlayerView.ExoPlayerPlayState() {
                    @Override
                    public void playerPlayState(int state) {
                        switch (state) {
                            case 1: // idle
                                viewHolder.progressBar.setVisibility(View.GONE);
                                viewHolder.mExoPlayerView.setKeepScreenOn(false);
                                break;
                            case 2: // buffering
                                viewHolder.progressBar.setVisibility(View.VISIBLE);
                                viewHolder.mExoPlayerView.setKeepScreenOn(true);
                                break;
                            case 3: // ready
                                // Mute is applied at every ready state from the session-wide flag,
                                // so a choice made on one video carries over to the next.
                                if (SessionCache.getInstance().isMuteVideo()) {
                                    mExoPlayerView.getPlayer().setVolume(0);
                                    viewHolder.volumeMuteUnmute.setImageResource(R.drawable.ic_stories_mute);
                                } else {
                                    viewHolder.volumeMuteUnmute.setImageResource(R.drawable.ic_stories_unmute);
                                }
                                viewHolder.progressBar.setVisibility(View.GONE);
                                viewHolder.mExoPlayerView.setAlpha(1.0f);
                                viewHolder.mExoPlayerView.setKeepScreenOn(true);
                                viewHolder.videoThumbnailView.setVisibility(View.GONE);
                                break;
                            case 4: // ended
                                viewHolder.progressBar.setVisibility(View.GONE);
                                trackVideoCompleted(postId, postTitle);
                                break;
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while setting up playback is printed and dropped, so one bad page does
            // not break paging.
            e.printStackTrace();
        }
    }

    /**
     * The order resets everything the next fetch reads: the empty-follows view is hidden, the
     * master list and the parent's paging state are reset, both interleave lists are cleared, and
     * the main feed is refilled with base "0", which getMainFeedUrl treats as the first request.
     */
    private void refreshFeed() {
        clearNoPostViews();
        clearMasterList();
        resetData();
        if (alternateFeedList1 != null)
            alternateFeedList1.clear();
        if (alternateFeedList2 != null)
            alternateFeedList2.clear();
        refillMainFeed("0");
    }

    /**
     * type is an attached child index. The active player is always released; the child's own
     * player is released and a completion event sent only on the story card type when that child
     * exists, maps to a post, and the post is a video.
     */
    private void releaseVideo(int type) {
        try {
            if (mExoPlayerView != null) {
                mExoPlayerView.releasePlayers();
                mExoPlayerView = null;
            }

            View view = mRecyclerView.getChildAt(type);
            // A missing child gives NO_POSITION, which makes the next check return early.
            int position = view != null ? mRecyclerView.getChildAdapterPosition(view) : RecyclerView.NO_POSITION;
            if (!"story".equals(mAdapter.getCardType()) || position == RecyclerView.NO_POSITION || mAdapter.getItem(position) == null)
                return;
            CommunityPost post = null;
            Object mPost = mAdapter.getItem(position);
            if (mPost instanceof CommunityPost) {
                post = ((CommunityPost) mPost);
            }
            if (post == null || !Util.isVideo(post))
                return;
            if (view != null) {
                StoryRecyclerViewHolder viewHolder = new StoryRecyclerViewHolder(view, getActivity());
                if (viewHolder.mExoPlayerView != null) {
                    viewHolder.mExoPlayerView.releasePlayers();
                }
            }
            // This event is sent whenever a video page is released, whether or not it played to
            // the end; playback reaching the end is logged separately as trk_video_completed from
            // playVideo.
            sendViewCompletedEvent(post);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One bundle feeds three analytics calls: a trk_post event, a screen view named from the page,
     * title and post id, and a publisher screen view with the post's analytics ids. Failures are
     * logged and never reach the caller.
     */
    private void sendEvent(CommunityPost post, String event) {
        if (post == null)
            return;
        try {
            Bundle bundle = AnalyticsUtil.getPostBundle(post, PAGE_NAME, event);
            bundle.putString("post_link", post.getLink());
            AnalyticsHelper.getInstance().logEvent("trk_post", bundle);
            AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, null,
                    null, post.getTitle(), post.getPostId()), bundle);
            AnalyticsHelper.getInstance().logPublisherScreenView(PAGE_NAME, bundle, getActivity(),
                    post.getAnalyticsIdList());
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * Sends trk_post_completed with a "view" bundle for the post; failures are only logged.
     */
    private void sendViewCompletedEvent(CommunityPost post) {
        if (post == null)
            return;

        try {
            Bundle bundle = AnalyticsUtil.getPostBundle(post, PAGE_NAME, "view");
            AnalyticsHelper.getInstance().logEvent("trk_post_completed", bundle);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * The post is saved to recent views only when it has a news type id; the analytics event is
     * sent either way.
     */
    private void trackPost(CommunityPost post, String event) {
        if (post == null)
            return;

        if (!TextUtils.isEmpty(post.getNewsTypeId())) {
            Utils.saveArticleForRecentView(post);
        }
        sendEvent(post, event);

    }

    /**
     * Posts without an id are skipped; otherwise trk_video_completed is logged with a bundle built
     * from the id and title.
     */
    private void trackVideoCompleted(String postId, String postTitle) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        try {
            Bundle bundle = AnalyticsUtil.getVideoBundle(postId, postTitle, PAGE_NAME, "view");
            AnalyticsHelper.getInstance().logEvent("trk_video_completed", bundle);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    /**
     * With storage permission the SDK is initialised on first use through the application object
     * before the media picker opens; without it storage permission is requested with code 12345
     * and no picker opens.
     */
    private void uploadVideo() {
        if (Utils.checkPermissionStorage((Activity) getActivity())) {
            if (!SdkEntry.isInitialized()) {
                AppContext application = (AppContext) (getActivity().getApplication());
                application.initializeSdk();
            }
            SdkEntry.selectStoryMedia(getActivity(), EDIT_REQUEST_CODE);
        } else {
            Utils.reqPermissionStorage((Activity) getActivity(), 12345);
        }
    }

    @Override
    public void clearNoPostViews() {
        if (followsEmptyLayoutView != null) {
            followsEmptyLayoutView.setVisibility(View.GONE);
        }
    }

    /**
     * The follow prompt appears only on the following tab, and then the parent's generic no-posts
     * view is hidden so the two do not show together.
     */
    @Override
    public void displayFollowButton() {
        if (followsEmptyLayoutView != null && "following".equalsIgnoreCase(PAGE_NAME)) {
            followsEmptyLayoutView.setVisibility(View.VISIBLE);
            noPostsData.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayScrollToTop(RecyclerView rv) {

    }

    @Override
    public int getAdInterval() {
        return Util.getDefaultListViewAdInterval();
    }

    @Override
    public int getAdPlacement() {
        return 9;
    }

    @Override
    public int getAdStartPosition() {
        return 2;
    }

    @Override
    public String getAlternateFeedList1Url(String baseUrl) {
        alternateFeedList1QParams = new ArrayList<>();
        String alternateUrl = null;
        if ("foryou".equalsIgnoreCase(PAGE_NAME)) {
            alternateUrl = "https://api.feeds.example/pvrest-2/restapi/stories/interleavelist/batch/";
        } else if ("following".equalsIgnoreCase(PAGE_NAME)) {
            alternateUrl = getAlternateFollowingUrl();
        }

        if (alternateUrl == null)
            return null;

        alternateFeedList1Url = alternateUrl;
        alternateFeedList1QParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        return Util.buildUrl(alternateFeedList1Url, baseUrl, alternateFeedList1QParams);
    }

    @Override
    public String getAlternateFeedList2Url(String baseUrl) {
        alternateFeedList2QParams = new ArrayList<>();
        String url = null;
        if ("foryou".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/interleavelist2/batch/";
            alternateFeedList2Url = url;
            alternateFeedList2QParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            alternateFeedList2QParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
            return Util.buildUrl(alternateFeedList2Url, baseUrl, alternateFeedList2QParams);
        } else if ("following".equalsIgnoreCase(PAGE_NAME)) {

        }
        return null;
    }

    @Override
    public String getCardType() {
        return "story";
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
    public String getMainFeedUrl(String baseUrl) {
        mainFeedQParams = new ArrayList<>();
        String url = null;
        if ("foryou".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/mainfeed/batch/";
            if ("0".equals(baseUrl))
                mainFeedQParams.add(Util.getNameValuePair("requestcount", Integer.toString(SessionCache.getInstance().getForyouRequestCount())));
        } else if ("popular".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/wow/batch/";
        } else if ("chains".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/chainfeed/batch/";
        } else {
            url = getFollowingUrl();
        }
        mainFeedUrl = url;
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        return Util.buildUrl(mainFeedUrl, baseUrl, mainFeedQParams);
    }

    @Override
    public String getHeaderFeedUrl(String baseUrl) {
        return null;
    }

    @Override
    public PostResponse getOfflineData() {
        return (new Gson()).fromJson(CommunitySharedPref.getInstance().getLatestNewsOfflineData(), PostResponse.class);
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getPullToRequestUrl(String etagOfMainFeed, String id) {
        mainFeedQParams = new ArrayList<>();
        String url = null;
        if ("foryou".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/mainfeed/batch/";
        } else if ("popular".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/wow/batch/";
        } else if ("chains".equalsIgnoreCase(PAGE_NAME)) {
            url = "https://api.feeds.example/pvrest-2/restapi/stories/chainfeed/batch/";
        } else {
            url = getFollowingUrl();
        }
        mainFeedUrl = url;
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("ispulltorefresh", "true"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        return Util.buildUrl(mainFeedUrl, id, mainFeedQParams);
    }

    public void hideOptionsLayout(final View optionsLayout) {
        // Fades the options out over 300 ms and sets INVISIBLE at the end, because an
        // AlphaAnimation alone leaves the view's visibility unchanged and the view would reappear
        // once the animation finishes.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                optionsLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        optionsLayout.startAnimation(anim);
    }

    @Override
    public boolean isValidPost(CommunityPost post) {
        if (post == null)
            return false;
        if (Utils.isVideo(post) && (TextUtils.isEmpty(post.getLink()) || !post.getLink().toLowerCase().startsWith("http")))
            return false;
        return true;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    /**
     * Highlights the chosen tab and greys the other two, then sets PAGE_NAME before refreshFeed
     * because the URL builders read it during the refill; the two handlers below do the same for
     * their tabs.
     */
    @OnClick(R.id.chains)
    public void loadChainsFeed() {
        new ElasticAnimation(chainsFeed)
                .setScaleX(0.75f)
                .setScaleY(0.75f)
                .setDuration(500)
                .doAction();
        chainsFeed.setTextColor(getResources().getColor(R.color.white));
        forYouFeed.setTextColor(getResources().getColor(R.color.app_gray_three));
        followingFeed.setTextColor(getResources().getColor(R.color.app_gray_three));

        PAGE_NAME = "chains";
        refreshFeed();
    }

    @OnClick(R.id.following)
    public void loadFollowingFeed() {
        new ElasticAnimation(followingFeed)
                .setScaleX(0.75f)
                .setScaleY(0.75f)
                .setDuration(500)
                .doAction();
        followingFeed.setTextColor(getResources().getColor(R.color.white));
        chainsFeed.setTextColor(getResources().getColor(R.color.app_gray_three));
        forYouFeed.setTextColor(getResources().getColor(R.color.app_gray_three));

        PAGE_NAME = "following";
        refreshFeed();
    }

    @OnClick(R.id.for_you)
    public void loadForYouFeed() {
        new ElasticAnimation(forYouFeed)
                .setScaleX(0.75f)
                .setScaleY(0.75f)
                .setDuration(500)
                .doAction();
        forYouFeed.setTextColor(getResources().getColor(R.color.white));
        chainsFeed.setTextColor(getResources().getColor(R.color.app_gray_three));
        followingFeed.setTextColor(getResources().getColor(R.color.app_gray_three));
        PAGE_NAME = "foryou";
        refreshFeed();
    }

    @OnClick(R.id.search)
    public void loadSearchFeed() {
        Intent intent = new Intent(getActivity(), AllTopicsDetailPageActivity.class);
        getActivity().startActivity(intent);
        if (!Util.isNotchDevice(getActivity()))
            getActivity().overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        menus.add(menuLabelsRight);
        shootActionButton.setOnClickListener(clickListener);
        uploadActionButton.setOnClickListener(clickListener);
        templateActionButton.setOnClickListener(clickListener);
        createChain.setOnClickListener(clickListener);

        // The first menu appears after 400 ms and a second one would follow at 550 ms; here the
        // list holds one menu.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && mRunnableCheckCamera != null) {
                mRunnableCheckCamera.run();
            }
            mRunnableCheckCamera = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stories, container, false);
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {
            mode = R.style.AppMainTheme;
        } else {
            mode = R.style.AppMainThemeNight;
        }
        // Binds all the views from the layout
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        forYouFeed.setTextColor(getResources().getColor(R.color.white));
        chainsFeed.setTextColor(getResources().getColor(R.color.app_gray_three));
        followingFeed.setTextColor(getResources().getColor(R.color.app_gray_three));
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        authpackArr = authpack.A();
        initAndGetConfigData();
        // Opens the topics page from the empty-follows layout so the user can start following
        // topics.
        followsRedirectionLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(context, AllTopicsDetailPageActivity.class);
                ((Activity) context).startActivity(intent);
                if (!Util.isNotchDevice((Activity) context))
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });

        // The chains tab and its separator are shown or hidden together from the feature flag.
        if (Util.isChainsTabEnabled()) {
            chainsFeed.setVisibility(View.VISIBLE);
            chainsSeparator.setVisibility(View.VISIBLE);
        } else {
            chainsFeed.setVisibility(View.GONE);
            chainsSeparator.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if (mExoPlayerView != null) {
            mExoPlayerView.releasePlayers();
            mExoPlayerView = null;
        }
        super.onDestroy();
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
        menus.clear();
        mUiHandler.removeCallbacksAndMessages(null);
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (IllegalArgumentException e) {
            // Already unregistered while hidden.
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mExoPlayerView != null) {
            mExoPlayerView.onPause();
        }
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hiddenState) {
            return;
        }
        if (mExoPlayerView != null) {
            mExoPlayerView.onResume();
        }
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        menuLabelsRight.hideMenuButton(false);
    }

    /**
     * Jumps to the first item without animation when the recycler view and its layout manager
     * exist.
     */
    public void refreshData() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    public void saveOfflineData(PostResponse postResponse) {
        String json = (new Gson()).toJson(postResponse);
        CommunitySharedPref.getInstance().putLatestNewsOfflineData(json);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    @Override
    public void setRecyclerViewLayoutManager() {
        LinearManager linearManager = new LinearManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        linearManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The child at index 0 is released when the pager moved forward and the child at
                // index 1 otherwise.
                int index;
                if (isNext)
                    index = 0;
                else
                    index = 1;
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                flipPosition = position;
                // Pull-to-refresh is enabled only on the first page, so the pull gesture works
                // only at the top of the feed.
                if (position == 0)
                    verticleSwipeRefreshLayout.setEnabled(true);
                else
                    verticleSwipeRefreshLayout.setEnabled(false);
                // Plays attached child 0 with the selected page's adapter position, unless the
                // activity is finishing.
                if (!getActivity().isFinishing())
                    playVideo(0, position);
            }
        });
        mRecyclerView.setLayoutManager(linearManager);
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return true;
    }

    @Override
    public void stopPlayer() {
        if (mExoPlayerView != null) {
            mExoPlayerView.releasePlayers();
        }
    }

    /**
     * Shows or hides the options at once, without the fade of hideOptionsLayout; INVISIBLE keeps
     * the layout's space so the rest of the page does not shift.
     */
    public void toggleOptions(final View optionsLayout, boolean toggleOptions) {
        if (toggleOptions) {
            optionsLayout.setVisibility(View.VISIBLE);
        } else {
            optionsLayout.setVisibility(View.INVISIBLE);
        }

    }
}
