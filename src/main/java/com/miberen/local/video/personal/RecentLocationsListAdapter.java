/*
 * Feeds an expandable list in which each group is a RecentLocations entry, shown as a header with
 * an arrow, and its children are that group's recent community entries. Group and child rows are
 * inflated once and then reused through convertView, and child rows keep their looked-up views in
 * a holder stored as the view's tag. Tapping a child copies its fields into a CommunityLocation,
 * puts it on the host activity's intent as the "location" extra, returns RESULT_OK and finishes
 * the activity. The arrow image follows both the expanded state and the night mode preference.
 */
package com.miberen.local.video.personal;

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
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.RecentCommunityModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class RecentLocationsListAdapter extends BaseExpandableListAdapter {

    /**
     * Used both to inflate rows and as the activity that receives the result when a child is
     * tapped.
     */
    private Activity activity;
    /**
     * The field refers to the caller's list itself, so later changes made to that list show up
     * once the list view refreshes.
     */
    private List<RecentLocations> recentLocationsSubEditionList;


    public RecentLocationsListAdapter(Activity context,
                                      List<RecentLocations> recentLocationsSubEditionList) {
        this.activity = context;
        this.recentLocationsSubEditionList = recentLocationsSubEditionList;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Indexes into the group's child list; the list view asks only for positions below
        // getChildrenCount, which is 0 when that list is null.
        return ((RecentLocations) recentLocationsSubEditionList.get(groupPosition)).getRecentLocationsModelDetailed()
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; because hasStableIds returns false, the list does not rely on
        // them across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final RecentCommunityModel.RecentCommunityList recentLocationsSub = (RecentCommunityModel.RecentCommunityList) getChild(
                groupPosition, childPosition);

        ChildViewHolder holder;

        // The first use of a row view inflates the layout and creates its holder. Recycled views
        // carry their holder in the tag, so findViewById runs only once per row view.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout_ attributes on the XML root are not applied against
            // the list.
            convertView = inflater.inflate(R.layout.community_sub_location_item, null);
            holder = new ChildViewHolder(convertView, activity);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Bind the data of the child row
        try {
            // Any exception while binding is only printed, and the row is still returned, showing
            // its earlier content if it was recycled.
            holder.setData(recentLocationsSubEditionList.get(groupPosition).getRecentLocationsModelDetailed()
                    .get(childPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        List<RecentCommunityModel.RecentCommunityList> recentlocations = ((RecentLocations) recentLocationsSubEditionList
                .get(groupPosition)).getRecentLocationsModelDetailed();
        // A null list and an empty list both give zero children.
        if (recentlocations == null || recentlocations.size() == 0) {
            return 0;
        } else {
            return recentlocations.size();
        }
    }


    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the child list itself, not the RecentLocations entry.
        return ((RecentLocations) recentLocationsSubEditionList.get(groupPosition))
                .getRecentLocationsModelDetailed();
    }

    @Override
    public int getGroupCount() {

        // A null backing list gives a list with no groups.
        if (recentLocationsSubEditionList != null) {
            return recentLocationsSubEditionList.size();
        } else {
            return 0;
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(
                    R.layout.recentlocations_list_group, null);
        }

        final TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        ImageView expandIcon = (ImageView) convertView.findViewById(R.id.expandicon);
        String edition = ((RecentLocations) recentLocationsSubEditionList
                .get(groupPosition)).getRecentLocationName();

        // Setting "" explicitly clears a header left over from a recycled row.
        if (!TextUtils.isEmpty(edition)) {
            lblListHeader.setText(edition);
        } else {
            lblListHeader.setText("");
        }

        List<RecentCommunityModel.RecentCommunityList> recentLocations = ((RecentLocations) recentLocationsSubEditionList
                .get(groupPosition)).getRecentLocationsModelDetailed();
        // The arrow is hidden when the group has no children, since there is nothing to expand.
        if (recentLocations != null && recentLocations.size() > 0) {
            expandIcon.setVisibility(View.VISIBLE);
        } else {
            expandIcon.setVisibility(View.GONE);
        }

        // Night mode 0 picks the dark arrows and any other value the light ones, pointing up when
        // expanded and down when collapsed; for example, an expanded group with night mode 1 shows
        // ic_arrow_up_light.
        if (isExpanded) {
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                expandIcon.setImageResource(R.drawable.ic_arrow_up_dark);
            } else {
                expandIcon.setImageResource(R.drawable.ic_arrow_up_light);
            }
        } else if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            expandIcon.setImageResource(R.drawable.ic_arrow_down_dark);
        } else {
            expandIcon.setImageResource(R.drawable.ic_arrow_down_light);
        }
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Keeps the row view and its three text views for reuse through the row's tag. It is used here
     * with an expandable list, not a RecyclerView.
     */
    private class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView title, labelText, subTitle;

        public ChildViewHolder(View itemView, Context context) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            labelText = (TextView) itemView.findViewById(R.id.label_txt);
            subTitle = (TextView) itemView.findViewById(R.id.subtitle);
        }

        public void setData(final RecentCommunityModel.RecentCommunityList recentLocationsModel) {
            // A null entry leaves the row's views exactly as they were.
            if (recentLocationsModel == null) {
                return;
            }

            if (!TextUtils.isEmpty(recentLocationsModel.getName())) {
                title.setText(recentLocationsModel.getName());
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            // A new listener is set on every bind, so a recycled row always reports the entry it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityLocation location = new CommunityLocation();
                    location.setName(recentLocationsModel != null ? recentLocationsModel.getName() : null);
                    location.setCommunityTypeId(recentLocationsModel != null ? recentLocationsModel.getCommunityTypeId() : null);
                    location.setId(recentLocationsModel != null ? recentLocationsModel.getId() : null);
                    location.setLatitude(recentLocationsModel != null ? recentLocationsModel.getLatitude() : null);
                    location.setLongitude(recentLocationsModel != null ? recentLocationsModel.getLongitude() : null);
                    // The radius falls back to Util.getDefaultRadius() when the entry has none.
                    location.setRadius(recentLocationsModel != null ? recentLocationsModel.getRadius() != null ? recentLocationsModel.getRadius() : Util.getDefaultRadius() : Util.getDefaultRadius());
                    // The result is sent only when the activity has an intent. That same intent is
                    // returned with the extra added, and the activity then closes.
                    if (activity.getIntent() != null) {
                        activity.getIntent().putExtra("location",location);
                        activity.setResult(Activity.RESULT_OK, activity.getIntent());
                        activity.finish();
                    }
                }
            });

            // Shows the name's first character in upper case, so "berlin" gives "B"; an empty name
            // gives an empty label.
            labelText.setText(!TextUtils.isEmpty(recentLocationsModel.getName()) ? String.valueOf(recentLocationsModel.getName().charAt(0)).toUpperCase() : "");

            String subTitleStr = Utils.getLocationSubTitle(activity, recentLocationsModel.getCommunityTypeId(),
                    recentLocationsModel.getRadius());
            // The subtitle is built from the type id and radius and is hidden when the result is
            // empty.
            if (!TextUtils.isEmpty(subTitleStr)) {
                subTitle.setText(subTitleStr);
                subTitle.setVisibility(View.VISIBLE);
            } else {
                subTitle.setVisibility(View.GONE);
            }

        }


    }
}
