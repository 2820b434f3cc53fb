/*
 * Holds the RelativeLayout root of the groups_showmore_items layout, together with its
 * SelectableRoundedImageView and CustomFontTextView children. Inflating and binding work the same
 * way as in the other bindings: each inflate overload ends in bind. bind resolves ivFilter first
 * and tvFilterName second, and builds the object only if both are found.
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
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class GroupsShowmoreItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivFilter;

  @NonNull
  public final CustomFontTextView tvFilterName;

  private GroupsShowmoreItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView ivFilter, @NonNull CustomFontTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsShowmoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupsShowmoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groups_showmore_items, parent, false);
    // Adding the view here instead of through the inflater keeps one code path for both cases; a
    // null parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsShowmoreItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFilter;
      SelectableRoundedImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      CustomFontTextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The root must be a RelativeLayout
      // for the cast to hold.
      return new GroupsShowmoreItemsBinding((RelativeLayout) rootView, ivFilter, tvFilterName);
    }
    // For example, if ivFilter is found but tvFilterName is not, id is still R.id.tvFilterName,
    // and that resource's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
