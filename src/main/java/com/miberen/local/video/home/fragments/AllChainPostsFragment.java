/*
 * Shows a recycler feed of the posts in one chain, requested from the chain batch endpoint keyed
 * by chainId. The creator newInstance(String, String, boolean) puts the ids into the arguments,
 * and onCreateView reads them back before it binds views, sets up the recycler and adapter, starts
 * the first load and registers on the Otto bus. While registered, every PostInfoChangedEvent is
 * handed to updatePost. onHiddenChanged unregisters the fragment while it is hidden and registers
 * it again when it is shown. getMainFeedUrl and getPullToRequestUrl build the request URLs from
 * chainId, and getViewHolderData packs parentId and chainId into a ViewHolderData.
 */
package com.miberen.local.video.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class AllChainPostsFragment extends DefaultRecyclerViewFragment {

  /**
   * Sent as the pagename query parameter and returned by getPageName; ChainTraceFragment uses the
   * same string.
   */
  public static final String PAGE_NAME = "chain_all_posts";
  private static final String TAG = AllChainPostsFragment.class.getSimpleName();
  /**
   * Filled only in onCreateView from the arguments, so these fields stay null until then, or for
   * good when no arguments were set.
   */
  public String parentId;
  public String chainId;
  public boolean isChain;

  /**
   * Sets no arguments, so parentId and chainId are never filled.
   */
  public static AllChainPostsFragment newInstance() {
    return new AllChainPostsFragment();
  }

  @Override public boolean loadFromBuffer() {

    return false;
  }

  /**
   * Rebuilds the shared mainFeedQParams and mainFeedUrl fields on every call, taking the etag from
   * the etagOfMainFeed field, so the fields hold whichever URL was built last.
   */
  @Override public String getMainFeedUrl(String batchSize) {
    mainFeedQParams = new ArrayList<>();
    mainFeedUrl = "https://api.feedapp.example/pvrest-2/restapi/stories/chain/" + chainId + "/batch/";
    mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
    mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
    mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));

    return Util.buildUrl(mainFeedUrl, batchSize, mainFeedQParams);
  }

  /**
   * Uses the same chain endpoint as getMainFeedUrl, but takes the etag from the caller's tag and
   * adds ispulltorefresh=true.
   */
  @Override public String getPullToRequestUrl(String tag, String batchSize) {

    mainFeedQParams = new ArrayList<>();
    mainFeedUrl = "https://api.feedapp.example/pvrest-2/restapi/stories/chain/" + chainId + "/batch/";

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

    // The ids must be read before setupAdapter and loadInitialMainFeed, because the URL builders
    // and getViewHolderData read them.
    if (getArguments() != null) {
      parentId = getArguments().getString("parent.id");
      chainId = getArguments().getString("chain.id");
      isChain = getArguments().getBoolean("is.chain");
      // Without a chain id the parent post is used as the chain.
      if (TextUtils.isEmpty(chainId)) {
        chainId = parentId;
      }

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
    noPostsData.setText(R.string.be_the_first_to_continue_chain);
  }

  /**
   * param1 is the parent id and param2 the chain id. For example, newInstance("p1", "", true)
   * leaves chainId empty, so onCreateView replaces it with "p1" and requests
   * stories/chain/p1/batch/.
   */
  public static AllChainPostsFragment newInstance(String param1, String param2, boolean is_chain) {

    Bundle args = new Bundle();
    args.putString("parent.id", param1);
    args.putString("chain.id", param2);
    args.putBoolean("is.chain", is_chain);
    AllChainPostsFragment fragment = new AllChainPostsFragment();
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
