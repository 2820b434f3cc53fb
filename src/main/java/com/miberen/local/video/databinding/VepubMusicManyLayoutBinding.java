/*
 * Wraps the vepub_music_many_layout layout, whose root LinearLayout is the only bound view and is
 * exposed both through getRoot and as addLayout. The inflate overloads inflate the layout and
 * delegate to bind, which performs no child lookups and only casts the root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubMusicManyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addLayout;

    private VepubMusicManyLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addLayout) {
        this.rootView = rootView;
        this.addLayout = addLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubMusicManyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubMusicManyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_music_many_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubMusicManyLayoutBinding bind(@NonNull View rootView) {
        // Explicit check, because casting null succeeds in Java and would otherwise produce a
        // binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object as the root; a root that is not a LinearLayout throws ClassCastException
        // here.
        LinearLayout addLayout = (LinearLayout) rootView;

        return new VepubMusicManyLayoutBinding((LinearLayout) rootView, addLayout);
    }
}
