/*
 * Assigns the holder's four annotated fields by looking up each view id in the source view, and
 * unbind sets them back to null. The recycler view is looked up as optional and may be null; the
 * other three are required and fail the binding if absent.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DefaultRecyclerViewHolder_ViewBinding implements Unbinder {
    private DefaultRecyclerViewHolder target;

    @UiThread
    public DefaultRecyclerViewHolder_ViewBinding(DefaultRecyclerViewHolder target, View source) {
        this.target = target;

        // Optional lookup, which is why the field carries @Nullable.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.readMoreView = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMoreView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultRecyclerViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mainLayout = null;
        target.titleView = null;
        target.readMoreView = null;
    }
}
