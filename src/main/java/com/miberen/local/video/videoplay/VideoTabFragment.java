/*
 * Shows a feed of video posts split into tabs, where each tab picks which endpoint and query
 * parameters the feed is loaded from. onCreateView binds the views, sets up the adapter, builds
 * the tab strip from fixed TabEnum values plus filtered explore items, and loads the first feed
 * with TRENDING selected. Selecting a tab tears down the embedded players, stores the tab's tag in
 * currentTab and reloads; the URL methods read currentTab and rebuild the query-parameter lists
 * inherited from the base class. The embedded player fragments and the player sit in static fields
 * of AutoPlayVideoBinder, so the lifecycle callbacks pause, remove or destroy them, using
 * fragStateHidden to avoid pausing twice. The fragment stays registered on the event bus only
 * while shown and passes post-change events to updatePost.
 */
package com.miberen.local.video.videoplay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

/**
 * Passes itself to the adapter as the IFragmentManager, which exposes this fragment and the
 * fragment manager it belongs to.
 */
public class VideoTabFragment extends DefaultRecyclerViewFragment implements IFragmentManager, ResponseHandler.ResponseHandlerListener {
    private static final String TAG = VideoTabFragment.class.getSimpleName();
    public static final String PAGE_NAME = "videos_list";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Last value given to onHiddenChanged; onPause and onDetach only pause the web view fragment
     * while this is false, because hiding has already paused it in unbindViews.
     */
    private boolean fragStateHidden;
    /**
     * Tab models in strip order, each a TabEnum or an ExploreItem; loadTabs fills it and each
     * entry becomes the tag of one TabLayout tab.
     */
    public List<Object> tabs = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Tag of the selected tab; the URL methods branch on its type. It is null until onCreateView
     * sets TRENDING, and a value of any other type sends getMainFeedUrl to its latest-videos
     * fallback.
     */
    private Object currentTab = null;
    private String sourcePage;
    @BindView(R.id.action_bar_layout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.tabLayout)
    RelativeLayout tabRelLayout;
    @BindView(R.id.btnBack)
    public ImageButton btnBack;

    /**
     * Keeps, in their original order, only the items whose position id is the string "6". Returns
     * null when the source or its list is null, so callers must treat null like an empty result.
     * Example: items with ids "6", "2", "6" give a two-item list.
     */
    private ExploreList filterExploreListByTab(ExploreList source) {
        if (source == null || source.getList() == null) {
            return null;
        }

        ExploreList filtered = new ExploreList();
        for (ExploreItem item : source.getList()) {
            // Putting the literal first means a null position id simply does not match instead of
            // throwing.
            if ("6".equals(item.getPositionId())) {
                filtered.addItem(item);
            }
        }

        return filtered;
    }

