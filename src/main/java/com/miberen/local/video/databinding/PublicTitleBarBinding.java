/*
 * Inflates or wraps the public title bar layout and exposes three ExtButton views, an
 * EnglishFontTextView title and the RelativeLayout root as non-null fields. bind checks btnDraft,
 * btnLeft, btnRight and tvTitle in that order and throws naming the first one absent.
 * titlebarLayout is not looked up at all; it is the root itself.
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

public final class PublicTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ExtButton btnDraft;

    @NonNull
    public final ExtButton btnLeft;

    @NonNull
    public final ExtButton btnRight;

    /**
     * Refers to the same RelativeLayout as rootView and getRoot.
     */
    @NonNull
    public final RelativeLayout titlebarLayout;

    @NonNull
    public final EnglishFontTextView tvTitle;

    private PublicTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnDraft,
            @NonNull ExtButton btnLeft, @NonNull ExtButton btnRight,
            @NonNull RelativeLayout titlebarLayout, @NonNull EnglishFontTextView tvTitle) {
        this.rootView = rootView;
        this.btnDraft = btnDraft;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.titlebarLayout = titlebarLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the layout's
        // own root for bind.
        View root = inflater.inflate(R.layout.public_title_bar, parent, false);
        if (attachToParent) {
            // Throws if parent is null, so a parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicTitleBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btnDraft;
            ExtButton btnDraft = rootView.findViewById(id);
            if (btnDraft == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            ExtButton btnLeft = rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            ExtButton btnRight = rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the three
            // button lookups have passed.
            RelativeLayout titlebarLayout = (RelativeLayout) rootView;

            id = R.id.tvTitle;
            // A view with this id that is not an EnglishFontTextView makes this assignment throw
            // ClassCastException rather than the missing-view exception.
            EnglishFontTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PublicTitleBarBinding((RelativeLayout) rootView, btnDraft, btnLeft, btnRight,
                    titlebarLayout, tvTitle);
        }
        // For example, with btnLeft absent, id was last set to R.id.btnLeft, so the exception
        // names btnLeft and btnRight is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
