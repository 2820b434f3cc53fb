/*
 * Adds VodVideosActivity's back-button click handler on top of the views bound by
 * DefaultRecyclerViewActivity_ViewBinding. The activity declares no view fields of its own, so
 * only the clicked view is stored, and unbind later clears its listener.
 */
package com.miberen.local.video.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity_ViewBinding;

public class VodVideosActivity_ViewBinding extends DefaultRecyclerViewActivity_ViewBinding {
  private VodVideosActivity target;

  private View backButtonView;

  @UiThread
  public VodVideosActivity_ViewBinding(VodVideosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VodVideosActivity_ViewBinding(final VodVideosActivity target, View source) {
    // The superclass binds the inherited views first and throws if any required one is missing.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "method 'backButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    VodVideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaches the back-button listener before super.unbind clears the inherited bindings.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
