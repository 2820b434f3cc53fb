/*
 * Exposes the vepub_subtitle_add_layout_new resource through two fields: subtitleAddLayout, which
 * is the FrameLayout root itself, and wordHintView, its one required child. inflate and bind
 * follow the usual path: build the tree, resolve the child, and throw if it is absent.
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

public final class VepubSubtitleAddLayoutNewBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout subtitleAddLayout;

  @NonNull
  public final View wordHintView;

  private VepubSubtitleAddLayoutNewBinding(@NonNull FrameLayout rootView,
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
  public static VepubSubtitleAddLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSubtitleAddLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource used here is the only thing separating this class from
    // VepubSubtitleAddLayoutBinding, whose fields and bind steps match.
    View root = inflater.inflate(R.layout.vepub_subtitle_add_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSubtitleAddLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout subtitleAddLayout = (FrameLayout) rootView;

      id = R.id.word_hint_view;
      View wordHintView = rootView.findViewById(id);
      // A null result here means the inflated layout has no view with this id anywhere under the
      // root, since findViewById searches all descendants.
      if (wordHintView == null) {
        break missingId;
      }

      return new VepubSubtitleAddLayoutNewBinding((FrameLayout) rootView, subtitleAddLayout,
          wordHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
