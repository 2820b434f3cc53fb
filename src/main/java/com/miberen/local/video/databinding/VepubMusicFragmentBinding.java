/*
 * Holds typed references to the views of the vepub_music_fragment layout, whose root is a
 * RelativeLayout containing two ImageViews, two LinearLayouts, a RecyclerView and two SeekBars.
 * Both inflate overloads inflate the layout and hand the root to bind. bind can also wrap a tree
 * that was inflated elsewhere. bind looks up all seven children by ID and builds an instance only
 * when every one is found, so a binding never holds a null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubMusicFragmentBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as RelativeLayout rather
     * than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFactor;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llTmp;

    @NonNull
    public final LinearLayout llVoiceVolume;

    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final SeekBar sbFactor;

    @NonNull
    public final SeekBar sbVoice;

    private VepubMusicFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFactor,
            @NonNull ImageView ivVoice, @NonNull LinearLayout llTmp,
            @NonNull LinearLayout llVoiceVolume, @NonNull RecyclerView rvMusic,
            @NonNull SeekBar sbFactor, @NonNull SeekBar sbVoice) {
        this.rootView = rootView;
        this.ivFactor = ivFactor;
        this.ivVoice = ivVoice;
        this.llTmp = llTmp;
        this.llVoiceVolume = llVoiceVolume;
        this.rvMusic = rvMusic;
        this.sbFactor = sbFactor;
        this.sbVoice = sbVoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VepubMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VepubMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned View is the
        // layout root and not the parent. The parent is still passed so the root's layout params
        // are resolved against it. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.vepub_music_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VepubMusicFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the ID of the
        // first required view that was missing.
        int id;
        missingId: {
            id = R.id.iv_factor;
            ImageView ivFactor = rootView.findViewById(id);
            if (ivFactor == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            ImageView ivVoice = rootView.findViewById(id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.ll_tmp;
            LinearLayout llTmp = rootView.findViewById(id);
            if (llTmp == null) {
                break missingId;
            }

            id = R.id.ll_voice_volume;
            LinearLayout llVoiceVolume = rootView.findViewById(id);
            if (llVoiceVolume == null) {
                break missingId;
            }

            id = R.id.rv_music;
            RecyclerView rvMusic = rootView.findViewById(id);
            if (rvMusic == null) {
                break missingId;
            }

            id = R.id.sb_factor;
            SeekBar sbFactor = rootView.findViewById(id);
            if (sbFactor == null) {
                break missingId;
            }

            id = R.id.sb_voice;
            SeekBar sbVoice = rootView.findViewById(id);
            if (sbVoice == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed; a root that is not a RelativeLayout fails
            // this cast with ClassCastException.
            return new VepubMusicFragmentBinding((RelativeLayout) rootView, ivFactor, ivVoice,
                    llTmp, llVoiceVolume, rvMusic, sbFactor, sbVoice);
        }
        // Reached only through a break; the integer ID is turned into its package:type/entry
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
