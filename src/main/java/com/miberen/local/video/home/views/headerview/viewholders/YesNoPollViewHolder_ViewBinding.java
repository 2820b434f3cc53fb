/*
 * Binds the poll holder's views for ButterKnife. The constructor lets the base binding fill the
 * inherited fields first, then finds each view by id in the source view and assigns it to the
 * holder's matching field. unbind nulls those fields and then calls the base unbind; a second call
 * throws IllegalStateException.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;

public class YesNoPollViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  /**
   * Kept so unbind can clear the fields; it becomes null on unbind, which is how a repeated call
   * is detected.
   */
  private YesNoPollViewHolder target;

  @UiThread
  public YesNoPollViewHolder_ViewBinding(YesNoPollViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view is of another type.
    target.option1Button = Utils.findRequiredViewAsType(source, R.id.option_1, "field 'option1Button'", Button.class);
    target.option1Result = Utils.findRequiredViewAsType(source, R.id.option_1_result, "field 'option1Result'", TextView.class);
    target.option2Button = Utils.findRequiredViewAsType(source, R.id.option_2, "field 'option2Button'", Button.class);
    target.option2Result = Utils.findRequiredViewAsType(source, R.id.option_2_result, "field 'option2Result'", TextView.class);
    target.option1ProgressBar = Utils.findRequiredViewAsType(source, R.id.option_1_progress, "field 'option1ProgressBar'", ColorArcProgressBar.class);
    target.option2ProgressBar = Utils.findRequiredViewAsType(source, R.id.option_2_progress, "field 'option2ProgressBar'", ColorArcProgressBar.class);
    target.yes_no_container = Utils.findRequiredViewAsType(source, R.id.yes_no_container, "field 'yes_no_container'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    YesNoPollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above instead of touching
    // the holder again.
    this.target = null;

    target.option1Button = null;
    target.option1Result = null;
    target.option2Button = null;
    target.option2Result = null;
    target.option1ProgressBar = null;
    target.option2ProgressBar = null;
    target.yes_no_container = null;
    target.titleView = null;

    // The base bindings are released only after this class's own fields.
    super.unbind();
  }
}
