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
import com.vecore.models.MusicFilterType;

/**
 * Voice effect panel of the audio recorder: one choice per {@link MusicFilterType}, given to the
 * host's {@link IRecordCallback} for the next recording.
 */
public class AudioEffectFragment extends Fragment {

    private IRecordCallback mCallback;
    private int mFilterIndex;
    private RadioGroup mGroup;

    public static AudioEffectFragment newInstance() {
        return new AudioEffectFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCallback = context instanceof IRecordCallback ? (IRecordCallback) context : null;
    }

    /** The effect shown as chosen (its index in {@link MusicFilterType#values()}). */
    public void setFilterType(int filterIndex) {
        mFilterIndex = filterIndex;
        if (mGroup != null && filterIndex >= 0 && filterIndex < mGroup.getChildCount()) {
            ((RadioButton) mGroup.getChildAt(filterIndex)).setChecked(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        mGroup = new RadioGroup(context);
        mGroup.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mGroup.setPadding(pad, pad, pad, pad);
        final MusicFilterType[] types = MusicFilterType.values();
        for (int i = 0; i < types.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(types[i].name().replace("MUSIC_FILTER_", "").toLowerCase());
            button.setTextColor(Color.WHITE);
            button.setTag(i);
            mGroup.addView(button);
            button.setChecked(i == mFilterIndex);
        }
        mGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            View checked = radioGroup.findViewById(checkedId);
            if (checked != null) {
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
        mGroup = null;
        super.onDestroyView();
    }
}
