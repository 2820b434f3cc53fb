/*
 * Binds the scripts list screen layout, a RelativeLayout root holding an app bar with a collapsing
 * toolbar, tabs, a pager and a footer card, to twelve typed child views. inflate builds the tree
 * and passes it to bind, which finds each view by ID in a fixed order and stops at the first
 * missing one with a NullPointerException naming it. Only when all twelve are found is the root
 * cast and the holder built, so callers get either every field set or an exception. The fields are
 * final, so a binding always refers to the same views for its whole life.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ScriptsRecyclerViewLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CustomFontTextView createVoiceOver;

  @NonNull
  public final CardView footerView;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed RelativeLayout and bound from R.id.tabLayout; the actual tab strip is the separate tabs
   * field below.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout topCordinator;

  @NonNull
  public final CustomFontTextView writeScripts;

  /**
   * Twelve views are passed positionally; the argument order in bind must match this parameter
   * order, since several share a type and a swap would still compile.
   */
  private ScriptsRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CustomFontTextView createVoiceOver,
      @NonNull CardView footerView, @NonNull ViewPager pager, @NonNull RelativeLayout tabLayout,
      @NonNull TabLayout tabs, @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topCordinator, @NonNull CustomFontTextView writeScripts) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.createVoiceOver = createVoiceOver;
    this.footerView = footerView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.topCordinator = topCordinator;
    this.writeScripts = writeScripts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptsRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptsRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is a separate addView done when
    // attachToParent is true, so in that case parent must be non-null.
    View root = inflater.inflate(R.layout.scripts_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptsRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    // id is set before every lookup, so a break always leaves it naming the view just searched
    // for.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.create_voice_over;
      // create_voice_over is a CustomFontTextView in this layout, whereas the script item card
      // layout binds the same ID as a LinearLayout.
      CustomFontTextView createVoiceOver = rootView.findViewById(id);
      if (createVoiceOver == null) {
        break missingId;
      }

      id = R.id.footer_view;
      CardView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is also used by the script item card layout; findViewById here searches only
      // this root and its descendants, so the lookup finds this layout's view.
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ID is spelled topCordinator in the resources, and the lookup must use that exact
      // spelling.
      id = R.id.topCordinator;
      CoordinatorLayout topCordinator = rootView.findViewById(id);
      if (topCordinator == null) {
        break missingId;
      }

      id = R.id.write_scripts;
      CustomFontTextView writeScripts = rootView.findViewById(id);
      if (writeScripts == null) {
        break missingId;
      }

      return new ScriptsRecyclerViewLayoutBinding((RelativeLayout) rootView, appBarLayout,
          backButton, collapseToolbar, createVoiceOver, footerView, pager, tabLayout, tabs, title,
          toolbar, topCordinator, writeScripts);
    }
    // With, for example, pager absent and the five earlier views present, the message names pager;
    // any view after it in the order goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
