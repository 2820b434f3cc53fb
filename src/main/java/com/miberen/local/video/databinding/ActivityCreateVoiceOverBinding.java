/*
 * Gives typed access to the views of the activity_create_voice_over layout, so callers do not have
 * to look them up again. Inflate builds the tree and passes its root to bind. Bind looks up each
 * of the thirty required child views by id and creates the binding only when every one is found;
 * otherwise it throws naming the first missing id. The root must be a RelativeLayout. No field
 * points to the root, so it is reached only through getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Instances come only from bind, so every field holds a view that was actually found in the
 * layout.
 */
public final class ActivityCreateVoiceOverBinding implements ViewBinding {
  /**
   * The top-level view. Bind casts its argument to RelativeLayout when building the binding, so a
   * layout whose root has another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView audioFileName;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final FrameLayout audioPlayCardView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText description;

  @NonNull
  public final CardView descriptionCardView;

  @NonNull
  public final CustomFontTextView headerTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final CustomFontTextView publishText;

  @NonNull
  public final ProgressBar recordProgressBar;

  @NonNull
  public final CardView recordingCardView;

  @NonNull
  public final CustomFontTextView recordingStatusText;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final CardView submitCardView;

  @NonNull
  public final FloatingActionButton tapPauseResume;

  @NonNull
  public final FloatingActionButton tapRecord;

  @NonNull
  public final LinearLayout termsAndCondition;

  @NonNull
  public final CustomFontTextView termsAndConditionSubtitle;

  @NonNull
  public final EditText title;

  @NonNull
  public final CardView titleCardView;

  @NonNull
  public final CustomFontTextView titleHintText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomFontTextView txtEndTime;

  @NonNull
  public final CustomFontTextView txtStartTime;

  /**
   * The parameters follow the field order. Many of them share a type (several CustomFontTextView,
   * CardView, RelativeLayout and EditText arguments), so swapping two of them would still compile
   * but would wire the wrong views to fields.
   */
  private ActivityCreateVoiceOverBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView audioFileName, @NonNull ImageView audioPlay,
      @NonNull FrameLayout audioPlayCardView, @NonNull ImageButton backBtn,
      @NonNull Chronometer chronometer, @NonNull ImageView closeButton,
      @NonNull RelativeLayout container, @NonNull EditText description,
      @NonNull CardView descriptionCardView, @NonNull CustomFontTextView headerTitle,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout publishLayout,
      @NonNull CustomFontTextView publishText, @NonNull ProgressBar recordProgressBar,
      @NonNull CardView recordingCardView, @NonNull CustomFontTextView recordingStatusText,
      @NonNull NestedScrollView scrollLayout, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout submit, @NonNull CardView submitCardView,
      @NonNull FloatingActionButton tapPauseResume, @NonNull FloatingActionButton tapRecord,
      @NonNull LinearLayout termsAndCondition,
      @NonNull CustomFontTextView termsAndConditionSubtitle, @NonNull EditText title,
      @NonNull CardView titleCardView, @NonNull CustomFontTextView titleHintText,
      @NonNull RelativeLayout toolbar, @NonNull CustomFontTextView txtEndTime,
      @NonNull CustomFontTextView txtStartTime) {
    this.rootView = rootView;
    this.audioFileName = audioFileName;
    this.audioPlay = audioPlay;
    this.audioPlayCardView = audioPlayCardView;
    this.backBtn = backBtn;
    this.chronometer = chronometer;
    this.closeButton = closeButton;
    this.container = container;
    this.description = description;
    this.descriptionCardView = descriptionCardView;
    this.headerTitle = headerTitle;
    this.progressbar = progressbar;
    this.publishLayout = publishLayout;
    this.publishText = publishText;
    this.recordProgressBar = recordProgressBar;
    this.recordingCardView = recordingCardView;
    this.recordingStatusText = recordingStatusText;
    this.scrollLayout = scrollLayout;
    this.seekBar = seekBar;
    this.submit = submit;
    this.submitCardView = submitCardView;
    this.tapPauseResume = tapPauseResume;
    this.tapRecord = tapRecord;
    this.termsAndCondition = termsAndCondition;
    this.termsAndConditionSubtitle = termsAndConditionSubtitle;
    this.title = title;
    this.titleCardView = titleCardView;
    this.titleHintText = titleHintText;
    this.toolbar = toolbar;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVoiceOverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVoiceOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params from it.
    // Attaching happens separately below, so both cases go through one inflate call.
    View root = inflater.inflate(R.layout.activity_create_voice_over, parent, false);
    // When attachToParent is true the parent must not be null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVoiceOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup and never changed after a miss, so the code after the block
    // reads the id that failed. The checks stop at the first null, so a layout missing several
    // views reports only the first one in this order.
    missingId: {
      id = R.id.audio_file_name;
      // findViewById is generic, so this assignment casts its result to the declared type. A view
      // with this id but of another type throws ClassCastException here instead of reaching the
      // null check.
      CustomFontTextView audioFileName = rootView.findViewById(id);
      if (audioFileName == null) {
        break missingId;
      }

      id = R.id.audio_play;
      ImageView audioPlay = rootView.findViewById(id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.audio_play_card_view;
      // The field is a FrameLayout, so whatever view carries this id in the layout must be a
      // FrameLayout or a subclass of it for the implicit cast to succeed.
      FrameLayout audioPlayCardView = rootView.findViewById(id);
      if (audioPlayCardView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_card_view;
      CardView descriptionCardView = rootView.findViewById(id);
      if (descriptionCardView == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomFontTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The layout has two ProgressBar lookups with different ids, progressbar here and
      // recordProgressBar below, so each field refers to its own view.
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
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

      id = R.id.recordProgressBar;
      ProgressBar recordProgressBar = rootView.findViewById(id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.recording_card_view;
      CardView recordingCardView = rootView.findViewById(id);
      if (recordingCardView == null) {
        break missingId;
      }

      id = R.id.recording_status_text;
      CustomFontTextView recordingStatusText = rootView.findViewById(id);
      if (recordingStatusText == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.submit;
      RelativeLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_card_view;
      CardView submitCardView = rootView.findViewById(id);
      if (submitCardView == null) {
        break missingId;
      }

      id = R.id.tap_pause_resume;
      // tapPauseResume and tapRecord have the same type and are matched only by their ids, so
      // renaming either id in the layout would need the matching change here.
      FloatingActionButton tapPauseResume = rootView.findViewById(id);
      if (tapPauseResume == null) {
        break missingId;
      }

      id = R.id.tap_record;
      FloatingActionButton tapRecord = rootView.findViewById(id);
      if (tapRecord == null) {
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

      id = R.id.title;
      // This title is an EditText, whereas the create-show binding maps the same id name to a
      // CustomFontTextView. Each binding searches only the tree it was given, so the two never
      // clash.
      EditText title = rootView.findViewById(id);
      if (title == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      CustomFontTextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      CustomFontTextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root is cast here, not earlier, so a
      // missing child view is reported before a wrong root type would be.
      return new ActivityCreateVoiceOverBinding((RelativeLayout) rootView, audioFileName, audioPlay,
          audioPlayCardView, backBtn, chronometer, closeButton, container, description,
          descriptionCardView, headerTitle, progressbar, publishLayout, publishText,
          recordProgressBar, recordingCardView, recordingStatusText, scrollLayout, seekBar, submit,
          submitCardView, tapPauseResume, tapRecord, termsAndCondition, termsAndConditionSubtitle,
          title, titleCardView, titleHintText, toolbar, txtEndTime, txtStartTime);
    }
    // Example: if every view up to seekBar is found but submit is not, the break leaves id at
    // R.id.submit. The message is then "Missing required view with ID: " followed by that id's
    // full resource name, in the form package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
