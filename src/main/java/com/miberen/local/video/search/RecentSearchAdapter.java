/*
 * Lists recent search labels in a list view, showing each label's alt label with a cross icon.
 * Tapping the cross reports the row position to the registered listener. The adapter does not
 * remove the item itself, so the owner must update the list through setItems and refresh the view.
 */
package com.miberen.local.video.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.myfeeds.Label;

import java.util.ArrayList;

public class RecentSearchAdapter extends BaseAdapter {
    private Activity mActivity;
    private ArrayList<Label> recentSearchList;

    private OnItemClickListener listener;


    public RecentSearchAdapter(Activity mActivity, ArrayList<Label> recentSearchList) {
        this.mActivity = mActivity;
        this.recentSearchList = recentSearchList;
    }

    public void addListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The row count follows the list size, so the list must not be null.
        return recentSearchList.size();
    }

    @Override
    public Object getItem(int i) {
        // Every row returns a null item and an id of 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // New rows are inflated without a parent and keep their holder in the view tag. Recycled
        // rows reuse that holder instead of searching for the views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.recent_search_text, null);
            holder = new ViewHolder();
            holder.txtitem = (TextView) convertView.findViewById(R.id.recenttxtitem);
            holder.imgcross = (ImageView) convertView.findViewById(R.id.imgcross);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtitem.setText(recentSearchList.get(position).getAltLabel());

        // A new listener is set on each bind so it captures the current position. A recycled row
        // therefore reports its new position.
        holder.imgcross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemRemoved(position);
                }
            }
        });


        return convertView;

    }

    /**
     * This only replaces the list reference and does not notify the view, so the caller must
     * refresh it.
     */
    public void setItems(ArrayList<Label> recentSearchList) {
        this.recentSearchList = recentSearchList;
    }

    private class ViewHolder {
        TextView txtitem;
        ImageView imgcross;
    }

    public interface OnItemClickListener {
        void onItemRemoved(int position);
    }
}
