/*
 * Renders one topic card in a list, showing either an image or a coloured initial, a follow toggle
 * and a subtitle built from the topic's counts. The page name given at construction drives bind.
 * Ranking pages show a position badge. The tag search page hands the chosen tag back to its caller
 * and finishes. Every other page notifies the optional click listener and navigates through
 * Navigator. Follow state is read from LabelHelper at bind time and kept on the button's activated
 * flag, which the follow click handler reads and flips through updateFollowStatus.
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
import com.miberen.local.video.community.model.Topic;
import com.miberen.local.video.community.util.LabelHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.FollowEventChanged;
import com.miberen.local.video.messaging.event.UnFollowEventChanged;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class TopicViewHolder
        extends RecyclerView.ViewHolder {

    private static final String TAG = TopicViewHolder.class.getSimpleName();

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

    @BindView(R.id.tags_text) TextView tagsCountTextView;

    private Activity activity;
    private String pageName;
    private OnNewsItemClickListener newsItemClickListener;
    /**
     * Supplies the drawable id used as the background of the letter label when a topic has no
     * image.
     */
    private ColorCycleOne colorCycle = new ColorCycleOne();

    public TopicViewHolder(Activity activity, View itemView, OnNewsItemClickListener newsItemClickListener, String pageName) {

        super(itemView);

        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.newsItemClickListener = newsItemClickListener;
        this.pageName = pageName;
    }

    public void bind(final Topic topic, final int position, int layoutId) {

        // Ranks are one-based: position 0 shows "#1" and position 4 shows "#5". On other pages the
        // badge's visibility is not changed here.
        if (pageName.equalsIgnoreCase("trending_topics") || pageName.equalsIgnoreCase("top_profiles") || pageName.equalsIgnoreCase("trending_all_topics")){
            tagsCountTextView.setVisibility(View.VISIBLE);
            tagsCountTextView.setText("#" + (position + 1));
        }

        if (TextUtils.isEmpty(topic.getImageUrl())) {

            labelTextView.setBackground(activity.getDrawable(colorCycle.getColor()));
            imageView.setVisibility(View.GONE);
            labelTextView.setVisibility(View.VISIBLE);
            // The label shows the uppercased first character of the name, so "science" gives "S";
            // an empty or null name gives an empty label.
            labelTextView.setText(!TextUtils.isEmpty(topic.getName()) ? String.valueOf(topic.getName().charAt(0)).toUpperCase() : "");
        }
        else {

            imageView.setVisibility(View.VISIBLE);
            labelTextView.setVisibility(View.GONE);

            if (Utils.isValidContextForGlide(activity))
                Glide.with(activity)
                        .load(topic.getImageUrl())
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(imageView);

        }

        // On the tag search page the card acts as a picker. The follow button is hidden, and the
        // tapped tag's id, name and community ids go back to the calling activity as a RESULT_OK
        // result before that activity finishes.
        if ("tag_search".equalsIgnoreCase(pageName)) {

            followButtonView.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent();
                    intent.putExtra("tag.id", topic.getId());
                    intent.putExtra("tag.name", topic.getName());
                    intent.putExtra("tag.community.type.id", topic.getCommunityTypeId());
                    intent.putExtra("tag.community.id", topic.getCommunityId());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }
        else {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is optional, and the second constructor leaves it null, so the
                    // check is needed before notifying.
                    if (newsItemClickListener != null)
                        newsItemClickListener.onItemClicked(position, null);

                    new Navigator(activity, topic, pageName).navigate();
                }
            });
        }

        // get label membership status and set text color
        boolean isMember = LabelHelper.isFollowing(topic.getId(), LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId()));
        // State comes from LabelHelper for this topic's id and community type on every bind, so a
        // recycled holder shows the new topic's status rather than the previous one.
        updateFollowStatus(isMember);

        TypefaceUtils.setFontRegular(followButtonView, activity);

        followButtonView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The activated flag decides the action: not activated means follow, activated
                // means unfollow. Either way, a matching event is posted on the shared bus.
                if (!followButtonView.isActivated()) {
                    MemberUtils.follow(topic.getId(), LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId()), topic.getName(), topic.getImageUrl(), "1");
                    FollowEventChanged followEventChanged = new FollowEventChanged(true);
                    BusHandler.getInstance().getBus().post(followEventChanged);
                }
                else {
                    MemberUtils.unfollow(topic.getId(), LabelHelper.getCommunityTypeEnumForId(topic.getCommunityTypeId()));
                    UnFollowEventChanged unFollowEvent = new UnFollowEventChanged(true);
                    BusHandler.getInstance().getBus().post(unFollowEvent);
                }

                // The button is flipped locally right after the MemberUtils call, without waiting
                // for any result from it.
                updateFollowStatus(!followButtonView.isActivated());
            }
        });

        if (!TextUtils.isEmpty(topic.getName()))
            titleView.setText(Util.initCap(topic.getName().trim()));

        // Counts are turned into strings for Util's formatters, and the four parts are joined with
        // a comma and a space; an empty joined result hides the subtitle entirely.
        String postCount = Util.getTotalPostsCount(Integer.toString(topic.getPosts()), activity);
        String viewsCount = Util.getTotalViewsCount(Integer.toString(topic.getViews()), activity);
        String subTitle = Util.getDelimitedString(new String[]{topic.getType2(), topic.getType1(), postCount, viewsCount}, ",".concat(" "));

        if (!TextUtils.isEmpty(subTitle)) {

            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        }
        else
            subTitleView.setVisibility(View.GONE);
    }

    /**
     * Keeps the activated flag, text and colour in step, because the follow click handler relies
     * on the activated flag alone to choose between follow and unfollow.
     */
    public void updateFollowStatus(boolean isMember) {
        if (isMember) {
            followButtonView.setActivated(true);
            followButtonView.setText(R.string.unfollow);
            followButtonView.setTextColor(activity.getResources().getColor(R.color.white));
        }
        else {
            followButtonView.setActivated(false);
            followButtonView.setText(R.string.channelfollow);
            followButtonView.setTextColor(activity.getResources().getColor(R.color.green_color));
        }
    }
    /**
     * Variant without a click listener; bind then skips the listener callback and only navigates.
     */
    public TopicViewHolder(Activity activity, View itemView, String pageName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
    }
}
