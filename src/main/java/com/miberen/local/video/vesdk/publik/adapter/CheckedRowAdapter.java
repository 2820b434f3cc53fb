package com.miberen.local.video.vesdk.publik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the editor's lists with one checked row whose rows are view bindings: keeps the items
 * (mList) and the checked position (mChecked), inflates rows through
 * {@link #inflate(LayoutInflater, ViewGroup)}, fills them through {@link #bind(ViewBinding, int)}
 * and hands taps (at the row's current position) to {@link #onTap(int)}.
 *
 * @param <T> the items
 * @param <B> the row's binding
 */
public abstract class CheckedRowAdapter<T, B extends ViewBinding>
        extends RecyclerView.Adapter<CheckedRowAdapter.ViewHolder<B>> {

    protected final List<T> mList = new ArrayList<>();
    protected int mChecked;

    protected CheckedRowAdapter(int checked) {
        mChecked = checked;
    }

    /** A new row. */
    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    /** Shows the item at position in binding. */
    protected abstract void bind(B binding, int position);

    /** The row at position was tapped. */
    protected abstract void onTap(int position);

    /** Checks the row at position, redrawing it and the one checked before. */
    protected void check(int position) {
        int old = mChecked;
        mChecked = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder<B> holder, int position) {
        bind(holder.mBinding, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    onTap(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B mBinding;

        ViewHolder(B binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
