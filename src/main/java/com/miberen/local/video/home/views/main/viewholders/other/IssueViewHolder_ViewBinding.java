/*
 * Connects IssueViewHolder's nine view fields to the views in its row layout and clears them all
 * on unbind.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

/**
 * Butterknife binding class for Issue Viewholder
 */
public class IssueViewHolder_ViewBinding implements Unbinder {
  private IssueViewHolder target;

  @UiThread
  public IssueViewHolder_ViewBinding(IssueViewHolder target, View source) {
    this.target = target;

    target.testSeriesLogoView = Utils.findRequiredViewAsType(source, R.id.test_series_logo, "field 'testSeriesLogoView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleTextView'", TextView.class);
    // The tickets fields are bound to the questions_count and questions_text ids.
    target.ticketsCountView = Utils.findRequiredViewAsType(source, R.id.questions_count, "field 'ticketsCountView'", TextView.class);
    target.ticketsTextView = Utils.findRequiredViewAsType(source, R.id.questions_text, "field 'ticketsTextView'", TextView.class);
    target.issuesCountView = Utils.findRequiredViewAsType(source, R.id.issues_count, "field 'issuesCountView'", TextView.class);
    target.issuesTextView = Utils.findRequiredViewAsType(source, R.id.issues_text, "field 'issuesTextView'", TextView.class);
    target.responsesCountView = Utils.findRequiredViewAsType(source, R.id.responses_count, "field 'responsesCountView'", TextView.class);
    target.responsesTextView = Utils.findRequiredViewAsType(source, R.id.responses_text, "field 'responsesTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueViewHolder target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testSeriesLogoView = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.ticketsCountView = null;
    target.ticketsTextView = null;
    target.issuesCountView = null;
    target.issuesTextView = null;
    target.responsesCountView = null;
    target.responsesTextView = null;
  }
}
