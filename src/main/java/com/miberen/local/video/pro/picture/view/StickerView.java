/*
 * Keeps an ordered list of stickers and draws each one through the matrix it builds for the
 * current view-to-original scale, with a dashed frame on the picked one. A touch picks the topmost
 * sticker whose own bitmap bounds contain the inverse-mapped touch point and moves it to the end
 * of the list. After that, one finger drags it, and two fingers scale and turn it from the change
 * in finger distance and angle. mCurrent, the mode kept on the sticker and the last finger
 * positions carry state between touch events, and mChanged records edits for the editor. Until
 * restoreStickers sets mOriginalW, viewScale falls back to 1.
 */
package com.miberen.local.video.pro.picture.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.miberen.local.video.litesdk.demo.editpicture.EditDataModel;
import com.miberen.local.video.litesdk.demo.editpicture.model.StickerInfo;

import java.util.ArrayList;

/**
 * Sticker layer of the picture editor, laid over the picture as shown. Stickers keep their
 * position as fractions of the picture and their size relative to the picture's original width,
 * so they are drawn the same at any view size. A tap picks the top sticker under the finger (it
 * gets a frame); one finger moves it, two fingers zoom and turn it.
 */
public class StickerView extends View {

    /**
     * List order is drawing order, so the last entry is on top; hit walks the list backwards for
     * the same reason.
     */
    private final ArrayList<StickerInfo> mStickers = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scratch objects reused by hit, so a hit test allocates nothing.
     */
    private final Matrix mInverse = new Matrix();
    private final RectF mBounds = new RectF();
    private final float[] mPoint = new float[2];

    /**
     * Width of the original picture; 0 until restoreStickers runs.
     */
    private float mOriginalW;
    /**
     * Sticker picked by the last ACTION_DOWN, or null; clearFocus runs before each pick, so at
     * most one sticker has focus.
     */
    private StickerInfo mCurrent;
    private boolean mChanged;

    private float mLastX;
    private float mLastY;
    /**
     * Finger distance and angle at the previous two-finger event; a MOVE from 200 px apart to 250
     * px apart multiplies the sticker scale by 1.25.
     */
    private float mLastDistance;
    private float mLastAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(density);
        // Dashes of 6 dp drawn, then 4 dp skipped.
        mFramePaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    /** Shows the model's stickers (copies of them) for editing; the layer starts unchanged. */
    public void restoreStickers(EditDataModel dataModel, ArrayList<StickerInfo> stickers) {
        mOriginalW = dataModel.getOriginalW();
        mStickers.clear();
        if (stickers != null) {
            mStickers.addAll(stickers);
        }
        for (StickerInfo info : mStickers) {
            info.setFocus(false);
        }
        mCurrent = null;
        mChanged = false;
        invalidate();
    }

    /** Adds a sticker on top and picks it. */
    public void addSticker(StickerInfo info) {
        if (info == null) {
            return;
        }
        // Unfocuses and resets every existing sticker, so only the new one gets a frame.
        clearFocus(false);
        info.setFocus(true);
        mStickers.add(info);
        mCurrent = info;
        mChanged = true;
        invalidate();
    }

    /** The stickers on the layer, bottom first. */
    public ArrayList<StickerInfo> getStickerList() {
        // Returns the live list, not a copy, so a caller's changes alter the layer.
        return mStickers;
    }

    /** Whether a sticker was added, moved, zoomed or turned since the layer was filled. */
    public boolean isChange() {
        return mChanged;
    }

    /** Unpicks every sticker. */
    public void clearAllFocus() {
        clearFocus(true);
    }

    private void clearFocus(boolean redraw) {
        for (StickerInfo info : mStickers) {
            info.setFocus(false);
            info.reset();
        }
        mCurrent = null;
        if (redraw) {
            invalidate();
        }
    }

    /** Empties the layer. */
    public void removeAllSticker() {
        mStickers.clear();
        mCurrent = null;
        mChanged = false;
        invalidate();
    }

