/*
 * Keeps direct references to the views of the vepub_item_sort_media resource. There are nine named
 * child views, plus previewFrame, which is the root itself. Both inflate overloads lead to bind,
 * which finds each child by id, stops at the first one that is absent, and otherwise calls the
 * private constructor with every reference. bind can also wrap a tree that was inflated elsewhere.
 * All fields are final and set once.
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

public final class VepubItemSortMediaBinding implements ViewBinding {
  @NonNull
  private final PreviewFrameLayout rootView;

  @NonNull
  public final ImageView btnAdd;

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
   * bind takes this from the root itself, by cast, so it and getRoot() return one object.
   */
  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvMediaNum;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null.
   */
  private VepubItemSortMediaBinding(@NonNull PreviewFrameLayout rootView,
      @NonNull ImageView btnAdd, @NonNull RelativeLayout buttomLayout, @NonNull ImageView cover,
      @NonNull FrameLayout flDrag, @NonNull TextView itemDuration, @NonNull ImageView ivItemType,
      @NonNull ImageView partDelete, @NonNull PreviewFrameLayout previewFrame,
      @NonNull RelativeLayout rlData, @NonNull TextView tvMediaNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.buttomLayout = buttomLayout;
    this.cover = cover;
    this.flDrag = flDrag;
    this.itemDuration = itemDuration;
    this.ivItemType = ivItemType;
    this.partDelete = partDelete;
    this.previewFrame = previewFrame;
    this.rlData = rlData;
    this.tvMediaNum = tvMediaNum;
  }

  @Override
  @NonNull
  public PreviewFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemSortMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemSortMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the result is always the layout's own root. It is added
    // to the parent by hand, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vepub_item_sort_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemSortMediaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out of the block. For
    // example, if rl_data is the only absent view, all the lookups before it succeed, and the
    // message names rl_data.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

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

      // previewFrame is fixed between two lookups without changing id. If the root is not a
      // PreviewFrameLayout, this throws ClassCastException rather than the missing-view error.
      PreviewFrameLayout previewFrame = (PreviewFrameLayout) rootView;

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_media_num;
      TextView tvMediaNum = rootView.findViewById(id);
      if (tvMediaNum == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as previewFrame.
      return new VepubItemSortMediaBinding((PreviewFrameLayout) rootView, btnAdd, buttomLayout,
          cover, flDrag, itemDuration, ivItemType, partDelete, previewFrame, rlData, tvMediaNum);
    }
    // The resource name, in package:type/entry form, makes the failing view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
