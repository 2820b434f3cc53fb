/*
 * Connects each of the six view fields of SurveyQuetionViewHolder to a view found by id in the
 * question layout, and sets them back to null when unbind is called. The constructor does the
 * lookups and stores the holder, and unbind must run at most once.
 */
package com.miberen.local.video.survey.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class SurveyQuetionViewHolder_ViewBinding implements Unbinder {
  private SurveyQuetionViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view is
   * not of the declared type, naming the field in the message.
   */
  @UiThread
  public SurveyQuetionViewHolder_ViewBinding(SurveyQuetionViewHolder target, View source) {
    this.target = target;

    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.question_number, "field 'questionNumberTextView'", TextView.class);
    target.questionTitleTextView = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitleTextView'", TextView.class);
    target.questionSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.question_sub_title, "field 'questionSubTitleTextView'", TextView.class);
    target.questionRevealOptions = Utils.findRequiredViewAsType(source, R.id.question_reveal_options, "field 'questionRevealOptions'", TextView.class);
    target.questionOptionsLayout = Utils.findRequiredViewAsType(source, R.id.question_options_layout, "field 'questionOptionsLayout'", LinearLayout.class);
    target.otherOpinionTextView = Utils.findRequiredViewAsType(source, R.id.other_opinion_text, "field 'otherOpinionTextView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuetionViewHolder target = this.target;
    // A second unbind throws, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call fails at the check above.
    this.target = null;

    // After this the holder's views are null, so binding the holder again without a new
    // ButterKnife.bind would fail.
    target.questionNumberTextView = null;
    target.questionTitleTextView = null;
    target.questionSubTitleTextView = null;
    target.questionRevealOptions = null;
    target.questionOptionsLayout = null;
    target.otherOpinionTextView = null;
  }
}
