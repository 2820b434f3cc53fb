/*
 * Looks up the seven views of HeadlineItemViewHolder by id under the given root view, assigns them
 * to its fields, and nulls them again on unbind. Each lookup is required, so a missing id or a
 * mismatched view type throws while the holder is being built.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class HeadlineItemViewHolder_ViewBinding implements Unbinder {
    private HeadlineItemViewHolder target;

    @UiThread
    public HeadlineItemViewHolder_ViewBinding(HeadlineItemViewHolder target, View source) {
        this.target = target;

        target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardLayout'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        // findRequiredView is used without a type check because the dot field is declared as a
        // plain View.
        target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
        target.readMoreView = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMoreView'", TextView.class);
        target.dayView = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
        target.headlineView = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headlineView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadlineItemViewHolder target = this.target;
        // Unbinding is allowed only once; because target is nulled on the next line, a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLayout = null;
        target.titleView = null;
        target.viewDot = null;
        target.readMoreView = null;
        target.dayView = null;
        target.timeView = null;
        target.headlineView = null;
    }
}
