/*
 * Finds AutoPlayVideoFragment's back button and recycler view in the inflated layout once the base
 * class has bound its own views, and clears them again on unbind. Each lookup is required, so a
 * layout lacking either id fails at bind time. A second unbind throws IllegalStateException.
 */
package com.miberen.local.video.videoplay;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment_ViewBinding;

public class AutoPlayVideoFragment_ViewBinding extends DefaultRecyclerViewFragment_ViewBinding {
  private AutoPlayVideoFragment target;

  @UiThread
  public AutoPlayVideoFragment_ViewBinding(AutoPlayVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AutoPlayVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind throw.
    this.target = null;

    target.btnBack = null;
    target.mRecyclerView = null;

    // The base class clears its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
