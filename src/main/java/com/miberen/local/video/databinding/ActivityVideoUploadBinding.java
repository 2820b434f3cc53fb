/*
 * Gives typed access to the seven views of the activity_video_upload layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and end in bind, and bind can also be
 * called on an existing view. bind looks up each view in a fixed order. It creates the binding
 * only when every view is found; otherwise it throws an exception naming the first missing id. The
 * public fields are final and non-null once built.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityVideoUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final EditText inputIp;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final TextView status;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ActivityVideoUploadBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView buttonLabel, @NonNull EditText inputIp, @NonNull Button pauseButton,
      @NonNull ProgressBar progressBar, @NonNull Button resumeButton, @NonNull TextView status) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.inputIp = inputIp;
    this.pauseButton = pauseButton;
    this.progressBar = progressBar;
    this.resumeButton = resumeButton;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only supplies layout params, and addView runs
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUploadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups follow the order below. If several views are missing, only the first in this order
      // is reported: with pause_button and status both absent, pause_button is named.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Snake-case ids such as button_label, input_ip, pause_button and resume_button become
      // camel-case fields, while progressBar keeps its id's spelling.
      id = R.id.button_label;
      TextView buttonLabel = rootView.findViewById(id);
      if (buttonLabel == null) {
        break missingId;
      }

      id = R.id.input_ip;
      EditText inputIp = rootView.findViewById(id);
      if (inputIp == null) {
        break missingId;
      }

      id = R.id.pause_button;
      Button pauseButton = rootView.findViewById(id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resume_button;
      Button resumeButton = rootView.findViewById(id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The argument order must match the constructor. button, pauseButton and resumeButton are
      // all Buttons, so swapping them would still compile.
      return new ActivityVideoUploadBinding((RelativeLayout) rootView, button, buttonLabel,
          inputIp, pauseButton, progressBar, resumeButton, status);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
