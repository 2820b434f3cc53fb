/*
 * Holds typed references to five views of the vepub_fragment_anim layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. Callers that
 * already have an inflated view call bind directly. bind looks up each required view by ID in a
 * fixed order and builds the holder only when all five are found; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.vecore.base.lib.ui.ExtTextView;

/**
 * 动画
 */
public final class VepubFragmentAnimBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtTextView btnRandom;

    @NonNull
    public final CheckBox cbApplyAll;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RecyclerView rvAnim;

    @NonNull
    public final ExtSeekBar2 sbAnim;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private VepubFragmentAnimBinding(@NonNull LinearLayout rootView, @NonNull ExtTextView btnRandom,
            @NonNull CheckBox cbApplyAll, @NonNull LinearLayout llTime, @NonNull RecyclerView rvAnim,
            @NonNull ExtSeekBar2 sbAnim) {
        this.rootView = rootView;
        this.btnRandom = btnRandom;
        this.cbApplyAll = cbApplyAll;
        this.llTime = llTime;
        this.rvAnim = rvAnim;
        this.sbAnim = sbAnim;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static VepubFragmentAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching afterwards with addView keeps
        // root pointing at the layout root, which bind needs, because inflating with attach set
        // would return the parent instead.
        View root = inflater.inflate(R.layout.vepub_fragment_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentAnimBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the ID just
        // searched, so lookup order decides what is reported: if btn_random is found but
        // cb_apply_all is not, id holds R.id.cb_apply_all and the later views are never checked.
        missingId: {
            id = R.id.btn_random;
            ExtTextView btnRandom = rootView.findViewById(id);
            if (btnRandom == null) {
                break missingId;
            }

            id = R.id.cb_apply_all;
            CheckBox cbApplyAll = rootView.findViewById(id);
            if (cbApplyAll == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rv_anim;
            RecyclerView rvAnim = rootView.findViewById(id);
            if (rvAnim == null) {
                break missingId;
            }

            id = R.id.sb_anim;
            ExtSeekBar2 sbAnim = rootView.findViewById(id);
            if (sbAnim == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new VepubFragmentAnimBinding((LinearLayout) rootView, btnRandom, cbApplyAll,
                    llTime, rvAnim, sbAnim);
        }
        // getResourceName returns the package:type/entry form, so the message ends in
        // :id/cb_apply_all for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
