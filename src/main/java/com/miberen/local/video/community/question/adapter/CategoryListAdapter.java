/*
 * Backs an ExpandableListView with a two-level category tree. Each GroupLabelInfo gives one group
 * row, built from its group CommunityLabelInfo (name and image), and one child row per entry in
 * its child label list. The list framework sizes the tree through getGroupCount and
 * getChildrenCount, then asks getGroupView and getChildView for visible rows. Those methods reuse
 * recycled views through view holders stored as view tags and fill them from categoryLabelsList.
 * The constructor keeps the caller's list reference rather than a copy, so the adapter reads
 * whatever that list holds at call time.
 */
package com.miberen.local.video.community.question.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class CategoryListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Each element pairs one group label with its child labels. A null or empty list yields zero
     * groups.
     */
    private List<GroupLabelInfo> categoryLabelsList;

    public CategoryListAdapter(Context context, List<GroupLabelInfo> categoryLabelsList) {
        this.context = context;
        this.categoryLabelsList = categoryLabelsList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A null or empty list, or a group whose child list is null or empty, yields null rather
        // than an indexed element.
        if (categoryLabelsList != null &&
                categoryLabelsList.size() > 0) {

            if (categoryLabelsList.get(groupPosition) != null &&
                    categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList() != null &&
                    categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList().size() > 0) {

                if (categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition) != null) {

                    return categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition);
                }

            }
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position within the group. hasStableIds returns false, so the ids are
        // not meant to survive data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_child_layout, null);
            holder = new ChildViewHolder(convertView);
            // Storing the holder as the tag lets a recycled convertView skip the findViewById
            // lookups on later calls.
            convertView.setTag(holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // This line indexes directly, without the null checks in getChild. The framework asks only
        // for children below getChildrenCount, which is 0 for a missing or empty child list.
        setChildData(holder, categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList().get(childPosition));

        return convertView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A group with a null or empty child list reports 0 children, so it has nothing to expand.
        if (categoryLabelsList != null &&
                categoryLabelsList.size() > 0) {

            if (categoryLabelsList.get(groupPosition) != null &&
                    categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList() != null &&
                    categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList().size() > 0) {

                return categoryLabelsList.get(groupPosition).getChildCommunityLabelInfoList().size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (categoryLabelsList != null &&
                categoryLabelsList.size() > 0) {

            // This returns the group's label info, not the GroupLabelInfo wrapper that
            // getGroupView binds.
            return categoryLabelsList.get(groupPosition).getGroupCommunityLabelInfo();
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        if (categoryLabelsList != null &&
                categoryLabelsList.size() > 0) {

            return categoryLabelsList.size();
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {

        ParentViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_group_item, null);
            holder = new ParentViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ParentViewHolder) convertView.getTag();
        }

        // The arrow points up when the group is expanded and down when it is collapsed. A
        // getNightMode value of 0 selects the dark drawables; any other value selects the light
        // ones.
        if (isExpanded) {

            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                holder.expandIcon.setImageResource(R.drawable.ic_arrow_up_dark);
            } else {
                holder.expandIcon.setImageResource(R.drawable.ic_arrow_up_light);
            }
        } else {
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                holder.expandIcon.setImageResource(R.drawable.ic_arrow_down_dark);
            } else {
                holder.expandIcon.setImageResource(R.drawable.ic_arrow_down_light);
            }
        }

        // This runs after the arrow image is chosen, because setGroupData may then hide the arrow
        // altogether for a group without children.
        setGroupData(holder, categoryLabelsList.get(groupPosition));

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

    private void setGroupData(ParentViewHolder holder, GroupLabelInfo groupLabelInfo) {

        // A blank or missing name sets the text to "". Otherwise a recycled row would keep the
        // previous group's name.
        if (groupLabelInfo.getGroupCommunityLabelInfo() != null &&
                !TextUtils.isEmpty(groupLabelInfo.getGroupCommunityLabelInfo().getName())) {

            holder.categoryName.setText(groupLabelInfo.getGroupCommunityLabelInfo().getName());
        } else {
            holder.categoryName.setText("");
        }

        // The image loads only when Utils.isValidContextForGlide accepts the context. With no
        // group label info, the model passed to Glide is null, and Glide then falls back to its
        // default and error drawables.
        if (Utils.isValidContextForGlide(context)) {

            Glide.with(context)
                    .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                    .load(groupLabelInfo.getGroupCommunityLabelInfo() != null ?
                            groupLabelInfo.getGroupCommunityLabelInfo().getImageUrl() : null)
                    .error(R.drawable.placeholder_community_cards)
                    .into(holder.lableImg);

        }

        // This uses the same condition as getChildrenCount, so the arrow shows exactly when the
        // group has children to expand.
        if (groupLabelInfo.getChildCommunityLabelInfoList() != null &&
                groupLabelInfo.getChildCommunityLabelInfoList().size() > 0) {

            holder.expandIcon.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setVisibility(View.GONE);
        }
    }

    private void setChildData(ChildViewHolder holder, CommunityLabelInfo childCommunityLabelInfo) {

        // Clearing the text for a blank name keeps a recycled child row from showing an earlier
        // label.
        if (!TextUtils.isEmpty(childCommunityLabelInfo.getName())) {

            holder.categoryChildName.setText(childCommunityLabelInfo.getName());
        } else {
            holder.categoryChildName.setText("");
        }

    }

    /**
     * The holder is used here only to cache the three views looked up from category_group_item.
     */
    private static class ParentViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryName;
        private ImageView expandIcon;
        private SelectableRoundedImageView lableImg;

        public ParentViewHolder(View v) {
            super(v);
            categoryName = v.findViewById(R.id.category_name);
            expandIcon = v.findViewById(R.id.expand_icon);
            lableImg = v.findViewById(R.id.label_img);
        }
    }

    private static class ChildViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryChildName;

        public ChildViewHolder(View v) {
            super(v);
            categoryChildName = v.findViewById(R.id.category_child_name);
        }
    }
}
