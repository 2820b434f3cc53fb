/*
 * Connects ConstituencyLocationsActivity's header, list and spinner fields to its layout and
 * routes back-button clicks to backButton; unbind releases them.
 */
package com.miberen.local.video.profile.user;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ConstituencyLocationsActivity_ViewBinding implements Unbinder {
    private ConstituencyLocationsActivity target;

    private View view2131296501;

    @UiThread
    public ConstituencyLocationsActivity_ViewBinding(ConstituencyLocationsActivity target) {
        // Views are searched for under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstituencyLocationsActivity_ViewBinding(final ConstituencyLocationsActivity target, View source) {
        this.target = target;

        View view;
        // A missing view id or a wrong view type makes the lookup throw, so these fields are
        // non-null after binding.
        target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitleView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.location_progress, "field 'progressBarView'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
        view2131296501 = view;
        // The debounced listener drops a repeat click that arrives before the first is handled, so
        // a double tap calls backButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConstituencyLocationsActivity target = this.target;
        // Calling unbind a second time throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitleView = null;
        target.recyclerView = null;
        target.progressBarView = null;

        // Detaching the listener stops the back button from holding on to the activity.
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
    }
}
