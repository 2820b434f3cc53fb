/*
 * Binds the views of a VideoRecordingActivity into its fields and clears them again on unbind.
 * These include the camera preview, the title, the scrolling description, the record and
 * camera-toggle buttons and the progress bar. Only fields are bound here; no listeners are set.
 * The constructor looks up every view under the given source view and fails on a missing or
 * mistyped one. unbind nulls each field it set and can be called only once.
 */
package com.miberen.local.video.community.question.video;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.ScrollViewText;
import com.miberen.local.video.customviews.cameraview.CameraView;

public class VideoRecordingActivity_ViewBinding implements Unbinder {
  private VideoRecordingActivity target;

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target, View source) {
    this.target = target;

    // CameraView and ScrollViewText are the app's own view types. Each lookup checks that the
    // found view is an instance of the requested class.
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionView'", ScrollViewText.class);
    target.recordVideoButton = Utils.findRequiredViewAsType(source, R.id.captureVideo, "field 'recordVideoButton'", Button.class);
    target.toggleCameraButton = Utils.findRequiredViewAsType(source, R.id.toggleCamera, "field 'toggleCameraButton'", ImageView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImageView'", ImageView.class);
    target.micIconView = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIconView'", ImageView.class);
    target.locationAndReporterNameView = Utils.findRequiredViewAsType(source, R.id.location_and_reporter_name, "field 'locationAndReporterNameView'", TextView.class);
    target.countDownTextView = Utils.findRequiredViewAsType(source, R.id.time_duration, "field 'countDownTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'logoImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordingActivity target = this.target;
    // Guards against a second unbind; the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.titleView = null;
    target.descriptionView = null;
    target.recordVideoButton = null;
    target.toggleCameraButton = null;
    target.profileImageView = null;
    target.micIconView = null;
    target.locationAndReporterNameView = null;
    target.countDownTextView = null;
    target.logoImageView = null;
    target.progressBar = null;
  }
}
