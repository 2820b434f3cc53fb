/*
 * Holds typed references to the views of the vepub_factor_layout layout: a SeekBar, a TextView and
 * the LinearLayout root, which is also exposed as volumeLayout. Both inflate overloads build the
 * tree and delegate to bind. bind finds the two children by ID, reuses the root for volumeLayout,
 * and either returns the binding or throws naming the missing child.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFactorLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar sbFactor;

    @NonNull
    public final TextView tvFactorType;

    /**
     * Same object as rootView; bind obtains it by casting the root rather than by a lookup.
     */
    @NonNull
    public final LinearLayout volumeLayout;

    private VepubFactorLayoutBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbFactor,
            @NonNull TextView tvFactorType, @NonNull LinearLayout volumeLayout) {
        this.rootView = rootView;
        this.sbFactor = sbFactor;
        this.tvFactorType = tvFactorType;
        this.volumeLayout = volumeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFactorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. addView does that afterwards, so parent must not be null when
     * attachToParent is true.
     */
    @NonNull
    public static VepubFactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_factor_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFactorLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // id tracks the lookup in progress. With sb_factor present and tvFactorType absent, the
        // break leaves id at tvFactorType and the message names it.
        missingId: {
            id = R.id.sb_factor;
            SeekBar sbFactor = rootView.findViewById(id);
            if (sbFactor == null) {
                break missingId;
            }

            id = R.id.tvFactorType;
            TextView tvFactorType = rootView.findViewById(id);
            if (tvFactorType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; this can only happen
            // after both children were found.
            LinearLayout volumeLayout = (LinearLayout) rootView;

            return new VepubFactorLayoutBinding((LinearLayout) rootView, sbFactor, tvFactorType,
                    volumeLayout);
        }
        // Only the two lookups break here, so id is sb_factor or tvFactorType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
