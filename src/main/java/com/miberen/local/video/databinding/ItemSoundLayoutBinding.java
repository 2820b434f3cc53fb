/*
 * Wraps the item_sound_layout view tree so callers reach its root and two child views, an
 * ImageView and an EnglishFontTextView, as typed fields instead of repeated lookups. Callers
 * either inflate the layout resource, which then hands the new tree to bind, or call bind on a
 * tree built elsewhere. Bind does every lookup once, and the private constructor only stores the
 * results.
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

public final class ItemSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPromptPoint;

  @NonNull
  public final EnglishFontTextView tvItemName;

  private ItemSoundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPromptPoint, @NonNull EnglishFontTextView tvItemName) {
    this.rootView = rootView;
    this.ivPromptPoint = ivPromptPoint;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it without adding the root yet. The add happens below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The ID is saved before each lookup so that, when a lookup fails, the message names that
      // view; e.g. if iv_prompt_point is found but tv_item_name is not, the error reports
      // tv_item_name.
      id = R.id.iv_prompt_point;
      ImageView ivPromptPoint = rootView.findViewById(id);
      if (ivPromptPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      EnglishFontTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSoundLayoutBinding((RelativeLayout) rootView, ivPromptPoint, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
