package com.miberen.local.video.litesdk.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.vesdk.publik.adapter.BaseRVAdapter;

import java.util.ArrayList;

/**
 * Base of the lists whose rows are one line of text each: keeps the items (mList), makes the row
 * through {@link #createRow(ViewGroup)}, fills it through {@link #bindRow(TextView, int)} and
 * hands taps to {@link #onRowClick(int)}.
 *
 * @param <T> the items
 */
public abstract class TextRowAdapter<T> extends BaseRVAdapter<TextRowAdapter.ViewHolder> {

    protected final ArrayList<T> mList = new ArrayList<>();

    /** A new, styled row. */
    protected abstract TextView createRow(ViewGroup parent);

    /** Shows the item at position in row. */
    protected abstract void bindRow(TextView row, int position);

    /** The row at position was tapped. */
    protected abstract void onRowClick(int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = createRow(parent);
        ClickListener listener = new ClickListener();
        textView.setOnClickListener(listener);
        textView.setTag(listener);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((ClickListener) holder.itemView.getTag()).setPosition(position);
        bindRow(holder.text, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }

    private class ClickListener extends BaseItemClickListener {
        @Override
        public void onClick(View v) {
            onRowClick(position);
        }
    }
}
