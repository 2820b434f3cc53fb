/*
 * Backs a list of channels where each row shows a name, an image and a toggle, and the user may
 * select up to five channels. The selection is kept as id strings in one list. The constructor
 * seeds it from the saved preference for the given channel type, row taps add or remove ids, and
 * getView reads it to set each toggle. filter narrows the shown list by name against a full copy
 * taken at construction. getCheckedGenres turns the selection into integers for the caller.
 */
package com.miberen.local.video.homefilters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.utils.ArticlePageViews;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

class ChannelHomeAdapter extends BaseAdapter {
    private boolean isClickfromList = true;
    /**
     * Selected channel ids as strings; this list alone decides each toggle's checked state, and
     * the click handler caps it at five.
     */
    private ArrayList<String> strings = new ArrayList<String>();
    /**
     * Integer ids parsed from a comma-separated saved value; cbchecked searches this list, not
     * strings.
     */
    private ArrayList<Integer> sharedpreflist = new ArrayList<Integer>();
    private ArrayList<String> sharedprefList1 = new ArrayList<String>();
    private int channelId;
    private int channelSelection = 0;
    /**
     * Reset to the selection size on each click before being compared with the limit.
     */
    private int globalcount = 0;
    private int channeltype;
    Activity activity;
    /**
     * Same list object the caller passed in, so filter's clear and refill change the caller's list
     * too; arraylist is the unfiltered copy it is rebuilt from.
     */
    List<ChannelModel> channelList;
    List<ChannelModel> arraylist;

    ChannelHomeAdapter(Activity activity, List<ChannelModel> sitesList, int channeltype) {
        this.activity = activity;
        this.channeltype = channeltype;
        this.channelList = sitesList;
        this.arraylist = new ArrayList<ChannelModel>();
        // Copy taken before any filtering; each later filter starts from this full set.
        this.arraylist.addAll(sitesList);
        sharedpreflist = new ArrayList<Integer>();
        shredvalues(channeltype);
    }

