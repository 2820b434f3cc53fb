/*
 * Binds IssuesActivity's share, follow, FAB and date-picker views plus its profile image, after
 * the parent binding has bound the inherited views, and routes each of the four buttons' clicks to
 * the matching handler on the activity. unbind undoes this: activity fields first, then click
 * listeners, then the parent's bindings.
 */
package com.miberen.local.video.home.navigation.issues;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.other.SimpleTabActivity_ViewBinding;

public class IssuesActivity_ViewBinding extends SimpleTabActivity_ViewBinding {
    private IssuesActivity target;

    private View shareButtonClickView;

    private View followButtonClickView;

    private View groupFabClickView;

    private View datePickerClickView;

    /**
     * Binds against the activity's window decor view, so the layout must already be set by
     * setContentView.
     */
    @UiThread
    public IssuesActivity_ViewBinding(IssuesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssuesActivity_ViewBinding(final IssuesActivity target, View source) {
        // The parent binding runs first so inherited views are in place before these are looked
        // up.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method if the layout lacks the
        // id, and castView likewise fails if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.share, "field 'shareButtonView' and method " +
                "'onShareClicked'");
        target.shareButtonView = Utils.castView(view, R.id.share, "field 'shareButtonView'", ImageButton.class);
        this.shareButtonClickView = view;
        // Clicks go through DebouncingOnClickListener, which filters rapid repeat clicks before
        // calling onShareClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_button, "field 'followButtonView' " +
                "and method 'onFollowClicked'");
        target.followButtonView = Utils.castView(view, R.id.follow_button, "field 'followButtonView'", ImageButton.class);
        this.followButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowClicked();
            }
        });
        // The profile image has no click handler, so only its field is bound and no view is kept
        // for unbinding.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imageView'", CustomCircularImageView.class);
        view = Utils.findRequiredView(source, R.id.groupFAB, "field 'groupFAB' and method 'onIssuesTypeClick'");
        target.groupFAB = Utils.castView(view, R.id.groupFAB, "field 'groupFAB'", FloatingActionButton.class);
        this.groupFabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIssuesTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.date_picker, "field 'datePickerButtonView' " +
                "and method 'onDatePickerButtonClick'");
        target.datePickerButtonView = Utils.castView(view, R.id.date_picker, "field " +
                "'datePickerButtonView'", ImageButton.class);
        this.datePickerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDatePickerButtonClick();
            }
        });
    }

    /**
     * A second call throws because target is already null. Clearing the click listeners lets the
     * views drop their references to the activity, and the parent unbinds last.
     */
    @Override
    public void unbind() {
        IssuesActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareButtonView = null;
        target.followButtonView = null;
        target.imageView = null;
        target.groupFAB = null;
        target.datePickerButtonView = null;

        this.shareButtonClickView.setOnClickListener(null);
        this.shareButtonClickView = null;

        this.followButtonClickView.setOnClickListener(null);
        this.followButtonClickView = null;

        this.groupFabClickView.setOnClickListener(null);
        this.groupFabClickView = null;

        this.datePickerClickView.setOnClickListener(null);
        this.datePickerClickView = null;

        super.unbind();
    }
}
