/*
 * Binds the dialog layout R.layout.video_size_dialog, a LinearLayout root holding one CheckBox and
 * three text views, to non-null fields. inflate hands the new tree to bind, which checks
 * cbSaveDraft, tv1080p, tv480p and tv720p in that order and builds the instance only if every one
 * is present.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class VideoSizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSaveDraft;

  @NonNull
  public final EnglishFontTextView tv1080p;

  @NonNull
  public final EnglishFontTextView tv480p;

  @NonNull
  public final EnglishFontTextView tv720p;

  private VideoSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSaveDraft,
      @NonNull EnglishFontTextView tv1080p, @NonNull EnglishFontTextView tv480p,
      @NonNull EnglishFontTextView tv720p) {
    this.rootView = rootView;
    this.cbSaveDraft = cbSaveDraft;
    this.tv1080p = tv1080p;
    this.tv480p = tv480p;
    this.tv720p = tv720p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies LayoutParams during inflation; attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.video_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup the break skips the constructor, leaving id at that view's id. If
    // only tv480p is absent, the message names tv480p, and tv720p is never checked.
    missingId: {
      id = R.id.cbSaveDraft;
      CheckBox cbSaveDraft = rootView.findViewById(id);
      if (cbSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv1080p;
      EnglishFontTextView tv1080p = rootView.findViewById(id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv480p;
      EnglishFontTextView tv480p = rootView.findViewById(id);
      if (tv480p == null) {
        break missingId;
      }

      id = R.id.tv720p;
      EnglishFontTextView tv720p = rootView.findViewById(id);
      if (tv720p == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new VideoSizeDialogBinding((LinearLayout) rootView, cbSaveDraft, tv1080p, tv480p,
          tv720p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
