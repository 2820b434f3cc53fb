/*
 * Binds the ten child views of the vepub_ve_local_layout resource, under a LinearLayout root, to
 * public final fields. These are buttons, two radio buttons, a radio group, a scroll view, a menu
 * layout and an ExtViewPager. inflate inflates the layout unattached and passes the root to bind,
 * which resolves each child by id in a fixed order. Either all ten are found and a holder is
 * returned, or bind throws before building anything, so a returned holder has no null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubVeLocalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ExtButton btnLocalMusic;

  @NonNull
  public final ExtButton btnLocalVoice;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final RadioButton rbLocalMusic;

  @NonNull
  public final RadioButton rbLocalVideo;

  @NonNull
  public final RadioGroup rgMusicGroup;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final ExtViewPager vpMusicMain;

  private VepubVeLocalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull ExtButton btnLocalMusic, @NonNull ExtButton btnLocalVoice,
      @NonNull ImageView btnMore, @NonNull HorizontalScrollView hsvMenu,
      @NonNull RadioButton rbLocalMusic, @NonNull RadioButton rbLocalVideo,
      @NonNull RadioGroup rgMusicGroup, @NonNull RelativeLayout rlMenu,
      @NonNull ExtViewPager vpMusicMain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLocalMusic = btnLocalMusic;
    this.btnLocalVoice = btnLocalVoice;
    this.btnMore = btnMore;
    this.hsvMenu = hsvMenu;
    this.rbLocalMusic = rbLocalMusic;
    this.rbLocalVideo = rbLocalVideo;
    this.rgMusicGroup = rgMusicGroup;
    this.rlMenu = rlMenu;
    this.vpMusicMain = vpMusicMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than the parent, and that
    // root is the view bind must receive. The parent is still used to create layout params.
    // Attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vepub_ve_local_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeLocalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break, so it identifies the first
      // missing view. If btn_more and vpMusicMain were both absent, the message would name
      // btn_more, because it is checked fourth and vpMusicMain tenth.
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_local_music;
      ExtButton btnLocalMusic = rootView.findViewById(id);
      if (btnLocalMusic == null) {
        break missingId;
      }

      id = R.id.btn_local_voice;
      ExtButton btnLocalVoice = rootView.findViewById(id);
      if (btnLocalVoice == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.hsvMenu;
      HorizontalScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      // Both radio buttons are looked up from rootView directly, not from rgMusicGroup, so they
      // are found wherever they sit under the root.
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

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.vpMusicMain;
      ExtViewPager vpMusicMain = rootView.findViewById(id);
      if (vpMusicMain == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new VepubVeLocalLayoutBinding((LinearLayout) rootView, btnCancel, btnLocalMusic,
          btnLocalVoice, btnMore, hsvMenu, rbLocalMusic, rbLocalVideo, rgMusicGroup, rlMenu,
          vpMusicMain);
    }
    // The thrown NullPointerException carries the resource name from getResourceName. For example,
    // the name ends in id/rl_menu when rl_menu is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
