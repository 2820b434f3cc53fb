/*
 * Gives a Fresco view circular rounding parameters at construction. It rebuilds them whenever the
 * selected state actually changes, adding a 2 dp ring only while selected.
 */
package com.miberen.local.video.vesdk.publik.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view that shows its picture as a circle and draws a coloured ring around it while
 * selected (setSelected), for effect and MV items loaded from the network.
 */
public class ExtCircleSimpleDraweeView extends SimpleDraweeView {

    private static final int SELECTED_COLOR = 0xffff6600;

    public ExtCircleSimpleDraweeView(Context context) {
        super(context);
        init();
    }

    public ExtCircleSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExtCircleSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        updateRounding();
    }

    private void updateRounding() {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // Skips styling when no hierarchy is available.
        if (hierarchy == null) {
            return;
        }
        // Fresh circle parameters each time, so deselecting drops the border that an earlier
        // selection added.
        RoundingParams params = RoundingParams.asCircle();
        if (isSelected()) {
            float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            params.setBorder(SELECTED_COLOR, width);
        }
        hierarchy.setRoundingParams(params);
    }

    @Override
    public void setSelected(boolean selected) {
        // Compared before the parent call, because afterwards isSelected already returns the new
        // value and no change would be seen.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed) {
            updateRounding();
        }
    }
}
