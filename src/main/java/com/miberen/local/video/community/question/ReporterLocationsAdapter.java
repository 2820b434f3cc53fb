/*
 * Shows location labels as an expandable list: each GroupLabelInfo supplies a group row from its
 * group label and child rows from its child label list. Group rows show a name and an arrow that
 * is hidden for groups without children and switches between up and down images by expansion state
 * and night-mode setting. Tapping a child toggles it in a LinkedHashMap of selections keyed by id
 * and community type. It then passes the selections back to the hosting Activity as a result and
 * finishes it, so the context passed in must be an Activity.
 */
package com.miberen.local.video.community.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.preferences.CountrySharedPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReporterLocationsAdapter  extends BaseExpandableListAdapter {
    private List<GroupLabelInfo> locationLabels;
    /**
     * Must be an Activity at runtime, because the child click handler casts it to set the result
     * and finish.
     */
    private Context activity;
    /**
     * Keys are "id,communityTypeId" (for example, id 12 of type 5 gives "12,5"). LinkedHashMap
     * keeps tap order, so the result list holds locations in the order they were picked.
     */
    private Map<String, CommunityLabelInfo> selectedLocations = new LinkedHashMap<>();

    public ReporterLocationsAdapter(Context activity, List<GroupLabelInfo> locationLabels) {
        this.activity = activity;
        this.locationLabels = locationLabels;
    }

    /**
     * Binds a child row. A null or empty name sets blank text so that a recycled row does not keep
     * the previous label. The click listener is reattached on every bind and captures this row's
     * label.
     */
    private void setChildData(ChildViewHolder holder, View view,CommunityLabelInfo communityLabelInfo) {
        if(!TextUtils.isEmpty(communityLabelInfo.getName())){
            holder.nameTxt.setText(communityLabelInfo.getName());
        }else {
            holder.nameTxt.setText("");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Tapping the same label again removes it. Because the key joins id and type,
                // equal ids under different types stay separate entries.
                if(selectedLocations.containsKey(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId())){
                    selectedLocations.remove(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId());
                }else {
                    selectedLocations.put(communityLabelInfo.getId()+","+communityLabelInfo.getCommunityTypeId(), communityLabelInfo);
                }

                if(selectedLocations != null && !CollectionUtils.isEmpty(Collections.singleton(selectedLocations))){
                    // Values are copied into a new ArrayList so they can travel as a Parcelable
                    // list extra under "locations"; this needs CommunityLabelInfo to be
                    // Parcelable.
                    intent.putParcelableArrayListExtra("locations", new ArrayList<>(selectedLocations.values()));
                    ((Activity)activity).setResult(Activity.RESULT_OK,intent);
                    ((Activity)activity).finish();
                }


            }
        });
    }

    /**
     * Unlike the child binder, a missing group name leaves the row's previous text in place. The
     * arrow is shown only when the group has at least one child.
     */
    private void setGropuData(ParentViewHolder holder,GroupLabelInfo groupLabelInfo) {
        if(groupLabelInfo.getGroupCommunityLabelInfo() != null
                && !TextUtils.isEmpty(groupLabelInfo.getGroupCommunityLabelInfo().getName())){
            holder.headerList.setText(groupLabelInfo.getGroupCommunityLabelInfo().getName());
        }
        if(groupLabelInfo.getChildCommunityLabelInfoList() != null
                && groupLabelInfo.getChildCommunityLabelInfoList().size() > 0){
            holder.expandicon.setVisibility(View.VISIBLE);
        }else {
            holder.expandicon.setVisibility(View.GONE);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A null or empty list at any level gives null instead of throwing, but childPosition must
        // still be within the child list.
        if (locationLabels != null && locationLabels.size() > 0
                && locationLabels.get(groupPosition) != null
                && locationLabels.get(groupPosition).getChildCommunityLabelInfoList() != null
                && locationLabels.get(groupPosition).getChildCommunityLabelInfoList().size() > 0
                && locationLabels.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition) != null) {
            return locationLabels.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the layout params on the row's root are not
            // resolved against the list.
            convertView = LayoutInflater.from(activity).inflate(R.layout.location_child_layout, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Reads the child list directly rather than through getChild, so the list must be non-null
        // here; the list view keeps childPosition below getChildrenCount.
        setChildData(holder, convertView, (CommunityLabelInfo) locationLabels.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returning 0 for a missing or empty child list gives the group nothing to show when
        // expanded.
        if (locationLabels != null && locationLabels.size() > 0
                && locationLabels.get(groupPosition) != null
                && locationLabels.get(groupPosition).getChildCommunityLabelInfoList() != null
                && locationLabels.get(groupPosition).getChildCommunityLabelInfoList().size() > 0) {
            return locationLabels.get(groupPosition).getChildCommunityLabelInfoList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (locationLabels != null && locationLabels.size() > 0) {
            // Returns the group's label object, not the GroupLabelInfo wrapper.
            return locationLabels.get(groupPosition).getGroupCommunityLabelInfo();
        } else {
            return null;
        }
    }

    @Override
    public int getGroupCount() {
        if (locationLabels != null && locationLabels.size() > 0) {
            return locationLabels.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ParentViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.group_locations_layout, null);
            holder = new ParentViewHolder(activity,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }
        // The arrow image is set on every bind because a recycled group view may have been in the
        // other state. Night mode 0 uses the _dark drawables and any other value uses the _light
        // ones.
        if(isExpanded){
            if(CountrySharedPreference.getInstance().getNightMode() == 0){
                holder.expandicon.setImageResource(R.drawable.ic_arrow_up_dark);
            }else {
                holder.expandicon.setImageResource(R.drawable.ic_arrow_up_light);
            }
        }else {
            if(CountrySharedPreference.getInstance().getNightMode() == 0){
                holder.expandicon.setImageResource(R.drawable.ic_arrow_down_dark);
            }else {
                holder.expandicon.setImageResource(R.drawable.ic_arrow_down_light);
            }
        }
        // Runs after the arrow image is chosen, so it can still hide the arrow for a childless
        // group.
        setGropuData(holder, locationLabels.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Caches the group row's views and is kept in the row's tag. It extends
     * RecyclerView.ViewHolder even though this adapter is an expandable list adapter.
     */
    private static class ParentViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectionImg;
        private TextView headerList;
        private View view;
        private ImageView expandicon;
        private Context activity;

        public ParentViewHolder(Context activity,View view) {
            super(view);
            this.view = view;
            this.activity = activity;
            selectionImg = (ImageView) view.findViewById(R.id.selection_img);
            headerList = (TextView) view.findViewById(R.id.name);
            expandicon = (ImageView) view.findViewById(R.id.expandicon);
        }
        /**
         * Applies the same binding rules as setGropuData to this holder's own views.
         */
        public void setData(GroupLabelInfo groupLabelInfo) {
            if(groupLabelInfo.getGroupCommunityLabelInfo() != null
                    && !TextUtils.isEmpty(groupLabelInfo.getGroupCommunityLabelInfo().getName())){
                headerList.setText(groupLabelInfo.getGroupCommunityLabelInfo().getName());
            }
            if(groupLabelInfo.getChildCommunityLabelInfoList() != null
                    && groupLabelInfo.getChildCommunityLabelInfoList().size() > 0){
                expandicon.setVisibility(View.VISIBLE);
            }else {
                expandicon.setVisibility(View.GONE);
            }
        }
    }
    private static class ChildViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectionImg;
        private TextView nameTxt;

        public ChildViewHolder(View view) {
            super(view);
            selectionImg = (ImageView) view.findViewById(R.id.selection_img);
            nameTxt = (TextView) view.findViewById(R.id.name);
        }
    }

    /**
     * Returns the live map, so changes made by the caller affect later toggles and the result
     * list.
     */
    public Map<String, CommunityLabelInfo> getSelectedLocations() {
        return selectedLocations;
    }

    /**
     * Replaces the map used for toggling, which can pre-select locations; the adapter then changes
     * the caller's map directly.
     */
    public void setSelectedLocations(Map<String, CommunityLabelInfo> selectedLocations) {
        this.selectedLocations = selectedLocations;
    }
}
