/*
 * Binds labels_list_item, whose RelativeLayout root holds an ImageView and a CustomFontTextView,
 * so callers get both as typed fields. The inflate overloads create the tree from the layout
 * resource and pass it to bind. Bind finds each child once, and the private constructor only
 * stores the results.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class LabelsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabels;

  @NonNull
  public final CustomFontTextView tvLabelName;

  private LabelsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLabels,
      @NonNull CustomFontTextView tvLabelName) {
    this.rootView = rootView;
    this.ivLabels = ivLabels;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute the root's layout params at this point. Attaching happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.labels_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelsListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // ivLabels is looked up first, so when both views are absent, the error names ivLabels. The
      // search covers rootView and its descendants.
      id = R.id.ivLabels;
      ImageView ivLabels = rootView.findViewById(id);
      if (ivLabels == null) {
        break missingId;
      }

      id = R.id.tvLabelName;
      CustomFontTextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Both children were found; the root view must still be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new LabelsListItemBinding((RelativeLayout) rootView, ivLabels, tvLabelName);
    }
    // getResourceName turns the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
