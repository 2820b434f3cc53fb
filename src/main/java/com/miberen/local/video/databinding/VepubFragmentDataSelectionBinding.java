/*
 * Binds the data-selection layout: inflate loads R.layout.vepub_fragment_data_selection and bind
 * checks for a RecyclerView with id rv_data under the root, returning a binding or throwing if it
 * is absent. Only that one lookup can fail, since the other field reuses the root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFragmentDataSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llBottomMenu;

  @NonNull
  public final RecyclerView rvData;

  private VepubFragmentDataSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottomMenu, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.llBottomMenu = llBottomMenu;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentDataSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentDataSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; attaching happens only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.vepub_fragment_data_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentDataSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the bottom menu.
      RelativeLayout llBottomMenu = (RelativeLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = (RecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes the cast throw ClassCastException.
      return new VepubFragmentDataSelectionBinding((RelativeLayout) rootView, llBottomMenu,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
