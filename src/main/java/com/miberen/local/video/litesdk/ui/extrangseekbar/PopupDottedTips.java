package com.miberen.local.video.litesdk.ui.extrangseekbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A one-off tip shown over the editor (a layout of its own, e.g. a dotted frame with a hint).
 * A tap on it, or {@link #dismissPopOSD()}, closes it.
 */
public class PopupDottedTips {

    private final PopupWindow mPopupWindow;

    /**
     * @param layoutRes the tip's layout
     * @param width     its width in pixels
     * @param height    its height in pixels
     */
    public PopupDottedTips(Context context, int layoutRes, int width, int height) {
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        mPopupWindow = new PopupWindow(content, width, height, false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        content.setOnClickListener(v -> dismissPopOSD());
    }

    /** Shows the tip in the anchor's window at (x, y) from the given gravity. */
    public void showPopup(View anchor, int x, int y, int gravity) {
        if (anchor.getWindowToken() == null) {
            // Not attached yet: show it once the anchor is.
            anchor.post(() -> {
                if (anchor.getWindowToken() != null && !mPopupWindow.isShowing()) {
                    mPopupWindow.showAtLocation(anchor, gravity, x, y);
                }
            });
            return;
        }
        mPopupWindow.showAtLocation(anchor, gravity, x, y);
    }

    /** Closes the tip if it is shown. */
    public void dismissPopOSD() {
        if (mPopupWindow.isShowing()) {
            try {
                mPopupWindow.dismiss();
            } catch (IllegalArgumentException e) {
                // The window it was shown in is already gone.
            }
        }
    }
}
