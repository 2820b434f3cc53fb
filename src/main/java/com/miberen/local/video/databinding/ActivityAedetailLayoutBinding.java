/*
 * Binds the activity_aedetail_layout resource, whose LinearLayout root holds one required
 * RecyclerView, so callers reach the list through rvAEList. inflate hands the inflated root to
 * bind, which throws if the list is not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityAedetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAEList;

  private ActivityAedetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAEList) {
    this.rootView = rootView;
    this.rvAEList = rvAEList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAedetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAedetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aedetail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAedetailLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the exception below can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rvAEList;
      RecyclerView rvAEList = (RecyclerView) rootView.findViewById(id);
      if (rvAEList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityAedetailLayoutBinding((LinearLayout) rootView, rvAEList);
    }
    // Reached only through the break, which means no view with the rvAEList id was found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
