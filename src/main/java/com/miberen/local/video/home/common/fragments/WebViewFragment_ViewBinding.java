/*
 * Binds three views of the web view screen onto the fragment's fields and clears them again on
 * unbind.
 */
package com.miberen.local.video.home.common.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the description names the field
    // in the error raised otherwise.
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", LinearLayout.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
    target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding keeps no reference to the fragment
    // afterwards.
    this.target = null;

    target.webViewContainer = null;
    target.progressBarView = null;
    target.noPostsData = null;
  }
}
