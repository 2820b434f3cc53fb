/*
 * Draws and edits a mask outline over a video preview. The constructor and setRectData store the
 * media's rectangle and rotation, and setMode picks the shape and its default proportions. Touches
 * then change the shared centre, rotation and scale fields. After each touch change the view
 * redraws and notifyChange passes those same fields to the listener. onDraw turns them into pixels
 * by rotating the canvas first by the media angle and then by the mask angle, and with mode 0
 * nothing is drawn and touches are not consumed.
 */
package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.vecore.models.MaskObject;

/**
 * Overlay of the mask panel, laid over the preview. It outlines the mask shape of the current mode
 * (0 none, 1 linear, 2 mirror, 3 circle, 4 rectangle, 5 heart, 6 star) over the media's rectangle;
 * one finger moves the shape, two fingers scale and rotate it. Every change is reported to the
 * {@link OnTouchListener} as centre (0..1 of the media), rotation (degrees), scale, corner radius
 * (0..1) and the half width / half height (0..1 of the media).
 */
public class MaskMediaView extends View {

    /** Told the new mask geometry after every touch change. */
    public interface OnTouchListener {
        /**
         * wRadius and hRadius already include the scale disf, so a half width of 0.3 at disf 2
         * arrives as 0.6; center is a new PointF on each call.
         */
        void onRectChange(PointF center, float rotate, float disf, float fillet, float wRadius, float hRadius);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_LINEAR = 1;
    private static final int MODE_MIRROR = 2;
    private static final int MODE_CIRCLE = 3;
    private static final int MODE_RECT = 4;
    private static final int MODE_HEART = 5;
    private static final int MODE_STAR = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mMediaRect = new RectF();
    /**
     * Shape centre as a fraction of the media rectangle; dragging keeps each axis within 0..1.
     */
    private final PointF mCenter = new PointF(0.5f, 0.5f);

    private int mMode = MODE_NONE;
    private float mAngle;
    private float mMediaAngle;
    /**
     * Pinch scale applied to both half sizes; the pinch gesture keeps it within 0.1..5.
     */
    private float mDisf = 1f;
    /**
     * Half sizes at scale 1 as fractions of the media width and height; when drawing, a half
     * height of 0 falls back to the half width.
     */
    private float mHalfW = 0.3f;
    private float mHalfH = 0.3f;
    private float mFillet = 0f;
    private OnTouchListener mListener;

    private float mLastX;
    private float mLastY;
    /**
     * Values captured when the second finger lands; each pinch move is computed against them
     * instead of being added up event by event.
     */
    private float mStartDistance;
    private float mStartAngle;
    private float mStartDisf;
    private float mStartRotate;
    /**
     * Stays true from the second finger's landing until the gesture ends, so lifting one finger
     * does not turn the rest into a drag from an old last position.
     */
    private boolean mPinch;

