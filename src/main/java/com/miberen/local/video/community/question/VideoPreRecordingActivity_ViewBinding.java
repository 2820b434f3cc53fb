/*
 * Binds VideoPreRecordingActivity's annotated views. Ten fields are looked up by id and cast to
 * their declared types, and five views get debouncing click listeners that call the activity's
 * handlers. Two of those, the title and description audio buttons, are also stored in fields; the
 * shoot, location and back views are looked up only to receive a listener. unbind nulls the ten
 * fields and detaches all five listeners, and throws if called a second time.
 */
package com.miberen.local.video.community.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class VideoPreRecordingActivity_ViewBinding implements Unbinder {
    private VideoPreRecordingActivity target;

    /**
     * Each of these five holds a view that got a click listener, so unbind can detach it even
     * though three of them have no field on the activity.
     */
    private View view7f090e9d;
    private View view7f0903d0;
    private View view7f090d23;
    private View view7f0907d4;
    private View view7f0900f4;

    @UiThread
    public VideoPreRecordingActivity_ViewBinding(VideoPreRecordingActivity target) {
        // Searches under the decor view, so the activity must have set its content before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPreRecordingActivity_ViewBinding(final VideoPreRecordingActivity target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", EditText.class);
        // One lookup feeds both the field and the listener, so the same view is
        // titleAudioButtonView and triggers titleSpeechToText.
        view = Utils.findRequiredView(source, R.id.title_audio, "field 'titleAudioButtonView' and method 'titleSpeechToText'");
        target.titleAudioButtonView = Utils.castView(view, R.id.title_audio, "field 'titleAudioButtonView'", ImageButton.class);
        view7f090e9d = view;
        // The debouncing listener ignores further clicks until its reset has been posted to the
        // main thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleSpeechToText();
            }
        });
        target.titleHintTextView = Utils.findRequiredViewAsType(source, R.id.title_hint_text, "field 'titleHintTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.description_audio, "field 'descriptionAudioButtonView' and method 'descriptionSpeechToText'");
        target.descriptionAudioButtonView = Utils.castView(view, R.id.description_audio, "field 'descriptionAudioButtonView'", ImageButton.class);
        view7f0903d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.descriptionSpeechToText();
            }
        });
        target.descriptionHintTextView = Utils.findRequiredViewAsType(source, R.id.desc_hint_text, "field 'descriptionHintTextView'", TextView.class);
        target.locationLabel = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'locationLabel'", TextView.class);
        target.postAs = Utils.findRequiredViewAsType(source, R.id.post_as_title, "field 'postAs'", TextView.class);
        target.postAsToggle = Utils.findRequiredViewAsType(source, R.id.post_as_toggle, "field 'postAsToggle'", SwitchCompat.class);
        target.shootButtonView = Utils.findRequiredViewAsType(source, R.id.shoot_view, "field 'shootButtonView'", RelativeLayout.class);
        // shoot_layout is a different id from shoot_view above: shoot_view is stored as a field,
        // while this one only gets the listener that calls submit.
        view = Utils.findRequiredView(source, R.id.shoot_layout, "method 'submit'");
        view7f090d23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.location_layout, "method 'onLocationBtnClicked'");
        view7f0907d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLocationBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'backButton'");
        view7f0900f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPreRecordingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind fail the check above instead of touching
        // cleared views.
        this.target = null;

        target.titleTextView = null;
        target.titleAudioButtonView = null;
        target.titleHintTextView = null;
        target.descriptionTextView = null;
        target.descriptionAudioButtonView = null;
        target.descriptionHintTextView = null;
        target.locationLabel = null;
        target.postAs = null;
        target.postAsToggle = null;
        target.shootButtonView = null;

        // Listeners are removed before each reference is dropped, so these views no longer call
        // back into the activity after unbinding.
        view7f090e9d.setOnClickListener(null);
        view7f090e9d = null;
        view7f0903d0.setOnClickListener(null);
        view7f0903d0 = null;
        view7f090d23.setOnClickListener(null);
        view7f090d23 = null;
        view7f0907d4.setOnClickListener(null);
        view7f0907d4 = null;
        view7f0900f4.setOnClickListener(null);
        view7f0900f4 = null;
    }
}
