/*
 * Binds music_fragment, a RelativeLayout with a Button, a LinearLayout, a
 * HorizontalListViewFresco, a plain View and a SeekBar, all exposed as final fields. inflate hands
 * the new tree to bind, which looks up the five children in a set order. bind returns the binding
 * only when none is missing; otherwise it throws with the resource name of the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.HorizontalListViewFresco;

public final class MusicFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVoice2;

  @NonNull
  public final LinearLayout llVoiceVolume;

  @NonNull
  public final HorizontalListViewFresco lvListView;

  /**
   * Typed as a plain View, so callers get no narrower API for it without a cast.
   */
  @NonNull
  public final View mlineView;

  @NonNull
  public final SeekBar sbVoice;

  /**
   * Private; bind is its only caller.
   */
  private MusicFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVoice2,
      @NonNull LinearLayout llVoiceVolume, @NonNull HorizontalListViewFresco lvListView,
      @NonNull View mlineView, @NonNull SeekBar sbVoice) {
    this.rootView = rootView;
    this.btnVoice2 = btnVoice2;
    this.llVoiceVolume = llVoiceVolume;
    this.lvListView = lvListView;
    this.mlineView = mlineView;
    this.sbVoice = sbVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnVoice2;
      Button btnVoice2 = rootView.findViewById(id);
      if (btnVoice2 == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case; the match is made by
      // this id alone.
      id = R.id.ll_voice_volume;
      LinearLayout llVoiceVolume = rootView.findViewById(id);
      if (llVoiceVolume == null) {
        break missingId;
      }

      id = R.id.lvListView;
      HorizontalListViewFresco lvListView = rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      id = R.id.mlineView;
      // Declared as View, so a view of any type carrying this id satisfies the lookup.
      View mlineView = rootView.findViewById(id);
      if (mlineView == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = rootView.findViewById(id);
      if (sbVoice == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails unless the layout root is one.
      return new MusicFragmentBinding((RelativeLayout) rootView, btnVoice2, llVoiceVolume,
          lvListView, mlineView, sbVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
