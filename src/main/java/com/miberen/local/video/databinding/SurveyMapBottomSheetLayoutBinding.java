/*
 * Binds the survey_map_bottom_sheet_layout, rooted in a NestedScrollView, to typed references for
 * twenty-two child views: input fields with their card containers, error hint texts, and the
 * cancel and submit controls with the layouts around them. The inflate methods create the view
 * tree and pass its root to bind, and bind is also the entry point when a tree already exists.
 * bind looks up each id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a returned binding always has all twenty-two references set.
 * Nothing is held beyond the final fields, and the views themselves stay in the hierarchy of the
 * root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SurveyMapBottomSheetLayoutBinding implements ViewBinding {

    /**
     * Kept private; getRoot exposes it typed as NestedScrollView, the type bind casts the given
     * root to.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * cancel and submit are text views, not buttons; any click handling is attached by the caller
     * on these references.
     */
    @NonNull
    public final EnglishFontTextView cancel;

    /**
     * Error hint views exist for constituency, location name, radius and sample size only; mandal
     * has no matching hint view in this binding.
     */
    @NonNull
    public final EnglishFontTextView constituencyErrorHintText;

    @NonNull
    public final CardView enterConstituencyCardView;

    /**
     * Constituency, mandal and radius each use an AutoCompleteTextView wrapped in a
     * TextInputLayout inside a CardView, so the text, the input wrapper and the outer card can be
     * reached separately.
     */
    @NonNull
    public final AutoCompleteTextView enterConstituencyEditText;

    @NonNull
    public final TextInputLayout enterConstituencyTextInputLayout;

    @NonNull
    public final CardView enterLocationNameCardView;

    /**
     * Location name and sample size are plain EditText fields inside a CardView, with no
     * TextInputLayout between them.
     */
    @NonNull
    public final EditText enterLocationNameEditText;

    @NonNull
    public final CardView enterMandalCardView;

    @NonNull
    public final AutoCompleteTextView enterMandalEditText;

    @NonNull
    public final TextInputLayout enterMandalTextInputLayout;

    @NonNull
    public final CardView enterRadiusCardView;

    @NonNull
    public final AutoCompleteTextView enterRadiusEditText;

    @NonNull
    public final TextInputLayout enterRadiusTextInputLayout;

    @NonNull
    public final CardView enterSampleSizeCardView;

    @NonNull
    public final EditText enterSampleSizeEditText;

    @NonNull
    public final EnglishFontTextView locationNameErrorHintText;

    /**
     * locationsSubmitLayout, submitLayout and surveyDataLayout are three distinct LinearLayout
     * ids, each looked up on its own; none of them is the root.
     */
    @NonNull
    public final LinearLayout locationsSubmitLayout;

    @NonNull
    public final EnglishFontTextView radiusErrorHintText;

    @NonNull
    public final EnglishFontTextView sampleErrorHintText;

    @NonNull
    public final EnglishFontTextView submit;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final LinearLayout surveyDataLayout;

    /**
     * Private, so bind is the only way to get an instance. Arguments are stored in the order bind
     * passes them; swapping two of the same type, such as two CardViews or two
     * AutoCompleteTextViews, would still compile but bind the wrong views.
     */
    private SurveyMapBottomSheetLayoutBinding(@NonNull NestedScrollView rootView,
            @NonNull EnglishFontTextView cancel,
            @NonNull EnglishFontTextView constituencyErrorHintText,
            @NonNull CardView enterConstituencyCardView,
            @NonNull AutoCompleteTextView enterConstituencyEditText,
            @NonNull TextInputLayout enterConstituencyTextInputLayout,
            @NonNull CardView enterLocationNameCardView,
            @NonNull EditText enterLocationNameEditText, @NonNull CardView enterMandalCardView,
            @NonNull AutoCompleteTextView enterMandalEditText,
            @NonNull TextInputLayout enterMandalTextInputLayout,
            @NonNull CardView enterRadiusCardView,
            @NonNull AutoCompleteTextView enterRadiusEditText,
            @NonNull TextInputLayout enterRadiusTextInputLayout,
            @NonNull CardView enterSampleSizeCardView,
            @NonNull EditText enterSampleSizeEditText,
            @NonNull EnglishFontTextView locationNameErrorHintText,
            @NonNull LinearLayout locationsSubmitLayout,
            @NonNull EnglishFontTextView radiusErrorHintText,
            @NonNull EnglishFontTextView sampleErrorHintText,
            @NonNull EnglishFontTextView submit, @NonNull LinearLayout submitLayout,
            @NonNull LinearLayout surveyDataLayout) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.constituencyErrorHintText = constituencyErrorHintText;
        this.enterConstituencyCardView = enterConstituencyCardView;
        this.enterConstituencyEditText = enterConstituencyEditText;
        this.enterConstituencyTextInputLayout = enterConstituencyTextInputLayout;
        this.enterLocationNameCardView = enterLocationNameCardView;
        this.enterLocationNameEditText = enterLocationNameEditText;
        this.enterMandalCardView = enterMandalCardView;
        this.enterMandalEditText = enterMandalEditText;
        this.enterMandalTextInputLayout = enterMandalTextInputLayout;
        this.enterRadiusCardView = enterRadiusCardView;
        this.enterRadiusEditText = enterRadiusEditText;
        this.enterRadiusTextInputLayout = enterRadiusTextInputLayout;
        this.enterSampleSizeCardView = enterSampleSizeCardView;
        this.enterSampleSizeEditText = enterSampleSizeEditText;
        this.locationNameErrorHintText = locationNameErrorHintText;
        this.locationsSubmitLayout = locationsSubmitLayout;
        this.radiusErrorHintText = radiusErrorHintText;
        this.sampleErrorHintText = sampleErrorHintText;
        this.submit = submit;
        this.submitLayout = submitLayout;
        this.surveyDataLayout = surveyDataLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyMapBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, which is the form for a root that gets its
        // layout parameters elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyMapBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns this layout's NestedScrollView root,
        // not the parent; attaching is done explicitly below so bind still gets the right view.
        View root = inflater.inflate(R.layout.survey_map_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null; the flag
            // is only usable with a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurveyMapBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so it keeps the id of the failed lookup after a break.
        int id;
        // A break jumps past the return to the exception code; the lookups run in a fixed order,
        // so only the first absent view is reported.
        missingId: {
            id = R.id.cancel;
            EnglishFontTextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.constituency_error_hint_text;
            EnglishFontTextView constituencyErrorHintText = rootView.findViewById(id);
            if (constituencyErrorHintText == null) {
                break missingId;
            }

            id = R.id.enter_constituency_card_view;
            CardView enterConstituencyCardView = rootView.findViewById(id);
            if (enterConstituencyCardView == null) {
                break missingId;
            }

            // The edit text is found by its own id, independently of the TextInputLayout looked up
            // next, so both ids must exist in the layout.
            id = R.id.enter_constituency_edit_text;
            AutoCompleteTextView enterConstituencyEditText = rootView.findViewById(id);
            if (enterConstituencyEditText == null) {
                break missingId;
            }

            id = R.id.enter_constituency_text_input_layout;
            TextInputLayout enterConstituencyTextInputLayout = rootView.findViewById(id);
            if (enterConstituencyTextInputLayout == null) {
                break missingId;
            }

            id = R.id.enter_location_name_card_view;
            CardView enterLocationNameCardView = rootView.findViewById(id);
            if (enterLocationNameCardView == null) {
                break missingId;
            }

            id = R.id.enter_location_name_edit_text;
            EditText enterLocationNameEditText = rootView.findViewById(id);
            if (enterLocationNameEditText == null) {
                break missingId;
            }

            id = R.id.enter_mandal_card_view;
            CardView enterMandalCardView = rootView.findViewById(id);
            if (enterMandalCardView == null) {
                break missingId;
            }

            id = R.id.enter_mandal_edit_text;
            AutoCompleteTextView enterMandalEditText = rootView.findViewById(id);
            if (enterMandalEditText == null) {
                break missingId;
            }

            id = R.id.enter_mandal_text_input_layout;
            TextInputLayout enterMandalTextInputLayout = rootView.findViewById(id);
            if (enterMandalTextInputLayout == null) {
                break missingId;
            }

            id = R.id.enter_radius_card_view;
            CardView enterRadiusCardView = rootView.findViewById(id);
            if (enterRadiusCardView == null) {
                break missingId;
            }

            id = R.id.enter_radius_edit_text;
            AutoCompleteTextView enterRadiusEditText = rootView.findViewById(id);
            if (enterRadiusEditText == null) {
                break missingId;
            }

            id = R.id.enter_radius_text_input_layout;
            TextInputLayout enterRadiusTextInputLayout = rootView.findViewById(id);
            if (enterRadiusTextInputLayout == null) {
                break missingId;
            }

            id = R.id.enter_sample_size_card_view;
            CardView enterSampleSizeCardView = rootView.findViewById(id);
            if (enterSampleSizeCardView == null) {
                break missingId;
            }

            // Like the location name field, this is typed EditText, not AutoCompleteTextView; a
            // layout change to the other type still passes because AutoCompleteTextView extends
            // EditText.
            id = R.id.enter_sample_size_edit_text;
            EditText enterSampleSizeEditText = rootView.findViewById(id);
            if (enterSampleSizeEditText == null) {
                break missingId;
            }

            id = R.id.location_name_error_hint_text;
            EnglishFontTextView locationNameErrorHintText = rootView.findViewById(id);
            if (locationNameErrorHintText == null) {
                break missingId;
            }

            id = R.id.locations_submit_layout;
            LinearLayout locationsSubmitLayout = rootView.findViewById(id);
            if (locationsSubmitLayout == null) {
                break missingId;
            }

            id = R.id.radius_error_hint_text;
            EnglishFontTextView radiusErrorHintText = rootView.findViewById(id);
            if (radiusErrorHintText == null) {
                break missingId;
            }

            id = R.id.sample_error_hint_text;
            EnglishFontTextView sampleErrorHintText = rootView.findViewById(id);
            if (sampleErrorHintText == null) {
                break missingId;
            }

            id = R.id.submit;
            EnglishFontTextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.submit_layout;
            LinearLayout submitLayout = rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            id = R.id.survey_data_layout;
            LinearLayout surveyDataLayout = rootView.findViewById(id);
            if (surveyDataLayout == null) {
                break missingId;
            }

            // Runs only once all twenty-two lookups succeeded; the cast then requires the root to
            // be a NestedScrollView, or ClassCastException is thrown here instead of the
            // missing-view exception.
            return new SurveyMapBottomSheetLayoutBinding((NestedScrollView) rootView, cancel,
                    constituencyErrorHintText, enterConstituencyCardView, enterConstituencyEditText,
                    enterConstituencyTextInputLayout, enterLocationNameCardView,
                    enterLocationNameEditText, enterMandalCardView, enterMandalEditText,
                    enterMandalTextInputLayout, enterRadiusCardView, enterRadiusEditText,
                    enterRadiusTextInputLayout, enterSampleSizeCardView, enterSampleSizeEditText,
                    locationNameErrorHintText, locationsSubmitLayout, radiusErrorHintText,
                    sampleErrorHintText, submit, submitLayout, surveyDataLayout);
        }
        // If, for example, enter_mandal_edit_text is absent, id still holds that value after the
        // break and the message ends in id/enter_mandal_edit_text, even when views later in the
        // order are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
