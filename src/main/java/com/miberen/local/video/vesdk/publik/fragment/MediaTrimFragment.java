/*
 * Lets the user trim one media clip with a range seek bar over a thumbnail strip, showing the
 * start, end and length of the selection as text. The clip arrives as a parcelable in the
 * arguments, is read in onAttach and is used in init, which runs after initView has bound the
 * views. Dragging a handle seeks and pauses playback through OnTrimListener and narrows the play
 * range. Sure reports the selection in seconds, and Cancel or Back calls onCancel.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.RangSeekBarBase;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.TrimRangeSeekbarPlus;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

/**
 * media文件裁剪
 */

public class MediaTrimFragment extends BaseFragment {
    private static final String OBJECT = "object";
    private MediaObject mObject;
    private VideoThumbNailAlterView mThumbNailView;
    /**
     * Callbacks to the host: onPlayMax and onSeek get seek bar (millisecond) values, while onSure
     * gets seconds converted with Utils.ms2s.
     */
    public interface OnTrimListener {
        void onPause();

        void onCancel();

        void onPlayMax(float start, float end);

        void onSure(float start, float end);

        void onSeek(int s);
    }

    private OnTrimListener mListener;

    public void setmListener(OnTrimListener l) {
        mListener = l;
    }

    public static MediaTrimFragment newInstance(MediaObject object) {
        Bundle args = new Bundle();
        MediaTrimFragment fragment = new MediaTrimFragment();
        args.putParcelable(OBJECT, object);
        fragment.setArguments(args);
        return fragment;
    }

    private String gettime(long t) {
        // Negative times are clamped to zero, so a reversed range shows a zero length rather than
        // a negative one.
        t = Math.max(0, t);
        return DateTimeUtils.stringForMillisecondTime(t, true, true);
    }

    private TextView mTvTrimStart;
    private TextView mTvTrimDuration;
    private TextView mTvTrimEnd;

