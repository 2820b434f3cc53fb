/*
 * Shows a paged feed of posts and other cards in a RecyclerView and keeps it filled from several
 * network feeds. Each request goes through a ResponseHandler or PostResponseHandler with an
 * integer type, and every reply returns to handleOnResponse, which branches on that type: 11 is
 * the first main-feed page, 12 a later page, 17 a pull-to-refresh, 601 and 602 the two alternate
 * feeds, 699 the header carousel, 604 the explore list and 0 a single post. Main-feed items are
 * filtered for hidden posts, deduplicated by FeedAppender against the tail of masterList, then
 * appended by addItemsToAdapter, which also inserts one-off cards at indexes from overridable
 * position getters. The alternate feeds are buffered and spliced in after the last visible item
 * whenever scrolling stops. Many hooks here return null, -1 or false, which turns off the matching
 * request or card.
 */
package com.miberen.local.video.home.common.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommentResponse;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CurrentAffairsTestSeriesResponse;
import com.miberen.local.video.community.model.DistrictIssuesList;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.community.model.Following;
import com.miberen.local.video.community.model.HeaderFeed;
import com.miberen.local.video.community.model.Issue;
import com.miberen.local.video.community.model.MusicListResponse;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.model.TopicResponse;
import com.miberen.local.video.community.model.WeatherReport;
import com.miberen.local.video.community.question.video.NextBatch;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.headers.Campaigns;
import com.miberen.local.video.headers.Classifieds;
import com.miberen.local.video.headers.Headlines;
import com.miberen.local.video.headers.LanguageSuggestion;
import com.miberen.local.video.headers.NearbyCommunities;
import com.miberen.local.video.headers.NearbyNews;
import com.miberen.local.video.headers.ShareCard;
import com.miberen.local.video.headers.TemplateHint;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.home.views.main.adapters.ViewHolderData;
import com.miberen.local.video.liveshows.model.LiveShows;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.messaging.event.PostInfoHideEvent;
import com.miberen.local.video.model.AutostartModel;
import com.miberen.local.video.other.AutoStartDialog;
import com.miberen.local.video.other.CustomTopicList;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.pushnotifications.NotificationResponse;
import com.miberen.local.video.rating.RateUsModel;
import com.miberen.local.video.recoservice.model.PostResponseV2;
import com.miberen.local.video.recoservice.util.PostResponseHandler;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as the listener for every request it starts, so all replies, successful or failed, come
 * back to the methods below and are told apart only by their integer type.
 */
public class DefaultRecyclerViewFragment extends MainFragment implements PostResponseHandler.ResponseHandlerListener, ResponseHandler.ResponseHandlerListener, OnPhotosMultiSelectListener, OnNewsItemClickListener, SwipeRefreshLayout.OnRefreshListener, com.android.volley.Response.ErrorListener, Response.Listener, NestedScrollView.OnScrollChangeListener, LocationChangeListener {
    /**
     * Bundle key under which newInstance(String) stores the language id.
     */
    public static final String EXTRA_LANG_ID = "extra.lang.id";
    public static final String TAG = DefaultRecyclerViewFragment.class.getSimpleName();

    public static final int POST_COMMENT = 14;
    public static int POST_QUESTION = 2;
    public static int RESULT_LOAD_LOCATION = 1;

    public boolean show;
    public boolean isPhotoSingleSelection;
    public String communityPageType;
    /**
     * Holds the last visible position from the previous idle scroll, despite its name, because
     * displayScrollToTop fills it from getLastVisibleItemPosition.
     */
    public int previousFirstVisiblePosition;
    /**
     * Last scroll direction as -1, 0 or 1, compared by displayScrollToTop so the scroll-to-top
     * button is toggled only when the direction changes or the list is near the top.
     */
    public int previousDirection;
    /**
     * Grows by one for every item handed to displayFeed, counted before FeedAppender drops
     * duplicates; no shown code resets it.
     */
    public int postCount;

    /**
     * Time of the last pull-to-refresh that actually sent a request; refreshPage treats null as a
     * feed that is 600 seconds old.
     */
    public DateTime pullToRefreshTs;

    public DetailedDBProvider detailedDBProvider;
    public SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    private AppMetrics appMetricsInstance;
    public LabelsDatabase labelsDatabase;

    /**
     * Etag of the most recent first-page (type 11) response, which refreshMainFeed sends by
     * default so the server can compare against the feed the user first saw.
     */
    public String firstETagForMainFeed = "0";

    public GestureDetectorCompat detector;
    /**
     * Set in onPause and cleared in onResume, so it is non-null only while the fragment is paused.
     */
    public DateTime previousActiveStateTs;
    /**
     * Counts pull-to-refresh responses that brought content; refreshMainFeed uses it modulo
     * Util.getPullToRefreshResetLimit() to restart from the first batch now and then.
     */
    public int pullToRefreshRequestCount;
    /**
     * Together with pbReq, copied from a PostResponseV2 body each time one arrives with a non-null
     * response part.
     */
    public Object ab;
    public Object pbReq;

    //BindViews
    @BindView(R.id.recyclerView)
    @Nullable
    public RecyclerView mRecyclerView;

    @BindView(R.id.scrolltotop)
    @Nullable
    public Button scrolltotop;

    @BindView(R.id.tv_no_postData)
    @Nullable
    public TextView noPostsData;

    @BindView(R.id.swipe_refresh_layout)
    @Nullable
    public CustomSwipeToRefresh verticleSwipeRefreshLayout;

    /**
     * Centre spinner shown only for the first page (batch id "0") and hidden on any main-feed
     * reply or on type 11 and 17 failures.
     */
    @BindView(R.id.child_progressbar)
    @Nullable
    ProgressBar progressBarView;

    /**
     * Footer spinner for later pages; dismissBottomProgressBar hides it whenever an activity is
     * attached, so the view must be bound by then.
     */
    @BindView(R.id.progressBarBottom)
    @Nullable
    public View bottomProgressBar;

    //Adapter
    public MainFeedRecyclerViewAdapter mAdapter;

    //Default attributes
    public boolean isMainFeedAPIRunning;
    /**
     * Counts main-feed requests actually sent since the last resetData.
     */
    public int mainFeedAPIRequestCount = 0;
    /**
     * Grows each time the list settles into the idle scroll state.
     */
    public int scrollStateIdleCount;
    public String mainFeedUrl;

    //Ads
    public int previousAdPosition = 0;

    //Main feed
    public List<Object> masterList = new ArrayList<>();

    /**
     * Single list item that carries the header carousel posts; it is inserted once at
     * getHeaderPosition and later updated in place.
     */
    public HeaderFeed headerFeed = new HeaderFeed();

    /**
     * An etag or batch id of "0" stands for the first page; resetData and clearInterleavingFeeds
     * put these fields back to "0".
     */
    public String etagOfMainFeed = "0";
    public String etagOfHeaderFeed = "0";

    /**
     * Next main-feed batch id taken from the last response; a null or "null" value stops
     * refillMainFeed from sending further pages.
     */
    public String nextBatchIdOfMainFeed = "0";
    /**
     * Set only from a TemplatesResponse; hasNextBatch checks its id for the "post" request type
     * when the reco-service API is off.
     */
    public NextBatch nextBatchOfMainFeed;
    public String nextBatchIdOfHeaderFeed = "0";

    /**
     * Query parameters handed to ViewPagerDataSet on item clicks together with the matching feed
     * url.
     */
    public List<NameValuePair> mainFeedQParams = new ArrayList<>();
    public List<NameValuePair> headerFeedQParams = new ArrayList<>();
    public String headerFeedUrl;
    public boolean isDownVideoTab;

    //Atomic Booleans
    public AtomicBoolean hasHeader = new AtomicBoolean();
    /**
     * Each flag records that its one-off card is already in masterList, so addCustomViews inserts
     * it at most once until resetAtomicBooleans clears them all.
     */
    public AtomicBoolean hasWeather = new AtomicBoolean();
    public AtomicBoolean hasFollowing = new AtomicBoolean();
    public AtomicBoolean hasCustomTopics = new AtomicBoolean();
    public AtomicBoolean hasLiveCricketMatches = new AtomicBoolean();
    public AtomicBoolean hasNearbyNews = new AtomicBoolean();
    public AtomicBoolean hasHeadlines = new AtomicBoolean();
    public AtomicBoolean nearbyCommunities = new AtomicBoolean();
    public AtomicBoolean hasCampaigns = new AtomicBoolean();
    public AtomicBoolean hasShareCard = new AtomicBoolean();
    public AtomicBoolean hasClassifieds = new AtomicBoolean();

    /**
     * Returned by getPageName and copied into communityPageType during onCreate.
     */
    public String PAGE_NAME = "default";
    public boolean useLocationCoordinatesForAPI;

    /**
     * Minimum gap in positions between two insertions from alternate feed 1, read once in
     * onCreate; isRequiredPosition raises any value below 3 to 3.
     */
    public int interleaveFeedList1Interval;
    /**
     * True from the moment refillMainFeed sends a request until FeedAppender has added the result
     * or displayFeed gets nothing; loadNextBatch refuses to page while it is set.
     */
    public boolean isFeedAppending = false;

    /**
     * Buffers for the two alternate feeds: 601 and 602 replies append to them and the interleaving
     * code removes items from the front in small batches.
     */
    public List<Object> alternateFeedList1 = new ArrayList<>();
    public List<Object> alternateFeedList2 = new ArrayList<>();
    public List<NameValuePair> alternateFeedList1QParams = new ArrayList<>();
    public List<NameValuePair> alternateFeedList2QParams = new ArrayList<>();
    public String etagOfAlternateFeedList1 = "0";
    public String etagOfAlternateFeedList2 = "0";
    public String nextBatchIdOfAlternateFeedList1 = "0";
    public String nextBatchIdOfAlternateFeedList2 = "0";
    /**
     * Guards against a second alternate-feed-1 request while one is in flight; cleared by both the
     * success and the error path for type 601.
     */
    private boolean isAlternateFeedList1APIRunning;
    private boolean isAlternateFeedList2APIRunning;
    /**
     * The first splice of alternate feed 1 needs the next position to reach 3, and that of
     * alternate feed 2 to reach 5.
     */
    public int interleavingFeedList1StartPosition = 3;
    public int interleavingFeedList2StartPosition = 5;
    public int interleaveFeedList2Interval;
    /**
     * Index of the last splice from each alternate feed, with 0 meaning none yet; later splices
     * need a gap larger than the feed's interval.
     */
    public int previousInterleaveFeedList1Position = 0;
    public int previousInterleaveFeedList2Position = 0;

