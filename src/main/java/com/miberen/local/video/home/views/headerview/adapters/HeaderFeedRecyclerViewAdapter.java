/*
 * Adapts a list of header feed items to RecyclerView cards. getItemViewType maps each element to a
 * type code. onCreateViewHolder inflates the shared header_item_card, sizes it to the screen and
 * swaps in a body layout for the type before building the matching holder. onBindViewHolder hands
 * each holder the post, its position, the adapter's own position in the enclosing list and the
 * item count. Elements that are not CommunityPost instances get the large news type and are bound
 * with a null post. The activity, page name, click listener and outer position are fixed at
 * construction and passed to every holder.
 */
package com.miberen.local.video.home.views.headerview.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.views.headerview.viewholders.AudioViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.BasicCardViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.DefaultPollViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.EventViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.JobViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.QuestionViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.RatingViewHolder;
import com.miberen.local.video.home.views.headerview.viewholders.YesNoPollViewHolder;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HeaderFeedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private static final int PV_HEADER_LARGE_AD = 501;
    private static final int ADMOB_HEADER_LARGE_AD = 502;
    /**
     * No branch in onCreateViewHolder matches this code, so it gets a plain BasicCardViewHolder,
     * and so does TYPE_PHOTO_ITEM.
     */
    private static final int TYPE_LARGE_NEWS_ITEM = 95;
    //poll
    private static final int TYPE_PERCENTAGE = 94;
    /**
     * The poll codes equal the entry-type strings they come from, for example "92" maps to 92,
     * except that both "93" and "94" map to TYPE_PERCENTAGE.
     */
    private static final int TYPE_YES_NO = 92;
    private static final int TYPE_RATING = 91;
    private static final int TYPE_AUDIO = 89;
    private static final int TYPE_PHOTO_ITEM = 96;


    //community
    public static final int TYPE_EVENT = 83;
    /**
     * The community codes are chosen by the Utils predicates before the entry-type switch is
     * reached, so a post matching one never gets a poll type.
     */
    public static final int TYPE_JOB = 84;
    public static final int TYPE_QUESTION = 85;

    /**
     * Passed as the last argument to every holder constructor in onCreateViewHolder.
     */
    private String screenLocation;

    public Activity activity;

    /**
     * The constructor stores the caller's list reference itself, so changes the caller makes to
     * that list show up in the next count, type lookup or bind.
     */
    private List<Object> posts = new ArrayList<>();

    private OnNewsItemClickListener newsItemClickListener;

    private String pageName;
 /**
  * Passed unchanged to every bind call alongside the item's own position.
  */
 private int positionInListView;

    public HeaderFeedRecyclerViewAdapter(Activity activity, List<Object> posts,  String pageName, OnNewsItemClickListener newsItemClickListener, int positionInListView) {
        this.activity = activity;
        this.posts = posts;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        this.newsItemClickListener = newsItemClickListener;
        this.positionInListView = positionInListView;
    }

    /**
     * set card height based on users screen height
     * @param view - card view
     */
    private void dynamicCardHeight(View view) {
        // Screen metrics come from the shared DisplayUtils instance. A zero height triggers a
        // reload from shared preferences, and if the height is still not positive the card keeps
        // the layout params it was inflated with.
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getHeightPx() > 0) {
            // The card is 35% of the screen height and 90% of its width, each multiplied by
            // getScaleDensity to get pixels. For example, a height of 800 at density 2.0 gives
            // 280, then 560 px.
            float hcache = (float) (displayUtils.getScreenHeight() * 0.35);
            float wcache = (float) (displayUtils.getScreenWidth() * 0.9);
            int px = (int) (hcache * displayUtils.getScaleDensity());
            int pw = (int) (wcache * displayUtils.getScaleDensity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pw, px);
            // Only a left margin is set, from header_item_layout_margin_left. The new params
            // replace the inflated ones, so any other margins from the XML are dropped.
            lp.setMargins(
                    (int) activity.getResources().getDimension(R.dimen.header_item_layout_margin_left), 0, 0, 0);
            view.setLayoutParams(lp);
            view.requestLayout();
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0.
        if (!CollectionUtils.isEmpty(posts)) {
            return posts.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isEmpty(posts)) {
            return super.getItemViewType(position);
        } else {
            Object object = posts.get(position);
            if (object instanceof CommunityPost) {
                final CommunityPost news = (CommunityPost) object;
                final String entryType = news.getNewsTypeId();
                // The order of checks sets precedence: a channel author wins over event, job and
                // question, and those three win over the entry-type switch.
                if (Util.isChannel(news.getWho())) {
                    return TYPE_LARGE_NEWS_ITEM;
                } else  if(Utils.isEvent(news)) {
                    return TYPE_EVENT;
                } else if(Utils.isJob(news)) {
                    return TYPE_JOB;
                } else if(Utils.isQuestion(news)) {
                    return TYPE_QUESTION;
                }else {
                    // A switch on a String throws NullPointerException if the value is null, so
                    // entryType must be set here. Any id not listed, such as "95", gives
                    // TYPE_LARGE_NEWS_ITEM.
                    switch (entryType) {
                        case "93":
                        case "94":
                        return TYPE_PERCENTAGE;
                        case "92":
                        return TYPE_YES_NO;
                        case "91":
                        return TYPE_RATING;
                        case "89":
                        return TYPE_AUDIO;
                        case "96":
                        return TYPE_PHOTO_ITEM;
                        default:
                        return TYPE_LARGE_NEWS_ITEM;
                    }
                }
            } else {
                // Any element that is not a CommunityPost is shown as a large news card.
                return TYPE_LARGE_NEWS_ITEM;
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Counting by iteration gives the same number as posts.size(), and every holder receives
        // it as the total item count.
        int postsSize = 0;
        Object object = posts.get(position);
        for (Object object2 : posts) {
            postsSize++;
        }
        // post stays null for elements that are not CommunityPost, and the holder's bind receives
        // that null.
        CommunityPost post = null;
        if (object instanceof CommunityPost) {
            post = (CommunityPost) object;

        }

        // The specific holder types are tested first. Anything not matched, including the
        // BasicCardViewHolder built for the large news and photo types, reaches the cast in the
        // final branch.
        if (holder instanceof DefaultPollViewHolder){
            DefaultPollViewHolder vh = (DefaultPollViewHolder) holder;
            vh.bind(activity, post, vh, position, positionInListView, postsSize);
        } else if (holder instanceof YesNoPollViewHolder){
            YesNoPollViewHolder vh = (YesNoPollViewHolder) holder;
            vh.bind(activity, post, vh, position, positionInListView, postsSize);
        } else if (holder instanceof RatingViewHolder){
            RatingViewHolder vh = (RatingViewHolder) holder;
            vh.bind(activity, post, vh, position, positionInListView, postsSize);
        } else if (holder instanceof AudioViewHolder){
            AudioViewHolder vh = (AudioViewHolder) holder;
            vh.bind(activity, post, vh, position, positionInListView, postsSize);
        } else if (holder instanceof QuestionViewHolder){
            // The call goes through the BasicCardViewHolder type, so overload resolution uses the
            // bind signatures declared on that class rather than on QuestionViewHolder. The event
            // and job branches below work the same way.
            QuestionViewHolder vh = (QuestionViewHolder) holder;
            ((BasicCardViewHolder) holder).bind(activity, post, vh, position, positionInListView, postsSize);
        } else if (holder instanceof EventViewHolder){
            EventViewHolder vh = (EventViewHolder) holder;
            ((BasicCardViewHolder) holder).bind(activity, post, vh, position, positionInListView, postsSize);
        }else if (holder instanceof JobViewHolder){
            JobViewHolder vh = (JobViewHolder) holder;
            ((BasicCardViewHolder) holder).bind(activity, post, vh, position, positionInListView, postsSize);
        } else {
            BasicCardViewHolder vh = (BasicCardViewHolder) holder;
            vh.bind(activity, post, vh, position, positionInListView, postsSize);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type starts from header_item_card sized by dynamicCardHeight, and then, where a
        // branch matches, the type's own body replaces whatever questionContainer held.
        View view = LayoutInflater.from(activity).inflate(R.layout.header_item_card, parent, false);
        dynamicCardHeight(view);
        // header_item_card must contain questionContainer, because each typed branch clears it and
        // adds its body.
        LinearLayout layout = view.findViewById(R.id.questionContainer);
        if (viewType == TYPE_PERCENTAGE) {
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_percentage_card, parent, false);
            layout.removeAllViews();
            layout.addView(roomView);
            return new DefaultPollViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_YES_NO) {
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_yes_no_card, parent, false);
            layout.removeAllViews();
            layout.addView(roomView);
            return new YesNoPollViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_RATING) {
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_rating_card, parent, false);
            layout.removeAllViews();
            layout.addView(roomView);
            return new RatingViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_AUDIO) {
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_audio_view, parent, false);

            layout.removeAllViews();
            layout.addView(roomView);
            return new AudioViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_QUESTION) {
            // Question, job and event share this one body layout and differ only in the holder
            // class built around it.
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_question_job_event_view, parent, false);

            layout.removeAllViews();
            layout.addView(roomView);
            return new QuestionViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_JOB) {
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_question_job_event_view, parent, false);

            layout.removeAllViews();
            layout.addView(roomView);
            return new JobViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        } else if (viewType == TYPE_EVENT) {
            View roomView = LayoutInflater.from(activity).inflate(R.layout.header_feed_question_job_event_view, parent, false);

            layout.removeAllViews();
            layout.addView(roomView);
            return new EventViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
        }

        // Large news, photo and any unknown code reach this point with the container left as
        // inflated.
        return new BasicCardViewHolder(view, activity, pageName, newsItemClickListener, screenLocation);
    }


    /**
     * The attach, detach and recycle callbacks do nothing, so holders get no notice of these
     * events through this adapter.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {}

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {}

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {}

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Only delegates to the base class. getItemId below supplies the ids used when stable ids
        // are on.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so when stable ids are enabled, inserting or removing an
        // item changes the id of every item after it.
        return position;
    }

}
