/*
 * Binds a layout whose RelativeLayout root contains a bottom progress container, a RecyclerView
 * and a CustomSwipeToRefresh. inflate and bind work together as in the other bindings: children
 * are looked up in a fixed order, and the first missing one raises a NullPointerException carrying
 * its resource name. Otherwise the three references are stored once and never change.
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
import com.miberen.local.video.customviews.CustomSwipeToRefresh;

public final class MyshowsDefaultSmallCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under progressBarBottom must be a RelativeLayout; any
   * other type makes bind fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  private MyshowsDefaultSmallCardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyshowsDefaultSmallCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent, leaving it unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyshowsDefaultSmallCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myshows_default_small_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyshowsDefaultSmallCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Cast to the app's CustomSwipeToRefresh type, so a view of any other class under this id
      // fails the cast.
      CustomSwipeToRefresh swipeRefreshLayout = (CustomSwipeToRefresh) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new MyshowsDefaultSmallCardFragmentBinding((RelativeLayout) rootView, progressBarBottom,
          recyclerView, swipeRefreshLayout);
    }
    // If recyclerView is absent, id was last set to R.id.recyclerView, and the message ends with
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
