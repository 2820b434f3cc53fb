/*
 * Looks up the bottom sheet's list and close button by id in the given content view and assigns
 * them to the fragment's fields. unbind releases the fragment and nulls both fields, and a second
 * call throws IllegalStateException because the target is already cleared.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class LocationMarkerDialogFragment_ViewBinding implements Unbinder {
  private LocationMarkerDialogFragment target;

  @UiThread
  public LocationMarkerDialogFragment_ViewBinding(LocationMarkerDialogFragment target,
      View source) {
    this.target = target;

    // Fails at bind time if no view has this id or if it is of another type.
    target.recyclerMapBottomSheet = Utils.findRequiredViewAsType(source, R.id.recyclerMarkerBottom, "field 'recyclerMapBottomSheet'", RecyclerView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_bt, "field 'closeButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationMarkerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerMapBottomSheet = null;
    target.closeButton = null;
  }
}
