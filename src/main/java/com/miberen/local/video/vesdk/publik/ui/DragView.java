/*
 * Draws a picture file over the preview around a centre held in 0..1 frame units. Its size is a
 * factor where 1 means 30% of the frame width; it is rotated by whole degrees and mirrored by a
 * FlipType. getShowRectF turns the centre, the factor and the bitmap's aspect ratio into a
 * normalised rectangle, and pixelRect scales that rectangle by the frame size. onDraw and every
 * touch hit test work from that pixel rectangle, rotated about its centre. onTouchEvent switches
 * between drag, corner-handle and two-finger pinch modes, edits mCenter, mDisf and mAngle, and
 * reports the changes to the listeners.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.vecore.models.FlipType;

/**
 * Movable picture over the preview (e.g. an image watermark). The picture is drawn around a
 * centre point given in 0..1 frame units, at a size factor (disf, 1 = 30% of the frame width),
 * rotated and mirrored. With controls on ({@link #setControl(boolean)}) it has a frame and three
 * corner buttons: delete (top left), mirror (top right) and rotate/scale (bottom right). Dragging
 * moves it, two fingers scale and rotate it; changes are reported to the {@link OnTouchListener}.
 */
public class DragView extends View {

    /** Told about changes made by touch. */
    public interface OnTouchListener {
        /** The picture was moved, scaled or rotated. */
        void onRectChange(DragView dragView);

        /** The finger was lifted. */
        void onTouchUp(DragView dragView);

        /** Size or angle changed through the corner handle or a pinch. */
        void onZoomChange();
    }

    /** Told that the delete button was tapped. */
    public interface OnDelListener {
        void onDelete(DragView view);
    }

    /** Told that the mirror button was tapped, with the new mirroring. */
    public interface OnMirrorListener {
        void onMirror(DragView view, FlipType flipType);
    }

    /**
     * Picture width, as a fraction of the frame width, at size factor 1.
     */
    private static final float BASE_WIDTH = 0.3f;
    /**
     * Bounds that clampDisf keeps the size factor inside, whether the factor comes from code or
     * from a gesture.
     */
    private static final float MIN_DISF = 0.2f;
    private static final float MAX_DISF = 3.0f;

    /**
     * Frame width and height in pixels, each at least 1, so the divisions by them in getShowRectF
     * and in dragging cannot divide by zero.
     */
    private final int[] mFrameSize;
    /**
     * Dragging keeps each coordinate within 0..1, but the constructor and update store whatever
     * they are given.
     */
    private final PointF mCenter = new PointF(0.5f, 0.5f);
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mButtonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    /**
     * Button radius in pixels (11 dp); onTouchEvent accepts taps within 1.6 times this distance of
     * a button's centre.
     */
    private final float mButtonRadius;

    private Bitmap mBitmap;
    private float mDisf;
    private int mAngle;
    private FlipType mFlipType;
    private boolean mControl;
    private OnTouchListener mTouchListener;
    private OnDelListener mDelListener;
    private OnMirrorListener mMirrorListener;

    /**
     * One of the MODE_ constants. It is set on ACTION_DOWN or on the second finger's
     * ACTION_POINTER_DOWN and decides what ACTION_MOVE changes.
     */
    private int mMode;
    private float mLastX;
    private float mLastY;
    /**
     * Snapshot taken when a handle or pinch gesture starts: the distance and angle (from the
     * centre to the finger, or between the two fingers), plus the size and rotation at that
     * moment. Each move is computed from this snapshot, not from the previous move, so the
     * per-move rounding of the angle does not build up.
     */
    private float mStartDistance;
    private float mStartAngle;
    private float mStartDisf;
    private int mStartRotate;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_HANDLE = 2;
    private static final int MODE_PINCH = 3;

    /**
     * @param angle     rotation in degrees (clockwise)
     * @param disf      size factor, 1 = 30% of the frame width
     * @param frameSize width and height of the frame (the parent) in pixels
     * @param center    centre of the picture in 0..1 frame units
     * @param path      picture file
     * @param flipType  mirroring of the picture
     */
    public DragView(Context context, int angle, float disf, int[] frameSize, PointF center, String path,
                    FlipType flipType) {
        super(context);
        // The array is copied, so the caller changing its own array later has no effect here.
        mFrameSize = new int[]{Math.max(1, frameSize[0]), Math.max(1, frameSize[1])};
        mAngle = angle;
        mDisf = clampDisf(disf);
        if (center != null) {
            mCenter.set(center);
        }
        // A null flip is stored as none, so the switch in nextFlip never receives null.
        mFlipType = flipType == null ? FlipType.FLIP_TYPE_NONE : flipType;
        float d = getResources().getDisplayMetrics().density;
        mButtonRadius = 11 * d;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(1.5f * d);
        mFramePaint.setColor(Color.WHITE);
        mButtonPaint.setColor(Color.WHITE);
        mIconPaint.setColor(Color.BLACK);
        mIconPaint.setStrokeWidth(1.8f * d);
        mIconPaint.setStyle(Paint.Style.STROKE);
        mBitmap = decode(path);
    }

