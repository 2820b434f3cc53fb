/*
 * Binds a chain item card: a RelativeLayout root holding fourteen required child views, such as
 * the preview frame, play button, profile picture and name, label, link count, and the share,
 * redirection and more-options controls. bind resolves each view by ID in the order the fields are
 * declared. The first missing view aborts the whole bind with its resource name, so a caller never
 * gets a binding with unset fields. The inflate overloads create the tree and delegate to bind,
 * and the constructor only stores what bind found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class ChainsItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView chainLinkCount;

  @NonNull
  public final ImageView chainLinkIcon;

  /**
   * container is found by ID under the root and is stored separately from rootView, which is the
   * cast root itself.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as RoundedImageView, so the layout's image_view element must be that class or a subclass
   * for the assignment from findViewById to succeed.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final EnglishFontTextView label;

  @NonNull
  public final LinearLayout links;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final RelativeLayout previewFrame;

  @NonNull
  public final EnglishFontTextView profileName;

  @NonNull
  public final NewCircularImageView profilePic;

  /**
   * Typed as ImageButton while the neighbouring icons are ImageView, so the layout must declare
   * redirection_icon as an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton redirectionIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ChainsItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView chainLinkCount, @NonNull ImageView chainLinkIcon,
      @NonNull RelativeLayout container, @NonNull RoundedImageView imageView,
      @NonNull ImageView imgPlayBtn, @NonNull EnglishFontTextView label,
      @NonNull LinearLayout links, @NonNull ImageView moreOptions,
      @NonNull RelativeLayout previewFrame, @NonNull EnglishFontTextView profileName,
      @NonNull NewCircularImageView profilePic, @NonNull ImageButton redirectionIcon,
      @NonNull ImageView shareIcon, @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.chainLinkCount = chainLinkCount;
    this.chainLinkIcon = chainLinkIcon;
    this.container = container;
    this.imageView = imageView;
    this.imgPlayBtn = imgPlayBtn;
    this.label = label;
    this.links = links;
    this.moreOptions = moreOptions;
    this.previewFrame = previewFrame;
    this.profileName = profileName;
    this.profilePic = profilePic;
    this.redirectionIcon = redirectionIcon;
    this.shareIcon = shareIcon;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. addView below attaches only on
    // request, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.chains_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainsItemViewBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first view not found, for the error message.
    int id;
    // Each lookup below follows the same pattern: find the view, test it for null, record its ID
    // and break. For example, if both label and links are absent, the checks stop at label and the
    // message names only label's resource.
    missingId: {
      CustomFontTextView chainLinkCount = rootView.findViewById(R.id.chain_link_count);
      if (chainLinkCount == null) {
        id = R.id.chain_link_count;
        break missingId;
      }

      ImageView chainLinkIcon = rootView.findViewById(R.id.chain_link_icon);
      if (chainLinkIcon == null) {
        id = R.id.chain_link_icon;
        break missingId;
      }

      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      RoundedImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }

      ImageView imgPlayBtn = rootView.findViewById(R.id.imgPlayBtn);
      if (imgPlayBtn == null) {
        id = R.id.imgPlayBtn;
        break missingId;
      }

      EnglishFontTextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      LinearLayout links = rootView.findViewById(R.id.links);
      if (links == null) {
        id = R.id.links;
        break missingId;
      }

      ImageView moreOptions = rootView.findViewById(R.id.more_options);
      if (moreOptions == null) {
        id = R.id.more_options;
        break missingId;
      }

      RelativeLayout previewFrame = rootView.findViewById(R.id.previewFrame);
      if (previewFrame == null) {
        id = R.id.previewFrame;
        break missingId;
      }

      EnglishFontTextView profileName = rootView.findViewById(R.id.profile_name);
      if (profileName == null) {
        id = R.id.profile_name;
        break missingId;
      }

      NewCircularImageView profilePic = rootView.findViewById(R.id.profile_pic);
      if (profilePic == null) {
        id = R.id.profile_pic;
        break missingId;
      }

      ImageButton redirectionIcon = rootView.findViewById(R.id.redirection_icon);
      if (redirectionIcon == null) {
        id = R.id.redirection_icon;
        break missingId;
      }

      ImageView shareIcon = rootView.findViewById(R.id.share_icon);
      if (shareIcon == null) {
        id = R.id.share_icon;
        break missingId;
      }

      LinearLayout viewLayout = rootView.findViewById(R.id.view_layout);
      if (viewLayout == null) {
        id = R.id.view_layout;
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the lookup order.
      // Swapping two views of the same type, such as two ImageViews, would still compile but bind
      // them to the wrong fields.
      return new ChainsItemViewBinding((RelativeLayout) rootView, chainLinkCount, chainLinkIcon,
          container, imageView, imgPlayBtn, label, links, moreOptions, previewFrame, profileName,
          profilePic, redirectionIcon, shareIcon, viewLayout);
    }
    // Resolves the recorded integer ID to its resource name, so the message identifies the view in
    // the layout rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
