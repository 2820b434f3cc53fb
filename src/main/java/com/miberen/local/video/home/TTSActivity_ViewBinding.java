/*
 * Looks up every annotated view of TTSActivity in the source hierarchy and assigns it to the
 * activity's fields. It also attaches debounced click handlers to the submit and back buttons. It
 * implements Unbinder directly, with no superclass binding, so it binds every field itself. The
 * activity must have inflated its layout before this binding is constructed. unbind may be called
 * only once: it nulls each field and detaches both listeners.
 */
package com.miberen.local.video.home;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class TTSActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already cleared.
   */
  private TTSActivity target;

  /**
   * The submit and back views are kept only so that unbind can remove their listeners.
   */
  private View submitView;
  private View backView;

  @UiThread
  public TTSActivity_ViewBinding(TTSActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TTSActivity_ViewBinding(final TTSActivity target, View source) {

    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class. A layout change that drops or retypes one of these views therefore fails at
    // bind time rather than later as a null field.
    target.descriptionCardView = Utils.findRequiredViewAsType(source, R.id.description_card_view, "field 'descriptionCardView'", CardView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", EditText.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.publishText = Utils.findRequiredViewAsType(source, R.id.publish_text, "field 'publishText'", TextView.class);
    target.audioPlayCardView = Utils.findRequiredViewAsType(source, R.id.audio_play_card_view, "field 'audioPlayCardView'", FrameLayout.class);
    target.audioPlayButtonView = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'audioPlayButtonView'", ImageView.class);
    target.audioFileNameView = Utils.findRequiredViewAsType(source, R.id.audio_file_name, "field 'audioFileNameView'", TextView.class);
    target.audioPlaySeekBarView = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'audioPlaySeekBarView'", SeekBar.class);
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'startTimeView'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'endTimeView'", TextView.class);
    target.audioViewCloseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'audioViewCloseButton'", ImageView.class);
    target.submitCardViewLayout = Utils.findRequiredViewAsType(source, R.id.submit_card_view, "field 'submitCardViewLayout'", CardView.class);
    View view;
    // The submit view is both stored in a field and bound to submit(). The handler ignores the
    // clicked view and calls the method with no arguments.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitButtonView' and method 'submit'");
    target.submitButtonView = Utils.castView(view, R.id.submit, "field 'submitButtonView'", RelativeLayout.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.speekLayout = Utils.findRequiredViewAsType(source, R.id.speak_layout, "field 'speekLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", NestedScrollView.class);
    target.speechRateSeekBar = Utils.findRequiredViewAsType(source, R.id.speech_rate_seekbar, "field 'speechRateSeekBar'", SeekBar.class);
    target.maleRadioBtn = Utils.findRequiredViewAsType(source, R.id.maleRadioBtn, "field 'maleRadioBtn'", RadioButton.class);
    target.femaleRadioBtn = Utils.findRequiredViewAsType(source, R.id.femaleRadioBtn, "field 'femaleRadioBtn'", RadioButton.class);
    target.languageSpinner = Utils.findRequiredViewAsType(source, R.id.language_spinner, "field 'languageSpinner'", Spinner.class);
    target.languagesLayout = Utils.findRequiredViewAsType(source, R.id.languages_layout, "field 'languagesLayout'", LinearLayout.class);
    // The back button gets no field, only a click binding to onBackPressedButton.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackPressedButton'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressedButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TTSActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionCardView = null;
    target.descriptionTextView = null;
    target.headerTitle = null;
    target.publishText = null;
    target.audioPlayCardView = null;
    target.audioPlayButtonView = null;
    target.audioFileNameView = null;
    target.audioPlaySeekBarView = null;
    target.startTimeView = null;
    target.endTimeView = null;
    target.audioViewCloseButton = null;
    target.submitCardViewLayout = null;
    target.submitButtonView = null;
    target.speekLayout = null;
    target.progressBar = null;
    target.scrollView = null;
    target.speechRateSeekBar = null;
    target.maleRadioBtn = null;
    target.femaleRadioBtn = null;
    target.languageSpinner = null;
    target.languagesLayout = null;

    // Removing the listeners drops the anonymous handlers' references to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