    /**
     * @param mediaAngle rotation of the media on the preview (degrees)
     * @param mediaRect  rectangle of the media on the preview, in pixels of this view
     */
    public MaskMediaView(Context context, int mediaAngle, RectF mediaRect) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * d);
        mPaint.setColor(Color.WHITE);
        mGuidePaint.setStyle(Paint.Style.STROKE);
        mGuidePaint.setStrokeWidth(d);
        mGuidePaint.setColor(Color.argb(160, 255, 255, 255));
        mGuidePaint.setPathEffect(new DashPathEffect(new float[]{5 * d, 4 * d}, 0));
        mMediaAngle = mediaAngle;
        if (mediaRect != null) {
            mMediaRect.set(mediaRect);
        }
    }

    public void setTouchListener(OnTouchListener listener) {
        mListener = listener;
    }

    /** Selects the mask shape (see the class comment) and resets its corner radius. */
    public void setMode(int mode) {
        mMode = mode;
        // Only the rectangle gets a default corner radius (0.1); every other shape reports 0.
        mFillet = mode == MODE_RECT ? 0.1f : 0f;
        // Linear has no height, and mirror uses it as half the gap between its lines. Leaving
        // linear (height 0) for another shape copies the half width, so the shape starts with
        // equal half sizes, e.g. 0.3 and 0.3.
        if (mode == MODE_LINEAR || mode == MODE_MIRROR) {
            mHalfH = mode == MODE_MIRROR ? 0.15f : 0f;
        } else if (mHalfH <= 0) {
            mHalfH = mHalfW;
        }
        invalidate();
    }

    /**
     * Places the shape on a media for an existing mask: the media's rotation and rectangle are
     * taken over; the shape starts centred on the media at its default size.
     */
    public void setRectData(int mediaAngle, RectF mediaRect, MaskObject maskObject) {
        mMediaAngle = mediaAngle;
        if (mediaRect != null) {
            mMediaRect.set(mediaRect);
        }
        // Centre, scale and rotation return to their defaults, while mode and half sizes are kept.
        mCenter.set(0.5f, 0.5f);
        mDisf = 1f;
        mAngle = 0;
        invalidate();
    }

    private RectF mediaRect() {
        // Until a media rectangle is known, the whole view is used so drawing and dragging still
        // have a non-empty area.
        if (mMediaRect.isEmpty()) {
            return new RectF(0, 0, getWidth(), getHeight());
        }
        return mMediaRect;
    }

    private void notifyChange() {
        if (mListener != null) {
            mListener.onRectChange(new PointF(mCenter.x, mCenter.y), mAngle, mDisf, mFillet,
                    mHalfW * mDisf, mHalfH * mDisf);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == MODE_NONE) {
            // Returning false with no mode leaves the gesture to the views underneath.
            return false;
        }
        RectF media = mediaRect();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPinch = false;
                mLastX = event.getX();
                mLastY = event.getY();
                // Consuming ACTION_DOWN is what makes the later pointer and move events of this
                // gesture reach this view.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the landing of exactly the second finger starts a pinch; a third finger
                // does not reset the start values.
                if (event.getPointerCount() == 2) {
                    mPinch = true;
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    mStartDistance = (float) Math.hypot(dx, dy);
                    mStartAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
                    mStartDisf = mDisf;
                    mStartRotate = mAngle;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPinch && event.getPointerCount() >= 2) {
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    float distance = (float) Math.hypot(dx, dy);
                    // The starting disf is scaled by current over starting finger distance.
                    // Fingers spreading from 100 px to 200 px at disf 1 give 2, clamped to 0.1..5.
                    // A starting distance of 0 would divide by zero, so scaling is skipped then.
                    if (mStartDistance > 0) {
                        mDisf = Math.max(0.1f, Math.min(5f, mStartDisf * distance / mStartDistance));
                    }
                    // Rotation follows the change in angle of the line between the fingers, in
                    // degrees, added to the rotation at pinch start.
                    mAngle = mStartRotate + (float) Math.toDegrees(Math.atan2(dy, dx)) - mStartAngle;
                } else if (!mPinch && media.width() > 0 && media.height() > 0) {
                    // Pixel movement becomes a fraction of the media size. On 500 px wide media a
                    // 50 px drag moves the centre by 0.1, and the result is clamped to 0..1.
                    mCenter.x = Math.max(0f, Math.min(1f, mCenter.x + (event.getX() - mLastX) / media.width()));
                    mCenter.y = Math.max(0f, Math.min(1f, mCenter.y + (event.getY() - mLastY) / media.height()));
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                invalidate();
                // The listener is told on every move event, including ones that changed nothing.
                notifyChange();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPinch = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMode == MODE_NONE) {
            return;
        }
        RectF media = mediaRect();
        // Centre and half sizes in pixels; when mHalfH is 0 (linear), the half width also sets the
        // height.
        float cx = media.left + media.width() * mCenter.x;
        float cy = media.top + media.height() * mCenter.y;
        float hw = media.width() * mHalfW * mDisf;
        float hh = media.height() * (mHalfH > 0 ? mHalfH : mHalfW) * mDisf;
        canvas.save();
        // Rotating about the media centre and then about the shape centre stacks the mask angle on
        // the media's own rotation; restore undoes both.
        canvas.rotate(mMediaAngle, media.centerX(), media.centerY());
        canvas.rotate(mAngle, cx, cy);
        // Lines reach twice the larger media side in each direction, so they still cross the whole
        // media after rotation.
        float span = Math.max(media.width(), media.height()) * 2;
        switch (mMode) {
            case MODE_LINEAR:
                canvas.drawLine(cx - span, cy, cx + span, cy, mPaint);
                break;
            case MODE_MIRROR:
                // Mirror lines sit gap px above and below the centre: 1000 px tall media with half
                // height 0.15 and disf 1 gives 150 px either side.
                float gap = media.height() * mHalfH * mDisf;
                canvas.drawLine(cx - span, cy - gap, cx + span, cy - gap, mPaint);
                canvas.drawLine(cx - span, cy + gap, cx + span, cy + gap, mPaint);
                break;
            case MODE_CIRCLE:
                canvas.drawOval(cx - hw, cy - hh, cx + hw, cy + hh, mPaint);
                break;
            case MODE_RECT:
                // The corner radius scales with the shorter half side: half sizes of 100 and 80 px
                // with fillet 0.1 give 16 px.
                float r = Math.min(hw, hh) * mFillet * 2;
                canvas.drawRoundRect(cx - hw, cy - hh, cx + hw, cy + hh, r, r, mPaint);
                break;
            case MODE_HEART:
                mPath.reset();
                // The heart starts at its bottom tip, curves up the left to a notch 0.45 of the
                // half height above centre, then mirrors the right side back to the tip.
                mPath.moveTo(cx, cy + hh);
                mPath.cubicTo(cx - hw * 1.6f, cy - hh * 0.1f, cx - hw * 0.6f, cy - hh * 1.3f, cx, cy - hh * 0.45f);
                mPath.cubicTo(cx + hw * 0.6f, cy - hh * 1.3f, cx + hw * 1.6f, cy - hh * 0.1f, cx, cy + hh);
                canvas.drawPath(mPath, mPaint);
                break;
            case MODE_STAR:
                mPath.reset();
                // Ten vertices every 36 degrees, starting straight up, alternate between the full
                // half size and 0.4 of it, giving a five-pointed star stretched to hw by hh.
                for (int i = 0; i < 10; i++) {
                    double a = Math.toRadians(-90 + i * 36);
                    float rr = (i % 2 == 0) ? 1f : 0.4f;
                    float px = cx + (float) Math.cos(a) * hw * rr;
                    float py = cy + (float) Math.sin(a) * hh * rr;
                    if (i == 0) {
                        mPath.moveTo(px, py);
                    } else {
                        mPath.lineTo(px, py);
                    }
                }
                mPath.close();
                canvas.drawPath(mPath, mPaint);
                break;
            default:
                break;
        }
        // A dashed dot, twice the stroke width in radius, marks the shape centre.
        canvas.drawCircle(cx, cy, mPaint.getStrokeWidth() * 2, mGuidePaint);
        canvas.restore();
    }
}
