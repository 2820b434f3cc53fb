/*
 * Holds typed references to the views of the activity_tts layout so that callers can reach them
 * without repeating lookups. Either inflate overload builds the view tree from the layout resource
 * and passes its root to bind. bind looks up the 28 required child views by id in a fixed order
 * and creates the instance only when every lookup succeeds. The first id with no matching view
 * stops the search, and its resource name is reported in a NullPointerException. The instance
 * holds no state beyond final view references that the private constructor sets once.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityTtsBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, which getRoot returns. bind casts it to RelativeLayout, so
   * a root of any other type fails with ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view with the matching id, for example audioFileName from
   * R.id.audio_file_name. These fields are final and set only by the constructor, so they point at
   * the same view objects for the life of the binding.
   */
  @NonNull
  public final CustomFontTextView audioFileName;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final FrameLayout audioPlayCardView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText description;

  @NonNull
  public final CardView descriptionCardView;

  @NonNull
  public final RadioButton femaleRadioBtn;

  @NonNull
  public final CustomFontTextView headerTitle;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final LinearLayout languagesLayout;

  @NonNull
  public final RadioButton maleRadioBtn;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final CustomFontTextView publishText;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CardView speakCardView;

  @NonNull
  public final RelativeLayout speakLayout;

  @NonNull
  public final CustomFontTextView speakText;

  @NonNull
  public final SeekBar speechRateSeekbar;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final CardView submitCardView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CardView ttsControlsCard;

  @NonNull
  public final CustomFontTextView txtEndTime;

  @NonNull
  public final CustomFontTextView txtStartTime;

  /**
   * Private, so bind is the only caller, and it calls this only after all 28 lookups return a
   * view. That makes every field non-null despite findViewById being allowed to return null.
   */
  private ActivityTtsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView audioFileName, @NonNull ImageView audioPlay,
      @NonNull FrameLayout audioPlayCardView, @NonNull ImageButton backBtn,
      @NonNull ImageView closeButton, @NonNull RelativeLayout container,
      @NonNull EditText description, @NonNull CardView descriptionCardView,
      @NonNull RadioButton femaleRadioBtn, @NonNull CustomFontTextView headerTitle,
      @NonNull Spinner languageSpinner, @NonNull LinearLayout languagesLayout,
      @NonNull RadioButton maleRadioBtn, @NonNull RelativeLayout progressbar,
      @NonNull RelativeLayout publishLayout, @NonNull CustomFontTextView publishText,
      @NonNull NestedScrollView scrollLayout, @NonNull SeekBar seekBar,
      @NonNull CardView speakCardView, @NonNull RelativeLayout speakLayout,
      @NonNull CustomFontTextView speakText, @NonNull SeekBar speechRateSeekbar,
      @NonNull RelativeLayout submit, @NonNull CardView submitCardView,
      @NonNull RelativeLayout toolbar, @NonNull CardView ttsControlsCard,
      @NonNull CustomFontTextView txtEndTime, @NonNull CustomFontTextView txtStartTime) {
    this.rootView = rootView;
    this.audioFileName = audioFileName;
    this.audioPlay = audioPlay;
    this.audioPlayCardView = audioPlayCardView;
    this.backBtn = backBtn;
    this.closeButton = closeButton;
    this.container = container;
    this.description = description;
    this.descriptionCardView = descriptionCardView;
    this.femaleRadioBtn = femaleRadioBtn;
    this.headerTitle = headerTitle;
    this.languageSpinner = languageSpinner;
    this.languagesLayout = languagesLayout;
    this.maleRadioBtn = maleRadioBtn;
    this.progressbar = progressbar;
    this.publishLayout = publishLayout;
    this.publishText = publishText;
    this.scrollLayout = scrollLayout;
    this.seekBar = seekBar;
    this.speakCardView = speakCardView;
    this.speakLayout = speakLayout;
    this.speakText = speakText;
    this.speechRateSeekbar = speechRateSeekbar;
    this.submit = submit;
    this.submitCardView = submitCardView;
    this.toolbar = toolbar;
    this.ttsControlsCard = ttsControlsCard;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  /**
   * Returns the same view object that bind received. The return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes from the XML are not applied until some container adds the view.
   */
  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build layout params and, when attachToParent is true, to receive
   * the view. Passing null with attachToParent false is the same as the one-argument overload.
   */
  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attaching. LayoutInflater
    // returns the parent instead of the new view when attachToRoot is true, and bind must be given
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_tts, parent, false);
    // The view is attached here, after inflation, so the steps keep the root in hand and still add
    // it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a view the caller supplies to bind
    // directly.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. findViewById searches the given view and
   * its descendants, so rootView must be the layout's top view or an ancestor of every required
   * id, and it is then cast to RelativeLayout.
   */
  @NonNull
  public static ActivityTtsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives a break. It always holds the
    // id of the lookup that was just tried.
    int id;
    // A break from any check below skips the constructor call and lands on the error path. For
    // example, if R.id.audio_play finds nothing, id still equals R.id.audio_play, and that name
    // appears in the exception.
    missingId: {
      // The id is assigned before each lookup, never after, so the error path reports the view
      // that failed rather than the last one that succeeded.
      id = R.id.audio_file_name;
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
      FrameLayout audioPlayCardView = rootView.findViewById(id);
      if (audioPlayCardView == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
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

      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioBtn = rootView.findViewById(id);
      if (femaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.header_title;
      CustomFontTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = rootView.findViewById(id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.languages_layout;
      LinearLayout languagesLayout = rootView.findViewById(id);
      if (languagesLayout == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioBtn = rootView.findViewById(id);
      if (maleRadioBtn == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = rootView.findViewById(id);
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

      id = R.id.speak_card_view;
      CardView speakCardView = rootView.findViewById(id);
      if (speakCardView == null) {
        break missingId;
      }

      id = R.id.speak_layout;
      RelativeLayout speakLayout = rootView.findViewById(id);
      if (speakLayout == null) {
        break missingId;
      }

      id = R.id.speak_text;
      CustomFontTextView speakText = rootView.findViewById(id);
      if (speakText == null) {
        break missingId;
      }

      id = R.id.speech_rate_seekbar;
      SeekBar speechRateSeekbar = rootView.findViewById(id);
      if (speechRateSeekbar == null) {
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

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tts_controls_card;
      CardView ttsControlsCard = rootView.findViewById(id);
      if (ttsControlsCard == null) {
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

      // Reached only when all 28 locals are non-null. The argument order must match the
      // constructor's parameter order exactly, since several parameters share a type and a swap
      // would still compile.
      return new ActivityTtsBinding((RelativeLayout) rootView, audioFileName, audioPlay,
          audioPlayCardView, backBtn, closeButton, container, description, descriptionCardView,
          femaleRadioBtn, headerTitle, languageSpinner, languagesLayout, maleRadioBtn, progressbar,
          publishLayout, publishText, scrollLayout, seekBar, speakCardView, speakLayout, speakText,
          speechRateSeekbar, submit, submitCardView, toolbar, ttsControlsCard, txtEndTime,
          txtStartTime);
    }
    // Converts the failed numeric id into its resource name, in the package:type/entry form that
    // Resources.getResourceName returns. This keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks any required view fails at bind
    // time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
