/*
 * Looks up each view of the survey registration screen by resource ID under a root view, stores it
 * in the matching field of the activity, and attaches a debounced click listener to the
 * empty-state layout that forwards to the activity's emptyViewLayoutClicked method. The activity
 * and the one listened view stay linked only between construction and unbind. The constructor
 * fills every field, and unbind nulls them all again, detaches the listener and marks the binding
 * as cleared. Binding must happen after the layout is inflated, because every lookup is required
 * and fails when an ID is absent.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;

public class SurveyRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind checks for null
   * here to refuse a second call.
   */
  private SurveyRegisterActivity target;

  /**
   * Raw reference to the clickable empty-state view. It is held apart from the activity's field so
   * unbind can still remove the listener after that field has been nulled.
   */
  private View emptyLayoutView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view
   * before this runs; otherwise the first required lookup fails.
   */
  @UiThread
  public SurveyRegisterActivity_ViewBinding(SurveyRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below uses a required-view helper that throws IllegalStateException naming the
   * field when the ID is not found under source. The AsType variants also fail when the view is
   * not of the requested class.
   */
  @UiThread
  public SurveyRegisterActivity_ViewBinding(
      final SurveyRegisterActivity target,
      View source) {
    this.target = target;

    // Each assignment writes straight into a field of the activity, so those fields cannot be
    // private there.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", ImageButton.class);
    target.surveyLocationTextView = Utils.findRequiredViewAsType(source, R.id.survey_location_name, "field 'surveyLocationTextView'", TextView.class);
    target.surveySampleTextView = Utils.findRequiredViewAsType(source, R.id.survey_smaple_text, "field 'surveySampleTextView'", TextView.class);
    target.surveyheaderTitleTextView = Utils.findRequiredViewAsType(source, R.id.survey_header_title, "field 'surveyheaderTitleTextView'", TextView.class);
    target.enterNameEditTextView = Utils.findRequiredViewAsType(source, R.id.enter_name_edit_text, "field 'enterNameEditTextView'", EditText.class);
    target.enterPhoneNumberEditTextView = Utils.findRequiredViewAsType(source, R.id.enter_phone_number_edit_text, "field 'enterPhoneNumberEditTextView'", EditText.class);
    target.enterPhoneNumberErrorHintTextView = Utils.findRequiredViewAsType(source, R.id.enter_phone_number_error_hint_text, "field 'enterPhoneNumberErrorHintTextView'", TextView.class);
    target.langaugeCardView = Utils.findRequiredViewAsType(source, R.id.enter_language_card_view, "field 'langaugeCardView'", CardView.class);
    target.languageTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_language_text_input_layout, "field 'languageTextInputLayout'", TextInputLayout.class);
    target.languageAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.enter_language_edit_text, "field 'languageAutoCompleteTextView'", AutoCompleteTextView.class);
    target.languageErrorHintTextView = Utils.findRequiredViewAsType(source, R.id.language_error_hint_text, "field 'languageErrorHintTextView'", TextView.class);
    target.enterVillageEditTextView = Utils.findRequiredViewAsType(source, R.id.enter_village_edit_text, "field 'enterVillageEditTextView'", EditText.class);
    target.ageTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_age_text_input_layout, "field 'ageTextInputLayout'", TextInputLayout.class);
    target.ageAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.enter_age_edit_text, "field 'ageAutoCompleteTextView'", AutoCompleteTextView.class);
    target.ageErrorHintTextView = Utils.findRequiredViewAsType(source, R.id.age_error_hint_text, "field 'ageErrorHintTextView'", TextView.class);
    target.occupationCardView = Utils.findRequiredViewAsType(source, R.id.enter_occupation_card_view, "field 'occupationCardView'", CardView.class);
    target.occupationTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_occupation_text_input_layout, "field 'occupationTextInputLayout'", TextInputLayout.class);
    target.occupationAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.enter_occupation_edit_text, "field 'occupationAutoCompleteTextView'", AutoCompleteTextView.class);
    target.occupationErrorHintTextView = Utils.findRequiredViewAsType(source, R.id.occupation_error_hint_text, "field 'occupationErrorHintTextView'", TextView.class);
    target.religionTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_religion_text_input_layout, "field 'religionTextInputLayout'", TextInputLayout.class);
    target.religionAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.enter_religion_edit_text, "field 'religionAutoCompleteTextView'", AutoCompleteTextView.class);
    target.casteCardView = Utils.findRequiredViewAsType(source, R.id.enter_caste_card_view, "field 'casteCardView'", CardView.class);
    target.casteTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_caste_text_input_layout, "field 'casteTextInputLayout'", TextInputLayout.class);
    target.casteAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.enter_caste_edit_text, "field 'casteAutoCompleteTextView'", AutoCompleteTextView.class);
    target.photoOrVideoCardView = Utils.findRequiredViewAsType(source, R.id.photo_or_video_card_view, "field 'photoOrVideoCardView'", CardView.class);
    // Looked up untyped first because the same view is used three ways: cast into the activity's
    // field, kept in emptyLayoutView, and given a click listener. The description names both the
    // field and the method, so a missing ID reports both.
    View view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'emptyViewLayoutClicked'");
    target.emptyView = Utils.castView(view, R.id.view_empty, "field 'emptyView'", LinearLayout.class);
    emptyLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // normally reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the final constructor parameter rather than this.target, so the call would
        // still reach the activity after unbind nulls the field; unbind removes the listener to
        // stop that.
        target.emptyViewLayoutClicked();
      }
    });
    target.photosOrVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'photosOrVideoRecyclerView'", RecyclerView.class);
    target.questionsLayoutView = Utils.findRequiredViewAsType(source, R.id.questions_layout, "field 'questionsLayoutView'", RelativeLayout.class);
    target.questionsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questions_title_text, "field 'questionsTitleTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.child_progressbar, "field 'progressBar'", ProgressBar.class);
    target.noQuestionsFound = Utils.findRequiredViewAsType(source, R.id.tv_no_postData, "field 'noQuestionsFound'", TextView.class);
    // This ID differs from the one bound to photosOrVideoRecyclerView only in letter case, so the
    // two are separate resource IDs and both must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.startSurveyLayoutView = Utils.findRequiredViewAsType(source, R.id.start_survey_layout, "field 'startSurveyLayoutView'", RelativeLayout.class);
    target.submitButtonView = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitButtonView'", TextView.class);
  }

  /**
   * Subclasses that override this must call super. The local copy and the null check make a
   * repeated call throw IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SurveyRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released as soon as the guard has
    // passed.
    this.target = null;

    // Nulling every field drops the activity's references into the view tree; after this the
    // fields must not be used.
    target.backButton = null;
    target.surveyLocationTextView = null;
    target.surveySampleTextView = null;
    target.surveyheaderTitleTextView = null;
    target.enterNameEditTextView = null;
    target.enterPhoneNumberEditTextView = null;
    target.enterPhoneNumberErrorHintTextView = null;
    target.langaugeCardView = null;
    target.languageTextInputLayout = null;
    target.languageAutoCompleteTextView = null;
    target.languageErrorHintTextView = null;
    target.enterVillageEditTextView = null;
    target.ageTextInputLayout = null;
    target.ageAutoCompleteTextView = null;
    target.ageErrorHintTextView = null;
    target.occupationCardView = null;
    target.occupationTextInputLayout = null;
    target.occupationAutoCompleteTextView = null;
    target.occupationErrorHintTextView = null;
    target.religionTextInputLayout = null;
    target.religionAutoCompleteTextView = null;
    target.casteCardView = null;
    target.casteTextInputLayout = null;
    target.casteAutoCompleteTextView = null;
    target.photoOrVideoCardView = null;
    target.emptyView = null;
    target.photosOrVideoRecyclerView = null;
    target.questionsLayoutView = null;
    target.questionsTitleTextView = null;
    target.progressBar = null;
    target.noQuestionsFound = null;
    target.recyclerView = null;
    target.startSurveyLayoutView = null;
    target.submitButtonView = null;

    // The listener is detached because its callback holds the activity; the stored view is then
    // dropped as well.
    emptyLayoutView.setOnClickListener(null);
    emptyLayoutView = null;
  }
}
