/*
 * Binds FullscreenVideoActivity's video container and progress bar by id from the given root,
 * throwing if either is missing. unbind clears both fields and throws if it is called a second
 * time.
 */
package com.miberen.local.video.videoplay;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class FullscreenVideoActivity_ViewBinding implements Unbinder {
  private FullscreenVideoActivity target;

  @UiThread
  public FullscreenVideoActivity_ViewBinding(FullscreenVideoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // first.
    this(target, target.getWindow()
        .getDecorView());
  }

  @UiThread
  public FullscreenVideoActivity_ViewBinding(FullscreenVideoActivity target, View source) {
    this.target = target;

    target.videoViewLayout = Utils.findRequiredViewAsType(source, R.id.video_view_layout, "field 'videoViewLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullscreenVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoViewLayout = null;
    target.progressBar = null;
  }
}
