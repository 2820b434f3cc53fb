/*
 * Binds the collage add layout, whose FrameLayout root also serves as addLayout, together with one
 * required child looked up by id. Inflate builds the tree and bind checks it, throwing if the
 * child is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubCollageAddLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final View wordHintView;

  private VepubCollageAddLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull View wordHintView) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.wordHintView = wordHintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubCollageAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCollageAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent only supplies
    // LayoutParams, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.vepub_collage_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubCollageAddLayoutBinding bind(@NonNull View rootView) {
    // addLayout is the root itself, not a lookup, so it and getRoot return the same FrameLayout;
    // the cast throws ClassCastException for any other root type.
    FrameLayout addLayout = (FrameLayout) rootView;

    // With only one lookup there is no id variable; the same constant is reused to name the view
    // in the error message.
    View wordHintView = rootView.findViewById(R.id.word_hint_view);
    if (wordHintView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.word_hint_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VepubCollageAddLayoutBinding((FrameLayout) rootView, addLayout, wordHintView);
  }
}