    /**
     * With removeFragments true, removes the shared player fragment and web view fragment from
     * this fragment's manager and nulls their static fields, so the next binding creates new ones;
     * a field stays set when the manager is null. Any exception is printed and swallowed, so a
     * failed teardown never blocks a tab switch or a visibility change.
     */
    private void unbindViews(boolean removeFragments) {
        try {
            if (removeFragments && AutoPlayVideoBinder.youTubePlayerFragment != null) {
                if (getSupportFragmentManager() != null) {
                    getSupportFragmentManager().beginTransaction().remove(AutoPlayVideoBinder.youTubePlayerFragment)
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    AutoPlayVideoBinder.youTubePlayerFragment = null;
                }
            }

            if (removeFragments && AutoPlayVideoBinder.webViewFragment != null) {
                // The web view fragment is paused before it is removed, so its content stops
                // playing first.
                AutoPlayVideoBinder.webViewFragment.onPause();

                if (getSupportFragmentManager() != null) {
                    getSupportFragmentManager().beginTransaction().remove(AutoPlayVideoBinder.webViewFragment)
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    AutoPlayVideoBinder.webViewFragment = null;
                }
            }

            // This runs even with removeFragments false, so showing the fragment again pauses the
            // player without removing anything.
            if (AutoPlayVideoBinder.youTubePlayer != null) {
                AutoPlayVideoBinder.youTubePlayer.pause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a fresh adapter over masterList with this fragment as the item click listener and
     * card type. The recycled view pool is cleared first so views kept from an earlier adapter are
     * not handed to this one.
     */
    public MainFeedRecyclerViewAdapter getAdapter(IFragmentManager fragmentManager) {
            mRecyclerView.getRecycledViewPool().clear();

            MainFeedRecyclerViewAdapter adapter = new MainFeedRecyclerViewAdapter(getActivity(), masterList, getPageName()
                    , this.toString(), fragmentManager);
            adapter.setNewsItemClickListener(this);
            adapter.setCardType(getCardType()); // fragment specific
        return adapter;
    }

    /**
     * Gives the interleave-list URL only while currentTab equals "home", otherwise null. Each call
     * builds a new parameter list holding only the page name and passes batchId to buildUrl.
     */
    @Override
    public String getAlternateFeedList1Url(String batchId) {
        if ("home".equals(currentTab)) {
            alternateFeedList1Url = "https://api.videofeed.example/pvrest-2/restapi/vposts/interleavelist/batch/";
            alternateFeedList1QParams = new ArrayList<>();
            alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));

            return Util.buildUrl(alternateFeedList1Url, batchId, alternateFeedList1QParams);
        }
        else {
            return null;
        }
    }

    /**
     * Same rule as getAlternateFeedList1Url, but for the interleave-slider endpoint with its own
     * parameter list.
     */
    @Override
    public String getAlternateFeedList2Url(String batchId) {
        if ("home".equals(currentTab)) {
            alternateFeedList2Url = "https://api.videofeed.example/pvrest-2/restapi/vposts/interleaveslider/batch/";
            alternateFeedList2QParams = new ArrayList<>();
            alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));

            return Util.buildUrl(alternateFeedList2Url, batchId, alternateFeedList2QParams);
        }
        else {
            return null;
        }
    }

    @Override
    public int getAlternateFeedListItemsPerBatch() {
        return Util.getAlternateVideoFeedListItemsPerBatch();
    }

    /**
     * Rebuilds mainFeedQParams on every call, starting with etag, newstype and pagename, then
     * picks the endpoint and any extra parameters from the type of currentTab. The endpoint is
     * kept in mainFeedUrl, which getPullToRequestUrl reuses. The batch id is appended unless an
     * explore item supplies its own URL without the batch placeholder.
     */
    @Override
    public String getMainFeedUrl(String batchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        boolean needBatchIdAtEnd = true;
        // POLITICS and ENTERTAINMENT share one endpoint and differ only in the genre parameter;
        // any value without its own case falls back to the latest-videos endpoint.
        if (currentTab instanceof TabEnum) {
            TabEnum tab = (TabEnum) currentTab;
            switch (tab) {
                case LATEST:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/videos/batch/";
                    break;

                case TRENDING:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/trending/batch/";
                    break;

                case RECOMMENDED:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/vposts/videos/batch/";
                    break;

                case POLITICS:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/batch/";
                    mainFeedQParams.add(Util.getNameValuePair("genre", "2"));
                    break;

                case ENTERTAINMENT:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/batch/";
                    mainFeedQParams.add(Util.getNameValuePair("genre", "3"));
                    break;

                case LIVE:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/vposts/livechannels/batch/";
                    break;

                default:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/videos/batch/";
                    break;
            }
        }
        else if (currentTab instanceof ExploreItem) {
            ExploreItem exploreItem = (ExploreItem) currentTab;
            String activity = exploreItem.getActivity();
            // An empty or null activity becomes "unknown", which matches no case and takes the
            // default endpoint; it also keeps the string switch from receiving null, which would
            // throw.
            if (TextUtils.isEmpty(activity)) {
                activity = "unknown";
            }
            // Parsed before the switch; only the tag and genre cases read it.
            Map<String,String> activityParams = Utils.stringToParams(exploreItem.getActivityParams());
            switch (activity) {
                case "list-large":
                    String activityAPIUrl = exploreItem.getActivityAPIUrl();
                    if (TextUtils.isEmpty(activityAPIUrl)) {
                        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/videos/batch/";
                    }
                    else {
                        // Every pair from the item's API parameters is appended after the three
                        // base parameters.
                        Map<String,String> activityAPIParams = Utils.stringToParams(exploreItem.getActivityAPIParams());
                        if (!CollectionUtils.isEmpty(Collections.singleton(activityAPIParams))) {
                            for (Map.Entry<String,String> entry : activityAPIParams.entrySet()) {
                                mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
                            }
                        }
                        // a URL without the {batchid} placeholder is used as is, without a batch id
                        if (activityAPIUrl.contains("{batchid}")) {
                            // Everything from the placeholder onward is cut, including any text
                            // after it. Example: "a/b/{batchid}/c" becomes "a/b/", and buildUrl
                            // later adds the batch id after it.
                            mainFeedUrl = activityAPIUrl.substring(0, activityAPIUrl.indexOf("{batchid}"));
                        }
                        else {
                            mainFeedUrl = activityAPIUrl;
                            needBatchIdAtEnd = false;
                        }
                    }
                    break;

                case "tag":
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/vposts/tagged/batch/";
                    // Only the map's "id" entry is sent, as the id parameter; if the map has
                    // entries but no "id", get returns null and that null is what gets passed on.
                    if (activityParams != null && activityParams.size() > 0) {
                        mainFeedQParams.add(Util.getNameValuePair("id", activityParams.get("id")));
                    }
                    break;

                case "genre":
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/batch/";
                    if (activityParams != null && activityParams.size() > 0) {
                        // For a genre item the map's "id" entry is sent as the genre parameter.
                        mainFeedQParams.add(Util.getNameValuePair("genre", activityParams.get("id")));
                    }
                    break;

                default:
                    mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/videos/batch/";
                    break;
            }
        }
        else {
            mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/latest/videos/batch/";
        }

        // Only an explore item whose API URL lacks the placeholder clears this flag.
        if (needBatchIdAtEnd) {
            return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
        }

        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    /**
     * Merges a one-entry list holding the new etag into the parameters left by the last
     * getMainFeedUrl call and reuses the last endpoint, so a refresh targets the current tab.
     * Returns null while mainFeedUrl is null or empty, which is the case before getMainFeedUrl has
     * run.
     */
    @Override
    public String getPullToRequestUrl(String eTagOfPullToRefreshFeed, String batchId) {
        List<NameValuePair> eTagList = new ArrayList<>();
        eTagList.add(Util.getNameValuePair("etag", eTagOfPullToRefreshFeed));
        mainFeedQParams = Util.overwriteParams(mainFeedQParams, eTagList);
        if (!TextUtils.isEmpty(mainFeedUrl)) {
            return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
        }
        return null;
    }

    @Override
    public Fragment getSupportFragment() {
        return this;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public int getAdPlacement() {
        return 7;
    }

    @Override
    public boolean hasPrefill() {
        return true;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return true;
    }

    /**
     * Returns the manager this fragment belongs to, not its child manager, so unbindViews removes
     * the shared player fragments from that manager.
     */
    @Override
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /**
     * The three fixed tabs always come first; explore items at the filtered position follow, and
     * only when there are none do the two genre tabs appear. Example: two matching items give
     * TRENDING, LATEST, LIVE, item, item.
     */
    public void loadTabs() {
        // Tabs are cleared first, so calling this again rebuilds the list. The order
        // here is the order shown in the strip.
        tabs.clear();
        tabs.add(TabEnum.TRENDING);
        tabs.add(TabEnum.LATEST);
        tabs.add(TabEnum.LIVE);
        // The filter returns null when the database has no explore list, which also leads to the
        // genre tabs.
        ExploreList filteredList = filterExploreListByTab(LabelsDatabase.getInstance().getExploreList());
        if (filteredList != null && !CollectionUtils.isEmpty(filteredList.getList())) {
            tabs.addAll(filteredList.getList());
        }
        else {
            tabs.add(TabEnum.POLITICS);
            tabs.add(TabEnum.ENTERTAINMENT);
        }
    }

    @Override
    public String getCardType() {
        return "video_list";
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        // Binding must come before any use of the bound fields below, such as tabRelLayout and
        // mRecyclerView.
        ButterKnife.bind(this, rootView);

        resetAtomicBooleans();
        AutoPlayVideosActivity.isBoundAtFirst = false;

        TypefaceUtils.setFontRegular(scrolltotop, getActivity(),
                AppContext.getInstance().getLanguageId());

        // toolbar only snaps when scrolled
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // This cast only succeeds while the toolbar sits inside an AppBarLayout in the layout.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(0,0,0,0);
        tabRelLayout.setLayoutParams(lp);

        setRecyclerView();
        // Passing this makes the fragment the adapter's IFragmentManager.
        setupAdapter(this);

        if (getArguments() != null) {
            sourcePage = getArguments().getString("source.page");
        }

        actionBarLayout.setVisibility(View.GONE);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);

        // Tabs are added before the selection listener is registered, so the automatic selection
        // of the first added tab does not reach the listener and does not start a load.
        loadTabs();
        for (Object tab : tabs) {
            if (tab instanceof TabEnum) {
                TabEnum tabEnum = (TabEnum) tab;
                String name = tabEnum.getAlias();
                // A TabEnum's alias wins; its string resource is used only when the alias is empty
                // and the fragment still has an activity, otherwise the text stays empty.
                if (TextUtils.isEmpty(name) && getActivity() != null) {
                    name = getActivity().getString(tabEnum.getNameResId());
                }
                tabLayout.addTab(tabLayout.newTab().setText(name).setTag(tab));
            }
            else if (tab instanceof ExploreItem) {
                ExploreItem item = (ExploreItem) tab;
                String name = item.getAltName();
                // An explore item shows its alternate name, falling back to its plain name.
                if (TextUtils.isEmpty(name)) {
                    name = item.getName();
                }
                tabLayout.addTab(tabLayout.newTab().setText(name).setTag(tab));
            }
        }

        // TRENDING is always the first tab loadTabs adds, so this matches the tab TabLayout
        // selects on its own; the URL methods need it before the first load.
        currentTab = TabEnum.TRENDING;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The strip's first child holds one view per tab in order, so index i reaches the view
            // of tab i; the margin of 10 is in pixels, not scaled by density.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            TypefaceUtils.setFontRegular(((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i),
                    AppContext.getInstance().getApplicationContext());
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(10, 0, 10, 0);
            tab.requestLayout();
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Old players are torn down before currentTab changes, and currentTab must be set
                // before loadInitialMainFeed because the URL methods read it.
                unbindViews(true);
                currentTab = tab.getTag();
                isMainFeedAPIRunning = false;
                loadInitialMainFeed();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it neither reloads nor scrolls the
            // feed.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Makes the first request, for TRENDING, since the initial tab selection bypassed the
        // listener.
        loadInitialMainFeed();

        // This registration is undone when the fragment is hidden or its view is destroyed, and
        // redone when it is shown.
        BusHandler.getInstance().getBus().register(this);

        return rootView;
    }

    /**
     * Destroys the shared web view and player fragments together with this fragment, before the
     * fragment's own teardown in super.
     */
    @Override
    public void onDestroy() {

        if (AutoPlayVideoBinder.webViewFragment != null) {
            AutoPlayVideoBinder.webViewFragment.onDestroy();
        }
        if (AutoPlayVideoBinder.youTubePlayerFragment != null) {
            AutoPlayVideoBinder.youTubePlayerFragment.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // When hidden, unbindViews has already paused the web view fragment, so it is paused here
        // only while the fragment is visible.
        if (AutoPlayVideoBinder.webViewFragment != null && !fragStateHidden) {
            AutoPlayVideoBinder.webViewFragment.onPause();
        }
        super.onDetach();
    }

    /**
     * The hidden state is recorded first so later onPause and onDetach calls see it. Hiding
     * removes the shared player fragments, while showing again only pauses the player. Bus
     * registration follows visibility, so events are received only while the fragment is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        fragStateHidden = hidden;
        unbindViews(hidden);
        super.onHiddenChanged(hidden);
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        }
        else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Override
    public void onPause() {
        // Same guard as onDetach, so a hidden fragment does not pause the web view fragment a
        // second time.
        if (AutoPlayVideoBinder.webViewFragment != null && !fragStateHidden) {
            AutoPlayVideoBinder.webViewFragment.onPause();
        }
        super.onPause();
    }

    /**
     * The bus calls this for each PostInfoChangedEvent posted while this fragment is registered;
     * the inherited updatePost applies the change.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent evt) {
        updatePost(evt);
    }

    /**
     * Creates the adapter only once and attaches it only when the recycler view has none, so a
     * call on a recreated view keeps the existing adapter and its items.
     */
    public void setupAdapter(IFragmentManager fragmentManager) {
        if (mAdapter == null) {
            mAdapter = getAdapter(fragmentManager);
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }
}
