/*
 * Shows a list of FollowResponse entries as rows inflated from recommended_members_list_item, each
 * with an image, a name, an optional status line and a follow toggle. onBindViewHolder hands each
 * row to bindDataViewHolder. That method loads the image with Glide and sets a row click that
 * opens UserProfileActivity for community type "9" or "4". It also draws the button from
 * LabelHelper.isFollowing. Tapping the button sends MemberUtils.follow or unfollow and then flips
 * the button, so the button's activated flag holds the follow state shown on screen. The list is
 * kept as passed in, and the adapter never adds or removes entries.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class RecommededMembersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows come from this list as given by the caller, and the item count is 0 while it is null.
     */
    private List<FollowResponse> followMembers;
    private Activity activity;
    private String pageType;


    public RecommededMembersListAdapter(Activity activity, List<FollowResponse> followMembers, String pageType) {
        this.activity = activity;
        this.pageType = pageType;
        this.followMembers = followMembers;
    }

    /**
     * isActivated true follows with the entry's ref ids, name and image url plus the literal "1",
     * while false unfollows by ref ids alone; a null entry sends nothing.
     */
    private void FollowUnfollowRequest(FollowResponse followResponse, boolean isActivated, CommunityTypeEnum communityTypeEnum) {
        if (followResponse == null) {
            return;
        }
        if (isActivated) {
            MemberUtils.follow(followResponse.getRefIds(), communityTypeEnum, followResponse.getName(), followResponse.getImageUrl(), "1");
        } else {
            MemberUtils.unfollow(followResponse.getRefIds(), communityTypeEnum);
        }
    }

    private void bindDataViewHolder(final GroupViewHolder holder, List<FollowResponse> items, final int position) {
        // Skips binding for a null or empty list; otherwise position is expected to be within
        // items.
        if (items != null && items.size() > 0) {
            final FollowResponse followResponse = items.get(position);
            // Both the placeholder and the error image fall back to default_profile_image.
            if (Utils.isValidContextForGlide(activity))
                Glide.with(activity).load(followResponse.getImageUrl())
                        .placeholder(R.drawable.default_profile_image)
                        .error(R.drawable.default_profile_image)
                        .into(holder.imageView);
            // A null or empty name is set to "" explicitly so a recycled row does not keep the
            // previous row's name.
            if (!TextUtils.isEmpty(followResponse.getName())) {
                holder.textView.setText(followResponse.getName());
            } else {
                holder.textView.setText("");
            }
            // The status line is shown only when non-empty, and GONE removes it from the layout
            // otherwise.
            if (!TextUtils.isEmpty(followResponse.getStatus())) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(followResponse.getStatus());
            } else {
                holder.status.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Type "9" builds the profile Intent through UserProfileActivity's
                    // IntentBuilder with the ref ids as member id. Type "4" fills "member.id" and
                    // "channel.follow" = 1 by hand. Any other type makes the row click do nothing.
                    if ("9".equalsIgnoreCase(followResponse.getCommunityTypeId())) {
                        Intent userProfileintent = UserProfileActivity.IntentBuilder.getBuilder()
                                .setMemberId(followResponse.getRefIds())
                                .setPageName(null)
                                .build(activity);
                        activity.startActivity(userProfileintent);
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    } else if ("4".equalsIgnoreCase(followResponse.getCommunityTypeId())) {
                        Intent intent = new Intent(activity, UserProfileActivity.class);
                        intent.putExtra("member.id", followResponse.getRefIds());
                        intent.putExtra("channel.follow", 1);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            });
            // Font and follow state are reset on every bind because the button may be reused from
            // another row.
            TypefaceUtils.setFontRegular(holder.followBtn, activity);
            checkFollowButtonStatus(followResponse, holder.followBtn);

            // The current state is read from the button's activated flag, so the request and the
            // UI flip use the same value. Example: a button showing channelfollow is not
            // activated, so the tap calls follow with isActivated true and then sets the button
            // activated with the unfollow text.
            holder.followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (followResponse != null) {
                        if ("9".equalsIgnoreCase(followResponse.getCommunityTypeId())) {
                            FollowUnfollowRequest(followResponse, !holder.followBtn.isActivated(), CommunityTypeEnum.MEMBER);
                        } else {
                            FollowUnfollowRequest(followResponse, !holder.followBtn.isActivated(), CommunityTypeEnum.CHANNEL);
                        }
                    }
                    updateFollowStatus(holder.followBtn, !holder.followBtn.isActivated());
                }
            });
        }
    }

    /**
     * Looks up the stored follow state as MEMBER for type "9" and CHANNEL otherwise, then draws
     * the button from it; a null entry leaves the button unchanged.
     */
    private void checkFollowButtonStatus(FollowResponse followResponse, Button btnFollow) {
        if (followResponse != null) {
            if ("9".equalsIgnoreCase(followResponse.getCommunityTypeId())) {
                boolean isFavoriteMember = LabelHelper.isFollowing(followResponse.getRefIds(), CommunityTypeEnum.MEMBER);
                updateFollowStatus(btnFollow, isFavoriteMember);
            } else {
                boolean isFollowing = LabelHelper.isFollowing(followResponse.getRefIds(), CommunityTypeEnum.CHANNEL);
                updateFollowStatus(btnFollow, isFollowing);
            }
        }
    }

    @Override
    public int getItemCount() {
        return followMembers == null ? 0 : followMembers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupViewHolder) {
            bindDataViewHolder((GroupViewHolder) holder, followMembers, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_members_list_item, parent, false);
        return new GroupViewHolder(itemView);
    }

    /**
     * Activated means followed, so the button reads unfollow in white; not activated reads
     * channelfollow in green. Colors come from the activity's resources.
     */
    public void updateFollowStatus(Button followBtn, boolean isActivated) {
        if (isActivated) {
            followBtn.setActivated(true);
            followBtn.setText(R.string.unfollow);
            followBtn.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            followBtn.setActivated(false);
            followBtn.setText(R.string.channelfollow);
            followBtn.setTextColor(activity.getResources().getColor(R.color.green_color));
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    /**
     * Holds the four views of one row, looked up once when the row is inflated.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private Button followBtn;
        private TextView status;
        private ImageView imageView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.title);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            status = (TextView) itemView.findViewById(R.id.status);
            followBtn = (Button) itemView.findViewById(R.id.follow_btn);
        }

    }
}
