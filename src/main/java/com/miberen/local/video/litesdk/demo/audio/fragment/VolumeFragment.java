package com.miberen.local.video.litesdk.demo.audio.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.demo.audio.IRecordCallback;

/**
 * Recording levels panel of the audio recorder: the microphone level and the app-audio level
 * (0 to 100), read from and given to the host's {@link IRecordCallback}.
 */
public class VolumeFragment extends RecordPanelFragment {

    public static VolumeFragment newInstance() {
        return new VolumeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = panel(new LinearLayout(context));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setClickable(true);
        addLevel(root, getString(R.string.velite_audio_mic), true);
        addLevel(root, getString(R.string.velite_audio_all), false);
        return root;
    }

    private void addLevel(LinearLayout root, String title, final boolean mic) {
        final TextView label = new TextView(root.getContext());
        label.setTextColor(Color.WHITE);
        SeekBar seekBar = new SeekBar(root.getContext());
        seekBar.setMax(100);
        int value = mCallback == null ? 0 : mic ? mCallback.getMICFactor() : mCallback.getAppFactor();
        seekBar.setProgress(value);
        label.setText(title + ": " + value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                label.setText(title + ": " + progress);
                if (fromUser && mCallback != null) {
                    if (mic) {
                        mCallback.setMICFactor(progress);
                    } else {
                        mCallback.setAppFactor(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(label);
        root.addView(seekBar);
    }
}
