/*
 * Wraps the vepub_fragment_beauty layout, whose root is a LinearLayout, with six typed references:
 * four RadioButtons, a CheckBox and an ExtSeekBar2. The inflate overloads inflate the layout and
 * delegate to bind, which can also be called directly on an inflated view. bind finds each view by
 * ID in a fixed order and constructs the holder only if none is null. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

/**
 * 美颜
 */
public final class VepubFragmentBeautyBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, typed as LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton btnBeauty;

    @NonNull
    public final RadioButton btnDetail;

    @NonNull
    public final RadioButton btnRuddy;

    @NonNull
    public final RadioButton btnWhitening;

    @NonNull
    public final CheckBox cbVolumeApplyToAll;

    @NonNull
    public final ExtSeekBar2 sbDegree;

    /**
     * Private, so each instance is built by bind with all six views already verified non-null.
     */
    private VepubFragmentBeautyBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton btnBeauty, @NonNull RadioButton btnDetail,
            @NonNull RadioButton btnRuddy, @NonNull RadioButton btnWhitening,
            @NonNull CheckBox cbVolumeApplyToAll, @NonNull ExtSeekBar2 sbDegree) {
        this.rootView = rootView;
        this.btnBeauty = btnBeauty;
        this.btnDetail = btnDetail;
        this.btnRuddy = btnRuddy;
        this.btnWhitening = btnWhitening;
        this.cbVolumeApplyToAll = cbVolumeApplyToAll;
        this.sbDegree = sbDegree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to resolve layout params. Attaching by addView afterwards keeps
        // root equal to the layout root, which is what bind must search; inflating with attach set
        // would return the parent instead.
        View root = inflater.inflate(R.layout.vepub_fragment_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentBeautyBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out with id still naming that lookup. For example, if all four
        // RadioButtons resolve but cbVolumeApplyToAll does not, id is R.id.cbVolumeApplyToAll and
        // sb_degree is never searched.
        missingId: {
            id = R.id.btn_beauty;
            RadioButton btnBeauty = rootView.findViewById(id);
            if (btnBeauty == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            RadioButton btnDetail = rootView.findViewById(id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.btn_ruddy;
            RadioButton btnRuddy = rootView.findViewById(id);
            if (btnRuddy == null) {
                break missingId;
            }

            id = R.id.btn_whitening;
            RadioButton btnWhitening = rootView.findViewById(id);
            if (btnWhitening == null) {
                break missingId;
            }

            id = R.id.cbVolumeApplyToAll;
            CheckBox cbVolumeApplyToAll = rootView.findViewById(id);
            if (cbVolumeApplyToAll == null) {
                break missingId;
            }

            id = R.id.sb_degree;
            ExtSeekBar2 sbDegree = rootView.findViewById(id);
            if (sbDegree == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new VepubFragmentBeautyBinding((LinearLayout) rootView, btnBeauty, btnDetail,
                    btnRuddy, btnWhitening, cbVolumeApplyToAll, sbDegree);
        }
        // Reports the failing ID by its package:type/entry resource name, not by its raw int
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
