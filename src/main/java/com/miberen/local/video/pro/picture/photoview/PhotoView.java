/*
 * Two matrices drive the drawing: baseMatrix fits the drawable inside the padded view, and
 * suppMatrix collects the user's zoom and pan on top of it. Each gesture, zoom animation frame or
 * setter changes suppMatrix and then calls applyMatrix, which pulls the image back into view and
 * sets base followed by supp as the image matrix. A new drawable or a changed frame clears
 * suppMatrix and rebuilds the fit, so any zoom is lost. Touch events go to the pinch detector
 * first and then to the tap and drag detector.
 */
package com.miberen.local.video.pro.picture.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.miberen.local.video.litesdk.demo.editpicture.photoview.OnViewTapListener;

/**
 * ImageView for looking at a picture closely: the image is fitted to the view, and can then be
 * pinched to zoom (between the minimum and maximum scale), dragged while zoomed and double-tapped
 * to zoom in or back out. A single tap is reported to the OnViewTapListener.
 */
public class PhotoView extends ImageView {

    private static final long ZOOM_ANIMATION_MS = 200L;

    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan in view coordinates, applied after the fit; identity means the fitted image.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * Scratch matrix reused by getCurrentMatrix, so its result is overwritten by the next call.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];

    /**
     * Double tap moves through these in turn, for example 1 to 1.75 to 3 and back to 1.
     */
    private float minScale = 1f;
    private float midScale = 1.75f;
    private float maxScale = 3f;
    private boolean zoomable = true;
    private OnViewTapListener onViewTapListener;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        super(context);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Goes to ImageView directly because this class's setScaleType override ignores every
        // call.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                // The result is clamped before it is applied: at scale 2.8 with factor 1.2 the
                // target 3.36 becomes 3, so suppMatrix is scaled by 3 / 2.8, about 1.071.
                float target = Math.max(minScale, Math.min(maxScale, getScale() * factor));
                float applied = target / getScale();
                suppMatrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No dragging during a pinch. The scroll distances are the previous position minus
                // the current one, so they are negated to move the image with the finger.
                if (!zoomable || scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomable) {
                    return false;
                }
                float scale = getScale();
                // Below mid goes to mid, below max goes to max, and anything else goes back to
                // min.
                float target = scale < midScale ? midScale : (scale < maxScale ? maxScale : minScale);
                zoomTo(target, e.getX(), e.getY(), true);
                return true;
            }
        });
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable || getDrawable() == null) {
            // Taps are still reported when zooming is off.
            return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
        }
        // Stops a parent such as a pager or scroll view from taking over the gesture once the
        // finger is down.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        // Uses |= rather than || so the gesture detector still sees every event after the scale
        // detector handles it.
        handled |= gestureDetector.onTouchEvent(event);
        // Pinching is clamped at minScale, but the scale can still end up below it, for example
        // when setMinimumScale raises the minimum after zooming; lifting the finger then animates
        // back to it.
        if ((event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) && getScale() < minScale) {
            zoomTo(minScale, getWidth() / 2f, getHeight() / 2f, true);
        }
        return handled || super.onTouchEvent(event);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    /** Smallest scale the user can zoom out to (1 = fitted). */
    public void setMinimumScale(float scale) {
        minScale = scale;
        // Keeps min <= mid <= max: setMinimumScale(2) lifts mid from 1.75 to 2 and leaves max at
        // 3. The current zoom is not changed here.
        midScale = Math.max(midScale, minScale);
        maxScale = Math.max(maxScale, midScale);
    }

    public void setMaximumScale(float scale) {
        maxScale = scale;
        midScale = Math.min(midScale, maxScale);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        // Turning zoom off throws away the current zoom and pan and shows the fitted image again.
        if (!zoomable) {
            suppMatrix.reset();
            applyMatrix();
        }
    }

    public boolean isZoomable() {
        return zoomable;
    }

    /** Current zoom relative to the fitted image. */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        // The length of the first column gives the scale even when the matrix is rotated; with
        // only scale and translate it equals MSCALE_X.
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Zooms about the view's centre to the given scale, optionally animated. */
    public void setScale(float scale, boolean animate) {
        zoomTo(scale, getWidth() / 2f, getHeight() / 2f, animate);
    }

    /** Where the image is drawn now, in view coordinates; null without an image. */
    public RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Maps the drawable's own bounds through base and supp. A copy is returned because
        // displayRect is reused by keepImageInView.
        getCurrentMatrix().mapRect(displayRect);
        return new RectF(displayRect);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view positions the image itself; other scale types are ignored.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets the src image before this class's fields exist.
        if (suppMatrix != null) {
            resetMatrices();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size or position needs a new fit, so any zoom is dropped.
        if (changed) {
            resetMatrices();
        }
        return changed;
    }

    private void resetMatrices() {
        // suppMatrix is cleared before the fit is rebuilt, so applyMatrix centres the image using
        // the new base.
        suppMatrix.reset();
        updateBaseMatrix();
        applyMatrix();
    }

    /** Base matrix: the image fitted and centred in the view (FIT_CENTER). */
    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable or a usable size, baseMatrix stays identity and the image is drawn at
        // its own size.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
        // For example, a 1000x500 image in a 400x400 view with no padding is scaled by 0.4 to
        // 400x200 and moved down 100.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    private Matrix getCurrentMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies supp after base, so focus points taken from touch events in view
        // coordinates can be used as they are.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void applyMatrix() {
        // The image is pulled back into view first, so the matrix that is set is never out of
        // bounds.
        keepImageInView();
        setImageMatrix(getCurrentMatrix());
    }

    /** Stops the image from being dragged away: it stays centred when smaller than the view. */
    private void keepImageInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getCurrentMatrix().mapRect(displayRect);
        float width = getWidth();
        float height = getHeight();
        float dx = 0;
        float dy = 0;
        // An image narrower than the view is centred: 300 wide in a 400 view with left at 20 gives
        // dx 30. A wider one only loses its gap, so left 30 gives dx -30.
        if (displayRect.width() <= width) {
            dx = (width - displayRect.width()) / 2f - displayRect.left;
        } else if (displayRect.left > 0) {
            dx = -displayRect.left;
        } else if (displayRect.right < width) {
            dx = width - displayRect.right;
        }
        if (displayRect.height() <= height) {
            dy = (height - displayRect.height()) / 2f - displayRect.top;
        } else if (displayRect.top > 0) {
            dy = -displayRect.top;
        } else if (displayRect.bottom < height) {
            dy = height - displayRect.bottom;
        }
        // The correction goes into suppMatrix, so later gestures start from the corrected
        // position.
        suppMatrix.postTranslate(dx, dy);
    }

    private void zoomTo(float scale, final float focusX, final float focusY, boolean animate) {
        // Clamped here too, so setScale and double tap cannot go beyond min or max.
        final float target = Math.max(minScale, Math.min(maxScale, scale));
        if (!animate) {
            float factor = target / getScale();
            suppMatrix.postScale(factor, factor, focusX, focusY);
            applyMatrix();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), target);
        animator.setDuration(ZOOM_ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // postScale multiplies the scale already there, so each frame divides the animated
                // value by the current scale: going from 1 to 1.75, a frame at 1.3 applies 1.3 /
                // 1, and the next frame at 1.5 applies 1.5 / 1.3.
                float factor = (float) animation.getAnimatedValue() / getScale();
                suppMatrix.postScale(factor, factor, focusX, focusY);
                applyMatrix();
            }
        });
        animator.start();
    }
}
