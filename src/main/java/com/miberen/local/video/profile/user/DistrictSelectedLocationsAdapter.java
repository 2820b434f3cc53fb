/*
 * Lists CommunityLabelInfo districts, each row showing a name and a community-type subtitle.
 * Tapping a row opens ConstituencyLocationsActivity with the district id under "district.id". It
 * starts that screen through the host activity's startActivityForResult with RESULT_LOAD_LOCATION,
 * so the result reaches the host's onActivityResult, which DistrictLocationsActivity checks
 * against this same code. The list is kept as passed and read by position in onBindViewHolder.
 */
package com.miberen.local.video.profile.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class DistrictSelectedLocationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Request code 2, compared in DistrictLocationsActivity.onActivityResult to recognise the
     * constituency result.
     */
    public static int RESULT_LOAD_LOCATION = 2;
    private Activity activity;
    private List<CommunityLabelInfo> allLocations;
    private String pageName;

    public DistrictSelectedLocationsAdapter(Activity activity, List<CommunityLabelInfo> allLocations, String pageName) {
        this.activity = activity;
        this.allLocations = allLocations;
        this.pageName = pageName;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView locationName;
        public TextView subLocationName;
        public ImageView selectionImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids belong to district_selected_location_item, the layout inflated in
            // onCreateViewHolder.
            locationName = (TextView) itemView.findViewById(R.id.header_text);
            subLocationName = (TextView) itemView.findViewById(R.id.sub_text);
            selectionImg = (ImageView) itemView.findViewById(R.id.redirect_icon);
        }
    }

    private void setData(ViewHolder viewHolder, final CommunityLabelInfo groupLabelInfo, int position) {
        // An empty name still writes "" so a recycled row does not keep the previous district's
        // text.
        if (!TextUtils.isEmpty(groupLabelInfo.getName())) {
            viewHolder.locationName.setText(groupLabelInfo.getName());
        } else {
            viewHolder.locationName.setText("");
        }
        // The subtitle text comes from Utils.getLocationSubTitleText with the type id and fixed
        // "0" and 0 arguments; an empty result hides the subtitle with GONE, so it takes no space.
        String communityTypeName = Utils.getLocationSubTitleText(activity, groupLabelInfo.getCommunityTypeId(), "0",0);
        if (!TextUtils.isEmpty(communityTypeName)) {
            viewHolder.subLocationName.setText(communityTypeName);
            viewHolder.subLocationName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subLocationName.setVisibility(View.GONE);
        }


        // Each bind replaces the row's listener, so a recycled row always opens the district it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ConstituencyLocationsActivity.class);
                intent.putExtra("district.id", groupLabelInfo.getId());
                activity.startActivityForResult(intent, RESULT_LOAD_LOCATION);
                // The slide transition is skipped when Util.isNotchDevice reports a notch device.
                if(!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads it.
        return (allLocations != null && allLocations.size() > 0) ? allLocations.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // onCreateViewHolder returns only this ViewHolder type, so every bound row is filled here.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            setData(viewHolder, allLocations.get(i), i);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.district_selected_location_item, viewGroup, false);
        return new ViewHolder(itemView);
    }
}
