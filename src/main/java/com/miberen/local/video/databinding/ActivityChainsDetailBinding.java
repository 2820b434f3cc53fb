/*
 * Binds the chain-detail screen's layout to typed view references so that callers can reach each
 * view through a field. The root can come from inflating the layout or from a view that already
 * exists. Both inflate methods end in bind, which looks up each required id in a fixed order. bind
 * either returns a binding whose fields are all non-null or throws on the first id it cannot find.
 * No state is shared between instances, and each binding holds only the views of the one root it
 * was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Instances are immutable holders, and every reference is fixed once bind returns.
 */
public final class ActivityChainsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the CoordinatorLayout type so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is a final reference to a view found under the root by bind, so none is null
   * on any instance that bind returns.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout continueChain;

  @NonNull
  public final View dottedView;

  @NonNull
  public final ViewPager pager;

  /**
   * The six profile1 fields and the six profile2 fields mirror each other, one per id prefix, and
   * are looked up in the same order.
   */
  @NonNull
  public final EnglishFontTextView profile1Hint;

  @NonNull
  public final CustomCircularImageView profile1Image;

  @NonNull
  public final LinearLayout profile1Layout;

  @NonNull
  public final EnglishFontTextView profile1Name;

  @NonNull
  public final ImageView profile1PlayButton;

  @NonNull
  public final FrameLayout profile1VideoLayout;

  @NonNull
  public final EnglishFontTextView profile2Hint;

  @NonNull
  public final CustomCircularImageView profile2Image;

  @NonNull
  public final LinearLayout profile2Layout;

  @NonNull
  public final EnglishFontTextView profile2Name;

  @NonNull
  public final ImageView profile2PlayButton;

  @NonNull
  public final FrameLayout profile2VideoLayout;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final EnglishFontTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout toolbarHeader;

  @NonNull
  public final LinearLayout traceLayout;

  @NonNull
  public final CustomFontTextView traceTextView;

  /**
   * Private, so bind is the only way in, and every instance has passed all the null checks;
   * arguments follow the field order exactly.
   */
  private ActivityChainsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull LinearLayout continueChain,
      @NonNull View dottedView, @NonNull ViewPager pager, @NonNull EnglishFontTextView profile1Hint,
      @NonNull CustomCircularImageView profile1Image, @NonNull LinearLayout profile1Layout,
      @NonNull EnglishFontTextView profile1Name, @NonNull ImageView profile1PlayButton,
      @NonNull FrameLayout profile1VideoLayout, @NonNull EnglishFontTextView profile2Hint,
      @NonNull CustomCircularImageView profile2Image, @NonNull LinearLayout profile2Layout,
      @NonNull EnglishFontTextView profile2Name, @NonNull ImageView profile2PlayButton,
      @NonNull FrameLayout profile2VideoLayout, @NonNull ImageButton share,
      @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs, @NonNull EnglishFontTextView title,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout toolbarHeader,
      @NonNull LinearLayout traceLayout, @NonNull CustomFontTextView traceTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.continueChain = continueChain;
    this.dottedView = dottedView;
    this.pager = pager;
    this.profile1Hint = profile1Hint;
    this.profile1Image = profile1Image;
    this.profile1Layout = profile1Layout;
    this.profile1Name = profile1Name;
    this.profile1PlayButton = profile1PlayButton;
    this.profile1VideoLayout = profile1VideoLayout;
    this.profile2Hint = profile2Hint;
    this.profile2Image = profile2Image;
    this.profile2Layout = profile2Layout;
    this.profile2Name = profile2Name;
    this.profile2PlayButton = profile2PlayButton;
    this.profile2VideoLayout = profile2VideoLayout;
    this.share = share;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toolbarHeader = toolbarHeader;
    this.traceLayout = traceLayout;
    this.traceTextView = traceTextView;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, and returns the same object that
   * was handed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and is not attached; it is the
   * same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityChainsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChainsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams for the root
    // while leaving attachment to this method, and inflate then returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_chains_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it;
    // attaching happens before bind, so the lookups run on an already attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind behaves the same whether or not the root was attached.
    return bind(root);
  }

  /**
   * Looks up every required id with findViewById, which searches rootView and all its descendants.
   * rootView must be a CoordinatorLayout, or the cast in the constructor call throws
   * ClassCastException. A view whose id appears more than once in the tree binds to whichever
   * match findViewById returns first.
   */
  @NonNull
  public static ActivityChainsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      // For example, if appbar is found but back_button is not, id holds R.id.back_button, and
      // none of the 24 later views are looked up.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.continue_chain;
      LinearLayout continueChain = rootView.findViewById(id);
      if (continueChain == null) {
        break missingId;
      }

      id = R.id.dotted_view;
      View dottedView = rootView.findViewById(id);
      if (dottedView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.profile1_hint;
      EnglishFontTextView profile1Hint = rootView.findViewById(id);
      if (profile1Hint == null) {
        break missingId;
      }

      id = R.id.profile1_image;
      CustomCircularImageView profile1Image = rootView.findViewById(id);
      if (profile1Image == null) {
        break missingId;
      }

      id = R.id.profile1_layout;
      LinearLayout profile1Layout = rootView.findViewById(id);
      if (profile1Layout == null) {
        break missingId;
      }

      id = R.id.profile1_name;
      EnglishFontTextView profile1Name = rootView.findViewById(id);
      if (profile1Name == null) {
        break missingId;
      }

      id = R.id.profile1_playButton;
      ImageView profile1PlayButton = rootView.findViewById(id);
      if (profile1PlayButton == null) {
        break missingId;
      }

      id = R.id.profile1_video_layout;
      FrameLayout profile1VideoLayout = rootView.findViewById(id);
      if (profile1VideoLayout == null) {
        break missingId;
      }

      id = R.id.profile2_hint;
      EnglishFontTextView profile2Hint = rootView.findViewById(id);
      if (profile2Hint == null) {
        break missingId;
      }

      id = R.id.profile2_image;
      CustomCircularImageView profile2Image = rootView.findViewById(id);
      if (profile2Image == null) {
        break missingId;
      }

      id = R.id.profile2_layout;
      LinearLayout profile2Layout = rootView.findViewById(id);
      if (profile2Layout == null) {
        break missingId;
      }

      id = R.id.profile2_name;
      EnglishFontTextView profile2Name = rootView.findViewById(id);
      if (profile2Name == null) {
        break missingId;
      }

      id = R.id.profile2_playButton;
      ImageView profile2PlayButton = rootView.findViewById(id);
      if (profile2PlayButton == null) {
        break missingId;
      }

      id = R.id.profile2_video_layout;
      FrameLayout profile2VideoLayout = rootView.findViewById(id);
      if (profile2VideoLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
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
      EnglishFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.trace_layout;
      LinearLayout traceLayout = rootView.findViewById(id);
      if (traceLayout == null) {
        break missingId;
      }

      id = R.id.trace_text_view;
      CustomFontTextView traceTextView = rootView.findViewById(id);
      if (traceTextView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed, and it passes them to the constructor together
      // with the root.
      return new ActivityChainsDetailBinding((CoordinatorLayout) rootView, appbar, backButton,
          collapseToolbar, continueChain, dottedView, pager, profile1Hint, profile1Image,
          profile1Layout, profile1Name, profile1PlayButton, profile1VideoLayout, profile2Hint,
          profile2Image, profile2Layout, profile2Name, profile2PlayButton, profile2VideoLayout,
          share, tabLayout, tabs, title, titleLayout, toolbarHeader, traceLayout, traceTextView);
    }
    // Runs only after a break, and turns the numeric id into its full resource name so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
