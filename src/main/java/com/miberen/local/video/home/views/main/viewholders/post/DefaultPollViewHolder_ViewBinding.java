/*
 * Extends the base card's view binding with the poll's option container. The parent's fields are
 * bound first by the super constructor and released last by the super unbind.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class DefaultPollViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private DefaultPollViewHolder target;

  @UiThread
  public DefaultPollViewHolder_ViewBinding(DefaultPollViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Optional lookup, so a layout without this id leaves progress_layout null instead of
    // throwing.
    target.progress_layout = Utils.findOptionalViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DefaultPollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_layout = null;

    // Runs after this class's own field is cleared. A second unbind throws here before reaching
    // the parent.
    super.unbind();
  }
}
