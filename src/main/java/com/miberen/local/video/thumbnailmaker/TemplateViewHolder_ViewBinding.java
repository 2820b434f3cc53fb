/*
 * Binding for TemplateViewHolder: it assigns the title and image fields from the item view by id,
 * and Utils.findRequiredViewAsType fails with the field name in its message if a view is missing.
 * unbind() clears both fields.
 */
package com.miberen.local.video.thumbnailmaker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TemplateViewHolder_ViewBinding implements Unbinder {
    private TemplateViewHolder target;

    @UiThread
    public TemplateViewHolder_ViewBinding(TemplateViewHolder target, View source) {
        this.target = target;

        target.thumbnailTitle = Utils.findRequiredViewAsType(source, R.id.thumbnailTitle, "field 'thumbnailTitle'", TextView.class);
        target.thumbnailImage = Utils.findRequiredViewAsType(source, R.id.thumbnailImage, "field 'thumbnailImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TemplateViewHolder target = this.target;
        // unbind works once; a second call throws because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbnailTitle = null;
        target.thumbnailImage = null;
    }
}
