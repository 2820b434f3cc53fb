package com.miberen.local.video.vesdk.publik.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.databinding.VepubItemMaskSortLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Row of mask shapes in the mask panel; the checked one is highlighted and taps are reported to
 * the {@link OnClickListener} with the shape's index.
 */
public class MaskAdapter extends RecyclerView.Adapter<MaskAdapter.ViewHolder> {

    /** Told the index of the tapped shape. */
    public interface OnClickListener {
        void onItemListener(int position);
    }

    private final List<String> mList = new ArrayList<>();
    private int mChecked = 0;
    private OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /** Replaces the shapes and checks the one at checked. */
    public void addAll(List<String> list, int checked) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mChecked = checked;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(VepubItemMaskSortLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String name = mList.get(position);
        holder.mBinding.tvName.setText(name.isEmpty() ? name
                : name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1));
        boolean checked = position == mChecked;
        holder.mBinding.tvName.setTextColor(checked ? Color.rgb(255, 92, 48) : Color.WHITE);
        holder.mBinding.itemBorder.setSelected(checked);
        holder.mBinding.icon.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int old = mChecked;
                mChecked = pos;
                notifyItemChanged(old);
                notifyItemChanged(pos);
                if (mListener != null) {
                    mListener.onItemListener(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final VepubItemMaskSortLayoutBinding mBinding;

        ViewHolder(VepubItemMaskSortLayoutBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
