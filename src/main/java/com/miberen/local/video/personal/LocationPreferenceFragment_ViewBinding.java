/*
 * Assigns the fragment's expandable list field from its view by id on construction and sets it
 * back to null on unbind.
 */
package com.miberen.local.video.personal;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class LocationPreferenceFragment_ViewBinding implements Unbinder {
  private LocationPreferenceFragment target;

  @UiThread
  public LocationPreferenceFragment_ViewBinding(LocationPreferenceFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not an ExpandableListView, with the
    // field name in the message.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.mExpandabelListView, "field 'mExpandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPreferenceFragment target = this.target;
    // The target is cleared before the field, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
  }
}
