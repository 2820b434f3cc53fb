/*
 * Holds typed references to the views of the vepub_face_filter_list_item_jben layout: a
 * LinearLayout root containing a FrameLayout, a CircleProgressBarView, an ImageView state view and
 * a CircleImageView. Both inflate overloads produce the tree and pass it to bind. bind resolves
 * the four children in a fixed order and hands them, with the root, to the private constructor.
 * The first absent child stops binding with a NullPointerException carrying that child's resource
 * name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleImageView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;

public final class VepubFaceFilterListItemJbenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout downItemLayout;

    @NonNull
    public final CircleProgressBarView downPbar;

    @NonNull
    public final ImageView downState;

    /**
     * Typed as CircleImageView here, while other bindings in this package type their ivItemImage
     * as other view classes. The same ID can resolve to different classes in different layouts.
     */
    @NonNull
    public final CircleImageView ivItemImage;

    private VepubFaceFilterListItemJbenBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout downItemLayout, @NonNull CircleProgressBarView downPbar,
            @NonNull ImageView downState, @NonNull CircleImageView ivItemImage) {
        this.rootView = rootView;
        this.downItemLayout = downItemLayout;
        this.downPbar = downPbar;
        this.downState = downState;
        this.ivItemImage = ivItemImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFaceFilterListItemJbenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, the returned root has parent-derived layout parameters but no
     * parent. With true, it is added to parent, which must then be non-null.
     */
    @NonNull
    public static VepubFaceFilterListItemJbenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_face_filter_list_item_jben, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFaceFilterListItemJbenBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // Order is down_item_layout, down_pbar, down_state, ivItemImage. If down_pbar and
        // ivItemImage are both missing, the exception names only down_pbar, since id still holds
        // it at the break.
        missingId: {
            id = R.id.down_item_layout;
            FrameLayout downItemLayout = rootView.findViewById(id);
            if (downItemLayout == null) {
                break missingId;
            }

            id = R.id.down_pbar;
            CircleProgressBarView downPbar = rootView.findViewById(id);
            if (downPbar == null) {
                break missingId;
            }

            id = R.id.down_state;
            ImageView downState = rootView.findViewById(id);
            if (downState == null) {
                break missingId;
            }

            id = R.id.ivItemImage;
            CircleImageView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            // The LinearLayout cast runs after every lookup succeeded, so a root of another class
            // throws ClassCastException only once all four children are present.
            return new VepubFaceFilterListItemJbenBinding((LinearLayout) rootView, downItemLayout,
                    downPbar, downState, ivItemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
