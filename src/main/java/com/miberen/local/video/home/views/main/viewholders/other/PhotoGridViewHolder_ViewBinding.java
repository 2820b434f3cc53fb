/*
 * Fills PhotoGridViewHolder's three view fields from the item view by id and type.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind clears the
 * fields again.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class PhotoGridViewHolder_ViewBinding implements Unbinder {
    private PhotoGridViewHolder target;

    @UiThread
    public PhotoGridViewHolder_ViewBinding(PhotoGridViewHolder target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
        target.multiCheckIcon = Utils.findRequiredViewAsType(source, R.id.multiCheckIcon, "field 'multiCheckIcon'", CheckBox.class);
        target.dimensionsTextView = Utils.findRequiredViewAsType(source, R.id.dimensions, "field 'dimensionsTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoGridViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.multiCheckIcon = null;
        target.dimensionsTextView = null;
    }
}
