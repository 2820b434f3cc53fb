/*
 * Shows story posts one full-screen page at a time and plays the video of the selected page,
 * loading more posts from a batch endpoint as the user nears the end. onCreate opens one post from
 * the intent and builds the list around it from ViewPagerDataSet, a singleton it shares with other
 * screens and identifies itself in through toString(). Each page selection plays that page's
 * video, records flipPosition and calls loadNextBatch. A batch goes from refillMainFeed to a
 * ResponseHandler, then to onResponse for filtering, to displayFeed, to FeedAppender for removing
 * duplicates, and to addItemsToAdapter. The flags isFeedAppending and isMainFeedAPIRunning keep a
 * second batch request from starting while one is pending.
 */
package com.miberen.local.video.home.common.activities;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.LocalImage;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.interfaces.OnPollParticipationListener;
import com.miberen.local.video.location.LocationChangeListener;
import com.miberen.local.video.location.LocationRefreshHandler;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.oldSdkPackage.adapter.StoryRecyclerViewHolder;
import com.miberen.local.video.oldSdkPackage.layoutmanager.LinearManager;
import com.miberen.local.video.oldSdkPackage.listener.OnViewPagerListener;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdPlaybackControlView;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.OnPhotoClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

/**
 * Stories recyclerview to show videos.
 **/

