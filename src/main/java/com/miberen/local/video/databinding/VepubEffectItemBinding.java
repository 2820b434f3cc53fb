/*
 * Holds typed references to the views of the vepub_effect_item layout: a ConstraintLayout root
 * holding an ImageView ivDown, an ExtRoundRectSimpleDraweeView image and an ExtTextView caption.
 * Both inflate overloads create the tree and pass it to bind. bind looks up the three children in
 * order and returns a binding only when all exist; otherwise it throws with the first missing ID's
 * resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubEffectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ExtRoundRectSimpleDraweeView ivItemImage;

    @NonNull
    public final ExtTextView tvItemCaption;

    private VepubEffectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDown,
            @NonNull ExtRoundRectSimpleDraweeView ivItemImage,
            @NonNull ExtTextView tvItemCaption) {
        this.rootView = rootView;
        this.ivDown = ivDown;
        this.ivItemImage = ivItemImage;
        this.tvItemCaption = tvItemCaption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. Attaching is done with addView, so
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static VepubEffectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_effect_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubEffectItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // Lookups run in the order ivDown, ivItemImage, tvItemCaption. If both ivItemImage and
        // tvItemCaption are absent, only ivItemImage is reported, because the block exits at the
        // first null.
        missingId: {
            id = R.id.ivDown;
            ImageView ivDown = rootView.findViewById(id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.ivItemImage;
            ExtRoundRectSimpleDraweeView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.tvItemCaption;
            ExtTextView tvItemCaption = rootView.findViewById(id);
            if (tvItemCaption == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found, so a root of the
            // wrong class surfaces as ClassCastException rather than as the missing-view message.
            return new VepubEffectItemBinding((ConstraintLayout) rootView, ivDown, ivItemImage,
                    tvItemCaption);
        }
        // Reached only through a break, so id is always a child ID that findViewById returned null
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
