/*
 * Binds the preference selection screen. bind resolves an AppBarLayout, an ImageButton, a
 * TabLayout, a Toolbar, a CustomFontTextView and a ViewPager inside the root CoordinatorLayout,
 * and keeps them with the root in final fields. A caller inflates
 * R.layout.layout_preference_selection_layout or binds an existing view, then reads these fields.
 * The first view not found stops binding with a NullPointerException naming its ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LayoutPreferenceSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton btnBackSearch;

  /**
   * The same object as the root, exposed under a second name; it has no lookup of its own.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvDone;

  @NonNull
  public final ViewPager viewpagerLayout;

  private LayoutPreferenceSelectionLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton btnBackSearch,
      @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvDone, @NonNull ViewPager viewpagerLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnBackSearch = btnBackSearch;
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferenceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferenceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the CoordinatorLayout itself, which bind casts.
    // Attaching afterwards, only when asked, requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_preference_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferenceSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar_layout, btnBackSearch, tabs, toolbar, tvDone, then viewpager_layout. For
    // example, a layout without a tvDone view breaks out with id equal to R.id.tvDone, and
    // viewpager_layout is never searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // A cast of the root between lookups. It leaves id unchanged, so a later failure still
      // reports its own ID.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      CustomFontTextView tvDone = (CustomFontTextView) rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      ViewPager viewpagerLayout = (ViewPager) rootView.findViewById(id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new LayoutPreferenceSelectionLayoutBinding((CoordinatorLayout) rootView, appbarLayout,
          btnBackSearch, coordinator, tabs, toolbar, tvDone, viewpagerLayout);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
