/*
 * Finds each poll view by id in the card's view tree and assigns it to the matching
 * YesNoPollViewHolder field, after the parent class binds the shared card views. unbind clears
 * these fields and then the parent's. A missing view, or one of the wrong type, makes
 * findRequiredViewAsType throw, with the quoted field name in the message.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;

public class YesNoPollViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
    private YesNoPollViewHolder target;

    @UiThread
    public YesNoPollViewHolder_ViewBinding(YesNoPollViewHolder target, View source) {
        super(target, source);

        // Kept so unbind can reach the holder; null marks bindings that have already been
        // released.
        this.target = target;

        target.option1Button = Utils.findRequiredViewAsType(source, R.id.option_1, "field 'option1Button'", Button.class);
        target.option1Result = Utils.findRequiredViewAsType(source, R.id.option_1_result, "field 'option1Result'", TextView.class);
        target.option2Button = Utils.findRequiredViewAsType(source, R.id.option_2, "field 'option2Button'", Button.class);
        target.option2Result = Utils.findRequiredViewAsType(source, R.id.option_2_result, "field 'option2Result'", TextView.class);
        target.option1ProgressBar = Utils.findRequiredViewAsType(source, R.id.option_1_progress, "field 'option1ProgressBar'", ColorArcProgressBar.class);
        target.option2ProgressBar = Utils.findRequiredViewAsType(source, R.id.option_2_progress, "field 'option2ProgressBar'", ColorArcProgressBar.class);
        target.yes_no_container = Utils.findRequiredViewAsType(source, R.id.yes_no_container, "field 'yes_no_container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YesNoPollViewHolder target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.option1Button = null;
        target.option1Result = null;
        target.option2Button = null;
        target.option2Result = null;
        target.option1ProgressBar = null;
        target.option2ProgressBar = null;
        target.yes_no_container = null;

        // The parent's unbind runs last, after this class's fields are cleared.
        super.unbind();
    }
}
