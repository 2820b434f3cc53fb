/*
 * Binds the vepub_photo_select_layout layout, a RelativeLayout root holding a BounceGridView, a
 * CircleProgressBar, a RelativeLayout and a TextView. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then delegate to bind. bind finds the four children
 * in order and either returns a fully populated binding or throws, naming the first absent view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.BounceGridView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;

public final class VepubPhotoSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BounceGridView gridVideosSelector;

    @NonNull
    public final CircleProgressBar pbProgress;

    @NonNull
    public final RelativeLayout rlNoVideos;

    @NonNull
    public final TextView tvNoVideos;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private VepubPhotoSelectLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull BounceGridView gridVideosSelector, @NonNull CircleProgressBar pbProgress,
            @NonNull RelativeLayout rlNoVideos, @NonNull TextView tvNoVideos) {
        this.rootView = rootView;
        this.gridVideosSelector = gridVideosSelector;
        this.pbProgress = pbProgress;
        this.rlNoVideos = rlNoVideos;
        this.tvNoVideos = tvNoVideos;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachment is done separately;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.vepub_photo_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubPhotoSelectLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the failure path can name the view that was missing.
        int id;
        missingId: {
            id = R.id.gridVideosSelector;
            BounceGridView gridVideosSelector = rootView.findViewById(id);
            if (gridVideosSelector == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            CircleProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.rlNoVideos;
            RelativeLayout rlNoVideos = rootView.findViewById(id);
            if (rlNoVideos == null) {
                break missingId;
            }

            id = R.id.tvNoVideos;
            TextView tvNoVideos = rootView.findViewById(id);
            if (tvNoVideos == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed; a root of another type throws
            // ClassCastException here.
            return new VepubPhotoSelectLayoutBinding((RelativeLayout) rootView, gridVideosSelector,
                    pbProgress, rlNoVideos, tvNoVideos);
        }
        // Runs only after a break; the resource name of the stored ID forms the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
