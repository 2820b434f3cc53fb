/*
 * Connects PromotionWebViewActivity's annotated fields and click methods to the views of its
 * layout. The constructor looks up each id under the source view, assigns the activity's four view
 * fields, and attaches five debounced click listeners: four call inviteClickView and one calls
 * backButtonView. unbind undoes each step, and the view references kept here exist so that unbind
 * can remove those listeners.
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

public class PromotionWebViewActivity_ViewBinding implements Unbinder {
  private PromotionWebViewActivity target;

  private View whatsappGroupIconLayoutView;

  private View whatsappImageLayoutView;

  private View copyToLinkImageLayoutView;

  private View moreShareImageLayoutView;

  private View backButtonView;

  @UiThread
  public PromotionWebViewActivity_ViewBinding(PromotionWebViewActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionWebViewActivity_ViewBinding(final PromotionWebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarView'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.share_footer_view, "field 'footerView'", CardView.class);
    target.promoTitleView = Utils.findRequiredViewAsType(source, R.id.promo_title, "field 'promoTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.whatsapp_group_icon_layout, "method 'inviteClickView'");
    whatsappGroupIconLayoutView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inviteClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_image_layout, "method 'inviteClickView'");
    whatsappImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inviteClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_to_link_image_layout, "method 'inviteClickView'");
    copyToLinkImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inviteClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_share_image_layout, "method 'inviteClickView'");
    moreShareImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inviteClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonView'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backButtonView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionWebViewActivity target = this.target;
    // A second unbind fails here, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBarView = null;
    target.webView = null;
    target.footerView = null;
    target.promoTitleView = null;

    // Removing the listeners means the views no longer refer to this binding or, through it, to
    // the activity.
    whatsappGroupIconLayoutView.setOnClickListener(null);
    whatsappGroupIconLayoutView = null;
    whatsappImageLayoutView.setOnClickListener(null);
    whatsappImageLayoutView = null;
    copyToLinkImageLayoutView.setOnClickListener(null);
    copyToLinkImageLayoutView = null;
    moreShareImageLayoutView.setOnClickListener(null);
    moreShareImageLayoutView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
