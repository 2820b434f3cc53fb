/*
 * Shows a list of video-template groups for the user to pick from. The groups are loaded page by
 * page from a templates REST endpoint, and templates stored in the local database are used instead
 * when there is no network or the first request fails. Intent extras (gallery video path, shared
 * text, story, chain, duet and music details) decide both the query that is sent and which
 * templates pass the filter, and the same values are handed to the list adapter. Loading flows
 * refillMainFeed → loadFromAPI or loadFromDB → addItemsToAdapter → notifyAdapterOnInsert.
 * isMainFeedAPIRunning and nextBatchOfMainFeed are shared across those steps so that scrolling
 * requests only one next page at a time. The activity also configures the video editor SDK from
 * saved ConfigData; when the editor returns a saved video it asks for a rating, posts a
 * notification with a snapshot of the video and, for chain replies, opens the post composer.
 */
package com.miberen.local.video.community.question.video;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.PostTypeAdapter;
import com.miberen.local.video.community.model.PostType;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.vesdk.api.manager.ChangeLanguageHelper;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.oldSdkPackage.manager.VideoMetadataRetriever;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.rating.RateUsModel;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoeditsdk.dialog.ConfigData;
import com.miberen.local.video.videotrimmer.VideoTrimmerActivity;
import com.miberen.local.video.videotrimmer.utils.FileUtils;
import com.miberen.local.video.videoupload.events.NotificationActions;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.BitmapUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.Watermark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the rating request sent through ResponseHandler and for
 * pull-to-refresh.
 */
