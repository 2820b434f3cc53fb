/*
 * Gives typed access to nine views of the vepub_fragment_clipedit_volume layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand the root to bind. bind searches
 * for each required view by ID in a fixed order and builds the holder only when all nine exist.
 * The first ID that is not found ends the search with a NullPointerException carrying that
 * resource's name. A non-LinearLayout root fails the cast at construction.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.vecore.base.lib.ui.ExtButton;

/**
 * 音量
 */
public final class VepubFragmentClipeditVolumeBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtButton btnFadeInOut;

    @NonNull
    public final ExtButton btnVolume;

    @NonNull
    public final CheckBox cbVolumeApplyToAll;

    @NonNull
    public final LinearLayout fadeInOut;

    @NonNull
    public final LinearLayout llVolume;

    @NonNull
    public final ExtSeekBar2 sbFactor;

    @NonNull
    public final ExtSeekBar2 sbVolumeIn;

    @NonNull
    public final ExtSeekBar2 sbVolumeOut;

    @NonNull
    public final TextView tvVolume;

    /**
     * Private, so instances arise only from bind after all nine lookups succeed.
     */
    private VepubFragmentClipeditVolumeBinding(@NonNull LinearLayout rootView,
            @NonNull ExtButton btnFadeInOut, @NonNull ExtButton btnVolume,
            @NonNull CheckBox cbVolumeApplyToAll, @NonNull LinearLayout fadeInOut,
            @NonNull LinearLayout llVolume, @NonNull ExtSeekBar2 sbFactor,
            @NonNull ExtSeekBar2 sbVolumeIn, @NonNull ExtSeekBar2 sbVolumeOut,
            @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.btnFadeInOut = btnFadeInOut;
        this.btnVolume = btnVolume;
        this.cbVolumeApplyToAll = cbVolumeApplyToAll;
        this.fadeInOut = fadeInOut;
        this.llVolume = llVolume;
        this.sbFactor = sbFactor;
        this.sbVolumeIn = sbVolumeIn;
        this.sbVolumeOut = sbVolumeOut;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentClipeditVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentClipeditVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach off lets the inflater derive layout params for the root.
        // The manual addView then attaches it while root keeps referring to the layout root, which
        // bind needs.
        View root = inflater.inflate(R.layout.vepub_fragment_clipedit_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentClipeditVolumeBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id still set to the ID just tried. If btn_fade_in_out
        // and btn_volume are found but cbVolumeApplyToAll is not, id holds
        // R.id.cbVolumeApplyToAll, and fade_in_out through tv_volume are not searched.
        missingId: {
            id = R.id.btn_fade_in_out;
            ExtButton btnFadeInOut = rootView.findViewById(id);
            if (btnFadeInOut == null) {
                break missingId;
            }

            id = R.id.btn_volume;
            ExtButton btnVolume = rootView.findViewById(id);
            if (btnVolume == null) {
                break missingId;
            }

            // The same R.id.cbVolumeApplyToAll constant is used by VepubFragmentBeautyBinding. The
            // two lookups never clash, because each bind searches only the view tree it is given.
            id = R.id.cbVolumeApplyToAll;
            CheckBox cbVolumeApplyToAll = rootView.findViewById(id);
            if (cbVolumeApplyToAll == null) {
                break missingId;
            }

            id = R.id.fade_in_out;
            LinearLayout fadeInOut = rootView.findViewById(id);
            if (fadeInOut == null) {
                break missingId;
            }

            id = R.id.ll_volume;
            LinearLayout llVolume = rootView.findViewById(id);
            if (llVolume == null) {
                break missingId;
            }

            id = R.id.sb_factor;
            ExtSeekBar2 sbFactor = rootView.findViewById(id);
            if (sbFactor == null) {
                break missingId;
            }

            // sbFactor, sbVolumeIn and sbVolumeOut share the ExtSeekBar2 type, so only these IDs
            // tell them apart; mixing up two IDs would compile but bind each field to the wrong
            // bar.
            id = R.id.sb_volume_in;
            ExtSeekBar2 sbVolumeIn = rootView.findViewById(id);
            if (sbVolumeIn == null) {
                break missingId;
            }

            id = R.id.sb_volume_out;
            ExtSeekBar2 sbVolumeOut = rootView.findViewById(id);
            if (sbVolumeOut == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = rootView.findViewById(id);
            if (tvVolume == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new VepubFragmentClipeditVolumeBinding((LinearLayout) rootView, btnFadeInOut,
                    btnVolume, cbVolumeApplyToAll, fadeInOut, llVolume, sbFactor, sbVolumeIn,
                    sbVolumeOut, tvVolume);
        }
        // getResourceName converts the failing ID into its package:type/entry name, so the message
        // ends in something like :id/tv_volume when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
