/*
 * Binds homefilter_listheader: a LinearLayout root containing a ListView and a separator view,
 * both required and both found by ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class HomefilterListheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView genresList;

  /**
   * Typed as a plain View, so any widget carrying the separation ID is accepted.
   */
  @NonNull
  public final View separation;

  private HomefilterListheaderBinding(@NonNull LinearLayout rootView,
      @NonNull ListView genresList, @NonNull View separation) {
    this.rootView = rootView;
    this.genresList = genresList;
    this.separation = separation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefilterListheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefilterListheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the LinearLayout root is what reaches bind. addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.homefilter_listheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefilterListheaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genres_list;
      ListView genresList = rootView.findViewById(id);
      if (genresList == null) {
        break missingId;
      }

      // Checked after genres_list, so when both IDs are absent the message reports genres_list.
      id = R.id.separation;
      View separation = rootView.findViewById(id);
      if (separation == null) {
        break missingId;
      }

      return new HomefilterListheaderBinding((LinearLayout) rootView, genresList, separation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
