/*
 * Implements ButterKnife's Unbinder for LocadHeaderViewHolder. The constructor looks up three
 * TextViews by id in the given root view and stores them in the holder's fields, and unbind later
 * sets those fields back to null. Each lookup uses findRequiredViewAsType, so a layout that lacks
 * one of these ids fails when the binding is built.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class LocadHeaderViewHolder_ViewBinding implements Unbinder {
  private LocadHeaderViewHolder target;

  @UiThread
  public LocadHeaderViewHolder_ViewBinding(LocadHeaderViewHolder target, View source) {
    this.target = target;

    target.reporterDashBoardView = Utils.findRequiredViewAsType(source, R.id.reporter_dashboard, "field 'reporterDashBoardView'", TextView.class);
    target.myPostsTextView = Utils.findRequiredViewAsType(source, R.id.my_posts, "field 'myPostsTextView'", TextView.class);
    target.helpTextView = Utils.findRequiredViewAsType(source, R.id.help, "field 'helpTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocadHeaderViewHolder target = this.target;
    // Target is cleared on the first call, so calling unbind a second time throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reporterDashBoardView = null;
    target.myPostsTextView = null;
    target.helpTextView = null;
  }
}
