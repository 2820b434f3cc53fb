package com.miberen.local.video.vesdk.publik.ui.extrangseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Common base of the trim range bars: a start handle, an end handle and a play position between
 * them. It defines which part a touch grabbed ({@link #THUMB_NONE} .. {@link #THUMB_PROGRESS})
 * and the {@link OnRangeSeekBarChangeListener} the bars report to.
 */
public abstract class RangSeekBarBase extends View {

    /** The touch hit none of the parts. */
    public static final int THUMB_NONE = 0;
    /** The touch grabbed the start (left) handle. */
    public static final int THUMB_MIN = 1;
    /** The touch grabbed the end (right) handle. */
    public static final int THUMB_MAX = 2;
    /** The touch grabbed the play position. */
    public static final int THUMB_PROGRESS = 3;

    /** Told about touches on a range bar; all times are in milliseconds. */
    public interface OnRangeSeekBarChangeListener {

        /**
         * A touch started on the part thumbType ({@link #THUMB_NONE} .. {@link #THUMB_PROGRESS}).
         *
         * @return true when the listener wants the touch (e.g. false for {@link #THUMB_NONE})
         */
        boolean beginTouch(int thumbType);

        /**
         * The touch ended.
         *
         * @param minValue selected start
         * @param maxValue selected end
         * @param progress play position
         */
        void rangeSeekBarValuesChanged(long minValue, long maxValue, long progress);

        /** While dragging: the time under the dragged part. */
        void rangeSeekBarValuesChanging(long value);
    }

    public RangSeekBarBase(Context context) {
        super(context);
    }

    public RangSeekBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangSeekBarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
