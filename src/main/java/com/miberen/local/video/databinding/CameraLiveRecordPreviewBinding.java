/*
 * Binds the views of the camera_live_record_preview layout to typed final fields, so callers reach
 * each view without doing their own lookups. A caller either uses an inflate overload, which
 * builds the tree and hands its root to bind, or calls bind directly on a tree it already has.
 * bind resolves each view by id in a fixed order and throws, naming the id, at the first view that
 * is absent. Otherwise it builds a single holder whose getRoot returns the root RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class CameraLiveRecordPreviewBinding implements ViewBinding {
  /**
   * The same RelativeLayout object is also exposed as rlFullscreenCamera, because bind passes the
   * root into both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once, by the constructor, from a view that bind has already
   * null-checked, so none is null after construction.
   */
  @NonNull
  public final ExtButton btnBottomLeft;

  @NonNull
  public final ExtButton btnBottomRightForLandscape;

  @NonNull
  public final ExtButton btnSelectMV1;

  @NonNull
  public final ExtButton btnSelectPhoto1;

  @NonNull
  public final ExtButton btnSelectRec1;

  @NonNull
  public final RotateRelativeLayout lvSelectMV1;

  @NonNull
  public final RotateRelativeLayout lvSelectPhoto1;

  @NonNull
  public final RotateRelativeLayout lvSelectRec1;

  /**
   * This field is not looked up by id; bind casts the root view itself into it, so it and getRoot
   * return one object.
   */
  @NonNull
  public final RelativeLayout rlFullscreenCamera;

  @NonNull
  public final RelativeLayout rlSelectRecOrPhoto1;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomLeft;

  @NonNull
  public final RotateRelativeLayout rrlbtnBottomRightForLandscape;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectMVCaption1;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectPhotoCaption1;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectRecCaption1;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * before this runs.
   */
  private CameraLiveRecordPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnBottomLeft, @NonNull ExtButton btnBottomRightForLandscape,
      @NonNull ExtButton btnSelectMV1, @NonNull ExtButton btnSelectPhoto1,
      @NonNull ExtButton btnSelectRec1, @NonNull RotateRelativeLayout lvSelectMV1,
      @NonNull RotateRelativeLayout lvSelectPhoto1, @NonNull RotateRelativeLayout lvSelectRec1,
      @NonNull RelativeLayout rlFullscreenCamera, @NonNull RelativeLayout rlSelectRecOrPhoto1,
      @NonNull RotateRelativeLayout rrlbtnBottomLeft,
      @NonNull RotateRelativeLayout rrlbtnBottomRightForLandscape,
      @NonNull EnglishFontTextView tvItembtnSelectMVCaption1,
      @NonNull EnglishFontTextView tvItembtnSelectPhotoCaption1,
      @NonNull EnglishFontTextView tvItembtnSelectRecCaption1) {
    this.rootView = rootView;
    this.btnBottomLeft = btnBottomLeft;
    this.btnBottomRightForLandscape = btnBottomRightForLandscape;
    this.btnSelectMV1 = btnSelectMV1;
    this.btnSelectPhoto1 = btnSelectPhoto1;
    this.btnSelectRec1 = btnSelectRec1;
    this.lvSelectMV1 = lvSelectMV1;
    this.lvSelectPhoto1 = lvSelectPhoto1;
    this.lvSelectRec1 = lvSelectRec1;
    this.rlFullscreenCamera = rlFullscreenCamera;
    this.rlSelectRecOrPhoto1 = rlSelectRecOrPhoto1;
    this.rrlbtnBottomLeft = rrlbtnBottomLeft;
    this.rrlbtnBottomRightForLandscape = rrlbtnBottomRightForLandscape;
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
  public static CameraLiveRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-made LayoutParams, and nothing is attached, so
    // the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLiveRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attach stays
    // false because inflating with attach set returns the parent rather than the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.camera_live_record_preview, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, since addView is called on it directly; the root
      // joins it with the LayoutParams built above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLiveRecordPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block past the return and reaches the throw,
    // so a partly filled binding is never built; views found before the failure are dropped.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first reached is
      // reported. For example, a tree lacking both lvSelectRec1 and rrlbtnBottomLeft fails naming
      // lvSelectRec1.
      id = R.id.btnBottomLeft;
      ExtButton btnBottomLeft = rootView.findViewById(id);
      if (btnBottomLeft == null) {
        break missingId;
      }

      id = R.id.btnBottomRightForLandscape;
      ExtButton btnBottomRightForLandscape = rootView.findViewById(id);
      if (btnBottomRightForLandscape == null) {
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

      // The root fills this field with no lookup or null check and leaves id unchanged; a root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // exception.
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

      id = R.id.rrlbtnBottomRightForLandscape;
      RotateRelativeLayout rrlbtnBottomRightForLandscape = rootView.findViewById(id);
      if (rrlbtnBottomRightForLandscape == null) {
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

      // This is reached only when every lookup succeeded; the root is cast again for rootView, the
      // same object as rlFullscreenCamera.
      return new CameraLiveRecordPreviewBinding((RelativeLayout) rootView, btnBottomLeft,
          btnBottomRightForLandscape, btnSelectMV1, btnSelectPhoto1, btnSelectRec1, lvSelectMV1,
          lvSelectPhoto1, lvSelectRec1, rlFullscreenCamera, rlSelectRecOrPhoto1, rrlbtnBottomLeft,
          rrlbtnBottomRightForLandscape, tvItembtnSelectMVCaption1, tvItembtnSelectPhotoCaption1,
          tvItembtnSelectRecCaption1);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form, such as one ending in id/btnSelectMV1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
