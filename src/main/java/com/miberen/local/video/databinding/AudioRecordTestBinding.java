/*
 * Gives typed access to the views of the audio_record_test layout, which has a LinearLayout root,
 * four CustomFontTextView children and a share ImageView. Both inflate overloads produce the root
 * and call bind. bind finds each child by id and throws a NullPointerException naming the first
 * absent one. If all are found, it builds a binding whose final fields hold the views.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class AudioRecordTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView audioFilePath;

  @NonNull
  public final CustomFontTextView sampleId;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final CustomFontTextView state;

  @NonNull
  public final CustomFontTextView time;

  /**
   * Private constructor, reached only from bind after all five children were found non-null. The
   * four CustomFontTextView parameters share a type, so their order must match the call in bind.
   */
  private AudioRecordTestBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView audioFilePath, @NonNull CustomFontTextView sampleId,
      @NonNull ImageView shareIcon, @NonNull CustomFontTextView state,
      @NonNull CustomFontTextView time) {
    this.rootView = rootView;
    this.audioFilePath = audioFilePath;
    this.sampleId = sampleId;
    this.shareIcon = shareIcon;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-supplied layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done only through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audio_record_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // id always names the lookup in progress, so a break reports it. For example, a layout missing
    // share_icon breaks with id equal to R.id.share_icon after audioFilePath and sampleId were
    // found.
    missingId: {
      id = R.id.audioFilePath;
      CustomFontTextView audioFilePath = rootView.findViewById(id);
      if (audioFilePath == null) {
        break missingId;
      }

      id = R.id.sampleId;
      CustomFontTextView sampleId = rootView.findViewById(id);
      if (sampleId == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.state;
      CustomFontTextView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new AudioRecordTestBinding((LinearLayout) rootView, audioFilePath, sampleId, shareIcon,
          state, time);
    }
    // getResourceName gives the full name, such as package:id/state, which is appended to the
    // message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
