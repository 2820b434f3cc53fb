/*
 * Looks up eight views of LocationSearchActivity by id, assigns them to its fields and sets them
 * all back to null on unbind. Construction fails fast if any id is absent or its view has another
 * type.
 */
package com.miberen.local.video.personal;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.FlowLayout;

public class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  @UiThread
  public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSearchActivity_ViewBinding(LocationSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing or the view
    // cannot be cast to the expected type.
    target.backButtonView = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    target.detectLocationView = Utils.findRequiredViewAsType(source, R.id.detect_location, "field 'detectLocationView'", TextView.class);
    target.searchLocationView = Utils.findRequiredViewAsType(source, R.id.search_location, "field 'searchLocationView'", TextView.class);
    target.recentLocationsExpandableListView = Utils.findRequiredViewAsType(source, R.id.recent_locations_listview, "field 'recentLocationsExpandableListView'", ExpandableListView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.all_locations_listview, "field 'expandableListView'", ExpandableListView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.communitiesViewLayout = Utils.findRequiredViewAsType(source, R.id.communities_layout, "field 'communitiesViewLayout'", FlowLayout.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.location_progress, "field 'progressBarView'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind throw instead of passing
    // silently.
    this.target = null;

    // Dropping these references lets the views be released even while the activity object stays
    // alive.
    target.backButtonView = null;
    target.detectLocationView = null;
    target.searchLocationView = null;
    target.recentLocationsExpandableListView = null;
    target.expandableListView = null;
    target.mainLayout = null;
    target.communitiesViewLayout = null;
    target.progressBarView = null;
  }
}
