/*
 * Builds or wraps a filter list row with a toggle and a label under a RelativeLayout root. inflate
 * creates the tree and hands it to bind, which finds the children by ID and throws on the first
 * missing one, so no field is null once built.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FiltersTdlListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton cbFilter;

  /**
   * Holds the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlListGenres;

  @NonNull
  public final TextView tvFilter;

  private FiltersTdlListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton cbFilter, @NonNull RelativeLayout rlListGenres,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.rlListGenres = rlListGenres;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersTdlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersTdlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params, and attaching is done below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.filters_tdl_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersTdlListItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. When cbFilter is missing, the message names cbFilter and
    // tvFilter is never checked.
    missingId: {
      id = R.id.cbFilter;
      ToggleButton cbFilter = rootView.findViewById(id);
      if (cbFilter == null) {
        break missingId;
      }

      // The root doubles as rlListGenres, so this cast requires a RelativeLayout root.
      RelativeLayout rlListGenres = (RelativeLayout) rootView;

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FiltersTdlListItemBinding((RelativeLayout) rootView, cbFilter, rlListGenres,
          tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
