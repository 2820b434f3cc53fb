/*
 * Binds the vepub_ve_mymusic_child layout, whose root is a LinearLayout, to seventeen typed child
 * views. inflate builds the tree from the layout and passes its root to bind. bind looks up each
 * child by id and throws on the first that is absent; otherwise it builds the object through the
 * private constructor. All fields are final and set once, so a bound instance keeps the same
 * views, and getRoot gives back the root that was passed to bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExpRangeSeekBar;

public final class VepubVeMymusicChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final EnglishFontTextView artname;

  @NonNull
  public final CheckBox cbHistoryCheck;

  /**
   * Typed as plain View, so any widget class under R.id.child_hintview is accepted; viewDivider
   * below works the same way.
   */
  @NonNull
  public final View childHintview;

  @NonNull
  public final EnglishFontTextView duration;

  @NonNull
  public final Button itemAdd;

  @NonNull
  public final ImageView ivSelectMusicState;

  @NonNull
  public final FrameLayout llRangeSeekBar;

  @NonNull
  public final ExpRangeSeekBar mrangseekbar;

  @NonNull
  public final FrameLayout musicDownLayout;

  @NonNull
  public final RelativeLayout musicInfo;

  @NonNull
  public final CircleProgressBarView musicPbar;

  @NonNull
  public final ImageView musicState;

  @NonNull
  public final RelativeLayout mymusicItem;

  @NonNull
  public final LinearLayout mymusicItemContent;

  @NonNull
  public final EnglishFontTextView songname;

  @NonNull
  public final View viewDivider;

  private VepubVeMymusicChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull EnglishFontTextView artname,
      @NonNull CheckBox cbHistoryCheck, @NonNull View childHintview,
      @NonNull EnglishFontTextView duration, @NonNull Button itemAdd,
      @NonNull ImageView ivSelectMusicState, @NonNull FrameLayout llRangeSeekBar,
      @NonNull ExpRangeSeekBar mrangseekbar, @NonNull FrameLayout musicDownLayout,
      @NonNull RelativeLayout musicInfo, @NonNull CircleProgressBarView musicPbar,
      @NonNull ImageView musicState, @NonNull RelativeLayout mymusicItem,
      @NonNull LinearLayout mymusicItemContent, @NonNull EnglishFontTextView songname,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.artname = artname;
    this.cbHistoryCheck = cbHistoryCheck;
    this.childHintview = childHintview;
    this.duration = duration;
    this.itemAdd = itemAdd;
    this.ivSelectMusicState = ivSelectMusicState;
    this.llRangeSeekBar = llRangeSeekBar;
    this.mrangseekbar = mrangseekbar;
    this.musicDownLayout = musicDownLayout;
    this.musicInfo = musicInfo;
    this.musicPbar = musicPbar;
    this.musicState = musicState;
    this.mymusicItem = mymusicItem;
    this.mymusicItemContent = mymusicItemContent;
    this.songname = songname;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeMymusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeMymusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; parent only informs layout params
    // here, and the add below is the one place the root joins it.
    View root = inflater.inflate(R.layout.vepub_ve_mymusic_child, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeMymusicChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, not in layout order, and stop at the first
    // miss; if both music_state and songname are absent, only music_state is named in the
    // exception.
    missingId: {
      id = R.id.addLayout;
      // findViewById matches the root itself or any descendant and returns it as the declared
      // type; a view of a different class under the id throws ClassCastException here instead of
      // taking the missing-view path.
      FrameLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.artname;
      EnglishFontTextView artname = rootView.findViewById(id);
      if (artname == null) {
        break missingId;
      }

      id = R.id.cbHistoryCheck;
      CheckBox cbHistoryCheck = rootView.findViewById(id);
      if (cbHistoryCheck == null) {
        break missingId;
      }

      id = R.id.child_hintview;
      // No type mismatch is possible for this lookup, since every view is a View; only absence can
      // fail it.
      View childHintview = rootView.findViewById(id);
      if (childHintview == null) {
        break missingId;
      }

      id = R.id.duration;
      EnglishFontTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.item_add;
      Button itemAdd = rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.iv_select_music_state;
      ImageView ivSelectMusicState = rootView.findViewById(id);
      if (ivSelectMusicState == null) {
        break missingId;
      }

      id = R.id.llRangeSeekBar;
      FrameLayout llRangeSeekBar = rootView.findViewById(id);
      if (llRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.mrangseekbar;
      ExpRangeSeekBar mrangseekbar = rootView.findViewById(id);
      if (mrangseekbar == null) {
        break missingId;
      }

      id = R.id.music_down_layout;
      FrameLayout musicDownLayout = rootView.findViewById(id);
      if (musicDownLayout == null) {
        break missingId;
      }

      id = R.id.musicInfo;
      RelativeLayout musicInfo = rootView.findViewById(id);
      if (musicInfo == null) {
        break missingId;
      }

      id = R.id.music_pbar;
      CircleProgressBarView musicPbar = rootView.findViewById(id);
      if (musicPbar == null) {
        break missingId;
      }

      id = R.id.music_state;
      ImageView musicState = rootView.findViewById(id);
      if (musicState == null) {
        break missingId;
      }

      id = R.id.mymusic_item;
      RelativeLayout mymusicItem = rootView.findViewById(id);
      if (mymusicItem == null) {
        break missingId;
      }

      id = R.id.mymusic_item_content;
      LinearLayout mymusicItemContent = rootView.findViewById(id);
      if (mymusicItemContent == null) {
        break missingId;
      }

      id = R.id.songname;
      EnglishFontTextView songname = rootView.findViewById(id);
      if (songname == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new VepubVeMymusicChildBinding((LinearLayout) rootView, addLayout, artname,
          cbHistoryCheck, childHintview, duration, itemAdd, ivSelectMusicState, llRangeSeekBar,
          mrangseekbar, musicDownLayout, musicInfo, musicPbar, musicState, mymusicItem,
          mymusicItemContent, songname, viewDivider);
    }
    // id still holds the last id assigned before the break, which is the missing view's id;
    // getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field, so callers see
    // the failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
