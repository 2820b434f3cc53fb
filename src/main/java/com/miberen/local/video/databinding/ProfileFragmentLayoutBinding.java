/*
 * Gives typed, non-null access to the views of the profile_fragment_layout resource. A caller
 * either inflates that layout through one of the two inflate overloads, or hands an already
 * inflated tree to bind. Both paths end in bind, which looks up each required id under the root
 * and stops at the first one it cannot find. Only when every lookup succeeds does bind call the
 * private constructor, which stores each view in a public final field and keeps the root as a
 * ScrollView. Callers then read the fields directly and use getRoot as the view to show, and each
 * binding refers only to views in the tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the top view through getRoot.
 * The constructor is private and only bind calls it, so every instance has passed all of bind's
 * lookups.
 */
public final class ProfileFragmentLayoutBinding implements ViewBinding {
  /**
   * The tree's top view. bind casts the view it receives to ScrollView and stores that same object
   * here, so getRoot and this field never differ from the argument given to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final RelativeLayout adminlayout;

  @NonNull
  public final ImageView appLangSelectIcon;

  @NonNull
  public final CustomFontTextView beAReporter;

  @NonNull
  public final RelativeLayout beAReporterLayout;

  /**
   * Declared as plain View, so callers get only the View API here, and the lookup in bind accepts
   * a view of any class under divider_view.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomFontTextView draftcount;

  /**
   * Typed FrameLayout: bind assigns the found view to this type, so a view of an unrelated class
   * under dummy_profile_layout makes bind fail with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout dummyProfileLayout;

  @NonNull
  public final View dummyview;

  @NonNull
  public final View dummyviewOne;

  @NonNull
  public final View dummyviewThree;

  @NonNull
  public final View dummyviewTwo;

  @NonNull
  public final ImageView feedLangSelectIcon;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final LinearLayout hitsLayout;

  @NonNull
  public final ImageView imgAppLanguage;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgSetLang;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgShareapp;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgYourComments;

  @NonNull
  public final ImageView imgYourDrafts;

  @NonNull
  public final ImageView imgYourPosts;

  @NonNull
  public final ImageView imgYourRecent;

  @NonNull
  public final ImageView imgYourSaved;

  @NonNull
  public final RelativeLayout inviteFriendLayout;

  @NonNull
  public final RelativeLayout loggedLayout;

  @NonNull
  public final ImageView loginFacebook;

  @NonNull
  public final ImageView loginGoogle;

  @NonNull
  public final ImageView loginMobile;

  @NonNull
  public final CustomFontTextView logout;

  @NonNull
  public final CustomFontTextView postcount;

  @NonNull
  public final CustomFontTextView profileEditChange;

  @NonNull
  public final RelativeLayout profileHeader;

  /**
   * The custom type matters for the same reason. bind assigns the view under profile_image to
   * CustomCircularImageView, so the layout must use that class or a subclass of it.
   */
  @NonNull
  public final CustomCircularImageView profileImage;

  @NonNull
  public final CustomFontTextView profileLocation;

  @NonNull
  public final CustomFontTextView profileName;

  @NonNull
  public final CustomFontTextView profileTag;

  @NonNull
  public final CustomFontTextView reporterStatus;

  /**
   * Uses NewCircularImageView, a different class from the one profileImage uses, so the two image
   * fields cannot be swapped without a cast.
   */
  @NonNull
  public final NewCircularImageView roleImage;

  @NonNull
  public final RelativeLayout setngsApplanguage;

  @NonNull
  public final RelativeLayout setngsLanguage;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final RelativeLayout shareApp;

  @NonNull
  public final View simpleView;

  @NonNull
  public final View simpleViewOne;

  @NonNull
  public final LinearLayout socialIconsLayout;

  @NonNull
  public final RelativeLayout socialLayout;

  @NonNull
  public final CustomFontTextView socialLogged;

  @NonNull
  public final RelativeLayout socialLoggedLayout;

  @NonNull
  public final CustomFontTextView socialLogin;

  @NonNull
  public final RelativeLayout tutorialLayout;

  @NonNull
  public final CustomFontTextView tvApplanguage;

  @NonNull
  public final CustomFontTextView tvFollw;

  @NonNull
  public final CustomFontTextView tvFollwers;

  @NonNull
  public final CustomFontTextView tvHits;

  @NonNull
  public final CustomFontTextView tvLangUpdate;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final RelativeLayout yourComments;

  @NonNull
  public final RelativeLayout yourDrafts;

  @NonNull
  public final CustomFontTextView yourLayout;

