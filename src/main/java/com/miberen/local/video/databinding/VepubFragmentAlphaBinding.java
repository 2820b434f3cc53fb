/*
 * Holds typed references to the views of the vepub_fragment_alpha layout: a RelativeLayout root
 * containing a CheckBox and an ExtSeekBar2. Both inflate overloads build the tree and pass it to
 * bind. bind resolves both children by ID and constructs the binding, or throws naming the first
 * child it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

public final class VepubFragmentAlphaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final ExtSeekBar2 sbAlpha;

    private VepubFragmentAlphaBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAll,
            @NonNull ExtSeekBar2 sbAlpha) {
        this.rootView = rootView;
        this.cbAll = cbAll;
        this.sbAlpha = sbAlpha;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentAlphaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. addView attaches afterwards, which
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static VepubFragmentAlphaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vepub_fragment_alpha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentAlphaBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID so it can be reported.
        int id;
        // cb_All is checked before sb_alpha. If cb_All is missing, sb_alpha is never looked up and
        // the message names cb_All.
        missingId: {
            id = R.id.cb_All;
            CheckBox cbAll = rootView.findViewById(id);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.sb_alpha;
            ExtSeekBar2 sbAlpha = rootView.findViewById(id);
            if (sbAlpha == null) {
                break missingId;
            }

            // The RelativeLayout cast runs after both lookups succeed. A root of another class
            // throws ClassCastException rather than NullPointerException.
            return new VepubFragmentAlphaBinding((RelativeLayout) rootView, cbAll, sbAlpha);
        }
        // getResourceName converts the failing numeric ID into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
