/*
 * Holds direct references to the twenty child views of one music list row, so callers can reach
 * them without repeated lookups. A caller either inflates the row through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and, at the first one not found, throws a
 * NullPointerException naming that id. Otherwise it returns an instance whose fields stay fixed
 * for its lifetime. The root must be a RelativeLayout, because bind casts it to that type.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExpRangeSeekBar;

public final class MusicListItemLayoutBinding implements ViewBinding {
  /**
   * Private, so only getRoot exposes it; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final EnglishFontTextView artname;

  @NonNull
  public final CheckBox cbHistoryCheck;

  /**
   * Typed only as View, so bind performs no cast on it and any view class under this id is
   * accepted.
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
  public final ImageView musicIcon;

  @NonNull
  public final CardView musicIconCard;

  @NonNull
  public final RelativeLayout musicInfo;

  @NonNull
  public final CircleProgressBarView musicPbar;

  @NonNull
  public final ImageView musicState;

  /**
   * Found by id like the other children; findViewById also matches the view it is called on, so
   * this could be the root itself if the root carries this id.
   */
  @NonNull
  public final RelativeLayout mymusicItem;

  @NonNull
  public final LinearLayout mymusicItemContent;

  @NonNull
  public final EnglishFontTextView numVideos;

  @NonNull
  public final EnglishFontTextView songname;

  /**
   * Like childHintview, kept as a plain View with no cast in bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; callers never see
   * a binding with a null field.
   */
  private MusicListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull EnglishFontTextView artname,
      @NonNull CheckBox cbHistoryCheck, @NonNull View childHintview,
      @NonNull EnglishFontTextView duration, @NonNull Button itemAdd,
      @NonNull ImageView ivSelectMusicState, @NonNull FrameLayout llRangeSeekBar,
      @NonNull ExpRangeSeekBar mrangseekbar, @NonNull FrameLayout musicDownLayout,
      @NonNull ImageView musicIcon, @NonNull CardView musicIconCard,
      @NonNull RelativeLayout musicInfo, @NonNull CircleProgressBarView musicPbar,
      @NonNull ImageView musicState, @NonNull RelativeLayout mymusicItem,
      @NonNull LinearLayout mymusicItemContent, @NonNull EnglishFontTextView numVideos,
      @NonNull EnglishFontTextView songname, @NonNull View viewDivider) {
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
    this.musicIcon = musicIcon;
    this.musicIconCard = musicIconCard;
    this.musicInfo = musicInfo;
    this.musicPbar = musicPbar;
    this.musicState = musicState;
    this.mymusicItem = mymusicItem;
    this.mymusicItemContent = mymusicItemContent;
    this.numVideos = numVideos;
    this.songname = songname;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the view bind was given, satisfying ViewBinding with the narrower RelativeLayout type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static MusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row's own root rather than the parent;
    // here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.music_list_item_layout, parent, false);
    // Attachment is done by hand after inflating; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves every child from the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static MusicListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported; if both artname
      // and songname are absent, for example, the message names artname.
      id = R.id.addLayout;
      FrameLayout addLayout = (FrameLayout) rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.artname;
      EnglishFontTextView artname = (EnglishFontTextView) rootView.findViewById(id);
      if (artname == null) {
        break missingId;
      }

      id = R.id.cbHistoryCheck;
      CheckBox cbHistoryCheck = (CheckBox) rootView.findViewById(id);
      if (cbHistoryCheck == null) {
        break missingId;
      }

      id = R.id.child_hintview;
      View childHintview = rootView.findViewById(id);
      if (childHintview == null) {
        break missingId;
      }

      id = R.id.duration;
      EnglishFontTextView duration = (EnglishFontTextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.item_add;
      Button itemAdd = (Button) rootView.findViewById(id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.iv_select_music_state;
      ImageView ivSelectMusicState = (ImageView) rootView.findViewById(id);
      if (ivSelectMusicState == null) {
        break missingId;
      }

      id = R.id.llRangeSeekBar;
      FrameLayout llRangeSeekBar = (FrameLayout) rootView.findViewById(id);
      if (llRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.mrangseekbar;
      ExpRangeSeekBar mrangseekbar = (ExpRangeSeekBar) rootView.findViewById(id);
      if (mrangseekbar == null) {
        break missingId;
      }

      id = R.id.music_down_layout;
      FrameLayout musicDownLayout = (FrameLayout) rootView.findViewById(id);
      if (musicDownLayout == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      ImageView musicIcon = (ImageView) rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.musicIconCard;
      CardView musicIconCard = (CardView) rootView.findViewById(id);
      if (musicIconCard == null) {
        break missingId;
      }

      id = R.id.musicInfo;
      RelativeLayout musicInfo = (RelativeLayout) rootView.findViewById(id);
      if (musicInfo == null) {
        break missingId;
      }

      id = R.id.music_pbar;
      CircleProgressBarView musicPbar = (CircleProgressBarView) rootView.findViewById(id);
      if (musicPbar == null) {
        break missingId;
      }

      id = R.id.music_state;
      ImageView musicState = (ImageView) rootView.findViewById(id);
      if (musicState == null) {
        break missingId;
      }

      id = R.id.mymusic_item;
      RelativeLayout mymusicItem = (RelativeLayout) rootView.findViewById(id);
      if (mymusicItem == null) {
        break missingId;
      }

      id = R.id.mymusic_item_content;
      LinearLayout mymusicItemContent = (LinearLayout) rootView.findViewById(id);
      if (mymusicItemContent == null) {
        break missingId;
      }

      id = R.id.numVideos;
      EnglishFontTextView numVideos = (EnglishFontTextView) rootView.findViewById(id);
      if (numVideos == null) {
        break missingId;
      }

      id = R.id.songname;
      EnglishFontTextView songname = (EnglishFontTextView) rootView.findViewById(id);
      if (songname == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new MusicListItemLayoutBinding((RelativeLayout) rootView, addLayout, artname,
          cbHistoryCheck, childHintview, duration, itemAdd, ivSelectMusicState, llRangeSeekBar,
          mrangseekbar, musicDownLayout, musicIcon, musicIconCard, musicInfo, musicPbar, musicState,
          mymusicItem, mymusicItemContent, numVideos, songname, viewDivider);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
