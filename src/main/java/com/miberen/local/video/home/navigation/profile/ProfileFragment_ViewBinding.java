/*
 * Connects a ProfileFragment to the views of its inflated layout. The constructor looks up a view
 * in the source view by resource id for each field and assigns it to the fragment. unbind later
 * sets the same fields back to null and drops the fragment reference. Binding must come first, and
 * unbind may run only once, because a second call throws. The fragment's fields are the only state
 * the two methods share, so any field added to one method has to be added to the other as well.
 */
package com.miberen.local.video.home.navigation.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.NewCircularImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null value means the bindings have already been
   * cleared.
   */
  private ProfileFragment target;

  /**
   * Must run on the main thread after the layout is inflated. Each findRequiredViewAsType call
   * throws IllegalStateException if the id is missing from source or the view is not of the given
   * class, and the quoted field string names the field in that message. So every id here must
   * exist in every layout this fragment inflates.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // The class is checked at runtime, so profile_image must be a CustomCircularImageView and
    // role_image a NewCircularImageView, not just any ImageView.
    target.selectableRoundedImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'selectableRoundedImageView'", CustomCircularImageView.class);
    target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", NewCircularImageView.class);
    target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", TextView.class);
    target.profileTag = Utils.findRequiredViewAsType(source, R.id.profile_tag, "field 'profileTag'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'location'", TextView.class);
    target.followingLayout = Utils.findRequiredViewAsType(source, R.id.following_layout, "field 'followingLayout'", LinearLayout.class);
    target.hitslayout = Utils.findRequiredViewAsType(source, R.id.hits_layout, "field 'hitslayout'", LinearLayout.class);
    target.followersLayout = Utils.findRequiredViewAsType(source, R.id.followers_layout, "field 'followersLayout'", LinearLayout.class);
    target.tvFollw = Utils.findRequiredViewAsType(source, R.id.tvFollw, "field 'tvFollw'", TextView.class);
    // The field tvFollowers is looked up by the id tvFollwers, which is spelled differently; the
    // lookup uses the id exactly as written in R.
    target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tvFollwers, "field 'tvFollowers'", TextView.class);
    target.tvhits = Utils.findRequiredViewAsType(source, R.id.tvHits, "field 'tvhits'", TextView.class);
    target.profile_header = Utils.findRequiredViewAsType(source, R.id.profile_header, "field 'profile_header'", RelativeLayout.class);
    // The field named logout holds the social_logged_layout container, while the id logout goes to
    // sign_out further down. These field names do not match their ids.
    target.logout = Utils.findRequiredViewAsType(source, R.id.social_logged_layout, "field 'logout'", RelativeLayout.class);
    target.login_fb = Utils.findRequiredViewAsType(source, R.id.loginFacebook, "field 'login_fb'", ImageView.class);
    target.login_mobile = Utils.findRequiredViewAsType(source, R.id.loginMobile, "field 'login_mobile'", ImageView.class);
    target.login_google = Utils.findRequiredViewAsType(source, R.id.loginGoogle, "field 'login_google'", ImageView.class);
    target.socialLayout = Utils.findRequiredViewAsType(source, R.id.social_layout, "field 'socialLayout'", RelativeLayout.class);
    target.profile_edit_change = Utils.findRequiredViewAsType(source, R.id.profile_edit_change, "field 'profile_edit_change'", TextView.class);
    target.follow_layout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'follow_layout'", LinearLayout.class);
    // The three dummy views use findRequiredView with no class, so a view of any type satisfies
    // them. They are still required, and a missing id throws.
    target.dummyView = Utils.findRequiredView(source, R.id.dummyview, "field 'dummyView'");
    target.dummyViewOne = Utils.findRequiredView(source, R.id.dummyview_one, "field 'dummyViewOne'");
    target.dummyViewTwo = Utils.findRequiredView(source, R.id.dummyview_two, "field 'dummyViewTwo'");
    target.loggedWithView = Utils.findRequiredViewAsType(source, R.id.social_logged, "field 'loggedWithView'", TextView.class);
    target.feedLanguageLayout = Utils.findRequiredViewAsType(source, R.id.setngs_language, "field 'feedLanguageLayout'", RelativeLayout.class);
    target.appLanguageLayout = Utils.findRequiredViewAsType(source, R.id.setngs_applanguage, "field 'appLanguageLayout'", RelativeLayout.class);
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
    target.reporterStatusView = Utils.findRequiredViewAsType(source, R.id.reporter_status, "field 'reporterStatusView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views and their context be collected while the fragment object
    // itself lives on. The fragment must not touch these fields after this point.
    target.selectableRoundedImageView = null;
    target.roleImageView = null;
    target.verifiyImage = null;
    target.profileName = null;
    target.profileTag = null;
    target.location = null;
    target.followingLayout = null;
    target.hitslayout = null;
    target.followersLayout = null;
    target.tvFollw = null;
    target.tvFollowers = null;
    target.tvhits = null;
    target.profile_header = null;
    target.logout = null;
    target.login_fb = null;
    target.login_mobile = null;
    target.login_google = null;
    target.socialLayout = null;
    target.profile_edit_change = null;
    target.follow_layout = null;
    target.dummyView = null;
    target.dummyViewOne = null;
    target.dummyViewTwo = null;
    target.loggedWithView = null;
    target.feedLanguageLayout = null;
    target.appLanguageLayout = null;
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
    target.reporterStatusView = null;
  }
}
