/*
 * Holds typed references to the views of the vepub_edit_video_menu layout. Its RelativeLayout root
 * doubles as editVideoLayout, and it must contain a view with ID fl_fragment_container, typed here
 * as a LinearLayout. Both inflate overloads create the tree and pass it to bind. bind does the
 * single lookup and either returns the binding or throws with the missing ID's name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubEditVideoMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout editVideoLayout;

    /**
     * Typed as a LinearLayout, so a view of another class under fl_fragment_container fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final LinearLayout flFragmentContainer;

    private VepubEditVideoMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout editVideoLayout,
            @NonNull LinearLayout flFragmentContainer) {
        this.rootView = rootView;
        this.editVideoLayout = editVideoLayout;
        this.flFragmentContainer = flFragmentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubEditVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does, which requires a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static VepubEditVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_edit_video_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubEditVideoMenuBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        missingId: {
            // The root is cast, not looked up, so editVideoLayout and rootView end up as the same
            // object. A root that is not a RelativeLayout throws ClassCastException here, before
            // the child lookup.
            RelativeLayout editVideoLayout = (RelativeLayout) rootView;

            id = R.id.fl_fragment_container;
            LinearLayout flFragmentContainer = rootView.findViewById(id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            return new VepubEditVideoMenuBinding((RelativeLayout) rootView, editVideoLayout,
                    flFragmentContainer);
        }
        // Only one lookup can break out, so this message always names fl_fragment_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
