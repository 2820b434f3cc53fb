/*
 * Binds NewsFragment's tab-list button and app bar on top of the parent class's bindings, and
 * wires the button to onTabsListClicked through a debouncing click listener. unbind clears those
 * fields and the listener, then calls the parent unbind; a second unbind throws
 * IllegalStateException.
 */
package com.miberen.local.video.home.navigation.news;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.home.common.fragments.DefaultTabFragment_ViewBinding;

public class NewsFragment_ViewBinding extends DefaultTabFragment_ViewBinding {
    private NewsFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View tabsListView;

    @UiThread
    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the view is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tabsList, "field 'tabsExpandListIcon' and method 'onTabsListClicked'");
        target.tabsExpandListIcon = Utils.castView(view, R.id.tabsList, "field 'tabsExpandListIcon'", ImageButton.class);
        tabsListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabsListClicked();
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabsExpandListIcon = null;
        target.appBarLayout = null;

        tabsListView.setOnClickListener(null);
        tabsListView = null;

        super.unbind();
    }
}
