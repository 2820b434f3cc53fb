/*
 * Holds direct references to every widget of the user-profile screen, whose root is a
 * CoordinatorLayout, so callers reach them without repeated lookups. Either inflate overload
 * inflates R.layout.activity_user_profile and passes the root to bind; bind can also be called on
 * a view inflated elsewhere. bind looks up each required ID in order and only when all resolve
 * does it run the private constructor, so a returned binding has no null field. Fields are final
 * and never reassigned, and getRoot returns the CoordinatorLayout for the caller to display or
 * attach.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Each public field maps one view ID in the layout; the set is fixed at construction and the
 * binding never looks views up again.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout dummyProfileLayout;

  @NonNull
  public final Button followBtn;

  @NonNull
  public final RelativeLayout header;

  /**
   * A ViewPager reference only; this class attaches no adapter, so paging content must be supplied
   * by the caller.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * A text view rather than a Button, unlike followBtn, so it takes clicks through ordinary View
   * listeners.
   */
  @NonNull
  public final CustomFontTextView postBtn;

  @NonNull
  public final RelativeLayout profileHeader;

  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final CustomFontTextView profileLocation;

  @NonNull
  public final LinearLayout profileLocationLayout;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final CustomFontTextView profileTag;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NewCircularImageView roleImage;

  @NonNull
  public final ImageButton share;

  /**
   * A RelativeLayout, not a tab widget; the actual TabLayout is the separate tabs field, so tab
   * calls must go to tabs.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView verifiedImage;

  /**
   * Private so that bind is the only source of instances, ensuring every argument has passed its
   * null check.
   */
  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull FrameLayout dummyProfileLayout,
      @NonNull Button followBtn, @NonNull RelativeLayout header, @NonNull ViewPager pager,
      @NonNull CustomFontTextView postBtn, @NonNull RelativeLayout profileHeader,
      @NonNull CustomCircularImageView profileImage, @NonNull CustomFontTextView profileLocation,
      @NonNull LinearLayout profileLocationLayout, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag, @NonNull RelativeLayout rlHeader,
      @NonNull NewCircularImageView roleImage, @NonNull ImageButton share,
      @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs, @NonNull ImageView verifiedImage) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.dummyProfileLayout = dummyProfileLayout;
    this.followBtn = followBtn;
    this.header = header;
    this.pager = pager;
    this.postBtn = postBtn;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileLocation = profileLocation;
    this.profileLocationLayout = profileLocationLayout;
    this.profileName = profileName;
    this.profileTag = profileTag;
    this.rlHeader = rlHeader;
    this.roleImage = roleImage;
    this.share = share;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.verifiedImage = verifiedImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same stored root on every call without creating anything.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root have no parent from which to
    // build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater produce matching LayoutParams
    // while keeping the layout's own root as the returned view; attachment is done manually
    // afterwards. A null parent combined with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error code with id
    // still set to the lookup that failed. For example, if pager is absent, the first six lookups
    // pass, id holds R.id.pager, and later IDs are never checked.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants and yields null when no view has the
      // ID.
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

      id = R.id.dummy_profile_layout;
      FrameLayout dummyProfileLayout = rootView.findViewById(id);
      if (dummyProfileLayout == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.post_btn;
      CustomFontTextView postBtn = rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.profile_header;
      RelativeLayout profileHeader = rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_location;
      CustomFontTextView profileLocation = rootView.findViewById(id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_location_layout;
      LinearLayout profileLocationLayout = rootView.findViewById(id);
      if (profileLocationLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      CustomFontTextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_tag;
      CustomFontTextView profileTag = rootView.findViewById(id);
      if (profileTag == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.role_image;
      NewCircularImageView roleImage = rootView.findViewById(id);
      if (roleImage == null) {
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

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed; a root that is not a
      // CoordinatorLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, appbar, backButton,
          collapseToolbar, dummyProfileLayout, followBtn, header, pager, postBtn, profileHeader,
          profileImage, profileLocation, profileLocationLayout, profileName, profileTag, rlHeader,
          roleImage, share, tabLayout, tabs, verifiedImage);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the missing ID, so a layout without one of these views fails
    // when bound rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
