/*
 * Keeps typed references to the three required child views of the vepub_item_mo_layout resource,
 * under a RelativeLayout root. The inflate overloads build the tree and pass it to bind, which
 * checks each child by id and either builds the binding or throws. The references are final and
 * set once.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CheckSimpleView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubItemMoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtTextView edText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckSimpleView ivItemImage;

  /**
   * The constructor is private, so every instance has been through the null checks in bind.
   */
  private VepubItemMoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ExtTextView edText,
      @NonNull ImageView icon, @NonNull CheckSimpleView ivItemImage) {
    this.rootView = rootView;
    this.edText = edText;
    this.icon = icon;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemMoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemMoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, when asked for, is done by
    // the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_mo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemMoLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The checks run in the order edText, icon, ivItemImage. id always holds the last one tried,
    // which is the one named if the block is left early.
    missingId: {
      id = R.id.edText;
      ExtTextView edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      CheckSimpleView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new VepubItemMoLayoutBinding((RelativeLayout) rootView, edText, icon, ivItemImage);
    }
    // The message carries the resource name of the first absent view, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
