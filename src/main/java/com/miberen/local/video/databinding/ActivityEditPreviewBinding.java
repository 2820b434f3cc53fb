/*
 * Binds the activity_edit_preview layout to nineteen typed final fields. The root of that layout
 * is a NoneMultiTouchLinearLayout. Either inflate overload inflates the tree and hands it to bind,
 * which finds each required view by id in a fixed sequence. bind builds the binding only if every
 * lookup succeeds, and otherwise throws with the resource name of the first id that is missing.
 * Each field is assigned once by the private constructor, and the tree is reached through getRoot
 * and those fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.DraggedTrashLayout;
import com.miberen.local.video.oldSdkPackage.ui.DraggedView;
import com.miberen.local.video.oldSdkPackage.ui.NoneMultiTouchLinearLayout;
import com.miberen.local.video.oldSdkPackage.ui.PriviewLayout;
import com.miberen.local.video.vesdk.publik.ui.PriviewLinearLayout;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

/**
 * The private constructor means bind is the only way to obtain an instance, so no public field is
 * ever null when a caller reads it.
 */
public final class ActivityEditPreviewBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete type, so callers can use NoneMultiTouchLinearLayout
   * members without casting.
   */
  @NonNull
  private final NoneMultiTouchLinearLayout rootView;

  @NonNull
  public final EnglishFontTextView applyBtn;

  @NonNull
  public final EnglishFontTextView cancelBtn;

  /**
   * Looked up under the id dragged_info_trash_View, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final DraggedView draggedInfoTrashView;

  @NonNull
  public final FrameLayout flUpperZone;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final ImageView ivProportion;

  @NonNull
  public final LinearLayout llDurationSeekbar;

  /**
   * Comes from the id mroot_priview_layout, not from an id matching the field name.
   */
  @NonNull
  public final PriviewLayout mrootPriviewLayout;

  @NonNull
  public final RelativeLayout rlBottomMenuLayout;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final RelativeLayout rlSplitScreen;

  @NonNull
  public final RelativeLayout rlSplitView;

  @NonNull
  public final RdSeekBar sbPreview;

  /**
   * Comes from the id the_priview_layout_content. Renaming that id in the layout without changing
   * bind makes every inflate throw.
   */
  @NonNull
  public final PriviewLinearLayout thePriviewLayoutContent;

  @NonNull
  public final RelativeLayout theframe;

  @NonNull
  public final DraggedTrashLayout thelinearDraggedLayout;

  @NonNull
  public final EnglishFontTextView tvCurTime;

  @NonNull
  public final EnglishFontTextView tvTotalTime;

  @NonNull
  public final VirtualVideoView vvMediaPlayer;

  /**
   * Only copies references that bind has already checked. Nothing here validates them, so callers
   * must not bypass bind.
   */
  private ActivityEditPreviewBinding(@NonNull NoneMultiTouchLinearLayout rootView,
      @NonNull EnglishFontTextView applyBtn, @NonNull EnglishFontTextView cancelBtn,
      @NonNull DraggedView draggedInfoTrashView, @NonNull FrameLayout flUpperZone,
      @NonNull ImageView ivPlayerState, @NonNull ImageView ivProportion,
      @NonNull LinearLayout llDurationSeekbar, @NonNull PriviewLayout mrootPriviewLayout,
      @NonNull RelativeLayout rlBottomMenuLayout, @NonNull PreviewFrameLayout rlPreview,
      @NonNull RelativeLayout rlSplitScreen, @NonNull RelativeLayout rlSplitView,
      @NonNull RdSeekBar sbPreview, @NonNull PriviewLinearLayout thePriviewLayoutContent,
      @NonNull RelativeLayout theframe, @NonNull DraggedTrashLayout thelinearDraggedLayout,
      @NonNull EnglishFontTextView tvCurTime, @NonNull EnglishFontTextView tvTotalTime,
      @NonNull VirtualVideoView vvMediaPlayer) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.draggedInfoTrashView = draggedInfoTrashView;
    this.flUpperZone = flUpperZone;
    this.ivPlayerState = ivPlayerState;
    this.ivProportion = ivProportion;
    this.llDurationSeekbar = llDurationSeekbar;
    this.mrootPriviewLayout = mrootPriviewLayout;
    this.rlBottomMenuLayout = rlBottomMenuLayout;
    this.rlPreview = rlPreview;
    this.rlSplitScreen = rlSplitScreen;
    this.rlSplitView = rlSplitView;
    this.sbPreview = sbPreview;
    this.thePriviewLayoutContent = thePriviewLayoutContent;
    this.theframe = theframe;
    this.thelinearDraggedLayout = thelinearDraggedLayout;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
    this.vvMediaPlayer = vvMediaPlayer;
  }

  @Override
  @NonNull
  public NoneMultiTouchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and
    // carries no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given. The parent serves only to
    // build layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_preview, parent, false);
    // Passing true with a null parent fails on this addView call before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a view is missing, a root attached just above stays inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the return to the throw after this block. Checks follow the
    // written order, so when applyBtn and vvMediaPlayer are both missing, applyBtn is the id
    // named.
    missingId: {
      id = R.id.applyBtn;
      // findViewById also matches rootView itself and searches every descendant. The first view
      // found with the id wins, so duplicated ids bind whichever comes first.
      EnglishFontTextView applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      EnglishFontTextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Note the id spelling, dragged_info_trash_View, which differs from the field name, unlike
      // most lookups here.
      id = R.id.dragged_info_trash_View;
      DraggedView draggedInfoTrashView = rootView.findViewById(id);
      if (draggedInfoTrashView == null) {
        break missingId;
      }

      id = R.id.flUpperZone;
      FrameLayout flUpperZone = rootView.findViewById(id);
      if (flUpperZone == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.ivProportion;
      ImageView ivProportion = rootView.findViewById(id);
      if (ivProportion == null) {
        break missingId;
      }

      id = R.id.llDurationSeekbar;
      LinearLayout llDurationSeekbar = rootView.findViewById(id);
      if (llDurationSeekbar == null) {
        break missingId;
      }

      id = R.id.mroot_priview_layout;
      PriviewLayout mrootPriviewLayout = rootView.findViewById(id);
      if (mrootPriviewLayout == null) {
        break missingId;
      }

      id = R.id.rlBottomMenuLayout;
      RelativeLayout rlBottomMenuLayout = rootView.findViewById(id);
      if (rlBottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlSplitScreen;
      RelativeLayout rlSplitScreen = rootView.findViewById(id);
      if (rlSplitScreen == null) {
        break missingId;
      }

      id = R.id.rlSplitView;
      RelativeLayout rlSplitView = rootView.findViewById(id);
      if (rlSplitView == null) {
        break missingId;
      }

      id = R.id.sbPreview;
      RdSeekBar sbPreview = rootView.findViewById(id);
      if (sbPreview == null) {
        break missingId;
      }

      id = R.id.the_priview_layout_content;
      PriviewLinearLayout thePriviewLayoutContent = rootView.findViewById(id);
      if (thePriviewLayoutContent == null) {
        break missingId;
      }

      id = R.id.theframe;
      RelativeLayout theframe = rootView.findViewById(id);
      if (theframe == null) {
        break missingId;
      }

      id = R.id.thelinearDraggedLayout;
      DraggedTrashLayout thelinearDraggedLayout = rootView.findViewById(id);
      if (thelinearDraggedLayout == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      EnglishFontTextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      EnglishFontTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vvMediaPlayer;
      VirtualVideoView vvMediaPlayer = rootView.findViewById(id);
      if (vvMediaPlayer == null) {
        break missingId;
      }

      // The root must really be a NoneMultiTouchLinearLayout. A layout with another root type
      // makes this cast throw ClassCastException rather than the missing-view exception.
      return new ActivityEditPreviewBinding((NoneMultiTouchLinearLayout) rootView, applyBtn,
          cancelBtn, draggedInfoTrashView, flUpperZone, ivPlayerState, ivProportion,
          llDurationSeekbar, mrootPriviewLayout, rlBottomMenuLayout, rlPreview, rlSplitScreen,
          rlSplitView, sbPreview, thePriviewLayoutContent, theframe, thelinearDraggedLayout,
          tvCurTime, tvTotalTime, vvMediaPlayer);
    }
    // id still holds the lookup that broke out. For example, if only sbPreview is absent, all
    // earlier lookups pass, id is R.id.sbPreview, and the message ends with a name of the form
    // package:id/sbPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
