/*
 * Records finger strokes as paths and redraws all of them on every onDraw, in the order they were
 * drawn, so later strokes cover earlier ones. A touch-down creates a Path and stores it at once
 * with its own copy of the paint. Move events then extend that same path through mCurrent, and up
 * or cancel finishes it.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Doodle layer over the video: finger strokes are drawn as smooth lines and stay until the view
 * is gone.
 */
public class DrawingView extends View {

    /** One drawn stroke and the paint it was drawn with. */
    private static final class Stroke {
        final Path path;
        final Paint paint;

        Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<Stroke> mStrokes = new ArrayList<>();
    /**
     * Protected so a subclass can change the colour or width. Each stroke copies it at touch-down,
     * so a change affects only strokes begun afterwards.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Path of the stroke in progress, null between gestures; move and up events ignore input while
     * it is null.
     */
    private Path mCurrent;
    private float mLastX;
    private float mLastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Path();
                mCurrent.moveTo(x, y);
                mStrokes.add(new Stroke(mCurrent, new Paint(mPaint)));
                mLastX = x;
                mLastY = y;
                invalidate();
                // Returning true on the down event makes the framework deliver the following move
                // and up events to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    // Uses the previous point as the control and the midpoint to the new point as
                    // the end, so segments join smoothly: from last (0,0) to (10,20) the curve
                    // ends at (5,10).
                    mCurrent.quadTo(mLastX, mLastY, (x + mLastX) / 2f, (y + mLastY) / 2f);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    // Closes the gap between the last midpoint and the point where the finger
                    // lifted.
                    mCurrent.lineTo(x, y);
                    mCurrent = null;
                    invalidate();
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