    /**
     * Created in setRecyclerViewLayoutManager; getItemCount and getLastVisibleItemPosition read
     * it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Next-batch object from the last PostResponseV2, sent back as the payload of later
     * reco-service requests; null before the first such reply.
     */
    private com.miberen.local.video.recoservice.model.NextBatch nextBatchV2 = null;

    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getStringExtra("tab.selection.pos") == null) {
            }
        }
    };

    /**
     * Needs setRecyclerViewLayoutManager to have run, because it reads the count straight from
     * layoutManager.
     */
    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public String latitude;
    public String longitude;
    public String radius;
    public String alternateFeedList1Url;
    public String alternateFeedList2Url;
    public String locationNewsFeedUrl;

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * When true, loadInitialMainFeed shows stored offline posts instead of sending requests, and
     * loadNextBatch stops paging.
     */
    public boolean isOfflineFeed() {
        return false;
    }

    /**
     * No-argument hook run at the very end of onCreate(Bundle), after loadArguments, so the fields
     * set there are ready.
     */
    public void onCreate() {
    }

    public void loadArguments() {
    }

    /**
     * Called by displayAppTutorial the one time the tutorial is shown.
     */
    public void loadTutorialDialogue() {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (isAdded() && getActivity() == null) {
            Log.e(TAG, "Error converting the json " + volleyError);
        }
    }

    /**
     * Clears only the in-flight flags that belong to the failed type, so the next request of that
     * kind can be sent; other types leave every flag alone.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (type == 11 || type == 12 || type == 17) {
            isMainFeedAPIRunning = false;
            isFeedAppending = false;
        } else if (type == 601) {
            isAlternateFeedList1APIRunning = false;
        } else if (type == 602) {
            isAlternateFeedList2APIRunning = false;
        }
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setRefreshing(false);
        }
        // Type 12 uses the footer bar instead of the centre spinner, so only 11 and 17 hide the
        // spinner here.
        if (type == 11 || type == 17) {
            if (progressBarView != null)
                progressBarView.setVisibility(View.GONE);
        }
        dismissBottomProgressBar();
        // Only a failed first page gives feedback: an empty list gets the inline text, otherwise a
        // toast appears.
        if (type == 11 && getActivity() != null) {
            String message = null;
            if (error != null)
                message = error.getMessage();
            if (CollectionUtils.isEmpty(masterList)) {
                // The error message is searched for the UnknownHostException class name to pick
                // the network text over the generic failure text; a null message falls through to
                // the generic one.
                if (!TextUtils.isEmpty(message) && message.contains("java.net.UnknownHostException"))
                    noPostsData.setText(R.string.network_status_video_edit);
                else
                    noPostsData.setText(R.string.api_failure_video_edit);
                noPostsData.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(message) && message.contains("java.net.UnknownHostException")) {
                Toast.makeText(getActivity(), R.string.network_status_video_edit, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.api_failure_video_edit, Toast.LENGTH_LONG).show();
            }
            // addHeaderOnNoData does nothing here, so the adapter refresh just redraws the empty
            // list.
            if (CollectionUtils.isEmpty(masterList)) {
                addHeaderOnNoData();
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replies without a status code are treated as HTTP 200, which matters because hasNextBatch
     * stops reco-service paging only on 204.
     */
    @Override
    public void onResponse(Object response, int type) {
        handleOnResponse(response, type, 200);
    }

    @Override
    public void onResponse(Object response) {

    }

    /**
     * Status of the last main-feed reply (types 11, 12, 17), read by hasNextBatch.
     */
    int responseStatusCode;

    @Override
    public void onResponse(Object response, int type, int httpStatus) {

        handleOnResponse(response, type, httpStatus);
    }

    private void handleOnResponse(Object response, int type, int httpStatus) {
        // Main-feed status is stored before any early return so hasNextBatch sees the latest
        // status; for the reco-service feed a 204 ends pagination even when the body is null.
        if (type == 11 || type == 12 || type == 17)
            this.responseStatusCode = httpStatus;

        // A detached fragment or a null body ends handling; for main-feed types the flags and
        // spinners are still reset so paging is not left blocked.
        if (getActivity() == null || response == null || !isAdded()) {
            if (type == 11 || type == 12 || type == 17) {
                if (progressBarView != null)
                    progressBarView.setVisibility(View.GONE);
                isMainFeedAPIRunning = false;
                isFeedAppending = false;
                if (verticleSwipeRefreshLayout != null) {
                    verticleSwipeRefreshLayout.setRefreshing(false);
                }

                // Only the first page reports "no news", as inline text on an empty list or as a
                // toast otherwise.
                if (type == 11) {
                    if (CollectionUtils.isEmpty(masterList)) {
                        noPostsData.setVisibility(View.VISIBLE);
                        setNoPostsHint();
                    } else if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.no_news_found, Toast.LENGTH_LONG).show();
                }
                dismissBottomProgressBar();
            }
            return;
        }


        // Shows the autostart dialog only when the model lists at least one component, and records
        // in preferences that it was shown.
        if (type == ResponseTypes.AUTOSTARTTYPE) {
            AutostartModel model = (AutostartModel) response;
            if (model != null && getActivity() != null && isAdded() && model.getComponents() != null && model.getComponents().size() > 0) {
                AutoStartDialog dialog = new AutoStartDialog(getActivity(), model);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                dialog.setCancelable(false);
                dialog.show();
                CountrySharedPreference.getInstance().putIsNotificationPopShown(true);
            }
        } else if (type == 699) {
            // Header-feed reply; a BucketResponse is converted to a PostResponse so both shapes
            // are read the same way.
            PostResponse postResponse = new PostResponse();

            if (response instanceof BucketResponse) {
                postResponse = Util.getPostResponseFromDetailedData((BucketResponse) response);
            } else if (response instanceof PostResponse) {
                postResponse = (PostResponse) response;
            }

            if (postResponse == null) return;

            // Header paging data is stored even when the post list turns out empty.
            nextBatchIdOfHeaderFeed = postResponse.getNextBatchId();
            etagOfHeaderFeed = postResponse.getEtag();

            if (!CollectionUtils.isEmpty(postResponse.getPosts())) {
                // The header is placed only when its index is between 0 and the list size
                // inclusive; for example a header position of 2 with one item in masterList is
                // skipped.
                int headerPosition = getHeaderPosition();
                if (mAdapter != null && masterList != null && isValidPosition(headerPosition, masterList.size())) {
                    if (headerFeed == null) {
                        headerFeed = new HeaderFeed();
                    } else headerFeed.clear();
                    for (CommunityPost post : postResponse.getPosts()) {
                        headerFeed.add(post);
                    }
                    // Once the header is in the list its contents are replaced and the row is
                    // refreshed with headerFeed as payload, so a second reply never inserts it
                    // twice.
                    if (hasHeader.get()) {
                        mAdapter.notifyItemChanged(headerPosition, headerFeed);
                    } else {
                        masterList.add(headerPosition, headerFeed);
                        mAdapter.notifyItemInserted(headerPosition);
                    }
                    hasHeader.set(true);
                }
            }
            // Returning here skips the spinner handling at the end, which belongs to main-feed
            // requests.
            return;
        } else if (type == 601) {
            // The in-flight flag is cleared first, so a later refill may start even when this
            // reply carries no posts.
            isAlternateFeedList1APIRunning = false;

            String etag = null;
            String nextBatchId = null;
            PostResponse postResponse = null;
            BucketResponse bucketResponse = null;

            if (response instanceof BucketResponse) {
                bucketResponse = (BucketResponse) response;
                etag = bucketResponse.getEtag();
                nextBatchId = bucketResponse.getNextBatchId();
            } else if (response instanceof PostResponse) {
                postResponse = (PostResponse) response;
                if (postResponse != null) {
                    etag = postResponse.getEtag();
                    nextBatchId = postResponse.getNextBatchId();
                }
            }

            // Both values are overwritten even when the body matched neither type; null then makes
            // hasNextBatchId fail and stops further refills of this feed.
            this.nextBatchIdOfAlternateFeedList1 = nextBatchId;
            this.etagOfAlternateFeedList1 = etag;

            // A bucket reply wins over a post reply; either way hidden posts are removed and
            // channel names updated before buffering.
            if (!Util.isEmpty(bucketResponse)) {
                this.alternateFeedList1.addAll(Utils.updateChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
            } else if (!Util.isEmpty(postResponse))
                this.alternateFeedList1.addAll(Utils.updateChannelName(removeHiddenPosts(postResponse.getPosts())));
            // Buffered items are not shown now; they wait until loadInterleavingFeed1 splices them
            // in on the next idle scroll.
            return;
        } else if (type == 602) {
            // Same handling as type 601, but for the second alternate feed and its own flag, etag
            // and batch id.
            isAlternateFeedList2APIRunning = false;

            String etag = null;
            String nextBatchId = null;
            PostResponse postResponse = null;
            BucketResponse bucketResponse = null;

            if (response instanceof BucketResponse) {
                bucketResponse = (BucketResponse) response;
                etag = bucketResponse.getEtag();
                nextBatchId = bucketResponse.getNextBatchId();
            } else if (response instanceof PostResponse) {
                postResponse = (PostResponse) response;
                if (postResponse != null) {
                    etag = postResponse.getEtag();
                    nextBatchId = postResponse.getNextBatchId();
                }
            }

            this.nextBatchIdOfAlternateFeedList2 = nextBatchId;
            this.etagOfAlternateFeedList2 = etag;

            if (!Util.isEmpty(bucketResponse)) {
                this.alternateFeedList2.addAll(Utils.updateChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
            } else if (!Util.isEmpty(postResponse))
                this.alternateFeedList2.addAll(Utils.updateChannelName(removeHiddenPosts(postResponse.getPosts())));
            return;
        } else if (type == 0) {
            // Single post requested by loadPostAndFeed, shown on top of a fresh main feed
            CommunityPost communityPost = null;
            // A reply that is not a CommunityPost fails the cast, is caught and leaves the post
            // null, which leads to a plain first-page load instead.
            try {
                communityPost = (CommunityPost) response;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (communityPost != null) {
                // Clears the list and paging, puts the post alone at index 0, then asks for the
                // first main-feed page to follow it.
                clearMasterList();
                resetData();
                masterList.add(0, communityPost);
                notifyAdapterOnInsert(0, 11);
                refillMainFeed("0");
            } else {
                loadInitialMainFeed();
            }
        } else if (type == 11 || type == 12 || type == 17) {
            // Cleared before any parsing so an early return below cannot leave main-feed paging
            // blocked.
            isMainFeedAPIRunning = false;
            String etag = null;
            String nextBatchId = null;
            PostResponse postResponse = null;
            BucketResponse bucketResponse = null;
            CommentResponse commentResponse = null;
            NotificationResponse notificationResponse = null;
            CurrentAffairsTestSeriesResponse currentAffairsTestSeriesExamsResponse = null;
            DistrictIssuesList districtIssuesList = null;
            TopicResponse topicResponse = null;
            MusicListResponse musicListResponse = null;
            TemplatesResponse templateResponse = null;
            LiveShows liveShows = null;
            NextBatch nextBatch = null;
            PostResponseV2 posts = null;

            // Only one branch matches; each sets what its type offers, so a PostResponseV2 or
            // LiveShows leaves etag and nextBatchId null, DistrictIssuesList sets only the etag
            // and TemplatesResponse sets nextBatch instead of an id.
            if (response instanceof BucketResponse) {
                bucketResponse = (BucketResponse) response;
                etag = bucketResponse.getEtag();
                nextBatchId = bucketResponse.getNextBatchId();
            } else if (response instanceof PostResponse) {
                postResponse = (PostResponse) response;
                etag = postResponse.getEtag();
                nextBatchId = postResponse.getNextBatchId();
            } else if (response instanceof PostResponseV2) {
                posts = (PostResponseV2) response;

                // Values from the V2 body are kept for later requests: the global part goes to
                // CountrySharedPreference and the next-batch object to nextBatchV2.
                if (posts.getResponse() != null) {
                    ab = posts.getResponse().getAb();
                    Object obj = posts.getResponse().getPbGlobal();
                    pbReq = posts.getResponse().getPbReq();
                    CountrySharedPreference.getInstance().storePbGlobal(obj);
                    nextBatchV2 = posts.getResponse().getNextBatch();
                }

            } else if (response instanceof CommentResponse) {
                commentResponse = (CommentResponse) response;
                etag = commentResponse.getEtag();
                nextBatchId = commentResponse.getNextBatchId();
            } else if (response instanceof NotificationResponse) {
                notificationResponse = (NotificationResponse) response;
                etag = notificationResponse.getEtag();
                nextBatchId = notificationResponse.getNextBatchId();
            } else if (response instanceof CurrentAffairsTestSeriesResponse) {
                currentAffairsTestSeriesExamsResponse = (CurrentAffairsTestSeriesResponse) response;
                etag = currentAffairsTestSeriesExamsResponse.getEtag();
                nextBatchId = currentAffairsTestSeriesExamsResponse.getNextBatchId();
            } else if (response instanceof DistrictIssuesList) {
                districtIssuesList = (DistrictIssuesList) response;
                etag = districtIssuesList.getEtag();
            } else if (response instanceof TopicResponse) {
                topicResponse = (TopicResponse) response;
                etag = topicResponse.getEtag();
                nextBatchId = topicResponse.getNextBatchId();
            } else if (response instanceof MusicListResponse) {
                musicListResponse = (MusicListResponse) response;
                etag = musicListResponse.getEtag();
                nextBatchId = musicListResponse.getNextBatchId();
            } else if (response instanceof TemplatesResponse) {
                templateResponse = (TemplatesResponse) response;
                etag = templateResponse.getEtag();
                nextBatch = templateResponse.getNextBatch();
            } else if (response instanceof LiveShows) {
                liveShows = (LiveShows) response;
            }

            if (this.verticleSwipeRefreshLayout != null) this.verticleSwipeRefreshLayout.setRefreshing(false);

            // Reached when Util.isEmpty reports every candidate empty, meaning this reply brought
            // nothing to display.
            if ((Util.isEmpty(postResponse) && Util.isEmpty(bucketResponse) && Util.isEmpty(commentResponse) && Util.isEmpty(notificationResponse) && Util.isEmpty(currentAffairsTestSeriesExamsResponse)
                    && Util.isEmpty(districtIssuesList) && Util.isEmpty(topicResponse) && Util.isEmpty(musicListResponse) && Util.isEmpty(templateResponse) && Util.isEmpty(liveShows) && Util.isEmpty(posts))) {
                if (progressBarView != null)
                    progressBarView.setVisibility(View.GONE);

                // On the first page addHeaderOnNoData may add placeholder items, so the list is
                // checked a second time: still empty shows the inline text and follow button,
                // otherwise a toast.
                if (type == 11) {
                    if (CollectionUtils.isEmpty(masterList)) {
                        addHeaderOnNoData();
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                        if (CollectionUtils.isEmpty(masterList)) {
                            if (noPostsData != null)
                                noPostsData.setVisibility(View.VISIBLE);
                            setNoPostsHint();
                            displayFollowButton();
                        } else
                            Toast.makeText(getActivity(), R.string.no_news_found, Toast.LENGTH_LONG).show();

                    }
                }
                // Cleared so a later scroll can try to page again after an empty reply.
                isFeedAppending = false;
                dismissBottomProgressBar();
                return;
            }

            if (type == 11) {

                // Unless hasPrefill says the list was filled beforehand, the first page replaces
                // the list, resets paging and card flags, and reloads the header carousel.
                if (!hasPrefill()) {
                    resetData();
                    refreshMasterList();
                    loadHeaderFeed();
                }
                firstETagForMainFeed = etag;
            }

            // A pull-to-refresh with content replaces everything, including both alternate-feed
            // buffers, before the new items are added.
            if (type == 17) {
                if (noPostsData != null) {
                    noPostsData.setVisibility(View.GONE);
                    clearNoPostViews();
                }
                resetData();
                clearInterleavingFeeds();
                refreshMasterList();
                pullToRefreshRequestCount++;
            }

            // For a PostResponseV2 these become null; with the default "get" request type
            // hasNextBatch then returns false and paging stops.
            nextBatchIdOfMainFeed = nextBatchId;
            this.etagOfMainFeed = etag;
            this.nextBatchOfMainFeed = nextBatch;

            List<Object> list = new ArrayList<>();
            // The language-suggestion card is put in front of the first page only.
            if (type == 11) {
                if (shouldDisplayLanguageSuggestion()) {
                    list.add(new LanguageSuggestion());
                }
            }

            // Exactly one source fills the list, checked in this order, so a bucket reply is used
            // even if a post list is also present.
            if ((!Util.isEmpty(bucketResponse))) {
                list.addAll(Utils.updateChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
            } else if (!Util.isEmpty(postResponse))
                list.addAll(Utils.updateChannelName(removeHiddenPosts(postResponse.getPosts())));
            else if (!Util.isEmpty(posts)) {
                if (posts.getResponse() != null) {
                    if (!CollectionUtils.isEmpty(posts.getResponse().getPosts()))
                        list.addAll(Utils.updateChannelName(removeHiddenPosts(posts.getResponse().getPosts())));
                }
            } else if (!Util.isEmpty(commentResponse))
                list.addAll(commentResponse.getPosts());
            else if (!Util.isEmpty(notificationResponse))
                list.addAll(notificationResponse.getNotifications());
            else if (!Util.isEmpty(currentAffairsTestSeriesExamsResponse))
                list.addAll(currentAffairsTestSeriesExamsResponse.getList());
            else if (!Util.isEmpty(topicResponse))
                list.addAll(topicResponse.getTopics());
            else if (!Util.isEmpty(districtIssuesList)) {
                // Only the issues of the first group in the reply are shown.
                List<Issue> districtIssues = districtIssuesList.getList().get(0).getList();
                if (!CollectionUtils.isEmpty(districtIssues))
                    list.addAll(districtIssues);
            } else if (!Util.isEmpty(templateResponse)) {
                // In template-group mode the hint card comes first, then on the first page the
                // recent-templates group, then every group from the reply.
                if (isTemplateGroupResponse()) {
                    list.add(new TemplateHint());
                    if (type == 11)
                        try {
                            TemplateGroup templateGroup = Util.getRecentTemplateGroup(templateResponse);
                            if (templateGroup != null && !CollectionUtils.isEmpty(templateGroup.getList())) {
                                list.add(templateGroup);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    for (TemplateGroup templates2 : templateResponse.getList())
                        list.add(templates2);
                } else {
                    // Otherwise groups are flattened into single templates, skipping nulls and the
                    // template whose id equals the literal compared here.
                    for (TemplateGroup templateGroup : templateResponse.getList()) {
                        if (!CollectionUtils.isEmpty(templateGroup.getList())) {
                            for (Template template : templateGroup.getList()) {
                                if (template != null && !"222".equals(template.getId())) {
                                    list.add(template);
                                }
                            }
                        }
                    }
                }
            } else if (!Util.isEmpty(musicListResponse)) {
                list.addAll(musicListResponse.getList());
            } else if (!Util.isEmpty(liveShows))
                list.addAll(liveShows.getList());

            // Only first pages are stored for offline use; later pages and refreshes are not
            // saved.
            if (type == 11) {
                if (!Util.isEmpty(postResponse))
                    saveOfflineData(postResponse);
                else if (!Util.isEmpty(bucketResponse)) {
                    saveOfflineData(Util.getPostResponseFromDetailedData(bucketResponse));
                } else if (!Util.isEmpty(templateResponse)) {
                    saveOfflineTemplates(templateResponse);
                }
            }

            displayFeed(type, list);
            return;

        } else if (type == 604) {
            // The stored explore list and its etag are replaced only when the reply has entries,
            // and storage errors are logged without stopping.
            ExploreList labelsList = (ExploreList) response;
            if (!CollectionUtils.isEmpty(labelsList.getList())) {
                try {
                    labelsDatabase.removeExplore();
                    labelsDatabase.saveExplore(labelsList);
                    LabelSharedPreference.getInstance().setExploreEtag(labelsList.getEtag());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if (type == ResponseTypes.RATINGTYPE) {
            RateUsModel model = (RateUsModel) response;
            if (model != null && getActivity() != null) {
                Util.getRateUsPopUp(getActivity(), model);
            }
        }
        // Reached only by the autostart, single-post, rating and unknown types; the other branches
        // return earlier.
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setRefreshing(false);
        }
        dismissBottomProgressBar();
    }

    /**
     * Rejects a post only when its id already appears among the last 30 items of masterList; for
     * example with 45 items indices 44 down to 15 are checked. Items that are not posts, an empty
     * list or any exception all count as valid.
     */
    private boolean isValidInterleavingPost(Object object) {
        boolean isValid = true;
        CommunityPost communityPost = null;
        try {
            if (object instanceof CommunityPost)
                communityPost = (CommunityPost) object;

            if (communityPost == null) return true;
            if (CollectionUtils.isEmpty(masterList)) return true;

            int size = masterList.size();
            int startOffset = size - 30;
            if (startOffset < 0) startOffset = 0;

            for (int iterator = size - 1; iterator >= startOffset; iterator--) {
                Object o = masterList.get(iterator);

                if (o instanceof CommunityPost) {
                    CommunityPost communityPostTmp = (CommunityPost) o;
                    if ((communityPostTmp == null) || (TextUtils.isEmpty(communityPostTmp.getPostId())))
                        continue;
                    if (communityPost.getPostId().equals(communityPostTmp.getPostId()))
                        return false;

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Hook called with the first page of a post or bucket reply; does nothing here.
     */
    public void saveOfflineData(PostResponse response) {
    }

    public void saveOfflineTemplates(TemplatesResponse response) {
    }


    /**
     * Skipped while detached because the bound view may be gone then.
     */
    public void dismissBottomProgressBar() {
        if (getActivity() != null)
            bottomProgressBar.setVisibility(View.GONE);
    }

    public void setNoPostsHint() {
        noPostsData.setText(R.string.no_news_found);
    }

    /**
     * Splices a batch from alternate feed 1 right after the last visible item. With last visible 7
     * and no earlier splice, the next position 8 passes the start of 3, so up to a batch of items
     * go to indexes 8, 9, 10 and the next splice needs a position above 8 plus the interval.
     */
    private void loadInterleavingFeed1() {

        if (hasItemsInAdapter()) {
            int nextPosition = getLastVisibleItemPosition() + 1;
            if (isRequiredPosition(nextPosition, previousInterleaveFeedList1Position, interleavingFeedList1StartPosition, interleaveFeedList1Interval)) {
                List<Object> list = getAlternateFeedList1Part();
                if (!CollectionUtils.isEmpty(list)) {
                    int updateIteration = nextPosition;
                    for (int i = 0; i < list.size(); i++) {
                        Object obj = list.get(i);
                        if (isValidInterleavingPost(obj)) {
                            masterList.add(updateIteration, obj);
                            updateIteration++;
                        }
                    }
                    // The range count is the number of items actually kept, which is lower than
                    // the batch size when duplicates were dropped.
                    mAdapter.notifyItemRangeInserted(nextPosition, updateIteration - nextPosition);
                    previousInterleaveFeedList1Position = nextPosition;
                }
            }
        }
    }

    /**
     * More than one item is required, so a list holding only a header or a single card does not
     * count as loaded.
     */
    public boolean hasItemsInAdapter() {
        return mAdapter != null && mAdapter.getItemCount() > 1;
    }

    /**
     * Allows an insertion only when the index does not pass the list end and either no splice
     * happened yet and the start position is reached, or the gap since the last splice exceeds the
     * interval. With interval 5 and last splice 8, position 14 passes and 13 does not.
     */
    public boolean isRequiredPosition(int nextPosition, int previousPosition, int startPosition, int interval) {
        if (interval <= 3) interval = 3;
        if (masterList.size() < nextPosition)
            return false;
        if (previousPosition == 0) {
            if (nextPosition >= startPosition)
                return true;
        } else if ((nextPosition - previousPosition) > interval)
            return true;
        return false;
    }

    /**
     * An empty buffer starts a refill and returns null, so the caller skips this round; otherwise
     * up to a batch of items is removed from the front, and they are gone from the buffer even if
     * later rejected.
     */
    public List<Object> getAlternateFeedList1Part() {
        if (CollectionUtils.isEmpty(alternateFeedList1)) {
            refillAlternateFeedList1(nextBatchIdOfAlternateFeedList1);
            return null;
        } else {

            List<Object> list = new ArrayList<>();
            for (int count = 0; count < getAlternateFeedListItemsPerBatch(); count++) {
                if (CollectionUtils.isEmpty(alternateFeedList1)) {
                    break;
                } else {
                    list.add(alternateFeedList1.remove(0));
                }
            }
            return list;
        }

    }


    public int getAlternateFeedListItemsPerBatch() {
        return Util.getAlternateNewsFeedListItemsPerBatch();
    }

    public int getInterleaveFeedList1Interval() {
        return Util.getLRInterleaveFeed1Interval();
    }

    public String getAlternateFeedList1Url(String nextBatchId) {
        return null;
    }

    public boolean isAdsEnabledOnPage() {
        return true;
    }

    /**
     * Only null and the literal text "null" end paging; "0" is valid and means the first page.
     */
    public boolean hasNextBatchId(String nextBatchId) {
        return nextBatchId != null && !nextBatchId.equals("null");
    }

    /**
     * Sends a request only when none is in flight, a batch id exists, at most 2 items remain
     * buffered and the url hook returns one; offline, the flag is cleared again without any
     * message.
     */
    public void refillAlternateFeedList1(String nextBatchId) {
        if (!isAlternateFeedList1APIRunning && hasNextBatchId(nextBatchId)) {
            if (shouldRefillFeed(this.alternateFeedList1, 2)) {
                String url = getAlternateFeedList1Url(nextBatchId);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                isAlternateFeedList1APIRunning = true;
                ResponseHandler handler = new ResponseHandler(getActivity());
                handler.setClazz(Util.getResponseType(url));
                handler.setListener(this);
                handler.setType(601);
                handler.setFindStats(true);
                if (Util.isConnectedToNetwork(getActivity())) {
                    handler.makeRequest(url);
                } else {
                    isAlternateFeedList1APIRunning = false;
                }
            }
        }
    }

    /**
     * Same rules as refillAlternateFeedList1, applied to the second buffer and type 602.
     */
    public void refillAlternateFeedList2(String nextBatchId) {
        if (!isAlternateFeedList2APIRunning && hasNextBatchId(nextBatchId)) {
            if (shouldRefillFeed(this.alternateFeedList2, 2)) {
                String url = getAlternateFeedList2Url(nextBatchId);
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                isAlternateFeedList2APIRunning = true;
                ResponseHandler handler = new ResponseHandler(getActivity());
                handler.setClazz(Util.getResponseType(url));
                handler.setListener(this);
                handler.setType(602);
                handler.setFindStats(true);
                if (Util.isConnectedToNetwork(getActivity())) {
                    handler.makeRequest(url);
                } else {
                    isAlternateFeedList2APIRunning = false;
                }
            }
        }
    }

    public String getAlternateFeedList2Url(String nextBatchId) {
        return null;
    }


    /**
     * Three paging modes: reco-service "post" requests continue until a 204 arrives, other "post"
     * requests need a next-batch object with an id, and everything else needs a non-null batch id.
     */
    public boolean hasNextBatch() {
        if ("post".equals(getMainFeedRequestType())) {
            if (isRecoServiceMainFeedApi()) {
                if (responseStatusCode == 204)
                    return false;
                else return true;
            } else {
                if (nextBatchOfMainFeed != null && !TextUtils.isEmpty(nextBatchOfMainFeed.getId())) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            if (nextBatchIdOfMainFeed == null)
                return false;
            return true;
        }
    }

    /**
     * When true, refreshMainFeed continues from the stored batch rather than asking for the first
     * one.
     */
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }


    public String getMainFeedUrl(String nextBatchId) {
        return null;
    }


    /**
     * loadNextBatch fires when the last visible index is within this many items of the end; with
     * 20 items that is from index 17.
     */
    public int getLayoutThreshold() {
        return 3;
    }

    public void setPhotoSingleSelection(boolean isPhotoSingleSelection) {
        this.isPhotoSingleSelection = isPhotoSingleSelection;
    }

    public int getAdInterval() {
        return Util.getDefaultListViewAdInterval();
    }

    public int getAdPlacement() {
        return 0;
    }

    public ViewHolderData getViewHolderData() {
        return null;
    }


    /**
     * Below this index displayScrollToTop always re-evaluates the button; toggleScrollToTopButton
     * itself compares with a fixed 8.
     */
    public int getItemCountToDisplayScrollToTop() {
        return 8;
    }

    /**
     * Returns the item at the last visible index, or null when the list is empty or the index is
     * past its end.
     */
    @Override
    public Object getCurrentObject() {
        int lastVisibleItemPosition = getLastVisibleItemPosition();
        if (!CollectionUtils.isEmpty(masterList) && (lastVisibleItemPosition < masterList.size()))
            return masterList.get(lastVisibleItemPosition);
        return null;
    }

    /**
     * Needs the bound views and mAdapter-free setup: it creates the layout manager, hooks touch
     * and scroll handling, and hides the empty-state text.
     */
    public void setRecyclerView() {
        setRecyclerViewLayoutManager();
        mRecyclerView.setHasFixedSize(false);
        detector = new GestureDetectorCompat(getActivity(), new RecyclerViewOnGestureListener());
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning false lets every touch reach the list items; the detector only
                // observes.
                detector.onTouchEvent(e);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // mAdapter must exist by the first scroll-state change, because it is told every
                // new state.
                mAdapter.setScrollState(newState);
                // State 0 is RecyclerView's idle state; the rating check, both splices and the
                // scroll-to-top update run only once scrolling has stopped.
                if (newState == 0) {
                    loadRatingPopup();
                    loadInterleavingFeed1();
                    loadInterleavingFeed2();
                    displayScrollToTop(recyclerView);
                    scrollStateIdleCount++;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling can trigger the next page.
                if (dy > 0) {
                    loadNextBatch();
                }
            }
        });
        // Item change animations last 500 ms, which applies to the in-place updates made through
        // notifyItemChanged.
        mRecyclerView.getItemAnimator().setChangeDuration(500);
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        noPostsData.setVisibility(View.GONE);
        clearNoPostViews();

    }

    /**
     * Requests the rating popup once the user has scrolled past index 5, and only while AppMetrics
     * reports no earlier request.
     */
    private void loadRatingPopup() {
        if (appMetricsInstance.getRatingPopupCount() == 0) {
            if (getLastVisibleItemPosition() > 5) {
                rateUsRequest();
                appMetricsInstance.incrementRatingPopupCount();
            }
        }
    }

    /**
     * An event applies only when its screen location equals this fragment's toString, the same key
     * given to the adapter and ViewPagerDataSet. The post at the recorded position is updated in
     * place only if its id matches ignoring case.
     */
    public void updatePost(PostInfoChangedEvent weakPointer) {
        if (weakPointer != null && toString().equals(weakPointer.getScreenLocation())) {
            CommunityPost communityPost = weakPointer.getCommunityPost();
            if (communityPost == null)
                return;
            int position = communityPost.getPosition();
            CommunityPost associatedPost = null;
            if (masterList != null && position < masterList.size() && masterList.get(position) != null && masterList.get(position) instanceof CommunityPost) {
                associatedPost = (CommunityPost) masterList.get(position);
            }
            if (associatedPost == null)
                return;
            if (associatedPost.getPostId().equalsIgnoreCase(communityPost.getPostId())) {
                associatedPost.setAnswers(weakPointer.getCommunityPost().getAnswers());
                associatedPost.setReactions(weakPointer.getCommunityPost().getReactions());
                associatedPost.setYou(weakPointer.getCommunityPost().getYou());
                associatedPost.setOptions(weakPointer.getCommunityPost().getOptions());
                associatedPost.setOverallRating(weakPointer.getCommunityPost().getOverallRating());
                masterList.set(position, associatedPost);
                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Direction is reduced to a sign; moving from index 10 to 14 gives 1, from 14 to 10 gives -1,
     * and no move gives 0.
     */
    public void displayScrollToTop(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getChildCount() > 0) {

            int firstVisibleItem = getLastVisibleItemPosition();
            int direction = firstVisibleItem - previousFirstVisiblePosition;
            if (direction > 0) {
                direction = 1;
            } else if (direction < 0) {
                direction = -1;
            }
            if ((direction != previousDirection) || (firstVisibleItem < getItemCountToDisplayScrollToTop())) {
                toggleScrollToTopButton(direction, firstVisibleItem);
            }
            previousDirection = direction;
            previousFirstVisiblePosition = firstVisibleItem;
        }
    }

    /**
     * Returns 0 before the layout manager exists.
     */
    public int getLastVisibleItemPosition() {
        if (layoutManager == null)
            return 0;
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Hides the button near the top (below 8) or while scrolling down, and shows it when scrolling
     * up past index 8.
     */
    public void toggleScrollToTopButton(int direction, int firstVisibleItem) {
        if ((firstVisibleItem < 8) && (scrolltotop.getVisibility() == View.VISIBLE))
            scrolltotop.setVisibility(View.GONE);
        else if ((direction == 1) && (scrolltotop.getVisibility() == View.VISIBLE))
            scrolltotop.setVisibility(View.GONE);
        else if ((direction == -1) && (scrolltotop.getVisibility() == View.GONE) && (firstVisibleItem > 8))
            scrolltotop.setVisibility(View.VISIBLE);
    }

    /**
     * A negative position means no card; isValidPosition rejects any value below 0.
     */
    public int getWeatherReportPosition() {
        return -1;
    }

    public int getPremiumAdPosition() {
        return -1;
    }

    public String getCardType() {
        return "default";
    }


    /**
     * A new layout manager replaces the old one each call, and later position lookups use the new
     * one.
     */
    public void setRecyclerViewLayoutManager() {
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(this.layoutManager);
    }

    /**
     * Clearing the recycled pool first keeps old view holders from being reused by the new
     * adapter, which gets this fragment as click, selection and location listener.
     */
    public MainFeedRecyclerViewAdapter getAdapter() {
        mRecyclerView.getRecycledViewPool().clear();

        MainFeedRecyclerViewAdapter feedRecyclerViewAdapter = new MainFeedRecyclerViewAdapter(getActivity(), this.masterList, getPageName(), toString());
        feedRecyclerViewAdapter.setNewsItemClickListener(this);
        feedRecyclerViewAdapter.setPhotoMultiSelectLister(this);
        feedRecyclerViewAdapter.setLocationChangeListner(this);
        feedRecyclerViewAdapter.setIsPhotoSingleSelection(isPhotoSingleSelection);
        feedRecyclerViewAdapter.setCardType(getCardType());
        feedRecyclerViewAdapter.setData(getViewHolderData());
        return feedRecyclerViewAdapter;
    }

    public int getInterleaveFeedList2Interval() {
        return Util.getLRInterleaveFeed2Interval();
    }

    public int getAlternateFeedList2ItemsPerBatch() {
        return Util.getAlternateFeedList2ItemsPerBatch();
    }

    /**
     * Same batching as getAlternateFeedList1Part, using the second buffer and its own batch size.
     */
    public List<Object> getAlternateFeedList2Part() {
        if (CollectionUtils.isEmpty(alternateFeedList2)) {
            refillAlternateFeedList2(nextBatchIdOfAlternateFeedList2);
            return null;
        }

        List<Object> list = new ArrayList<>();
        for (int count = 0; count < getAlternateFeedList2ItemsPerBatch(); count++) {
            if (CollectionUtils.isEmpty(alternateFeedList2))
                break;
            list.add(alternateFeedList2.remove(0));
        }
        return list;
    }

    /**
     * Same splice logic as loadInterleavingFeed1, with a start position of 5 and the second feed's
     * interval and buffer.
     */
    private void loadInterleavingFeed2() {

        if (hasItemsInAdapter()) {
            int nextPosition = getLastVisibleItemPosition() + 1;
            if (isRequiredPosition(nextPosition, previousInterleaveFeedList2Position, interleavingFeedList2StartPosition, interleaveFeedList2Interval)) {
                List<Object> list = getAlternateFeedList2Part();
                if (!CollectionUtils.isEmpty(list)) {
                    int updateIteration = nextPosition;
                    for (int i = 0; i < list.size(); i++) {
                        Object obj = list.get(i);
                        if (isValidInterleavingPost(obj)) {
                            masterList.add(updateIteration, obj);
                            updateIteration++;
                        }
                    }
                    mAdapter.notifyItemRangeInserted(nextPosition, updateIteration - nextPosition);
                    previousInterleaveFeedList2Position = nextPosition;
                }
            }
        }

    }

    /**
     * Removes the item and redraws the whole list, since every later position shifts by one.
     */
    @Override
    public void hidePost(int position) {
        removeDataFromAdapter(position);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The optional question header always ends up first in the emptied list.
     */
    public void refreshMasterList() {
        clearMasterList();
        if (getQuestionPostHeader() != null)
            masterList.add(getQuestionPostHeader());
    }


    public Object getQuestionPostHeader() {
        return null;
    }

    /**
     * Resets main-feed paging, ad position and card flags, but leaves the alternate feeds, the
     * header etag and pullToRefreshRequestCount untouched.
     */
    public void resetData() {
        this.mainFeedAPIRequestCount = 0;
        this.nextBatchIdOfHeaderFeed = "0";
        this.nextBatchIdOfMainFeed = "0";
        this.etagOfMainFeed = "0";
        this.previousAdPosition = 0;
        this.nextBatchOfMainFeed = null;
        resetAtomicBooleans();
    }

    public void resetAtomicBooleans() {
        hasHeader.set(false);
        hasWeather.set(false);
        hasFollowing.set(false);
        hasCustomTopics.set(false);
        hasLiveCricketMatches.set(false);
        hasNearbyNews.set(false);
        hasHeadlines.set(false);
        nearbyCommunities.set(false);
        hasCampaigns.set(false);
        hasShareCard.set(false);
        hasClassifieds.set(false);
    }

    /**
     * Resets both alternate feeds to their first batch and empties their buffers; the in-flight
     * flags and last splice positions stay as they are.
     */
    public void clearInterleavingFeeds() {
        this.nextBatchIdOfAlternateFeedList2 = "0";
        this.nextBatchIdOfAlternateFeedList1 = "0";
        this.etagOfAlternateFeedList2 = "0";
        this.etagOfAlternateFeedList1 = "0";

        if (this.alternateFeedList1 != null)
            this.alternateFeedList1.clear();
        if (this.alternateFeedList2 != null)
            this.alternateFeedList2.clear();
    }

    /**
     * A null list is replaced without notifying the adapter; an existing one is emptied and the
     * adapter redrawn.
     */
    public void clearMasterList() {
        if (masterList == null) {
            masterList = new ArrayList<>();
        } else {
            masterList.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the swipe layout's parameters with full width, content height and zero margins.
     */
    public void clearBottomSpace() {
        if (verticleSwipeRefreshLayout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            verticleSwipeRefreshLayout.setLayoutParams(params);
        }

    }

    public void addOfflineDataToMasterList() {
        PostResponse offlineData = getOfflineData();
        if (offlineData != null && !CollectionUtils.isEmpty(offlineData.getPosts())) {
            this.masterList.addAll(offlineData.getPosts());
        }
    }

    /**
     * Offline items are reported as inserted from index 0, which also covers the question header
     * added by refreshMasterList.
     */
    public void displayOfflineData() {
        refreshMasterList();
        addOfflineDataToMasterList();
        notifyAdapterOnInsert(0, 11);
    }

    /**
     * Created on first use and reused afterwards.
     */
    private DetailedDBProvider getDetailedDBProvider() {
        if (detailedDBProvider == null)
            detailedDBProvider = new DetailedDBProvider();
        return detailedDBProvider;
    }

    /**
     * When any post ids are marked hidden, only those are dropped; isValidPost is consulted only
     * when the hidden list is empty.
     */
    public List<CommunityPost> removeHiddenPosts(List<CommunityPost> postList) {

        List<CommunityPost> list = new ArrayList<>(postList.size());

        try {
            DetailedDBProvider dbProvider = getDetailedDBProvider();

            List<String> hiddenPosts = dbProvider.getHiddenPosts();

            if (!CollectionUtils.isEmpty(hiddenPosts)) {
                for (CommunityPost o : postList) {
                    if (!hiddenPosts.contains(o.getPostId()))
                        list.add(o);
                }
            } else {
                for (CommunityPost o : postList) {
                    if (isValidPost(o))
                        list.add(o);
                }
            }
        } catch (Exception e) {

        }

        return list;
    }

    /**
     * Filters the posts inside each bucket the same way; a bucket whose posts are all removed is
     * still returned, just empty, and a null or empty input gives an empty list.
     */
    private List<BucketModel> removeHiddenPostsFromBucket(List<BucketModel> buckets) {

        List<BucketModel> removedHiddenPostBuckets = new ArrayList<>();

        if (CollectionUtils.isEmpty(buckets)) return removedHiddenPostBuckets;

        try {
            DetailedDBProvider dbProvider = getDetailedDBProvider();

            List<String> hiddenPosts = dbProvider.getHiddenPosts();

            if (!CollectionUtils.isEmpty(hiddenPosts)) {
                for (BucketModel bucket : buckets) {
                    BucketModel tempBucket = new BucketModel();
                    for (CommunityPost post : bucket.getPostBuckets()) {
                        if (!hiddenPosts.contains(post.getPostId())) {
                            tempBucket.addPostBucket(post);
                        }
                    }
                    removedHiddenPostBuckets.add(tempBucket);
                }
            } else {
                for (BucketModel bucket : buckets) {
                    BucketModel tempBucket = new BucketModel();
                    for (CommunityPost post : bucket.getPostBuckets()) {
                        if (isValidPost(post)) {
                            tempBucket.addPostBucket(post);
                        }
                    }
                    removedHiddenPostBuckets.add(tempBucket);
                }
            }
        } catch (Exception e) {

        }

        return removedHiddenPostBuckets;
    }

    /**
     * Hook used by the filters above; accepts every post here.
     */
    public boolean isValidPost(CommunityPost communityPost) {
        return true;
    }

    public PostResponse getOfflineData() {
        return null;
    }


    /**
     * Always returns false from a fling, so the detector consumes nothing.
     */
    public class RecyclerViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1.getY() - e2.getY() > 5 || e2.getY() - e1.getY() > 5) {

            }
            return false;
        }
    }

    /**
     * Paging needs all of: no append in progress, the end of the list near, a next batch, more
     * than one item and an online feed; offline users get a toast instead.
     */
    public void loadNextBatch() {
        if (!isFeedAppending && hasReachedBottomOfLayout(getLayoutThreshold()) && hasNextBatch() && hasItemsInAdapter() && !isOfflineFeed()) {
            if (Util.isConnectedToNetwork(getActivity())) {
                showBottomProgressBar();
                refillMainFeed(nextBatchIdOfMainFeed);
            } else Util.displayNoNetworkToast(getActivity());
        }
    }

    public void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * With 20 items and a threshold of 3, returns true once the last visible index reaches 17.
     */
    public boolean hasReachedBottomOfLayout(int bottomThreshold) {
        if (getLastVisibleItemPosition() >= (getItemCount() - bottomThreshold)) {
            return true;
        }
        return false;
    }

    /**
     * A batch id of "0" marks the first page: type 11 with the centre spinner. Any other id is a
     * later page: type 12 with the bottom bar. isFeedAppending stays true until FeedAppender
     * finishes or displayFeed gets nothing, which blocks loadNextBatch meanwhile; offline, no
     * request is sent and both flags are cleared again.
     * mainFeedAPIRequestCount counts only requests actually sent.
     */
    public void refillMainFeed(String nextBatchId) {
        if (!isMainFeedAPIRunning && hasNextBatchId(nextBatchId)) {
            String url = null;
            url = getMainFeedUrl(nextBatchId);
            if (TextUtils.isEmpty(url))
                return;
            isFeedAppending = true;
            isMainFeedAPIRunning = true;
            PostResponseHandler handler = new PostResponseHandler(getActivity());
            // The class to parse into comes from the url together with the getResponseType hook.
            handler.setClazz(Util.getResponseType(url, getResponseType()));
            handler.setListener(this);
            handler.setType("0".equals(nextBatchId) ? 11 : 12);
            handler.setFindStats(true);
            handler.setRequestType(getMainFeedRequestType());
            // Reco-service requests send nextBatchV2 as payload without the pull-to-refresh mark;
            // the others send the stored next-batch object.
            if (isRecoServiceMainFeedApi()) {
                handler.setPayload(getMainFeedAPIPayload(nextBatchV2, false));
            } else {
                handler.setPayload(getMainFeedAPIPayload(nextBatchOfMainFeed));
            }


            if (Util.isConnectedToNetwork(getActivity())) {
                if ("0".equals(nextBatchId)) {
                    if (progressBarView != null)
                        progressBarView.setVisibility(View.VISIBLE);
                } else {
                    showBottomProgressBar();
                }

                handler.makeRequest(url);
                // Counted only after the request is handed to the handler.
                mainFeedAPIRequestCount++;
            } else {
                isFeedAppending = false;
                isMainFeedAPIRunning = false;
                Util.displayNoNetworkToast(getActivity());
            }
        }
    }

    public Class getResponseType() {
        return null;
    }

    public boolean isTemplateGroupResponse() {
        return false;
    }

    public boolean loadFromBuffer() {
        return false;
    }

    public void addContentParams() {
    }

    /**
     * Payload hook for non-reco main-feed requests; null here.
     */
    public JSONObject getMainFeedAPIPayload(NextBatch batch) {

        return null;
    }

    public JSONObject getMainFeedAPIPayload(com.miberen.local.video.recoservice.model.NextBatch batch, boolean isPullToRefresh) {

        return null;
    }

    /**
     * "get" here; hasNextBatch only uses the next-batch object rules when this returns "post".
     */
    public String getMainFeedRequestType() {
        return "get";
    }

    public boolean isRecoServiceMainFeedApi() {
        return false;
    }

    public List<Object> getPostsFromBuffer() {
        return null;
    }

    /**
     * By default asks for the first batch with the first-page etag. In next-batch mode it
     * continues from the stored batch, except on every Nth counted refresh; with a limit of 5, the
     * fifth refresh starts again from "0".
     */
    private void refreshMainFeed() {
        String etag = this.firstETagForMainFeed;
        String nextBatchId = "0";
        NextBatch nextBatch = null;
        // This local starts as an empty batch object and is only replaced by the stored one in
        // next-batch mode, so default refreshes send an empty batch rather than null.
        com.miberen.local.video.recoservice.model.NextBatch nextBatchV2 = new com.miberen.local.video.recoservice.model.NextBatch();

        if (shouldLoadNextBatchOnPullToRefresh()) {
            if (pullToRefreshRequestCount > 0 && pullToRefreshRequestCount % Util.getPullToRefreshResetLimit() == 0) {
                nextBatchId = "0";
                etag = "0";
            } else {
                etag = this.etagOfMainFeed;
                nextBatchId = this.nextBatchIdOfMainFeed;
                nextBatch = this.nextBatchOfMainFeed;
                nextBatchV2 = this.nextBatchV2;
            }
        }


        String urlOfMainFeed = null;
        if (isRecoServiceMainFeedApi())
            urlOfMainFeed = getPullToRequestRecoUrl();
        else
            urlOfMainFeed = getPullToRequestUrl(etag, nextBatchId);


        // With no url the refresh spinner is stopped and nothing is sent.
        if (TextUtils.isEmpty(urlOfMainFeed)) {
            if (this.verticleSwipeRefreshLayout != null) this.verticleSwipeRefreshLayout.setRefreshing(false);
            return;
        }

        PostResponseHandler handler = new PostResponseHandler(getActivity());
        handler.setClazz(Util.getResponseType(urlOfMainFeed, getResponseType()));
        handler.setListener(this);
        // Type 17 makes the reply replace the whole list and clear the alternate buffers.
        handler.setType(17);
        handler.setFindStats(true);
        handler.setRequestType(getMainFeedRequestType());
        if (isRecoServiceMainFeedApi()) {
            handler.setPayload(getMainFeedAPIPayload(nextBatchV2, true));
        } else {
            handler.setPayload(getMainFeedAPIPayload(nextBatch));
        }
        handler.makeRequest(urlOfMainFeed);

    }

    /**
     * Throttles pull-to-refresh: with a wait of 60 seconds and a last refresh 30 seconds ago, only
     * the spinner is stopped. The header feed is reloaded along with the main feed and the
     * timestamp is updated only when a request goes out.
     */
    private void refreshPage() {
        DateTime now = new DateTime();
        // Without a previous pull-to-refresh, treat the feed as 600 seconds old
        int secondsSinceLastRefresh = pullToRefreshTs != null ? Seconds.secondsBetween(pullToRefreshTs, now).getSeconds() : 600;
        if (secondsSinceLastRefresh > Util.getPullToRefreshWaitTimeSeconds()) {
            refreshMainFeed();
            loadHeaderFeed();
            this.pullToRefreshTs = new DateTime();
        } else {
            if (verticleSwipeRefreshLayout != null)
                verticleSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public String getPullToRequestUrl(String etag, String nextBatch) {
        return null;
    }


    /**
     * Fetches one post with the member id as a parameter; the type 0 reply shows it on top of a
     * fresh first page. Offline, nothing is sent and no message appears.
     */
    public void loadPostAndFeed(String postId) {
        List list = new ArrayList();
        list.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        String url = Util.buildUrl("https://api.videofeed.example/pvrest-2/restapi/vposts/" + postId, list);
        ResponseHandler handler = new ResponseHandler(context);
        handler.setClazz(CommunityPost.class);
        handler.setListener(this);
        handler.setType(0);
        handler.setFindStats(true);
        if (Util.isConnectedToNetwork(getActivity())) {
            handler.makeRequest(url);
        }
    }

    /**
     * Increments the scroll count on every call, and from the second call on tries the tutorial;
     * displayAppTutorial lets it appear only once.
     */
    public void loadTutorial(int feedPosition) {
        int scrollCount = this.appMetricsInstance.getScrollCount();
        if (scrollCount > 0 && (scrollCount >= 1 || scrollCount % 6 == 0)) {
            displayAppTutorial();
        }
        this.appMetricsInstance.incrementScrollCount();
    }

    /**
     * Shows the tutorial only while its recorded count is 0, then increments that count.
     */
    private boolean displayAppTutorial() {
        int tutorialCount = this.appMetricsInstance.getAppTutorialCount();
        if (tutorialCount != 0) {
            return false;
        }
        loadTutorialDialogue();
        this.appMetricsInstance.incrementAppTutorialCount();
        return true;
    }

    /**
     * Sends the autostart request only while the recorded popup count is 0, then increments it.
     */
    private boolean displayAutoStartNotifications() {
        if (this.appMetricsInstance.getNotificationPopupCount() != 0) {
            return false;
        }
        appAutoStartRequest();
        this.appMetricsInstance.incrementNotificationPopupCount();
        return true;
    }

    private void appAutoStartRequest() {
        // Spaces in the device maker and model are replaced with %20 so they fit in the query
        // string.
        String manufacturer = Build.MANUFACTURER.replaceAll(" ", "%20");
        String model = Build.MODEL.replaceAll(" ", "%20");
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String url = "https://api.videofeed.example/pvrest-2/restapi/notifications/components?manufacturer=" + manufacturer + "&model=" + model
                + "&version=" + AppContext.getInstance().getCurrentVertion() + "&osversion=" + osVersion + "&devicetype=2";
        ResponseHandler handler = new ResponseHandler(getActivity());
        handler.setClazz(AutostartModel.class);
        handler.setListener(this);
        handler.setType(ResponseTypes.AUTOSTARTTYPE);
        handler.makeRequest(url);
    }

    /**
     * Sends the type 699 request only when a header position is set and the url hook returns one;
     * offline, it is silently skipped.
     */
    public void loadHeaderFeed() {
        if (getHeaderPosition() < 0)
            return;
        String urlOfHeaderFeed = getHeaderFeedUrl("0");
        if (TextUtils.isEmpty(urlOfHeaderFeed))
            return;

        ResponseHandler handler = new ResponseHandler(getActivity());
        handler.setClazz(Util.getResponseType(urlOfHeaderFeed));
        handler.setListener(this);
        handler.setType(699);
        handler.setFindStats(true);

        if (Util.isConnectedToNetwork(getActivity())) {
            handler.makeRequest(urlOfHeaderFeed);
        }

    }

    public String getHeaderFeedUrl(String nextBatchId) {
        return null;
    }

    /**
     * Every item is counted in postCount; a non-empty list is handed to FeedAppender, while an
     * empty one ends the append at once so paging can resume.
     */
    public synchronized void displayFeed(final int type, List<Object> list) {
        final List<Object> tempList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(list)) {

            for (Object o : list) {
                tempList.add(o);
                postCount++;
            }
        }

        if (!CollectionUtils.isEmpty(tempList)) {
            new FeedAppender(type).execute(tempList);
        } else {
            isFeedAppending = false;
            dismissBottomProgressBar();
        }


    }

    private int getOffset(int feedType) {
        return 0;
    }

    /**
     * Refills when the buffer is null or holds no more than bufferSize items; with a size of 2,
     * three buffered items are enough to wait.
     */
    private boolean shouldRefillFeed(List<Object> objectList, int bufferSize) {
        return (objectList == null) || (objectList.size() <= bufferSize);
    }

    public String getPullToRequestRecoUrl() {
        return null;
    }

    /**
     * When true, a first-page reply is added to the existing list instead of replacing it.
     */
    public boolean hasPrefill() {
        return false;
    }

    /**
     * Offline, the spinner is stopped and a toast is shown instead of refreshing.
     */
    @Override
    public void onRefresh() {
        if (Util.isConnectedToNetwork(getActivity())) {
            refreshPage();
        } else {
            if (verticleSwipeRefreshLayout != null)
                verticleSwipeRefreshLayout.setRefreshing(false);
            Util.displayNoNetworkToast(getActivity());
        }
    }


    /**
     * Jumps straight to the first item and hides the button that was clicked.
     */
    @OnClick(R.id.scrolltotop)
    public void scrollToTopBtnClicked(View view) {
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        view.setVisibility(View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Fields are set before loadArguments and the no-argument onCreate hook run, so those hooks
     * can rely on them; the interleave intervals are read only here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterList = new ArrayList<>();
        communityPageType = PAGE_NAME;
        labelsDatabase = LabelsDatabase.getInstance();
        this.interleaveFeedList1Interval = getInterleaveFeedList1Interval();
        this.interleaveFeedList2Interval = getInterleaveFeedList2Interval();
        this.appMetricsInstance = AppMetrics.getInstance();
        loadArguments();
        onCreate();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Unregisters from the event bus, stops scroll callbacks, destroys and detaches the adapter,
     * drops the location listener and unbinds drawables; each failure is logged so
     * super.onDestroyView still runs.
     */
    @Override
    public void onDestroyView() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        try {
            if (mRecyclerView != null)
                mRecyclerView.clearOnScrollListeners();
            if (mAdapter != null) {
                mAdapter.destroy();
                mAdapter = null;
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(null);
                }
            }
            LocationRefreshHandler.getInstance(getActivity()).removeListener(this);
            Utils.unbindDrawables(getView());
        } catch (Exception e) {
            Timber.e(e, "Exception destroying the adapter");
        }

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * After more than 300 seconds away the page refreshes, still subject to refreshPage's own
     * wait; otherwise paging state from a detail pager is adopted. The first resume has no stored
     * time, so the duration stays 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        appContext.getAppState();
        long duration = 0;
        if (previousActiveStateTs != null)
            duration = Seconds.secondsBetween(previousActiveStateTs, new DateTime()).getSeconds();
        if (duration > 300) {
            refreshPage();
        } else {
            updatePaginationFromViewPager();
        }
        previousActiveStateTs = null;
    }

    /**
     * Stamped here so onResume can measure how long the fragment was away.
     */
    @Override
    public void onPause() {
        super.onPause();
        appContext.getAppState();
        previousActiveStateTs = new DateTime();
    }

    public int getAdStartPosition() {
        return 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The button shows only while scrolling down with the offset beyond 500 pixels, and is hidden
     * in every other case.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View contentView = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        if (contentView != null) {
            if (scrollY > oldScrollY && scrollY > 500) {
                scrolltotop.setVisibility(View.VISIBLE);
            } else {
                scrolltotop.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Most clicks hand the current feed state to the ViewPagerDataSet singleton so a pager can
     * continue paging it; the instance key stored last lets updatePaginationFromViewPager
     * recognise this fragment later.
     */
    @Override
    public void onItemClicked(int position, String interactionType) {
        if (!CollectionUtils.isEmpty(masterList) && masterList.size() > position) {
            Object data = masterList.get(position);
            if (data instanceof CommunityPost) {
                // A "duplicates" click replaces the shared posts with the duplicates of this post
                // only.
                if ("duplicates".equals(interactionType)) {
                    try {
                        setDuplicatesToViewPager((CommunityPost) data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfMainFeed);
                    ViewPagerDataSet.getInstance().setUrl(mainFeedUrl);
                    ViewPagerDataSet.getInstance().setPosts(masterList);
                    ViewPagerDataSet.getInstance().setqParams(mainFeedQParams);
                    ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.MAIN_FEED_REQUEST);
                }

            } else if (data instanceof BucketModel) {
                if ("duplicates".equals(interactionType)) {
                    try {
                        BucketModel bucketModel = (BucketModel) data;
                        if (!CollectionUtils.isEmpty(bucketModel.getPostBuckets())) {
                            setDuplicatesToViewPager(bucketModel.getPostBuckets().get(0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfMainFeed);
                    ViewPagerDataSet.getInstance().setUrl(mainFeedUrl);
                    ViewPagerDataSet.getInstance().setPosts(masterList);
                    ViewPagerDataSet.getInstance().setqParams(mainFeedQParams);
                    ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.MAIN_FEED_REQUEST);
                }

            } else if (data instanceof HeaderFeed) {
                List<Object> list = ((HeaderFeed) data).getList();
                if (!CollectionUtils.isEmpty(list)) {
                    ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfHeaderFeed);
                    ViewPagerDataSet.getInstance().setUrl(headerFeedUrl);
                    ViewPagerDataSet.getInstance().setPosts(list);
                    ViewPagerDataSet.getInstance().setqParams(headerFeedQParams);
                    ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.HEADER_FEED_REQUEST);
                }
            } else if (data instanceof LanguageSuggestion) {
                masterList.remove(data);
                mAdapter.notifyItemRemoved(position);
            }
            ViewPagerDataSet.getInstance().setClassInstance(toString());
        }
    }

    /**
     * Each duplicate becomes a new post that carries only its id.
     */
    private void setDuplicatesToViewPager(CommunityPost post) {
        if (post != null && !CollectionUtils.isEmpty(post.getDuplicates())) {
            List<Object> list = new ArrayList<>();
            for (DuplicatePost duplicate : post.getDuplicates()) {
                CommunityPost communityPost = new CommunityPost();
                communityPost.setPostId(duplicate.getPostId());
                list.add(communityPost);
            }

            ViewPagerDataSet.getInstance().setPosts(list);
        }
    }

    /**
     * The event's position and post id must both match before removing, because earlier insertions
     * or removals can shift positions; any exception is ignored.
     */
    @Subscribe
    public void onPostInfoHideEvent(PostInfoHideEvent event) {
        try {
            if (event != null && !TextUtils.isEmpty(event.getPostId())) {
                String postId = event.getPostId();
                int position = event.getPosition();
                if (masterList != null && position < masterList.size() && masterList.get(position) != null && masterList.get(position) instanceof CommunityPost &&
                        ((CommunityPost) masterList.get(position)).getPostId().equalsIgnoreCase(postId)) {
                    removeDataFromAdapter(event.getPosition());
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Acts only when this fragment is visible and was the last to store its state; a usable batch
     * id is taken over for the main feed and the shared state is cleared. An empty or "null" id
     * leaves the shared state as it is.
     */
    private void updatePaginationFromViewPager() {
        if (!getUserVisibleHint() || !toString().equals(ViewPagerDataSet.getInstance().getClassInstance()))
            return;
        String nextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();

        if (!TextUtils.isEmpty(nextBatchId) && !nextBatchId.equals("null")) {
            if (ViewPagerDataSet.getInstance().getFeedTypeId() == ResponseTypes.MAIN_FEED_REQUEST) {
                this.nextBatchIdOfMainFeed = nextBatchId;
            }

            ViewPagerDataSet.getInstance().setClassInstance(null);
            ViewPagerDataSet.getInstance().setUrlHelper(null);
            ViewPagerDataSet.getInstance().setNextBatchId(null);
            ViewPagerDataSet.getInstance().setBuckets(null);
            ViewPagerDataSet.getInstance().setPosts(null);
            ViewPagerDataSet.getInstance().setUrl(null);
            ViewPagerDataSet.getInstance().setqParams(null);
        }
    }

    /**
     * Only removes the item; callers notify the adapter themselves.
     */
    public void removeDataFromAdapter(int position) {
        if (!CollectionUtils.isEmpty(masterList) && masterList.size() > position)
            masterList.remove(position);
    }

    public int getCustomTopicsPosition() {
        return -1;
    }

    public int getLiveMatchesPosition() {
        return -1;
    }

    public int getMusicListPosition() {
        return -1;
    }

    public int getNearbyNewsPosition() {
        return -1;
    }

    public int getBreakingNewsPosition() {
        return -1;
    }

    public int getNearbyCommunitiesPosition() {
        return -1;
    }

    public int getShareCardPosition() {
        return -1;
    }

    public int getCampaignsPosition() {
        return -1;
    }

    public int getClassifiedsPosition() {
        return -1;
    }

    /**
     * Inserts each one-off card once at its configured index, checked against the list size before
     * any insertion. Each insertion shifts later items, so the order of these blocks decides the
     * final indexes.
     */
    public void addCustomViews(int maxPosition, int feedType) {
        int headerPosition = getHeaderPosition();
        int weatherPosition = getWeatherReportPosition();
        int followingPosition = getFollowingPosition();
        int customTopicsPosition = getCustomTopicsPosition();
        getLiveMatchesPosition();
        int nearbyNewsPosition = getNearbyNewsPosition();
        int breakingNewsPosition = getBreakingNewsPosition();
        int nearbyCommunitiesPosition = getNearbyCommunitiesPosition();
        getPremiumAdPosition();
        int campaignPosition = getCampaignsPosition();
        int shareCardPosition = getShareCardPosition();
        int classifiedsPosition = getClassifiedsPosition();

        if (!hasHeader.get()) {
            if (headerFeed != null && !CollectionUtils.isEmpty(headerFeed.getList()) && isValidPosition(headerPosition, maxPosition)) {
                masterList.add(headerPosition, headerFeed);
                hasHeader.set(true);
            }
        }

        // Without a header the headlines card moves up by one; a configured position of 4 becomes
        // 3.
        if (!hasHeader.get())
            breakingNewsPosition--;

        if (!hasFollowing.get() && isValidPosition(followingPosition, maxPosition)) {
            masterList.add(followingPosition, new Following());
            hasFollowing.set(true);
        }

        if (!hasWeather.get() && isValidPosition(weatherPosition, maxPosition)) {
            masterList.add(weatherPosition, new WeatherReport());
            hasWeather.set(true);
        }

        if (!hasCustomTopics.get() && isValidPosition(customTopicsPosition, maxPosition)) {
            masterList.add(customTopicsPosition, new CustomTopicList());
            hasCustomTopics.set(true);
        }

        if (!hasNearbyNews.get() && isValidPosition(nearbyNewsPosition, maxPosition)) {
            masterList.add(nearbyNewsPosition, new NearbyNews());
            hasNearbyNews.set(true);
        }

        if (!hasClassifieds.get() && isValidPosition(classifiedsPosition, maxPosition)) {
            masterList.add(classifiedsPosition, new Classifieds());
            hasClassifieds.set(true);
        }

        if (!nearbyCommunities.get() && isValidPosition(nearbyCommunitiesPosition, maxPosition)) {
            masterList.add(nearbyCommunitiesPosition, new NearbyCommunities());
            nearbyCommunities.set(true);
        }

        if (!hasCampaigns.get() && isValidPosition(campaignPosition, maxPosition)) {
            masterList.add(campaignPosition, new Campaigns());
            hasCampaigns.set(true);
        }

        if (!hasShareCard.get() && isValidPosition(shareCardPosition, maxPosition)) {
            masterList.add(shareCardPosition, new ShareCard());
            hasShareCard.set(true);
        }

        if (!hasHeadlines.get() && isValidPosition(breakingNewsPosition, maxPosition)) {
            masterList.add(breakingNewsPosition, new Headlines());
            hasHeadlines.set(true);
        }

    }

    public int getFollowingPosition() {
        return -1;
    }

    public int getHeaderPosition() {
        return -1;
    }

    /**
     * Inclusive on the upper end, so a position equal to the size appends; with 10 items position
     * 10 passes and 11 does not.
     */
    private boolean isValidPosition(int position, int maxPosition) {
        return position >= 0 && position <= maxPosition;
    }

    /**
     * For main-feed types the spinner and empty-state text are hidden, the latter only when the
     * spinner view exists, and the adapter is attached before items are added.
     */
    public synchronized void addItemsToAdapter(List<Object> list, int type) {
        if (type == 11 || type == 12 || type == 17) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
                noPostsData.setVisibility(View.GONE);
                clearNoPostViews();
            }
            setupAdapter();
        }
        if (CollectionUtils.isEmpty(list)) {
            notifyEmptyAdapter();
        } else {
            if (this.masterList == null) {
                this.masterList = new ArrayList<>();
            }
            int previousListSize = this.masterList.size();

            this.masterList.addAll(list);

            addCustomViews(masterList.size(), type);

            // After a refresh, change notifications start just after the header; with the header
            // at 0 they start at 1.
            if (type == 17) {
                int index = getHeaderPosition();
                if (index >= 0 && index < masterList.size())
                    previousListSize = getHeaderPosition() + 1;
            }
            notifyAdapterOnInsert(previousListSize, type);
        }
    }

    /**
     * Makes sure an adapter exists before redrawing the empty list.
     */
    public void notifyEmptyAdapter() {
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        mAdapter.notifyDataSetChanged();
        dismissBottomProgressBar();
    }

    /**
     * A newly created adapter gets a full redraw; a refresh reports changes and other types report
     * the appended range, for example 10 inserted from index 20 when the list grew from 20 to 30.
     */
    public void notifyAdapterOnInsert(int previousListSize, int type) {

        if (mAdapter == null) {
            mAdapter = getAdapter();
            mAdapter.notifyDataSetChanged();
        } else {
            if (type == 17)
                mAdapter.notifyItemRangeChanged(previousListSize, masterList.size());
            else
                mAdapter.notifyItemRangeInserted(previousListSize, masterList.size() - previousListSize);
        }
        dismissBottomProgressBar();
    }

    /**
     * Attaches the adapter only when the list has none, so repeated calls keep the current one.
     */
    public void setupAdapter() {
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null)
            mRecyclerView.setAdapter(mAdapter);
    }


    public boolean isPhotoSingleSelection() {
        return isPhotoSingleSelection;
    }

    @Override
    public void onMultiPhotoItemClicked(int position, String action, boolean isUnselected) {
    }

    private void hideScrollToTop() {
        scrolltotop.setVisibility(View.GONE);
    }

    public void displayFollowButton() {
    }

    public void clearNoPostViews() {
    }

    public boolean shouldDisplayInviteFriendsSuggestion() {
        return false;
    }

    public boolean shouldDisplayLanguageSuggestion() {
        return false;
    }

    /**
     * Hiding the empty-state text is guarded because the view may not be bound. Online, both
     * alternate buffers are emptied and requested from their first batch before the main feed's
     * first page, and explore tabs load only when a header card is configured.
     */
    public void loadInitialMainFeed() {
        try {
            noPostsData.setVisibility(View.GONE);
            clearNoPostViews();
        } catch (Exception e) {

        }

        if (isOfflineFeed()) {

            displayOfflineData();
            showNoFeedView();
        } else {
            clearInterleavingFeeds();
            refillAlternateFeedList1("0");
            refillAlternateFeedList2("0");
            refillMainFeed("0");
            if (getHeaderPosition() >= 0)
                refreshExplore();
            hideScrollToTop();
            // Runs right after the requests are sent, so an empty list shows the no-posts text at
            // that point.
            showNoFeedView();
        }
    }

    public void showNoFeedView() {
        if (CollectionUtils.isEmpty(masterList)) {
            if (noPostsData != null)
                noPostsData.setVisibility(View.VISIBLE);
            setNoPostsHint();
        }
    }


    public void addHeaderOnNoData() {

    }

    /**
     * Sends the stored explore etag so the server can compare it; the type 604 reply replaces the
     * stored list, and failures are only logged.
     */
    public void refreshExplore() {
        try {
            String eTag = LabelSharedPreference.getInstance().getExploreEtag();
            String url = "https://api.videofeed.example/pvrest-2/restapi/explore/tabs?" + Util.getDefaultParamsOld() + "&etag=" + eTag;
            ResponseHandler handler = new ResponseHandler(getActivity());
            handler.setClazz(ExploreList.class);
            handler.setListener(this);
            handler.setType(604);
            handler.makeRequest(url);

        } catch (Exception e) {
            Timber.e(e, "Exception fetching explore tabs");
        }

    }

    /**
     * The reply is handled as RATINGTYPE and opens the rate-us popup.
     */
    private void rateUsRequest() {
        String url = "https://api.videofeed.example/pvrest-2/restapi/companyinfo/android/popup?deviceid=" + AppContext.getUserId_2() + "&version=" + AppContext.getInstance().getCurrentVertion();
        ResponseHandler handler = new ResponseHandler(getActivity());
        handler.setClazz(RateUsModel.class);
        handler.setListener(this);
        handler.setType(ResponseTypes.RATINGTYPE);
        handler.makeRequest(url);
    }

    //Overriding the onLocationChanged method to refresh once the new location is detected
    @Override
    public void onLocationChanged(double lat, double longitude, int type) {
        // The received type is used as the adapter position to refresh.
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(type);
        }

        // Removing itself after the first update makes this listener fire only once per
        // registration.
        LocationRefreshHandler.getInstance(getActivity()).removeListener(DefaultRecyclerViewFragment.this);

    }


    /**
     * Removes posts already near the end of masterList off the main thread, then appends the rest
     * on the main thread.
     */
    private class FeedAppender extends AsyncTask<List<Object>, Void, List<Object>> {
        private int type;
        private List<Object> snapshot;

        public FeedAppender(int type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            // The copy is taken on the main thread, so the background step compares against a
            // fixed list while masterList may keep changing.
            snapshot = masterList != null ? new ArrayList<>(masterList) : null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected List<Object> doInBackground(List<Object>... params) {
            List<Object> result = params[0];

            // With nothing new or nothing already shown, the input is returned unchanged.
            if (CollectionUtils.isEmpty(result) || CollectionUtils.isEmpty(snapshot)) {
                return result;
            }
            List<Object> finalList = new ArrayList<>();
            finalList.addAll(result);

            // Drop posts already present among the last 20 items of the master list
            for (Object o : result) {
                if (o instanceof CommunityPost) {
                    CommunityPost communityPost = (CommunityPost) o;
                    if ((communityPost == null) || (TextUtils.isEmpty(communityPost.getPostId()))) {
                        continue;
                    }
                    // With fewer than 20 items the whole snapshot is scanned; with 12 items,
                    // indices 11 down to 0.
                    int size = snapshot.size();
                    int startOffset = size - 20;
                    if (startOffset < 0) startOffset = 0;
                    for (int iterator = size - 1; iterator >= startOffset; iterator--) {
                        Object oTemp = snapshot.get(iterator);
                        if (oTemp instanceof CommunityPost) {
                            CommunityPost communityPostTmp = (CommunityPost) oTemp;
                            if ((communityPostTmp == null) || (TextUtils.isEmpty(communityPostTmp.getPostId())))
                                continue;
                            if (communityPost.getPostId().equals(communityPostTmp.getPostId())) {
                                if (!CollectionUtils.isEmpty(result)) {
                                    // Removes the first equal occurrence from the copy, so the
                                    // input list itself stays intact.
                                    finalList.remove(o);
                                }
                            }

                        }
                    }
                }
            }

            return finalList;
        }

        @Override
        protected void onPostExecute(List<Object> finalList) {
            // Runs on the main thread; the flag is cleared only after the items are in the list,
            // so loadNextBatch cannot start a new page halfway.
            addItemsToAdapter(finalList, type);
            isFeedAppending = false;
        }
    }

    public static DefaultRecyclerViewFragment newInstance() {

        DefaultRecyclerViewFragment fragment = new DefaultRecyclerViewFragment();

        return fragment;
    }

    /**
     * Stores the language id under EXTRA_LANG_ID in the fragment's arguments.
     */
    public static Fragment newInstance(String lang_id) {

        Bundle args = new Bundle();
        args.putString(EXTRA_LANG_ID, lang_id);
        Fragment fragment = new DefaultRecyclerViewFragment();
        fragment.setArguments(args);

        return fragment;

    }


}
