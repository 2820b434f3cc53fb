package com.miberen.local.video.vesdk.publik.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;

/**
 * Base of the editor's list adapters: keeps the checked row (lastCheck), the listener told about
 * taps, and offers a row click listener that knows its row.
 *
 * @param <VH> view holder of the subclass
 */
public abstract class BaseRVAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Log tag, the subclass's simple name. */
    protected String TAG = getClass().getSimpleName();

    /** Position of the checked row; -1 when none. */
    protected int lastCheck = -1;

    /** Told about row taps; may be null. */
    @SuppressWarnings("rawtypes")
    protected OnItemClickListener mOnItemClickListener;

    @SuppressWarnings("rawtypes")
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Click listener of one row. The adapter tells it its row (setPosition) on every bind, since
     * rows are reused.
     */
    public abstract class BaseItemClickListener implements View.OnClickListener {

        protected int position;

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
