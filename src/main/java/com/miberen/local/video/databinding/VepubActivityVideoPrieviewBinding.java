/*
 * Wraps the vepub_activity_video_prieview layout so callers reach its six child views through
 * typed final fields: two ImageViews, a HighLightSeekBar, two TextViews and a VirtualVideoView,
 * all under a LinearLayout root. Both inflate methods build the view tree and pass it to bind.
 * bind looks each child up by id once and fails fast if any is absent, so a finished binding never
 * holds a null view and its fields never change.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.HighLightSeekBar;
import com.vecore.VirtualVideoView;

public final class VepubActivityVideoPrieviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same View object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioThumb;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final HighLightSeekBar sbEditor;

  @NonNull
  public final TextView tvEditorCurrentPos;

  @NonNull
  public final TextView tvEditorDuration;

  @NonNull
  public final VirtualVideoView vvPriview;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded; the constructor itself checks nothing.
   */
  private VepubActivityVideoPrieviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudioThumb, @NonNull ImageView ivPlayerState,
      @NonNull HighLightSeekBar sbEditor, @NonNull TextView tvEditorCurrentPos,
      @NonNull TextView tvEditorDuration, @NonNull VirtualVideoView vvPriview) {
    this.rootView = rootView;
    this.ivAudioThumb = ivAudioThumb;
    this.ivPlayerState = ivPlayerState;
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
  public static VepubActivityVideoPrieviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityVideoPrieviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // false here and is done below only on request, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.vepub_activity_video_prieview, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityVideoPrieviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in a fixed order, so only the first absent id is reported; if both
    // ivPlayerState and vvPriview are missing, id still holds R.id.ivPlayerState when the block
    // exits.
    missingId: {
      id = R.id.ivAudioThumb;
      ImageView ivAudioThumb = (ImageView) rootView.findViewById(id);
      if (ivAudioThumb == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      HighLightSeekBar sbEditor = (HighLightSeekBar) rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tvEditorCurrentPos;
      TextView tvEditorCurrentPos = (TextView) rootView.findViewById(id);
      if (tvEditorCurrentPos == null) {
        break missingId;
      }

      id = R.id.tvEditorDuration;
      TextView tvEditorDuration = (TextView) rootView.findViewById(id);
      if (tvEditorDuration == null) {
        break missingId;
      }

      id = R.id.vvPriview;
      VirtualVideoView vvPriview = (VirtualVideoView) rootView.findViewById(id);
      if (vvPriview == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VepubActivityVideoPrieviewBinding((LinearLayout) rootView, ivAudioThumb,
          ivPlayerState, sbEditor, tvEditorCurrentPos, tvEditorDuration, vvPriview);
    }
    // getResourceName turns the int id into a "package:id/entry" string, so the message names the
    // view, for example ending in ":id/vvPriview" when only the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
