package com.miberen.local.video.litesdk.demo.audio.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.litesdk.demo.audio.IRecordCallback;

/**
 * Base of the audio recorder's setting panels: the host's {@link IRecordCallback} (mCallback,
 * null when the host is none), the panel's dark padded look and its white choices.
 */
public abstract class RecordPanelFragment extends Fragment {

    protected IRecordCallback mCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mCallback = context instanceof IRecordCallback ? (IRecordCallback) context : null;
    }

    /** Gives view the panels' dark background and 16dp padding; returns it. */
    protected static <T extends View> T panel(T view) {
        view.setBackgroundColor(0xCC000000);
        int pad = (int) (16 * view.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Adds a white choice with text and tag to group; returns it. */
    protected static RadioButton addChoice(RadioGroup group, String text, int tag) {
        RadioButton button = new RadioButton(group.getContext());
        button.setId(View.generateViewId());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTag(tag);
        group.addView(button);
        return button;
    }
}
