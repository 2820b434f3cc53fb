/*
 * Gives typed access to the views of the image duration layout, whose root is a LinearLayout.
 * Several fields use custom view types from this app and from the com.vecore library, and each
 * lookup is assigned to that exact type. The inflate overloads inflate the layout and pass its
 * root to bind, which checks nine views in order and throws a NullPointerException naming the
 * first one absent. getRoot returns the LinearLayout root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.vesdk.publik.ui.RulerSeekbar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityImageDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDurationApplyToAll;

  @NonNull
  public final RulerSeekbar dragViewDuration;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final RelativeLayout rlImageLayout;

  /**
   * Typed as the library's PreviewFrameLayout, so the view under this ID must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final PreviewFrameLayout rlVideoCropFramePreview;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final EnglishFontTextView tvCurDuration;

  @NonNull
  public final EnglishFontTextView tvEditorDuration;

  @NonNull
  public final VirtualVideoView vvMediaPlayer;

  /**
   * Private so instances come only from bind; every argument has already been checked against null
   * there.
   */
  private ActivityImageDurationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDurationApplyToAll, @NonNull RulerSeekbar dragViewDuration,
      @NonNull ImageView ivPlayerState, @NonNull RelativeLayout rlImageLayout,
      @NonNull PreviewFrameLayout rlVideoCropFramePreview, @NonNull RdSeekBar sbEditor,
      @NonNull EnglishFontTextView tvCurDuration, @NonNull EnglishFontTextView tvEditorDuration,
      @NonNull VirtualVideoView vvMediaPlayer) {
    this.rootView = rootView;
    this.cbDurationApplyToAll = cbDurationApplyToAll;
    this.dragViewDuration = dragViewDuration;
    this.ivPlayerState = ivPlayerState;
    this.rlImageLayout = rlImageLayout;
    this.rlVideoCropFramePreview = rlVideoCropFramePreview;
    this.sbEditor = sbEditor;
    this.tvCurDuration = tvCurDuration;
    this.tvEditorDuration = tvEditorDuration;
    this.vvMediaPlayer = vvMediaPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no container layout parameters until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root comes back. The parent, if any,
    // only supplies layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_image_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDurationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view. For example, if
    // sbEditor is missing, the checks for the first five views pass, id is left at R.id.sbEditor,
    // and the last three views are never searched.
    missingId: {
      id = R.id.cbDurationApplyToAll;
      CheckBox cbDurationApplyToAll = rootView.findViewById(id);
      if (cbDurationApplyToAll == null) {
        break missingId;
      }

      id = R.id.dragViewDuration;
      RulerSeekbar dragViewDuration = rootView.findViewById(id);
      if (dragViewDuration == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.rlImageLayout;
      RelativeLayout rlImageLayout = rootView.findViewById(id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.rlVideoCropFramePreview;
      PreviewFrameLayout rlVideoCropFramePreview = rootView.findViewById(id);
      if (rlVideoCropFramePreview == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tvCurDuration;
      EnglishFontTextView tvCurDuration = rootView.findViewById(id);
      if (tvCurDuration == null) {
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

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here, after all nine views were found.
      return new ActivityImageDurationBinding((LinearLayout) rootView, cbDurationApplyToAll,
          dragViewDuration, ivPlayerState, rlImageLayout, rlVideoCropFramePreview, sbEditor,
          tvCurDuration, tvEditorDuration, vvMediaPlayer);
    }
    // getResourceName converts the integer ID back to its resource name so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
