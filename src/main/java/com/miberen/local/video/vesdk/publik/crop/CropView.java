/*
 * Draws a crop frame over the view's content area and lets one finger resize or move it.
 * onSizeChanged resets the frame to fill the area inside the padding. onTouchEvent picks what the
 * finger holds with hit() on ACTION_DOWN and stores it in mGrab, then feeds each move's delta to
 * drag(). drag() clamps the frame and invalidates so onDraw repaints the dim, grid and corner
 * marks. mFrame is the one shared state, read by drawing and hit testing and written only by
 * onSizeChanged and drag.
 */
package com.miberen.local.video.vesdk.publik.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame laid over a video or picture: the area outside the frame is dimmed, the frame shows
 * rule-of-thirds lines and corner marks. Dragging a corner resizes the frame, dragging inside
 * moves it; it always stays inside the view and at least MIN_SIZE_DP large.
 */
public class CropView extends View {

    /**
     * Smallest frame side in dp; the constructor turns it into pixels in mMinSize.
     */
    private static final int MIN_SIZE_DP = 48;
    /**
     * ARGB translucent black with alpha 0x99 (153 of 255, about 60 %), painted over everything
     * outside the frame.
     */
    private static final int DIM_COLOR = 0x99000000;

    /**
     * Grab modes held in mGrab from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; NONE means the
     * press missed the frame.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    /**
     * Reused by every onDraw so no path is allocated per frame.
     */
    private final Path mDim = new Path();
    /**
     * Half the side of the square touch area around each corner, 24 dp; it also caps the corner
     * mark length.
     */
    private final float mTouchRadius;
    private final float mMinSize;
    private int mGrab = NONE;
    private float mLastX;
    private float mLastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes scale with the screen density, e.g. at density 2 the corner radius is 48 px
        // and the minimum side 96 px.
        float density = getResources().getDisplayMetrics().density;
        mDimPaint.setColor(DIM_COLOR);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(1.5f * density);
        mGridPaint.setColor(0x80ffffff);
        mGridPaint.setStrokeWidth(density);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStrokeWidth(4 * density);
        mTouchRadius = 24 * density;
        mMinSize = MIN_SIZE_DP * density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change resets the frame to the whole area inside the padding, so an earlier
        // crop is lost.
        mFrame.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mDim.reset();
        // With EVEN_ODD the frame rectangle, which lies inside the full-view rectangle, is left
        // unfilled, so only the outside is dimmed.
        mDim.setFillType(Path.FillType.EVEN_ODD);
        mDim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mDim.addRect(mFrame, Path.Direction.CW);
        canvas.drawPath(mDim, mDimPaint);
        float w3 = mFrame.width() / 3f;
        float h3 = mFrame.height() / 3f;
        // Two vertical and two horizontal lines at 1/3 and 2/3 of the frame.
        for (int i = 1; i <= 2; i++) {
            canvas.drawLine(mFrame.left + w3 * i, mFrame.top, mFrame.left + w3 * i, mFrame.bottom, mGridPaint);
            canvas.drawLine(mFrame.left, mFrame.top + h3 * i, mFrame.right, mFrame.top + h3 * i, mGridPaint);
        }
        canvas.drawRect(mFrame, mFramePaint);
        // Corner arms are at most a quarter of the shorter side, e.g. a 120 x 90 px frame at
        // density 2 gives min(48, 22.5) = 22.5 px.
        float len = Math.min(mTouchRadius, Math.min(mFrame.width(), mFrame.height()) / 4f);
        drawCorner(canvas, mFrame.left, mFrame.top, len, len);
        drawCorner(canvas, mFrame.right, mFrame.top, -len, len);
        drawCorner(canvas, mFrame.left, mFrame.bottom, len, -len);
        drawCorner(canvas, mFrame.right, mFrame.bottom, -len, -len);
    }

    /**
     * The signs of dx and dy turn each L-shaped mark inward from its corner.
     */
    private void drawCorner(Canvas canvas, float x, float y, float dx, float dy) {
        canvas.drawLine(x, y, x + dx, y, mCornerPaint);
        canvas.drawLine(x, y, x, y + dy, mCornerPaint);
    }

    /**
     * Corners are tested before the interior, so a press near a corner resizes even inside the
     * frame; when corner areas overlap on a small frame, the earlier test wins, starting with
     * LEFT_TOP.
     */
    private int hit(float x, float y) {
        if (near(x, y, mFrame.left, mFrame.top)) {
            return LEFT_TOP;
        } else if (near(x, y, mFrame.right, mFrame.top)) {
            return RIGHT_TOP;
        } else if (near(x, y, mFrame.left, mFrame.bottom)) {
            return LEFT_BOTTOM;
        } else if (near(x, y, mFrame.right, mFrame.bottom)) {
            return RIGHT_BOTTOM;
        } else if (mFrame.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // A square test, not a circle: both distances must be within the radius.
        return Math.abs(x - px) <= mTouchRadius && Math.abs(y - py) <= mTouchRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mGrab = hit(x, y);
                mLastX = x;
                mLastY = y;
                if (mGrab != NONE) {
                    if (getParent() != null) {
                        // Stops a scrolling parent from taking the gesture while the frame is
                        // dragged.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false for a miss means this view gets no more events of that gesture.
                return mGrab != NONE;
            case MotionEvent.ACTION_MOVE:
                // The last position moves with the finger even when the frame is clamped, so the
                // frame follows at once when the finger turns back.
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mGrab = NONE;
                // performClick only for a finished tap, not for a cancelled gesture.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void drag(float dx, float dy) {
        // Limits are the content area inside the padding, the same area onSizeChanged fills.
        float minLeft = getPaddingLeft();
        float minTop = getPaddingTop();
        float maxRight = getWidth() - getPaddingRight();
        float maxBottom = getHeight() - getPaddingBottom();
        switch (mGrab) {
            case MOVE:
                // The offset is clamped so the frame keeps its size and stays inside, e.g. left
                // 10, minLeft 0 and dx -30 give max(-10, -30) = -10, stopping at the edge.
                float mx = Math.max(minLeft - mFrame.left, Math.min(dx, maxRight - mFrame.right));
                float my = Math.max(minTop - mFrame.top, Math.min(dy, maxBottom - mFrame.bottom));
                mFrame.offset(mx, my);
                break;
            case LEFT_TOP:
                // The moved edge stays between the view limit and the opposite edge minus
                // mMinSize, e.g. right 300, min 96 and left+dx 250 give min(250, 204) = 204.
                mFrame.left = Math.max(minLeft, Math.min(mFrame.left + dx, mFrame.right - mMinSize));
                mFrame.top = Math.max(minTop, Math.min(mFrame.top + dy, mFrame.bottom - mMinSize));
                break;
            case RIGHT_TOP:
                mFrame.right = Math.min(maxRight, Math.max(mFrame.right + dx, mFrame.left + mMinSize));
                mFrame.top = Math.max(minTop, Math.min(mFrame.top + dy, mFrame.bottom - mMinSize));
                break;
            case LEFT_BOTTOM:
                mFrame.left = Math.max(minLeft, Math.min(mFrame.left + dx, mFrame.right - mMinSize));
                mFrame.bottom = Math.min(maxBottom, Math.max(mFrame.bottom + dy, mFrame.top + mMinSize));
                break;
            case RIGHT_BOTTOM:
                mFrame.right = Math.min(maxRight, Math.max(mFrame.right + dx, mFrame.left + mMinSize));
                mFrame.bottom = Math.min(maxBottom, Math.max(mFrame.bottom + dy, mFrame.top + mMinSize));
                break;
            // NONE changes nothing.
            default:
                break;
        }
    }
}
