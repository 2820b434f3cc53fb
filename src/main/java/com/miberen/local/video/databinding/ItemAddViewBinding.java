/*
 * Binds the item_add_view resource, whose root is a FrameLayout, to five required children: three
 * ImageViews, a RelativeLayout and one text view. The static methods form a chain: the
 * one-argument inflate calls the three-argument one with no parent, which inflates and calls bind.
 * bind checks each ID in turn and builds a binding whose fields never change.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ItemAddViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final ImageView ivExtraItem;

  @NonNull
  public final RelativeLayout rlExtraItem;

  @NonNull
  public final EnglishFontTextView tvItemSort;

  /**
   * Typed as ImageView, so the view with ID tvTransitionTitle must be an ImageView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTransitionTitle;

  private ItemAddViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddItem,
      @NonNull ImageView ivExtraItem, @NonNull RelativeLayout rlExtraItem,
      @NonNull EnglishFontTextView tvItemSort, @NonNull ImageView tvTransitionTitle) {
    this.rootView = rootView;
    this.ivAddItem = ivAddItem;
    this.ivExtraItem = ivExtraItem;
    this.rlExtraItem = rlExtraItem;
    this.tvItemSort = tvItemSort;
    this.tvTransitionTitle = tvTransitionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_view, parent, false);
    // A true flag requires a non-null parent. Attaching here rather than inside
    // LayoutInflater.inflate matters: with attachToRoot true, inflate returns the parent, and bind
    // would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivAddItem;
      ImageView ivAddItem = rootView.findViewById(id);
      if (ivAddItem == null) {
        break missingId;
      }

      id = R.id.ivExtraItem;
      ImageView ivExtraItem = rootView.findViewById(id);
      if (ivExtraItem == null) {
        break missingId;
      }

      id = R.id.rl_extra_item;
      RelativeLayout rlExtraItem = rootView.findViewById(id);
      if (rlExtraItem == null) {
        break missingId;
      }

      id = R.id.tvItemSort;
      EnglishFontTextView tvItemSort = rootView.findViewById(id);
      if (tvItemSort == null) {
        break missingId;
      }

      id = R.id.tvTransitionTitle;
      ImageView tvTransitionTitle = rootView.findViewById(id);
      if (tvTransitionTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the five lookups, so a missing child is
      // reported before a wrong root type.
      return new ItemAddViewBinding((FrameLayout) rootView, ivAddItem, ivExtraItem, rlExtraItem,
          tvItemSort, tvTransitionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
