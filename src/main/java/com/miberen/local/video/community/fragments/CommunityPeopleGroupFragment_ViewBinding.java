/*
 * Binds the views of CommunityPeopleGroupFragment's layout to its fields using ButterKnife's
 * helper utilities, and sets no listeners. The constructor looks up each required view under the
 * given root and casts it to the field's type. unbind nulls those fields again. It must run once
 * per binding on the UI thread, since a second call throws.
 */
package com.miberen.local.video.community.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CommunityPeopleGroupFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated call.
   */
  private CommunityPeopleGroupFragment target;

  /**
   * Each lookup throws if its id is missing under source or the view has a different type, and the
   * description string names the field in the error.
   */
  @UiThread
  public CommunityPeopleGroupFragment_ViewBinding(CommunityPeopleGroupFragment target,
      View source) {
    this.target = target;

    target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.scrolltotop = Utils.findRequiredViewAsType(source, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    // This view is looked up without a type check, so the field only needs to accept a plain View.
    target.bottomProgressBar = Utils.findRequiredView(source, R.id.progressBarBottom, "field 'bottomProgressBar'");
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.offlinelayout = Utils.findRequiredViewAsType(source, R.id.home_pocket_offline, "field 'offlinelayout'", LinearLayout.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.newsNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.news_not_found, "field 'newsNotFoundLayout'", LinearLayout.class);
    target.locationname = Utils.findRequiredViewAsType(source, R.id.searchtxt, "field 'locationname'", EditText.class);
    target.btnKeyword = Utils.findRequiredViewAsType(source, R.id.btnKeywordSend, "field 'btnKeyword'", ImageView.class);
    target.searchLatout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'searchLatout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPeopleGroupFragment target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard catches any later call.
    this.target = null;

    // Nulling these fields stops the fragment from holding views from a destroyed layout.
    target.customprogress = null;
    target.noPostsData = null;
    target.scrolltotop = null;
    target.bottomProgressBar = null;
    target.mRecyclerview = null;
    target.offlinelayout = null;
    target.swipe_refresh_layout = null;
    target.newsNotFoundLayout = null;
    target.locationname = null;
    target.btnKeyword = null;
    target.searchLatout = null;
  }
}
