/*
 * Wraps the vepub_subtitle_add_layout resource, a FrameLayout root with one required child found
 * by word_hint_view. bind casts the root, looks up that child, and either builds the holder or
 * throws naming the missing id.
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

public final class VepubSubtitleAddLayoutBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout subtitleAddLayout;

  /**
   * Typed as plain View, so the binding makes no assumption about its widget class.
   */
  @NonNull
  public final View wordHintView;

  private VepubSubtitleAddLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout subtitleAddLayout, @NonNull View wordHintView) {
    this.rootView = rootView;
    this.subtitleAddLayout = subtitleAddLayout;
    this.wordHintView = wordHintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSubtitleAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it has no layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSubtitleAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_subtitle_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSubtitleAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is set, and a root of another type throws ClassCastException
      // rather than reaching the missing-view message.
      FrameLayout subtitleAddLayout = (FrameLayout) rootView;

      id = R.id.word_hint_view;
      View wordHintView = rootView.findViewById(id);
      if (wordHintView == null) {
        break missingId;
      }

      return new VepubSubtitleAddLayoutBinding((FrameLayout) rootView, subtitleAddLayout,
          wordHintView);
    }
    // With only one lookup, word_hint_view is the only name this message can contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
