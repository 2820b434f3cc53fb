/*
 * Lets the user adjust toning parameters (brightness, contrast, saturation, sharpness, white
 * balance and vignette) with a seek bar or a scale view, and pushes each change to an
 * IMediaFilter. Each parameter is kept in a float field where NaN means "not set". Every change
 * flows through setFeaturesValue, which maps a normalized 0–1 value onto the parameter's own
 * range, and then through onConfigChange, which writes all fields into the filter config, updates
 * the "modified" icons and notifies the filter. A quick second tap on the selected item resets it.
 * A press-and-hold button shows the unadjusted picture, and a reset dialog and a cancel
 * confirmation restore earlier states. setIMediaFilter must be called before onStart, and
 * setListener and setEnableApplyToAll before the view is created, because both are read only once,
 * in initView.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtFilterSeekBar;
import com.miberen.local.video.vesdk.publik.ui.edit.ColorMatchingViewGroup;
import com.miberen.local.video.vesdk.publik.ui.edit.HorizontalScaleView;
import com.miberen.local.video.vesdk.publik.utils.IMediaFilter;
import com.miberen.local.video.vesdk.publik.utils.IMediaParamImp;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;

import java.text.DecimalFormat;

/**
 * The host supplies the filter, listener and apply-to-all flag through setters. It reads the
 * result through onSure, or gets a rollback through onShowAlert using the snapshot given to
 * setOld.
 */
public class FilterConfigFragment extends BaseFragment implements View.OnClickListener {

    /**
     * When this is null at view creation, the bottom cancel/confirm menu stays hidden and its
     * buttons are never wired.
     */
    private OnBackOrSureListener mListener;
    private IMediaFilter mIMediaFilter;
    private ExtFilterSeekBar mRange;
    private TextView mTvProgress;
    private ImageView mIvBrightness;
    private ImageView mIvContrast;
    private ImageView mIvFade;
    private ImageView mIvHighlight;
    private ImageView mIvSaturation;
    private ImageView mIvSharpen;
    private ImageView mIvTemperature;
    private ImageView mIvTone;
    private ImageView mIvVignette;
    private RadioButton mBtnBrightness;
    private RadioButton mBtnContrast;
    private RadioButton mBtnFade;
    private RadioButton mBtnHighlight;
    private RadioButton mBtnSaturation;
    private RadioButton mBtnSharpen;
    private RadioButton mBtnTemperature;
    private RadioButton mBtnTone;
    private RadioButton mBtnVignette;
    private RadioGroup mBtnGroup;
    private TextView mTvReset;
    private LinearLayout mLlBottomMenu;
    private HorizontalScaleView mHorizontalScaleView;
    private ColorMatchingViewGroup mColorMatchingViewGroup;
    /**
     * NaN marks each parameter as untouched. adjustUI, onStart and the repeat-tap checks all treat
     * NaN as "not set", separately from a neutral value such as brightness 0 or contrast 1.
     */
    private float mBrightness = Float.NaN;
    private float mContrast = Float.NaN;
    private float mSaturation = Float.NaN;
    private float mSharpen = Float.NaN;
    /**
     * 色温
     */
    private float mWhite = Float.NaN;
    private float mVignette = Float.NaN;
    /**
     * -1 means no vignette is applied. fixVignette sets it from mVignette, and it is written to
     * the config with the other fields in onTempSave.
     */
    private int vignettId = -1;
    private CheckBox cbAllPart;

    public FilterConfigFragment() {
    }

    public static FilterConfigFragment newInstance() {
        FilterConfigFragment fragment = new FilterConfigFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // initView runs before initNewUI so the seek bar exists before the scale-view callbacks,
        // which move it, can fire.
        mRoot = inflater.inflate(R.layout.vepub_fragment_fiter_config_layout, container, false);
        initView();
        initNewUI();
        return mRoot;
    }

