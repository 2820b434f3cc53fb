/*
 * Shows the latest-issues feed, narrowed to the user's state when one can be found, as a
 * DefaultRecyclerViewFragment subclass that supplies fixed slot positions, card type, page name
 * and request URLs. onCreateView finds stateId from the saved community location and reads
 * optional start and end timestamps from the arguments, then starts the inherited feed load. Both
 * URL builders read those fields to choose the path and query. While shown, the fragment stays
 * registered on the Otto bus and passes post-change events to the inherited updatePost.
 */
package com.miberen.local.video.home.navigation.issues;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class LatestIssuesFeedFragment extends DefaultRecyclerViewFragment {

  private static final String TAG = LatestIssuesFeedFragment.class.getSimpleName();
  public static final String  PAGE_NAME = "latest_issues";

  private String stateId;

  public String startTs;
  public String endTs;

  public static LatestIssuesFeedFragment newInstance() {
    return new LatestIssuesFeedFragment();
  }

  /**
   * Constant slot positions that the base feed reads: header at 0, premium ad at 4, regular ads
   * from 8.
   */
  @Override
  public int getHeaderPosition() {
    return 0;
  }

  @Override
  public int getAdStartPosition() {
    return 8;
  }

  @Override
  public int getPremiumAdPosition() {
    return 4;
  }

  @Override
  public boolean shouldLoadNextBatchOnPullToRefresh() {
    return false;
  }

  @Override
  public int getAdInterval() {
    return Util.getNewsListViewAdInterval();
  }

  @Override
  public String getCardType() {
    return "large";
  }

  @Override
  public String getPageName() {
    return PAGE_NAME;
  }

  @Override
  public String getMainFeedUrl(String feedType) {
    // Replaces the inherited query list on each call, so no parameters carry over from an earlier
    // URL. The order is etag, pagename and genre, then startdt and enddt only when non-empty;
    // TextUtils.isEmpty treats null and "" alike. Example: stateId "7", startTs "100" and endTs
    // null give path .../latest/state/7/batch/ with etag, pagename, genre and startdt.
    mainFeedQParams = new ArrayList<>();
    mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));

    mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
    mainFeedQParams.add(Util.getNameValuePair("genre", "29"));

    if (!TextUtils.isEmpty(startTs))
    {
      mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
    }

    if (!TextUtils.isEmpty(endTs))
    {
      mainFeedQParams.add(Util.getNameValuePair("enddt",endTs));
    }

    // With no state found, the request uses the path that has no state segment.
    if (!TextUtils.isEmpty(stateId)) {
      mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/issues/latest/state/" + stateId + "/batch/";
    } else {
      mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/issues/latest/batch/";
    }
    return Util.buildUrl(mainFeedUrl, feedType, mainFeedQParams);
  }

  @Override
  public String getPullToRequestUrl(String etag, String feedType) {
    // Built like getMainFeedUrl, except that the etag value comes from the caller instead of
    // etagOfMainFeed; it also overwrites the shared mainFeedQParams and mainFeedUrl fields.
    mainFeedQParams = new ArrayList<>();
    mainFeedQParams.add(Util.getNameValuePair("etag", etag));

    mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
    mainFeedQParams.add(Util.getNameValuePair("genre", "29"));

    if (!TextUtils.isEmpty(startTs))
    {
      mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
    }

    if (!TextUtils.isEmpty(endTs))
    {
      mainFeedQParams.add(Util.getNameValuePair("enddt",endTs));
    }

    if (!TextUtils.isEmpty(stateId)) {
      mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/issues/latest/state/" + stateId + "/batch/";
    } else {
      mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/issues/latest/batch/";
    }

    return Util.buildUrl(mainFeedUrl, feedType, mainFeedQParams);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.default_small_card_fragment, container, false);

    // Binding runs before the font call that styles scrolltotop.
    ButterKnife.bind(this, v);
    // With no saved location, stateId stays null and the URLs carry no state segment.
    final CommunityLocation comLoc = UserSharedPref.getInstance().getCommunityLocation();
    if (comLoc != null) {
      // community type "2" is a state
      if ("2".equals(comLoc.getCommunityTypeId())) {
        stateId = comLoc.getId();
      } else if (!TextUtils.isEmpty(comLoc.getStateId())) {
        stateId = comLoc.getStateId();
      }
    }
    resetAtomicBooleans();
    TypefaceUtils.setFontRegular(scrolltotop, getActivity(),
        AppContext.getInstance().getLanguageId());
    // Only newInstance(startts, endts) stores these keys; with the other factories startTs and
    // endTs stay null, so no date filter is sent.
    if (getArguments() != null) {
      startTs = getArguments().getString("start.ts");
      endTs = getArguments().getString("end.ts");
    }
    // The location and timestamps are set before the adapter and the first load, so URLs built
    // from here on see them.
    setRecyclerView();
    setupAdapter();
    loadInitialMainFeed();
    BusHandler.getInstance().getBus().register(this);
    return v;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // Drops the subscription while the fragment is hidden, so PostInfoChangedEvent does not reach
    // a feed that cannot be seen, and registers again once it is shown.
    if(hidden){
      BusHandler.getInstance().getBus().unregister(this);
    }
    else {
      BusHandler.getInstance().getBus().register(this);
    }
  }


  @Subscribe
  public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
    updatePost(postInfoChangedEvent);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Stores the language id under "extra.lang.id", but onCreateView here reads only the timestamp
   * keys.
   */
  public static Fragment newInstance(String langId){
    Bundle args = new Bundle();
    args.putString("extra.lang.id", langId);
    Fragment fragment = new LatestIssuesFeedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static LatestIssuesFeedFragment newInstance(String startts, String endts){
    Bundle args = new Bundle();
    args.putString("start.ts", startts);
    args.putString("end.ts", endts);
    LatestIssuesFeedFragment fragment = new LatestIssuesFeedFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
