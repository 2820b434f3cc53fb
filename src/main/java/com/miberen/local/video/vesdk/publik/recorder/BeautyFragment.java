/*
 * Beauty panel that keeps one strength per kind in static fields, so the values outlive any single
 * fragment instance for the app session, and pushes them into a BeautyModel. setModel copies all
 * five stored values into the model. The slider writes the selected kind's value to both the
 * static array and the model. refresh repaints the kind labels and the slider from the static
 * state, and restore resets that state without touching any model.
 */
package com.miberen.local.video.vesdk.publik.recorder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miberen.local.video.databinding.VepubFragmentRecordBeautyLayoutBinding;

/**
 * Beauty panel of the camera recorder: choose a kind (beauty, whitening, ruddy, big eyes, face
 * lift) and set its strength with the slider; reset sets all to 0, close confirms. The chosen
 * strengths stay for the app session (until {@link #restore()}) and are written into the
 * recorder's {@link BeautyModel}.
 */
public class BeautyFragment extends Fragment implements View.OnClickListener {

    /** Told when the user closes the panel. */
    public interface Callback {
        void onSure();
    }

    /**
     * Indexed by kind (0..4, the same order as mKinds and the BeautyModel constants), each value
     * in 0..1; shared by all instances.
     */
    private static final float[] sValues = new float[5];
    /**
     * Index into both sValues and mKinds for the kind the slider edits.
     */
    private static int sKind = BeautyModel.BEAUTY;

    private VepubFragmentRecordBeautyLayoutBinding mBinding;
    private TextView[] mKinds;
    private Callback mCallback;
    private BeautyModel mModel;

    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }

    /** Sets all strengths of the session back to 0 and selects the first kind. */
    public static void restore() {
        java.util.Arrays.fill(sValues, 0f);
        sKind = BeautyModel.BEAUTY;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** The recorder's model; it gets the session's strengths at once. */
    public void setModel(BeautyModel model) {
        mModel = model;
        if (mModel != null) {
            for (int i = 0; i < sValues.length; i++) {
                // Index i is passed as kind i, which relies on sValues having the same order as
                // the model's kinds.
                mModel.setValue(i, sValues[i]);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = VepubFragmentRecordBeautyLayoutBinding.inflate(inflater, container, false);
        mKinds = new TextView[]{mBinding.btnBeauty, mBinding.btnWhitening, mBinding.btnRuddy, mBinding.btnBigeyes,
                mBinding.btnFacelift};
        for (TextView kind : mKinds) {
            kind.setOnClickListener(this);
        }
        mBinding.btnReset.setOnClickListener(this);
        mBinding.btnBeautyClose.setOnClickListener(this);
        // Slider units 0..100 map to strengths 0..1 by dividing by 100, e.g. 35 gives 0.35.
        mBinding.sbBeauty.setMax(100);
        mBinding.sbBeauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write values, so the setProgress call in refresh, which reports
                // fromUser false, never writes a rounded value back.
                if (fromUser) {
                    sValues[sKind] = progress / 100f;
                    if (mModel != null) {
                        mModel.setValue(sKind, sValues[sKind]);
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
        refresh();
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Close only reports to the callback and returns before refresh; the fragment does not
        // remove itself.
        if (v == mBinding.btnBeautyClose) {
            if (mCallback != null) {
                mCallback.onSure();
            }
            return;
        }
        if (v == mBinding.btnReset) {
            // Reset clears the static array and the model, and the selected kind stays as it was.
            java.util.Arrays.fill(sValues, 0f);
            if (mModel != null) {
                mModel.reset();
            }
        } else {
            // The tapped label's position becomes the kind; a view that matches no label leaves
            // sKind unchanged.
            for (int i = 0; i < mKinds.length; i++) {
                if (v == mKinds[i]) {
                    sKind = i;
                }
            }
        }
        refresh();
    }

    private void refresh() {
        // Guards calls made after onDestroyView, when there is no binding.
        if (mBinding == null) {
            return;
        }
        for (int i = 0; i < mKinds.length; i++) {
            mKinds[i].setTextColor(i == sKind ? Color.rgb(255, 92, 48) : Color.WHITE);
        }
        // Strength converted back to slider units, e.g. 0.35 gives 35.
        mBinding.sbBeauty.setProgress(Math.round(sValues[sKind] * 100));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view hierarchy is released here, and refresh does nothing until the view is created
        // again.
        mBinding = null;
    }
}
