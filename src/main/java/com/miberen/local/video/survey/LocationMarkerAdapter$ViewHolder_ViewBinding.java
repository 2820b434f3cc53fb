/*
 * Wires the four views of a location marker row into the fields of
 * LocationMarkerAdapter.ViewHolder and later clears them. The constructor looks each view up by id
 * in the given row view and casts it to its widget type. unbind drops the target and nulls the
 * same four fields, so it may succeed only once per binding.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class LocationMarkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationMarkerAdapter.ViewHolder target;

  @UiThread
  public LocationMarkerAdapter$ViewHolder_ViewBinding(LocationMarkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.subLocationName = Utils.findRequiredViewAsType(source, R.id.sub_location_name, "field 'subLocationName'", TextView.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    target.sampleSize = Utils.findRequiredViewAsType(source, R.id.sample_size, "field 'sampleSize'", TextView.class);
    target.deleteLocation = Utils.findRequiredViewAsType(source, R.id.delete_location, "field 'deleteLocation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationMarkerAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subLocationName = null;
    target.locationName = null;
    target.sampleSize = null;
    target.deleteLocation = null;
  }
}
