/*
 * Wraps the views of the vepub_speaker_er_sure_layout resource so callers reach them as fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child, stops at the first one that is absent, and otherwise hands all of them to the
 * private constructor; it also works on a tree inflated elsewhere.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubSpeakerErSureLayoutBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView speakerAdd;

  @NonNull
  public final TextView speakerCancel;

  @NonNull
  public final LinearLayout speakerErSure;

  @NonNull
  public final TextView speakerReplaces;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so no public field is ever
   * null.
   */
  private VepubSpeakerErSureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView speakerAdd, @NonNull TextView speakerCancel,
      @NonNull LinearLayout speakerErSure, @NonNull TextView speakerReplaces) {
    this.rootView = rootView;
    this.speakerAdd = speakerAdd;
    this.speakerCancel = speakerCancel;
    this.speakerErSure = speakerErSure;
    this.speakerReplaces = speakerReplaces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSpeakerErSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSpeakerErSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and asking to
    // attach with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.vepub_speaker_er_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSpeakerErSureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.speaker_add;
      TextView speakerAdd = rootView.findViewById(id);
      if (speakerAdd == null) {
        break missingId;
      }

      id = R.id.speaker_cancel;
      TextView speakerCancel = rootView.findViewById(id);
      if (speakerCancel == null) {
        break missingId;
      }

      // The root is itself the speakerErSure view, so this is a cast, not a lookup, and a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout speakerErSure = (LinearLayout) rootView;

      id = R.id.speaker_replaces;
      TextView speakerReplaces = rootView.findViewById(id);
      if (speakerReplaces == null) {
        break missingId;
      }

      return new VepubSpeakerErSureLayoutBinding((LinearLayout) rootView, speakerAdd, speakerCancel,
          speakerErSure, speakerReplaces);
    }
    // id still holds the identifier that failed: with speaker_add found and speaker_cancel absent,
    // the message names speaker_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
