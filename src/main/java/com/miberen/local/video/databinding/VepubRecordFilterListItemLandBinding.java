/*
 * Inflates or wraps the vepub_record_filter_list_item_land layout, binding the same two ids with
 * the same types as the filter list item above. bind looks up ivItemImage and then tvItemCaption
 * under the LinearLayout root, returns a binding only when both are present, and otherwise throws
 * naming the first id not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtCircleImageView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubRecordFilterListItemLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleImageView ivItemImage;

  @NonNull
  public final ExtTextView tvItemCaption;

  private VepubRecordFilterListItemLandBinding(@NonNull LinearLayout rootView,
      @NonNull ExtCircleImageView ivItemImage, @NonNull ExtTextView tvItemCaption) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemCaption = tvItemCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubRecordFilterListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubRecordFilterListItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the other filter item's inflate; parent still just
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_record_filter_list_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubRecordFilterListItemLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivItemImage;
      ExtCircleImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // If the layout has ivItemImage but not tvItemCaption, id still holds R.id.tvItemCaption
      // when the block is left, so that is the name in the message.
      id = R.id.tvItemCaption;
      ExtTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VepubRecordFilterListItemLandBinding((LinearLayout) rootView, ivItemImage,
          tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
