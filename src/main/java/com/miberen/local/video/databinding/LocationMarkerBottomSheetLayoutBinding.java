/*
 * Binds the location_marker_bottom_sheet_layout, a RelativeLayout root holding a close
 * ImageButton, a RecyclerView and two RelativeLayout sections for a search header and a toolbar.
 * inflate creates the views, optionally adds the root to a parent, and calls bind. bind resolves
 * the four children by ID and builds a binding whose fields stay fixed for its lifetime. The
 * RecyclerView is only exposed here; nothing in this class gives it an adapter or layout manager,
 * so whoever holds the binding must set them up.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LocationMarkerBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBt;

  @NonNull
  public final RecyclerView recyclerMarkerBottom;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private LocationMarkerBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeBt, @NonNull RecyclerView recyclerMarkerBottom,
      @NonNull RelativeLayout rlSearchHeader, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.recyclerMarkerBottom = recyclerMarkerBottom;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMarkerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the layout's own RelativeLayout root comes back; parent,
   * if present, only supplies LayoutParams. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LocationMarkerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_marker_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMarkerBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one falls through to the error below.
    int id;
    missingId: {
      id = R.id.close_bt;
      ImageButton closeBt = rootView.findViewById(id);
      if (closeBt == null) {
        break missingId;
      }

      // The IDs are checked in the order close_bt, recyclerMarkerBottom, rlSearchHeader,
      // toolbar_layout, and the first missing one ends the block.
      id = R.id.recyclerMarkerBottom;
      RecyclerView recyclerMarkerBottom = rootView.findViewById(id);
      if (recyclerMarkerBottom == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only if all four lookups succeed; the cast requires a RelativeLayout root, or it
      // throws ClassCastException.
      return new LocationMarkerBottomSheetLayoutBinding((RelativeLayout) rootView, closeBt,
          recyclerMarkerBottom, rlSearchHeader, toolbarLayout);
    }
    // getResourceName turns the failing int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
