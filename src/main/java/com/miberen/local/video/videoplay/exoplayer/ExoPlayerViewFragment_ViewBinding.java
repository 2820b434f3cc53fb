/*
 * Copies the three views from the inflated layout into the fragment's fields and clears them again
 * on unbind. findRequiredViewAsType throws if a view id is missing or has the wrong type.
 */
package com.miberen.local.video.videoplay.exoplayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.miberen.local.video.R;

public class ExoPlayerViewFragment_ViewBinding implements Unbinder {
  private ExoPlayerViewFragment target;

  @UiThread
  public ExoPlayerViewFragment_ViewBinding(ExoPlayerViewFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.videoSurfaceView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'videoSurfaceView'", PlayerView.class);
    target.videoFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_frame_layout, "field 'videoFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExoPlayerViewFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any further unbind fail fast.
    this.target = null;

    target.progressBar = null;
    target.videoSurfaceView = null;
    target.videoFrameLayout = null;
  }
}
