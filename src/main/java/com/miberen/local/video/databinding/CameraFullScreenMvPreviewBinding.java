/*
 * Caches the views of the camera_full_screen_mv_preview layout in final fields so screen code can
 * reach its buttons, rotating containers and caption texts without repeated lookups. inflate loads
 * the layout without attaching it and passes the root to bind. bind resolves thirty child views by
 * id in a fixed order and then either returns a binding built by the private constructor or throws
 * a NullPointerException naming the first absent id. The root must be a RelativeLayout: getRoot
 * returns it, and it is also stored as rlFullscreenCamera, so both name one view.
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

/**
 * Fields, constructor parameters and the arguments bind passes all follow the same order, which is
 * ASCII order of the names. Many neighbours share a type, so swapping two of them would still
 * compile but wire the wrong view.
 */
public final class CameraFullScreenMvPreviewBinding implements ViewBinding {
    /**
     * Root of the inflated layout; the same object as rlFullscreenCamera.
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
     * Declared as a plain Button, unlike the ExtButton fields. findViewById casts its result to
     * the variable's type, so the element with this id must be a Button or subclass or bind throws
     * ClassCastException.
     */
    @NonNull
    public final Button btnRecord;

    @NonNull
    public final ExtButton btnSelectMV1;

    @NonNull
    public final ExtButton btnSelectMV30s;

    @NonNull
    public final ExtButton btnSelectMV60s;

    @NonNull
    public final ExtButton btnSelectPhoto1;

    @NonNull
    public final ExtButton btnSelectRec1;

    @NonNull
    public final RotateImageView btnSwitchCamera5;

    @NonNull
    public final RotateImageView btnbeauty;

    /**
     * Each lvSelect container shares a suffix with a btnSelect button field; the binding stores
     * both but does not link them in any way.
     */
    @NonNull
    public final RotateRelativeLayout lvSelectMV1;

    @NonNull
    public final RotateRelativeLayout lvSelectMV30s;

    @NonNull
    public final RotateRelativeLayout lvSelectMV60s;

    @NonNull
    public final RotateRelativeLayout lvSelectPhoto1;

    @NonNull
    public final RotateRelativeLayout lvSelectRec1;

    @NonNull
    public final RotateImageView recordTimerBtn;

    /**
     * Filled from the root itself in bind, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout rlFullscreenCamera;

    @NonNull
    public final RelativeLayout rlSelectRecOrPhoto1;

    /**
     * The rrlbtn containers are RotateRelativeLayout views separate from the similarly named
     * ExtButton fields. bind requires all of them, so every configuration-specific variant of this
     * layout must declare each id.
     */
    @NonNull
    public final RotateRelativeLayout rrlbtnBottomBeauty;

    @NonNull
    public final RotateRelativeLayout rrlbtnBottomLeft;

    @NonNull
    public final RotateRelativeLayout rrlbtnBottomRight;

    @NonNull
    public final RotateRelativeLayout rrlbtnBottomRightForLandscape;

    @NonNull
    public final RotateRelativeLayout rrlbtnRecord;

