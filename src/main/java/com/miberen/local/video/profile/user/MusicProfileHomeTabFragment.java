/*
 * Home tab of a music profile, showing the same grid as its parent but fed with the latest stories
 * for the current musicId. The main-feed URL and the pull-to-refresh URL share one path. Each
 * carries the etag, page name and member id as query parameters, and Util.buildUrl adds the batch
 * id.
 */
package com.miberen.local.video.profile.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

public class MusicProfileHomeTabFragment extends MusicProfileDefaultTabFragment {
  public static final String PAGE_NAME = "music_profile_home";
  private static final String TAG = MusicProfileHomeTabFragment.class.getSimpleName();

  /**
   * Stores musicId in the arguments under MUSIC_ID so loadArguments can restore it, including
   * after the fragment is recreated.
   */
  public static Fragment newInstance(String musicId) {
    Bundle args = new Bundle();
    args.putString(MusicProfileDefaultTabFragment.MUSIC_ID, musicId);
    Fragment fragment = new MusicProfileHomeTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getCardType() {
    return CardType.GRID.toString();
  }


  @Override
  public String getMainFeedUrl(String batchId) {
    // Each call replaces the shared mainFeedQParams and mainFeedUrl fields rather than adding to
    // them.
    mainFeedQParams = new ArrayList<>();
    mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
    mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
    mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

    mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/stories/latest/music/" + musicId + "/batch/";
    return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
  }

  @Override
  public String getPullToRequestUrl(String etag, String bantchId) {
    mainFeedQParams = new ArrayList<>();
    // Unlike getMainFeedUrl, this uses the etag passed in rather than etagOfMainFeed.
    mainFeedQParams.add(Util.getNameValuePair("etag", etag));
    mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
    mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

    mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/stories/latest/music/" + musicId + "/batch/";
    return Util.buildUrl(mainFeedUrl, bantchId, mainFeedQParams);
  }

  @Override
  public boolean shouldLoadNextBatchOnPullToRefresh() {
    return (false);
  }

  @Override
  public String getPageName() {
    // Overrides the parent's page name, so the pagename query parameter carries this tab's value.
    return PAGE_NAME;
  }
}
