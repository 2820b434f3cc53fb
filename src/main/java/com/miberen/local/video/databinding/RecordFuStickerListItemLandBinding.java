/*
 * Binds the record_fu_sticker_list_item_land layout to typed fields. Its FrameLayout root contains
 * another FrameLayout, a circular progress view, a state image and a square image. inflate builds
 * the view tree and calls bind, and bind resolves the four children by id in a fixed order. It
 * returns a binding only when all exist; otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtSquareImageView;

public final class RecordFuStickerListItemLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout downItemLayout;

  @NonNull
  public final CircleProgressBarView downPbar;

  @NonNull
  public final ImageView downState;

  @NonNull
  public final ExtSquareImageView ivItemImage;

  private RecordFuStickerListItemLandBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout downItemLayout, @NonNull CircleProgressBarView downPbar,
      @NonNull ImageView downState, @NonNull ExtSquareImageView ivItemImage) {
    this.rootView = rootView;
    this.downItemLayout = downItemLayout;
    this.downPbar = downPbar;
    this.downState = downState;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFuStickerListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFuStickerListItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own FrameLayout root, which
    // bind casts; parent only shapes the layout params, and addView attaches the view afterwards
    // when asked.
    View root = inflater.inflate(R.layout.record_fu_sticker_list_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFuStickerListItemLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search order is down_item_layout, down_pbar, down_state, ivItemImage. If down_pbar and
      // ivItemImage were both absent, id would still hold R.id.down_pbar when the block is left,
      // and the message would name it.
      id = R.id.down_item_layout;
      FrameLayout downItemLayout = rootView.findViewById(id);
      if (downItemLayout == null) {
        break missingId;
      }

      id = R.id.down_pbar;
      CircleProgressBarView downPbar = rootView.findViewById(id);
      if (downPbar == null) {
        break missingId;
      }

      id = R.id.down_state;
      ImageView downState = rootView.findViewById(id);
      if (downState == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ExtSquareImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      return new RecordFuStickerListItemLandBinding((FrameLayout) rootView, downItemLayout,
          downPbar, downState, ivItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