  @NonNull
  public final RelativeLayout yourPosts;

  @NonNull
  public final RelativeLayout yourRecent;

  @NonNull
  public final RelativeLayout yourSaved;

  /**
   * Only stores references. It checks nothing itself and relies on bind having found every view.
   * Many parameters share a type, such as the RelativeLayout and ImageView rows, so two arguments
   * swapped at bind's return would still compile and would bind the wrong views to those fields.
   */
  private ProfileFragmentLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView adminImage,
      @NonNull RelativeLayout adminlayout, @NonNull ImageView appLangSelectIcon,
      @NonNull CustomFontTextView beAReporter, @NonNull RelativeLayout beAReporterLayout,
      @NonNull View dividerView, @NonNull CustomFontTextView draftcount,
      @NonNull FrameLayout dummyProfileLayout, @NonNull View dummyview,
      @NonNull View dummyviewOne, @NonNull View dummyviewThree, @NonNull View dummyviewTwo,
      @NonNull ImageView feedLangSelectIcon, @NonNull RelativeLayout feedback,
      @NonNull LinearLayout followLayout, @NonNull LinearLayout followersLayout,
      @NonNull LinearLayout followingLayout, @NonNull LinearLayout hitsLayout,
      @NonNull ImageView imgAppLanguage, @NonNull ImageView imgFeedback, @NonNull ImageView imgInvite,
      @NonNull ImageView imgSetLang, @NonNull ImageView imgSettings, @NonNull ImageView imgShareapp,
      @NonNull ImageView imgTutorial, @NonNull ImageView imgUpdate,
      @NonNull ImageView imgYourComments, @NonNull ImageView imgYourDrafts,
      @NonNull ImageView imgYourPosts, @NonNull ImageView imgYourRecent,
      @NonNull ImageView imgYourSaved, @NonNull RelativeLayout inviteFriendLayout,
      @NonNull RelativeLayout loggedLayout, @NonNull ImageView loginFacebook,
      @NonNull ImageView loginGoogle, @NonNull ImageView loginMobile, @NonNull CustomFontTextView logout,
      @NonNull CustomFontTextView postcount, @NonNull CustomFontTextView profileEditChange,
      @NonNull RelativeLayout profileHeader, @NonNull CustomCircularImageView profileImage,
      @NonNull CustomFontTextView profileLocation, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag, @NonNull CustomFontTextView reporterStatus,
      @NonNull NewCircularImageView roleImage, @NonNull RelativeLayout setngsApplanguage,
      @NonNull RelativeLayout setngsLanguage, @NonNull RelativeLayout settings,
      @NonNull RelativeLayout shareApp, @NonNull View simpleView, @NonNull View simpleViewOne,
      @NonNull LinearLayout socialIconsLayout, @NonNull RelativeLayout socialLayout,
      @NonNull CustomFontTextView socialLogged, @NonNull RelativeLayout socialLoggedLayout,
      @NonNull CustomFontTextView socialLogin, @NonNull RelativeLayout tutorialLayout,
      @NonNull CustomFontTextView tvApplanguage, @NonNull CustomFontTextView tvFollw,
      @NonNull CustomFontTextView tvFollwers, @NonNull CustomFontTextView tvHits,
      @NonNull CustomFontTextView tvLangUpdate, @NonNull RelativeLayout updateLayout,
      @NonNull ImageView verifiedImage, @NonNull RelativeLayout yourComments,
      @NonNull RelativeLayout yourDrafts, @NonNull CustomFontTextView yourLayout,
      @NonNull RelativeLayout yourPosts, @NonNull RelativeLayout yourRecent,
      @NonNull RelativeLayout yourSaved) {
    // The assignments mirror the parameter list one to one. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and the matching argument in bind's return,
    // all in the same relative order.
    this.rootView = rootView;
    this.adminImage = adminImage;
    this.adminlayout = adminlayout;
    this.appLangSelectIcon = appLangSelectIcon;
    this.beAReporter = beAReporter;
    this.beAReporterLayout = beAReporterLayout;
    this.dividerView = dividerView;
    this.draftcount = draftcount;
    this.dummyProfileLayout = dummyProfileLayout;
    this.dummyview = dummyview;
    this.dummyviewOne = dummyviewOne;
    this.dummyviewThree = dummyviewThree;
    this.dummyviewTwo = dummyviewTwo;
    this.feedLangSelectIcon = feedLangSelectIcon;
    this.feedback = feedback;
    this.followLayout = followLayout;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.hitsLayout = hitsLayout;
    this.imgAppLanguage = imgAppLanguage;
    this.imgFeedback = imgFeedback;
    this.imgInvite = imgInvite;
    this.imgSetLang = imgSetLang;
    this.imgSettings = imgSettings;
    this.imgShareapp = imgShareapp;
    this.imgTutorial = imgTutorial;
    this.imgUpdate = imgUpdate;
    this.imgYourComments = imgYourComments;
    this.imgYourDrafts = imgYourDrafts;
    this.imgYourPosts = imgYourPosts;
    this.imgYourRecent = imgYourRecent;
    this.imgYourSaved = imgYourSaved;
    this.inviteFriendLayout = inviteFriendLayout;
    this.loggedLayout = loggedLayout;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginMobile = loginMobile;
    this.logout = logout;
    this.postcount = postcount;
    this.profileEditChange = profileEditChange;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileLocation = profileLocation;
    this.profileName = profileName;
    this.profileTag = profileTag;
    this.reporterStatus = reporterStatus;
    this.roleImage = roleImage;
    this.setngsApplanguage = setngsApplanguage;
    this.setngsLanguage = setngsLanguage;
    this.settings = settings;
    this.shareApp = shareApp;
    this.simpleView = simpleView;
    this.simpleViewOne = simpleViewOne;
    this.socialIconsLayout = socialIconsLayout;
    this.socialLayout = socialLayout;
    this.socialLogged = socialLogged;
    this.socialLoggedLayout = socialLoggedLayout;
    this.socialLogin = socialLogin;
    this.tutorialLayout = tutorialLayout;
    this.tvApplanguage = tvApplanguage;
    this.tvFollw = tvFollw;
    this.tvFollwers = tvFollwers;
    this.tvHits = tvHits;
    this.tvLangUpdate = tvLangUpdate;
    this.updateLayout = updateLayout;
    this.verifiedImage = verifiedImage;
    this.yourComments = yourComments;
    this.yourDrafts = yourDrafts;
    this.yourLayout = yourLayout;
    this.yourPosts = yourPosts;
    this.yourRecent = yourRecent;
    this.yourSaved = yourSaved;
  }

  /**
   * Returns the same ScrollView that bind received, narrowed from the View type the interface
   * declares, so callers can use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the inflater has no parent
   * type to build layout parameters from, so the root's XML layout attributes are not applied.
   * This form suits callers that add the root somewhere else and set its parameters themselves.
   */
  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters of the parent's type for the root
   * even though attachToRoot is passed as false. If it were passed as true, LayoutInflater would
   * return the parent instead of the inflated root, and bind, which casts its argument to
   * ScrollView, would receive the wrong view.
   */
  @NonNull
  public static ProfileFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, a null parent is accepted and never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. So if an id is missing, the exception is thrown
    // after the root has already been added to the parent, and the root stays there.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's ids, whether it was inflated here or
   * elsewhere. findViewById also matches rootView itself and returns the first view it finds, so
   * if an id occurs twice under the root, only one of those views is bound.
   */
  @NonNull
  public static ProfileFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below with a single
    // break. The block ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookups run in the order listed, and the first null ends the search, so each call reports
      // one missing id. For example, if both dummyview_two and settings were absent, the message
      // would name dummyview_two and the settings lookup would never run.
      id = R.id.admin_image;
      ImageView adminImage = rootView.findViewById(id);
      if (adminImage == null) {
        // break leaves the block at once and skips every later lookup and the constructor. At this
        // point id still holds admin_image, which is what the error path reports.
        break missingId;
      }

      id = R.id.adminlayout;
      RelativeLayout adminlayout = rootView.findViewById(id);
      if (adminlayout == null) {
        break missingId;
      }

      id = R.id.appLangSelectIcon;
      ImageView appLangSelectIcon = rootView.findViewById(id);
      if (appLangSelectIcon == null) {
        break missingId;
      }

      id = R.id.be_a_reporter;
      CustomFontTextView beAReporter = rootView.findViewById(id);
      if (beAReporter == null) {
        break missingId;
      }

      id = R.id.be_a_reporter_layout;
      RelativeLayout beAReporterLayout = rootView.findViewById(id);
      if (beAReporterLayout == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Assigned to View, so this check only tests that something exists under divider_view and
      // never rejects it for its class.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.draftcount;
      CustomFontTextView draftcount = rootView.findViewById(id);
      if (draftcount == null) {
        break missingId;
      }

      id = R.id.dummy_profile_layout;
      FrameLayout dummyProfileLayout = rootView.findViewById(id);
      if (dummyProfileLayout == null) {
        break missingId;
      }

      id = R.id.dummyview;
      View dummyview = rootView.findViewById(id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.dummyview_one;
      View dummyviewOne = rootView.findViewById(id);
      if (dummyviewOne == null) {
        break missingId;
      }

      id = R.id.dummyview_three;
      View dummyviewThree = rootView.findViewById(id);
      if (dummyviewThree == null) {
        break missingId;
      }

      id = R.id.dummyview_two;
      View dummyviewTwo = rootView.findViewById(id);
      if (dummyviewTwo == null) {
        break missingId;
      }

      id = R.id.feedLangSelectIcon;
      ImageView feedLangSelectIcon = rootView.findViewById(id);
      if (feedLangSelectIcon == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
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

      id = R.id.hits_layout;
      LinearLayout hitsLayout = rootView.findViewById(id);
      if (hitsLayout == null) {
        break missingId;
      }

      id = R.id.img_app_language;
      ImageView imgAppLanguage = rootView.findViewById(id);
      if (imgAppLanguage == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = rootView.findViewById(id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = rootView.findViewById(id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.imgSetLang;
      ImageView imgSetLang = rootView.findViewById(id);
      if (imgSetLang == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = rootView.findViewById(id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_shareapp;
      ImageView imgShareapp = rootView.findViewById(id);
      if (imgShareapp == null) {
        break missingId;
      }

      id = R.id.img_tutorial;
      ImageView imgTutorial = rootView.findViewById(id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.img_your_comments;
      ImageView imgYourComments = rootView.findViewById(id);
      if (imgYourComments == null) {
        break missingId;
      }

      id = R.id.img_your_drafts;
      ImageView imgYourDrafts = rootView.findViewById(id);
      if (imgYourDrafts == null) {
        break missingId;
      }

      id = R.id.img_your_posts;
      ImageView imgYourPosts = rootView.findViewById(id);
      if (imgYourPosts == null) {
        break missingId;
      }

      id = R.id.img_your_recent;
      ImageView imgYourRecent = rootView.findViewById(id);
      if (imgYourRecent == null) {
        break missingId;
      }

      id = R.id.img_your_saved;
      ImageView imgYourSaved = rootView.findViewById(id);
      if (imgYourSaved == null) {
        break missingId;
      }

      id = R.id.inviteFriend_layout;
      RelativeLayout inviteFriendLayout = rootView.findViewById(id);
      if (inviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.logged_layout;
      RelativeLayout loggedLayout = rootView.findViewById(id);
      if (loggedLayout == null) {
        break missingId;
      }

      id = R.id.loginFacebook;
      ImageView loginFacebook = rootView.findViewById(id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.loginGoogle;
      ImageView loginGoogle = rootView.findViewById(id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.loginMobile;
      ImageView loginMobile = rootView.findViewById(id);
      if (loginMobile == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomFontTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.postcount;
      CustomFontTextView postcount = rootView.findViewById(id);
      if (postcount == null) {
        break missingId;
      }

      id = R.id.profile_edit_change;
      CustomFontTextView profileEditChange = rootView.findViewById(id);
      if (profileEditChange == null) {
        break missingId;
      }

      id = R.id.profile_header;
      RelativeLayout profileHeader = rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // Assigning to CustomCircularImageView puts a checked cast at this call. A view of another
      // class under profile_image therefore throws ClassCastException here, and that exception is
      // not caught or turned into the missing-view message.
      CustomCircularImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_location;
      CustomFontTextView profileLocation = rootView.findViewById(id);
      if (profileLocation == null) {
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

      id = R.id.reporter_status;
      CustomFontTextView reporterStatus = rootView.findViewById(id);
      if (reporterStatus == null) {
        break missingId;
      }

      id = R.id.role_image;
      // The same cast rule applies with NewCircularImageView. A null result still takes the break,
      // while a view of the wrong class throws on assignment.
      NewCircularImageView roleImage = rootView.findViewById(id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.setngs_applanguage;
      RelativeLayout setngsApplanguage = rootView.findViewById(id);
      if (setngsApplanguage == null) {
        break missingId;
      }

      id = R.id.setngs_language;
      RelativeLayout setngsLanguage = rootView.findViewById(id);
      if (setngsLanguage == null) {
        break missingId;
      }

      id = R.id.settings;
      RelativeLayout settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share_app;
      RelativeLayout shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.simple_view;
      View simpleView = rootView.findViewById(id);
      if (simpleView == null) {
        break missingId;
      }

      id = R.id.simple_view_one;
      View simpleViewOne = rootView.findViewById(id);
      if (simpleViewOne == null) {
        break missingId;
      }

      id = R.id.social_icons_layout;
      LinearLayout socialIconsLayout = rootView.findViewById(id);
      if (socialIconsLayout == null) {
        break missingId;
      }

      id = R.id.social_layout;
      RelativeLayout socialLayout = rootView.findViewById(id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.social_logged;
      CustomFontTextView socialLogged = rootView.findViewById(id);
      if (socialLogged == null) {
        break missingId;
      }

      id = R.id.social_logged_layout;
      RelativeLayout socialLoggedLayout = rootView.findViewById(id);
      if (socialLoggedLayout == null) {
        break missingId;
      }

      id = R.id.social_login;
      CustomFontTextView socialLogin = rootView.findViewById(id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.tutorial_layout;
      RelativeLayout tutorialLayout = rootView.findViewById(id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.tv_applanguage;
      CustomFontTextView tvApplanguage = rootView.findViewById(id);
      if (tvApplanguage == null) {
        break missingId;
      }

      // The lookups match ids exactly as they are spelled, so tvFollw and tvFollwers are two
      // separate ids. Either one missing ends the search at its own line.
      id = R.id.tvFollw;
      CustomFontTextView tvFollw = rootView.findViewById(id);
      if (tvFollw == null) {
        break missingId;
      }

      id = R.id.tvFollwers;
      CustomFontTextView tvFollwers = rootView.findViewById(id);
      if (tvFollwers == null) {
        break missingId;
      }

      id = R.id.tvHits;
      CustomFontTextView tvHits = rootView.findViewById(id);
      if (tvHits == null) {
        break missingId;
      }

      id = R.id.tvLangUpdate;
      CustomFontTextView tvLangUpdate = rootView.findViewById(id);
      if (tvLangUpdate == null) {
        break missingId;
      }

      id = R.id.update_layout;
      RelativeLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.your_comments;
      RelativeLayout yourComments = rootView.findViewById(id);
      if (yourComments == null) {
        break missingId;
      }

      id = R.id.your_drafts;
      RelativeLayout yourDrafts = rootView.findViewById(id);
      if (yourDrafts == null) {
        break missingId;
      }

      id = R.id.your_layout;
      CustomFontTextView yourLayout = rootView.findViewById(id);
      if (yourLayout == null) {
        break missingId;
      }

      id = R.id.your_posts;
      RelativeLayout yourPosts = rootView.findViewById(id);
      if (yourPosts == null) {
        break missingId;
      }

      id = R.id.your_recent;
      RelativeLayout yourRecent = rootView.findViewById(id);
      if (yourRecent == null) {
        break missingId;
      }

      // The last required lookup. Any view not listed in this chain is left unbound, even if the
      // layout contains it.
      id = R.id.your_saved;
      RelativeLayout yourSaved = rootView.findViewById(id);
      if (yourSaved == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root's class is checked only at this
      // cast, so a root that is not a ScrollView passes all the id checks and then fails here with
      // ClassCastException instead of the missing-view message.
      return new ProfileFragmentLayoutBinding((ScrollView) rootView, adminImage, adminlayout,
          appLangSelectIcon, beAReporter, beAReporterLayout, dividerView, draftcount,
          dummyProfileLayout, dummyview, dummyviewOne, dummyviewThree, dummyviewTwo,
          feedLangSelectIcon, feedback, followLayout, followersLayout, followingLayout, hitsLayout,
          imgAppLanguage, imgFeedback, imgInvite, imgSetLang, imgSettings, imgShareapp, imgTutorial,
          imgUpdate, imgYourComments, imgYourDrafts, imgYourPosts, imgYourRecent, imgYourSaved,
          inviteFriendLayout, loggedLayout, loginFacebook, loginGoogle, loginMobile, logout,
          postcount, profileEditChange, profileHeader, profileImage, profileLocation, profileName,
          profileTag, reporterStatus, roleImage, setngsApplanguage, setngsLanguage, settings,
          shareApp, simpleView, simpleViewOne, socialIconsLayout, socialLayout, socialLogged,
          socialLoggedLayout, socialLogin, tutorialLayout, tvApplanguage, tvFollw, tvFollwers,
          tvHits, tvLangUpdate, updateLayout, verifiedImage, yourComments, yourDrafts, yourLayout,
          yourPosts, yourRecent, yourSaved);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that integer into a readable name of the form package:id/entry, so a missing settings view
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate nor bind declares it and callers see
    // it only at runtime. concat puts the fixed message prefix in front of the resource name from
    // the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
