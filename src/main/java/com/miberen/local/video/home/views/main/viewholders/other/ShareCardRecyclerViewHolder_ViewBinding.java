/*
 * Connects the holder's mainLayout and caShareLayout fields to the main_layout and ca_share_layout
 * views of the row, and nulls them on unbind. Lookups fail at bind time if either id is missing or
 * has the wrong view type.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class ShareCardRecyclerViewHolder_ViewBinding implements Unbinder {
  private ShareCardRecyclerViewHolder target;

  @UiThread
  public ShareCardRecyclerViewHolder_ViewBinding(ShareCardRecyclerViewHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.caShareLayout = Utils.findRequiredViewAsType(source, R.id.ca_share_layout, "field 'caShareLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCardRecyclerViewHolder target = this.target;
    // Calling unbind a second time throws, since the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.caShareLayout = null;
  }
}
