/*
 * Styled text view that hides itself SHOW_MS after it becomes shown, or when tapped.
 * onVisibilityChanged cancels any pending hide and schedules a new one whenever the view is shown,
 * so each showing restarts the three-second timer. Detaching from the window cancels it.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tip bubble of the editor (e.g. "drag to reorder", "tap to split"): white text on a rounded dark
 * background that hides itself a few seconds after it is shown, or at once when tapped.
 */
public class AutoView extends AppCompatTextView {

    private static final long SHOW_MS = 3000;

    /**
     * A single instance, so removeCallbacks can find and cancel the hide that was posted.
     */
    private final Runnable mHide = () -> setVisibility(GONE);

    public AutoView(Context context) {
        this(context, null);
    }

    public AutoView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xcc is 204 of 255, about 80% opaque black.
        background.setColor(0xcc000000);
        background.setCornerRadius(6 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setOnClickListener(v -> setVisibility(GONE));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs on any visibility change of this view or an ancestor; clearing first keeps at most
        // one hide pending.
        removeCallbacks(mHide);
        // isShown also checks ancestors, so a bubble that is hidden through its parent gets no
        // timer.
        if (isShown()) {
            postDelayed(mHide, SHOW_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mHide);
        super.onDetachedFromWindow();
    }
}
