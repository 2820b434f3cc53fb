/*
 * Shows the "popular" feed in a paged FlipView and keeps it supplied with posts from paged REST
 * requests made through ResponseHandler, with this fragment as listener. onCreateView binds the
 * views, wires the flip listeners, then either loads cached offline JSON (no network) or asks for
 * the first batch. Every result comes back to onResponse or onErrorResponse keyed by a type: 11
 * for the first batch, 12 for later batches, 17 for pull-to-refresh and 601 for the alternate list
 * whose items are spliced in between pages. Each idle scroll runs the ad check, the interleave
 * insertion, the next-page load and the scroll-to-top toggle in that order. These steps share
 * masterList, the batch ids and etags, flipPosition and two in-flight flags.
 */
package com.miberen.local.video.home.navigation.popular.tabs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.customviews.viewflip.FlipView;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;
import org.joda.time.Seconds;

import timber.log.Timber;

/**
 * Serves as the listener for every request it sends, for item clicks and for swipe-to-refresh, so
 * all network results funnel into onResponse and onErrorResponse.
 */
public class WowNewsFragment extends MainFragment implements ResponseHandler.ResponseHandlerListener,
        OnNewsItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String EXTRA_LANG_ID = "extra.lang.id";
    public static final String PAGE_NAME = "popular";

    public static final String TAG = WowNewsFragment.class.getSimpleName();
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeToRefresh verticleSwipeRefreshLayout;

    private int mCurrentVisibleItem;
    /**
     * Time of the last refresh that refreshPage actually sent; while null, refreshPage treats the
     * gap as 600 seconds.
     */
    private DateTime pullToRefreshTs;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;
    @BindView(R.id.scrolltotop)
    public Button scrolltotop;
    @BindView(R.id.flip_view)
    FlipView recyclerView;
    /**
     * previousFirstVisiblePosition and previousDirection hold the page and the scroll direction
     * seen at the last idle, so displayScrollToTop can detect a change of direction.
     */
    private int previousFirstVisiblePosition;
    private int adInterval;
    public int interleaveFeedInterval;
    private int adStartPosition;
    /**
     * Current page index, written by the position-change listener and read by the interleave, ad,
     * next-batch and pull-to-refresh logic.
     */
    private int flipPosition;
    private int previousDirection;
    /**
     * Formats the device time as the localts query value sent only with pull-to-refresh requests.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    private DetailedDBProvider detailedDBProvider;
    private int scrollingUpCount;
    private boolean isAdsEnabled;

    /**
     * Etag from the last type 11 response; pull-to-refresh sends this one, and it stays "0" until
     * a first batch arrives. A type 17 response does not change it.
     */
    private String firstETagForMainFeed = "0";
    /**
     * Etag sent with paged requests; every non-empty 11, 12 or 17 response replaces it, and
     * resetData puts it back to "0".
     */
    private String etagOfMainFeed = "0";
    /**
     * "0" asks for the first batch. The value comes from each response and may be null or the text
     * "null", which stop paging in different checks.
     */
    private String nextBatchIdOfMainFeed = "0";
    private List<NameValuePair> mainFeedQParams = new ArrayList<>();
    private String mainFeedUrl;
    /**
     * All feed items in display order, alternate items included. It is created in onCreate and
     * later emptied in place by clearMasterList.
     */
    private List<Object> masterList;
    /**
     * Set by refillMainFeed and cleared when a type 11 or 12 request finishes, or when a batch is
     * added or filtered down to nothing.
     */
    private boolean isFeedAppending = false;
    /**
     * 0 means no ad has been placed yet; isAdPosition then measures from adStartPosition instead
     * of from this index.
     */
    private int previousAdPosition = 0;
    /**
     * Index just after the last inserted alternate block; the next block needs more than
     * interleaveFeedInterval pages after it.
     */
    private int previousInterleavePosition = 0;
    /**
     * This is set when an alternate-list request is sent and cleared when its type 601 response
     * or error arrives. While set, no second request is made.
     */
    private boolean isAlternateFeedListAPIRunning;
    /**
     * Buffer of alternate items filled by type 601 responses and drained from the front by
     * getAlternateFeedListPart.
     */
    public List<Object> alternateFeedList = new ArrayList<>();
    public String etagOfAlternateFeedList = "0";
    public String nextBatchIdOfAlternateFeedList = "0";
    public List<NameValuePair> alternateFeedListQParams = new ArrayList<>();
    public String alternateFeedListUrl;
    public int postCount;


    public WowNewsFragment() {
    }


    /**
     * Makes the list on first use, otherwise empties the existing one; either way masterList is
     * non-null afterwards, which addOfflineDataToMasterList relies on.
     */
    private void clearMasterList() {
        if (masterList == null) {
            masterList = new ArrayList<>();
        } else {
            masterList.clear();
        }
    }

    /**
     * Reduces the page change to a sign (1, -1 or 0) and toggles the button only when that sign
     * changes or the page is below 3. For example, a move from page 12 to 9 after a forward move
     * gives -1; with the button hidden and 9 > 8, the button is shown.
     */
    private void displayScrollToTop(FlipView recycler) {
        if (recycler == null || recycler.getChildCount() <= 0) {
            return;
        }
        int currentFirstVisiblePosition = recycler.getPosition();
        int direction = currentFirstVisiblePosition - previousFirstVisiblePosition;
        if (direction > 0) {
            direction = 1;
        } else if (direction < 0) {
            direction = -1;
        }
        if (direction != previousDirection || currentFirstVisiblePosition < 3) {
            toggleScrollToTopButton(direction, currentFirstVisiblePosition);
        }
        previousDirection = direction;
        previousFirstVisiblePosition = currentFirstVisiblePosition;
    }


    /**
     * Rebuilds the query list on each call with only pagename; the batch id goes to Util.buildUrl
     * along with the base url. Both are kept in the url and param fields.
     */
    private String getAlternateFeedListUrl(String nextBatchId) {
        alternateFeedListUrl = "https://api.videofeed.example/pvrest-2/restapi/vposts/interleavelist/batch/";

        alternateFeedListQParams = new ArrayList<>();
        alternateFeedListQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(alternateFeedListUrl, nextBatchId, alternateFeedListQParams);
    }

    public int getAlternateFeedListItemsPerBatch() {
        return Util.getAlternateNewsFeedListItemsPerBatch();
    }

    private DetailedDBProvider getDetailedDBProvider() {
        if (detailedDBProvider == null) {
            detailedDBProvider = new DetailedDBProvider();
        }
        return detailedDBProvider;
    }

    /**
     * Uses the current paging etag. It overwrites mainFeedUrl and mainFeedQParams, which
     * onItemClicked later hands to ViewPagerDataSet; getPullToRequestUrl overwrites the same two
     * fields.
     */
    private String getMainFeedUrl(String nextBatchId) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("type", "pv"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/vposts/pvtopics/member/" +
                AppContext.getMemberId()
                + "/batch/";
        return Util.buildUrl(mainFeedUrl, nextBatchId, mainFeedQParams);
    }

    private void hideScrollToTop() {
        scrolltotop.setVisibility(View.GONE);
    }

    /**
     * Returns false for positions past the list size, so position == size is still allowed. Before
     * any ad, any position from adStartPosition on qualifies. After an ad, the gap must exceed
     * adInterval: with an interval of 5 and the last ad at 4, position 10 passes and 9 does not.
     */
    private boolean isAdPosition(int position) {
        if (masterList.size() < position)
            return false;
        if (previousAdPosition == 0) {
            if (position >= adStartPosition)
                return true;
        } else {
            return (position - previousAdPosition) > adInterval;
        }

        return false;
    }

    /**
     * The size check keeps the result usable as a masterList.add index, since the position is at
     * most the size. With an interval of 6 and a previous position of 0, position 7 passes and 6
     * does not.
     */
    private boolean isInterleavePosition(int position) {
        if (masterList.size() < position)
            return false;
        return (position - previousInterleavePosition) > interleaveFeedInterval;
    }

    /**
     * The local copy shadows the field, so taking the max below never changes the stored start
     * position.
     */
    private void loadAd() {
        int adStartPosition = this.adStartPosition;
        if (isAdsEnabled && adInterval > 0) {
            if (hasItemsInAdapter() && isAdsEnabledOnPage()) {
                // The candidate is the page after the current one or the configured start,
                // whichever is later: at flipPosition 4 with offset 1 and start 2, that gives 5.
                adStartPosition = Math.max(this.flipPosition + getOffset(this.flipPosition), adStartPosition);
                boolean isAdPosition = isAdPosition(adStartPosition);

            }
        }
    }

    /**
     * Splices a block of alternate items into masterList right after the current page, which
     * shifts every later item down. Then previousInterleavePosition moves past the block and a
     * refill of the buffer is tried. For example, at flipPosition 7 a block of three goes to
     * indices 8 to 10, and previousInterleavePosition becomes 11.
     */
    private void loadAlternateFeedList() {
        if (interleaveFeedInterval > 0 && hasItemsInAdapter()) {
            int nextInterleavePosition = flipPosition + 1;
            boolean isInterleavePosition = isInterleavePosition(nextInterleavePosition);
            if (isInterleavePosition) {
                List<Object> alternateFeedListPart = getAlternateFeedListPart();
                if (!CollectionUtils.isEmpty(alternateFeedListPart)) {
                    for (Object item : alternateFeedListPart) {
                        masterList.add(nextInterleavePosition, item);
                        nextInterleavePosition++;
                    }
                    previousInterleavePosition = nextInterleavePosition;
                    refillAlternateFeedList(nextBatchIdOfAlternateFeedList);
                }
            }
        }
    }

    /**
     * Loads the next page only when no page request is in flight, the current page is within 3 of
     * the end, a batch id exists and the adapter has items. Without a network it only shows a
     * toast.
     */
    private void loadNextBatch() {
        if (!isFeedAppending && hasReachedBottomOfLayout(3) &&
                hasNextBatch()) {
            if (hasItemsInAdapter()) {
                if (Util.isConnectedToNetwork(getActivity())) {
                    refillMainFeed(nextBatchIdOfMainFeed);
                } else {
                    Util.displayNoNetworkToast(getActivity());
                }
            }
        }
    }

    public static WowNewsFragment newInstance() {
        return new WowNewsFragment();
    }

    /**
     * Asks again for the first batch ("0") with the first-batch etag under type 17, so onResponse
     * replaces the list rather than appending. If the url is empty, it stops the spinner instead.
     */
    private void refreshMainFeed() {
        String url = getPullToRequestUrl(firstETagForMainFeed, "0");
        if (TextUtils.isEmpty(url)) {
            if (verticleSwipeRefreshLayout != null) {
                verticleSwipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        ResponseHandler requestHandler = new ResponseHandler(getActivity());
        requestHandler.setClazz(Util.getResponseType(url));
        requestHandler.setListener(this);
        requestHandler.setType(17);
        requestHandler.setFindStats(true);
        requestHandler.makeRequest(url);
    }

    /**
     * Perform network call to refresh the page
     */
    private void refreshPage() {
        DateTime currentTs = new DateTime();
        // 600 is used when nothing has been refreshed yet, so the first pull goes through whenever
        // the configured wait is below 600 seconds.
        int timeDiff = 600;
        if (pullToRefreshTs != null) {
            Seconds seconds = Seconds.secondsBetween(pullToRefreshTs, currentTs);
            timeDiff = seconds.getSeconds();
        }
        // A pull inside the wait window sends nothing and only stops the spinner; the timestamp
        // moves only when a request is sent.
        if (timeDiff > Util.getPullToRefreshWaitTimeSeconds()) {
            refreshMainFeed();
            pullToRefreshTs = new DateTime();
        } else {
            if (verticleSwipeRefreshLayout != null) {
                verticleSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Rebuilds each bucket from only its non-hidden posts, so a bucket whose posts are all hidden
     * is still added, empty. With no hidden posts, the input buckets are reused as they are. Null
     * or empty input gives an empty list, and an exception returns the buckets built up to that
     * point.
     */
    private List<BucketModel> removeHiddenPostsFromBucket(List<BucketModel> communityPosts) {

        List<BucketModel> buckets = new ArrayList<>();
        if (CollectionUtils.isEmpty(communityPosts)) {
            return buckets;
        }
        try {
            List<String> hiddenPosts = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(hiddenPosts)) {
                for (BucketModel communityBucket : communityPosts) {
                    List<CommunityPost> postList = communityBucket.getPostBuckets();
                    BucketModel model = new BucketModel();

                    for (CommunityPost post : postList) {
                        if (!hiddenPosts.contains(post.getPostId())) {

                            model.addPostBucket(post);
                        }
                    }
                    buckets.add(model);
                }
            } else {
                buckets.addAll(communityPosts);
            }

        } catch (Exception e1) {
        }
        return buckets;
    }

    /**
     * Resets only the paging cursor, etag and ad anchor; firstETagForMainFeed and
     * previousInterleavePosition keep their values.
     */
    private void resetData() {
        nextBatchIdOfMainFeed = "0";
        etagOfMainFeed = "0";
        previousAdPosition = 0;
    }

    /**
     * True for a null feed or one at or below the limit; with limit 2 a buffer of 2 items asks for
     * more and one of 3 does not.
     */
    private boolean shouldRefillFeed(List<Object> feed, int limit) {
        return feed == null || feed.size() <= limit;
    }

    /**
     * Hides the button at page 0 or on any forward move. It shows it only on a backward move past
     * page 8, and only if it is currently hidden.
     */
    private void toggleScrollToTopButton(int direction, int currentFirstVisiblePosition) {
        if (currentFirstVisiblePosition < 1 && scrolltotop.getVisibility() == View.VISIBLE) {
            scrolltotop.setVisibility(View.GONE);
        } else if (direction == 1 && scrolltotop.getVisibility() == View.VISIBLE) {
            scrolltotop.setVisibility(View.GONE);
        } else if (direction == -1 && scrolltotop.getVisibility() == View.GONE && currentFirstVisiblePosition > 8) {
            scrolltotop.setVisibility(View.VISIBLE);
        }
    }

    public void setupAdapter() {
    }

    /**
     * For the three main-feed types it hides the loading views and calls setupAdapter before
     * adding. New posts always go at the end, and the old size is passed as the insert start: 20
     * existing items plus 10 new ones notify from index 20. It shares this instance's lock with
     * displayFeed.
     */
    public synchronized void addItemsToAdapter(List<Object> posts, int type) {
        if (type == 11 ||
                type == 12 ||
                type == 17) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
                noPostsData.setVisibility(View.GONE);
            }
            setupAdapter();
        }
        if (CollectionUtils.isEmpty(posts)) {
            notifyEmptyAdapter();
        } else {
            if (masterList == null) {
                masterList = new ArrayList<>();
            }
            int position = masterList.size();
            masterList.addAll(posts);
            notifyAdapterOnInsert(position, type);
        }
    }

    /**
     * Clears the paging flag only after the items are added, so loadNextBatch cannot start another
     * page while the list is changing.
     */
    public synchronized void displayFeed(int type, List<Object> posts) {
        addItemsToAdapter(posts, type);
        isFeedAppending = false;
    }

    /**
     * Replaces the list with the cached offline posts and reports them from index 0 as a
     * first-batch (type 11) insert.
     */
    public void displayOfflineData() {
        clearMasterList();
        addOfflineDataToMasterList();
        notifyAdapterOnInsert(0, 11);
    }

    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }


    private int getOffset(int position) {
        return 1;
    }

    public int getAdInterval() {
        return Util.getDefaultWoWAdInterval();
    }

    public int getAdStartPosition() {
        return 2;
    }

    public boolean isAdsEnabledOnPage() {
        return true;
    }

    public int getAdPlacement() {
        return 0;
    }

    /**
     * With an empty buffer it requests a refill and returns null. Otherwise it removes up to the
     * per-batch count from the front: a buffer of 5 with 3 per batch returns 3 and leaves 2, which
     * then meets the refill limit.
     */
    public List<Object> getAlternateFeedListPart() {
        if (CollectionUtils.isEmpty(alternateFeedList)) {
            refillAlternateFeedList(nextBatchIdOfAlternateFeedList);
            return null;
        }
        int listCount = 0;
        List<Object> alternateFeedListPart = new ArrayList<>();
        while (listCount < getAlternateFeedListItemsPerBatch() && !CollectionUtils.isEmpty(alternateFeedList)) {
            listCount++;
            alternateFeedListPart.add(alternateFeedList.remove(0));
        }
        return alternateFeedListPart;
    }


    public void notifyAdapterOnInsert(int position, int type) {

    }

    public void notifyEmptyAdapter() {

    }

    @Override
    public void hidePost(int position) {

    }

    /**
     * Compares the current page with the FlipView item count: with 20 items and a threshold of 3,
     * pages 17 and above count as the bottom.
     */
    public boolean hasReachedBottomOfLayout(int visibleThreshold) {
        return flipPosition >= recyclerView.layoutManager.getItemCount() - visibleThreshold;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Treats both a real null and the text "null" as the end of paging.
     */
    public boolean hasNextBatchId(String nextBatchId) {
        return nextBatchId != null && !nextBatchId.equals("null");
    }

    public boolean hasItemsInAdapter() {
        return false;
    }

    /**
     * Checks only for null; the text "null" passes here and is stopped later by hasNextBatchId
     * inside refillMainFeed.
     */
    public boolean hasNextBatch() {
        return nextBatchIdOfMainFeed != null;
    }

    /**
     * Needs masterList non-null, which displayOfflineData ensures by calling clearMasterList
     * first.
     */
    public void addOfflineDataToMasterList() {
        PostResponse response = getOfflineData();
        if (response != null && !CollectionUtils.isEmpty(response.getPosts())) {
            masterList.addAll(response.getPosts());
        }
    }

    /**
     * Reads the JSON stored by saveOffileData; Gson returns null for a null string, and the caller
     * checks for that.
     */
    public PostResponse getOfflineData() {
        Gson gson = new Gson();
        String offLineDataStr = CommunitySharedPref.getInstance().getPopularOfflineData();
        return gson.fromJson(offLineDataStr, PostResponse.class);
    }

    /**
     * Like getMainFeedUrl but with an explicit etag and a localts value, and it also overwrites
     * the shared url and param fields.
     */
    public String getPullToRequestUrl(String eTag, String nextBatchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("type", "pv"));
        mainFeedQParams.add(Util.getNameValuePair("etag", eTag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("localts", format.format(new Date())));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/vposts/pvtopics/member/" +
                AppContext.getMemberId()
                + "/batch/";
        return Util.buildUrl(mainFeedUrl, nextBatchId, mainFeedQParams);
    }

    /**
     * Clears and resets before requesting, so the type 11 response starts from index 0 with a "0"
     * etag.
     */
    public void loadInitialMainFeed() {
        clearMasterList();
        resetData();
        refillMainFeed("0");
        hideScrollToTop();
    }

    /**
     * Ad and interleave settings are read once here; changes in Util after creation are not picked
     * up by this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterList = new ArrayList<>();
        adInterval = getAdInterval();
        adStartPosition = getAdStartPosition();
        isAdsEnabled = Util.isAdsEnabled();
        interleaveFeedInterval = Util.getWoWInterleaveFeedInterval();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before setRecyclerView, which uses the bound FlipView, swipe
        // layout and text view.
        View view = inflater.inflate(R.layout.shot_news_fragment, container, false);
        ButterKnife.bind(this, view);
        setRecyclerView();
        setupAdapter();
        if (!Util.isConnectedToNetwork(getActivity())) {

            displayOfflineData();
        } else {
            loadInitialMainFeed();
        }
        CommunitySharedPref.getInstance().putWoWOptions(true);
        // This load time is what onHiddenChanged compares with the session timeout.
        setPreviousLoadTs(new DateTime());
        return view;
    }

    /**
     * An exception while unregistering or unbinding is only logged; super.onDestroyView runs in
     * every case.
     */
    @Override
    public void onDestroyView() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
            Utils.unbindDrawables(this.getView());
        } catch (Exception e1) {
            try {
                Log.e(TAG,"Exception in unregistering from BUS "+e1);

            } catch (Exception e2) {
                Timber.e(e2, "Exception destroying the adapter");
            }
        }
        super.onDestroyView();
    }

    /**
     * Clears the flag for the request type that failed, so later requests of that kind can go out.
     * A failed type 17 refresh touches neither flag, since refreshMainFeed never set one.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (verticleSwipeRefreshLayout != null) {
            verticleSwipeRefreshLayout.setRefreshing(false);
        }
        if (type == 11 || type == 12) {
            isFeedAppending = false;
        } else if (type == 601) {
            isAlternateFeedListAPIRunning = false;
        }
        if (type == 11
                || type == 17) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            if (verticleSwipeRefreshLayout != null) {
                verticleSwipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
    }

    /**
     * Subscribes to the bus only while the tab is visible and logs a view each time it is shown.
     * If it was away longer than the session timeout, it refreshes the feed, and the load time is
     * reset on every show after the first.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
                BusHandler.getInstance().getBus().register(this);

            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(getPageName()), null);
            AnalyticsHelper.getInstance().logScreenView(getPageName(), null);
            if (getPreviousLoadTs() != null) {
                DateTime currentTs = new DateTime();
                Seconds seconds = Seconds.secondsBetween(getPreviousLoadTs(), currentTs);
                int timeDiff = seconds.getSeconds();
                if (timeDiff > Util.getTabSessionTimeOut()) {
                    try {
                        refreshMainFeed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                setPreviousLoadTs(new DateTime());
            }
        }
    }

    /**
     * Ignores out-of-range positions. For a CommunityPost it stores the feed's list, url, params,
     * batch id and feed type in the ViewPagerDataSet singleton; the fragment instance string is
     * stored for any item type.
     */
    @Override
    public void onItemClicked(int position, String postId) {
        if (CollectionUtils.isEmpty(masterList) || masterList.size() <= position) {
            return;
        }
        Object feed = masterList.get(position);
        if (feed instanceof CommunityPost) {
            ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfMainFeed);
            ViewPagerDataSet.getInstance().setUrl(mainFeedUrl);
            ViewPagerDataSet.getInstance().setPosts(masterList);
            ViewPagerDataSet.getInstance().setqParams(mainFeedQParams);
            ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.MAIN_FEED_REQUEST);
        }
        ViewPagerDataSet.getInstance().setClassInstance(this.toString());
    }

    /**
     * Refreshes only from page 0; on any other page, or offline, it just stops the spinner so it
     * does not keep spinning.
     */
    @Override
    public void onRefresh() {
        if (Util.isConnectedToNetwork(getActivity())) {
            if (this.flipPosition == 0) {
                refreshPage();
            } else {
                if (verticleSwipeRefreshLayout != null) {
                    verticleSwipeRefreshLayout.setRefreshing(false);
                }
            }
        } else {
            if (verticleSwipeRefreshLayout != null) {
                verticleSwipeRefreshLayout.setRefreshing(false);
            }
            Toast.makeText(getActivity(), R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Object object, int type) {
        // Drops results that arrive after the fragment has left its activity, since the code below
        // touches its views.
        if (getActivity() == null || object == null || !isAdded()) {
            return;
        }
        if (type == 11
                || type == 12
                || type == 17) {
            PostResponse response = null;
            String eTag = null, nextBatchId = null;
            BucketResponse bucketResponse = null;
            if (object instanceof BucketResponse) {
                bucketResponse = (BucketResponse) object;
                eTag = bucketResponse.getEtag();
                nextBatchId = bucketResponse.getNextBatchId();
            } else if (object instanceof PostResponse) {
                response = (PostResponse) object;
                eTag = response.getEtag();
                nextBatchId = response.getNextBatchId();
            }
            if (verticleSwipeRefreshLayout != null) {
                verticleSwipeRefreshLayout.setRefreshing(false);
            }
            // Both holders stay null when the object is neither response class, so that case also
            // goes down the empty branch.
            boolean isResponseEmpty = Util.isEmpty(response)
                    && Util.isEmpty(bucketResponse);
            if (isResponseEmpty) {
                // The no-posts message is shown only for a first batch that found an empty list;
                // an empty later page leaves the screen as it is.
                boolean isEmptyAdapter = type == 11
                        && CollectionUtils.isEmpty(masterList);
                if (isEmptyAdapter) {
                    if (progressBarView != null) {
                        progressBarView.setVisibility(View.GONE);
                    }
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.no_news_found);
                }
                // An empty response returns before the batch id and etag change, so the previous batch
                // id and etag stay in use.
                isFeedAppending = false;
                return;
            }
            if (type == 11) {
                this.firstETagForMainFeed = eTag;
            }
            if (type == 17) {
                noPostsData.setVisibility(View.GONE);
                // A refresh resets the cursor and empties the list, so the refreshed posts replace
                // the feed instead of being appended. The cursor and etag are then set from this
                // response.
                resetData();
                clearMasterList();
            }
            this.nextBatchIdOfMainFeed = nextBatchId;
            this.etagOfMainFeed = eTag;

            if (type == 11) {
                if (!Util.isEmpty(response)) {
                    saveOffileData(response);
                } else if (!Util.isEmpty(bucketResponse)) {
                    saveOffileData(Util.getPostResponseFromDetailedData(bucketResponse));
                }
            }

            // Hidden posts are filtered out and channel names updated before display; if filtering
            // leaves nothing, the paging flag is cleared without any insert.
            List<Object> posts = new ArrayList<>();
            if (!Util.isEmpty(bucketResponse)) {
                posts.addAll(Utils.updateChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
            } else if (!Util.isEmpty(response)) {
                posts.addAll(Utils.updateChannelName(removeHiddenPosts(response.getPosts())));
            }
            if (type == 11) {
                if (!Util.isEmpty(response)) {
                    saveOffileData(response);
                } else if (!Util.isEmpty(bucketResponse)) {
                    saveOffileData(Util.getPostResponseFromDetailedData(bucketResponse));
                }
            }
            if (!CollectionUtils.isEmpty(posts)) {
                displayFeed(type, posts);
            } else {
                isFeedAppending = false;
            }
        } else if (type == 601) {
            // Cleared first so a later refill can send again even if this response holds no items.
            // Alternate items only go into the buffer here; masterList changes later, when
            // loadAlternateFeedList splices them in.
            isAlternateFeedListAPIRunning = false;
            String eTag = null, nextBatchId = null;
            PostResponse response = null;
            BucketResponse bucketResponse = null;
            if (object instanceof BucketResponse) {
                bucketResponse = (BucketResponse) object;
                eTag = bucketResponse.getEtag();
                nextBatchId = bucketResponse.getNextBatchId();
            } else if (object instanceof PostResponse) {
                response = (PostResponse) object;
                eTag = response.getEtag();
                nextBatchId = response.getNextBatchId();
            }
            this.nextBatchIdOfAlternateFeedList = nextBatchId;
            this.etagOfAlternateFeedList = eTag;
            if (!Util.isEmpty(bucketResponse)) {
                this.alternateFeedList.addAll(Utils.updateChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
            } else if (!Util.isEmpty(response)) {
                this.alternateFeedList.addAll(Utils.updateChannelName(removeHiddenPosts(response.getPosts())));
            }

        }
    }

    /**
     * Sends at most one request at a time, only while a batch id remains and the buffer holds 2 or
     * fewer items. The running flag is set only when a network request is actually made.
     */
    public void refillAlternateFeedList(String nextBatchId) {
        if (!isAlternateFeedListAPIRunning &&
                hasNextBatchId(nextBatchId) &&
                shouldRefillFeed(this.alternateFeedList, 2)) {
            String url = getAlternateFeedListUrl(nextBatchId);
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ResponseHandler requestHandler = new ResponseHandler(getActivity());
            requestHandler.setClazz(Util.getResponseType(url));
            requestHandler.setListener(this);
            requestHandler.setType(601);
            requestHandler.setFindStats(true);
            if (Util.isConnectedToNetwork(getActivity())) {
                isAlternateFeedListAPIRunning = true;
                requestHandler.makeRequest(url);
            }
        }
    }

    public void refillMainFeed(String nextBatchId) {
        if (!hasNextBatchId(nextBatchId)) {
            return;
        }
        String url = getMainFeedUrl(nextBatchId);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // This blocks loadNextBatch from starting another page until the response or error clears it.
        this.isFeedAppending = true;
        ResponseHandler requestHandler = new ResponseHandler(getActivity());
        requestHandler.setClazz(Util.getResponseType(url, PostResponse.class));
        requestHandler.setListener(this);
        // The batch id picks the type: "0" gives type 11, a first load with the progress bar
        // shown; any other id gives type 12, an appended page.
        requestHandler.setType("0".equals(nextBatchId)
                ? 11
                : 12);
        requestHandler.setFindStats(true);
        if ("0".equals(nextBatchId)) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        if (Util.isConnectedToNetwork(getActivity())) {
            requestHandler.makeRequest(url);
        } else {
            Util.displayNoNetworkToast(getActivity());
        }
    }

    /**
     * The list must be non-null, since its size is read before the try. With no hidden posts every
     * post is copied, and an exception returns the posts kept up to that point.
     */
    public List<CommunityPost> removeHiddenPosts(List<CommunityPost> communityPosts) {

        List<CommunityPost> postBuckets = new ArrayList<>(communityPosts.size());
        try {
            List<String> hiddenPosts = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(hiddenPosts)) {
                for (CommunityPost post : communityPosts) {
                    if (!hiddenPosts.contains(post.getPostId())) {
                        postBuckets.add(post);
                    }
                }
            } else {
                postBuckets.addAll(communityPosts);
            }

        } catch (Exception e1) {
        }
        return postBuckets;
    }

    /**
     * Stores the response as JSON for getOfflineData and records that a first request has
     * completed.
     */
    public void saveOffileData(PostResponse response) {
        Gson gson = new Gson();
        String offLineStr = gson.toJson(response);
        CommunitySharedPref.getInstance().putPopularOfflineData(offLineStr);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    @OnClick(R.id.scrolltotop)
    public void scrollToTopBtnClicked(View view) {
        recyclerView.scrollToPosition(0);
        view.setVisibility(View.GONE);
    }

    public void setRecyclerView() {
        noPostsData.setVisibility(View.GONE);
        // Pull-to-refresh is enabled only on page 0, so swiping down on any other page does not
        // start a refresh.
        recyclerView.addOnPositionChangeListener(new FlipView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(FlipView view, int position) {

                flipPosition = position;
                if (position == 0) {

                    verticleSwipeRefreshLayout.setEnabled(true);
                } else {

                    verticleSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new FlipView.OnScrollListener() {
            @Override
            public void onScrolled(FlipView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(FlipView recyclerView, int newState) {
                // 0 is the idle scroll state
                if (newState == 0) {
                    // Runs in this order at each idle: the ad check, the alternate insertion after
                    // the current page, the next-page request, then the button update; each reads
                    // flipPosition.
                    loadAd();
                    loadAlternateFeedList();
                    loadNextBatch();
                    displayScrollToTop(WowNewsFragment.this.recyclerView);
                }
            }
        });
        verticleSwipeRefreshLayout.setOnRefreshListener(this);


    }

    public void showToastMsg(String msg) {
        ToastMaster.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    /**
     * Puts the language id into the arguments bundle under EXTRA_LANG_ID before returning the
     * fragment.
     */
    public static Fragment newInstance(String langId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_LANG_ID, langId);
        Fragment fragment = new WowNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
