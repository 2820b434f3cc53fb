/*
 * Filterable adapter for channel search suggestions. getFilter matches the query by name, ignoring
 * case, against the starting list, and publishResults swaps in the matches and redraws. getView
 * shows each item's alternate label in the regular font, with its image. labelsList and
 * dummyLables start as the same list; filtering replaces only labelsList, so dummyLables keeps
 * every starting item.
 */
package com.miberen.local.video.filters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChannelSearchAdapter extends BaseAdapter implements Filterable {

    private Activity activity;
    private List<ChannelModel> labelsList;
    /**
     * Holds the starting list for every search; filtering never reassigns it.
     */
    private List<ChannelModel> dummyLables;
    public ChannelSearchAdapter(Activity activity, List<ChannelModel> labelsList) {
        this.activity = activity;
        this.labelsList = labelsList;
        this.dummyLables = labelsList;
    }

    @Override
    public int getCount() {
        // labelsList becomes null after a null or "" query, because values is left unset; the
        // count is then 0.
        return labelsList == null ? 0 : labelsList.size();
    }

    @Override
    public Filter getFilter() {
        return new  Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null query, or one equal to "", returns empty FilterResults.
                if(charSequence != null && (!charSequence.equals(""))) {
                    String filterString = charSequence.toString().toLowerCase();
                    List<ChannelModel> filterList = new ArrayList<>();
                    // A query of only spaces shows the full starting list. Any other query is
                    // matched, ignoring case, against the full starting list in dummyLables.
                    if(filterString.trim().length() == 0 || filterString == null) {
                        // These values are replaced at the end of this block by filterList, which
                        // holds the same items.
                        filterResults.count = dummyLables.size();
                        filterResults.values = dummyLables;
                        filterList.addAll(dummyLables);
                    } else {
                        // Example: the query "Spo" becomes "spo" and matches a name such as
                        // "Sports One".
                        for (int i = 0; i < dummyLables.size(); i++) {
                            ChannelModel channelModel = dummyLables.get(i);
                            if (channelModel.getName().toLowerCase().contains(filterString.toLowerCase())) {
                                filterList.add(dummyLables.get(i));
                            }
                        }
                    }
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                }
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A null values here leaves labelsList null, and getCount then reports 0.
                labelsList = (List<ChannelModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return labelsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }
    private static class ViewHolder {
        TextView tvLableName;
        ImageView imgLabel;
    }



    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh holder is made on each call, but for recycled views it is replaced by the one in
        // the tag.
        ViewHolder holder = new ViewHolder();
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the row's root layout params are not resolved
            // against the list.
            view = inflater.inflate(R.layout.labels_list_item, null);
            holder.tvLableName = (TextView) view.findViewById(R.id.tvLabelName);
            holder.imgLabel = (ImageView)view.findViewById(R.id.ivLabels);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();

        ChannelModel labelModel = (ChannelModel) getItem(position);
        holder.tvLableName.setText(labelModel.getAltLabel());
        AppContext.getInstance().setRegularFont(holder.tvLableName);
        // The image loads only when the activity is still usable by Glide.
        if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity).load(labelModel.getImageurl()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.imgLabel);
        }
        return view;
    }
}
