/*
 * Wires the activity's view fields and two click handlers for ButterKnife. The constructor looks
 * up each view in the given root and fails if a required view is missing or has the wrong type;
 * unbind reverses this. shareFooterView and backBtn are kept only so that unbind can remove their
 * listeners.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class BeAReporterWebViewActivity_ViewBinding implements Unbinder {
  private BeAReporterWebViewActivity target;

  private View shareFooterView;

  private View backBtn;

  @UiThread
  public BeAReporterWebViewActivity_ViewBinding(BeAReporterWebViewActivity target) {
    // Searches the window's decor view, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeAReporterWebViewActivity_ViewBinding(final BeAReporterWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.beReporter = Utils.findRequiredViewAsType(source, R.id.sign_up, "field 'beReporter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_footer_view, "field 'footerView' and method 'inviteClickView'");
    target.footerView = Utils.castView(view, R.id.share_footer_view, "field 'footerView'", CardView.class);
    shareFooterView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls inviteClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteClickView(p0);
      }
    });
    target.choosePremiumPlan = Utils.findRequiredViewAsType(source, R.id.payment, "field 'choosePremiumPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonView'");
    backBtn = view;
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
    BeAReporterWebViewActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarView = null;
    target.webView = null;
    target.beReporter = null;
    target.footerView = null;
    target.choosePremiumPlan = null;

    // Removing the listeners stops the views from holding the activity through the handlers.
    shareFooterView.setOnClickListener(null);
    shareFooterView = null;
    backBtn.setOnClickListener(null);
    backBtn = null;
  }
}
