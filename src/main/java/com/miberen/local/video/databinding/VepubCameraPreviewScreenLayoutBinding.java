/*
 * Binds a camera preview screen layout to typed view references. Each view is looked up by ID
 * once, so callers can read the fields without searching the tree again. The inflate methods
 * inflate the layout resource and can attach it to a parent. They then pass the root to bind. bind
 * resolves every required ID in a fixed order. It either builds the binding or throws with the
 * name of the first ID it could not find. The root is a RelativeLayout and is exposed both through
 * getRoot and as rlFullscreenCamera.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/**
 * Every field is final and set only by the private constructor, so a binding never changes after
 * it is built. Adding or removing a view in the layout resource means changing the field, the
 * constructor and the lookup in bind together.
 */
public final class VepubCameraPreviewScreenLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnBottomLeft;

  @NonNull
  public final ExtButton btnBottomRight;

  @NonNull
  public final ExtButton btnBottomRightForLandscape;

  @NonNull
  public final RotateImageView btnConfig;

  @NonNull
  public final RotateImageView btnFlashModeCtrl;

  /**
   * Unlike the other buttons this is a plain Button. Each field's type must match the view class
   * declared in the layout. findViewById casts to the variable's type at assignment, so a mismatch
   * throws ClassCastException inside bind.
   */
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
  public final LinearLayout rectBottomLayout;

  @NonNull
  public final RelativeLayout rectMenuGroup;

  /**
   * Not found by ID: bind sets it to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlFullscreenCamera;

  @NonNull
  public final RelativeLayout rlSelectRecOrPhoto1;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomLeft;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomRight;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomRightForLandscape;

  @NonNull
  public final RotateRelativeLayout rrlbtnRecord;

  @NonNull
  public final TextView tvItembtnSelectMVCaption1;

  @NonNull
  public final TextView tvItembtnSelectPhotoCaption1;

  @NonNull
  public final TextView tvItembtnSelectRecCaption1;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private VepubCameraPreviewScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnBottomLeft, @NonNull ExtButton btnBottomRight,
      @NonNull ExtButton btnBottomRightForLandscape, @NonNull RotateImageView btnConfig,
      @NonNull RotateImageView btnFlashModeCtrl, @NonNull Button btnRecord,
      @NonNull ExtButton btnSelectMV1, @NonNull ExtButton btnSelectPhoto1,
      @NonNull ExtButton btnSelectRec1, @NonNull RotateImageView btnSwitchCamera5,
      @NonNull RotateImageView btnbeauty, @NonNull RotateRelativeLayout lvSelectMV1,
      @NonNull RotateRelativeLayout lvSelectPhoto1, @NonNull RotateRelativeLayout lvSelectRec1,
      @NonNull LinearLayout rectBottomLayout, @NonNull RelativeLayout rectMenuGroup,
      @NonNull RelativeLayout rlFullscreenCamera, @NonNull RelativeLayout rlSelectRecOrPhoto1,
      @NonNull RotateRelativeLayout rrlbtnBottomLeft,
      @NonNull RotateRelativeLayout rrlbtnBottomRight,
      @NonNull RotateRelativeLayout rrlbtnBottomRightForLandscape,
      @NonNull RotateRelativeLayout rrlbtnRecord, @NonNull TextView tvItembtnSelectMVCaption1,
      @NonNull TextView tvItembtnSelectPhotoCaption1, @NonNull TextView tvItembtnSelectRecCaption1) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRight = btnBottomRight;
    this.btnBottomRightForLandscape = btnBottomRightForLandscape;
    this.btnConfig = btnConfig;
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
    this.rectBottomLayout = rectBottomLayout;
    this.rectMenuGroup = rectMenuGroup;
    this.rlFullscreenCamera = rlFullscreenCamera;
    this.rlSelectRecOrPhoto1 = rlSelectRecOrPhoto1;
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

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to be resolved
   * against. The caller must supply layout parameters when adding the root to a container later.
   */
  @NonNull
  public static VepubCameraPreviewScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCameraPreviewScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. The parent is still used
    // to build the root's layout parameters. Attachment happens below only when asked.
    // Precondition: parent must be non-null if attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.vepub_camera_preview_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to the same views that are
    // now in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, because it is cast twice below. It must also
   * contain every required ID among itself and its descendants. A view that lacks any one of them
   * fails the whole bind, and no partial binding is returned.
   */
  @NonNull
  public static VepubCameraPreviewScreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at the end. The only normal
    // exit is the return at the bottom of the block.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. For example, if
      // btnConfig and btnRecord are both missing, btnConfig is checked first, so the message names
      // btnConfig.
      id = R.id.btnBottomLeft;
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

      id = R.id.btnFlashModeCtrl;
      RotateImageView btnFlashModeCtrl = rootView.findViewById(id);
      if (btnFlashModeCtrl == null) {
        break missingId;
      }

      id = R.id.btnRecord;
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

      // The resource ID uses underscores while the field uses camel case. Renaming the ID in the
      // layout requires changing this constant too.
      id = R.id.rect_bottom_layout;
      LinearLayout rectBottomLayout = rootView.findViewById(id);
      if (rectBottomLayout == null) {
        break missingId;
      }

      id = R.id.rect_menu_group;
      RelativeLayout rectMenuGroup = rootView.findViewById(id);
      if (rectMenuGroup == null) {
        break missingId;
      }

      // No lookup and no null check here. The root stands in for this view, and the cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlFullscreenCamera = (RelativeLayout) rootView;

      id = R.id.rlSelectRecOrPhoto1;
      RelativeLayout rlSelectRecOrPhoto1 = rootView.findViewById(id);
      if (rlSelectRecOrPhoto1 == null) {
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
      TextView tvItembtnSelectMVCaption1 = rootView.findViewById(id);
      if (tvItembtnSelectMVCaption1 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectPhotoCaption1;
      TextView tvItembtnSelectPhotoCaption1 = rootView.findViewById(id);
      if (tvItembtnSelectPhotoCaption1 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectRecCaption1;
      TextView tvItembtnSelectRecCaption1 = rootView.findViewById(id);
      if (tvItembtnSelectRecCaption1 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The same root object is passed as
      // both rootView and rlFullscreenCamera.
      return new VepubCameraPreviewScreenLayoutBinding((RelativeLayout) rootView, btnBottomLeft,
          btnBottomRight, btnBottomRightForLandscape, btnConfig, btnFlashModeCtrl, btnRecord,
          btnSelectMV1, btnSelectPhoto1, btnSelectRec1, btnSwitchCamera5, btnbeauty, lvSelectMV1,
          lvSelectPhoto1, lvSelectRec1, rectBottomLayout, rectMenuGroup, rlFullscreenCamera,
          rlSelectRecOrPhoto1, rrlbtnBottomLeft, rrlbtnBottomRight, rrlbtnBottomRightForLandscape,
          rrlbtnRecord, tvItembtnSelectMVCaption1, tvItembtnSelectPhotoCaption1,
          tvItembtnSelectRecCaption1);
    }
    // Converts the numeric ID into its full resource name (package, type and entry), so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException at bind time, instead of letting a null
    // field fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
