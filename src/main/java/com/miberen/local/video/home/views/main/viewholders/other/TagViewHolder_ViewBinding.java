/*
 * Copies the six views of a tag row into a TagViewHolder's fields, and nulls them again on
 * unbind(). Every lookup is required, so the layout must contain all six ids with matching view
 * types.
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

public class TagViewHolder_ViewBinding implements Unbinder {
    private TagViewHolder target;

    @UiThread
    public TagViewHolder_ViewBinding(TagViewHolder target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent or the view is of another type, so a
        // wrong layout fails at bind time rather than on first use.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", RoundedImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitleView'", TextView.class);
        target.followButtonView = Utils.findRequiredViewAsType(source, R.id.follow_btn, "field 'followButtonView'", Button.class);
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'labelTextView'", TextView.class);
        target.tagsCountTextView = Utils.findRequiredViewAsType(source, R.id.tags_text, "field 'tagsCountTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagViewHolder target = this.target;
        // unbind() works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.titleView = null;
        target.subTitleView = null;
        target.followButtonView = null;
        target.labelTextView = null;
        target.tagsCountTextView = null;
    }
}
