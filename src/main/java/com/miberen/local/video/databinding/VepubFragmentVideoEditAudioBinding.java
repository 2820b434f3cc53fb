/*
 * Holds typed references to the five required children of the vepub_fragment_video_edit_audio
 * layout, which has a FrameLayout at its top. inflate builds the tree and passes it to bind. bind
 * looks up arrow_left, arrow_right, audioLayout, audioVolumeParent and tv_audio_tip in that order
 * and returns a binding only when all are present; otherwise it throws, naming the first one it
 * could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFragmentVideoEditAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout audioLayout;

  @NonNull
  public final FrameLayout audioVolumeParent;

  @NonNull
  public final TextView tvAudioTip;

  private VepubFragmentVideoEditAudioBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull RelativeLayout audioLayout, @NonNull FrameLayout audioVolumeParent,
      @NonNull TextView tvAudioTip) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.audioLayout = audioLayout;
    this.audioVolumeParent = audioVolumeParent;
    this.tvAudioTip = tvAudioTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentVideoEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentVideoEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching, when asked for, is done by
    // addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_fragment_video_edit_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentVideoEditAudioBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the ID that failed, skipping the
    // return.
    missingId: {
      id = R.id.arrow_left;
      ImageView arrowLeft = (ImageView) rootView.findViewById(id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.audioLayout;
      RelativeLayout audioLayout = (RelativeLayout) rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioVolumeParent;
      FrameLayout audioVolumeParent = (FrameLayout) rootView.findViewById(id);
      if (audioVolumeParent == null) {
        break missingId;
      }

      id = R.id.tv_audio_tip;
      TextView tvAudioTip = (TextView) rootView.findViewById(id);
      if (tvAudioTip == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is given a tree whose
      // root is another type.
      return new VepubFragmentVideoEditAudioBinding((FrameLayout) rootView, arrowLeft, arrowRight,
          audioLayout, audioVolumeParent, tvAudioTip);
    }
    // For example, a layout lacking audioVolumeParent passes the two arrows and audioLayout, then
    // leaves with id equal to R.id.audioVolumeParent, which this turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
