/*
 * Fills SurveyMapActivity's view fields and routes taps on six views to its handler methods
 * through debouncing click listeners. For each clickable view, the constructor finds it, casts it
 * into the activity field, keeps the view in a private field of its own and attaches a listener.
 * unbind nulls the activity's fields and then removes each listener through those kept references,
 * so it depends on the constructor having stored all six. A second unbind throws because the
 * target reference is cleared first.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SurveyMapActivity_ViewBinding implements Unbinder {
  private SurveyMapActivity target;

  /**
   * Kept separately from the activity's fields so that unbind can still detach listeners after
   * those fields are nulled. The back button has no activity field at all, so this is its only
   * reference.
   */
  private View locationNameClickView;
  private View updateMapClickView;
  private View pinLayoutClickView;
  private View currentLocationClickView;
  private View zoomLocationClickView;
  private View backBtnClickView;

  @UiThread
  public SurveyMapActivity_ViewBinding(SurveyMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyMapActivity_ViewBinding(final SurveyMapActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done as two steps here, so the same view can both fill the field and
    // receive the click listener. The message names both the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.locationName, "field 'locationNameView' and method 'onLocationClicked'");
    target.locationNameView = Utils.castView(view, R.id.locationName, "field 'locationNameView'", TextView.class);
    locationNameClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so the handler is
    // not triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_map, "field 'updateMapBtView' and method 'updateMap'");
    target.updateMapBtView = Utils.castView(view, R.id.update_map, "field 'updateMapBtView'", TextView.class);
    updateMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateMap();
      }
    });
    // The progress bar and the location marker take no clicks, so they are found with a typed
    // lookup and no reference is kept for unbind.
    target.progressbarView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressbarView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.pin_layout, "field 'pinLayout' and method 'pinIconClick'");
    target.pinLayout = Utils.castView(view, R.id.pin_layout, "field 'pinLayout'", LinearLayout.class);
    pinLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinIconClick();
      }
    });
    target.locationMarkerView = Utils.findRequiredViewAsType(source, R.id.location_marker, "field 'locationMarkerView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.current_location, "field 'currentLocationBtView' and method 'currentLocation'");
    target.currentLocationBtView = Utils.castView(view, R.id.current_location, "field 'currentLocationBtView'", ImageView.class);
    currentLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.zoom_location, "field 'zoomLocationBtView' and method 'zoomLocation'");
    target.zoomLocationBtView = Utils.castView(view, R.id.zoom_location, "field 'zoomLocationBtView'", ImageView.class);
    zoomLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomLocation();
      }
    });
    // The back button is bound only to a method, so the view is not cast or assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackBtnClicked'");
    backBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationNameView = null;
    target.updateMapBtView = null;
    target.progressbarView = null;
    target.pinLayout = null;
    target.locationMarkerView = null;
    target.currentLocationBtView = null;
    target.zoomLocationBtView = null;

    // Listeners are removed so the views no longer hold anonymous listeners that reference the
    // activity once bindings are cleared.
    locationNameClickView.setOnClickListener(null);
    locationNameClickView = null;
    updateMapClickView.setOnClickListener(null);
    updateMapClickView = null;
    pinLayoutClickView.setOnClickListener(null);
    pinLayoutClickView = null;
    currentLocationClickView.setOnClickListener(null);
    currentLocationClickView = null;
    zoomLocationClickView.setOnClickListener(null);
    zoomLocationClickView = null;
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
  }
}
