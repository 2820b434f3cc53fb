/*
 * Connects NewsPayUActivity to its layout. The constructor finds the recycler view, progress bar
 * and no-data text by id, stores them in the activity's fields, and routes back button clicks to
 * backButtonClick. unbind clears these fields and the listener, and it may run only once.
 */
package com.miberen.local.video.newspayu;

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

public class NewsPayUActivity_ViewBinding implements Unbinder {
    private NewsPayUActivity target;

    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View view7f0900f4;

    @UiThread
    public NewsPayUActivity_ViewBinding(NewsPayUActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsPayUActivity_ViewBinding(final NewsPayUActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.progressBarView = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBarView'", ProgressBar.class);
        target.noPostsData = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noPostsData'", TextView.class);
        view = Utils.findRequiredView(source,R.id.back_btn , "method 'backButtonClick'");
        view7f0900f4 = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // fast double tap triggers backButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsPayUActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of touching fields
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.progressBarView = null;
        target.noPostsData = null;

        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
    }
}
