/*
 * Finds the start_discussion view in a PendingPostViewHolder's item view, casts it to a TextView
 * for startDiscussion, and routes its clicks through a debouncing listener to
 * pendingPostQuestionBtnClicked. unbind clears the field and the listener once and throws on a
 * second call.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PendingPostViewHolder_ViewBinding implements Unbinder {
    private PendingPostViewHolder target;

    private View startDiscussionView;

    @UiThread
    public PendingPostViewHolder_ViewBinding(final PendingPostViewHolder target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the field and the click handler, so a missing view fails
        // with a message naming both.
        view = Utils.findRequiredView(source, R.id.start_discussion, "field 'startDiscussion' and method 'pendingPostQuestionBtnClicked'");
        target.startDiscussion = Utils.castView(view, R.id.start_discussion, "field 'startDiscussion'", TextView.class);
        startDiscussionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pendingPostQuestionBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PendingPostViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.startDiscussion = null;

        // The listener is removed through the stored view reference, because the holder's field
        // has already been cleared above.
        startDiscussionView.setOnClickListener(null);
        startDiscussionView = null;
    }
}
