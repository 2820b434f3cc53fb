/*
 * Binds the views of the post-composing screen to fields of a PostComposingActivity, sends clicks
 * on some of them to the activity's handler methods, and later undoes both. The constructor looks
 * up each view by resource id under a root view and checks that it is the field's widget type. It
 * writes the view into the activity and, for clickable views, installs a debouncing click listener
 * that calls the matching activity method. This object keeps a reference to every view that got a
 * listener, so unbind can detach them later. The bound fields are usable only after the
 * constructor returns, and unbind may run only once per instance.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.FlowLayout;

/**
 * Holds the activity being bound plus one View reference per installed click listener. Several of
 * these views, the three time calendar icons, the tags layout and the back button, are stored in
 * no activity field. The references here are the only way unbind can reach them.
 */
public class PostComposingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null first, and that null is how a
   * second unbind call is detected and rejected.
   */
  private PostComposingActivity target;

  /**
   * Each click-target field is set once in the constructor, right before its listener is
   * installed, and cleared in unbind after that listener is removed.
   */
  private View titleAudioClickTarget;

  private View descriptionAudioClickTarget;

  private View locationLayoutClickTarget;

  private View languageLayoutClickTarget;

  private View genreLayoutClickTarget;

  private View categoryLayoutClickTarget;

  private View reporterLayoutClickTarget;

  private View emptyViewClickTarget;

  private View extractLinkClickTarget;

  private View startTimeClickTarget;

  private View endTimeClickTarget;

  private View videoStartTimeClickTarget;

  private View publishClickTarget;

  /**
   * The date picker layout and its calendar icon in the next field are separate views that both
   * invoke actualDateofNewsClick. Each has its own listener, so each needs its own reference for
   * unbind to clear.
   */
  private View actuallyDatePickerClickTarget;

  private View actuallyDateCalenderClickTarget;

  /**
   * Same pairing for time: this layout and the icon in the next field both call
   * actualTimeofNewsClick.
   */
  private View actuallyTimePickerClickTarget;

  private View actuallyTimeCalenderClickTarget;

  /**
   * Calendar icons for start, end and scheduled video start time. They call the same handlers as
   * the time text views held in startTimeClickTarget, endTimeClickTarget and
   * videoStartTimeClickTarget, and they are bound to no activity field.
   */
  private View startTimeCalenderClickTarget;

  private View endTimeCalenderClickTarget;

  private View videoStartTimeCalenderClickTarget;

  /**
   * The tags layout and the back button are bound only for their clicks. These two fields are the
   * only references to them.
   */
  private View tagsLayoutClickTarget;

  private View backButtonClickTarget;

  @UiThread
  public PostComposingActivity_ViewBinding(PostComposingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The content layout must already be set when this runs, otherwise the
    // required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each required lookup throws IllegalStateException if the
   * id is absent under source or the view has the wrong class, and the quoted description string
   * goes into that message. Because assignments happen one after another, a failure partway leaves
   * the earlier activity fields already set and the later ones untouched.
   */
  @UiThread
  public PostComposingActivity_ViewBinding(final PostComposingActivity target, View source) {
    // Kept only for unbind. The anonymous listeners below capture the final parameter target
    // directly instead of reading this field.
    this.target = target;

    // Scratch variable reused for every clickable view. The view is found once, cast into the
    // activity field, saved into its click-target field and then given a listener, in that order.
    View view;
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.postingHint = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'postingHint'", TextView.class);
    target.titleTextCardViewLayout = Utils.findRequiredViewAsType(source, R.id.title_card_view, "field 'titleTextCardViewLayout'", CardView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", EditText.class);
    // The description names both the field and the handler because one view serves both bindings,
    // so a missing view makes the error point at both.
    view = Utils.findRequiredView(source, R.id.title_audio, "field 'titleAudioButtonView' and method 'titleSpeechToText'");
    // castView reuses the view already found instead of searching again. It only checks that the
    // view is an ImageButton and casts it.
    target.titleAudioButtonView = Utils.castView(view, R.id.title_audio, "field 'titleAudioButtonView'", ImageButton.class);
    titleAudioClickTarget = view;
    // DebouncingOnClickListener calls doClick only while a shared enabled flag is set. It clears
    // that flag until the main thread re-enables it, so a second tap on this or any other
    // debounced view arriving before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The two audio button handlers receive the clicked view. Every other handler wired in
        // this constructor is called with no argument.
        target.titleSpeechToText(p0);
      }
    });
    // Each titled section is bound as a group: a container, its title, its sub-text, and for the
    // selection sections a FlowLayout that holds the chosen items.
    target.titleHintTextView = Utils.findRequiredViewAsType(source, R.id.title_hint_text, "field 'titleHintTextView'", TextView.class);
    target.descriptionTextCardViewLayout = Utils.findRequiredViewAsType(source, R.id.description_card_view, "field 'descriptionTextCardViewLayout'", CardView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.description_audio, "field 'descriptionAudioButtonView' and method 'descriptionSpeechToText'");
    target.descriptionAudioButtonView = Utils.castView(view, R.id.description_audio, "field 'descriptionAudioButtonView'", ImageButton.class);
    descriptionAudioClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.descriptionSpeechToText(p0);
      }
    });
    target.descriptionHintTextView = Utils.findRequiredViewAsType(source, R.id.desc_hint_text, "field 'descriptionHintTextView'", TextView.class);
    // Location and language use their whole RelativeLayout as the click area. Their titles,
    // subtitles and FlowLayout contents are bound as plain fields just after.
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'onLocationBtnClicked'");
    target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", RelativeLayout.class);
    locationLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationBtnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.language_layout, "field 'languageLayout' and method 'onLanguageBtnClicked'");
    target.languageLayout = Utils.castView(view, R.id.language_layout, "field 'languageLayout'", RelativeLayout.class);
    languageLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageBtnClicked(p0);
      }
    });
    target.locationTitleView = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationTitleView'", TextView.class);
    target.languageTitleView = Utils.findRequiredViewAsType(source, R.id.language_name, "field 'languageTitleView'", TextView.class);
    target.locationSubText = Utils.findRequiredViewAsType(source, R.id.location_sub_title, "field 'locationSubText'", TextView.class);
    target.languageSubText = Utils.findRequiredViewAsType(source, R.id.language_sub_title, "field 'languageSubText'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.locationView, "field 'locationView'", FlowLayout.class);
    target.languageView = Utils.findRequiredViewAsType(source, R.id.languageView, "field 'languageView'", FlowLayout.class);
    // onGenreLayoutClicked takes no arguments, so the clicked view p0 is discarded here. The
    // category, reporter and empty-view listeners below do the same.
    view = Utils.findRequiredView(source, R.id.genre_layout, "field 'genreLayout' and method 'onGenreLayoutClicked'");
    target.genreLayout = Utils.castView(view, R.id.genre_layout, "field 'genreLayout'", RelativeLayout.class);
    genreLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenreLayoutClicked();
      }
    });
    target.genreTitleView = Utils.findRequiredViewAsType(source, R.id.genre_title, "field 'genreTitleView'", TextView.class);
    target.genreSubText = Utils.findRequiredViewAsType(source, R.id.genre_sub_title, "field 'genreSubText'", TextView.class);
    target.genreView = Utils.findRequiredViewAsType(source, R.id.genreView, "field 'genreView'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.category_layout, "field 'categoryLayout' and method 'onCategoryLayoutClicked'");
    target.categoryLayout = Utils.castView(view, R.id.category_layout, "field 'categoryLayout'", RelativeLayout.class);
    categoryLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryLayoutClicked();
      }
    });
    target.categoryTitleView = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitleView'", TextView.class);
    target.categorySubText = Utils.findRequiredViewAsType(source, R.id.category_sub_title, "field 'categorySubText'", TextView.class);
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", FlowLayout.class);
    // post_as_layout is bound as a field only, with no listener attached.
    target.postAsLayoutView = Utils.findRequiredViewAsType(source, R.id.post_as_layout, "field 'postAsLayoutView'", RelativeLayout.class);
    target.tagTitleView = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitleView'", TextView.class);
    target.tagSubText = Utils.findRequiredViewAsType(source, R.id.tag_sub_title, "field 'tagSubText'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagsView'", FlowLayout.class);
    // The reporter layout's handler is named onReporterTagsLayoutClicked. The separate tags_layout
    // view gets its own handler, onTagsLayoutClicked, near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.reporter_layout, "field 'reporterProfileNamesLayoutView' and method 'onReporterTagsLayoutClicked'");
    target.reporterProfileNamesLayoutView = Utils.castView(view, R.id.reporter_layout, "field 'reporterProfileNamesLayoutView'", RelativeLayout.class);
    reporterLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReporterTagsLayoutClicked();
      }
    });
    target.reporterProfileTitleView = Utils.findRequiredViewAsType(source, R.id.reporter_title, "field 'reporterProfileTitleView'", TextView.class);
    target.reporterProfileSubText = Utils.findRequiredViewAsType(source, R.id.reporter_sub_title, "field 'reporterProfileSubText'", TextView.class);
    target.reporterProfileView = Utils.findRequiredViewAsType(source, R.id.reporter_tagView, "field 'reporterProfileView'", FlowLayout.class);
    // Two lists are bound: pollRecyclerView from poll_recycler_view, and
    // photosOrVideoRecyclerView, further down, from the generic id recyclerview.
    target.pollLayoutCardView = Utils.findRequiredViewAsType(source, R.id.poll_layout_card_view, "field 'pollLayoutCardView'", CardView.class);
    target.pollRecyclerView = Utils.findRequiredViewAsType(source, R.id.poll_recycler_view, "field 'pollRecyclerView'", RecyclerView.class);
    // The view_empty LinearLayout is both stored in emptyView and made clickable.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'emptyViewLayoutClicked'");
    target.emptyView = Utils.castView(view, R.id.view_empty, "field 'emptyView'", LinearLayout.class);
    emptyViewClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyViewLayoutClicked();
      }
    });
    target.photosOrVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'photosOrVideoRecyclerView'", RecyclerView.class);
    target.attachViewLayout = Utils.findRequiredViewAsType(source, R.id.attach_view_layout, "field 'attachViewLayout'", LinearLayout.class);
    target.photoOrVideoCardView = Utils.findRequiredViewAsType(source, R.id.photo_or_video_card_view, "field 'photoOrVideoCardView'", CardView.class);
    target.otherCardViewCardView = Utils.findRequiredViewAsType(source, R.id.other_card_view, "field 'otherCardViewCardView'", CardView.class);
    // The card containers for start time, end time, the person to reach and the link are stored so
    // the activity can reach each section as a whole. The fields inside each section are bound
    // separately.
    target.startTimeCardView = Utils.findRequiredViewAsType(source, R.id.start_time_layout_card_view, "field 'startTimeCardView'", CardView.class);
    target.endTimeCardView = Utils.findRequiredViewAsType(source, R.id.end_time_layout_card_view, "field 'endTimeCardView'", CardView.class);
    target.officerNameCardView = Utils.findRequiredViewAsType(source, R.id.reach_person_layout_card_view, "field 'officerNameCardView'", CardView.class);
    target.linkDisplayCardView = Utils.findRequiredViewAsType(source, R.id.link_display_layout_card_view, "field 'linkDisplayCardView'", CardView.class);
    target.editTextLink = Utils.findRequiredViewAsType(source, R.id.link_extract_et, "field 'editTextLink'", EditText.class);
    // The extract control is a TextView used as a button. Its handler receives nothing, not even
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.txt_extract_link, "field 'extractButton' and method 'extractDataFromLink'");
    target.extractButton = Utils.castView(view, R.id.txt_extract_link, "field 'extractButton'", TextView.class);
    extractLinkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extractDataFromLink();
      }
    });
    // Job-related sections pair a CardView container with an EditText. The contact fields that
    // follow are bare EditTexts with no container field of their own.
    target.companyNameDisplayCardView = Utils.findRequiredViewAsType(source, R.id.company_name_layout, "field 'companyNameDisplayCardView'", CardView.class);
    target.companyNameView = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameView'", EditText.class);
    target.jobTypeDisplayCardView = Utils.findRequiredViewAsType(source, R.id.job_type_layout, "field 'jobTypeDisplayCardView'", CardView.class);
    target.jobTypeNameView = Utils.findRequiredViewAsType(source, R.id.job_type, "field 'jobTypeNameView'", EditText.class);
    target.qualificationDisplayCardView = Utils.findRequiredViewAsType(source, R.id.qualification_layout, "field 'qualificationDisplayCardView'", CardView.class);
    target.jobQualificationNameView = Utils.findRequiredViewAsType(source, R.id.job_qualification, "field 'jobQualificationNameView'", EditText.class);
    target.salaryDisplayCardView = Utils.findRequiredViewAsType(source, R.id.salary_layout, "field 'salaryDisplayCardView'", CardView.class);
    target.jobSalaryNameView = Utils.findRequiredViewAsType(source, R.id.job_salary, "field 'jobSalaryNameView'", EditText.class);
    target.contactPersonNameView = Utils.findRequiredViewAsType(source, R.id.contact_person_name, "field 'contactPersonNameView'", EditText.class);
    target.contactNumberView = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumberView'", EditText.class);
    target.contactEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'contactEmailView'", EditText.class);
    // The start, end and video start time text views are clickable themselves. Their calendar
    // icons, bound near the end, call the same three handlers, so tapping the text or the icon has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTimeTextView' and method 'startTimeButtonClick'");
    target.startTimeTextView = Utils.castView(view, R.id.start_time, "field 'startTimeTextView'", TextView.class);
    startTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTimeTextView' and method 'endTimeButtonClick'");
    target.endTimeTextView = Utils.castView(view, R.id.end_time, "field 'endTimeTextView'", TextView.class);
    endTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeButtonClick();
      }
    });
    // The handler name sheduleTimeButtonClick is used as it stands. The method on the activity
    // must carry exactly this name.
    view = Utils.findRequiredView(source, R.id.video_start_time, "field 'videoStartTimeTextView' and method 'sheduleTimeButtonClick'");
    target.videoStartTimeTextView = Utils.castView(view, R.id.video_start_time, "field 'videoStartTimeTextView'", TextView.class);
    videoStartTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sheduleTimeButtonClick();
      }
    });
    target.reachPersonName = Utils.findRequiredViewAsType(source, R.id.reach_person_name, "field 'reachPersonName'", EditText.class);
    target.postAsTitleView = Utils.findRequiredViewAsType(source, R.id.post_as_title, "field 'postAsTitleView'", TextView.class);
    // The toggles are SwitchCompat fields with no listener attached here.
    target.postAsToggleButtonView = Utils.findRequiredViewAsType(source, R.id.post_as_toggle, "field 'postAsToggleButtonView'", SwitchCompat.class);
    target.privacyTitleView = Utils.findRequiredViewAsType(source, R.id.privacy_title, "field 'privacyTitleView'", TextView.class);
    target.privacyToggleButtonView = Utils.findRequiredViewAsType(source, R.id.privacy_toggle, "field 'privacyToggleButtonView'", SwitchCompat.class);
    // progressBarView is looked up by the id location_progress.
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.location_progress, "field 'progressBarView'", ProgressBar.class);
    target.publishCardViewLayout = Utils.findRequiredViewAsType(source, R.id.publish_card_view, "field 'publishCardViewLayout'", CardView.class);
    // The publish control is a RelativeLayout, and its clicks call submit. Because the listener
    // debounces, taps that arrive before the main thread re-enables clicks produce only one submit
    // call.
    view = Utils.findRequiredView(source, R.id.publish, "field 'publishButtonView' and method 'submit'");
    target.publishButtonView = Utils.castView(view, R.id.publish, "field 'publishButtonView'", RelativeLayout.class);
    publishClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The terms, privacy and chain-posting containers are plain field bindings. Only the chain
    // toggle inside them is bound as a separate field.
    target.termsAndConditionLayoutView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition, "field 'termsAndConditionLayoutView'", LinearLayout.class);
    target.termsAndConditionsSubTitleView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_subtitle, "field 'termsAndConditionsSubTitleView'", TextView.class);
    target.privacyLayoutView = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacyLayoutView'", RelativeLayout.class);
    target.postAsChainLayout = Utils.findRequiredViewAsType(source, R.id.post_as_chain_layout, "field 'postAsChainLayout'", RelativeLayout.class);
    target.postAsChainToggleButtonView = Utils.findRequiredViewAsType(source, R.id.post_as_chain_toggle, "field 'postAsChainToggleButtonView'", SwitchCompat.class);
    // The date layout and the calendar icon bound two steps later both call actualDateofNewsClick,
    // so a tap on either reaches the same method.
    view = Utils.findRequiredView(source, R.id.actually_date_picker_layout, "field 'actuallyDatePickerLayout' and method 'actualDateofNewsClick'");
    target.actuallyDatePickerLayout = Utils.castView(view, R.id.actually_date_picker_layout, "field 'actuallyDatePickerLayout'", LinearLayout.class);
    actuallyDatePickerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actualDateofNewsClick();
      }
    });
    target.actuallyDateView = Utils.findRequiredViewAsType(source, R.id.actually_date, "field 'actuallyDateView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actually_date_calender, "field 'actuallyDateCalenderIcon' and method 'actualDateofNewsClick'");
    target.actuallyDateCalenderIcon = Utils.castView(view, R.id.actually_date_calender, "field 'actuallyDateCalenderIcon'", ImageButton.class);
    actuallyDateCalenderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actualDateofNewsClick();
      }
    });
    // Mirrors the date binding: the time layout and the actually_time_picker icon both call
    // actualTimeofNewsClick. The icon still goes into a field named actuallyTimeCalenderIcon.
    view = Utils.findRequiredView(source, R.id.actually_time_picker_layout, "field 'actuallyTimePickerLayout' and method 'actualTimeofNewsClick'");
    target.actuallyTimePickerLayout = Utils.castView(view, R.id.actually_time_picker_layout, "field 'actuallyTimePickerLayout'", LinearLayout.class);
    actuallyTimePickerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actualTimeofNewsClick();
      }
    });
    target.actuallyTimeView = Utils.findRequiredViewAsType(source, R.id.actually_time, "field 'actuallyTimeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actually_time_picker, "field 'actuallyTimeCalenderIcon' and method 'actualTimeofNewsClick'");
    target.actuallyTimeCalenderIcon = Utils.castView(view, R.id.actually_time_picker, "field 'actuallyTimeCalenderIcon'", ImageButton.class);
    actuallyTimeCalenderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actualTimeofNewsClick();
      }
    });
    // Views bound only for a click use findRequiredView without a cast, and no activity field is
    // written. Their description string names just the method.
    view = Utils.findRequiredView(source, R.id.start_time_calender, "method 'startTimeButtonClick'");
    startTimeCalenderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_calender, "method 'endTimeButtonClick'");
    endTimeCalenderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeButtonClick();
      }
    });
    // Third calendar icon, wired to the same sheduleTimeButtonClick as the video start time text.
    view = Utils.findRequiredView(source, R.id.video_start_time_calender, "method 'sheduleTimeButtonClick'");
    videoStartTimeCalenderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sheduleTimeButtonClick();
      }
    });
    // The tags layout has no activity field. Its click goes to onTagsLayoutClicked, unlike the
    // reporter layout's onReporterTagsLayoutClicked.
    view = Utils.findRequiredView(source, R.id.tags_layout, "method 'onTagsLayoutClicked'");
    tagsLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagsLayoutClicked();
      }
    });
    // The back button is bound only for its click and calls backButton with no argument.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButton'");
    backButtonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButton();
      }
    });
  }

  /**
   * Sets every activity field this binding wrote to null and removes every click listener it
   * installed, dropping the references between the activity and its views. It may be called at
   * most once. CallSuper requires any override to call this method so the cleanup still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared at once while the activity stays reachable for
    // nulling its fields below.
    PostComposingActivity target = this.target;
    // A second call finds target already null and throws, so callers must track whether they
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared. After this, reading any of them from
    // the activity yields null, so activity code running after unbind must not use them.
    target.postingHint = null;
    target.titleTextCardViewLayout = null;
    target.titleTextView = null;
    target.titleAudioButtonView = null;
    target.titleHintTextView = null;
    target.descriptionTextCardViewLayout = null;
    target.descriptionTextView = null;
    target.descriptionAudioButtonView = null;
    target.descriptionHintTextView = null;
    target.locationLayout = null;
    target.languageLayout = null;
    target.locationTitleView = null;
    target.languageTitleView = null;
    target.locationSubText = null;
    target.languageSubText = null;
    target.locationView = null;
    target.languageView = null;
    target.genreLayout = null;
    target.genreTitleView = null;
    target.genreSubText = null;
    target.genreView = null;
    target.categoryLayout = null;
    target.categoryTitleView = null;
    target.categorySubText = null;
    target.categoryView = null;
    target.postAsLayoutView = null;
    target.tagTitleView = null;
    target.tagSubText = null;
    target.tagsView = null;
    target.reporterProfileNamesLayoutView = null;
    target.reporterProfileTitleView = null;
    target.reporterProfileSubText = null;
    target.reporterProfileView = null;
    target.pollLayoutCardView = null;
    target.pollRecyclerView = null;
    target.emptyView = null;
    target.photosOrVideoRecyclerView = null;
    target.attachViewLayout = null;
    target.photoOrVideoCardView = null;
    target.otherCardViewCardView = null;
    target.startTimeCardView = null;
    target.endTimeCardView = null;
    target.officerNameCardView = null;
    target.linkDisplayCardView = null;
    target.editTextLink = null;
    target.extractButton = null;
    target.companyNameDisplayCardView = null;
    target.companyNameView = null;
    target.jobTypeDisplayCardView = null;
    target.jobTypeNameView = null;
    target.qualificationDisplayCardView = null;
    target.jobQualificationNameView = null;
    target.salaryDisplayCardView = null;
    target.jobSalaryNameView = null;
    target.contactPersonNameView = null;
    target.contactNumberView = null;
    target.contactEmailView = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.videoStartTimeTextView = null;
    target.reachPersonName = null;
    target.postAsTitleView = null;
    target.postAsToggleButtonView = null;
    target.privacyTitleView = null;
    target.privacyToggleButtonView = null;
    target.progressBarView = null;
    target.publishCardViewLayout = null;
    target.publishButtonView = null;
    target.termsAndConditionLayoutView = null;
    target.termsAndConditionsSubTitleView = null;
    target.privacyLayoutView = null;
    target.postAsChainLayout = null;
    target.postAsChainToggleButtonView = null;
    target.actuallyDatePickerLayout = null;
    target.actuallyDateView = null;
    target.actuallyDateCalenderIcon = null;
    target.actuallyTimePickerLayout = null;
    target.actuallyTimeView = null;
    target.actuallyTimeCalenderIcon = null;

    // Each listener is removed before its reference is dropped. Nulling the field alone would
    // leave the view holding a listener that captures the activity. The order differs from the
    // constructor's, but all 22 click targets are handled.
    titleAudioClickTarget.setOnClickListener(null);
    titleAudioClickTarget = null;
    descriptionAudioClickTarget.setOnClickListener(null);
    descriptionAudioClickTarget = null;
    locationLayoutClickTarget.setOnClickListener(null);
    locationLayoutClickTarget = null;
    languageLayoutClickTarget.setOnClickListener(null);
    languageLayoutClickTarget = null;
    genreLayoutClickTarget.setOnClickListener(null);
    genreLayoutClickTarget = null;
    categoryLayoutClickTarget.setOnClickListener(null);
    categoryLayoutClickTarget = null;
    reporterLayoutClickTarget.setOnClickListener(null);
    reporterLayoutClickTarget = null;
    emptyViewClickTarget.setOnClickListener(null);
    emptyViewClickTarget = null;
    extractLinkClickTarget.setOnClickListener(null);
    extractLinkClickTarget = null;
    actuallyDatePickerClickTarget.setOnClickListener(null);
    actuallyDatePickerClickTarget = null;
    actuallyDateCalenderClickTarget.setOnClickListener(null);
    actuallyDateCalenderClickTarget = null;
    actuallyTimePickerClickTarget.setOnClickListener(null);
    actuallyTimePickerClickTarget = null;
    actuallyTimeCalenderClickTarget.setOnClickListener(null);
    actuallyTimeCalenderClickTarget = null;
    // The calendar icons, tags layout and back button have no activity field, so this block is the
    // only place their listeners are removed.
    startTimeCalenderClickTarget.setOnClickListener(null);
    startTimeCalenderClickTarget = null;
    endTimeCalenderClickTarget.setOnClickListener(null);
    endTimeCalenderClickTarget = null;
    videoStartTimeCalenderClickTarget.setOnClickListener(null);
    videoStartTimeCalenderClickTarget = null;
    tagsLayoutClickTarget.setOnClickListener(null);
    tagsLayoutClickTarget = null;
    backButtonClickTarget.setOnClickListener(null);
    backButtonClickTarget = null;
    // The start, end, video start time and publish targets come last. None of these calls can hit
    // a null field, because a binding object exists only if its constructor set every click
    // target.
    startTimeClickTarget.setOnClickListener(null);
    startTimeClickTarget = null;
    endTimeClickTarget.setOnClickListener(null);
    endTimeClickTarget = null;
    videoStartTimeClickTarget.setOnClickListener(null);
    videoStartTimeClickTarget = null;
    publishClickTarget.setOnClickListener(null);
    publishClickTarget = null;
  }
}
