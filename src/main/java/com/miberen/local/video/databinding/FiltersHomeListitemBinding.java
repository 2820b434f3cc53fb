/*
 * Builds or wraps one filter list item, exposing its toggle, circular image, name label and
 * RelativeLayout root as typed fields. inflate creates the tree and passes it to bind. bind finds
 * the children by ID in a fixed order and throws, naming the first absent one.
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
import com.miberen.local.video.utils.NewCircularImageView;

public final class FiltersHomeListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton cbFilter;

  @NonNull
  public final NewCircularImageView ivFilter;

  /**
   * Same object as the root returned by getRoot(), because bind assigns rootView here rather than
   * finding a child by ID.
   */
  @NonNull
  public final RelativeLayout rlListGenres;

  @NonNull
  public final TextView tvFilterName;

  private FiltersHomeListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton cbFilter, @NonNull NewCircularImageView ivFilter,
      @NonNull RelativeLayout rlListGenres, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivFilter = ivFilter;
    this.rlListGenres = rlListGenres;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersHomeListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersHomeListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params, and the view is attached afterwards only when
    // attachToParent is true. Parent must then be non-null.
    View root = inflater.inflate(R.layout.filters_home_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersHomeListitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cbFilter, ivFilter, tvFilterName, and id holds the one being tried. If
    // ivFilter and tvFilterName are both missing, the exception names ivFilter.
    missingId: {
      id = R.id.cbFilter;
      ToggleButton cbFilter = rootView.findViewById(id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      NewCircularImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout, otherwise this cast throws ClassCastException
      // before tvFilterName is checked.
      RelativeLayout rlListGenres = (RelativeLayout) rootView;

      id = R.id.tvFilterName;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new FiltersHomeListitemBinding((RelativeLayout) rootView, cbFilter, ivFilter,
          rlListGenres, tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
