/*
 * Binds the vepub_fragment_audio_volume layout, whose root is a RelativeLayout, to seven typed
 * view fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * fetches each required view by ID in a fixed order and constructs the holder only once all seven
 * are found. A missing view stops the lookup with a NullPointerException naming its resource. A
 * root of another type fails the cast when the holder is built.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * 音量
 */
public final class VepubFragmentAudioVolumeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose RelativeLayout return type spares
     * callers a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EnglishFontTextView ivCancel;

    @NonNull
    public final EnglishFontTextView ivSure;

    @NonNull
    public final LinearLayout llAudioFactor;

    @NonNull
    public final RelativeLayout rlBottomMenu;

    @NonNull
    public final SeekBar sbAudio;

    @NonNull
    public final SeekBar sbarVideo;

    @NonNull
    public final EnglishFontTextView tvBottomTitle;

    /**
     * Private, so every instance comes from bind with all seven views already checked for null.
     */
    private VepubFragmentAudioVolumeBinding(@NonNull RelativeLayout rootView,
            @NonNull EnglishFontTextView ivCancel, @NonNull EnglishFontTextView ivSure,
            @NonNull LinearLayout llAudioFactor, @NonNull RelativeLayout rlBottomMenu,
            @NonNull SeekBar sbAudio, @NonNull SeekBar sbarVideo,
            @NonNull EnglishFontTextView tvBottomTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivSure = ivSure;
        this.llAudioFactor = llAudioFactor;
        this.rlBottomMenu = rlBottomMenu;
        this.sbAudio = sbAudio;
        this.sbarVideo = sbarVideo;
        this.tvBottomTitle = tvBottomTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubFragmentAudioVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubFragmentAudioVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Adding the view by hand afterwards means
        // bind always receives the layout root rather than the parent, which inflating with attach
        // set would return.
        View root = inflater.inflate(R.layout.vepub_fragment_audio_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubFragmentAudioVolumeBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id left at the ID that failed. For
        // example, if ivCancel and ivSure resolve but llAudioFactor does not, id equals
        // R.id.llAudioFactor, and rlBottomMenu through tvBottomTitle are never searched.
        missingId: {
            id = R.id.ivCancel;
            EnglishFontTextView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivSure;
            EnglishFontTextView ivSure = rootView.findViewById(id);
            if (ivSure == null) {
                break missingId;
            }

            id = R.id.llAudioFactor;
            LinearLayout llAudioFactor = rootView.findViewById(id);
            if (llAudioFactor == null) {
                break missingId;
            }

            id = R.id.rlBottomMenu;
            RelativeLayout rlBottomMenu = rootView.findViewById(id);
            if (rlBottomMenu == null) {
                break missingId;
            }

            id = R.id.sbAudio;
            SeekBar sbAudio = rootView.findViewById(id);
            if (sbAudio == null) {
                break missingId;
            }

            // sbAudio and sbarVideo share a type, so only their IDs keep them apart; exchanging
            // the two IDs would still compile but would bind each field to the other bar.
            id = R.id.sbarVideo;
            SeekBar sbarVideo = rootView.findViewById(id);
            if (sbarVideo == null) {
                break missingId;
            }

            id = R.id.tvBottomTitle;
            EnglishFontTextView tvBottomTitle = rootView.findViewById(id);
            if (tvBottomTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            return new VepubFragmentAudioVolumeBinding((RelativeLayout) rootView, ivCancel, ivSure,
                    llAudioFactor, rlBottomMenu, sbAudio, sbarVideo, tvBottomTitle);
        }
        // Converts the failing int ID into its package:type/entry name so the message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
