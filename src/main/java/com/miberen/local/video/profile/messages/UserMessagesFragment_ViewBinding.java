/*
 * Binds the fragment's annotated view fields to views in its inflated layout. The constructor
 * looks up each required id in the source view, casts the result to the field's type and assigns
 * it straight into the fragment's package-visible fields. unbind nulls the same eight fields and
 * can be called only once per binding.
 */
package com.miberen.local.video.profile.messages;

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
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class UserMessagesFragment_ViewBinding implements Unbinder {
  private UserMessagesFragment target;

  @UiThread
  public UserMessagesFragment_ViewBinding(UserMessagesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.customprogress = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'customprogress'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.scrolltotop = Utils.findRequiredViewAsType(source, R.id.scrolltotop, "field 'scrolltotop'", Button.class);
    // bottomProgressBar is declared as a plain View, so it needs no type check.
    target.bottomProgressBar = Utils.findRequiredView(source, R.id.progressBarBottom, "field 'bottomProgressBar'");
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.offlinelayout = Utils.findRequiredViewAsType(source, R.id.home_pocket_offline, "field 'offlinelayout'", LinearLayout.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.newsNotFoundLayout = Utils.findRequiredViewAsType(source, R.id.news_not_found, "field 'newsNotFoundLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessagesFragment target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, which marks this binding as spent.
    this.target = null;

    target.customprogress = null;
    target.noPostsData = null;
    target.scrolltotop = null;
    target.bottomProgressBar = null;
    target.mRecyclerview = null;
    target.offlinelayout = null;
    target.swipe_refresh_layout = null;
    target.newsNotFoundLayout = null;
  }
}
