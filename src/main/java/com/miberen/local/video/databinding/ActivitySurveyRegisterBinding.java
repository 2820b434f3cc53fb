/*
 * Holds typed references to 42 views of the activity_survey_register layout, each found by ID,
 * plus the layout's root, so survey registration screen code can reach every form input, error
 * hint, list and button without repeated lookups. Callers get an instance either from inflate,
 * which builds the tree from the layout resource and then hands it to bind, or from bind on a tree
 * that already exists. bind resolves every ID in one fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID, so a binding is never built
 * with a missing field. Once built, the instance cannot change: all fields are final and getRoot
 * returns the same RelativeLayout each time.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Immutable holder of the survey registration form's views; its only constructor is private, so
 * bind, directly or through inflate, is the sole way to get one.
 */
public final class ActivitySurveyRegisterBinding implements ViewBinding {
  /**
   * Top of the view tree. It is the view passed to bind, cast to RelativeLayout, and the only
   * field not found by ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Age, gender, language, occupation and phone number each get a CustomFontTextView error hint in
   * this class; caste, religion, name and village have no hint field here.
   */
  @NonNull
  public final CustomFontTextView ageErrorHintText;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CardView enterAgeCardView;

  /**
   * Age, caste, gender, language, occupation and religion inputs are AutoCompleteTextView, each
   * paired with a TextInputLayout and a CardView, while name, phone number and village use a plain
   * EditText with only a CardView.
   */
  @NonNull
  public final AutoCompleteTextView enterAgeEditText;

  @NonNull
  public final TextInputLayout enterAgeTextInputLayout;

  @NonNull
  public final CardView enterCasteCardView;

  @NonNull
  public final AutoCompleteTextView enterCasteEditText;

  @NonNull
  public final TextInputLayout enterCasteTextInputLayout;

  @NonNull
  public final CardView enterGenderCardView;

  @NonNull
  public final AutoCompleteTextView enterGenderEditText;

  @NonNull
  public final TextInputLayout enterGenderTextInputLayout;

  @NonNull
  public final CardView enterLanguageCardView;

  @NonNull
  public final AutoCompleteTextView enterLanguageEditText;

  @NonNull
  public final TextInputLayout enterLanguageTextInputLayout;

  @NonNull
  public final CardView enterNameCardView;

  /**
   * Plain EditText rather than AutoCompleteTextView, so code written for the dropdown-style fields
   * cannot be applied to this field without a type change.
   */
  @NonNull
  public final EditText enterNameEditText;

  @NonNull
  public final CardView enterOccupationCardView;

  @NonNull
  public final AutoCompleteTextView enterOccupationEditText;

  @NonNull
  public final TextInputLayout enterOccupationTextInputLayout;

  @NonNull
  public final CardView enterPhoneNumberCardView;

  @NonNull
  public final EditText enterPhoneNumberEditText;

  @NonNull
  public final CustomFontTextView enterPhoneNumberErrorHintText;

  @NonNull
  public final CardView enterReligionCardView;

  @NonNull
  public final AutoCompleteTextView enterReligionEditText;

  @NonNull
  public final TextInputLayout enterReligionTextInputLayout;

  @NonNull
  public final CardView enterVillageCardView;

  @NonNull
  public final EditText enterVillageEditText;

  @NonNull
  public final CustomFontTextView genderErrorHintText;

  @NonNull
  public final CustomFontTextView languageErrorHintText;

  @NonNull
  public final CustomFontTextView occupationErrorHintText;

  @NonNull
  public final CardView photoOrVideoCardView;

  @NonNull
  public final RelativeLayout questionsLayout;

  @NonNull
  public final CustomFontTextView questionsTitleText;

  /**
   * recyclerView and recyclerview are two separate RecyclerView fields bound from two separate IDs
   * whose names differ only in letter case; swapping one for the other still compiles but drives
   * the other list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * NestedScrollView that bind requires to be present; its position in the hierarchy relative to
   * the other views is set by the layout, not by this class.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final RelativeLayout startSurveyLayout;

  /**
   * The submit control is a CustomFontTextView, not a Button, and sits alongside its own
   * submitLayout container, which is bound separately below.
   */
  @NonNull
  public final CustomFontTextView submit;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final CustomFontTextView surveyHeaderTitle;

  /**
   * surveyLocationName and surveySmapleText are EnglishFontTextView, unlike the other text views
   * in this class, which are CustomFontTextView; code that casts between them must respect this
   * split.
   */
  @NonNull
  public final EnglishFontTextView surveyLocationName;

  @NonNull
  public final EnglishFontTextView surveySmapleText;

