/*
 * Holds references to the views of activity_video_detail, created through the inflate methods or
 * bind. bind looks up each required view by ID and delegates the included content_info_layout to
 * ContentDetailInfoLayoutBinding.bind. It reuses the root itself, cast to ConstraintLayout, as
 * coordinator. A missing view stops the lookups and raises an exception naming its ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.exoplayer.RdExoPlayerView;

public final class ActivityVideoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageButton backBtn;

    /**
     * A nested binding rather than a view, so the children of the included layout are reached
     * through contentInfoLayout's own fields.
     */
    @NonNull
    public final ContentDetailInfoLayoutBinding contentInfoLayout;

    /**
     * Refers to the same object as rootView and getRoot, since bind takes it from the root instead
     * of searching by ID.
     */
    @NonNull
    public final ConstraintLayout coordinator;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RdExoPlayerView rdExoPlayerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout videoParentLayout;

    private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backBtn,
            @NonNull ContentDetailInfoLayoutBinding contentInfoLayout,
            @NonNull ConstraintLayout coordinator, @NonNull ProgressBar progressBar,
            @NonNull RdExoPlayerView rdExoPlayerView, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout videoParentLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backBtn = backBtn;
        this.contentInfoLayout = contentInfoLayout;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.rdExoPlayerView = rdExoPlayerView;
        this.toolbar = toolbar;
        this.videoParentLayout = videoParentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, and attachment happens separately, so the
        // inflated root, not parent, reaches bind. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so the failure path after this block can report
        // which view was missing.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageButton backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.content_info_layout;
            View contentInfoLayout = rootView.findViewById(id);
            if (contentInfoLayout == null) {
                break missingId;
            }
            // Binding the included view at this point means any exception from
            // ContentDetailInfoLayoutBinding.bind leaves this method before the remaining lookups
            // run.
            ContentDetailInfoLayoutBinding binding_contentInfoLayout = ContentDetailInfoLayoutBinding.bind(contentInfoLayout);

            // This cast happens in the middle of the lookups. A root that is not a
            // ConstraintLayout throws ClassCastException here, and progressBar, rdExoPlayerView,
            // toolbar and video_parent_layout are never checked.
            ConstraintLayout coordinator = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rdExoPlayerView;
            RdExoPlayerView rdExoPlayerView = rootView.findViewById(id);
            if (rdExoPlayerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.video_parent_layout;
            RelativeLayout videoParentLayout = rootView.findViewById(id);
            if (videoParentLayout == null) {
                break missingId;
            }

            // This second cast repeats the one made for coordinator and cannot fail once that one
            // has succeeded.
            return new ActivityVideoDetailBinding((ConstraintLayout) rootView, appBarLayout,
                    backBtn, binding_contentInfoLayout, coordinator, progressBar, rdExoPlayerView,
                    toolbar, videoParentLayout);
        }
        // Gives the readable name of the first missing ID. For example, if the app bar is found
        // but the back button is not, the message names back_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
