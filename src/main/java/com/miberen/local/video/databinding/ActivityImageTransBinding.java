/*
 * Binds the two child views of the activity_image_trans layout. inflate builds the tree and passes
 * its root to bind. bind finds an ImageView and a text view by ID and throws, naming the first one
 * that is missing; otherwise it wraps both, together with the RelativeLayout root, in a new
 * instance.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityImageTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final CustomFontTextView sampleText;

  private ActivityImageTransBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShowImage, @NonNull CustomFontTextView sampleText) {
    this.rootView = rootView;
    this.ivShowImage = ivShowImage;
    this.sampleText = sampleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The inflater uses parent only for the
    // root's layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTransBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_show_image;
      ImageView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.sample_text;
      CustomFontTextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when both children exist.
      return new ActivityImageTransBinding((RelativeLayout) rootView, ivShowImage, sampleText);
    }
    // If iv_show_image is missing, the break comes before sample_text is ever tried, so the
    // message names iv_show_image whatever the state of sample_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
