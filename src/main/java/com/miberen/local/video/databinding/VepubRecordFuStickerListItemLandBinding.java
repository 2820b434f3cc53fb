/*
 * Inflates or wraps the vepub_record_fu_sticker_list_item_land layout and holds its FrameLayout
 * root plus four children: a nested FrameLayout, a CircleProgressBarView, an ImageView and an
 * ExtSquareImageView. bind looks them up in that order and builds the binding only when all four
 * are found. Otherwise it throws NullPointerException with the resource name of the first absent
 * id, so a returned binding never holds a null view.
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

public final class VepubRecordFuStickerListItemLandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout downItemLayout;

  @NonNull
  public final CircleProgressBarView downPbar;

  @NonNull
  public final ImageView downState;

  /**
   * The same ivItemImage id is typed ExtSquareImageView here but ExtCircleImageView in the filter
   * item bindings. Each assignment is checked only against its own layout, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ExtSquareImageView ivItemImage;

  private VepubRecordFuStickerListItemLandBinding(@NonNull FrameLayout rootView,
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
  public static VepubRecordFuStickerListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubRecordFuStickerListItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done afterwards, so true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.vepub_record_fu_sticker_list_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubRecordFuStickerListItemLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root and down_item_layout are both FrameLayouts, but only this lookup fills
      // downItemLayout; the root comes from the cast below.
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

      // Reached only after all four lookups succeed; the root must be a FrameLayout for this cast.
      return new VepubRecordFuStickerListItemLandBinding((FrameLayout) rootView, downItemLayout,
          downPbar, downState, ivItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
