/*
 * Binds the vepro_activity_cover layout to final fields: a LinearLayout root holding seventeen
 * required children. These are three RadioButtons named for none, photo and video covers, several
 * text and image buttons, a PreviewFrameLayout, a VirtualVideoView, a cover image, a thumbnail
 * view, a horizontal timeline and four containers. inflate loads the layout and passes its root to
 * bind, which checks every child in field order and stops at the first absent one. The class
 * itself never reads or changes view state; callers work through the fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;
import com.miberen.local.video.vesdk.publik.ui.edit.ThumbNailLineGrop;
import com.miberen.local.video.vesdk.publik.ui.widgets.TimeHorizontalScrollView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VeproActivityCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadioButton btnCoverNone;

  @NonNull
  public final RadioButton btnCoverPhoto;

  @NonNull
  public final RadioButton btnCoverVideo;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnReplace;

  @NonNull
  public final TimeHorizontalScrollView hsvTimeline;

  @NonNull
  public final ExtRoundRectSimpleDraweeView ivCover;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final PreviewFrameLayout pflVideo;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ThumbNailLineGrop thumbnail;

  @NonNull
  public final VirtualVideoView vvpVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null.
   */
  private VeproActivityCoverBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddText,
      @NonNull ImageView btnBack, @NonNull RadioButton btnCoverNone,
      @NonNull RadioButton btnCoverPhoto, @NonNull RadioButton btnCoverVideo,
      @NonNull TextView btnDelete, @NonNull TextView btnEdit, @NonNull TextView btnReplace,
      @NonNull TimeHorizontalScrollView hsvTimeline, @NonNull ExtRoundRectSimpleDraweeView ivCover,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llScroll, @NonNull LinearLayout llTemp,
      @NonNull PreviewFrameLayout pflVideo, @NonNull RelativeLayout rlCover,
      @NonNull ThumbNailLineGrop thumbnail, @NonNull VirtualVideoView vvpVideo) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
    this.btnBack = btnBack;
    this.btnCoverNone = btnCoverNone;
    this.btnCoverPhoto = btnCoverPhoto;
    this.btnCoverVideo = btnCoverVideo;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnReplace = btnReplace;
    this.hsvTimeline = hsvTimeline;
    this.ivCover = ivCover;
    this.llEdit = llEdit;
    this.llScroll = llScroll;
    this.llTemp = llTemp;
    this.pflVideo = pflVideo;
    this.rlCover = rlCover;
    this.thumbnail = thumbnail;
    this.vvpVideo = vvpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeproActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeproActivityCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root. Attaching,
    // when asked, is done by addView just after.
    View root = inflater.inflate(R.layout.vepro_activity_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeproActivityCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Seventeen lookups run in a fixed order, and each one sets id before searching, so a break
    // leaves id at the first missing child. With btn_edit and vvp_video both absent, btn_edit is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.btn_add_text;
      TextView btnAddText = rootView.findViewById(id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cover_none;
      RadioButton btnCoverNone = rootView.findViewById(id);
      if (btnCoverNone == null) {
        break missingId;
      }

      id = R.id.btn_cover_photo;
      RadioButton btnCoverPhoto = rootView.findViewById(id);
      if (btnCoverPhoto == null) {
        break missingId;
      }

      id = R.id.btn_cover_video;
      RadioButton btnCoverVideo = rootView.findViewById(id);
      if (btnCoverVideo == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      TextView btnReplace = rootView.findViewById(id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.hsv_timeline;
      // Custom types are checked only by the cast implied by the generic findViewById. A view with
      // this ID of another type throws a ClassCastException instead of breaking out.
      TimeHorizontalScrollView hsvTimeline = rootView.findViewById(id);
      if (hsvTimeline == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ExtRoundRectSimpleDraweeView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_temp;
      LinearLayout llTemp = rootView.findViewById(id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.pfl_video;
      // PreviewFrameLayout and VirtualVideoView come from the vecore library. bind only checks
      // that they are present under the root, not how they are nested.
      PreviewFrameLayout pflVideo = rootView.findViewById(id);
      if (pflVideo == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ThumbNailLineGrop thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.vvp_video;
      VirtualVideoView vvpVideo = rootView.findViewById(id);
      if (vvpVideo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root cast comes last, so a root that
      // is not a LinearLayout fails here even though every child was found.
      return new VeproActivityCoverBinding((LinearLayout) rootView, btnAddText, btnBack,
          btnCoverNone, btnCoverPhoto, btnCoverVideo, btnDelete, btnEdit, btnReplace, hsvTimeline,
          ivCover, llEdit, llScroll, llTemp, pflVideo, rlCover, thumbnail, vvpVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.miberen.local.video:id/btn_back" when btn_back is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
