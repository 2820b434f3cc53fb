/*
 * Builds or wraps the filter list screen, exposing its progress bar and RecyclerView under a
 * LinearLayout root. inflate creates the tree and delegates to bind, which finds both children by
 * ID and throws on the first missing one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FiltersFragmentListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final RecyclerView lvFiltersFragment;

  private FiltersFragmentListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar childProgressbar, @NonNull RecyclerView lvFiltersFragment) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
    this.lvFiltersFragment = lvFiltersFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersFragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersFragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.filters_fragment_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersFragmentListviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried. child_progressbar is checked first, so it is the one reported
    // when both views are absent.
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.lvFiltersFragment;
      RecyclerView lvFiltersFragment = rootView.findViewById(id);
      if (lvFiltersFragment == null) {
        break missingId;
      }

      // The root is cast without a lookup, so it must be a LinearLayout, or a ClassCastException
      // is thrown after both children are found.
      return new FiltersFragmentListviewBinding((LinearLayout) rootView, childProgressbar,
          lvFiltersFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
