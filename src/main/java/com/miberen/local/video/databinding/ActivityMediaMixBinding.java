/*
 * Gives typed access to the views of the activity_media_mix layout. inflate builds the tree and
 * delegates to bind. bind finds eight children by id, including linearMix as a FrameLayout and two
 * PreviewFrameLayout containers, and passes them with the root cast to LinearLayout to the private
 * constructor. The first missing id stops the process with a NullPointerException naming that id,
 * so a returned binding never holds a null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityMediaMixBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its declared type is LinearLayout, so bind casts the root view to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final LinearLayout flFragmentContainer;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final FrameLayout linearMix;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  /**
   * Here rlPreviewLayout is a PreviewFrameLayout, so the layout must declare that id with this
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final PreviewFrameLayout rlPreviewLayout;

  @NonNull
  public final EnglishFontTextView tvEditorDuration;

  /**
   * Reached only from bind, once all lookups have returned non-null views.
   */
  private ActivityMediaMixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull VirtualVideoView epvPreview,
      @NonNull LinearLayout flFragmentContainer, @NonNull ImageView ivPlayerState,
      @NonNull FrameLayout linearMix, @NonNull PreviewFrameLayout rlPreview,
      @NonNull PreviewFrameLayout rlPreviewLayout, @NonNull EnglishFontTextView tvEditorDuration) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.epvPreview = epvPreview;
    this.flFragmentContainer = flFragmentContainer;
    this.ivPlayerState = ivPlayerState;
    this.linearMix = linearMix;
    this.rlPreview = rlPreview;
    this.rlPreviewLayout = rlPreviewLayout;
    this.tvEditorDuration = tvEditorDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root is created detached.
   */
  @NonNull
  public static ActivityMediaMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater derive LayoutParams for it. The view is added in the
    // next step only when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree of rootView for each id in turn. For example, a layout without linear_mix
   * passes the first four checks and then fails, with the message naming linear_mix.
   */
  @NonNull
  public static ActivityMediaMixBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The label gives one common exit for all failed checks, so the error path is written once
    // instead of after each lookup.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      LinearLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      // The id linear_mix differs in spelling from the field linearMix, so both must change
      // together if the layout id is renamed.
      id = R.id.linear_mix;
      FrameLayout linearMix = rootView.findViewById(id);
      if (linearMix == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlPreviewLayout;
      PreviewFrameLayout rlPreviewLayout = rootView.findViewById(id);
      if (rlPreviewLayout == null) {
        break missingId;
      }

      id = R.id.tvEditorDuration;
      EnglishFontTextView tvEditorDuration = rootView.findViewById(id);
      if (tvEditorDuration == null) {
        break missingId;
      }

      // The cast of rootView assumes the top element of the layout is a LinearLayout. Any other
      // type throws ClassCastException here.
      return new ActivityMediaMixBinding((LinearLayout) rootView, bottomLayout, epvPreview,
          flFragmentContainer, ivPlayerState, linearMix, rlPreview, rlPreviewLayout,
          tvEditorDuration);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