    /**
     * Reads only the image bounds first, then doubles inSampleSize while the halved longer side
     * would still reach the frame's longer side. Example: a 4000 px image in a 1080x1920 frame:
     * 4000/2 = 2000 >= 1920 gives 2, then 4000/4 = 1000 < 1920 stops, so it decodes at about 2000
     * px. An unreadable file ends in a null bitmap.
     */
    private Bitmap decode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int max = Math.max(options.outWidth, options.outHeight);
        int target = Math.max(mFrameSize[0], mFrameSize[1]);
        options.inSampleSize = 1;
        while (max / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A factor of zero or below falls back to 1; any other factor is clamped to 0.2..3, so 5
     * becomes 3 and 0.1 becomes 0.2.
     */
    private static float clampDisf(float disf) {
        if (disf <= 0) {
            return 1f;
        }
        return Math.max(MIN_DISF, Math.min(MAX_DISF, disf));
    }

    public void setControl(boolean control) {
        mControl = control;
        invalidate();
    }

    public void setTouchListener(OnTouchListener listener) {
        mTouchListener = listener;
    }

    public void setDelListener(OnDelListener listener) {
        mDelListener = listener;
    }

    public void setMirrorListener(OnMirrorListener listener) {
        mMirrorListener = listener;
    }

    /** Replaces the picture; position, size and angle stay. */
    public void setImageStyle(String path, boolean refresh) {
        Bitmap old = mBitmap;
        mBitmap = decode(path);
        // The old bitmap is recycled only after the new one is decoded, and only if it is a
        // different object. With refresh false, the new picture appears at the next redraw.
        if (old != null && old != mBitmap) {
            old.recycle();
        }
        if (refresh) {
            invalidate();
        }
    }

    public void setFlipType(FlipType flipType) {
        mFlipType = flipType == null ? FlipType.FLIP_TYPE_NONE : flipType;
        invalidate();
    }

    public FlipType getFlipType() {
        return mFlipType;
    }

    /** Sets the size factor (kept within 0.2..3). */
    public void setSize(float disf) {
        mDisf = clampDisf(disf);
        invalidate();
    }

    public float getDisf() {
        return mDisf;
    }

    /** Sets the rotation in degrees (clockwise). */
    public void setAngle(int angle) {
        mAngle = angle;
        invalidate();
    }

    public int getRotateAngle() {
        return mAngle;
    }

    /** Moves the picture's centre to center (0..1 frame units). */
    public void update(PointF center) {
        mCenter.set(center);
        invalidate();
    }

    /** The picture's unrotated rectangle in 0..1 frame units; empty without a picture. */
    public RectF getShowRectF() {
        // A zero-width bitmap would divide by zero below, so it also gives an empty rectangle.
        if (mBitmap == null || mBitmap.getWidth() == 0) {
            return new RectF();
        }
        float w = BASE_WIDTH * mDisf;
        // The height follows the bitmap's aspect ratio and is converted to frame-height units by
        // multiplying by frame width over frame height. Example: disf 1, a 200x100 bitmap and a
        // 1000x500 frame give w = 0.3 and h = 0.3 * 0.5 * 2 = 0.3, which is 300x150 px.
        float h = w * mBitmap.getHeight() / mBitmap.getWidth() * mFrameSize[0] / mFrameSize[1];
        return new RectF(mCenter.x - w / 2f, mCenter.y - h / 2f, mCenter.x + w / 2f, mCenter.y + h / 2f);
    }

    /** Rectangle to give the media (the same as {@link #getShowRectF()}). */
    public RectF getSrcRectF() {
        return getShowRectF();
    }

    /** Frees the picture; the view draws nothing afterwards. */
    public void recycle() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        // With the bitmap null, onDraw draws nothing and onTouchEvent returns false, so touches
        // pass to views below.
        mBitmap = null;
    }

