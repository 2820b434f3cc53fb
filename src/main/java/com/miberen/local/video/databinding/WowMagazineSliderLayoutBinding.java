/*
 * Gives typed access to the views of the wow_magazine_slider_layout resource: a ViewPager, a
 * page-count text, a dot container, and the author, explore, expand, footer and share views, all
 * under a LinearLayout root. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and hands the results to the private
 * constructor, so every public field is assigned once and is non-null. If any id is absent, bind
 * stops at the first missing one and throws a NullPointerException naming it, and no binding is
 * returned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class WowMagazineSliderLayoutBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind passes the root view for both, so
   * getRoot() and rootLayout return one instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final CustomFontTextView authorTextView;

  @NonNull
  public final LinearLayout expandIconLayout;

  @NonNull
  public final ImageView expandIconView;

  @NonNull
  public final ImageView exploreImageview;

  @NonNull
  public final LinearLayout exploreLayout;

  @NonNull
  public final CustomFontTextView exploreTextView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomFontTextView fullView;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final EnglishFontTextView pagesCount;

  /**
   * This view is not found by id: bind assigns the root view itself here, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout whatsappShareButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view; the arguments are stored without further checks.
   */
  private WowMagazineSliderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NewCircularImageView authorImageview, @NonNull LinearLayout authorLayout,
      @NonNull CustomFontTextView authorTextView, @NonNull LinearLayout expandIconLayout,
      @NonNull ImageView expandIconView, @NonNull ImageView exploreImageview,
      @NonNull LinearLayout exploreLayout, @NonNull CustomFontTextView exploreTextView,
      @NonNull RelativeLayout footerLayout, @NonNull CustomFontTextView fullView,
      @NonNull LinearLayout layoutDots, @NonNull ViewPager pager,
      @NonNull EnglishFontTextView pagesCount, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout shareButton, @NonNull LinearLayout shareLayout,
      @NonNull LinearLayout whatsappShareButton) {
    this.rootView = rootView;
    this.authorImageview = authorImageview;
    this.authorLayout = authorLayout;
    this.authorTextView = authorTextView;
    this.expandIconLayout = expandIconLayout;
    this.expandIconView = expandIconView;
    this.exploreImageview = exploreImageview;
    this.exploreLayout = exploreLayout;
    this.exploreTextView = exploreTextView;
    this.footerLayout = footerLayout;
    this.fullView = fullView;
    this.layoutDots = layoutDots;
    this.pager = pager;
    this.pagesCount = pagesCount;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.whatsappShareButton = whatsappShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WowMagazineSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WowMagazineSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies LayoutParams for the root.
    // Attaching is done by hand below so that bind always receives the layout's own root and not
    // the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.wow_magazine_slider_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WowMagazineSliderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; reaching the
    // return means all lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so if both author_layout and pager were absent, id would
      // hold author_layout when the block exits, and that is the name reported.
      id = R.id.author_imageview;
      NewCircularImageView authorImageview = rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.author_layout;
      LinearLayout authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_text_view;
      CustomFontTextView authorTextView = rootView.findViewById(id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.expand_icon_layout;
      LinearLayout expandIconLayout = rootView.findViewById(id);
      if (expandIconLayout == null) {
        break missingId;
      }

      id = R.id.expand_icon_view;
      ImageView expandIconView = rootView.findViewById(id);
      if (expandIconView == null) {
        break missingId;
      }

      id = R.id.explore_imageview;
      ImageView exploreImageview = rootView.findViewById(id);
      if (exploreImageview == null) {
        break missingId;
      }

      id = R.id.explore_layout;
      LinearLayout exploreLayout = rootView.findViewById(id);
      if (exploreLayout == null) {
        break missingId;
      }

      id = R.id.explore_text_view;
      CustomFontTextView exploreTextView = rootView.findViewById(id);
      if (exploreTextView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.full_view;
      CustomFontTextView fullView = rootView.findViewById(id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pages_count;
      EnglishFontTextView pagesCount = rootView.findViewById(id);
      if (pagesCount == null) {
        break missingId;
      }

      // The root is reused, not searched for by id; this cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.share_button;
      LinearLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_share_button;
      LinearLayout whatsappShareButton = rootView.findViewById(id);
      if (whatsappShareButton == null) {
        break missingId;
      }

      // This cast matches the one for rootLayout, so both constructor arguments refer to the same
      // root view.
      return new WowMagazineSliderLayoutBinding((LinearLayout) rootView, authorImageview,
          authorLayout, authorTextView, expandIconLayout, expandIconView, exploreImageview,
          exploreLayout, exploreTextView, footerLayout, fullView, layoutDots, pager, pagesCount,
          rootLayout, shareButton, shareLayout, whatsappShareButton);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full package:type/entry form, for example one ending in id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
