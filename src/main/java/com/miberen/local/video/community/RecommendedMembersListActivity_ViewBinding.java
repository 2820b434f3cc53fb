/*
 * Connects RecommendedMembersListActivity to its layout by looking up the fields in a source view,
 * by default the window's decor view. It routes the back button's click to onBackBtnClicked.
 * unbind reverses this and may run only once.
 */
package com.miberen.local.video.community;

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

public class RecommendedMembersListActivity_ViewBinding implements Unbinder {
  private RecommendedMembersListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131296579;

  @UiThread
  public RecommendedMembersListActivity_ViewBinding(RecommendedMembersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedMembersListActivity_ViewBinding(final RecommendedMembersListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the quoted
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mRecyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbar'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBackEditProfile, "method 'onBackBtnClicked'");
    view2131296579 = view;
    // The debouncing listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedMembersListActivity target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.progressbar = null;
    target.noPostsData = null;

    view2131296579.setOnClickListener(null);
    view2131296579 = null;
  }
}
