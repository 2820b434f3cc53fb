/*
 * Binds the mask sort item layout on a LinearLayout root, exposing an icon, a border style view, a
 * name text and the root itself under a second field. bind looks up the three children by id,
 * stops at the first absent one and reports it by name. llMaskItem needs no lookup because it is
 * the root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class VepubItemMaskSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ExtListItemStyle itemBorder;

  /**
   * Same object as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout llMaskItem;

  @NonNull
  public final TextView tvName;

  private VepubItemMaskSortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ExtListItemStyle itemBorder, @NonNull LinearLayout llMaskItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemBorder = itemBorder;
    this.llMaskItem = llMaskItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemMaskSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemMaskSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the add below runs only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_mask_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemMaskSortLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on the missing view for
    // the message after the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_border;
      ExtListItemStyle itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      // The root cast takes the place of a lookup, so there is no null check and id keeps
      // R.id.item_border until the next assignment.
      LinearLayout llMaskItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and llMaskItem come from the same root; a root that is not a LinearLayout already
      // fails at the earlier cast with ClassCastException.
      return new VepubItemMaskSortLayoutBinding((LinearLayout) rootView, icon, itemBorder,
          llMaskItem, tvName);
    }
    // getResourceName maps the missing view's id to its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
