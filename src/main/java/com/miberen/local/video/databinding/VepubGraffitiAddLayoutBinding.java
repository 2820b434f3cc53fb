/*
 * Binds the vepub_graffiti_add_layout layout: a FrameLayout root, also exposed as
 * stickerAddLayout, and one child found by id. The inflate overloads create the tree and pass its
 * root to bind. bind returns the binding when the child exists and otherwise throws a
 * NullPointerException naming that id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubGraffitiAddLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout stickerAddLayout;

    /**
     * Typed as plain View, so the lookup succeeds for any view class that carries word_hint_view.
     */
    @NonNull
    public final View wordHintView;

    private VepubGraffitiAddLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout stickerAddLayout, @NonNull View wordHintView) {
        this.rootView = rootView;
        this.stickerAddLayout = stickerAddLayout;
        this.wordHintView = wordHintView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubGraffitiAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubGraffitiAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so the returned view is the layout's own root; parent only
        // supplies layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.vepub_graffiti_add_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubGraffitiAddLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing and reports its resource name.
        int id;
        missingId: {
            // This cast runs before the lookup, so a root that is not a FrameLayout throws
            // ClassCastException before any id is checked.
            FrameLayout stickerAddLayout = (FrameLayout) rootView;

            id = R.id.word_hint_view;
            View wordHintView = rootView.findViewById(id);
            if (wordHintView == null) {
                break missingId;
            }

            return new VepubGraffitiAddLayoutBinding((FrameLayout) rootView, stickerAddLayout,
                    wordHintView);
        }
        // id can only be word_hint_view here, the single lookup in this binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
