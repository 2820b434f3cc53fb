/*
 * Wraps the news tab layout: a RelativeLayout root holding a swipe-to-refresh list, a search
 * button, a bottom progress area and a floating menu with four action buttons, and exposes those
 * views as final fields. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up every child by id before it calls the private constructor, so an instance exists only
 * when all nine views were found. getRoot returns the same root view that bind received.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;

public final class FragmentBottomTabNewsBinding implements ViewBinding {
  /**
   * Holds the root of the layout privately and exposes it only through getRoot, whose return type
   * is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton createChain;

  @NonNull
  public final FloatingActionMenu menuLabelsRight;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton search;

  @NonNull
  public final FloatingActionButton shoot;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final FloatingActionButton template;

  @NonNull
  public final FloatingActionButton upload;

  private FragmentBottomTabNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton createChain, @NonNull FloatingActionMenu menuLabelsRight,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton search, @NonNull FloatingActionButton shoot,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull FloatingActionButton template,
      @NonNull FloatingActionButton upload) {
    this.rootView = rootView;
    this.createChain = createChain;
    this.menuLabelsRight = menuLabelsRight;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.search = search;
    this.shoot = shoot;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.template = template;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are dropped until a caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root;
    // the add happens separately below.
    View root = inflater.inflate(R.layout.fragment_bottom_tab_news, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBottomTabNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and the block is left at the first null; for example, if both
    // search and upload are absent, id still holds search's value when the block exits, so only
    // search is reported.
    missingId: {
      id = R.id.create_chain;
      FloatingActionButton createChain = rootView.findViewById(id);
      if (createChain == null) {
        break missingId;
      }

      id = R.id.menu_labels_right;
      FloatingActionMenu menuLabelsRight = rootView.findViewById(id);
      if (menuLabelsRight == null) {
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

      id = R.id.search;
      ImageButton search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shoot;
      FloatingActionButton shoot = rootView.findViewById(id);
      if (shoot == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.template;
      FloatingActionButton template = rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      id = R.id.upload;
      FloatingActionButton upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentBottomTabNewsBinding((RelativeLayout) rootView, createChain,
          menuLabelsRight, progressBarBottom, recyclerView, search, shoot, swipeRefreshLayout,
          template, upload);
    }
    // Converts the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
