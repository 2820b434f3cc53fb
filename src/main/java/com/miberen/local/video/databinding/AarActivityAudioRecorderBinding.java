/*
 * Binds the views of the aar_activity_audio_recorder layout to typed fields. Both inflate
 * overloads end in bind, which looks up each required child id in a fixed order and builds the
 * binding only when all nine are found. The first missing one jumps out of the labeled block and
 * is reported by its resource name in a NullPointerException. The content field is not looked up
 * at all: it is the root view itself, so rootView and content always refer to the same
 * RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AarActivityAudioRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton repeat;

  @NonNull
  public final RdSeekBar seekBar;

  @NonNull
  public final CustomFontTextView status;

  @NonNull
  public final ImageButton stop;

  @NonNull
  public final CustomFontTextView timer;

  @NonNull
  public final LinearLayout timerDisplay;

  @NonNull
  public final CustomFontTextView txtEndTime;

  @NonNull
  public final CustomFontTextView txtStartTime;

  /**
   * Private so that instances come only from bind, which passes every argument after a successful
   * non-null lookup.
   */
  private AarActivityAudioRecorderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageButton play, @NonNull ImageButton repeat,
      @NonNull RdSeekBar seekBar, @NonNull CustomFontTextView status,
      @NonNull ImageButton stop, @NonNull CustomFontTextView timer,
      @NonNull LinearLayout timerDisplay, @NonNull CustomFontTextView txtEndTime,
      @NonNull CustomFontTextView txtStartTime) {
    this.rootView = rootView;
    this.content = content;
    this.play = play;
    this.repeat = repeat;
    this.seekBar = seekBar;
    this.status = status;
    this.stop = stop;
    this.timer = timer;
    this.timerDisplay = timerDisplay;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AarActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AarActivityAudioRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by addView instead, and attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.aar_activity_audio_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AarActivityAudioRecorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the return and falls through to the throw, where id still holds the id that
    // failed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-id error.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.play;
      ImageButton play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.repeat;
      ImageButton repeat = rootView.findViewById(id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.seekBar;
      RdSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.status;
      CustomFontTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageButton stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.timer;
      CustomFontTextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerDisplay;
      LinearLayout timerDisplay = rootView.findViewById(id);
      if (timerDisplay == null) {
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

      return new AarActivityAudioRecorderBinding((RelativeLayout) rootView, content, play, repeat,
          seekBar, status, stop, timer, timerDisplay, txtEndTime, txtStartTime);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in id/play
    // when the play button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
