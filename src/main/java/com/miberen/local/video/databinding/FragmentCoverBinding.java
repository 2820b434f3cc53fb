/*
 * Binds the cover layout's views to typed fields so callers can reach them without searching.
 * inflate creates the tree from the layout resource, optionally attaches it to a parent, and
 * passes the root to bind. bind finds six children by id and throws naming the first one it cannot
 * find, so a returned binding never holds a null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addVideoLayout;

  @NonNull
  public final LinearLayout coverAddLayout;

  @NonNull
  public final EnglishFontTextView tvAddAblum;

  @NonNull
  public final EnglishFontTextView tvAddText;

  @NonNull
  public final EnglishFontTextView tvAddVideo;

  /**
   * This field is typed as a plain View, so the lookup accepts any view class that uses that id.
   */
  @NonNull
  public final View wordHintView;

  private FragmentCoverBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addVideoLayout,
      @NonNull LinearLayout coverAddLayout, @NonNull EnglishFontTextView tvAddAblum,
      @NonNull EnglishFontTextView tvAddText, @NonNull EnglishFontTextView tvAddVideo,
      @NonNull View wordHintView) {
    this.rootView = rootView;
    this.addVideoLayout = addVideoLayout;
    this.coverAddLayout = coverAddLayout;
    this.tvAddAblum = tvAddAblum;
    this.tvAddText = tvAddText;
    this.tvAddVideo = tvAddVideo;
    this.wordHintView = wordHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, and it requires a parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every field here comes from an id lookup, and the root is cast to LinearLayout only in the
    // constructor call, so a root of the wrong type fails only after all six views are found.
    missingId: {
      id = R.id.add_video_layout;
      FrameLayout addVideoLayout = rootView.findViewById(id);
      if (addVideoLayout == null) {
        break missingId;
      }

      id = R.id.cover_add_layout;
      LinearLayout coverAddLayout = rootView.findViewById(id);
      if (coverAddLayout == null) {
        break missingId;
      }

      id = R.id.tvAddAblum;
      EnglishFontTextView tvAddAblum = rootView.findViewById(id);
      if (tvAddAblum == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      EnglishFontTextView tvAddText = rootView.findViewById(id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      EnglishFontTextView tvAddVideo = rootView.findViewById(id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.word_hint_view;
      View wordHintView = rootView.findViewById(id);
      if (wordHintView == null) {
        break missingId;
      }

      return new FragmentCoverBinding((LinearLayout) rootView, addVideoLayout, coverAddLayout,
          tvAddAblum, tvAddText, tvAddVideo, wordHintView);
    }
    // If tvAddText is the first view absent, id holds R.id.tvAddText and the exception reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
