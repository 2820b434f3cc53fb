/*
 * Wraps the camera_config_dialog layout so callers reach its 33 widgets through typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind resolves every id under that root in a fixed order and
 * hands the results to the private constructor. bind can also be called alone on a tree that is
 * already inflated. Once built, an instance only holds references: the fields never change, and
 * widget state stays in the views themselves, while a layout missing any listed id makes bind
 * throw rather than return a partly filled binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class CameraConfigDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * ScrollView, so the layout's top element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final, and only bind calls the constructor, after a null check on
   * each lookup, so none of them is ever null on a built instance.
   */
  @NonNull
  public final CheckBox cbAntiChange;

  @NonNull
  public final CheckBox cbEnableBeauty;

  @NonNull
  public final CheckBox cbFrontMirror;

  @NonNull
  public final CheckBox cbMV;

  @NonNull
  public final CheckBox cbOsd;

  @NonNull
  public final CheckBox cbPhoto;

  @NonNull
  public final CheckBox cbRec;

  @NonNull
  public final CheckBox cbRecordSupportPlayMusic;

  @NonNull
  public final EditText etCameraMVMaxTime;

  @NonNull
  public final EditText etCameraMVMinTime;

  @NonNull
  public final EditText etCameraMaxTime;

  @NonNull
  public final EditText etCameraMinTime;

  @NonNull
  public final EditText etOsdEnd;

  @NonNull
  public final LinearLayout llCameraMaxTime;

  @NonNull
  public final RadioButton rbEnableFace;

  @NonNull
  public final RadioButton rbFrontCamera;

  @NonNull
  public final RadioButton rbMultiShoot;

  @NonNull
  public final RadioButton rbOrientationAuto;

  @NonNull
  public final RadioButton rbOrientationLandscape;

  @NonNull
  public final RadioButton rbOrientationPortrait;

  @NonNull
  public final RadioButton rbRearCamera;

  @NonNull
  public final RadioButton rbSingleShoot;

  @NonNull
  public final RadioButton rbUnableFace;

  @NonNull
  public final RadioGroup rgCameraFaceGroup;

  @NonNull
  public final RadioGroup rgCameraMode;

  @NonNull
  public final RadioGroup rgIsRearCamera;

  @NonNull
  public final RadioGroup rgOrientation;

  @NonNull
  public final Switch swEnableAlbum;

  @NonNull
  public final Switch swIsSaveToAlbum;

  @NonNull
  public final Switch swUseCustomAlbum;

  @NonNull
  public final TextView takephotoMode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCameraSupport;

  /**
   * Arguments are taken by position, so this parameter list, the assignments below and the call at
   * the end of bind must stay in the same order; swapping two arguments of the same type, such as
   * two CheckBoxes, still compiles but binds each field to the other's view.
   */
  private CameraConfigDialogBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAntiChange,
      @NonNull CheckBox cbEnableBeauty, @NonNull CheckBox cbFrontMirror, @NonNull CheckBox cbMV,
      @NonNull CheckBox cbOsd, @NonNull CheckBox cbPhoto, @NonNull CheckBox cbRec,
      @NonNull CheckBox cbRecordSupportPlayMusic, @NonNull EditText etCameraMVMaxTime,
      @NonNull EditText etCameraMVMinTime, @NonNull EditText etCameraMaxTime,
      @NonNull EditText etCameraMinTime, @NonNull EditText etOsdEnd,
      @NonNull LinearLayout llCameraMaxTime, @NonNull RadioButton rbEnableFace,
      @NonNull RadioButton rbFrontCamera, @NonNull RadioButton rbMultiShoot,
      @NonNull RadioButton rbOrientationAuto, @NonNull RadioButton rbOrientationLandscape,
      @NonNull RadioButton rbOrientationPortrait, @NonNull RadioButton rbRearCamera,
      @NonNull RadioButton rbSingleShoot, @NonNull RadioButton rbUnableFace,
      @NonNull RadioGroup rgCameraFaceGroup, @NonNull RadioGroup rgCameraMode,
      @NonNull RadioGroup rgIsRearCamera, @NonNull RadioGroup rgOrientation,
      @NonNull Switch swEnableAlbum, @NonNull Switch swIsSaveToAlbum,
      @NonNull Switch swUseCustomAlbum, @NonNull TextView takephotoMode, @NonNull TextView textView,
      @NonNull TextView tvCameraSupport) {
    this.rootView = rootView;
    this.cbAntiChange = cbAntiChange;
    this.cbEnableBeauty = cbEnableBeauty;
    this.cbFrontMirror = cbFrontMirror;
    this.cbMV = cbMV;
    this.cbOsd = cbOsd;
    this.cbPhoto = cbPhoto;
    this.cbRec = cbRec;
    this.cbRecordSupportPlayMusic = cbRecordSupportPlayMusic;
    this.etCameraMVMaxTime = etCameraMVMaxTime;
    this.etCameraMVMinTime = etCameraMVMinTime;
    this.etCameraMaxTime = etCameraMaxTime;
    this.etCameraMinTime = etCameraMinTime;
    this.etOsdEnd = etOsdEnd;
    this.llCameraMaxTime = llCameraMaxTime;
    this.rbEnableFace = rbEnableFace;
    this.rbFrontCamera = rbFrontCamera;
    this.rbMultiShoot = rbMultiShoot;
    this.rbOrientationAuto = rbOrientationAuto;
    this.rbOrientationLandscape = rbOrientationLandscape;
    this.rbOrientationPortrait = rbOrientationPortrait;
    this.rbRearCamera = rbRearCamera;
    this.rbSingleShoot = rbSingleShoot;
    this.rbUnableFace = rbUnableFace;
    this.rgCameraFaceGroup = rgCameraFaceGroup;
    this.rgCameraMode = rgCameraMode;
    this.rgIsRearCamera = rgIsRearCamera;
    this.rgOrientation = rgOrientation;
    this.swEnableAlbum = swEnableAlbum;
    this.swIsSaveToAlbum = swIsSaveToAlbum;
    this.swUseCustomAlbum = swUseCustomAlbum;
    this.takephotoMode = takephotoMode;
    this.textView = textView;
    this.tvCameraSupport = tvCameraSupport;
  }

  /**
   * Returns the ScrollView that bind received, typed as ScrollView rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * and stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static CameraConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout parameters suited to parent while
    // leaving attachment to the explicit addView below, so the returned root is the layout's own
    // top view rather than parent.
    View root = inflater.inflate(R.layout.camera_config_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // with false, parent may be null and only affects layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the tree is then resolved exactly as a caller-supplied tree
    // would be.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree contains all 33 ids; findViewById also matches
   * the root itself, so the search covers the whole tree from rootView down.
   */
  @NonNull
  public static CameraConfigDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out to the error code after
    // the block, and only a full set of views reaches the return inside it.
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if cbAntiChange,
      // cbEnableBeauty, cbFrontMirror and cbMV are found but cbOsd is not, id still holds
      // R.id.cbOsd at the break, the error names cbOsd, and the remaining 28 ids are never
      // searched.
      id = R.id.cbAntiChange;
      CheckBox cbAntiChange = rootView.findViewById(id);
      if (cbAntiChange == null) {
        break missingId;
      }

      id = R.id.cbEnableBeauty;
      CheckBox cbEnableBeauty = rootView.findViewById(id);
      if (cbEnableBeauty == null) {
        break missingId;
      }

      id = R.id.cbFrontMirror;
      CheckBox cbFrontMirror = rootView.findViewById(id);
      if (cbFrontMirror == null) {
        break missingId;
      }

      id = R.id.cbMV;
      CheckBox cbMV = rootView.findViewById(id);
      if (cbMV == null) {
        break missingId;
      }

      id = R.id.cbOsd;
      CheckBox cbOsd = rootView.findViewById(id);
      if (cbOsd == null) {
        break missingId;
      }

      id = R.id.cbPhoto;
      CheckBox cbPhoto = rootView.findViewById(id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cbRec;
      CheckBox cbRec = rootView.findViewById(id);
      if (cbRec == null) {
        break missingId;
      }

      id = R.id.cbRecordSupportPlayMusic;
      CheckBox cbRecordSupportPlayMusic = rootView.findViewById(id);
      if (cbRecordSupportPlayMusic == null) {
        break missingId;
      }

      // findViewById is generic, so each assignment casts to the declared type; a view with a
      // matching id but another class, such as a plain TextView here, fails with
      // ClassCastException instead of breaking out.
      id = R.id.etCameraMVMaxTime;
      EditText etCameraMVMaxTime = rootView.findViewById(id);
      if (etCameraMVMaxTime == null) {
        break missingId;
      }

      id = R.id.etCameraMVMinTime;
      EditText etCameraMVMinTime = rootView.findViewById(id);
      if (etCameraMVMinTime == null) {
        break missingId;
      }

      id = R.id.etCameraMaxTime;
      EditText etCameraMaxTime = rootView.findViewById(id);
      if (etCameraMaxTime == null) {
        break missingId;
      }

      id = R.id.etCameraMinTime;
      EditText etCameraMinTime = rootView.findViewById(id);
      if (etCameraMinTime == null) {
        break missingId;
      }

      id = R.id.etOsdEnd;
      EditText etOsdEnd = rootView.findViewById(id);
      if (etOsdEnd == null) {
        break missingId;
      }

      id = R.id.llCameraMaxTime;
      LinearLayout llCameraMaxTime = rootView.findViewById(id);
      if (llCameraMaxTime == null) {
        break missingId;
      }

      id = R.id.rbEnableFace;
      RadioButton rbEnableFace = rootView.findViewById(id);
      if (rbEnableFace == null) {
        break missingId;
      }

      id = R.id.rbFrontCamera;
      RadioButton rbFrontCamera = rootView.findViewById(id);
      if (rbFrontCamera == null) {
        break missingId;
      }

      id = R.id.rbMultiShoot;
      RadioButton rbMultiShoot = rootView.findViewById(id);
      if (rbMultiShoot == null) {
        break missingId;
      }

      id = R.id.rbOrientationAuto;
      RadioButton rbOrientationAuto = rootView.findViewById(id);
      if (rbOrientationAuto == null) {
        break missingId;
      }

      id = R.id.rbOrientationLandscape;
      RadioButton rbOrientationLandscape = rootView.findViewById(id);
      if (rbOrientationLandscape == null) {
        break missingId;
      }

      id = R.id.rbOrientationPortrait;
      RadioButton rbOrientationPortrait = rootView.findViewById(id);
      if (rbOrientationPortrait == null) {
        break missingId;
      }

      id = R.id.rbRearCamera;
      RadioButton rbRearCamera = rootView.findViewById(id);
      if (rbRearCamera == null) {
        break missingId;
      }

      id = R.id.rbSingleShoot;
      RadioButton rbSingleShoot = rootView.findViewById(id);
      if (rbSingleShoot == null) {
        break missingId;
      }

      id = R.id.rbUnableFace;
      RadioButton rbUnableFace = rootView.findViewById(id);
      if (rbUnableFace == null) {
        break missingId;
      }

      id = R.id.rgCameraFaceGroup;
      RadioGroup rgCameraFaceGroup = rootView.findViewById(id);
      if (rgCameraFaceGroup == null) {
        break missingId;
      }

      id = R.id.rgCameraMode;
      RadioGroup rgCameraMode = rootView.findViewById(id);
      if (rgCameraMode == null) {
        break missingId;
      }

      id = R.id.rgIsRearCamera;
      RadioGroup rgIsRearCamera = rootView.findViewById(id);
      if (rgIsRearCamera == null) {
        break missingId;
      }

      id = R.id.rgOrientation;
      RadioGroup rgOrientation = rootView.findViewById(id);
      if (rgOrientation == null) {
        break missingId;
      }

      id = R.id.swEnableAlbum;
      Switch swEnableAlbum = rootView.findViewById(id);
      if (swEnableAlbum == null) {
        break missingId;
      }

      id = R.id.swIsSaveToAlbum;
      Switch swIsSaveToAlbum = rootView.findViewById(id);
      if (swIsSaveToAlbum == null) {
        break missingId;
      }

      id = R.id.swUseCustomAlbum;
      Switch swUseCustomAlbum = rootView.findViewById(id);
      if (swUseCustomAlbum == null) {
        break missingId;
      }

      // The layout id takephoto_mode differs in form from the field takephotoMode, so this
      // constant is the only link between them and must follow any rename of the id.
      id = R.id.takephoto_mode;
      TextView takephotoMode = rootView.findViewById(id);
      if (takephotoMode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCameraSupport;
      TextView tvCameraSupport = rootView.findViewById(id);
      if (tvCameraSupport == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast assumes the root is a ScrollView and
      // throws ClassCastException otherwise, which a caller passing some other view to bind would
      // also hit.
      return new CameraConfigDialogBinding((ScrollView) rootView, cbAntiChange, cbEnableBeauty,
          cbFrontMirror, cbMV, cbOsd, cbPhoto, cbRec, cbRecordSupportPlayMusic, etCameraMVMaxTime,
          etCameraMVMinTime, etCameraMaxTime, etCameraMinTime, etOsdEnd, llCameraMaxTime,
          rbEnableFace, rbFrontCamera, rbMultiShoot, rbOrientationAuto, rbOrientationLandscape,
          rbOrientationPortrait, rbRearCamera, rbSingleShoot, rbUnableFace, rgCameraFaceGroup,
          rgCameraMode, rgIsRearCamera, rgOrientation, swEnableAlbum, swIsSaveToAlbum,
          swUseCustomAlbum, takephotoMode, textView, tvCameraSupport);
    }
    // id still holds the constant of the lookup that broke out, and getResourceName turns it into
    // a readable name in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException naming the first missing id, so a layout edit
    // that drops or renames a view shows up the first time this binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
