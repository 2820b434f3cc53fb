/*
 * Binds the premium-purchase activity's views from its layout, wires three click handlers, and
 * undoes both in unbind. The one-argument constructor uses the window's decor view as the search
 * root and hands off to the two-argument one. That constructor looks up each view, stores it in
 * the activity's fields, and attaches debouncing listeners that forward to the activity's
 * inviteClickView, payment and backButtonView methods. The three clickable views are also kept in
 * this object's own fields so unbind can detach their listeners, and unbind may run only once.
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

public class BuyPremiumWebViewActivity_ViewBinding implements Unbinder {
  private BuyPremiumWebViewActivity target;

  /**
   * Same view as target.beReporter, held here so unbind can still reach it after the activity's
   * field is cleared.
   */
  private View signUpView;

  private View paymentView;

  private View backButtonView;

  @UiThread
  public BuyPremiumWebViewActivity_ViewBinding(BuyPremiumWebViewActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPremiumWebViewActivity_ViewBinding(final BuyPremiumWebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw, with the quoted description
    // naming the field.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // One view serves both as the beReporter field and as the inviteClickView target, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'beReporter' and method 'inviteClickView'");
    target.beReporter = Utils.castView(view, R.id.sign_up, "field 'beReporter'", TextView.class);
    signUpView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap reaches inviteClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteClickView(p0);
      }
    });
    target.footerView = Utils.findRequiredViewAsType(source, R.id.share_footer_view, "field 'footerView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.payment, "field 'paymentButtonView' and method 'payment'");
    target.paymentButtonView = Utils.castView(view, R.id.payment, "field 'paymentButtonView'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment();
      }
    });
    // The back button gets no field on the activity; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonView'");
    backButtonView = view;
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
    BuyPremiumWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.progressBarView = null;
    target.webView = null;
    target.beReporter = null;
    target.footerView = null;
    target.paymentButtonView = null;

    // Removing the listeners drops the anonymous classes, which each hold the activity.
    signUpView.setOnClickListener(null);
    signUpView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
