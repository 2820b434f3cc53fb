/*
 * Feeds blood-group labels to the search ListView, one text row per item, and reuses row views
 * through a holder kept in each view's tag. It keeps the list by reference, so in-place changes
 * made by the activity appear after notifyDataSetChanged.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;

import java.util.List;

public class BloodSearchAdapter extends BaseAdapter {
    private List<CommunityIssuesLabelInfo> communityIssuesLabelInfos;
    private Context context;

    public BloodSearchAdapter(Context context, List<CommunityIssuesLabelInfo> items) {
        this.context = context;
        this.communityIssuesLabelInfos = items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows instead of failing.
        return (communityIssuesLabelInfos == null) ? 0 : communityIssuesLabelInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return communityIssuesLabelInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change whenever the filtered list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // A null convertView means there is no recycled row: one is inflated and given a new
        // holder; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.rolesearch_item,
                    null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final CommunityIssuesLabelInfo communityIssuesLabelInfo = communityIssuesLabelInfos
                .get(position);

        // An empty or null label sets blank text, so a reused row does not keep the previous
        // item's label.
        if (!TextUtils.isEmpty(communityIssuesLabelInfo.getLabel())) {
            mViewHolder.roleName.setText(communityIssuesLabelInfo.getLabel());
        } else {
            mViewHolder.roleName.setText("");
        }

        return convertView;
    }

    private static class ViewHolder {
        private View view;
        TextView roleName;

        public ViewHolder(View view) {
            this.view = view;
            roleName = (TextView) view.findViewById(R.id.role_name);
        }
    }
}
