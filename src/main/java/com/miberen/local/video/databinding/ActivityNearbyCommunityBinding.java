/*
 * Maps the activity_nearby_community layout onto a holder of sixteen typed references: fifteen
 * public views plus the private CoordinatorLayout root. inflate builds the tree and passes it to
 * bind. bind resolves fourteen of the views by id and takes coordinator directly from the root.
 * The holder is created only if every lookup succeeds; the first failure throws with that view's
 * resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityNearbyCommunityBinding implements ViewBinding {
  /**
   * Holds the same object as coordinator, since both come from the one view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView banner;

  /**
   * Declared as plain View, so bind accepts any widget type with this id and callers get no
   * narrower type.
   */
  @NonNull
  public final View bgGradient;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Not found by id, because bind reuses the root. It can therefore never be missing, and it never
   * appears in the error message.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView expandedTextview;

  @NonNull
  public final ImageView iconLocUpdate;

  @NonNull
  public final FloatingActionButton postFloating;

  /**
   * Typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNearbyCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backBtn, @NonNull ImageView banner,
      @NonNull View bgGradient, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull CustomFontTextView description,
      @NonNull CustomFontTextView expandedTextview, @NonNull ImageView iconLocUpdate,
      @NonNull FloatingActionButton postFloating, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView subtitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bgGradient = bgGradient;
    this.collapseToolbar = collapseToolbar;
    this.coordinator = coordinator;
    this.description = description;
    this.expandedTextview = expandedTextview;
    this.iconLocUpdate = iconLocUpdate;
    this.postFloating = postFloating;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout parameters are derived for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityNearbyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; parent only informs its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_nearby_community, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves id at the failed lookup and jumps to the throw below. The coordinator step in
    // the middle assigns no id, so it cannot change which id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_gradient;
      View bgGradient = rootView.findViewById(id);
      if (bgGradient == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // Takes the root itself rather than looking it up. If the root is not a CoordinatorLayout,
      // this cast throws ClassCastException before description or any later id is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.description;
      CustomFontTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expanded_textview;
      CustomFontTextView expandedTextview = rootView.findViewById(id);
      if (expandedTextview == null) {
        break missingId;
      }

      id = R.id.icon_loc_update;
      ImageView iconLocUpdate = rootView.findViewById(id);
      if (iconLocUpdate == null) {
        break missingId;
      }

      id = R.id.post_floating;
      FloatingActionButton postFloating = rootView.findViewById(id);
      if (postFloating == null) {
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

      id = R.id.subtitle;
      CustomFontTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView again gives the same object as coordinator, so the two fields are
      // identical references.
      return new ActivityNearbyCommunityBinding((CoordinatorLayout) rootView, appbar, backBtn,
          banner, bgGradient, collapseToolbar, coordinator, description, expandedTextview,
          iconLocUpdate, postFloating, progressBarBottom, recyclerView, subtitle, swipeRefreshLayout,
          toolbar);
    }
    // id here is always one of the fourteen looked-up ids, never the root's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
