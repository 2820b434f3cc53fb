/*
 * Keeps a typed reference to each view of the profile-details layout that callers need, so other
 * code can reach each widget through a field instead of its own lookups. The static inflate
 * methods turn the layout resource into a view tree and pass its root to bind. bind finds each
 * required view by id, checks that it is present, and passes them all to the private constructor.
 * Because bind is the only caller of that constructor, every public field of a returned instance
 * points to a view that was in the tree at bind time. A tree that lacks any required id makes bind
 * throw rather than return a partly filled object.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Implements ViewBinding, so code that knows only the interface can still get the top view through
 * getRoot. An instance holds only final view references and no other state, so it matches exactly
 * one inflated tree. A newly inflated tree needs a new instance from bind.
 */
public final class ActivityProfileDetailsBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot. bind casts the view
   * it receives to LinearLayout before storing it, so the stored object is always the view that
   * was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields from here on are public and final: callers may change the views they point to, but
   * cannot swap in a different view. Field names and id names do not always match in spelling
   * (adminImage is found under R.id.admin_image), so search the layout by the id used in bind, not
   * by the field name.
   */
  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final RelativeLayout adminlayout;

  /**
   * The id for this field has the same camel-case spelling as the field, unlike most ids here,
   * which use underscores; the R.id reference in bind must match the layout's spelling exactly.
   */
  @NonNull
  public final ImageView appLangSelectIcon;

  /**
   * Typed as ImageButton, so the element under back_btn must be an ImageButton or a subclass;
   * otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton backBtn;

  /**
   * CustomFontTextView comes from the project's utils package. bind casts to that exact class, so
   * a plain TextView under one of these ids would fail the cast even though it would look the same
   * in the layout.
   */
  @NonNull
  public final CustomFontTextView beAReporter;

  @NonNull
  public final RelativeLayout beAReporterLayout;

  @NonNull
  public final ImageView compressImage;

  @NonNull
  public final ImageView compressQualitySelected;

  @NonNull
  public final CustomFontTextView compressText;

  @NonNull
  public final RelativeLayout compressionQualityLayout;

  /**
   * Not looked up by id: bind assigns the root view itself to this field, so coordinator and
   * getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout coordinator;

  @NonNull
  public final CustomFontTextView draftcount;

  @NonNull
  public final FrameLayout dummyProfileLayout;

  /**
   * The dummyview fields are typed as plain View, so any kind of element under those ids satisfies
   * bind; only whether the element is present is checked.
   */
  @NonNull
  public final View dummyview;

  @NonNull
  public final View dummyviewOne;

  @NonNull
  public final View dummyviewThree;

  @NonNull
  public final View dummyviewTwo;

  /**
   * expiryDateLayout, expiryDateText and expiryDateTextName are three separate required views,
   * each with its own id; removing any one from the layout makes bind fail, even if the others
   * remain.
   */
  @NonNull
  public final RelativeLayout expiryDateLayout;

  @NonNull
  public final CustomFontTextView expiryDateText;

  @NonNull
  public final CustomFontTextView expiryDateTextName;

  @NonNull
  public final ImageView feedLangSelectIcon;

  /**
   * feedback is a RelativeLayout row, not a text view; the icon shown with it is the separate
   * imgFeedback field.
   */
  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgAppLanguage;

  @NonNull
  public final ImageView imgExpiryDate;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgPremiumDashBoard;

  @NonNull
  public final ImageView imgPremiumPlans;

  @NonNull
  public final ImageView imgPremiumPlansDetail;

  @NonNull
  public final ImageView imgPv;

  /**
   * Typed as SwitchCompat, unlike the ImageView fields around it, so the element under
   * img_pv_upload_switch must be that class or a subclass. Code that reads this field gets switch
   * methods, not image methods.
   */
  @NonNull
  public final SwitchCompat imgPvUploadSwitch;

  @NonNull
  public final ImageView imgRemainingVideos;

  @NonNull
  public final ImageView imgSetLang;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgShareapp;

  @NonNull
  public final ImageView imgTeaserEnable;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgWatermarkEnable;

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

  /**
   * inviteFriendLayout is found under inviteFriend_layout, which mixes camel case and an
   * underscore; the id reference in bind must keep that exact spelling.
   */
  @NonNull
  public final RelativeLayout inviteFriendLayout;

  @NonNull
  public final RelativeLayout loggedLayout;

  /**
   * login and logout are both required text views, so a layout variant that leaves out either one
   * fails bind even if only one would ever be shown.
   */
  @NonNull
  public final CustomFontTextView login;

  @NonNull
  public final CustomFontTextView logout;

  @NonNull
  public final RelativeLayout mobileLoginLayout;

  @NonNull
  public final CustomFontTextView mobileLoginText;

  /**
   * planType and planTypeName are two distinct text views, found under plan_type and
   * plan_type_name.
   */
  @NonNull
  public final CustomFontTextView planType;

  @NonNull
  public final CustomFontTextView planTypeName;

  @NonNull
  public final CustomFontTextView postcount;

  @NonNull
  public final CustomFontTextView premium;

  @NonNull
  public final RelativeLayout premiumDashboardLayout;

  @NonNull
  public final RelativeLayout premiumPlansDetailLayout;

  @NonNull
  public final RelativeLayout premiumPlansLayout;

  @NonNull
  public final ImageView premiumPlansSelectIcon;

  @NonNull
  public final RelativeLayout premiumSupportLayout;

  @NonNull
  public final CustomFontTextView profileEditChange;

  @NonNull
  public final RelativeLayout profileHeader;

  /**
   * profileImage and roleImage use two different image classes, CustomCircularImageView and
   * NewCircularImageView; each cast in bind accepts only its own class or a subclass, so the two
   * cannot be exchanged in the layout.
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
  public final CustomFontTextView remainingVideosCount;

  @NonNull
  public final RelativeLayout remainingVideosLayout;

  @NonNull
  public final CustomFontTextView remainingVideosText;

  @NonNull
  public final CustomFontTextView reporterStatus;

  /**
   * roleImage is cast to NewCircularImageView, a different class from the one used for
   * profileImage.
   */
  @NonNull
  public final NewCircularImageView roleImage;

  /**
   * Always a different object from the root: a ScrollView is not a LinearLayout, so the same
   * element cannot pass both casts in bind.
   */
  @NonNull
  public final ScrollView scrollLayout;

  /**
   * setngsApplanguage and setngsLanguage are separate rows found under setngs_applanguage and
   * setngs_language; both must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout setngsApplanguage;

  @NonNull
  public final RelativeLayout setngsLanguage;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final RelativeLayout shareApp;

  @NonNull
  public final CustomFontTextView socialLogged;

  @NonNull
  public final RelativeLayout socialLoggedLayout;

  /**
   * teaserSwitch, watermarkSwitch and imgPvUploadSwitch are the SwitchCompat fields. Their checked
   * state lives in the views themselves; this class neither reads nor keeps it.
   */
  @NonNull
  public final SwitchCompat teaserSwitch;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the element under the
   * toolbar id must be the appcompat class, or the cast in bind throws.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RelativeLayout tutorialLayout;

  @NonNull
  public final CustomFontTextView tvApplanguage;

  @NonNull
  public final CustomFontTextView tvLangUpdate;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final CustomFontTextView videoSettings;

  @NonNull
  public final RelativeLayout videoType;

  @NonNull
  public final ImageView videoTypeImage;

  /**
   * Found under video_type_selected_selected; the field name follows that id spelling.
   */
  @NonNull
  public final ImageView videoTypeSelectedSelected;

  @NonNull
  public final CustomFontTextView videoTypeText;

  @NonNull
  public final SwitchCompat watermarkSwitch;

  @NonNull
  public final RelativeLayout yourComments;

  @NonNull
  public final RelativeLayout yourDrafts;

  /**
   * Although its name ends in Layout, this field is a CustomFontTextView, not a ViewGroup, so it
   * has no child views.
   */
  @NonNull
  public final CustomFontTextView yourLayout;

  @NonNull
  public final RelativeLayout yourPosts;

  @NonNull
  public final RelativeLayout yourRecent;

  @NonNull
  public final RelativeLayout yourSaved;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores every argument
   * without checks and relies on bind having already rejected missing views and wrong types. The
   * argument order must match the call in bind exactly. Many parameters share a type, so swapping
   * two of the same type would still compile but would wire fields to the wrong views.
   */
  private ActivityProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adminImage, @NonNull RelativeLayout adminlayout,
      @NonNull ImageView appLangSelectIcon, @NonNull ImageButton backBtn,
      @NonNull CustomFontTextView beAReporter, @NonNull RelativeLayout beAReporterLayout,
      @NonNull ImageView compressImage, @NonNull ImageView compressQualitySelected,
      @NonNull CustomFontTextView compressText, @NonNull RelativeLayout compressionQualityLayout,
      @NonNull LinearLayout coordinator, @NonNull CustomFontTextView draftcount,
      @NonNull FrameLayout dummyProfileLayout, @NonNull View dummyview,
      @NonNull View dummyviewOne, @NonNull View dummyviewThree, @NonNull View dummyviewTwo,
      @NonNull RelativeLayout expiryDateLayout, @NonNull CustomFontTextView expiryDateText,
      @NonNull CustomFontTextView expiryDateTextName, @NonNull ImageView feedLangSelectIcon,
      @NonNull RelativeLayout feedback, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imgAppLanguage, @NonNull ImageView imgExpiryDate,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgInvite, @NonNull ImageView imgPremium,
      @NonNull ImageView imgPremiumDashBoard, @NonNull ImageView imgPremiumPlans,
      @NonNull ImageView imgPremiumPlansDetail, @NonNull ImageView imgPv,
      @NonNull SwitchCompat imgPvUploadSwitch, @NonNull ImageView imgRemainingVideos,
      @NonNull ImageView imgSetLang, @NonNull ImageView imgSettings,
      @NonNull ImageView imgShareapp, @NonNull ImageView imgTeaserEnable,
      @NonNull ImageView imgTutorial, @NonNull ImageView imgUpdate,
      @NonNull ImageView imgWatermarkEnable, @NonNull ImageView imgYourComments,
      @NonNull ImageView imgYourDrafts, @NonNull ImageView imgYourPosts,
      @NonNull ImageView imgYourRecent, @NonNull ImageView imgYourSaved,
      @NonNull RelativeLayout inviteFriendLayout, @NonNull RelativeLayout loggedLayout,
      @NonNull CustomFontTextView login, @NonNull CustomFontTextView logout,
      @NonNull RelativeLayout mobileLoginLayout, @NonNull CustomFontTextView mobileLoginText,
      @NonNull CustomFontTextView planType, @NonNull CustomFontTextView planTypeName,
      @NonNull CustomFontTextView postcount, @NonNull CustomFontTextView premium,
      @NonNull RelativeLayout premiumDashboardLayout,
      @NonNull RelativeLayout premiumPlansDetailLayout,
      @NonNull RelativeLayout premiumPlansLayout, @NonNull ImageView premiumPlansSelectIcon,
      @NonNull RelativeLayout premiumSupportLayout, @NonNull CustomFontTextView profileEditChange,
      @NonNull RelativeLayout profileHeader, @NonNull CustomCircularImageView profileImage,
      @NonNull CustomFontTextView profileLocation, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag, @NonNull CustomFontTextView remainingVideosCount,
      @NonNull RelativeLayout remainingVideosLayout,
      @NonNull CustomFontTextView remainingVideosText, @NonNull CustomFontTextView reporterStatus,
      @NonNull NewCircularImageView roleImage, @NonNull ScrollView scrollLayout,
      @NonNull RelativeLayout setngsApplanguage, @NonNull RelativeLayout setngsLanguage,
      @NonNull RelativeLayout settings, @NonNull RelativeLayout shareApp,
      @NonNull CustomFontTextView socialLogged, @NonNull RelativeLayout socialLoggedLayout,
      @NonNull SwitchCompat teaserSwitch, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull RelativeLayout tutorialLayout,
      @NonNull CustomFontTextView tvApplanguage, @NonNull CustomFontTextView tvLangUpdate,
      @NonNull RelativeLayout updateLayout, @NonNull ImageView verifiedImage,
      @NonNull CustomFontTextView videoSettings, @NonNull RelativeLayout videoType,
      @NonNull ImageView videoTypeImage, @NonNull ImageView videoTypeSelectedSelected,
      @NonNull CustomFontTextView videoTypeText, @NonNull SwitchCompat watermarkSwitch,
      @NonNull RelativeLayout yourComments, @NonNull RelativeLayout yourDrafts,
      @NonNull CustomFontTextView yourLayout, @NonNull RelativeLayout yourPosts,
      @NonNull RelativeLayout yourRecent, @NonNull RelativeLayout yourSaved) {
    // Assignments only: no listeners, text or visibility are set, so callers configure the views
    // after they get the binding.
    this.rootView = rootView;
    this.adminImage = adminImage;
    this.adminlayout = adminlayout;
    this.appLangSelectIcon = appLangSelectIcon;
    this.backBtn = backBtn;
    this.beAReporter = beAReporter;
    this.beAReporterLayout = beAReporterLayout;
    this.compressImage = compressImage;
    this.compressQualitySelected = compressQualitySelected;
    this.compressText = compressText;
    this.compressionQualityLayout = compressionQualityLayout;
    // Receives the same object as rootView, because bind passes the root for both parameters.
    this.coordinator = coordinator;
    this.draftcount = draftcount;
    this.dummyProfileLayout = dummyProfileLayout;
    this.dummyview = dummyview;
    this.dummyviewOne = dummyviewOne;
    this.dummyviewThree = dummyviewThree;
    this.dummyviewTwo = dummyviewTwo;
    this.expiryDateLayout = expiryDateLayout;
    this.expiryDateText = expiryDateText;
    this.expiryDateTextName = expiryDateTextName;
    this.feedLangSelectIcon = feedLangSelectIcon;
    this.feedback = feedback;
    this.headerLayout = headerLayout;
    this.imgAppLanguage = imgAppLanguage;
    this.imgExpiryDate = imgExpiryDate;
    this.imgFeedback = imgFeedback;
    this.imgInvite = imgInvite;
    this.imgPremium = imgPremium;
    this.imgPremiumDashBoard = imgPremiumDashBoard;
    this.imgPremiumPlans = imgPremiumPlans;
    this.imgPremiumPlansDetail = imgPremiumPlansDetail;
    this.imgPv = imgPv;
    this.imgPvUploadSwitch = imgPvUploadSwitch;
    this.imgRemainingVideos = imgRemainingVideos;
    this.imgSetLang = imgSetLang;
    this.imgSettings = imgSettings;
    this.imgShareapp = imgShareapp;
    this.imgTeaserEnable = imgTeaserEnable;
    this.imgTutorial = imgTutorial;
    this.imgUpdate = imgUpdate;
    this.imgWatermarkEnable = imgWatermarkEnable;
    this.imgYourComments = imgYourComments;
    this.imgYourDrafts = imgYourDrafts;
    this.imgYourPosts = imgYourPosts;
    this.imgYourRecent = imgYourRecent;
    this.imgYourSaved = imgYourSaved;
    this.inviteFriendLayout = inviteFriendLayout;
    this.loggedLayout = loggedLayout;
    this.login = login;
    this.logout = logout;
    this.mobileLoginLayout = mobileLoginLayout;
    this.mobileLoginText = mobileLoginText;
    this.planType = planType;
    this.planTypeName = planTypeName;
    this.postcount = postcount;
    this.premium = premium;
    this.premiumDashboardLayout = premiumDashboardLayout;
    this.premiumPlansDetailLayout = premiumPlansDetailLayout;
    this.premiumPlansLayout = premiumPlansLayout;
    this.premiumPlansSelectIcon = premiumPlansSelectIcon;
    this.premiumSupportLayout = premiumSupportLayout;
    this.profileEditChange = profileEditChange;
    this.profileHeader = profileHeader;
    this.profileImage = profileImage;
    this.profileLocation = profileLocation;
    this.profileName = profileName;
    this.profileTag = profileTag;
    this.remainingVideosCount = remainingVideosCount;
    this.remainingVideosLayout = remainingVideosLayout;
    this.remainingVideosText = remainingVideosText;
    this.reporterStatus = reporterStatus;
    this.roleImage = roleImage;
    this.scrollLayout = scrollLayout;
    this.setngsApplanguage = setngsApplanguage;
    this.setngsLanguage = setngsLanguage;
    this.settings = settings;
    this.shareApp = shareApp;
    this.socialLogged = socialLogged;
    this.socialLoggedLayout = socialLoggedLayout;
    this.teaserSwitch = teaserSwitch;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tutorialLayout = tutorialLayout;
    this.tvApplanguage = tvApplanguage;
    this.tvLangUpdate = tvLangUpdate;
    this.updateLayout = updateLayout;
    this.verifiedImage = verifiedImage;
    this.videoSettings = videoSettings;
    this.videoType = videoType;
    this.videoTypeImage = videoTypeImage;
    this.videoTypeSelectedSelected = videoTypeSelectedSelected;
    this.videoTypeText = videoTypeText;
    this.watermarkSwitch = watermarkSwitch;
    this.yourComments = yourComments;
    this.yourDrafts = yourDrafts;
    this.yourLayout = yourLayout;
    this.yourPosts = yourPosts;
    this.yourRecent = yourRecent;
    this.yourSaved = yourSaved;
  }

  /**
   * Returns the stored root without searching, so every call gives back the view that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Never null: bind casts a @NonNull argument and passes it here, and the field is final.
    return rootView;
  }

  /**
   * Form without a parent: the inflater has no parent from which to build layout params for the
   * root, and the root is not attached anywhere. The caller has to place the returned root into a
   * hierarchy.
   */
  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the attach branch below is never taken, so a null parent is
    // allowed on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When attachToParent is true, parent must not be null, because
   * the attach step calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than parent. When parent is given, it only supplies layout params for that view. Attaching
    // is done by hand below, so that the layout's root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    // Only when the caller asked to attach; with false, root stays detached and the caller decides
    // where it goes.
    if (attachToParent) {
      // Adds root as the last child of parent after inflation has finished, so bind sees the
      // complete inflated tree either way.
      parent.addView(root);
    }
    // bind runs whether or not root was attached. If a required view is missing, the exception
    // comes after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, so it can bind a tree that was inflated
   * elsewhere. The view must be a LinearLayout, and it or its descendants must hold every required
   * id with a matching element type.
   */
  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its resource name is reported below.
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the throw
    // below. On success, the return inside the block leaves the method, so the throw only runs
    // after a break.
    missingId: {
      // id is set before each findViewById call. When the null check that follows fails, id names
      // the view that was not found, not an earlier one that was found.
      id = R.id.admin_image;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id. If a view is found but is not an ImageView, the cast throws ClassCastException instead
      // of the missing-view error.
      ImageView adminImage = (ImageView) rootView.findViewById(id);
      if (adminImage == null) {
        break missingId;
      }

      // Example: if admin_image exists but adminlayout does not, id equals R.id.adminlayout when
      // the break runs, and the exception message ends with that id's resource name.
      id = R.id.adminlayout;
      RelativeLayout adminlayout = (RelativeLayout) rootView.findViewById(id);
      if (adminlayout == null) {
        break missingId;
      }

      id = R.id.appLangSelectIcon;
      ImageView appLangSelectIcon = (ImageView) rootView.findViewById(id);
      if (appLangSelectIcon == null) {
        break missingId;
      }

      // The cast to ImageButton makes the element type part of the check, so changing back_btn to
      // another widget in the layout breaks bind at runtime, not at compile time.
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Each lookup walks the tree again from rootView; no view found earlier is reused to narrow
      // the search.
      id = R.id.be_a_reporter;
      CustomFontTextView beAReporter = (CustomFontTextView) rootView.findViewById(id);
      if (beAReporter == null) {
        break missingId;
      }

      id = R.id.be_a_reporter_layout;
      RelativeLayout beAReporterLayout = (RelativeLayout) rootView.findViewById(id);
      if (beAReporterLayout == null) {
        break missingId;
      }

      id = R.id.compress_image;
      ImageView compressImage = (ImageView) rootView.findViewById(id);
      if (compressImage == null) {
        break missingId;
      }

      id = R.id.compress_quality_selected;
      ImageView compressQualitySelected = (ImageView) rootView.findViewById(id);
      if (compressQualitySelected == null) {
        break missingId;
      }

      id = R.id.compress_text;
      CustomFontTextView compressText = (CustomFontTextView) rootView.findViewById(id);
      if (compressText == null) {
        break missingId;
      }

      id = R.id.compression_quality_layout;
      RelativeLayout compressionQualityLayout = (RelativeLayout) rootView.findViewById(id);
      if (compressionQualityLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes coordinator. If the root is not a
      // LinearLayout, this cast throws ClassCastException, and it does so only after the ten
      // lookups before it have all succeeded.
      LinearLayout coordinator = (LinearLayout) rootView;

      // id is reassigned here, so the value from the compression_quality_layout lookup is replaced
      // before the next check can fail.
      id = R.id.draftcount;
      CustomFontTextView draftcount = (CustomFontTextView) rootView.findViewById(id);
      if (draftcount == null) {
        break missingId;
      }

      id = R.id.dummy_profile_layout;
      FrameLayout dummyProfileLayout = (FrameLayout) rootView.findViewById(id);
      if (dummyProfileLayout == null) {
        break missingId;
      }

      id = R.id.dummyview;
      // A plain View needs no cast, so for the dummyview ids only a missing element, not its type,
      // can stop bind.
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

      id = R.id.expiry_date_layout;
      RelativeLayout expiryDateLayout = (RelativeLayout) rootView.findViewById(id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      CustomFontTextView expiryDateText = (CustomFontTextView) rootView.findViewById(id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text_name;
      CustomFontTextView expiryDateTextName = (CustomFontTextView) rootView.findViewById(id);
      if (expiryDateTextName == null) {
        break missingId;
      }

      // feedLangSelectIcon, imgSetLang, premiumPlansSelectIcon and tvLangUpdate are ids in camel
      // case. Renaming any id in the layout means the matching R.id reference here no longer
      // exists, and the build fails until it is updated.
      id = R.id.feedLangSelectIcon;
      ImageView feedLangSelectIcon = (ImageView) rootView.findViewById(id);
      if (feedLangSelectIcon == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = (RelativeLayout) rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_app_language;
      ImageView imgAppLanguage = (ImageView) rootView.findViewById(id);
      if (imgAppLanguage == null) {
        break missingId;
      }

      id = R.id.img_expiry_date;
      ImageView imgExpiryDate = (ImageView) rootView.findViewById(id);
      if (imgExpiryDate == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = (ImageView) rootView.findViewById(id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = (ImageView) rootView.findViewById(id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_premium_dash_board;
      ImageView imgPremiumDashBoard = (ImageView) rootView.findViewById(id);
      if (imgPremiumDashBoard == null) {
        break missingId;
      }

      id = R.id.img_premium_plans;
      ImageView imgPremiumPlans = (ImageView) rootView.findViewById(id);
      if (imgPremiumPlans == null) {
        break missingId;
      }

      id = R.id.img_premium_plans_detail;
      ImageView imgPremiumPlansDetail = (ImageView) rootView.findViewById(id);
      if (imgPremiumPlansDetail == null) {
        break missingId;
      }

      id = R.id.img_pv;
      ImageView imgPv = (ImageView) rootView.findViewById(id);
      if (imgPv == null) {
        break missingId;
      }

      id = R.id.img_pv_upload_switch;
      // The element under img_pv_upload_switch must be a SwitchCompat. An ImageView there, like
      // its neighbours, would fail this cast.
      SwitchCompat imgPvUploadSwitch = (SwitchCompat) rootView.findViewById(id);
      if (imgPvUploadSwitch == null) {
        break missingId;
      }

      id = R.id.img_remaining_videos;
      ImageView imgRemainingVideos = (ImageView) rootView.findViewById(id);
      if (imgRemainingVideos == null) {
        break missingId;
      }

      id = R.id.imgSetLang;
      ImageView imgSetLang = (ImageView) rootView.findViewById(id);
      if (imgSetLang == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = (ImageView) rootView.findViewById(id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_shareapp;
      ImageView imgShareapp = (ImageView) rootView.findViewById(id);
      if (imgShareapp == null) {
        break missingId;
      }

      id = R.id.img_teaser_enable;
      ImageView imgTeaserEnable = (ImageView) rootView.findViewById(id);
      if (imgTeaserEnable == null) {
        break missingId;
      }

      id = R.id.img_tutorial;
      ImageView imgTutorial = (ImageView) rootView.findViewById(id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = (ImageView) rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.img_watermark_enable;
      ImageView imgWatermarkEnable = (ImageView) rootView.findViewById(id);
      if (imgWatermarkEnable == null) {
        break missingId;
      }

      id = R.id.img_your_comments;
      ImageView imgYourComments = (ImageView) rootView.findViewById(id);
      if (imgYourComments == null) {
        break missingId;
      }

      id = R.id.img_your_drafts;
      ImageView imgYourDrafts = (ImageView) rootView.findViewById(id);
      if (imgYourDrafts == null) {
        break missingId;
      }

      id = R.id.img_your_posts;
      ImageView imgYourPosts = (ImageView) rootView.findViewById(id);
      if (imgYourPosts == null) {
        break missingId;
      }

      id = R.id.img_your_recent;
      ImageView imgYourRecent = (ImageView) rootView.findViewById(id);
      if (imgYourRecent == null) {
        break missingId;
      }

      id = R.id.img_your_saved;
      ImageView imgYourSaved = (ImageView) rootView.findViewById(id);
      if (imgYourSaved == null) {
        break missingId;
      }

      // The id spelling inviteFriend_layout must match the layout resource exactly; the field name
      // inviteFriendLayout plays no part in the lookup.
      id = R.id.inviteFriend_layout;
      RelativeLayout inviteFriendLayout = (RelativeLayout) rootView.findViewById(id);
      if (inviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.logged_layout;
      RelativeLayout loggedLayout = (RelativeLayout) rootView.findViewById(id);
      if (loggedLayout == null) {
        break missingId;
      }

      // login and logout are checked one after the other; if both are missing, only login's id is
      // reported, because the search stops at the first failure.
      id = R.id.login;
      CustomFontTextView login = (CustomFontTextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomFontTextView logout = (CustomFontTextView) rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_login_layout;
      RelativeLayout mobileLoginLayout = (RelativeLayout) rootView.findViewById(id);
      if (mobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.mobile_login_text;
      CustomFontTextView mobileLoginText = (CustomFontTextView) rootView.findViewById(id);
      if (mobileLoginText == null) {
        break missingId;
      }

      id = R.id.plan_type;
      CustomFontTextView planType = (CustomFontTextView) rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.plan_type_name;
      CustomFontTextView planTypeName = (CustomFontTextView) rootView.findViewById(id);
      if (planTypeName == null) {
        break missingId;
      }

      id = R.id.postcount;
      CustomFontTextView postcount = (CustomFontTextView) rootView.findViewById(id);
      if (postcount == null) {
        break missingId;
      }

      // premium is a text view, while imgPremium is the separate image found earlier; both ids are
      // required.
      id = R.id.premium;
      CustomFontTextView premium = (CustomFontTextView) rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_dashboard_layout;
      RelativeLayout premiumDashboardLayout = (RelativeLayout) rootView.findViewById(id);
      if (premiumDashboardLayout == null) {
        break missingId;
      }

      id = R.id.premium_plans_detail_layout;
      RelativeLayout premiumPlansDetailLayout = (RelativeLayout) rootView.findViewById(id);
      if (premiumPlansDetailLayout == null) {
        break missingId;
      }

      id = R.id.premium_plans_layout;
      RelativeLayout premiumPlansLayout = (RelativeLayout) rootView.findViewById(id);
      if (premiumPlansLayout == null) {
        break missingId;
      }

      id = R.id.premiumPlansSelectIcon;
      ImageView premiumPlansSelectIcon = (ImageView) rootView.findViewById(id);
      if (premiumPlansSelectIcon == null) {
        break missingId;
      }

      id = R.id.premium_support_layout;
      RelativeLayout premiumSupportLayout = (RelativeLayout) rootView.findViewById(id);
      if (premiumSupportLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_change;
      CustomFontTextView profileEditChange = (CustomFontTextView) rootView.findViewById(id);
      if (profileEditChange == null) {
        break missingId;
      }

      id = R.id.profile_header;
      RelativeLayout profileHeader = (RelativeLayout) rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }

      // Cast to CustomCircularImageView; a NewCircularImageView under profile_image would fail
      // this cast unless it extends this class.
      id = R.id.profile_image;
      CustomCircularImageView profileImage = (CustomCircularImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_location;
      CustomFontTextView profileLocation = (CustomFontTextView) rootView.findViewById(id);
      if (profileLocation == null) {
        break missingId;
      }

      id = R.id.profile_name;
      CustomFontTextView profileName = (CustomFontTextView) rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_tag;
      CustomFontTextView profileTag = (CustomFontTextView) rootView.findViewById(id);
      if (profileTag == null) {
        break missingId;
      }

      id = R.id.remaining_videos_count;
      CustomFontTextView remainingVideosCount = (CustomFontTextView) rootView.findViewById(id);
      if (remainingVideosCount == null) {
        break missingId;
      }

      id = R.id.remaining_videos_layout;
      RelativeLayout remainingVideosLayout = (RelativeLayout) rootView.findViewById(id);
      if (remainingVideosLayout == null) {
        break missingId;
      }

      id = R.id.remaining_videos_text;
      CustomFontTextView remainingVideosText = (CustomFontTextView) rootView.findViewById(id);
      if (remainingVideosText == null) {
        break missingId;
      }

      id = R.id.reporter_status;
      CustomFontTextView reporterStatus = (CustomFontTextView) rootView.findViewById(id);
      if (reporterStatus == null) {
        break missingId;
      }

      id = R.id.role_image;
      // Cast to NewCircularImageView; a CustomCircularImageView under role_image would fail this
      // cast unless it extends this class.
      NewCircularImageView roleImage = (NewCircularImageView) rootView.findViewById(id);
      if (roleImage == null) {
        break missingId;
      }

      // The ScrollView must be a descendant of the root, since the root itself has already been
      // cast to LinearLayout.
      id = R.id.scroll_layout;
      ScrollView scrollLayout = (ScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.setngs_applanguage;
      RelativeLayout setngsApplanguage = (RelativeLayout) rootView.findViewById(id);
      if (setngsApplanguage == null) {
        break missingId;
      }

      id = R.id.setngs_language;
      RelativeLayout setngsLanguage = (RelativeLayout) rootView.findViewById(id);
      if (setngsLanguage == null) {
        break missingId;
      }

      id = R.id.settings;
      RelativeLayout settings = (RelativeLayout) rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.share_app;
      RelativeLayout shareApp = (RelativeLayout) rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.social_logged;
      CustomFontTextView socialLogged = (CustomFontTextView) rootView.findViewById(id);
      if (socialLogged == null) {
        break missingId;
      }

      id = R.id.social_logged_layout;
      RelativeLayout socialLoggedLayout = (RelativeLayout) rootView.findViewById(id);
      if (socialLoggedLayout == null) {
        break missingId;
      }

      id = R.id.teaser_switch;
      SwitchCompat teaserSwitch = (SwitchCompat) rootView.findViewById(id);
      if (teaserSwitch == null) {
        break missingId;
      }

      // Toolbar here is the androidx.appcompat class imported above, so an android.widget.Toolbar
      // element under this id fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_layout;
      RelativeLayout tutorialLayout = (RelativeLayout) rootView.findViewById(id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.tv_applanguage;
      CustomFontTextView tvApplanguage = (CustomFontTextView) rootView.findViewById(id);
      if (tvApplanguage == null) {
        break missingId;
      }

      // tvLangUpdate uses a camel-case id, while its neighbour tv_applanguage uses underscores;
      // each reference must follow its own spelling.
      id = R.id.tvLangUpdate;
      CustomFontTextView tvLangUpdate = (CustomFontTextView) rootView.findViewById(id);
      if (tvLangUpdate == null) {
        break missingId;
      }

      id = R.id.update_layout;
      RelativeLayout updateLayout = (RelativeLayout) rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = (ImageView) rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.video_settings;
      CustomFontTextView videoSettings = (CustomFontTextView) rootView.findViewById(id);
      if (videoSettings == null) {
        break missingId;
      }

      id = R.id.video_type;
      RelativeLayout videoType = (RelativeLayout) rootView.findViewById(id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.video_type_image;
      ImageView videoTypeImage = (ImageView) rootView.findViewById(id);
      if (videoTypeImage == null) {
        break missingId;
      }

      // The doubled word comes from the id video_type_selected_selected itself.
      id = R.id.video_type_selected_selected;
      ImageView videoTypeSelectedSelected = (ImageView) rootView.findViewById(id);
      if (videoTypeSelectedSelected == null) {
        break missingId;
      }

      id = R.id.video_type_text;
      CustomFontTextView videoTypeText = (CustomFontTextView) rootView.findViewById(id);
      if (videoTypeText == null) {
        break missingId;
      }

      id = R.id.watermark_switch;
      SwitchCompat watermarkSwitch = (SwitchCompat) rootView.findViewById(id);
      if (watermarkSwitch == null) {
        break missingId;
      }

      id = R.id.your_comments;
      RelativeLayout yourComments = (RelativeLayout) rootView.findViewById(id);
      if (yourComments == null) {
        break missingId;
      }

      id = R.id.your_drafts;
      RelativeLayout yourDrafts = (RelativeLayout) rootView.findViewById(id);
      if (yourDrafts == null) {
        break missingId;
      }

      // your_layout must be a CustomFontTextView; a container element under this id would fail the
      // cast despite its name.
      id = R.id.your_layout;
      CustomFontTextView yourLayout = (CustomFontTextView) rootView.findViewById(id);
      if (yourLayout == null) {
        break missingId;
      }

      id = R.id.your_posts;
      RelativeLayout yourPosts = (RelativeLayout) rootView.findViewById(id);
      if (yourPosts == null) {
        break missingId;
      }

      id = R.id.your_recent;
      RelativeLayout yourRecent = (RelativeLayout) rootView.findViewById(id);
      if (yourRecent == null) {
        break missingId;
      }

      // Last lookup: once your_saved is found, every required id has been confirmed and the
      // constructor can run.
      id = R.id.your_saved;
      RelativeLayout yourSaved = (RelativeLayout) rootView.findViewById(id);
      if (yourSaved == null) {
        break missingId;
      }

      // Reached only when every check has passed, so every argument is non-null. The root is cast
      // to LinearLayout again for the rootView parameter; it is the same object already passed as
      // coordinator.
      return new ActivityProfileDetailsBinding((LinearLayout) rootView, adminImage, adminlayout,
          appLangSelectIcon, backBtn, beAReporter, beAReporterLayout, compressImage,
          compressQualitySelected, compressText, compressionQualityLayout, coordinator, draftcount,
          dummyProfileLayout, dummyview, dummyviewOne, dummyviewThree, dummyviewTwo,
          expiryDateLayout, expiryDateText, expiryDateTextName, feedLangSelectIcon, feedback,
          headerLayout, imgAppLanguage, imgExpiryDate, imgFeedback, imgInvite, imgPremium,
          imgPremiumDashBoard, imgPremiumPlans, imgPremiumPlansDetail, imgPv, imgPvUploadSwitch,
          imgRemainingVideos, imgSetLang, imgSettings, imgShareapp, imgTeaserEnable, imgTutorial,
          imgUpdate, imgWatermarkEnable, imgYourComments, imgYourDrafts, imgYourPosts,
          imgYourRecent, imgYourSaved, inviteFriendLayout, loggedLayout, login, logout,
          mobileLoginLayout, mobileLoginText, planType, planTypeName, postcount, premium,
          premiumDashboardLayout, premiumPlansDetailLayout, premiumPlansLayout,
          premiumPlansSelectIcon, premiumSupportLayout, profileEditChange, profileHeader,
          profileImage, profileLocation, profileName, profileTag, remainingVideosCount,
          remainingVideosLayout, remainingVideosText, reporterStatus, roleImage, scrollLayout,
          setngsApplanguage, setngsLanguage, settings, shareApp, socialLogged, socialLoggedLayout,
          teaserSwitch, toolbar, toolbarLayout, tutorialLayout, tvApplanguage, tvLangUpdate,
          updateLayout, verifiedImage, videoSettings, videoType, videoTypeImage,
          videoTypeSelectedSelected, videoTypeText, watermarkSwitch, yourComments, yourDrafts,
          yourLayout, yourPosts, yourRecent, yourSaved);
    }
    // Runs only after a break, with id still holding the id whose lookup failed. getResourceName
    // turns that number into its full resource name in package:type/entry form, so the message
    // names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches it has to read getMessage to
    // learn which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
