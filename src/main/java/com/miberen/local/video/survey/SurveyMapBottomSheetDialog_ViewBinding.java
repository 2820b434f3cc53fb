/*
 * Binds the survey location dialog's views to its fields by resource id and later clears them. The
 * constructor resolves each view from the inflated content view and writes it straight into the
 * dialog's fields, and unbind sets all those fields back to null so the dialog stops referencing
 * the views. The two calls pair up per instance: unbind works once, after the constructor has run.
 */
package com.miberen.local.video.survey;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;

public class SurveyMapBottomSheetDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; null once unbind has run, which is how a second unbind is detected.
     */
    private SurveyMapBottomSheetDialog target;

    @UiThread
    public SurveyMapBottomSheetDialog_ViewBinding(SurveyMapBottomSheetDialog target, View source) {
        this.target = target;

        // These direct writes need the dialog's fields to be non-private and in this package.
        target.enterLocationNameCardView = Utils.findRequiredViewAsType(source, R.id.enter_location_name_card_view, "field 'enterLocationNameCardView'", CardView.class);
        target.enterLocationNameTextView = Utils.findRequiredViewAsType(source, R.id.enter_location_name_edit_text, "field 'enterLocationNameTextView'", EditText.class);
        target.locationNameErrorHintText = Utils.findRequiredViewAsType(source, R.id.location_name_error_hint_text, "field 'locationNameErrorHintText'", TextView.class);
        target.enterConstituencyCardView = Utils.findRequiredViewAsType(source, R.id.enter_constituency_card_view, "field 'enterConstituencyCardView'", CardView.class);
        target.enterConstituencyTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_constituency_text_input_layout, "field 'enterConstituencyTextInputLayout'", TextInputLayout.class);
        target.enterConstituencyEditText = Utils.findRequiredViewAsType(source, R.id.enter_constituency_edit_text, "field 'enterConstituencyEditText'", AutoCompleteTextView.class);
        target.constituencyErrorHintText = Utils.findRequiredViewAsType(source, R.id.constituency_error_hint_text, "field 'constituencyErrorHintText'", TextView.class);
        target.mandalCardView = Utils.findRequiredViewAsType(source, R.id.enter_mandal_card_view, "field 'mandalCardView'", CardView.class);
        target.enterMandalTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_mandal_text_input_layout, "field 'enterMandalTextInputLayout'", TextInputLayout.class);
        target.enterMandalEditText = Utils.findRequiredViewAsType(source, R.id.enter_mandal_edit_text, "field 'enterMandalEditText'", AutoCompleteTextView.class);
        target.radiusCardView = Utils.findRequiredViewAsType(source, R.id.enter_radius_card_view, "field 'radiusCardView'", CardView.class);
        target.enterRadiusTextInputLayout = Utils.findRequiredViewAsType(source, R.id.enter_radius_text_input_layout, "field 'enterRadiusTextInputLayout'", TextInputLayout.class);
        target.enterRadiusEditText = Utils.findRequiredViewAsType(source, R.id.enter_radius_edit_text, "field 'enterRadiusEditText'", AutoCompleteTextView.class);
        target.radiusErrorHintText = Utils.findRequiredViewAsType(source, R.id.radius_error_hint_text, "field 'radiusErrorHintText'", TextView.class);
        target.sampleSizeEditText = Utils.findRequiredViewAsType(source, R.id.enter_sample_size_edit_text, "field 'sampleSizeEditText'", EditText.class);
        target.sampleErrorHintText = Utils.findRequiredViewAsType(source, R.id.sample_error_hint_text, "field 'sampleErrorHintText'", TextView.class);
        target.submitLocationsLayout = Utils.findRequiredViewAsType(source, R.id.locations_submit_layout, "field 'submitLocationsLayout'", LinearLayout.class);
        target.submitButtonView = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submitButtonView'", TextView.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyMapBottomSheetDialog target = this.target;
        // A second call fails rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Dropping each reference lets the views be released while the dialog object lives on;
        // after this, dialog code that reads a view field gets null.
        target.enterLocationNameCardView = null;
        target.enterLocationNameTextView = null;
        target.locationNameErrorHintText = null;
        target.enterConstituencyCardView = null;
        target.enterConstituencyTextInputLayout = null;
        target.enterConstituencyEditText = null;
        target.constituencyErrorHintText = null;
        target.mandalCardView = null;
        target.enterMandalTextInputLayout = null;
        target.enterMandalEditText = null;
        target.radiusCardView = null;
        target.enterRadiusTextInputLayout = null;
        target.enterRadiusEditText = null;
        target.radiusErrorHintText = null;
        target.sampleSizeEditText = null;
        target.sampleErrorHintText = null;
        target.submitLocationsLayout = null;
        target.submitButtonView = null;
        target.cancelTextView = null;
    }
}
