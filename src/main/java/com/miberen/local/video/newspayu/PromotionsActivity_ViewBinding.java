/*
 * Connects PromotionsActivity's view fields and its back button to the inflated layout. The
 * constructor looks up each required view by id and assigns it to the activity, and it wires the
 * back button through a debouncing click listener to backButtonClick. unbind clears those fields
 * and the listener.
 */
package com.miberen.local.video.newspayu;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PromotionsActivity_ViewBinding implements Unbinder {
  private PromotionsActivity target;

  private View view7f0900f4;

  @UiThread
  public PromotionsActivity_ViewBinding(PromotionsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionsActivity_ViewBinding(final PromotionsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonClick'");
    view7f0900f4 = view;
    // The debouncing listener drops quick repeat taps, so backButtonClick is not triggered twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionsActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.progressBarView = null;
    target.noPostsData = null;

    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
