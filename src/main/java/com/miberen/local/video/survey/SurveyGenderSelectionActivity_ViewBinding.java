/*
 * Connects the gender-selection activity's seven view fields to the views with matching ids, and
 * clears them again. The single-argument constructor delegates to the two-argument one, searching
 * the window's decor view. unbind nulls its own target reference first, so a second call throws
 * instead of clearing the fields twice.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SurveyGenderSelectionActivity_ViewBinding implements Unbinder {
  private SurveyGenderSelectionActivity target;

  @UiThread
  public SurveyGenderSelectionActivity_ViewBinding(SurveyGenderSelectionActivity target) {
    // The decor view is the root of the whole window, so content view ids set through
    // setContentView are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyGenderSelectionActivity_ViewBinding(SurveyGenderSelectionActivity target,
      View source) {
    this.target = target;

    // Throws when the id is missing or the view is of a different class; the quoted text names the
    // field in that error.
    target.backButtonView = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButtonView'", ImageButton.class);
    target.remainingMaleSamplesView = Utils.findRequiredViewAsType(source, R.id.remaining_male_samples, "field 'remainingMaleSamplesView'", TextView.class);
    target.remainingFemaleSamplesView = Utils.findRequiredViewAsType(source, R.id.remaining_female_samples, "field 'remainingFemaleSamplesView'", TextView.class);
    target.maleStartSurveyLayout = Utils.findRequiredViewAsType(source, R.id.male_start_survey_layout, "field 'maleStartSurveyLayout'", RelativeLayout.class);
    target.maleStartSurveyBt = Utils.findRequiredViewAsType(source, R.id.male_start_survey_bt, "field 'maleStartSurveyBt'", TextView.class);
    target.femaleStartSurveyLayout = Utils.findRequiredViewAsType(source, R.id.female_start_survey_layout, "field 'femaleStartSurveyLayout'", RelativeLayout.class);
    target.femaleStartSurveyBt = Utils.findRequiredViewAsType(source, R.id.female_start_survey_bt, "field 'femaleStartSurveyBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyGenderSelectionActivity target = this.target;
    // Guards against a repeated unbind after the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButtonView = null;
    target.remainingMaleSamplesView = null;
    target.remainingFemaleSamplesView = null;
    target.maleStartSurveyLayout = null;
    target.maleStartSurveyBt = null;
    target.femaleStartSurveyLayout = null;
    target.femaleStartSurveyBt = null;
  }
}
