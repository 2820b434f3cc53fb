/*
 * Finds each view the music profile screen needs inside a root view and stores it in the matching
 * field of a MusicProfileActivity. A lookup fails with an exception when a view is missing or has
 * the wrong type. Four of those views also get click listeners that forward to the activity's
 * handler methods. Each of those four views is kept in its own field so unbind can detach its
 * listener later. unbind reverses the work by clearing every assigned field and listener, and it
 * may run only once per binding.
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

public class MusicProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target marks the binding as already cleared.
   */
  private MusicProfileActivity target;

  /**
   * This field and the three below are kept only so unbind can remove the click listeners the
   * constructor sets on those views.
   */
  private View view7f0a00a3;

  private View view7f0a0075;

  private View view7f0a008b;

  private View view7f0a013a;

  @UiThread
  public MusicProfileActivity_ViewBinding(MusicProfileActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicProfileActivity_ViewBinding(final MusicProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.appBarLayoutView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutView'", AppBarLayout.class);
    target.collapsingToolbarLayoutView = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayoutView'", CollapsingToolbarLayout.class);
    // One lookup serves both the field and the click handler, so the error text names both of
    // them.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'imageView' and method 'profileImageClick'");
    target.imageView = Utils.castView(view, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
    view7f0a008b = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls profileImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileImageClick();
      }
    });
    // pickImage is only stored; no click handler is wired to it here.
    target.pickImage = Utils.findRequiredViewAsType(source, R.id.pick_image, "field 'pickImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backBtn' and method 'onBackClicked'");
    target.backBtn = Utils.castView(view, R.id.back_button, "field 'backBtn'", ImageButton.class);
    view7f0a0075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'titleView'", TextView.class);
    target.profileTagView = Utils.findRequiredViewAsType(source, R.id.profile_tag, "field 'profileTagView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followButtonView' and method 'onFollowClicked'");
    target.followButtonView = Utils.castView(view, R.id.follow_btn, "field 'followButtonView'", Button.class);
    view7f0a00a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'shareProfileData'");
    target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
    view7f0a013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProfileData();
      }
    });
    // The remaining views are plain lookups with no listeners attached.
    target.follow_layout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'follow_layout'", LinearLayout.class);
    target.followingLayout = Utils.findRequiredViewAsType(source, R.id.following_layout, "field 'followingLayout'", LinearLayout.class);
    target.followersLayout = Utils.findRequiredViewAsType(source, R.id.followers_layout, "field 'followersLayout'", LinearLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_followers, "field 'tvFollowers'", TextView.class);
    target.tabLayoutView = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayoutView'", TabLayout.class);
    target.viewPagerView = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPagerView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicProfileActivity target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // outlives its layout.
    target.appBarLayoutView = null;
    target.collapsingToolbarLayoutView = null;
    target.imageView = null;
    target.pickImage = null;
    target.backBtn = null;
    target.titleView = null;
    target.profileTagView = null;
    target.followButtonView = null;
    target.shareButtonView = null;
    target.follow_layout = null;
    target.followingLayout = null;
    target.followersLayout = null;
    target.tvFollow = null;
    target.tvFollowers = null;
    target.tabLayoutView = null;
    target.viewPagerView = null;

    // Each listener captures target, so removing them breaks the reference from the views back to
    // the activity.
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
    view7f0a0075.setOnClickListener(null);
    view7f0a0075 = null;
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a013a.setOnClickListener(null);
    view7f0a013a = null;
  }
}
