/*
 * Wires UserProfileActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view by ID and assigns it to the activity's field. For the profile image,
 * follow, share and post buttons it also attaches a debouncing listener that calls the matching
 * activity method. The back button gets only a listener. The five clickable views are kept here so
 * unbind can null every field, detach every listener and drop its own references, and a second
 * unbind throws.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.NewCircularImageView;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * The five view fields below are kept only so unbind can remove their click listeners.
   */
  private View viewProfileImage;

  private View viewFollowButton;

  private View viewShareButton;

  private View viewPostButton;

  private View viewBackButton;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // Without a given source view, the lookups search the activity's whole window through its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayoutView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutView'", AppBarLayout.class);
    target.collapsingToolbarLayoutView = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayoutView'", CollapsingToolbarLayout.class);
    // One lookup serves both the field and the click handler. castView then checks the type of the
    // same view, and a wrong type fails with the given description.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'imageView' and method 'profileImageClick'");
    target.imageView = Utils.castView(view, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
    viewProfileImage = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap calls profileImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.profileImageClick();
      }
    });
    target.roleImageView = Utils.findRequiredViewAsType(source, R.id.role_image, "field 'roleImageView'", NewCircularImageView.class);
    target.profileNameView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileNameView'", TextView.class);
    target.profileTagView = Utils.findRequiredViewAsType(source, R.id.profile_tag, "field 'profileTagView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.profile_location, "field 'locationView'", TextView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.profile_location_layout, "field 'locationLayout'", LinearLayout.class);
    // The follow button is bound as a Button field and also routes clicks to onFollowClicked.
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followButtonView' and method 'onFollowClicked'");
    target.followButtonView = Utils.castView(view, R.id.follow_btn, "field 'followButtonView'", Button.class);
    viewFollowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'shareProfileData'");
    target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
    viewShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareProfileData();
      }
    });
    // The post button fills the messageButtonView field and sends clicks to onPostQuestionClicked.
    view = Utils.findRequiredView(source, R.id.post_btn, "field 'messageButtonView' and method 'onPostQuestionClicked'");
    target.messageButtonView = Utils.castView(view, R.id.post_btn, "field 'messageButtonView'", TextView.class);
    viewPostButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPostQuestionClicked();
      }
    });
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayoutView'", TabLayout.class);
    target.viewPagerView = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPagerView'", ViewPager.class);
    target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
    // The back button has no field on the activity, only the click route to onBackClicked.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileActivity target = this.target;
    // Calling unbind twice is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled first, then the listeners are removed from the stored views.
    // After this the activity holds no bound views and the views hold no listeners pointing back
    // to it.
    target.appBarLayoutView = null;
    target.collapsingToolbarLayoutView = null;
    target.imageView = null;
    target.roleImageView = null;
    target.profileNameView = null;
    target.profileTagView = null;
    target.locationView = null;
    target.locationLayout = null;
    target.followButtonView = null;
    target.shareButtonView = null;
    target.messageButtonView = null;
    target.tabLayoutView = null;
    target.viewPagerView = null;
    target.verifiyImage = null;

    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewFollowButton.setOnClickListener(null);
    viewFollowButton = null;
    viewShareButton.setOnClickListener(null);
    viewShareButton = null;
    viewPostButton.setOnClickListener(null);
    viewPostButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
