/*
 * Binds a filter list item: a LinearLayout root with an ExtCircleImageView image and an
 * ExtTextView caption. inflate loads R.layout.filter_list_item and attaches it to a parent only on
 * request. bind then resolves ivItemImage and tvItemCaption in that order, building the binding
 * when both exist and otherwise throwing a NullPointerException with the name of the missing
 * resource.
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

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleImageView ivItemImage;

  @NonNull
  public final ExtTextView tvItemCaption;

  /**
   * Private. bind is the only caller, and only after both views were found.
   */
  private FilterListItemBinding(@NonNull LinearLayout rootView,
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
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params.
    // addView then attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivItemImage;
      ExtCircleImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // If ivItemImage was found but this lookup fails, id is R.id.tvItemCaption, and the image
      // already found is discarded when the exception is thrown.
      id = R.id.tvItemCaption;
      ExtTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for the cast.
      return new FilterListItemBinding((LinearLayout) rootView, ivItemImage, tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