public class TemplatesActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = TemplatesActivity.class.getSimpleName();
    /**
     * Request code for the photo picker; a result with this code and RESULT_OK opens the post
     * composer with every picked image.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Sent as the pagename query parameter, logged as the screen name on resume, and passed to
     * both list adapters.
     */
    public static final String PAGE_NAME = "all_templates";
    /**
     * Request code for the video picker; only the first picked video is sent to the trimmer.
     */
    private static final int REQUEST_VIDEO_CHOOSE = 25;
    /**
     * Spinner at the end of the list, shown while a next page loads and hidden after every load
     * path.
     */
    @BindView(R.id.progressBarBottom)
    View bottomProgressBar;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView postTitle;
    @BindView(R.id.post_type_list)
    RecyclerView postTypesListView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.terms_and_condition)
    LinearLayout termsAndConditionLayoutView;
    @BindView(R.id.terms_and_condition_subtitle)
    TextView termsAndConditionsSubTitleView;
    /**
     * Read from the launching intent in onCreate together with the other launch extras below;
     * these values are passed to the adapter when it is first built.
     */
    private String chainId;
    private List<PostType> postTypes = new ArrayList<>();
    /**
     * Text from the param_external_text extra or, failing that, text shared to the activity. When
     * present on a launch that is not from the gallery, a chain or a story, only text-only
     * templates pass isValidTemplate.
     */
    private String aeText;
    private PostTypeAdapter postTypesAdapter;
    private String mainFeedUrl;
    /**
     * Paging cursor. An empty id means the next request is the first page (type 11). Each server
     * response replaces it, and hasNextBatch stops paging once its id comes back empty.
     */
    private NextBatch nextBatchOfMainFeed;
    private LinearLayoutManager linearLayoutManager;
    private List<Object> mainFeed;
    private String videoFilePath;
    /**
     * Asset path for the image watermark. It is assigned in onCreate before the editor config is
     * built, because initEditorUIAndExportConfig reads it.
     */
    private String EDIT_WATERMARK_PATH = null;
    /**
     * Set by refillMainFeed before a load and cleared in the API callbacks. While it is true,
     * refillMainFeed and loadTopicsNextBatch do nothing, so scrolling cannot fire overlapping page
     * requests.
     */
    private boolean isMainFeedAPIRunning;
    /**
     * Rebuilt from scratch on every getTemplatesUrl call, so parameters never pile up across
     * pages.
     */
    private List<NameValuePair> topicsQParams;
    private SubTemplatesRecyclerViewAdapter adapter;
    /**
     * Rows shown by the list, one TemplateGroup per entry. The same list is handed to the adapter,
     * and it is cleared and appended in place by clearMasterList and addItemsToAdapter.
     */
    private List<Object> masterList;
    private boolean isStory;
    private UserSharedPref userSharedPref;
    private String musicId;
    private String sourcePage;
    private String audioFilePath;
    private String title;
    private boolean isChain;
    private boolean isDuet;
    private String parentId;

    {
        topicsQParams = new ArrayList<>();
        mainFeed = new ArrayList<>();
    }

    /**
     * Editor settings, created lazily by initAndGetConfigData and replaced by the copy restored
     * from preferences.
     */
    private ConfigData configData;

    /**
     * Creates the list on first use. Afterwards it empties the same list and tells an existing
     * adapter, so the RecyclerView drops positions that no longer exist before new groups are
     * inserted.
     */
    private void clearMasterList() {
        if (masterList == null) {
            masterList = new ArrayList<>();
        } else {
            masterList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }

    /**
     * Dropping recycled views first keeps rows bound by an earlier adapter from being reused by
     * the new one. The adapter gets the intent values as they stand when it is built; callers
     * build it only while adapter is null.
     */
    private SubTemplatesRecyclerViewAdapter getAdapter() {
        mRecyclerView.getRecycledViewPool().clear();
        return new SubTemplatesRecyclerViewAdapter(this, masterList,
                getPageName(), videoFilePath, aeText, title, musicId, isStory, isChain, parentId, chainId, audioFilePath);
    }

    /**
     * Does its work on a ThreadPoolUtils worker and returns null at once, so the caller gets no
     * bitmap; the result reaches the user only through showNotification. The bitmap is allocated
     * at the video's own size from metadata, four bytes per pixel, so a 1080 x 1920 video needs
     * about 8.3 MB. Any failure is caught and logged, and no notification is shown; for example,
     * missing or non-numeric size metadata makes parseInt throw.
     */
    private Bitmap getBitmapfromVideo(final float vtime, String videoPath) {
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                try {
                    VideoMetadataRetriever retr = new VideoMetadataRetriever();
                    retr.setDataSource(videoPath);
                    String source_height = retr.extractMetadata(VideoMetadataRetriever.METADATA_KEY_HEIGHT);
                    int height = Integer.parseInt(source_height);
                    String source_width = retr.extractMetadata(VideoMetadataRetriever.METADATA_KEY_WIDTH);
                    int width = Integer.parseInt(source_width);
                    VirtualVideo mRenderTypeEngine = new VirtualVideo();
                    MediaObject mediaObject = new MediaObject(videoPath);
                    //构造VirtualVideo添加一个Scene对象和一个MediaObject对象
                    Scene scene = VirtualVideo.createScene();
                    scene.addMedia(mediaObject);
                    mRenderTypeEngine.addScene(scene);
                    Bitmap mBitmap = Bitmap.createBitmap(width,
                            height, Bitmap.Config.ARGB_8888);
                    boolean result = mRenderTypeEngine.getSnapshot(TemplatesActivity.this,
                            2.0f, mBitmap, true
                    );
                    // The PNG is written only when the snapshot succeeded, at quality 100, into
                    // the SDK sub-path with a millisecond timestamp in its name. The notification
                    // below is posted either way, with whatever the bitmap holds.
                    if (result) {
                        BitmapUtils.saveBitmapToFile(mBitmap,
                                true,
                                100,
                                PathUtils.getRdSubPath() + "/bitmap" + (System.currentTimeMillis()) + ".png");
                    }
                    showNotification(videoPath, mBitmap);
                } catch (Exception e) {
                    Log.e("Sth went", "Wrong");
                    e.printStackTrace();
                }
            }
        });
        return null;
    }

    /**
     * Returns shared text only for an ACTION_SEND intent of type text/plain. Any other launch, or
     * one with a missing EXTRA_TEXT, gives null.
     */
    private String getExternalText() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                return intent.getStringExtra(Intent.EXTRA_TEXT);
            }
        }
        return null;
    }

    /**
     * Splits a "~~"-separated list of template URLs and reads each one's duration from the text
     * after its last underscore, which must contain "zip". For "a_30.zip~~b_15.zip" this gives
     * intervals 30 and 15. A URL is skipped if it has no underscore or if its duration is
     * non-numeric or not positive. An empty or null url gives null rather than an empty list.
     */
    private List<TemplateInterval> getIntervals(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<TemplateInterval> templateIntervals = new ArrayList<>();
        List<String> urls = Arrays.asList(url.split("~~"));
        for (String aUrl : urls) {
            int index = aUrl.lastIndexOf("_");
            if (index < 0) {
                continue;
            }
            String duration = aUrl.substring(index + 1, aUrl.length());
            if (!TextUtils.isEmpty(duration) && duration.contains("zip")) {
                // replaceAll takes a regular expression, so the dot matches any character; for
                // "30.zip" the result is "30".
                duration = duration.replaceAll(".zip", "");
                try {
                    int value = Integer.parseInt(duration);
                    if (value > 0) {
                        templateIntervals.add(new TemplateInterval(value, aUrl));
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        // When nothing parsed and there was exactly one URL, that URL gets a 60-second interval,
        // so "clip.zip" (no underscore) still yields one interval. With two or more unparseable
        // URLs the list stays empty.
        if (CollectionUtils.isEmpty(templateIntervals)) {
            if (!CollectionUtils.isEmpty(urls) && urls.size() == 1) {
                templateIntervals.add(new TemplateInterval(60, urls.get(0)));
            }
        }
        return templateIntervals;
    }

    /**
     * Builds the full query for each page request. The watermark parameter carries the time of the
     * last successful first-page load kept by AppMetrics. mainFeedUrl keeps only the base URL,
     * without parameters.
     */
    private String getTemplatesUrl() {
        topicsQParams = new ArrayList<>();
        topicsQParams.add(Util.getNameValuePair("etag", "0"));
        topicsQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        topicsQParams.add(Util.getNameValuePair("type", "1"));
        topicsQParams.add(Util.getNameValuePair("isstory", isStory ? "true" : "false"));
        topicsQParams.add(Util.getNameValuePair("ischain", isChain ? "true" : "false"));
        topicsQParams.add(Util.getNameValuePair("isduet", isDuet ? "true" : "false"));
        if (!TextUtils.isEmpty(audioFilePath)) {
            // The group parameter is added only when an audio file was passed in.
            topicsQParams.add(Util.getNameValuePair("group", "89"));
        }
        topicsQParams.add(Util.getNameValuePair("watermark",
                Long.toString(AppMetrics.getInstance().getTemplateRequestTs())));
        String baseUrl = "https://api.localnews.example/pvrest-2/restapi/dimlabels/templates";
        mainFeedUrl = baseUrl;
        return Util.buildUrl(baseUrl, topicsQParams);
    }

    /**
     * Lazy creation. restoreConfigInstanceState calls this to supply its default, so configData is
     * non-null after onCreate.
     */
    private ConfigData initAndGetConfigData() {
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    private void initEditorUIAndExportConfig() {
        ConfigData data = initAndGetConfigData();
        initEditorUIAndExportConfig(data);
    }

    /**
     * Gallery, chain and story launches accept every template, as does a launch with no external
     * text. With external text, only templates with zero video slots and at least four text slots
     * pass. For example, 0 videos with 4 texts passes, while 0 videos with 3 texts fails, as does
     * 1 video with 5 texts.
     */
    private boolean isValidTemplate(Template template) {
        boolean isFromGallery = !TextUtils.isEmpty(videoFilePath);
        if (isFromGallery || isChain || isStory) {
            return true;
        }
        if (TextUtils.isEmpty(aeText)) {
            return true;
        }
        return template.getVideos() == 0 && template.getTexts() >= 4;
    }

    /**
     * Posts the current batch id, or "0" for the first page, to the templates URL with the API key
     * appended and no retry. Gson turns the response into a TemplatesResponse. Each group is
     * rebuilt with only the templates that pass isValidTemplate, and groups left empty are dropped
     * before the rest are appended through addItemsToAdapter.
     */
    private void loadFromAPI() {
        if (nextBatchOfMainFeed == null) {
            nextBatchOfMainFeed = new NextBatch();
        }
        JSONObject postData = new JSONObject();
        try {
            postData.put("id", TextUtils.isEmpty(nextBatchOfMainFeed.getId()) ? "0"
                    : nextBatchOfMainFeed.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 11: initial load, 12: next batch
        final int type = TextUtils.isEmpty(nextBatchOfMainFeed.getId()) ? 11 : 12;

        // The callbacks capture type, so a response is handled as a first page or a next batch
        // according to the state when the request was sent, even if nextBatchOfMainFeed has
        // changed since.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                Util.appendApiKey(getTemplatesUrl()), postData,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (swipe_refresh_layout != null) {
                            swipe_refresh_layout.setRefreshing(false);
                        }
                        // A null body ends the load: the spinners stop and, on a first page only,
                        // the empty-state message is shown.
                        if (response == null) {
                            if (type == 11 || type == 12) {
                                isMainFeedAPIRunning = false;
                                if (progressBarView != null) {
                                    progressBarView.setVisibility(View.GONE);
                                }
                                if (type == 11) {
                                    noPostsData.setVisibility(View.VISIBLE);
                                    noPostsData.setText(R.string.no_news_found);
                                }
                            }
                            return;
                        }

                        if (type == 11 || type == 12) {
                            isMainFeedAPIRunning = false;
                            TemplatesResponse topicsFeed = new Gson().fromJson(response.toString(),
                                    TemplatesResponse.class);

                            if (topicsFeed != null) {

                                // The cursor is replaced before the list is filled, so
                                // hasNextBatch reflects the server's answer by the time the user
                                // can scroll again.
                                nextBatchOfMainFeed = topicsFeed.getNextBatch();
                                if (progressBarView != null) {
                                    progressBarView.setVisibility(View.GONE);
                                }
                                // On the first page the existing rows are cleared, and the request
                                // time is saved in AppMetrics; the next getTemplatesUrl sends it
                                // as the watermark parameter.
                                if (type == 11) {
                                    clearMasterList();
                                    if (Util.isEmpty(topicsFeed)) {
                                        if (progressBarView != null) {
                                            progressBarView.setVisibility(View.GONE);
                                        }
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                        noPostsData.setVisibility(View.VISIBLE);
                                        noPostsAvailable();
                                    }
                                    AppMetrics.getInstance().setTemplateRequestTs(DateTime.now().getMillis());
                                }

                                //Filter templates that are not supported
                                List<Object> masterList = new ArrayList<>();
                                if (!Util.isEmpty(topicsFeed)) {
                                    for (TemplateGroup group : topicsFeed.getList()) {
                                        TemplateGroup newGroup = new TemplateGroup();
                                        newGroup.setName(group.getName());
                                        newGroup.setId(group.getId());
                                        newGroup.setImageUrl(group.getImageUrl());
                                        for (Template template : group.getList()) {
                                            if (isValidTemplate(template)) {
                                                newGroup.add(template);
                                            }
                                        }
                                        if (!CollectionUtils.isEmpty(newGroup.getList())) {
                                            masterList.add(newGroup);
                                        }
                                    }
                                }
                                addItemsToAdapter(type, masterList);
                            }
                            dismissBottomProgressBar();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isMainFeedAPIRunning = false;
                if (swipe_refresh_layout != null) {
                    swipe_refresh_layout.setRefreshing(false);
                }
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
                // Only a failed first page falls back to the database; a failed next batch leaves
                // the rows already shown.
                if (type == 11) {
                    loadFromDB();
                }
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);
    }

    /**
     * Reads templates of type "Video Templates" from the database and groups neighbouring rows
     * that share a template group id, setting each template's intervals from its URL. It runs on
     * the calling thread. An empty result shows the empty-state message; otherwise the groups
     * replace the current rows as a first-page load (type 11).
     */
    private void loadFromDB() {
        List<Template> subscribedTopics = TemplateDBProvider.getInstance()
                .getTemplatesOfType("Video Templates");
        if (CollectionUtils.isEmpty(subscribedTopics)) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            noPostsData.setVisibility(View.VISIBLE);
            noPostsAvailable();
        } else {
            TemplatesResponse topicsResponse = new TemplatesResponse();
            TemplateGroup group = null;
            int groupId = -1;
            for (Template template : subscribedTopics) {
                if (!isValidTemplate(template)) {
                    continue;
                }
                int newGroupId = template.getTemplateGroupId();
                template.setIntervals(getIntervals(template.getTemplateUrl()));
                // A new group starts whenever the group id differs from that of the previous valid
                // template, so rows must arrive ordered by group: ids 5, 5, 7, 5 give three
                // groups, two of them with id 5. The -1 start value makes the first valid template
                // open a group.
                if (groupId == -1 || newGroupId != groupId) {
                    if (group != null && !CollectionUtils.isEmpty(group.getList())) {
                        topicsResponse.add(group);
                    }
                    group = new TemplateGroup();
                    group.setId(Integer.toString(newGroupId));
                    group.setName(template.getTemplateGroupName());
                }
                group.add(template);
                groupId = template.getTemplateGroupId();
            }
            // The last group is added here after the loop, because inside the loop a group is
            // added only when the next one starts.
            if (group != null && !CollectionUtils.isEmpty(group.getList())) {
                topicsResponse.add(group);
            }

            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            clearMasterList();
            List<Object> masterList = new ArrayList<>();
            if (!Util.isEmpty(topicsResponse)) {
                masterList.addAll(topicsResponse.getList());
            }
            addItemsToAdapter(11, masterList);
        }
        dismissBottomProgressBar();
    }

    /**
     * Loads a next page only when four things hold: no request is running, the last visible row is
     * within two rows of the end, the server gave a non-empty cursor, and the adapter has more
     * than one row.
     */
    private void loadTopicsNextBatch() {
        if (!isMainFeedAPIRunning && hasReachedBottomOfLayout(2) && hasNextBatch() &&
                hasItemsInAdapter()) {
            showBottomProgressBar();
            refillMainFeed();
        }
    }

    /**
     * Fills the horizontal post-type strip in a fixed order: nine types always, then current
     * affairs for experts, then classifieds, then poll. && binds tighter than ||, so poll appears
     * when the profile is admin or the user is a current-affairs expert or moderator, and a null
     * profile does not block the last two checks. Each call appends a further full set to
     * postTypes.
     */
    private void prepareQuestionJobEventData() {
        Member userProfile = userSharedPref.getMemberProfile();
        PostType postType = new PostType("video", getString(R.string
                .post_type_video), R.drawable.ic_post_type_video);
        postTypes.add(postType);
        PostType galleryPostType = new PostType("photo", getString(R.string
                .post_type_photo), R.drawable.ic_post_type_album);
        postTypes.add(galleryPostType);
        PostType newsPostType = new PostType("news", getString(R.string
                .post_type_news), R.drawable.ic_post_type_news);
        postTypes.add(newsPostType);
        PostType jobPostType = new PostType("job", getString(R.string
                .post_type_job), R.drawable.ic_post_type_job);
        postTypes.add(jobPostType);
        PostType grievancePostType = new PostType("issue", getString(R.string
                .post_type_issue), R.drawable.ic_post_type_issue);
        postTypes.add(grievancePostType);
        PostType satyaVachanPostType = new PostType("question", getString(R
                .string.post_type_question), R.drawable.ic_post_type_question);
        postTypes.add(satyaVachanPostType);

        PostType impactPostType = new PostType("impact", getString(R.string
                .post_type_impact), R.drawable.ic_post_type_impact);
        postTypes.add(impactPostType);
        PostType eventPostType = new PostType("event", getString(R.string
                .post_type_event), R.drawable.ic_post_type_event);
        postTypes.add(eventPostType);

        PostType linkPostType = new PostType("link", getString(R.string
                .post_type_link), R.drawable.ic_post_type_link);
        postTypes.add(linkPostType);
        if (Util.amICurrentAffairsExpert()) {
            PostType causPostType = new PostType("ca", getString(R.string
                    .current_affairs), R.drawable.ic_post_type_current_affairs);
            postTypes.add(causPostType);
        }

        PostType classifiedsPostType = new PostType("classifieds",
                getString(R.string.post_type_classifieds), R.drawable.ic_post_type_classifieds);
        postTypes.add(classifiedsPostType);

        if (userProfile != null && userProfile.isAdmin() || Util.amICurrentAffairsExpert() ||
                Util.amIModerator()) {
            PostType newPollPostType = new PostType("poll", getString(R.string
                    .post_type_poll), R.drawable.ic_post_type_poll);
            postTypes.add(newPollPostType);
        }

        postTypesAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the server whether to show the rate-us popup for this device, app id and app version.
     * The parsed RateUsModel comes back through onResponse with type RATINGTYPE.
     */
    private void rateUsRequest() {
        String URL = "https://api.localnews.example/pvrest-2/restapi/companyinfo/localreporter/popup" + "?"
                + "deviceid=" + AppContext.getMemberDeviceId() + "&appid=" + "25" + "&" + "version" + "="
                + AppContext.getInstance().getCurrentVertion();
        final ResponseHandler service = new ResponseHandler(this);
        service.setClazz(RateUsModel.class);
        service.setListener(this);
        service.setType(ResponseTypes.RATINGTYPE);

        service.makeRequest(URL);
    }

    /**
     * Restores editor settings saved under CONFIG_DATA in the private "demo" preferences, falling
     * back to the current or a new ConfigData.
     */
    private void restoreConfigInstanceState() {
        SharedPreferences sp = getSharedPreferences("demo", MODE_PRIVATE);
        configData = SdkService.restoreObject(sp, "CONFIG_DATA", initAndGetConfigData());
    }

    private void setUpRecyclerView() {

        mRecyclerView.setNestedScrollingEnabled(false);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView

        mRecyclerView.setHasFixedSize(true);

        // Kept in a field because hasReachedBottomOfLayout reads its positions on every downward
        // scroll.
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void setupPostTypeRecyclerView() {
        postTypesListView.setNestedScrollingEnabled(false);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        postTypesListView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false);
        postTypesListView.setLayoutManager(layoutManager);
        // The adapter must exist before prepareQuestionJobEventData, which notifies it after
        // filling postTypes.
        postTypesAdapter = new PostTypeAdapter(this, postTypes, PAGE_NAME);
        postTypesListView.setAdapter(postTypesAdapter);
        prepareQuestionJobEventData();
    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    private void showNotification(String path, Bitmap bitmap) {
        int mNotificationId = AppMetrics.getInstance().getNotificationNumber();
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path), "video/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        int mutableFlag = Util.addMutablePropertyToPendingIntent(PendingIntent
                .FLAG_UPDATE_CURRENT, false);
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(getApplicationContext(),
                mNotificationId,
                intent, mutableFlag);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat
                .BigPictureStyle();
        // Notification channels exist only from Android O; below it the builder gets an empty
        // channel id, which the compat builder does not use.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationUtils.createFileDownloadChannel(mNotifyMgr);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.pnotification)
                .setContentTitle("Video Saved Successfully")
                .setContentText("Tap to view saved video")
                .setLargeIcon(bitmap)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setStyle(bigPictureStyle.bigPicture(bitmap).bigLargeIcon(null))
                .addAction(R.drawable.ic_notification_action_share, getString(R.string.share),
                        NotificationActions.getShareSavedVideoAction(this, path, 13231, mNotificationId))
                .addAction(R.drawable.ic_notification_action_play, getString(R.string.play),
                        NotificationActions.getOpenSavedVideoAction(this, path, 13232, mNotificationId))
                .addAction(R.drawable.ic_notification_action_delete, getString(R.string.delete),
                        NotificationActions.getDeleteSavedVideoAction(this, path, 13233, mNotificationId))
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true);
        // mId allows you to update the notification later on.
        mNotifyMgr.notify(mNotificationId, builder.build());
    }

    private void showVideoSharePopup(String path) {
        Log.e("Saved Video Path", path);
    }

    /**
     * The list is cast to ArrayList for the parcelable extra, so the picker result must be an
     * ArrayList or the cast throws ClassCastException.
     */
    private void startQuestionPostingActivity(List<Uri> imagePaths) {
        Intent questionPostingActivityIntent = new Intent(this, PostComposingActivity.class);
        questionPostingActivityIntent.putParcelableArrayListExtra("photo.post.object",
                (ArrayList<? extends Parcelable>) imagePaths);
        startActivity(questionPostingActivityIntent);
        // The custom slide transition is skipped on notch devices, here and in the other
        // navigation methods.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim
                    .activity_close_scale);
        }
    }

    /**
     * The content URI is resolved to a file path, which the trimmer receives as the video.file
     * extra.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(this, VideoTrimmerActivity.class);
        intent.putExtra("video.file", FileUtils.getPath(this, uri));
        startActivity(intent);
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim
                    .activity_close_scale);
        }
    }

    /**
     * Shows the reporter privacy policy in a WebView inside a dialog that neither back nor an
     * outside touch can close. Only tapping the agree area dismisses it, and that adds one to the
     * terms-and-conditions count in AppMetrics.
     */
    private void termsAndConditionsPopup() {
        ViewGroup vg = findViewById(android.R.id.content);
        View view = LayoutInflater.from(this).inflate(R.layout.terms_conditions_layout,
                vg, false);
        RelativeLayout agreeLayout = (RelativeLayout) view.findViewById(R.id.agree_layout);
        WebView webView = (WebView) view.findViewById(R.id.webView);
        webView.requestFocus();
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        // Hardware layers are used from API 19 onward, software layers below it.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setScrollbarFadingEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    // URLs whose scheme does not start with "http" are handed to whichever app
                    // handles them. If that throws, the exception is caught and true is returned,
                    // so the WebView does not load the URL itself.
                    if (url != null && !url.startsWith("http")) {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url != null && !url.startsWith("http")) {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });

        String finalUrl = Util.getReporterPrivacyPolicyUrl();
        webView.loadUrl(Utils.deriveWebviewUrl(finalUrl, null));

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(view);

        final AlertDialog alert = dialog.create();
        alert.setCanceledOnTouchOutside(false);
        alert.setCancelable(false);
        alert.show();

        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                AppMetrics.getInstance()
                        .incrementTermsConditionsCount();
            }
        });
    }

    /**
     * A first-page load (type 11) makes sure the adapter exists and is attached before rows are
     * added. An empty batch only refreshes the adapter; otherwise rows are appended after the
     * current ones. synchronized locks on the activity, so two calls cannot interleave their
     * appends.
     */
    public synchronized void addItemsToAdapter(final int type, List<Object> masterMainFeed) {
        if (type == 11) {
            setupAdapter();
        }
        if (CollectionUtils.isEmpty(masterMainFeed)) {
            notifyEmptyAdapter();
        } else {
            if (masterList == null) {
                masterList = new ArrayList<>();
            }
            // The old size is where the new rows start: with 3 rows and 2 new groups, rows 3 and 4
            // are reported.
            int insertIndex = masterList.size();
            masterList.addAll(masterMainFeed);
            notifyAdapterOnInsert(insertIndex, type);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        String languageToLoad = Util.getLocalizationString();
        final Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources()
                .getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    /**
     * The back arrow in the layout behaves like the system back key.
     */
    @OnClick(R.id.back_image_view)
    public void backButtonClick() {
        onBackPressed();
    }

    /**
     * Empties mainFeed, which is separate from the masterList rows the adapter shows.
     */
    public void clearFeeds() {
        if (mainFeed != null) {
            mainFeed.clear();
        }
    }

    /**
     * More than one row is required, so a list holding a single group never pages further.
     */
    public boolean hasItemsInAdapter() {
        return adapter != null && adapter.getItemCount() > 1;
    }

    public boolean hasNextBatch() {
        return nextBatchOfMainFeed != null && !TextUtils.isEmpty(nextBatchOfMainFeed.getId());
    }

    /**
     * True when the last visible row is within threshold rows of the end. With 10 rows and
     * threshold 2, a last visible position of 8 or later qualifies, since 8 >= 10 - 2.
     */
    public boolean hasReachedBottomOfLayout(int threshold) {
        return linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager
                .getItemCount() - threshold;
    }

    /**
     * Shows the main spinner, clears the rows and resets the cursor to empty, so refillMainFeed
     * fetches the first page.
     */
    public void loadInitialTopicsFeed() {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        clearMasterList();

        resetData();
        refillMainFeed();
    }

    /**
     * Sets only the text; callers decide visibility.
     */
    public void noPostsAvailable() {
        noPostsData.setText(R.string.no_news_found);
    }

    /**
     * A newly built adapter already covers the full list, so a full refresh is enough. Otherwise
     * only the new range is reported: as changed for type 17 and as inserted for every other type.
     * Either way the bottom spinner is hidden.
     */
    public void notifyAdapterOnInsert(int insertIndex, final int type) {
        if (adapter == null) {
            adapter = getAdapter();
            adapter.notifyDataSetChanged();
        } else {
            if (type == 17) {
                adapter.notifyItemRangeChanged(insertIndex, masterList.size() - insertIndex);
            } else {
                adapter.notifyItemRangeInserted(insertIndex, masterList.size() - insertIndex);
            }
        }
        dismissBottomProgressBar();
    }

    /**
     * Builds the adapter if needed so an empty list still renders as empty, then hides the bottom
     * spinner.
     */
    public void notifyEmptyAdapter() {
        if (adapter == null) {
            adapter = getAdapter();
        }
        adapter.notifyDataSetChanged();
        dismissBottomProgressBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TemplateSelctionAct", "req code : " + requestCode + " $$ resultcode" +
                resultCode + " $$ " + data);
        if (requestCode == REQUEST_VIDEO_CHOOSE && resultCode == RESULT_OK) {
            if (data != null) {

                List<Uri> targetForVideo = MediaSelection.obtainResult(data);
                if (!CollectionUtils.isEmpty(targetForVideo)) {
                    startTrimActivity(targetForVideo.get(0));
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (data != null) {
                List<Uri> targetForPhoto = MediaSelection.obtainResult(data);
                if (!CollectionUtils.isEmpty(targetForPhoto)) {
                    startQuestionPostingActivity(targetForPhoto);
                }
            }
        } else if ((requestCode == 102 || requestCode == 700) && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("edit_result");
                if (!TextUtils.isEmpty(path)) {
                    rateUsRequest();
                    getBitmapfromVideo(0.0f, path);
                    if (isChain) {
                        // A reply to a chain is posted from the composer, which reads the extras the
                        // editor hands back (is.chain, parent.id, chain.id, template.id, ...) and
                        // sends them with the post, so the server links the reply to its chain.
                        startActivity(new Intent(this, PostComposingActivity.class).putExtras(data).putExtra("fileName", path)
                                .putExtra("file.path", path));
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.isEmpty(sourcePage)) {
            if (sourcePage.equalsIgnoreCase("unknown")) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("tab.selection", "reporter.tab");
                startActivity(intent);
            }
        }
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim
                    .activity_close_translate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            videoFilePath = getIntent().getStringExtra("file.path");
            aeText = getIntent().getStringExtra("param_external_text");
            title = getIntent().getStringExtra("key.title");
            musicId = getIntent().getStringExtra("music.id");
            audioFilePath = getIntent().getStringExtra("audio.file.path");
            isStory = getIntent().getBooleanExtra("is.story", false);
            isChain = getIntent().getBooleanExtra("is.chain", false);
            parentId = getIntent().getStringExtra("parent.id");
            chainId = getIntent().getStringExtra("chain.id");
            isDuet = getIntent().getBooleanExtra("is.duet", false);
        }
        // Without the extra, text shared to the app through ACTION_SEND is used instead.
        if (TextUtils.isEmpty(aeText)) {
            aeText = getExternalText();
        }
        swipe_refresh_layout.setOnRefreshListener(this);
        userSharedPref = UserSharedPref.getInstance();
        EDIT_WATERMARK_PATH = "asset://watermark.png";
        ConfigData.setLanguage(ChangeLanguageHelper.isZh(this));
        restoreConfigInstanceState();
        initEditorUIAndExportConfig();

        setupPostTypeRecyclerView();
        masterList = new ArrayList<>();

        setUpRecyclerView();
        loadInitialTopicsFeed();
        TypefaceUtils.setFontRegular(postTitle, this);
        noPostsData.setText("Unable to load video templates at the moment");
        noPostsData.setVisibility(View.GONE);
        if (getIntent() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
        }
        // Only downward scrolls (dy > 0) check for a next page, so scrolling back up never
        // triggers a load.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    loadTopicsNextBatch();
                }
            }
        });

        termsAndConditionsSubTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Online, opens the privacy policy URL through CustomTabActivityHelper with a
                // WebviewFallback; offline, only a toast is shown.
                if (Util.isConnectedToNetwork(TemplatesActivity.this)) {
                    String valueWeburl = "http://m.localnews.example/donor.html";
                    if (!TextUtils.isEmpty(valueWeburl)) {
                        Uri uri = Uri.parse(Utils.deriveWebviewUrl(Util.getReporterPrivacyPolicyUrl(), null));
                        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                        CustomTabActivityHelper.openCustomTab(
                                TemplatesActivity.this, intentBuilder.build(), uri, new WebviewFallback());
                    }
                } else {
                    Toast.makeText(TemplatesActivity.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        if (Util.isConnectedToNetwork(this)) {
            resetData();
            loadFromAPI();
        } else {
            if (swipe_refresh_layout != null) {
                swipe_refresh_layout.setRefreshing(false);
            }
            loadFromDB();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case SubTemplatesRecyclerViewAdapter.REQ_STORAGE_PERMISSION_CODE: {
                if (!SdkEntry.isInitialized()) {
                    AppContext appContext = (AppContext) getApplication();
                    appContext.initializeSdk();
                }
                break;
            }
            case TemplateItemRecyclerViewAdapter.REQ_STORAGE_PERM_CODE: {
                if (!SdkEntry.isInitialized()) {
                    AppContext appContext = (AppContext) getApplication();
                    appContext.initializeSdk();
                }
                break;
            }
        }
    }

    @Override
    public void onResponse(Object response, int type) {
        if (type == ResponseTypes.RATINGTYPE) {
            RateUsModel rating = (RateUsModel) response;
            if (rating != null) {
                Util.getRateUsPopUp(this, rating);
            }
        }
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,
                null);
    }

    /**
     * The running flag is set before the source is chosen, and the network check picks the API or
     * the database.
     */
    public void refillMainFeed() {
        if (isMainFeedAPIRunning) {
            return;
        }
        isMainFeedAPIRunning = true;
        if (Util.isConnectedToNetwork(this)) {
            loadFromAPI();
        } else {
            loadFromDB();
        }
    }

    /**
     * An empty NextBatch makes the next loadFromAPI a first-page request with id "0".
     */
    public void resetData() {
        nextBatchOfMainFeed = new NextBatch();
        clearFeeds();
    }

    /**
     * The adapter is attached only if the RecyclerView has none, so repeated first-page loads keep
     * the same adapter.
     */
    public void setupAdapter() {
        if (adapter == null) {
            adapter = getAdapter();
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Copies each ConfigData flag into the editor's UI builder, with transitions always on and the
     * filter type fixed at 3. It also builds an export configuration with a maximum width/height
     * of 960, 30 fps and a 2-second trailer from configData's path. If SdkEntry returns no
     * service, neither configuration is applied.
     */
    private void initEditorUIAndExportConfig(ConfigData configData) {
        final UIConfiguration.Builder uiBuilder = new UIConfiguration.Builder()
                .enableCollage(configData.enableCollage)
                .enableCover(configData.enableCover)
                .enableGraffiti(configData.enableGraffiti)
                .enableSoundEffect(configData.enableSoundEffect)
                .enableDewatermark(configData.enableDewatermark)
                .enableDraft(configData.enableDraft)
                .useCustomAlbum(configData.useCustomAlbum)
                .enableWizard(configData.enableWizard)
                .enableAutoRepeat(configData.enableAutoRepeat)
                .setVoiceLayoutType(configData.voiceLayoutType)
                .setAlbumSupportFormat(configData.albumSupportFormatType)
                .setVideoProportion(configData.videoProportionType)
                .setFilterType(3)
                .setMediaCountLimit(configData.albumMediaCountLimit)
                .enableAlbumCamera(configData.enableAlbumCamera)
                .setEditAndExportModuleVisibility(UIConfiguration
                        .EditAndExportModules.SOUNDTRACK, configData.enableSoundTrack)
                .setEditAndExportModuleVisibility(UIConfiguration
                        .EditAndExportModules.DUBBING, configData.enableDubbing)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUND,
                        configData.enableSound)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.MUSIC_MANY,
                        configData.enableMusicMany)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER,
                        configData.enableFilter)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING,
                        configData.enableTitling)
                .setEditAndExportModuleVisibility(UIConfiguration
                                .EditAndExportModules.SPECIAL_EFFECTS,
                        configData.enableSpecialEffects)
                .setEffectUrl(ConfigData.APP_DATA)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS,
                        configData.enableEffects)
                .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules
                        .CLIP_EDITING, configData.enableClipEditing)
                .setClipEditingModuleVisibility(UIConfiguration
                        .ClipEditingModules.IMAGE_DURATION_CONTROL, configData.enableImageDuration)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT,
                        configData.enableEdit)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRIM,
                        configData.enableTrim)
                .setClipEditingModuleVisibility(UIConfiguration
                                .ClipEditingModules.VIDEO_SPEED_CONTROL,
                        configData.enableVideoSpeed)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SPLIT,
                        configData.enableSplit)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY,
                        configData.enableCopy)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION,
                        configData.enableProportion)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT,
                        configData.enableSort)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TEXT,
                        configData.enableText)
                .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.REVERSE,
                        configData.enableReverse).setClipEditingModuleVisibility(UIConfiguration
                        .ClipEditingModules.TRANSITION, true);
        uiBuilder.enableMV(configData.enableMV, "https://dianbook.17rd.com/api/shortvideo/getmvprop3")
                .setMusicUrl("https://dianbook.17rd.com/api/shortvideo/getbgmusic")
                .setCloudMusicUrl("https://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        uiBuilder.setSoundUrl(ConfigData.TYPE_URL, ConfigData.SOUND_URL);
        uiBuilder.setResouceTypeUrl(ConfigData.TYPE_URL);
        uiBuilder.setAEUrl(ConfigData.APP_DATA);

        final UIConfiguration uiConfiguration = uiBuilder.enableLocalMusic(configData.enableLocalMusic)
                .enableTitlingAndSpecialEffectOuter(configData.enableTitlingAndSpecialEffectOuter).get();
        final ExportConfiguration exportConfiguration = new ExportConfiguration.Builder()
                .setSavePath(null)
                .setVideoMaxWH(960)
                .setVideoBitRate(Util.getVideoBitRate())
                .setVideoFrameRate(30)
                .setTrailerPath(configData.videoTrailerPath)
                .setTrailerDuration(2.0f)
                .setVideoDuration(configData.exportVideoDuration)
                .setImportVideoDuration(0f)
                .setWatermarkPath(configData.enableWatermark ? EDIT_WATERMARK_PATH : null)
                .setWatermarkShowMode(Watermark.MODE_DEFAULT)
                .enableTextWatermark(configData.enableTextWatermark)
                .setTextWatermarkContent("Local Star")
                .setTextWatermarkSize(10)
                .setTextWatermarkColor(Color.WHITE)
                .setTextWatermarkShadowColor(Color.BLACK)
                .setWatermarkPosition(configData.watermarkShowRectF)
                .get();
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            sdkService.initConfiguration(exportConfiguration, uiConfiguration);
        }
    }
}
