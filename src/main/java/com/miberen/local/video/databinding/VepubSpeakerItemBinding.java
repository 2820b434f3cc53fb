/*
 * Holds the views of the vepub_speaker_item resource, a FrameLayout containing a
 * RoundRectDraweeView, an ImageView, a TextView and a VoisePlayingIcon. inflate creates the tree
 * with the given inflater and passes it to bind. bind finds the four children in a fixed order and
 * builds the holder only if all are present; otherwise it throws with the resource name of the
 * first absent one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.RoundRectDraweeView;
import com.miberen.local.video.vesdk.publik.ui.VoisePlayingIcon;

public final class VepubSpeakerItemBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectDraweeView speakerDrawe;

  @NonNull
  public final ImageView speakerNo;

  @NonNull
  public final TextView speakerVoic;

  @NonNull
  public final VoisePlayingIcon voisePlayintIcon;

  private VepubSpeakerItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectDraweeView speakerDrawe, @NonNull ImageView speakerNo,
      @NonNull TextView speakerVoic, @NonNull VoisePlayingIcon voisePlayintIcon) {
    this.rootView = rootView;
    this.speakerDrawe = speakerDrawe;
    this.speakerNo = speakerNo;
    this.speakerVoic = speakerVoic;
    this.voisePlayintIcon = voisePlayintIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSpeakerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_speaker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSpeakerItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id that
    // was being looked up when the block was left.
    int id;
    missingId: {
      id = R.id.speaker_drawe;
      RoundRectDraweeView speakerDrawe = rootView.findViewById(id);
      if (speakerDrawe == null) {
        break missingId;
      }

      id = R.id.speaker_no;
      ImageView speakerNo = rootView.findViewById(id);
      if (speakerNo == null) {
        break missingId;
      }

      id = R.id.speaker_voic;
      TextView speakerVoic = rootView.findViewById(id);
      if (speakerVoic == null) {
        break missingId;
      }

      id = R.id.voise_playint_icon;
      VoisePlayingIcon voisePlayintIcon = rootView.findViewById(id);
      if (voisePlayintIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; bind given any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new VepubSpeakerItemBinding((FrameLayout) rootView, speakerDrawe, speakerNo,
          speakerVoic, voisePlayintIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
