/*
 * Binds four views of a PreferencesSelectionActivity (tab layout, view pager, back button and done
 * label) by finding required ids in a source view and writing them into the activity's fields.
 * Unbinding clears the same fields again. The one-argument constructor uses the window's decor
 * view as the source, and unbind may run only once.
 */
package com.miberen.local.video.personal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

public class PreferencesSelectionActivity_ViewBinding implements Unbinder {
    private PreferencesSelectionActivity target;

    @UiThread
    public PreferencesSelectionActivity_ViewBinding(PreferencesSelectionActivity target) {
        // The decor view is the root of the activity's whole window, so any id in its content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreferencesSelectionActivity_ViewBinding(PreferencesSelectionActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_layout, "field 'viewPager'", ViewPager.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btnBackSearch, "field 'backBtn'", ImageButton.class);
        target.doneTv = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'doneTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferencesSelectionActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.backBtn = null;
        target.doneTv = null;
    }
}
