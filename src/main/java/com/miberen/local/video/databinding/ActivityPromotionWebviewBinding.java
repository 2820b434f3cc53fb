/*
 * Binds the views of the activity_promotion_webview layout, under a RelativeLayout root, to typed
 * non-null fields, among them a WebView, a ProgressBar and several image views, each with its own
 * LinearLayout. inflate creates the layout and hands its root to bind. bind finds each required id
 * in a fixed order and builds the instance only when every id is present; otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPromotionWebviewBinding implements ViewBinding {
  /**
   * Private root, handed back by getRoot; bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView copyToLinkImage;

  @NonNull
  public final LinearLayout copyToLinkImageLayout;

  @NonNull
  public final ImageView moreShareImage;

  @NonNull
  public final LinearLayout moreShareImageLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CustomFontTextView promoTitle;

  @NonNull
  public final CardView shareFooterView;

  /**
   * A platform android.webkit.WebView; this class only holds the reference and leaves page loading
   * and settings to its users.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final FrameLayout webviewRoot;

  @NonNull
  public final ImageView whatsappGroupIcon;

  @NonNull
  public final LinearLayout whatsappGroupIconLayout;

  @NonNull
  public final ImageView whatsappImage;

  @NonNull
  public final LinearLayout whatsappImageLayout;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ActivityPromotionWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ImageView copyToLinkImage,
      @NonNull LinearLayout copyToLinkImageLayout, @NonNull ImageView moreShareImage,
      @NonNull LinearLayout moreShareImageLayout, @NonNull ProgressBar progressbar,
      @NonNull CustomFontTextView promoTitle, @NonNull CardView shareFooterView,
      @NonNull WebView webview, @NonNull FrameLayout webviewRoot,
      @NonNull ImageView whatsappGroupIcon, @NonNull LinearLayout whatsappGroupIconLayout,
      @NonNull ImageView whatsappImage, @NonNull LinearLayout whatsappImageLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.copyToLinkImage = copyToLinkImage;
    this.copyToLinkImageLayout = copyToLinkImageLayout;
    this.moreShareImage = moreShareImage;
    this.moreShareImageLayout = moreShareImageLayout;
    this.progressbar = progressbar;
    this.promoTitle = promoTitle;
    this.shareFooterView = shareFooterView;
    this.webview = webview;
    this.webviewRoot = webviewRoot;
    this.whatsappGroupIcon = whatsappGroupIcon;
    this.whatsappGroupIconLayout = whatsappGroupIconLayout;
    this.whatsappImage = whatsappImage;
    this.whatsappImageLayout = whatsappImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, as an activity passing getRoot to setContentView would want.
   */
  @NonNull
  public static ActivityPromotionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; a true
    // attachToParent then adds it by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // findViewById's result is cast to the variable's type on assignment, so a view with this id
      // but another class throws ClassCastException here.
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copy_to_link_image;
      ImageView copyToLinkImage = rootView.findViewById(id);
      if (copyToLinkImage == null) {
        break missingId;
      }

      id = R.id.copy_to_link_image_layout;
      LinearLayout copyToLinkImageLayout = rootView.findViewById(id);
      if (copyToLinkImageLayout == null) {
        break missingId;
      }

      id = R.id.more_share_image;
      ImageView moreShareImage = rootView.findViewById(id);
      if (moreShareImage == null) {
        break missingId;
      }

      id = R.id.more_share_image_layout;
      LinearLayout moreShareImageLayout = rootView.findViewById(id);
      if (moreShareImageLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.promo_title;
      CustomFontTextView promoTitle = rootView.findViewById(id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.share_footer_view;
      CardView shareFooterView = rootView.findViewById(id);
      if (shareFooterView == null) {
        break missingId;
      }

      // Example: if the webview id is missing, the checks before it pass, id stays R.id.webview,
      // and the exception reports that name rather than any later missing id.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_root;
      FrameLayout webviewRoot = rootView.findViewById(id);
      if (webviewRoot == null) {
        break missingId;
      }

      id = R.id.whatsapp_group_icon;
      ImageView whatsappGroupIcon = rootView.findViewById(id);
      if (whatsappGroupIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp_group_icon_layout;
      LinearLayout whatsappGroupIconLayout = rootView.findViewById(id);
      if (whatsappGroupIconLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_image;
      ImageView whatsappImage = rootView.findViewById(id);
      if (whatsappImage == null) {
        break missingId;
      }

      id = R.id.whatsapp_image_layout;
      LinearLayout whatsappImageLayout = rootView.findViewById(id);
      if (whatsappImageLayout == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; a root other than a RelativeLayout fails
      // at this cast.
      return new ActivityPromotionWebviewBinding((RelativeLayout) rootView, backBtn,
          copyToLinkImage, copyToLinkImageLayout, moreShareImage, moreShareImageLayout, progressbar,
          promoTitle, shareFooterView, webview, webviewRoot, whatsappGroupIcon,
          whatsappGroupIconLayout, whatsappImage, whatsappImageLayout);
    }
    // id holds the first id not found, and getResourceName gives its full package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