    /**
     * Coordinates are measured from this view's top left using mFrameSize; the view's own measured
     * size is not read.
     */
    private RectF pixelRect() {
        RectF r = getShowRectF();
        return new RectF(r.left * mFrameSize[0], r.top * mFrameSize[1], r.right * mFrameSize[0],
                r.bottom * mFrameSize[1]);
    }

    /** Position of a corner of the rotated picture, in pixels. */
    private PointF corner(RectF rect, float x, float y) {
        float[] pts = {x, y};
        Matrix m = new Matrix();
        m.setRotate(mAngle, rect.centerX(), rect.centerY());
        m.mapPoints(pts);
        return new PointF(pts[0], pts[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mBitmap.isRecycled()) {
            return;
        }
        RectF rect = pixelRect();
        mMatrix.reset();
        float sx = rect.width() / mBitmap.getWidth();
        float sy = rect.height() / mBitmap.getHeight();
        float fx = (mFlipType == FlipType.FLIP_TYPE_HORIZONTAL || mFlipType == FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL) ? -1 : 1;
        float fy = (mFlipType == FlipType.FLIP_TYPE_VERTICAL || mFlipType == FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL) ? -1 : 1;
        // Order of the steps: move the bitmap's centre to the origin, scale it to the rectangle's
        // size (negative on mirrored axes), rotate it, then move it to the rectangle's centre.
        // Mirroring before rotating flips the picture along its own axes.
        mMatrix.postTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        mMatrix.postScale(sx * fx, sy * fy);
        mMatrix.postRotate(mAngle);
        mMatrix.postTranslate(rect.centerX(), rect.centerY());
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);
        if (!mControl) {
            return;
        }
        // The frame is drawn on a rotated canvas so it follows the picture. The buttons are placed
        // with corner() on the unrotated canvas, so their icons stay upright.
        canvas.save();
        canvas.rotate(mAngle, rect.centerX(), rect.centerY());
        canvas.drawRect(rect, mFramePaint);
        canvas.restore();
        float r = mButtonRadius;
        float a = r * 0.4f;
        // Delete button: a cross at the top-left corner.
        PointF del = corner(rect, rect.left, rect.top);
        canvas.drawCircle(del.x, del.y, r, mButtonPaint);
        canvas.drawLine(del.x - a, del.y - a, del.x + a, del.y + a, mIconPaint);
        canvas.drawLine(del.x - a, del.y + a, del.x + a, del.y - a, mIconPaint);
        // Mirror button: a vertical bar with a short tick on each side, at the top-right corner.
        PointF mirror = corner(rect, rect.right, rect.top);
        canvas.drawCircle(mirror.x, mirror.y, r, mButtonPaint);
        canvas.drawLine(mirror.x, mirror.y - a, mirror.x, mirror.y + a, mIconPaint);
        canvas.drawLine(mirror.x - a, mirror.y, mirror.x - a * 0.4f, mirror.y, mIconPaint);
        canvas.drawLine(mirror.x + a * 0.4f, mirror.y, mirror.x + a, mirror.y, mIconPaint);
        // Rotate/scale handle: a small ring at the bottom-right corner.
        PointF handle = corner(rect, rect.right, rect.bottom);
        canvas.drawCircle(handle.x, handle.y, r, mButtonPaint);
        canvas.drawCircle(handle.x, handle.y, a, mIconPaint);
    }

    private static boolean near(PointF p, float x, float y, float radius) {
        return Math.hypot(p.x - x, p.y - y) <= radius;
    }

