/*
 * Backs a horizontally scrolling card feed for the "popular" page. refillMainFeed builds a paged
 * URL from a batch id and the current etag, then sends it through a ResponseHandler that reports
 * back to this fragment. Posts can be filtered against hidden-post ids read from
 * DetailedDBProvider, and saved posts are stored in and read from CommunitySharedPref as Gson
 * JSON. masterList and supportedActivities are created in onCreate, so every method that uses them
 * needs onCreate to have run first. onItemClicked passes masterList, together with the last
 * request's URL, query params and next batch id, to the ViewPagerDataSet singleton.
 */
package com.miberen.local.video.home.navigation.popular.tabs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.home.navigation.popular.ExploreRecyclerViewAdapter;
import com.miberen.local.video.home.views.scrollview.transform.ScaleTransformer;
import com.miberen.local.video.home.views.scrollview.viewholders.DSVOrientation;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.joda.time.DateTime;

public class WowFragment extends MainFragment implements ResponseHandler.ResponseHandlerListener, OnNewsItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = WowFragment.class.getSimpleName();
    public static final String PAGE_NAME = "popular";
    private static final String EXTRA_LANG_ID = "extra.lang.id";
    /**
     * Bound view fields are filled by WowFragment_ViewBinding and set back to null by its unbind,
     * which is why onErrorResponse and onRefresh check for null first.
     */
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeToRefresh verticleSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    DiscreteScrollView recyclerView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.share_button)
    ImageView shareButtonView;
    /**
     * Lowercase activity names that filterExploreListByTab accepts; it is null until onCreate
     * runs.
     */
    private List<String> supportedActivities;
    /**
     * Feed items shown by the fragment; onItemClicked hands this same list object to
     * ViewPagerDataSet.
     */
    private List<Object> masterList;
    private SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

    private String firstETagForMainFeed = "0";
    /**
     * Sent as the "etag" query param; starts at "0" and resetData sets it back to "0".
     */
    private String etagOfMainFeed = "0";
    /**
     * Passed to ViewPagerDataSet on item click; resetData sets it back to "0", the id
     * refillMainFeed treats as the first batch.
     */
    private String nextBatchIdOfMainFeed = "0";
    /**
     * Replaced on every getMainFeedUrl call, so it always holds the params of the most recent
     * request.
     */
    private List<NameValuePair> mainFeedQParams = new ArrayList<NameValuePair>();
    /**
     * Base URL ending in "/batch/", kept without the batch id or query params.
     */
    private String mainFeedUrl;
    private DateTime pullToRefreshTs;
    private DetailedDBProvider detailedDBProvider;


    /**
     * Returns null if the input or its list is null. Otherwise it returns a new list of the items
     * whose position id equals the tab id for "popular" ("3") and whose activity is in
     * supportedActivities or which have a non-empty web URL. For example, an item with position
     * "3" and activity "memes" is kept, while one with position "1" is dropped whatever its
     * activity. The contains check is case-sensitive against the lowercase names.
     */
    private ExploreList filterExploreListByTab(ExploreList old) {
        if (old == null || old.getList() == null)
            return null;
        String currentTabId = getExploreTabId(PAGE_NAME);
        ExploreList filterList = new ExploreList();
        for (ExploreItem currItem : old.getList()) {
            if (currentTabId.equals(currItem.getPositionId())) {
                if (supportedActivities.contains(currItem.getActivity()) || !TextUtils.isEmpty(currItem.getWebUrl()))
                    filterList.addItem(currItem);
            }
        }
        return filterList;
    }

    /**
     * Created on first use and reused after that.
     */
    private DetailedDBProvider getDetailedDBProvider() {
        if (detailedDBProvider == null) {
            this.detailedDBProvider = new DetailedDBProvider();
        }
        return this.detailedDBProvider;
    }

    /**
     * Maps a tab name to its id string; a null, empty or unlisted name gives "0".
     */
    private String getExploreTabId(String exploreTabName) {
        if (TextUtils.isEmpty(exploreTabName))
            return "0";
        switch (exploreTabName) {
            case "vibe":
                return "1";
            case "news_latest":
                return "2";
            case "popular":
                return "3";
            case "videos":
                return "4";
        }
        return "0";
    }


    /**
     * Rebuilds mainFeedQParams from type, the current etag and the page name, and stores the
     * member-specific base URL in mainFeedUrl. It then lets Util.buildUrl combine the base, the
     * batch id and the params into the full request URL.
     */
    private String getMainFeedUrl(String batchId) {
        mainFeedQParams = new ArrayList<NameValuePair>();
        mainFeedQParams.add(Util.getNameValuePair("type", "pv"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        String url = "https://api.localfeed.example/pvrest-2/restapi/stories/pvtopics/member/";
        url += AppContext.getMemberId();
        url += "/batch/";
        mainFeedUrl = url;
        url = Util.buildUrl(url, batchId, mainFeedQParams);
        return url;
    }

    public static WowFragment newInstance() {
        return new WowFragment();
    }

    /**
     * Returns paging to the first batch, so the next refillMainFeed("0") runs as a first-page
     * request of type 11.
     */
    private void resetData() {
        nextBatchIdOfMainFeed = "0";
        etagOfMainFeed = "0";
    }

    /**
     * Shows the explore items for this tab in a 3-column grid inside a cancelable dialog. Both the
     * close button and an item selection dismiss it.
     */
    private void showExploreDialog() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.explore_selection, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);

        RecyclerView exploreHolder = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        ImageView close = (ImageView) contentView.findViewById(R.id.close_button);
        exploreHolder.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        exploreHolder.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.item_offsetone));
        // Can be null when the database has no explore list; the adapter receives that null as is.
        ExploreList list = filterExploreListByTab(LabelsDatabase.getInstance().getExploreList());
        final ExploreRecyclerViewAdapter holder = new ExploreRecyclerViewAdapter(getActivity(), list, getPageName());
        exploreHolder.setAdapter(holder);
        builder.setCancelable(true);
        // The listeners below are set after show() because they need the dialog instance it
        // returns.
        final AlertDialog dialog = builder.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnItemClickListener(new ExploreRecyclerViewAdapter.OnItemSelectedListener() {
            @Override
            public void onItemClick(int positionId) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Appends the saved posts without clearing, so calling this twice duplicates them; masterList
     * must already exist from onCreate.
     */
    public void addOfflineDataToMasterList() {
        PostResponse offlineData = getOfflineData();
        if (offlineData != null && (!CollectionUtils.isEmpty(offlineData.getPosts()))) {
            masterList.addAll(offlineData.getPosts());
        }
    }
    /**
     * Gson returns null for null JSON, so callers must null-check the result.
     */
    public PostResponse getOfflineData()
    {
        Gson gson = new Gson();
        String json = CommunitySharedPref.getInstance().getPopularOfflineData();
        PostResponse response = gson.fromJson(json, PostResponse.class);
        return response;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void setupAdapter(){}
    public void notifyEmptyAdapter(){}

    /**
     * Sets a horizontal layout with 100 ms transitions, and the transformer scales the cards
     * between 0.95 and 1.0. It also makes this fragment the pull-to-refresh listener and hides the
     * empty-feed text. The bound views must be present.
     */
    public void setRecyclerView() {
        recyclerView.setOrientation(DSVOrientation.HORIZONTAL);
        recyclerView.setItemTransitionTimeMillis(100);
        recyclerView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.0f)
                .setMinScale(0.95f)
                .build());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        noPostsData.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterList = new ArrayList<>();
        // The whole string is lowercased before the split, so every entry is lowercase;
        // Arrays.asList gives a fixed-size list.
        supportedActivities = Arrays.asList("wow,news,vibe,menu,channel,channels,cricket,currentaffairs,donors,epapers,feedback,genre,group,groups,l2genre,list-large,list-small,livechannels,lol,map,memes,photos,polls,popular,timeline,topics,trailers,webview,youtube,people,feedback,member,videos,tag,alltopics,testseries,topicsearch,jobs,issues,customtabview,dynamictabs,classifieds,nearby".toLowerCase().split(","));
    }

    public void showToastMsg(String errorMessage) {
        ToastMaster.showToast(getActivity(), errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onResponse(Object response, int statusCode) {
    }

    /**
     * Always stops the refresh spinner. The progress bar is hidden only for status 11, the type
     * refillMainFeed sets for the first batch, or for status 17.
     */
    @Override
    public void onErrorResponse(VolleyError error, int statusCode) {
        if (verticleSwipeRefreshLayout != null)
            verticleSwipeRefreshLayout.setRefreshing(false);
        if (statusCode == 11 || statusCode == 17) {
            if (progressBarView != null)
                progressBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Unregisters from the bus while hidden and registers again when shown, so the register and
     * unregister calls stay paired.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }


    /**
     * Stores langId in the arguments under EXTRA_LANG_ID.
     */
    public static Fragment newInstance(String langId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_LANG_ID, langId);
        WowFragment fragment = new WowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only in-range positions do anything. Positions holding a CommunityPost also copy the feed's
     * paging state into ViewPagerDataSet, while every in-range click records this fragment's
     * toString.
     */
    @Override
    public void onItemClicked(int position, String itemId) {
        if (!CollectionUtils.isEmpty(masterList) && masterList.size() > position) {
            if (masterList.get(position) instanceof CommunityPost) {
                ViewPagerDataSet.getInstance().setNextBatchId(nextBatchIdOfMainFeed);
                ViewPagerDataSet.getInstance().setUrl(mainFeedUrl);
                ViewPagerDataSet.getInstance().setPosts(masterList);
                ViewPagerDataSet.getInstance().setqParams(mainFeedQParams);
                ViewPagerDataSet.getInstance().setFeedTypeId(ResponseTypes.MAIN_FEED_REQUEST);
            }
            ViewPagerDataSet.getInstance().setClassInstance(this.toString());
        }
    }

    @Override
    public void hidePost(int position) {

    }

    /**
     * With no network it stops the spinner, shows a toast and returns.
     */
    @Override
    public void onRefresh() {
        if (!Util.isConnectedToNetwork(getActivity())) {
            if (verticleSwipeRefreshLayout != null)
                verticleSwipeRefreshLayout.setRefreshing(false);
            Toast.makeText(getActivity(), R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * A null batch id is ignored. Batch "0" is sent as type 11 and shows the progress bar; any
     * other id is sent as type 12. The request is sent only when connected; otherwise a no-network
     * toast is shown.
     */
    public void refillMainFeed(String batchId) {
        if (batchId == null)
            return;
        String url = getMainFeedUrl(batchId);
        if (TextUtils.isEmpty(url))
            return;

        ResponseHandler responseHandler = new ResponseHandler(getActivity());
        responseHandler.setClazz(Util.getResponseType(url, PostResponse.class));
        responseHandler.setListener(this);
        responseHandler.setType("0".equals(batchId) ? 11 : 12);
        responseHandler.setFindStats(true);
        if ("0".equals(batchId) && Util.isConnectedToNetwork(getActivity()))
            progressBarView.setVisibility(View.VISIBLE);

        if (Util.isConnectedToNetwork(getActivity()))
            responseHandler.makeRequest(url);
        else
            Util.displayNoNetworkToast(getActivity());
    }

    /**
     * Keeps the posts whose id is not in the hidden list, in their original order; if there are no
     * hidden ids, all posts are kept. If the database lookup throws, whatever was collected so far
     * is returned. A null posts list throws at posts.size() before the try.
     */
    public List<CommunityPost> removeHiddenPosts(List<CommunityPost> posts) {
        List<CommunityPost> filteredPosts = new ArrayList<CommunityPost>(posts.size());
        try {
            List<String> hiddenPostsId = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(hiddenPostsId)) {
                for (CommunityPost showablePost : posts) {
                    if (!hiddenPostsId.contains(showablePost.getPostId())) {
                        filteredPosts.add(showablePost);
                    }
                }
            } else {
                filteredPosts.addAll(posts);
            }
        } catch (Exception e) {
        }
        return filteredPosts;
    }

    /**
     * For each input bucket it builds a new bucket without the hidden posts, so a bucket whose
     * posts are all hidden still yields an empty bucket. A null or empty input gives an empty
     * list. With no hidden ids, the original bucket objects are returned.
     */
    private List<BucketModel> removeHiddenPostsFromBucket(List<BucketModel> bucketModels) {
        List<BucketModel> filteredLocalPosts = new ArrayList<BucketModel>();
        if (CollectionUtils.isEmpty(bucketModels)) {
            return filteredLocalPosts;
        }
        try {
            List<String> hiddenPostsId = getDetailedDBProvider().getHiddenPosts();
            if (!CollectionUtils.isEmpty(hiddenPostsId)) {
                for (BucketModel obj : bucketModels) {
                    BucketModel bucket = new BucketModel();
                    for (CommunityPost showablePost : obj.getPostBuckets()) {
                        if (hiddenPostsId.contains(showablePost.getPostId())) {
                            continue;
                        }
                        bucket.addPostBucket(showablePost);
                    }
                    filteredLocalPosts.add(bucket);
                }
            } else {
                filteredLocalPosts.addAll(bucketModels);
            }
        } catch (Exception e) {
        }
        return filteredLocalPosts;
    }

    /**
     * Writes the response as JSON for getOfflineData to read back, and clears the
     * first-time-request flag.
     */
    public void saveOffileData(PostResponse postResponse) {
        Gson gson = new Gson();
        String json = gson.toJson(postResponse);
        CommunitySharedPref.getInstance().putPopularOfflineData(json);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }
}
