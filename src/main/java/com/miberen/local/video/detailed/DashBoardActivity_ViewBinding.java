/*
 * Wires DashBoardActivity's views and back-button click to the layout, in ButterKnife's binding
 * form. The constructor looks up each view by id and assigns it to the activity's field; unbind
 * reverses that once.
 */
package com.miberen.local.video.detailed;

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

public class DashBoardActivity_ViewBinding implements Unbinder {
  private DashBoardActivity target;

  private View backBtnView;

  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // Uses the window's decor view as the root that the views are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, naming the field in the message.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewContainer'", LinearLayout.class);
    target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backBachButtonView'");
    backBtnView = view;
    // The debouncing listener collapses rapid repeat taps, so a quick double tap triggers one back
    // press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBachButtonView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarView = null;
    target.webViewContainer = null;
    target.toolbarTitleView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
