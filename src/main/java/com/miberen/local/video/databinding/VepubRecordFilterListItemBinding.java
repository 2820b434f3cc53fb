/*
 * Inflates or wraps the vepub_record_filter_list_item layout and holds its LinearLayout root, an
 * ExtCircleImageView and an ExtTextView. The inflate overloads hand the new view to bind, which
 * looks up ivItemImage and then tvItemCaption. It builds the binding only if both are found, and
 * otherwise throws with the resource name of the first id that was not.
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

public final class VepubRecordFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view under ivItemImage that is not an ExtCircleImageView makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExtCircleImageView ivItemImage;

  @NonNull
  public final ExtTextView tvItemCaption;

  private VepubRecordFilterListItemBinding(@NonNull LinearLayout rootView,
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
  public static VepubRecordFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubRecordFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params without attaching; attaching is done by hand, so
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vepub_record_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubRecordFilterListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivItemImage;
      ExtCircleImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemCaption;
      ExtTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      // Reached only once both children are found; the root itself must be a LinearLayout.
      return new VepubRecordFilterListItemBinding((LinearLayout) rootView, ivItemImage,
          tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
