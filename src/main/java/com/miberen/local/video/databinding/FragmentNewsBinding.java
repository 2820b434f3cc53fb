/*
 * Binds the fragment_news layout, whose root is a CoordinatorLayout, to typed fields for its
 * gradient view, app bar, pager, tabs, tab-list button and toolbar. The inflate overloads create
 * the view tree and pass its root to bind, which callers may also use directly on a tree inflated
 * elsewhere. bind looks each child up by id and builds the binding only when all are found, so
 * every public field is non-null on a returned object; otherwise it throws with the name of the
 * first missing id.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, so bind needs no lookup for it.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageButton tabsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll, @NonNull View gradientView,
      @NonNull AppBarLayout homeAppbar, @NonNull ViewPager pager, @NonNull TabLayout tabs,
      @NonNull ImageButton tabsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.gradientView = gradientView;
    this.homeAppbar = homeAppbar;
    this.pager = pager;
    this.tabs = tabs;
    this.tabsList = tabsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup when the root is not a
      // CoordinatorLayout.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsList;
      ImageButton tabsList = rootView.findViewById(id);
      if (tabsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNewsBinding((CoordinatorLayout) rootView, communityNestedScroll,
          gradientView, homeAppbar, pager, tabs, tabsList, toolbar);
    }
    // Example: with the pager absent, the break leaves id at R.id.pager, so the message ends in a
    // name of the form package:id/pager and the later tabs, tabsList and toolbar lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
