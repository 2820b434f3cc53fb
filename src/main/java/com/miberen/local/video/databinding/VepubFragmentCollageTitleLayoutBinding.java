/*
 * Holds typed references to the collage title layout's views: cancel and confirm buttons, two
 * radio buttons in a group, a RecyclerView inside a LinearLayout, and text views. The root is kept
 * both as rootView and as tmpBar. inflate builds the tree from the layout resource and hands it to
 * bind. bind resolves each view by ID and returns an instance only when all are found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

/**
 * Page title : collage
 */
public final class VepubFragmentCollageTitleLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and also passed in as tmpBar, so both refer to the same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExtButton btnCancel;

    @NonNull
    public final ExtButton btnSure;

    @NonNull
    public final RelativeLayout mediaTypeLayout;

    @NonNull
    public final RadioButton rbPhoto;

    @NonNull
    public final RadioButton rbVideo;

    @NonNull
    public final LinearLayout recycleParent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgFormat;

    @NonNull
    public final RelativeLayout tmpBar;

    @NonNull
    public final TextView tvAdded;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout tvTitleContentLayout;

    /**
     * Private and unchecked; bind is the single route in, and it passes only non-null views.
     */
    private VepubFragmentCollageTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ExtButton btnCancel, @NonNull ExtButton btnSure,
            @NonNull RelativeLayout mediaTypeLayout, @NonNull RadioButton rbPhoto,
            @NonNull RadioButton rbVideo, @NonNull LinearLayout recycleParent,
            @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgFormat,
            @NonNull RelativeLayout tmpBar, @NonNull TextView tvAdded, @NonNull TextView tvTitle,
            @NonNull FrameLayout tvTitleContentLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.mediaTypeLayout = mediaTypeLayout;
        this.rbPhoto = rbPhoto;
        this.rbVideo = rbVideo;
        this.recycleParent = recycleParent;
        this.recyclerView = recyclerView;
        this.rgFormat = rgFormat;
        this.tmpBar = tmpBar;
        this.tvAdded = tvAdded;
        this.tvTitle = tvTitle;
        this.tvTitleContentLayout = tvTitleContentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentCollageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentCollageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true; the explicit addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.vepub_fragment_collage_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentCollageTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the first view
        // not found, in the order listed below.
        missingId: {
            id = R.id.btnCancel;
            ExtButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSure;
            ExtButton btnSure = rootView.findViewById(id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.mediaTypeLayout;
            RelativeLayout mediaTypeLayout = rootView.findViewById(id);
            if (mediaTypeLayout == null) {
                break missingId;
            }

            id = R.id.rbPhoto;
            // The assignment fixes the expected class. A view with this ID that is not a
            // RadioButton fails with ClassCastException, not the missing-ID message.
            RadioButton rbPhoto = rootView.findViewById(id);
            if (rbPhoto == null) {
                break missingId;
            }

            id = R.id.rbVideo;
            RadioButton rbVideo = rootView.findViewById(id);
            if (rbVideo == null) {
                break missingId;
            }

            id = R.id.recycleParent;
            LinearLayout recycleParent = rootView.findViewById(id);
            if (recycleParent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rgFormat;
            RadioGroup rgFormat = rootView.findViewById(id);
            if (rgFormat == null) {
                break missingId;
            }

            // Taken from the root by cast, between rgFormat and tvAdded, without a lookup. It can
            // never trigger the missing-ID path, only a cast failure if the root is not a
            // RelativeLayout.
            RelativeLayout tmpBar = (RelativeLayout) rootView;

            id = R.id.tvAdded;
            TextView tvAdded = rootView.findViewById(id);
            if (tvAdded == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleContentLayout;
            FrameLayout tvTitleContentLayout = rootView.findViewById(id);
            if (tvTitleContentLayout == null) {
                break missingId;
            }

            return new VepubFragmentCollageTitleLayoutBinding((RelativeLayout) rootView, btnCancel,
                    btnSure, mediaTypeLayout, rbPhoto, rbVideo, recycleParent, recyclerView,
                    rgFormat, tmpBar, tvAdded, tvTitle, tvTitleContentLayout);
        }
        // Runs only after a break. The numeric id is turned into its resource name so the
        // NullPointerException message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
