/*
 * Binds the fu_stickers_layout layout, a LinearLayout root containing a ViewPager and another
 * LinearLayout, to two typed fields. Both inflate overloads pass the inflated root to bind, which
 * finds the two views by id and throws NullPointerException naming the first one it cannot find.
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

public final class FuStickersLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout fuPoints;

    @NonNull
    public final ViewPager fuViewpager;

    private FuStickersLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fuPoints, @NonNull ViewPager fuViewpager) {
        this.rootView = rootView;
        this.fuPoints = fuPoints;
        this.fuViewpager = fuViewpager;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. Adding the root to a container is left to the caller.
     */
    public static @NonNull FuStickersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull FuStickersLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the result is the layout root. The parent only provides
        // layout parameters.
        View root = inflater.inflate(R.layout.fu_stickers_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attaching is requested while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull FuStickersLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // fuPoints is searched first, so when both views are absent the error names fuPoints.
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

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // both lookups succeed.
            return new FuStickersLayoutBinding((LinearLayout) rootView, fuPoints, fuViewpager);
        }
        // Uses the id left over from the failed lookup to produce a readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
