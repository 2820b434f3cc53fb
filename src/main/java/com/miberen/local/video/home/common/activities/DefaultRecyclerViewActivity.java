/*
 * Hosts a paged, vertically scrolling feed: it requests pages of posts, filters and merges them
 * into masterList, and shows that list through a MainFeedRecyclerViewAdapter. Requests come from
 * loadInitialMainFeed, from scrolling near the end (loadNextBatch) and from pull to refresh
 * (refreshFeed). All go through PostResponseHandler, tagged 11 for a first page, 12 for a later
 * page and 17 for a refresh. Replies arrive in onResponse or onErrorResponse and pass to
 * handleResponse, which stores the next cursor and etag, drops hidden posts and hands the batch to
 * displayFeed. displayFeed's FeedAppender removes recent duplicates off the main thread before
 * addItemsToAdapter appends them. Two flags gate this loop: isMainFeedAPIRunning covers the
 * network call, and isFeedAppending covers the call plus the merge.
 */
package com.miberen.local.video.home.common.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommentResponse;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.community.model.HeadlinesResponse;
import com.miberen.local.video.community.model.LocalImage;
import com.miberen.local.video.community.model.OOHResponse;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.model.VodListResponse;
import com.miberen.local.video.community.question.video.NextBatch;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.interfaces.OnPollParticipationListener;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.OnPhotoClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pushnotifications.NotificationResponse;
import com.miberen.local.video.recoservice.model.PostResponseV2;
import com.miberen.local.video.recoservice.util.PostResponseHandler;
import com.miberen.local.video.survey.model.SurveyLocationsResponse;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Acts as the listener for its own requests, adapter callbacks, swipe refresh, app bar offset and
 * location updates, so the adapter and the response handlers call back into this instance
 * directly. A subclass can reshape the feed by overriding the public methods that return defaults
 * here, such as getMainFeedUrl, getPageName and isOfflineFeed.
 */
