/*
 * Gives typed access to the views of the subtitle_color_layout resource: an image view, an alpha
 * SeekBar, a ColorDragScrollView and a percentage text view under a LinearLayout root. inflate
 * inflates the layout without attaching, adds it to the parent when asked, then calls bind. bind
 * finds each child by id and throws a NullPointerException naming the first missing one. The
 * binding only holds final references into that one tree.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SubtitleColorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivColorDefault;

    /**
     * Typed as the platform SeekBar; bind fails with ClassCastException if the view under this id
     * is some other class.
     */
    @NonNull
    public final SeekBar sbSubtitleColorAlpha;

    @NonNull
    public final ColorDragScrollView scrollColorPicker;

    /**
     * The same object as rootView, taken from the cast root rather than by id lookup.
     */
    @NonNull
    public final LinearLayout subtitleColorLayout;

    @NonNull
    public final EnglishFontTextView tvColorAlphaPercent;

    private SubtitleColorLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivColorDefault, @NonNull SeekBar sbSubtitleColorAlpha,
            @NonNull ColorDragScrollView scrollColorPicker, @NonNull LinearLayout subtitleColorLayout,
            @NonNull EnglishFontTextView tvColorAlphaPercent) {
        this.rootView = rootView;
        this.ivColorDefault = ivColorDefault;
        this.sbSubtitleColorAlpha = sbSubtitleColorAlpha;
        this.scrollColorPicker = scrollColorPicker;
        this.subtitleColorLayout = subtitleColorLayout;
        this.tvColorAlphaPercent = tvColorAlphaPercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubtitleColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays out of the inflater so bind receives the layout root. A given parent
        // still supplies layout params for that root.
        View root = inflater.inflate(R.layout.subtitle_color_layout, parent, false);
        // With a null parent and attachToParent true, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitleColorLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // A break jumps to the throw after the block, with id holding the id that was not found.
        missingId: {
            id = R.id.ivColorDefault;
            ImageView ivColorDefault = rootView.findViewById(id);
            if (ivColorDefault == null) {
                break missingId;
            }

            id = R.id.sbSubtitleColorAlpha;
            SeekBar sbSubtitleColorAlpha = rootView.findViewById(id);
            if (sbSubtitleColorAlpha == null) {
                break missingId;
            }

            id = R.id.scrollColorPicker;
            ColorDragScrollView scrollColorPicker = rootView.findViewById(id);
            if (scrollColorPicker == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here. That happens
            // before tvColorAlphaPercent is checked.
            LinearLayout subtitleColorLayout = (LinearLayout) rootView;

            id = R.id.tvColorAlphaPercent;
            EnglishFontTextView tvColorAlphaPercent = rootView.findViewById(id);
            if (tvColorAlphaPercent == null) {
                break missingId;
            }

            return new SubtitleColorLayoutBinding((LinearLayout) rootView, ivColorDefault,
                    sbSubtitleColorAlpha, scrollColorPicker, subtitleColorLayout,
                    tvColorAlphaPercent);
        }
        // Builds the message from the "package:id/name" form. A missing scrollColorPicker, for
        // example, gives a name ending in ":id/scrollColorPicker".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
