/*
 * Binds the tab_activity layout, whose root is a CoordinatorLayout, to typed references for
 * nineteen child views found by id, plus the root itself exposed again as topCordinator. The
 * inflate methods produce the view tree and pass its root to bind. bind resolves the views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. A binding
 * therefore either holds every reference or is never created, and its fields are final, set once
 * in the private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class TabActivityBinding implements ViewBinding {

    /**
     * Once bound, this is the same instance as topCordinator; getRoot returns it typed as
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * appBarLayout and homeAppbar are two separate AppBarLayout lookups under different ids, so
     * code must pick the one it means.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final CollapsingToolbarLayout collapseToolbar;

    @NonNull
    public final ImageButton datePicker;

    @NonNull
    public final FrameLayout dummyProfileLayout;

    @NonNull
    public final ImageButton followButton;

    @NonNull
    public final FloatingActionButton groupFAB;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final AppBarLayout homeAppbar;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RelativeLayout profileHeader;

    /**
     * profileImage and roleImage use two different circular image view classes and are not
     * interchangeable in code that sets them.
     */
    @NonNull
    public final CustomCircularImageView profileImage;

    @NonNull
    public final NewCircularImageView roleImage;

    @NonNull
    public final ImageButton share;

    /**
     * Despite its name this is a RelativeLayout; the TabLayout widget is the tabs field.
     */
    @NonNull
    public final RelativeLayout tabLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar tabsToolbar;

    @NonNull
    public final CustomFontTextView title;

    @NonNull
    public final RelativeLayout toolbarHeader;

    /**
     * Not looked up by id: bind takes it directly from the root, so it can never trigger the
     * missing-view exception.
     */
    @NonNull
    public final CoordinatorLayout topCordinator;

    /**
     * Private, so bind is the only way to build one; bind passes the same root object for both
     * rootView and topCordinator, and swapping same-typed arguments such as the ImageButtons would
     * compile but bind the wrong views.
     */
    private TabActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
            @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull ImageButton datePicker,
            @NonNull FrameLayout dummyProfileLayout, @NonNull ImageButton followButton,
            @NonNull FloatingActionButton groupFAB, @NonNull RelativeLayout header,
            @NonNull AppBarLayout homeAppbar, @NonNull ViewPager pager,
            @NonNull RelativeLayout profileHeader, @NonNull CustomCircularImageView profileImage,
            @NonNull NewCircularImageView roleImage, @NonNull ImageButton share,
            @NonNull RelativeLayout tabLayout, @NonNull TabLayout tabs,
            @NonNull Toolbar tabsToolbar, @NonNull CustomFontTextView title,
            @NonNull RelativeLayout toolbarHeader, @NonNull CoordinatorLayout topCordinator) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.collapseToolbar = collapseToolbar;
        this.datePicker = datePicker;
        this.dummyProfileLayout = dummyProfileLayout;
        this.followButton = followButton;
        this.groupFAB = groupFAB;
        this.header = header;
        this.homeAppbar = homeAppbar;
        this.pager = pager;
        this.profileHeader = profileHeader;
        this.profileImage = profileImage;
        this.roleImage = roleImage;
        this.share = share;
        this.tabLayout = tabLayout;
        this.tabs = tabs;
        this.tabsToolbar = tabsToolbar;
        this.title = title;
        this.toolbarHeader = toolbarHeader;
        this.topCordinator = topCordinator;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the root then gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the CoordinatorLayout root itself,
        // which bind needs; attaching is done below instead.
        View root = inflater.inflate(R.layout.tab_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabActivityBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the id of the lookup that failed after
        // a break.
        int id;
        // Lookups run in a fixed order and the first null result breaks out, so only the earliest
        // absent view is reported.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.collapse_toolbar;
            CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
            if (collapseToolbar == null) {
                break missingId;
            }

            id = R.id.date_picker;
            ImageButton datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.dummy_profile_layout;
            FrameLayout dummyProfileLayout = rootView.findViewById(id);
            if (dummyProfileLayout == null) {
                break missingId;
            }

            id = R.id.follow_button;
            ImageButton followButton = rootView.findViewById(id);
            if (followButton == null) {
                break missingId;
            }

            // groupFAB and tabLayout are camel-case resource ids among snake-case ones; renaming
            // either in the layout needs the matching change here.
            id = R.id.groupFAB;
            FloatingActionButton groupFAB = rootView.findViewById(id);
            if (groupFAB == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.home_appbar;
            AppBarLayout homeAppbar = rootView.findViewById(id);
            if (homeAppbar == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.profile_header;
            RelativeLayout profileHeader = rootView.findViewById(id);
            if (profileHeader == null) {
                break missingId;
            }

            id = R.id.profile_image;
            CustomCircularImageView profileImage = rootView.findViewById(id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.role_image;
            NewCircularImageView roleImage = rootView.findViewById(id);
            if (roleImage == null) {
                break missingId;
            }

            id = R.id.share;
            ImageButton share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            // Looked up as a RelativeLayout; the actual TabLayout is found under the tabs id just
            // below.
            id = R.id.tabLayout;
            RelativeLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabs_toolbar;
            Toolbar tabsToolbar = rootView.findViewById(id);
            if (tabsToolbar == null) {
                break missingId;
            }

            id = R.id.title;
            CustomFontTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar_header;
            RelativeLayout toolbarHeader = rootView.findViewById(id);
            if (toolbarHeader == null) {
                break missingId;
            }

            // The root view is also the top coordinator layout.
            CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

            // Both casts of rootView to CoordinatorLayout run only after all nineteen lookups
            // succeed, so a layout with another root type passes every lookup and then fails with
            // ClassCastException rather than the missing-view exception.
            return new TabActivityBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
                    collapseToolbar, datePicker, dummyProfileLayout, followButton, groupFAB, header,
                    homeAppbar, pager, profileHeader, profileImage, roleImage, share, tabLayout,
                    tabs, tabsToolbar, title, toolbarHeader, topCordinator);
        }
        // Reached only through a break. For example, if profile_image is absent, id still holds
        // that value and the message ends in id/profile_image, whatever else is absent after it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
