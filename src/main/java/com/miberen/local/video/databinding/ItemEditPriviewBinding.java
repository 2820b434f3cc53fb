/*
 * Binds the item_edit_priview layout: a FrameLayout root containing a frame, an ExtListItemView, a
 * type icon, three relative layouts and two English-font labels. The inflate overloads create the
 * views and delegate to bind, which looks up all eight children once in a fixed order and throws
 * NullPointerException naming the first absent one. Callers hold the returned instance and use its
 * fields instead of calling findViewById again.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ExtListItemView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ItemEditPriviewBinding implements ViewBinding {
  /**
   * rootView and flView are both FrameLayout but distinct: the first is the layout's top element,
   * the second a child found by R.id.flView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ExtListItemView ivItemExt;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final RelativeLayout rlLevel2;

  @NonNull
  public final RelativeLayout rlLevel3;

  /**
   * rlLevel2, rlLevel3 and rlRemove are typed only as RelativeLayout; their contents come from the
   * layout file, not from this class.
   */
  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final EnglishFontTextView tvDuration;

  @NonNull
  public final EnglishFontTextView tvItemNum1;

  private ItemEditPriviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flView,
      @NonNull ExtListItemView ivItemExt, @NonNull ImageView ivItemType,
      @NonNull RelativeLayout rlLevel2, @NonNull RelativeLayout rlLevel3,
      @NonNull RelativeLayout rlRemove, @NonNull EnglishFontTextView tvDuration,
      @NonNull EnglishFontTextView tvItemNum1) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivItemExt = ivItemExt;
    this.ivItemType = ivItemType;
    this.rlLevel2 = rlLevel2;
    this.rlLevel3 = rlLevel3;
    this.rlRemove = rlRemove;
    this.tvDuration = tvDuration;
    this.tvItemNum1 = tvItemNum1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPriviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters from the file are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPriviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because of the false argument; addView below does so only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_priview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPriviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reporting: the first null lookup ends the block, so if both
    // rlRemove and tvDuration are absent the message names rlRemove.
    missingId: {
      id = R.id.flView;
      FrameLayout flView = rootView.findViewById(id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.ivItemExt;
      ExtListItemView ivItemExt = rootView.findViewById(id);
      if (ivItemExt == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.rlLevel2;
      RelativeLayout rlLevel2 = rootView.findViewById(id);
      if (rlLevel2 == null) {
        break missingId;
      }

      id = R.id.rlLevel3;
      RelativeLayout rlLevel3 = rootView.findViewById(id);
      if (rlLevel3 == null) {
        break missingId;
      }

      id = R.id.rlRemove;
      RelativeLayout rlRemove = rootView.findViewById(id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      EnglishFontTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvItemNum1;
      EnglishFontTextView tvItemNum1 = rootView.findViewById(id);
      if (tvItemNum1 == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups were non-null, which is what lets every field
      // be marked non-null; the cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemEditPriviewBinding((FrameLayout) rootView, flView, ivItemExt, ivItemType,
          rlLevel2, rlLevel3, rlRemove, tvDuration, tvItemNum1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
