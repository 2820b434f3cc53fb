/*
 * Binds the views of a layout with a horizontally scrolling menu, a radio group with two radio
 * buttons and an ExtViewPager, all under a LinearLayout root. The inflate overloads create the
 * tree and hand it to bind. Bind resolves every child by ID and builds the instance only after
 * that, so a returned binding has all five references set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;

public final class RdveuisdkLocalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final RadioButton rbLocalMusic;

  @NonNull
  public final RadioButton rbLocalVideo;

  @NonNull
  public final RadioGroup rgMusicGroup;

  @NonNull
  public final ExtViewPager vpMusicMain;

  private RdveuisdkLocalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvMenu, @NonNull RadioButton rbLocalMusic,
      @NonNull RadioButton rbLocalVideo, @NonNull RadioGroup rgMusicGroup,
      @NonNull ExtViewPager vpMusicMain) {
    this.rootView = rootView;
    this.hsvMenu = hsvMenu;
    this.rbLocalMusic = rbLocalMusic;
    this.rbLocalVideo = rbLocalVideo;
    this.rgMusicGroup = rgMusicGroup;
    this.vpMusicMain = vpMusicMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rdveuisdk_local_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true. The inflater was told not to
      // attach, so the returned view stays this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkLocalLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    // Checks run in the order the fields are declared, starting with hsvMenu, so when several
    // views are missing only the first in that sequence is named in the exception.
    missingId: {
      id = R.id.hsvMenu;
      HorizontalScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.rbLocalMusic;
      RadioButton rbLocalMusic = rootView.findViewById(id);
      if (rbLocalMusic == null) {
        break missingId;
      }

      id = R.id.rbLocalVideo;
      RadioButton rbLocalVideo = rootView.findViewById(id);
      if (rbLocalVideo == null) {
        break missingId;
      }

      id = R.id.rgMusicGroup;
      RadioGroup rgMusicGroup = rootView.findViewById(id);
      if (rgMusicGroup == null) {
        break missingId;
      }

      id = R.id.vpMusicMain;
      ExtViewPager vpMusicMain = rootView.findViewById(id);
      if (vpMusicMain == null) {
        break missingId;
      }

      // No public field refers to the root, which can be reached only through getRoot. The cast
      // throws ClassCastException if the inflated root is not a LinearLayout.
      return new RdveuisdkLocalLayoutBinding((LinearLayout) rootView, hsvMenu, rbLocalMusic,
          rbLocalVideo, rgMusicGroup, vpMusicMain);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing menu gives a
    // message ending in id/hsvMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
