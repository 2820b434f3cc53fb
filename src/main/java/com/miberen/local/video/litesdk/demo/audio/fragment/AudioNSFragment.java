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

/**
 * Noise suppression panel of the audio recorder: off (-1) or levels 0 (mild) to 3 (strongest),
 * given to the host's {@link IRecordCallback} for the next recording.
 */
public class AudioNSFragment extends RecordPanelFragment {

    /** The suppression levels offered, -1 being off. */
    private static final int[] LEVELS = {-1, 0, 1, 2, 3};
    private static final String[] LABELS = {"Off", "0", "1", "2", "3"};

    public static AudioNSFragment newInstance() {
        return new AudioNSFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RadioGroup group = panel(new RadioGroup(context));
        group.setOrientation(RadioGroup.HORIZONTAL);
        int current = mCallback != null ? mCallback.getNsLevel() : -1;
        for (int i = 0; i < LEVELS.length; i++) {
            RadioButton button = addChoice(group, LABELS[i], LEVELS[i]);
            if (LEVELS[i] == current) {
                button.setChecked(true);
            }
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            View checked = radioGroup.findViewById(checkedId);
            if (checked != null && mCallback != null) {
                mCallback.setNsLevel((Integer) checked.getTag());
            }
        });
        return group;
    }
}
