/*
 * Ties the activity_music_profile layout to typed references for its CoordinatorLayout root and
 * nineteen named child views. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * resolves every child by id before the private constructor runs. A binding object therefore
 * exists only when all nineteen lookups succeed; otherwise bind throws and names the first id it
 * could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from, even if that tree is later detached.
 */
public final class ActivityMusicProfileBinding implements ViewBinding {
  /**
   * This is the same view that bind received. bind casts it to CoordinatorLayout only after every
   * lookup has passed, so a root of another type fails with ClassCastException at that point.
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

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CustomCircularImageView pickImage;

  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final CustomFontTextView profileTag;

  @NonNull
  public final ImageButton share;

  /**
   * Typed as RelativeLayout; the TabLayout widget is held separately in tabs.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout toolbarHeader;

  @NonNull
  public final CustomFontTextView tvFollow;

  @NonNull
  public final CustomFontTextView tvFollowers;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityMusicProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton backButton,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ImageButton datePicker,
      @NonNull Button followBtn, @NonNull LinearLayout followLayout,
      @NonNull LinearLayout followersLayout, @NonNull LinearLayout followingLayout,
      @NonNull ViewPager pager, @NonNull CustomCircularImageView pickImage,
      @NonNull CustomCircularImageView profileImage, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag, @NonNull ImageButton share,
      @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull RelativeLayout toolbarHeader, @NonNull CustomFontTextView tvFollow,
      @NonNull CustomFontTextView tvFollowers) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapseToolbar = collapseToolbar;
    this.datePicker = datePicker;
    this.followBtn = followBtn;
    this.followLayout = followLayout;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.pager = pager;
    this.pickImage = pickImage;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.profileTag = profileTag;
    this.share = share;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.toolbarHeader = toolbarHeader;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. LayoutInflater cannot turn the root's layout_ attributes
   * into layout parameters without a parent, so those attributes are not applied here.
   */
  @NonNull
  public static ActivityMusicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent. A given parent still supplies layout parameters for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_music_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a CoordinatorLayout and that holds all nineteen ids.
   * findViewById searches the root and all its descendants, so how deeply a view is nested does
   * not matter.
   */
  @NonNull
  public static ActivityMusicProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return and lands on the resource-name lookup below, with id still holding
    // the id that failed. Lookups run in field order, so if both date_picker and share were
    // absent, the message would name only date_picker.
    missingId: {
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

      id = R.id.date_picker;
      ImageButton datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      Button followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = rootView.findViewById(id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.following_layout;
      LinearLayout followingLayout = rootView.findViewById(id);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pick_image;
      CustomCircularImageView pickImage = rootView.findViewById(id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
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

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      CustomFontTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      CustomFontTextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      // The root cast happens only here, after all nineteen lookups have succeeded.
      return new ActivityMusicProfileBinding((CoordinatorLayout) rootView, appbar, backButton,
          collapseToolbar, datePicker, followBtn, followLayout, followersLayout, followingLayout,
          pager, pickImage, profileImage, profileName, profileTag, share, tabLayout, tabs,
          toolbarHeader, tvFollow, tvFollowers);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. An id
    // that is not a known resource would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partially filled binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
