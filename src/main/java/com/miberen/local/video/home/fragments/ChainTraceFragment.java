/*
 * Shows a recycler feed from the trace endpoint for one parent story, keyed by parentId.
 * newInstance(String, String, boolean) stores the ids as arguments, and onCreateView reads them
 * back before it binds views, sets up the recycler and adapter, starts the first load and
 * registers on the Otto bus. onHiddenChanged unregisters the fragment while it is hidden and
 * registers it again when it is shown. Each PostInfoChangedEvent received is passed to updatePost.
 * When the feed is empty, the hint shows the trace_not_found string.
 */
package com.miberen.local.video.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.views.main.adapters.ViewHolderData;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ChainTraceFragment extends DefaultRecyclerViewFragment {

  /**
   * Same value as AllChainPostsFragment.PAGE_NAME, so both send pagename=chain_all_posts.
   */
  public static final String PAGE_NAME = "chain_all_posts";
  private static final String TAG = ChainTraceFragment.class.getSimpleName();
  /**
   * Filled in onCreateView from the arguments. Only parentId reaches the URLs.
   */
  public String parentId;
  public String chainId;
  public boolean isChain;

  /**
   * Sets no arguments, so parentId stays null.
   */
  public static ChainTraceFragment newInstance() {
    return new ChainTraceFragment();
  }

  @Override public boolean loadFromBuffer() {

    return false;
  }

  /**
   * Replaces the shared mainFeedQParams and mainFeedUrl fields and uses the etagOfMainFeed field
   * as the etag.
   */
  @Override public String getMainFeedUrl(String batchSize) {
    mainFeedQParams = new ArrayList<>();
    mainFeedUrl = "https://api.feedapp.example/pvrest-2/restapi/stories/trace/" + parentId + "/batch/";
    mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
    mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
    mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));

    return Util.buildUrl(mainFeedUrl, batchSize, mainFeedQParams);
  }

  /**
   * Same trace endpoint, but with the caller's tag as the etag and ispulltorefresh=true added.
   */
  @Override public String getPullToRequestUrl(String tag, String batchSize) {

    mainFeedQParams = new ArrayList<>();
    mainFeedUrl = "https://api.feedapp.example/pvrest-2/restapi/stories/trace/" + parentId + "/batch/";

    mainFeedQParams.add(Util.getNameValuePair("etag", tag));
    mainFeedQParams.add(Util.getNameValuePair("ispulltorefresh", "true"));
    mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
    mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));

    return Util.buildUrl(mainFeedUrl, batchSize, mainFeedQParams);
  }

  @Override public ViewHolderData getViewHolderData() {
    ViewHolderData viewHolderData = new ViewHolderData();
    viewHolderData.setParentId(parentId);
    viewHolderData.setChainId(chainId);
    return viewHolderData;
  }

  @Override public boolean isAdsEnabledOnPage() {
    return false;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.defaultchain_small_card_fragment, container, false);
    ButterKnife.bind(this, view);

    // Must run before setupAdapter and loadInitialMainFeed, because the URL builders read
    // parentId.
    if (getArguments() != null) {
      parentId = getArguments().getString("parent.id");
      chainId = getArguments().getString("chain.id");
      isChain = getArguments().getBoolean("is.chain");
    }

    resetAtomicBooleans();

    TypefaceUtils.setFontRegular(scrolltotop, this.getActivity(), AppContext.getInstance().getLanguageId());

    setRecyclerView();

    setupAdapter();
    loadInitialMainFeed();

    BusHandler.getInstance().getBus().register(this);
    return view;
  }

  /**
   * Keeps bus registration matched to visibility: hidden unregisters, shown registers again.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      BusHandler.getInstance().getBus().unregister(this);
    } else {
      BusHandler.getInstance().getBus().register(this);
    }
  }

  @Subscribe public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
    updatePost(postInfoChangedEvent);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override public boolean shouldLoadNextBatchOnPullToRefresh() {
    return false;
  }

  @Override public void setNoPostsHint() {
    noPostsData.setText(R.string.trace_not_found);
  }

  /**
   * param1 is the parent id used in the trace URL, and param2 is the chain id passed to view
   * holders.
   */
  public static ChainTraceFragment newInstance(String param1, String param2, boolean is_chain) {

    Bundle args = new Bundle();
    args.putString("parent.id", param1);
    args.putString("chain.id", param2);
    args.putBoolean("is.chain", is_chain);
    ChainTraceFragment fragment = new ChainTraceFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public String getCardType() {
    return "chains";
  }

  @Override public String getPageName() {
    return PAGE_NAME;
  }
}
