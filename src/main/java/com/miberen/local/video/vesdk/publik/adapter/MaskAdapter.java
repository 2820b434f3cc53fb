package com.miberen.local.video.vesdk.publik.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miberen.local.video.databinding.VepubItemMaskSortLayoutBinding;

import java.util.List;
import java.util.Locale;

/**
 * Row of mask shapes in the mask panel; the checked one is highlighted and taps are reported to
 * the {@link OnClickListener} with the shape's index.
 */
public class MaskAdapter extends CheckedRowAdapter<String, VepubItemMaskSortLayoutBinding> {

    /** Told the index of the tapped shape. */
    public interface OnClickListener {
        void onItemListener(int position);
    }

    private OnClickListener mListener;

    public MaskAdapter() {
        super(0);
    }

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

    @Override
    protected VepubItemMaskSortLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return VepubItemMaskSortLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(VepubItemMaskSortLayoutBinding binding, int position) {
        String name = mList.get(position);
        binding.tvName.setText(name.isEmpty() ? name
                : name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1));
        boolean checked = position == mChecked;
        binding.tvName.setTextColor(checked ? Color.rgb(255, 92, 48) : Color.WHITE);
        binding.itemBorder.setSelected(checked);
        binding.icon.setVisibility(View.GONE);
    }

    @Override
    protected void onTap(int position) {
        check(position);
        if (mListener != null) {
            mListener.onItemListener(position);
        }
    }
}
