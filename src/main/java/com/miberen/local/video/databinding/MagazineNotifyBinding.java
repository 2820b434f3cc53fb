/*
 * Gives typed access to the views of the magazine_notify layout: a CoordinatorLayout root plus an
 * AppBarLayout, a CollapsingToolbarLayout, a banner ImageView, an overlay View, a RecyclerView, a
 * subtitle TextView and a Toolbar, each found by id. bind resolves each child id in order and
 * stops at the first one that is absent. The coordinator field is not looked up by id; it is the
 * root itself, so coordinator and getRoot() return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;

public final class MagazineNotifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * This field is typed only as View, so a view of any class with the imageoverlay id satisfies
   * the lookup.
   */
  @NonNull
  public final View imageoverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  private MagazineNotifyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView banner, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull View imageoverlay,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.collapseToolbar = collapseToolbar;
    this.coordinator = coordinator;
    this.imageoverlay = imageoverlay;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MagazineNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagazineNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching waits for the flag
    // check. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.magazine_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MagazineNotifyBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookups, so a root that is not a CoordinatorLayout
      // throws a ClassCastException before imageoverlay, recyclerView, subtitle and toolbar are
      // searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageoverlay;
      View imageoverlay = rootView.findViewById(id);
      if (imageoverlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      // The id name subtitle also appears in LocationSubItemBinding, but this lookup searches only
      // the tree under this root.
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator receive the same root. This second cast cannot fail, because the
      // earlier cast of the same object already succeeded.
      return new MagazineNotifyBinding((CoordinatorLayout) rootView, appbar, banner,
          collapseToolbar, coordinator, imageoverlay, recyclerView, subtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
