/*
 * Binds the vepub_fu_stickers_layout_land layout, whose only required child is a
 * HorizontalListViewFuSticker under a LinearLayout root. The inflate overloads build the tree and
 * pass the root to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the list's id.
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
import com.miberen.local.video.vesdk.publik.ui.HorizontalListViewFuSticker;

public final class VepubFuStickersLayoutLandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The one child this binding exposes; callers reach the root through getRoot.
     */
    @NonNull
    public final HorizontalListViewFuSticker lvFuList;

    private VepubFuStickersLayoutLandBinding(@NonNull LinearLayout rootView,
            @NonNull HorizontalListViewFuSticker lvFuList) {
        this.rootView = rootView;
        this.lvFuList = lvFuList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFuStickersLayoutLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFuStickersLayoutLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent only on request, so the returned
        // root is the layout's own root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.vepub_fu_stickers_layout_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFuStickersLayoutLandBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing and reports its resource name.
        int id;
        missingId: {
            // The only lookup, so a failure here is the only way to reach the throw below.
            id = R.id.lvFuList;
            HorizontalListViewFuSticker lvFuList = rootView.findViewById(id);
            if (lvFuList == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException rather than the missing-view error.
            return new VepubFuStickersLayoutLandBinding((LinearLayout) rootView, lvFuList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
