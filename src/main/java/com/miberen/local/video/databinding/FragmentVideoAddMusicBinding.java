/*
 * Wraps the views of the add-music fragment layout in typed final fields, so callers do not repeat
 * id lookups. Both inflate overloads build the layout and hand its root to bind. bind looks up
 * fourteen child views by id in a fixed order and creates the instance only when every one is
 * found. Otherwise it throws an exception naming the first id that was absent. getRoot returns the
 * root RelativeLayout.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentVideoAddMusicBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot; it is typed as RelativeLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps pointing at the
   * same view objects for its lifetime; none is null, because bind builds the binding only after
   * every lookup has succeeded.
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
   * Private so that bind is the only way to create a binding, which keeps the non-null promise on
   * every field.
   */
  private FragmentVideoAddMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull TimelineHorizontalScrollView audioHorizontalScrollview,
      @NonNull ThumbNailLine audioSublineView, @NonNull LinearLayout audioSubtitlelineMedia,
      @NonNull ImageView ivAudioRecord, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llAudioRecord, @NonNull LinearLayout llPlayState,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTimeLayout,
      @NonNull EnglishFontTextView tvAudioAudition, @NonNull EnglishFontTextView tvAudioCurrentTime,
      @NonNull EnglishFontTextView tvAudioRecord, @NonNull EnglishFontTextView tvAudioReset,
      @NonNull EnglishFontTextView tvAudioTip) {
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
   * Shortcut with no parent: the root gets no parent layout params and is never attached anywhere.
   */
  @NonNull
  public static FragmentVideoAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can work out layout params for the root; with
    // attachToRoot false, inflate returns the inflated root itself rather than the parent, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_video_add_music, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; it must be a RelativeLayout for the final cast to
   * succeed, and every required id must be found on it or among its descendants.
   */
  @NonNull
  public static FragmentVideoAddMusicBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is then reported.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id that failed; for
      // example, if rlBottom is absent the lookups stop there, the later text views are not
      // checked, and the message names rlBottom.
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

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentVideoAddMusicBinding((RelativeLayout) rootView, audioHorizontalScrollview,
          audioSublineView, audioSubtitlelineMedia, ivAudioRecord, ivPlayerState, llAudioRecord,
          llPlayState, rlBottom, rlTimeLayout, tvAudioAudition, tvAudioCurrentTime, tvAudioRecord,
          tvAudioReset, tvAudioTip);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
