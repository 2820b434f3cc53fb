/*
 * Fills WowNewsFragment's flip view, progress bar, empty-feed text, refresh layout and
 * scroll-to-top button from the given root. Clicks on the button go through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks, to scrollToTopBtnClicked. unbind
 * sets the fields to null and removes that click listener.
 */
package com.miberen.local.video.home.navigation.popular.tabs;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.customviews.viewflip.FlipView;

public class WowNewsFragment_ViewBinding implements Unbinder {
  private WowNewsFragment target;

  /**
   * Kept so unbind can remove the click listener after target.scrolltotop has been set to null.
   */
  private View scrollToTopView;

  @UiThread
  public WowNewsFragment_ViewBinding(final WowNewsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.flip_view, "field 'recyclerView'", FlipView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.verticleSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'verticleSwipeRefreshLayout'", CustomSwipeToRefresh.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.scrolltotop, "field 'scrolltotop' and method 'scrollToTopBtnClicked'");
    target.scrolltotop = Utils.castView(view, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    scrollToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scrollToTopBtnClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WowNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarView = null;
    target.noPostsData = null;
    target.verticleSwipeRefreshLayout = null;
    target.scrolltotop = null;

    // Removing the listener ends the click listener's reference to the fragment.
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
  }
}
