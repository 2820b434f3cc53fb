package com.miberen.local.video.vesdk.publik.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.adapter.MediaCheckedAdapter;

/**
 * Drag-to-reorder for the clip strip ({@link MediaCheckedAdapter}): a long press picks a clip up,
 * moving it reorders the strip, and letting go tells the adapter the move is finished. Optionally
 * clips can also be swiped away, and the first clip can be kept in place.
 */
public class RecycItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final MediaCheckedAdapter mAdapter;
    private final boolean mSwipeEnable;
    private final boolean mLockFirst;
    private boolean mMoved;

    /**
     * @param adapter     the strip
     * @param swipeEnable true to let clips be swiped off (reported as a delete)
     * @param lockFirst   true to keep the first clip in place
     */
    public RecycItemTouchHelperCallback(MediaCheckedAdapter adapter, boolean swipeEnable, boolean lockFirst) {
        mAdapter = adapter;
        mSwipeEnable = swipeEnable;
        mLockFirst = lockFirst;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (mLockFirst && viewHolder.getAdapterPosition() == 0) {
            return makeMovementFlags(0, 0);
        }
        int drag;
        int swipe;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipe = 0;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipe = ItemTouchHelper.UP;
        } else {
            drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipe = ItemTouchHelper.LEFT;
        }
        return makeMovementFlags(drag, mSwipeEnable ? swipe : 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || (mLockFirst && to == 0)) {
            return false;
        }
        mAdapter.onItemMove(from, to);
        mMoved = true;
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mSwipeEnable;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (mMoved) {
            mMoved = false;
            mAdapter.onMoveEnd();
        }
    }
}
