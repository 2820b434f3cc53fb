/*
 * Binds the record_filter_list_item layout to typed fields: a LinearLayout root with a circular
 * image and a caption. The inflate overloads build the tree and pass it to bind. bind may also be
 * called directly on a tree produced elsewhere, and it either returns a binding with both views
 * found or throws, naming the first id that is missing.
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

public final class RecordFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleImageView ivItemImage;

  @NonNull
  public final ExtTextView tvItemCaption;

  private RecordFilterListItemBinding(@NonNull LinearLayout rootView,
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
  public static RecordFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting the inflated root back, rather than parent, relies on attachToRoot being false here;
    // with true the inflater would return parent, and bind would receive parent as the root.
    View root = inflater.inflate(R.layout.record_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFilterListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      // Both lookups returned non-null views, so the constructor receives only found views.
      return new RecordFilterListItemBinding((LinearLayout) rootView, ivItemImage, tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
