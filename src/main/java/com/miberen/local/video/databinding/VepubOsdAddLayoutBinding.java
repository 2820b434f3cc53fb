/*
 * Binds the vepub_osd_add_layout layout, a FrameLayout root that is exposed both through getRoot
 * and as addLayout, plus one child found by ID. The inflate overloads inflate detached and
 * delegate to bind. bind throws a NullPointerException naming the child if it is absent.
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

public final class VepubOsdAddLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout addLayout;

    /**
     * Typed as plain View, so callers must cast to reach anything beyond View methods.
     */
    @NonNull
    public final View wordHintView;

    private VepubOsdAddLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout addLayout, @NonNull View wordHintView) {
        this.rootView = rootView;
        this.addLayout = addLayout;
        this.wordHintView = wordHintView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubOsdAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubOsdAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_osd_add_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubOsdAddLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same object as the root; a root that is not a FrameLayout throws
            // ClassCastException before the child lookup runs.
            FrameLayout addLayout = (FrameLayout) rootView;

            // The only lookup, so a failure here always reports word_hint_view.
            id = R.id.word_hint_view;
            View wordHintView = rootView.findViewById(id);
            if (wordHintView == null) {
                break missingId;
            }

            return new VepubOsdAddLayoutBinding((FrameLayout) rootView, addLayout, wordHintView);
        }
        // Reached only when the child lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
