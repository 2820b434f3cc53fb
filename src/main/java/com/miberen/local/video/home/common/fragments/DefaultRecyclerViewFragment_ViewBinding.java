/*
 * Attaches a fragment's list screen views to its fields and wires the scroll-to-top button, then
 * detaches them again. The constructor fills the fields from the given root view, and unbind nulls
 * them and drops the click listener. Each binder instance can be unbound only once.
 */
package com.miberen.local.video.home.common.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;

/**
 * ViewBinding for {@link DefaultRecyclerViewFragment}, which binds the incoming views to the
 * fragment's fields and hooks up the scroll-to-top click handler.
 */
public class DefaultRecyclerViewFragment_ViewBinding implements Unbinder {
  private DefaultRecyclerViewFragment target;

  private View scrollToTopView;

  @UiThread
  public DefaultRecyclerViewFragment_ViewBinding(final DefaultRecyclerViewFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The scroll-to-top button is required, so if it is missing this call throws instead of
    // returning null; the optional lookups above and below return null when the view is absent.
    view = Utils.findRequiredView(source, R.id.scrolltotop, "method 'scrollToTopBtnClicked'");
    target.scrolltotop = Utils.castView(view, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    scrollToTopView = view;
    // A debouncing listener ignores rapid repeat taps, so one burst of clicks gives one
    // scrollToTopBtnClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scrollToTopBtnClicked(clickedView);
      }
    });
    // This field uses a plain findViewById with no type check or error message, so it is null
    // whenever the layout lacks that id.
    target.bottomProgressBar = source.findViewById(R.id.progressBarBottom);
    target.progressBarView = Utils.findOptionalViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.noPostsData = Utils.findOptionalViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.verticleSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'verticleSwipeRefreshLayout'", CustomSwipeToRefresh.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultRecyclerViewFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.scrolltotop = null;
    target.bottomProgressBar = null;
    target.progressBarView = null;
    target.noPostsData = null;
    target.verticleSwipeRefreshLayout = null;

    // The view reference is kept only so the listener can be removed here, which stops a click
    // after teardown from reaching the cleared fragment.
    scrollToTopView.setOnClickListener(null);
    scrollToTopView = null;
  }
}