    private float mTrimStart = 0;
    private float mTrimEnd = 0;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle b = getArguments();
        if (b != null) {
            mObject = b.getParcelable(OBJECT);
        }
    }

    private TrimRangeSeekbarPlus mRangeSeekBar;

    private void initView() {
        $(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        $(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The bar holds milliseconds; these are turned back into seconds before being
                    // reported.
                    mTrimStart = Utils.ms2s(mRangeSeekBar.getSelectedMinValue());
                    mTrimEnd = Utils.ms2s(mRangeSeekBar.getSelectedMaxValue());
                    mListener.onSure(mTrimStart, mTrimEnd);
                }
            }
        });
        mTvTrimStart = $(R.id.tv_start);
        mTvTrimEnd = $(R.id.tv_end);
        mTvTrimDuration = $(R.id.tv_duration);
        mThumbNailView = $(R.id.split_videoview);
        mRangeSeekBar = $(R.id.m_extRangeSeekBar);
    }

    private void init() {
        // With no clip in the arguments there is nothing to trim, so the fragment closes itself.
        if (null == mObject) {
            onBackPressed();
            return;
        }
        mTrimStart = mObject.getTrimStart();
        mTrimEnd = mObject.getTrimEnd();
        if (null != mListener)
            mListener.onPlayMax(Utils.s2ms(mTrimStart), Utils.s2ms(mTrimEnd));
        mThumbNailView.post(new Runnable() {
            @Override
            public void run() {
                setTNV(mObject);
            }
        });
        onShowTrimTime(Utils.s2ms(mTrimStart), Utils.s2ms(mTrimEnd));
        // The bar's length is the clip's time at its playback speed, e.g. a 10 s clip at speed 2.0
        // spans 5 s before conversion.
        mDuration = Utils.s2ms(mObject.getIntrinsicDuration() / mObject.getSpeed());
        mRangeSeekBar.setHorizontalFadingEdgeEnabled(false);
        mRangeSeekBar.setMoveMode(true);
        mRangeSeekBar.setOnRangSeekBarChangeListener(new RangSeekBarBase.OnRangeSeekBarChangeListener() {
            // 0: 无, 1: 左滑块, 2: 右滑块, 3: 进度
            private int m_nCurrentThumbPressed;

            @Override
            public boolean beginTouch(int thumbType) {
                m_nCurrentThumbPressed = thumbType;
                if (null != mListener)
                    mListener.onPause();
                // A touch that misses every thumb is not claimed, though playback has already been
                // paused.
                return m_nCurrentThumbPressed != RangSeekBarBase.THUMB_NONE;
            }

            @Override
            public void rangeSeekBarValuesChanged(long minValue, long maxValue, long diff) {
                // Runs when the touch is released: a handle release seeks to the new start and
                // refreshes the labels, while a progress release seeks to diff.
                switch (m_nCurrentThumbPressed) {
                    case RangSeekBarBase.THUMB_MIN:
                        if (null != mListener)
                            mListener.onSeek((int) minValue);
                        onShowTrimTime(mRangeSeekBar
                                        .getSelectedMinValue(),
                                mRangeSeekBar
                                        .getSelectedMaxValue());
                        break;

                    case RangSeekBarBase.THUMB_MAX:
                        mRightHandleChanged = true;
                        if (null != mListener)
                            mListener.onSeek((int) minValue);
                        onShowTrimTime(mRangeSeekBar
                                        .getSelectedMinValue(),
                                mRangeSeekBar
                                        .getSelectedMaxValue());
                        break;
                    case RangSeekBarBase.THUMB_PROGRESS:
                        mRightHandleChanged = false;
                        if (null != mListener)
                            mListener.onSeek((int) diff);
                        break;
                    default:
                        break;
                }
                // Resetting here makes later change callbacks do nothing until beginTouch records
                // a new thumb.
                m_nCurrentThumbPressed = RangSeekBarBase.THUMB_NONE;
            }

            @Override
            public void rangeSeekBarValuesChanging(long value) {
                // Runs during a drag: a moving handle seeks to the dragged value and also updates
                // the play range, so playback stays inside the selection.
                switch (m_nCurrentThumbPressed) {
                    case RangSeekBarBase.THUMB_MIN:
                    case RangSeekBarBase.THUMB_MAX:
                        if (null != mListener)
                            mListener.onSeek((int) value);
                        long minvalue = mRangeSeekBar.getSelectedMinValue();
                        long maxvalue = mRangeSeekBar.getSelectedMaxValue();
                        onShowTrimTime(minvalue, maxvalue);
                        if (null != mListener)
                            mListener.onPlayMax(minvalue, maxvalue);
                        break;
                    case RangSeekBarBase.THUMB_PROGRESS:
                        if (null != mListener)
                            mListener.onSeek((int) value);
                        break;
                }
            }
        });
        // Posted so the bar's range and progress are set after the bar has been laid out.
        mRangeSeekBar.post(new Runnable() {
            @Override
            public void run() {
                mRangeSeekBar.setDuration(mDuration);
                mRangeSeekBar.setSeekBarRangeValues(Utils.s2ms(mTrimStart), Utils.s2ms(mTrimEnd));
                mRangeSeekBar.setProgress(Utils.s2ms(mTrimStart));
            }
        });
    }

    private void setTNV(MediaObject object) {
        // Clears old thumbnails, then wraps the clip in a single-scene VirtualVideo, the form the
        // thumbnail view reads.
        mThumbNailView.recycle(true);
        VirtualVideo virtualVideo = new VirtualVideo();
        Scene scene = VirtualVideo.createScene();
        scene.addMedia(object);
        virtualVideo.addScene(scene);
        mThumbNailView.setVirtualVideo(1.0f, virtualVideo);
        mThumbNailView.setStartThumb();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the thumbnail view's resources when the view goes away; it is rebuilt on the next
        // onCreateView.
        if (mThumbNailView != null) {
            mThumbNailView.recycle();
            mThumbNailView = null;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.vepub_fragment_media_trim, container, false);
        initView();
        init();
        return mRoot;
    }

    @Override
    public int onBackPressed() {
        if (null != mListener) {
            mListener.onCancel();
        }
        return super.onBackPressed();
    }

    /**
     * All three labels take milliseconds, and the duration label shows end minus start.
     */
    public void onShowTrimTime(long start, long end) {
        mTvTrimStart.setText(gettime(start));
        mTvTrimEnd.setText(gettime(end));
        mTvTrimDuration.setText(gettime(end - start));
    }

    /**
     * 时长
     */
    private int mDuration = 0;
    private boolean mRightHandleChanged;

    /**
     * 设置当前播放时间
     *
     * @param time 当前时间
     */
    public void setProgress(int time) {
        // Ignored before the views exist or while the fragment is not running, so the host can
        // call it at any time during playback.
        if (mRangeSeekBar != null && isRunning)
            mRangeSeekBar.setProgress(time);
    }
}
