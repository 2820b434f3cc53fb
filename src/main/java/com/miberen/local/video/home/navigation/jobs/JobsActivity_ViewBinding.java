/*
 * Binds JobsActivity's share button, follow button, profile image and jobs FAB on top of the
 * bindings SimpleTabActivity_ViewBinding already makes, and routes the three button clicks to the
 * activity's handlers through debounced listeners. The constructor keeps each clickable view so
 * unbind can detach its listener, and unbind clears every bound field on the activity before
 * handing off to the parent's unbind.
 */
package com.miberen.local.video.home.navigation.jobs;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.other.SimpleTabActivity_ViewBinding;

public class JobsActivity_ViewBinding extends SimpleTabActivity_ViewBinding {
    private JobsActivity target;

    private View shareClickView;
    private View followClickView;
    private View groupClickView;

    @UiThread
    public JobsActivity_ViewBinding(JobsActivity target) {
        // Uses the window's decor view as the root in which every id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        JobsActivity target = this.target;
        // unbind may run only once; target is nulled first so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareButtonView = null;
        target.followButtonView = null;
        target.imageView = null;

        target.groupFAB = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity after unbinding.
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        followClickView.setOnClickListener(null);
        followClickView = null;
        groupClickView.setOnClickListener(null);
        groupClickView = null;

        super.unbind();
    }

    @UiThread
    public JobsActivity_ViewBinding(JobsActivity target, View source) {
        // The parent binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is absent from the layout;
        // the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method 'onShareClicked'");
        target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.follow_button, "field 'followButtonView' and method 'onFollowClicked'");
        target.followButtonView = Utils.castView(view, R.id.follow_button, "field 'followButtonView'", ImageButton.class);
        followClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFollowClicked();
            }
        });
        // The profile image has no click handler, so no reference to it is kept for unbind.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);

        view = Utils.findRequiredView(source, R.id.groupFAB, "field 'groupFAB' and method 'onJobTpyeClick'");
        target.groupFAB = Utils.castView(view, R.id.groupFAB, "field 'groupFAB'", FloatingActionButton.class);
        groupClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onJobTpyeClick();
            }
        });
    }
}
