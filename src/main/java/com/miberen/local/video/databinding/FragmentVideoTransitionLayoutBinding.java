/*
 * Gives typed access to the fragment_video_transition_layout views: a draggable grid and four text
 * views inside a LinearLayout root. inflate creates the tree and delegates to bind. bind checks
 * each child by ID in turn and builds the binding only when the grid and all four texts are
 * present. The root is cast twice, once as rootView and once as sceneLayout, so both fields point
 * at the same LinearLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.DraggableAddGridView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentVideoTransitionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DraggableAddGridView gridVideosDstArray;

  /**
   * Same object as the root held in rootView; bind never looks it up by ID.
   */
  @NonNull
  public final LinearLayout sceneLayout;

  @NonNull
  public final EnglishFontTextView tvAddImage;

  @NonNull
  public final EnglishFontTextView tvAddText;

  @NonNull
  public final EnglishFontTextView tvAddTransition;

  @NonNull
  public final EnglishFontTextView tvAddVideo;

  private FragmentVideoTransitionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull DraggableAddGridView gridVideosDstArray, @NonNull LinearLayout sceneLayout,
      @NonNull EnglishFontTextView tvAddImage, @NonNull EnglishFontTextView tvAddText,
      @NonNull EnglishFontTextView tvAddTransition, @NonNull EnglishFontTextView tvAddVideo) {
    this.rootView = rootView;
    this.gridVideosDstArray = gridVideosDstArray;
    this.sceneLayout = sceneLayout;
    this.tvAddImage = tvAddImage;
    this.tvAddText = tvAddText;
    this.tvAddTransition = tvAddTransition;
    this.tvAddVideo = tvAddVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTransitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly below.
    View root = inflater.inflate(R.layout.fragment_video_transition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTransitionLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Order matters only for the error: the first missing view in the sequence grid, image, text,
    // transition, video is the one reported.
    missingId: {
      id = R.id.gridVideosDstArray;
      DraggableAddGridView gridVideosDstArray = rootView.findViewById(id);
      if (gridVideosDstArray == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it can never trigger the missing-view
      // error; a root of another type throws ClassCastException here instead.
      LinearLayout sceneLayout = (LinearLayout) rootView;

      id = R.id.tvAddImage;
      EnglishFontTextView tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      EnglishFontTextView tvAddText = rootView.findViewById(id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvAddTransition;
      EnglishFontTextView tvAddTransition = rootView.findViewById(id);
      if (tvAddTransition == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      EnglishFontTextView tvAddVideo = rootView.findViewById(id);
      if (tvAddVideo == null) {
        break missingId;
      }

      return new FragmentVideoTransitionLayoutBinding((LinearLayout) rootView, gridVideosDstArray,
          sceneLayout, tvAddImage, tvAddText, tvAddTransition, tvAddVideo);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
