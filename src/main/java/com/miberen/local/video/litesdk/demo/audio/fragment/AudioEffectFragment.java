/*
 * Shows one radio choice for each MusicFilterType and passes the chosen one to the host's
 * callback. The chosen index is kept in mFilterIndex, which outlives the view. As a result,
 * setFilterType can be called before the view exists or after it is destroyed, and onCreateView
 * checks the stored choice when it builds the group.
 */
package com.miberen.local.video.litesdk.demo.audio.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miberen.local.video.litesdk.demo.audio.IRecordCallback;
import com.vecore.models.MusicFilterType;

/**
 * Voice effect panel of the audio recorder: one choice per {@link MusicFilterType}, given to the
 * host's {@link IRecordCallback} for the next recording.
 */
public class AudioEffectFragment extends RecordPanelFragment {

    /**
     * Index into MusicFilterType.values(). It is kept when the view is destroyed so that a
     * recreated view checks it again.
     */
    private int mFilterIndex;
    private RadioGroup mGroup;

    public static AudioEffectFragment newInstance() {
        return new AudioEffectFragment();
    }

    /** The effect shown as chosen (its index in {@link MusicFilterType#values()}). */
    public void setFilterType(int filterIndex) {
        mFilterIndex = filterIndex;
        // Without a view, or for an out-of-range index, the index is only stored; the buttons are
        // checked later from it.
        if (mGroup != null && filterIndex >= 0 && filterIndex < mGroup.getChildCount()) {
            ((RadioButton) mGroup.getChildAt(filterIndex)).setChecked(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mGroup = panel(new RadioGroup(context));
        final MusicFilterType[] types = MusicFilterType.values();
        for (int i = 0; i < types.length; i++) {
            RadioButton button = addChoice(mGroup, types[i].name().replace("MUSIC_FILTER_", "").toLowerCase(), i);
            // Checked before the change listener is set, so the initial check does not call the
            // callback.
            button.setChecked(i == mFilterIndex);
        }
        mGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            View checked = radioGroup.findViewById(checkedId);
            if (checked != null) {
                // The chosen index comes from the checked button's tag, which is expected to be an
                // Integer.
                mFilterIndex = (Integer) checked.getTag();
                if (mCallback != null) {
                    mCallback.setFilterType(types[mFilterIndex], mFilterIndex);
                }
            }
        });
        return mGroup;
    }

    @Override
    public void onDestroyView() {
        // Once the group is dropped, setFilterType only stores the index until the view is created
        // again.
        mGroup = null;
        super.onDestroyView();
    }
}
