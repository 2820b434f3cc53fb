/*
 * Looks up eight views of InitialLocationSelectionActivity by id and assigns them to its fields,
 * then nulls all eight in unbind. The one-argument constructor searches the activity's window
 * decor view. The two-argument constructor searches any given root. Every lookup uses
 * findRequiredViewAsType, so a missing id or a view of another type fails at binding time, not
 * later when the field is used.
 */
package com.miberen.local.video.home.initial;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class InitialLocationSelectionActivity_ViewBinding implements Unbinder {
  private InitialLocationSelectionActivity target;

  @UiThread
  public InitialLocationSelectionActivity_ViewBinding(InitialLocationSelectionActivity target) {
    // Needs the layout to be inflated already, because the decor view is searched for the ids
    // below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitialLocationSelectionActivity_ViewBinding(InitialLocationSelectionActivity target,
      View source) {
    this.target = target;

    // The quoted field names are used in the error message when a lookup fails.
    target.searchLocationView = Utils.findRequiredViewAsType(source, R.id.search_location, "field 'searchLocationView'", ImageView.class);
    target.locationAccuracyView = Utils.findRequiredViewAsType(source, R.id.low_accuracy_text, "field 'locationAccuracyView'", TextView.class);
    target.currentLocationView = Utils.findRequiredViewAsType(source, R.id.current_location_subtitle, "field 'currentLocationView'", TextView.class);
    target.skipLocationView = Utils.findRequiredViewAsType(source, R.id.location_skip, "field 'skipLocationView'", TextView.class);
    target.layoutCurrentLocationView = Utils.findRequiredViewAsType(source, R.id.layout_current_location, "field 'layoutCurrentLocationView'", LinearLayout.class);
    target.otherCitiesView = Utils.findRequiredViewAsType(source, R.id.other_cities, "field 'otherCitiesView'", TextView.class);
    // Typed as ExpandableListView; if the layout declares a different widget for this id, the
    // lookup fails.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.all_locations_listview, "field 'expandableListView'", ExpandableListView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.location_progress, "field 'progressBarView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitialLocationSelectionActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLocationView = null;
    target.locationAccuracyView = null;
    target.currentLocationView = null;
    target.skipLocationView = null;
    target.layoutCurrentLocationView = null;
    target.otherCitiesView = null;
    target.expandableListView = null;
    target.progressBarView = null;
  }
}
