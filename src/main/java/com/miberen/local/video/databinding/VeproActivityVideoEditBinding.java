/*
 * Builds an object that holds one typed, non-null reference for each required view in the
 * vepro_activity_video_edit layout, so callers need no repeated lookups or casts. Callers either
 * use an inflate overload, which inflates the layout and hands the root to bind, or call bind
 * directly on a root that is already inflated. bind looks up 46 ids in a fixed order, stops at the
 * first one that is absent and throws a NullPointerException naming it, and otherwise passes every
 * view to the private constructor. The resulting instance stores those references plus the root,
 * keeps no other state and does not modify any view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.crop.CropView;
import com.miberen.local.video.vesdk.publik.ui.ColorpickerView;
import com.miberen.local.video.vesdk.publik.ui.DragBorderLineView;
import com.miberen.local.video.vesdk.publik.ui.DrawingView;
import com.miberen.local.video.vesdk.publik.ui.HighLightSeekBar;
import com.miberen.local.video.vesdk.publik.ui.PaintView;
import com.miberen.local.video.vesdk.publik.ui.ProgressView;
import com.miberen.local.video.vesdk.publik.ui.edit.CenterlineView;
import com.miberen.local.video.vesdk.publik.ui.edit.EditZoomRelativeLayout;
import com.miberen.local.video.vesdk.publik.ui.edit.ThumbNailLineGrop;
import com.miberen.local.video.vesdk.publik.ui.edit.TimelineView;
import com.miberen.local.video.vesdk.publik.ui.widgets.TimeHorizontalScrollView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is public
 * and final and is set exactly once by the constructor, so an instance cannot be re-pointed at a
 * different layout after bind returns.
 */
