/*
 * Lists CommunityLabelInfo entries with a name, a type label, an image and a radio icon, and lets
 * the user toggle each one in a selection map shared with the caller. The map key is the entry id
 * and the community type id joined by a comma, for example "42,10". getView keeps one
 * LocationViewHolder per row view, and setData rebinds its text, image and icon and sets a new
 * click listener for the current position. A click posts "selection" on the bus, then adds or
 * removes the entry in labelsMap and swaps the icon at once.
 */
package com.miberen.local.video.location;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.miberen.local.video.MetaDataImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;
import java.util.Map;

/**
 * Location Adapter used to display textview as a String.
 */
public class LocationAdapter extends BaseAdapter {

    private Context context;
    private List<CommunityLabelInfo> strings;
    /**
     * This is the same map object the caller passed in, so selections made here are visible to the
     * caller.
     */
    private Map<String, CommunityLabelInfo>labelsMap;

    public LocationAdapter(Context context, List<CommunityLabelInfo> strings, Map<String, CommunityLabelInfo>labelsMap) {
        this.context = context;
        this.strings = strings;
        this.labelsMap = labelsMap;
    }

    private static class LocationViewHolder {

        private View view;
        private Context holdercontext;
        private List<CommunityLabelInfo> string_array;
        TextView locationName;
        TextView locationType;
        private ImageView selctionImg;
        private SelectableRoundedImageView lableImg;
        private Map<String, CommunityLabelInfo>labelsMap;

        public LocationViewHolder(Context holdercontext, View view, List<CommunityLabelInfo> strings, Map<String, CommunityLabelInfo> labelsMap) {
            this.holdercontext = holdercontext;
            this.view = view;
            this.string_array = strings;
            locationName = (TextView) this.view.findViewById(R.id.location_name);
            locationType = (TextView) this.view.findViewById(R.id.typemodel);
            selctionImg = (ImageView) this.view.findViewById(R.id.selection_img);
            lableImg = (SelectableRoundedImageView) this.view.findViewById(R.id.label_img);
        }
    }

    private void setData(final LocationViewHolder holder, final int position, final List<CommunityLabelInfo> communityLabelInfos) {

        // Both labels use the font for the entry's language id.
        TypefaceUtils.setFontRegular(holder.locationName,context,communityLabelInfos.get(position).getLanguageId());
        TypefaceUtils.setFontRegular(holder.locationType,context,communityLabelInfos.get(position).getLanguageId());
        holder.locationName.setText(communityLabelInfos.get(position).getName());
        // Maps the community type id to a label. Level-2 genre, genre and topic share the topic
        // text, and a type not listed here leaves the label as it was on the recycled view.
        CommunityTypeEnum communityTypeEnum = LabelHelper.getCommunityTypeEnumForId(communityLabelInfos.get(position).getCommunityTypeId());
        switch (communityTypeEnum) {
            case LEVEL2GENRE:
            case GENRE:
            case TOPIC:
                holder.locationType.setText(R.string.topic);
                break;
            case CHANNEL:
                holder.locationType.setText(R.string.channel);
                break;
            case KEYWORD:
                holder.locationType.setText(R.string.keyword);
                break;
            case DISTRICT:
                holder.locationType.setText(R.string.district);
                break;
            case MANDAL:
                holder.locationType.setText(R.string.mandal);
                break;
            case CITY:
                holder.locationType.setText(R.string.city);
                break;
            case STATE:
                holder.locationType.setText(R.string.state);
                break;
        }

        // Rows with an image URL load it through MetaDataImageLoader with the lite options.
        // Otherwise the placeholder replaces whatever image the recycled view held.
        if (!TextUtils.isEmpty(communityLabelInfos.get(position).getImageUrl())) {
            com.miberen.local.video.MetaDataImageLoader.getInstance().displayImage(communityLabelInfos.get(position).getImageUrl(),
                    holder.lableImg, Utils.getDisplayImageOptionsLite());
        } else {
            holder.lableImg.setImageResource(R.drawable.placeholder);
        }
        // A null or empty name is shown as "", overwriting the name set above.
        if (!TextUtils.isEmpty(communityLabelInfos.get(position).getName())) {
            holder.locationName.setText(communityLabelInfos.get(position).getName());
        } else {
            holder.locationName.setText("");
        }
        // Selected state comes from the key being in labelsMap. Unselected rows use the dark off
        // icon when night mode is 0 and the light one otherwise.
        if (labelsMap.containsKey(communityLabelInfos.get(position).getId()+ ","+ communityLabelInfos.get(position).getCommunityTypeId())){
            holder.selctionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
        } else {
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                holder.selctionImg.setImageResource(R.drawable.ic_radio_off_dark);
            } else {
                holder.selctionImg.setImageResource(R.drawable.ic_radio_off_light);
            }
        }

        // A new listener is attached on every bind, replacing the one from the view's previous
        // position, and it captures this holder and position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bus event is posted before the map changes.
                BusHandler.getInstance().getBus().post("selection");
                if (labelsMap.containsKey(communityLabelInfos.get(position).getId()+ ","+ communityLabelInfos.get(position).getCommunityTypeId())){
                    labelsMap.remove(communityLabelInfos.get(position).getId()+ "," +
                            communityLabelInfos.get(position).getCommunityTypeId());
                    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                        holder.selctionImg.setImageResource(R.drawable.ic_radio_off_dark);
                    } else {
                        holder.selctionImg.setImageResource(R.drawable.ic_radio_off_light);
                    }
                } else {
                    // Before the entry is stored, its own name is shortened by getFollowName, so
                    // the item held in the list changes too.
                    communityLabelInfos.get(position).setName(getFollowName(communityLabelInfos.get(position).getName(), communityLabelInfos.get(position).getCommunityTypeId()));
                    labelsMap.put(communityLabelInfos.get(position).getId()+ "," +
                                    communityLabelInfos.get(position).getCommunityTypeId() , communityLabelInfos.get(position));
                    holder.selctionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
                }
            }
        });
    }

    /**
     * For community type ids "10", "11" and "12", keeps only the text before the first comma, so
     * "Springfield, North" becomes "Springfield". Other types, and null or empty input, are
     * returned unchanged. A name made only of commas splits to an empty array and is also returned
     * whole.
     */
    private String getFollowName(String followName, String communityTypeId){
        if (TextUtils.isEmpty(followName) || TextUtils.isEmpty(communityTypeId)) {
            return followName;
        }
        if (communityTypeId.equals("10") || communityTypeId.equals("11") || communityTypeId.equals("12")){
            String[]split = followName.split(",");
            if (split.length > 0) {
                followName = split[0];
            }
        }
        return followName;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        if (strings == null) {
            return 0;
        }

        if (strings.size() == 0) {
            return 0;
        }
        return strings.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return strings.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LocationViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.location_items, null);
            holder = new LocationViewHolder(context, convertView, strings, labelsMap);

            convertView.setTag(holder);
        } else {
            holder = (LocationViewHolder) convertView.getTag();
        }

        // Any exception while binding is printed, and the partly bound view is still returned.
        try {
            setData(holder, position, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }
}
