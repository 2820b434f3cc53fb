package com.miberen.local.video.customviews.customtoast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast with a coloured, rounded background that tells the kind of message at a glance.
 * The type argument of makeText picks the colour: {@link #DEFAULT}, {@link #SUCCESS},
 * {@link #WARNING} or {@link #ERROR}.
 */
public final class CustomToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int DEFAULT = 0;
    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;

    private CustomToast() {
    }

    /**
     * Builds (but does not show) a toast with the given message, duration and type.
     */
    public static Toast makeText(Context context, String message, int duration, int type) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = appContext.getResources().getDisplayMetrics().density;

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(colorFor(type));

        TextView textView = new TextView(appContext);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        int horizontal = Math.round(16 * density);
        int vertical = Math.round(10 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setBackground(background);

        Toast toast = new Toast(appContext);
        toast.setDuration(duration == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(textView);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, Math.round(64 * density));
        return toast;
    }

    private static int colorFor(int type) {
        switch (type) {
            case SUCCESS:
                return 0xE62E7D32;
            case WARNING:
                return 0xE6EF6C00;
            case ERROR:
                return 0xE6C62828;
            default:
                return 0xE6323232;
        }
    }
}