    /**
     * Turns the touch point back by -mAngle about the centre and tests it against the unrotated
     * rectangle, which matches hits on the rotated picture.
     */
    private boolean insidePicture(float x, float y) {
        RectF rect = pixelRect();
        float[] pts = {x, y};
        Matrix m = new Matrix();
        m.setRotate(-mAngle, rect.centerX(), rect.centerY());
        m.mapPoints(pts);
        return rect.contains(pts[0], pts[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        RectF rect = pixelRect();
        // Tap radius around a button centre, 1.6 times the drawn radius.
        float touch = mButtonRadius * 1.6f;
        switch (event.getActionMasked()) {
            // Buttons are tested before the picture body, in the order delete, mirror, handle. A
            // press near a corner therefore uses the button even when it is also inside the
            // picture. Buttons count only while controls are on.
            case MotionEvent.ACTION_DOWN:
                if (mControl && near(corner(rect, rect.left, rect.top), x, y, touch)) {
                    // Delete and mirror act at once on the press; MODE_NONE makes the rest of this
                    // touch move nothing and skips onTouchUp.
                    mMode = MODE_NONE;
                    if (mDelListener != null) {
                        mDelListener.onDelete(this);
                    }
                    return true;
                }
                if (mControl && near(corner(rect, rect.right, rect.top), x, y, touch)) {
                    mMode = MODE_NONE;
                    mFlipType = nextFlip(mFlipType);
                    invalidate();
                    if (mMirrorListener != null) {
                        mMirrorListener.onMirror(this, mFlipType);
                    }
                    return true;
                }
                if (mControl && near(corner(rect, rect.right, rect.bottom), x, y, touch)) {
                    mMode = MODE_HANDLE;
                    mStartDistance = (float) Math.hypot(x - rect.centerX(), y - rect.centerY());
                    mStartAngle = angleOf(x - rect.centerX(), y - rect.centerY());
                    mStartDisf = mDisf;
                    mStartRotate = mAngle;
                    return true;
                }
                if (insidePicture(x, y)) {
                    mMode = MODE_DRAG;
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
                mMode = MODE_NONE;
                // Returning false outside the picture means this view receives no further events
                // of this gesture.
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch, even if a drag was running; a third
                // finger keeps the current snapshot.
                if (event.getPointerCount() == 2) {
                    mMode = MODE_PINCH;
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    mStartDistance = (float) Math.hypot(dx, dy);
                    mStartAngle = angleOf(dx, dy);
                    mStartDisf = mDisf;
                    mStartRotate = mAngle;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MODE_DRAG) {
                    // The finger's pixel movement divided by the frame size gives 0..1 units, e.g.
                    // a 54 px move across a 1080 px wide frame adds 0.05.
                    mCenter.x = Math.max(0f, Math.min(1f, mCenter.x + (x - mLastX) / mFrameSize[0]));
                    mCenter.y = Math.max(0f, Math.min(1f, mCenter.y + (y - mLastY) / mFrameSize[1]));
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                    if (mTouchListener != null) {
                        mTouchListener.onRectChange(this);
                    }
                } else if (mMode == MODE_HANDLE || (mMode == MODE_PINCH && event.getPointerCount() >= 2)) {
                    float dx;
                    float dy;
                    if (mMode == MODE_HANDLE) {
                        dx = x - rect.centerX();
                        dy = y - rect.centerY();
                    } else {
                        dx = event.getX(1) - event.getX(0);
                        dy = event.getY(1) - event.getY(0);
                    }
                    // The size scales by current over starting distance, and the rotation adds the
                    // change in angle. Example: start 100 px at 0 degrees, now 150 px at 30
                    // degrees, with a start size of 1 and rotation 10, gives size 1.5 and angle
                    // 40.
                    float distance = (float) Math.hypot(dx, dy);
                    // A zero starting distance (fingers on one spot, or a press exactly on the
                    // centre) leaves the size unchanged.
                    if (mStartDistance > 0) {
                        mDisf = clampDisf(mStartDisf * distance / mStartDistance);
                    }
                    // The angle is not wrapped to 0..360; it can go past 360 or below 0.
                    mAngle = Math.round(mStartRotate + angleOf(dx, dy) - mStartAngle);
                    invalidate();
                    if (mTouchListener != null) {
                        mTouchListener.onZoomChange();
                        mTouchListener.onRectChange(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger ends the pinch; the finger left down then moves nothing until
                // a new press.
                if (mMode == MODE_PINCH) {
                    if (mTouchListener != null) {
                        mTouchListener.onTouchUp(this);
                    }
                    mMode = MODE_NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onTouchUp is sent only while a drag, handle or pinch gesture is still active, so
                // a pinch already ended by ACTION_POINTER_UP is not reported twice.
                if (mMode != MODE_NONE && mTouchListener != null) {
                    mTouchListener.onTouchUp(this);
                }
                mMode = MODE_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Angle of the vector in degrees, from -180 to 180; because screen y points down, clockwise
     * turns give larger values.
     */
    private static float angleOf(float dx, float dy) {
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /**
     * Toggles the horizontal flip and keeps any vertical flip: none and horizontal swap with each
     * other, vertical goes to both, and both (or any other value) goes to vertical only.
     */
    private static FlipType nextFlip(FlipType type) {
        switch (type) {
            case FLIP_TYPE_NONE:
                return FlipType.FLIP_TYPE_HORIZONTAL;
            case FLIP_TYPE_HORIZONTAL:
                return FlipType.FLIP_TYPE_NONE;
            case FLIP_TYPE_VERTICAL:
                return FlipType.FLIP_TYPE_VERTICAL_HORIZONTAL;
            default:
                return FlipType.FLIP_TYPE_VERTICAL;
        }
    }
}
