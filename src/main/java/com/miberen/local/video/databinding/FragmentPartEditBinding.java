/*
 * Holds typed references for the part-edit layout: a DraggableAddGridView and the RelativeLayout
 * named rlDragLayout. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and pass the root to bind. bind looks up the two children by ID and throws
 * with the missing view's resource name if either one is absent.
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
import com.miberen.local.video.oldSdkPackage.ui.DraggableAddGridView;

public final class FragmentPartEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DraggableAddGridView gridVideosDstArray;

  @NonNull
  public final RelativeLayout rlDragLayout;

  private FragmentPartEditBinding(@NonNull RelativeLayout rootView,
      @NonNull DraggableAddGridView gridVideosDstArray, @NonNull RelativeLayout rlDragLayout) {
    this.rootView = rootView;
    this.gridVideosDstArray = gridVideosDstArray;
    this.rlDragLayout = rlDragLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView so that inflate
    // and bind share one code path.
    View root = inflater.inflate(R.layout.fragment_part_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartEditBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // gridVideosDstArray is checked first, so if both children are missing the error names
          // the grid.
          id = R.id.gridVideosDstArray;
          DraggableAddGridView gridVideosDstArray = rootView.findViewById(id);
          if (gridVideosDstArray == null) {
              break missingId;
          }

          // The resource ID uses the underscore name rl_drag_layout while the field is camel case,
          // so renaming the ID in the layout means changing this lookup too.
          id = R.id.rl_drag_layout;
          RelativeLayout rlDragLayout = rootView.findViewById(id);
          if (rlDragLayout == null) {
              break missingId;
          }

          return new FragmentPartEditBinding((RelativeLayout) rootView, gridVideosDstArray, rlDragLayout);
      }
      // id still holds the ID of the failed lookup, so the message names exactly that view.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
