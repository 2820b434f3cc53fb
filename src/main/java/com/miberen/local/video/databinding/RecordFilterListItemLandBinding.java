/*
 * Binds the record_filter_list_item_land layout to typed fields: a LinearLayout root holding a
 * circular image under ivItemImage and a caption under tvItemCaption. It has the same field set,
 * ids and lookup order as RecordFilterListItemBinding, so callers can handle the two layouts alike
 * apart from the type. Creation goes through inflate, which delegates to bind, or through bind
 * directly.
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

public final class RecordFilterListItemLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleImageView ivItemImage;

  @NonNull
  public final ExtTextView tvItemCaption;

  private RecordFilterListItemLandBinding(@NonNull LinearLayout rootView,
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
  public static RecordFilterListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from this call; a container that later adds
    // it supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFilterListItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_filter_list_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFilterListItemLandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // These ids are shared with record_filter_list_item, but findViewById searches only rootView
      // and its descendants, so only views inside the passed tree are matched.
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

      return new RecordFilterListItemLandBinding((LinearLayout) rootView, ivItemImage,
          tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