    private void initNewUI() {
        mHorizontalScaleView = (HorizontalScaleView) $(R.id.hsView);
        mColorMatchingViewGroup = (ColorMatchingViewGroup) $(R.id.colorViewGroup);
        // Scroll positions from the scale view go through the same setFeaturesValue/onConfigChange
        // path as the seek bar, but they are applied at once instead of being throttled through
        // the handler.
        mHorizontalScaleView.setOnScrollListener(new HorizontalScaleView.OnScrollListener() {
            int textid = com.miberen.local.video.vesdk.publik.R.string.filter_config_brightness;
            float value = 0;

            @Override
            public void onScaleScroll(int num) {
                // The scale number is divided by 100, so num 50 becomes 0.5. While contrast is
                // selected, setFeaturesValue then stores 0.5 * 4 = 2.0.
                value = num * 1.0f / 100;
                textid = setFeaturesValue(value);
                onConfigChange(value);
                // Keeps the item group's displayed number in step with the scale after each
                // scroll.
                mColorMatchingViewGroup.setCurrentNumber(num);
            }
        });
        // Item selection from the colour-matching group. Indexes 0 to 4 run the same select or
        // double-tap-reset steps as onClick does for brightness, contrast, saturation, sharpen and
        // temperature, and they also set the scale view's range.
        mColorMatchingViewGroup.setOnClickListenner((previous, current) -> {
            if (previous == 0) {
                // 亮度
                mHorizontalScaleView.setNumber(100, -100);

                // A tap on the item that is already selected counts as a reset attempt. Nothing
                // happens when the value is unset or neutral. The first repeat tap only records
                // the time, and a second tap within TIMEOUT clears the value to NaN and applies
                // it.
                if (mStatus == brightness) {
                    if (Float.isNaN(mBrightness) || mBrightness == 0.0f) {
                        return;
                    }

                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mBrightness = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_brightness));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = brightness;
                mRange.setDefaultValue(50);
                // Maps brightness in -1..1 back to a slider position. With max 100 and brightness
                // 0.2, va is 100 * (1.2 / 2) = 60. An unset brightness makes va NaN, so the next
                // branch centres the slider.
                float va = (mRange.getMax() * ((mBrightness - (-1.0f)) / 2));
                if (Float.isNaN(va)) {
                    va = (mRange.getMax() * 1.0f / 2);
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                mRange.setProgress((int) va);
            } else if (previous == 1) {
                // 对比度
                mHorizontalScaleView.setNumber(100, -100);
                if (mStatus == contrast) {
                    if (Float.isNaN(mContrast) || mContrast == 1.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mContrast = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_contrast));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }

                }
                mLastTime = System.currentTimeMillis();
                mStatus = contrast;
                mRange.setDefaultValue(25);
                // Contrast covers 0..4, so the slider position is max * contrast / 4. Contrast 1
                // with max 100 gives 25, which matches the default of 25 set just above.
                if (Float.isNaN(mContrast)) {
                    mRange.setChangedByHand(false);
                    mRange.setProgress((int) (mRange.getMax() * 1.0f / 4));
                } else {
                    mRange.setChangedByHand(true);
                    mRange.setProgress((int) (mRange.getMax() * mContrast / 4));
                }
            } else if (previous == 2) {
                // 饱和度
                if (mStatus == saturation) {
                    if (Float.isNaN(mSaturation) || mSaturation == 1.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mSaturation = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_saturation));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }
                mLastTime = System.currentTimeMillis();
                mStatus = saturation;
                mRange.setDefaultValue(50);
                if (Float.isNaN(mSaturation)) {
                    mRange.setChangedByHand(false);
                    mRange.setProgress((int) (mRange.getMax() * 1 / 2.0f));
                } else {
                    mRange.setChangedByHand(true);
                    mRange.setProgress((int) (mRange.getMax() * mSaturation / 2));
                }
                mHorizontalScaleView.setNumber(100, -100);
            } else if (previous == 3) {
                // 锐化
                if (mStatus == sharpen) {
                    if (Float.isNaN(mSharpen) || mSharpen == 0.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mSharpen = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_sharpness));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = sharpen;
                mRange.setDefaultValue((int) (mRange.getMax() * 0.0f));
                if (Float.isNaN(mSharpen)) {
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                // An unset sharpen is NaN, and casting NaN to int gives 0 in Java, so an unset
                // value puts the slider at its start.
                mRange.setProgress((int) (mRange.getMax() * mSharpen));
                mHorizontalScaleView.setNumber(100, 0);
            } else if (previous == 4) {
                // 白平衡
                if (mStatus == temperature) {
                    if (Float.isNaN(mWhite) || mWhite == 0.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mWhite = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_white_balance));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = temperature;
                mRange.setDefaultValue((int) (mRange.getMax() * 0.0f));
                if (Float.isNaN(mWhite)) {
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                mRange.setProgress((int) (mRange.getMax() * mWhite));
                mHorizontalScaleView.setNumber(100, 0);
            } else if (previous == 5) {
                if (mStatus == temperature) {
                    if (Float.isNaN(mWhite) || mWhite == 0.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mWhite = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_white_balance));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = temperature;
                mRange.setDefaultValue((int) (mRange.getMax() * 0.0f));
                if (Float.isNaN(mWhite)) {
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                mRange.setProgress((int) (mRange.getMax() * mWhite));
                mHorizontalScaleView.setNumber(100, 0);
            }
            // Moves the scale view to the newly selected item's position after any branch has
            // finished. The early returns above skip this step.
            mHorizontalScaleView.setCurScale(current);
        });
    }

