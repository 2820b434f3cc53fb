/*
 * Gives typed access to the two views of the fresco_list_item layout, an image view and a caption
 * text view, under a LinearLayout root. Both inflate overloads funnel into bind, which looks up
 * each child by id and throws NullPointerException naming the first one it cannot find.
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
import com.miberen.local.video.vesdk.publik.ui.ExtCircleSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class FrescoListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtCircleSimpleDraweeView ivItemImage;

    @NonNull
    public final ExtTextView tvItemCaption;

    private FrescoListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ExtCircleSimpleDraweeView ivItemImage, @NonNull ExtTextView tvItemCaption) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.tvItemCaption = tvItemCaption;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching to the caller.
     */
    public static @NonNull FrescoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull FrescoListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters can be resolved. Attaching, when asked
        // for, is done by addView below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fresco_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull FrescoListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported: if both views are absent, the
            // error names ivItemImage.
            id = R.id.ivItemImage;
            ExtCircleSimpleDraweeView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.tvItemCaption;
            ExtTextView tvItemCaption = rootView.findViewById(id);
            if (tvItemCaption == null) {
                break missingId;
            }

            // This cast throws ClassCastException when the bound root is not a LinearLayout, even
            // though both children were found.
            return new FrescoListItemBinding((LinearLayout) rootView, ivItemImage, tvItemCaption);
        }
        // The message carries the full resource name of the id that was being searched when the
        // block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
