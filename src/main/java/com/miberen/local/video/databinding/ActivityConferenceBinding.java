/*
 * Binds the views of the conference screen layout, rooted at a FrameLayout, to typed final fields
 * so callers can drive its controls directly. Either inflate method builds the tree from
 * R.layout.activity_conference and hands the root to bind. bind looks up all thirteen required
 * children by id in a fixed order and builds the binding only if none is missing. A missing view
 * makes bind throw with the first absent id's resource name, so an incomplete layout never yields
 * a binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Fields are final and set once by the private constructor, so a binding always refers to the
 * single tree it was built from.
 */
public final class ActivityConferenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomControls;

  /**
   * Found by id under the root, so it is a separate lookup from the FrameLayout root even though
   * both have the same type.
   */
  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final CustomFontTextView confTitle;

  @NonNull
  public final ImageView controlAudioButton;

  @NonNull
  public final ImageView controlVideoButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView editConferenceDetails;

  @NonNull
  public final ImageView flipCameraConferenceDetails;

  @NonNull
  public final ImageView joinLeaveBtn;

  @NonNull
  public final ScrollView participantsScrollView;

  @NonNull
  public final ImageView shareConferenceDetails;

  @NonNull
  public final RelativeLayout surfaceAreaParent;

  /**
   * Typed as the platform TextView, so any TextView subclass in the layout passes the cast in
   * bind.
   */
  @NonNull
  public final TextView textLiveStatus;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup returned a view.
   */
  private ActivityConferenceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomControls, @NonNull FrameLayout callFragmentContainer,
      @NonNull CustomFontTextView confTitle, @NonNull ImageView controlAudioButton,
      @NonNull ImageView controlVideoButton, @NonNull LinearLayout controlsLayout,
      @NonNull ImageView editConferenceDetails, @NonNull ImageView flipCameraConferenceDetails,
      @NonNull ImageView joinLeaveBtn, @NonNull ScrollView participantsScrollView,
      @NonNull ImageView shareConferenceDetails, @NonNull RelativeLayout surfaceAreaParent,
      @NonNull TextView textLiveStatus) {
    this.rootView = rootView;
    this.bottomControls = bottomControls;
    this.callFragmentContainer = callFragmentContainer;
    this.confTitle = confTitle;
    this.controlAudioButton = controlAudioButton;
    this.controlVideoButton = controlVideoButton;
    this.controlsLayout = controlsLayout;
    this.editConferenceDetails = editConferenceDetails;
    this.flipCameraConferenceDetails = flipCameraConferenceDetails;
    this.joinLeaveBtn = joinLeaveBtn;
    this.participantsScrollView = participantsScrollView;
    this.shareConferenceDetails = shareConferenceDetails;
    this.surfaceAreaParent = surfaceAreaParent;
    this.textLiveStatus = textLiveStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is returned detached and without parent layout parameters;
   * the caller must place it.
   */
  @NonNull
  public static ActivityConferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root, because attachToRoot is
    // false. Adding the root is left to the explicit check that follows.
    View root = inflater.inflate(R.layout.activity_conference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants by id. A view of a different class than its
   * field fails its cast with ClassCastException rather than the error below.
   */
  @NonNull
  public static ActivityConferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first null ends the block. With control_audio_button and text_live_status both missing,
    // only control_audio_button is reported, as it is checked earlier.
    missingId: {
      id = R.id.bottomControls;
      LinearLayout bottomControls = (LinearLayout) rootView.findViewById(id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.call_fragment_container;
      FrameLayout callFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.conf_title;
      CustomFontTextView confTitle = (CustomFontTextView) rootView.findViewById(id);
      if (confTitle == null) {
        break missingId;
      }

      id = R.id.control_audio_button;
      ImageView controlAudioButton = (ImageView) rootView.findViewById(id);
      if (controlAudioButton == null) {
        break missingId;
      }

      id = R.id.control_video_button;
      ImageView controlVideoButton = (ImageView) rootView.findViewById(id);
      if (controlVideoButton == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = (LinearLayout) rootView.findViewById(id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.edit_conference_details;
      ImageView editConferenceDetails = (ImageView) rootView.findViewById(id);
      if (editConferenceDetails == null) {
        break missingId;
      }

      id = R.id.flip_camera_conference_details;
      ImageView flipCameraConferenceDetails = (ImageView) rootView.findViewById(id);
      if (flipCameraConferenceDetails == null) {
        break missingId;
      }

      id = R.id.joinLeaveBtn;
      ImageView joinLeaveBtn = (ImageView) rootView.findViewById(id);
      if (joinLeaveBtn == null) {
        break missingId;
      }

      id = R.id.participantsScrollView;
      ScrollView participantsScrollView = (ScrollView) rootView.findViewById(id);
      if (participantsScrollView == null) {
        break missingId;
      }

      id = R.id.share_conference_details;
      ImageView shareConferenceDetails = (ImageView) rootView.findViewById(id);
      if (shareConferenceDetails == null) {
        break missingId;
      }

      id = R.id.surfaceAreaParent;
      RelativeLayout surfaceAreaParent = (RelativeLayout) rootView.findViewById(id);
      if (surfaceAreaParent == null) {
        break missingId;
      }

      id = R.id.text_live_status;
      TextView textLiveStatus = (TextView) rootView.findViewById(id);
      if (textLiveStatus == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a top view that is not a
      // FrameLayout fails here with ClassCastException.
      return new ActivityConferenceBinding((FrameLayout) rootView, bottomControls,
          callFragmentContainer, confTitle, controlAudioButton, controlVideoButton, controlsLayout,
          editConferenceDetails, flipCameraConferenceDetails, joinLeaveBtn, participantsScrollView,
          shareConferenceDetails, surfaceAreaParent, textLiveStatus);
    }
    // Maps the failing integer id to its full resource name (package, type and entry) so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so a caller handling a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
