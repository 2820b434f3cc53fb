/*
 * Connects each of the nine view fields of SurveyLocationViewHolder to a view found by id in the
 * row layout, and sets them back to null when unbind is called. The constructor does the lookups
 * and stores the holder, and unbind must run at most once.
 */
package com.miberen.local.video.survey.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SurveyLocationViewHolder_ViewBinding implements Unbinder {
  private SurveyLocationViewHolder target;

  /**
   * Must run on the UI thread. Each lookup finds the view by id in source and throws if it is
   * absent or of another type, naming the field in the message.
   */
  @UiThread
  public SurveyLocationViewHolder_ViewBinding(SurveyLocationViewHolder target, View source) {
    this.target = target;

    target.subLocationName = Utils.findRequiredViewAsType(source, R.id.sub_location_name, "field 'subLocationName'", TextView.class);
    target.directionsImageView = Utils.findRequiredViewAsType(source, R.id.img_directions, "field 'directionsImageView'", ImageView.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    target.sampleSize = Utils.findRequiredViewAsType(source, R.id.sample_size, "field 'sampleSize'", TextView.class);
    target.distanceName = Utils.findRequiredViewAsType(source, R.id.distance_name, "field 'distanceName'", TextView.class);
    target.startSurveyLayoutView = Utils.findRequiredViewAsType(source, R.id.start_survey_layout, "field 'startSurveyLayoutView'", RelativeLayout.class);
    target.startSurveyBt = Utils.findRequiredViewAsType(source, R.id.start_survey_bt, "field 'startSurveyBt'", TextView.class);
    target.startSurveyHint = Utils.findRequiredViewAsType(source, R.id.start_survey_hint, "field 'startSurveyHint'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyLocationViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields lets the views be released. Holder code that reads them afterwards must
    // expect null, as fetchReporterStatus does for progressBar.
    target.subLocationName = null;
    target.directionsImageView = null;
    target.locationName = null;
    target.sampleSize = null;
    target.distanceName = null;
    target.startSurveyLayoutView = null;
    target.startSurveyBt = null;
    target.startSurveyHint = null;
    target.progressBar = null;
  }
}
