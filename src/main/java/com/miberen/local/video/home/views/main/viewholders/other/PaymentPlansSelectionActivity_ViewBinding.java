/*
 * Wires PaymentPlansSelectionActivity to its layout: each bound field gets the view with the
 * matching id, and the back button's click goes to backButtonView. unbind reverses this once by
 * clearing those fields and the click listener. Each lookup is required, so a layout lacking any
 * of these ids fails at bind time.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;

public class PaymentPlansSelectionActivity_ViewBinding implements Unbinder {
    private PaymentPlansSelectionActivity target;

    private View backButton;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    @UiThread
    public PaymentPlansSelectionActivity_ViewBinding(PaymentPlansSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentPlansSelectionActivity_ViewBinding(final PaymentPlansSelectionActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", DiscreteScrollView.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
        target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.autoPayment = Utils.findRequiredViewAsType(source, R.id.auto_payment_box, "field 'autoPayment'", CheckBox.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButtonView'");
        backButton = view;
        // The debouncing listener drops a second click that arrives before the first one finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backButtonView();
            }
        });

    }

    /**
     * Clears every reference this binding set; a second call throws because target is already
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PaymentPlansSelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBarView = null;
        target.noPostsData = null;
        target.titleView = null;
        target.autoPayment = null;

        backButton.setOnClickListener(null);
        backButton = null;

    }
}
