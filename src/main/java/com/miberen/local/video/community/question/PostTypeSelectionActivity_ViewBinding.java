/*
 * Connects PostTypeSelectionActivity's bound field and click handler to real views. The
 * constructor looks up the RecyclerView and back button under a root view; a missing view makes
 * the required lookup fail at once. unbind() clears the field and listener.
 */
package com.miberen.local.video.community.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PostTypeSelectionActivity_ViewBinding implements Unbinder {
  private PostTypeSelectionActivity target;

  private View backBtnView;

  @UiThread
  public PostTypeSelectionActivity_ViewBinding(PostTypeSelectionActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the content layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostTypeSelectionActivity_ViewBinding(final PostTypeSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButton'");
    backBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks triggers backButton
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostTypeSelectionActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
