/*
 * Builds and holds direct references to the views of the activity_question_posting layout, so
 * callers can reach each widget without doing their own lookups. Callers get an instance from one
 * of the two inflate methods, which inflate the layout and pass its root to bind, or they call
 * bind themselves on a view tree that is already inflated. bind looks up every expected ID under
 * the root in a fixed order and throws on the first one it cannot find. A successful call
 * therefore yields an object whose public fields are all non-null and final. The root itself must
 * be a RelativeLayout, which getRoot returns unchanged.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.FlowLayout;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * All view fields are final and set only by the private constructor, which only bind calls, so
 * each instance reflects exactly one view tree. It keeps references to every listed view for as
 * long as the instance lives.
 */
public final class ActivityQuestionPostingBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it was given to RelativeLayout and stores it here,
   * and getRoot hands the same object back.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the view with ID actually_date. Like every field below, its declared type must be the
   * class the layout uses at that ID or a supertype of it; otherwise bind fails with a
   * ClassCastException while assigning the lookup result.
   */
  @NonNull
  public final CustomFontTextView actuallyDate;

  /**
   * Looked up as an ImageButton under actually_date_calender. The field name follows the ID's
   * spelling, so renaming the ID in the layout means changing this field and its lookup in bind as
   * well.
   */
  @NonNull
  public final ImageButton actuallyDateCalender;

  /**
   * Checked third in bind. A missing view here is reported only if the two earlier lookups
   * succeeded, because bind stops at the first absent ID.
   */
  @NonNull
  public final LinearLayout actuallyDatePickerLayout;

  @NonNull
  public final CustomFontTextView actuallyTime;

  @NonNull
  public final RelativeLayout actuallyTimeLayout;

  @NonNull
  public final ImageButton actuallyTimePicker;

  @NonNull
  public final LinearLayout actuallyTimePickerLayout;

  @NonNull
  public final CustomFontTextView actuallyTimeSubTitle;

  /**
   * Typed as LinearLayout, so the layout must keep a LinearLayout or a subclass at
   * attach_view_layout. Code that uses this field can rely on LinearLayout methods without
   * casting.
   */
  @NonNull
  public final LinearLayout attachViewLayout;

  /**
   * Holds only the reference. This class attaches no click listener or any other behaviour, so
   * event handling has to be set up by whatever code owns the binding.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView categoryArrowIcon;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final CustomFontTextView categorySubTitle;

  @NonNull
  public final RelativeLayout categoryTextLayout;

  @NonNull
  public final CustomFontTextView categoryTitle;

  /**
   * Unlike most fields, this one maps to the camelCase ID categoryView rather than a snake_case
   * one. Converting that ID to a field name leaves it unchanged, which is why the field and the ID
   * share one spelling.
   */
  @NonNull
  public final FlowLayout categoryView;

  /**
   * Points to the live EditText, so reading its text through this field gives the current content,
   * not a value captured when bind ran.
   */
  @NonNull
  public final EditText companyName;

  /**
   * CardView under company_name_layout. It is a separate view from companyName, found by its own
   * ID, so the two fields do not depend on each other during lookup.
   */
  @NonNull
  public final CardView companyNameLayout;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final CardView contactNumberLayoutCardView;

  @NonNull
  public final CardView contactPersonLayoutCardView;

  @NonNull
  public final EditText contactPersonName;

  @NonNull
  public final CustomFontTextView descHintText;

  @NonNull
  public final EditText description;

  /**
   * ImageButton under description_audio. Like all fields here it is public, so any class holding
   * the binding can change the widget's state directly.
   */
  @NonNull
  public final ImageButton descriptionAudio;

  @NonNull
  public final CardView descriptionCardView;

  @NonNull
  public final EditText email;

  @NonNull
  public final CardView emailLayoutCardView;

  @NonNull
  public final CustomFontTextView endTime;

  @NonNull
  public final ImageButton endTimeCalender;

  @NonNull
  public final CardView endTimeLayoutCardView;

  @NonNull
  public final ImageView genreArrowIcon;

  @NonNull
  public final ImageView genreImageView;

  @NonNull
  public final RelativeLayout genreLayout;

  @NonNull
  public final CustomFontTextView genreSubTitle;

  @NonNull
  public final RelativeLayout genreTextLayout;

  @NonNull
  public final CustomFontTextView genreTitle;

  /**
   * Another camelCase ID, genreView, typed as the project's FlowLayout. The layout must place that
   * class or a subclass at this ID for bind to succeed.
   */
  @NonNull
  public final FlowLayout genreView;

  @NonNull
  public final EditText jobQualification;

  @NonNull
  public final EditText jobSalary;

  @NonNull
  public final EditText jobType;

  @NonNull
  public final CardView jobTypeLayout;

  @NonNull
  public final ImageView languageArrowIcon;

  @NonNull
  public final ImageView languageImageView;

  @NonNull
  public final RelativeLayout languageLayout;

  @NonNull
  public final CustomFontTextView languageName;

  @NonNull
  public final CustomFontTextView languageSubTitle;

  @NonNull
  public final RelativeLayout languageTextLayout;

  @NonNull
  public final FlowLayout languageView;

  @NonNull
  public final CardView linkDisplayLayoutCardView;

  /**
   * EditText under link_extract_et. It is declared after linkDisplayLayoutCardView and is looked
   * up right after it, matching the alphabetical order used throughout.
   */
  @NonNull
  public final EditText linkExtractEt;

  @NonNull
  public final ImageView locationArrowIcon;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final CustomFontTextView locationName;

  /**
   * The only ProgressBar in the binding. bind finds it whatever visibility the layout gives it,
   * because lookups do not filter by visibility.
   */
  @NonNull
  public final ProgressBar locationProgress;

  @NonNull
  public final CustomFontTextView locationSubTitle;

  @NonNull
  public final RelativeLayout locationTextLayout;

  @NonNull
  public final FlowLayout locationView;

  @NonNull
  public final CardView otherCardView;

  @NonNull
  public final CardView photoOrVideoCardView;

  @NonNull
  public final CardView pollLayoutCardView;

  /**
   * Only the RecyclerView reference is bound here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView pollRecyclerView;

  @NonNull
  public final ImageView postAsChainImageView;

  @NonNull
  public final RelativeLayout postAsChainLayout;

  @NonNull
  public final CustomFontTextView postAsChainSubTitle;

  @NonNull
  public final CustomFontTextView postAsChainTitle;

  /**
   * Typed as the androidx SwitchCompat. The layout must use that class or a subclass at
   * post_as_chain_toggle, not the platform Switch.
   */
  @NonNull
  public final SwitchCompat postAsChainToggle;

  @NonNull
  public final ImageView postAsImageView;

  @NonNull
  public final RelativeLayout postAsLayout;

  @NonNull
  public final CustomFontTextView postAsSubTitle;

  @NonNull
  public final CustomFontTextView postAsTitle;

  @NonNull
  public final SwitchCompat postAsToggle;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final ImageView privacyImageView;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final CustomFontTextView privacySubTitle;

  @NonNull
  public final CustomFontTextView privacyTitle;

  @NonNull
  public final SwitchCompat privacyToggle;

  /**
   * A RelativeLayout under the bare ID publish. It sits alongside publishCardView and
   * publishLayout, which are separate views with their own IDs.
   */
  @NonNull
  public final RelativeLayout publish;

  @NonNull
  public final CardView publishCardView;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final CustomFontTextView publishText;

  @NonNull
  public final CardView qualificationLayout;

  @NonNull
  public final CardView reachPersonLayoutCardView;

  @NonNull
  public final EditText reachPersonName;

  /**
   * A second RecyclerView, under the all-lowercase ID recyclerview. It must keep an ID different
   * from pollRecyclerView's; if the two shared one, both fields would receive whichever view
   * findViewById met first.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView reporterArrowIcon;

  @NonNull
  public final ImageView reporterImageView;

  @NonNull
  public final RelativeLayout reporterLayout;

  @NonNull
  public final CustomFontTextView reporterSubTitle;

  @NonNull
  public final FlowLayout reporterTagView;

  @NonNull
  public final RelativeLayout reporterTagsText;

  @NonNull
  public final CustomFontTextView reporterTitle;

  @NonNull
  public final CardView salaryLayout;

  /**
   * The NestedScrollView is found beneath the root rather than being the root, so the
   * RelativeLayout returned by getRoot contains it.
   */
  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final CustomFontTextView startTime;

  @NonNull
  public final ImageButton startTimeCalender;

  @NonNull
  public final CardView startTimeLayoutCardView;

  @NonNull
  public final CustomFontTextView tagSubTitle;

  @NonNull
  public final CustomFontTextView tagTitle;

  @NonNull
  public final FlowLayout tagView;

  @NonNull
  public final ImageView tagsArrowIcon;

  @NonNull
  public final ImageView tagsImageView;

  @NonNull
  public final RelativeLayout tagsLayout;

  /**
   * Bound as a RelativeLayout under the camelCase ID tagsText. It is a different resource from
   * reporter_tagsText, which feeds reporterTagsText.
   */
  @NonNull
  public final RelativeLayout tagsText;

  @NonNull
  public final LinearLayout termsAndCondition;

  @NonNull
  public final CustomFontTextView termsAndConditionSubtitle;

  /**
   * EditText bound under the plain ID title. bind applies no text, hint or input type; it only
   * stores the reference.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final ImageButton titleAudio;

  @NonNull
  public final CardView titleCardView;

  @NonNull
  public final CustomFontTextView titleHintText;

  @NonNull
  public final CustomFontTextView txtExtractLink;

  @NonNull
  public final CustomFontTextView videoStartTime;

  @NonNull
  public final ImageButton videoStartTimeCalender;

  /**
   * The last field both declared and looked up. bind reaches its lookup only after every other ID
   * has been found.
   */
  @NonNull
  public final CardView videoStartTimeLayoutCardView;

  /**
   * Private, so bind is the only way to get an instance and the null checks it performs cannot be
   * bypassed. It takes the root first and then one argument per field, in the same alphabetical
   * order as the declarations.
   */
  private ActivityQuestionPostingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView actuallyDate, @NonNull ImageButton actuallyDateCalender,
      @NonNull LinearLayout actuallyDatePickerLayout, @NonNull CustomFontTextView actuallyTime,
      @NonNull RelativeLayout actuallyTimeLayout, @NonNull ImageButton actuallyTimePicker,
      @NonNull LinearLayout actuallyTimePickerLayout, @NonNull CustomFontTextView actuallyTimeSubTitle,
      @NonNull LinearLayout attachViewLayout, @NonNull ImageButton backBtn,
      @NonNull ImageView categoryArrowIcon, @NonNull ImageView categoryImageView,
      @NonNull RelativeLayout categoryLayout, @NonNull CustomFontTextView categorySubTitle,
      @NonNull RelativeLayout categoryTextLayout, @NonNull CustomFontTextView categoryTitle,
      @NonNull FlowLayout categoryView, @NonNull EditText companyName,
      @NonNull CardView companyNameLayout, @NonNull EditText contactNumber,
      @NonNull CardView contactNumberLayoutCardView, @NonNull CardView contactPersonLayoutCardView,
      @NonNull EditText contactPersonName, @NonNull CustomFontTextView descHintText,
      @NonNull EditText description, @NonNull ImageButton descriptionAudio,
      @NonNull CardView descriptionCardView, @NonNull EditText email,
      @NonNull CardView emailLayoutCardView, @NonNull CustomFontTextView endTime,
      @NonNull ImageButton endTimeCalender, @NonNull CardView endTimeLayoutCardView,
      @NonNull ImageView genreArrowIcon, @NonNull ImageView genreImageView,
      @NonNull RelativeLayout genreLayout, @NonNull CustomFontTextView genreSubTitle,
      @NonNull RelativeLayout genreTextLayout, @NonNull CustomFontTextView genreTitle,
      @NonNull FlowLayout genreView, @NonNull EditText jobQualification,
      @NonNull EditText jobSalary, @NonNull EditText jobType, @NonNull CardView jobTypeLayout,
      @NonNull ImageView languageArrowIcon, @NonNull ImageView languageImageView,
      @NonNull RelativeLayout languageLayout, @NonNull CustomFontTextView languageName,
      @NonNull CustomFontTextView languageSubTitle, @NonNull RelativeLayout languageTextLayout,
      @NonNull FlowLayout languageView, @NonNull CardView linkDisplayLayoutCardView,
      @NonNull EditText linkExtractEt, @NonNull ImageView locationArrowIcon,
      @NonNull ImageView locationImageView, @NonNull RelativeLayout locationLayout,
      @NonNull CustomFontTextView locationName, @NonNull ProgressBar locationProgress,
      @NonNull CustomFontTextView locationSubTitle, @NonNull RelativeLayout locationTextLayout,
      @NonNull FlowLayout locationView, @NonNull CardView otherCardView,
      @NonNull CardView photoOrVideoCardView, @NonNull CardView pollLayoutCardView,
      @NonNull RecyclerView pollRecyclerView, @NonNull ImageView postAsChainImageView,
      @NonNull RelativeLayout postAsChainLayout, @NonNull CustomFontTextView postAsChainSubTitle,
      @NonNull CustomFontTextView postAsChainTitle, @NonNull SwitchCompat postAsChainToggle,
      @NonNull ImageView postAsImageView, @NonNull RelativeLayout postAsLayout,
      @NonNull CustomFontTextView postAsSubTitle, @NonNull CustomFontTextView postAsTitle,
      @NonNull SwitchCompat postAsToggle, @NonNull CustomFontTextView postTitle,
      @NonNull ImageView privacyImageView, @NonNull RelativeLayout privacyLayout,
      @NonNull CustomFontTextView privacySubTitle, @NonNull CustomFontTextView privacyTitle,
      @NonNull SwitchCompat privacyToggle, @NonNull RelativeLayout publish,
      @NonNull CardView publishCardView, @NonNull RelativeLayout publishLayout,
      @NonNull CustomFontTextView publishText, @NonNull CardView qualificationLayout,
      @NonNull CardView reachPersonLayoutCardView, @NonNull EditText reachPersonName,
      @NonNull RecyclerView recyclerview, @NonNull ImageView reporterArrowIcon,
      @NonNull ImageView reporterImageView, @NonNull RelativeLayout reporterLayout,
      @NonNull CustomFontTextView reporterSubTitle, @NonNull FlowLayout reporterTagView,
      @NonNull RelativeLayout reporterTagsText, @NonNull CustomFontTextView reporterTitle,
      @NonNull CardView salaryLayout, @NonNull NestedScrollView scrollLayout,
      @NonNull CustomFontTextView startTime, @NonNull ImageButton startTimeCalender,
      @NonNull CardView startTimeLayoutCardView, @NonNull CustomFontTextView tagSubTitle,
      @NonNull CustomFontTextView tagTitle, @NonNull FlowLayout tagView,
      @NonNull ImageView tagsArrowIcon, @NonNull ImageView tagsImageView,
      @NonNull RelativeLayout tagsLayout, @NonNull RelativeLayout tagsText,
      @NonNull LinearLayout termsAndCondition, @NonNull CustomFontTextView termsAndConditionSubtitle,
      @NonNull EditText title, @NonNull ImageButton titleAudio, @NonNull CardView titleCardView,
      @NonNull CustomFontTextView titleHintText, @NonNull CustomFontTextView txtExtractLink,
      @NonNull CustomFontTextView videoStartTime, @NonNull ImageButton videoStartTimeCalender,
      @NonNull CardView videoStartTimeLayoutCardView) {
    // Plain reference copies with no checks. The @NonNull annotations are not enforced at run
    // time, so the non-null guarantee rests entirely on bind having tested each lookup first.
    this.rootView = rootView;
    // Many neighbouring parameters share a type, for example several CustomFontTextView and
    // RelativeLayout runs. A swapped pair in bind's constructor call would still compile and would
    // silently bind the wrong widget to a field, so the argument list there must stay aligned with
    // this signature.
    this.actuallyDate = actuallyDate;
    this.actuallyDateCalender = actuallyDateCalender;
    this.actuallyDatePickerLayout = actuallyDatePickerLayout;
    this.actuallyTime = actuallyTime;
    this.actuallyTimeLayout = actuallyTimeLayout;
    this.actuallyTimePicker = actuallyTimePicker;
    this.actuallyTimePickerLayout = actuallyTimePickerLayout;
    this.actuallyTimeSubTitle = actuallyTimeSubTitle;
    this.attachViewLayout = attachViewLayout;
    this.backBtn = backBtn;
    this.categoryArrowIcon = categoryArrowIcon;
    this.categoryImageView = categoryImageView;
    this.categoryLayout = categoryLayout;
    this.categorySubTitle = categorySubTitle;
    this.categoryTextLayout = categoryTextLayout;
    this.categoryTitle = categoryTitle;
    this.categoryView = categoryView;
    this.companyName = companyName;
    this.companyNameLayout = companyNameLayout;
    this.contactNumber = contactNumber;
    this.contactNumberLayoutCardView = contactNumberLayoutCardView;
    this.contactPersonLayoutCardView = contactPersonLayoutCardView;
    this.contactPersonName = contactPersonName;
    this.descHintText = descHintText;
    this.description = description;
    this.descriptionAudio = descriptionAudio;
    this.descriptionCardView = descriptionCardView;
    this.email = email;
    this.emailLayoutCardView = emailLayoutCardView;
    this.endTime = endTime;
    this.endTimeCalender = endTimeCalender;
    this.endTimeLayoutCardView = endTimeLayoutCardView;
    this.genreArrowIcon = genreArrowIcon;
    this.genreImageView = genreImageView;
    this.genreLayout = genreLayout;
    this.genreSubTitle = genreSubTitle;
    this.genreTextLayout = genreTextLayout;
    this.genreTitle = genreTitle;
    this.genreView = genreView;
    this.jobQualification = jobQualification;
    this.jobSalary = jobSalary;
    this.jobType = jobType;
    this.jobTypeLayout = jobTypeLayout;
    this.languageArrowIcon = languageArrowIcon;
    this.languageImageView = languageImageView;
    this.languageLayout = languageLayout;
    this.languageName = languageName;
    this.languageSubTitle = languageSubTitle;
    this.languageTextLayout = languageTextLayout;
    this.languageView = languageView;
    this.linkDisplayLayoutCardView = linkDisplayLayoutCardView;
    this.linkExtractEt = linkExtractEt;
    this.locationArrowIcon = locationArrowIcon;
    this.locationImageView = locationImageView;
    this.locationLayout = locationLayout;
    this.locationName = locationName;
    this.locationProgress = locationProgress;
    this.locationSubTitle = locationSubTitle;
    this.locationTextLayout = locationTextLayout;
    this.locationView = locationView;
    this.otherCardView = otherCardView;
    this.photoOrVideoCardView = photoOrVideoCardView;
    this.pollLayoutCardView = pollLayoutCardView;
    this.pollRecyclerView = pollRecyclerView;
    this.postAsChainImageView = postAsChainImageView;
    this.postAsChainLayout = postAsChainLayout;
    this.postAsChainSubTitle = postAsChainSubTitle;
    this.postAsChainTitle = postAsChainTitle;
    this.postAsChainToggle = postAsChainToggle;
    this.postAsImageView = postAsImageView;
    this.postAsLayout = postAsLayout;
    this.postAsSubTitle = postAsSubTitle;
    this.postAsTitle = postAsTitle;
    this.postAsToggle = postAsToggle;
    this.postTitle = postTitle;
    this.privacyImageView = privacyImageView;
    this.privacyLayout = privacyLayout;
    this.privacySubTitle = privacySubTitle;
    this.privacyTitle = privacyTitle;
    this.privacyToggle = privacyToggle;
    this.publish = publish;
    this.publishCardView = publishCardView;
    this.publishLayout = publishLayout;
    this.publishText = publishText;
    this.qualificationLayout = qualificationLayout;
    this.reachPersonLayoutCardView = reachPersonLayoutCardView;
    this.reachPersonName = reachPersonName;
    this.recyclerview = recyclerview;
    this.reporterArrowIcon = reporterArrowIcon;
    this.reporterImageView = reporterImageView;
    this.reporterLayout = reporterLayout;
    this.reporterSubTitle = reporterSubTitle;
    this.reporterTagView = reporterTagView;
    this.reporterTagsText = reporterTagsText;
    this.reporterTitle = reporterTitle;
    this.salaryLayout = salaryLayout;
    this.scrollLayout = scrollLayout;
    this.startTime = startTime;
    this.startTimeCalender = startTimeCalender;
    this.startTimeLayoutCardView = startTimeLayoutCardView;
    this.tagSubTitle = tagSubTitle;
    this.tagTitle = tagTitle;
    this.tagView = tagView;
    this.tagsArrowIcon = tagsArrowIcon;
    this.tagsImageView = tagsImageView;
    this.tagsLayout = tagsLayout;
    this.tagsText = tagsText;
    this.termsAndCondition = termsAndCondition;
    this.termsAndConditionSubtitle = termsAndConditionSubtitle;
    this.title = title;
    this.titleAudio = titleAudio;
    this.titleCardView = titleCardView;
    this.titleHintText = titleHintText;
    this.txtExtractLink = txtExtractLink;
    this.videoStartTime = videoStartTime;
    this.videoStartTimeCalender = videoStartTimeCalender;
    this.videoStartTimeLayoutCardView = videoStartTimeLayoutCardView;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, RelativeLayout, which Java allows for an
   * override. It returns exactly the object bind received, after the cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent, LayoutInflater cannot create layout parameters for
   * the root, so the root's own layout_ attributes have no effect until something adds it to a
   * container.
   */
  @NonNull
  public static ActivityQuestionPostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes parent as null and attachToParent as false. The three-argument form touches parent
    // only when the flag is true, so null is accepted on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true
   * the caller must supply a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static ActivityQuestionPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when attaching. With true, inflate would return
    // the parent instead of the new root, and bind would then run against the wrong view. Passing
    // parent still lets the inflater build layout parameters that suit that container.
    View root = inflater.inflate(R.layout.activity_question_posting, parent, false);
    // Attachment is done here, after inflation, so root stays the new layout. addView places it as
    // the last child of parent, using the layout parameters created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID surfaces here as the NullPointerException thrown by bind. If attachToParent was
    // true, the root has already been added to parent by the time that exception propagates.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every expected ID
   * somewhere beneath it. It returns a fully populated binding or throws; it never returns null
   * and never yields a partly filled object.
   */
  @NonNull
  public static ActivityQuestionPostingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a forward jump. Each failed lookup breaks out of it, skipping the
    // constructor call and landing on the throw below. The label shares its name with the String
    // declared after the block, which Java permits because labels and local variables use separate
    // namespaces.
    missingId: {
      id = R.id.actually_date;
      // findViewById searches rootView and all its descendants and is generic, so assigning the
      // result to a CustomFontTextView local carries an implicit cast. A view of a different class
      // at this ID throws ClassCastException here instead of taking the break.
      CustomFontTextView actuallyDate = rootView.findViewById(id);
      // A null result means no view with this ID exists anywhere in the tree. The break leaves id
      // set to actually_date for the message.
      if (actuallyDate == null) {
        break missingId;
      }

      id = R.id.actually_date_calender;
      ImageButton actuallyDateCalender = rootView.findViewById(id);
      if (actuallyDateCalender == null) {
        break missingId;
      }

      id = R.id.actually_date_picker_layout;
      LinearLayout actuallyDatePickerLayout = rootView.findViewById(id);
      if (actuallyDatePickerLayout == null) {
        break missingId;
      }

      id = R.id.actually_time;
      CustomFontTextView actuallyTime = rootView.findViewById(id);
      if (actuallyTime == null) {
        break missingId;
      }

      id = R.id.actually_time_layout;
      RelativeLayout actuallyTimeLayout = rootView.findViewById(id);
      if (actuallyTimeLayout == null) {
        break missingId;
      }

      id = R.id.actually_time_picker;
      ImageButton actuallyTimePicker = rootView.findViewById(id);
      if (actuallyTimePicker == null) {
        break missingId;
      }

      id = R.id.actually_time_picker_layout;
      LinearLayout actuallyTimePickerLayout = rootView.findViewById(id);
      if (actuallyTimePickerLayout == null) {
        break missingId;
      }

      id = R.id.actually_time_sub_title;
      CustomFontTextView actuallyTimeSubTitle = rootView.findViewById(id);
      if (actuallyTimeSubTitle == null) {
        break missingId;
      }

      id = R.id.attach_view_layout;
      LinearLayout attachViewLayout = rootView.findViewById(id);
      if (attachViewLayout == null) {
        break missingId;
      }

      // Every block repeats the same three steps: record the ID, look it up, break on null.
      // Reordering blocks changes only which missing ID is reported first, not the result when all
      // are present.
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.category_arrow_icon;
      ImageView categoryArrowIcon = rootView.findViewById(id);
      if (categoryArrowIcon == null) {
        break missingId;
      }

      id = R.id.category_image_view;
      ImageView categoryImageView = rootView.findViewById(id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.category_layout;
      RelativeLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_sub_title;
      CustomFontTextView categorySubTitle = rootView.findViewById(id);
      if (categorySubTitle == null) {
        break missingId;
      }

      id = R.id.category_text_layout;
      RelativeLayout categoryTextLayout = rootView.findViewById(id);
      if (categoryTextLayout == null) {
        break missingId;
      }

      id = R.id.category_title;
      CustomFontTextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Lookups match on ID alone, not on position, so moving this view elsewhere in the layout
      // does not affect binding as long as it stays under rootView.
      id = R.id.categoryView;
      FlowLayout categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_layout;
      CardView companyNameLayout = rootView.findViewById(id);
      if (companyNameLayout == null) {
        break missingId;
      }

      // An EditText local. If the layout had a plain TextView here the implicit cast would fail,
      // since TextView is the superclass of EditText, not a subclass.
      id = R.id.contact_number;
      EditText contactNumber = rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_layout_card_view;
      CardView contactNumberLayoutCardView = rootView.findViewById(id);
      if (contactNumberLayoutCardView == null) {
        break missingId;
      }

      id = R.id.contact_person_layout_card_view;
      CardView contactPersonLayoutCardView = rootView.findViewById(id);
      if (contactPersonLayoutCardView == null) {
        break missingId;
      }

      id = R.id.contact_person_name;
      EditText contactPersonName = rootView.findViewById(id);
      if (contactPersonName == null) {
        break missingId;
      }

      id = R.id.desc_hint_text;
      CustomFontTextView descHintText = rootView.findViewById(id);
      if (descHintText == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_audio;
      ImageButton descriptionAudio = rootView.findViewById(id);
      if (descriptionAudio == null) {
        break missingId;
      }

      id = R.id.description_card_view;
      CardView descriptionCardView = rootView.findViewById(id);
      if (descriptionCardView == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // Worked case: if the layout lacks email_layout_card_view but has every earlier ID, 28
      // lookups succeed and this 29th returns null. id is left as email_layout_card_view and the
      // exception names it. Any later missing IDs go unreported until this one is restored.
      id = R.id.email_layout_card_view;
      CardView emailLayoutCardView = rootView.findViewById(id);
      if (emailLayoutCardView == null) {
        break missingId;
      }

      id = R.id.end_time;
      CustomFontTextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_calender;
      ImageButton endTimeCalender = rootView.findViewById(id);
      if (endTimeCalender == null) {
        break missingId;
      }

      id = R.id.end_time_layout_card_view;
      CardView endTimeLayoutCardView = rootView.findViewById(id);
      if (endTimeLayoutCardView == null) {
        break missingId;
      }

      id = R.id.genre_arrow_icon;
      ImageView genreArrowIcon = rootView.findViewById(id);
      if (genreArrowIcon == null) {
        break missingId;
      }

      id = R.id.genre_image_view;
      ImageView genreImageView = rootView.findViewById(id);
      if (genreImageView == null) {
        break missingId;
      }

      id = R.id.genre_layout;
      RelativeLayout genreLayout = rootView.findViewById(id);
      if (genreLayout == null) {
        break missingId;
      }

      id = R.id.genre_sub_title;
      CustomFontTextView genreSubTitle = rootView.findViewById(id);
      if (genreSubTitle == null) {
        break missingId;
      }

      id = R.id.genre_text_layout;
      RelativeLayout genreTextLayout = rootView.findViewById(id);
      if (genreTextLayout == null) {
        break missingId;
      }

      id = R.id.genre_title;
      CustomFontTextView genreTitle = rootView.findViewById(id);
      if (genreTitle == null) {
        break missingId;
      }

      id = R.id.genreView;
      FlowLayout genreView = rootView.findViewById(id);
      if (genreView == null) {
        break missingId;
      }

      // Every ID is required and there is no optional branch. Any layout variant for another
      // screen configuration that omits one of these views would make bind throw on that
      // configuration.
      id = R.id.job_qualification;
      EditText jobQualification = rootView.findViewById(id);
      if (jobQualification == null) {
        break missingId;
      }

      id = R.id.job_salary;
      EditText jobSalary = rootView.findViewById(id);
      if (jobSalary == null) {
        break missingId;
      }

      id = R.id.job_type;
      EditText jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.job_type_layout;
      CardView jobTypeLayout = rootView.findViewById(id);
      if (jobTypeLayout == null) {
        break missingId;
      }

      id = R.id.language_arrow_icon;
      ImageView languageArrowIcon = rootView.findViewById(id);
      if (languageArrowIcon == null) {
        break missingId;
      }

      id = R.id.language_image_view;
      ImageView languageImageView = rootView.findViewById(id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RelativeLayout languageLayout = rootView.findViewById(id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.language_name;
      CustomFontTextView languageName = rootView.findViewById(id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.language_sub_title;
      CustomFontTextView languageSubTitle = rootView.findViewById(id);
      if (languageSubTitle == null) {
        break missingId;
      }

      id = R.id.language_text_layout;
      RelativeLayout languageTextLayout = rootView.findViewById(id);
      if (languageTextLayout == null) {
        break missingId;
      }

      id = R.id.languageView;
      FlowLayout languageView = rootView.findViewById(id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.link_display_layout_card_view;
      CardView linkDisplayLayoutCardView = rootView.findViewById(id);
      if (linkDisplayLayoutCardView == null) {
        break missingId;
      }

      id = R.id.link_extract_et;
      EditText linkExtractEt = rootView.findViewById(id);
      if (linkExtractEt == null) {
        break missingId;
      }

      id = R.id.location_arrow_icon;
      ImageView locationArrowIcon = rootView.findViewById(id);
      if (locationArrowIcon == null) {
        break missingId;
      }

      id = R.id.location_image_view;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // Lookups ignore visibility. A view that starts gone or invisible in the layout is still
      // found, and it must still be present for bind to succeed.
      id = R.id.location_progress;
      ProgressBar locationProgress = rootView.findViewById(id);
      if (locationProgress == null) {
        break missingId;
      }

      id = R.id.location_sub_title;
      CustomFontTextView locationSubTitle = rootView.findViewById(id);
      if (locationSubTitle == null) {
        break missingId;
      }

      id = R.id.location_text_layout;
      RelativeLayout locationTextLayout = rootView.findViewById(id);
      if (locationTextLayout == null) {
        break missingId;
      }

      id = R.id.locationView;
      FlowLayout locationView = rootView.findViewById(id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.other_card_view;
      CardView otherCardView = rootView.findViewById(id);
      if (otherCardView == null) {
        break missingId;
      }

      id = R.id.photo_or_video_card_view;
      CardView photoOrVideoCardView = rootView.findViewById(id);
      if (photoOrVideoCardView == null) {
        break missingId;
      }

      id = R.id.poll_layout_card_view;
      CardView pollLayoutCardView = rootView.findViewById(id);
      if (pollLayoutCardView == null) {
        break missingId;
      }

      // Only views present in the inflated tree when bind runs are searched. A view that exists
      // only after a ViewStub is inflated or after run-time insertion would not be found here.
      id = R.id.poll_recycler_view;
      RecyclerView pollRecyclerView = rootView.findViewById(id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      id = R.id.post_as_chain_image_view;
      ImageView postAsChainImageView = rootView.findViewById(id);
      if (postAsChainImageView == null) {
        break missingId;
      }

      id = R.id.post_as_chain_layout;
      RelativeLayout postAsChainLayout = rootView.findViewById(id);
      if (postAsChainLayout == null) {
        break missingId;
      }

      id = R.id.post_as_chain_sub_title;
      CustomFontTextView postAsChainSubTitle = rootView.findViewById(id);
      if (postAsChainSubTitle == null) {
        break missingId;
      }

      id = R.id.post_as_chain_title;
      CustomFontTextView postAsChainTitle = rootView.findViewById(id);
      if (postAsChainTitle == null) {
        break missingId;
      }

      // The implicit cast targets the androidx SwitchCompat. A platform Switch at this ID would
      // throw ClassCastException, because it is not a subclass of SwitchCompat.
      id = R.id.post_as_chain_toggle;
      SwitchCompat postAsChainToggle = rootView.findViewById(id);
      if (postAsChainToggle == null) {
        break missingId;
      }

      id = R.id.post_as_image_view;
      ImageView postAsImageView = rootView.findViewById(id);
      if (postAsImageView == null) {
        break missingId;
      }

      id = R.id.post_as_layout;
      RelativeLayout postAsLayout = rootView.findViewById(id);
      if (postAsLayout == null) {
        break missingId;
      }

      id = R.id.post_as_sub_title;
      CustomFontTextView postAsSubTitle = rootView.findViewById(id);
      if (postAsSubTitle == null) {
        break missingId;
      }

      id = R.id.post_as_title;
      CustomFontTextView postAsTitle = rootView.findViewById(id);
      if (postAsTitle == null) {
        break missingId;
      }

      id = R.id.post_as_toggle;
      SwitchCompat postAsToggle = rootView.findViewById(id);
      if (postAsToggle == null) {
        break missingId;
      }

      id = R.id.post_title;
      CustomFontTextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.privacy_image_view;
      ImageView privacyImageView = rootView.findViewById(id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      RelativeLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_sub_title;
      CustomFontTextView privacySubTitle = rootView.findViewById(id);
      if (privacySubTitle == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      CustomFontTextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.privacy_toggle;
      SwitchCompat privacyToggle = rootView.findViewById(id);
      if (privacyToggle == null) {
        break missingId;
      }

      // The IDs publish, publish_card_view and publish_layout are three separate entries, and each
      // must exist on its own for bind to get past this point.
      id = R.id.publish;
      RelativeLayout publish = rootView.findViewById(id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.publish_card_view;
      CardView publishCardView = rootView.findViewById(id);
      if (publishCardView == null) {
        break missingId;
      }

      id = R.id.publish_layout;
      RelativeLayout publishLayout = rootView.findViewById(id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.publish_text;
      CustomFontTextView publishText = rootView.findViewById(id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.qualification_layout;
      CardView qualificationLayout = rootView.findViewById(id);
      if (qualificationLayout == null) {
        break missingId;
      }

      id = R.id.reach_person_layout_card_view;
      CardView reachPersonLayoutCardView = rootView.findViewById(id);
      if (reachPersonLayoutCardView == null) {
        break missingId;
      }

      id = R.id.reach_person_name;
      EditText reachPersonName = rootView.findViewById(id);
      if (reachPersonName == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive identifiers, so this lowercase recyclerview entry must
      // match the layout's spelling exactly.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reporter_arrow_icon;
      ImageView reporterArrowIcon = rootView.findViewById(id);
      if (reporterArrowIcon == null) {
        break missingId;
      }

      id = R.id.reporter_image_view;
      ImageView reporterImageView = rootView.findViewById(id);
      if (reporterImageView == null) {
        break missingId;
      }

      id = R.id.reporter_layout;
      RelativeLayout reporterLayout = rootView.findViewById(id);
      if (reporterLayout == null) {
        break missingId;
      }

      id = R.id.reporter_sub_title;
      CustomFontTextView reporterSubTitle = rootView.findViewById(id);
      if (reporterSubTitle == null) {
        break missingId;
      }

      // These IDs mix snake case and camel case: reporter_tagView here and reporter_tagsText next.
      // The layout must use exactly these spellings.
      id = R.id.reporter_tagView;
      FlowLayout reporterTagView = rootView.findViewById(id);
      if (reporterTagView == null) {
        break missingId;
      }

      id = R.id.reporter_tagsText;
      RelativeLayout reporterTagsText = rootView.findViewById(id);
      if (reporterTagsText == null) {
        break missingId;
      }

      id = R.id.reporter_title;
      CustomFontTextView reporterTitle = rootView.findViewById(id);
      if (reporterTitle == null) {
        break missingId;
      }

      id = R.id.salary_layout;
      CardView salaryLayout = rootView.findViewById(id);
      if (salaryLayout == null) {
        break missingId;
      }

      // Finding the scroll container by ID only confirms that it exists. Nothing here checks which
      // of the other bound views sit inside it.
      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.start_time;
      CustomFontTextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_calender;
      ImageButton startTimeCalender = rootView.findViewById(id);
      if (startTimeCalender == null) {
        break missingId;
      }

      id = R.id.start_time_layout_card_view;
      CardView startTimeLayoutCardView = rootView.findViewById(id);
      if (startTimeLayoutCardView == null) {
        break missingId;
      }

      // The tag_ and tags prefixed IDs that follow are distinct resources. tag_title, tagView,
      // tags_layout and tagsText must each be present under its own spelling.
      id = R.id.tag_sub_title;
      CustomFontTextView tagSubTitle = rootView.findViewById(id);
      if (tagSubTitle == null) {
        break missingId;
      }

      id = R.id.tag_title;
      CustomFontTextView tagTitle = rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.tagView;
      FlowLayout tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tags_arrow_icon;
      ImageView tagsArrowIcon = rootView.findViewById(id);
      if (tagsArrowIcon == null) {
        break missingId;
      }

      id = R.id.tags_image_view;
      ImageView tagsImageView = rootView.findViewById(id);
      if (tagsImageView == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      RelativeLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tagsText;
      RelativeLayout tagsText = rootView.findViewById(id);
      if (tagsText == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      LinearLayout termsAndCondition = rootView.findViewById(id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_subtitle;
      CustomFontTextView termsAndConditionSubtitle = rootView.findViewById(id);
      if (termsAndConditionSubtitle == null) {
        break missingId;
      }

      // Like the other EditText lookups, this returns the widget as the layout declares it. bind
      // changes none of its properties.
      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_audio;
      ImageButton titleAudio = rootView.findViewById(id);
      if (titleAudio == null) {
        break missingId;
      }

      id = R.id.title_card_view;
      CardView titleCardView = rootView.findViewById(id);
      if (titleCardView == null) {
        break missingId;
      }

      id = R.id.title_hint_text;
      CustomFontTextView titleHintText = rootView.findViewById(id);
      if (titleHintText == null) {
        break missingId;
      }

      id = R.id.txt_extract_link;
      CustomFontTextView txtExtractLink = rootView.findViewById(id);
      if (txtExtractLink == null) {
        break missingId;
      }

      id = R.id.video_start_time;
      CustomFontTextView videoStartTime = rootView.findViewById(id);
      if (videoStartTime == null) {
        break missingId;
      }

      id = R.id.video_start_time_calender;
      ImageButton videoStartTimeCalender = rootView.findViewById(id);
      if (videoStartTimeCalender == null) {
        break missingId;
      }

      // Final lookup. Reaching the statement after this block proves every check passed.
      id = R.id.video_start_time_layout_card_view;
      CardView videoStartTimeLayoutCardView = rootView.findViewById(id);
      if (videoStartTimeLayoutCardView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout comes last, so a root
      // of another type throws ClassCastException only after all IDs were found, never the
      // NullPointerException used for missing views.
      return new ActivityQuestionPostingBinding((RelativeLayout) rootView, actuallyDate,
          actuallyDateCalender, actuallyDatePickerLayout, actuallyTime, actuallyTimeLayout,
          actuallyTimePicker, actuallyTimePickerLayout, actuallyTimeSubTitle, attachViewLayout,
          backBtn, categoryArrowIcon, categoryImageView, categoryLayout, categorySubTitle,
          categoryTextLayout, categoryTitle, categoryView, companyName, companyNameLayout,
          contactNumber, contactNumberLayoutCardView, contactPersonLayoutCardView,
          contactPersonName, descHintText, description, descriptionAudio, descriptionCardView,
          email, emailLayoutCardView, endTime, endTimeCalender, endTimeLayoutCardView,
          genreArrowIcon, genreImageView, genreLayout, genreSubTitle, genreTextLayout, genreTitle,
          genreView, jobQualification, jobSalary, jobType, jobTypeLayout, languageArrowIcon,
          languageImageView, languageLayout, languageName, languageSubTitle, languageTextLayout,
          languageView, linkDisplayLayoutCardView, linkExtractEt, locationArrowIcon,
          locationImageView, locationLayout, locationName, locationProgress, locationSubTitle,
          locationTextLayout, locationView, otherCardView, photoOrVideoCardView, pollLayoutCardView,
          pollRecyclerView, postAsChainImageView, postAsChainLayout, postAsChainSubTitle,
          postAsChainTitle, postAsChainToggle, postAsImageView, postAsLayout, postAsSubTitle,
          postAsTitle, postAsToggle, postTitle, privacyImageView, privacyLayout, privacySubTitle,
          privacyTitle, privacyToggle, publish, publishCardView, publishLayout, publishText,
          qualificationLayout, reachPersonLayoutCardView, reachPersonName, recyclerview,
          reporterArrowIcon, reporterImageView, reporterLayout, reporterSubTitle, reporterTagView,
          reporterTagsText, reporterTitle, salaryLayout, scrollLayout, startTime, startTimeCalender,
          startTimeLayoutCardView, tagSubTitle, tagTitle, tagView, tagsArrowIcon, tagsImageView,
          tagsLayout, tagsText, termsAndCondition, termsAndConditionSubtitle, title, titleAudio,
          titleCardView, titleHintText, txtExtractLink, videoStartTime, videoStartTimeCalender,
          videoStartTimeLayoutCardView);
    }
    // Runs only after a break, with id still holding the failed ID. getResourceName returns the
    // full package:type/entry name, and it throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with that resource
    // name. Exactly one ID is reported per failed call: the first absent one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