    /**
     * Linear search over ids loaded from a comma-separated value; an id saved alone, without a
     * comma, is not in this list and returns false.
     */
    public boolean cbchecked(int childid) {
        for (int i = 0; i < sharedpreflist.size(); i++) {
            if (childid == sharedpreflist.get(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties all three selection lists so the redraw shows every toggle unchecked; the channel
     * list itself is kept.
     */
    public void clearFilter() {
        strings.clear();
        sharedprefList1.clear();
        sharedpreflist.clear();

        notifyDataSetChanged();
    }

    protected void filter(String countryCode) {
        isClickfromList = false;
        channelList.clear();
        // An empty query restores the whole copy; otherwise names are matched by case-insensitive
        // substring, so "new" keeps both "Newsline" and "Good News".
        if (countryCode.length() == 0) {

            channelList.addAll(arraylist);

        } else {
            for (ChannelModel wp : arraylist) {
                if (wp.getName().toLowerCase().contains(countryCode.toLowerCase())) {
                    channelList.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    public ArrayList<Integer> getCheckedGenres() {
        ArrayList<Integer> checkedGenres = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {

            {
                // Each stored id is parsed back; a non-numeric entry throws NumberFormatException.
                checkedGenres.add(Integer.parseInt(strings.get(i)));

            }
        }


        return checkedGenres;
    }

    @Override
    public Object getItem(int position) {
        return channelList.get(position);
    }

    @Override
    public int getCount() {
        return channelList.size();
    }

    CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked == true) {

                buttonView.setChecked(true);
                mSparseBooleanArray.put((Integer) buttonView.getTag(), isChecked);

            } else {

                buttonView.setChecked(false);
            }
        }
    };
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        String genreId = "";
        // Views are inflated and looked up only for a new row; recycled rows reuse the holder
        // stored in the view tag.
        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.filters_home_listitem, null);
            holder.tvChannelName = (TextView) view.findViewById(R.id.tvFilterName);
            holder.tbChannel = (ToggleButton) view.findViewById(R.id.cbFilter);
            holder.imChannel = (ImageView) view.findViewById(R.id.ivFilter);
            view.setTag(holder);
            view.setTag(R.id.cbFilter, holder.tbChannel);
            view.setTag(R.id.ivFilter, holder.imChannel);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Tag the toggle with its position
        holder.tbChannel.setTag(Integer.valueOf(i));
        Log.v("strings.size", "strings.size" + strings.size());

        ChannelModel channel = (ChannelModel) getItem(i);

        boolean result = false;


        genreId = String.valueOf(channel.getId());
        // A row is checked only if its id equals a stored id; blank entries are skipped so
        // parseInt never sees them. With strings ["3","8"], the row for channel 8 is checked.
        if (strings != null && !strings.isEmpty()) {
            for (int j = 0; j < strings.size(); j++) {
                if (!TextUtils.isEmpty(strings.get(j))) {
                    if (channel.getId() == Integer.parseInt(strings.get(j))) {
                        result = true;
                        break;
                    }
                }
            }
        }

        // Set on every bind because a recycled view still carries the previous row's toggle state.
        holder.tbChannel.setChecked(result);

        holder.tvChannelName.setText(channel.getAltLabel());

        ArticlePageViews.setChannelName(holder.tvChannelName, String.valueOf(channel.getLanguageId()));
        // Without an image url, Glide is given null so it shows the placeholder; if the activity
        // can't host Glide, the placeholder is set directly.
        if (channel.getImageurl() != null) {
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity).load(channel.getImageurl()).placeholder(R.drawable.placeholder).
                        error(R.drawable.placeholder).into(holder.imChannel);
            }

        } else if (Utils.isValidContextForGlide(activity)) {
            Glide.with(activity).load((String) null).placeholder(R.drawable.placeholder).
                    error(R.drawable.placeholder).into(holder.imChannel);
        } else {
            holder.imChannel.setImageResource(R.drawable.placeholder);
        }

        final String finalGenreId = genreId;
        final ViewHolder finalHolder = holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed from the selection on each tap, so the count can't drift between
                // taps.
                if (strings != null)
                    globalcount = strings.size();

                // The toggle's current state decides the action: a checked row is removed from the
                // selection and unchecked.
                if (finalHolder.tbChannel.isChecked()) {
                    if (strings != null) removeArrayListPosition(finalGenreId);

                    globalcount--;
                    finalHolder.tbChannel.setChecked(false);

                } else if (globalcount < 5 && strings.size() < 5) {

                    // Reached only with fewer than five selected, so a fifth pick is accepted and
                    // a sixth shows the toast; the contains check keeps ids unique.
                    if (!strings.contains(finalGenreId)) {
                        strings.add(finalGenreId);
                    }
                    globalcount++;

                    finalHolder.tbChannel.setChecked(true);


                } else {

                    Toast.makeText(activity, activity.getResources().getString(R.string.fliterselectmaxchannels), Toast.LENGTH_SHORT).show();
                }


            }


        });
        return view;
    }

    /**
     * Compares each entry with the given id string and removes matches by index.
     */
    public void removeArrayListPosition(String productid) {
        if (!strings.isEmpty()) {
            for (int i = 0; i < strings.size(); i++) {
                if (strings.get(i).equals(productid)) {
                    strings.remove(i);
                }
            }
        }
    }

    /**
     * Writes the id under the "channel" key of the host activity's filters; the constructor's
     * activity must be a FilterHomeActivity or the cast throws ClassCastException.
     */
    protected void setSelectedIndex(int id) {

        ((FilterHomeActivity) activity).filters.put("channel", id);
    }

    /**
     * Holds a row's views so findViewById runs only when the row is first inflated.
     */
    private static class ViewHolder {
        ToggleButton tbChannel;
        TextView tvChannelName;
        ImageView imChannel;


    }

    public void setIsClickfromList(boolean isClickfromList) {
        this.isClickfromList = isClickfromList;

    }

    /**
     * Type 1 reads the channel preference and type 2 the news player one; any other type leaves
     * the selection empty. A saved "4,9" gives sharedpreflist [4,9] and strings ["4","9"], while a
     * saved "4" gives channelId 4 and strings ["4"] only.
     */
    public void shredvalues(int channeltype) {
        String channel = null;
        if (channeltype == 1) {
            channel = HomeSharedPref.getInstance().getChannel();

        } else if (channeltype == 2) {
            channel = HomeSharedPref.getInstance().getnewsplayerChannel();
        }


        if (channel != null && channel.contains(",")) {

            // Each part goes through parseInt, so a value with an empty part such as "4,,9" throws
            // NumberFormatException.
            String addarray1[] = channel.split(",");

            for (int i = 0; i < addarray1.length; i++) {
                sharedpreflist.add(Integer.parseInt(addarray1[i]));
                sharedprefList1.add(addarray1[i]);
            }
            strings.addAll(sharedprefList1);
        } else {
            if (channel != null && !channel.isEmpty()) {
                channelId = Integer.parseInt(channel);
                strings.add(channelId + "");
            }
        }


    }
}
