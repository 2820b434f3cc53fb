/*
 * Assigns FollowingFragment's view fields from the inflated layout and clears them again in
 * unbind. The constructor looks up each id optionally, so a missing view leaves its field null
 * instead of throwing. unbind may be called once only, because it drops the target first and then
 * fails on any later call.
 */
package com.miberen.local.video.home.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class FollowingFragment_ViewBinding implements Unbinder {
  private FollowingFragment target;

  @UiThread
  public FollowingFragment_ViewBinding(FollowingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.scrolltotop = Utils.findOptionalViewAsType(source, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    // The field is typed as View, so a plain findViewById is enough and no type check is needed.
    target.bottomProgressBar = source.findViewById(R.id.progressBarBottom);
    target.progressBarView = Utils.findOptionalViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.noPostsData = Utils.findOptionalViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowingFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call fails at the check
    // above rather than touching the fragment again.
    this.target = null;

    target.mRecyclerView = null;
    target.scrolltotop = null;
    target.bottomProgressBar = null;
    target.progressBarView = null;
    target.noPostsData = null;
  }
}
