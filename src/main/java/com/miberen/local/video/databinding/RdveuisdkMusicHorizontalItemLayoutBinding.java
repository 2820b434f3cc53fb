/*
 * Binds a single item layout, a RelativeLayout holding two ImageViews and a text view. The inflate
 * overloads pass the inflated tree to bind. Bind returns a binding with all three references set,
 * or it throws naming the first ID it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkMusicHorizontalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicItemSelected;

  @NonNull
  public final ImageView ivMusicItemThubmnail;

  @NonNull
  public final EnglishFontTextView tvMusicItemText;

  private RdveuisdkMusicHorizontalItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMusicItemSelected, @NonNull ImageView ivMusicItemThubmnail,
      @NonNull EnglishFontTextView tvMusicItemText) {
    this.rootView = rootView;
    this.ivMusicItemSelected = ivMusicItemSelected;
    this.ivMusicItemThubmnail = ivMusicItemThubmnail;
    this.tvMusicItemText = tvMusicItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkMusicHorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkMusicHorizontalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the item root; the
    // parent, if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.rdveuisdk_music_horizontal_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkMusicHorizontalItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    // The checks run in the order selected image, thumbnail, text. If both images are missing,
    // iv_music_item_selected is the one reported.
    missingId: {
      id = R.id.iv_music_item_selected;
      ImageView ivMusicItemSelected = rootView.findViewById(id);
      if (ivMusicItemSelected == null) {
        break missingId;
      }

      id = R.id.iv_music_item_thubmnail;
      ImageView ivMusicItemThubmnail = rootView.findViewById(id);
      if (ivMusicItemThubmnail == null) {
        break missingId;
      }

      id = R.id.tv_music_item_text;
      EnglishFontTextView tvMusicItemText = rootView.findViewById(id);
      if (tvMusicItemText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after all three children were found.
      return new RdveuisdkMusicHorizontalItemLayoutBinding((RelativeLayout) rootView,
          ivMusicItemSelected, ivMusicItemThubmnail, tvMusicItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
