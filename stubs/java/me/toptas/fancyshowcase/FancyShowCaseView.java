/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase:fancyshowcaseview; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A full-screen tutorial overlay: the screen is dimmed except around the focused view (if any), a custom
 * layout may be shown on top, and a touch (or a click) anywhere closes it. With touch on the focused view enabled, a
 * touch inside the highlight also reaches the view underneath.
 */
@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    private static final int DIM_COLOR = Color.argb(0xB0, 0, 0, 0);

    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final int roundRectRadius;
    private final boolean touchOnFocusedView;
    private final int borderSize;
    private final int borderColor;
    private final int customLayout;
    private final OnViewInflateListener inflateListener;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final RectF focusRect = new RectF();
    private boolean hasFocusRect;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        roundRectRadius = builder.roundRectRadius;
        touchOnFocusedView = builder.touchOnFocusedView;
        borderSize = builder.borderSize;
        borderColor = builder.borderColor;
        customLayout = builder.customLayout;
        inflateListener = builder.inflateListener;
        setWillNotDraw(false);
        setClickable(true);
        // a click (as accessibility services and the start command's taps make) closes it too
        setOnClickListener(v -> hide());
        dimPaint.setColor(DIM_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Adds the overlay on top of the activity's window; does nothing if it is already shown. */
    public void show() {
        if (getParent() != null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (customLayout != 0) {
            View custom = LayoutInflater.from(activity).inflate(customLayout, this, false);
            addView(custom);
            if (inflateListener != null) {
                inflateListener.onViewInflated(custom);
            }
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the overlay. */
    private void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        hasFocusRect = false;
        if (focusView != null && focusView.getWidth() > 0 && focusView.getHeight() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            focusView.getLocationInWindow(target);
            getLocationInWindow(self);
            float x = target[0] - self[0];
            float y = target[1] - self[1];
            focusRect.set(x, y, x + focusView.getWidth(), y + focusView.getHeight());
            if (focusShape == FocusShape.CIRCLE) {
                float r = (float) Math.hypot(focusRect.width(), focusRect.height()) / 2f;
                float cx = focusRect.centerX();
                float cy = focusRect.centerY();
                focusRect.set(cx - r, cy - r, cx + r, cy + r);
            }
            hasFocusRect = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (hasFocusRect) {
            float radius = focusShape == FocusShape.CIRCLE ? focusRect.width() / 2f : roundRectRadius;
            dimPath.addRoundRect(focusRect, radius, radius, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
            if (borderSize > 0) {
                borderPaint.setStrokeWidth(borderSize);
                borderPaint.setColor(borderColor);
                canvas.drawRoundRect(focusRect, radius, radius, borderPaint);
            }
        } else {
            canvas.drawPath(dimPath, dimPaint);
        }
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onFocus = hasFocusRect && focusRect.contains(event.getX(), event.getY());
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (touchOnFocusedView && onFocus) {
                hide();
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                hide();
            }
        }
        return true;
    }

    /** Builds a {@link FancyShowCaseView}. */
    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius = 20;
        private boolean touchOnFocusedView;
        private int borderSize;
        private int borderColor = Color.WHITE;
        private int customLayout;
        private OnViewInflateListener inflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The view to highlight. */
        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        /** Corner radius of a {@link FocusShape#ROUNDED_RECTANGLE} highlight, in pixels. */
        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        /** The stand-in draws the highlight without animation in any case. */
        public Builder disableFocusAnimation() {
            return this;
        }

        /** Lets a touch on the highlighted area reach the focused view (and close the overlay). */
        public Builder enableTouchOnFocusedView(boolean enable) {
            touchOnFocusedView = enable;
            return this;
        }

        /** Width of the highlight's border, in pixels. */
        public Builder focusBorderSize(int size) {
            borderSize = size;
            return this;
        }

        public Builder focusBorderColor(int color) {
            borderColor = color;
            return this;
        }

        /** A layout shown on the overlay; the listener gets it once inflated. */
        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            customLayout = layoutResource;
            inflateListener = listener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
