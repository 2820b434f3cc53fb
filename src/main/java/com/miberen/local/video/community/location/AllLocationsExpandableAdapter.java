/*
 * Backs an expandable list of location groups. Each GroupLabelInfo supplies a header
 * CommunityLabelInfo and an optional list of child CommunityLabelInfo entries. A group row shows
 * the header name and an arrow whose direction follows the expansion state and whose drawable
 * follows the stored night-mode value. The arrow is hidden when the group has no children. A child
 * row shows the name, an upper-cased initial, and a subtitle from Utils.getLocationSubTitle. Group
 * and child ids are plain positions, so they are not stable across data changes.
 */
package com.miberen.local.video.community.location;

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

import java.util.List;

public class AllLocationsExpandableAdapter extends BaseExpandableListAdapter {

    private List<GroupLabelInfo> allLocations;
    private Activity activity;
    
    public AllLocationsExpandableAdapter(Activity activity, List<GroupLabelInfo> alllocations) {
        this.activity = activity;
        this.allLocations = alllocations;
    }

    /**
     * Ids are positions, so the list cannot carry expansion or selection state over by id when the
     * data changes.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes straight into the group's child list; callers stay within range by using
        // getChildrenCount.
        return allLocations.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder = null;
        // Inflates and tags a holder only for a new row; a recycled row reuses the holder from its
        // tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.community_sub_location_item, null);
            childViewHolder = new ChildViewHolder(convertView,activity);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView
                    .getTag();
        }
        // Any exception during lookup or binding is printed, and the row is still returned,
        // keeping whatever text its recycled view last showed.
        try {
            childViewHolder.setData(allLocations.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition));
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPostion) {
        List<CommunityLabelInfo> childData = allLocations.get(groupPostion).getChildCommunityLabelInfoList();
        // A null or empty child list both give 0, so such a group expands to nothing.
        return childData == null || childData.size() == 0 ? 0 : childData.size();

    }

    @Override
    public Object getGroup(int i) {
        return allLocations.get(i).getGroupCommunityLabelInfo();
    }

    @Override
    public int getGroupCount() {
        // A null group list yields zero groups.
        return allLocations != null ? allLocations.size() : 0;

    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.community_location_item, null);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.lblListHeader);
        ImageView groupIndicator = (ImageView) convertView.findViewById(R.id.expandicon);
        // A null header sets an empty title, which clears text left on a recycled view.
        if (allLocations.get(groupPosition).getGroupCommunityLabelInfo() != null) {
            tvTitle.setText(allLocations.get(groupPosition).getGroupCommunityLabelInfo().getName());
        } else {
            tvTitle.setText("");
        }
        // The indicator is hidden when the child list is null or has size 0, for example a group
        // with an empty list, and shown otherwise.
        if(null == allLocations.get(groupPosition).getChildCommunityLabelInfoList() || (null != allLocations.get(groupPosition).getChildCommunityLabelInfoList()  && allLocations.get(groupPosition).getChildCommunityLabelInfoList().size()<=0) ){
            groupIndicator.setVisibility(View.GONE);
        }
        else{
            groupIndicator.setVisibility(View.VISIBLE);
        }
        if (isExpanded) {
            // A night-mode value of 0 selects the _dark arrow drawables; any other value selects
            // the _light ones, both for the up arrow and the down arrow.
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                groupIndicator.setImageResource(R.drawable.ic_arrow_up_dark);
            } else {
                groupIndicator.setImageResource(R.drawable.ic_arrow_up_light);
            }
        } else {
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                groupIndicator.setImageResource(R.drawable.ic_arrow_down_dark);
            } else {
                groupIndicator.setImageResource(R.drawable.ic_arrow_down_light);
            }
        }
        return convertView;
    }


    /**
     * Non-static inner class, so setData reads the enclosing adapter's activity field.
     */
    private class ChildViewHolder extends RecyclerView.ViewHolder  {
        private TextView subTitle;
        private TextView title,labelText;
        public ChildViewHolder(View itemView, final Activity activity) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            labelText = (TextView) itemView.findViewById(R.id.label_txt);
            subTitle = (TextView) itemView.findViewById(R.id.subtitle);
        }

        public void setData(final CommunityLabelInfo data){
            title.setText(data.getName());
            // Upper-cases the name's first character, so "delhi" shows "D"; an empty or null name
            // shows an empty string.
            labelText.setText(!TextUtils.isEmpty(data.getName()) ? String.valueOf(data.getName().charAt(0)).toUpperCase() : "");
            String subTitleData=Utils.getLocationSubTitle(activity, data.getCommunityTypeId(), "0");
            // An empty subtitle clears and hides the view, so recycled rows do not keep a stale
            // subtitle.
            if (!TextUtils.isEmpty(subTitleData)) {
                subTitle.setText(subTitleData);
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setText("");
                subTitle.setVisibility(View.GONE);
            }
        }

    }
}
