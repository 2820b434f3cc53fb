/*
 * Binds TagActivity's views and click handlers by id, as a subclass of the base screen's binding.
 * The constructor looks up each required view in the given root, stores it in the activity's field
 * and, for the profile image, follow button and share button, installs a click listener that calls
 * the matching activity method. unbind reverses this: it nulls the activity's fields, detaches the
 * three listeners and then lets the parent binding clear its own.
 */
package com.miberen.local.video.detailed;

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

public class TagActivity_ViewBinding extends SimpleRecyclerViewActivity_ViewBinding {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private TagActivity target;

    /**
     * These keep the three clickable views so that unbind can detach their listeners after the
     * activity's fields have been cleared.
     */
    private View view7f090a35;
    private View view7f090519;
    private View view7f090d12;

    @UiThread
    public TagActivity_ViewBinding(TagActivity target) {
        // Without an explicit root, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TagActivity_ViewBinding(final TagActivity target, View source) {
        // The parent binding runs first, so the base screen's views are bound before this screen's
        // own views.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // has the wrong type, so the layout must contain all of these views.
        target.appBarLayoutView = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayoutView'", AppBarLayout.class);
        target.collapsingToolbarLayoutView = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayoutView'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.profile_image, "field 'imageView' and method 'profileImageClick'");
        target.imageView = Utils.castView(view, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
        view7f090a35 = view;
        // The debouncing listener ignores taps that come in quick succession across bound views,
        // so a double tap triggers only one call.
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
        view7f090519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'shareProfileData'");
        target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
        view7f090d12 = view;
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
    }

    @Override
    public void unbind() {
        TagActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are detached so the views no longer call into the activity after unbinding.
        view7f090a35.setOnClickListener(null);
        view7f090a35 = null;
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f090d12.setOnClickListener(null);
        view7f090d12 = null;

        // The parent's bindings are cleared last, after this screen's own.
        super.unbind();
    }
}
