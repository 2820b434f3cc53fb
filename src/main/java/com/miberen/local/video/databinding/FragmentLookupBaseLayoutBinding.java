/*
 * Binds the fragment_lookup_base_layout layout, holding the RelativeLayout root, a CheckBox with
 * id cbApplyToAll and a RecyclerView with id recyclerViewFilter. inflate hands the new root to
 * bind, which resolves both children and either returns them together or throws naming the missing
 * id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentLookupBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbApplyToAll;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  private FragmentLookupBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbApplyToAll, @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.cbApplyToAll = cbApplyToAll;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is not added twice; when attachToParent is true the
    // addView below does the adding and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_lookup_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookupBaseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup so the error path after the block knows which one
    // failed, e.g. recyclerViewFilter when the CheckBox was found.
    missingId: {
      id = R.id.cbApplyToAll;
      CheckBox cbApplyToAll = rootView.findViewById(id);
      if (cbApplyToAll == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      return new FragmentLookupBaseLayoutBinding((RelativeLayout) rootView, cbApplyToAll,
          recyclerViewFilter);
    }
    // getResourceName resolves the id through the root's Resources, giving a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
