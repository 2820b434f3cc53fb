/*
 * Shows a list of Follower entries as rows with a profile image, a name, an optional status tag
 * and a follow button. Tapping a row opens that user's profile. The follow button starts in the
 * followed state if LabelHelper lists the user's id under either the channel or the member type.
 * Each tap sends a follow or unfollow through MemberUtils and then flips the button. The button's
 * activated flag holds the shown follow state, which the click handler reads back.
 */
package com.miberen.local.video.community.userslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.Follower;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class UsersListRecyclerViewAdapter
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * May be null; getItemCount then reports no rows, so onBindViewHolder is not reached.
	 */
	private List<Follower> model;
	private String pageName;
	private Context context;

	protected UsersListRecyclerViewAdapter(
			Context context, List<Follower> model, String pageName) {

		this.context = context;
		this.model = model;
		this.pageName = pageName;
	}

	/**
	 * Always acts on the MEMBER type; true sends a follow with the user's name and image, false an
	 * unfollow, and a null model sends nothing.
	 */
	private void invokeFollowUnfollowApi(Follower mModel, boolean isfollow) {
		if (mModel == null) {
			return;
		}

		if (isfollow) {
			MemberUtils.follow(
					mModel.getUserId(), CommunityTypeEnum.MEMBER, mModel.getName(), mModel.getImageUrl(), "1");
		} else {
			MemberUtils.unfollow(mModel.getUserId(), CommunityTypeEnum.MEMBER);
		}
	}

	@Override
	public int getItemCount() {
		if (model != null && model.size() > 0) {
			return model.size();
		} else {
			return 0;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// The cast holds because onCreateViewHolder only ever returns UsersListViewHolder.
		final UsersListViewHolder viewHolder = (UsersListViewHolder) holder;
		viewHolder.setData(model.get(position));

		viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = UserProfileActivity.IntentBuilder.getBuilder()
						.setMemberId(model.get(position).getUserId())
						.build(context);
				// The context must be an Activity, since the next line casts it to apply the open
				// and close animations.
				context.startActivity(intent);
				((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
			}
		});

		TypefaceUtils.setFontRegular(viewHolder.followBtn, context);

		// Either type counts as followed, so a user followed only as a channel still gets the
		// unfollow label.
		boolean isFollowing = LabelHelper.isFollowing(model.get(position).getUserId(), CommunityTypeEnum.CHANNEL) || LabelHelper.isFollowing(model.get(position).getUserId(), CommunityTypeEnum.MEMBER);
		updateFollowStatus(viewHolder.followBtn, isFollowing);

		viewHolder.followBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both calls read the activated flag before it changes: a button showing unfollow
				// (activated) sends an unfollow, and updateFollowStatus then sets it to inactive.
				// Swapping the two lines would send the opposite request.
				invokeFollowUnfollowApi(model.get(position), !viewHolder.followBtn.isActivated());
				updateFollowStatus(viewHolder.followBtn, !viewHolder.followBtn.isActivated());
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.users_list_item, parent, false);
		return new UsersListViewHolder(view);
	}

	private class UsersListViewHolder extends RecyclerView.ViewHolder {
		public Button followBtn;
		ImageView profileImage;
		TextView profileName;
		TextView profileTag;


		public UsersListViewHolder(View view) {
			super(view);
			profileImage = view.findViewById(R.id.profile_image);
			profileName = view.findViewById(R.id.profile_name);
			profileTag = view.findViewById(R.id.profile_tag);
			followBtn = view.findViewById(R.id.follow_btn);
		}

		public void setData(Follower mModel) {
			// When the context fails the Glide check, the image view is left as it was.
			if (Utils.isValidContextForGlide(context)) {
				Glide.with(context)
						.load(mModel.getImageUrl())
						.placeholder(R.drawable.default_profile_image)
						.error(R.drawable.default_profile_image)
						.into(profileImage);
			}

			// An empty name clears the view's existing text.
			if (!TextUtils.isEmpty(mModel.getName())) {
				profileName.setText(mModel.getName());
			} else {
				profileName.setText("");
			}
			// GONE rather than empty text, so a row without a status takes no room for the tag.
			if (!TextUtils.isEmpty(mModel.getStatus())) {
				profileTag.setText(mModel.getStatus());
				profileTag.setVisibility(View.VISIBLE);
			} else {
				profileTag.setVisibility(View.GONE);
			}
		}


	}

	/**
	 * Activated means followed: it shows the unfollow text in white, while inactive shows the
	 * follow text in green; this flag is what the follow click reads back.
	 */
	public void updateFollowStatus(Button followbtn, boolean follow) {
		if (follow) {
			followbtn.setActivated(true);
			followbtn.setText(R.string.unfollow);
			followbtn.setTextColor(context.getResources().getColor(R.color.white));
		} else {
			followbtn.setActivated(false);
			followbtn.setText(R.string.channelfollow);
			followbtn.setTextColor(context.getResources().getColor(R.color.green_color));
		}
	}
}
