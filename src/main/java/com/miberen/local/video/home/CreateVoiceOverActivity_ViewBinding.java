/*
 * Connects CreateVoiceOverActivity to its layout: the constructor looks up every view by id under
 * a root view and stores it in the activity's fields, and it wires two click handlers, submit to
 * submit and the optional back button to onBackPressedButton. Required lookups fail at once when a
 * view is missing or of another type, so the layout and the field types must agree. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears
 * everything it set and can run only once per binding.
 */
package com.miberen.local.video.home;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.miberen.local.video.R;

/**
 * Binds the voice-over screen's recorder, player, script and publish views, its submit button (to
 * submit) and, where the layout has one, its back button (to onBackPressedButton). unbind releases them.
 */
public class CreateVoiceOverActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private CreateVoiceOverActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View submitView;
    /**
     * Stays null when the layout has no back button.
     */
    private View backView;

    @UiThread
    public CreateVoiceOverActivity_ViewBinding(CreateVoiceOverActivity target) {
        // Searches the whole window from its decor view, so it has to run after the activity's
        // content view is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateVoiceOverActivity_ViewBinding(final CreateVoiceOverActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another class; the
        // quoted text names the field in that error.
        target.mRecordButton = Utils.findRequiredViewAsType(source, R.id.tap_record, "field 'mRecordButton'", FloatingActionButton.class);
        target.mRecordingPrompt = Utils.findRequiredViewAsType(source, R.id.recording_status_text, "field 'mRecordingPrompt'", TextView.class);
        target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
        target.mPauseResumeBtn = Utils.findRequiredViewAsType(source, R.id.tap_pause_resume, "field 'mPauseResumeBtn'", FloatingActionButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.recordProgressBarView = Utils.findRequiredViewAsType(source, R.id.recordProgressBar, "field 'recordProgressBarView'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", NestedScrollView.class);
        target.descriptionCardView = Utils.findRequiredViewAsType(source, R.id.description_card_view, "field 'descriptionCardView'", CardView.class);
        target.audioPlayCardView = Utils.findRequiredViewAsType(source, R.id.audio_play_card_view, "field 'audioPlayCardView'", FrameLayout.class);
        target.recordingCardView = Utils.findRequiredViewAsType(source, R.id.recording_card_view, "field 'recordingCardView'", CardView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.audioPlaySeekBarView = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'audioPlaySeekBarView'", SeekBar.class);
        target.startTimeView = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'startTimeView'", TextView.class);
        target.endTimeView = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'endTimeView'", TextView.class);
        target.audioPlayButtonView = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'audioPlayButtonView'", ImageView.class);
        target.audioFileNameView = Utils.findRequiredViewAsType(source, R.id.audio_file_name, "field 'audioFileNameView'", TextView.class);
        target.audioViewCloseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'audioViewCloseButton'", ImageView.class);
        target.termsAndConditionLayoutView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition, "field 'termsAndConditionLayoutView'", LinearLayout.class);
        target.titleCardView = Utils.findRequiredViewAsType(source, R.id.title_card_view, "field 'titleCardView'", CardView.class);
        target.submitCardViewLayout = Utils.findRequiredViewAsType(source, R.id.submit_card_view, "field 'submitCardViewLayout'", CardView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", EditText.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", EditText.class);
        target.termsAndConditionsSubTitleView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_subtitle, "field 'termsAndConditionsSubTitleView'", TextView.class);
        target.publishText = Utils.findRequiredViewAsType(source, R.id.publish_text, "field 'publishText'", TextView.class);
        // The submit view is looked up once, then both cast into submitButtonView and given the
        // click handler, which is why its description names the field and the method.
        submitView = Utils.findRequiredView(source, R.id.submit, "field 'submitButtonView' and method 'submit'");
        target.submitButtonView = Utils.castView(submitView, R.id.submit, "field 'submitButtonView'", RelativeLayout.class);
        // The debouncing listener drops taps that follow a handled tap too quickly, so one quick
        // double tap runs submit once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // A plain findViewById, unlike the required lookups, gives null rather than throwing when
        // the layout lacks a back button; no target field is set for it.
        backView = source.findViewById(R.id.back_button);
        if (backView != null) backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressedButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and then nulled, so a second call finds it null and
        // throws.
        CreateVoiceOverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding views of its torn-down layout.
        target.mRecordButton = null;
        target.mRecordingPrompt = null;
        target.mChronometer = null;
        target.mPauseResumeBtn = null;
        target.progressBar = null;
        target.recordProgressBarView = null;
        target.scrollView = null;
        target.descriptionCardView = null;
        target.audioPlayCardView = null;
        target.recordingCardView = null;
        target.headerTitle = null;
        target.audioPlaySeekBarView = null;
        target.submitButtonView = null;
        target.startTimeView = null;
        target.endTimeView = null;
        target.audioPlayButtonView = null;
        target.audioFileNameView = null;
        target.audioViewCloseButton = null;
        target.termsAndConditionLayoutView = null;
        target.titleCardView = null;
        target.submitCardViewLayout = null;
        target.descriptionTextView = null;
        target.titleTextView = null;
        target.termsAndConditionsSubTitleView = null;
        target.publishText = null;

        // The anonymous listener refers to target, so it is detached before the view reference is
        // dropped.
        submitView.setOnClickListener(null);
        submitView = null;
        // Same null check as the constructor, since the back button may not exist.
        if (backView != null) backView.setOnClickListener(null);
        backView = null;
    }
}
