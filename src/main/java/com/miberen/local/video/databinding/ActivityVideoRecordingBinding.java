/*
 * Binds the camera screen of R.layout.activity_video_recording to typed view references in the
 * same way as the other binding. inflate builds the tree and passes it to bind, which checks each
 * required child by id before constructing the object. The root CoordinatorLayout is exposed
 * twice: once through getRoot and once as the public field root, both referring to the same
 * instance.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.ScrollViewText;
import com.miberen.local.video.customviews.cameraview.CameraView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Instances come only from bind, so every field refers to a view that is present in the inflated
 * tree.
 */
public final class ActivityVideoRecordingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final Button captureVideo;

  @NonNull
  public final ScrollViewText description;

  @NonNull
  public final EnglishFontTextView locationAndReporterName;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a looked-up child: bind fills it with rootView itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CustomFontTextView timeDuration;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView toggleCamera;

  @NonNull
  public final ImageView watermark;

  private ActivityVideoRecordingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CameraView camera, @NonNull Button captureVideo,
      @NonNull ScrollViewText description, @NonNull EnglishFontTextView locationAndReporterName,
      @NonNull ImageView micIcon, @NonNull ImageView profileImage, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout root, @NonNull CustomFontTextView timeDuration,
      @NonNull CustomFontTextView title, @NonNull ImageView toggleCamera,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.camera = camera;
    this.captureVideo = captureVideo;
    this.description = description;
    this.locationAndReporterName = locationAndReporterName;
    this.micIcon = micIcon;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.root = root;
    this.timeDuration = timeDuration;
    this.title = title;
    this.toggleCamera = toggleCamera;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, the parent only supplies layout params, and attaching happens
    // through addView. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Reaches the layout's CameraView by its id, and this is the first check, so a missing
      // camera is reported ahead of every other missing view.
      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.captureVideo;
      Button captureVideo = rootView.findViewById(id);
      if (captureVideo == null) {
        break missingId;
      }

      id = R.id.description;
      ScrollViewText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.location_and_reporter_name;
      EnglishFontTextView locationAndReporterName = rootView.findViewById(id);
      if (locationAndReporterName == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      ImageView micIcon = rootView.findViewById(id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup or null check, but this cast sits between the checks. If
      // progress_bar or an earlier view is missing, the missing-view exception is thrown first.
      // Otherwise a root that is not a CoordinatorLayout throws ClassCastException here, before
      // time_duration is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.time_duration;
      CustomFontTextView timeDuration = rootView.findViewById(id);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ids are resolved through R exactly as written, so renaming an id in the layout needs
      // the matching change here or the lookup fails.
      id = R.id.toggleCamera;
      ImageView toggleCamera = rootView.findViewById(id);
      if (toggleCamera == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public root field.
      return new ActivityVideoRecordingBinding((CoordinatorLayout) rootView, camera, captureVideo,
          description, locationAndReporterName, micIcon, profileImage, progressBar, root,
          timeDuration, title, toggleCamera, watermark);
    }
    // Builds the message from the resource name of the first id that was missing, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
