/*
 * Binds the 25 child views of the vepub_activity_video_rotate_crop layout to typed final fields
 * under a LinearLayout root. These include a VirtualVideoView, a CropView, a PreviewFrameLayout, a
 * ReboundHScrollView, seven RadioButtons with a RadioGroup, a SeekBar with two time TextViews, and
 * several LinearLayout containers. Either inflate method creates the tree and hands it to bind.
 * bind fetches each view by id from the root in declaration order and throws on the first one it
 * cannot find, so every field is non-null once construction returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.crop.CropView;
import com.miberen.local.video.vesdk.publik.ui.ReboundHScrollView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VepubActivityVideoRotateCropBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot; bind casts the incoming root view into this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  /**
   * Typed as CropView, so the layout must declare that class, or a subclass, under cvVideoCrop or
   * the cast in bind fails.
   */
  @NonNull
  public final CropView cvVideoCrop;

  /**
   * Filled from the id hsv_menu; the field name is that id in camel case, so renaming the id in
   * XML changes this field's name.
   */
  @NonNull
  public final ReboundHScrollView hsvMenu;

  /**
   * Held as a LinearLayout, like the next three fields and the two after them; bind casts to
   * LinearLayout, so the layout must use that class, or a subclass, for each of these ids.
   */
  @NonNull
  public final LinearLayout ivMirrorLeftright;

  @NonNull
  public final LinearLayout ivMirrorUpdown;

  @NonNull
  public final LinearLayout ivProportionLayout;

  @NonNull
  public final LinearLayout ivRotate;

  @NonNull
  public final LinearLayout llRotateMirror;

  @NonNull
  public final LinearLayout llTitlebar;

  /**
   * Bound like the other containers, by a direct lookup from the root, with no check that it holds
   * any particular child.
   */
  @NonNull
  public final LinearLayout mRCLayout;

  /**
   * The seven RadioButtons are looked up one by one from the root, not through
   * rgCropProportionLine, so bind does not check that they actually sit inside that group.
   */
  @NonNull
  public final RadioButton rbCropFree;

  @NonNull
  public final RadioButton rbCropOriginal;

  @NonNull
  public final RadioButton rbProportion169;

  @NonNull
  public final RadioButton rbProportion1x1;

  @NonNull
  public final RadioButton rbProportion34;

  @NonNull
  public final RadioButton rbProportion43;

  @NonNull
  public final RadioButton rbProportion916;

  /**
   * Bound as a plain RadioGroup; any checked-state wiring is left to the caller once bind returns.
   */
  @NonNull
  public final RadioGroup rgCropProportionLine;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * Typed as the PreviewFrameLayout from com.vecore.base.lib.ui; bind's cast makes the layout's
   * element type part of this class's contract.
   */
  @NonNull
  public final PreviewFrameLayout rlVideoCropFramePreview;

  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Held as an ImageView even though its name starts with tv; the cast in bind requires an
   * ImageView, or a subclass, under tvResetAll.
   */
  @NonNull
  public final ImageView tvResetAll;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The second VirtualVideoView field in this package alongside vvPriview; each binding keeps its
   * own reference, found in its own layout.
   */
  @NonNull
  public final VirtualVideoView vvMediaPlayer;

  /**
   * Private: instances come only from bind, which supplies all 25 views in this parameter order
   * after every lookup has succeeded.
   */
  private VepubActivityVideoRotateCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlay, @NonNull CropView cvVideoCrop,
      @NonNull ReboundHScrollView hsvMenu, @NonNull LinearLayout ivMirrorLeftright,
      @NonNull LinearLayout ivMirrorUpdown, @NonNull LinearLayout ivProportionLayout,
      @NonNull LinearLayout ivRotate, @NonNull LinearLayout llRotateMirror,
      @NonNull LinearLayout llTitlebar, @NonNull LinearLayout mRCLayout,
      @NonNull RadioButton rbCropFree, @NonNull RadioButton rbCropOriginal,
      @NonNull RadioButton rbProportion169, @NonNull RadioButton rbProportion1x1,
      @NonNull RadioButton rbProportion34, @NonNull RadioButton rbProportion43,
      @NonNull RadioButton rbProportion916, @NonNull RadioGroup rgCropProportionLine,
      @NonNull RelativeLayout rlTime, @NonNull PreviewFrameLayout rlVideoCropFramePreview,
      @NonNull SeekBar seekBarTime, @NonNull TextView tvPlayTime,
      @NonNull ImageView tvResetAll, @NonNull TextView tvTotalTime,
      @NonNull VirtualVideoView vvMediaPlayer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.cvVideoCrop = cvVideoCrop;
    this.hsvMenu = hsvMenu;
    this.ivMirrorLeftright = ivMirrorLeftright;
    this.ivMirrorUpdown = ivMirrorUpdown;
    this.ivProportionLayout = ivProportionLayout;
    this.ivRotate = ivRotate;
    this.llRotateMirror = llRotateMirror;
    this.llTitlebar = llTitlebar;
    this.mRCLayout = mRCLayout;
    this.rbCropFree = rbCropFree;
    this.rbCropOriginal = rbCropOriginal;
    this.rbProportion169 = rbProportion169;
    this.rbProportion1x1 = rbProportion1x1;
    this.rbProportion34 = rbProportion34;
    this.rbProportion43 = rbProportion43;
    this.rbProportion916 = rbProportion916;
    this.rgCropProportionLine = rgCropProportionLine;
    this.rlTime = rlTime;
    this.rlVideoCropFramePreview = rlVideoCropFramePreview;
    this.seekBarTime = seekBarTime;
    this.tvPlayTime = tvPlayTime;
    this.tvResetAll = tvResetAll;
    this.tvTotalTime = tvTotalTime;
    this.vvMediaPlayer = vvMediaPlayer;
  }

  /**
   * Returns the root LinearLayout exactly as bind received it, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubActivityVideoRotateCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityVideoRotateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the inflater never attaches, so
    // that attaching happens in one place below.
    View root = inflater.inflate(R.layout.vepub_activity_video_rotate_crop, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityVideoRotateCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the whole subtree, so views nested deep inside containers such as
    // rlTime or hsv_menu are found straight from the root. If an id appears more than once, only
    // the first match in the tree walk is bound.
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = (ImageView) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.cvVideoCrop;
      CropView cvVideoCrop = (CropView) rootView.findViewById(id);
      if (cvVideoCrop == null) {
        break missingId;
      }

      // This is one of the few ids here that differs from its field name, so a "Missing required
      // view" message would read hsv_menu, not hsvMenu.
      id = R.id.hsv_menu;
      ReboundHScrollView hsvMenu = (ReboundHScrollView) rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.ivMirrorLeftright;
      LinearLayout ivMirrorLeftright = (LinearLayout) rootView.findViewById(id);
      if (ivMirrorLeftright == null) {
        break missingId;
      }

      id = R.id.ivMirrorUpdown;
      LinearLayout ivMirrorUpdown = (LinearLayout) rootView.findViewById(id);
      if (ivMirrorUpdown == null) {
        break missingId;
      }

      id = R.id.ivProportionLayout;
      LinearLayout ivProportionLayout = (LinearLayout) rootView.findViewById(id);
      if (ivProportionLayout == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      LinearLayout ivRotate = (LinearLayout) rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.llRotateMirror;
      LinearLayout llRotateMirror = (LinearLayout) rootView.findViewById(id);
      if (llRotateMirror == null) {
        break missingId;
      }

      id = R.id.llTitlebar;
      LinearLayout llTitlebar = (LinearLayout) rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mRCLayout;
      LinearLayout mRCLayout = (LinearLayout) rootView.findViewById(id);
      if (mRCLayout == null) {
        break missingId;
      }

      id = R.id.rbCropFree;
      RadioButton rbCropFree = (RadioButton) rootView.findViewById(id);
      if (rbCropFree == null) {
        break missingId;
      }

      id = R.id.rbCropOriginal;
      RadioButton rbCropOriginal = (RadioButton) rootView.findViewById(id);
      if (rbCropOriginal == null) {
        break missingId;
      }

      id = R.id.rbProportion169;
      RadioButton rbProportion169 = (RadioButton) rootView.findViewById(id);
      if (rbProportion169 == null) {
        break missingId;
      }

      id = R.id.rbProportion1x1;
      RadioButton rbProportion1x1 = (RadioButton) rootView.findViewById(id);
      if (rbProportion1x1 == null) {
        break missingId;
      }

      id = R.id.rbProportion34;
      RadioButton rbProportion34 = (RadioButton) rootView.findViewById(id);
      if (rbProportion34 == null) {
        break missingId;
      }

      id = R.id.rbProportion43;
      RadioButton rbProportion43 = (RadioButton) rootView.findViewById(id);
      if (rbProportion43 == null) {
        break missingId;
      }

      id = R.id.rbProportion916;
      RadioButton rbProportion916 = (RadioButton) rootView.findViewById(id);
      if (rbProportion916 == null) {
        break missingId;
      }

      id = R.id.rgCropProportionLine;
      RadioGroup rgCropProportionLine = (RadioGroup) rootView.findViewById(id);
      if (rgCropProportionLine == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlVideoCropFramePreview;
      // The cast runs before the null check, so a view of the wrong class with this id throws
      // ClassCastException instead of the missing-view error.
      PreviewFrameLayout rlVideoCropFramePreview = (PreviewFrameLayout) rootView.findViewById(id);
      if (rlVideoCropFramePreview == null) {
        break missingId;
      }

      id = R.id.seekBarTime;
      SeekBar seekBarTime = (SeekBar) rootView.findViewById(id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = (TextView) rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // The same cast rule applies: under tvResetAll the layout must hold an ImageView, or a
      // subclass, not a TextView.
      id = R.id.tvResetAll;
      ImageView tvResetAll = (ImageView) rootView.findViewById(id);
      if (tvResetAll == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vvMediaPlayer;
      VirtualVideoView vvMediaPlayer = (VirtualVideoView) rootView.findViewById(id);
      if (vvMediaPlayer == null) {
        break missingId;
      }

      // This is reached only when all 25 lookups have returned non-null. The root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new VepubActivityVideoRotateCropBinding((LinearLayout) rootView, btnPlay, cvVideoCrop,
          hsvMenu, ivMirrorLeftright, ivMirrorUpdown, ivProportionLayout, ivRotate, llRotateMirror,
          llTitlebar, mRCLayout, rbCropFree, rbCropOriginal, rbProportion169, rbProportion1x1,
          rbProportion34, rbProportion43, rbProportion916, rgCropProportionLine, rlTime,
          rlVideoCropFramePreview, seekBarTime, tvPlayTime, tvResetAll, tvTotalTime, vvMediaPlayer);
    }
    // For example, if btnPlay and cvVideoCrop are present but hsv_menu is not, id holds
    // R.id.hsv_menu, and the exception text ends with ":id/hsv_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
