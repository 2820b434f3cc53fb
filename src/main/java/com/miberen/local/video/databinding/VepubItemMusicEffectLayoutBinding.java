/*
 * Keeps typed references to the border, icon and name views of the vepub_item_music_effect_layout
 * resource, under a ConstraintLayout root. The inflate overloads create the tree and hand it to
 * bind. bind checks each required child by id, in a fixed order, and then calls the private
 * constructor. The fields are final, so a binding cannot be pointed at a different tree later.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class VepubItemMusicEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtListItemStyle itemBorder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so it is reached only from bind, after all three lookups have
   * succeeded.
   */
  private VepubItemMusicEffectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtListItemStyle itemBorder, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemBorder = itemBorder;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemMusicEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemMusicEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the layout's own root.
    // Otherwise inflate would return the parent. Attaching happens next, if it was asked for.
    View root = inflater.inflate(R.layout.vepub_item_music_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemMusicEffectLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in the order item_border, iv_icon, tv_name. If item_border alone is absent,
    // id still holds item_border's id when control reaches the throw below.
    missingId: {
      id = R.id.item_border;
      ExtListItemStyle itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new VepubItemMusicEffectLayoutBinding((ConstraintLayout) rootView, itemBorder, ivIcon,
          tvName);
    }
    // A failed lookup ends here with a NullPointerException whose message names the resource, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