    /**
     * Moves the slider and radio check to the currently selected parameter, reloading them from
     * the stored fields. Nothing happens when no item is selected or when tone, highlight or fade
     * is selected.
     */
    private void initValue() {
        if (mStatus == brightness) {
            // mStatus is first set to the reset code so that onClick does not see a repeat tap.
            // Otherwise it would take the double-tap reset path instead of simply repositioning
            // the slider.
            mStatus = 100;
            onClick(mBtnBrightness);
            mBtnBrightness.setChecked(true);
        } else if (mStatus == contrast) {
            mStatus = 100;
            onClick(mBtnContrast);
            mBtnContrast.setChecked(true);

        } else if (mStatus == saturation) {
            mStatus = 100;
            onClick(mBtnSaturation);
            mBtnSaturation.setChecked(true);

        } else if (mStatus == sharpen) {
            mStatus = 100;
            onClick(mBtnSharpen);
            mBtnSharpen.setChecked(true);

        } else if (mStatus == temperature) {
            mStatus = 100;
            onClick(mBtnTemperature);
            mBtnTemperature.setChecked(true);

        } else if (mStatus == vignette) {
            mStatus = 100;
            onClick(mBtnVignette);
            mBtnVignette.setChecked(true);
        }
    }

    private void initView() {
        cbAllPart = (CheckBox) $(R.id.cbToningAll);
        // The apply-to-all checkbox and its divider become visible only if
        // setEnableApplyToAll(true) was called before the view was created.
        if (enableApplyToAll) {
            $(R.id.line).setVisibility(View.VISIBLE);
            cbAllPart.setVisibility(View.VISIBLE);
        }
        mTvProgress = (TextView) $(R.id.tv_progress);
        mTvReset = (TextView) $(R.id.btnReset);
        mRange = (ExtFilterSeekBar) $(R.id.sbar_range);
        // Slider handling. Dragging sends throttled MSG_CONFIG messages, and touch start and stop
        // also notify the filter directly.
        mRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int textid = com.miberen.local.video.vesdk.publik.R.string.filter_config_brightness;
            float value = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Any pending update is dropped first, so at most one MSG_CONFIG is queued at
                    // a time and only the latest progress survives.
                    mHandler.removeMessages(MSG_CONFIG);
                    Message msg = mHandler.obtainMessage(MSG_CONFIG, progress, seekBar.getMax());
                    // A jump of more than 8 steps from nLastProgres is applied at once. Smaller
                    // moves wait 100 ms, so rapid small drags fold into one update.
                    if (Math.abs(nLastProgres - progress) > 8) {
                        msg.sendToTarget();
                    } else {
                        mHandler.sendMessageDelayed(msg, 100);
                    }
                }
            }

            int nLastProgres;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Marks the slider as moved by hand and cancels any queued update before reporting
                // the start value to the filter.
                mRange.setChangedByHand(true);
                mHandler.removeMessages(MSG_CONFIG);
                value = seekBar.getProgress() * 1.0f / seekBar.getMax();
                textid = setFeaturesValue(value);
                mIMediaFilter.onStartTrackingTouch(textid, value);
                mTvProgress.setVisibility(View.VISIBLE);
                mTvProgress.setText(getText(textid) + " " + decimalFormat.format(value));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The queued update is cancelled so that no delayed message applies a value after
                // the stop. The final value is stored by setFeaturesValue and saved through
                // onStopTouch instead.
                mHandler.removeMessages(MSG_CONFIG);
                value = seekBar.getProgress() * 1.0f / seekBar.getMax();
                textid = setFeaturesValue(value);
                onStopTouch();
                mTvProgress.setVisibility(View.INVISIBLE);
            }
        });
        mIvBrightness = (ImageView) $(R.id.iv_brightness);
        mIvContrast = (ImageView) $(R.id.iv_contrast);
        mIvFade = (ImageView) $(R.id.iv_fade);
        mIvHighlight = (ImageView) $(R.id.iv_hightlight);
        mIvSaturation = (ImageView) $(R.id.iv_saturation);
        mIvSharpen = (ImageView) $(R.id.iv_sharpen);
        mIvTemperature = (ImageView) $(R.id.iv_temperature);
        mIvTone = (ImageView) $(R.id.iv_tone);
        mIvVignette = (ImageView) $(R.id.iv_vignette);

        mBtnGroup = (RadioGroup) $(R.id.btn_radio_group);
        mBtnBrightness = (RadioButton) $(R.id.btn_brightness);
        mBtnContrast = (RadioButton) $(R.id.btn_contrast);
        mBtnFade = (RadioButton) $(R.id.btn_fade);
        mBtnHighlight = (RadioButton) $(R.id.btn_hightlight);
        mBtnSaturation = (RadioButton) $(R.id.btn_saturation);
        mBtnSharpen = (RadioButton) $(R.id.btn_sharpen);
        mBtnTemperature = (RadioButton) $(R.id.btn_temperature);
        mBtnTone = (RadioButton) $(R.id.btn_tone);
        mBtnVignette = (RadioButton) $(R.id.btn_vignette);
        // Hold-to-compare button. Pressing clears every parameter so the unadjusted picture shows,
        // and releasing or cancelling restores them. It returns true so it receives the whole
        // gesture.
        $(R.id.btnDiff).setOnTouchListener((view, event) -> {
            // When nothing has been changed there is nothing to compare, but the event is still
            // consumed.
            if (!mHasChanged) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onDiffBegin();
                mTvProgress.setVisibility(View.VISIBLE);
                mTvProgress.setText(getText(com.miberen.local.video.vesdk.publik.R.string.toning_diff_msg));
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction()
                    == MotionEvent.ACTION_CANCEL) {
                onDiffEnd();
                mTvProgress.setVisibility(View.INVISIBLE);
            }
            return true;
        });

        mBtnBrightness.setOnClickListener(this);
        mBtnContrast.setOnClickListener(this);
        mBtnFade.setOnClickListener(this);
        mBtnHighlight.setOnClickListener(this);
        mBtnSaturation.setOnClickListener(this);
        mBtnSharpen.setOnClickListener(this);
        mBtnTemperature.setOnClickListener(this);
        mBtnTone.setOnClickListener(this);
        mBtnVignette.setOnClickListener(this);

        mTvReset.setOnClickListener(this);
        mLlBottomMenu = (LinearLayout) $(R.id.bottom_menu);

        if (mListener == null) {
            mLlBottomMenu.setVisibility(View.GONE);
        } else {
            mLlBottomMenu.setVisibility(View.VISIBLE);
            $(R.id.ivCancel).setOnClickListener(v -> {

                // Leaving with changes asks for confirmation through onShowAlert. Without changes
                // the listener is told to cancel at once.
                if (hasChange) {
                    onShowAlert();
                } else {
                    mListener.onCancel();
                }
            });
            $(R.id.ivSure).setOnClickListener(v -> {
                mListener.onSure();
            });

            ((TextView) (($(R.id.tvBottomTitle)))).setText(
                    getString(com.miberen.local.video.vesdk.publik.R.string.toning));
        }
    }

    /**
     * Message code for throttled slider updates. arg1 carries the progress and arg2 the slider
     * max.
     */
    private static final int MSG_CONFIG = 301;

    /**
     * Keeps a copy of the current config in tmp before onResetImp writes NaN values into the
     * config through onTempSave. Only the copy can restore the state on release.
     */
    public void onDiffBegin() {
        IMediaParamImp param = mIMediaFilter.getFilterConfig();
        tmp = param != null ? param.copy() : null;
        onResetImp();
    }

    /**
     * Copies the saved values back from tmp, then repositions the slider, refreshes the icons and
     * saves and notifies through onStopTouch. If tmp is null, the fields stay cleared.
     */
    public void onDiffEnd() {
        if (tmp != null) {
            mBrightness = tmp.getBrightness();
            mContrast = tmp.getContrast();
            mSaturation = tmp.getSaturation();
            mSharpen = tmp.getSharpen();
            mVignette = tmp.getVignette();
            mWhite = tmp.getWhite();
            vignettId = tmp.getVignetteId();
        }
        initValue();
        adjustUI();
        onStopTouch();
    }

    /**
     * Window in milliseconds for the second tap of the double-tap reset on an already-selected
     * item.
     */
    private static int TIMEOUT = 400;
    /**
     * Values for mStatus that pick which parameter the slider edits. Tone, highlight and fade can
     * be selected, but setFeaturesValue stores nothing for them.
     */
    private final int brightness = 0;
    private final int contrast = 1;
    private final int saturation = 2;
    private final int sharpen = 3;
    private final int temperature = 4;
    private final int vignette = 5;
    private final int tone = 6;
    private final int highlight = 7;
    private final int fade = 8;

    /**
     * Status meaning no item is selected. onStart and initValue set it so that the next item tap
     * is treated as a fresh selection.
     */
    private static final int reset = 100;
    private int mStatus = reset;

    private long mLastTime = 0;
    /**
     * Enables the reset and compare buttons. It is set by every applied change, recomputed in
     * onStart from the loaded config, and cleared after a confirmed reset.
     */
    private boolean mHasChanged = false;
    /**
     * Decides whether cancelling needs a confirmation dialog. It is set by every applied change
     * and cleared only by setOld.
     */
    private boolean hasChange = false;

    private boolean enableApplyToAll = false;

    /**
     * Handles the reset button and the parameter radio buttons. A tap on a parameter either
     * selects it and moves the slider to its stored value, or, when it is already selected, goes
     * through the double-tap reset check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnReset) {
            // Reset is ignored until something has changed. Otherwise the checkbox is cleared and
            // the confirmation dialog is shown.
            if (!mHasChanged) {
                return;
            }
            cbAllPart.setChecked(false);
            onResetDialog();
        } else {
            // The slider is hidden by onStart until an item is picked, and any item tap shows it
            // again.
            mRange.setVisibility(View.VISIBLE);

            if (id == R.id.btn_brightness) {
                // 亮度
                if (mStatus == brightness) {
                    if (Float.isNaN(mBrightness) || mBrightness == 0.0f) {
                        return;
                    }

                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mBrightness = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_brightness));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = brightness;
                mRange.setDefaultValue(50);
                // Same brightness mapping as in the item-group listener: unset brightness gives
                // NaN, which falls back to the middle of the slider.
                float va = (mRange.getMax() * ((mBrightness - (-1.0f)) / 2));
                if (Float.isNaN(va)) {
                    va = (mRange.getMax() * 1.0f / 2);
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                mRange.setProgress((int) va);
            } else if (id == R.id.btn_contrast) {
                // 对比度
                if (mStatus == contrast) {
                    if (Float.isNaN(mContrast) || mContrast == 1.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mContrast = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_contrast));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }

                }
                mLastTime = System.currentTimeMillis();
                mStatus = contrast;
                mRange.setDefaultValue(25);
                if (Float.isNaN(mContrast)) {
                    mRange.setChangedByHand(false);
                    mRange.setProgress((int) (mRange.getMax() * 1.0f / 4));
                } else {
                    mRange.setChangedByHand(true);
                    mRange.setProgress((int) (mRange.getMax() * mContrast / 4));
                }
            } else if (id == R.id.btn_fade) {
                // Fade, highlight and tone only change the selection. The slider stays where it
                // was, and its moves store no parameter.
                mStatus = fade;
            } else if (id == R.id.btn_hightlight) {
                mStatus = highlight;
            } else if (id == R.id.btn_saturation) {
                // 饱和度
                if (mStatus == saturation) {
                    if (Float.isNaN(mSaturation) || mSaturation == 1.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mSaturation = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_saturation));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }
                mLastTime = System.currentTimeMillis();
                mStatus = saturation;
                mRange.setDefaultValue(50);
                if (Float.isNaN(mSaturation)) {
                    mRange.setChangedByHand(false);
                    mRange.setProgress((int) (mRange.getMax() * 1 / 2.0f));
                } else {
                    mRange.setChangedByHand(true);
                    mRange.setProgress((int) (mRange.getMax() * mSaturation / 2));
                }
            } else if (id == R.id.btn_sharpen) {
                // 锐化
                if (mStatus == sharpen) {
                    if (Float.isNaN(mSharpen) || mSharpen == 0.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mSharpen = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_sharpness));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = sharpen;
                mRange.setDefaultValue((int) (mRange.getMax() * 0.0f));
                if (Float.isNaN(mSharpen)) {
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                // An unset white balance is NaN, which casts to slider position 0.
                mRange.setProgress((int) (mRange.getMax() * mSharpen));
            } else if (id == R.id.btn_temperature) {
                // 白平衡
                if (mStatus == temperature) {
                    if (Float.isNaN(mWhite) || mWhite == 0.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        mWhite = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_white_balance));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = temperature;
                mRange.setDefaultValue((int) (mRange.getMax() * 0.0f));
                if (Float.isNaN(mWhite)) {
                    mRange.setChangedByHand(false);
                } else {
                    mRange.setChangedByHand(true);
                }
                mRange.setProgress((int) (mRange.getMax() * mWhite));
            } else if (id == R.id.btn_tone) {
                mStatus = tone;
            } else if (id == R.id.btn_vignette) {
                // The vignette repeat-tap reset also clears vignettId to -1 so the vignette is
                // fully removed.
                if (mStatus == vignette) {
                    if (Float.isNaN(mVignette) || mVignette == 0.0f) {
                        return;
                    }
                    if (System.currentTimeMillis() - mLastTime < TIMEOUT) {
                        vignettId = -1;
                        mVignette = Float.NaN;
                        onConfigChange(Float.NaN);
                        onToast(getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset) + getString(
                                com.miberen.local.video.vesdk.publik.R.string.filter_config_vignette));
                    } else {
                        mLastTime = System.currentTimeMillis();
                        return;
                    }
                }

                mLastTime = System.currentTimeMillis();
                mStatus = vignette;
                mRange.setDefaultValue((int) (mRange.getMax() * 0.0f));
                // For the vignette, the "changed by hand" state follows vignettId rather than
                // whether mVignette is NaN.
                if (vignettId != -1) {
                    mRange.setChangedByHand(true);
                } else {
                    mRange.setChangedByHand(false);
                }
                mRange.setProgress((int) (mRange.getMax() * mVignette));
            }
        }
    }

    /**
     * Applies queued slider updates on the handler's thread. It converts progress back to a 0–1
     * value, stores and applies it, and refreshes the progress label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CONFIG) {
                // With arg1 30 and arg2 100 the value is 0.30. Brightness would then become 0.3 *
                // 2 - 1 = -0.4, and the label shows the label string plus "0.30", formatted from
                // the normalized value.
                float value = msg.arg1 * 1.0f / msg.arg2;
                int textid = setFeaturesValue(value);
                onConfigChange(value);
                mTvProgress.setText(getText(textid) + " " + decimalFormat.format(value));
            }
        }
    };

    /**
     * Stores the vignette strength and picks the vignette id: any value in (0, 1] selects the
     * effect, and 0, NaN or anything outside that range gives -1.
     */
    private void fixVignette(float value) {
        mVignette = value;
        if (mVignette > 0 && mVignette <= 1.f) {
            vignettId = 65553;
        } else {
            vignettId = -1;
        }
    }

    /**
     * The fields are saved into the config before the filter hears that tracking stopped, so the
     * filter sees the final values.
     */
    private void onStopTouch() {
        onTempSave();
        mIMediaFilter.onStopTrackingTouch();
    }

    /**
     * Writes all seven fields into the config returned by the filter, NaN included. Nothing is
     * written when the filter has no config.
     */
    private void onTempSave() {
        IMediaParamImp param = mIMediaFilter.getFilterConfig();
        if (param != null) {
            param.setBrightness(mBrightness);
            param.setContrast(mContrast);
            param.setSaturation(mSaturation);
            param.setSharpen(mSharpen);
            param.setWhite(mWhite);
            param.setVignette(mVignette);
            param.setVignetteId(vignettId);
        }
    }

    /**
     * Converts a normalized 0–1 slider value into the selected parameter's range and returns the
     * matching label string. Brightness becomes -1..1 (0.75 gives 0.5), contrast 0..4, saturation
     * 0..2, and sharpen, white balance and vignette keep 0..1. Any other status stores nothing and
     * returns the brightness label.
     */
    private int setFeaturesValue(float value) {
        if (mStatus == brightness) {
            mBrightness = (value * 2.0f) - 1.0f;
            return com.miberen.local.video.vesdk.publik.R.string.filter_config_brightness;
        } else if (mStatus == contrast) {
            mContrast = 4 * value;
            return com.miberen.local.video.vesdk.publik.R.string.filter_config_contrast;
        } else if (mStatus == saturation) {
            mSaturation = value * 2;
            return com.miberen.local.video.vesdk.publik.R.string.filter_config_saturation;
        } else if (mStatus == sharpen) {
            mSharpen = value;
            return com.miberen.local.video.vesdk.publik.R.string.filter_config_sharpness;
        } else if (mStatus == vignette) {
            fixVignette(value);
            return com.miberen.local.video.vesdk.publik.R.string.filter_config_vignette;
        } else if (mStatus == temperature) {
            mWhite = value;
            return com.miberen.local.video.vesdk.publik.R.string.filter_config_white_balance;
        }
        return com.miberen.local.video.vesdk.publik.R.string.filter_config_brightness;
    }

    /**
     * Cancelling the dialog puts the slider back on the selected item's value. Confirming clears
     * all parameters.
     */
    private void onResetDialog() {
        String msg = getString(com.miberen.local.video.vesdk.publik.R.string.toning_reset_msg);
        SysAlertDialog.showAlertDialog(getContext(), "", msg,
                getString(com.miberen.local.video.vesdk.publik.R.string.cancel),
                (dialog, which) -> initValue(), getString(com.miberen.local.video.vesdk.publik.R.string.sure),
                (dialog, which) -> {
                    onResetImp();
                    // This flag must be cleared after onResetImp, because onResetImp ends with
                    // onConfigChange, which sets it back to true.
                    mHasChanged = false;
                });
    }

    private IMediaParamImp mOld;

    /**
     * Clears every parameter to NaN and the vignette id to -1, repositions the slider, then saves
     * and applies the cleared state. The 0 passed to the filter is a progress value, not a
     * parameter value.
     */
    private void onResetImp() {
        mBrightness = Float.NaN;
        mContrast = Float.NaN;
        mSaturation = Float.NaN;
        mSharpen = Float.NaN;
        mVignette = Float.NaN;
        mWhite = Float.NaN;
        vignettId = -1;
        initValue();
        onConfigChange(0);
    }

    private IMediaParamImp tmp = null;

    /**
     * Shows each parameter's marker icon only when its value is set and differs from its neutral
     * value: 0 for brightness, sharpen, white balance and vignette, and 1 for contrast and
     * saturation.
     */
    private void adjustUI() {
        if (!Float.isNaN(mBrightness) && mBrightness != 0.0f) {
            mIvBrightness.setVisibility(View.VISIBLE);
        } else {
            mIvBrightness.setVisibility(View.INVISIBLE);
        }
        if (!Float.isNaN(mContrast) && mContrast != 1.0f) {
            mIvContrast.setVisibility(View.VISIBLE);
        } else {
            mIvContrast.setVisibility(View.INVISIBLE);
        }
        if (!Float.isNaN(mSaturation) && mSaturation != 1.0f) {
            mIvSaturation.setVisibility(View.VISIBLE);
        } else {
            mIvSaturation.setVisibility(View.INVISIBLE);
        }
        if (!Float.isNaN(mSharpen) && mSharpen != 0.0f) {
            mIvSharpen.setVisibility(View.VISIBLE);
        } else {
            mIvSharpen.setVisibility(View.INVISIBLE);
        }
        if (!Float.isNaN(mWhite) && mWhite != 0.0f) {
            mIvTemperature.setVisibility(View.VISIBLE);
        } else {
            mIvTemperature.setVisibility(View.INVISIBLE);
        }
        if (!Float.isNaN(mVignette) && mVignette != 0.0f) {
            mIvVignette.setVisibility(View.VISIBLE);
        } else {
            mIvVignette.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Common apply step. It saves all fields into the config, sets both change flags, refreshes
     * the icons, and passes the raw progress to the filter.
     */
    private void onConfigChange(float progress) {
        onTempSave();
        hasChange = true;
        adjustUI();
        mHasChanged = true;
        mIMediaFilter.onProgressChanged(progress);
    }

    /**
     * Confirmation before discarding. The negative button does nothing. The positive button rolls
     * back, notifies the listener and closes the dialog.
     */
    public void onShowAlert() {
        SysAlertDialog.createAlertDialog(mContext,
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.dialog_tips),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.cancel_all_changed),
                mContext.getString(R.string.local_cancel),
                (dialog, which) -> {
                },
                mContext.getString(
                        com.miberen.local.video.vesdk.publik.R.string.sure),
                (dialog, which) -> {
                    // With a snapshot from setOld, its values are restored and applied. Without
                    // one, every parameter is cleared.
                    if (mOld != null) {
                        mBrightness = mOld.getBrightness();
                        mContrast = mOld.getContrast();
                        mSaturation = mOld.getSaturation();
                        mSharpen = mOld.getSharpen();
                        mVignette = mOld.getVignette();
                        mWhite = mOld.getWhite();
                        vignettId = mOld.getVignetteId();
                        initValue();
                        onConfigChange(0);
                    } else {
                        onResetImp();
                    }
                    // This dialog is only opened from the cancel button, which is wired only when
                    // a listener exists, so mListener is not null here.
                    mListener.onCancel();
                    dialog.dismiss();
                }

                , false, null).show();
    }

    /**
     * Reloads the fields from the filter config each time the fragment starts, then shows the
     * fragment with no item selected and the slider hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        // mIMediaFilter is used without a null check, so setIMediaFilter must have been called
        // before the fragment starts.
        IMediaParamImp param = mIMediaFilter.getFilterConfig();
        if (param != null) {
            mBrightness = param.getBrightness();
            mContrast = param.getContrast();
            mSaturation = param.getSaturation();
            mSharpen = param.getSharpen();
            mVignette = param.getVignette();
            mWhite = param.getWhite();
            vignettId = param.getVignetteId();
            // The reset and compare buttons are enabled if any loaded parameter is set, even if it
            // is set to a neutral value.
            mHasChanged = !Float.isNaN(mBrightness) || !Float.isNaN(mContrast) || !Float.isNaN(
                    mSaturation) || !Float.isNaN(mSharpen) || !Float.isNaN(mWhite) || !Float.isNaN(
                    mVignette);
        }
        mRange.setVisibility(View.INVISIBLE);
        mBtnGroup.clearCheck();
        cbAllPart.setChecked(false);
        mStatus = reset;
        adjustUI();
    }

    public void setIMediaFilter(IMediaFilter mediaFilter) {
        mIMediaFilter = mediaFilter;

    }

    public void setEnableApplyToAll(boolean enable) {
        enableApplyToAll = enable;
    }

    public void setListener(OnBackOrSureListener listener) {
        mListener = listener;
    }

    private DecimalFormat decimalFormat = new java.text.DecimalFormat("0.00");

    public interface OnBackOrSureListener {
        void onCancel();

        void onSure();
    }

    /**
     * Stores the state to return to when the user confirms cancelling. Clearing hasChange here
     * means that a cancel with no later edits skips the dialog.
     */
    public void setOld(IMediaParamImp old) {
        this.mOld = old;
        this.hasChange = false;
    }

    /**
     * Saves the current values into the config and returns whether the apply-to-all checkbox is
     * ticked, so the caller can decide how far to apply them.
     */
    public boolean onSure() {
        onTempSave();
        return cbAllPart.isChecked();
    }
}
