/*
 * Renders one tag or topic row in a RecyclerView, with a letter badge, title, optional subtitle,
 * an optional rank number and a follow toggle. bind() fills the views from a Tag and installs
 * click listeners whose behaviour depends on the page name given at construction. On the
 * "tag_search" page a row click returns the tag to the calling activity; on other pages it hands
 * the tag to a Navigator. The follow button keeps the current follow state in its activated flag.
 * updateFollowStatus() is the one place that writes that flag, the button label and its colour.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.util.LabelHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.FollowEventChanged;
import com.miberen.local.video.messaging.event.UnFollowEventChanged;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

/**
 * The holder keeps the Activity for drawables, resources, navigation and setResult(), so it must
 * not outlive that activity.
 */
public class TagViewHolder  extends RecyclerView.ViewHolder {
    private static final String TAG = "TagViewHolder";
    private Activity activity;
    private String pageName;
    /**
     * Each holder owns its own ColorCycleOne, and bind() asks it for a drawable resource once per
     * call to colour the letter badge.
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
    @BindView(R.id.tags_text)
    TextView tagsCountTextView;
    @BindView(R.id.label_txt)
    TextView labelTextView;

    public TagViewHolder(Activity activity, View itemView, String pageName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
    }

    /**
     * position is zero-based and is used only for the rank text; type is not read here.
     */
    public void bind(final Tag topic, int position, int type) {

        // The rank badge appears only on these three pages, compared without regard to case, and
        // this method never hides it again. For example, position 0 shows "#1" and position 9
        // shows "#10".
        if (pageName.equalsIgnoreCase("trending_topics")  || pageName.equalsIgnoreCase("top_profiles") || pageName.equalsIgnoreCase("trending_all_topics")) {
            tagsCountTextView.setVisibility(View.VISIBLE);
            tagsCountTextView.setText("#" + (position + 1));
        }

        String imageUrl = null;
        if (TextUtils.isEmpty(imageUrl)) {
            labelTextView.setBackground(activity.getDrawable(colorCycle.getColor()));
            imageView.setVisibility(View.GONE);
            labelTextView.setVisibility(View.VISIBLE);
            // The badge shows the first character of the label, uppercased, so "music" gives "M";
            // a null or empty label leaves the badge text empty.
            labelTextView.setText(!TextUtils.isEmpty(topic.getLabelName()) ? String.valueOf(topic.getLabelName().charAt(0)).toUpperCase() : "");
        } else {
            imageView.setVisibility(View.VISIBLE);
            labelTextView.setVisibility(View.GONE);
            if(Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load("")
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(imageView);
            }
        }

        // The page name is compared without regard to case, so "TAG_SEARCH" also takes the picker
        // branch.
        if ("tag_search".equalsIgnoreCase(pageName)) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("tag.id", topic.getId());
                    data.putExtra("tag.name", topic.getLabelName());
                    data.putExtra("tag.community.type.id", topic.getCommunityTypeId());
                    data.putExtra("tag.community.id", topic.getCommunityId());
                    // The tag's id, name, community type id and community id go back as RESULT_OK
                    // extras under the "tag.*" keys, and the picker activity then closes.
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();

                }
            });
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh Navigator is created on each click, and it receives the tag and the
                    // page name.
                    Navigator navigator = new Navigator(activity, topic, pageName);
                    navigator.navigate();
                }
            });
        }

        // The button's starting state comes from LabelHelper, using the tag id and the community
        // type enum mapped from the tag's type id.
        updateFollowStatus(LabelHelper.isFollowing(topic.getId(), LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId())));
        TypefaceUtils.setFontRegular(followButtonView, activity);
        followButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activated flag holds the current state: not activated means not yet
                // following, so the click follows and posts FollowEventChanged on the shared bus.
                if (!followButtonView.isActivated()) {
                    MemberUtils.follow(topic.getId(), LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId()), topic.getLabelName(), null, "1");
                    BusHandler.getInstance().getBus().post(new FollowEventChanged(true));
                } else {
                    MemberUtils.unfollow(topic.getId(), LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId()));
                    BusHandler.getInstance().getBus().post(new UnFollowEventChanged(true));
                }
                // The flag is read again here, after the follow or unfollow call but before it is
                // changed, so the button flips. For example, false leads to a follow and then
                // updateFollowStatus(true).
                updateFollowStatus(!followButtonView.isActivated());
            }
        });

        // The title keeps its earlier text when the label is empty; otherwise the label is trimmed
        // and passed through Util.initCap.
        if (!TextUtils.isEmpty(topic.getLabelName())) {
            titleView.setText(Util.initCap(topic.getLabelName().trim()));
        }
        String subTitle = topic.getAltLabelName();

        if (!TextUtils.isEmpty(subTitle)) {
            subTitle = topic.getAltLabelName();
        }
        // An empty or null alternate label hides the subtitle row altogether rather than leaving
        // blank space.
        if (!TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        } else {
            subTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * true means the user follows the tag: the button is activated and shows the unfollow text in
     * white. false shows the follow text in green.
     */
    public void updateFollowStatus(boolean applyFollow) {
        if (applyFollow) {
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
