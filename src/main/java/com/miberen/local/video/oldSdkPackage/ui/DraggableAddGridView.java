package com.miberen.local.video.oldSdkPackage.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link DraggableGridView} whose last cell is the "add" button: it cannot be picked up and
 * nothing can be dropped on it.
 */
public class DraggableAddGridView extends DraggableGridView {

    public DraggableAddGridView(Context context) {
        super(context);
    }

    public DraggableAddGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isMovable(int position) {
        return getAdapter() == null || position < getAdapter().getCount() - 1;
    }
}
