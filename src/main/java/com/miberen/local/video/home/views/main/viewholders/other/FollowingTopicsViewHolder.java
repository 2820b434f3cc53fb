/*
 * Binds one followed topic into a list row, showing its title, either a remote image or a coloured
 * initial-letter badge, a row click that opens the topic through Navigator, and a follow/unfollow
 * button. The owner calls bind for each row. bind fills the views and sets the button's starting
 * state from LabelHelper through updateFollowStatus. A button click calls MemberUtils to follow or
 * unfollow, posts an event on the shared bus, then flips the button with updateFollowStatus.
 * Between clicks, the button's activated flag is the only local record of the follow state.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.util.LabelHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.FollowEventChanged;
import com.miberen.local.video.messaging.event.UnFollowEventChanged;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class FollowingTopicsViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = FollowingTopicsViewHolder.class.getSimpleName();
    private Activity activity;
    /**
     * Held per holder, so each row without an image asks this same instance for its badge
     * background drawable.
     */
    private ColorCycleOne colorCycle = new ColorCycleOne();
    @BindView(R.id.image)
    RoundedImageView imageView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.sub_title)
    TextView subTitleView;
    @BindView(R.id.follow_btn)
    Button followButtonView;
    @BindView(R.id.label_txt)
    TextView labelTextView;
    private String pageName;

    public FollowingTopicsViewHolder(Activity activity, View itemView, String pageName) {
        super(itemView);
        // Fills the @BindView fields from itemView; this has to run before bind touches any of
        // them.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
    }

    public void bind(FollowResponse followResponse, int position) {

        TypefaceUtils.setFontRegular(followButtonView, activity);

        // When the name is empty, the title is left untouched, so a recycled row keeps the text it
        // showed last.
        if (!TextUtils.isEmpty(followResponse.getName()))
            titleView.setText(followResponse.getName());

        // With no image URL, the image is hidden and a badge shows the upper-cased first letter of
        // the name, e.g. "cricket" gives "C". An empty name gives an empty badge.
        if (TextUtils.isEmpty(followResponse.getImageUrl())) {
            labelTextView.setBackground(activity.getDrawable(colorCycle.getColor()));
            imageView.setVisibility(View.GONE);
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(!TextUtils.isEmpty(followResponse.getName()) ?
                    String.valueOf(followResponse.getName().charAt(0)).toUpperCase() : "");
        } else {
            imageView.setVisibility(View.VISIBLE);
            labelTextView.setVisibility(View.GONE);
            // When isValidContextForGlide refuses the activity, the image view is made visible but
            // no new image is loaded into it.
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load(followResponse.getImageUrl())
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(imageView);
            }
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Navigator(activity, followResponse, pageName).navigate();
            }
        });

        // The starting state is looked up from the topic's refIds and the community type enum
        // derived from its type id.
        updateFollowStatus(LabelHelper.isFollowing(followResponse.getRefIds(), LabelHelper.getCommunityTypeEnumForId(followResponse.getCommunityTypeId())));

        followButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activated flag is set only by updateFollowStatus and means "currently
                // following", so a button that is not activated triggers a follow.
                if (!followButtonView.isActivated()) {
                    MemberUtils.follow(followResponse.getRefIds(), LabelHelper.getCommunityTypeEnumForId(followResponse.getCommunityTypeId()), followResponse.getName(), followResponse.getImageUrl(), "1");
                    BusHandler.getInstance().getBus().post(new FollowEventChanged(true));
                } else {
                    MemberUtils.unfollow(followResponse.getRefIds(), LabelHelper.getCommunityTypeEnumForId(followResponse.getCommunityTypeId()));
                    BusHandler.getInstance().getBus().post(new UnFollowEventChanged(true));

                }
                // The flag is read again after the call, so the button flips to the opposite of
                // its pre-click state: not activated, then follow, then updateFollowStatus(true).
                updateFollowStatus(!followButtonView.isActivated());


            }
        });

    }

    /**
     * Sets the activated flag that the click listener reads back, along with the label and colour.
     * Following shows the unfollow text in white; otherwise the follow text is shown in green.
     */
    public void updateFollowStatus(boolean isFollowing) {
        if (isFollowing) {
            followButtonView.setActivated(true);
            followButtonView.setText(R.string.unfollow);
            followButtonView.setTextColor(activity.getResources().getColor(R.color.white));

        } else {
            followButtonView.setActivated(false);
            followButtonView.setText(R.string.channelfollow);
            followButtonView.setTextColor(activity.getResources().getColor(R.color.green_color));
        }
    }
}
