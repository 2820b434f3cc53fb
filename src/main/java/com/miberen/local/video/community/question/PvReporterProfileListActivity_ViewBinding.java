/*
 * Binds PvReporterProfileListActivity's four view fields and its back-button handler to views
 * found under a root view. The back button serves both as the backButtonView field and as the
 * click target. unbind() nulls every field and removes the listener, leaving the activity holding
 * no views.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PvReporterProfileListActivity_ViewBinding implements Unbinder {
  private PvReporterProfileListActivity target;

  private View backBtnView;

  @UiThread
  public PvReporterProfileListActivity_ViewBinding(PvReporterProfileListActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PvReporterProfileListActivity_ViewBinding(final PvReporterProfileListActivity target,
      View source) {
    this.target = target;

    View view;
    // The button is looked up once and shared by the field and the click handler; the cast fails
    // if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
    target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener collapses rapid repeat taps into a single onBackButtonClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ExpandableListView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbar'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PvReporterProfileListActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButtonView = null;
    target.listView = null;
    target.progressbar = null;
    target.noPostsData = null;

    // The listener is removed so the button no longer calls back into the activity after
    // unbinding.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
