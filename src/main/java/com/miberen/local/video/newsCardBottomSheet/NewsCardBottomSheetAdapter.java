/*
 * Fills bottom-sheet rows from NewsCardBottomSheetItemModel entries, each with a title, an
 * optional subtitle and an icon resource. Rows are inflated once and reused through a ViewHolder
 * kept in the view's tag.
 */
package com.miberen.local.video.newsCardBottomSheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miberen.local.video.R;

import java.util.List;

public class NewsCardBottomSheetAdapter extends BaseAdapter {

    private List<NewsCardBottomSheetItemModel> bootom_sheet_items;
    protected LayoutInflater inflater;

    /**
     * The inflater stays null when context is null; getView relies on it to build new rows.
     */
    public NewsCardBottomSheetAdapter(Context context, List<NewsCardBottomSheetItemModel> bootom_sheet_items) {
        this.bootom_sheet_items = bootom_sheet_items;
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    @Override
    public int getCount() {
        return bootom_sheet_items.size();
    }

    @Override
    public Object getItem(int position) {
        return bootom_sheet_items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    static class ViewHolder {
        TextView text;
        TextView subtitle;
        ImageView image;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating against parent with attachToRoot false keeps the layout's params without
            // adding the row to the parent itself.
            view = inflater.inflate(R.layout.newscardsheetbottomlistitems, parent, false);
            // Setting the tag before filling the holder works because the tag refers to the same
            // holder object.
            view.setTag(holder);

            holder.text = view.findViewById(R.id.bs_text);
            holder.subtitle = view.findViewById(R.id.bs_sub_text);
            holder.image = view.findViewById(R.id.bs_image);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.text.setText(bootom_sheet_items.get(position).getText());
        // An empty or null subtitle hides the line entirely. The else branch sets VISIBLE again
        // because a recycled row may still be GONE from an earlier item.
        if (TextUtils.isEmpty(bootom_sheet_items.get(position).getSubtitle())) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setText(bootom_sheet_items.get(position).getSubtitle());
            holder.subtitle.setVisibility(View.VISIBLE);
        }
        holder.image.setImageResource(bootom_sheet_items.get(position).getResourceId());
        return view;
    }
}
