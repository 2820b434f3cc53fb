/*
 * Gives typed access to the fifteen views of the activity_video_transcoding layout, whose root is
 * a LinearLayout. The two inflate methods inflate that layout and pass it to bind, and bind can
 * also take an existing view. bind searches the root's subtree for each view. It reaches the
 * private constructor only when none is missing; otherwise it throws an exception naming the first
 * id it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.VerticalSeekBar;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityVideoTranscodingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a LinearLayout root a requirement of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final CustomFontTextView btnRight;

  @NonNull
  public final CustomFontTextView btnSave;

  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final RelativeLayout fragmentParent;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout llAudioFactor;

  /**
   * Found under the id player_bar_layout. The field name is that id in camel case, so a search of
   * the layout for playerBarLayout will not find it.
   */
  @NonNull
  public final RelativeLayout playerBarLayout;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final SeekBar sbEditor;

  /**
   * Found under the id titlebar_layout, another snake-case id renamed to camel case for the field.
   */
  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final EnglishFontTextView tvEditorCurrentPos;

  @NonNull
  public final EnglishFontTextView tvEditorDuration;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final VerticalSeekBar vsbAudioFactor;

  /**
   * Only bind calls this, after checking every view for null. The constructor itself stores
   * references and does no checking.
   */
  private ActivityVideoTranscodingBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnLeft, @NonNull CustomFontTextView btnRight,
      @NonNull CustomFontTextView btnSave, @NonNull VirtualVideoView epvPreview,
      @NonNull RelativeLayout fragmentParent, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llAudioFactor, @NonNull RelativeLayout playerBarLayout,
      @NonNull PreviewFrameLayout rlPreview, @NonNull SeekBar sbEditor,
      @NonNull RelativeLayout titlebarLayout, @NonNull EnglishFontTextView tvEditorCurrentPos,
      @NonNull EnglishFontTextView tvEditorDuration, @NonNull EnglishFontTextView tvTitle,
      @NonNull VerticalSeekBar vsbAudioFactor) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSave = btnSave;
    this.epvPreview = epvPreview;
    this.fragmentParent = fragmentParent;
    this.ivPlayerState = ivPlayerState;
    this.llAudioFactor = llAudioFactor;
    this.playerBarLayout = playerBarLayout;
    this.rlPreview = rlPreview;
    this.sbEditor = sbEditor;
    this.titlebarLayout = titlebarLayout;
    this.tvEditorCurrentPos = tvEditorCurrentPos;
    this.tvEditorDuration = tvEditorDuration;
    this.tvTitle = tvTitle;
    this.vsbAudioFactor = vsbAudioFactor;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTranscodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is attached to the parent only when attachToParent is true, and then the
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityVideoTranscodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, not the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_video_transcoding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTranscodingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Any null lookup breaks out of this block to the exception below. Success leaves only through
    // the return at its end.
    missingId: {
      // id is updated before each search, so after a break it names the view that was not found.
      // If btnLeft and btnRight exist but btnSave does not, btnSave's id is reported.
      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      CustomFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSave;
      CustomFontTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.fragmentParent;
      RelativeLayout fragmentParent = rootView.findViewById(id);
      if (fragmentParent == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.llAudioFactor;
      LinearLayout llAudioFactor = rootView.findViewById(id);
      if (llAudioFactor == null) {
        break missingId;
      }

      // Unlike most ids here, this one is snake case, and the local variable and field use the
      // camel-case form.
      id = R.id.player_bar_layout;
      RelativeLayout playerBarLayout = rootView.findViewById(id);
      if (playerBarLayout == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      SeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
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

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vsbAudioFactor;
      VerticalSeekBar vsbAudioFactor = rootView.findViewById(id);
      if (vsbAudioFactor == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Several parameters share a type, such as
      // the three RelativeLayouts and the three EnglishFontTextViews, so a swap would compile
      // silently.
      return new ActivityVideoTranscodingBinding((LinearLayout) rootView, btnLeft, btnRight, btnSave,
          epvPreview, fragmentParent, ivPlayerState, llAudioFactor, playerBarLayout, rlPreview,
          sbEditor, titlebarLayout, tvEditorCurrentPos, tvEditorDuration, tvTitle, vsbAudioFactor);
    }
    // The resource name of the failed id goes into the exception message, so the cause can be
    // traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
