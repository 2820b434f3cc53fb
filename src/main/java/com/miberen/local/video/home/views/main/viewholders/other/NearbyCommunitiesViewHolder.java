/*
 * Fills a flow layout with one tag view per nearby community stored in UserSharedPref.
 * bind(position, orientation) clears the old tags on the calling thread and then starts a new
 * Thread, which reads the saved CommunityList and passes it to bind(CommunityList). That method
 * posts every view change to the activity's UI thread: it hides mainLayout when the list is null
 * or empty, and otherwise makes it visible and inflates one tag_text_item per community.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityList;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.customviews.FlowLayout;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class NearbyCommunitiesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.communities_layout) FlowLayout communitiesViewLayout;
    @BindView(R.id.main_layout) LinearLayout mainLayout;
    private String pageName;
    private Activity activity;
    private OnNewsItemClickListener newsItemClickListener;
    public NearbyCommunitiesViewHolder(@NonNull View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
    }
    private void startWorkOnNewThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadCommunities();
            }
        }).start();
    }
    public void bind(int position, int orientation) {
        // An orientation of -1 returns before anything is cleared, so the tags already shown stay
        // in place.
        if(orientation == -1){
            return;
        }
        // Clearing happens right away here, while the new tags are added later by a runnable on
        // the UI thread.
        communitiesViewLayout.removeAllViews();
        startWorkOnNewThread();
    }

    /**
     * Runs on the worker thread started above, so the preferences read happens off the caller's
     * thread.
     */
    public void loadCommunities(){

        bind(UserSharedPref.getInstance().getNearbyCommunities());

    }

    public void bind(CommunityList communityList){
        if(communityList == null || CollectionUtils.isEmpty(communityList.getList())){
            // may be called from a worker thread, so hide on the UI thread
            activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    mainLayout.setVisibility(View.GONE);
                }
            });
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override public void run() {
                if(mainLayout.getVisibility() == View.GONE){
                    mainLayout.setVisibility(View.VISIBLE);
                }
                for (CommunityLocation community : communityList.getList()) {
                    // Inflated with a null parent, so the item's layout params come from addView
                    // on the FlowLayout rather than from the XML root.
                    View view = LayoutInflater.from(activity).inflate(R.layout.tag_text_item, null);
                    ((TextView) view.findViewById(R.id.locationName)).setText(community.getName());
                    communitiesViewLayout.addView(view);
                }
            }
        });

    }

}
