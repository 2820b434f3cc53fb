/*
 * Shows the popup at a position computed from the anchor's bounds and the measured size of the
 * content. Offsets start from the anchor's bottom-left corner. With fitInScreen they are relative
 * offsets for showAsDropDown with clipping on. Otherwise they are absolute window coordinates for
 * showAtLocation.
 */
package com.miberen.local.video.oldSdkPackage.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * A popup window placed relative to an anchor view: above, below or centred on it vertically,
 * and left of, right of, centred on or aligned with it horizontally.
 */
public class CustomPopupWindow extends PopupWindow {

    public static final int VERTICAL_CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;

    public static final int HORIZONTAL_CENTER = 0;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    public CustomPopupWindow(int width, int height) {
        super(width, height);
    }

    /**
     * Shows the popup next to anchor.
     *
     * @param vertPos     one of the VERTICAL_ constants
     * @param horizPos    one of the HORIZONTAL_ constants
     * @param fitInScreen whether the popup is moved to stay inside the screen
     */
    public void showOnAnchor(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View content = getContentView();
        // The content view must already be set. Measuring it gives real pixel sizes even when the
        // popup's width or height is WRAP_CONTENT, which the offset arithmetic needs.
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = 0;
        int y = 0;
        if (!fitInScreen) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            x = location[0];
            // Start at the anchor's bottom-left in window coordinates; the drop-down path starts
            // from the same corner implicitly, so both share the offsets below.
            y = location[1] + anchor.getHeight();
        }
        switch (vertPos) {
            case VERTICAL_ABOVE:
                // Example with the anchor top at 500, anchor height 100 and popup height 200: y
                // starts at 600. ABOVE gives 300, so the popup ends at 500. ALIGN_BOTTOM gives
                // 400, CENTER gives 450 (both centres at 550), ALIGN_TOP gives 500 and BELOW stays
                // at 600.
                y -= height + anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y -= height;
                break;
            case VERTICAL_CENTER:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
            case VERTICAL_ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VERTICAL_BELOW:
            default:
                break;
        }
        switch (horizPos) {
            case HORIZONTAL_LEFT:
                // Horizontally x starts at the anchor's left edge: LEFT ends the popup there,
                // ALIGN_RIGHT lines up the right edges, CENTER centres it, and RIGHT starts it at
                // the anchor's right edge.
                x -= width;
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
            case HORIZONTAL_CENTER:
                x += anchor.getWidth() / 2 - width / 2;
                break;
            case HORIZONTAL_RIGHT:
                x += anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_LEFT:
            default:
                break;
        }
        if (fitInScreen) {
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    private static int measureSpec(int size) {
        // WRAP_CONTENT is measured unbounded so the content takes its natural size; other values
        // are exact, with negative ones clamped to 0.
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.max(0, size), View.MeasureSpec.EXACTLY);
    }
}
