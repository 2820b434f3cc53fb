/*
 * Binds the popluar_fragment layout, exposing its root CoordinatorLayout and three descendants
 * found by id: a RelativeLayout, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree
 * and passes it to bind. bind resolves the children in order and throws NullPointerException
 * naming the first one absent. The root appears both as getRoot and as communityNestedScroll.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class PopluarFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same instance as rootView. It is never looked up by id.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PopluarFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopluarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopluarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popluar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopluarFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it needs no id check. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before any child is searched.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      // From here on, id is set before each lookup, so a break reports exactly the child that was
      // missing, for example recyclerView if progressBarBottom was found but recyclerView was not.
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
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new PopluarFragmentBinding((CoordinatorLayout) rootView, communityNestedScroll,
          progressBarBottom, recyclerView, swipeRefreshLayout);
    }
    // Only reached by a break. The resource name of the failed id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
