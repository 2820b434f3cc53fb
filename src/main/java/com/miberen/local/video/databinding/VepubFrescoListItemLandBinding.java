/*
 * Binds the views of the vepub_fresco_list_item_land layout to typed fields: a LinearLayout root
 * holding two image views and a caption. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the three children in a fixed order and builds the instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first absent id.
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
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VepubFrescoListItemLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtCircleSimpleDraweeView ivItemImage;

    @NonNull
    public final ExtRoundRectSimpleDraweeView ivItemImage2;

    @NonNull
    public final ExtTextView tvItemCaption;

    private VepubFrescoListItemLandBinding(@NonNull LinearLayout rootView,
            @NonNull ExtCircleSimpleDraweeView ivItemImage,
            @NonNull ExtRoundRectSimpleDraweeView ivItemImage2,
            @NonNull ExtTextView tvItemCaption) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.ivItemImage2 = ivItemImage2;
        this.tvItemCaption = tvItemCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFrescoListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFrescoListItemLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the returned root is the layout's own
        // root; parent, when given, only supplies layout params, and attachToParent true requires
        // it to be non-null.
        View root = inflater.inflate(R.layout.vepub_fresco_list_item_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFrescoListItemLandBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The lookups do not depend on each other. Their order only decides which id is named
            // when more than one is absent.
            id = R.id.ivItemImage;
            ExtCircleSimpleDraweeView ivItemImage = rootView.findViewById(id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.ivItemImage2;
            ExtRoundRectSimpleDraweeView ivItemImage2 = rootView.findViewById(id);
            if (ivItemImage2 == null) {
                break missingId;
            }

            id = R.id.tvItemCaption;
            ExtTextView tvItemCaption = rootView.findViewById(id);
            if (tvItemCaption == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new VepubFrescoListItemLandBinding((LinearLayout) rootView, ivItemImage, ivItemImage2, tvItemCaption);
        }
        // Reached only through a break, so id still holds the one lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
