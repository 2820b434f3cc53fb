/*
 * Holds typed references to the views of the vepub_filter_list_item layout: a LinearLayout root
 * holding an ExtCircleImageView image and an ExtTextView caption. Both inflate overloads produce
 * the tree and pass it to bind. bind looks up the two children and constructs the binding, or
 * throws with the resource name of the first one that is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtCircleImageView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubFilterListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtCircleImageView ivItemImage;

    @NonNull
    public final ExtTextView tvItemCaption;

    private VepubFilterListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ExtCircleImageView ivItemImage, @NonNull ExtTextView tvItemCaption) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.tvItemCaption = tvItemCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. If attachToParent is true,
     * addView is called on it, so it must be non-null.
     */
    @NonNull
    public static VepubFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_filter_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFilterListItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // Image is looked up before caption. If both are absent, only ivItemImage is reported,
        // because the block exits on the first null.
        missingId: {
            id = R.id.ivItemImage;
            ExtCircleImageView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.tvItemCaption;
            ExtTextView tvItemCaption = rootView.findViewById(id);
            if (tvItemCaption == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both children are found. A root of another
            // class throws ClassCastException instead of the missing-view message.
            return new VepubFilterListItemBinding((LinearLayout) rootView, ivItemImage,
                    tvItemCaption);
        }
        // id is always the child whose lookup returned null, since the block is left only by a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
