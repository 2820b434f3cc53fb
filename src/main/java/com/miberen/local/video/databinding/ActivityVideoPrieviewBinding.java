/*
 * Binds the six views of the activity_video_prieview layout, rooted in a LinearLayout, to public
 * final fields. Both inflate overloads end in bind, which looks up each id in declaration order,
 * reports only the first one missing, and otherwise hands every view to the private constructor. A
 * returned binding therefore never has a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityVideoPrieviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final EnglishFontTextView tvEditorCurrentPos;

  @NonNull
  public final EnglishFontTextView tvEditorDuration;

  @NonNull
  public final VideoView vvPriview;

  /**
   * Private, so every instance comes from bind with its arguments already null-checked.
   */
  private ActivityVideoPrieviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull PreviewFrameLayout rlPreview,
      @NonNull RdSeekBar sbEditor, @NonNull EnglishFontTextView tvEditorCurrentPos,
      @NonNull EnglishFontTextView tvEditorDuration, @NonNull VideoView vvPriview) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.rlPreview = rlPreview;
    this.sbEditor = sbEditor;
    this.tvEditorCurrentPos = tvEditorCurrentPos;
    this.tvEditorDuration = tvEditorDuration;
    this.vvPriview = vvPriview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPrieviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added by hand, so root is the layout itself;
   * with attachToParent true a null parent makes addView throw NullPointerException, and the view
   * is attached before bind can fail.
   */
  @NonNull
  public static ActivityVideoPrieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_prieview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPrieviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failure breaks out with id left at the id just tried; since tvEditorCurrentPos and
    // tvEditorDuration are both EnglishFontTextView, only the separate ids tell which one the
    // error names.
    missingId: {
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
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

      id = R.id.vvPriview;
      VideoView vvPriview = rootView.findViewById(id);
      if (vvPriview == null) {
        break missingId;
      }

      // Only a full pass reaches here; arguments must follow the constructor's order, where
      // tvEditorCurrentPos and tvEditorDuration share a type and would still compile if swapped.
      return new ActivityVideoPrieviewBinding((LinearLayout) rootView, ivPlayerState, rlPreview,
          sbEditor, tvEditorCurrentPos, tvEditorDuration, vvPriview);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
