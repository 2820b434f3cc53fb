/*
 * Inflates or wraps the promotions container layout and exposes its views as typed, non-null
 * fields. inflate inflates the layout and hands the root to bind. bind resolves each required
 * child by id in a fixed order. At the first child that is absent, it throws with that id's
 * resource name instead of returning a partial binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;

public final class PromotionsContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout dotsView;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Same object as rootView, not a separate child.
     */
    @NonNull
    public final FrameLayout rlRootLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RelativeLayout viewPagerRootLayout;

    /**
     * Private, so instances only come from bind once every lookup has returned a view.
     */
    private PromotionsContainerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout dotsView, @NonNull LinearLayout mainLayout,
            @NonNull FrameLayout rlRootLayout, @NonNull ViewPager viewPager,
            @NonNull RelativeLayout viewPagerRootLayout) {
        this.rootView = rootView;
        this.dotsView = dotsView;
        this.mainLayout = mainLayout;
        this.rlRootLayout = rlRootLayout;
        this.viewPager = viewPager;
        this.viewPagerRootLayout = viewPagerRootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionsContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply. Attaching happens separately
        // below, which keeps root pointing at the inflated layout rather than at the parent. A
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.promotions_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionsContainerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.dots_view;
            LinearLayout dotsView = rootView.findViewById(id);
            if (dotsView == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            // Taken from the root itself instead of searched for; a root that is not a FrameLayout
            // throws ClassCastException here.
            FrameLayout rlRootLayout = (FrameLayout) rootView;

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_root_layout;
            RelativeLayout viewPagerRootLayout = rootView.findViewById(id);
            if (viewPagerRootLayout == null) {
                break missingId;
            }

            return new PromotionsContainerLayoutBinding((FrameLayout) rootView, dotsView,
                    mainLayout, rlRootLayout, viewPager, viewPagerRootLayout);
        }
        // id still holds the last id tried, which is the missing one: with main_layout absent, the
        // message ends in id/main_layout and view_pager is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
