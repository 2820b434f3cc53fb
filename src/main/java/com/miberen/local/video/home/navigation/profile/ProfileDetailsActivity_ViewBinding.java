/*
 * Binds the profile screen's views to fields of ProfileDetailsActivity and wires its back button,
 * using Butter Knife's lookup helpers. The constructor finds each layout id under a root view,
 * casts it to the field's declared type and stores it directly on the activity, so those fields
 * must be visible to this package. unbind reverses the work: it nulls every field and detaches the
 * one click listener, after which the binding cannot be reused. The constructor must run once
 * after the layout is inflated and before the fields are read, and unbind at most once after that.
 */
package com.miberen.local.video.home.navigation.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Implements Unbinder so the activity can hold this object and release every view reference
 * through one unbind call when it is torn down.
 */
public class ProfileDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that bindings were
   * already cleared.
   */
  private ProfileDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the back button; no other code
   * reads it.
   */
  private View backButton;

  /**
   * Searches the window's decor view, so the activity must already have called setContentView with
   * a layout holding every id below, or the first failed lookup throws.
   */
  @UiThread
  public ProfileDetailsActivity_ViewBinding(ProfileDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so callers can bind against any inflated view tree, not only the
   * window.
   */
  @UiThread
  public ProfileDetailsActivity_ViewBinding(ProfileDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or the view is not of
    // the given class; the quoted string only names the field in that error, so it should be
    // updated if the field is renamed.
    target.selectableRoundedImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'selectableRoundedImageView'", CustomCircularImageView.class);
    target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", NewCircularImageView.class);
    target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.profileTag = Utils.findRequiredViewAsType(source, R.id.profile_tag, "field 'profileTag'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'location'", TextView.class);
    target.profile_header = Utils.findRequiredViewAsType(source, R.id.profile_header, "field 'profile_header'", RelativeLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.social_logged_layout, "field 'logout'", RelativeLayout.class);
    target.profile_edit_change = Utils.findRequiredViewAsType(source, R.id.profile_edit_change, "field 'profile_edit_change'", TextView.class);
    // These three are bound as plain View with no cast, so any widget type with these ids is
    // accepted.
    target.dummyView = Utils.findRequiredView(source, R.id.dummyview, "field 'dummyView'");
    target.dummyViewOne = Utils.findRequiredView(source, R.id.dummyview_one, "field 'dummyViewOne'");
    target.dummyViewTwo = Utils.findRequiredView(source, R.id.dummyview_two, "field 'dummyViewTwo'");
    target.loggedWithView = Utils.findRequiredViewAsType(source, R.id.social_logged, "field 'loggedWithView'", TextView.class);
    target.feedLanguageLayout = Utils.findRequiredViewAsType(source, R.id.setngs_language, "field 'feedLanguageLayout'", RelativeLayout.class);
    target.appLanguageLayout = Utils.findRequiredViewAsType(source, R.id.setngs_applanguage, "field 'appLanguageLayout'", RelativeLayout.class);
    target.selectedCompressQualityText = Utils.findRequiredViewAsType(source, R.id.compress_text, "field 'selectedCompressQualityText'", TextView.class);
    target.compressQualityLayout = Utils.findRequiredViewAsType(source, R.id.compression_quality_layout, "field 'compressQualityLayout'", RelativeLayout.class);
    target.selectedVideoTypeText = Utils.findRequiredViewAsType(source, R.id.video_type_text, "field 'selectedVideoTypeText'", TextView.class);
    target.videoTypeLayout = Utils.findRequiredViewAsType(source, R.id.video_type, "field 'videoTypeLayout'", RelativeLayout.class);
    target.watermarkEnableSwitch = Utils.findRequiredViewAsType(source, R.id.watermark_switch, "field 'watermarkEnableSwitch'", SwitchCompat.class);
    target.teaserEnableSwitch = Utils.findRequiredViewAsType(source, R.id.teaser_switch, "field 'teaserEnableSwitch'", SwitchCompat.class);
    target.pvUploadSwitch = Utils.findRequiredViewAsType(source, R.id.img_pv_upload_switch, "field 'pvUploadSwitch'", SwitchCompat.class);
    target.yourPost = Utils.findRequiredViewAsType(source, R.id.your_posts, "field 'yourPost'", RelativeLayout.class);
    target.yourDrafts = Utils.findRequiredViewAsType(source, R.id.your_drafts, "field 'yourDrafts'", RelativeLayout.class);
    target.yourRecent = Utils.findRequiredViewAsType(source, R.id.your_recent, "field 'yourRecent'", RelativeLayout.class);
    target.yourSaved = Utils.findRequiredViewAsType(source, R.id.your_saved, "field 'yourSaved'", RelativeLayout.class);
    target.yourComments = Utils.findRequiredViewAsType(source, R.id.your_comments, "field 'yourComments'", RelativeLayout.class);
    target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settingsLayout'", RelativeLayout.class);
    target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedbackLayout'", RelativeLayout.class);
    target.shareApp = Utils.findRequiredViewAsType(source, R.id.share_app, "field 'shareApp'", RelativeLayout.class);
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriend_layout, "field 'inviteLayout'", RelativeLayout.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'updateLayout'", RelativeLayout.class);
    target.tutorialLayout = Utils.findRequiredViewAsType(source, R.id.tutorial_layout, "field 'tutorialLayout'", RelativeLayout.class);
    target.sign_out = Utils.findRequiredViewAsType(source, R.id.logout, "field 'sign_out'", TextView.class);
    target.tvLangUpdate = Utils.findRequiredViewAsType(source, R.id.tvLangUpdate, "field 'tvLangUpdate'", TextView.class);
    target.tvAppLangUpdate = Utils.findRequiredViewAsType(source, R.id.tv_applanguage, "field 'tvAppLangUpdate'", TextView.class);
    target.adminPanelLayout = Utils.findRequiredViewAsType(source, R.id.adminlayout, "field 'adminPanelLayout'", RelativeLayout.class);
    target.mobileLoginLayout = Utils.findRequiredViewAsType(source, R.id.mobile_login_layout, "field 'mobileLoginLayout'", RelativeLayout.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login, "field 'loginText'", TextView.class);
    target.reporterStatusView = Utils.findRequiredViewAsType(source, R.id.reporter_status, "field 'reporterStatusView'", TextView.class);
    target.premiumSupportLayout = Utils.findRequiredViewAsType(source, R.id.premium_support_layout, "field 'premiumSupportLayout'", RelativeLayout.class);
    target.premiumDashBoardLayout = Utils.findRequiredViewAsType(source, R.id.premium_dashboard_layout, "field 'premiumDashBoardLayout'", RelativeLayout.class);
    target.premiumPlansLayout = Utils.findRequiredViewAsType(source, R.id.premium_plans_layout, "field 'premiumPlansLayout'", RelativeLayout.class);
    target.premiumPlansDetailLayout = Utils.findRequiredViewAsType(source, R.id.premium_plans_detail_layout, "field 'premiumPlansDetailLayout'", RelativeLayout.class);
    target.planTypeTextView = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'planTypeTextView'", TextView.class);
    target.planTypeNameTextView = Utils.findRequiredViewAsType(source, R.id.plan_type_name, "field 'planTypeNameTextView'", TextView.class);
    target.remainingVideosLayout = Utils.findRequiredViewAsType(source, R.id.remaining_videos_layout, "field 'remainingVideosLayout'", RelativeLayout.class);
    target.remainingVideosTextView = Utils.findRequiredViewAsType(source, R.id.remaining_videos_text, "field 'remainingVideosTextView'", TextView.class);
    target.remainingVideosCountTextView = Utils.findRequiredViewAsType(source, R.id.remaining_videos_count, "field 'remainingVideosCountTextView'", TextView.class);
    target.expiryDateLayout = Utils.findRequiredViewAsType(source, R.id.expiry_date_layout, "field 'expiryDateLayout'", RelativeLayout.class);
    target.expiryDateTextView = Utils.findRequiredViewAsType(source, R.id.expiry_date_text, "field 'expiryDateTextView'", TextView.class);
    target.expiryDateTextNameView = Utils.findRequiredViewAsType(source, R.id.expiry_date_text_name, "field 'expiryDateTextNameView'", TextView.class);
    // Looked up as a plain View because only its click is needed; the description names the
    // handler method, not a field, and appears in the error if back_btn is missing.
    View view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonClick'");
    backButton = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still being handled, so a fast double tap on back normally calls backButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the constructor's target parameter, not the field, so the listener keeps calling
        // the activity even after this.target is cleared; that is why unbind must also remove the
        // listener.
        target.backButtonClick();
      }
    });
  }

  /**
   * Marked CallSuper: a subclass that overrides unbind must call this version, or the activity's
   * fields and the back button listener stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the field can be cleared first while the local is still used
    // to null the activity's fields.
    ProfileDetailsActivity target = this.target;
    // A second call finds null and throws rather than silently doing nothing, exposing an
    // unbalanced bind and unbind pairing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so even if a later step throws, a repeat call still
    // fails fast instead of running halfway again.
    this.target = null;

    // Nulling every bound field lets the view hierarchy be collected while the activity object
    // itself may still be referenced; code that reads these fields after unbind will get null.
    target.selectableRoundedImageView = null;
    target.roleImageView = null;
    target.verifiyImage = null;
    target.profileName = null;
    target.profileTag = null;
    target.location = null;
    target.profile_header = null;
    target.logout = null;
    target.profile_edit_change = null;
    target.dummyView = null;
    target.dummyViewOne = null;
    target.dummyViewTwo = null;
    target.loggedWithView = null;
    target.feedLanguageLayout = null;
    target.appLanguageLayout = null;
    target.selectedCompressQualityText = null;
    target.compressQualityLayout = null;
    target.selectedVideoTypeText = null;
    target.videoTypeLayout = null;
    target.watermarkEnableSwitch = null;
    target.teaserEnableSwitch = null;
    target.pvUploadSwitch = null;
    target.yourPost = null;
    target.yourDrafts = null;
    target.yourRecent = null;
    target.yourSaved = null;
    target.yourComments = null;
    target.settingsLayout = null;
    target.feedbackLayout = null;
    target.shareApp = null;
    target.inviteLayout = null;
    target.updateLayout = null;
    target.tutorialLayout = null;
    target.sign_out = null;
    target.tvLangUpdate = null;
    target.tvAppLangUpdate = null;
    target.adminPanelLayout = null;
    target.mobileLoginLayout = null;
    target.loginText = null;
    target.reporterStatusView = null;
    target.premiumSupportLayout = null;
    target.premiumDashBoardLayout = null;
    target.premiumPlansLayout = null;
    target.premiumPlansDetailLayout = null;
    target.planTypeTextView = null;
    target.planTypeNameTextView = null;
    target.remainingVideosLayout = null;
    target.remainingVideosTextView = null;
    target.remainingVideosCountTextView = null;
    target.expiryDateLayout = null;
    target.expiryDateTextView = null;
    target.expiryDateTextNameView = null;

    // Removing the listener drops the reference from the back button view to the activity that the
    // anonymous listener captured; nulling the field then leaves this binding holding no views at
    // all.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
