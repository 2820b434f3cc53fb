/*
 * Binds the list screen's views into fields of its activity and sends scroll-to-top taps to
 * scrollToTopBtnClicked. Some lookups are required and fail during binding, some are optional and
 * leave the field null, and the bottom progress bar uses a plain findViewById. Unbind clears each
 * of these fields and removes the one listener, and it may run only once.
 */
package com.miberen.local.video.home.common.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DefaultRecyclerViewActivity_ViewBinding implements Unbinder {
  private DefaultRecyclerViewActivity target;

  private View scrollToTopView;

  @UiThread
  public DefaultRecyclerViewActivity_ViewBinding(DefaultRecyclerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultRecyclerViewActivity_ViewBinding(final DefaultRecyclerViewActivity target,
      View source) {
    this.target = target;

    // Optional lookup: a layout without recyclerView leaves mRecyclerView null instead of failing,
    // so code that reads it must handle null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scrolltotop, "method 'scrollToTopBtnClicked'");
    target.scrolltotop = Utils.castView(view, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    scrollToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the no-argument handlers in the other bindings, this one receives the clicked
        // view.
        target.scrollToTopBtnClicked(p0);
      }
    });
    target.verticleSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'verticleSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Plain findViewById with no description: a missing progressBarBottom just leaves the field
    // null and raises no error.
    target.bottomProgressBar = source.findViewById(R.id.progressBarBottom);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbar'", ProgressBar.class);
    target.noPostsData = Utils.findOptionalViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.bannerAdLayout = Utils.findOptionalViewAsType(source, R.id.sponsored_ads_layout, "field 'bannerAdLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one, or these fields and the listener stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    DefaultRecyclerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.scrolltotop = null;
    target.verticleSwipeRefreshLayout = null;
    target.bottomProgressBar = null;
    target.progressbar = null;
    target.noPostsData = null;
    target.bannerAdLayout = null;

    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
  }
}
