/*
 * Keeps direct references to the views of the vepub_item_media_checked_layout resource so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id, stops at the first one that is absent, and otherwise hands every reference
 * to the private constructor. bind can also wrap a tree that was inflated elsewhere. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VepubItemMediaCheckedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills previewFrame with this same object.
   */
  @NonNull
  private final PreviewFrameLayout rootView;

  @NonNull
  public final RelativeLayout buttomLayout;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final FrameLayout flDrag;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ImageView partDelete;

  /**
   * This is not a looked-up child. bind fills it with the root view itself, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final TextView tvMediaNum;

  /**
   * The constructor is private, so instances come only from bind, and only after every view has
   * been found.
   */
  private VepubItemMediaCheckedLayoutBinding(@NonNull PreviewFrameLayout rootView,
      @NonNull RelativeLayout buttomLayout, @NonNull ImageView cover, @NonNull FrameLayout flDrag,
      @NonNull TextView itemDuration, @NonNull ImageView ivItemType,
      @NonNull ImageView partDelete, @NonNull PreviewFrameLayout previewFrame,
      @NonNull TextView tvMediaNum) {
    this.rootView = rootView;
    this.buttomLayout = buttomLayout;
    this.cover = cover;
    this.flDrag = flDrag;
    this.itemDuration = itemDuration;
    this.ivItemType = ivItemType;
    this.partDelete = partDelete;
    this.previewFrame = previewFrame;
    this.tvMediaNum = tvMediaNum;
  }

  @Override
  @NonNull
  public PreviewFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemMediaCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the resource have no container to build
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemMediaCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and attachment is
    // always done by hand below. Passing attachToParent as true with a null parent therefore
    // throws at addView.
    View root = inflater.inflate(R.layout.vepub_item_media_checked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemMediaCheckedLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Because the
    // checks run in this order, if both cover and tv_media_num are absent, the error names cover.
    missingId: {
      id = R.id.buttomLayout;
      RelativeLayout buttomLayout = rootView.findViewById(id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_drag;
      FrameLayout flDrag = rootView.findViewById(id);
      if (flDrag == null) {
        break missingId;
      }

      id = R.id.item_duration;
      TextView itemDuration = rootView.findViewById(id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.part_delete;
      ImageView partDelete = rootView.findViewById(id);
      if (partDelete == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a PreviewFrameLayout or this line
      // throws ClassCastException.
      PreviewFrameLayout previewFrame = (PreviewFrameLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = rootView.findViewById(id);
      if (tvMediaNum == null) {
        break missingId;
      }

      return new VepubItemMediaCheckedLayoutBinding((PreviewFrameLayout) rootView, buttomLayout,
          cover, flDrag, itemDuration, ivItemType, partDelete, previewFrame, tvMediaNum);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