public final class VeproActivityVideoEditBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot. bind casts whatever root it
     * receives to LinearLayout, so this type is a requirement on the layout's outermost element.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field holds the view found under the id whose name maps to the field name:
     * snake_case ids such as btn_fast_end become camelCase such as btnFastEnd, while ids already
     * in camelCase, such as dblView or epvPreview, keep their spelling. Use this mapping to find
     * the XML id behind a field.
     */
    @NonNull
    public final ImageView btnFastEnd;

    @NonNull
    public final ImageView btnFastStart;

    @NonNull
    public final CenterlineView centerLine;

    /**
     * Found under color_picker and cast to ColorpickerView. If the layout declares a different
     * class under that id, bind throws ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final ColorpickerView colorPicker;

    @NonNull
    public final CropView cvVideoCrop;

    @NonNull
    public final DragBorderLineView dblView;

    @NonNull
    public final EditZoomRelativeLayout edThumbnail;

    /**
     * Typed as VirtualVideoView from the external video library; the cast in bind fixes this type,
     * so the layout element must be that class or a subclass.
     */
    @NonNull
    public final VirtualVideoView epvPreview;

    @NonNull
    public final FrameLayout fragmentMenu;

    @NonNull
    public final LinearLayout frameBarLayout;

    @NonNull
    public final RelativeLayout galleryFragmentParent;

    @NonNull
    public final TimeHorizontalScrollView hsvTimeline;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivFullScreen;

    /**
     * Looked up under its own id, ivFullScreen2, separate from ivFullScreen; both ids must exist
     * or bind fails.
     */
    @NonNull
    public final ImageView ivFullScreen2;

    @NonNull
    public final ImageView ivPlayer;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final FrameLayout linearWords;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llCover;

    @NonNull
    public final RelativeLayout mixContainer;

    @NonNull
    public final PaintView paintView;

    /**
     * Comes from the id player, distinct from iv_player behind ivPlayer; both are ImageViews and
     * both are required.
     */
    @NonNull
    public final ImageView player;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final DrawingView pvVideoEditDrawingView;

    @NonNull
    public final ExtTextView rbMask;

    @NonNull
    public final RelativeLayout rlEditorMenuAndSubLayout;

    @NonNull
    public final RelativeLayout rlPlayerBottomMenu;

    /**
     * Declared as PreviewFrameLayout, like rlPreview, not RelativeLayout like rlPreviewLayout;
     * code calling RelativeLayout-specific methods on it would not compile.
     */
    @NonNull
    public final PreviewFrameLayout rlPlayerContainer;

    @NonNull
    public final PreviewFrameLayout rlPreview;

    @NonNull
    public final RelativeLayout rlPreviewLayout;

    /**
     * rlThumbnail and rlTimeline are both LinearLayouts, from rl_thumbnail and rl_timeline.
     */
    @NonNull
    public final LinearLayout rlThumbnail;

    @NonNull
    public final LinearLayout rlTimeline;

    /**
     * From rl_tmp; the separate tmp field below comes from the id tmp, and both are required
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlTmp;

    @NonNull
    public final HighLightSeekBar sbEditor;

    @NonNull
    public final RelativeLayout soundFragmentParent;

    @NonNull
    public final RelativeLayout soundSelect;

    /**
     * One of three distinct thumbnail-named views: thumbnail from the id thumbnail, edThumbnail
     * from ed_thumbnail and rlThumbnail from rl_thumbnail.
     */
    @NonNull
    public final ThumbNailLineGrop thumbnail;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final RelativeLayout tmp;

    @NonNull
    public final TextView tvCurTime;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTotalDuration;

    /**
     * From tvTotalTime, a different id from tv_total_duration behind tvTotalDuration; both are
     * plain TextViews.
     */
    @NonNull
    public final TextView tvTotalTime;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null. Arguments
     * are positional and many share a type (eleven ImageViews, five TextViews), so swapping two
     * same-typed arguments here or in bind would still compile but store the wrong views.
     */
    private VeproActivityVideoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFastEnd,
            @NonNull ImageView btnFastStart, @NonNull CenterlineView centerLine,
            @NonNull ColorpickerView colorPicker, @NonNull CropView cvVideoCrop,
            @NonNull DragBorderLineView dblView, @NonNull EditZoomRelativeLayout edThumbnail,
            @NonNull VirtualVideoView epvPreview, @NonNull FrameLayout fragmentMenu,
            @NonNull LinearLayout frameBarLayout, @NonNull RelativeLayout galleryFragmentParent,
            @NonNull TimeHorizontalScrollView hsvTimeline, @NonNull ImageView ivAdd,
            @NonNull ImageView ivCover, @NonNull ImageView ivFullScreen,
            @NonNull ImageView ivFullScreen2, @NonNull ImageView ivPlayer,
            @NonNull ImageView ivVideoCover, @NonNull FrameLayout linearWords,
            @NonNull LinearLayout llAdd, @NonNull LinearLayout llCover,
            @NonNull RelativeLayout mixContainer, @NonNull PaintView paintView,
            @NonNull ImageView player, @NonNull ProgressView progressView,
            @NonNull DrawingView pvVideoEditDrawingView, @NonNull ExtTextView rbMask,
            @NonNull RelativeLayout rlEditorMenuAndSubLayout,
            @NonNull RelativeLayout rlPlayerBottomMenu,
            @NonNull PreviewFrameLayout rlPlayerContainer, @NonNull PreviewFrameLayout rlPreview,
            @NonNull RelativeLayout rlPreviewLayout, @NonNull LinearLayout rlThumbnail,
            @NonNull LinearLayout rlTimeline, @NonNull RelativeLayout rlTmp,
            @NonNull HighLightSeekBar sbEditor, @NonNull RelativeLayout soundFragmentParent,
            @NonNull RelativeLayout soundSelect, @NonNull ThumbNailLineGrop thumbnail,
            @NonNull TimelineView timeline, @NonNull RelativeLayout tmp,
            @NonNull TextView tvCurTime, @NonNull TextView tvLine, @NonNull TextView tvProgress,
            @NonNull TextView tvTotalDuration, @NonNull TextView tvTotalTime) {
        // The root is stored exactly as bind passed it, already cast to LinearLayout.
        this.rootView = rootView;
        this.btnFastEnd = btnFastEnd;
        this.btnFastStart = btnFastStart;
        this.centerLine = centerLine;
        this.colorPicker = colorPicker;
        this.cvVideoCrop = cvVideoCrop;
        this.dblView = dblView;
        this.edThumbnail = edThumbnail;
        this.epvPreview = epvPreview;
        this.fragmentMenu = fragmentMenu;
        this.frameBarLayout = frameBarLayout;
        this.galleryFragmentParent = galleryFragmentParent;
        this.hsvTimeline = hsvTimeline;
        this.ivAdd = ivAdd;
        this.ivCover = ivCover;
        this.ivFullScreen = ivFullScreen;
        this.ivFullScreen2 = ivFullScreen2;
        this.ivPlayer = ivPlayer;
        this.ivVideoCover = ivVideoCover;
        this.linearWords = linearWords;
        this.llAdd = llAdd;
        this.llCover = llCover;
        this.mixContainer = mixContainer;
        this.paintView = paintView;
        this.player = player;
        this.progressView = progressView;
        this.pvVideoEditDrawingView = pvVideoEditDrawingView;
        this.rbMask = rbMask;
        this.rlEditorMenuAndSubLayout = rlEditorMenuAndSubLayout;
        this.rlPlayerBottomMenu = rlPlayerBottomMenu;
        this.rlPlayerContainer = rlPlayerContainer;
        this.rlPreview = rlPreview;
        this.rlPreviewLayout = rlPreviewLayout;
        this.rlThumbnail = rlThumbnail;
        this.rlTimeline = rlTimeline;
        this.rlTmp = rlTmp;
        this.sbEditor = sbEditor;
        this.soundFragmentParent = soundFragmentParent;
        this.soundSelect = soundSelect;
        this.thumbnail = thumbnail;
        this.timeline = timeline;
        this.tmp = tmp;
        this.tvCurTime = tvCurTime;
        this.tvLine = tvLine;
        this.tvProgress = tvProgress;
        this.tvTotalDuration = tvTotalDuration;
        this.tvTotalTime = tvTotalTime;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout and returns the same object on every
     * call, suitable for handing to setContentView or adding to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for screens where nothing needs to be attached yet.
     */
    @NonNull
    public static VeproActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent from which to build LayoutParams, so
        // the root's own layout_* attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
     * for addView.
     */
    @NonNull
    public static VeproActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root rather than the
        // parent. Passing parent still lets the inflater build matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.vepro_activity_video_edit, parent, false);
        // Attaching is done manually so the root can still be handed to bind. A null parent here
        // throws NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root attached on the line above stays in the parent, because nothing
        // removes it.
        return bind(root);
    }

    /**
     * Works on any root already inflated from this layout. For each id, rootView is the search
     * scope: findViewById checks rootView itself and then its descendants.
     */
    @NonNull
    public static VeproActivityVideoEditBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing id is reported below.
        int id;
        // A break from any check below jumps past this block to the exception code. id still holds
        // the last value assigned, which is the id whose lookup failed. Example: if only
        // btn_fast_start is absent, btn_fast_end passes, id is set to R.id.btn_fast_start, the
        // lookup returns null and the message names btn_fast_start.
        missingId: {
            // id is assigned before each lookup so that the failure path can report it. Moving a
            // lookup ahead of its assignment would make the message name the previous id.
            id = R.id.btn_fast_end;
            // The cast happens before the null check, so a wrong view class under a present id
            // throws ClassCastException, while an absent id yields null and takes the break.
            ImageView btnFastEnd = (ImageView) rootView.findViewById(id);
            if (btnFastEnd == null) {
                break missingId;
            }

            id = R.id.btn_fast_start;
            ImageView btnFastStart = (ImageView) rootView.findViewById(id);
            if (btnFastStart == null) {
                break missingId;
            }

            id = R.id.center_line;
            CenterlineView centerLine = (CenterlineView) rootView.findViewById(id);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.color_picker;
            ColorpickerView colorPicker = (ColorpickerView) rootView.findViewById(id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.cvVideoCrop;
            CropView cvVideoCrop = (CropView) rootView.findViewById(id);
            if (cvVideoCrop == null) {
                break missingId;
            }

            id = R.id.dblView;
            DragBorderLineView dblView = (DragBorderLineView) rootView.findViewById(id);
            if (dblView == null) {
                break missingId;
            }

            id = R.id.ed_thumbnail;
            EditZoomRelativeLayout edThumbnail = (EditZoomRelativeLayout) rootView.findViewById(id);
            if (edThumbnail == null) {
                break missingId;
            }

            id = R.id.epvPreview;
            VirtualVideoView epvPreview = (VirtualVideoView) rootView.findViewById(id);
            if (epvPreview == null) {
                break missingId;
            }

            id = R.id.fragment_menu;
            FrameLayout fragmentMenu = (FrameLayout) rootView.findViewById(id);
            if (fragmentMenu == null) {
                break missingId;
            }

            id = R.id.frameBarLayout;
            LinearLayout frameBarLayout = (LinearLayout) rootView.findViewById(id);
            if (frameBarLayout == null) {
                break missingId;
            }

            id = R.id.galleryFragmentParent;
            RelativeLayout galleryFragmentParent = (RelativeLayout) rootView.findViewById(id);
            if (galleryFragmentParent == null) {
                break missingId;
            }

            id = R.id.hsv_timeline;
            TimeHorizontalScrollView hsvTimeline = (TimeHorizontalScrollView) rootView.findViewById(id);
            if (hsvTimeline == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivFullScreen;
            ImageView ivFullScreen = (ImageView) rootView.findViewById(id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.ivFullScreen2;
            ImageView ivFullScreen2 = (ImageView) rootView.findViewById(id);
            if (ivFullScreen2 == null) {
                break missingId;
            }

            id = R.id.iv_player;
            ImageView ivPlayer = (ImageView) rootView.findViewById(id);
            if (ivPlayer == null) {
                break missingId;
            }

            id = R.id.ivVideoCover;
            ImageView ivVideoCover = (ImageView) rootView.findViewById(id);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.linear_words;
            FrameLayout linearWords = (FrameLayout) rootView.findViewById(id);
            if (linearWords == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_cover;
            LinearLayout llCover = (LinearLayout) rootView.findViewById(id);
            if (llCover == null) {
                break missingId;
            }

            id = R.id.mixContainer;
            RelativeLayout mixContainer = (RelativeLayout) rootView.findViewById(id);
            if (mixContainer == null) {
                break missingId;
            }

            id = R.id.paintView;
            PaintView paintView = (PaintView) rootView.findViewById(id);
            if (paintView == null) {
                break missingId;
            }

            // Checks follow the field order, so when several ids are missing only the first in
            // this sequence is reported. Fixing it may reveal the next one on the following run.
            id = R.id.player;
            ImageView player = (ImageView) rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            id = R.id.progressView;
            ProgressView progressView = (ProgressView) rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.pv_video_edit_drawing_view;
            DrawingView pvVideoEditDrawingView = (DrawingView) rootView.findViewById(id);
            if (pvVideoEditDrawingView == null) {
                break missingId;
            }

            id = R.id.rb_mask;
            ExtTextView rbMask = (ExtTextView) rootView.findViewById(id);
            if (rbMask == null) {
                break missingId;
            }

            id = R.id.rlEditorMenuAndSubLayout;
            RelativeLayout rlEditorMenuAndSubLayout = (RelativeLayout) rootView.findViewById(id);
            if (rlEditorMenuAndSubLayout == null) {
                break missingId;
            }

            id = R.id.rlPlayerBottomMenu;
            RelativeLayout rlPlayerBottomMenu = (RelativeLayout) rootView.findViewById(id);
            if (rlPlayerBottomMenu == null) {
                break missingId;
            }

            id = R.id.rlPlayerContainer;
            PreviewFrameLayout rlPlayerContainer = (PreviewFrameLayout) rootView.findViewById(id);
            if (rlPlayerContainer == null) {
                break missingId;
            }

            id = R.id.rlPreview;
            PreviewFrameLayout rlPreview = (PreviewFrameLayout) rootView.findViewById(id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.rlPreviewLayout;
            RelativeLayout rlPreviewLayout = (RelativeLayout) rootView.findViewById(id);
            if (rlPreviewLayout == null) {
                break missingId;
            }

            id = R.id.rl_thumbnail;
            LinearLayout rlThumbnail = (LinearLayout) rootView.findViewById(id);
            if (rlThumbnail == null) {
                break missingId;
            }

            id = R.id.rl_timeline;
            LinearLayout rlTimeline = (LinearLayout) rootView.findViewById(id);
            if (rlTimeline == null) {
                break missingId;
            }

            id = R.id.rl_tmp;
            RelativeLayout rlTmp = (RelativeLayout) rootView.findViewById(id);
            if (rlTmp == null) {
                break missingId;
            }

            // Cast to the custom HighLightSeekBar; a standard SeekBar under sbEditor would fail
            // the cast rather than the null check.
            id = R.id.sbEditor;
            HighLightSeekBar sbEditor = (HighLightSeekBar) rootView.findViewById(id);
            if (sbEditor == null) {
                break missingId;
            }

            id = R.id.soundFragmentParent;
            RelativeLayout soundFragmentParent = (RelativeLayout) rootView.findViewById(id);
            if (soundFragmentParent == null) {
                break missingId;
            }

            id = R.id.soundSelect;
            RelativeLayout soundSelect = (RelativeLayout) rootView.findViewById(id);
            if (soundSelect == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ThumbNailLineGrop thumbnail = (ThumbNailLineGrop) rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.timeline;
            TimelineView timeline = (TimelineView) rootView.findViewById(id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.tmp;
            RelativeLayout tmp = (RelativeLayout) rootView.findViewById(id);
            if (tmp == null) {
                break missingId;
            }

            id = R.id.tvCurTime;
            TextView tvCurTime = (TextView) rootView.findViewById(id);
            if (tvCurTime == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = (TextView) rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = (TextView) rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_total_duration;
            TextView tvTotalDuration = (TextView) rootView.findViewById(id);
            if (tvTotalDuration == null) {
                break missingId;
            }

            // Last of the 46 checks. Reaching the return below means every required view was
            // found.
            id = R.id.tvTotalTime;
            TextView tvTotalTime = (TextView) rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The (LinearLayout) cast on rootView happens only after all lookups succeed, so a
            // root of another type passes every id check and then throws ClassCastException here.
            return new VeproActivityVideoEditBinding((LinearLayout) rootView, btnFastEnd,
                    btnFastStart, centerLine, colorPicker, cvVideoCrop, dblView, edThumbnail,
                    epvPreview, fragmentMenu, frameBarLayout, galleryFragmentParent, hsvTimeline,
                    ivAdd, ivCover, ivFullScreen, ivFullScreen2, ivPlayer, ivVideoCover,
                    linearWords, llAdd, llCover, mixContainer, paintView, player, progressView,
                    pvVideoEditDrawingView, rbMask, rlEditorMenuAndSubLayout, rlPlayerBottomMenu,
                    rlPlayerContainer, rlPreview, rlPreviewLayout, rlThumbnail, rlTimeline, rlTmp,
                    sbEditor, soundFragmentParent, soundSelect, thumbnail, timeline, tmp, tvCurTime,
                    tvLine, tvProgress, tvTotalDuration, tvTotalTime);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/entry, so a missing tv_line yields a message ending in id/tv_line rather than
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException with the resource name appended. Callers of inflate
        // receive the same exception, because inflate does not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