    /** View pixels per original-picture pixel. */
    private float viewScale() {
        // An original 2000 px wide shown in a 500 px view gives 0.25, so sizes given in original
        // pixels are drawn at a quarter.
        return mOriginalW > 0 ? getWidth() / mOriginalW : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = viewScale();
        for (StickerInfo info : mStickers) {
            if (info.getStickerBitmap() == null || info.getStickerBitmap().isRecycled()) {
                continue;
            }
            Matrix matrix = info.getMatrix(scale);
            canvas.drawBitmap(info.getStickerBitmap(), matrix, mPaint);
            if (info.isFocus()) {
                canvas.save();
                canvas.concat(matrix);
                // The frame is drawn in the sticker's own space, so it turns with it.
                mFramePaint.setStrokeWidth(getResources().getDisplayMetrics().density
                        / Math.max(0.01f, info.getScale() * scale));
                canvas.drawRect(0, 0, info.getStickerBitmap().getWidth(), info.getStickerBitmap().getHeight(),
                        mFramePaint);
                canvas.restore();
            }
        }
    }

    /** The top sticker under the point, or null. */
    private StickerInfo hit(float x, float y) {
        float scale = viewScale();
        for (int i = mStickers.size() - 1; i >= 0; i--) {
            StickerInfo info = mStickers.get(i);
            if (info.getStickerBitmap() == null) {
                continue;
            }
            // A matrix with zero scale cannot be inverted, and such a sticker is skipped rather
            // than hit.
            if (info.getMatrix(scale).invert(mInverse)) {
                mPoint[0] = x;
                mPoint[1] = y;
                // Maps the touch back into the bitmap's own pixels, so a turned sticker is tested
                // against its real outline, not an upright box around it.
                mInverse.mapPoints(mPoint);
                mBounds.set(0, 0, info.getStickerBitmap().getWidth(), info.getStickerBitmap().getHeight());
                if (mBounds.contains(mPoint[0], mPoint[1])) {
                    return info;
                }
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float angle(MotionEvent event) {
        // Angle of the line from finger 0 to finger 1, in degrees between -180 and 180; MOVE adds
        // the change since the last event to the sticker's angle.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                StickerInfo info = hit(event.getX(), event.getY());
                // Unfocusing comes before the miss check, so a tap on empty space clears the
                // frame, and returning false gives up the rest of that gesture.
                clearFocus(false);
                mCurrent = info;
                if (info == null) {
                    invalidate();
                    return false;
                }
                info.setFocus(true);
                info.setMode(StickerInfo.MODE_SINGLE);
                // The picked sticker goes on top.
                mStickers.remove(info);
                mStickers.add(info);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of the second finger sets the distance and angle baseline; a
                // third finger leaves it alone.
                if (mCurrent != null && event.getPointerCount() == 2) {
                    mCurrent.setMode(StickerInfo.MODE_MULTIPLE);
                    mLastDistance = distance(event);
                    mLastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null || getWidth() == 0 || getHeight() == 0) {
                    return true;
                }
                if (mCurrent.getMode() == StickerInfo.MODE_MULTIPLE && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    // The check avoids dividing by zero when two fingers start at the same spot,
                    // and the 0.02 floor stops a pinch from shrinking the sticker to nothing.
                    if (mLastDistance > 0) {
                        mCurrent.setScale(Math.max(0.02f, mCurrent.getScale() * distance / mLastDistance));
                    }
                    mCurrent.setAngle(mCurrent.getAngle() + angle - mLastAngle);
                    mLastDistance = distance;
                    mLastAngle = angle;
                } else if (mCurrent.getMode() == StickerInfo.MODE_SINGLE) {
                    float dx = event.getX() - mLastX;
                    float dy = event.getY() - mLastY;
                    // The drag becomes fractions of the view size: 50 px in a 500 px wide view
                    // moves the centre by 0.1.
                    mCurrent.setCenter(mCurrent.getCenterX() + dx / getWidth(),
                            mCurrent.getCenterY() + dy / getHeight());
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                mChanged = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mCurrent != null) {
                    // Go on moving with the finger that stays down.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    mCurrent.setMode(StickerInfo.MODE_SINGLE);
                    mLastX = event.getX(remaining);
                    mLastY = event.getY(remaining);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    // With MODE_NONE neither move branch applies, so the sticker stays still until
                    // the next ACTION_DOWN picks again.
                    mCurrent.setMode(StickerInfo.MODE_NONE);
                }
                return true;
            default:
                return true;
        }
    }
}
