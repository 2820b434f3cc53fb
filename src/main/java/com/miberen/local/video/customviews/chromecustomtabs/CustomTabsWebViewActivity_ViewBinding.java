/*
 * Binds a CustomTabsWebViewActivity's progress bar, web view container and title to its fields
 * using Butter Knife lookups. It also attaches a debouncing click listener to the back button that
 * calls backButtonView. unbind clears those fields and detaches the listener, and it may run only
 * once per binding.
 */
package com.miberen.local.video.customviews.chromecustomtabs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CustomTabsWebViewActivity_ViewBinding implements Unbinder {
  private CustomTabsWebViewActivity target;

  /**
   * Kept so unbind can detach the back-button listener that the constructor sets.
   */
  private View view7f0900f4;

  @UiThread
  public CustomTabsWebViewActivity_ViewBinding(CustomTabsWebViewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomTabsWebViewActivity_ViewBinding(final CustomTabsWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", LinearLayout.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonView'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTabsWebViewActivity target = this.target;
    // A second unbind call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarView = null;
    target.webViewContainer = null;
    target.toolbarTitleView = null;

    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
  }
}
