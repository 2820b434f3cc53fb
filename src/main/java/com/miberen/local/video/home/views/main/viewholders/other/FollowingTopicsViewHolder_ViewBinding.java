/*
 * Connects FollowingTopicsViewHolder to its row layout. The constructor finds each view by id in
 * the row and assigns it to the holder's matching package-visible field, and unbind sets those
 * fields back to null. findRequiredViewAsType fails at binding time if a view is absent or has the
 * wrong type, so every id listed here must exist in the row layout.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FollowingTopicsViewHolder_ViewBinding implements Unbinder {
    private FollowingTopicsViewHolder target;

    @UiThread
    public FollowingTopicsViewHolder_ViewBinding(FollowingTopicsViewHolder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", RoundedImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
        target.followButtonView = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'followButtonView'", Button.class);
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'labelTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowingTopicsViewHolder target = this.target;
        // Clearing target before the fields means a second unbind call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.followButtonView = null;
        target.labelTextView = null;
    }
}
