/*
 * Holds typed references to the views of the indicator_bar_live_record layout, whose root must be
 * a RotateRelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view tree they already have. bind
 * looks up thirty required child views by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names its resource. When all thirty are found, it
 * passes them to the private constructor, which stores each one in a final public field. Nothing
 * is looked up again after construction, so the fields keep pointing at the views found at bind
 * time.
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
 * Instances can only come from bind because the constructor is private, and each instance wraps
 * exactly one view tree.
 */
public final class IndicatorBarLiveRecordBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * RotateRelativeLayout so callers need no cast.
     */
    @NonNull
    private final RotateRelativeLayout rootView;

    @NonNull
    public final RelativeLayout addMusicLayout;

    @NonNull
    public final RotateImageView btnAddMusic;

    @NonNull
    public final RotateImageView btnCancelRecord;

    /**
     * The fields with 270 and 90 suffixes are separate views with their own ids, not aliases of
     * the unsuffixed field. The same holds for the other suffixed sets below.
     */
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

    /**
     * editTextMusicName and tvTimer are declared as EnglishFontTextView, so a view of another
     * class carrying either id in the layout would fail the cast in bind.
     */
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
     * The argument order must match the order bind passes them. Thirteen parameters share the
     * RotateImageView type, so a swapped pair would still compile but would put views into the
     * wrong fields.
     */
    private IndicatorBarLiveRecordBinding(@NonNull RotateRelativeLayout rootView,
            @NonNull RelativeLayout addMusicLayout, @NonNull RotateImageView btnAddMusic,
            @NonNull RotateImageView btnCancelRecord, @NonNull RotateImageView btnCancelRecord270,
            @NonNull RotateImageView btnCancelRecord90, @NonNull ImageView btnEditTextMusicDel,
            @NonNull RotateImageView btnMenuBlackScreen, @NonNull RotateImageView btnMenuBlackScreen270,
            @NonNull RotateImageView btnMenuBlackScreen90, @NonNull RotateImageView btnShootingRatio,
            @NonNull RotateImageView btnShootingRatio270, @NonNull RotateImageView btnShootingRatio90,
            @NonNull RotateImageView btnWating, @NonNull RotateImageView btnWating270,
            @NonNull RotateImageView btnWating90, @NonNull ImageView closeCameraBtn,
            @NonNull EnglishFontTextView editTextMusicName, @NonNull RelativeLayout livingBar,
            @NonNull RelativeLayout livingCameramoreBar, @NonNull LinearLayout llAddMusic,
            @NonNull LinearLayout lllivingBar270, @NonNull LinearLayout lllivingBar90,
            @NonNull RelativeLayout lrlivingBar0, @NonNull ImageView recordProgressFlashScreen,
            @NonNull RotateRelativeLayout rrlAddMusic, @NonNull RotateRelativeLayout rrltvTimer,
            @NonNull EnglishFontTextView tvTimer, @NonNull ImageView videoNewImgTimeAtlast,
            @NonNull RelativeLayout videoNewRelative, @NonNull LinearLayout videoNewSeekbar) {
        // These are plain assignments, and the constructor does no null checks of its own because
        // it relies on bind having done them.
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
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static IndicatorBarLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToParent is what keeps the null parent in this call from being
        // dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorBarLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the new layout root instead of parent,
        // and that root is what bind needs. parent is still passed so the root's layout params are
        // built for that container, and attaching happens separately below.
        View root = inflater.inflate(R.layout.indicator_bar_live_record, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child view is missing, the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static IndicatorBarLiveRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception can name the missing view.
        int id;
        // The labeled block is left by break only when a lookup returns null. Falling through to
        // the return means all thirty views were found, and the code after the block runs only for
        // a missing view, with id still holding that view's id.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. For example, if both
            // btnAddMusic and tvTimer are absent, the exception names btnAddMusic, and tvTimer is
            // never searched for.
            id = R.id.addMusicLayout;
            // findViewById searches rootView and its descendants, and the result is cast to the
            // declared local type. A view with a matching id but a different class therefore
            // throws ClassCastException instead of being reported as missing.
            RelativeLayout addMusicLayout = rootView.findViewById(id);
            if (addMusicLayout == null) {
                break missingId;
            }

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

            // This id is snake_case while the field is camelCase, so search the layout for
            // btn_edit_text_music_del, not the field name. The same applies to the other
            // underscored ids below.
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

            // llliving_bar270 and llliving_bar90 are read as LinearLayout, while lrliving_bar0
            // below is read as RelativeLayout. Changing a view's class in the layout requires
            // changing the matching declared type here and in the field.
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

            // rrlAddMusic and rrltvTimer share the root's RotateRelativeLayout type, but they are
            // located by their own ids rather than taken from rootView.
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

            // This is the last required lookup; reaching the return below means none of the thirty
            // lookups came back null.
            id = R.id.video_new_seekbar;
            LinearLayout videoNewSeekbar = rootView.findViewById(id);
            if (videoNewSeekbar == null) {
                break missingId;
            }

            // The root is cast to RotateRelativeLayout. If the top view of the tree is another
            // class, bind throws ClassCastException here, and it does so only after every child
            // lookup has succeeded.
            return new IndicatorBarLiveRecordBinding((RotateRelativeLayout) rootView,
                    addMusicLayout, btnAddMusic, btnCancelRecord, btnCancelRecord270,
                    btnCancelRecord90, btnEditTextMusicDel, btnMenuBlackScreen,
                    btnMenuBlackScreen270, btnMenuBlackScreen90, btnShootingRatio,
                    btnShootingRatio270, btnShootingRatio90, btnWating, btnWating270, btnWating90,
                    closeCameraBtn, editTextMusicName, livingBar, livingCameramoreBar, llAddMusic,
                    lllivingBar270, lllivingBar90, lrlivingBar0, recordProgressFlashScreen,
                    rrlAddMusic, rrltvTimer, tvTimer, videoNewImgTimeAtlast, videoNewRelative,
                    videoNewSeekbar);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view as it is called in the resources rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers of bind and of both inflate methods
        // get either a fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