public class DefaultRecyclerViewActivity extends AppCompatActivity
        implements
            PostResponseHandler.ResponseHandlerListener,
            ResponseHandler.ResponseHandlerListener,
            OnNewsItemClickListener,
            View.OnClickListener,
            AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener,
            OnPollParticipationListener,
            OnPhotoClickListener,
            LocationChangeListener {
    private static final String TAG = DefaultRecyclerViewActivity.class.getSimpleName();

    public String cardType;
    /**
     * Read from the notification.id extra. A non-zero value makes onBackPressed start
     * HomeActivity, and lets updateNotification cancel and mark that notification.
     */
    private long notificationId;
    private boolean isAdsEnabled;
    /**
     * Read once in onCreate from getAdInterval and getAdStartPosition; isAdPosition measures
     * positions against them.
     */
    public int adInterval, adStartPosition;
    /**
     * The rows the adapter shows, in display order. It is created in onCreate, emptied by
     * clearMasterList, appended to by addItemsToAdapter, and handed to ViewPagerDataSet on an item
     * click.
     */
    public List<Object> masterList;
    /**
     * Set by onPhotoClicked to the clicked photo and, when the position is in range, its row
     * object.
     */
    public LocalImage localImage;
    //Views
    @BindView(R.id.child_progressbar)
    public ProgressBar progressbar;
    @BindView(R.id.recyclerView)
    @Nullable
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout verticleSwipeRefreshLayout;
    @BindView(R.id.scrolltotop)
    @Nullable
    public Button scrolltotop;
    @BindView(R.id.tv_no_postData)
    @Nullable
    public TextView noPostsData;

    @BindView(R.id.sponsored_ads_layout)
    @Nullable
    public LinearLayout bannerAdLayout;

    @BindView(R.id.progressBarBottom)
    @Nullable
    public View bottomProgressBar;

    /**
     * Built lazily by getAdapter through setupAdapter, notifyEmptyAdapter or
     * notifyAdapterOnInsert; set to null in onDestroy after destroy().
     */
    public MainFeedRecyclerViewAdapter mAdapter;
    /**
     * Position of the last ad row. A value of 0 means no ad yet, so isAdPosition then measures
     * from adStartPosition instead of adInterval.
     */
    public int previousAdPosition = 0;

    /**
     * Set in handleResponse from the body of a PostResponseV2.
     */
    public Object ab, pbReq;

    /**
     * True from the moment refillMainFeed sends a request until FeedAppender finishes merging, or
     * until an error or empty result ends it. loadNextBatch will not page while it is set.
     */
    public boolean isFeedAppending = false;

    //Pagination
    public int mainFeedAPIRequestCount = 0;
    /**
     * Cursor for the next page. "0" means the first page; null or the text "null" means no more
     * pages on the non-reco path. Replaced on every main-feed response that carries data.
     */
    public String nextBatchIdOfMainFeed = "0";
    /**
     * Etag of the last main-feed response. getMainFeedUrl sends it back as a query parameter, and
     * refreshFeed passes it to getPullToRequestUrl.
     */
    public String etagOfMainFeed = "0";
    /**
     * Etag of the most recent first-page or refresh response; resetData does not clear it.
     */
    public String firstETagForMainFeed = "0";

    //MainFeed Response
    public List<Object> mainFeed = new ArrayList<>();
    /**
     * Rebuilt on every getMainFeedUrl call and shared with ViewPagerDataSet on a click, so the
     * pager gets the same query parameters.
     */
    public List<NameValuePair> mainFeedQParams = new ArrayList<>();
    /**
     * mainFeedUrl is the base URL before the batch id and query are added. latestBatchIdOfMainFeed
     * comes from a headlines first page.
     */
    public String mainFeedUrl, latestBatchIdOfMainFeed = null;
    /**
     * Cursor object from a PostResponse. hasNextBatch reads its id for POST feeds, and
     * refillMainFeed passes it to the payload builder.
     */
    private NextBatch nextBatchOfMainFeed;
    private DetailedDBProvider detailedDBProvider;

    /**
     * HTTP status of the last response seen by handleResponse; onResponse without a code records
     * 200. A 204 stops reco paging in hasNextBatch.
     */
    int responseStatusCode;

    /**
     * Reco-service cursor. It is updated only when a PostResponseV2 carries a response body, and
     * resetData leaves it untouched.
     */
    private com.miberen.local.video.recoservice.model.NextBatch nextBatchV2 = null;

    //scroll to top
    public LinearLayoutManager layoutManager;
    /**
     * Scroll-to-top tracking: the first visible row and its direction sign at the previous idle
     * scroll.
     */
    private int previousFirstVisiblePosition;
    public int previousDirection;

    //PostCount
    public int postCount;

    /**
     * From the source.page and activity.name extras. onBackPressed uses them to decide whether to
     * start HomeActivity in a new task.
     */
    private String sourcePage, redirectionPage;
    /**
     * Counts refresh responses that carried data. refreshFeed resets the cursors whenever this
     * reaches a multiple of the reset limit.
     */
    private int pullToRefreshRequestCount;
    /**
     * Set when an item click hands the feed to ViewPagerDataSet; updatePaginationFromViewPager
     * reads and clears it on resume.
     */
    private boolean isFeedHandedToPager;

    /**
     * True only while a main-feed request is in flight. refillMainFeed drops new calls while it is
     * set, and every type 11, 12 or 17 response or error clears it.
     */
    private boolean isMainFeedAPIRunning;

    /**
     * Creates the provider on first use and reuses it after that.
     */
    private DetailedDBProvider getDetailedDBProvider() {
        if (detailedDBProvider == null) {
            detailedDBProvider = new DetailedDBProvider();
        }
        return detailedDBProvider;
    }

    /**
     * Keeps the same list object when one exists, so every holder of masterList sees it emptied.
     * The adapter is told at once so it does not point at removed rows.
     */
    private void clearMasterList() {
        if (masterList == null) {
            masterList = new ArrayList<>();
        } else {
            masterList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the footer spinner that showBottomProgressBar shows while a next page loads.
     */
    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }

    /**
     * Ends every loading indicator and clears the running and appending flags. Only type 11
     * (first page) shows the no-posts text.
     */
    private void dismissProgressBarsAndDisplayNoPosts(int type) {
        if (progressbar != null) {
            progressbar.setVisibility(View.GONE);
        }
        isMainFeedAPIRunning = false;
        isFeedAppending = false;
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setRefreshing(false);
        }
        if (type == 11) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsAvailable();
        }
        dismissBottomProgressBar();
    }

    /**
     * Handles every reply, with responseCode as the HTTP status. Only types 11, 12 and 17 reach
     * the merge; other types just stop the spinners. The reply's concrete class decides which
     * getters supply the etag and next batch id, and later which list becomes the batch.
     */
    private void handleResponse(Object object, int type,int responseCode) {
        String etag = null, nextBatchId = null;
        NextBatch nextBatch = null;
        PostResponse postResponse = null;
        BucketResponse bucketResponse = null;
        CommentResponse commentResponse = null;
        NotificationResponse notificationResponse = null;
        HeadlinesResponse headlinesResponse = null;
        VodListResponse vodListResponse = null;

        OOHResponse oohResponse = null;
        SurveyLocationsResponse surveyLocationsResponse = null;
        PostResponseV2 postResponseV2 = null;

        // Stored before any early return, so hasNextBatch sees the status of an empty reply too.
        responseStatusCode = responseCode;

        // A null body ends the loading state; only a first page (11) also shows the no-posts text.
        if (object == null) {
            if (type == 11 || type == 12 || type == 17)
                dismissProgressBarsAndDisplayNoPosts(type);
            return;
        }

        // Only main feed requests (initial, load more, refresh) are handled here
        if (type != 11 && type != 12 && type != 17) {
            if (verticleSwipeRefreshLayout != null)
                verticleSwipeRefreshLayout.setRefreshing(false);
            dismissBottomProgressBar();
            return;
        }

        // Cleared before parsing so a new page can be requested. isFeedAppending stays set until
        // FeedAppender finishes.
        isMainFeedAPIRunning = false;
        if (object instanceof BucketResponse) {
            bucketResponse = (BucketResponse) object;
            etag = bucketResponse.getEtag();
            nextBatchId = bucketResponse.getNextBatchId();
        } else if(object instanceof PostResponse) {
            postResponse = (PostResponse) object;
            etag = postResponse.getEtag();
            nextBatchId = postResponse.getNextBatchId();
            nextBatch = postResponse.getNextBatch();
        } else if (object instanceof PostResponseV2){
            postResponseV2 = (PostResponseV2) object;
            // pbGlobal is saved to CountrySharedPreference, while ab and pbReq stay on this
            // instance.
            if(postResponseV2.getResponse()!=null){
                ab = postResponseV2.getResponse().getAb();
                Object pbGlobal = postResponseV2.getResponse().getPbGlobal();
                pbReq = postResponseV2.getResponse().getPbReq();
                CountrySharedPreference.getInstance().storePbGlobal(pbGlobal);

                nextBatchV2 = postResponseV2.getResponse().getNextBatch();
            }
        } else if (object instanceof CommentResponse) {
            commentResponse = (CommentResponse) object;
            etag = commentResponse.getEtag();
            nextBatchId = commentResponse.getNextBatchId();
        } else if (object instanceof NotificationResponse) {
            notificationResponse = (NotificationResponse) object;
            etag = notificationResponse.getEtag();
            nextBatchId = notificationResponse.getNextBatchId();
        } else if (object instanceof HeadlinesResponse) {
            headlinesResponse = (HeadlinesResponse) object;
            etag = headlinesResponse.getEtag();
            nextBatchId = headlinesResponse.getNextBatchId();
        } else if (object instanceof VodListResponse) {
            vodListResponse = (VodListResponse) object;
            nextBatchId = vodListResponse.getNextBatchId();
        } else if (object instanceof OOHResponse) {
            oohResponse = (OOHResponse) object;

            if (oohResponse != null) {
                etag = oohResponse.getEtag();
                nextBatchId = oohResponse.getNextBatchId();
            }

        } else if (object instanceof SurveyLocationsResponse) {
            surveyLocationsResponse = (SurveyLocationsResponse) object;

            if (surveyLocationsResponse != null) {
                etag = surveyLocationsResponse.getEtag();
                nextBatchId = surveyLocationsResponse.getNextBatchId();
            }

        }

        if (verticleSwipeRefreshLayout != null)
            verticleSwipeRefreshLayout.setRefreshing(false);

        if (progressbar != null)
            progressbar.setVisibility(View.GONE);

        // Util.isEmpty reports every typed reply empty. On a first page with nothing already
        // listed, the no-data header hook runs and the no-posts text is shown; otherwise only the
        // footer spinner is hidden.
        if (Util.isEmpty(postResponse) && Util.isEmpty(postResponseV2) && Util.isEmpty(bucketResponse) && Util.isEmpty(commentResponse)
                && Util.isEmpty(notificationResponse) && Util.isEmpty(headlinesResponse) && Util.isEmpty(vodListResponse) && Util.isEmpty(oohResponse) && Util.isEmpty(surveyLocationsResponse)) {
            if (type == 11 && CollectionUtils.isEmpty(masterList)) {
                if (progressbar != null)
                    progressbar.setVisibility(View.GONE);
                addHeaderOnNoData();
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
                noPostsData.setVisibility(View.VISIBLE);
                noPostsAvailable();
            }
            dismissBottomProgressBar();
            return;
        }

        // A refresh starts over: cursors and etag are reset before the new values are stored
        // below, and the counter that drives refreshFeed's periodic reset moves up.
        if (type == 17) {
            resetData();
            onRefreshDataChange();

            pullToRefreshRequestCount++;
        }

        // A first page and a refresh both rebuild masterList from scratch, keeping only the
        // optional header row, so the new batch replaces the old rows.
        if (type == 11 || type == 17) {
            refreshMasterList();

            firstETagForMainFeed = etag;

            // For a headlines feed with posts, a non-empty latest batch id is stored and the
            // headline refresh hook is started.
            if (!Util.isEmpty(headlinesResponse) && !CollectionUtils.isEmpty(headlinesResponse.getPosts())) {

                String latestBatchId = headlinesResponse.getLatestBatchId();
                if (!TextUtils.isEmpty(latestBatchId)) {
                    setLatestBatchIdOfMainFeed(latestBatchId);
                    startHeadlineRefreshService();
                }
            }
        }

        // The cursors are replaced even with null, so a reply without a next batch id ends
        // non-reco paging through hasNextBatchId.
        nextBatchIdOfMainFeed = nextBatchId;
        etagOfMainFeed = etag;
        nextBatchOfMainFeed = nextBatch;

        // Only the first non-empty reply type adds items, checked in the same order as above. Post
        // and bucket lists first lose hidden posts and then get channel names swapped in; the
        // other types are added as they arrive.
        List<Object> feedItems = new ArrayList<>();
        if (!Util.isEmpty(bucketResponse)) {
            feedItems.addAll(changeChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
        } else if (!Util.isEmpty(postResponse)) {
            feedItems.addAll(changeChannelName(removeHiddenPosts(postResponse.getPosts())));
        } else if (!Util.isEmpty(postResponseV2)) {
            if(postResponseV2.getResponse()!=null && !CollectionUtils.isEmpty(postResponseV2.getResponse().getPosts())) {
                feedItems.addAll(Utils.updateChannelName(removeHiddenPosts(postResponseV2.getResponse().getPosts())));
            }
        } else if (!Util.isEmpty(commentResponse)) {
            feedItems.addAll(commentResponse.getPosts());
        } else if (!Util.isEmpty(notificationResponse)) {
            feedItems.addAll(notificationResponse.getNotifications());
        } else if (!Util.isEmpty(headlinesResponse)) {
            feedItems.addAll(headlinesResponse.getPosts());
        } else if ((!Util.isEmpty(vodListResponse)))
            feedItems.addAll(vodListResponse.getList());
        else if (!Util.isEmpty(oohResponse))
            feedItems.addAll(oohResponse.getList());
        else if (!Util.isEmpty(surveyLocationsResponse))
            feedItems.addAll(surveyLocationsResponse.getList());

        displayFeed(type, feedItems);
    }

    /**
     * Rebuilds each bucket with only the posts whose id is not in the hidden list; a bucket stays
     * in the result even if all its posts were hidden. Example: with hidden [b], bucket [a, b, c]
     * becomes [a, c]. With no hidden ids the buckets pass through unchanged, and an exception
     * returns whatever was built so far.
     */
    private List<BucketModel> removeHiddenPostsFromBucket(List<BucketModel> bucketModelList) {
        List<BucketModel> hiddenPostRemovedBucketModelList = new ArrayList<>();
        if (CollectionUtils.isEmpty(bucketModelList)) {
            return hiddenPostRemovedBucketModelList;
        }
        try {
            List<String> hiddenPosts = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(hiddenPosts)) {
                for (BucketModel bucketModel : bucketModelList) {
                    BucketModel newBucketModel = new BucketModel();
                    for (CommunityPost communityPost : bucketModel.getPostBuckets()) {
                        if (!hiddenPosts.contains(communityPost.getPostId())) {
                            newBucketModel.addPostBucket(communityPost);
                        }
                    }
                    hiddenPostRemovedBucketModelList.add(newBucketModel);
                }
            } else {
                hiddenPostRemovedBucketModelList.addAll(bucketModelList);
            }
        } catch (Exception e) {
        }
        return hiddenPostRemovedBucketModelList;
    }

    /**
     * Renames each post's author in place to the label LabelHelper gives for the author id, when
     * that label is non-empty. Returns the same list.
     */
    private List<BucketModel> changeChannelNameInBucket(List<BucketModel> bucketModelList) {
        if (!CollectionUtils.isEmpty(bucketModelList)) {
            for (BucketModel bucketModel : bucketModelList) {
                for (CommunityPost communityPost : bucketModel.getPostBuckets()) {
                    if (communityPost.getWho()!=null && !TextUtils.isEmpty(communityPost.getWho().getId())) {
                        String channelName = LabelHelper.getChannelName(communityPost.getWho().getId());
                        if (!TextUtils.isEmpty(channelName)) {
                            communityPost.getWho().setName(channelName);
                        }
                    }
                }
            }
        }
        return bucketModelList;
    }

    /**
     * An ad fits at a position within the list when it is the first ad at or past adStartPosition,
     * or more than adInterval rows after the last ad. Example: with previousAdPosition 5 and
     * adInterval 4, position 10 gives true (10 - 5 = 5 > 4) and position 9 gives false.
     */
    private boolean isAdPosition(int position) {
        if (masterList.size() < position) return false;
        if (previousAdPosition == 0) {
            if (position >= adStartPosition)
                return true;
        } else if (position - previousAdPosition > adInterval) {
            return true;
        }
        return false;
    }

    /**
     * Builds a Locale from Util.getLocalizationString and makes it the default. It is applied
     * through applyOverrideConfiguration before the base context attaches, so this activity's
     * resources resolve in that language. The configuration is read from the application's
     * resources, not from baseContext.
     */
    @Override
    protected void attachBaseContext(Context baseContext) {
        String languageShort = Util.getLocalizationString();
        Locale myLocale = new Locale(languageShort);
        Locale.setDefault(myLocale);
        Resources res = AppContext.getInstance().getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        applyOverrideConfiguration(conf);
        super.attachBaseContext(baseContext);
    }

    /**
     * Removes the row at position and redraws the whole list; positions outside the list are
     * ignored.
     */
    @Override
    public void hidePost(int position) {
        if (!CollectionUtils.isEmpty(masterList) && position < masterList.size()) {
            masterList.remove(position);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Offline path of loadInitialMainFeed: rebuilds the list with the optional header, adds the
     * stored items, and reports them as a first page inserted from 0.
     */
    public void displayOfflineData() {
        refreshMasterList();
        addOfflineDataToMasterList();
        notifyAdapterOnInsert(0, 11);
    }

    /**
     * A null or empty result shows the no-posts text; the centre spinner is hidden either way.
     */
    public void addOfflineDataToMasterList() {
        List<Object> offlineData = getOfflineData();
        if (offlineData!=null && !CollectionUtils.isEmpty(offlineData)) masterList.addAll(offlineData);
        if (CollectionUtils.isEmpty(offlineData)) noPostsData.setVisibility(View.VISIBLE);
        if (progressbar != null) progressbar.setVisibility(View.GONE);
    }

    /**
     * Empties masterList and puts the header, when getQuestionPostHeader returns one, at index 0
     * so feed rows follow it.
     */
    private void refreshMasterList() {
        clearMasterList();
        Object questionPostHeader = getQuestionPostHeader();
        if (questionPostHeader != null) masterList.add(questionPostHeader);
    }

    /**
     * Returns null here, so refreshMasterList adds no header row.
     */
    public Object getQuestionPostHeader() {
        return null;
    }

    public String getHeaderTitle() {
        return "";
    }

    /**
     * Triggered from onScrolled on downward scrolls only. When every check passes it shows the
     * footer spinner and asks refillMainFeed for the stored cursor, which sends a type 12 request
     * unless that cursor is "0".
     */
    public void loadNextBatch() {
        // Every condition must hold: no append in progress, the last visible item is within 3 of
        // the end, the server gave a next page with a usable cursor, the adapter has more than one
        // item, and the feed is not offline.
        if (!isFeedAppending && hasReachedBottomOfLayout(3) && hasNextBatch() && hasItemsInAdapter() && !isOfflineFeed()
                && (isRecoServiceMainFeedApi() || hasNextBatchId(nextBatchIdOfMainFeed))) {
            showBottomProgressBar();
            refillMainFeed(nextBatchIdOfMainFeed);
        }
    }

    private int getOffset(int position) {
        return 0;
    }

    private void loadAd() {
    }

    /**
     * A single row, such as a lone header, is not enough to page from.
     */
    public boolean hasItemsInAdapter() {
        return mAdapter != null && mAdapter.getItemCount() > 1;
    }

    /**
     * On a normal click on a post or bucket row, the current cursor, base URL, rows and query
     * params go into the ViewPagerDataSet singleton for the pager. A "duplicates" click instead
     * replaces the pager's posts with stubs for the duplicates of that post, or of the bucket's
     * first post. In both cases this instance's toString is recorded as the owner, and
     * updatePaginationFromViewPager checks it on resume.
     */
    @Override
    public void onItemClicked(int position, String type) {
        if (CollectionUtils.isEmpty(masterList)) return;
        Object object = masterList.get(position);
        if (object instanceof CommunityPost) {
            if ("duplicates".equals(type)) {
                try {
                    setDuplicatesToViewPager((CommunityPost) object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (object instanceof CommunityPost) {
                    ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfMainFeed);
                    ViewPagerDataSet.getInstance().setUrl(mainFeedUrl);
                    ViewPagerDataSet.getInstance().setPosts(masterList);
                    ViewPagerDataSet.getInstance().setqParams(mainFeedQParams);
                    ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.MAIN_FEED_REQUEST);
                    isFeedHandedToPager = true;
                }
            }
        } else if (object instanceof BucketModel) {
            if ("duplicates".equals(type)) {
                try {
                    BucketModel bucketModel = (BucketModel) object;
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
                isFeedHandedToPager = true;
            }
        }

        ViewPagerDataSet.getInstance().setClassInstance(this.toString());
    }

    /**
     * Each stub carries only the post id of one duplicate. Nothing changes when the post is null
     * or has no duplicates.
     */
    private void setDuplicatesToViewPager(CommunityPost communityPost) {
        if (communityPost != null && !CollectionUtils.isEmpty(communityPost.getDuplicates())) {
            List<Object> duplicatePosts = new ArrayList<>();
            for (DuplicatePost duplicatePost : communityPost.getDuplicates()) {
                CommunityPost communityPost1 = new CommunityPost();
                communityPost1.setPostId(duplicatePost.getPostId());
                duplicatePosts.add(communityPost1);
            }
            ViewPagerDataSet.getInstance().setPosts(duplicatePosts);
        }
    }

    /**
     * Clears the recycled view pool first, so views held from an earlier adapter are not reused.
     * Then builds an adapter over masterList with this activity as its click, poll, photo and
     * location listener.
     */
    public MainFeedRecyclerViewAdapter getAdapter() {
        mRecyclerView.getRecycledViewPool().clear();
        MainFeedRecyclerViewAdapter adapter = new MainFeedRecyclerViewAdapter(this, masterList, getPageName(), this.toString());
        adapter.setNewsItemClickListener(this);
        adapter.setPollParticipationListener(this);
        adapter.setPhotoClickListener(this);
        adapter.setLocationChangeListner(this);
        adapter.setCardType(getCardType());
        return adapter;
    }

    /**
     * Installs the layout manager, empty-state text, refresh listener and scroll listener. It
     * dereferences mRecyclerView, noPostsData, the swipe layout and scrolltotop, so those views
     * must already be bound.
     */
    public void setRecyclerView() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);

        noPostsData.setText(getNoPostText());
        noPostsData.setVisibility(View.GONE);
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        TypefaceUtils.setFontRegular(scrolltotop, this, AppContext.getInstance().getLanguageId());
        // The idle state (0) runs the ad hook and the scroll-to-top check. The adapter must
        // already exist, because setScrollState is called on every state change.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                mAdapter.setScrollState(scrollState);
                if (scrollState == 0) {
                    loadAd();
                    displayScrollToTop(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can page forward.
                if(dy > 0) loadNextBatch();
            }
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * True when the last visible row is within relativeToBottomPos of the end. Example: with 20
     * items and 3, it turns true once row 17 is visible (17 >= 20 - 3).
     */
    public boolean hasReachedBottomOfLayout(int relativeToBottomPos) {
        return this.layoutManager.findLastVisibleItemPosition() >= this.layoutManager.getItemCount() - relativeToBottomPos;
    }

    /**
     * Sends a type 17 request built from the current cursors, or from "0" cursors when the
     * periodic reset applies. The URL comes from getPullToRequestRecoUrl or getPullToRequestUrl,
     * and an empty URL just stops the spinner.
     */
    private void refreshFeed() {
        if (Util.isConnectedToNetwork(this)) {

            String tempNextBatchId = nextBatchIdOfMainFeed;
            String tempETag = etagOfMainFeed;

            // Every few pull to refresh calls the etag and pagination values are reset to fetch a fresh feed.
            com.miberen.local.video.recoservice.model.NextBatch tempNBatchV2 = null;
            NextBatch nextBatch = nextBatchOfMainFeed;
            // The count grows only on refreshes that returned data, and a count of 0 is excluded
            // so the first refresh keeps its cursors. Example: with a reset limit of 5, once five
            // such refreshes have landed, the next request goes out with etag and batch id "0" and
            // no cursor objects; the tenth repeats this.
            if (pullToRefreshRequestCount > 0 && (pullToRefreshRequestCount % Util.getPullToRefreshResetLimit() == 0)) {
                tempNextBatchId = "0";
                tempETag = "0";
                nextBatch = null;
                tempNBatchV2 = null;
            } else {
                tempETag = etagOfMainFeed;
                tempNextBatchId = nextBatchIdOfMainFeed;
                tempNBatchV2 = nextBatchV2;
            }
            String url;
            if(isRecoServiceMainFeedApi()) {
                url = getPullToRequestRecoUrl();
            }else {
                url = getPullToRequestUrl(tempETag, tempNextBatchId);
            }

            if (TextUtils.isEmpty(url)) {
               if (verticleSwipeRefreshLayout != null) {
                   verticleSwipeRefreshLayout.setRefreshing(false);
               }
                return;
            }

            // The response class is chosen from the URL, and the result returns through onResponse
            // as type 17.
            PostResponseHandler responseHandler = new PostResponseHandler(this);
            responseHandler.setClazz(Util.getResponseType(url));
            responseHandler.setListener(this);
            responseHandler.setType(17);
            responseHandler.setFindStats(true);
            responseHandler.setRequestType(getMainFeedRequestType());
            // Reco refreshes pass true as the previous-call flag, with the kept or cleared reco
            // cursor; others pass the NextBatch chosen above.
            if(isRecoServiceMainFeedApi()) {
                responseHandler.setPayload(getMainFeedAPIPayload(tempNBatchV2, true));
            }else {
                responseHandler.setPayload(getMainFeedAPIPayload(nextBatch));
            }
            responseHandler.makeRequest(url);

        } else {
            if (verticleSwipeRefreshLayout != null) {
                verticleSwipeRefreshLayout.setRefreshing(false);
            }
            Util.displayNoNetworkToast(this);
        }
    }

    /**
     * Returns null here, so a reco refresh stops early in refreshFeed.
     */
    public String getPullToRequestRecoUrl() {
        return null;
    }

    /**
     * Starts the feed over: spinner on, empty text off, list emptied and cursors reset to "0".
     * Then it shows offline items or requests a first page (batch "0" means type 11).
     */
    public void loadInitialMainFeed() {
        if (progressbar != null) progressbar.setVisibility(View.VISIBLE);
        if (noPostsData != null) noPostsData.setVisibility(View.GONE);
        clearMasterList();
        resetData();
        if (isOfflineFeed()) displayOfflineData();
        else refillMainFeed("0");
    }

    public void refillMainFeed(String batchId) {
        // The call is dropped while a main feed request is in flight, or, outside the reco service,
        // when the cursor is null or the text "null", which marks the last page.
        if (isMainFeedAPIRunning || (!isRecoServiceMainFeedApi() && !hasNextBatchId(batchId))) {
            return;
        }

        // getMainFeedUrl also rebuilds mainFeedQParams and mainFeedUrl as a side effect.
        String url = getMainFeedUrl(batchId);
        if (TextUtils.isEmpty(url)) {
            // With no URL, loading ends; the no-posts text appears only when this was the first
            // page.
            int reqType = "0".equals(batchId) ? 11 : 12;
            dismissProgressBarsAndDisplayNoPosts(reqType);
            return;
        }
        // Both flags are raised before the network check; the offline branch below clears them
        // again through dismissProgressBarsAndDisplayNoPosts.
        isFeedAppending = true;
        isMainFeedAPIRunning = true;
        PostResponseHandler responseHandler = new PostResponseHandler(this);
        // The response class is chosen from the URL, with getResponseType as an extra hint.
        responseHandler.setClazz(Util.getResponseType(url, getResponseType()));
        responseHandler.setListener(this);
        // Type 11 marks the first page and 12 a later page; handleResponse and onErrorResponse
        // branch on it.
        responseHandler.setType("0".equals(batchId) ? 11 : 12);
        responseHandler.setFindStats(true);
        responseHandler.setRequestType(getMainFeedRequestType());
        if (isRecoServiceMainFeedApi()) {
            responseHandler.setPayload(getMainFeedAPIPayload(nextBatchV2, false));
        } else {
            responseHandler.setPayload(getMainFeedAPIPayload(nextBatchOfMainFeed));
        }
        // mainFeedAPIRequestCount rises only for requests actually sent. Offline, type 12 is
        // reported so no no-posts text covers rows already shown.
        if (Util.isConnectedToNetwork(this)) {
            responseHandler.makeRequest(url);
            mainFeedAPIRequestCount++;
        } else {
            dismissProgressBarsAndDisplayNoPosts(12);
            Util.displayNoNetworkToast(this);
        }
    }

    /**
     * Returns no request body here.
     */
    public JSONObject getMainFeedAPIPayload(NextBatch nextBatch,boolean isPreviousAPISuccess) {
        return null;
    }

    /**
     * refillMainFeed and refreshFeed pick this reco overload when isRecoServiceMainFeedApi is
     * true, and the single-argument NextBatch overload otherwise; both return null here.
     */
    public JSONObject getMainFeedAPIPayload(com.miberen.local.video.recoservice.model.NextBatch nextBatch,boolean isPreviousAPISuccess) {
        return null;
    }


    public JSONObject getMainFeedAPIPayload(NextBatch nextBatch) {
        return null;
    }

    /**
     * Returns null here, so a non-reco refresh stops early in refreshFeed.
     */
    public String getPullToRequestUrl(String etag,String nextBatchId) {
        return null;
    }

    /**
     * hasNextBatch treats "post" as a feed paged by a cursor object; any other value, including
     * this default, pages by the batch id string.
     */
    public String getMainFeedRequestType() {
        return "get";
    }

    /**
     * The two test-series page names get their own empty-state text; every other page gets the
     * generic one.
     */
    public void noPostsAvailable() {
        if ("test_series".equalsIgnoreCase(getPageName())||"ca_test_series".equalsIgnoreCase(getPageName()))
            noPostsData.setText(R.string.no_test_found);
        else
            noPostsData.setText(R.string.no_news_found);
    }

    /**
     * For POST feeds the cursor object decides: reco needs nextBatchV2 and a status other than 204
     * (no content), and the others need a non-empty NextBatch id. GET feeds only need a non-null
     * batch id string.
     */
    public boolean hasNextBatch() {

        if("post".equals(getMainFeedRequestType())) {
            if (isRecoServiceMainFeedApi()) {
                return nextBatchV2 != null && responseStatusCode != 204;
            } else {
                return nextBatchOfMainFeed != null && !TextUtils.isEmpty(nextBatchOfMainFeed.getId());
            }
        } else {
            return nextBatchIdOfMainFeed != null;
        }

    }

    /**
     * False here, so loadInitialMainFeed goes to the network and loadNextBatch may page.
     */
    public boolean isOfflineFeed() {
        return false;
    }

    /**
     * Null and the literal text "null" both count as no cursor. Example: "0" and "abc" pass; null
     * and "null" fail.
     */
    public boolean hasNextBatchId(String batchId) {
        return batchId != null && !batchId.equals("null");
    }

    public Class getResponseType() {
        return null;
    }

    /**
     * False here, so batch-id checks apply and the NextBatch payload is used.
     */
    public boolean isRecoServiceMainFeedApi() {
        return false;
    }

    /**
     * When the screen was opened from a notification or from an "unknown" source page,
     * HomeActivity starts first in a new, cleared task. Its tab extra follows redirectionPage,
     * with the reporter tab when the redirection is not valid. The screen then finishes, with the
     * scale and translate transition except on notch devices.
     */
    @Override
    public void onBackPressed() {

        Intent startIntent = null;

        if(notificationId != 0 || (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown"))){

            if (Utils.isValidActivityRedirection(redirectionPage)) {

                startIntent = new Intent(this, HomeActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // stories and wow both select the stories tab; other valid pages get no tab extra.
                if(redirectionPage.equalsIgnoreCase("stories")) {
                    startIntent.putExtra("tab.selection", "stories.tab");
                }else if(redirectionPage.equalsIgnoreCase("newsroom")){
                    startIntent.putExtra("tab.selection", "reporter.tab");
                } else if(redirectionPage.equalsIgnoreCase("wow")){
                    startIntent.putExtra("tab.selection", "stories.tab");
                }

            } else {
                startIntent = new Intent(this, HomeActivity.class);
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startIntent.putExtra("tab.selection", "reporter.tab");
                setResult(RESULT_OK, startIntent);
            }
            startActivity(startIntent);
        }
        this.finish();
        if(!Util.isNotchDevice(DefaultRecyclerViewActivity.this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    /**
     * Any view click routed here acts as back; the transition is set again after onBackPressed.
     */
    @Override
    public void onClick(View view) {

        onBackPressed();
        if(!Util.isNotchDevice(DefaultRecyclerViewActivity.this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    /**
     * masterList is created before any hook runs. Extras are read inside a try, so a failure there
     * keeps the field defaults. BuildParcelData and the no-argument onCreate hook run next, then
     * the locale and ad settings are fixed, and addContentParams runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            try {
                notificationId = intent.getLongExtra("notification.id", 0);
                sourcePage = intent.getStringExtra("source.page");
                redirectionPage = intent.getStringExtra("activity.name");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BuildParcelData(intent);
        onCreate();
        setAppLocale();
        adInterval = getAdInterval();
        adStartPosition = getAdStartPosition();
        isAdsEnabled = Util.isAdsEnabled();
        addContentParams();
    }

    /**
     * Empty here; the last step of onCreate.
     */
    public void addContentParams(){

    }

    /**
     * Empty here. handleResponse calls it when a first page returns no data and the list is empty.
     */
    public void addHeaderOnNoData() {

    }

    /**
     * Empty here. It receives the launching intent, which may be null.
     */
    public void BuildParcelData(Intent intent){

    }

    /**
     * Empty here. It runs from onCreate(Bundle) after the extras are read and before the locale
     * and ad settings.
     */
    public void onCreate() {
    }

    /**
     * Bus unregistration has its own try, so a failure there is logged and does not stop the
     * adapter and location-listener teardown. super.onDestroy runs last either way.
     */
    @Override
    protected void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        try {
            if (mRecyclerView != null) mRecyclerView.clearOnScrollListeners();
            if (mAdapter != null) {
                mAdapter.destroy();
                mAdapter = null;
            }
            LocationRefreshHandler.getInstance(this).removeListener(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroy();
    }

    /**
     * String resource that setRecyclerView puts on noPostsData; noPostsAvailable later replaces
     * it.
     */
    public int getNoPostText() {
        return R.string.no_news_found_2;
    }

    /**
     * Called when the vertical offset of the AppBarLayout changes.
     * @param appBarLayout : AppBarLayout
     * @param verticalOffset : Vertical Offset from top
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Failures of main-feed requests clear both flags so paging can be tried again. The centre
     * spinner is hidden only for a first page or a refresh, and a first-page failure also shows a
     * toast and the no-posts text.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (type == 11 || type == 12
                || type == 17) {
            isMainFeedAPIRunning = false;
            isFeedAppending = false;
        }
        if (verticleSwipeRefreshLayout != null) verticleSwipeRefreshLayout.setRefreshing(false);
        if (progressbar != null) if (type == 11
                || type == 17) {
            progressbar.setVisibility(View.GONE);
        }
        dismissBottomProgressBar();
        if (type == 11) {
            Util.displayApiFailureToast(this);
            noPostsAvailable();
            noPostsData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replies without a status are recorded as 200.
     */
    @Override
    public void onResponse(Object response, int type) {
        handleResponse(response, type,200);
    }

    @Override
    public void onResponse(Object response, int type,int resposeCode) {
        handleResponse(response, type,resposeCode);
    }

    /**
     * Takes back the cursor that the pager may have advanced while this screen was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        updatePaginationFromViewPager();

    }

    /**
     * Copies the batch and adds its size to postCount before duplicates are removed, so postCount
     * counts received items, not shown ones. A non-empty batch goes to a new FeedAppender; an
     * empty one ends the append state here.
     */
    public synchronized void displayFeed(int type, List<Object> objects) {
        List<Object> feedItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(objects)) {
            for (Object object : objects) {
                feedItems.add(object);
                postCount++;
            }
        }
        if (!CollectionUtils.isEmpty(feedItems)) {
            FeedAppender feedAppender = new FeedAppender(type);
            feedAppender.execute(feedItems);
        } else {
            isFeedAppending = false;
            dismissBottomProgressBar();
        }
    }

    /**
     * Runs on the main thread from FeedAppender.onPostExecute. A first page or a refresh first
     * makes sure the adapter exists and is attached. The batch is then appended after the current
     * rows, and the adapter is told of the range starting at the old size.
     */
    public synchronized void addItemsToAdapter(List<Object> feedItems, int requestType) {
        if (requestType == 11
                || requestType == 17) {
            setupAdapter();
        }
        if (CollectionUtils.isEmpty(feedItems)) {
            notifyEmptyAdapter();
        } else {
            if (masterList == null) {
                masterList = new ArrayList<>();
            }

            // Example: 20 rows plus a batch of 10 gives an insert of 10 rows at position 20.
            int currentPosition = masterList.size();
            masterList.addAll(feedItems);
            notifyAdapterOnInsert(currentPosition, requestType);
        }
    }

    /**
     * Empties mainFeed but keeps the same list object.
     */
    public void clearFeeds() {
        if (mainFeed != null) {
            mainFeed.clear();
        }
    }

    /**
     * Acts only when both a URL and a URI are given; the row object is attached only when the
     * position lies within masterList.
     */
    @Override
    public void onPhotoClicked(String photoUrl, Uri imageUri, int position) {
        if (!TextUtils.isEmpty(photoUrl) && imageUri != null) {
            localImage = new LocalImage(photoUrl, imageUri);
            if (!CollectionUtils.isEmpty(masterList) && masterList.size() > position)
                localImage.setObject(masterList.get(position));
        }
    }

    /**
     * One-shot AsyncTask per batch: onPreExecute snapshots masterList on the main thread,
     * doInBackground filters against that snapshot, and onPostExecute appends on the main thread.
     */
    private class FeedAppender extends AsyncTask<List<Object>, Void, List<Object>> {
        private int type;
        private List<Object> masterSnapshot;

        public FeedAppender(int type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            // The copy is taken on the main thread, so the background step never reads the live
            // list.
            masterSnapshot = masterList == null ? null : new ArrayList<>(masterList);
        }

        @Override
        protected List<Object> doInBackground(List<Object>... lists) {
            // Runs off the main thread and reads a copy of masterList taken in onPreExecute.
            // When masterList is still empty, nothing is filtered and the batch is returned
            // unchanged.
            List<Object> masterList = masterSnapshot;
            List<Object> takenFeed = lists[0];
            if (CollectionUtils.isEmpty(takenFeed) || CollectionUtils.isEmpty(masterList)) return takenFeed;
            List<Object> objectsAfterRemovingDuplicates = new ArrayList<>();
            objectsAfterRemovingDuplicates.addAll(takenFeed);
            // Drop incoming posts that already appear among the last 20 items of the list
            for (Object object : takenFeed) {
                if (object instanceof CommunityPost) {
                    CommunityPost postObject = (CommunityPost) object;
                    if (postObject != null && !TextUtils.isEmpty(postObject.getPostId())) {
                        // Only the last 20 rows are compared. Example: with 50 rows the scan runs
                        // from index 49 down to 30; with 12 rows it starts at 0.
                        int startIndex = masterList.size() - 20;
                        if (startIndex < 0) startIndex = 0;
                        for (int i = masterList.size() - 1; i >= startIndex; i--) {
                            if (masterList.get(i) instanceof CommunityPost) {
                                CommunityPost masterPostObject = (CommunityPost) masterList.get(i);
                                if (masterPostObject != null
                                        && !TextUtils.isEmpty(masterPostObject.getPostId())) {
                                    if (postObject.getPostId().equals(masterPostObject.getPostId())) {
                                        if (!CollectionUtils.isEmpty(takenFeed))
                                            objectsAfterRemovingDuplicates.remove(object);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return objectsAfterRemovingDuplicates;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(List<Object> result) {
            // Clearing this lets loadNextBatch request the next page again; the merged rows are
            // added in the same main-thread step.
            isFeedAppending = false;
            addItemsToAdapter(result, type);
        }
    }

    /**
     * Used when filtering leaves nothing: builds the adapter if needed, redraws, and hides the
     * footer spinner.
     */
    public void notifyEmptyAdapter() {
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        mAdapter.notifyDataSetChanged();
        dismissBottomProgressBar();
    }

    /**
     * The first ad may go at position 2 or later; see isAdPosition.
     */
    public int getAdStartPosition() {
        return 2;
    }

    public int getAdInterval() {
        return Util.getDefaultListViewAdInterval();
    }

    /**
     * Creates the adapter only once and attaches it only if the RecyclerView has none, so repeated
     * first pages reuse it.
     */
    public void setupAdapter() {
        if (mAdapter == null) mAdapter = getAdapter();
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null)
            mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A new adapter gets a full redraw. A refresh reports the rows from pos onward as changed,
     * since old rows were replaced; other types report size - pos rows inserted at pos. The footer
     * spinner is hidden in every case.
     */
    public void notifyAdapterOnInsert(int pos, int requestType) {
        if (mAdapter == null) {
            mAdapter = getAdapter();
            mAdapter.notifyDataSetChanged();
        } else {
            if (requestType == 17) {
                mAdapter.notifyItemRangeChanged(pos, masterList.size());
            } else mAdapter.notifyItemRangeInserted(pos, masterList.size() - pos);
        }
        dismissBottomProgressBar();
    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Empty here. handleResponse starts it after storing a latest batch id from a headlines first
     * page.
     */
    public void startHeadlineRefreshService() {

    }

    /**
     * Empty here; called by resetData.
     */
    public void resetAtomicBooleans() {

    }

    /**
     * Empty here. It is called when a refresh reply with data arrives, right after resetData.
     */
    public void onRefreshDataChange() {

    }

    public void setLatestBatchIdOfMainFeed(String latestBatchId) {
        latestBatchIdOfMainFeed = latestBatchId;
    }

    public String getLatestBatchIdOfMainFeed() {
        return latestBatchIdOfMainFeed;
    }

    /**
     * Builds the default GET URL: query params for the user id, current etag and page name, with
     * batchId joined to the base path by Util.buildUrl. Each call replaces both mainFeedQParams
     * and mainFeedUrl, which a later click passes to the pager.
     */
    public String getMainFeedUrl(String batchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/vposts/latest/user/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    /**
     * Returns pagination to the first page: counter 0, batch id and etag "0", and no NextBatch.
     * nextBatchV2, firstETagForMainFeed and pullToRefreshRequestCount keep their values.
     */
    public void resetData() {
        mainFeedAPIRequestCount = 0;
        nextBatchIdOfMainFeed = "0";
        etagOfMainFeed = "0";
        nextBatchOfMainFeed = null;
        resetAtomicBooleans();
        clearFeeds();
    }

    /**
     * Sent as pagename by getMainFeedUrl and passed to the adapter; it also picks the empty-state
     * text.
     */
    public String getPageName() {
        return "default_list";
    }

    public String getCardType() {
        return "default";
    }

    /**
     * Null here, which addOfflineDataToMasterList treats as no data.
     */
    public List<Object> getOfflineData() {
        return null;
    }

    /**
     * Keeps, in order, the posts whose id is not in the stored hidden list. The list must not be
     * null, because its size is read before the try. On an exception, the posts kept so far are
     * returned.
     */
    public List<CommunityPost> removeHiddenPosts(List<CommunityPost> postObjectList) {
        List<CommunityPost> hiddenPostRemovedList = new ArrayList<>(postObjectList.size());
        try {
            List<String> hiddenPosts = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(hiddenPosts)) {
                for (CommunityPost communityPost : postObjectList) {
                    if (!hiddenPosts.contains(communityPost.getPostId())) {
                        hiddenPostRemovedList.add(communityPost);
                    }
                }
            } else hiddenPostRemovedList.addAll(postObjectList);
        } catch (Exception e) {
        }
        return hiddenPostRemovedList;
    }

    /**
     * Same in-place renaming as changeChannelNameInBucket, but for a flat list. Null or empty
     * input comes back unchanged.
     */
    public List<CommunityPost> changeChannelName(List<CommunityPost> postObjectList) {
        if (postObjectList != null && postObjectList.size() > 0) {
            for (int i = 0; i < postObjectList.size(); i++) {
                if(postObjectList.get(i)!=null && postObjectList.get(i).getWho()!=null && !TextUtils.isEmpty(postObjectList.get(i).getWho().getId())) {
                    String channelName = LabelHelper.getChannelName(
                            postObjectList.get(i).getWho().getId());
                    // The name is replaced only when LabelHelper returns a non-empty label, as in
                    // the bucket version.
                    if (!TextUtils.isEmpty(channelName) && postObjectList.get(i) != null && postObjectList.get(i).getWho() != null)
                        postObjectList.get(i).getWho().setName(channelName);
                }
            }
        }
        return postObjectList;
    }

    private void updatePaginationFromViewPager() {
        // Acts only when this instance was the last to hand data to the pager. The cursor is taken
        // back only for feed type 600 after a normal item click, then the shared data is cleared so
        // another screen does not pick it up.
        if (this.toString().equals(ViewPagerDataSet.getInstance().getClassInstance())) {
            String lastVisitedNextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
            if (isFeedHandedToPager && ViewPagerDataSet.getInstance().getFeedTypeId() == ResponseTypes.MAIN_FEED_REQUEST) {
                nextBatchIdOfMainFeed = lastVisitedNextBatchId;
            }

            // Clearing the shared fields drops the rows and URL the singleton held once this
            // screen is back.
            ViewPagerDataSet.getInstance().setClassInstance(null);
            isFeedHandedToPager = false;
            ViewPagerDataSet.getInstance().setUrlHelper(null);
            ViewPagerDataSet.getInstance().setNextBatchId(null);
            ViewPagerDataSet.getInstance().setBuckets(null);
            ViewPagerDataSet.getInstance().setPosts(null);
            ViewPagerDataSet.getInstance().setUrl(null);
            ViewPagerDataSet.getInstance().setqParams(null);

        }
    }

    /**
     * Redraws only the row whose location changed, then unregisters, so each registration delivers
     * one update.
     */
    @Override
    public void onLocationChanged(double lat, double lng, int position) {
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
        LocationRefreshHandler.getInstance(this).removeListener(this);
    }

    @Override
    public void onPollParticipation(String seeProfileId, CommunityPost communityPost) {

    }

    /**
     * Runs when the user pulls down. Offline, it stops the spinner and shows a short toast instead
     * of calling refreshFeed.
     */
    @Override
    public void onRefresh() {
        if (Util.isConnectedToNetwork(this)) {
            refreshFeed();
        } else {
            if (verticleSwipeRefreshLayout != null) verticleSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Jumps straight to row 0 without smooth scrolling and hides the button.
     */
    @OnClick(R.id.scrolltotop)
    public void scrollToTopBtnClicked(View view) {
        mRecyclerView.getLayoutManager().scrollToPosition(0);
        view.setVisibility(View.GONE);
    }

    /**
     * Called on each idle scroll state. dir is the sign of the change in the first visible row: 1
     * for down, -1 for up, 0 for unchanged. The button is checked again on a direction change or
     * near the top (first row below 8).
     */
    public void displayScrollToTop(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getChildCount() <= 0) return;
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int dir = firstVisiblePosition - previousFirstVisiblePosition;
        if (dir > 0) dir = 1;
        else if (dir < 0) dir = -1;
        if (dir != previousDirection
                || firstVisiblePosition < 8)
            toggleScrollToTopButton(dir, firstVisiblePosition);
        previousDirection = dir;
        previousFirstVisiblePosition = firstVisiblePosition;
    }

    /**
     * The button is hidden near the top or when scrolling down, and shown only when scrolling up
     * past row 8 while hidden. Example: moving up at row 20 shows it; moving up at row 8 exactly
     * leaves it as it is.
     */
    public void toggleScrollToTopButton(int dir, int firstVisiblePosition) {
        if (firstVisiblePosition < 8
                && scrolltotop.getVisibility() == View.VISIBLE)
            scrolltotop.setVisibility(View.GONE);
        else if (dir == 1 && scrolltotop.getVisibility() == View.VISIBLE)
            scrolltotop.setVisibility(View.GONE);
        else if (dir == -1
                && scrolltotop.getVisibility() == View.GONE
                && firstVisiblePosition > 8)
            scrolltotop.setVisibility(View.VISIBLE);
    }

    public boolean isAdsEnabledOnPage() {
        return true;
    }

    public boolean isBannerAdsEnabledOnPage() {
        return false;
    }

    /**
     * Applies a post change announced for this screen: the event's screen location must equal this
     * instance's toString, and the row at the post's stored position must hold the same post id,
     * ignoring case. Answers, reactions, the viewer's own state, options and rating are copied,
     * and only that row is redrawn.
     */
    public void updatePost(PostInfoChangedEvent postInfoChangedEvent) {

        if (postInfoChangedEvent == null || !this.toString().equals(postInfoChangedEvent.getScreenLocation()))
            return;

        CommunityPost modifiedPost = postInfoChangedEvent.getCommunityPost();
        if (modifiedPost == null) return;

        int pos = modifiedPost.getPosition();

        CommunityPost communityPost = null;

        if (masterList != null && pos < masterList.size() &&
                masterList.get(pos) != null && masterList.get(pos) instanceof CommunityPost) {
            communityPost = (CommunityPost) masterList.get(pos);
        }
         if (communityPost == null) return;

        if (communityPost.getPostId().equalsIgnoreCase(modifiedPost.getPostId())) {
            communityPost.setAnswers(postInfoChangedEvent.getCommunityPost().getAnswers());
            communityPost.setReactions(postInfoChangedEvent.getCommunityPost().getReactions());
            communityPost.setYou(postInfoChangedEvent.getCommunityPost().getYou());
            communityPost.setOptions(postInfoChangedEvent.getCommunityPost().getOptions());
            communityPost.setOverallRating(postInfoChangedEvent.getCommunityPost().getOverallRating());

            masterList.set(pos, communityPost);

            if (mAdapter != null) mAdapter.notifyItemChanged(pos);
        }
    }
    /**
     * For a screen opened from a notification: cancels it, with the id narrowed to int because
     * NotificationManager.cancel takes an int. It then marks the notification viewed and seen,
     * updates the notification count from the seen count, and logs a click event with the id. Any
     * failure is printed and ignored.
     */
    private void updateNotification() {

        try {
            if (notificationId != 0) {
                NotificationManager notificationManagerCompat = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManagerCompat.cancel((int)notificationId);
                Utils.updateViewedUidString(String.valueOf(notificationId));
                PreferencesDB preferencesDB = PreferencesDB.getInstance();
                preferencesDB.updateNotifIsseen(notificationId);
                int isSeenCount = preferencesDB.getIsSeenCount();
                Utils.updateNotificationCount(isSeenCount);

                Bundle bundle = new Bundle();
                bundle.putString("notif_uid",String.valueOf(notificationId));
                AnalyticsHelper.getInstance().logEvent("trk_notification_click",bundle);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored app language id to an ISO 639-1 code, with English for any id not listed,
     * and sets it as the default locale. API 17 and up set it on the configuration and create a
     * configuration context; older versions update the resources directly. Errors are logged.
     */
    private void setAppLocale() {
        try {
            String language = "";
            switch (CountrySharedPreference.getInstance().getAppLanguageId()) {
                case 2:
                    language = "te";
                    break;
                case 3:
                    language = "hi";
                    break;
                case 4:
                    language = "ta";
                    break;
                case 5:
                    language = "kn";
                    break;
                case 6:
                    language = "ml";
                    break;
                case 7:
                    language = "bn";
                    break;
                case 8:
                    language = "mr";
                    break;
                case 9:
                    language = "gu";
                    break;
                default:
                    language = "en";
                    break;
            }
            if (TextUtils.isEmpty(language)) return;
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale);
                createConfigurationContext(configuration);
            } else {
                configuration.locale = locale;
                resources.updateConfiguration(configuration, displayMetrics);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in set app locale " + e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
