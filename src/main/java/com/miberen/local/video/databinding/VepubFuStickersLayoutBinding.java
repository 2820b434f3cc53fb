/*
 * Binds the views of the vepub_fu_stickers_layout layout: a LinearLayout root with a nested
 * LinearLayout and a ViewPager. The inflate overloads build the tree and hand the root to bind.
 * bind looks up both children and constructs the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;

public final class VepubFuStickersLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by id, separate from rootView, unlike bindings whose layout root is also
     * exposed as a field.
     */
    @NonNull
    public final LinearLayout fuPoints;

    @NonNull
    public final ViewPager fuViewpager;

    private VepubFuStickersLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fuPoints, @NonNull ViewPager fuViewpager) {
        this.rootView = rootView;
        this.fuPoints = fuPoints;
        this.fuViewpager = fuViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFuStickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFuStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so the returned root is the layout's own root; parent only
        // supplies layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.vepub_fu_stickers_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFuStickersLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            // fuPoints is checked before fuViewpager, so if both are absent the message names
            // fuPoints.
            id = R.id.fuPoints;
            LinearLayout fuPoints = rootView.findViewById(id);
            if (fuPoints == null) {
                break missingId;
            }

            id = R.id.fuViewpager;
            ViewPager fuViewpager = rootView.findViewById(id);
            if (fuViewpager == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new VepubFuStickersLayoutBinding((LinearLayout) rootView, fuPoints, fuViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
