/*
 * Binds ReporterLocationActivity's views for ButterKnife. It looks up and casts the expandable
 * list, wires the back button to backButton() through a debouncing listener, and on unbind clears
 * the list field and detaches that listener.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ReporterLocationActivity_ViewBinding implements Unbinder {
    private ReporterLocationActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View backButtonView;

    @UiThread
    public ReporterLocationActivity_ViewBinding(ReporterLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReporterLocationActivity_ViewBinding(final ReporterLocationActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps, so a missing id and a wrong view type each fail with
        // an error naming the field.
        view = Utils.findRequiredView(source, R.id.mExpandabelListView, "field 'expandableListView'");
        target.expandableListView = Utils.castView(view, R.id.mExpandabelListView, "field 'expandableListView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.back_button, "method 'backButton'");
        backButtonView = view;
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so backButton is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReporterLocationActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandableListView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
