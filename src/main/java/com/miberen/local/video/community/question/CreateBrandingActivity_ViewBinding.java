/*
 * Binds CreateBrandingActivity's recycler view field and sends back-button clicks to backButton;
 * unbind reverses both. The back button has no field in the activity, so this class keeps it only
 * to detach its debounced listener. A second unbind throws.
 */
package com.miberen.local.video.community.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CreateBrandingActivity_ViewBinding implements Unbinder {
    private CreateBrandingActivity target;

    private View backButtonView;

    @UiThread
    public CreateBrandingActivity_ViewBinding(CreateBrandingActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public CreateBrandingActivity_ViewBinding(final CreateBrandingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButton'");
        this.backButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateBrandingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Detaching the listener drops its reference to the activity.
        backButtonView.setOnClickListener((View.OnClickListener) null);
        this.backButtonView = null;
    }
}
