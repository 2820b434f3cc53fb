/*
 * Extends the base card binding with the optional progress_layout field. Its unbind() clears that
 * field and then calls the base unbind(), so each field of the holder is released once.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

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

    // Optional lookup: a layout without this id leaves the field null instead of throwing.
    target.progress_layout = Utils.findOptionalViewAsType(source, R.id.progress_layout, "field 'progress_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DefaultPollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress_layout = null;

    // Calling super after clearing its own field also clears the base card fields and runs the
    // base class's already-cleared check.
    super.unbind();
  }
}
