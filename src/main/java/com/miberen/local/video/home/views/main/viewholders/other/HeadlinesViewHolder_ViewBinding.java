/*
 * Looks up the three views of HeadlinesViewHolder by id under the given root view, assigns them to
 * its fields, and nulls them again on unbind. A missing id or a wrong view type makes the lookup
 * throw.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.headlines.FadingTextView;

public class HeadlinesViewHolder_ViewBinding  implements Unbinder {

    private HeadlinesViewHolder target;

    @UiThread
    public HeadlinesViewHolder_ViewBinding(HeadlinesViewHolder target, View source) {
        this.target = target;

        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
        target.headlinesScroller = Utils.findRequiredViewAsType(source, R.id.headlines_pager, "field 'headlinesScroller'", LinearLayout.class);
        // The headline title view must be a FadingTextView, because the holder calls its rotation
        // methods.
        target.headlinesTitleView = Utils.findRequiredViewAsType(source, R.id.headlines_title, "field 'headlinesTitleView'", FadingTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadlinesViewHolder target = this.target;
        // Unbinding is allowed only once; because target is nulled next, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLayout = null;
        target.headlinesScroller = null;
        target.headlinesTitleView = null;
    }
}
