/*
 * Gives typed access to the views of the subtitle_anim_layout resource, a LinearLayout that holds
 * CheckedTextView choices and a text view. inflate inflates the layout without letting the
 * inflater attach it, optionally adds it to a parent, then calls bind. bind resolves each child by
 * id and builds the holder, or throws a NullPointerException naming the first id it cannot find.
 * Fields are final, so the binding always refers to the tree it was made from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Only bind creates instances, so every CheckedTextView field refers to a view found in the tree
 * passed to bind.
 */
public final class SubtitleAnimLayoutBinding implements ViewBinding {
    /**
     * The layout's root must be a LinearLayout: bind casts to it, and a mismatch throws
     * ClassCastException rather than the missing-view message.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView animBottom;

    @NonNull
    public final CheckedTextView animFadeInOut;

    @NonNull
    public final CheckedTextView animLeft;

    @NonNull
    public final CheckedTextView animNone;

    @NonNull
    public final CheckedTextView animRight;

    @NonNull
    public final CheckedTextView animRotateFadeIn;

    @NonNull
    public final CheckedTextView animScaleFadeIn;

    @NonNull
    public final CheckedTextView animTop;

    /**
     * Same object as rootView, assigned from the cast root rather than by id lookup.
     */
    @NonNull
    public final LinearLayout subtitleAnimLayout;

    @NonNull
    public final EnglishFontTextView tvSubtitleSize;

    private SubtitleAnimLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CheckedTextView animBottom, @NonNull CheckedTextView animFadeInOut,
            @NonNull CheckedTextView animLeft, @NonNull CheckedTextView animNone,
            @NonNull CheckedTextView animRight, @NonNull CheckedTextView animRotateFadeIn,
            @NonNull CheckedTextView animScaleFadeIn, @NonNull CheckedTextView animTop,
            @NonNull LinearLayout subtitleAnimLayout,
            @NonNull EnglishFontTextView tvSubtitleSize) {
        this.rootView = rootView;
        this.animBottom = animBottom;
        this.animFadeInOut = animFadeInOut;
        this.animLeft = animLeft;
        this.animNone = animNone;
        this.animRight = animRight;
        this.animRotateFadeIn = animRotateFadeIn;
        this.animScaleFadeIn = animScaleFadeIn;
        this.animTop = animTop;
        this.subtitleAnimLayout = subtitleAnimLayout;
        this.tvSubtitleSize = tvSubtitleSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubtitleAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubtitleAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment out of the inflater, so bind always gets the layout root.
        // A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.subtitle_anim_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubtitleAnimLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // Every break lands on the throw below, with id left at the id that failed.
        missingId: {
            id = R.id.anim_bottom;
            // The generic findViewById casts on assignment; a non-CheckedTextView under this id
            // throws ClassCastException.
            CheckedTextView animBottom = rootView.findViewById(id);
            if (animBottom == null) {
                break missingId;
            }

            id = R.id.anim_fade_in_out;
            CheckedTextView animFadeInOut = rootView.findViewById(id);
            if (animFadeInOut == null) {
                break missingId;
            }

            id = R.id.anim_left;
            CheckedTextView animLeft = rootView.findViewById(id);
            if (animLeft == null) {
                break missingId;
            }

            id = R.id.anim_none;
            CheckedTextView animNone = rootView.findViewById(id);
            if (animNone == null) {
                break missingId;
            }

            id = R.id.anim_right;
            CheckedTextView animRight = rootView.findViewById(id);
            if (animRight == null) {
                break missingId;
            }

            id = R.id.anim_rotate_fade_in;
            CheckedTextView animRotateFadeIn = rootView.findViewById(id);
            if (animRotateFadeIn == null) {
                break missingId;
            }

            id = R.id.anim_scale_fade_in;
            CheckedTextView animScaleFadeIn = rootView.findViewById(id);
            if (animScaleFadeIn == null) {
                break missingId;
            }

            id = R.id.anim_top;
            CheckedTextView animTop = rootView.findViewById(id);
            if (animTop == null) {
                break missingId;
            }

            // Cast placed in field order, before tvSubtitleSize is looked up, so a wrong root
            // class fails here even if later ids are missing.
            LinearLayout subtitleAnimLayout = (LinearLayout) rootView;

            id = R.id.tvSubtitleSize;
            EnglishFontTextView tvSubtitleSize = rootView.findViewById(id);
            if (tvSubtitleSize == null) {
                break missingId;
            }

            return new SubtitleAnimLayoutBinding((LinearLayout) rootView, animBottom, animFadeInOut,
                    animLeft, animNone, animRight, animRotateFadeIn, animScaleFadeIn, animTop,
                    subtitleAnimLayout, tvSubtitleSize);
        }
        // Gives "package:id/name". A missing anim_top, for example, yields a message ending in
        // ":id/anim_top".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
