/*
 * Looks up the views of a TemplatesActivity by id, stores them in its fields and wires the back
 * button to backButtonClick. The constructor searches under a source view and fails if a required
 * view is missing or has the wrong type. unbind nulls the same fields and removes the click
 * listener. unbind can run only once per binding, because it clears the target reference on its
 * first call.
 */
package com.miberen.local.video.community.question.video;

import android.view.View;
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

public class TemplatesActivity_ViewBinding implements Unbinder {
  private TemplatesActivity target;

  /**
   * Kept so unbind can detach the back button's listener; only the constructor sets it.
   */
  private View view7f0900f4;

  @UiThread
  public TemplatesActivity_ViewBinding(TemplatesActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplatesActivity_ViewBinding(final TemplatesActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.postTypesListView = Utils.findRequiredViewAsType(source, R.id.post_type_list, "field 'postTypesListView'", RecyclerView.class);
    // Bound as a plain View rather than a specific type, so any view type may carry this id.
    target.bottomProgressBar = Utils.findRequiredView(source, R.id.progressBarBottom, "field 'bottomProgressBar'");
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'postTitle'", TextView.class);
    target.termsAndConditionLayoutView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition, "field 'termsAndConditionLayoutView'", LinearLayout.class);
    target.termsAndConditionsSubTitleView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_subtitle, "field 'termsAndConditionsSubTitleView'", TextView.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    // The back button has no field of its own. A debouncing listener forwards taps to the
    // activity's handler so that rapid repeated taps do not each trigger it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonClick'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplatesActivity target = this.target;
    // A second call throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.postTypesListView = null;
    target.bottomProgressBar = null;
    target.progressBarView = null;
    target.noPostsData = null;
    target.postTitle = null;
    target.termsAndConditionLayoutView = null;
    target.termsAndConditionsSubTitleView = null;
    target.swipe_refresh_layout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
