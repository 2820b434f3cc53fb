/*
 * Wraps the inflated sound layout: a root RelativeLayout with a LinearLayout and a FrameLayout
 * found by id. The inflate overloads inflate the layout and then hand its root to bind. bind
 * builds the object only when both children exist; otherwise it throws and names the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFragmentSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final FrameLayout audioVolumeParent;

  private VepubFragmentSoundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull FrameLayout audioVolumeParent) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioVolumeParent = audioVolumeParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind needs.
    // Attaching is done separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.vepub_fragment_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentSoundLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // audioLayout is checked first. If both children are absent, the error names audioLayout.
    missingId: {
      id = R.id.audioLayout;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioVolumeParent;
      FrameLayout audioVolumeParent = rootView.findViewById(id);
      if (audioVolumeParent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here.
      return new VepubFragmentSoundLayoutBinding((RelativeLayout) rootView, audioLayout,
          audioVolumeParent);
    }
    // id still holds the id that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