  /**
   * Takes every view already resolved and type-checked by bind; it performs no lookups or checks
   * of its own.
   */
  private ActivitySurveyRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView ageErrorHintText, @NonNull ImageButton backBtn,
      @NonNull CardView enterAgeCardView, @NonNull AutoCompleteTextView enterAgeEditText,
      @NonNull TextInputLayout enterAgeTextInputLayout, @NonNull CardView enterCasteCardView,
      @NonNull AutoCompleteTextView enterCasteEditText,
      @NonNull TextInputLayout enterCasteTextInputLayout, @NonNull CardView enterGenderCardView,
      @NonNull AutoCompleteTextView enterGenderEditText,
      @NonNull TextInputLayout enterGenderTextInputLayout, @NonNull CardView enterLanguageCardView,
      @NonNull AutoCompleteTextView enterLanguageEditText,
      @NonNull TextInputLayout enterLanguageTextInputLayout, @NonNull CardView enterNameCardView,
      @NonNull EditText enterNameEditText, @NonNull CardView enterOccupationCardView,
      @NonNull AutoCompleteTextView enterOccupationEditText,
      @NonNull TextInputLayout enterOccupationTextInputLayout,
      @NonNull CardView enterPhoneNumberCardView, @NonNull EditText enterPhoneNumberEditText,
      @NonNull CustomFontTextView enterPhoneNumberErrorHintText,
      @NonNull CardView enterReligionCardView, @NonNull AutoCompleteTextView enterReligionEditText,
      @NonNull TextInputLayout enterReligionTextInputLayout,
      @NonNull CardView enterVillageCardView, @NonNull EditText enterVillageEditText,
      @NonNull CustomFontTextView genderErrorHintText,
      @NonNull CustomFontTextView languageErrorHintText,
      @NonNull CustomFontTextView occupationErrorHintText,
      @NonNull CardView photoOrVideoCardView, @NonNull RelativeLayout questionsLayout,
      @NonNull CustomFontTextView questionsTitleText, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollLayout,
      @NonNull RelativeLayout startSurveyLayout, @NonNull CustomFontTextView submit,
      @NonNull RelativeLayout submitLayout, @NonNull CustomFontTextView surveyHeaderTitle,
      @NonNull EnglishFontTextView surveyLocationName,
      @NonNull EnglishFontTextView surveySmapleText) {
    // Stores each reference unchanged; with every field final, a binding stays tied to the one
    // view tree it was built from.
    this.rootView = rootView;
    this.ageErrorHintText = ageErrorHintText;
    this.backBtn = backBtn;
    this.enterAgeCardView = enterAgeCardView;
    this.enterAgeEditText = enterAgeEditText;
    this.enterAgeTextInputLayout = enterAgeTextInputLayout;
    this.enterCasteCardView = enterCasteCardView;
    this.enterCasteEditText = enterCasteEditText;
    this.enterCasteTextInputLayout = enterCasteTextInputLayout;
    this.enterGenderCardView = enterGenderCardView;
    this.enterGenderEditText = enterGenderEditText;
    this.enterGenderTextInputLayout = enterGenderTextInputLayout;
    this.enterLanguageCardView = enterLanguageCardView;
    this.enterLanguageEditText = enterLanguageEditText;
    this.enterLanguageTextInputLayout = enterLanguageTextInputLayout;
    this.enterNameCardView = enterNameCardView;
    this.enterNameEditText = enterNameEditText;
    this.enterOccupationCardView = enterOccupationCardView;
    this.enterOccupationEditText = enterOccupationEditText;
    this.enterOccupationTextInputLayout = enterOccupationTextInputLayout;
    this.enterPhoneNumberCardView = enterPhoneNumberCardView;
    this.enterPhoneNumberEditText = enterPhoneNumberEditText;
    this.enterPhoneNumberErrorHintText = enterPhoneNumberErrorHintText;
    this.enterReligionCardView = enterReligionCardView;
    this.enterReligionEditText = enterReligionEditText;
    this.enterReligionTextInputLayout = enterReligionTextInputLayout;
    this.enterVillageCardView = enterVillageCardView;
    this.enterVillageEditText = enterVillageEditText;
    this.genderErrorHintText = genderErrorHintText;
    this.languageErrorHintText = languageErrorHintText;
    this.occupationErrorHintText = occupationErrorHintText;
    this.photoOrVideoCardView = photoOrVideoCardView;
    this.questionsLayout = questionsLayout;
    this.questionsTitleText = questionsTitleText;
    this.recyclerView = recyclerView;
    this.recyclerview = recyclerview;
    this.scrollLayout = scrollLayout;
    this.startSurveyLayout = startSurveyLayout;
    this.submit = submit;
    this.submitLayout = submitLayout;
    this.surveyHeaderTitle = surveyHeaderTitle;
    this.surveyLocationName = surveyLocationName;
    this.surveySmapleText = surveySmapleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout bind received, which is what an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivitySurveyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree has no parent and is not attached anywhere; the
    // caller must add it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the parent, when given, only supplies layout
    // parameters here; the attach step is done by hand below so the inflater returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_survey_register, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before any binding is created.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is fully inflated and attached if requested before any lookup starts, so a missing
    // ID fails here after the tree may already be in the parent.
    return bind(root);
  }

  /**
   * Resolves every required ID under rootView in a fixed order and returns a new binding, or
   * throws a NullPointerException for the first ID not found. rootView must be a RelativeLayout,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySurveyRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed and the error message can name it.
    int id;
    // Labeled block used as an early exit: every null lookup breaks out to the error path below,
    // and the only normal way out is the return at the end.
    missingId: {
      // Lookups run in this order, so when several IDs are missing the error names only the first
      // in this sequence; for example, with both back_btn and submit missing, only back_btn is
      // reported.
      id = R.id.age_error_hint_text;
      // findViewById checks rootView itself and its descendants; the cast throws
      // ClassCastException rather than NullPointerException if the found view has another type.
      CustomFontTextView ageErrorHintText = (CustomFontTextView) rootView.findViewById(id);
      if (ageErrorHintText == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.enter_age_card_view;
      CardView enterAgeCardView = (CardView) rootView.findViewById(id);
      if (enterAgeCardView == null) {
        break missingId;
      }

      id = R.id.enter_age_edit_text;
      // Cast to AutoCompleteTextView, so the view with this ID in the layout must be that class or
      // a subclass of it.
      AutoCompleteTextView enterAgeEditText = (AutoCompleteTextView) rootView.findViewById(id);
      if (enterAgeEditText == null) {
        break missingId;
      }

      id = R.id.enter_age_text_input_layout;
      TextInputLayout enterAgeTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (enterAgeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_caste_card_view;
      CardView enterCasteCardView = (CardView) rootView.findViewById(id);
      if (enterCasteCardView == null) {
        break missingId;
      }

      id = R.id.enter_caste_edit_text;
      AutoCompleteTextView enterCasteEditText = (AutoCompleteTextView) rootView.findViewById(id);
      if (enterCasteEditText == null) {
        break missingId;
      }

      id = R.id.enter_caste_text_input_layout;
      TextInputLayout enterCasteTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (enterCasteTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_gender_card_view;
      CardView enterGenderCardView = (CardView) rootView.findViewById(id);
      if (enterGenderCardView == null) {
        break missingId;
      }

      id = R.id.enter_gender_edit_text;
      AutoCompleteTextView enterGenderEditText = (AutoCompleteTextView) rootView.findViewById(id);
      if (enterGenderEditText == null) {
        break missingId;
      }

      id = R.id.enter_gender_text_input_layout;
      TextInputLayout enterGenderTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (enterGenderTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_language_card_view;
      CardView enterLanguageCardView = (CardView) rootView.findViewById(id);
      if (enterLanguageCardView == null) {
        break missingId;
      }

      id = R.id.enter_language_edit_text;
      AutoCompleteTextView enterLanguageEditText = (AutoCompleteTextView) rootView.findViewById(id);
      if (enterLanguageEditText == null) {
        break missingId;
      }

      id = R.id.enter_language_text_input_layout;
      TextInputLayout enterLanguageTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (enterLanguageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_name_card_view;
      CardView enterNameCardView = (CardView) rootView.findViewById(id);
      if (enterNameCardView == null) {
        break missingId;
      }

      id = R.id.enter_name_edit_text;
      // Cast to plain EditText; an AutoCompleteTextView would also pass, since it extends
      // EditText.
      EditText enterNameEditText = (EditText) rootView.findViewById(id);
      if (enterNameEditText == null) {
        break missingId;
      }

      id = R.id.enter_occupation_card_view;
      CardView enterOccupationCardView = (CardView) rootView.findViewById(id);
      if (enterOccupationCardView == null) {
        break missingId;
      }

      id = R.id.enter_occupation_edit_text;
      AutoCompleteTextView enterOccupationEditText = (AutoCompleteTextView) rootView.findViewById(id);
      if (enterOccupationEditText == null) {
        break missingId;
      }

      id = R.id.enter_occupation_text_input_layout;
      TextInputLayout enterOccupationTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (enterOccupationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_card_view;
      CardView enterPhoneNumberCardView = (CardView) rootView.findViewById(id);
      if (enterPhoneNumberCardView == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_edit_text;
      EditText enterPhoneNumberEditText = (EditText) rootView.findViewById(id);
      if (enterPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.enter_phone_number_error_hint_text;
      CustomFontTextView enterPhoneNumberErrorHintText = (CustomFontTextView) rootView.findViewById(id);
      if (enterPhoneNumberErrorHintText == null) {
        break missingId;
      }

      id = R.id.enter_religion_card_view;
      CardView enterReligionCardView = (CardView) rootView.findViewById(id);
      if (enterReligionCardView == null) {
        break missingId;
      }

      id = R.id.enter_religion_edit_text;
      AutoCompleteTextView enterReligionEditText = (AutoCompleteTextView) rootView.findViewById(id);
      if (enterReligionEditText == null) {
        break missingId;
      }

      id = R.id.enter_religion_text_input_layout;
      TextInputLayout enterReligionTextInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (enterReligionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.enter_village_card_view;
      CardView enterVillageCardView = (CardView) rootView.findViewById(id);
      if (enterVillageCardView == null) {
        break missingId;
      }

      id = R.id.enter_village_edit_text;
      EditText enterVillageEditText = (EditText) rootView.findViewById(id);
      if (enterVillageEditText == null) {
        break missingId;
      }

      id = R.id.gender_error_hint_text;
      CustomFontTextView genderErrorHintText = (CustomFontTextView) rootView.findViewById(id);
      if (genderErrorHintText == null) {
        break missingId;
      }

      id = R.id.language_error_hint_text;
      CustomFontTextView languageErrorHintText = (CustomFontTextView) rootView.findViewById(id);
      if (languageErrorHintText == null) {
        break missingId;
      }

      id = R.id.occupation_error_hint_text;
      CustomFontTextView occupationErrorHintText = (CustomFontTextView) rootView.findViewById(id);
      if (occupationErrorHintText == null) {
        break missingId;
      }

      id = R.id.photo_or_video_card_view;
      CardView photoOrVideoCardView = (CardView) rootView.findViewById(id);
      if (photoOrVideoCardView == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      RelativeLayout questionsLayout = (RelativeLayout) rootView.findViewById(id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.questions_title_text;
      CustomFontTextView questionsTitleText = (CustomFontTextView) rootView.findViewById(id);
      if (questionsTitleText == null) {
        break missingId;
      }

      // This lookup and the next use two different resource IDs, recyclerView and recyclerview,
      // and each must exist for bind to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = (NestedScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.start_survey_layout;
      RelativeLayout startSurveyLayout = (RelativeLayout) rootView.findViewById(id);
      if (startSurveyLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomFontTextView submit = (CustomFontTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      RelativeLayout submitLayout = (RelativeLayout) rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.survey_header_title;
      CustomFontTextView surveyHeaderTitle = (CustomFontTextView) rootView.findViewById(id);
      if (surveyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.survey_location_name;
      EnglishFontTextView surveyLocationName = (EnglishFontTextView) rootView.findViewById(id);
      if (surveyLocationName == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means all 42 IDs resolved to non-null views
      // of the expected types.
      id = R.id.survey_smaple_text;
      EnglishFontTextView surveySmapleText = (EnglishFontTextView) rootView.findViewById(id);
      if (surveySmapleText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a tree whose root is not a
      // RelativeLayout fails with ClassCastException rather than the missing-ID error.
      return new ActivitySurveyRegisterBinding((RelativeLayout) rootView, ageErrorHintText, backBtn,
          enterAgeCardView, enterAgeEditText, enterAgeTextInputLayout, enterCasteCardView,
          enterCasteEditText, enterCasteTextInputLayout, enterGenderCardView, enterGenderEditText,
          enterGenderTextInputLayout, enterLanguageCardView, enterLanguageEditText,
          enterLanguageTextInputLayout, enterNameCardView, enterNameEditText, enterOccupationCardView,
          enterOccupationEditText, enterOccupationTextInputLayout, enterPhoneNumberCardView,
          enterPhoneNumberEditText, enterPhoneNumberErrorHintText, enterReligionCardView,
          enterReligionEditText, enterReligionTextInputLayout, enterVillageCardView,
          enterVillageEditText, genderErrorHintText, languageErrorHintText, occupationErrorHintText,
          photoOrVideoCardView, questionsLayout, questionsTitleText, recyclerView, recyclerview,
          scrollLayout, startSurveyLayout, submit, submitLayout, surveyHeaderTitle,
          surveyLocationName, surveySmapleText);
    }
    // Reached only through a break, so id holds the failed lookup's ID. getResourceName gives the
    // full package:type/entry form, so a missing back_btn yields a name ending in :id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, for example "Missing required view with
    // ID: " followed by that name, rather than a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
