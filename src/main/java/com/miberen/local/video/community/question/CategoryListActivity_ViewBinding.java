/*
 * Wires CategoryListActivity's annotated fields and its back-button click to views found under the
 * activity's decor view, and undoes that wiring on unbind. The constructor looks up each required
 * view and stores the back button both in the activity and here. It then routes the button's
 * clicks to onBackButtonClick. unbind nulls every field and detaches the listener, and it may run
 * only once.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class CategoryListActivity_ViewBinding implements Unbinder {
    private CategoryListActivity target;

    /**
     * Kept here so unbind can still remove the click listener after the activity's field is
     * cleared.
     */
    private View backButtonView;

    @UiThread
    public CategoryListActivity_ViewBinding(CategoryListActivity target) {
        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public CategoryListActivity_ViewBinding(final CategoryListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the layout lacks the id, so a
        // missing view fails at bind time.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButtonView' and method 'onBackButtonClick'");
        target.backButtonView = Utils.castView(view, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
        this.backButtonView = view;
        // The debouncing listener suppresses clicks that arrive in quick succession, so a double
        // tap calls onBackButtonClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackButtonClick();
            }
        });


        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressbar'", ProgressBar.class);

        target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryListActivity target = this.target;
        // A second unbind throws because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButtonView = null;

        target.recyclerView = null;

        target.progressbar = null;

        target.noPostsData = null;

        View view = this.backButtonView;
        view.setOnClickListener((View.OnClickListener) null);
        this.backButtonView = null;
    }
}
