/*
 * Shows a list of people in a RecyclerView, with one row per PeopleModel, for either a
 * CommunityPeopleGroupFragment or a CommunityPeopleGroupActivity owner. Each bind fills the
 * avatar, name, status and location, and hides any empty text. Tapping a row opens that member's
 * profile, or posts a profile navigation event when the row is the signed-in user. The follow
 * button keeps the current follow state in its activated flag, calls the follow or unfollow
 * helper, and then redraws itself. The logged-in profile is read once at construction and shared
 * by every row.
 */
package com.miberen.local.video.community.fragments;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.MetaDataImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.PeopleModel;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.NavigationEnum;
import com.miberen.local.video.messaging.event.NavigationEvent;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.search.CommunityPeopleGroupActivity;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class CommunityPeopleGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PeopleModel> model;
    private Activity context;
    private OnNewsItemClickListener newsItemClickListener;
    private UserSharedPref userSharedPref;
    private Member userProfile;
    private String pageName;
    private CommunityPeopleGroupActivity communityPeopleGroupActivity;
    private CommunityPeopleGroupFragment communityPeopleGroupFragment;


    /**
     * Clears the very list passed to the constructor, because the adapter keeps that reference
     * rather than a copy; afterwards getItemCount reports 0.
     */
    public void destroy() {
        if (this.model != null) {
            this.model.clear();
            this.model = null;
        }
        this.newsItemClickListener = null;
        context = null;
        BusHandler.getInstance().getBus().unregister(this);
    }

    /**
     * Exactly one owner field is set by each constructor; the row click prefers the fragment and
     * falls back to the activity.
     */
    public CommunityPeopleGroupAdapter(Activity context, List<PeopleModel> model,
                                       CommunityPeopleGroupFragment communityPeopleGroupFragment,String pageName) {
        this.context = context;
        this.model = model;
        this.pageName=pageName;
        this.communityPeopleGroupFragment = communityPeopleGroupFragment;
        userSharedPref = UserSharedPref.getInstance();
        // Captured once, so a profile change after construction is not seen by this adapter.
        userProfile = userSharedPref.getMemberProfile();
    }
    public CommunityPeopleGroupAdapter(Activity context, List<PeopleModel> model,
                                       CommunityPeopleGroupActivity communityPeopleGroupActivity, String pageName) {
        this.context = context;
        this.model = model;
        this.pageName=pageName;
        this.communityPeopleGroupActivity = communityPeopleGroupActivity;
        userSharedPref = UserSharedPref.getInstance();
        userProfile = userSharedPref.getMemberProfile();
    }
    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows.
        if (model != null && model.size() > 0)
            return model.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type is ever created, so this check always passes for holders made here.
        if (holder instanceof PeopleListViewHolder) {
            PeopleModel model1 = model.get(position);
            ((PeopleListViewHolder) holder).setData(model1, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.people_item, parent, false);
        return new PeopleListViewHolder(view);
    }

    public void setNewsItemClickListener(OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }

    private class PeopleListViewHolder extends RecyclerView.ViewHolder {
        NewCircularImageView profileImage;
        TextView profileName;
        TextView profileTag;
        TextView profile_location;
        public Button followBtn;

        public PeopleListViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.author_imageview);
            profileName = itemView.findViewById(R.id.profile_name);
            profileTag = itemView.findViewById(R.id.profile_tag);
            profile_location = itemView.findViewById(R.id.profile_location);
            followBtn = itemView.findViewById(R.id.follow_btn);

        }

        private CommunityPeopleGroupAdapter getAdapter() {
            return CommunityPeopleGroupAdapter.this;
        }

        /**
         * The follow button is hidden only on the user's own row; the ids are compared ignoring
         * case, so "ABC" and "abc" match, and if either id is empty the button stays visible.
         */
        public void setData(final PeopleModel peoplemode, final int position) {
            if (peoplemode == null) return;
            if (userProfile != null && !TextUtils.isEmpty(userProfile.getId()) && !TextUtils.isEmpty(peoplemode.getUserId())) {
                if (userProfile.getId().equalsIgnoreCase(peoplemode.getUserId())) {
                    followBtn.setVisibility(View.GONE);
                } else {
                    followBtn.setVisibility(View.VISIBLE);
                }
            } else {
                followBtn.setVisibility(View.VISIBLE);
            }
            // Every text view is set to either VISIBLE or GONE on each bind, so a recycled holder
            // never keeps the previous row's visibility.
            MetaDataImageLoader.getInstance().displayImage(peoplemode.getImageUrl(), profileImage, Utils.getDisplayImageOptionsCommunityProfile());
            if (!TextUtils.isEmpty(peoplemode.getName())) {
                profileName.setText(peoplemode.getName());
                profileName.setVisibility(View.VISIBLE);
            } else profileName.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(peoplemode.getStatus())) {
                profileTag.setText(peoplemode.getStatus());
                profileTag.setVisibility(View.VISIBLE);
            } else profileTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(peoplemode.getLocation())) {
                profile_location.setText(peoplemode.getLocation());
                profile_location.setVisibility(View.VISIBLE);
            } else profile_location.setVisibility(View.GONE);


            // Every branch sets or clears the row listener, so a recycled holder never keeps a
            // previous row's click target; rows without ids get no click at all.
            if (userProfile != null && !TextUtils.isEmpty(userProfile.getId()) && !TextUtils.isEmpty(peoplemode.getUserId())) {
                if (userProfile.getId().equalsIgnoreCase(peoplemode.getUserId())) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BusHandler.getInstance().getBus().post(new NavigationEvent(NavigationEnum.PROFILE));
                        }
                    });

                } else {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = UserProfileActivity.IntentBuilder.getBuilder().setMemberId(peoplemode.getUserId()).setPageName(pageName).build(context);
                            // The row position travels with the intent, so the owner's result
                            // handler can tell which row changed; the request code is 1 for both
                            // owners.
                            intent.putExtra("itemPosition", position);
                            // Started through the owner, so the result is delivered to the
                            // owner's onActivityResult.
                            if (communityPeopleGroupFragment != null) {
                                communityPeopleGroupFragment.startActivityForResult(intent,1);
                            } else {
                                communityPeopleGroupActivity.startActivityForResult(intent,1);
                            }
                            // Runs after the launch in both branches and uses the adapter's
                            // activity, whichever owner started it.
                            context.overridePendingTransition(R.anim.activity_open_translate,
                                    R.anim.activity_close_scale);
                        }
                    });
                }

            } else {
                itemView.setOnClickListener(null);
            }
            TypefaceUtils.setFontRegular(followBtn, context);
            // The initial state comes from LabelHelper for this user id on every bind, not from
            // the model, so the label follows the shared follow record.
            updateFollowStatus(followBtn, LabelHelper.isFollowing(peoplemode.getUserId(), CommunityTypeEnum.MEMBER));
            followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activated flag is the current state. For example, a button showing
                    // "unfollow" is activated, so doFollow is false, unfollow runs, and the next
                    // line redraws the button as not activated with the follow text in green. The
                    // API call reads the flag before the redraw changes it.
                    getAdapter().invokeFollowUnfollowApi(peoplemode, !followBtn.isActivated());
                    getAdapter().updateFollowStatus(followBtn, !followBtn.isActivated());

                }
            });

        }
    }

    /**
     * A follow sends the member's name and image along with the id; an unfollow needs only the id
     * and type.
     */
    private void invokeFollowUnfollowApi(PeopleModel peoplemode, boolean doFollow) {
        if (peoplemode == null) return;

        if (doFollow) {
            MemberUtils.follow(peoplemode.getUserId(), CommunityTypeEnum.MEMBER, peoplemode.getName(), peoplemode.getImageUrl(),"1");
        } else {
            MemberUtils.unfollow(peoplemode.getUserId(), CommunityTypeEnum.MEMBER);
        }
    }

    /**
     * Sets the activated flag as well as the label and colour, because the click handler reads
     * that flag back as the follow state.
     */
    public void updateFollowStatus(Button followBtn, boolean isFollowing) {
        if (isFollowing) {
            followBtn.setActivated(true);
            followBtn.setText(R.string.unfollow);
            followBtn.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            followBtn.setActivated(false);
            followBtn.setText(R.string.channelfollow);
            followBtn.setTextColor(context.getResources().getColor(R.color.green_color));
        }

    }
}
