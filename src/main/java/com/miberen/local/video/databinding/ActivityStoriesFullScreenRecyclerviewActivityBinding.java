/*
 * Binds the activity_stories_full_screen_recyclerview_activity layout to typed references for a
 * back button, a RelativeLayout named progressBarBottom and a RecyclerView, all under a
 * RelativeLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * either returns a binding with all three views present or throws NullPointerException naming the
 * first id it could not find.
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

public final class ActivityStoriesFullScreenRecyclerviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument reaching it
   * is null.
   */
  private ActivityStoriesFullScreenRecyclerviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesFullScreenRecyclerviewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesFullScreenRecyclerviewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the inflated root itself, and attachment
    // is done by hand afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stories_full_screen_recyclerview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesFullScreenRecyclerviewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the failed view. For
    // example, a layout lacking back_btn stops at the first check and reports that id without
    // searching for the other two.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityStoriesFullScreenRecyclerviewActivityBinding((RelativeLayout) rootView,
          backBtn, progressBarBottom, recyclerView);
    }
    // The name comes back in package:type/entry form, for example
    // com.miberen.local.video:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
