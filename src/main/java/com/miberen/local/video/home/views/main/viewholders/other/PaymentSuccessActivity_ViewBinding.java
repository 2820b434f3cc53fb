/*
 * Connects PaymentSuccessActivity's annotated fields and click handler to its layout. The
 * constructors look up each view by id, failing if one is missing or has the wrong type, and
 * attach a debouncing listener that calls continueLayout. unbind undoes this once, clearing the
 * fields and the listener.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    private PaymentSuccessActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View startLayoutView;

    @UiThread
    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
        this.target = target;

        target.backButton = Utils.findRequiredViewAsType(source, R.id.btnBackSearch, "field 'backButton'", ImageButton.class);
        target.clickIcon = Utils.findRequiredViewAsType(source, R.id.right_click, "field 'clickIcon'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
        target.startButtonView = Utils.findRequiredViewAsType(source, R.id.start, "field 'startButtonView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.start_layout, "method 'continueLayout'");
        startLayoutView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so
        // continueLayout is not called twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentSuccessActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backButton = null;
        target.clickIcon = null;
        target.titleView = null;
        target.subTitleView = null;
        target.startButtonView = null;

        startLayoutView.setOnClickListener(null);
        startLayoutView = null;
    }
}
