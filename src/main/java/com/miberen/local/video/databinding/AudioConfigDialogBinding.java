/*
 * Gives typed access to the three EditText fields of the audio_config_dialog layout, whose root
 * must be a ScrollView. inflate creates the layout and passes it to bind. bind looks up the three
 * fields by id and either returns a binding that holds them or throws a NullPointerException
 * naming the first one it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class AudioConfigDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAudioBitRate;

  @NonNull
  public final EditText etNumChannels;

  @NonNull
  public final EditText etSampleRate;

  private AudioConfigDialogBinding(@NonNull ScrollView rootView,
      @NonNull EditText etAudioBitRate, @NonNull EditText etNumChannels,
      @NonNull EditText etSampleRate) {
    this.rootView = rootView;
    this.etAudioBitRate = etAudioBitRate;
    this.etNumChannels = etNumChannels;
    this.etSampleRate = etSampleRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout parameters. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.audio_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioConfigDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // The lookups run in the order etAudioBitRate, etNumChannels, etSampleRate. If both of the
    // last two are absent, id ends as R.id.etNumChannels, and only that one is reported.
    missingId: {
      id = R.id.etAudioBitRate;
      EditText etAudioBitRate = rootView.findViewById(id);
      if (etAudioBitRate == null) {
        break missingId;
      }

      id = R.id.etNumChannels;
      EditText etNumChannels = rootView.findViewById(id);
      if (etNumChannels == null) {
        break missingId;
      }

      id = R.id.etSampleRate;
      EditText etSampleRate = rootView.findViewById(id);
      if (etSampleRate == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException after all three
      // fields were found.
      return new AudioConfigDialogBinding((ScrollView) rootView, etAudioBitRate, etNumChannels,
          etSampleRate);
    }
    // getResourceName expands the failing id to package:id/entry form for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
