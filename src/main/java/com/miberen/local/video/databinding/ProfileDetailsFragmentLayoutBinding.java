/*
 * Holds typed references to the views of the profile_details_fragment_layout resource, whose root
 * must be a ScrollView. Callers get an instance from inflate, which builds the view tree from that
 * layout and passes it to bind, or from bind directly when the tree already exists. bind finds
 * each child by its R.id constant in a fixed order and throws at the first lookup that returns
 * null. Otherwise it hands every found view to the private constructor, which stores each one in a
 * public final field. Since bind is the only caller of that constructor, every field of a returned
 * binding refers to a view from the tree that was given to bind.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. All fields are final and set once in the constructor, so a binding refers to the same
 * view objects for its whole life. If the layout is inflated again or its views are replaced, the
 * old binding keeps pointing at the old objects, and a new binding must be made with inflate or
 * bind.
 */
public final class ProfileDetailsFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the same object that was passed to bind, not the result of a lookup.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Most public fields are the camelCase form of their layout ID; the exceptions are noted where
   * they appear. Each field is typed with the class the layout must declare under that ID. A view
   * of the wrong class makes bind fail with a ClassCastException at the assignment, not with the
   * missing-view error.
   */
  @NonNull
  public final ImageView adminImage;

  @NonNull
  public final RelativeLayout adminlayout;

  @NonNull
  public final ImageView appLangSelectIcon;

  @NonNull
  public final ImageView audioTestIcon;

  /**
   * CustomFontTextView is the most common field type here. The binding only stores the reference;
   * it sets no text, font or listener, so all of that is left to the caller after bind returns.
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
   * One of the three fields typed EnglishFontTextView; the other two are creatorPosts and
   * creatorViews. bind assigns the creator_followers lookup straight to this type, so the layout
   * must declare that class or a subclass under that ID.
   */
  @NonNull
  public final EnglishFontTextView creatorFollowers;

  @NonNull
  public final LinearLayout creatorFollowersLayout;

  /**
   * One of the two fields typed CustomCircularImageView; the other is profileImage. Treating it as
   * a plain ImageView would lose access to any methods the custom class adds, so the field keeps
   * the narrow type.
   */
  @NonNull
  public final CustomCircularImageView creatorImage;

  @NonNull
  public final RelativeLayout creatorLayout;

  @NonNull
  public final CustomFontTextView creatorName;

  @NonNull
  public final CustomFontTextView creatorNameTag;

  @NonNull
  public final EnglishFontTextView creatorPosts;

  @NonNull
  public final LinearLayout creatorPostsLayout;

  @NonNull
  public final CustomFontTextView creatorProfileEditChange;

  @NonNull
  public final LinearLayout creatorStatsLayout;

  @NonNull
  public final RelativeLayout creatorSummaryLayout;

  @NonNull
  public final EnglishFontTextView creatorViews;

  @NonNull
  public final LinearLayout creatorViewsLayout;

  @NonNull
  public final ImageView downloadImgUpdate;

  @NonNull
  public final RelativeLayout downloadUpdateLayout;

  @NonNull
  public final CustomFontTextView draftcount;

  /**
   * The only field typed FrameLayout. Changing the layout's container under dummy_profile_layout
   * to another ViewGroup class would make bind throw ClassCastException until this type and the
   * matching constructor parameter are changed too.
   */
  @NonNull
  public final FrameLayout dummyProfileLayout;

  /**
   * One of nine fields declared with the base View type: dummyview, dummyviewOne,
   * dummyviewTestLogin, dummyviewThree, dummyviewTwo, lineView, lineViewOne, simpleView and
   * simpleViewOne. Because the target type is View, any widget class under the matching ID passes
   * bind; only a missing ID makes it fail.
   */
  @NonNull
  public final View dummyview;

  @NonNull
  public final View dummyviewOne;

  @NonNull
  public final View dummyviewTestLogin;

  @NonNull
  public final View dummyviewThree;

  @NonNull
  public final View dummyviewTwo;

  @NonNull
  public final RelativeLayout expiryDateLayout;

  @NonNull
  public final CustomFontTextView expiryDateText;

  @NonNull
  public final CustomFontTextView expiryDateTextName;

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
  public final ImageView iconTestLogin;

  @NonNull
  public final ImageView imageDuration;

  /**
   * One of the two Spinner fields; the other is spinnerTestLogin. bind sets no adapter or
   * selection, so the caller must give it an adapter before it shows any items.
   */
  @NonNull
  public final Spinner imageDurationSpinner;

  @NonNull
  public final ImageView imgAppLanguage;

  @NonNull
  public final ImageView imgExpiryDate;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgInvite;

  /**
   * Its layout ID in bind is R.id.img_invite_public_vibe, which is not the snake_case form of this
   * field name. Search the layout by that ID, not by the field name.
   */
  @NonNull
  public final ImageView imgInviteMibeRen;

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
   * Typed SwitchCompat even though it shares the img prefix of the ImageView fields around it. It
   * is one of four SwitchCompat fields, with teaserSwitch, videoUploadTypeSwitch and
   * watermarkSwitch. bind does not touch the checked state, so the switch shows whatever the
   * layout or a later caller sets.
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

  @NonNull
  public final RelativeLayout inviteFriendLayout;

  /**
   * Like imgInviteMibeRen, this field is bound from an ID that does not match its name:
   * R.id.inviteFriend_to_public_vibe_layout.
   */
  @NonNull
  public final RelativeLayout inviteFriendToMibeRenLayout;

  @NonNull
  public final RelativeLayout layoutTestLogin;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewOne;

  @NonNull
  public final RelativeLayout loggedLayout;

  @NonNull
  public final CustomFontTextView login;

  @NonNull
  public final CustomFontTextView logout;

  @NonNull
  public final RelativeLayout mobileLoginLayout;

  @NonNull
  public final CustomFontTextView mobileLoginText;

  /**
   * Despite the View suffix in its name, this field is typed RelativeLayout. bind therefore needs
   * a RelativeLayout or a subclass under pending_surveys_view.
   */
  @NonNull
  public final RelativeLayout pendingSurveysView;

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
   * The second CustomCircularImageView field, looked up under profile_image. The binding holds
   * only the view; loading an image into it is the caller's job.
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
  public final RelativeLayout promoVideoControl;

  @NonNull
  public final CustomFontTextView remainingVideosCount;

  @NonNull
  public final RelativeLayout remainingVideosLayout;

  @NonNull
  public final CustomFontTextView remainingVideosText;

  @NonNull
  public final CustomFontTextView reporterStatus;

  /**
   * The only field typed NewCircularImageView, which is a different class from the
   * CustomCircularImageView used by creatorImage and profileImage. The two image types are not
   * interchangeable in the layout.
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
  public final CustomFontTextView socialLogged;

  @NonNull
  public final RelativeLayout socialLoggedLayout;

  @NonNull
  public final Spinner spinnerTestLogin;

  @NonNull
  public final SwitchCompat teaserSwitch;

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
  public final CustomFontTextView videoSettings;

  @NonNull
  public final RelativeLayout videoType;

  @NonNull
  public final ImageView videoTypeImage;

  @NonNull
  public final ImageView videoTypeSelectedSelected;

  @NonNull
  public final CustomFontTextView videoTypeText;

  @NonNull
  public final RelativeLayout videoUploadControl;

  @NonNull
  public final ImageView videoUploadType;

  @NonNull
  public final SwitchCompat videoUploadTypeSwitch;

  @NonNull
  public final RelativeLayout watermarkLogoControl;

  @NonNull
  public final SwitchCompat watermarkSwitch;

  @NonNull
  public final RelativeLayout yourComments;

  @NonNull
  public final RelativeLayout yourDrafts;

  /**
   * Typed CustomFontTextView, not a container, despite its name. bind casts the view under
   * your_layout to that class.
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
   * Private, so bind is the only way to create a binding, and each argument comes from a lookup
   * that has already been checked for null. Many neighboring parameters share a type; for example,
   * several consecutive ImageView parameters follow imageDurationSpinner. If two of them are
   * swapped here or in bind's call, the code still compiles, but fields end up pointing at the
   * wrong views. Keep the parameter order the same as the argument order in bind.
   */
  private ProfileDetailsFragmentLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView adminImage, @NonNull RelativeLayout adminlayout,
      @NonNull ImageView appLangSelectIcon, @NonNull ImageView audioTestIcon,
      @NonNull CustomFontTextView beAReporter, @NonNull RelativeLayout beAReporterLayout,
      @NonNull ImageView compressImage, @NonNull ImageView compressQualitySelected,
      @NonNull CustomFontTextView compressText, @NonNull RelativeLayout compressionQualityLayout,
      @NonNull EnglishFontTextView creatorFollowers, @NonNull LinearLayout creatorFollowersLayout,
      @NonNull CustomCircularImageView creatorImage, @NonNull RelativeLayout creatorLayout,
      @NonNull CustomFontTextView creatorName, @NonNull CustomFontTextView creatorNameTag,
      @NonNull EnglishFontTextView creatorPosts, @NonNull LinearLayout creatorPostsLayout,
      @NonNull CustomFontTextView creatorProfileEditChange,
      @NonNull LinearLayout creatorStatsLayout, @NonNull RelativeLayout creatorSummaryLayout,
      @NonNull EnglishFontTextView creatorViews, @NonNull LinearLayout creatorViewsLayout,
      @NonNull ImageView downloadImgUpdate, @NonNull RelativeLayout downloadUpdateLayout,
      @NonNull CustomFontTextView draftcount, @NonNull FrameLayout dummyProfileLayout,
      @NonNull View dummyview, @NonNull View dummyviewOne, @NonNull View dummyviewTestLogin,
      @NonNull View dummyviewThree, @NonNull View dummyviewTwo,
      @NonNull RelativeLayout expiryDateLayout, @NonNull CustomFontTextView expiryDateText,
      @NonNull CustomFontTextView expiryDateTextName, @NonNull ImageView feedLangSelectIcon,
      @NonNull RelativeLayout feedback, @NonNull LinearLayout followLayout,
      @NonNull LinearLayout followersLayout, @NonNull LinearLayout followingLayout,
      @NonNull LinearLayout hitsLayout, @NonNull ImageView iconTestLogin,
      @NonNull ImageView imageDuration, @NonNull Spinner imageDurationSpinner,
      @NonNull ImageView imgAppLanguage, @NonNull ImageView imgExpiryDate,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgInvite,
      @NonNull ImageView imgInviteMibeRen, @NonNull ImageView imgPremium,
      @NonNull ImageView imgPremiumDashBoard, @NonNull ImageView imgPremiumPlans,
      @NonNull ImageView imgPremiumPlansDetail, @NonNull ImageView imgPv,
      @NonNull SwitchCompat imgPvUploadSwitch, @NonNull ImageView imgRemainingVideos,
      @NonNull ImageView imgSetLang, @NonNull ImageView imgSettings,
      @NonNull ImageView imgShareapp, @NonNull ImageView imgTeaserEnable,
      @NonNull ImageView imgTutorial, @NonNull ImageView imgUpdate,
      @NonNull ImageView imgWatermarkEnable, @NonNull ImageView imgYourComments,
      @NonNull ImageView imgYourDrafts, @NonNull ImageView imgYourPosts,
      @NonNull ImageView imgYourRecent, @NonNull ImageView imgYourSaved,
      @NonNull RelativeLayout inviteFriendLayout,
      @NonNull RelativeLayout inviteFriendToMibeRenLayout,
      @NonNull RelativeLayout layoutTestLogin, @NonNull View lineView, @NonNull View lineViewOne,
      @NonNull RelativeLayout loggedLayout, @NonNull CustomFontTextView login,
      @NonNull CustomFontTextView logout, @NonNull RelativeLayout mobileLoginLayout,
      @NonNull CustomFontTextView mobileLoginText, @NonNull RelativeLayout pendingSurveysView,
      @NonNull CustomFontTextView planType, @NonNull CustomFontTextView planTypeName,
      @NonNull CustomFontTextView postcount, @NonNull CustomFontTextView premium,
      @NonNull RelativeLayout premiumDashboardLayout,
      @NonNull RelativeLayout premiumPlansDetailLayout,
      @NonNull RelativeLayout premiumPlansLayout, @NonNull ImageView premiumPlansSelectIcon,
      @NonNull RelativeLayout premiumSupportLayout, @NonNull CustomFontTextView profileEditChange,
      @NonNull RelativeLayout profileHeader, @NonNull CustomCircularImageView profileImage,
      @NonNull CustomFontTextView profileLocation, @NonNull CustomFontTextView profileName,
      @NonNull CustomFontTextView profileTag, @NonNull RelativeLayout promoVideoControl,
      @NonNull CustomFontTextView remainingVideosCount,
      @NonNull RelativeLayout remainingVideosLayout,
      @NonNull CustomFontTextView remainingVideosText, @NonNull CustomFontTextView reporterStatus,
      @NonNull NewCircularImageView roleImage, @NonNull RelativeLayout setngsApplanguage,
      @NonNull RelativeLayout setngsLanguage, @NonNull RelativeLayout settings,
      @NonNull RelativeLayout shareApp, @NonNull View simpleView, @NonNull View simpleViewOne,
      @NonNull CustomFontTextView socialLogged, @NonNull RelativeLayout socialLoggedLayout,
      @NonNull Spinner spinnerTestLogin, @NonNull SwitchCompat teaserSwitch,
      @NonNull RelativeLayout tutorialLayout, @NonNull CustomFontTextView tvApplanguage,
      @NonNull CustomFontTextView tvFollw, @NonNull CustomFontTextView tvFollwers,
      @NonNull CustomFontTextView tvHits, @NonNull CustomFontTextView tvLangUpdate,
      @NonNull RelativeLayout updateLayout, @NonNull ImageView verifiedImage,
      @NonNull CustomFontTextView videoSettings, @NonNull RelativeLayout videoType,
      @NonNull ImageView videoTypeImage, @NonNull ImageView videoTypeSelectedSelected,
      @NonNull CustomFontTextView videoTypeText, @NonNull RelativeLayout videoUploadControl,
      @NonNull ImageView videoUploadType, @NonNull SwitchCompat videoUploadTypeSwitch,
      @NonNull RelativeLayout watermarkLogoControl, @NonNull SwitchCompat watermarkSwitch,
      @NonNull RelativeLayout yourComments, @NonNull RelativeLayout yourDrafts,
      @NonNull CustomFontTextView yourLayout, @NonNull RelativeLayout yourPosts,
      @NonNull RelativeLayout yourRecent, @NonNull RelativeLayout yourSaved) {
    // Each assignment only stores the reference; nothing is copied or checked. The androidx
    // @NonNull annotations guide tools and lint but do not add runtime checks, so the guarantee of
    // non-null fields comes from the null checks in bind.
    this.rootView = rootView;
    this.adminImage = adminImage;
    this.adminlayout = adminlayout;
    this.appLangSelectIcon = appLangSelectIcon;
    this.audioTestIcon = audioTestIcon;
    this.beAReporter = beAReporter;
    this.beAReporterLayout = beAReporterLayout;
    this.compressImage = compressImage;
    this.compressQualitySelected = compressQualitySelected;
    this.compressText = compressText;
    this.compressionQualityLayout = compressionQualityLayout;
    this.creatorFollowers = creatorFollowers;
    this.creatorFollowersLayout = creatorFollowersLayout;
    this.creatorImage = creatorImage;
    this.creatorLayout = creatorLayout;
    this.creatorName = creatorName;
    this.creatorNameTag = creatorNameTag;
    this.creatorPosts = creatorPosts;
    this.creatorPostsLayout = creatorPostsLayout;
    this.creatorProfileEditChange = creatorProfileEditChange;
    this.creatorStatsLayout = creatorStatsLayout;
    this.creatorSummaryLayout = creatorSummaryLayout;
    this.creatorViews = creatorViews;
    this.creatorViewsLayout = creatorViewsLayout;
    this.downloadImgUpdate = downloadImgUpdate;
    this.downloadUpdateLayout = downloadUpdateLayout;
    this.draftcount = draftcount;
    this.dummyProfileLayout = dummyProfileLayout;
    this.dummyview = dummyview;
    this.dummyviewOne = dummyviewOne;
    this.dummyviewTestLogin = dummyviewTestLogin;
    this.dummyviewThree = dummyviewThree;
    this.dummyviewTwo = dummyviewTwo;
    this.expiryDateLayout = expiryDateLayout;
    this.expiryDateText = expiryDateText;
    this.expiryDateTextName = expiryDateTextName;
    this.feedLangSelectIcon = feedLangSelectIcon;
    this.feedback = feedback;
    this.followLayout = followLayout;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.hitsLayout = hitsLayout;
    this.iconTestLogin = iconTestLogin;
    this.imageDuration = imageDuration;
    this.imageDurationSpinner = imageDurationSpinner;
    this.imgAppLanguage = imgAppLanguage;
    this.imgExpiryDate = imgExpiryDate;
    this.imgFeedback = imgFeedback;
    this.imgInvite = imgInvite;
    this.imgInviteMibeRen = imgInviteMibeRen;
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
    this.inviteFriendToMibeRenLayout = inviteFriendToMibeRenLayout;
    this.layoutTestLogin = layoutTestLogin;
    this.lineView = lineView;
    this.lineViewOne = lineViewOne;
    this.loggedLayout = loggedLayout;
    this.login = login;
    this.logout = logout;
    this.mobileLoginLayout = mobileLoginLayout;
    this.mobileLoginText = mobileLoginText;
    this.pendingSurveysView = pendingSurveysView;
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
    this.promoVideoControl = promoVideoControl;
    this.remainingVideosCount = remainingVideosCount;
    this.remainingVideosLayout = remainingVideosLayout;
    this.remainingVideosText = remainingVideosText;
    this.reporterStatus = reporterStatus;
    this.roleImage = roleImage;
    this.setngsApplanguage = setngsApplanguage;
    this.setngsLanguage = setngsLanguage;
    this.settings = settings;
    this.shareApp = shareApp;
    this.simpleView = simpleView;
    this.simpleViewOne = simpleViewOne;
    this.socialLogged = socialLogged;
    this.socialLoggedLayout = socialLoggedLayout;
    this.spinnerTestLogin = spinnerTestLogin;
    this.teaserSwitch = teaserSwitch;
    this.tutorialLayout = tutorialLayout;
    this.tvApplanguage = tvApplanguage;
    this.tvFollw = tvFollw;
    this.tvFollwers = tvFollwers;
    this.tvHits = tvHits;
    this.tvLangUpdate = tvLangUpdate;
    this.updateLayout = updateLayout;
    this.verifiedImage = verifiedImage;
    this.videoSettings = videoSettings;
    this.videoType = videoType;
    this.videoTypeImage = videoTypeImage;
    this.videoTypeSelectedSelected = videoTypeSelectedSelected;
    this.videoTypeText = videoTypeText;
    this.videoUploadControl = videoUploadControl;
    this.videoUploadType = videoUploadType;
    this.videoUploadTypeSwitch = videoUploadTypeSwitch;
    this.watermarkLogoControl = watermarkLogoControl;
    this.watermarkSwitch = watermarkSwitch;
    this.yourComments = yourComments;
    this.yourDrafts = yourDrafts;
    this.yourLayout = yourLayout;
    this.yourPosts = yourPosts;
    this.yourRecent = yourRecent;
    this.yourSaved = yourSaved;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast. It returns the same object that bind cast and stored.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree that starts with no parent. Without a parent, the root's layout_
   * attributes are not turned into LayoutParams, so the caller must add the root to a container,
   * or set it as a content view, before it is shown.
   */
  @NonNull
  public static ProfileDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument form therefore
    // never calls addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on
   * parent. When a parent is given but attachToParent is false, the parent is used only to build
   * the root's LayoutParams, and the caller adds the view later.
   */
  @NonNull
  public static ProfileDetailsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for the inflater's attach flag. LayoutInflater.inflate returns the
    // parent instead of the new root when it attaches, and bind needs the layout root, which it
    // casts to ScrollView.
    View root = inflater.inflate(R.layout.profile_details_fragment_layout, parent, false);
    // Attaching here, after inflation, keeps the root reference intact while still producing the
    // same parent-child link that attaching during inflation would.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding is built from the tree in its final place. A
    // missing view throws only after the root has been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one made by inflate. findViewById searches rootView itself
   * and then its descendants and returns the first match for each ID. If an ID appears more than
   * once, the first match in that search is the one bound. rootView must be a ScrollView, but that
   * cast happens only after every lookup succeeds. A tree that lacks a required ID is therefore
   * reported through the missing-view error even if its root is the wrong class.
   */
  @NonNull
  public static ProfileDetailsFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup and is reported below.
    int id;
    // A labeled block, not a loop. break missingId jumps to the first statement after the block,
    // while a successful run leaves through the return inside it. The code after the block
    // therefore runs only when some lookup returned null. The label and the later local String
    // share the name missingId without conflict, because Java keeps labels in a separate
    // namespace.
    missingId: {
      // id is set before each lookup and is not changed by a failed one, so after a break it still
      // holds the ID that was not found. For example, if admin_image is found but adminlayout is
      // not, the break leaves id equal to R.id.adminlayout, and that is the name the error
      // reports.
      id = R.id.admin_image;
      ImageView adminImage = rootView.findViewById(id);
      if (adminImage == null) {
        break missingId;
      }

      // Every block repeats the same three steps: record the ID, look it up, and break on null. To
      // add a view, add a block here, a public field, a constructor parameter and an argument in
      // the constructor call, all in matching positions.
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

      id = R.id.audio_test_icon;
      ImageView audioTestIcon = rootView.findViewById(id);
      if (audioTestIcon == null) {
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

      id = R.id.compress_image;
      ImageView compressImage = rootView.findViewById(id);
      if (compressImage == null) {
        break missingId;
      }

      id = R.id.compress_quality_selected;
      ImageView compressQualitySelected = rootView.findViewById(id);
      if (compressQualitySelected == null) {
        break missingId;
      }

      id = R.id.compress_text;
      CustomFontTextView compressText = rootView.findViewById(id);
      if (compressText == null) {
        break missingId;
      }

      id = R.id.compression_quality_layout;
      RelativeLayout compressionQualityLayout = rootView.findViewById(id);
      if (compressionQualityLayout == null) {
        break missingId;
      }

      id = R.id.creator_followers;
      EnglishFontTextView creatorFollowers = rootView.findViewById(id);
      if (creatorFollowers == null) {
        break missingId;
      }

      id = R.id.creator_followers_layout;
      LinearLayout creatorFollowersLayout = rootView.findViewById(id);
      if (creatorFollowersLayout == null) {
        break missingId;
      }

      // The lookups run in the same order as the field declarations, and that order decides which
      // ID is reported when several are missing. If both creator_image and your_saved are absent,
      // the break happens here, and the message names creator_image; your_saved is never checked.
      id = R.id.creator_image;
      CustomCircularImageView creatorImage = rootView.findViewById(id);
      if (creatorImage == null) {
        break missingId;
      }

      id = R.id.creator_layout;
      RelativeLayout creatorLayout = rootView.findViewById(id);
      if (creatorLayout == null) {
        break missingId;
      }

      id = R.id.creator_name;
      CustomFontTextView creatorName = rootView.findViewById(id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.creator_name_tag;
      CustomFontTextView creatorNameTag = rootView.findViewById(id);
      if (creatorNameTag == null) {
        break missingId;
      }

      id = R.id.creator_posts;
      EnglishFontTextView creatorPosts = rootView.findViewById(id);
      if (creatorPosts == null) {
        break missingId;
      }

      id = R.id.creator_posts_layout;
      LinearLayout creatorPostsLayout = rootView.findViewById(id);
      if (creatorPostsLayout == null) {
        break missingId;
      }

      id = R.id.creator_profile_edit_change;
      CustomFontTextView creatorProfileEditChange = rootView.findViewById(id);
      if (creatorProfileEditChange == null) {
        break missingId;
      }

      id = R.id.creator_stats_layout;
      LinearLayout creatorStatsLayout = rootView.findViewById(id);
      if (creatorStatsLayout == null) {
        break missingId;
      }

      id = R.id.creator_summary_layout;
      RelativeLayout creatorSummaryLayout = rootView.findViewById(id);
      if (creatorSummaryLayout == null) {
        break missingId;
      }

      id = R.id.creator_views;
      EnglishFontTextView creatorViews = rootView.findViewById(id);
      if (creatorViews == null) {
        break missingId;
      }

      id = R.id.creator_views_layout;
      LinearLayout creatorViewsLayout = rootView.findViewById(id);
      if (creatorViewsLayout == null) {
        break missingId;
      }

      id = R.id.download_img_update;
      ImageView downloadImgUpdate = rootView.findViewById(id);
      if (downloadImgUpdate == null) {
        break missingId;
      }

      id = R.id.download_update_layout;
      RelativeLayout downloadUpdateLayout = rootView.findViewById(id);
      if (downloadUpdateLayout == null) {
        break missingId;
      }

      id = R.id.draftcount;
      CustomFontTextView draftcount = rootView.findViewById(id);
      if (draftcount == null) {
        break missingId;
      }

      // If this ID exists but belongs to a view that is not a FrameLayout, the assignment throws
      // ClassCastException before the null check is reached. Only a truly absent ID goes through
      // the break.
      id = R.id.dummy_profile_layout;
      FrameLayout dummyProfileLayout = rootView.findViewById(id);
      if (dummyProfileLayout == null) {
        break missingId;
      }

      // Because the target is the base View type, this lookup cannot fail on class; it fails only
      // when dummyview is absent from the tree.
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

      id = R.id.dummyview_test_login;
      View dummyviewTestLogin = rootView.findViewById(id);
      if (dummyviewTestLogin == null) {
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
      RelativeLayout expiryDateLayout = rootView.findViewById(id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.expiry_date_text;
      CustomFontTextView expiryDateText = rootView.findViewById(id);
      if (expiryDateText == null) {
        break missingId;
      }

      id = R.id.expiry_date_text_name;
      CustomFontTextView expiryDateTextName = rootView.findViewById(id);
      if (expiryDateTextName == null) {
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

      id = R.id.icon_test_login;
      ImageView iconTestLogin = rootView.findViewById(id);
      if (iconTestLogin == null) {
        break missingId;
      }

      id = R.id.image_duration;
      ImageView imageDuration = rootView.findViewById(id);
      if (imageDuration == null) {
        break missingId;
      }

      // The spinner is required even though bind never configures it. A layout variant that
      // removes it fails here, even if the screen never shows the spinner.
      id = R.id.image_duration_spinner;
      Spinner imageDurationSpinner = rootView.findViewById(id);
      if (imageDurationSpinner == null) {
        break missingId;
      }

      id = R.id.img_app_language;
      ImageView imgAppLanguage = rootView.findViewById(id);
      if (imgAppLanguage == null) {
        break missingId;
      }

      id = R.id.img_expiry_date;
      ImageView imgExpiryDate = rootView.findViewById(id);
      if (imgExpiryDate == null) {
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

      // The ID searched here is the one the error message reports if the lookup fails. A
      // maintainer who searches the layout for a name like the field's will not find it.
      id = R.id.img_invite_public_vibe;
      ImageView imgInviteMibeRen = rootView.findViewById(id);
      if (imgInviteMibeRen == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_premium_dash_board;
      ImageView imgPremiumDashBoard = rootView.findViewById(id);
      if (imgPremiumDashBoard == null) {
        break missingId;
      }

      id = R.id.img_premium_plans;
      ImageView imgPremiumPlans = rootView.findViewById(id);
      if (imgPremiumPlans == null) {
        break missingId;
      }

      id = R.id.img_premium_plans_detail;
      ImageView imgPremiumPlansDetail = rootView.findViewById(id);
      if (imgPremiumPlansDetail == null) {
        break missingId;
      }

      id = R.id.img_pv;
      ImageView imgPv = rootView.findViewById(id);
      if (imgPv == null) {
        break missingId;
      }

      // Found and stored with whatever checked state the layout gives it. Any listener the caller
      // adds later also fires for state changes the caller makes in code.
      id = R.id.img_pv_upload_switch;
      SwitchCompat imgPvUploadSwitch = rootView.findViewById(id);
      if (imgPvUploadSwitch == null) {
        break missingId;
      }

      id = R.id.img_remaining_videos;
      ImageView imgRemainingVideos = rootView.findViewById(id);
      if (imgRemainingVideos == null) {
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

      id = R.id.img_teaser_enable;
      ImageView imgTeaserEnable = rootView.findViewById(id);
      if (imgTeaserEnable == null) {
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

      id = R.id.img_watermark_enable;
      ImageView imgWatermarkEnable = rootView.findViewById(id);
      if (imgWatermarkEnable == null) {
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

      id = R.id.inviteFriend_to_public_vibe_layout;
      RelativeLayout inviteFriendToMibeRenLayout = rootView.findViewById(id);
      if (inviteFriendToMibeRenLayout == null) {
        break missingId;
      }

      id = R.id.layout_test_login;
      RelativeLayout layoutTestLogin = rootView.findViewById(id);
      if (layoutTestLogin == null) {
        break missingId;
      }

      // Another base-View lookup: any class under line_view passes, and only absence stops the
      // bind.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view_one;
      View lineViewOne = rootView.findViewById(id);
      if (lineViewOne == null) {
        break missingId;
      }

      id = R.id.logged_layout;
      RelativeLayout loggedLayout = rootView.findViewById(id);
      if (loggedLayout == null) {
        break missingId;
      }

      // Views with related roles, such as login and logout, are each required separately; bind
      // never skips one based on app state. A layout that drops either of them fails here, even if
      // the view would always stay hidden.
      id = R.id.login;
      CustomFontTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomFontTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mobile_login_layout;
      RelativeLayout mobileLoginLayout = rootView.findViewById(id);
      if (mobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.mobile_login_text;
      CustomFontTextView mobileLoginText = rootView.findViewById(id);
      if (mobileLoginText == null) {
        break missingId;
      }

      id = R.id.pending_surveys_view;
      RelativeLayout pendingSurveysView = rootView.findViewById(id);
      if (pendingSurveysView == null) {
        break missingId;
      }

      id = R.id.plan_type;
      CustomFontTextView planType = rootView.findViewById(id);
      if (planType == null) {
        break missingId;
      }

      id = R.id.plan_type_name;
      CustomFontTextView planTypeName = rootView.findViewById(id);
      if (planTypeName == null) {
        break missingId;
      }

      id = R.id.postcount;
      CustomFontTextView postcount = rootView.findViewById(id);
      if (postcount == null) {
        break missingId;
      }

      id = R.id.premium;
      CustomFontTextView premium = rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premium_dashboard_layout;
      RelativeLayout premiumDashboardLayout = rootView.findViewById(id);
      if (premiumDashboardLayout == null) {
        break missingId;
      }

      id = R.id.premium_plans_detail_layout;
      RelativeLayout premiumPlansDetailLayout = rootView.findViewById(id);
      if (premiumPlansDetailLayout == null) {
        break missingId;
      }

      id = R.id.premium_plans_layout;
      RelativeLayout premiumPlansLayout = rootView.findViewById(id);
      if (premiumPlansLayout == null) {
        break missingId;
      }

      id = R.id.premiumPlansSelectIcon;
      ImageView premiumPlansSelectIcon = rootView.findViewById(id);
      if (premiumPlansSelectIcon == null) {
        break missingId;
      }

      id = R.id.premium_support_layout;
      RelativeLayout premiumSupportLayout = rootView.findViewById(id);
      if (premiumSupportLayout == null) {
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

      // Class mismatch here throws ClassCastException, and absence breaks to the missing-view
      // error. Those are the two ways any typed lookup in this method can fail.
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

      id = R.id.promo_video_control;
      RelativeLayout promoVideoControl = rootView.findViewById(id);
      if (promoVideoControl == null) {
        break missingId;
      }

      id = R.id.remaining_videos_count;
      CustomFontTextView remainingVideosCount = rootView.findViewById(id);
      if (remainingVideosCount == null) {
        break missingId;
      }

      id = R.id.remaining_videos_layout;
      RelativeLayout remainingVideosLayout = rootView.findViewById(id);
      if (remainingVideosLayout == null) {
        break missingId;
      }

      id = R.id.remaining_videos_text;
      CustomFontTextView remainingVideosText = rootView.findViewById(id);
      if (remainingVideosText == null) {
        break missingId;
      }

      id = R.id.reporter_status;
      CustomFontTextView reporterStatus = rootView.findViewById(id);
      if (reporterStatus == null) {
        break missingId;
      }

      // Must be a NewCircularImageView. Putting a CustomCircularImageView under role_image would
      // pass the null check but fail at this assignment.
      id = R.id.role_image;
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

      // The second Spinner lookup. Like imageDurationSpinner, it is bound without an adapter, and
      // whether it is shown is left to the caller.
      id = R.id.spinner_test_login;
      Spinner spinnerTestLogin = rootView.findViewById(id);
      if (spinnerTestLogin == null) {
        break missingId;
      }

      id = R.id.teaser_switch;
      SwitchCompat teaserSwitch = rootView.findViewById(id);
      if (teaserSwitch == null) {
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

      // Some resource IDs, like this one, are already camelCase, so the field name and the ID read
      // the same. Others, such as tv_applanguage just above, use underscores.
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

      id = R.id.video_settings;
      CustomFontTextView videoSettings = rootView.findViewById(id);
      if (videoSettings == null) {
        break missingId;
      }

      id = R.id.video_type;
      RelativeLayout videoType = rootView.findViewById(id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.video_type_image;
      ImageView videoTypeImage = rootView.findViewById(id);
      if (videoTypeImage == null) {
        break missingId;
      }

      id = R.id.video_type_selected_selected;
      ImageView videoTypeSelectedSelected = rootView.findViewById(id);
      if (videoTypeSelectedSelected == null) {
        break missingId;
      }

      id = R.id.video_type_text;
      CustomFontTextView videoTypeText = rootView.findViewById(id);
      if (videoTypeText == null) {
        break missingId;
      }

      id = R.id.video_upload_control;
      RelativeLayout videoUploadControl = rootView.findViewById(id);
      if (videoUploadControl == null) {
        break missingId;
      }

      id = R.id.video_upload_type;
      ImageView videoUploadType = rootView.findViewById(id);
      if (videoUploadType == null) {
        break missingId;
      }

      // The last SwitchCompat lookup. All four switches must exist, whichever upload options the
      // screen later shows.
      id = R.id.video_upload_type_switch;
      SwitchCompat videoUploadTypeSwitch = rootView.findViewById(id);
      if (videoUploadTypeSwitch == null) {
        break missingId;
      }

      id = R.id.watermark_logo_control;
      RelativeLayout watermarkLogoControl = rootView.findViewById(id);
      if (watermarkLogoControl == null) {
        break missingId;
      }

      id = R.id.watermark_switch;
      SwitchCompat watermarkSwitch = rootView.findViewById(id);
      if (watermarkSwitch == null) {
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

      // Getting past this check means every lookup succeeded. None of the local variables passed
      // to the constructor below can be null.
      id = R.id.your_saved;
      RelativeLayout yourSaved = rootView.findViewById(id);
      if (yourSaved == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, once every child has been found. A root of another
      // class throws ClassCastException at this point, and no binding is returned. The argument
      // order must match the constructor's parameter order exactly.
      return new ProfileDetailsFragmentLayoutBinding((ScrollView) rootView, adminImage, adminlayout,
          appLangSelectIcon, audioTestIcon, beAReporter, beAReporterLayout, compressImage,
          compressQualitySelected, compressText, compressionQualityLayout, creatorFollowers,
          creatorFollowersLayout, creatorImage, creatorLayout, creatorName, creatorNameTag,
          creatorPosts, creatorPostsLayout, creatorProfileEditChange, creatorStatsLayout,
          creatorSummaryLayout, creatorViews, creatorViewsLayout, downloadImgUpdate,
          downloadUpdateLayout, draftcount, dummyProfileLayout, dummyview, dummyviewOne,
          dummyviewTestLogin, dummyviewThree, dummyviewTwo, expiryDateLayout, expiryDateText,
          expiryDateTextName, feedLangSelectIcon, feedback, followLayout, followersLayout,
          followingLayout, hitsLayout, iconTestLogin, imageDuration, imageDurationSpinner,
          imgAppLanguage, imgExpiryDate, imgFeedback, imgInvite, imgInviteMibeRen, imgPremium,
          imgPremiumDashBoard, imgPremiumPlans, imgPremiumPlansDetail, imgPv, imgPvUploadSwitch,
          imgRemainingVideos, imgSetLang, imgSettings, imgShareapp, imgTeaserEnable, imgTutorial,
          imgUpdate, imgWatermarkEnable, imgYourComments, imgYourDrafts, imgYourPosts,
          imgYourRecent, imgYourSaved, inviteFriendLayout, inviteFriendToMibeRenLayout,
          layoutTestLogin, lineView, lineViewOne, loggedLayout, login, logout, mobileLoginLayout,
          mobileLoginText, pendingSurveysView, planType, planTypeName, postcount, premium,
          premiumDashboardLayout, premiumPlansDetailLayout, premiumPlansLayout,
          premiumPlansSelectIcon, premiumSupportLayout, profileEditChange, profileHeader,
          profileImage, profileLocation, profileName, profileTag, promoVideoControl,
          remainingVideosCount, remainingVideosLayout, remainingVideosText, reporterStatus,
          roleImage, setngsApplanguage, setngsLanguage, settings, shareApp, simpleView,
          simpleViewOne, socialLogged, socialLoggedLayout, spinnerTestLogin, teaserSwitch,
          tutorialLayout, tvApplanguage, tvFollw, tvFollwers, tvHits, tvLangUpdate, updateLayout,
          verifiedImage, videoSettings, videoType, videoTypeImage, videoTypeSelectedSelected,
          videoTypeText, videoUploadControl, videoUploadType, videoUploadTypeSwitch,
          watermarkLogoControl, watermarkSwitch, yourComments, yourDrafts, yourLayout, yourPosts,
          yourRecent, yourSaved);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    // Resources.getResourceName turns the integer into its full name in the form
    // package:type/entry, such as a name ending in :id/your_saved. That gives the message a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as a layout-specific exception, so
    // callers that catch it cannot tell it from other null errors. For example, a missing
    // your_saved view gives the message "Missing required view with ID: " followed by its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
