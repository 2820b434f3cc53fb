/*
 * Connects ProfileActivity's annotated fields to views in the layout and routes clicks on the
 * profile photo, the follow button and the share button to their handler methods; unbind reverses
 * all of it. The base binding runs first, so inherited views are set before these. The three
 * clickable views are kept in this object's own fields so unbind can still detach their listeners
 * after the activity's fields are cleared.
 */
package com.miberen.local.video.home.navigation.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.other.SimpleRecyclerViewActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends SimpleRecyclerViewActivity_ViewBinding {

    /**
     * Null after unbind; a second unbind throws IllegalStateException.
     */
    private ProfileActivity target;

    /**
     * Kept apart from target.imageView so its click listener can be removed after the activity
     * field is nulled.
     */
    private View profileImageView;

    private View followButtonView;

    private View shareButtonView;

    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
        target.verifiyImage = null;

        profileImageView.setOnClickListener(null);
        profileImageView = null;
        followButtonView.setOnClickListener(null);
        followButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;

        super.unbind();
    }

    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        // The base binding runs first so inherited views exist before this class binds its own.
        super(target, source);

        this.target = target;

        // Each required lookup throws, naming the field in the description, when the view is
        // missing or has the wrong type.
        target.appBarLayoutView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutView'", AppBarLayout.class);
        target.collapsingToolbarLayoutView = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayoutView'", CollapsingToolbarLayout.class);
        View view = Utils.findRequiredView(source, R.id.profile_image, "field 'imageView' and method 'profileImageClick'");
        target.imageView = Utils.castView(view, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
        profileImageView = view;
        // The debouncing listener filters rapid repeated clicks before calling profileImageClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileImageClick();
            }
        });
        target.pickImage = Utils.findRequiredViewAsType(source, R.id.pick_image, "field 'pickImage'", ImageView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backBtn'", ImageButton.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'titleView'", TextView.class);
        target.profileTagView = Utils.findRequiredViewAsType(source, R.id.profile_tag, "field 'profileTagView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followButtonView' and method 'onFollowClicked'");
        target.followButtonView = Utils.castView(view, R.id.follow_btn, "field 'followButtonView'", Button.class);
        followButtonView = view;
        // Follow clicks are debounced the same way, so a fast double tap does not follow and
        // unfollow in one go.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'shareProfileData'");
        target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
        shareButtonView = view;
        // Share clicks are debounced too, so one tap opens a single share dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareProfileData();
            }
        });
        target.follow_layout = Utils.findRequiredViewAsType(source, R.id.follow_layout, "field 'follow_layout'", LinearLayout.class);
        target.followingLayout = Utils.findRequiredViewAsType(source, R.id.following_layout, "field 'followingLayout'", LinearLayout.class);
        target.followersLayout = Utils.findRequiredViewAsType(source, R.id.followers_layout, "field 'followersLayout'", LinearLayout.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.tvFollowers = Utils.findRequiredViewAsType(source, R.id.tv_followers, "field 'tvFollowers'", TextView.class);
        target.verifiyImage = Utils.findRequiredViewAsType(source, R.id.verified_image, "field 'verifiyImage'", ImageView.class);
    }
}
