/*
 * Connects GenresListActivity's bound fields and back-button handler to the views of its layout,
 * and reverses that on unbind. Each required view is looked up by id in the source view and cast
 * to the field's type. The back button is kept in view7f0900f4 so that unbind can remove its
 * listener.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class GenresListActivity_ViewBinding implements Unbinder {
  private GenresListActivity target;

  private View view7f0900f4;

  @UiThread
  public GenresListActivity_ViewBinding(GenresListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenresListActivity_ViewBinding(final GenresListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
    target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    view7f0900f4 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener before reaching
    // onBackButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackButtonClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbar'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenresListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButtonView = null;
    target.recyclerView = null;
    target.progressbar = null;
    target.noPostsData = null;

    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
