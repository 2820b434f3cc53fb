/*
 * Binds each channel label to a row showing its image, name and a tick icon, and turns taps on a
 * row into adds and removes on the selection map it was given. A label counts as selected when the
 * map holds the key "id,communityTypeId"; for example, id 12 and type 3 give the key "12,3". The
 * map is used by reference, so its changes are seen by any other holder of it. onCreateViewHolder
 * inflates a row and caches its child views in ChannelViewHolder, and onBindViewHolder passes the
 * label at each position to setChannelsData.
 */
package com.miberen.local.video.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.MetaDataImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Utils;

import java.util.List;
import java.util.Map;

public class ChannelPrefernceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CommunityLabelInfo> channelList;
    private Map<String, CommunityLabelInfo> labelsMap;

    public ChannelPrefernceAdapter(Context context, List<CommunityLabelInfo> channelList, Map<String, CommunityLabelInfo> labelsMap) {
        this.context = context;
        this.channelList = channelList;
        this.labelsMap = labelsMap;
    }

    /**
     * Apart from the early return for a null label, every path sets the image, name, tick and
     * click listener, so a recycled row does not keep what it showed for its previous label.
     */
    private void setChannelsData(final ChannelViewHolder channelViewHolder, final CommunityLabelInfo communityLabelInfo) {
        if (communityLabelInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(communityLabelInfo.getImageUrl())) {
            MetaDataImageLoader.getInstance().displayImage(communityLabelInfo.getImageUrl(), channelViewHolder.lableImg, Utils.getDisplayImageOptionsLite());
        } else {
            channelViewHolder.lableImg.setImageResource(R.drawable.placeholder);
        }

        if (!TextUtils.isEmpty(communityLabelInfo.getName())) {
            channelViewHolder.nameTxt.setText(communityLabelInfo.getName());
        } else {
            channelViewHolder.nameTxt.setText("");
        }
        // A row is selectable only when both id and community type id are non-empty, since the map
        // key is built from them; otherwise the tick is cleared and taps are ignored.
        if (labelsMap != null && communityLabelInfo != null && !TextUtils.isEmpty(communityLabelInfo.getId()) && !TextUtils.isEmpty(communityLabelInfo.getCommunityTypeId())) {
            if(labelsMap.containsKey(communityLabelInfo.getId() + "," + communityLabelInfo.getCommunityTypeId())){
                channelViewHolder.selctionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
            } else {
                // The unselected icon follows the night mode setting: 0 picks the dark icon, and
                // any other value the light one.
                if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                    channelViewHolder.selctionImg.setImageResource(R.drawable.ic_radio_off_dark);
                } else {
                    channelViewHolder.selctionImg.setImageResource(R.drawable.ic_radio_off_light);
                }
            }

            // Toggles membership directly, changing the map entry and this row's icon together
            // without calling notify on the adapter.
            channelViewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(labelsMap.containsKey(communityLabelInfo.getId() + "," + communityLabelInfo.getCommunityTypeId())) {
                        labelsMap.remove(communityLabelInfo.getId() + "," + communityLabelInfo.getCommunityTypeId());
                        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                             channelViewHolder.selctionImg.setImageResource(R.drawable.ic_radio_off_dark);
                        } else {
                            channelViewHolder.selctionImg.setImageResource(R.drawable.ic_radio_off_light);
                        }
                    } else {
                        labelsMap.put(communityLabelInfo.getId() + "," + communityLabelInfo.getCommunityTypeId(), communityLabelInfo);
                        channelViewHolder.selctionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
                    }
                }
            });
        } else {
            // Removing the listener keeps a recycled row from toggling the key of the label it
            // showed before.
            channelViewHolder.selctionImg.setImageDrawable(null);
            channelViewHolder.view.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        int itemCount = 0;
        if(channelList != null && channelList.size() > 0) {
            itemCount = channelList.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
        // The cast holds because onCreateViewHolder creates only ChannelViewHolder, whatever the
        // view type.
        setChannelsData(channelViewHolder, channelList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with a null parent means the layout params on the row's XML root are not
        // applied, so RecyclerView gives the row its default params.
        View view = LayoutInflater.from(context).inflate(R.layout.prefernce_selection, null);
        ChannelViewHolder channelViewHolder = new ChannelViewHolder(view, context);
        return channelViewHolder;
    }

    /**
     * Caches the row's root view, which is the click target, and its three child views, looked up
     * once per created row.
     */
    private static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private Context context;
        private ImageView selctionImg;
        private SelectableRoundedImageView lableImg;
        private TextView nameTxt;

        public ChannelViewHolder(View itemView, Context context) {
            super(itemView);
            this.view = itemView;
            this.context = context;
            selctionImg = itemView.findViewById(R.id.selection_img);
            lableImg = itemView.findViewById(R.id.label_img);
            nameTxt = itemView.findViewById(R.id.name);
        }
    }
}
