/*
 * Exposes the test animation screen's layout as typed fields, including two buttons, a player
 * state image, a preview frame, a seek bar, two position and duration text views and a video view.
 * inflate builds the tree from R.layout.activity_test_animation, and bind checks eight child IDs
 * before constructing the object. A missing child stops construction and raises a
 * NullPointerException that carries its resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class ActivityTestAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button export;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final Button testAnim;

  @NonNull
  public final EnglishFontTextView tvEditorCurrentPos;

  @NonNull
  public final EnglishFontTextView tvEditorDuration;

  @NonNull
  public final VirtualVideoView vvMediaPlayer;

  /**
   * Stores references unchecked, because bind has already rejected any null lookup result.
   */
  private ActivityTestAnimationBinding(@NonNull LinearLayout rootView, @NonNull Button export,
      @NonNull ImageView ivPlayerState, @NonNull PreviewFrameLayout rlPreview,
      @NonNull RdSeekBar sbEditor, @NonNull Button testAnim,
      @NonNull EnglishFontTextView tvEditorCurrentPos,
      @NonNull EnglishFontTextView tvEditorDuration, @NonNull VirtualVideoView vvMediaPlayer) {
    this.rootView = rootView;
    this.export = export;
    this.ivPlayerState = ivPlayerState;
    this.rlPreview = rlPreview;
    this.sbEditor = sbEditor;
    this.testAnim = testAnim;
    this.tvEditorCurrentPos = tvEditorCurrentPos;
    this.tvEditorDuration = tvEditorDuration;
    this.vvMediaPlayer = vvMediaPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below; parent is passed so the inflater can generate layout
    // params that fit it.
    View root = inflater.inflate(R.layout.activity_test_animation, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAnimationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // id is set just before each lookup, so on a break it names the failing view; for example,
      // if export and ivPlayerState resolve but rlPreview does not, rlPreview is reported.
      id = R.id.export;
      Button export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      // A child with this ID but another class throws ClassCastException on assignment, not the
      // missing-view exception.
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.testAnim;
      Button testAnim = rootView.findViewById(id);
      if (testAnim == null) {
        break missingId;
      }

      id = R.id.tvEditorCurrentPos;
      EnglishFontTextView tvEditorCurrentPos = rootView.findViewById(id);
      if (tvEditorCurrentPos == null) {
        break missingId;
      }

      id = R.id.tvEditorDuration;
      EnglishFontTextView tvEditorDuration = rootView.findViewById(id);
      if (tvEditorDuration == null) {
        break missingId;
      }

      id = R.id.vvMediaPlayer;
      VirtualVideoView vvMediaPlayer = rootView.findViewById(id);
      if (vvMediaPlayer == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast throws ClassCastException unless
      // the top view is a LinearLayout.
      return new ActivityTestAnimationBinding((LinearLayout) rootView, export, ivPlayerState,
          rlPreview, sbEditor, testAnim, tvEditorCurrentPos, tvEditorDuration, vvMediaPlayer);
    }
    // Converts the failing numeric ID into its full resource name; an ID with no name throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
