/*
 * Holds typed references to the views of the activity_selected_locations layout, whose root must
 * be a CoordinatorLayout. Both inflate methods inflate that layout and pass the result to bind.
 * bind looks up five views by ID in order and takes the root itself as the coordinator. It builds
 * the object only when every lookup succeeds; otherwise it throws NullPointerException with the
 * name of the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * A view binding class for the activity_selected_locations layout file.
 */
public final class ActivitySelectedLocationsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageButton backButton;

    /**
     * Refers to the same object as rootView; bind fills it by casting the root rather than by an
     * ID lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final CustomFontTextView headerTitle;

    @NonNull
    public final ProgressBar locationProgress;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Called only from bind once every view has been found, so none of the fields is null.
     */
    private ActivitySelectedLocationsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull ImageButton backButton,
            @NonNull CoordinatorLayout coordinator, @NonNull CustomFontTextView headerTitle,
            @NonNull ProgressBar locationProgress, @NonNull RecyclerView recyclerview,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.backButton = backButton;
        this.coordinator = coordinator;
        this.headerTitle = headerTitle;
        this.locationProgress = locationProgress;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and without container layout
     * parameters.
     */
    @NonNull
    public static ActivitySelectedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so bind receives the
     * inflated root rather than the parent. A true attachToParent with a null parent throws
     * NullPointerException from addView.
     */
    @NonNull
    public static ActivitySelectedLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_selected_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedLocationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that was
            // missing; the first null ends the search.
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = (ImageButton) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // There is no lookup here, so id is not changed and a failure can never report this
            // view; a root of another type throws ClassCastException instead.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.header_title;
            CustomFontTextView headerTitle = (CustomFontTextView) rootView.findViewById(id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.location_progress;
            ProgressBar locationProgress = (ProgressBar) rootView.findViewById(id);
            if (locationProgress == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitySelectedLocationsBinding((CoordinatorLayout) rootView, appbarLayout,
                    backButton, coordinator, headerTitle, locationProgress, recyclerview, toolbar);
        }
        // Runs only after a break. If, say, header_title is absent, appbar_layout and back_button
        // are found, id is R.id.header_title when the break happens, and the message carries its
        // package:id/header_title style name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
