/*
 * Binds the six view fields of the pending-surveys screen to views found under a root view, and
 * clears them again. The constructor looks up each id and casts it to the field's type. If an id
 * is missing or has the wrong type, the lookup fails with a message that names the field. unbind
 * nulls the fields so the activity no longer holds its views.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PendingSurveysActivity_ViewBinding implements Unbinder {
  private PendingSurveysActivity target;

  @UiThread
  public PendingSurveysActivity_ViewBinding(PendingSurveysActivity target) {
    // With no root given, the activity window's decor view is used, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingSurveysActivity_ViewBinding(PendingSurveysActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.cnttitle, "field 'titleView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'recyclerView'", RecyclerView.class);
    target.retryAllTextView = Utils.findRequiredViewAsType(source, R.id.retry_all, "field 'retryAllTextView'", TextView.class);
    target.noPendingSurveys = Utils.findRequiredViewAsType(source, R.id.no_pending_surveys, "field 'noPendingSurveys'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingSurveysActivity target = this.target;
    // Because target is nulled right after this check, unbind works once and any second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.retryAllTextView = null;
    target.noPendingSurveys = null;
    target.btnBack = null;
  }
}
