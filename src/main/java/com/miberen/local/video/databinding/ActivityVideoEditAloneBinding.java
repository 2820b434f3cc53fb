/*
 * Holds references to the views of activity_video_edit_alone, whose root is a
 * NoneMultiTouchLinearLayout. The inflate methods build the tree and pass it to bind. bind
 * searches for eleven required views by ID in declaration order and stops at the first missing
 * one, throwing with its ID. Otherwise it passes all of them, together with the cast root, to the
 * private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.NoneMultiTouchLinearLayout;
import com.miberen.local.video.vesdk.publik.ui.PaintView;
import com.miberen.local.video.vesdk.publik.ui.ProgressView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityVideoEditAloneBinding implements ViewBinding {
    /**
     * getRoot returns this with the type NoneMultiTouchLinearLayout, so callers get the custom
     * root type without casting.
     */
    @NonNull
    private final NoneMultiTouchLinearLayout rootView;

    @NonNull
    public final VirtualVideoView epvPreview;

    @NonNull
    public final RelativeLayout galleryFragmentParent;

    @NonNull
    public final FrameLayout linearWords;

    @NonNull
    public final RelativeLayout mixContainer;

    @NonNull
    public final PaintView paintView;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final RelativeLayout rlEditorMenuAndSubLayout;

    /**
     * rlPlayerContainer and rlPreview share the type PreviewFrameLayout from the vecore library,
     * but they have distinct IDs and bind requires both.
     */
    @NonNull
    public final PreviewFrameLayout rlPlayerContainer;

    @NonNull
    public final PreviewFrameLayout rlPreview;

    @NonNull
    public final RelativeLayout rlPreviewLayout;

    @NonNull
    public final RelativeLayout tmp;

    /**
     * Only bind calls this, so every argument has already been found in one tree and checked for
     * null.
     */
    private ActivityVideoEditAloneBinding(@NonNull NoneMultiTouchLinearLayout rootView,
            @NonNull VirtualVideoView epvPreview, @NonNull RelativeLayout galleryFragmentParent,
            @NonNull FrameLayout linearWords, @NonNull RelativeLayout mixContainer,
            @NonNull PaintView paintView, @NonNull ProgressView progressView,
            @NonNull RelativeLayout rlEditorMenuAndSubLayout,
            @NonNull PreviewFrameLayout rlPlayerContainer, @NonNull PreviewFrameLayout rlPreview,
            @NonNull RelativeLayout rlPreviewLayout, @NonNull RelativeLayout tmp) {
        this.rootView = rootView;
        this.epvPreview = epvPreview;
        this.galleryFragmentParent = galleryFragmentParent;
        this.linearWords = linearWords;
        this.mixContainer = mixContainer;
        this.paintView = paintView;
        this.progressView = progressView;
        this.rlEditorMenuAndSubLayout = rlEditorMenuAndSubLayout;
        this.rlPlayerContainer = rlPlayerContainer;
        this.rlPreview = rlPreview;
        this.rlPreviewLayout = rlPreviewLayout;
        this.tmp = tmp;
    }

    @Override
    @NonNull
    public NoneMultiTouchLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoEditAloneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only for layout parameters; attaching is a separate addView,
     * so bind always receives the inflated root itself. A true attachToParent with a null parent
     * reaches addView on null.
     */
    @NonNull
    public static ActivityVideoEditAloneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_edit_alone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoEditAloneBinding bind(@NonNull View rootView) {
        int id;
        // Each step first stores the ID in id and then looks it up, so breaking out leaves id on
        // the missing view for the message after the block.
        missingId: {
            id = R.id.epvPreview;
            VirtualVideoView epvPreview = rootView.findViewById(id);
            if (epvPreview == null) {
                break missingId;
            }

            id = R.id.galleryFragmentParent;
            RelativeLayout galleryFragmentParent = rootView.findViewById(id);
            if (galleryFragmentParent == null) {
                break missingId;
            }

            id = R.id.linear_words;
            FrameLayout linearWords = rootView.findViewById(id);
            if (linearWords == null) {
                break missingId;
            }

            id = R.id.mixContainer;
            RelativeLayout mixContainer = rootView.findViewById(id);
            if (mixContainer == null) {
                break missingId;
            }

            id = R.id.paintView;
            PaintView paintView = rootView.findViewById(id);
            if (paintView == null) {
                break missingId;
            }

            // The lookups follow declaration order, so if both progressView and tmp are missing,
            // the exception names progressView.
            id = R.id.progressView;
            ProgressView progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.rlEditorMenuAndSubLayout;
            RelativeLayout rlEditorMenuAndSubLayout = rootView.findViewById(id);
            if (rlEditorMenuAndSubLayout == null) {
                break missingId;
            }

            id = R.id.rlPlayerContainer;
            PreviewFrameLayout rlPlayerContainer = rootView.findViewById(id);
            if (rlPlayerContainer == null) {
                break missingId;
            }

            id = R.id.rlPreview;
            PreviewFrameLayout rlPreview = rootView.findViewById(id);
            if (rlPreview == null) {
                break missingId;
            }

            id = R.id.rlPreviewLayout;
            RelativeLayout rlPreviewLayout = rootView.findViewById(id);
            if (rlPreviewLayout == null) {
                break missingId;
            }

            // tmp is required like the rest; a layout without it makes bind throw even when every
            // other view is present.
            id = R.id.tmp;
            RelativeLayout tmp = rootView.findViewById(id);
            if (tmp == null) {
                break missingId;
            }

            // The root cast runs only after all eleven lookups, so a root of another type gives
            // ClassCastException rather than the missing-view error.
            return new ActivityVideoEditAloneBinding((NoneMultiTouchLinearLayout) rootView,
                    epvPreview, galleryFragmentParent, linearWords, mixContainer, paintView,
                    progressView, rlEditorMenuAndSubLayout, rlPlayerContainer, rlPreview,
                    rlPreviewLayout, tmp);
        }
        // Converts the numeric ID into its resource name, so the NullPointerException identifies
        // the view by its name in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
