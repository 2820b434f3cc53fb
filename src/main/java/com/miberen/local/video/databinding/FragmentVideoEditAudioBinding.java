/*
 * Wraps the views of the edit-audio fragment layout in typed final fields, so callers do not
 * repeat id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves fifteen child views by id in a fixed order, including a title whose text view type
 * differs from the rest. The instance is created only if all of them are found; otherwise an
 * exception names the first missing id. getRoot hands back the root RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentVideoEditAudioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; stored as a RelativeLayout because bind casts the incoming root
   * to that type before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so it keeps referring
   * to the same view; none is null, since bind constructs the binding only after every lookup has
   * found its view.
   */
  @NonNull
  public final TimelineHorizontalScrollView audioHorizontalScrollview;

  @NonNull
  public final ThumbNailLine audioSublineView;

  @NonNull
  public final LinearLayout audioSubtitlelineMedia;

  @NonNull
  public final ImageView ivAudioRecord;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout llAudioRecord;

  @NonNull
  public final LinearLayout llPlayState;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTimeLayout;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final EnglishFontTextView tvAudioAudition;

  @NonNull
  public final EnglishFontTextView tvAudioCurrentTime;

  @NonNull
  public final EnglishFontTextView tvAudioRecord;

  @NonNull
  public final EnglishFontTextView tvAudioReset;

  @NonNull
  public final EnglishFontTextView tvAudioTip;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentVideoEditAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TimelineHorizontalScrollView audioHorizontalScrollview,
      @NonNull ThumbNailLine audioSublineView, @NonNull LinearLayout audioSubtitlelineMedia,
      @NonNull ImageView ivAudioRecord, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llAudioRecord, @NonNull LinearLayout llPlayState,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTimeLayout,
      @NonNull CustomFontTextView title, @NonNull EnglishFontTextView tvAudioAudition,
      @NonNull EnglishFontTextView tvAudioCurrentTime, @NonNull EnglishFontTextView tvAudioRecord,
      @NonNull EnglishFontTextView tvAudioReset, @NonNull EnglishFontTextView tvAudioTip) {
    this.rootView = rootView;
    this.audioHorizontalScrollview = audioHorizontalScrollview;
    this.audioSublineView = audioSublineView;
    this.audioSubtitlelineMedia = audioSubtitlelineMedia;
    this.ivAudioRecord = ivAudioRecord;
    this.ivPlayerState = ivPlayerState;
    this.llAudioRecord = llAudioRecord;
    this.llPlayState = llPlayState;
    this.rlBottom = rlBottom;
    this.rlTimeLayout = rlTimeLayout;
    this.title = title;
    this.tvAudioAudition = tvAudioAudition;
    this.tvAudioCurrentTime = tvAudioCurrentTime;
    this.tvAudioRecord = tvAudioRecord;
    this.tvAudioReset = tvAudioReset;
    this.tvAudioTip = tvAudioTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the root has no parent layout params and stays
   * unattached.
   */
  @NonNull
  public static FragmentVideoEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give the root its layout params; because attachToRoot is false,
    // inflate returns the new root rather than the parent, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_video_edit_audio, parent, false);
    // A null parent combined with attachToParent true fails here, because addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root; the root must be a RelativeLayout for the cast at the end
   * to succeed, and each required id must resolve on it or on one of its descendants.
   */
  @NonNull
  public static FragmentVideoEditAudioBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is then reported.
    int id;
    missingId: {
      // Setting id before each findViewById keeps it equal to the id being tested, which the
      // exception after the block relies on.
      id = R.id.audio_horizontal_scrollview;
      TimelineHorizontalScrollView audioHorizontalScrollview = rootView.findViewById(id);
      if (audioHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.audio_subline_view;
      ThumbNailLine audioSublineView = rootView.findViewById(id);
      if (audioSublineView == null) {
        break missingId;
      }

      id = R.id.audio_subtitleline_media;
      LinearLayout audioSubtitlelineMedia = rootView.findViewById(id);
      if (audioSubtitlelineMedia == null) {
        break missingId;
      }

      id = R.id.iv_audio_record;
      ImageView ivAudioRecord = rootView.findViewById(id);
      if (ivAudioRecord == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.ll_audio_record;
      LinearLayout llAudioRecord = rootView.findViewById(id);
      if (llAudioRecord == null) {
        break missingId;
      }

      id = R.id.llPlayState;
      LinearLayout llPlayState = rootView.findViewById(id);
      if (llPlayState == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_time_layout;
      RelativeLayout rlTimeLayout = rootView.findViewById(id);
      if (rlTimeLayout == null) {
        break missingId;
      }

      // title is looked up tenth, after the containers and before the text views; if it is
      // missing, the checks stop before tv_audio_audition and the later ids, and the exception
      // names title.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_audio_audition;
      EnglishFontTextView tvAudioAudition = rootView.findViewById(id);
      if (tvAudioAudition == null) {
        break missingId;
      }

      id = R.id.tv_audio_current_time;
      EnglishFontTextView tvAudioCurrentTime = rootView.findViewById(id);
      if (tvAudioCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_record;
      EnglishFontTextView tvAudioRecord = rootView.findViewById(id);
      if (tvAudioRecord == null) {
        break missingId;
      }

      id = R.id.tv_audio_reset;
      EnglishFontTextView tvAudioReset = rootView.findViewById(id);
      if (tvAudioReset == null) {
        break missingId;
      }

      id = R.id.tv_audio_tip;
      EnglishFontTextView tvAudioTip = rootView.findViewById(id);
      if (tvAudioTip == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the arguments must stay in
      // the constructor's parameter order.
      return new FragmentVideoEditAudioBinding((RelativeLayout) rootView, audioHorizontalScrollview,
          audioSublineView, audioSubtitlelineMedia, ivAudioRecord, ivPlayerState, llAudioRecord,
          llPlayState, rlBottom, rlTimeLayout, title, tvAudioAudition, tvAudioCurrentTime,
          tvAudioRecord, tvAudioReset, tvAudioTip);
    }
    // Converts the numeric id back into its resource name, in package:type/entry form, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
