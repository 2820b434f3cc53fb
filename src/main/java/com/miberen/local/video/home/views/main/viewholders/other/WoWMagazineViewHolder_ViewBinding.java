/*
 * Looks up twelve views by id in a source view and stores them in the matching fields of a
 * WoWMagazineViewHolder, then clears the same fields on unbind. The constructor has to run before
 * the holder reads any of these fields. Each binding object serves one holder once, so a second
 * unbind call throws. Fields are set and cleared in the same order, one line per field.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.NewCircularImageView;

public class WoWMagazineViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private WoWMagazineViewHolder target;

  @UiThread
  public WoWMagazineViewHolder_ViewBinding(WoWMagazineViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the requested class, so a layout lacking any of these ids fails
    // here rather than later.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.authorTextView = Utils.findRequiredViewAsType(source, R.id.author_text_view, "field 'authorTextView'", TextView.class);
    // The author image is bound as the project's NewCircularImageView, so the view at
    // author_imageview has to be that class.
    target.authorImageView = Utils.findRequiredViewAsType(source, R.id.author_imageview, "field 'authorImageView'", NewCircularImageView.class);
    target.shareButtonView = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButtonView'", LinearLayout.class);
    target.whatsAppShareButtonView = Utils.findRequiredViewAsType(source, R.id.whatsapp_share_button, "field 'whatsAppShareButtonView'", LinearLayout.class);
    target.exploreButtonView = Utils.findRequiredViewAsType(source, R.id.explore_layout, "field 'exploreButtonView'", LinearLayout.class);
    target.footerLayoutView = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayoutView'", RelativeLayout.class);
    target.pagesCountTextView = Utils.findRequiredViewAsType(source, R.id.pages_count, "field 'pagesCountTextView'", TextView.class);
    target.pagesCountLayoutView = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'pagesCountLayoutView'", LinearLayout.class);
    target.authorLayout = Utils.findRequiredViewAsType(source, R.id.author_layout, "field 'authorLayout'", LinearLayout.class);
    target.expandIconView = Utils.findRequiredViewAsType(source, R.id.expand_icon_layout, "field 'expandIconView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WoWMagazineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.viewPager = null;
    target.authorTextView = null;
    target.authorImageView = null;
    target.shareButtonView = null;
    target.whatsAppShareButtonView = null;
    target.exploreButtonView = null;
    target.footerLayoutView = null;
    target.pagesCountTextView = null;
    target.pagesCountLayoutView = null;
    target.authorLayout = null;
    target.expandIconView = null;
  }
}
