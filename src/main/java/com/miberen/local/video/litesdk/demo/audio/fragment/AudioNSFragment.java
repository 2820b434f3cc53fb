package com.miberen.local.video.litesdk.demo.audio.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.litesdk.demo.audio.IRecordCallback;

/**
 * Noise suppression panel of the audio recorder: off (-1) or levels 0 (mild) to 3 (strongest),
 * given to the host's {@link IRecordCallback} for the next recording.
 */
public class AudioNSFragment extends Fragment {

    /** The suppression levels offered, -1 being off. */
    private static final int[] LEVELS = {-1, 0, 1, 2, 3};
    private static final String[] LABELS = {"Off", "0", "1", "2", "3"};

    private IRecordCallback mCallback;

    public static AudioNSFragment newInstance() {
        return new AudioNSFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCallback = context instanceof IRecordCallback ? (IRecordCallback) context : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        RadioGroup group = new RadioGroup(context);
        group.setOrientation(RadioGroup.HORIZONTAL);
        group.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        group.setPadding(pad, pad, pad, pad);
        int current = mCallback != null ? mCallback.getNsLevel() : -1;
        for (int i = 0; i < LEVELS.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(LABELS[i]);
            button.setTextColor(Color.WHITE);
            button.setTag(LEVELS[i]);
            group.addView(button);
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