public class StoriesRecyclerViewActivity extends AppCompatActivity
        implements ResponseHandler.ResponseHandlerListener,
        OnNewsItemClickListener, View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener,
        OnPollParticipationListener,
        OnPhotoClickListener,
        LocationChangeListener {

    /*-------------------------------------------------------------------
                  CONSTANTS AND MEMBER VARIABLES
    ----------------------------------------------------------------------*/
    public final static String PAGE_NAME = "stories_full_screen";
    private static String TAG = StoriesRecyclerViewActivity.class.getSimpleName();

    @Nullable
    @BindView(R.id.back_btn)
    public ImageButton backButton;

    @Nullable
    @BindView(R.id.progressBarBottom)
    public View bottomProgressBar;

    /**
     * Read from the "card.type" intent extra in onCreate; the adapter's card type is set from
     * getCardType, not from this field.
     */
    public String cardType;

    /**
     * Built in setRecyclerView and given every touch event the RecyclerView sees, before the list
     * handles it.
     */
    public GestureDetectorCompat detector;
    /**
     * Set when a batch request is sent and cleared once FeedAppender has appended the result, or
     * when the request ends empty, offline or with an error; loadNextBatch starts nothing while it
     * is true.
     */
    public boolean isFeedAppending = false;

    /**
     * Counts batch requests actually sent over the network; resetData sets it back to 0.
     */
    public int mainFeedAPIRequestCount = 0;
    /**
     * Batch id for the next request: "0" asks for the first batch, while a null or "null" value
     * taken from a response marks the end of the feed.
     */
    public String nextBatchIdOfMainFeed = "0";
    /**
     * Etag of the most recent feed response; resetData puts it back to "0".
     */
    public String etagOfMainFeed = "0";
    /**
     * Etag of the latest first-batch (type 11) or refresh (type 17) response.
     */
    public String firstETagForMainFeed = "0";
    public List<Object> mainFeed = new ArrayList<Object>();
    /**
     * Query parameters added to every batch URL; getMainFeedUrl builds them once, or
     * buildMasterList takes them from ViewPagerDataSet.
     */
    public List<NameValuePair> mainFeedQParams = new ArrayList<>();
    public String latestBatchIdOfMainFeed = null;
    public LocalImage localImage;
    /**
     * The items the pager shows. addItemsToAdapter appends to it, hidePost removes from it and
     * updatePost replaces entries in it; an index into it is an adapter position.
     */
    public List<Object> masterList;
    @Nullable
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Created on demand through getAdapter by setupAdapter, notifyEmptyAdapter or
     * notifyAdapterOnInsert, and destroyed and set to null in onDestroy.
     */
    public MainFeedRecyclerViewAdapter mAdapter;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.child_progressbar)
    public ProgressBar progressbar;
    /**
     * Running total of items handed to displayFeed; resetData does not clear it.
     */
    public int postCount;
    /**
     * Base URL for batch requests; while it is empty, getMainFeedUrl builds the default one along
     * with fresh query parameters.
     */
    public String mainFeedUrl;
    /**
     * Counts how many times scrolling has come to rest.
     */
    public int scrollStateIdleCount;
    private List<FloatingActionMenu> menus = new ArrayList<>();
    /**
     * Theme resource chosen in onCreate from the night-mode preference.
     */
    private int mode;

    private boolean isAdsEnabled;
    /**
     * actualPositionInList is the opened post's index in the ViewPagerDataSet list;
     * postPositionInList starts with the same value but buildMasterList turns it into the post's
     * index in masterList; flipPosition is the adapter position of the last selected page.
     */
    private int actualPositionInList, postPositionInList, flipPosition;
    /**
     * The one player currently in use; playVideo, releaseVideo and onDestroy release it before
     * replacing it or dropping it.
     */
    private RdExoPlayerView mExoPlayerView;
    private String redirectionPage;
    private String sourcePage, notificationId, contentText, contentTitle;
    private DetailedDBProvider detailedDBProvider;
    /**
     * True while a batch request is in flight; refillMainFeed sends nothing while it is set, and
     * the response, error, offline and empty-URL paths clear it.
     */
    private boolean isMainFeedAPIRunning;
    /** Takes the "DownloadFileService" broadcast of a story's download (a duet opens TemplatesActivity). */
    private BroadcastReceiver broadcastReceiver = new HomeActivity.DownloadReceiver(this);


    /*--------------------------------------------------------------------------------------
                                  GETTERS AND SETTERS
    ------------------------------------------------------------------------------------*/
    public String getPageName() {
        return PAGE_NAME;
    }


    public String getCardType() {
        // releaseVideo releases players only while the adapter reports this card type.
        return "story";
    }

    public String getHeaderTitle() {
        return "";
    }

    public Object getQuestionPostHeader() {
        return null;
    }


    public String getMainFeedUrl(String batchId) {
        // The URL and its parameters are built only on the first call; later calls reuse them and
        // change only batchId, so the etag parameter keeps the value etagOfMainFeed had at that
        // moment.
        if (TextUtils.isEmpty(mainFeedUrl)) {
            mainFeedUrl = "https://api.storyfeed.example/pvrest-2/restapi/stories/mainfeed/batch/";
            mainFeedQParams = new ArrayList<>();
            mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
            mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));

        }

        return Util.buildUrl(mainFeedUrl,
                batchId, mainFeedQParams);
    }

    public boolean isValidPost(CommunityPost post) {
        // Every post passes. removeHiddenPosts and removeHiddenPostsFromBucket call this only when
        // no hidden post ids are stored.
        return true;
    }


    private boolean shouldRefillFeed(List<Object> displayObjects, int lastVisibleItem) {
        return displayObjects == null || displayObjects.size() <= lastVisibleItem;
    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    public void clearFeeds() {
        // Empties mainFeed; masterList, which the adapter shows, is left as it is.
        if (mainFeed != null)
            mainFeed.clear();
    }


    public void setLatestBatchIdOfMainFeed(String latestBatchIdOfMainFeed) {
        this.latestBatchIdOfMainFeed = latestBatchIdOfMainFeed;
    }


    public int getAdStartPosition() {
        return 1;
    }

    public int getAdInterval() {
        return Util.getFullScreenVideoAdInterval();
    }

    public int getAdPlacement() {
        return 0;
    }

    public boolean isAdsEnabledOnPage() {
        return true;
    }

    public int getNoPostText() {
        return R.string.no_news_found_2;
    }

    public int getLayoutThreshold() {
        return 3; // fetch new data when 3 or less posts are available in adapter
    }

    public void onRefreshDataChange() {

    }


    public void resetAtomicBooleans() {

    }

    public boolean hasNextBatch() {

        // Both a Java null and the text "null" count as the end here.
        boolean result = hasNextBatchId(nextBatchIdOfMainFeed);
        return result;
    }

    public boolean hasNextBatchId(String nextBatchId) {
        // A null reference or the text "null" both mean there is no further batch; any other
        // value, "0" included, counts as a valid id.
        return nextBatchId != null && !nextBatchId.equals("null");
    }

    // Do we need to fetch more data from server?
    public void loadNextBatch() {
        // All five conditions must hold: no append in progress, the selected page within
        // getLayoutThreshold() items of the end, a next batch id, a non-empty adapter and a feed
        // that is not offline. With 10 items and a threshold of 3, selecting position 7 starts a
        // request (7 >= 10 - 3) and position 6 does not.
        if (!isFeedAppending
                && hasReachedBottomOfLayout(getLayoutThreshold())
                && hasNextBatch()
                && hasItemsInAdapter()
                && !this.isOfflineFeed()) {
            showBottomProgressBar();
            // refillMainFeed also checks isMainFeedAPIRunning, so a call made while a request is
            // in flight does nothing.
            refillMainFeed(nextBatchIdOfMainFeed);
        }
    }

    public MainFeedRecyclerViewAdapter getAdapter() {
        // Clearing the pool keeps views recycled under an earlier adapter from being reused by the
        // new one.
        mRecyclerView.getRecycledViewPool().clear();
        MainFeedRecyclerViewAdapter adapter = new MainFeedRecyclerViewAdapter(
                this, masterList, getPageName(), toString());
        adapter.setNewsItemClickListener(this);
        adapter.setCardType(getCardType());
        return adapter;
    }

    public String getPullToRequestUrl(String etag, String batchId) {
        if (TextUtils.isEmpty(mainFeedUrl)) {
            mainFeedUrl = "https://api.storyfeed.example/pvrest-2/restapi/stories/mainfeed/batch/";
            mainFeedQParams = new ArrayList<>();
            mainFeedQParams.add(Util.getNameValuePair("etag", etag));
            mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        }
        return Util.buildUrl(mainFeedUrl,
                batchId, mainFeedQParams);
    }


    public void refillMainFeed(String batchId) {
        // Does nothing while a request is in flight or when batchId means the end of the feed.
        if (!isMainFeedAPIRunning && hasNextBatchId(batchId)) {

            String url = getMainFeedUrl(batchId);
            // request type 11 for the first batch, 12 for the following ones
            if (TextUtils.isEmpty(url)) {
                dismissProgressBarsAndDisplayNoPosts("0".equals(batchId) ? 11 : 12);
                return;
            }

            // Both flags go up before the request is sent, so page changes that arrive before the
            // response cannot start a second request.
            isFeedAppending = true;
            isMainFeedAPIRunning = true;
            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(Util.getResponseType(url, getResponseType()));
            responseHandler.setListener(this);
            // Batch "0" is sent as type 11 (first batch) and any other as type 12; onResponse and
            // onErrorResponse branch on these values.
            responseHandler.setType(("0".equals(batchId)) ? 11 : 12);
            responseHandler.setFindStats(true);

            // When offline, both flags are cleared again at once so a later page change can try
            // again, and a no-network toast is shown.
            if (Util.isConnectedToNetwork(this)) {
                responseHandler.makeRequest(url);
                // Counted only when a request really goes out.
                mainFeedAPIRequestCount++;
            } else {
                isFeedAppending = false;
                isMainFeedAPIRunning = false;
                dismissBottomProgressBar();
                Util.displayNoNetworkToast(this);
            }
        }
    }


    public Class getResponseType() {
        return null;
    }


    public int getItemCount() {
        // Number of items the layout manager knows of, which follows the adapter's count.
        return this.mRecyclerView.getLayoutManager().getItemCount();
    }

    public int getLastVisibleItemPosition() {
        // The pager shows one page at a time, so the position of the selected page serves as the
        // last visible position.
        return flipPosition;
    }

    // Checks if visible part of recyclerview reached the bottom
    public boolean hasReachedBottomOfLayout(int threshold) {
        int lastVisibleItem = getLastVisibleItemPosition();
        int totalItemCount = getItemCount();
        // Example: 12 items, threshold 3 and flipPosition 9 give 9 >= 9, so the bottom counts as
        // reached.
        return lastVisibleItem >= totalItemCount - threshold;
    }

    public boolean hasItemsInAdapter() {
        // False before the adapter exists and while it is empty, which keeps paging from starting
        // before the first post is in place.
        return mAdapter != null && mAdapter.getItemCount() >= 1;
    }

    public void notifyEmptyAdapter() {
        // Creates the adapter if it is missing, redraws it and hides the bottom spinner; used when
        // an append turns out empty.
        if (mAdapter == null) mAdapter = getAdapter();
        mAdapter.notifyDataSetChanged();
        dismissBottomProgressBar();

    }

    public void notifyAdapterOnInsert(int positionStart, int type) {
        if (mAdapter == null) {
            mAdapter = getAdapter();
            mAdapter.notifyDataSetChanged();
        } else {
            // On a refresh (type 17) the range from positionStart is marked changed; otherwise
            // only the appended tail is inserted. Example: 5 items before and 4 appended give a
            // size of 9, so 4 items are inserted at position 5.
            if (type == 17) {
                mAdapter.notifyItemRangeChanged(positionStart, masterList.size());

            } else {
                mAdapter.notifyItemRangeInserted(positionStart, masterList.size() - positionStart);
            }
        }
        // The bottom spinner hides on every path, whether the adapter was just created or only
        // notified.
        dismissBottomProgressBar();
    }

    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }


    // Handle the no-posts case
    private void dismissProgressBarsAndDisplayNoPosts(int type) {
        if (progressbar != null) progressbar.setVisibility(View.GONE);
        // Clearing the running flag lets a later refillMainFeed call send again.
        isMainFeedAPIRunning = false;
        dismissBottomProgressBar();
    }

    // Is the page backed by offline content?
    public boolean isOfflineFeed() {
        return false;
    }


    private void refreshMasterList() {
        // A refresh only empties the list; the new batch is appended to it afterwards by
        // addItemsToAdapter.
        clearMasterList();
    }

    private void clearMasterList() {
        // Creates the list on the first call; later calls empty the existing list and redraw the
        // adapter so it shows no stale rows.
        if (masterList == null) {
            masterList = new ArrayList<>();
        } else {
            masterList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public synchronized void displayFeed(int type, List<Object> feed) {
        // Copies the feed into a fresh list, adding one to postCount per item; a null or empty
        // feed adds nothing.
        List<Object> objects = new ArrayList<>();

        if (!CollectionUtils.isEmpty(feed)) {
            for (Object news : feed) {
                objects.add(news);
                postCount++;
            }
        }
        // With nothing to append no background task is started, so the appending flag is cleared
        // here instead of in FeedAppender.
        if (!CollectionUtils.isEmpty(objects)) {
            // The duplicate check runs off the main thread; FeedAppender.onPostExecute clears
            // isFeedAppending and appends the result.
            new FeedAppender(type).execute(objects);
        } else {
            isFeedAppending = false;
            dismissBottomProgressBar();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale override is applied before super.attachBaseContext so that resources created
        // for this activity use the app's language.
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    public List<CommunityPost> changeChannelName(List<CommunityPost> posts) {
        // Each post that has a sender with an id takes the name LabelHelper returns for that id;
        // posts with no such label keep their name. The list is changed in place and then
        // returned.
        if (posts != null && posts.size() > 0) {
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null && posts.get(i).getWho() != null && !TextUtils.isEmpty(posts.get(i).getWho().getId())) {
                    String id = posts.get(i).getWho().getId();
                    String name = LabelHelper.getChannelName(id);
                    if (!TextUtils.isEmpty(name)) {
                        if (posts.get(i) != null && posts.get(i).getWho() != null) {
                            posts.get(i).getWho().setName(name);
                        }
                    }
                }
            }
        }
        return posts;
    }

    private List<BucketModel> changeChannelNameInBucket(List<BucketModel> buckets) {
        if (!CollectionUtils.isEmpty(buckets)) {
            // Same renaming as changeChannelName, applied to every post of every bucket.
            for (BucketModel bucket : buckets) {
                for (CommunityPost post : bucket.getPostBuckets()) {
                    if (post.getWho() != null && !TextUtils.isEmpty(post.getWho().getId())) {
                        String id = post.getWho().getId();
                        String name = LabelHelper.getChannelName(id);
                        // As in changeChannelName, the name is replaced only when a label exists.
                        if (!TextUtils.isEmpty(name)) {
                            post.getWho().setName(name);
                        }
                    }
                }
            }
        }
        return buckets;
    }

    public List<CommunityPost> removeHiddenPosts(List<CommunityPost> posts) {
        // posts must not be null, since its size is read before the try block.
        List<CommunityPost> feed = new ArrayList<>(posts.size());
        try {
            // When hidden post ids are stored, posts are filtered by id alone; when none are
            // stored, isValidPost decides instead.
            List<String> removedPosts = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(removedPosts)) {
                for (CommunityPost post : posts) {
                    if (!removedPosts.contains(post.getPostId())) {
                        feed.add(post);
                    }
                }
            } else {
                for (CommunityPost post : posts) {
                    if (isValidPost(post)) {
                        feed.add(post);
                    }
                }
            }
        } catch (Exception e) {
        }
        // If reading the hidden ids or filtering throws, the posts gathered up to that point are
        // returned.
        return feed;
    }

    private List<BucketModel> removeHiddenPostsFromBucket(List<BucketModel> buckets) {
        List<BucketModel> bucketList = new ArrayList<>();
        // A null or empty list gives an empty result without touching the database.
        if (CollectionUtils.isEmpty(buckets)) return bucketList;

        try {
            List<String> removedPosts = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(removedPosts)) {
                for (BucketModel bucket : buckets) {
                    // Each input bucket yields exactly one output bucket, even when all of its
                    // posts are hidden, so the bucket count stays the same.
                    BucketModel model = new BucketModel();
                    for (CommunityPost post : bucket.getPostBuckets()) {
                        if (!removedPosts.contains(post.getPostId())) {
                            model.addPostBucket(post);
                        }
                    }
                    bucketList.add(model);
                }
            } else {
                for (BucketModel bucket : buckets) {
                    BucketModel model = new BucketModel();
                    for (CommunityPost post : bucket.getPostBuckets()) {
                        if (isValidPost(post)) {
                            model.addPostBucket(post);
                        }
                    }
                    bucketList.add(model);
                }
            }
        } catch (Exception e) {
        }
        // As in removeHiddenPosts, an exception returns the buckets built so far.
        return bucketList;
    }

    private DetailedDBProvider getDetailedDBProvider() {
        // Created on first use and then kept for the activity's lifetime.
        if (detailedDBProvider == null) {
            detailedDBProvider = new DetailedDBProvider();
        }
        return detailedDBProvider;
    }

    @Override
    public void hidePost(int position) {
        // Positions at or past the end of the list are ignored, and so is any call on an empty
        // list.
        if (!CollectionUtils.isEmpty(masterList) && position < masterList.size()) {
            masterList.remove(position);
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public boolean isRequiredPosition(int position, int feedpadding, int post_counter, int adShowingCount) {
        boolean eligible = false;
        // Counts below 3 are raised to 3, so at least 3 posts must separate an ad from the
        // padding.
        if (adShowingCount <= 3) adShowingCount = 3;
        // A position beyond the list size is never eligible.
        if (masterList.size() < position) return eligible;
        // Without padding, any position from post_counter on qualifies. With padding the gap must
        // exceed adShowingCount: position 8, padding 4 and count 2 (raised to 3) give 8 - 4 = 4 >
        // 3, so it is eligible.
        if (feedpadding == 0) {
            if (position >= post_counter) {
                eligible = true;
            }
        } else {
            if ((position - feedpadding) > adShowingCount) {
                eligible = true;
            }

        }
        return eligible;

    }

    private void updatePaginationFromViewPager() {
        // Acts only when this instance wrote the handoff in onItemClicked, so state left by
        // another screen is ignored.
        if (this.toString().equals(ViewPagerDataSet.getInstance().getClassInstance())) {
            String nextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
            int feedTypeId = ViewPagerDataSet.getInstance().getFeedTypeId();

            // The next screen may have loaded more batches; copying its next batch id back keeps
            // this list from asking for those batches again.
            if (feedTypeId == ResponseTypes.MAIN_FEED_REQUEST) {
                this.nextBatchIdOfMainFeed = nextBatchId;
            }

            // The handoff fields are cleared so they are used only once; the feed type id is not
            // reset.
            ViewPagerDataSet.getInstance().setClassInstance(null);
            ViewPagerDataSet.getInstance().setUrlHelper(null);
            ViewPagerDataSet.getInstance().setNextBatchId(null);
            ViewPagerDataSet.getInstance().setBuckets(null);
            ViewPagerDataSet.getInstance().setPosts(null);
            ViewPagerDataSet.getInstance().setUrl(null);
            ViewPagerDataSet.getInstance().setqParams(null);
        }
    }

    /*-----xxxxxxxxxxxxxxxxxxxxxx END OF PAGINATION METHODS xxxxxxxxxxxxxxxxxxxxx------*/


    /*--------------------------------------------------------------------------------
                                   LIFECYCLE METHODS
     ------------------------------------------------------------------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen after super.onCreate and before setContentView, so the inflated
        // layout uses it.
        int themeId = CountrySharedPreference.getInstance().getNightMode();
        if (themeId == 0) {
            setTheme(R.style.AppMainTheme);
            mode = R.style.AppMainTheme;
        } else {
            setTheme(R.style.AppMainThemeNight);
            mode = R.style.AppMainThemeNight;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before content is added, which is why this comes ahead
        // of setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        masterList = new ArrayList<>();
        Intent i = getIntent();
        CommunityPost post = null;
        try {
            if (i != null) {
                // Both fields read the same extra: actualPositionInList keeps the index in the
                // handoff list, and buildMasterList later rewrites postPositionInList.
                actualPositionInList = i.getIntExtra("post.position.in.list", -1);
                postPositionInList = i.getIntExtra("post.position.in.list", -1);
                sourcePage = i.getStringExtra("source.page");
                redirectionPage = i.getStringExtra("activity.name");
                cardType = i.getStringExtra("card.type");

                // A missing id is read as 0 and becomes "0", which the checks below treat as not
                // opened from a notification.
                notificationId = String.valueOf(i.getLongExtra("notification.id", 0));
                contentTitle = i.getStringExtra("content.title");
                contentText = i.getStringExtra("content.text");

                // The post is looked for first in the "post.bundle" bundle and then as a direct
                // extra.
                Bundle extras = i.getBundleExtra("post.bundle");
                if (extras != null)
                    post = extras.getParcelable("post.object");

                if (post == null) {
                    post = i.getParcelableExtra("post.object");
                }
            }
        } catch (Exception e) {
            // Any failure while reading extras leaves post null, so the screen opens without
            // loading a post.
            e.printStackTrace();
        }

        this.setContentView(R.layout.activity_stories_full_screen_recyclerview_activity);
        // Views are bound only after setContentView has inflated the layout; backButton is used
        // right after, so the layout must contain it.
        ButterKnife.bind(this);
        backButton.setOnClickListener(this);
        // Registering on the bus lets onPostInfoChanged receive events; onDestroy unregisters.
        BusHandler.getInstance().getBus().register(this);

        // Each opening starts unmuted; the ready state in playVideo reads this flag.
        SessionCache.getInstance().setMuteVideo(false);

        setAppLocale();
        // Opening from a notification cancels it, records it as viewed and seen, updates the
        // unseen count and logs the click.
        if (!TextUtils.isEmpty(notificationId) && !notificationId.equals("0")) {
            cancelNotification(notificationId);
            Utils.updateViewedUidString(notificationId);
            PreferencesDB prefDb = PreferencesDB.getInstance();
            prefDb.updateNotifIsseen(Long.parseLong(notificationId));
            int notifCount = prefDb.getIsSeenCount();
            Utils.updateNotificationCount(notifCount);

            Bundle params = new Bundle();
            params.putString("notif_uid", String.valueOf(notificationId));
            AnalyticsHelper.getInstance().logEvent("trk_notification_click", params);
        }

        if (!TextUtils.isEmpty(notificationId) && !notificationId.equals("0")) {
            // A notification opened while offline shows a toast and finishes before the list is
            // set up.
            if (!Util.isConnectedToNetwork(StoriesRecyclerViewActivity.this)) {
                Toast.makeText(StoriesRecyclerViewActivity.this, R.string.no_network, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        }

        // Pagination and the list are reset before the RecyclerView and layout manager are set up,
        // and the adapter is created last so it gets the fresh masterList.
        this.clearMasterList();
        this.resetData();
        this.resetAtomicBooleans();
        this.setRecyclerView();
        this.setupAdapter();

        if (post != null) {
            String newsType = post.getNewsTypeId();
            // A post without a news type id is fetched again by id; that response comes back as
            // type 0 and goes on to loadPost.
            if (TextUtils.isEmpty(newsType)) {
                getPost(post.getPostId());
            } else {
                loadPost(post);
            }
        }
    }


    private void setAppLocale() {
        try {
            String localizationId = "en";
            int id = CountrySharedPreference.getInstance().getAppLanguageId();
            // Maps the stored language id to a locale code, for example 3 to "hi"; any id not
            // listed maps to "en".
            switch (id) {
                case 2:
                    localizationId = "te";
                    break;
                case 3:
                    localizationId = "hi";
                    break;
                case 4:
                    localizationId = "ta";
                    break;
                case 5:
                    localizationId = "kn";
                    break;
                case 6:
                    localizationId = "ml";
                    break;
                case 7:
                    localizationId = "bn";
                    break;
                case 8:
                    localizationId = "mr";
                    break;
                case 9:
                    localizationId = "gu";
                    break;
                default:
                    localizationId = "en";
                    break;
            }

            if (TextUtils.isEmpty(localizationId)) return;
            Locale locale = new Locale(localizationId);
            Locale.setDefault(locale);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // From API 17 the locale is set through setLocale; older versions change the
            // configuration's locale field and push it with updateConfiguration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale);
                createConfigurationContext(configuration);
            } else {
                configuration.locale = locale;
                resources.updateConfiguration(configuration, displayMetrics);
            }
        } catch (Exception e) {
            // Any failure here is only logged, and the screen keeps the locale it already had.
            Log.e(TAG, "Exception in set app locale " + e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and unregistered on each pause, so the receiver only hears
        // broadcasts while the screen is in the foreground.
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
        if (mExoPlayerView != null) {
            mExoPlayerView.onResume();
        }

        // Picks up pagination the next screen may have advanced while this one was in the
        // background.
        updatePaginationFromViewPager();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (broadcastReceiver != null) {
                // unregisterReceiver throws if the receiver is not registered; the exception is
                // caught and only printed.
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mExoPlayerView != null) {
            mExoPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The active player is released before the other attached children are walked, so no
        // playback outlives the activity.
        if (mExoPlayerView != null) {
            mExoPlayerView.releasePlayers();
            mExoPlayerView = null;
        }
        if (mRecyclerView != null) {
            // releaseVideo is called for each attached child, releasing its player and logging a
            // view-completed event for video posts.
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                this.releaseVideo(i);
            }
        }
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
            // The location listener is removed as well, since the activity may still be registered
            // with LocationRefreshHandler.
            LocationRefreshHandler.getInstance(this).removeListener(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroy();
    }

    @Override
    public void onItemClicked(int position, String cardType) {
        // Only an empty list is guarded; masterList.get throws for a position outside the list.
        if (CollectionUtils.isEmpty(masterList)) return;
        Object object = masterList.get(position);
        if (object instanceof CommunityPost) {
            // Hands the list, URL, parameters and next batch id to the screen that opens next; the
            // masterList reference itself is what gets stored.
            ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfMainFeed);
            ViewPagerDataSet.getInstance().setUrl(mainFeedUrl);
            ViewPagerDataSet.getInstance().setPosts(masterList);
            ViewPagerDataSet.getInstance().setqParams(mainFeedQParams);
            ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.MAIN_FEED_REQUEST);
        }
        // Set for every item type, so updatePaginationFromViewPager recognises this screen when it
        // returns.
        ViewPagerDataSet.getInstance().setClassInstance(this.toString());
    }


    /*---------------------------------------------------------------
            RESPONSE HANDLER
    --------------------------------------------------------------*/

    @Override
    public void onResponse(Object response, int type) {

        if (response == null) {
            // A null feed response clears the appending flag and spinners; null responses of any
            // other type are ignored.
            if (type == 11 || type == 12 || type == 17) {
                isFeedAppending = false;
                dismissProgressBarsAndDisplayNoPosts(type);
            }
            return;
        }

        // Type 0 is the single-post fetch started by getPost.
        if (type == 0) {
            try {
                if (response != null) {
                    CommunityPost post = (CommunityPost) response;
                    loadPost(post);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 11 || type == 12 || type == 17) {
            // Only the running flag is cleared here; isFeedAppending stays set until FeedAppender
            // finishes or an empty path below clears it.
            isMainFeedAPIRunning = false;

            PostResponse postResponse = null;
            BucketResponse bucketResponse = null;
            String etag = null;
            String nextBatchId = null;

            // A response of any other class leaves both fields null and ends in the empty branch
            // below.
            if (response instanceof BucketResponse) {
                bucketResponse = (BucketResponse) response;
                etag = bucketResponse.getEtag();
                nextBatchId = bucketResponse.getNextBatchId();
            } else if (response instanceof PostResponse) {
                postResponse = (PostResponse) response;
                etag = postResponse.getEtag();
                nextBatchId = postResponse.getNextBatchId();
            }

            if (progressbar != null) progressbar.setVisibility(View.GONE);
            // With neither response holding data, paging stops here; for a first batch with an
            // empty list the adapter is redrawn so it reflects the empty state.
            if (Util.isEmpty(postResponse) && Util.isEmpty(bucketResponse)) {
                if (type == 11 && CollectionUtils.isEmpty(masterList)) {
                    if (progressbar != null) progressbar.setVisibility(View.GONE);
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
                isFeedAppending = false;
                dismissBottomProgressBar();
                return;
            }
            // A refresh resets pagination and empties the list before the new batch goes in, and
            // notifyAdapterOnInsert then marks the range as changed.
            if (type == 17) {
                resetData();
                onRefreshDataChange();
                this.refreshMasterList();
            }

            if (type == 11 || type == 17) {
                firstETagForMainFeed = etag;
            }

            // Stored even when null, which ends paging through hasNextBatchId.
            nextBatchIdOfMainFeed = nextBatchId;
            etagOfMainFeed = etag;
            List<Object> objects = new ArrayList<>();

            // A bucket response wins over a post response; hidden posts are removed before channel
            // names are replaced.
            if (!Util.isEmpty(bucketResponse)) {
                objects.addAll(changeChannelNameInBucket(removeHiddenPostsFromBucket(bucketResponse.getBuckets())));
            } else if (!Util.isEmpty(postResponse)) {
                objects.addAll(changeChannelName(removeHiddenPosts(postResponse.getPosts())));
            }

            displayFeed(type, objects);
            return;
        }
        // Responses of other types only hide the bottom spinner.
        dismissBottomProgressBar();
    }


    public void resetData() {
        // Returns pagination to first-batch state: request count 0 and batch id and etag "0".
        mainFeedAPIRequestCount = 0;
        nextBatchIdOfMainFeed = "0";
        etagOfMainFeed = "0";
        resetAtomicBooleans();
        this.clearFeeds();
    }

    public void setRecyclerView() {
        setRecyclerViewLayoutManager();
        mRecyclerView.setHasFixedSize(false);

        detector = new GestureDetectorCompat(this, new RecyclerViewOnGestureListener());

        // The touch listener returns false, so the gesture detector only watches touches and the
        // list still scrolls.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rcv, MotionEvent e) {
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
                // Every scroll state change goes to the adapter, which is therefore expected to
                // exist once scrolling starts.
                mAdapter.setScrollState(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollStateIdleCount++;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Change animations last 500 ms, for example the one after updatePost calls
        // notifyItemChanged.
        mRecyclerView.getItemAnimator().setChangeDuration(500);
    }

    public void setRecyclerViewLayoutManager() {
        LinearManager layoutManager = new LinearManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Moving forward, the page leaving the screen is attached child 0; moving backward
                // it is child 1.
                int out = isNext ? 0 : 1;
                releaseVideo(out);
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // The selected page is taken to be child 0, and its adapter position selects the
                // post to play.
                if (!isFinishing())
                    playVideo(0, position);

                // Set before loadNextBatch, because the threshold test reads it through
                // getLastVisibleItemPosition.
                flipPosition = position;

                loadNextBatch();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setupAdapter() {
        // Can be called more than once: it creates the adapter only if none exists and attaches it
        // only if the RecyclerView has none.
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /*--------------------------------------------------------------------------------------
                                                        ADAPTER INTERFACE METHODS
     -------------------------------------------------------------------------------------*/
    @Override
    public void onPhotoClicked(String imageId, Uri photoUri, int position) {
        // Both an id and a URI are needed; the list item is attached only when position lies
        // inside masterList.
        if (!TextUtils.isEmpty(imageId) && photoUri != null) {
            localImage = new LocalImage(imageId, photoUri);
            if (!CollectionUtils.isEmpty(masterList) && masterList.size() > position) {
                localImage.setObject(masterList.get(position));
            }
        }
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        // Bus events are applied only when they name this screen; updatePost makes that check.
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onPollParticipation(String componentId, CommunityPost post) {

    }

    public void updatePost(PostInfoChangedEvent event) {
        // The event's screen location must equal this activity's toString(), the same string given
        // to the adapter.
        if (event != null && this.toString().equals(event.getScreenLocation())) {
            CommunityPost eventPost = event.getCommunityPost();
            if (eventPost == null) return;

            int position = eventPost.getPosition();

            CommunityPost post = null;
            // The event's position must point to a CommunityPost inside masterList; otherwise
            // nothing changes.
            if (masterList != null && position < masterList.size() && masterList.get(position) != null && masterList.get(position) instanceof CommunityPost) {
                post = (CommunityPost) masterList.get(position);
            }
            if (post == null) return;
            // Post ids are compared ignoring case, so a shifted list cannot update the wrong post.
            if (post.getPostId().equalsIgnoreCase(eventPost.getPostId())) {
                post.setAnswers(event.getCommunityPost().getAnswers());
                post.setReactions(event.getCommunityPost().getReactions());
                post.setYou(event.getCommunityPost().getYou());
                post.setOptions(event.getCommunityPost().getOptions());
                post.setOverallRating(event.getCommunityPost().getOverallRating());
                // The existing object is updated in place and set back; only that one row is
                // redrawn.
                masterList.set(position, post);

                if (mAdapter != null) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    public void toggleOptions(View view, boolean visibility) {
        if (visibility) {
            view.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the options' space in the layout.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void hideOptionsLayout(View view) {
        // Fades the view out over 300 ms and then makes it INVISIBLE, so it still takes up space
        // afterwards.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(300);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                view.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(anim);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }


    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Any feed failure clears both flags so paging can retry on the next page change.
        if (type == 11 || type == 12 || type == 17) {
            isMainFeedAPIRunning = false;
            isFeedAppending = false;
        }
        if (progressbar != null && (type == 11 || type == 17))
            progressbar.setVisibility(View.GONE);
        dismissBottomProgressBar();
        // Only a failed first batch shows a toast; failures of later batches are silent.
        if (type == 11) {
            Util.displayApiFailureToast(this);
        }
    }

    @Override
    public void onLocationChanged(double latitude, double longitude, int position) {
        // Redraws the row that asked for a location, then stops listening, so each registration
        // yields one update.
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
        LocationRefreshHandler.getInstance(this).removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so any click means going back.
        this.onBackPressed();
        // On devices with a notch the custom transition is not applied.
        if (!Util.isNotchDevice(StoriesRecyclerViewActivity.this))
            this.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    private void trackPost(CommunityPost post, String action) {
        if (post == null) return;

        // Posts with a news type id are also saved to the recently viewed list before the event is
        // sent.
        if (!TextUtils.isEmpty(post.getNewsTypeId())) {
            Utils.saveArticleForRecentView(post);
        }
        sendEvent(post, action);
    }

    private void sendEvent(CommunityPost post, String action) {
        if (post == null) return;
        try {
            // Logs a post event, a screen view and a publisher screen view, all with the same
            // parameter bundle; a failure is only logged.
            String source = "stories_full_screen";
            Bundle params = AnalyticsUtil.getPostBundle(post, source, action);
            params.putString("post_link", post.getLink());
            AnalyticsHelper.getInstance().logEvent("trk_post", params);
            String screenName = Utils.getScreenName(PAGE_NAME, null, null, post.getTitle(), post.getPostId());
            AnalyticsHelper.getInstance().logScreenView(screenName, params);
            AnalyticsHelper.getInstance().logPublisherScreenView(PAGE_NAME, params, this, post.getAnalyticsIdList());
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    private void sendViewCompletedEvent(CommunityPost post) {
        if (post == null) return;
        try {
            String source = "stories_full_screen";
            // Logged from releaseVideo each time a video post's page is released.
            Bundle params = AnalyticsUtil.getPostBundle(post, source, "view");
            AnalyticsHelper.getInstance().logEvent("trk_post_completed", params);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    private void trackVideoCompleted(String postId, String title) {
        // Logged when playback of a video ends; called from the playback state listener in
        // playVideo.
        if (TextUtils.isEmpty(postId)) return;

        try {
            String source = "stories_full_screen";
            Bundle params = AnalyticsUtil.getVideoBundle(postId, title, source, "view");
            AnalyticsHelper.getInstance().logEvent("trk_video_completed", params);
        } catch (Exception e) {
            Log.e(TAG, "Unable to send event " + e);
        }
    }

    @Override
    public void onBackPressed() {
        // A screen opened from a notification or from one of the listed sources has no stories
        // list behind it, so the home screen is started on its stories tab, with the task cleared
        // first.
        if (!TextUtils.isEmpty(sourcePage) && (sourcePage.equalsIgnoreCase("notification") || sourcePage.equalsIgnoreCase("unknown") || sourcePage.equalsIgnoreCase("write_comment"))) {
            Intent intent = new Intent(StoriesRecyclerViewActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        // finish runs before super.onBackPressed in every case, and the transition is set here as
        // well.
        finish();

        if (!Util.isNotchDevice(StoriesRecyclerViewActivity.this))
            this.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    public class RecyclerViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if ((e1.getY() - e2.getY()) > 5) {
            } else if ((e2.getY() - e1.getY()) > 5) {
            } else {
            }
            // Returns false in every case, so the gesture is never consumed and the list handles
            // it.
            return false;
        }
    }


    private void getPost(String postId) {
        // Offline, only a toast is shown, and the screen stays open with no post loaded.
        if (Util.isConnectedToNetwork(StoriesRecyclerViewActivity.this)) {
            List<NameValuePair> qParams = new ArrayList<>();
            qParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            String url = Util.buildUrl("https://api.storyfeed.example/pvrest-2/restapi/vposts/" + postId, qParams);
            ResponseHandler responseHandler = new ResponseHandler(StoriesRecyclerViewActivity.this);
            responseHandler.setClazz(CommunityPost.class);
            responseHandler.setListener(this);
            // The response comes back as type 0 and goes through loadPost.
            responseHandler.setType(0);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(url);
        } else {
            Util.displayNoNetworkToast(this);
        }
    }


    private void loadPost(CommunityPost post) {
        List<CommunityPost> posts = new ArrayList<>();
        if (post != null) {
            posts.add(post);
        }
        // A null post closes the screen, since there is nothing to show.
        if (CollectionUtils.isEmpty(posts)) {
            finish();
            return;
        }
        buildMasterList(posts);
        if (progressbar != null) progressbar.setVisibility(View.GONE);

        // Scrolls to the opened post's index in masterList, which buildMasterList worked out.
        mRecyclerView.scrollToPosition(postPositionInList);
        // If the opened post is near the end of the handed-off list, the next batch is requested
        // at once.
        loadNextBatch();
    }

    private void moveToNextVideo(int position) {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null
                && mRecyclerView.getAdapter().getItemCount() > position) {
            mRecyclerView.smoothScrollToPosition(position + 1);
        }
    }


    private void buildMasterList(List<CommunityPost> posts) {
        // Example: a handoff list [post, empty bucket, post, post] with actualPositionInList 3
        // gives masterList [post0, post2, opened post] and postPositionInList 2, because the empty
        // bucket adds nothing.
        if (CollectionUtils.isEmpty(posts)) {
            return;
        }
        List<Object> posts_buffer = ViewPagerDataSet.getInstance().getPosts(); // This is the viewPager Posts
        int pos = 0;
        if (!CollectionUtils.isEmpty(posts_buffer)) {
            for (Object post_obj : posts_buffer) {
                // The handed-off item at the opened index is replaced by the freshly loaded post,
                // which keeps its handoff index as its position.
                if (pos == actualPositionInList) {
                    CommunityPost post = posts.get(0);
                    post.setPosition(actualPositionInList);
                    masterList.add(post);
                    postPositionInList = masterList.size() - 1;
                } else if (post_obj instanceof CommunityPost) {
                    CommunityPost post = (CommunityPost) post_obj;
                    post.setPosition(pos);
                    masterList.add(post);
                } else if (post_obj instanceof BucketModel) {
                    BucketModel bucket = (BucketModel) post_obj;
                    List<CommunityPost> postList = bucket.getPostBuckets();
                    if (!CollectionUtils.isEmpty(postList)) {
                        CommunityPost post = postList.get(0);
                        post.setPosition(pos);
                        masterList.add(post);
                    }
                }
                // pos counts every handoff item, added or not, so it stays equal to the index in
                // that list.
                pos++;
            }
        }
        // With no handoff list, the opened post becomes the only item, at index 0.
        if (CollectionUtils.isEmpty(masterList)) {
            postPositionInList = 0;
            masterList.add(postPositionInList, posts.get(0));
        }
        // An empty handoff URL leaves mainFeedUrl empty, so getMainFeedUrl later builds the
        // default URL and parameters.
        mainFeedUrl = ViewPagerDataSet.getInstance().getUrl();
        if (!TextUtils.isEmpty(mainFeedUrl)) {
            nextBatchIdOfMainFeed = ViewPagerDataSet.getInstance().getNextBatchId(); // for pagination
            mainFeedQParams = ViewPagerDataSet.getInstance().getqParams();
        }
    }

    private void cancelNotification(String notificationId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
        int id = 0;
        try {
            // The id is parsed as an int; a value outside the int range throws, and the exception
            // is caught and printed with nothing cancelled.
            id = Integer.parseInt(notificationId);
            mNotificationManager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class FeedAppender extends AsyncTask<List<Object>, Void, List<Object>> {
        private int type;
        private List<Object> masterSnapshot;

        public FeedAppender(int type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            // The copy is taken on the main thread before the background step starts, so later
            // changes to masterList do not reach it.
            masterSnapshot = masterList == null ? new ArrayList<>() : new ArrayList<>(masterList);
        }

        @Override
        protected List<Object> doInBackground(List<Object>... params) {
            // This runs off the main thread, so it reads a copy of masterList taken in
            // onPreExecute.
            List<Object> list = params[0];
            // With an empty batch or an empty list so far there is nothing to compare, and the
            // batch is returned unchanged.
            if (CollectionUtils.isEmpty(list) || CollectionUtils.isEmpty(masterSnapshot))
                return list;

            List<Object> cleanList = new ArrayList<>();
            cleanList.addAll(list);
            int masterListSize = masterSnapshot.size();
            // Filter the duplicates
            for (Object obj : list) {
                if (obj instanceof CommunityPost) {
                    CommunityPost post = (CommunityPost) obj;
                    if (post != null && !TextUtils.isEmpty(post.getPostId())) {
                        int last = masterListSize;
                        // Only the last 20 entries are checked. With 50 items in the snapshot,
                        // indices 49 down to 30 are compared against each incoming post.
                        int first = last - 20;
                        if (first < 0) {
                            first = 0;
                        }
                        for (int i = last - 1; i >= first; i--) {
                            Object masterItem = masterSnapshot.get(i);
                            if (masterItem instanceof CommunityPost) {
                                CommunityPost masterPost = (CommunityPost) masterItem;
                                if (masterPost != null && !TextUtils.isEmpty(masterPost.getPostId())) {
                                    if (post.getPostId().equals(masterPost.getPostId()) && !CollectionUtils.isEmpty(list)) {
                                        // A post whose id matches one in that window is dropped
                                        // from the result; the loop itself runs over the original
                                        // batch, which is left unchanged.
                                        cleanList.remove(obj);
                                    }
                                }
                            }

                        }
                    }
                }

            }
            return cleanList;
        }

        @Override
        protected void onPostExecute(List<Object> newList) {
            // Runs on the main thread, so masterList and the adapter are changed there.
            isFeedAppending = false;
            addItemsToAdapter(newList, type);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


    public synchronized void addItemsToAdapter(List<Object> feed, int type) {
        // A first batch or a refresh makes sure the adapter exists and is attached before anything
        // is appended.
        if (type == 11 || type == 17) {
            setupAdapter();
        }

        if (CollectionUtils.isEmpty(feed)) {
            // A batch left empty after filtering only redraws the adapter and hides the bottom
            // spinner.
            this.notifyEmptyAdapter();
            return;
        }

        if (masterList == null) masterList = new ArrayList<>();

        // The old size marks where the appended range starts in notifyAdapterOnInsert.
        int oldCount = masterList.size();

        masterList.addAll(feed);

        this.notifyAdapterOnInsert(oldCount, type);
    }


    private void playVideo(int pos, int position) {
        try {

            if (mExoPlayerView != null) {
                // The previous player is released first, so at most one player is active at a
                // time.
                mExoPlayerView.releasePlayers();
                mExoPlayerView = null;
            }

            if (isFinishing()) {
                return;
            }

            // Returns without playing when the adapter has no item at this position.
            if (mAdapter.getItem(position) == null) {
                return;
            }
            Object object = mAdapter.getItem(position);
            CommunityPost post = null;
            if (object instanceof CommunityPost) {
                post = (CommunityPost) object;
            }
            // Only CommunityPost items with a link are played.
            if (post == null || TextUtils.isEmpty(post.getLink())) {
                return;
            }
            String postId = post.getPostId();
            String postTitle = post.getTitle();
            // pos is the index of an attached child view, and position is the adapter position;
            // the holder built over that child gives access to its player and controls.
            View view = mRecyclerView.getChildAt(pos);
            StoryRecyclerViewHolder viewHolder = new StoryRecyclerViewHolder(view, this);
            String url = Util.getVideoUrl(post);
            viewHolder.mExoPlayerView.setUrl(url);
            viewHolder.mExoPlayerView.startPlayer();
            // The player stays transparent until the ready state below makes it visible.
            viewHolder.mExoPlayerView.setAlpha(0.0f);
            mExoPlayerView = viewHolder.mExoPlayerView;


            // Event listener for ExoPlayer.
            mExoPlayerView.setControllerVisibilityListener(new RdPlaybackControlView.VisibilityListener() {
                @Override
                public void onVisibilityChange(int visibility) {
                    if (visibility == View.GONE) {

                    } else if (visibility == View.VISIBLE) {

                        // The options visibility flag lives in SessionCache, so toggling on one
                        // page carries over to the next page.
                        boolean isOptionsVisible = SessionCache.getInstance().isToggleOptions();

                        SessionCache.getInstance().setToggleOptions(!isOptionsVisible);
                        toggleOptions(viewHolder.options, !isOptionsVisible);
                    }
                }
            });

            // A view is logged each time a page starts playing.
            trackPost(post, "view");

            // Update the player views on playback state changes
            mExoPlayerView.setPlayerStateListener(new RdExoPlayerView.ExoPlayerPlayState() {
                @Override
                public void playerPlayState(int playbackState) {
                    switch (playbackState) {
                        // Shows the spinner and keeps the screen on while in this state.
                        case 2:
                            viewHolder.progressBar.setVisibility(View.VISIBLE);
                            viewHolder.mExoPlayerView.setKeepScreenOn(true);
                            break;
                        // Hides the spinner and logs completion, using the id and title captured
                        // when playback started.
                        case 4:
                            // Send video completed event
                            viewHolder.progressBar.setVisibility(View.GONE);
                            trackVideoCompleted(postId, postTitle);
                            break;
                        // Hides the spinner and lets the screen turn off.
                        case 1:
                            viewHolder.progressBar.setVisibility(View.GONE);
                            viewHolder.mExoPlayerView.setKeepScreenOn(false);
                            break;
                        // Applies the session mute setting, updates the mute icon, shows the
                        // player and hides the thumbnail.
                        case 3:
                            boolean isMute = SessionCache.getInstance().isMuteVideo();
                            if (isMute) {
                                mExoPlayerView.getPlayer().setVolume(0f);
                                viewHolder.volumeMuteUnmute.setImageResource(R.drawable.ic_stories_mute);
                            } else {
                                viewHolder.volumeMuteUnmute.setImageResource(R.drawable.ic_stories_unmute);
                            }
                            viewHolder.progressBar.setVisibility(View.GONE);
                            viewHolder.mExoPlayerView.setAlpha(1.0f);
                            viewHolder.mExoPlayerView.setKeepScreenOn(true);

                            viewHolder.videoThumbnailView.setVisibility(View.GONE);

                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void releaseVideo(int index) {

        try {
            Object object = null;
            CommunityPost post = null;

            // The active player is released before anything else, even when the checks below
            // return early.
            if (mExoPlayerView != null) {
                mExoPlayerView.releasePlayers();
                mExoPlayerView = null;
            }
            // For card types other than "story", only the active player is released.
            if (!"story".equals(mAdapter.getCardType())) {
                return;
            }
            // The child index is turned into an adapter position; a child that is detached or has
            // no item stops here.
            int position = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(index));
            if (position == RecyclerView.NO_POSITION || mAdapter.getItem(position) == null) {
                return;
            }
            object = mAdapter.getItem(position);
            if (object instanceof CommunityPost) {
                post = (CommunityPost) object;
            }
            // Only video posts have a player to release and a completion event to log.
            if (post == null || !Util.isVideo(post)) {
                return;
            }
            // The index selects the attached child view; its adapter position selects the item.
            View layout = mRecyclerView.getChildAt(index);
            if (layout == null) {
                return;
            }
            // A holder over the child view reaches that page's own player, which may differ from
            // the active one released above.
            StoryRecyclerViewHolder viewHolder = new StoryRecyclerViewHolder(layout, this);
            if (viewHolder.mExoPlayerView != null) {
                viewHolder.mExoPlayerView.releasePlayers();
            }

            // A view-completed event is logged whenever a video page is released, however far it
            // was watched.
            sendViewCompletedEvent(post);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
