/*
 * Binds hroizontal_listview_layout, whose root is a HorizontalListViewEx. That root is exposed a
 * second time under its own field, alongside one LinearLayout found by ID.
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
import com.miberen.local.video.oldSdkPackage.ui.HorizontalListViewEx;

public final class HroizontalListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalListViewEx rootView;

  /**
   * Same object as rootView; both come from the cast of the root in bind.
   */
  @NonNull
  public final HorizontalListViewEx hlvShowStyelListview;

  @NonNull
  public final LinearLayout llContainerLayoutId;

  private HroizontalListviewLayoutBinding(@NonNull HorizontalListViewEx rootView,
      @NonNull HorizontalListViewEx hlvShowStyelListview,
      @NonNull LinearLayout llContainerLayoutId) {
    this.rootView = rootView;
    this.hlvShowStyelListview = hlvShowStyelListview;
    this.llContainerLayoutId = llContainerLayoutId;
  }

  @Override
  @NonNull
  public HorizontalListViewEx getRoot() {
    return rootView;
  }

  @NonNull
  public static HroizontalListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HroizontalListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the HorizontalListViewEx root itself. addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.hroizontal_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HroizontalListviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field, so it needs no lookup or missing-ID check. A root of
      // another type fails with ClassCastException.
      HorizontalListViewEx hlvShowStyelListview = (HorizontalListViewEx) rootView;

      // This is the one lookup here, so it is the only ID the exception can name. findViewById
      // searches the root's whole subtree for it.
      id = R.id.ll_container_layout_id;
      LinearLayout llContainerLayoutId = rootView.findViewById(id);
      if (llContainerLayoutId == null) {
        break missingId;
      }

      return new HroizontalListviewLayoutBinding((HorizontalListViewEx) rootView,
          hlvShowStyelListview, llContainerLayoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
