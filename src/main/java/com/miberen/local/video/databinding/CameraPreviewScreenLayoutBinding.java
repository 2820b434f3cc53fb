/*
 * Binds the camera_preview_screen_layout tree to twenty-six typed final fields: twenty-five views
 * found by id, plus the root RelativeLayout under a second name. The inflate overloads create the
 * tree and pass its root to bind, and bind may also be called on an existing tree. bind checks
 * each id in a fixed order and stops at the first view that is absent, throwing with that id's
 * resource name. Only when all lookups succeed does the private constructor run, so a binding
 * either holds every view or is never made.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class CameraPreviewScreenLayoutBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; rlFullscreenCamera refers to this same object, so changes made
   * through either field affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type must match, or be a supertype of, the view that carries its id in
   * the layout; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExtButton btnBottomLeft;

  @NonNull
  public final ExtButton btnBottomRight;

  @NonNull
  public final ExtButton btnBottomRightForLandscape;

  @NonNull
  public final RotateImageView btnConfig;

  @NonNull
  public final RotateImageView btnConfigObsolete;

  @NonNull
  public final RotateImageView btnFlashModeCtrl;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ExtButton btnSelectMV1;

  @NonNull
  public final ExtButton btnSelectPhoto1;

  @NonNull
  public final ExtButton btnSelectRec1;

  @NonNull
  public final RotateImageView btnSwitchCamera5;

  @NonNull
  public final RotateImageView btnbeauty;

  @NonNull
  public final RotateRelativeLayout lvSelectMV1;

  @NonNull
  public final RotateRelativeLayout lvSelectPhoto1;

  @NonNull
  public final RotateRelativeLayout lvSelectRec1;

  @NonNull
  public final RotateImageView recordTimerBtn;

  /**
   * This field is the root cast to RelativeLayout, not a descendant, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout rlFullscreenCamera;

  @NonNull
  public final RelativeLayout rlSelectRecOrPhoto1;

  @NonNull
  public final RotateRelativeLayout rrlbtnBeauty;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomLeft;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomRight;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomRightForLandscape;

  @NonNull
  public final RotateRelativeLayout rrlbtnRecord;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectMVCaption1;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectPhotoCaption1;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectRecCaption1;

  /**
   * Argument order must match the call at the end of bind exactly. Eight parameters are
   * RotateRelativeLayout and six each are ExtButton and RotateImageView, so swapping two
   * same-typed arguments still compiles but binds fields to the wrong views.
   */
  private CameraPreviewScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnBottomLeft, @NonNull ExtButton btnBottomRight,
      @NonNull ExtButton btnBottomRightForLandscape, @NonNull RotateImageView btnConfig,
      @NonNull RotateImageView btnConfigObsolete, @NonNull RotateImageView btnFlashModeCtrl,
      @NonNull Button btnRecord, @NonNull ExtButton btnSelectMV1, @NonNull ExtButton btnSelectPhoto1,
      @NonNull ExtButton btnSelectRec1, @NonNull RotateImageView btnSwitchCamera5,
      @NonNull RotateImageView btnbeauty, @NonNull RotateRelativeLayout lvSelectMV1,
      @NonNull RotateRelativeLayout lvSelectPhoto1, @NonNull RotateRelativeLayout lvSelectRec1,
      @NonNull RotateImageView recordTimerBtn, @NonNull RelativeLayout rlFullscreenCamera,
      @NonNull RelativeLayout rlSelectRecOrPhoto1, @NonNull RotateRelativeLayout rrlbtnBeauty,
      @NonNull RotateRelativeLayout rrlbtnBottomLeft,
      @NonNull RotateRelativeLayout rrlbtnBottomRight,
      @NonNull RotateRelativeLayout rrlbtnBottomRightForLandscape,
      @NonNull RotateRelativeLayout rrlbtnRecord,
      @NonNull EnglishFontTextView tvItembtnSelectMVCaption1,
      @NonNull EnglishFontTextView tvItembtnSelectPhotoCaption1,
      @NonNull EnglishFontTextView tvItembtnSelectRecCaption1) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnBottomRightForLandscape = btnBottomRightForLandscape;
    this.btnConfig = btnConfig;
    this.btnConfigObsolete = btnConfigObsolete;
    this.btnFlashModeCtrl = btnFlashModeCtrl;
    this.btnRecord = btnRecord;
    this.btnSelectMV1 = btnSelectMV1;
    this.btnSelectPhoto1 = btnSelectPhoto1;
    this.btnSelectRec1 = btnSelectRec1;
    this.btnSwitchCamera5 = btnSwitchCamera5;
    this.btnbeauty = btnbeauty;
    this.lvSelectMV1 = lvSelectMV1;
    this.lvSelectPhoto1 = lvSelectPhoto1;
    this.lvSelectRec1 = lvSelectRec1;
    this.recordTimerBtn = recordTimerBtn;
    this.rlFullscreenCamera = rlFullscreenCamera;
    this.rlSelectRecOrPhoto1 = rlSelectRecOrPhoto1;
    this.rrlbtnBeauty = rrlbtnBeauty;
    this.rrlbtnBottomLeft = rrlbtnBottomLeft;
    this.rrlbtnBottomRight = rrlbtnBottomRight;
    this.rrlbtnBottomRightForLandscape = rrlbtnBottomRightForLandscape;
    this.rrlbtnRecord = rrlbtnRecord;
    this.tvItembtnSelectMVCaption1 = tvItembtnSelectMVCaption1;
    this.tvItembtnSelectPhotoCaption1 = tvItembtnSelectPhotoCaption1;
    this.tvItembtnSelectRecCaption1 = tvItembtnSelectRecCaption1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the root's layout_* attributes get no parent
    // LayoutParams and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which with attach set would return the
    // parent; bind needs the new root, and the parent here only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.camera_preview_screen_layout, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, since addView is called
      // on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If any lookup below returns null, control leaves this block, skips the constructor, and
    // reaches the throw with id naming that view.
    missingId: {
      // The lookup order follows the constructor's parameters, so the first absent id in this
      // sequence is the one reported.
      id = R.id.btnBottomLeft;
      // findViewById checks the root and then its descendants and returns the first match, so if
      // an id is used more than once only the first view found is bound.
      ExtButton btnBottomLeft = rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btnBottomRight;
      ExtButton btnBottomRight = rootView.findViewById(id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.btnBottomRightForLandscape;
      ExtButton btnBottomRightForLandscape = rootView.findViewById(id);
      if (btnBottomRightForLandscape == null) {
        break missingId;
      }

      id = R.id.btnConfig;
      RotateImageView btnConfig = rootView.findViewById(id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btnConfigObsolete;
      RotateImageView btnConfigObsolete = rootView.findViewById(id);
      if (btnConfigObsolete == null) {
        break missingId;
      }

      id = R.id.btnFlashModeCtrl;
      RotateImageView btnFlashModeCtrl = rootView.findViewById(id);
      if (btnFlashModeCtrl == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      // The generic findViewById result is cast to Button at this assignment, so a view with this
      // id that is not a Button throws ClassCastException before the null check.
      Button btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSelectMV1;
      ExtButton btnSelectMV1 = rootView.findViewById(id);
      if (btnSelectMV1 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto1;
      ExtButton btnSelectPhoto1 = rootView.findViewById(id);
      if (btnSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.btnSelectRec1;
      ExtButton btnSelectRec1 = rootView.findViewById(id);
      if (btnSelectRec1 == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera5;
      RotateImageView btnSwitchCamera5 = rootView.findViewById(id);
      if (btnSwitchCamera5 == null) {
        break missingId;
      }

      id = R.id.btnbeauty;
      RotateImageView btnbeauty = rootView.findViewById(id);
      if (btnbeauty == null) {
        break missingId;
      }

      id = R.id.lvSelectMV1;
      RotateRelativeLayout lvSelectMV1 = rootView.findViewById(id);
      if (lvSelectMV1 == null) {
        break missingId;
      }

      id = R.id.lvSelectPhoto1;
      RotateRelativeLayout lvSelectPhoto1 = rootView.findViewById(id);
      if (lvSelectPhoto1 == null) {
        break missingId;
      }

      id = R.id.lvSelectRec1;
      RotateRelativeLayout lvSelectRec1 = rootView.findViewById(id);
      if (lvSelectRec1 == null) {
        break missingId;
      }

      id = R.id.recordTimerBtn;
      RotateImageView recordTimerBtn = rootView.findViewById(id);
      if (recordTimerBtn == null) {
        break missingId;
      }

      // Sitting between lookups, this cast leaves id unchanged and is not null-checked; the root
      // bind received cannot be null under its @NonNull contract.
      RelativeLayout rlFullscreenCamera = (RelativeLayout) rootView;

      id = R.id.rlSelectRecOrPhoto1;
      RelativeLayout rlSelectRecOrPhoto1 = rootView.findViewById(id);
      if (rlSelectRecOrPhoto1 == null) {
        break missingId;
      }

      id = R.id.rrlbtnBeauty;
      RotateRelativeLayout rrlbtnBeauty = rootView.findViewById(id);
      if (rrlbtnBeauty == null) {
        break missingId;
      }

      id = R.id.rrlbtnBottomLeft;
      RotateRelativeLayout rrlbtnBottomLeft = rootView.findViewById(id);
      if (rrlbtnBottomLeft == null) {
        break missingId;
      }

      id = R.id.rrlbtnBottomRight;
      RotateRelativeLayout rrlbtnBottomRight = rootView.findViewById(id);
      if (rrlbtnBottomRight == null) {
        break missingId;
      }

      id = R.id.rrlbtnBottomRightForLandscape;
      RotateRelativeLayout rrlbtnBottomRightForLandscape = rootView.findViewById(id);
      if (rrlbtnBottomRightForLandscape == null) {
        break missingId;
      }

      id = R.id.rrlbtnRecord;
      RotateRelativeLayout rrlbtnRecord = rootView.findViewById(id);
      if (rrlbtnRecord == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectMVCaption1;
      EnglishFontTextView tvItembtnSelectMVCaption1 = rootView.findViewById(id);
      if (tvItembtnSelectMVCaption1 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectPhotoCaption1;
      EnglishFontTextView tvItembtnSelectPhotoCaption1 = rootView.findViewById(id);
      if (tvItembtnSelectPhotoCaption1 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectRecCaption1;
      EnglishFontTextView tvItembtnSelectRecCaption1 = rootView.findViewById(id);
      if (tvItembtnSelectRecCaption1 == null) {
        break missingId;
      }

      // Twenty-seven arguments go to the constructor; the root appears twice, as rootView and as
      // rlFullscreenCamera.
      return new CameraPreviewScreenLayoutBinding((RelativeLayout) rootView, btnBottomLeft,
          btnBottomRight, btnBottomRightForLandscape, btnConfig, btnConfigObsolete, btnFlashModeCtrl,
          btnRecord, btnSelectMV1, btnSelectPhoto1, btnSelectRec1, btnSwitchCamera5, btnbeauty,
          lvSelectMV1, lvSelectPhoto1, lvSelectRec1, recordTimerBtn, rlFullscreenCamera,
          rlSelectRecOrPhoto1, rrlbtnBeauty, rrlbtnBottomLeft, rrlbtnBottomRight,
          rrlbtnBottomRightForLandscape, rrlbtnRecord, tvItembtnSelectMVCaption1,
          tvItembtnSelectPhotoCaption1, tvItembtnSelectRecCaption1);
    }
    // For example, if btnConfigObsolete were absent, id would equal R.id.btnConfigObsolete here,
    // the message would end in id/btnConfigObsolete, and later lookups such as btnFlashModeCtrl
    // would never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, keeping its @NonNull return contract; the
    // resource name in the message identifies the view that is missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
