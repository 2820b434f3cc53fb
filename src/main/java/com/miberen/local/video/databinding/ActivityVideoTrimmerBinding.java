/*
 * Gives typed access to the three views of the activity_video_trimmer layout, whose root is a
 * RelativeLayout. The inflate methods inflate that layout and pass it to bind. bind finds each
 * view under the root and builds the binding only when all three are present. Otherwise it throws
 * an exception with the missing view's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.videotrimmer.DeepVideoTrimmer;

public final class ActivityVideoTrimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView noteText;

  @NonNull
  public final DeepVideoTrimmer timeLine;

  @NonNull
  public final EnglishFontTextView tvCroppingMessage;

  private ActivityVideoTrimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView noteText, @NonNull DeepVideoTrimmer timeLine,
      @NonNull EnglishFontTextView tvCroppingMessage) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.timeLine = timeLine;
    this.tvCroppingMessage = tvCroppingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens only by
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_trimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimmerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The ids use mixed spellings, note_text, time_Line and tvCropping_Message, which map to the
      // fields noteText, timeLine and tvCroppingMessage. The layout's ids must keep these exact
      // forms, capitals included.
      id = R.id.note_text;
      CustomFontTextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.time_Line;
      DeepVideoTrimmer timeLine = rootView.findViewById(id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tvCropping_Message;
      EnglishFontTextView tvCroppingMessage = rootView.findViewById(id);
      if (tvCroppingMessage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // even when all three views are found.
      return new ActivityVideoTrimmerBinding((RelativeLayout) rootView, noteText, timeLine,
          tvCroppingMessage);
    }
    // id still holds the last id searched, which after a break is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
