/*
 * Connects IssueTextActivity's annotated fields and click handlers to the views in its layout, and
 * later disconnects them. The constructor looks up each id under the source view, assigns the
 * three fields, and installs debounced click listeners that call backButton and closeButton.
 * unbind clears the fields and the listeners, and it can succeed only once for each binding.
 */
package com.miberen.local.video.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class IssueTextActivity_ViewBinding implements Unbinder {
    private IssueTextActivity target;

    /**
     * Views that got a listener are kept so unbind can detach the listener without a new lookup.
     */
    private View view7f090144;
    private View view7f090dd4;

    @UiThread
    public IssueTextActivity_ViewBinding(IssueTextActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueTextActivity_ViewBinding(final IssueTextActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent; the quoted text names the field in that
        // error.
        target.post_text = Utils.findRequiredViewAsType(source, R.id.post_text, "field 'post_text'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnBackSearch, "field 'btnBackSearch' and method 'backButton'");
        target.btnBackSearch = Utils.castView(view, R.id.btnBackSearch, "field 'btnBackSearch'", ImageButton.class);
        view7f090144 = view;
        // The debouncing listener ignores repeated taps that arrive before the first tap has been
        // handled, so one quick double tap cannot call backButton twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitPost' and method 'closeButton'");
        target.submitPost = Utils.castView(view, R.id.submit_btn, "field 'submitPost'", TextView.class);
        view7f090dd4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueTextActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.post_text = null;
        target.btnBackSearch = null;
        target.submitPost = null;

        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        view7f090dd4.setOnClickListener(null);
        view7f090dd4 = null;
    }
}
