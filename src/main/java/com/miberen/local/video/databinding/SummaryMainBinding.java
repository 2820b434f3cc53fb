/*
 * Binds the summary_main resource to typed references for its app bar, toolbar, tabs, ViewPager,
 * search header, two image buttons and a text view, with the root CoordinatorLayout also exposed
 * as coordinator. The inflate overloads build the tree and pass its root to bind. bind finds eight
 * views by ID in a fixed order, casts the root, and hands the results to the private constructor.
 * The first missing view ends binding with a NullPointerException naming it, so a returned
 * instance has all references set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

public final class SummaryMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; coordinator holds this same CoordinatorLayout instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton btnfilter;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout's toolbar view must be that class; a
   * framework android.widget.Toolbar there would throw ClassCastException in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind once every lookup has succeeded; it stores the references without
   * checks.
   */
  private SummaryMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnBackSearch,
      @NonNull ImageButton btnfilter, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout rlSearchHeader, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvMatchName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackSearch = btnBackSearch;
    this.btnfilter = btnfilter;
    this.coordinator = coordinator;
    this.rlSearchHeader = rlSearchHeader;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvMatchName = tvMatchName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; the addView below does the
    // attaching and fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.summary_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block with id still set to that view's ID; for
    // example, if app_bar_layout, btnBackSearch and btnfilter are found but rlSearchHeader is not,
    // the exception names rlSearchHeader and tabs, toolbar, tvMatchName and viewpager are never
    // looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.btnfilter;
      ImageButton btnfilter = rootView.findViewById(id);
      if (btnfilter == null) {
        break missingId;
      }

      // The root is taken as it is for coordinator, so bind requires a CoordinatorLayout root; any
      // other type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as coordinator, so getRoot and coordinator
      // return one object.
      return new SummaryMainBinding((CoordinatorLayout) rootView, appBarLayout, btnBackSearch, btnfilter,
          coordinator, rlSearchHeader, tabs, toolbar, tvMatchName, viewpager);
    }
    // getResourceName converts the remembered numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
