/*
 * Keeps typed references to the image and name views of the vepub_item_sound_layout resource,
 * under a RelativeLayout root. Either inflate path ends in bind, which checks both children by id
 * before calling the private constructor, and throws on the first one that is absent. The fields
 * are final and never reassigned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CheckSimpleView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckSimpleView ivItemImage;

  @NonNull
  public final ExtTextView tvItemName;

  private VepubItemSoundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckSimpleView ivItemImage, @NonNull ExtTextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to the parent happens
    // below, and it is skipped unless attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_item_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemSoundLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // ivItemImage is checked before tv_item_name, so if both are absent, the message names
    // ivItemImage.
    missingId: {
      id = R.id.ivItemImage;
      CheckSimpleView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      ExtTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // This requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new VepubItemSoundLayoutBinding((RelativeLayout) rootView, ivItemImage, tvItemName);
    }
    // This is reached only through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
