/*
 * Holds typed references to the views of the vepub_filter_lookup_sbar_layout layout: a SeekBar, a
 * TextView, and the LinearLayout root, which doubles as strengthLayout. Both inflate overloads
 * build the tree and hand it to bind. bind finds sbarStrength, casts the root, then finds
 * tvFilterValue, and either builds the binding or throws naming the missing ID.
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

public final class VepubFilterLookupSbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar sbarStrength;

    /**
     * Same object as rootView; bind assigns the cast root to it.
     */
    @NonNull
    public final LinearLayout strengthLayout;

    @NonNull
    public final TextView tvFilterValue;

    private VepubFilterLookupSbarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar sbarStrength, @NonNull LinearLayout strengthLayout,
            @NonNull TextView tvFilterValue) {
        this.rootView = rootView;
        this.sbarStrength = sbarStrength;
        this.strengthLayout = strengthLayout;
        this.tvFilterValue = tvFilterValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFilterLookupSbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach the root. Attaching is a separate addView call, so a null
     * parent is only allowed while attachToParent is false.
     */
    @NonNull
    public static VepubFilterLookupSbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_filter_lookup_sbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFilterLookupSbarLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        missingId: {
            id = R.id.sbarStrength;
            SeekBar sbarStrength = rootView.findViewById(id);
            if (sbarStrength == null) {
                break missingId;
            }

            // The root is cast between the two lookups. A non-LinearLayout root with sbarStrength
            // present throws ClassCastException before tvFilterValue is ever checked.
            LinearLayout strengthLayout = (LinearLayout) rootView;

            id = R.id.tvFilterValue;
            TextView tvFilterValue = rootView.findViewById(id);
            if (tvFilterValue == null) {
                break missingId;
            }

            return new VepubFilterLookupSbarLayoutBinding((LinearLayout) rootView, sbarStrength,
                    strengthLayout, tvFilterValue);
        }
        // Since the cast step never touches id, id here is sbarStrength or tvFilterValue,
        // whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
