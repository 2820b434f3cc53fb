/*
 * Holds typed references to the views of the vepub_item_add_view layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind. bind looks up five
 * child views by ID and passes them, together with the root, to the private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemAddViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final ImageView ivExtraItem;

  @NonNull
  public final RelativeLayout rlExtraItem;

  /**
   * Same object as the root: bind assigns the root view here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout transitionLayout;

  @NonNull
  public final TextView tvItemSort;

  @NonNull
  public final ExtTextView tvTransitionTitle;

  private VepubItemAddViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddItem,
      @NonNull ImageView ivExtraItem, @NonNull RelativeLayout rlExtraItem,
      @NonNull RelativeLayout transitionLayout, @NonNull TextView tvItemSort,
      @NonNull ExtTextView tvTransitionTitle) {
    this.rootView = rootView;
    this.ivAddItem = ivAddItem;
    this.ivExtraItem = ivExtraItem;
    this.rlExtraItem = rlExtraItem;
    this.transitionLayout = transitionLayout;
    this.tvItemSort = tvItemSort;
    this.tvTransitionTitle = tvTransitionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.vepub_item_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemAddViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing ID, skipping the return
    // and reaching the exception below.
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

      // The root fills the transitionLayout role, so this step needs no ID and leaves id
      // unchanged. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout transitionLayout = (RelativeLayout) rootView;

      id = R.id.tvItemSort;
      TextView tvItemSort = rootView.findViewById(id);
      if (tvItemSort == null) {
        break missingId;
      }

      id = R.id.tvTransitionTitle;
      ExtTextView tvTransitionTitle = rootView.findViewById(id);
      if (tvTransitionTitle == null) {
        break missingId;
      }

      return new VepubItemAddViewBinding((RelativeLayout) rootView, ivAddItem, ivExtraItem,
          rlExtraItem, transitionLayout, tvItemSort, tvTransitionTitle);
    }
    // Converts the failed ID to its resource name for the message; for example, a missing
    // tvItemSort is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
