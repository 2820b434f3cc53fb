/*
 * Binds the cover layout from R.layout.cover_virtual_layout, whose root bind casts to
 * LinearLayout, and exposes its two EnglishFontTextView children. inflate builds the tree and bind
 * resolves split_item_progress and then tvEnd. It throws a NullPointerException naming the first
 * ID not found.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class CoverVirtualLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView splitItemProgress;

  @NonNull
  public final EnglishFontTextView tvEnd;

  /**
   * Private, so each instance comes through bind, which passes only views it has found.
   */
  private CoverVirtualLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView splitItemProgress, @NonNull EnglishFontTextView tvEnd) {
    this.rootView = rootView;
    this.splitItemProgress = splitItemProgress;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverVirtualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverVirtualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching happens only through addView, which throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.cover_virtual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverVirtualLayoutBinding bind(@NonNull View rootView) {
    // If split_item_progress is missing, id still holds that ID when the block is left, and tvEnd
    // is never looked up.
    int id;
    missingId: {
      id = R.id.split_item_progress;
      EnglishFontTextView splitItemProgress = rootView.findViewById(id);
      if (splitItemProgress == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      EnglishFontTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CoverVirtualLayoutBinding((LinearLayout) rootView, splitItemProgress, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
