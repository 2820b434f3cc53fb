/*
 * Lists communities in one of two modes chosen by the constructor: database community groups, or
 * recent communities. Both modes use GroupViewHolder on the same row layout, and isRecentList
 * decides which list drives getItemCount and onBindViewHolder. A click either starts another
 * screen and finishes the host activity, or puts a CommunityLocation into the host's own intent
 * under "location" and finishes with RESULT_OK. In the second case the host acts as a picker for
 * whichever screen started it for a result.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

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

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.model.Community;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.RecentCommunityModel;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.map.NewsMapActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    private List<RecentCommunityModel.RecentCommunityList> recentCommunityLists = new ArrayList<>();
    private List<Community> communityGroupsFromDB = null;
    private boolean isRecentList = false;
    private LabelsDatabase labelsDatabase;

    /**
     * The list argument is replaced right after by LabelsDatabase.getCommunityGroupList(), so rows
     * in this mode come from the database.
     */
    public GroupListAdapter(Activity context, List<Community> communityGroupsFromDB) {
        this.context = context;
        this.communityGroupsFromDB = communityGroupsFromDB;
        labelsDatabase = LabelsDatabase.getInstance();
        this.communityGroupsFromDB = labelsDatabase.getCommunityGroupList();
    }

    /**
     * Recent mode leaves labelsDatabase and communityGroupsFromDB null. The recent list itself may
     * be null, which gives zero rows.
     */
    public GroupListAdapter(List<RecentCommunityModel.RecentCommunityList> recentCommunityLists, Activity context) {
        this.context = context;
        this.recentCommunityLists = recentCommunityLists;
        this.isRecentList = true;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        if (isRecentList) {
            if (recentCommunityLists != null) {
                return recentCommunityLists.size();
            } else {
                return 0;
            }
        } else {
            if (communityGroupsFromDB != null) {
                return communityGroupsFromDB.size();
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only GroupViewHolder, so in practice isRecentList alone picks
        // the branch.
        if (holder instanceof GroupViewHolder && !isRecentList) {
            bindDataViewHolder((GroupViewHolder) holder, communityGroupsFromDB, position);
        } else {
            bindRecentListViewHolder((GroupViewHolder) holder, recentCommunityLists, position);
        }
    }

    private void bindDataViewHolder(GroupViewHolder holder, final List<Community> list, final int position) {

        final Community model = list.get(position);

        if (Utils.isValidContextForGlide(context)) {
            Glide.with(context)
                    .load(model.getImageUrl())
                    .placeholder(R.drawable.placeholder_community_cards)
                    .error(R.drawable.placeholder_community_cards)
                    .into(holder.imageView);

        }

        if (!TextUtils.isEmpty(model.getName())) {
            holder.textView.setText(model.getName());
        } else {
            holder.textView.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (model == null)
                    return;

                CommunityLocation location = UserSharedPref.getInstance().getCommunityLocation();
                // The id checks run before the community type check, so a group with id "-5" opens
                // the map screen with the saved community location even when its type id would
                // otherwise qualify.
                if (model != null && !TextUtils.isEmpty(model.getId()) && model.getId().equalsIgnoreCase("-5")) {
                    Intent intent = new Intent(context, NewsMapActivity.class);
                    intent.putExtra("community.location.object", location);
                    context.startActivity(intent);
                    // The transition animation is skipped on notch devices. The host is finished
                    // either way.
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    context.finish();

                } else if (model != null && !TextUtils.isEmpty(model.getId()) && (model.getId().equalsIgnoreCase("-1") || model.getId().equalsIgnoreCase("-3"))) {
                    Intent intent = new Intent(context, CommunityGroupActivity.class);
                    intent.putExtra("selected.group", model);
                    context.startActivity(intent);
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    context.finish();

                } else if (!TextUtils.isEmpty(model.getCommunityTypeId()) && (model.getCommunityTypeId().equals("1") || model.getCommunityTypeId().equals("2")
                        || model.getCommunityTypeId().equals("10") || model.getCommunityTypeId().equals("11")
                        || model.getCommunityTypeId().equals("12"))) {

                    CommunityLocation locationObj = new CommunityLocation();
                    locationObj.setName(model.getName());
                    locationObj.setCommunityTypeId(model.getCommunityTypeId());
                    locationObj.setId(model.getId());

                    context.getIntent().putExtra("location", locationObj);
                    context.setResult(Activity.RESULT_OK, context.getIntent());
                    context.finish();

                } else {
                    Intent intent = new Intent(context, CommunityGroupActivity.class);
                    intent.putExtra("selected.group", model);
                    context.startActivity(intent);
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                    context.finish();
                }
            }
        });
    }

    /**
     * Binds a recent community. A null list returns early without setting a click listener, so a
     * recycled row would keep its old one.
     */
    private void bindRecentListViewHolder(GroupViewHolder holder, List<RecentCommunityModel.RecentCommunityList> list, int position) {

        if (list == null)
            return;

        if (list != null && list.size() > 0) {
            final RecentCommunityModel.RecentCommunityList model = list.get(position);

            if (Utils.isValidContextForGlide(context)) {
                Glide.with(context)
                        .load(model.getImageUrl())
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(holder.imageView);
            }
            // The image view is hidden even though Glide was just asked to load into it, so recent
            // rows show text only.
            holder.imageView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getName())) {
                holder.textView.setText(model.getName());
            } else {
                holder.textView.setText("");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CommunityLocation cLocation = new CommunityLocation();
                    cLocation.setName(model != null ? model.getName() : null);
                    cLocation.setCommunityTypeId(model != null ? model.getCommunityTypeId() : null);
                    cLocation.setId(model != null ? model.getId() : null);
                    cLocation.setLatitude(model != null ? model.getLatitude() : null);
                    cLocation.setLongitude(model != null ? model.getLongitude() : null);
                    // A missing radius is replaced by Util.getDefaultRadius(), so the returned
                    // location always carries a radius.
                    cLocation.setRadius(model != null && model.getRadius() != null
                            ? model.getRadius() : Util.getDefaultRadius());

                    // Without a launching intent, the click does nothing: no result is set and the
                    // host stays open.
                    if (context.getIntent() != null) {
                        context.getIntent().putExtra("location", cLocation);
                        context.setResult(Activity.RESULT_OK, context.getIntent());
                        context.finish();
                    }
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_group_list_item, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * Holds the title and image views of community_group_list_item, which both adapter modes use.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ImageView imageView;

        public GroupViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.title);
            imageView = v.findViewById(R.id.image);
        }
    }
}
