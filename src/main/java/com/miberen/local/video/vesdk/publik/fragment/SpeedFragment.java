/*
 * Lets the user pick a playback speed from 0.25x to 4x on a ruler seek bar with 100 steps, split
 * into four equal quarters where each quarter doubles the speed. The host passes in the starting
 * speed with setOldSpeed and sets a listener. Dragging the bar reports live speeds through
 * onChangeSpeed, the confirm button hands back the new speed, and cancel returns the old speed,
 * first asking through a dialog if the speed changed. mOldSpeed and mNewSpeed are shared by the
 * seek callbacks, the buttons and the speed label.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.RulerSeekbar;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;

import java.text.DecimalFormat;

//速度调节 fragment
public class SpeedFragment extends BaseFragment {

    private RulerSeekbar mRsSpeed;
    private TextView mTvSpeed;
    /**
     * Speed the fragment was opened with; it is returned on cancel and used to place the bar.
     */
    private float mOldSpeed;
    /**
     * Speed chosen now; it equals mOldSpeed until the bar moves, and that equality decides whether
     * cancel asks for confirmation.
     */
    private float mNewSpeed;
    private OnSpeedListener mListener;

    private void init() {
        mRsSpeed.setMax(100);
        // The first bar position is applied 200 ms later and reads mOldSpeed at that moment, so a
        // setOldSpeed call made before the view existed still takes effect.
        mRsSpeed.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetSpeedText();
                mRsSpeed.setProgress(calculateProgress(mOldSpeed, 100));
            }
        }, 200);
        // onSeek reports live changes with isEnd false, onSeekEnd reports the final value with
        // true, and onSeekStart only refreshes the label.
        mRsSpeed.setOnSeekListener(new RulerSeekbar.OnSeekListener() {
            @Override
            public void onSeek(float progress, int max) {
                mNewSpeed = calculateSpeed(progress, max);
                resetSpeedText();
                if (null != mListener) {
                    mListener.onChangeSpeed(mNewSpeed, false);
                }
            }

            @Override
            public void onSeekStart(float progress, int max) {
                mNewSpeed = calculateSpeed(progress, max);
                resetSpeedText();
            }

            @Override
            public void onSeekEnd(float progress, int max) {
                mNewSpeed = calculateSpeed(progress, max);
                resetSpeedText();
                if (null != mListener) {
                    mListener.onChangeSpeed(mNewSpeed, true);
                }
            }
        });
    }

    /**
     * Maps progress piecewise: each quarter of max runs from start to twice start, giving
     * 0.25-0.5, 0.5-1, 1-2 and 2-4. With max 100 and progress 60, the third branch gives
     * (60-50)*1/25+1 = 1.4.
     */
    private float calculateSpeed(float progress, int max) {
        float start;
        float p;
        float t;
        float realSpeed;
        // max / 4 is integer division, so when max is not a multiple of 4 the quarter boundaries
        // round down.
        if (progress < max / 4) {
            start = 0.25f;
            p = progress;
            t = start;
            realSpeed = (p * t) / (max / 4) + start;
        } else if (progress < max / 2) {
            progress = progress - (max / 4);
            start = 0.5f;
            p = progress;
            t = start;
            realSpeed = (p * t) / (max / 4) + start;
        } else if (progress < (max * 3 / 4)) {
            progress = progress - (max / 2);
            start = 1f;
            p = progress;
            t = start;
            realSpeed = (p * t) / (max / 4) + start;
        } else {
            progress = progress - (max * 3 / 4);
            start = 2f;
            p = progress;
            t = start;
            realSpeed = (p * t) / (max / 4) + start;
        }
        return realSpeed;
    }

    /**
     * Inverse of calculateSpeed over the same quarters: speed 1.4 gives (0.4*25)/1+50 = 60, and
     * speed 4 gives 2*25/2+75 = 100.
     */
    private float calculateProgress(float speed, int max) {
        float start;
        float s;
        float t;
        float progress;
        if (speed < 0.5f) {
            start = 0.25f;
            s = speed - start;
            t = max / 4;
            progress = (s * t) / (start);
        } else if (speed < 1f) {
            start = 0.5f;
            s = speed - start;
            t = max / 4;
            progress = (s * t) / (start) + (max / 4);
        } else if (speed < 2f) {
            start = 1f;
            s = speed - start;
            t = max / 4;
            progress = (s * t) / (start) + (max / 2);
        } else {
            start = 2f;
            s = speed - start;
            t = max / 4;
            progress = (s * t) / (start) + (max * 3 / 4);
        }
        return progress;
    }

    /**
     * 更新 速度文本
     */
    private void resetSpeedText() {
        // Always shows two decimals, so 1.4 appears as "x1.40" and 0.25 as "x0.25".
        DecimalFormat formater = new DecimalFormat("##0.00");
        String speedShow = formater.format(mNewSpeed);
        mTvSpeed.setText("x" + speedShow);
    }

    private void initView() {
        mRsSpeed = (RulerSeekbar) $(R.id.rs_speed);
        mTvSpeed = (TextView) $(R.id.tv_speed);
        ((TextView) $(R.id.tvBottomTitle))
                .setText(getString(com.miberen.local.video.vesdk.publik.R.string.preview_speed));
        ((TextView) $(R.id.tvBottomTitle)).setVisibility(View.GONE);
        $(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any change in the computed speed leads to the discard prompt; otherwise cancel
                // returns straight to the host with the old speed.
                if (mOldSpeed != mNewSpeed) {
                    onShowAlert();
                } else {
                    if (null != mListener) {
                        mListener.onBack(mOldSpeed);
                    }
                }
            }
        });
        // Confirm passes mNewSpeed even when it equals the old speed.
        $(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onSure(mNewSpeed);
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // mRoot and the $ lookup come from BaseFragment; initView must run before init because
        // init uses mRsSpeed.
        mRoot = inflater.inflate(R.layout.vepub_fragment_speed, container, false);
        initView();
        init();
        return mRoot;
    }

    /**
     * The arguments bundle is empty; the speed and listener are set afterwards through the
     * setters.
     */
    public static SpeedFragment newInstance() {
        Bundle args = new Bundle();
        SpeedFragment fragment = new SpeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The negative button's listener does nothing; only the positive button discards the change by
     * reporting onBack with the old speed.
     */
    public void onShowAlert() {
        Context context = mContext;
        SysAlertDialog.createAlertDialog(context,
                context.getString(com.miberen.local.video.vesdk.publik.R.string.dialog_tips),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.cancel_all_changed),
                mContext.getString(R.string.local_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                },
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.sure),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != mListener) {
                            mListener.onBack(mOldSpeed);
                        }
                        dialog.dismiss();
                    }
                }, false, null).show();
    }

    /**
     * Implemented by the host; onChangeSpeed can fire many times during one drag, and the last
     * call has isEnd true.
     */
    public interface OnSpeedListener {
        //取消
        void onBack(float oldSpeed);

        //确认
        void onSure(float speed);

        //变速
        void onChangeSpeed(float speed, boolean isEnd);
    }

    public void setListener(OnSpeedListener listener) {
        mListener = listener;
    }

    /**
     * Also resets mNewSpeed, so the fragment starts with no pending change; before the view
     * exists, only the fields are set and the delayed task in init places the bar.
     */
    public void setOldSpeed(float oldSpeed) {
        mOldSpeed = oldSpeed;
        mNewSpeed = mOldSpeed;
        if (null != mRsSpeed) {
            mRsSpeed.setProgress(calculateProgress(mOldSpeed, 100));
            resetSpeedText();
        }
    }
}
