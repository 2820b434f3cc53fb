/*
 * Binds one community post into a compact list row and opens the post when the row is tapped. bind
 * reads the post's title, first image, label, location name, publish time and language id, and
 * writes them into the row's views, hiding any part that has no data. The post and holder from the
 * latest bind are kept in fields, because the tap listener reads them when the tap happens. The
 * constructor must run ButterKnife before bind, since every view field is filled by that binding.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.List;

public class ClassifiedItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.source)
    TextView sourceName;
    @BindView(R.id.recommended_dot)
    TextView recommendedDot;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.imageLayout)
    CardView relativeLayout;
    @BindView(R.id.video_icon)
    ImageView videoIcon;

    public Activity activity;
    public final String pageName;
    private static final String TAG = "ClassifiedItemViewHolder";
    /**
     * Overwritten on each bind. The tap listener reads postObj from this instance, so a tap always
     * acts on the most recently bound post.
     */
    public ClassifiedItemViewHolder holder;
    public CommunityPost postObj;
    public ImageLoader imageLoader;
    public final OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;

    public ClassifiedItemViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener,
                                    String screenLocation) {
        super(itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        ButterKnife.bind(this, itemView);
        imageLoader = AppContext.getInstance().getmGlobalImageLoader();
        this.screenLocation = screenLocation;
    }

    /**
     * Writes everything through the holder argument's views, not this instance's. The row's
     * position and cardPosition are handed to the click setup, while feedsPosition is not read
     * here.
     */
    public void bind(Activity activity, CommunityPost postObj, ClassifiedItemViewHolder holder, int position, int cardPosition, int feedsPosition) {
        this.postObj = postObj;
        this.holder = holder;
        final String title = postObj.getTitle();
        final String time = postObj.getPublishedDate();
        final String newsTypeId = postObj.getNewsTypeId();
        // news type "98" marks a video post
        holder.videoIcon.setVisibility("98".equalsIgnoreCase(newsTypeId) ? View.VISIBLE : View.GONE);
        // Html.fromHtml lets markup in the title render as styled text. A null or empty title sets
        // empty text, so a recycled row never keeps the previous post's title.
        if (!TextUtils.isEmpty(title))
            holder.title.setText(Html.fromHtml(title));
        else
            holder.title.setText("");
        final List<String> images = Util.getImagesForSmallCard(postObj);
        //extracted imageUrl Depending upon type of image response
        String imageUrl = null;
        // Only the first image is used. A null or empty list, or an empty first URL, leaves
        // imageUrl empty and hides the whole image card.
        if (!CollectionUtils.isEmpty(images))
            imageUrl = images.get(0);
        if (TextUtils.isEmpty(imageUrl)) {
            holder.relativeLayout.setVisibility(View.GONE);
        } else {
            holder.relativeLayout.setVisibility(View.VISIBLE);
            // Glide shows the list placeholder while loading and the community placeholder if the
            // load fails. The load is skipped when the activity is not valid for Glide.
            if (Utils.isValidContextForGlide(activity))
                Glide.with(activity)
                        .setDefaultRequestOptions(Utils.getDisplayListPlaceHolder())
                        .load(imageUrl)
                        .error(R.drawable.placeholder_community_cards)
                        .into(holder.imageView);
        }
        // The label is shown only when getLabel2 is non-empty; otherwise it is hidden.
        if (!TextUtils.isEmpty(postObj.getLabel2())) {
            holder.label.setText(postObj.getLabel2());
            holder.label.setVisibility(View.VISIBLE);
        } else
            holder.label.setVisibility(View.GONE);
        // Stays null when the post has no location or the location name is empty. setText(null)
        // then shows an empty source line.
        String sourceNametemp = null;
        if (postObj.getLocation() != null) {
            String sourceName = postObj.getLocation().getName();
            if (!TextUtils.isEmpty(sourceName)) {
                sourceNametemp = sourceName;
            }
        }
        holder.sourceName.setText(sourceNametemp);
        // When the post hides its time, both the time and the dot disappear. Otherwise the dot
        // appears only if a source name was found. For example, time shown with a null location
        // gives no dot.
        if (postObj.isHideTime()) {
            holder.time.setText("");
            holder.recommendedDot.setVisibility(View.GONE);
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setText(Util.twoDatesBetweenTime(time, activity));
            if (TextUtils.isEmpty(sourceNametemp)) {
                holder.recommendedDot.setVisibility(View.GONE);
            } else {
                holder.recommendedDot.setVisibility(View.VISIBLE);
            }
            holder.time.setVisibility(View.VISIBLE);
        }
        // Both language ids are turned into strings before Util resolves which one to use for the
        // title's semi-bold font.
        String languageID = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
        AppContext.getInstance().setSemiBoldTitleFont(holder.title, languageID);
        setOnClickListeners(holder, position, cardPosition);
    }

    /**
     * Clears Glide's entire memory cache for the activity, not just this row's image.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity))
            Glide.get(activity).clearMemory();
    }

    /**
     * The listener reports the position to newsItemClickListener, with a null second argument,
     * before opening the post. The third parameter is not read inside the listener.
     */
    public void setOnClickListeners(final ClassifiedItemViewHolder holder, final int position, final int feedsPosition) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(position, null);
                // Opens the post as a small card with the "recommendation" argument.
                // setItemView(true) is applied before navigate.
                new Navigator(activity, postObj, position, pageName, screenLocation, CardType.SMALLCARD, false, 0L, null, 
                "recommendation"
                ).setItemView(true).navigate();
            }
        });
    }

}
