/*
 * Binds the list item layout on a LinearLayout root, exposing a circular drawee view, a
 * rounded-rectangle drawee view and a caption text view. The field names, types and ids match the
 * image-text binding; only the root type and layout resource differ. inflate passes the new tree
 * to bind, which needs all three children and throws with the missing id's name if one is absent.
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
import com.miberen.local.video.vesdk.publik.ui.ExtCircleSimpleDraweeView;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtCircleSimpleDraweeView ivItemImage;

  @NonNull
  public final ExtRoundRectSimpleDraweeView ivItemImage2;

  @NonNull
  public final ExtTextView tvItemCaption;

  private VepubItemListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtCircleSimpleDraweeView ivItemImage,
      @NonNull ExtRoundRectSimpleDraweeView ivItemImage2, @NonNull ExtTextView tvItemCaption) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivItemImage2 = ivItemImage2;
    this.tvItemCaption = tvItemCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; the add below happens only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemListLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the first view not found and
    // the later lookups are skipped.
    missingId: {
      id = R.id.ivItemImage;
      ExtCircleSimpleDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivItemImage2;
      ExtRoundRectSimpleDraweeView ivItemImage2 = rootView.findViewById(id);
      if (ivItemImage2 == null) {
        break missingId;
      }

      id = R.id.tvItemCaption;
      ExtTextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another type throws
      // ClassCastException instead of the missing-view error.
      return new VepubItemListLayoutBinding((LinearLayout) rootView, ivItemImage, ivItemImage2,
          tvItemCaption);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
