/*
 * Shows a flat list of PvReporterObject entries as ExpandableListView groups that have no
 * children. getChildrenCount returns 0 for every group, so the framework has no child rows to
 * request from the stub child methods. getGroupView reuses the category group layout and fills in
 * the name and image through setGroupData, which also hides the expand arrow.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.PvReporterObject;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class PvReporterListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<PvReporterObject> pvReporterObjectList;

    public PvReporterListAdapter(Context context,List<PvReporterObject> pvReporterObjectList) {
        this.context=context;
        this.pvReporterObjectList=pvReporterObjectList;
    }

    @Nullable
    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public int getChildrenCount(int i) {
        return 0;
    }

    @Nullable
    @Override
    public Object getGroup(int i) {
        // Callers get no data object back from getGroup. Rows read their entries from
        // pvReporterObjectList inside getGroupView.
        return null;
    }

    @Override
    public int getGroupCount() {

        // A null or empty list gives zero groups, so getGroupView is never asked to index it.
        if(pvReporterObjectList!=null && pvReporterObjectList.size()>0){
            return pvReporterObjectList.size();
        }

        return 0;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {

        ParentViewHolder holder;

        if (view == null) {
            // The same layout as the category groups is inflated here, so the holder looks up the
            // same view ids.
            view = LayoutInflater.from(context).inflate(R.layout.category_group_item, null);
            holder = new ParentViewHolder(view);
            view.setTag(holder);

        } else {
            holder = (ParentViewHolder) view.getTag();
        }

        setGroupData(holder, pvReporterObjectList.get(i));

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    private static class ParentViewHolder extends RecyclerView.ViewHolder {
        private TextView pvReporterName;
        private ImageView expandIcon;
        private SelectableRoundedImageView lableImg;

        public ParentViewHolder(View v) {
            super(v);
            pvReporterName = v.findViewById(R.id.category_name);
            expandIcon = v.findViewById(R.id.expand_icon);
            lableImg = v.findViewById(R.id.label_img);
        }
    }

    private void setGroupData(PvReporterListAdapter.ParentViewHolder holder, PvReporterObject pvReporterObject) {

        // A blank name clears the text, so a recycled row does not keep the previous reporter's
        // name.
        if (!TextUtils.isEmpty(pvReporterObject.getName())) {

            holder.pvReporterName.setText(pvReporterObject.getName());
        } else {
            holder.pvReporterName.setText("");
        }

        // The image loads only for a context Glide can use. Default options come from Utils, and a
        // failed load shows the community card placeholder.
        if (Utils.isValidContextForGlide(context)) {

            Glide.with(context)
                    .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                    .load(pvReporterObject.getImageUrl())
                    .error(R.drawable.placeholder_community_cards)
                    .into(holder.lableImg);

        }

        // The arrow is always hidden because these groups never have children.
        holder.expandIcon.setVisibility(View.GONE);
        }

}
