/*
 * A horizontal-list adapter that shows followed entries with a name and an image, and opens a
 * profile screen when one is tapped. Rows reuse the explore_item layout, and the label is cleared
 * when the name is empty. The click target depends on the entry's community type id: "9" and "4"
 * each start UserProfileActivity in a different way, and any other value makes the click do
 * nothing.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class FollowItemRecyclerViewAdapter extends RecyclerView.Adapter<FollowItemRecyclerViewAdapter.FollowItemViewHolder> {

    /**
     * Held as passed in. A null list gives a count of 0.
     */
    private List<FollowResponse> filteredExplore;

    private Activity activity;

    private String pageName;

    public FollowItemRecyclerViewAdapter(Activity activity, List<FollowResponse> filteredExplore, String pageName) {

        this.activity = activity;
        this.filteredExplore = filteredExplore;
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report 0 rows.
        if (CollectionUtils.isEmpty(filteredExplore)) {
            return 0;
        }
        return (filteredExplore.size());
    }

    @Override
    public void onBindViewHolder(FollowItemViewHolder holder, int position) {
        final FollowResponse model = filteredExplore.get(position);

        // An empty name clears the label, so a reused view does not show the previous item's
        // text.
        if (!TextUtils.isEmpty(model.getName())) {
            holder.itemLabel.setText(model.getName());
        } else {
            holder.itemLabel.setText("");
        }

        // Without a valid Glide context, no image load starts and the view keeps its previous
        // image.
        if(Utils.isValidContextForGlide(activity)) {
            Glide
                    .with(activity)
                    .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                    .load(model.getImageUrl())
                    .error(R.drawable.placeholder_community_cards)
                    .into(holder.imageView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison is written with the literal first, so a null type id matches
                // neither branch instead of throwing.
                if ("9".equalsIgnoreCase(model.getCommunityTypeId())) {
                    // The builder route passes the entry's ref ids as the member id and a null
                    // page name.
                    Intent userProfileIntent = UserProfileActivity.IntentBuilder.getBuilder()
                            .setMemberId(model.getRefIds())
                            .setPageName(null)
                            .build(activity);
                    activity.startActivity(userProfileIntent);
                    // Both routes apply the same open and close animations right after starting
                    // the activity.
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                } else if ("4".equalsIgnoreCase(model.getCommunityTypeId())) {
                    // This route builds the intent by hand with the "member.id" and
                    // "channel.follow" extras, the latter set to 1.
                    Intent profileIntent = new Intent(activity, UserProfileActivity.class);
                    profileIntent.putExtra("member.id", model.getRefIds());
                    profileIntent.putExtra("channel.follow", 1);
                    activity.startActivity(profileIntent);
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
            }
        });

    }

    @Override
    public FollowItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the explore row layout, so the title and image_view ids must exist in it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.explore_item, parent, false);
        return new FollowItemViewHolder(view);
    }

    class FollowItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemLabel;
        private ImageView imageView;

        public FollowItemViewHolder(View itemView) {
            super(itemView);
            itemLabel = (TextView) itemView.findViewById(R.id.title);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }
}
