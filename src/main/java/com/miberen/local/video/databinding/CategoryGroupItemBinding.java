/*
 * Binds a category group row with a name label, an expand icon and a rounded label image inside a
 * LinearLayout root. bind looks up the three views in a fixed order and stops at the first one
 * that is absent. The thrown message therefore names only that ID, even when several are missing.
 * Callers reach bind through inflate or by passing a row that is already inflated.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CategoryGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView categoryName;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final SelectableRoundedImageView labelImg;

  private CategoryGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView categoryName, @NonNull ImageView expandIcon,
      @NonNull SelectableRoundedImageView labelImg) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.expandIcon = expandIcon;
    this.labelImg = labelImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGroupItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first view not found, for the error message.
    int id;
    // The order of checks matters for diagnostics. If both expand_icon and label_img are missing,
    // only expand_icon is reported, because it is checked first.
    missingId: {
      CustomFontTextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        id = R.id.category_name;
        break missingId;
      }

      ImageView expandIcon = rootView.findViewById(R.id.expand_icon);
      if (expandIcon == null) {
        id = R.id.expand_icon;
        break missingId;
      }

      SelectableRoundedImageView labelImg = rootView.findViewById(R.id.label_img);
      if (labelImg == null) {
        id = R.id.label_img;
        break missingId;
      }

      // All three lookups have succeeded at this point. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new CategoryGroupItemBinding((LinearLayout) rootView, categoryName, expandIcon,
          labelImg);
    }
    // This runs only after a break, because success paths return inside the block, so id is always
    // assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
