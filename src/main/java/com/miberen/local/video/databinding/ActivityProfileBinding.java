/*
 * Gives the profile screen typed access to twenty-two views of the activity_profile layout. These
 * include an app bar with a collapsing toolbar, the profile name, tag and images, follow controls,
 * a share button, a swipe-to-refresh container and a RecyclerView. A caller either inflates
 * through one of the inflate overloads or binds an existing tree; both paths end in bind. bind
 * resolves the views one by one and then either builds the holder or throws. The holder keeps no
 * other state, and once construction succeeds every reference is final and non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field aliases the root here, so a caller that needs
   * the CoordinatorLayout uses getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final LinearLayout followingLayout;

  /**
   * pickImage and profileImage share the CustomCircularImageView type but use distinct ids.
   * Swapping their two lookups in bind would still compile and would cross the fields without any
   * error.
   */
  @NonNull
  public final CustomCircularImageView pickImage;

  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final CustomFontTextView profileTag;

  /**
   * Typed as a RelativeLayout whatever its name suggests. findViewById casts to the declared type,
   * so a mismatch with the view the layout declares under this id fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbarHeader;

  @NonNull
  public final CustomFontTextView tvFollow;

  @NonNull
  public final CustomFontTextView tvFollowers;

  @NonNull
  public final ImageView verifiedImage;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * already checked for null.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton backButton, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageButton datePicker, @NonNull Button followBtn,
      @NonNull LinearLayout followLayout, @NonNull LinearLayout followersLayout,
      @NonNull LinearLayout followingLayout, @NonNull CustomCircularImageView pickImage,
      @NonNull CustomCircularImageView profileImage, @NonNull LinearLayout profileLayout,
      @NonNull CustomFontTextView profileName, @NonNull CustomFontTextView profileTag,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton share, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout tabLayout, @NonNull RelativeLayout toolbarHeader,
      @NonNull CustomFontTextView tvFollow, @NonNull CustomFontTextView tvFollowers,
      @NonNull ImageView verifiedImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.datePicker = datePicker;
    this.followBtn = followBtn;
    this.followLayout = followLayout;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.pickImage = pickImage;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.profileTag = profileTag;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.share = share;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbarHeader = toolbarHeader;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
    this.verifiedImage = verifiedImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the result pointing at the layout
    // root. With attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true, parent must be non-null; otherwise this throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // All twenty-two lookups must succeed before anything is constructed, so a failure never
    // leaves a half-filled binding. The first null, in the order written here, decides which id is
    // reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(R.id.collapse_toolbar);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.date_picker;
      ImageButton datePicker = rootView.findViewById(R.id.date_picker);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = rootView.findViewById(R.id.follow_btn);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = rootView.findViewById(R.id.follow_layout);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = rootView.findViewById(R.id.followers_layout);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.following_layout;
      LinearLayout followingLayout = rootView.findViewById(R.id.following_layout);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.pick_image;
      CustomCircularImageView pickImage = rootView.findViewById(R.id.pick_image);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      LinearLayout profileLayout = rootView.findViewById(R.id.profile_layout);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      CustomFontTextView profileName = rootView.findViewById(R.id.profile_name);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_tag;
      CustomFontTextView profileTag = rootView.findViewById(R.id.profile_tag);
      if (profileTag == null) {
        break missingId;
      }

      // progressBarBottom, recyclerView and tabLayout are camelCase ids among snake_case ones;
      // each R.id reference here must match the layout's id exactly.
      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(R.id.progressBarBottom);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = rootView.findViewById(R.id.toolbar_header);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CustomFontTextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      CustomFontTextView tvFollowers = rootView.findViewById(R.id.tv_followers);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(R.id.verified_image);
      if (verifiedImage == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. If the layout's root is not a
      // CoordinatorLayout, the call fails with ClassCastException instead of the missing-view
      // exception.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appbar, backButton,
          collapseToolbar, datePicker, followBtn, followLayout, followersLayout, followingLayout,
          pickImage, profileImage, profileLayout, profileName, profileTag, progressBarBottom,
          recyclerView, share, swipeRefreshLayout, tabLayout, toolbarHeader, tvFollow, tvFollowers,
          verifiedImage);
    }
    // Example: if tv_follow were absent, id would still equal R.id.tv_follow from its assignment.
    // The message would then end with that id's full resource name, one ending in id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
