package com.miberen.local.video.oldSdkPackage.ui;

import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A grid whose items can be put in another order: a long press picks an item up, and dropping it
 * on another item reports the move to the {@link OnReorderListener} (which changes the data and
 * the adapter).
 */
public class DraggableGridView extends GridView {

    /** Told that the item at from was dropped on the place of to. */
    public interface OnReorderListener {
        void onReorder(int from, int to);
    }

    private OnReorderListener mListener;
    private int mDragPosition = INVALID_POSITION;

    public DraggableGridView(Context context) {
        this(context, null);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startMove(view, position);
            }
        });
        setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                return handleDrag(event);
            }
        });
    }

    public void setOnReorderListener(OnReorderListener listener) {
        mListener = listener;
    }

    /** Whether the item at position may be picked up or dropped on. */
    protected boolean isMovable(int position) {
        return true;
    }

    private boolean startMove(View view, int position) {
        if (!isMovable(position)) {
            return false;
        }
        mDragPosition = position;
        return view.startDragAndDrop(ClipData.newPlainText("position", String.valueOf(position)),
                new DragShadowBuilder(view), null, 0);
    }

    private boolean handleDrag(DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return mDragPosition != INVALID_POSITION;
            case DragEvent.ACTION_DROP:
                int target = pointToPosition((int) event.getX(), (int) event.getY());
                if (target != INVALID_POSITION && target != mDragPosition && isMovable(target)
                        && mListener != null) {
                    mListener.onReorder(mDragPosition, target);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                mDragPosition = INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }
}