    /**
     * Caption views typed as EnglishFontTextView; an element of another type under one of these
     * ids makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final EnglishFontTextView tvItembtnSelectMVCaption1;

    @NonNull
    public final EnglishFontTextView tvItembtnSelectPhotoCaption1;

    @NonNull
    public final EnglishFontTextView tvItembtnSelectPhotoCaptionMV60s;

    @NonNull
    public final EnglishFontTextView tvItembtnSelectRecCaption1;

    @NonNull
    public final EnglishFontTextView tvItembtnSelectRecCaptionMV30s;

    /**
     * Takes thirty-two views, the root first, in field declaration order and stores them
     * unchanged; private so bind is the only way to build an instance.
     */
    private CameraFullScreenMvPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ExtButton btnBottomLeft, @NonNull ExtButton btnBottomRight,
            @NonNull ExtButton btnBottomRightForLandscape, @NonNull RotateImageView btnConfig,
            @NonNull RotateImageView btnFlashModeCtrl, @NonNull Button btnRecord,
            @NonNull ExtButton btnSelectMV1, @NonNull ExtButton btnSelectMV30s,
            @NonNull ExtButton btnSelectMV60s, @NonNull ExtButton btnSelectPhoto1,
            @NonNull ExtButton btnSelectRec1, @NonNull RotateImageView btnSwitchCamera5,
            @NonNull RotateImageView btnbeauty, @NonNull RotateRelativeLayout lvSelectMV1,
            @NonNull RotateRelativeLayout lvSelectMV30s, @NonNull RotateRelativeLayout lvSelectMV60s,
            @NonNull RotateRelativeLayout lvSelectPhoto1, @NonNull RotateRelativeLayout lvSelectRec1,
            @NonNull RotateImageView recordTimerBtn, @NonNull RelativeLayout rlFullscreenCamera,
            @NonNull RelativeLayout rlSelectRecOrPhoto1,
            @NonNull RotateRelativeLayout rrlbtnBottomBeauty,
            @NonNull RotateRelativeLayout rrlbtnBottomLeft,
            @NonNull RotateRelativeLayout rrlbtnBottomRight,
            @NonNull RotateRelativeLayout rrlbtnBottomRightForLandscape,
            @NonNull RotateRelativeLayout rrlbtnRecord,
            @NonNull EnglishFontTextView tvItembtnSelectMVCaption1,
            @NonNull EnglishFontTextView tvItembtnSelectPhotoCaption1,
            @NonNull EnglishFontTextView tvItembtnSelectPhotoCaptionMV60s,
            @NonNull EnglishFontTextView tvItembtnSelectRecCaption1,
            @NonNull EnglishFontTextView tvItembtnSelectRecCaptionMV30s) {
        this.rootView = rootView;
        this.btnBottomLeft = btnBottomLeft;
        this.btnBottomRight = btnBottomRight;
        this.btnBottomRightForLandscape = btnBottomRightForLandscape;
        this.btnConfig = btnConfig;
        this.btnFlashModeCtrl = btnFlashModeCtrl;
        this.btnRecord = btnRecord;
        this.btnSelectMV1 = btnSelectMV1;
        this.btnSelectMV30s = btnSelectMV30s;
        this.btnSelectMV60s = btnSelectMV60s;
        this.btnSelectPhoto1 = btnSelectPhoto1;
        this.btnSelectRec1 = btnSelectRec1;
        this.btnSwitchCamera5 = btnSwitchCamera5;
        this.btnbeauty = btnbeauty;
        this.lvSelectMV1 = lvSelectMV1;
        this.lvSelectMV30s = lvSelectMV30s;
        this.lvSelectMV60s = lvSelectMV60s;
        this.lvSelectPhoto1 = lvSelectPhoto1;
        this.lvSelectRec1 = lvSelectRec1;
        this.recordTimerBtn = recordTimerBtn;
        this.rlFullscreenCamera = rlFullscreenCamera;
        this.rlSelectRecOrPhoto1 = rlSelectRecOrPhoto1;
        this.rrlbtnBottomBeauty = rrlbtnBottomBeauty;
        this.rrlbtnBottomLeft = rrlbtnBottomLeft;
        this.rrlbtnBottomRight = rrlbtnBottomRight;
        this.rrlbtnBottomRightForLandscape = rrlbtnBottomRightForLandscape;
        this.rrlbtnRecord = rrlbtnRecord;
        this.tvItembtnSelectMVCaption1 = tvItembtnSelectMVCaption1;
        this.tvItembtnSelectPhotoCaption1 = tvItembtnSelectPhotoCaption1;
        this.tvItembtnSelectPhotoCaptionMV60s = tvItembtnSelectPhotoCaptionMV60s;
        this.tvItembtnSelectRecCaption1 = tvItembtnSelectRecCaption1;
        this.tvItembtnSelectRecCaptionMV30s = tvItembtnSelectRecCaptionMV30s;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraFullScreenMvPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout attributes produce no
        // LayoutParams until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraFullScreenMvPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true the inflater returns the parent, and bind
        // must receive the layout's own root; when a parent is given it still shapes the root's
        // LayoutParams, and the root is then added by hand.
        View root = inflater.inflate(R.layout.camera_full_screen_mv_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first miss, so a layout lacking several ids
     * reports only the earliest one. Example: with both btnConfig and recordTimerBtn absent, the
     * message names btnConfig.
     */
    @NonNull
    public static CameraFullScreenMvPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        missingId: {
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

            id = R.id.btnSelectMV30s;
            ExtButton btnSelectMV30s = rootView.findViewById(id);
            if (btnSelectMV30s == null) {
                break missingId;
            }

            id = R.id.btnSelectMV60s;
            ExtButton btnSelectMV60s = rootView.findViewById(id);
            if (btnSelectMV60s == null) {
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

            id = R.id.lvSelectMV30s;
            RotateRelativeLayout lvSelectMV30s = rootView.findViewById(id);
            if (lvSelectMV30s == null) {
                break missingId;
            }

            id = R.id.lvSelectMV60s;
            RotateRelativeLayout lvSelectMV60s = rootView.findViewById(id);
            if (lvSelectMV60s == null) {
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

            // The cast sits between lookups and does not set id. If rootView is not a
            // RelativeLayout, ClassCastException is thrown here, before the lookups from
            // rlSelectRecOrPhoto1 onward run.
            RelativeLayout rlFullscreenCamera = (RelativeLayout) rootView;

            id = R.id.rlSelectRecOrPhoto1;
            RelativeLayout rlSelectRecOrPhoto1 = rootView.findViewById(id);
            if (rlSelectRecOrPhoto1 == null) {
                break missingId;
            }

            id = R.id.rrlbtnBottomBeauty;
            RotateRelativeLayout rrlbtnBottomBeauty = rootView.findViewById(id);
            if (rrlbtnBottomBeauty == null) {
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

            id = R.id.tvItembtnSelectPhotoCaptionMV60s;
            EnglishFontTextView tvItembtnSelectPhotoCaptionMV60s = rootView.findViewById(id);
            if (tvItembtnSelectPhotoCaptionMV60s == null) {
                break missingId;
            }

            id = R.id.tvItembtnSelectRecCaption1;
            EnglishFontTextView tvItembtnSelectRecCaption1 = rootView.findViewById(id);
            if (tvItembtnSelectRecCaption1 == null) {
                break missingId;
            }

            id = R.id.tvItembtnSelectRecCaptionMV30s;
            EnglishFontTextView tvItembtnSelectRecCaptionMV30s = rootView.findViewById(id);
            if (tvItembtnSelectRecCaptionMV30s == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null; rootView is cast again for
            // the root field, giving the same object as rlFullscreenCamera.
            return new CameraFullScreenMvPreviewBinding((RelativeLayout) rootView, btnBottomLeft,
                    btnBottomRight, btnBottomRightForLandscape, btnConfig, btnFlashModeCtrl,
                    btnRecord, btnSelectMV1, btnSelectMV30s, btnSelectMV60s, btnSelectPhoto1,
                    btnSelectRec1, btnSwitchCamera5, btnbeauty, lvSelectMV1, lvSelectMV30s,
                    lvSelectMV60s, lvSelectPhoto1, lvSelectRec1, recordTimerBtn, rlFullscreenCamera,
                    rlSelectRecOrPhoto1, rrlbtnBottomBeauty, rrlbtnBottomLeft, rrlbtnBottomRight,
                    rrlbtnBottomRightForLandscape, rrlbtnRecord, tvItembtnSelectMVCaption1,
                    tvItembtnSelectPhotoCaption1, tvItembtnSelectPhotoCaptionMV60s,
                    tvItembtnSelectRecCaption1, tvItembtnSelectRecCaptionMV30s);
        }
        // Every break is preceded by the assignment of its own lookup's id, so id names exactly
        // the view that was missing; getResourceName turns it into package:type/entry text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
