/*
 * Backs an ExpandableListView of locations, where each GroupLabelInfo gives a header label and a
 * list of CommunityLabelInfo children. Group rows show the header name and an arrow. The arrow is
 * hidden when the group has no children, and its up or down drawable depends on the expansion
 * state and the night-mode preference. Child rows keep a ChildViewHolder in the view's tag and
 * show a name plus an optional subtitle taken from Utils.getLocationSubTitle. Ids are plain
 * positions, and hasStableIds reports false.
 */
package com.miberen.local.video.home.adapters;

import android.app.Activity;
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
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class LocationExpandableAdapter extends BaseExpandableListAdapter {
    private List<GroupLabelInfo> allLocations;

    public LocationExpandableAdapter(Activity activity,List<GroupLabelInfo> allLocations) {
        this.activity = activity;
        this.allLocations=allLocations;
    }

    /**
     * Used for the inflater service, the header font and the subtitle lookup in
     * ChildViewHolder.bind, which reads this field rather than its own constructor argument.
     */
    private Activity activity;

    public Object getChild(int groupPosition, int childPosition) {
        // Indexes first into the groups, then into that group's child list.
        return allLocations.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        // A fresh view is inflated with no parent and gets its holder through setTag; a recycled
        // view returns the same holder from getTag, so the view lookups run once per view.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.location_sub_item, null);
            holder = new ChildViewHolder(convertView, activity);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Any exception thrown while binding is printed, and the row is returned with whatever
        // text it already held.
        try {

            holder.bind(allLocations.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        List<CommunityLabelInfo> searchLocationList=allLocations.get(groupPosition).getChildCommunityLabelInfoList();
        // A null and an empty child list both count as zero children.
        if(searchLocationList == null || searchLocationList.size() == 0)
            return 0;

        return searchLocationList.size();
    }

    public Object getGroup(int groupPosition) {
        return allLocations.get(groupPosition).getGroupCommunityLabelInfo();
    }

    public int getGroupCount() {
        return allLocations != null ? allLocations.size() : 0;
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // Group views are recycled without a holder, so the header and icon are looked up again on
        // every call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.location_item, null);
        }
        TextView headerText = (TextView) convertView.findViewById(R.id.header_text);
        ImageView expandIcon = (ImageView) convertView.findViewById(R.id.expandicon);
        TypefaceUtils.setFontRegular(headerText, activity, null);

        // A null group label sets an empty header; without this a recycled view would keep another
        // group's name.
        if (allLocations.get(groupPosition).getGroupCommunityLabelInfo() != null) {
            headerText.setText(allLocations.get(groupPosition).getGroupCommunityLabelInfo().getName());

        } else {
            headerText.setText("");
        }


        List<CommunityLabelInfo> searchLocationArrayList= allLocations.get(groupPosition).getChildCommunityLabelInfoList();

        // The arrow shows only when the group has at least one child.
        if(searchLocationArrayList != null && searchLocationArrayList.size() > 0)
            expandIcon.setVisibility(View.VISIBLE);
        else
            expandIcon.setVisibility(View.GONE);

        // Night mode 0 picks the dark arrows and any other value the light ones; expanded groups
        // get the up arrow, collapsed groups the down arrow.
        if(isExpanded){
            if(CountrySharedPreference.getInstance().getNightMode() == 0){
                expandIcon.setImageResource(R.drawable.ic_arrow_up_dark);
            }else{
                expandIcon.setImageResource(R.drawable.ic_arrow_up_light);
            }

        }else{

            if(CountrySharedPreference.getInstance().getNightMode() == 0){
                expandIcon.setImageResource(R.drawable.ic_arrow_down_dark);
            }else {
                expandIcon.setImageResource(R.drawable.ic_arrow_down_light);
            }

        }

        return convertView;
    }

    /**
     * Every child row can be selected.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Ids are positions, so they are reported as unstable.
     */
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Holds the two text views of a child row; it is kept in the row's tag rather than managed by
     * a RecyclerView.
     */
    private class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView locationName, subTitle;

        public ChildViewHolder(View itemView, Activity activity) {
            super(itemView);

            locationName = (TextView) itemView.findViewById(R.id.location_name);
            subTitle = (TextView) itemView.findViewById(R.id.subtitle);
        }

        public void bind(CommunityLabelInfo locationInfo) {
            // An empty name clears the row's texts and skips the rest of binding.
            if (TextUtils.isEmpty(locationInfo.getName())) {
                locationName.setText("");
                subTitle.setText("");
                subTitle.setVisibility(View.GONE);
                return;
            }

            locationName.setText(locationInfo.getName());

            // The subtitle is looked up from the community type id, with "0" passed as the last
            // argument.
            String locationSubTitle = Utils.getLocationSubTitle(activity, locationInfo.getCommunityTypeId(), "0");

            // An empty subtitle clears and hides the subtitle view.
            if (!TextUtils.isEmpty(locationSubTitle)) {
                subTitle.setText(locationSubTitle);
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setText("");
                subTitle.setVisibility(View.GONE);
            }
        }
    }
}
