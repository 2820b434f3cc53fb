/*
 * Inflates or wraps the publisher dashboard card layout and exposes its thirteen child views as
 * non-null fields, among them buttons, images, profile text views and a circular progress view.
 * inflate produces the FrameLayout root and passes it to bind, which resolves each child by id in
 * a fixed order. The first id with no view ends the search and is reported in a
 * NullPointerException, so a caller never receives a binding with an empty field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PublisherDashboardCardLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to FrameLayout, so binding a root of another
     * type fails.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnEditPost;

    @NonNull
    public final ImageView image;

    /**
     * Typed as CardView, so the view carrying imageLayout in the layout must be a CardView or a
     * subclass of it.
     */
    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final ImageView postWhatsappSharing;

    @NonNull
    public final CustomFontTextView profileLocation;

    @NonNull
    public final CustomFontTextView profileName;

    @NonNull
    public final CustomFontTextView profileRole;

    @NonNull
    public final Button statusButton;

    @NonNull
    public final CustomFontTextView title;

    @NonNull
    public final FrameLayout videoDownLayout;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final CircleProgressBarView videoProgressBar;

    @NonNull
    public final ImageView videoState;

    /**
     * Arguments follow bind's lookup order with the root first. Swapping two of the same type,
     * such as two ImageView values, would still compile and bind the wrong views.
     */
    private PublisherDashboardCardLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnEditPost, @NonNull ImageView image, @NonNull CardView imageLayout,
            @NonNull ImageView postWhatsappSharing, @NonNull CustomFontTextView profileLocation,
            @NonNull CustomFontTextView profileName, @NonNull CustomFontTextView profileRole,
            @NonNull Button statusButton, @NonNull CustomFontTextView title,
            @NonNull FrameLayout videoDownLayout, @NonNull ImageView videoIcon,
            @NonNull CircleProgressBarView videoProgressBar, @NonNull ImageView videoState) {
        this.rootView = rootView;
        this.btnEditPost = btnEditPost;
        this.image = image;
        this.imageLayout = imageLayout;
        this.postWhatsappSharing = postWhatsappSharing;
        this.profileLocation = profileLocation;
        this.profileName = profileName;
        this.profileRole = profileRole;
        this.statusButton = statusButton;
        this.title = title;
        this.videoDownLayout = videoDownLayout;
        this.videoIcon = videoIcon;
        this.videoProgressBar = videoProgressBar;
        this.videoState = videoState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublisherDashboardCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card stays detached and gets no layout params from a
        // container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublisherDashboardCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the parent's layout params apply,
        // while inflate returns the card's own root rather than parent.
        View root = inflater.inflate(R.layout.publisher_dashboard_card_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublisherDashboardCardLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Thirteen lookups follow, each stopping at the first null. When several views are
            // missing only the earliest is reported, with btn_edit_post checked first and
            // video_state last.
            id = R.id.btn_edit_post;
            Button btnEditPost = rootView.findViewById(id);
            if (btnEditPost == null) {
                break missingId;
            }

            id = R.id.image;
            // The target type is inferred from the local's type: a view under this id that is not
            // an ImageView throws ClassCastException here, not the missing-view exception.
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            CardView imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.post_whatsapp_sharing;
            ImageView postWhatsappSharing = rootView.findViewById(id);
            if (postWhatsappSharing == null) {
                break missingId;
            }

            id = R.id.profile_location;
            CustomFontTextView profileLocation = rootView.findViewById(id);
            if (profileLocation == null) {
                break missingId;
            }

            id = R.id.profile_name;
            CustomFontTextView profileName = rootView.findViewById(id);
            if (profileName == null) {
                break missingId;
            }

            id = R.id.profile_role;
            CustomFontTextView profileRole = rootView.findViewById(id);
            if (profileRole == null) {
                break missingId;
            }

            id = R.id.status_button;
            Button statusButton = rootView.findViewById(id);
            if (statusButton == null) {
                break missingId;
            }

            // When both title and status_button are absent, status_button is reported, because its
            // check runs first.
            id = R.id.title;
            CustomFontTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.video_down_layout;
            FrameLayout videoDownLayout = rootView.findViewById(id);
            if (videoDownLayout == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = rootView.findViewById(id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.video_progress_bar;
            CircleProgressBarView videoProgressBar = rootView.findViewById(id);
            if (videoProgressBar == null) {
                break missingId;
            }

            // Last lookup; getting past it means all thirteen views were found.
            id = R.id.video_state;
            ImageView videoState = rootView.findViewById(id);
            if (videoState == null) {
                break missingId;
            }

            // The root cast can still throw ClassCastException even after every lookup has
            // succeeded.
            return new PublisherDashboardCardLayoutBinding((FrameLayout) rootView, btnEditPost,
                    image, imageLayout, postWhatsappSharing, profileLocation, profileName,
                    profileRole, statusButton, title, videoDownLayout, videoIcon, videoProgressBar,
                    videoState);
        }
        // id holds the id that failed, which getResourceName turns into a package:id/entry string;
        // a missing video_icon yields a message ending in id/video_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
