/*
 * Looks up QuestionViewHolder's title view in the item layout, failing if it is missing. Unbinding
 * clears that field once, and a second call throws.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class QuestionViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
    private QuestionViewHolder target;

    @UiThread
    public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.questionJobEventTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'questionJobEventTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second unbind hits the check and throws rather than
        // clearing twice.
        QuestionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.questionJobEventTitle = null;

        super.unbind();
    }
}
