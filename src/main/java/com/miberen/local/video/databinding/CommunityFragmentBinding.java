/*
 * Holds direct references to the views of the community_fragment layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root to bind. bind looks up
 * each required child by ID in a fixed order and throws an exception naming the ID of the first
 * one it cannot find. An instance is built only when every lookup succeeds. The root is a
 * CoordinatorLayout and also fills communityNestedScroll, so those two fields refer to the same
 * view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomSwipeToRefresh;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnSearchFilter;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final CustomFontTextView headerTextview;

  @NonNull
  public final TextView notiBadge;

  @NonNull
  public final FrameLayout notiLayout;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageButton picIcon;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final FloatingActionButton questionFAB;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView txtDistanceFilter;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private CommunityFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton btnSearchFilter,
      @NonNull CoordinatorLayout communityNestedScroll,
      @NonNull CustomFontTextView headerTextview, @NonNull TextView notiBadge,
      @NonNull FrameLayout notiLayout, @NonNull ImageView notificationIcon,
      @NonNull ImageButton picIcon, @NonNull RelativeLayout progressBarBottom,
      @NonNull FloatingActionButton questionFAB, @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView txtDistanceFilter) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSearchFilter = btnSearchFilter;
    this.communityNestedScroll = communityNestedScroll;
    this.headerTextview = headerTextview;
    this.notiBadge = notiBadge;
    this.notiLayout = notiLayout;
    this.notificationIcon = notificationIcon;
    this.picIcon = picIcon;
    this.progressBarBottom = progressBarBottom;
    this.questionFAB = questionFAB;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtDistanceFilter = txtDistanceFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, and attaching is done afterwards by hand. This way the inflater
    // returns the layout's own root rather than the parent, and that root is what bind casts and
    // searches.
    View root = inflater.inflate(R.layout.community_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the code after the labeled block can report which view
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception. Because of this, the lookup order decides which ID is
    // reported when several views are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSearchFilter;
      ImageButton btnSearchFilter = rootView.findViewById(id);
      if (btnSearchFilter == null) {
        break missingId;
      }

      // No lookup is made and id is left unchanged; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      id = R.id.header_textview;
      CustomFontTextView headerTextview = rootView.findViewById(id);
      if (headerTextview == null) {
        break missingId;
      }

      id = R.id.noti_badge;
      TextView notiBadge = rootView.findViewById(id);
      if (notiBadge == null) {
        break missingId;
      }

      id = R.id.noti_layout;
      FrameLayout notiLayout = rootView.findViewById(id);
      if (notiLayout == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.pic_icon;
      ImageButton picIcon = rootView.findViewById(id);
      if (picIcon == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.questionFAB;
      FloatingActionButton questionFAB = rootView.findViewById(id);
      if (questionFAB == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDistanceFilter;
      CustomFontTextView txtDistanceFilter = rootView.findViewById(id);
      if (txtDistanceFilter == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups have returned non-null views.
      return new CommunityFragmentBinding((CoordinatorLayout) rootView, appbar, btnSearchFilter,
          communityNestedScroll, headerTextview, notiBadge, notiLayout, notificationIcon, picIcon,
          progressBarBottom, questionFAB, recyclerView, swipeRefreshLayout, toolbar,
          txtDistanceFilter);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns that number into a
    // name of the form package:id/entry, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
