/*
 * Shows one timeline row for a bucket of community posts: a time and day header taken from the
 * first post, followed by one inflated card per post stacked in a container. bind fills the header
 * and rebuilds the container, calling updateCardContent for each post. updateCardContent fills the
 * card and wires its click, channel and overflow-menu handlers. Those handlers use the activity,
 * page name, screen location and click listener held from the constructor, so bind must run after
 * construction on the holder that owns the views.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

public class TimelineNewsItemViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = TimelineNewsItemViewHolder.class.getSimpleName();


    @BindView(R.id.day)
    TextView dayView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.view_dot)
    View viewDot;

    @BindView(R.id.cards_container)
    LinearLayout cardsContainer;



    /**
     * Context for inflation, Glide loads, navigation and the bottom sheet; the overflow menu casts
     * it to AppCompatActivity, so it must be one.
     */
    public Activity activity;
    public final OnNewsItemClickListener newsItemClickListener;
    public final String pageName;
    public final String screenLocation;

    /**
     * Set by bind to the last bucket and holder it received.
     */
    public BucketModel bucket;
    public TimelineNewsItemViewHolder holder;


    public TimelineNewsItemViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, itemView);
        this.screenLocation = screenLocation;
    }


    /**
     * Returns without touching the views when the bucket is null or has no posts, so a reused
     * holder then still shows its previous row. cardsContainer is read from the holder argument,
     * while time and dayView come from this instance, so callers pass this holder itself. postion
     * feeds each card's click report, and sortId feeds its navigation and menu.
     */
    public void bind(Activity activity, BucketModel bucket, TimelineNewsItemViewHolder holder, int postion, int sortId, int timelime) {
        if (bucket == null || CollectionUtils.isEmpty(bucket.getPostBuckets()))
            return;

        this.bucket = bucket;
        this.holder = holder;

        List<CommunityPost> listItems = bucket.getPostBuckets();

        // Cards from a previous bind are removed first; without this, a recycled row would append
        // the new cards after the old ones.
        holder.cardsContainer.removeAllViews();

        // Header time comes from the first post only. If the converted stamp is empty, time is
        // cleared and the day label is hidden.
        String timeStamp = Utils.getUTC2IST(listItems.get(0).getPublishedDate());
        String dayTime = null;
        // Time is reset before parsing, so a stale value is not left when the first post's date
        // converts to an empty stamp.
        time.setText("");
        if(!TextUtils.isEmpty(timeStamp)) {
            String hours = Utils.getHoursAndMin(timeStamp);
            String AMPM = Utils.getTimeAM_PM(timeStamp);
            time.setText(hours + " " + AMPM);
            dayTime = Util.DayToMonthFormat(timeStamp);
        }

        // dayTime stays null when the timestamp is empty, which hides the day label.
        if(!TextUtils.isEmpty(dayTime)){
            dayView.setText(dayTime);
            dayView.setVisibility(View.VISIBLE);
        } else {
            dayView.setVisibility(View.GONE);

        }

        for (CommunityPost post : listItems) {
            // Each post gets a freshly inflated card with no parent, attached by addView, so cards
            // are never reused between binds.
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.lite_timeline_feed_item, null, false);

            updateCardContent(view, post, sortId, postion);

            holder.cardsContainer.addView(view);
        }
    }

    private void updateCardContent(View view, CommunityPost post,int sortId, int position) {

        ImageButton dots = view.findViewById(R.id.dots);
        TextView titleView = view.findViewById(R.id.title);
        TextView channel = view.findViewById(R.id.channel);
        FrameLayout imageGroup = view.findViewById(R.id.image_group);
        ImageView imageView = view.findViewById(R.id.image);
        ImageView videoIcon = view.findViewById(R.id.video_icon);
        ImageView imgHot = view.findViewById(R.id.imgDeatiledHot);


        String imgURL = null;
        // Only the first image URL is used, whatever the list size; a null or empty list leaves
        // imgURL null, which is then judged by Util.isImageExists below.
        List<String> listImages = Util.getImagesForSmallCard(post);
        if (!CollectionUtils.isEmpty(listImages)) {
            if (listImages.size() == 1)
                imgURL = listImages.get(0);
            else {
                imgURL = listImages.get(0);
            }
        }
        // typefaces follow the post language
        String languageId = Util.resolveLanguageId(String.valueOf(post.getLanguageId()),String.valueOf(post.getActualLanguageId()));
        TypefaceUtils.adjustFontViews(new TextView[]{titleView},languageId);
        // The channel font uses the raw language id, while the title uses the id resolved from
        // both language fields.
        TypefaceUtils.adjustFontViews(new TextView[]{channel},String.valueOf( post.getLanguageId()));

        titleView.setText(post.getTitle());
        channel.setText(post.getWho() != null ? post.getWho().getName() : "");
        imgHot.setVisibility(post.isHot() ? View.VISIBLE : View.GONE);
        // The video icon shows only when newsTypeId equals "98", ignoring case.
        videoIcon.setVisibility("98".equalsIgnoreCase(post.getNewsTypeId()) ? View.VISIBLE : View.GONE);

        // The channel name opens the channel page unless the screen is already a
        // UserProfileActivity or the name is empty; in those cases any click listener is removed.
        if (!(activity instanceof UserProfileActivity) && !TextUtils.isEmpty(channel.getText().toString()))
            Utils.navigateToChannelPage(activity, post, channel);
        else
            channel.setOnClickListener(null);
        if (!Util.isImageExists(imgURL)) {
            imageGroup.setVisibility(View.GONE);
        } else {
            imageGroup.setVisibility(View.VISIBLE);
            // Glide runs only when Utils accepts the activity as a load context; otherwise the
            // group stays visible with no request started.
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity)
                        .load(imgURL)
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .listener(new RequestListener<Drawable>() {
                            // A failed load hides the whole image group; returning false lets
                            // Glide still apply the error drawable to imageView.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                imageGroup.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                imageGroup.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(imageView);
            }
        }

        // The listener is told of the click before the network check, so the click is reported
        // even when navigation is refused with a no-network toast.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                if (!Util.isConnectedToNetwork(activity)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_network), Toast.LENGTH_LONG).show();
                }else {
                    // Opens the post as a small card from a list. sortId fills the Navigator slot
                    // where VideoViewHolder passes the adapter position.
                    new Navigator(activity, post, sortId, pageName, screenLocation, CardType.SMALLCARD, false, 0L, null, "list").setItemView(false).navigate();
                }

            }
        });

        dots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card's options sheet; the cast throws ClassCastException if activity
                // is not an AppCompatActivity.
                CardBottomSheetDialogue addBottomSheetDialog = new CardBottomSheetDialogue(activity, post, newsItemClickListener, pageName, sortId);
                addBottomSheetDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });


    }


}
