/*
 * Binds item_ae_holder_layout, a LinearLayout root holding nine required views: a player view, a
 * preview frame, a drawee image view, a Switch, an ImageView, a LinearLayout and three text views.
 * inflate builds the tree and passes it to bind. bind resolves the IDs in a fixed order and either
 * returns a binding with every reference set or throws a NullPointerException naming the first
 * missing ID. The binding only holds references; it does not configure, start or release any of
 * the views.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ItemAeHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView aeMedia;

  @NonNull
  public final EnglishFontTextView aeTvTitle;

  @NonNull
  public final RdExoPlayerView exoPlayer;

  @NonNull
  public final SimpleDraweeView ivItemImage;

  @NonNull
  public final ImageView premiumImageview;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final Switch swAERepeat;

  @NonNull
  public final CustomFontTextView useTemplate;

  /**
   * Takes all nine references after bind has checked that none is null; the parameters follow the
   * same order as the lookups.
   */
  private ItemAeHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView aeMedia, @NonNull EnglishFontTextView aeTvTitle,
      @NonNull RdExoPlayerView exoPlayer, @NonNull SimpleDraweeView ivItemImage,
      @NonNull ImageView premiumImageview, @NonNull PreviewFrameLayout previewFrame,
      @NonNull LinearLayout scrollLayout, @NonNull Switch swAERepeat,
      @NonNull CustomFontTextView useTemplate) {
    this.rootView = rootView;
    this.aeMedia = aeMedia;
    this.aeTvTitle = aeTvTitle;
    this.exoPlayer = exoPlayer;
    this.ivItemImage = ivItemImage;
    this.premiumImageview = premiumImageview;
    this.previewFrame = previewFrame;
    this.scrollLayout = scrollLayout;
    this.swAERepeat = swAERepeat;
    this.useTemplate = useTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind needs;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_ae_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAeHolderLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labelled block turns each missing view into a jump past the return and leaves id at the
    // failing lookup's ID, so one error path serves all nine checks.
    missingId: {
      id = R.id.aeMedia;
      CustomFontTextView aeMedia = rootView.findViewById(id);
      if (aeMedia == null) {
        break missingId;
      }

      id = R.id.aeTvTitle;
      EnglishFontTextView aeTvTitle = rootView.findViewById(id);
      if (aeTvTitle == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      RdExoPlayerView exoPlayer = rootView.findViewById(id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      SimpleDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.premium_imageview;
      ImageView premiumImageview = rootView.findViewById(id);
      if (premiumImageview == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.swAERepeat;
      // The declared type is android.widget.Switch, so the view with this ID must be that class or
      // a subclass.
      Switch swAERepeat = rootView.findViewById(id);
      if (swAERepeat == null) {
        break missingId;
      }

      id = R.id.use_template;
      CustomFontTextView useTemplate = rootView.findViewById(id);
      if (useTemplate == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the return type of getRoot.
      return new ItemAeHolderLayoutBinding((LinearLayout) rootView, aeMedia, aeTvTitle, exoPlayer,
          ivItemImage, premiumImageview, previewFrame, scrollLayout, swAERepeat, useTemplate);
    }
    // Example: with only swAERepeat absent, the first seven lookups succeed, use_template is never
    // searched, and the message carries swAERepeat's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
