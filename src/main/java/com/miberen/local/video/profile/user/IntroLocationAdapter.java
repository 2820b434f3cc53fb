/*
 * Shows a list of location groups, one row per group with its name and an optional subtitle.
 * onCreateViewHolder inflates a row and onBindViewHolder hands it to setData, which fills in the
 * text and sets a click handler. Tapping a row first tells the optional item-click listener, then
 * opens DistrictLocationsActivity for a result and passes along the group's child locations.
 */
package com.miberen.local.video.profile.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.GroupLabelInfo;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IntroLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private List<GroupLabelInfo> allLocations;
   private OnNewsItemClickListener newsItemClickListener;
   private String pageName;
    private Activity activity;
    /**
     * Request code for startActivityForResult, so the host activity's onActivityResult can
     * recognize the returning district screen.
     */
    public static int RESULT_LOAD_LOCATION = 1;

    public IntroLocationAdapter(Activity activity, List<GroupLabelInfo> allLocations, String pageName) {
        this.activity = activity;
        this.allLocations = allLocations;
        this.pageName = pageName;
    }



    /**
     * Binds the group at position. It does nothing when the list is null, empty or shorter than
     * position.
     */
    private void setData(final ViewHolder viewHolderPost, List<GroupLabelInfo> labelInfoList, final int position) {
    if (!CollectionUtils.isEmpty(labelInfoList) && position < labelInfoList.size()) {
        GroupLabelInfo result = labelInfoList.get(position);
        CommunityLabelInfo groupCommunityLabelInfo = result.getGroupCommunityLabelInfo();
        // Stays "0" when the group info is null or its name is empty, so the subtitle is then
        // looked up with "0".
        String communityTypeId = "0";
        if (groupCommunityLabelInfo != null &&
                !TextUtils.isEmpty(groupCommunityLabelInfo.getName())) {
            viewHolderPost.locationName.setText(groupCommunityLabelInfo.getName());
            communityTypeId = groupCommunityLabelInfo.getCommunityTypeId();
        }else{
            viewHolderPost.locationName.setText("Locations");
        }

        final List<CommunityLabelInfo>  childLocationList = result.getChildCommunityLabelInfoList();
        if (!CollectionUtils.isEmpty(childLocationList) && childLocationList.size() >= 2) {
            CommunityLabelInfo communityLabelInfo = childLocationList.get(1);
            if(communityLabelInfo!=null)
                communityLabelInfo.getCommunityTypeId();
        }

        // The subtitle comes from the community type id plus the fixed arguments "0" and 0. A
        // recycled row may have been hidden by an earlier bind, so both branches set the
        // visibility explicitly.
        String subtitle = Utils.getLocationSubTitle(this.activity,communityTypeId,"0",0);

        if (!TextUtils.isEmpty(subtitle)) {
            viewHolderPost.locationSubText.setText(subtitle);
            viewHolderPost.locationSubText.setVisibility(View.VISIBLE);
        }else{
            viewHolderPost.locationSubText.setVisibility(View.GONE);
        }

        // The handler keeps the position and child list from bind time, which is why they are
        // final.
        viewHolderPost.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional. With none set, a tap only starts the navigation.
                if(newsItemClickListener!=null)
                    newsItemClickListener.onItemClicked(position,pageName);

                Intent intent = new Intent(activity, DistrictLocationsActivity.class);
                if (!CollectionUtils.isEmpty(childLocationList)) {
                    // The cast needs the child list to really be an ArrayList of Parcelable items.
                    // A null or empty list leaves out the "posts" extra.
                    intent.putParcelableArrayListExtra("posts", (ArrayList<? extends Parcelable>) childLocationList);
                }
                activity.startActivityForResult(intent, RESULT_LOAD_LOCATION);
                // Notch devices keep the default activity transition.
                if (!Util.isNotchDevice(activity)) {
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });

    }
}


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (allLocations != null && allLocations.size() > 0) ? allLocations.size():0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only this adapter's ViewHolder type gets bound, and any other holder is left untouched.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder viewHolderPost = (ViewHolder) viewHolder;
            setData(viewHolderPost,allLocations,position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // using the parent's layout params.
        View v = LayoutInflater.from(activity)
                .inflate(R.layout.intro_location_item, viewGroup, false);
        return new ViewHolder(v);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView locationName;
        public TextView locationSubText;

        public ViewHolder(View itemView) {
            super(itemView);
            locationName = itemView.findViewById(R.id.header_text);
            locationSubText = itemView.findViewById(R.id.sub_text);
        }
    }

    /**
     * The click handler reads this field when the tap happens, so a listener set after binding
     * still receives clicks.
     */
    public void setNewsItemClickListener(OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }
}
