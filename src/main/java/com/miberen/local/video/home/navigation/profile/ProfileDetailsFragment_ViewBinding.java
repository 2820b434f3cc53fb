/*
 * Connects the views of an inflated profile layout to fields of a ProfileDetailsFragment, and
 * later disconnects them. The constructor runs once with the fragment and the root view of that
 * layout. It looks up each listed id under that root and stores the result in the matching
 * fragment field, so the fragment can rely on those fields only after construction finishes.
 * unbind reverses this by setting each of those fields back to null and dropping this binding's
 * own reference, and it may succeed only once per binding. Both methods touch the same eighty
 * fields in the same order, so a field added to one should be added to the other.
 */
package com.miberen.local.video.home.navigation.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Implements Butterknife's Unbinder so the owner can keep this object and call unbind later; the
 * binding keeps no view references of its own, only the fragment.
 */
public class ProfileDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled; it is non-null from construction until unbind runs and
     * null afterwards, which is how unbind detects a repeated call.
     */
    private ProfileDetailsFragment target;

    /**
     * Annotated to run on the main thread. source should be the root of the inflated layout
     * holding every id below, since each lookup searches source's hierarchy; a missing id makes
     * Butterknife throw an IllegalStateException whose message uses the quoted description string,
     * so the failing field can be read from the error.
     */
    @UiThread
    public ProfileDetailsFragment_ViewBinding(ProfileDetailsFragment target, View source) {
        // Stored before any lookup, so if a lookup below throws, this binding already references
        // target, the fields assigned earlier stay set on the fragment, and the later ones keep
        // whatever they held before.
        this.target = target;

        // findRequiredViewAsType both finds the view by id and casts it to the given class; a view
        // that exists but has another type also raises an IllegalStateException, so changing a
        // widget type in the layout means changing the class argument here and the field type in
        // the fragment.
        target.selectableRoundedImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'selectableRoundedImageView'", CustomCircularImageView.class);
        target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", NewCircularImageView.class);
        target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
        target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
        target.profileTag = Utils.findRequiredViewAsType(source, R.id.profile_tag, "field 'profileTag'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'location'", TextView.class);
        target.profile_header = Utils.findRequiredViewAsType(source, R.id.profile_header, "field 'profile_header'", RelativeLayout.class);
        // The field name and the id differ here: logout receives the social_logged_layout
        // container as a RelativeLayout, while the view with id logout is bound further down as
        // sign_out.
        target.logout = Utils.findRequiredViewAsType(source, R.id.social_logged_layout, "field 'logout'", RelativeLayout.class);
        target.profile_edit_change = Utils.findRequiredViewAsType(source, R.id.profile_edit_change, "field 'profile_edit_change'", TextView.class);
        target.follow_layout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'follow_layout'", LinearLayout.class);
        target.followingLayout = Utils.findRequiredViewAsType(source, R.id.following_layout, "field 'followingLayout'", LinearLayout.class);
        target.hitslayout = Utils.findRequiredViewAsType(source, R.id.hits_layout, "field 'hitslayout'", LinearLayout.class);
        target.followersLayout = Utils.findRequiredViewAsType(source, R.id.followers_layout, "field 'followersLayout'", LinearLayout.class);
        target.tvFollw = Utils.findRequiredViewAsType(source, R.id.tvFollw, "field 'tvFollw'", TextView.class);
        // The id spelled tvFollwers feeds the field tvFollowers; renaming either side needs the
        // other kept in step, because the id comes from the generated R class.
        target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tvFollwers, "field 'tvFollowers'", TextView.class);
        target.tvhits = Utils.findRequiredViewAsType(source, R.id.tvHits, "field 'tvhits'", TextView.class);
        // findRequiredView does no cast, so these dummy fields are plain View and any widget type
        // at that id is accepted; only a missing id is an error.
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
        // These four fields require androidx SwitchCompat widgets in the layout; a platform Switch
        // at the same id does not extend SwitchCompat and would fail the cast check.
        target.watermarkEnableSwitch = Utils.findRequiredViewAsType(source, R.id.watermark_switch, "field 'watermarkEnableSwitch'", SwitchCompat.class);
        target.teaserEnableSwitch = Utils.findRequiredViewAsType(source, R.id.teaser_switch, "field 'teaserEnableSwitch'", SwitchCompat.class);
        target.pvUploadSwitch = Utils.findRequiredViewAsType(source, R.id.img_pv_upload_switch, "field 'pvUploadSwitch'", SwitchCompat.class);
        target.resumeUploadSwitch = Utils.findRequiredViewAsType(source, R.id.video_upload_type_switch, "field 'resumeUploadSwitch'", SwitchCompat.class);
        target.yourPost = Utils.findRequiredViewAsType(source, R.id.your_posts, "field 'yourPost'", RelativeLayout.class);
        target.yourDrafts = Utils.findRequiredViewAsType(source, R.id.your_drafts, "field 'yourDrafts'", RelativeLayout.class);
        target.yourRecent = Utils.findRequiredViewAsType(source, R.id.your_recent, "field 'yourRecent'", RelativeLayout.class);
        target.yourSaved = Utils.findRequiredViewAsType(source, R.id.your_saved, "field 'yourSaved'", RelativeLayout.class);
        target.yourComments = Utils.findRequiredViewAsType(source, R.id.your_comments, "field 'yourComments'", RelativeLayout.class);
        target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settingsLayout'", RelativeLayout.class);
        target.feedbackLayout = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedbackLayout'", RelativeLayout.class);
        target.shareApp = Utils.findRequiredViewAsType(source, R.id.share_app, "field 'shareApp'", RelativeLayout.class);
        target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriend_layout, "field 'inviteLayout'", RelativeLayout.class);
        target.inviteFriendToMibeRenLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriend_to_public_vibe_layout, "field 'inviteFriendToMibeRenLayout'", RelativeLayout.class);
        target.updateLayout = Utils.findRequiredViewAsType(source, R.id.update_layout, "field 'updateLayout'", RelativeLayout.class);
        target.tutorialLayout = Utils.findRequiredViewAsType(source, R.id.tutorial_layout, "field 'tutorialLayout'", RelativeLayout.class);
        target.pendingSurveysView = Utils.findRequiredViewAsType(source, R.id.pending_surveys_view, "field 'pendingSurveysView'", RelativeLayout.class);
        // sign_out takes the TextView with id logout, which is a different view from the
        // RelativeLayout stored in the field named logout above.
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
        // Spinners are bound like any other view; no adapter, selection or listener is set here,
        // so anything they need is left to the fragment after this constructor returns.
        target.spinnerImageDuration = Utils.findRequiredViewAsType(source, R.id.image_duration_spinner, "field 'spinnerImageDuration'", Spinner.class);
        target.watermarkLogoControlLayout = Utils.findRequiredViewAsType(source, R.id.watermark_logo_control, "field 'watermarkLogoControlLayout'", RelativeLayout.class);
        target.promoVideoControlLayout = Utils.findRequiredViewAsType(source, R.id.promo_video_control, "field 'promoVideoControlLayout'", RelativeLayout.class);
        target.videoUploadControlLayout = Utils.findRequiredViewAsType(source, R.id.video_upload_control, "field 'videoUploadControlLayout'", RelativeLayout.class);
        // newsRoomText is bound to the id premium; the field name and the id share no word, so
        // trace this view in the layout by its id.
        target.newsRoomText = Utils.findRequiredViewAsType(source, R.id.premium, "field 'newsRoomText'", TextView.class);
        target.creatorDetailsLayout = Utils.findRequiredViewAsType(source, R.id.creator_layout, "field 'creatorDetailsLayout'", RelativeLayout.class);
        // creatorImage must be a CustomCircularImageView in the layout, the same class required
        // above for profile_image.
        target.creatorImage = Utils.findRequiredViewAsType(source, R.id.creator_image, "field 'creatorImage'", CustomCircularImageView.class);
        target.creatorSummaryLayout = Utils.findRequiredViewAsType(source, R.id.creator_summary_layout, "field 'creatorSummaryLayout'", RelativeLayout.class);
        target.creatorName = Utils.findRequiredViewAsType(source, R.id.creator_name, "field 'creatorName'", TextView.class);
        target.creatorTagName = Utils.findRequiredViewAsType(source, R.id.creator_name_tag, "field 'creatorTagName'", TextView.class);
        target.creatorProfileEditChange = Utils.findRequiredViewAsType(source, R.id.creator_profile_edit_change, "field 'creatorProfileEditChange'", TextView.class);
        target.creatorStatsLayout = Utils.findRequiredViewAsType(source, R.id.creator_stats_layout, "field 'creatorStatsLayout'", LinearLayout.class);
        target.creatorPosts = Utils.findRequiredViewAsType(source, R.id.creator_posts, "field 'creatorPosts'", TextView.class);
        target.creatorViews = Utils.findRequiredViewAsType(source, R.id.creator_views, "field 'creatorViews'", TextView.class);
        target.creatorFollowers = Utils.findRequiredViewAsType(source, R.id.creator_followers, "field 'creatorFollowers'", TextView.class);
        target.spinnerTestLogin = Utils.findRequiredViewAsType(source, R.id.spinner_test_login, "field 'spinnerTestLogin'", Spinner.class);
        target.layoutTestLogin = Utils.findRequiredViewAsType(source, R.id.layout_test_login, "field 'layoutTestLogin'", RelativeLayout.class);
        // Last binding. A new field bound in this constructor also needs a matching null
        // assignment at the end of unbind, or the fragment keeps a reference to that view after
        // unbinding.
        target.dummyViewTestLogin = Utils.findRequiredView(source, R.id.dummyview_test_login, "field 'dummyViewTestLogin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target has been set to
        // null.
        ProfileDetailsFragment target = this.target;
        // A second call finds null here and throws instead of doing nothing, so callers have to
        // call unbind at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding stops referencing the fragment even while
        // those resets follow.
        this.target = null;

        // Setting each field to null drops the fragment's references to the old view hierarchy so
        // it can be collected while the fragment lives on; fragment code that reads these fields
        // after unbind sees null and has to check for it.
        target.selectableRoundedImageView = null;
        target.roleImageView = null;
        target.verifiyImage = null;
        target.profileName = null;
        target.profileTag = null;
        target.location = null;
        target.profile_header = null;
        target.logout = null;
        target.profile_edit_change = null;
        target.follow_layout = null;
        target.followingLayout = null;
        target.hitslayout = null;
        target.followersLayout = null;
        target.tvFollw = null;
        target.tvFollowers = null;
        target.tvhits = null;
        // The plain View fields are cleared like the typed ones; keeping the order identical to
        // the constructor makes a missing pair easy to spot.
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
        target.resumeUploadSwitch = null;
        target.yourPost = null;
        target.yourDrafts = null;
        target.yourRecent = null;
        target.yourSaved = null;
        target.yourComments = null;
        target.settingsLayout = null;
        target.feedbackLayout = null;
        target.shareApp = null;
        target.inviteLayout = null;
        target.inviteFriendToMibeRenLayout = null;
        target.updateLayout = null;
        target.tutorialLayout = null;
        target.pendingSurveysView = null;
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
        target.spinnerImageDuration = null;
        target.watermarkLogoControlLayout = null;
        target.promoVideoControlLayout = null;
        target.videoUploadControlLayout = null;
        target.newsRoomText = null;
        target.creatorDetailsLayout = null;
        target.creatorImage = null;
        target.creatorSummaryLayout = null;
        target.creatorName = null;
        target.creatorTagName = null;
        target.creatorProfileEditChange = null;
        target.creatorStatsLayout = null;
        target.creatorPosts = null;
        target.creatorViews = null;
        target.creatorFollowers = null;
        target.spinnerTestLogin = null;
        target.layoutTestLogin = null;
        // Last field cleared; unbind only drops the fragment's references and does not otherwise
        // touch source or the views themselves.
        target.dummyViewTestLogin = null;
    }
}
