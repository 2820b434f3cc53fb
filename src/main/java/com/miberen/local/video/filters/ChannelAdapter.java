/*
 * Backs the channel list on the filter screen. Each row shows a channel's alternate label, an
 * image and a toggle, and the single selected channel id lives under "channel" in FilterActivity's
 * filters map. filter narrows the shown rows by name from a snapshot taken at construction.
 * ChannelFragment sets isClickfromList before notifyDataSetChanged on a row tap so that the next
 * getView flips that row, and search input clears the flag. The activity passed in must be a
 * FilterActivity, because it is cast to one.
 */
package com.miberen.local.video.filters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ArticlePageViews;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends BaseAdapter{

    Activity activity;
    /**
     * This is the caller's own list, not a copy, so filter clears and refills the caller's list
     * too. ChannelFragment indexes clicks into that same list, so positions match the shown rows.
     */
    List<ChannelModel> channelList;
    /**
     * A snapshot of every item at construction; filter always rebuilds from this and never from
     * channelList.
     */
    List<ChannelModel> arraylist;

    private boolean isClickfromList = true;

    public ChannelAdapter(Activity activity, List<ChannelModel> list) {
        this.activity = activity;
        this.channelList = list;
        this.arraylist = new ArrayList<>();
        arraylist.addAll(list);
    }

    /**
     * Clears the click flag first so the redraw cannot flip a selection. Example: "ne" keeps every
     * item whose name contains "ne", ignoring case; an empty text restores all items. It matches
     * on getName, while rows display getAltLabel.
     */
    protected void filter(String text) {
        isClickfromList = false;
        channelList.clear();
        if (text.length() == 0) {
            channelList.addAll(arraylist);
        }
        else{
            for (ChannelModel wp : arraylist) {
                if (wp.getName().toLowerCase().contains(text.toLowerCase())) {
                    channelList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return channelList.size();
    }

    @Override
    public Object getItem(int i) {
        return channelList.get(i);
    }

    @Override
    public long getItemId(int i) {

        // Every row reports id 0.
        return 0;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and looks up views only when there is no recycled view; otherwise the holder
        // comes back from the view's tag.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.filters_home_listitem, viewGroup, false);
            holder.tvChannelName = (TextView) view
                    .findViewById(R.id.tvFilterName);
            holder.tbChannel = (ToggleButton) view
                    .findViewById(R.id.cbFilter);
            holder.imChannel = (ImageView) view
                    .findViewById(R.id.ivFilter);
            view.setTag(holder);
            // The toggle and image are also stored under keyed tags, next to the holder in the
            // plain tag.
            view.setTag(R.id.cbFilter, holder.tbChannel);
            view.setTag(R.id.ivFilter, holder.imChannel);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ChannelModel channelModel = (ChannelModel) getItem(i);
        holder.tvChannelName.setText(channelModel.getAltLabel());

        ArticlePageViews.setChannelName(holder.tvChannelName, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));

        // When the URL is null, Glide is given null so that the placeholder shows and replaces any
        // image left on a recycled row; without a usable context, the placeholder is set directly.
        if(channelModel.getImageurl()!=null) {
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity).load(channelModel.getImageurl()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.imChannel);
            }
        } else if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity).load((String) null).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(holder.imChannel);
        } else {
            holder.imChannel.setImageResource(R.drawable.placeholder);
        }

        // The stored value is a channel id, and 0 means nothing is selected. Only a redraw caused
        // by a list click flips the matching row: checked goes to unchecked and stores 0,
        // unchecked goes to checked and stores the id. The flag is cleared once the row flips, and
        // later redraws show the matching row as checked.
        if (((FilterActivity) activity).filters.get("channel") != null) {
            if (((FilterActivity) activity).filters.get("channel").intValue() == channelModel.getId()) {
                    if(isClickfromList) {
                        isClickfromList = false;
                        if (holder.tbChannel.isChecked()) {
                            holder.tbChannel.setChecked(false);
                            ((FilterActivity) activity).filters.put("channel", 0);
                        } else {
                            holder.tbChannel.setChecked(true);
                            ((FilterActivity) activity).filters.put("channel", channelModel.getId());
                        }
                    } else {
                        holder.tbChannel.setChecked(true);
                    }
            } else
                holder.tbChannel.setChecked(false);
        }

        return view;
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView tvChannelName;
        ToggleButton tbChannel;
        ImageView imChannel;
    }
    /**
     * Despite the parameter name, callers pass a channel id, not a list position, and it goes
     * straight into the filters map.
     */
    protected void setSelectedIndex(int index) {
        ((FilterActivity) activity).filters.put("channel", index);
    }

    /**
     * The fragment sets this to true just before redrawing after a row tap, and sets it to false
     * on search input.
     */
    public void setIsClickfromList(boolean isClickfromList) {
        this.isClickfromList = isClickfromList;
    }
}
