/*
 * Gives typed access to the twenty views of the activity_video_rotate_crop layout so callers need
 * no further lookups. Both inflate methods inflate that layout and hand the result to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind finds every view under the
 * root and calls the private constructor only when all of them are present. The public fields are
 * therefore set once and are never null afterwards. Otherwise binding stops with an exception
 * naming the first missing view's resource id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.crop.CropView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityVideoRotateCropBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the passed view to LinearLayout, so the layout's
   * root must be one, and getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name. They are final and set
   * only by the constructor, so they keep pointing at the hierarchy this binding was made from.
   */
  @NonNull
  public final CheckBox cbApplyToAll;

  @NonNull
  public final CropView cvVideoCrop;

  @NonNull
  public final EnglishFontTextView ivMirrorLeftright;

  @NonNull
  public final EnglishFontTextView ivMirrorUpdown;

  @NonNull
  public final LinearLayout ivProportionLayout;

  @NonNull
  public final EnglishFontTextView ivRotate;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final LinearLayout llRotateMirror;

  @NonNull
  public final LinearLayout mRCLayout;

  @NonNull
  public final RadioButton rbCropFree;

  @NonNull
  public final RadioButton rbCropOriginal;

  @NonNull
  public final RadioButton rbProportion169;

  @NonNull
  public final RadioButton rbProportion1x1;

  @NonNull
  public final RadioButton rbProportion916;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RadioGroup rgCropProportionLine;

  @NonNull
  public final PreviewFrameLayout rlVideoCropFramePreview;

  @NonNull
  public final EnglishFontTextView tvResetAll;

  @NonNull
  public final VirtualVideoView vvMediaPlayer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references.
   */
  private ActivityVideoRotateCropBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbApplyToAll, @NonNull CropView cvVideoCrop,
      @NonNull EnglishFontTextView ivMirrorLeftright, @NonNull EnglishFontTextView ivMirrorUpdown,
      @NonNull LinearLayout ivProportionLayout, @NonNull EnglishFontTextView ivRotate,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout llReplace,
      @NonNull LinearLayout llRotateMirror, @NonNull LinearLayout mRCLayout,
      @NonNull RadioButton rbCropFree, @NonNull RadioButton rbCropOriginal,
      @NonNull RadioButton rbProportion169, @NonNull RadioButton rbProportion1x1,
      @NonNull RadioButton rbProportion916, @NonNull RecyclerView recyclerViewFilter,
      @NonNull RadioGroup rgCropProportionLine,
      @NonNull PreviewFrameLayout rlVideoCropFramePreview, @NonNull EnglishFontTextView tvResetAll,
      @NonNull VirtualVideoView vvMediaPlayer) {
    this.rootView = rootView;
    this.cbApplyToAll = cbApplyToAll;
    this.cvVideoCrop = cvVideoCrop;
    this.ivMirrorLeftright = ivMirrorLeftright;
    this.ivMirrorUpdown = ivMirrorUpdown;
    this.ivProportionLayout = ivProportionLayout;
    this.ivRotate = ivRotate;
    this.ivVideoCover = ivVideoCover;
    this.llReplace = llReplace;
    this.llRotateMirror = llRotateMirror;
    this.mRCLayout = mRCLayout;
    this.rbCropFree = rbCropFree;
    this.rbCropOriginal = rbCropOriginal;
    this.rbProportion169 = rbProportion169;
    this.rbProportion1x1 = rbProportion1x1;
    this.rbProportion916 = rbProportion916;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rgCropProportionLine = rgCropProportionLine;
    this.rlVideoCropFramePreview = rlVideoCropFramePreview;
    this.tvResetAll = tvResetAll;
    this.vvMediaPlayer = vvMediaPlayer;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * layout's root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a parent and is not attached, so
   * the caller must place it.
   */
  @NonNull
  public static ActivityVideoRotateCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation. Attaching happens only
   * through the explicit addView below. bind runs in every case, so a layout that lacks a view
   * fails here.
   */
  @NonNull
  public static ActivityVideoRotateCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_video_rotate_crop, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null: a null parent makes this call
      // throw NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRotateCropBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The block
    // ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that came
      // back null. For example, if cbApplyToAll is found but cvVideoCrop is not, id stays at
      // cvVideoCrop's id and that name is reported, even if later views are also absent.
      id = R.id.cbApplyToAll;
      CheckBox cbApplyToAll = rootView.findViewById(id);
      if (cbApplyToAll == null) {
        break missingId;
      }

      id = R.id.cvVideoCrop;
      CropView cvVideoCrop = rootView.findViewById(id);
      if (cvVideoCrop == null) {
        break missingId;
      }

      id = R.id.ivMirrorLeftright;
      EnglishFontTextView ivMirrorLeftright = rootView.findViewById(id);
      if (ivMirrorLeftright == null) {
        break missingId;
      }

      id = R.id.ivMirrorUpdown;
      EnglishFontTextView ivMirrorUpdown = rootView.findViewById(id);
      if (ivMirrorUpdown == null) {
        break missingId;
      }

      id = R.id.ivProportionLayout;
      LinearLayout ivProportionLayout = rootView.findViewById(id);
      if (ivProportionLayout == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      EnglishFontTextView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.llReplace;
      LinearLayout llReplace = rootView.findViewById(id);
      if (llReplace == null) {
        break missingId;
      }

      id = R.id.llRotateMirror;
      LinearLayout llRotateMirror = rootView.findViewById(id);
      if (llRotateMirror == null) {
        break missingId;
      }

      id = R.id.mRCLayout;
      LinearLayout mRCLayout = rootView.findViewById(id);
      if (mRCLayout == null) {
        break missingId;
      }

      id = R.id.rbCropFree;
      RadioButton rbCropFree = rootView.findViewById(id);
      if (rbCropFree == null) {
        break missingId;
      }

      id = R.id.rbCropOriginal;
      RadioButton rbCropOriginal = rootView.findViewById(id);
      if (rbCropOriginal == null) {
        break missingId;
      }

      id = R.id.rbProportion169;
      RadioButton rbProportion169 = rootView.findViewById(id);
      if (rbProportion169 == null) {
        break missingId;
      }

      id = R.id.rbProportion1x1;
      RadioButton rbProportion1x1 = rootView.findViewById(id);
      if (rbProportion1x1 == null) {
        break missingId;
      }

      id = R.id.rbProportion916;
      RadioButton rbProportion916 = rootView.findViewById(id);
      if (rbProportion916 == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.rgCropProportionLine;
      RadioGroup rgCropProportionLine = rootView.findViewById(id);
      if (rgCropProportionLine == null) {
        break missingId;
      }

      id = R.id.rlVideoCropFramePreview;
      PreviewFrameLayout rlVideoCropFramePreview = rootView.findViewById(id);
      if (rlVideoCropFramePreview == null) {
        break missingId;
      }

      id = R.id.tvResetAll;
      EnglishFontTextView tvResetAll = rootView.findViewById(id);
      if (tvResetAll == null) {
        break missingId;
      }

      id = R.id.vvMediaPlayer;
      VirtualVideoView vvMediaPlayer = rootView.findViewById(id);
      if (vvMediaPlayer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The argument order must match the
      // constructor's parameters: many share a type, such as the five RadioButtons, so a swap
      // would still compile.
      return new ActivityVideoRotateCropBinding((LinearLayout) rootView, cbApplyToAll, cvVideoCrop,
          ivMirrorLeftright, ivMirrorUpdown, ivProportionLayout, ivRotate, ivVideoCover, llReplace,
          llRotateMirror, mRCLayout, rbCropFree, rbCropOriginal, rbProportion169, rbProportion1x1,
          rbProportion916, recyclerViewFilter, rgCropProportionLine, rlVideoCropFramePreview,
          tvResetAll, vvMediaPlayer);
    }
    // Turns the numeric id into its full resource name, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
