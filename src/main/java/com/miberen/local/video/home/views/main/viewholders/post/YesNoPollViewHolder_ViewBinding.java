/*
 * Fills the poll holder's buttons, result texts, progress arcs and container from the item view,
 * after the parent binding has filled the shared card fields, and clears them again on unbind. The
 * parent constructor runs first, and unbind clears these fields before handing off to the parent's
 * unbind, so one call releases both levels. Every lookup is required, so a missing id or a wrong
 * widget type fails construction.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;

public class YesNoPollViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's reference, so this level detects a second unbind on its own.
   */
  private YesNoPollViewHolder target;

  @UiThread
  public YesNoPollViewHolder_ViewBinding(YesNoPollViewHolder target, View source) {
    super(target, source);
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
    // A second call throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.option1Button = null;
    target.option1Result = null;
    target.option2Button = null;
    target.option2Result = null;
    target.option1ProgressBar = null;
    target.option2ProgressBar = null;
    target.yes_no_container = null;

    // Hands off last, so the fields set by the parent binding are released after this level's own
    // fields.
    super.unbind();
  }
}
