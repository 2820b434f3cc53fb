/*
 * Gives typed access to the views of the indicator_bar layout, so callers don't need their own
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind finds each of
 * the thirty child views by id and stops at the first one that is absent; otherwise it passes
 * them, with the root, to the private constructor. The root must be a RotateRelativeLayout because
 * bind casts it. Every field is final and set only in the constructor, so a binding reflects the
 * view tree as it was when bind ran.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while the public
 * fields give direct access to the children.
 */
public final class IndicatorBarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RotateRelativeLayout, so callers need no cast.
     */
    @NonNull
    private final RotateRelativeLayout rootView;

    /**
     * Each public field below is one child found under the root by its own resource id; none is
     * null in a built instance, because bind refuses to construct one when any lookup fails.
     */
    @NonNull
    public final RelativeLayout addMusicLayout;

    @NonNull
    public final RotateImageView btnAddMusic;

    /**
     * The plain, 270 and 90 variants of this and the following button groups are distinct views
     * with distinct ids, each looked up and stored separately.
     */
    @NonNull
    public final RotateImageView btnCancelRecord;

    @NonNull
    public final RotateImageView btnCancelRecord270;

    @NonNull
    public final RotateImageView btnCancelRecord90;

    @NonNull
    public final ImageView btnEditTextMusicDel;

    @NonNull
    public final RotateImageView btnMenuBlackScreen;

    @NonNull
    public final RotateImageView btnMenuBlackScreen270;

    @NonNull
    public final RotateImageView btnMenuBlackScreen90;

    @NonNull
    public final RotateImageView btnShootingRatio;

    @NonNull
    public final RotateImageView btnShootingRatio270;

    @NonNull
    public final RotateImageView btnShootingRatio90;

    @NonNull
    public final RotateImageView btnWating;

    @NonNull
    public final RotateImageView btnWating270;

    @NonNull
    public final RotateImageView btnWating90;

    @NonNull
    public final ImageView closeCameraBtn;

    @NonNull
    public final EnglishFontTextView editTextMusicName;

    @NonNull
    public final RelativeLayout livingBar;

    @NonNull
    public final RelativeLayout livingCameramoreBar;

    @NonNull
    public final LinearLayout llAddMusic;

    @NonNull
    public final LinearLayout lllivingBar270;

    @NonNull
    public final LinearLayout lllivingBar90;

    @NonNull
    public final RelativeLayout lrlivingBar0;

    @NonNull
    public final ImageView recordProgressFlashScreen;

    @NonNull
    public final RotateRelativeLayout rrlAddMusic;

    @NonNull
    public final RotateRelativeLayout rrltvTimer;

    @NonNull
    public final EnglishFontTextView tvTimer;

    @NonNull
    public final ImageView videoNewImgTimeAtlast;

    @NonNull
    public final RelativeLayout videoNewRelative;

    @NonNull
    public final LinearLayout videoNewSeekbar;

    /**
     * Private, so bind is the only way to build an instance, which is what guarantees the non-null
     * fields.
     */
    private IndicatorBarBinding(@NonNull RotateRelativeLayout rootView,
            @NonNull RelativeLayout addMusicLayout, @NonNull RotateImageView btnAddMusic,
            @NonNull RotateImageView btnCancelRecord, @NonNull RotateImageView btnCancelRecord270,
            @NonNull RotateImageView btnCancelRecord90, @NonNull ImageView btnEditTextMusicDel,
            @NonNull RotateImageView btnMenuBlackScreen,
            @NonNull RotateImageView btnMenuBlackScreen270,
            @NonNull RotateImageView btnMenuBlackScreen90,
            @NonNull RotateImageView btnShootingRatio,
            @NonNull RotateImageView btnShootingRatio270,
            @NonNull RotateImageView btnShootingRatio90, @NonNull RotateImageView btnWating,
            @NonNull RotateImageView btnWating270, @NonNull RotateImageView btnWating90,
            @NonNull ImageView closeCameraBtn, @NonNull EnglishFontTextView editTextMusicName,
            @NonNull RelativeLayout livingBar, @NonNull RelativeLayout livingCameramoreBar,
            @NonNull LinearLayout llAddMusic, @NonNull LinearLayout lllivingBar270,
            @NonNull LinearLayout lllivingBar90, @NonNull RelativeLayout lrlivingBar0,
            @NonNull ImageView recordProgressFlashScreen,
            @NonNull RotateRelativeLayout rrlAddMusic,
            @NonNull RotateRelativeLayout rrltvTimer, @NonNull EnglishFontTextView tvTimer,
            @NonNull ImageView videoNewImgTimeAtlast, @NonNull RelativeLayout videoNewRelative,
            @NonNull LinearLayout videoNewSeekbar) {
        // No checks happen here because bind has already verified every argument; the assignments
        // only copy the references.
        this.rootView = rootView;
        this.addMusicLayout = addMusicLayout;
        this.btnAddMusic = btnAddMusic;
        this.btnCancelRecord = btnCancelRecord;
        this.btnCancelRecord270 = btnCancelRecord270;
        this.btnCancelRecord90 = btnCancelRecord90;
        this.btnEditTextMusicDel = btnEditTextMusicDel;
        this.btnMenuBlackScreen = btnMenuBlackScreen;
        this.btnMenuBlackScreen270 = btnMenuBlackScreen270;
        this.btnMenuBlackScreen90 = btnMenuBlackScreen90;
        this.btnShootingRatio = btnShootingRatio;
        this.btnShootingRatio270 = btnShootingRatio270;
        this.btnShootingRatio90 = btnShootingRatio90;
        this.btnWating = btnWating;
        this.btnWating270 = btnWating270;
        this.btnWating90 = btnWating90;
        this.closeCameraBtn = closeCameraBtn;
        this.editTextMusicName = editTextMusicName;
        this.livingBar = livingBar;
        this.livingCameramoreBar = livingCameramoreBar;
        this.llAddMusic = llAddMusic;
        this.lllivingBar270 = lllivingBar270;
        this.lllivingBar90 = lllivingBar90;
        this.lrlivingBar0 = lrlivingBar0;
        this.recordProgressFlashScreen = recordProgressFlashScreen;
        this.rrlAddMusic = rrlAddMusic;
        this.rrltvTimer = rrltvTimer;
        this.tvTimer = tvTimer;
        this.videoNewImgTimeAtlast = videoNewImgTimeAtlast;
        this.videoNewRelative = videoNewRelative;
        this.videoNewSeekbar = videoNewSeekbar;
    }

    @Override
    @NonNull
    public RotateRelativeLayout getRoot() {
        // Returns the same view bind received, which is the root of the inflated layout, not the
        // parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static IndicatorBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot generate layout params for the root element, so its
        // layout_width and layout_height are dropped until the caller adds the root to a container
        // with params of its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent must be false here because inflating with true would return the parent
        // instead of the layout root, and bind needs the root; a given parent still supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.indicator_bar, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw, so inflate never returns a partially filled binding.
        return bind(root);
    }

    @NonNull
    public static IndicatorBarBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found is reported by its resource name.
        int id;
        // The labelled block lets any failed lookup jump past the constructor call to the error
        // code below; its only normal exit is the return. The label and the later String share a
        // name without conflict because Java keeps labels and variables in separate namespaces.
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the id that
            // was not found.
            id = R.id.addMusicLayout;
            // findViewById searches rootView itself and all its descendants, and returns the first
            // match in traversal order if an id occurs more than once.
            RelativeLayout addMusicLayout = rootView.findViewById(id);
            if (addMusicLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing, only the earliest
            // in this sequence is reported.
            id = R.id.btnAddMusic;
            RotateImageView btnAddMusic = rootView.findViewById(id);
            if (btnAddMusic == null) {
                break missingId;
            }

            id = R.id.btnCancelRecord;
            RotateImageView btnCancelRecord = rootView.findViewById(id);
            if (btnCancelRecord == null) {
                break missingId;
            }

            id = R.id.btnCancelRecord270;
            RotateImageView btnCancelRecord270 = rootView.findViewById(id);
            if (btnCancelRecord270 == null) {
                break missingId;
            }

            id = R.id.btnCancelRecord90;
            RotateImageView btnCancelRecord90 = rootView.findViewById(id);
            if (btnCancelRecord90 == null) {
                break missingId;
            }

            // Resource ids in this layout mix snake case and camel case; the field names are the
            // camel-case form of each, so btn_edit_text_music_del becomes btnEditTextMusicDel.
            id = R.id.btn_edit_text_music_del;
            ImageView btnEditTextMusicDel = rootView.findViewById(id);
            if (btnEditTextMusicDel == null) {
                break missingId;
            }

            id = R.id.btnMenuBlackScreen;
            RotateImageView btnMenuBlackScreen = rootView.findViewById(id);
            if (btnMenuBlackScreen == null) {
                break missingId;
            }

            id = R.id.btnMenuBlackScreen270;
            RotateImageView btnMenuBlackScreen270 = rootView.findViewById(id);
            if (btnMenuBlackScreen270 == null) {
                break missingId;
            }

            id = R.id.btnMenuBlackScreen90;
            RotateImageView btnMenuBlackScreen90 = rootView.findViewById(id);
            if (btnMenuBlackScreen90 == null) {
                break missingId;
            }

            id = R.id.btnShootingRatio;
            RotateImageView btnShootingRatio = rootView.findViewById(id);
            if (btnShootingRatio == null) {
                break missingId;
            }

            id = R.id.btnShootingRatio270;
            RotateImageView btnShootingRatio270 = rootView.findViewById(id);
            if (btnShootingRatio270 == null) {
                break missingId;
            }

            id = R.id.btnShootingRatio90;
            RotateImageView btnShootingRatio90 = rootView.findViewById(id);
            if (btnShootingRatio90 == null) {
                break missingId;
            }

            id = R.id.btnWating;
            RotateImageView btnWating = rootView.findViewById(id);
            if (btnWating == null) {
                break missingId;
            }

            id = R.id.btnWating270;
            RotateImageView btnWating270 = rootView.findViewById(id);
            if (btnWating270 == null) {
                break missingId;
            }

            id = R.id.btnWating90;
            RotateImageView btnWating90 = rootView.findViewById(id);
            if (btnWating90 == null) {
                break missingId;
            }

            id = R.id.closeCameraBtn;
            ImageView closeCameraBtn = rootView.findViewById(id);
            if (closeCameraBtn == null) {
                break missingId;
            }

            id = R.id.edit_text_music_name;
            EnglishFontTextView editTextMusicName = rootView.findViewById(id);
            if (editTextMusicName == null) {
                break missingId;
            }

            id = R.id.living_bar;
            RelativeLayout livingBar = rootView.findViewById(id);
            if (livingBar == null) {
                break missingId;
            }

            id = R.id.living_cameramore_bar;
            RelativeLayout livingCameramoreBar = rootView.findViewById(id);
            if (livingCameramoreBar == null) {
                break missingId;
            }

            id = R.id.llAddMusic;
            LinearLayout llAddMusic = rootView.findViewById(id);
            if (llAddMusic == null) {
                break missingId;
            }

            id = R.id.llliving_bar270;
            LinearLayout lllivingBar270 = rootView.findViewById(id);
            if (lllivingBar270 == null) {
                break missingId;
            }

            id = R.id.llliving_bar90;
            LinearLayout lllivingBar90 = rootView.findViewById(id);
            if (lllivingBar90 == null) {
                break missingId;
            }

            id = R.id.lrliving_bar0;
            RelativeLayout lrlivingBar0 = rootView.findViewById(id);
            if (lrlivingBar0 == null) {
                break missingId;
            }

            id = R.id.record_progress_flash_screen;
            ImageView recordProgressFlashScreen = rootView.findViewById(id);
            if (recordProgressFlashScreen == null) {
                break missingId;
            }

            id = R.id.rrlAddMusic;
            RotateRelativeLayout rrlAddMusic = rootView.findViewById(id);
            if (rrlAddMusic == null) {
                break missingId;
            }

            id = R.id.rrltvTimer;
            RotateRelativeLayout rrltvTimer = rootView.findViewById(id);
            if (rrltvTimer == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            EnglishFontTextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.video_new_img_time_atlast;
            ImageView videoNewImgTimeAtlast = rootView.findViewById(id);
            if (videoNewImgTimeAtlast == null) {
                break missingId;
            }

            id = R.id.video_new_relative;
            RelativeLayout videoNewRelative = rootView.findViewById(id);
            if (videoNewRelative == null) {
                break missingId;
            }

            // This is the final lookup; once it succeeds every local holds a non-null view and
            // control falls through to the constructor call.
            id = R.id.video_new_seekbar;
            LinearLayout videoNewSeekbar = rootView.findViewById(id);
            if (videoNewSeekbar == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. Many neighbours
            // share a type, so swapping btnCancelRecord270 and btnCancelRecord90, for example,
            // would compile but wire each field to the wrong view. The cast throws
            // ClassCastException if the view passed to bind is not a RotateRelativeLayout.
            return new IndicatorBarBinding((RotateRelativeLayout) rootView, addMusicLayout,
                    btnAddMusic, btnCancelRecord, btnCancelRecord270, btnCancelRecord90,
                    btnEditTextMusicDel, btnMenuBlackScreen, btnMenuBlackScreen270,
                    btnMenuBlackScreen90, btnShootingRatio, btnShootingRatio270, btnShootingRatio90,
                    btnWating, btnWating270, btnWating90, closeCameraBtn, editTextMusicName,
                    livingBar, livingCameramoreBar, llAddMusic, lllivingBar270, lllivingBar90,
                    lrlivingBar0, recordProgressFlashScreen, rrlAddMusic, rrltvTimer, tvTimer,
                    videoNewImgTimeAtlast, videoNewRelative, videoNewSeekbar);
        }
        // getResourceName returns the full name in package:type/entry form. For example, if
        // btnWating90 were absent, id would equal R.id.btnWating90 and the message would end with
        // the package name followed by :id/btnWating90.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means both inflate overloads also throw, and the
        // message names the view to look for in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
