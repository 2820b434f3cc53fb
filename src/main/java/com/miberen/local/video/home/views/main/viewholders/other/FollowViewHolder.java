/*
 * Shows a horizontal strip of followed members, built from the following list kept in
 * LabelsDatabase. bind keeps only entries whose follow type id is "1" and whose community type id
 * is "4" or "9". It hands that filtered list to displayFollowMembersData, which hides the section
 * when the list is empty and otherwise installs a new FollowItemRecyclerViewAdapter.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.dao.LabelsDatabase;

import java.util.ArrayList;
import java.util.List;

public class FollowViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.follow_members_scroll_layout)
    RecyclerView followmembersScrollLayout;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    private Activity activity;
    private String pageName;
    private static int MAX_ITEMS_IN_HORIZONTAL_SLIDER = 5;
    /**
     * Holds the unfiltered list from the last bind; only the filtered copy reaches the adapter.
     */
    private List<FollowResponse> followMembers ;

    public FollowViewHolder(Activity activity, View parent, String pageName) {
        super(parent);
        ButterKnife.bind(this, parent);
        this.activity = activity;
        this.pageName = pageName;
    }

    /**
     * An empty list hides the section. Otherwise the section is shown, and a fresh horizontal
     * layout manager and adapter are set on every call.
     */
    private void displayFollowMembersData(List<FollowResponse> data) {
        if (CollectionUtils.isEmpty(data)) {
            mainLayout.setVisibility(View.GONE);
            return;
        }
        if (mainLayout.getVisibility() == View.GONE) {
            mainLayout.setVisibility(View.VISIBLE);
        }

        followmembersScrollLayout.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        followmembersScrollLayout.setLayoutManager(layoutManager);
        followmembersScrollLayout.setAdapter(new FollowItemRecyclerViewAdapter(activity, data, pageName));
    }

    /**
     * A direction of -1 returns at once, keeping whatever the strip already shows.
     */
    public void bind(int position, int direction) {
        if (direction == -1) {
            return;
        }
        followmembersScrollLayout.removeAllViews();
        // For example, three stored entries with (follow type, community type) of ("1","4"),
        // ("1","7") and ("2","9") leave only the first in this list.
        List<FollowResponse> followingList = new ArrayList<>();

        // Reads from a shared singleton on each bind. A null or empty result leaves the filtered
        // list empty, so the section is hidden.
        followMembers =
                LabelsDatabase.getInstance().getFollowingList();
        if (followMembers != null && followMembers.size() > 0) {
            for (FollowResponse followResponse : followMembers) {
                if ("1".equalsIgnoreCase(followResponse.getFollowTypeId())) {
                    if ("4".equalsIgnoreCase(followResponse.getCommunityTypeId()) ||
                            "9".equalsIgnoreCase(followResponse.getCommunityTypeId())) {
                        followingList.add(followResponse);
                    }
                }
            }
        }
        displayFollowMembersData(followingList);
    }
}
