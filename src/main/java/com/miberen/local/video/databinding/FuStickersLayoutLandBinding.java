/*
 * Ties the fu_stickers_layout_land layout to a typed holder that exposes its LinearLayout root and
 * one HorizontalListViewFuSticker child. Callers can inflate the layout through either inflate
 * overload, or pass an already inflated view to bind. Both paths end in bind, which finds the
 * child by id and builds the holder.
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
import com.miberen.local.video.vesdk.publik.ui.HorizontalListViewFuSticker;

public final class FuStickersLayoutLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListViewFuSticker lvFuList;

  private FuStickersLayoutLandBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListViewFuSticker lvFuList) {
    this.rootView = rootView;
    this.lvFuList = lvFuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuStickersLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuStickersLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false keeps it
    // detached, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fu_stickers_layout_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuStickersLayoutLandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvFuList;
      HorizontalListViewFuSticker lvFuList = rootView.findViewById(id);
      if (lvFuList == null) {
        break missingId;
      }

      return new FuStickersLayoutLandBinding((LinearLayout) rootView, lvFuList);
    }
    // Reached only when findViewById returned null, and id still holds the id that failed, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
