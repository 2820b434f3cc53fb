/*
 * Binds a two-level list of location labels, where each group holds one group label and an
 * optional list of child labels, and lets the user tick labels on and off. The selection lives in
 * the labelsMap passed in by the caller, keyed by id and community type id joined with a comma.
 * Taps put entries into that same map or remove them, so the caller sees the changes without a
 * callback. Each toggle first posts the string "location" on the shared bus. Radio and arrow
 * drawables follow the night-mode preference, with 0 picking the dark variants.
 */
package com.miberen.local.video.personal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.List;
import java.util.Map;

public class LocationsPreferencesAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater and to pass to the holders.
     */
    private Context activity;
    /**
     * Selected labels by "id,communityTypeId" key, shared with the caller and changed in place by
     * the click listeners. With a null map, every radio is drawn off and group radios get no
     * listener.
     */
    private Map<String, CommunityLabelInfo> labelsMap;
    /**
     * Group entries; a null or empty list makes the adapter report zero groups.
     */
    private List<GroupLabelInfo> locationLabels ;

    public LocationsPreferencesAdapter(Context activity, List<GroupLabelInfo> locationLabels, Map<String, CommunityLabelInfo> labelsMap) {
        this.activity = activity;
        this.locationLabels = locationLabels;
        this.labelsMap = labelsMap;

    }

    @Override
    public int getGroupCount() {
        return (locationLabels!=null && locationLabels.size() >0 ) ? locationLabels.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Returns 0 for a missing group entry or a null or empty child list, so such a group
        // expands to nothing. The list-level check keeps get(i) from running on an empty list.
        return ( locationLabels!=null && locationLabels.size() >0
                && locationLabels.get(i)!=null
                && locationLabels.get(i).getChildCommunityLabelInfoList()!=null
                && locationLabels.get(i).getChildCommunityLabelInfoList().size() > 0
        ) ? locationLabels.get(i).getChildCommunityLabelInfoList().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        // Returns the group's own CommunityLabelInfo rather than the GroupLabelInfo wrapper that
        // getGroupView binds.
        return ( locationLabels!=null && locationLabels.size() >0
                ) ? locationLabels.get(i).getGroupCommunityLabelInfo() : null;
    }

    @Override
    public Object getChild(int i, int j) {
        // Null when the group, its child list or the entry at j is missing.
        return (locationLabels!=null && locationLabels.size() >0 && locationLabels.get(i)!=null
                && locationLabels.get(i).getChildCommunityLabelInfoList()!=null
                && locationLabels.get(i).getChildCommunityLabelInfoList().size() > 0
                && locationLabels.get(i).getChildCommunityLabelInfoList().get(j)!=null
        ) ? locationLabels.get(i)
                .getChildCommunityLabelInfoList()
                .get(j) : null;
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds is false, so items cannot be tracked by id
        // across data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int j) {
        // Child ids repeat across groups: child 0 of group 0 and child 0 of group 2 both get id 0.
        return j;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup parent) {
        final ParentViewHolder parentViewHolder;
        // Rows are recycled. A view is inflated and its holder stored as the tag only when none is
        // passed in; otherwise the holder is read back from the tag, so every field below must be
        // set on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.group_layout, null);
            parentViewHolder = new ParentViewHolder(activity,convertView);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }
        // b is the expanded flag: the up arrow shows when expanded and the down arrow when
        // collapsed, each in the dark variant when night mode is 0 and the light one otherwise.
        if(b){
            if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                parentViewHolder.expandicon.setImageResource(R.drawable.ic_arrow_up_dark);
            }else{
                parentViewHolder.expandicon.setImageResource(R.drawable.ic_arrow_up_light);
            }
        }else{
            if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                parentViewHolder.expandicon.setImageResource(R.drawable.ic_arrow_down_dark);
            }else{
                parentViewHolder.expandicon.setImageResource(R.drawable.ic_arrow_down_light);
            }
        }
        // Runs after the arrow image is chosen, so a group with no children then hides the arrow
        // that was just set.
        setGropuData(parentViewHolder, locationLabels.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        final ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.child_layout, null);
            childViewHolder = new ChildViewHolder(activity,convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Reads the child straight from the group list without the null checks of getChild; the
        // positions come from the list and stay below getChildrenCount.
        setChildData(childViewHolder,convertView,locationLabels.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Fills a group row with its name, arrow visibility, and selection radio with its toggle
     * listener. The name is set only when it is non-empty; otherwise the text view is left
     * unchanged.
     */
    private void setGropuData(final ParentViewHolder parentViewHolder , final GroupLabelInfo communityLabelInfos){
        if(communityLabelInfos.getGroupCommunityLabelInfo()!=null && ! TextUtils.isEmpty(communityLabelInfos.getGroupCommunityLabelInfo().getName()) ) {
            parentViewHolder.nameTxt.setText(communityLabelInfos.getGroupCommunityLabelInfo().getName());
        }
        // The arrow is shown only when the group has at least one child.
        if(communityLabelInfos.getChildCommunityLabelInfoList()!=null && communityLabelInfos.getChildCommunityLabelInfoList().size()>0){
            parentViewHolder.expandicon.setVisibility(View.VISIBLE);
        }else{
            parentViewHolder.expandicon.setVisibility(View.GONE);
        }
        // A map key needs both id and community type id. Without either, the radio shows off and
        // has no click listener.
        if(labelsMap!=null && communityLabelInfos != null && communityLabelInfos.getGroupCommunityLabelInfo() != null && !TextUtils.isEmpty(communityLabelInfos.getGroupCommunityLabelInfo().getId()) && !TextUtils.isEmpty(communityLabelInfos.getGroupCommunityLabelInfo().getCommunityTypeId()) ){
            // Example: a group label with id "12" and community type id "3" is looked up under the
            // key "12,3".
            if(labelsMap.containsKey(communityLabelInfos.getGroupCommunityLabelInfo().getId()+","+communityLabelInfos.getGroupCommunityLabelInfo().getCommunityTypeId())){
                parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
            }else{
                if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                    parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_dark);
                }else{
                    parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_light);
                }
            }
            // A new listener is set on every bind because it captures this group's label and
            // holder. Setting it also makes the radio clickable again after the else branch below
            // turned that off on a recycled view.
            parentViewHolder.selectionImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bus event goes out before the map changes, on both select and deselect.
                    BusHandler.getInstance().getBus().post("location");
                    // Toggles the selection. An existing key is removed and the radio drawn off; a
                    // missing key is put with the group's label as value and the radio drawn
                    // ticked. Example: the first tap on "12,3" adds it and the second removes it.
                    if(labelsMap !=null && labelsMap.containsKey(communityLabelInfos.getGroupCommunityLabelInfo().getId()+","+communityLabelInfos.getGroupCommunityLabelInfo().getCommunityTypeId())){
                        labelsMap.remove(communityLabelInfos.getGroupCommunityLabelInfo().getId()+","+communityLabelInfos.getGroupCommunityLabelInfo().getCommunityTypeId());
                        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                            parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_dark);
                        }else{
                            parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_light);
                        }
                    }else{
                        labelsMap.put(communityLabelInfos.getGroupCommunityLabelInfo().getId()+","+communityLabelInfos.getGroupCommunityLabelInfo().getCommunityTypeId(),communityLabelInfos.getGroupCommunityLabelInfo());
                        parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
                    }
                }
            });
        }else{
            if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_dark);
            }else{
                parentViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_light);
            }
            // Clearing the listener matters on recycled rows, which would otherwise keep a
            // previous group's toggle.
            parentViewHolder.selectionImg.setOnClickListener(null);
            parentViewHolder.selectionImg.setClickable(false);
        }
    }

    /**
     * Fills a child row. Unlike the group row, the name is cleared when empty, and the whole row
     * takes the click, not just the radio.
     */
    private void setChildData(final ChildViewHolder childViewHolder, View container, final CommunityLabelInfo communityLabelInfo){
        if(!TextUtils.isEmpty(communityLabelInfo.getName())){
            childViewHolder.nameTxt.setText(communityLabelInfo.getName());
        }else{
            childViewHolder.nameTxt.setText("");
        }
        // The tick needs a non-empty id and a key present in the map; the type id is joined as it
        // is.
        if(!TextUtils.isEmpty(communityLabelInfo.getId()) && labelsMap !=null && labelsMap.containsKey(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId())){
            childViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
        }else{
            if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                childViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_dark);
            }else{
                childViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_light);
            }
        }
        // A new listener is set on each bind, capturing this child's label and holder.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusHandler.getInstance().getBus().post("location");
                // Same toggle as the group radio. An empty id is never added to the map.
                if(!TextUtils.isEmpty(communityLabelInfo.getId()) && labelsMap !=null && labelsMap.containsKey(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId())){
                    labelsMap.remove(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId());
                    if(CountrySharedPreference.getInstance().getNightMode() == 0) {
                        childViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_dark);
                    }else{
                        childViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_off_light);
                    }
                }else if(!TextUtils.isEmpty(communityLabelInfo.getId())){
                    labelsMap.put(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId(),communityLabelInfo);
                    childViewHolder.selectionImg.setImageResource(R.drawable.ic_radio_on_tick_tinted);
                }
            }
        });
    }

    /**
     * Holds the group row's views and is kept in the row's tag for reuse.
     */
    private static class ParentViewHolder extends  RecyclerView.ViewHolder {
        private TextView nameTxt;
        private ImageView selectionImg;
        private Context activity;
        private View view;
        private ImageView expandicon;
        public ParentViewHolder(Context activity, View convertView) {
            super(convertView);
            this.view = convertView;
            this.activity = activity;
            selectionImg = convertView.findViewById(R.id.selection_img);
            nameTxt = convertView.findViewById(R.id.name);
            expandicon =  (ImageView) convertView.findViewById(R.id.expandicon);
        }
        /**
         * Sets the name and arrow visibility as setGropuData does, but leaves the radio untouched.
         */
        public void setData(GroupLabelInfo groupLabelInfo){
            if(groupLabelInfo.getGroupCommunityLabelInfo()!=null && ! TextUtils.isEmpty(groupLabelInfo.getGroupCommunityLabelInfo().getName()) ) {
                nameTxt.setText(groupLabelInfo.getGroupCommunityLabelInfo().getName());
            }
            if(groupLabelInfo.getChildCommunityLabelInfoList()!=null && groupLabelInfo.getChildCommunityLabelInfoList().size()>0){
                expandicon.setVisibility(View.VISIBLE);
            }else{
                expandicon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the child row's name and radio views and is kept in the row's tag.
     */
    private static class ChildViewHolder extends  RecyclerView.ViewHolder {
        private TextView nameTxt;
        private ImageView selectionImg;
        private Context activity;
        public ChildViewHolder(Context activity, View convertView) {
            super(convertView);
            this.activity = activity;
            selectionImg = convertView.findViewById(R.id.selection_img);
            nameTxt = convertView.findViewById(R.id.name);
        }

    }
}
